/*
 * Checks the reporting screens after real sales: ticket reprint and resend, the day's sales
 * report, the account balance and own sales, deposit references, and the empty-day messages.
 * venderRecarga makes a sale through the RecargasTest helpers, and cerrarVenta brings the app back
 * to Home, so each report has a known number to look for. The static helpers cerrarVenta and
 * abrirTicket can also be used by other tests.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reprint, the day's report, account balance, deposit references. */
@RunWith(RobolectricTestRunner.class)
public class ReportesTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
    }


    /**
     * Sells a $20 top-up to this number and returns to Home, so the reports that follow contain
     * it.
     */
    private void venderRecarga(String numero) {
        RecargasTest.abrirTelcel(host);
        RecargasTest.recargar(host, "$20", numero, numero);
        cerrarVenta(host);
    }

    /** Closes a sale's result (and the rating it may ask for) and goes back to Home. */
    static void cerrarVenta(Anfitrion host) {
        host.pulsarEnDialogo("Aceptar");
        // If the sale screen is still not finishing after Aceptar, a rating prompt is expected and
        // is put off with "Despues"; otherwise the screen has already closed.
        if (!host.actual().isFinishing()) {
            host.esperarDialogo("CALIFICAR");
            host.pulsarEnDialogo("Despues");
        }
        host.cerrarTerminadas();
        host.atras();
    }

    /** Home → Administrar → Reimpresión: finds the sale to this number and taps it. */
    static void abrirTicket(Anfitrion host, String numero) {
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsarTexto("Reimpresión de ticket");
        Reimpresion_ticket reimpresion = host.seguir(Reimpresion_ticket.class);
        host.pulsar(R.id.btnBuscar);
        GridView grid = reimpresion.findViewById(R.id.gridview);
        host.esperar(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Every row is scanned and the last match wins, so with several sales to one number the
        // later row is tapped. A value of -1 means no row matched, which fails the assertTrue.
        int fila = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            android.view.View v = grid.getAdapter().getView(i, null, grid);
            if (Anfitrion.textosDe(v).contains(numero)) {
                fila = i;
            }
        }
        assertTrue(fila >= 0);
        shadowOf(grid).performItemClick(fila);
        host.esperarDialogo("¿Como deseas enviar el ticket?");
    }

    @Test
    public void aPastTicketIsListedAndResentByEmail() {
        venderRecarga("5512340030");
        abrirTicket(host, "5512340030");
        host.pulsarEnDialogo("Por Correo");
        host.esperarDialogo("Ingresa un correo para enviar el ticket");
        host.escribirEnDialogo("cliente@example.com");
        host.pulsarEnDialogo("Enviar");
        host.esperarDialogo("Ticket enviado por correo electrónico");
    }

    @Test
    public void aDayWithoutSalesToReprintSaysSo() {
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsarTexto("Reimpresión de ticket");
        host.seguir(Reimpresion_ticket.class);
        host.pulsar(R.id.btnFechaTickets);
        DatePickerDialog fecha = (DatePickerDialog) host.dialogo();
        // Picks a past day with no sales, so the search must fail with the read-error dialog.
        fecha.updateDate(2020, 0, 1);
        fecha.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.idle();
        host.pulsar(R.id.btnBuscar);
        host.esperarDialogo("Error al leer las transacciones, inténtelo de nuevo más tarde");
    }

    @Test
    public void theDaysSalesAreShownInTheReport() {
        venderRecarga("5512340031");
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.imgBtnRptventass);
        ((DatePickerDialog) host.dialogo()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TablaReportesActivity tabla = host.seguir(TablaReportesActivity.class);
        assertEquals("Reporte de ventas", host.texto(R.id.tituloReporte));
        ListView lista = tabla.findViewById(R.id.reporteLV);
        boolean encontrada = false;
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            // The |= keeps encontrada true once any row matched, whatever the later rows hold.
            encontrada |= Anfitrion.textosDe(lista.getAdapter().getView(i, null, lista)).contains("Celular: 5512340031");
        }
        assertTrue(encontrada);
    }

    @Test
    public void theAccountShowsItsBalanceAndTodaysSales() throws Exception {
        venderRecarga("5512340032");
        double saldo = RecargasTest.saldo(host);
        host.pulsar(R.id.btnInfoCta);
        host.seguir(InfoCuenta.class);
        host.esperar(() -> host.texto(R.id.etSaldoFinal).length() > 0);
        // Commas are stripped before matching String.format("%.2f"), so a shown 1,234.50 matches
        // 1234.50. String.format uses the default locale.
        assertTrue(host.texto(R.id.etSaldoFinal), host.texto(R.id.etSaldoFinal).replace(",", "").contains(String.format("%.2f", saldo)));
        host.pulsarTexto("Ventas propias");
        host.seguir(Pop.class);
        host.esperar(() -> host.textos().contains("TELCEL"));
    }

    @Test
    public void depositReferencesAreGenerated() {
        host.pulsar(R.id.btnInfoCta);
        host.seguir(InfoCuenta.class);
        host.pulsar(R.id.btnEnviar);
        host.seguir(GenerarReferencia.class);
        host.pulsar(R.id.btnEnviar);
        // Waits for the dialog that shows the generated reference.
        host.esperarDialogo("1000002002");
    }

    @Test
    public void aDayWithoutDepositsSaysSo() {
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.imgBtnRepAbonos);
        DatePickerDialog fecha = (DatePickerDialog) host.dialogo();
        fecha.updateDate(2020, 0, 1);
        fecha.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With a past day chosen, the deposits report must answer with the no-transaction message
        // instead of opening a list.
        host.esperarDialogo("No se encontró ninguna transacción en la fecha seleccionada");
    }
}
