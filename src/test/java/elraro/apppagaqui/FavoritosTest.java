/*
 * Tests favourites made from finished operations: a phone top-up saved under an alias and paid
 * again from the list, a bill payment saved and then deleted, and the plus button's choice of
 * kind. Top-ups use RecargasTest.abrirTelcel and recargar to reach the sale's result dialog, whose
 * Favoritos button starts the saving. fila and lista find a row in the favourites list by its
 * alias text. Rows are looked up again after every change instead of being kept.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites: added after a sale, listed, paid again and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavoritosTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.iniciarSesion("demo01", "Demo#2024a");
    }

    /** The row of the favourites list with this alias, drawn as the list draws it. */
    private static View fila(ListView lista, String alias) {
        for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getCount(); i++) {
            View v = lista.getAdapter().getView(i, null, lista);
            if (Anfitrion.textosDe(v).contains(alias)) {
                return v;
            }
        }
        return null;
    }

    private ListView lista() {
        return host.actual().findViewById(R.id.gvFavoritos);
    }

    @Test
    public void aTopUpIsSavedAsAFavouriteAndPaidAgainFromTheList() {
        RecargasTest.abrirTelcel(host);
        RecargasTest.recargar(host, "$50", "5512340040", "5512340040");
        host.pulsarEnDialogo("Favoritos");
        host.seguir(FavoritosAddActivity.class);
        host.escribir(R.id.txtAlias, "abc");
        host.pulsar(R.id.btnEnviar);
        // "abc" has 3 characters, one short of the 4 required; "CasaMama" then passes.
        host.esperarDialogo("El alias debe contener mínimo 4 caracteres");
        host.pulsarEnDialogo("Aceptar");

        host.escribir(R.id.txtAlias, "CasaMama");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Se agregará CasaMama a tus números favoritos");
        host.pulsarEnDialogo("Si");
        host.seguir(FavoritosActivity.class);
        host.esperar(() -> fila(lista(), "CasaMama") != null);

        // Paying again from the row must open the top-up screen prefilled with the saved number
        // and amount, $50 now shown as $50.00.
        fila(lista(), "CasaMama").findViewById(R.id.btnAbonar).performClick();
        host.seguir(RecargasDetalleActivity.class);
        assertEquals("5512340040", ((TextView) host.actual().findViewById(R.id.txtNumero)).getText().toString());
        assertEquals("$50.00", ((TextView) host.actual().findViewById(R.id.lblMontoR)).getText().toString());
    }

    @Test
    public void aBillIsSavedAsAFavouriteAndDeleted() {
        host.pulsar(R.id.btnPagoServicio);
        host.seguir(RubrosActivity.class);
        // Waits until the categories screen shows no dialog before choosing a category.
        host.esperar(() -> host.dialogo() == null);
        host.pulsar(R.id.btnTvTelefonia);
        RubrosDetalleActivity rubro = host.seguir(RubrosDetalleActivity.class);
        rubro.getWindow().getDecorView().findViewWithTag("SKY").performClick();
        host.seguir(ServiciosDetalleActivity.class);
        host.escribir(R.id.txtReferencia, "123456789012");
        host.escribir(R.id.txtConfirmarReferencia, "123456789012");
        host.escribir(R.id.txtMonto, "450");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Confirmación de Pago");
        host.pulsarEnDialogo("Si");
        // The receipt dialog shows the reference after TELEFONO, and its Favoritos button reopens
        // the payment screen with an alias field.
        host.esperarDialogo("TELEFONO: 123456789012");
        host.pulsarEnDialogo("Favoritos");
        host.seguir(ServiciosDetalleActivity.class);
        host.escribir(R.id.txtAlias, "Tele Casa");
        host.pulsar(R.id.btnEnviar);
        host.esperarDialogo("Se agregará Tele Casa a tus números favoritos");
        host.pulsarEnDialogo("Si");
        host.volverA(RubrosDetalleActivity.class);
        // Two back presses return to the home screen so the administration button can be pressed.
        host.atras();
        host.atras();

        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.btn_favoritos);
        host.seguir(FavoritosActivity.class);
        host.esperar(() -> fila(lista(), "Tele Casa") != null);
        fila(lista(), "Tele Casa").findViewById(R.id.btnEliminar).performClick();
        host.seguir(FavoritosDetalle.class);
        host.esperarDialogo("¿Deseas eliminar este registro?");
        host.pulsarEnDialogo("Aceptar");
        host.volverA(FavoritosActivity.class);
        // After the delete is confirmed the list reloads, and the row must be gone.
        host.esperar(() -> fila(lista(), "Tele Casa") == null);
    }

    @Test
    public void thePlusButtonAsksForTheKindOfFavourite() {
        host.pulsar(R.id.btnAdministrar);
        host.seguir(ReportesActivity.class);
        host.pulsar(R.id.btn_favoritos);
        host.seguir(FavoritosActivity.class);
        host.pulsar(R.id.btnNotificarAbono);
        host.seguir(TipoFavorito.class);
        host.pulsar(R.id.btnRecarga);
        host.seguir(FavoritosAddActivity.class);
    }
}
