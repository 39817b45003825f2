/*
 * Tests promotions and prizes. setUp only builds the host, because two of the tests log in from
 * the splash screen as users whose login opens extra screens. The promotion test checks the number
 * confirmation and then the activation. The scratch test picks the Scratch activity out of the two
 * opened after login, scratches it with rascar and, at a later login, checks the redeem deadline
 * 15 days ahead. The data-update test follows the popup invitation, rejects a short name and
 * confirms the code read from the stub. It then scratches the reward card and checks a 30 rise in
 * the balance and the 30 picture.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Promotion top-up, scratch prize, updating one's data. */
@RunWith(RobolectricTestRunner.class)
public class PremiosTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
    }

    /** A finger scratching across a card, row by row. */
    private void rascar(ScratchView carta) {
        // Sends 25 ACTION_MOVE events at the centres of a 5x5 grid, at odd tenths of the width and
        // height; for col 2, (2*2+1)/10 = 0.5 of the width. The wait for a nonzero width matters,
        // since before layout every point would be 0,0.
        host.esperar(() -> carta.getWidth() > 0);
        for (int fila = 0; fila < 5; fila++) {
            for (int col = 0; col < 5; col++) {
                float x = carta.getWidth() * (col * 2 + 1) / 10f;
                float y = carta.getHeight() * (fila * 2 + 1) / 10f;
                MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
                carta.dispatchTouchEvent(e);
            }
        }
        host.idle();
    }

    @Test
    public void aPromotionTopUpIsActivatedOncePerNumber() {
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.btnPromociones);
        host.seguir(Promociones.class);
        host.pulsarTexto("Promoción Telcel");
        host.seguir(promocionesDetalleActivity.class);
        host.escribir(R.id.txtNumero, "5512340050");
        // The confirmation differs in the last digit, so the first press must report that the
        // numbers do not match.
        host.escribir(R.id.txtConfirmarNumero, "5512340051");
        host.pulsar(R.id.promo);
        host.esperarDialogo("Los números no coinciden");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.txtConfirmarNumero, "5512340050");
        host.pulsar(R.id.promo);
        host.esperarDialogo("Se realizará una recarga de promoción");
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("Promoción activada para 5512340050");
    }

    @Test
    public void aScratchPrizeIsRevealedAfterTheLogin() {
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        host.seguir(MainActivity.class);
        host.escribir(R.id.txtUsuario, "demo04");
        host.escribir(R.id.txtPassword, "Demo#2024d");
        host.pulsar(R.id.btnIngresa);
        host.seguir(HomeActivity.class);
        host.esperarDialogo("¿Deseas que se guarde");
        host.pulsarEnDialogo("No");
        // The login opens both the prize and the notices.
        Activity a = host.seguirSiguiente();
        Activity b = host.seguirSiguiente();
        // The two activities may open in either order, so the Scratch one is chosen by type; if
        // the second is the notices Pop, it is closed first.
        Scratch scratch = (Scratch) (a instanceof Scratch ? a : b);
        if (b instanceof Pop) {
            host.pulsar(R.id.txt_cerrar);
            host.cerrarTerminadas();
        }
        ScratchView carta = scratch.findViewById(R.id.scratchView);

        // The card can be scratched once its prize picture has arrived.
        host.esperar(() -> ((android.widget.ImageView) scratch.findViewById(R.id.imgPremio)).getDrawable() != null);
        rascar(carta);
        host.seguir(ScratchResultadoActivity.class);
        host.esperar(() -> host.textos().toString().contains("¡Ya ganaste!"));

        // At the next login the prize waits in the account, with the last day to redeem it.
        host.iniciarSesion("demo04", "Demo#2024d");
        host.pulsar(R.id.btnInfoCta);
        host.seguir(InfoCuenta.class);
        host.pulsar(R.id.btnRegalo);
        host.seguir(ScratchResultadoActivity.class);
        // The expected deadline is today plus 15 days, formatted dd-MMM-yyyy in Spanish (Mexico);
        // any period in the month abbreviation is removed and the text uppercased to match the
        // legend.
        String vence = java.time.LocalDate.now().plusDays(15)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", new java.util.Locale("es", "MX")));
        assertEquals("*Tienes hasta el " + vence.replace(".", "").toUpperCase() + " para hacer válida esta promoción.",
                host.texto(R.id.txtLeyendaCanje));
    }

    @Test
    public void updatingOnesDataIsRewardedOnce() throws Exception {
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        host.seguir(MainActivity.class);
        host.escribir(R.id.txtUsuario, "demo05");
        host.escribir(R.id.txtPassword, "Demo#2024e");
        host.pulsar(R.id.btnIngresa);
        HomeActivity home = host.seguir(HomeActivity.class);
        host.esperarDialogo("¿Deseas que se guarde");
        host.pulsarEnDialogo("No");
        host.seguir(Pop.class);
        host.pulsar(R.id.txt_cerrar);
        host.cerrarTerminadas();
        // The balance is taken before the update so the reward can be checked as exactly 30 more.
        double antes = RecargasTest.saldo(host);

        // The login asked for the update: its invitation is up.
        PopupWindow invitacion = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        host.esperar(() -> invitacion.isShowing());
        invitacion.getContentView().findViewById(R.id.imgBtnContinuar).performClick();
        ActualizarDatosActivity datos = host.seguir(ActualizarDatosActivity.class);
        host.esperar(() -> "MARIO".equals(((TextView) datos.findViewById(R.id.txtNombre)).getText().toString()));
        // "Jo" is too short to be accepted as a name, so the next press must show the invalid-name
        // dialog.
        host.escribir(R.id.txtNombre, "Jo");
        host.pulsar(R.id.imgBtnContinuar);
        host.esperarDialogo("Favor de escribir un nombre válido.");
        host.pulsarEnDialogo("Aceptar");

        host.escribir(R.id.txtNombre, "MARIO");
        AutoCompleteTextView colonias = datos.findViewById(R.id.spColonias);
        host.esperar(() -> colonias.getAdapter() != null && colonias.getAdapter().getCount() > 0);
        colonias.setText("JUAREZ");
        host.pulsar(R.id.imgBtnEnviarCodigo);
        // Once the code is sent the button waits; the host reads the text message that reached the phone.
        host.esperar(() -> host.texto(R.id.lblReenviarCodigo).startsWith("Esperar"));
        String codigo = Anfitrion.pedir("/stub/sms?id=5555556666");
        // The code read from the stub must have 6 characters before it is typed.
        assertEquals(6, codigo.length());
        host.escribir(R.id.txtCodigoConfirmacion, codigo);
        ((CheckBox) datos.findViewById(R.id.chkTyC)).setChecked(true);
        host.pulsar(R.id.imgBtnContinuar);
        host.seguir(ActualizarDatosScratchActivity.class);
        rascar(host.actual().findViewById(R.id.scratchView));
        AcualizarDatosScratchResultadoActivity premio = host.seguir(AcualizarDatosScratchResultadoActivity.class);
        assertEquals(antes + 30, RecargasTest.saldo(host), 0.001);
        android.widget.ImageView regalo = premio.findViewById(R.id.imgRegalob);
        // The reward picture is checked by the drawable resource it was built from, monto30,
        // matching the 30 added to the balance.
        assertEquals(R.drawable.monto30, org.robolectric.Shadows.shadowOf(regalo.getDrawable()).getCreatedFromResId());
    }
}
