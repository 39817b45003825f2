/*
 * Drives the merchandise-cart flow end to end in an app hosted by Robolectric. setUp signs in as a
 * demo user, and the one test then picks a catalogue item and is refused at checkout until a
 * delivery address exists. It creates that address, meeting a validation failure on the interior
 * number along the way, places the order, pays it by photographing a slip and notifies the
 * payment. Every step goes through the Anfitrion helper in the host field, which is rebuilt before
 * each test. The steps must run in this order, because each seguir or volverA call expects the
 * screen that the previous tap opened.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The merchandise cart: an order is placed, paid by slip and notified. */
@RunWith(RobolectricTestRunner.class)
public class CarritoTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
    }


    @Test
    public void anOrderIsPlacedPaidAndNotified() throws Exception {
        host.pulsar(R.id.btnCarrito);
        host.seguir(carrito_seleccionarActivity.class);
        host.pulsar(R.id.btnCatalogo);
        Carrito_catalogo catalogo = host.seguir(Carrito_catalogo.class);
        // The catalogue rows arrive asynchronously, so the test waits until a view tagged "Gorra"
        // exists; clicking earlier would dereference a null view.
        host.esperar(() -> catalogo.getWindow().getDecorView().findViewWithTag("Gorra") != null);
        catalogo.getWindow().getDecorView().findViewWithTag("Gorra").performClick();
        host.seguir(Carrito_producto.class);
        host.pulsar(R.id.btnAgregarAlCarrito);
        host.volverA(Carrito_catalogo.class);
        // With one item added, the checkout button's label carries the count (1), which is what
        // shows the add reached the cart.
        assertEquals("Proceder al pago (1)", host.texto(R.id.btnProcederAlPagox));

        host.pulsar(R.id.btnProcederAlPagox);
        popPagar pagar = host.seguir(popPagar.class);
        // Pressing checkout again, now inside popPagar with no address chosen, must be rejected
        // with the address dialog.
        host.pulsar(R.id.btnProcederAlPagox);
        host.esperarDialogo("Debes seleccionar una dirección de entrega para poder continuar.");
        host.pulsarEnDialogo("Aceptar");

        host.pulsar(R.id.btnAgregarDireccion);
        host.seguir(SeleccionarDireccionCarrito.class);
        host.pulsar(R.id.btnAgregarOtra);
        host.seguir(Carrito_add_direccion.class);
        // Postal code 06600 is validated first and its lookup fills the municipality, so the test
        // waits for CUAUHTEMOC before choosing colonia index 1.
        host.escribir(R.id.txtCP, "06600");
        host.pulsarTexto("Validar CP");
        host.esperar(() -> "CUAUHTEMOC".equals(host.texto(R.id.txtMunicipio)));
        ((Spinner) host.actual().findViewById(R.id.spColonias)).setSelection(1);
        host.idle();
        host.escribir(R.id.txtCalle, "Bucareli");
        host.escribir(R.id.txtNumExt, "12");
        host.escribir(R.id.txtTelefono, "5512345678");
        host.escribir(R.id.txtEntreCalles, "Atenas y Lucerna");
        host.escribir(R.id.txtReferencia, "Porton verde");
        // The first save leaves the interior number empty, which must raise the required-field
        // dialog; the retry after typing "3" is accepted.
        host.pulsarTexto("Guardar dirección");
        host.esperarDialogo("Debes escribir un número interior");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.txtNumInt, "3");
        host.pulsarTexto("Guardar dirección");
        host.esperarDialogo("Dirección guardada correctamente.");
        host.pulsarEnDialogo("Aceptar");
        host.volverA(SeleccionarDireccionCarrito.class);
        LinearLayout direcciones = host.actual().findViewById(R.id.LayoutDirecciones);
        // The address list refills after returning; exactly one row is expected, the address just
        // created, and clicking it selects it for the order.
        host.esperar(() -> direcciones.getChildCount() == 1);
        direcciones.getChildAt(0).performClick();
        host.volverA(popPagar.class);
        // The chosen address joins street, exterior and interior numbers ("Bucareli 12 INT 3")
        // with the colonia picked at index 1, TABACALERA here.
        assertTrue(host.texto(R.id.txtDireccionDeEntrega).startsWith("Bucareli 12 INT 3, COL. TABACALERA"));

        host.pulsar(R.id.btnProcederAlPagox);
        host.esperarDialogo("El pedido será enviado");
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("registrado.");
        host.pulsarEnDialogo("Aceptar");
        host.seguir(carrito_mostrar_pedidosActivity.class);
        ListView pedidos = host.actual().findViewById(R.id.gvPedidos);
        // The order list loads asynchronously; its single order must show the state "Solicitado"
        // before it is reopened.
        host.esperar(() -> pedidos.getAdapter() != null && pedidos.getAdapter().getCount() == 1);
        assertTrue(Anfitrion.textosDe(pedidos.getAdapter().getView(0, null, pedidos)).contains("Solicitado"));
        org.robolectric.Shadows.shadowOf(pedidos).performItemClick(0);

        host.seguir(popPagar.class);
        // Reopened for an existing order, the same button now reads "Ficha de pago" and starts the
        // slip capture.
        assertEquals("Ficha de pago", host.texto(R.id.btnProcederAlPagox));
        host.pulsar(R.id.btnProcederAlPagox);
        host.elegirEnDialogo("Tomar foto");
        // The camera is never run: the test takes the pending intent's EXTRA_OUTPUT Uri and writes
        // an 8x8 JPEG there itself, so a real file exists when the RESULT_OK result is delivered.
        Intent camara = host.pedidoPendiente();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        Uri destino = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream foto = new FileOutputStream(new File(destino.getPath()))) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, foto);
        }
        host.responder(Activity.RESULT_OK, null);
        // After the photo the button switches to "Notificar pedido"; notifying moves the single
        // order to "Revision", which the last wait polls for.
        assertEquals("Notificar pedido", host.texto(R.id.btnProcederAlPagox));
        host.pulsar(R.id.btnProcederAlPagox);
        host.esperarDialogo("Se notificó el pago del pedido");
        host.pulsarEnDialogo("Aceptar");
        host.volverA(carrito_mostrar_pedidosActivity.class);
        host.esperar(() -> pedidos.getAdapter() != null && pedidos.getAdapter().getCount() == 1
                && Anfitrion.textosDe(pedidos.getAdapter().getView(0, null, pedidos)).contains("Revision"));
    }
}
