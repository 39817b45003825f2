package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the back end stand-in and the launcher, SplashActivity, under
 * Robolectric as the host, and prints the visible texts of each screen it reaches. With
 * -Dusuario and -Dpassword it logs in and follows the screen that the login opens: HomeActivity
 * (answering "No" to saving the login, then the screens and the invitation that it opens) or the
 * password change. Not a test: surefire runs it only when asked with -Dtest=Arranque.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void iniciar() throws Exception {
        Anfitrion host = new Anfitrion();
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        mostrar(host);
        MainActivity login = host.seguir(MainActivity.class);
        mostrar(host);
        String usuario = System.getProperty("usuario", "");
        if (usuario.isEmpty()) {
            return;
        }
        host.escribir(R.id.txtUsuario, usuario);
        host.escribir(R.id.txtPassword, System.getProperty("password", ""));
        host.pulsar(R.id.btnIngresa);
        if (!abre(host, 30000, true)) {
            mostrar(host);
            return;
        }
        Activity pantalla = host.seguirSiguiente();
        mostrar(host);
        if (!(pantalla instanceof HomeActivity)) {
            return;
        }
        host.esperarDialogo("¿Deseas que se guarde");
        mostrar(host);
        host.pulsarEnDialogo("No");
        mostrar(host);
        // Home opens the notices, and for some users the scratch prize or the update's invitation.
        while (abre(host, 5000, false)) {
            host.seguirSiguiente();
            mostrar(host);
        }
        android.widget.PopupWindow invitacion = org.robolectric.Shadows.shadowOf(login.getApplication()).getLatestPopupWindow();
        if (invitacion != null && invitacion.isShowing()) {
            System.out.println("== " + pantalla.getClass().getSimpleName() + ": invitación ==");
            for (String t : Anfitrion.textosDe(invitacion.getContentView())) {
                System.out.println("   " + t);
            }
        }
    }

    /** Waits until the app opens another screen (true), or, if asked, shows a message (false). */
    private static boolean abre(Anfitrion host, long espera, boolean oDialogo) throws InterruptedException {
        long fin = System.currentTimeMillis() + espera;
        while (System.currentTimeMillis() < fin) {
            host.idle();
            if (org.robolectric.Shadows.shadowOf(host.actual()).peekNextStartedActivity() != null) {
                return true;
            }
            if (oDialogo && host.dialogo() != null && !(host.dialogo() instanceof android.app.ProgressDialog)) {
                return false;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static void mostrar(Anfitrion host) {
        System.out.println("== " + host.actual().getClass().getSimpleName() + " ==");
        for (String t : host.textos()) {
            System.out.println("   " + t);
        }
    }
}
