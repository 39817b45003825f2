/*
 * setUp closes any connection that BluetoothPrintDriver kept from an earlier test and gives the
 * Robolectric adapter one bonded device named "Impresora" at IMPRESORA. It then signs in. The
 * first test connects to that device from the device list and reads the bytes written to the
 * driver's socket on a background thread. It checks a sale's ticket and then its reprint. The
 * other two tests check the toast shown with Bluetooth off and the dialog shown when printing with
 * no printer connected.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import elraro.BLUETOOTH.BluetoothPrintDriver;

/**
 * Pairing the ticket printer, printing a ticket and reprinting it. The printer is a
 * device: the host's Bluetooth (Robolectric's shadow adapter and socket) stands in for it, and the
 * test reads the bytes that reach the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpresoraTest {
    private static final String IMPRESORA = "00:11:22:33:44:55";
    private Anfitrion host;
    private BluetoothAdapter adaptador;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        // The driver's connection is held statically and outlives a test, so closing it first
        // keeps an earlier socket out of this one.
        BluetoothPrintDriver.close();
        adaptador = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice impresora = adaptador.getRemoteDevice(IMPRESORA);
        ((ShadowBluetoothDevice) org.robolectric.shadow.api.Shadow.extract(impresora)).setName("Impresora");
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impresora));
        host.iniciarSesion("demo01", "Demo#2024a");
    }

    /** The driver's connection to the printer. */
    private static android.bluetooth.BluetoothSocket socket() throws Exception {
        // mSocket is a private static field of the driver; reflection reads it so the test can
        // reach the shadow socket's output sink.
        java.lang.reflect.Field f = BluetoothPrintDriver.class.getDeclaredField("mSocket");
        f.setAccessible(true);
        return (android.bluetooth.BluetoothSocket) f.get(null);
    }

    private ReportesActivity impresoras() {
        host.pulsar(R.id.btnAdministrar);
        ReportesActivity reportes = host.seguir(ReportesActivity.class);
        host.pulsar(R.id.imgBtnImpresoras);
        return reportes;
    }

    @Test
    public void aPairedPrinterPrintsTheTicketOfASale() throws Exception {
        adaptador.enable();
        ReportesActivity reportes = impresoras();
        host.seguir(elraro.DeviceListActivity.class);
        ListView enlazados = host.actual().findViewById(R.id.paired_devices);
        // Picking the only bonded device connects to it; once the list activity is finished, the
        // reports screen title shows the address.
        shadowOf(enlazados).performItemClick(0);
        host.cerrarTerminadas();
        assertEquals("Impresora conectada: " + IMPRESORA, reportes.getTitle().toString());
        host.atras();

        // What reaches the printer is read as it arrives.
        InputStream impreso = shadowOf(socket()).getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // read blocks until data arrives, so a separate thread drains the sink into bytes while
        // the test goes on; it ends when the stream ends or throws.
        Thread lector = new Thread(() -> {
            try {
                for (int b; (b = impreso.read()) != -1; ) {
                    bytes.write(b);
                }
            } catch (Exception fin) {
                // the socket closed
            }
        });
        lector.start();

        RecargasTest.abrirTelcel(host);
        RecargasTest.recargar(host, "$50", "5512340020", "5512340020");
        host.pulsarEnDialogo("Imprimir");
        host.esperar(() -> bytes.toString(StandardCharsets.ISO_8859_1).contains("GRACIAS POR SU COMPRA"));
        String ticket = bytes.toString(StandardCharsets.ISO_8859_1);
        // ESC @ at the very start is the ESC/POS printer initialise command.
        assertTrue(ticket, ticket.startsWith("\u001b@"));
        assertTrue(ticket, ticket.contains("Referencia: 5512340020"));
        assertTrue(ticket, ticket.contains("Monto: $50.00"));

        // The same ticket reprinted from the past sales.
        ReportesTest.cerrarVenta(host);
        ReportesTest.abrirTicket(host, "5512340020");
        host.pulsarEnDialogo("Por Impresora");
        host.esperar(() -> bytes.toString(StandardCharsets.ISO_8859_1).contains("REIMPRESION"));
        // The text after the "REIMPRESION" marker is the reprinted ticket; the bytes arrive over
        // time, so the closing line is awaited there before its reference is checked.
        host.esperar(() -> bytes.toString(StandardCharsets.ISO_8859_1).split("REIMPRESION")[1].contains("GRACIAS POR SU COMPRA"));
        assertTrue(bytes.toString(StandardCharsets.ISO_8859_1).split("REIMPRESION")[1].contains("Referencia: 5512340020"));
    }

    @Test
    public void withBluetoothOffTheCodeAsksToTurnItOn() {
        // With the adapter disabled, opening the printers option must only show a toast.
        adaptador.disable();
        impresoras();
        host.idle();
        assertEquals("Por favor encienda su adaptador Bluetooth y vuelva a ingresar a esta opción", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAPrinterTheSaleSaysWhereToPairOne() {
        // No connection is made in this test, so printing must answer with the path for pairing a
        // printer.
        RecargasTest.abrirTelcel(host);
        RecargasTest.recargar(host, "$20", "5512340021", "5512340021");
        host.pulsarEnDialogo("Imprimir");
        host.esperarDialogo("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras");
    }
}
