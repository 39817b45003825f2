/*
 * Checks the support chat and the contact form. The chat test signs in first and reads the page
 * its WebView loaded through Anfitrion.pagina; the contact form needs no session and is opened
 * directly.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The support chat, and the contact form. */
@RunWith(RobolectricTestRunner.class)
public class SoporteTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
    }

    @Test
    public void theChatPageIsTheOneTheServiceNames() throws Exception {
        host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.fab);
        ChatActivity chat = host.seguir(ChatActivity.class);
        WebView web = chat.findViewById(R.id.webView);
        host.esperar(() -> shadowOf(web).getLastLoadedUrl() != null);
        String pagina = Anfitrion.pagina(shadowOf(web).getLastLoadedUrl(), null);
        // The page greets the signed-in user by name; leaving asks for confirmation and returns
        // home.
        assertTrue(pagina, pagina.contains("Hola demo01"));

        host.atras();
        host.esperarDialogo("¿Estas seguro de querer salir?");
        host.pulsarEnDialogo("Si");
        host.volverA(HomeActivity.class);
    }

    @Test
    public void theContactFormIsSent() {
        host.abrir(ContactanosActivity.class, new Intent());
        host.escribir(R.id.txtNumero, "5512345678");
        host.escribir(R.id.txtEmail, "ana@correo.example");
        // The first send has no name, and the form refuses it; with a name and a comment it is
        // sent and the screen finishes.
        host.pulsarTexto("Enviar");
        host.esperarDialogo("Favor de ingresar su nombre para poder contactarlo.");
        host.pulsarEnDialogo("Aceptar");
        host.escribir(R.id.txtNombre, "Ana Ruiz");
        host.escribir(R.id.txtComentario, "Quiero darme de alta");
        host.pulsarTexto("Enviar");
        host.esperarDialogo("Su información ha sido enviada.");
        host.pulsarEnDialogo("Aceptar");
        assertTrue(host.actual().isFinishing());
    }
}
