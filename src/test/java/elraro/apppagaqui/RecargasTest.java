/*
 * Tests the mobile top-up flow: selling from a carrier's detail screen, refusing bad or mismatched
 * numbers, the optional insurance add-on, the five-minute repeat block, the rating prompt, and
 * sending the ticket by email. Its static helpers saldo, abrirTelcel, elegirMonto and recargar are
 * also used by QrTest, ReportesTest and SegurosTest. Balance checks compare saldo before and after
 * a sale, so every amount asserted on screen is also checked against the account.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mobile top-up, with the checks on the number. */
@RunWith(RobolectricTestRunner.class)
public class RecargasTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
    }

    /**
     * Reads the balance from the service rather than from the screen. It calls Cws.GetOperation
     * with the user, IMEI and token held by the application, then returns balance[0].actual from
     * the JSON in the reply's mensaje. A reply without that path throws JSONException, which fails
     * the test.
     */
    static double saldo(Anfitrion host) throws Exception {
        MyVariables v = (MyVariables) host.actual().getApplication();
        Cws.GetOperationResponse r = new Cws().GetOperation(v.getUsuario(), v.getIMEI(), v.getTocken(), "", "", "", 3, "");
        return new JSONObject(r.mensaje).getJSONArray("balance").getJSONObject(0).getDouble("actual");
    }

    /** Home → top-ups → Telcel → airtime: the detail screen with its amount buttons. */
    static RecargasDetalleActivity abrirTelcel(Anfitrion host) {
        host.pulsar(R.id.btnRecarga);
        RecargasActivity carriers = host.seguir(RecargasActivity.class);
        // The carrier buttons appear only after the carriers screen loads, so the tap waits for
        // imgBtnTelcel to become visible.
        host.esperar(() -> carriers.findViewById(R.id.imgBtnTelcel).getVisibility() == View.VISIBLE);
        host.pulsar(R.id.imgBtnTelcel);
        host.seguir(RecargasTelcel.class);
        host.pulsar(R.id.imgTAE);
        return host.seguir(RecargasDetalleActivity.class);
    }

    static void elegirMonto(Anfitrion host, String texto) {
        // Clicks the first of the five amount buttons that is visible and whose text equals texto
        // exactly, for example "$50". Hidden buttons are skipped even when their text matches, and
        // no match throws an AssertionError that names the amount.
        for (int id : new int[]{R.id.btna, R.id.btnb, R.id.btnc, R.id.btnd, R.id.btne}) {
            Button b = host.actual().findViewById(id);
            if (b.getVisibility() == View.VISIBLE && texto.contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no amount " + texto);
    }

    /** Buys a top-up from the detail screen and returns the result dialog's texts. */
    static String recargar(Anfitrion host, String monto, String numero, String confirmacion) {
        elegirMonto(host, monto);
        host.escribir(R.id.txtNumero, numero);
        host.escribir(R.id.txtConfirmarNumero, confirmacion);
        host.pulsar(R.id.button);
        host.esperarDialogo("Confirmación");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("FOLIO");
        // Returns every text on screen while the result dialog containing "FOLIO" is still open.
        // Callers assert on lines such as "MONTO: $50.00" and then close the dialog themselves.
        return host.textos().toString();
    }

    @Test
    public void aTopUpIsSoldAndTheBalanceFallsByItsAmount() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        double antes = saldo(host);
        abrirTelcel(host);
        String resultado = recargar(host, "$50", "5512345678", "5512345678");
        assertTrue(resultado, resultado.contains("TELEFONO: 5512345678"));
        assertTrue(resultado, resultado.contains("MONTO: $50.00"));
        // A $50 sale must lower the balance by exactly 50, with 0.001 allowed for floating-point
        // error.
        assertEquals(antes - 50, saldo(host), 0.001);
    }

    @Test
    public void theNumberMustHaveTenDigitsAndMatchItsConfirmation() {
        host.iniciarSesion("demo01", "Demo#2024a");
        abrirTelcel(host);
        elegirMonto(host, "$20");
        // Nine digits bring the ten-digit message. The next pair has ten digits each but differs
        // in its last digit, which brings the mismatch message.
        host.escribir(R.id.txtNumero, "551234567");
        host.escribir(R.id.txtConfirmarNumero, "551234567");
        host.pulsar(R.id.button);
        host.esperarDialogo("Ingresar número telefónico de 10 dígitos.");
        host.pulsarEnDialogo("Aceptar");

        host.escribir(R.id.txtNumero, "5512345678");
        host.escribir(R.id.txtConfirmarNumero, "5512345679");
        host.pulsar(R.id.button);
        host.esperarDialogo("Número de teléfono no coincide. Favor de verificar e intentarlo nuevamente.");
    }

    @Test
    public void theInsuranceIsAddedToATopUpOfFiftyOrMore() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        double antes = saldo(host);
        abrirTelcel(host);
        elegirMonto(host, "$100");
        host.escribir(R.id.txtNumero, "5512340001");
        host.escribir(R.id.txtConfirmarNumero, "5512340001");
        host.pulsar(R.id.button);
        host.esperarDialogo("Confirmación");
        ((android.widget.CheckBox) host.dialogo().findViewById(R.id.checkBox)).setChecked(true);
        // Ticking the box in the confirmation dialog adds the insurance: $100 + $15 = $115.00. The
        // receipt then shows SEGURO: $15.00, and the balance falls by 115.
        assertTrue(host.textos().contains("$115.00"));
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("SEGURO: $15.00");
        assertEquals(antes - 115, saldo(host), 0.001);
    }

    @Test
    public void theSameNumberCannotBeToppedUpAgainWithinFiveMinutesAndTheFirstSaleAsksForARating() throws Exception {
        // This test uses its own account, so its first sale brings up the CALIFICAR prompt that
        // the other accounts' sales are not checked for.
        host.iniciarSesion("demo08", "Demo#2024h");
        abrirTelcel(host);
        recargar(host, "$20", "5512340002", "5512340002");
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("CALIFICAR");
        host.pulsarEnDialogo("Calificar");
        assertEquals("https://play.google.com/store/apps/details?id=elraro.apppagaqui",
                host.pedidoPendiente().getDataString());
        MyVariables v = (MyVariables) host.actual().getApplication();
        host.esperar(() -> v.getValorado().equals("101.0"));
        host.cerrarTerminadas();
        host.atras();
        abrirTelcel(host);
        elegirMonto(host, "$20");
        host.escribir(R.id.txtNumero, "5512340002");
        host.escribir(R.id.txtConfirmarNumero, "5512340002");
        host.pulsar(R.id.button);
        host.esperarDialogo("Confirmación");
        host.pulsarEnDialogo("Si");
        // The same number is sold again right after the first sale, so the second try must be
        // refused with the five-minute message.
        host.esperarDialogo("Ya se realizó una transacción similar, Espere 5 minutos para volver a intentarlo.");
    }

    @Test
    public void theTicketGoesByEmailToAValidAddress() {
        host.iniciarSesion("demo01", "Demo#2024a");
        abrirTelcel(host);
        recargar(host, "$30", "5512340003", "5512340003");
        host.pulsarEnDialogo("Ticket");
        host.esperarDialogo("Ingresa un correo para enviar el ticket");
        // "cliente@" is refused as "Correo inválido". The full address is then accepted and the
        // ticket is sent.
        host.escribirEnDialogo("cliente@");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Correo inválido");
        host.pulsarEnDialogo("Aceptar");

        host.pulsarEnDialogo("Ticket");
        host.esperarDialogo("Ingresa un correo para enviar el ticket");
        host.escribirEnDialogo("cliente@example.com");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Ticket enviado por correo electrónico");
    }

    @Test
    public void theCarrierMenusThatWereMissingLeadToTheirAmounts() {
        host.iniciarSesion("demo01", "Demo#2024a");
        // Each row holds the carrier button, the menu activity it opens, the option that leads to
        // the detail screen, and the expected label of the first amount button btna.
        Object[][] menus = {
                {R.id.imgBtbBigcel, RecargasBigcel.class, R.id.btnInternetBigcel, "$100"},
                {R.id.imgBtnaxiosMobile, RecargasAxios.class, R.id.imgPaquetes, "$100"},
                {R.id.imgBtnJrMovil, RecargasJrMovil.class, R.id.btnMIFI, "$200"},
                {R.id.imgBtnBait, RecargasBait.class, R.id.imgInternacional, "$100"}};
        for (Object[] m : menus) {
            host.pulsar(R.id.btnRecarga);
            RecargasActivity carriers = host.seguir(RecargasActivity.class);
            host.esperar(() -> carriers.findViewById((Integer) m[0]).getVisibility() == View.VISIBLE);
            host.pulsar((Integer) m[0]);
            host.seguir((Class<? extends android.app.Activity>) m[1]);
            host.pulsar((Integer) m[2]);
            host.seguir(RecargasDetalleActivity.class);
            assertEquals(m[3], ((Button) host.actual().findViewById(R.id.btna)).getText().toString());
            // The two back presses must leave a screen where btnRecarga can be pressed again for
            // the next row.
            host.atras();
            host.atras();
        }
    }
}
