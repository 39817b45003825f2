/*
 * Walks the QR features end to end through the Anfitrion host: merchant registration over four
 * screens, charging with a generated or scanned code, the QR reports, and topping up the balance
 * with a QR. Payments from the customer's side are made by calling stub paths through
 * Anfitrion.pedir, with the charge or notice id read from the screen's private fields through
 * campo. The screens poll for payment, so the tests advance the main looper or wait with
 * host.esperar. The balance checks reuse RecargasTest.saldo.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QR merchant registration, charging with QR, QR reports, balance top-up by QR. */
@RunWith(RobolectricTestRunner.class)
public class QrTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
    }


    /** The carousel that explains QR charges; its last page offers the registration. */
    private void registrarseDesdeElCarrusel() {
        host.pulsar(R.id.QRBTN);
        // The QR button opens the carousel in a PopupWindow rather than in an activity, so it is
        // found through the application shadow.
        PopupWindow carrusel = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View vista = carrusel.getContentView();
        CarouselView paginas = vista.findViewById(R.id.carousel);
        ((ViewPager) paginas.getChildAt(0)).setCurrentItem(4);
        host.idle();
        vista.findViewById(R.id.btnRegistrarse).performClick();
        host.idle();
    }

    @Test
    public void aMerchantRegistersForQrCharges() throws Exception {
        host.iniciarSesion("demo09", "Demo#2024i");
        registrarseDesdeElCarrusel();
        QrRegistroa datos = host.seguir(QrRegistroa.class);
        // Typing starts only once host.dialogo() returns null, so no dialog is left in front of
        // the form.
        host.esperar(() -> host.dialogo() == null);
        // The two letters "Al" are refused with "El nombre no es válido", and "JUAN" then passes
        // the same check.
        host.escribir(R.id.etPrimerNombre, "Al");
        host.pulsar(R.id.btnSiguiente);
        assertEquals("El nombre no es válido", host.texto(R.id.txtMensaje));
        host.escribir(R.id.etPrimerNombre, "JUAN");
        host.escribir(R.id.etApepat, "PEREZ");
        host.escribir(R.id.etApemat, "LOPEZ");
        host.pulsar(R.id.btnFechaNacimiento);
        ((DatePickerDialog) host.dialogo()).updateDate(1980, 0, 1);
        ((DatePickerDialog) host.dialogo()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.escribir(R.id.etCelular, "5512345678");
        host.escribir(R.id.etCorreo, "juan@example.com");
        host.pulsar(R.id.btnSiguiente);

        QrRegistrob domicilio = host.seguir(QrRegistrob.class);
        host.esperar(() -> host.dialogo() == null);
        host.escribir(R.id.etCp, "06600");
        Spinner colonias = domicilio.findViewById(R.id.spColonias);
        // The postal code fills the colony spinner asynchronously. The wait for more than one
        // entry makes setSelection(1) point at a real row.
        host.esperar(() -> colonias.getAdapter() != null && colonias.getAdapter().getCount() > 1);
        colonias.setSelection(1);
        host.escribir(R.id.etCalle, "REFORMA");
        host.escribir(R.id.etExterior, "10");
        host.pulsar(R.id.btnSiguiente);

        QrRegistroc banco = host.seguir(QrRegistroc.class);
        // The 17-digit value is refused as "Clabe interbancaria incorrecta". The 18-digit value is
        // accepted and starts a lookup that fills txtBank with a bank name.
        host.escribir(R.id.etClabeInterbancaria, "01218000123456789");
        host.escribir(R.id.etClabeInterbancariaConfirma, "01218000123456789");
        host.pulsar(R.id.btnGuardarDatos);
        assertEquals("Clabe interbancaria incorrecta", host.texto(R.id.txtMensaje));
        host.escribir(R.id.etClabeInterbancaria, "012180001234567899");
        host.escribir(R.id.etClabeInterbancariaConfirma, "012180001234567899");
        host.esperar(() -> host.texto(R.id.txtBank).contains("BBVA"));
        ((android.widget.CheckBox) banco.findViewById(R.id.chkTerminos)).setChecked(true);
        host.pulsar(R.id.btnGuardarDatos);
        host.seguir(QrRegistrod.class);
        // btnFinalizar is pressed only after the application's getB_registerQR flag turns true, so
        // the later QRBTN press sees the merchant as registered.
        host.esperar(() -> ((MyVariables) datos.getApplication()).getB_registerQR());
        host.pulsar(R.id.btnFinalizar);
        // Registered, the QR button now opens the charge screen.
        host.volverA(HomeActivity.class);
        // The same QRBTN that first showed the carousel now leads straight to QrGenerarCobro.
        host.pulsar(R.id.QRBTN);
        host.seguir(QrGenerarCobro.class);
    }

    /** The charge screen with a wallet, an amount and a description. */
    private QrGenerarCobro cobro(String monto, String descripcion) {
        host.pulsar(R.id.QRBTN);
        QrGenerarCobro cobro = host.seguir(QrGenerarCobro.class);
        android.widget.AutoCompleteTextView wallets = cobro.findViewById(R.id.actvWallets);
        // The wallet list loads asynchronously, so the pick waits for a non-empty adapter.
        host.esperar(() -> wallets.getAdapter() != null && wallets.getAdapter().getCount() > 0);
        // The merchant taps MERCADO PAGO in the drop-down.
        wallets.getOnItemClickListener().onItemClick(null, null, 1, 1);
        host.escribir(R.id.etMonto, monto);
        host.escribir(R.id.etDescripcion, descripcion);
        host.pulsar(R.id.btnGenerarQR);
        return cobro;
    }

    /**
     * Reads a private field by reflection and returns String.valueOf of it, so a null field comes
     * back as the text "null". getDeclaredField looks only at the object's own class, so an
     * inherited field throws NoSuchFieldException.
     */
    private static String campo(Object objeto, String nombre) throws Exception {
        java.lang.reflect.Field f = objeto.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return String.valueOf(f.get(objeto));
    }

    @Test
    public void aCustomerPaysAChargeThatThenShowsInTheReports() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        // The amount is entered in cents: "15000" later shows as "150.00", and "8000" in the scan
        // test shows as "80.00". The description "abc" is refused first.
        QrGenerarCobro cobro = cobro("15000", "abc");
        host.esperarDialogo("La descripción debe contener más de tres letras");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.etDescripcion, "Venta mostrador");
        host.pulsar(R.id.btnGenerarQR);
        // Once the QR exists the same button reads "Validar cobro", and its second press checks
        // whether the charge was paid.
        host.esperar(() -> host.texto(R.id.btnGenerarQR).equals("Validar cobro"));

        // The customer's wallet pays the charge that the QR names.
        Anfitrion.pedir("/stub/qr/pagar?id=" + campo(cobro, "data_id"));
        host.pulsar(R.id.btnGenerarQR);
        host.seguir(QrResultDapp.class);
        assertEquals("Cobro realizado exitosamente", host.texto(R.id.txtRespuesta));
        assertEquals("150.00", host.texto(R.id.txtMonto));
        // The charge screen closed when the result opened.
        host.pulsar(R.id.txtRegresar);
        host.volverA(HomeActivity.class);

        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.imgBtnQR);
        host.seguir(QrMnuTrx.class);
        host.pulsar(R.id.imgTrxDia);
        QrReporteTrx reporte = host.seguir(QrReporteTrx.class);
        android.widget.GridView celdas = reporte.findViewById(R.id.gridview);
        host.esperar(() -> celdas.getAdapter() != null && celdas.getAdapter().getCount() > 0);
        // The test expects the new charge in the grid's last row, and it opens that same row to
        // reach the detail.
        assertTrue(Anfitrion.textosDe(celdas.getAdapter().getView(celdas.getAdapter().getCount() - 1, null, celdas)).contains("Venta mostrador"));
        org.robolectric.Shadows.shadowOf(celdas).performItemClick(celdas.getAdapter().getCount() - 1);
        host.seguir(QrRepTrxDetail.class);
        host.esperar(() -> host.texto(R.id.txtDescripcion).equals("Venta mostrador"));
    }

    @Test
    public void theOwnBalanceIsToppedUpOnceByQr() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        double antes = RecargasTest.saldo(host);
        Qr_abono_saldo abono = abrirAbonoConWallet();
        com.google.android.material.textfield.TextInputLayout monto = abono.findViewById(R.id.etMontoN);
        monto.getEditText().setText("150");
        // $150 is under the stated $200 minimum, so it is refused before generarQrDeAbono asks for
        // $500.
        host.pulsar(R.id.btnGenerarCodigo);
        host.esperarDialogo("El monto mínimo permitido es $200");
        host.pulsarEnDialogo("Aceptar");

        Qr_Abono_saldo_b qr = generarQrDeAbono(abono);
        // The customer's bank pays the QR; the screen finds out when it polls.
        Anfitrion.pedir("/stub/abonoqr/pagar?id=" + campo(qr, "ID_PayNotificationQR"));
        // Advancing the looper by six seconds lets the screen's payment polling run and see the
        // notice.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        host.seguir(QrAbonoResultActivity.class);
        assertEquals("$500.00", host.texto(R.id.txtMonto));
        // The balance must rise by exactly 500. The repeated notice below must answer with an
        // empty body and leave the balance where it is, so the top-up is credited once per
        // ID_PayNotificationQR.
        assertEquals(antes + 500, RecargasTest.saldo(host), 0.001);
        // A second payment notice changes nothing.
        assertEquals("", Anfitrion.pedir("/stub/abonoqr/pagar?id=" + campo(qr, "ID_PayNotificationQR")).trim());
        assertEquals(antes + 500, RecargasTest.saldo(host), 0.001);
    }

    /** Home → the QR top-up, paid from the first wallet. */
    private Qr_abono_saldo abrirAbonoConWallet() {
        host.pulsar(R.id.btnAbonoQR);
        Qr_abono_saldo abono = host.seguir(Qr_abono_saldo.class);
        Spinner wallets = abono.findViewById(R.id.spWallets);
        host.esperar(() -> wallets.getAdapter() != null && wallets.getAdapter().getCount() > 1);
        host.pulsar(R.id.btn_wallet);
        // The spinner waits for more than one entry, so position 1 exists when it is picked.
        wallets.setSelection(1);
        host.idle();
        return abono;
    }

    /** Asks for a top-up QR of $500 on the open top-up screen. */
    private Qr_Abono_saldo_b generarQrDeAbono(Qr_abono_saldo abono) {
        com.google.android.material.textfield.TextInputLayout monto = abono.findViewById(R.id.etMontoN);
        monto.getEditText().setText("500");
        host.pulsar(R.id.btnGenerarCodigo);
        return host.seguir(Qr_Abono_saldo_b.class);
    }

    @Test
    public void aTopUpQrThatIsLeftStopsWaitingForThePayment() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        Qr_abono_saldo abono = abrirAbonoConWallet();
        Qr_Abono_saldo_b qr = generarQrDeAbono(abono);
        host.atras();
        // Going back asks for a confirmation, and "Si" leaves the QR screen. cerrarTerminadas then
        // drops the finished activities before the payment arrives.
        host.pulsarEnDialogo("Si");
        host.cerrarTerminadas();
        Anfitrion.pedir("/stub/abonoqr/pagar?id=" + campo(qr, "ID_PayNotificationQR"));
        // Sixteen seconds is well past the six that were enough in the paid case, yet the left
        // screen must start no result activity, so its polling has stopped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        assertNull(org.robolectric.Shadows.shadowOf(qr).getNextStartedActivity());
    }

    @Test
    public void aScannedCustomerCodeIsChargedAndDispersed() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.QRBTN);
        host.seguir(QrGenerarCobro.class);
        host.pulsar(R.id.btnEscanearQR);
        host.seguir(QrRecibirPago.class);
        host.escribir(R.id.etMonto, "8000");
        host.escribir(R.id.etDescripcion, "Refresco");
        host.pulsarTexto("Escanear QR");
        // The camera is a device: the host hands over the customer's wallet code.
        host.responder(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("SCAN_RESULT", "12|ANA RUIZ"));
        host.seguir(QrResultDapp.class);
        assertEquals("Cobro realizado exitosamente", host.texto(R.id.txtRespuesta));
        assertEquals("80.00", host.texto(R.id.txtMonto));
        host.pulsar(R.id.txtRegresar);
        // After the result closes, the scan started from QrGenerarCobro returns there, and leaving
        // that screen asks whether to go back to the main menu.
        host.volverA(QrGenerarCobro.class);
        host.atras();
        host.esperarDialogo("¿Deseas regresar al menú principal?");
        host.pulsarEnDialogo("Si");
        host.volverA(HomeActivity.class);

        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.imgBtnQR);
        host.seguir(QrMnuTrx.class);
        host.pulsar(R.id.imgDispesado);
        host.seguir(QrRepDispersion.class);
        // The dispersal report loads asynchronously, so the test waits until its texts contain
        // "POR DISPERSAR" for the charge just made.
        host.esperar(() -> host.textos().toString().contains("POR DISPERSAR"));
    }
}
