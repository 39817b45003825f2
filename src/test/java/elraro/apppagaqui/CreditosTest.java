/*
 * Exercises two micro-credit paths reached from the home screen's micro-credit button, which setUp
 * opens after signing in. The Kubo test first shows that a request is refused without a saved
 * simulation. It then saves one by requesting the simulator page with the activity's mt value and
 * fills the registration form, where the second terms switch is required. The YoFio test picks a
 * business type, passes phone validation and types an SMS code read back from a stub endpoint. It
 * then fills the pre-approval form and confirms a second code. codigo types a code one character
 * per box.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Micro-credits: the Kubo simulation and request, and the YoFio pre-approval. */
@RunWith(RobolectricTestRunner.class)
public class CreditosTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.btnMicrocreditos);
        host.seguir(CreditosActivity.class);
    }


    @Test
    public void aKuboSimulationIsSavedAndRequested() throws Exception {
        host.pulsarTexto("Kubo");
        SimuladorWebActivity web = host.seguir(SimuladorWebActivity.class);
        // Pressing request before any simulation exists must produce the "guardar la simulación"
        // dialog.
        host.pulsar(R.id.btnSolicitarCreditow);
        host.esperarDialogo("Favor de guardar la simulación del crédito para poder continuar");
        host.pulsarEnDialogo("Aceptar");

        // The person fills in the simulator page and saves it.
        Anfitrion.pedir("/kubo_SimuladorMovil.aspx?mt=" + web.mt
                + "&MontoSolicitado=20000&numeroPagos=12&frecuencia=MENSUAL&tasaPromedio=3.5&pagoPeriodo=1966.67");
        host.pulsar(R.id.btnSolicitarCreditow);
        host.seguir(SimuladorCreditoRegistro.class);
        assertEquals("Crédito de $20,000.00 en 12 pagos MENSUAL de $1,966.67 (tasa 3.50%)", host.texto(R.id.message_view));

        host.escribir(R.id.etNombre, "Juana");
        host.escribir(R.id.etApepat, "Perez");
        host.escribir(R.id.etApemat, "Lopez");
        host.pulsar(R.id.btnFechaNacimiento);
        ((android.app.AlertDialog) host.dialogo()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) host.actual().findViewById(R.id.ddlGenero)).setSelection(2);
        host.escribir(R.id.etRFC, "PELJ800101AB1");
        host.escribir(R.id.etCurp, "PELJ800101MDFRPN09");
        host.escribir(R.id.etEmail, "juana@correo.example");
        host.escribir(R.id.etCelular, "5512345678");
        host.escribir(R.id.etCP, "06600");
        Spinner colonias = host.actual().findViewById(R.id.ddlColonia);
        // Typing postal code 06600 triggers a colonia lookup; the spinner is ready when it holds 3
        // entries, and index 1 is chosen after that.
        host.esperar(() -> colonias.getCount() == 3);
        colonias.setSelection(1);
        host.escribir(R.id.etCalle, "Bucareli");
        host.escribir(R.id.etExterior, "12");
        ((Spinner) host.actual().findViewById(R.id.ddlProposito)).setSelection(1);
        ((Switch) host.actual().findViewById(R.id.switchChkTerminos)).setChecked(true);
        // Only the first terms switch is on here, so this submit must fail with the terms dialog;
        // turning on switchChkTerminosElraro lets the second submit register the request.
        host.pulsar(R.id.btnSimular);
        host.esperarDialogo("Debes aceptar los términos y condiciones");
        host.pulsarEnDialogo("Aceptar");
        ((Switch) host.actual().findViewById(R.id.switchChkTerminosElraro)).setChecked(true);
        host.pulsar(R.id.btnSimular);
        // The registered amount appears unformatted, $20000.00, unlike the $20,000.00 in the
        // summary above.
        host.esperarDialogo("Tu solicitud de crédito por $20000.00 fue registrada");
        host.pulsarEnDialogo("Aceptar");
        host.volverA(HomeActivity.class);
    }

    /**
     * Writes each character of codigo into its own box, txt1 to txt6 in order, then presses
     * continue; a code longer than six characters would index past the array and throw.
     */
    private void codigo(String codigo) {
        int[] cajas = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6};
        for (int i = 0; i < codigo.length(); i++) {
            host.escribir(cajas[i], codigo.substring(i, i + 1));
        }
        host.pulsar(R.id.btnContinuar);
    }

    @Test
    public void aYoFioCreditIsPreApprovedAfterTheSmsCodeAndTheBureauNip() throws Exception {
        host.pulsarTexto("YoFio");
        host.seguir(SimuladorWebActivity.class);
        host.pulsar(R.id.btnSolicitarCreditow);
        host.seguir(Creditos_giros.class);
        Spinner giros = host.actual().findViewById(R.id.acGirosA);
        // The business-type spinner is ready at 4 entries; continuing with nothing chosen is
        // refused, and index 1 is selected only after that dialog.
        host.esperar(() -> giros.getCount() == 4);
        host.pulsar(R.id.txtContinuar);
        host.esperarDialogo("Debes seleccionar el giro del negocio");
        host.pulsarEnDialogo("Aceptar");
        giros.setSelection(1);
        host.idle();
        host.pulsar(R.id.txtContinuar);

        host.seguir(CreditosSmsActivity.class);
        // The letter inside 55123a5678 makes the number invalid, so the validation dialog must
        // appear before the ten-digit retry.
        host.escribir(R.id.txtNumeroTelefonico, "55123a5678");
        host.pulsar(R.id.btnContinuar);
        host.esperarDialogo("Validar número de telefono ingresado.");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.txtNumeroTelefonico, "5512345678");
        host.pulsar(R.id.btnContinuar);
        host.seguir(CreditosSMSBActivity.class);
        // The SMS code is fetched from the stub for the same number just entered, then typed box
        // by box.
        codigo(Anfitrion.pedir("/stub/sms?id=5512345678"));

        host.seguir(CreditosP1Activity.class);
        host.esperar(() -> ((Spinner) host.actual().findViewById(R.id.acEstadoCivil)).getCount() == 2);
        // The business type chosen earlier, index 1, arrives here as ABARROTES.
        assertEquals("ABARROTES", ((Spinner) host.actual().findViewById(R.id.acGiroTienda)).getSelectedItem());
        host.escribir(R.id.etNombre, "Juana");
        host.escribir(R.id.etPaterno, "Perez");
        host.escribir(R.id.etMaterno, "Lopez");
        host.escribir(R.id.etVentaPromedio, "500000");
        host.escribir(R.id.etEmail, "juana@correo.example");
        host.escribir(R.id.etRFC, "PELJ800101AB1");
        host.escribir(R.id.etCodigoPostal, "06600");
        // The municipality comes from the postal code lookup, so typing continues only once
        // CUAUHTEMOC is shown.
        host.esperar(() -> "CUAUHTEMOC".equals(host.texto(R.id.acMunicipio)));
        host.escribir(R.id.etCalle, "Bucareli");
        host.escribir(R.id.etExterior, "12");
        host.escribir(R.id.etTiempoVivienda, "5");
        host.escribir(R.id.etNombreNegocio, "Abarrotes Juana");
        host.escribir(R.id.etTiempoNegocio, "3");
        ((android.widget.CheckBox) host.actual().findViewById(R.id.chkMismaDireccion)).setChecked(true);
        ((android.widget.CheckBox) host.actual().findViewById(R.id.chkAvisoPrivacidad)).setChecked(true);
        ((android.widget.CheckBox) host.actual().findViewById(R.id.chkTerminosYcondiciones)).setChecked(true);
        host.idle();
        host.pulsar(R.id.btnSolicitar);

        // Submitting the form leads to a second code screen, answered again from the stub, before
        // the approval dialog.
        host.seguir(CreditosSMSBActivity.class);
        codigo(Anfitrion.pedir("/stub/sms?id=5512345678"));
        host.esperarDialogo("¡Felicidades tu crédito ha sido pre aprobado!");
        host.pulsarEnDialogo("Salir");
        host.seguir(HomeActivity.class);
    }
}
