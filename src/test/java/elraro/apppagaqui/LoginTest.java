package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: logging in from the start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        host.seguir(MainActivity.class);
    }

    @Test
    public void logsInAndReachesHome() {
        host.escribir(R.id.txtUsuario, "demo01");
        host.escribir(R.id.txtPassword, "Demo#2024a");
        host.pulsar(R.id.btnIngresa);
        HomeActivity home = host.seguir(HomeActivity.class);
        host.esperarDialogo("¿Deseas que se guarde");
        assertEquals("demo01", ((MyVariables) home.getApplication()).getUsuario());
    }

    @Test
    public void emptyFieldsAreRefused() {
        host.pulsar(R.id.btnIngresa);
        assertTrue(host.esperarDialogo("Ingresar usuario y/o password.") != null);
    }
}
