/*
 * Covers three account features reached from the administration screen, which setUp opens after
 * signing in. The deposit-notice test checks that a slip photo is required, supplies one as an
 * activity result and waits for the notice in the list. The transfer test reads both balances
 * before and after moving 100 to the first listed sub-client, which saldoDe takes to be demo02. It
 * also checks that decimals are refused. The tax-id test walks the multi-step AltaRFC form with
 * siguiente and direccion. It first tries a person with a short RFC and then a company with no
 * business name, correcting each and walking the steps again.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deposit notices, balance transfer to a sub-client, tax-id (RFC) registration. */
@RunWith(RobolectricTestRunner.class)
public class CuentaTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
    }

    /**
     * Draws each row through the adapter's getView and searches its collected texts for texto; a
     * missing adapter counts as not found, so this can be polled while the list loads.
     */
    private static boolean contiene(ListView lista, String texto) {
        for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getCount(); i++) {
            if (Anfitrion.textosDe(lista.getAdapter().getView(i, null, lista)).toString().contains(texto)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDepositNoticeIsSentAndListed() {
        host.pulsar(R.id.imgBtnNotificaciones);
        host.seguir(notificaciones_principal.class);
        host.pulsar(R.id.btnNotificarAbono);
        NotificacionesActivity aviso = host.seguir(NotificacionesActivity.class);
        // The bank spinner is filled asynchronously, so the form is used only once it has entries.
        host.esperar(() -> ((Spinner) aviso.findViewById(R.id.spBancos)).getCount() > 0);
        host.escribir(R.id.lblMonto, "1234.50");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Seleccionar la foto de la ficha de depósito.");
        host.pulsarEnDialogo("Aceptar");

        host.pulsar(R.id.btnSeleccionarFicha);
        // Choosing the slip is answered directly with RESULT_OK and a Uri from Anfitrion.imagen,
        // with no picker run.
        host.responder(Activity.RESULT_OK, new Intent().setData(Anfitrion.imagen("ficha1")));
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Notificación registrada");
        host.pulsarEnDialogo("Aceptar");
        notificaciones_principal lista = host.seguir(notificaciones_principal.class);
        ListView avisos = lista.findViewById(R.id.gvNotificaciones);
        host.esperar(() -> contiene(avisos, "Monto: $1234.50"));
    }

    /**
     * Calls GetOperation with the session's user, IMEI and token from the application object,
     * parses the mensaje JSON and returns the balance of the entry whose usuario matches; if none
     * matches, the test fails with the client's name.
     */
    private double saldoDe(String cliente) throws Exception {
        MyVariables v = (MyVariables) host.actual().getApplication();
        Cws.GetOperationResponse r = new Cws().GetOperation(v.getUsuario(), v.getIMEI(), v.getTocken(), "", "", "", 4, "");
        JSONArray clientes = new JSONObject(r.mensaje).getJSONArray("clientes");
        for (int i = 0; i < clientes.length(); i++) {
            if (clientes.getJSONObject(i).getString("usuario").equals(cliente)) {
                return clientes.getJSONObject(i).getDouble("balance");
            }
        }
        throw new AssertionError(cliente);
    }

    @Test
    public void balanceMovesToASubClient() throws Exception {
        // Both balances are read before the transfer so the end checks can compare exact
        // differences, 100 each way, within 0.001.
        double propio = RecargasTest.saldo(host);
        double cliente = saldoDe("demo02");
        host.pulsar(R.id.imgBtnClientes);
        ClientesActivity clientes = host.seguir(ClientesActivity.class);
        ListView lista = clientes.findViewById(R.id.gvClientes);
        host.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() > 0);
        shadowOf(lista).performItemClick(0);
        host.seguir(TraspasosActivity.class);
        host.escribir(R.id.eTamount, "100.5");
        host.escribir(R.id.eTreferencia, "PAGO MOSTRADOR");
        host.pulsar(R.id.btnEnviar);
        // 100.5 has decimals and is refused; the retry with 100 then goes through the confirmation
        // dialog.
        host.esperarDialogo("Ingresar un monto válido sin decimales.");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.eTamount, "100");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Se traspasarán $100.00");
        host.pulsarEnDialogo("Si");
        host.esperarDialogo("Traspaso realizado");
        assertEquals(propio - 100, RecargasTest.saldo(host), 0.001);
        assertEquals(cliente + 100, saldoDe("demo02"), 0.001);
    }

    /** The address step: the postal code is looked up, then colonia, street type, street and number. */
    private void direccion(AltaRFC alta) {
        // The colonias come from the postal code lookup; both spinners are set to index 1, and
        // siguiente submits the step.
        host.escribir(R.id.txtCP, "06600");
        Spinner colonias = alta.findViewById(R.id.spColonias);
        host.esperar(() -> colonias.getAdapter() != null && colonias.getAdapter().getCount() > 0);
        colonias.setSelection(1);
        ((Spinner) alta.findViewById(R.id.spVialidades)).setSelection(1);
        host.escribir(R.id.txtCalle, "REFORMA");
        host.escribir(R.id.txtNoExterior, "10");
        siguiente();
    }

    /**
     * Presses next and lets the looper run, so the next step's views are in place before anything
     * is typed.
     */
    private void siguiente() {
        host.pulsar(R.id.btnSiguiente);
        host.idle();
    }

    @Test
    public void aTaxIdIsRegisteredAfterItsChecks() {
        host.pulsar(R.id.imgBtnAltaRFC);
        AltaRFC alta = host.seguir(AltaRFC.class);
        host.escribir(R.id.txtNombre, "JUAN");
        host.escribir(R.id.txtApepat, "PEREZ");
        host.escribir(R.id.txtApemat, "LOPEZ");
        // This RFC has only 9 characters, so the checks after the address step reject it with "RFC
        // incorrecto".
        host.escribir(R.id.txtRFC, "PELJ80010");
        host.escribir(R.id.txtCURP, "PELJ800101HDFRPN09");
        host.pulsar(R.id.btnFechaN);
        ((DatePickerDialog) host.dialogo()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.pulsar(R.id.btnSeleccionarCedula);
        host.responder(Activity.RESULT_OK, new Intent().setData(Anfitrion.imagen("cedula1")));
        siguiente();
        host.escribir(R.id.txtTel1, "5512345678");
        host.escribir(R.id.txtmail1, "juan@example.com");
        siguiente();
        direccion(alta);
        host.esperarDialogo("RFC incorrecto");
        host.pulsarEnDialogo("Aceptar");

        // Back to the personal data, the RFC is corrected, and the steps are walked again.
        ((android.widget.RadioButton) alta.findViewById(R.id.btnDatosPersonales)).setChecked(true);
        host.idle();
        host.escribir(R.id.txtRFC, "PELJ800101AB1");
        siguiente();
        siguiente();
        direccion(alta);
        host.esperarDialogo("Solicitud de alta del RFC PELJ800101AB1 registrada");
        host.pulsarEnDialogo("Aceptar");

        // Then a company (persona moral): its business name is checked before it is sent.
        host.pulsarTexto("Moral");
        host.idle();
        host.escribir(R.id.txtRFCm, "PEL800101AB1");
        host.pulsar(R.id.btnFechaN);
        ((DatePickerDialog) host.dialogo()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        siguiente();
        host.escribir(R.id.txtTel1, "5587654321");
        host.escribir(R.id.txtmail1, "ventas@example.com");
        siguiente();
        direccion(alta);
        host.esperarDialogo("Razón social no puede estar vacío");
        host.pulsarEnDialogo("Aceptar");
        ((android.widget.RadioButton) alta.findViewById(R.id.btnDatosPersonales)).setChecked(true);
        host.idle();
        host.escribir(R.id.txtRazonSocial, "ABARROTES PEREZ SA DE CV");
        siguiente();
        siguiente();
        direccion(alta);
        host.esperarDialogo("Solicitud de alta del RFC PEL800101AB1 registrada");
    }
}
