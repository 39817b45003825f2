/*
 * Tests the phone insurance sale from ActivitySegurosGuros, which setUp reaches from Home through
 * SegurosActivity, imgBtnGuros and btnContinuar. numero fills both number fields and presses pay.
 * The tests then check the confirmation, the $15 charge against the balance, the ticket sent by
 * SMS, and the refusals for mismatched or short numbers.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Guros phone insurance, and its ticket by SMS. */
@RunWith(RobolectricTestRunner.class)
public class SegurosTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.btnSeguros);
        host.seguir(SegurosActivity.class);
        host.pulsar(R.id.imgBtnGuros);
        host.pulsar(R.id.btnContinuar);
        host.seguir(ActivitySegurosGuros.class);
    }

    /**
     * The fields are TextInputLayout wrappers, so the text goes into their inner EditText rather
     * than through host.escribir.
     */
    private void numero(String numero, String confirmacion) {
        ((TextInputLayout) host.actual().findViewById(R.id.etNumero)).getEditText().setText(numero);
        ((TextInputLayout) host.actual().findViewById(R.id.etConfirmarNumero)).getEditText().setText(confirmacion);
        host.pulsar(R.id.btnPagar);
    }

    @Test
    public void theInsuranceIsSoldForFifteenPesosAndItsTicketGoesBySms() throws Exception {
        double antes = RecargasTest.saldo(host);
        numero("5512340010", "5512340010");
        host.esperarDialogo("Confirmación de Compra");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("RESULTADO DE LA TRANSACCIÓN");
        host.esperarDialogo("MONTO: $15.00");
        // The sale must lower the balance by exactly 15, matching the receipt's MONTO: $15.00.
        assertEquals(antes - 15, RecargasTest.saldo(host), 0.001);

        host.pulsarEnDialogo("Ticket");
        host.esperarDialogo("Ingresa un correo o un número celular para enviar el ticket");
        // Giving a ten-digit number instead of an address sends the ticket by SMS to that number.
        host.escribirEnDialogo("5512340010");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Ticket enviado por SMS al 5512340010");
    }

    @Test
    public void differentNumbersAndNumbersOfOtherLengthsAreRefused() {
        numero("5512340010", "5512340011");
        // The expected text matches the screen's message exactly, including its double space.
        host.esperarDialogo("Las referencias  no coinciden");
        host.pulsarEnDialogo("Aceptar");
        numero("551234001", "551234001");
        host.esperarDialogo("La referencia debe tener 10 dígitos");
        host.pulsarEnDialogo("Aceptar");
        // After both refusals the pay button is still enabled, so the corrected number can be sent
        // and reach the purchase confirmation.
        assertTrue(host.actual().findViewById(R.id.btnPagar).isEnabled());
        numero("5512340010", "5512340010");
        host.esperarDialogo("Confirmación de Compra");
    }
}
