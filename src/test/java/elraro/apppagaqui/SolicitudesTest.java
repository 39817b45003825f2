/*
 * Opens two request screens directly with host.abrir, on top of a signed-in session, and fills
 * them field by field. Spinners load their entries after the screen opens, so each test waits on
 * getCount before choosing. After a postal code is typed, each test waits for the municipality
 * text. The insurance test goes on through the registration form to a WebView payment page,
 * fetches that page with Anfitrion.pagina, and follows it to the result screen.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SIM request, and the Chubb phone insurance: screens that the host starts. */
@RunWith(RobolectricTestRunner.class)
public class SolicitudesTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
    }


    @Test
    public void simChipsAreRequested() {
        host.abrir(QuieresSimsActivity.class, new Intent());
        Spinner giros = host.actual().findViewById(R.id.acGiroTienda);
        // The wait is for the list to load past its first entry; the second entry is ABARROTES.
        host.esperar(() -> giros.getCount() > 1);
        assertEquals("ABARROTES", giros.getItemAtPosition(1));
        host.escribir(R.id.etNombre, "Jo");
        host.escribir(R.id.etPaterno, "Perez");
        host.escribir(R.id.etMaterno, "Lopez");
        giros.setSelection(1);
        host.escribir(R.id.etTelefono, "5512345678");
        host.escribir(R.id.etEmail, "jo@correo.example");
        host.escribir(R.id.etCodigoPostal, "06600");
        // The postal code fills in the municipality. The colony list is left on its first entry,
        // and the request is still accepted.
        host.esperar(() -> "CUAUHTEMOC".equals(host.texto(R.id.acMunicipio)));
        assertEquals("SELECCIONAR COLONIA", ((Spinner) host.actual().findViewById(R.id.acColonia)).getSelectedItem());
        host.pulsar(R.id.btnEnviar);
        // A two-letter name is refused; with a longer one the request is registered and Aceptar
        // leads back home.
        host.esperarDialogo("Nombre inválido");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.etNombre, "Joel");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Tu solicitud de chips fue registrada con el folio");
        host.pulsarEnDialogo("Aceptar");
        host.volverA(HomeActivity.class);
    }

    @Test
    public void aChubbPhoneInsuranceIsQuotedRegisteredAndPaid() throws Exception {
        host.abrir(SegurosChubb.class, new Intent());
        Spinner marcas = host.actual().findViewById(R.id.spMarca);
        // Pressing before a brand and model are chosen gets the warning; picking brand 1 then
        // loads its models.
        host.esperar(() -> marcas.getCount() == 3);
        host.pulsar(R.id.btnLoQuiero);
        host.esperarDialogo("Debes seleccionar una marca y un modelo");
        host.pulsarEnDialogo("Aceptar");
        marcas.setSelection(1);
        Spinner modelos = host.actual().findViewById(R.id.spModelo);
        host.esperar(() -> modelos.getCount() == 3);
        modelos.setSelection(1);
        // The quote follows the model: 149 for model 1 and 289 for model 2, with the leading
        // spaces of the shown text.
        host.esperar(() -> host.textos().contains("   $ 149"));
        modelos.setSelection(2);
        host.esperar(() -> host.textos().contains("   $ 289"));
        host.pulsar(R.id.btnLoQuiero);

        SegurosChubbRegistro registro = host.seguir(SegurosChubbRegistro.class);
        host.escribir(R.id.etIMEI, "356938035643809");
        host.escribir(R.id.etNombre, "Ana");
        host.escribir(R.id.etPaterno, "Ruiz");
        // The birth-date field opens a date dialog, and its positive button accepts the date it
        // shows.
        host.pulsar(R.id.etFechaNacimiento);
        ((AlertDialog) host.dialogo()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) registro.findViewById(R.id.acGenero)).setSelection(2);
        host.escribir(R.id.etCodigoPostal, "06600");
        host.esperar(() -> "CUAUHTEMOC".equals(host.texto(R.id.acMunicipio)));
        ((Spinner) registro.findViewById(R.id.acColonia)).setSelection(1);
        host.escribir(R.id.etCalle, "Bucareli 12");
        host.escribir(R.id.etEmail, "ana@correo.example");
        host.escribir(R.id.etTelefonoFijo, "5512345678");
        host.escribir(R.id.etTelefonoCelular, "5587654321");
        host.escribir(R.id.CreditCardNames, "Ana");
        host.escribir(R.id.CreditCardLastNames, "Ruiz");
        host.escribir(R.id.CreditCardEmail, "ana@correo.example");
        host.pulsar(R.id.btnContinuar);
        // btnContinuar opens a popup window on the registration screen; the popup's own continue
        // button goes on to payment.
        registro.popupWindow.getContentView().findViewById(R.id.btnContinuarChubb).performClick();

        WebView web = registro.findViewById(R.id.webView);
        host.esperar(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Sends the card number to the loaded page. The regex keeps the text after the last url=
        // that is followed by a quote, so a page ending in url=/fin" gives /fin, and loading that
        // leads to the result screen.
        String pago = Anfitrion.pagina(shadowOf(web).getLastLoadedUrl(), "tarjeta=4111111111111111");
        web.loadUrl(pago.replaceAll("(?s).*url=([^\"]*)\".*", "$1"));
        SegurosChubbResultado resultado = host.seguir(SegurosChubbResultado.class);
        // The receipt page is fetched with no form data and must confirm that the policy was taken
        // out.
        String recibo = Anfitrion.pagina(shadowOf((WebView) resultado.findViewById(R.id.webViewResult)).getLastLoadedUrl(), null);
        assertTrue(recibo, recibo.contains("Póliza contratada"));
    }
}
