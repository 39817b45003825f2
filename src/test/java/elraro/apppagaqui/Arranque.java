package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the back end stand-in and the launcher, SplashActivity, under
 * Robolectric as the host, and prints the visible texts of each screen it reaches. With
 * -Dusuario and -Dpassword it logs in (answering "No" to saving the login) and reaches
 * HomeActivity. Not a test: surefire runs it only when asked with -Dtest=Arranque.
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
        long fin = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < fin) {
            host.idle();
            if (shadowInicio(login) || (host.dialogo() != null && !(host.dialogo() instanceof android.app.ProgressDialog))) {
                break;
            }
            Thread.sleep(50);
        }
        if (!shadowInicio(login)) {
            mostrar(host);
            return;
        }
        host.seguir(HomeActivity.class);
        host.esperarDialogo("¿Deseas que se guarde");
        mostrar(host);
        host.pulsarEnDialogo("No");
        mostrar(host);
    }

    private static boolean shadowInicio(Activity login) {
        return org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null;
    }

    private static void mostrar(Anfitrion host) {
        System.out.println("== " + host.actual().getClass().getSimpleName() + " ==");
        for (String t : host.textos()) {
            System.out.println("   " + t);
        }
    }
}
