/*
 * Drives the push-notice paths under Robolectric with a signed-in host. recibir hands a built
 * message to MyFirebaseMessagingService and returns whatever activity the service started. The
 * tests then open that intent in PushActivity, or, for a tap on the tray, give an ACTION_MAIN
 * intent with the same values to SplashActivity. The tests expect each notice kind to route to its
 * own screen once accepted, and expect an incomplete notice to start nothing.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notices: in the foreground the service opens them, from the tray the start screen does. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        // Every test runs with this session already open, before any notice arrives.
        host.iniciarSesion("demo01", "Demo#2024a");
    }

    /** What FCM hands the service: a notification part and the data values. */
    private static Intent recibir(String... datos) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Pagos");
        b.putString("gcm.n.body", "Aviso");
        // The varargs are read as key, value pairs, so an odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < datos.length; i += 2) {
            b.putString(datos[i], datos[i + 1]);
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(b));
        // This is null when the service started no activity, which is what
        // aNoticeWithoutAllItsValuesOpensNothing asserts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }


    @Test
    public void aDepositNoticeShowsItsMessage() {
        Intent aviso = recibir("tipoPush", "2", "frmPush", "AvisoAbono", "url", "", "mensaje", "<b>Abono aplicado</b>");
        PushActivity push = host.abrir(PushActivity.class, aviso);
        // The mensaje value carries markup, but the assertion expects only its text, so the tags
        // must not reach txtMensaje.
        assertEquals("Abono aplicado", host.texto(R.id.txtMensaje));
        host.pulsar(R.id.btnAceptarPush);
        assertEquals(true, push.isFinishing());
    }

    @Test
    public void aCarrierNoticeLeadsToTopUps() {
        host.abrir(PushActivity.class, recibir("tipoPush", "2", "frmPush", "Carriers", "url", "", "mensaje", "Recarga hoy"));
        host.pulsar(R.id.btnAceptarPush);
        host.seguir(RecargasActivity.class);
    }

    @Test
    public void aNoticeWithoutAllItsValuesOpensNothing() {
        // Only tipoPush and frmPush are given, with no url or mensaje, so the service is expected
        // to start no activity at all.
        assertNull(recibir("tipoPush", "2", "frmPush", "AvisoAbono"));
    }

    @Test
    public void aBankDepositReceiptOpensFromTheTrayAndLeadsToTheAccount() {
        // Here mensaje is a JSON receipt. Its monto "150" must show as "$ 150.00", and its
        // comision of 0 must produce the no-commission text.
        Intent toque = new Intent(Intent.ACTION_MAIN).putExtra("tipoPush", "2").putExtra("frmPush", "AvisoAbonoAzteca")
                .putExtra("url", "").putExtra("mensaje", "{\"fecha\":\"17/12/2026\",\"monto\":\"150\",\"comision\":0,"
                        + "\"nombreCliente\":\"ANA RUIZ\",\"rfc\":\"RUAA800101AB1\",\"banco\":\"BANORTE\",\"folio\":\"F1\","
                        + "\"referencia\":\"R1\",\"ID\":\"77\"}");
        host.abrir(SplashActivity.class, toque);
        host.seguir(PushBanorte.class);
        assertEquals("$ 150.00", host.texto(R.id.txtMonto));
        assertEquals("Esta transacción no genera comisión", host.texto(R.id.txtComision));
        host.pulsarTexto("Información de cuenta");
        host.seguir(InfoCuenta.class);
    }
}
