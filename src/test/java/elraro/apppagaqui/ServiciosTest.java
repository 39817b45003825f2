/*
 * Drives the app's screens through Anfitrion to pay service bills and sell a PIN. The balance from
 * RecargasTest.saldo is read before and after each payment. abrirServicio goes from the home
 * screen to the services list and hands over to servicioDe, which presses a category and then the
 * biller button that carries the given tag. referencia fills the reference and its confirmation.
 * Most presses are followed by seguir for the next activity or by esperarDialogo for the expected
 * dialog text before the test goes on, so steps run in the order the screens appear.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying a service bill and selling a PIN. */
@RunWith(RobolectricTestRunner.class)
public class ServiciosTest {
    private Anfitrion host;

    /**
     * Runs before each test, so every test starts with a new Anfitrion signed in as demo01; the
     * tests that press home-screen buttons rely on this.
     */
    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
    }

    /** Home → services → a category → the biller's button. */
    private ServiciosDetalleActivity abrirServicio(int categoria, String servicio) {
        host.pulsar(R.id.btnPagoServicio);
        host.seguir(RubrosActivity.class);
        return servicioDe(categoria, servicio);
    }

    /** Services → a category → the biller's button. */
    private ServiciosDetalleActivity servicioDe(int categoria, String servicio) {
        // Waits until the services screen shows no dialog, so the category press reaches the
        // screen itself and does not land while a dialog is up.
        host.esperar(() -> host.dialogo() == null);
        host.pulsar(categoria);
        RubrosDetalleActivity detalle = host.seguir(RubrosDetalleActivity.class);
        // Billers are found by view tag, not by id: the button whose tag equals the given name. If
        // no view has that tag, findViewWithTag gives null and the click below throws.
        View boton = detalle.getWindow().getDecorView().findViewWithTag(servicio);
        boton.performClick();
        return host.seguir(ServiciosDetalleActivity.class);
    }

    /**
     * Both fields are filled because the screen checks that they match, so tests pass two equal
     * strings unless that mismatch is what they check.
     */
    private void referencia(String referencia, String confirmacion) {
        host.escribir(R.id.txtReferencia, referencia);
        host.escribir(R.id.txtConfirmarReferencia, confirmacion);
    }

    @Test
    public void aBillIsPaidAndTheBalanceFallsByItsAmount() throws Exception {
        // The balance is read first, so the check is relative: after paying 389 it must be antes -
        // 389, within 0.001 for double rounding.
        double antes = RecargasTest.saldo(host);
        abrirServicio(R.id.btnTvTelefonia, "TELMEX");
        referencia("5512345678", "5512345678");
        host.escribir(R.id.txtMonto, "389");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Confirmación de Pago");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("TELEFONO: 5512345678");
        // The receipt shows the typed 389 as "MONTO:$ 389.00"; the assertion's message is the
        // whole text list, so a failure prints what was on screen.
        assertTrue(host.textos().toString(), host.textos().toString().contains("MONTO:$ 389.00"));
        assertEquals(antes - 389, RecargasTest.saldo(host), 0.001);

        // A ticket sent to an e-mail address is reported as sent by e-mail; the PIN test gives a
        // phone number and expects SMS.
        host.pulsarEnDialogo("Ticket");
        host.esperarDialogo("Ingresa un correo o un número celular para enviar el ticket");
        host.escribirEnDialogo("cliente@example.com");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Ticket enviado por correo electrónico");
    }

    @Test
    public void theAmountOwedIsLookedUpAndPaidWithItsCommission() throws Exception {
        double antes = RecargasTest.saldo(host);
        abrirServicio(R.id.btnServiciosDomesticos, "CFE");
        // For this biller the send button first reads "Obtener monto": no amount is typed, and the
        // first press looks the amount up.
        assertEquals("Obtener monto", ((android.widget.TextView) host.actual().findViewById(R.id.btnEnviar)).getText().toString());
        referencia("123456789012", "123456789012");
        host.pulsar(R.id.btnEnviar);
        // The looked-up amount arrives in txtMonto as 389.5, and only then does the second press
        // pay, with a 10.0 commission, so the balance falls by 389.5 + 10 = 399.5.
        host.esperar(() -> "389.5".equals(((android.widget.TextView) host.actual().findViewById(R.id.txtMonto)).getText().toString()));
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Comisión: $10.0");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("TELEFONO: 123456789012");
        assertEquals(antes - 399.5, RecargasTest.saldo(host), 0.001);

        // A catalogue seller's orders are listed; the one picked is paid with the commission.
        host.pulsarEnDialogo("Aceptar");
        // Aceptar leads back to the category's billers, and atras returns to the services list,
        // where servicioDe picks the catalogue category.
        host.volverA(RubrosDetalleActivity.class);
        host.atras();
        host.volverA(RubrosActivity.class);
        servicioDe(R.id.btnVtaCatalogo, "ORIFLAME");
        String pedidos = pedidosOriflame();
        assertTrue(pedidos, pedidos.contains("P1001") && pedidos.contains("P1002"));
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("Seleccionar pedido a pagar.");
        host.pulsarEnDialogo("Aceptar");
        // Picks the first row of the order list; the receipt below shows this was P1001.
        shadowOf((ListView) host.dialogo().findViewById(R.id.gvOriflame)).performItemClick(0);
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("Comisión: $5.0");
        host.pulsarEnDialogo("Si");
        // The receipt joins the seller number and the chosen order with a bar.
        host.esperarDialogo("TELEFONO: 12345678|P1001");
        // Both payments count from the same antes: 399.5 + 455 = 854.5 in all.
        assertEquals(antes - 399.5 - 455, RecargasTest.saldo(host), 0.001);
        host.pulsarEnDialogo("Aceptar");
        host.volverA(RubrosDetalleActivity.class);
        // The test is already on the category screen, so the biller button is clicked directly;
        // servicioDe would press a category first.
        host.actual().getWindow().getDecorView().findViewWithTag("ORIFLAME").performClick();
        host.seguir(ServiciosDetalleActivity.class);
        pedidos = pedidosOriflame();
        // A second lookup no longer lists the paid order P1001, while P1002 is still owed.
        assertTrue(pedidos, !pedidos.contains("P1001") && pedidos.contains("P1002"));
    }

    /** Looks up the seller 12345678: the texts of the order list. */
    private String pedidosOriflame() {
        referencia("12345678", "12345678");
        host.pulsar(R.id.btnEnviar);
        // textosDe reads the dialog's whole view tree, so the order rows are included and not just
        // its message.
        return Anfitrion.textosDe(host.esperarDialogo("Pedido: Seleccionar pedido").getWindow().getDecorView()).toString();
    }

    @Test
    public void theReferenceMustBeGivenAndMatchItsConfirmation() {
        // The first send has an empty reference. The second has an amount and references that
        // differ only in their last digit, so only the mismatch is left to report.
        abrirServicio(R.id.btnTvTelefonia, "TELMEX");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Debe ingresar una referencia");
        host.pulsarEnDialogo("Aceptar");
        referencia("5512345678", "5512345670");
        host.escribir(R.id.txtMonto, "100");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Las referencias  no coinciden");
    }

    @Test
    public void aScannedBarcodeFillsTheReference() {
        abrirServicio(R.id.btnTvTelefonia, "TELMEX");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Debe ingresar una referencia");
        host.pulsarEnDialogo("Aceptar");
        // The scanner is opened by the button's caption, not by an id.
        host.pulsarTexto("Código de barras");
        SimpleScannerActivity escaner = host.seguir(SimpleScannerActivity.class);
        // The camera is a device: the host hands over what it read.
        escaner.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("5512345678")));
        escaner.finish();
        // The scanner is finished with RESULT_OK and the read code as its data before
        // cerrarTerminadas. The check is that the code then shows in the service screen's
        // confirmation field.
        host.cerrarTerminadas();
        assertEquals("5512345678", ((android.widget.TextView) host.actual().findViewById(R.id.txtConfirmarReferencia)).getText().toString());
    }

    @Test
    public void aPinIsSentToANumberAndTheBalanceFalls() throws Exception {
        double antes = RecargasTest.saldo(host);
        host.pulsar(R.id.btnPines);
        catalogo_pines pines = host.seguir(catalogo_pines.class);
        // The catalogue fills in after the screen opens; clicking before the tag is present would
        // find null.
        host.esperar(() -> pines.getWindow().getDecorView().findViewWithTag("148PQ0200AMZ0A") != null);
        pines.getWindow().getDecorView().findViewWithTag("148PQ0200AMZ0A").performClick();
        host.seguir(PinesDetalle.class);
        host.escribir(R.id.txtNumero, "5512345678");
        // The confirmation differs in its last digit, so the first press is refused. Once
        // corrected, the PIN is sold and the balance falls by 200.
        host.escribir(R.id.txtNumeroConfirmar, "5512345679");
        host.pulsar(R.id.btnNotificarAbono);
        host.esperarDialogo("El número telefónico no coincide");
        host.pulsarEnDialogo("Aceptar");

        host.escribir(R.id.txtNumeroConfirmar, "5512345678");
        host.pulsar(R.id.btnNotificarAbono);
        host.esperarDialogo("se enviará al número telefónico: 5512345678");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("TELEFONO: 5512345678");
        assertEquals(antes - 200, RecargasTest.saldo(host), 0.001);

        host.pulsarEnDialogo("Ticket");
        host.esperarDialogo("Ingresa un correo o un número celular para enviar el ticket");
        // A phone number is given here, so the ticket goes by SMS, unlike the address given in the
        // bill test.
        host.escribirEnDialogo("5512345678");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Ticket enviado por SMS al 5512345678");
    }
}
