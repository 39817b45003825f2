/*
 * Covers signing in and out through the real screens. login starts at SplashActivity, waits for
 * MainActivity, types the user and password and presses the button; each test then waits for where
 * that leads: HomeActivity, resetpasswordActivity or a dialog. setUp does not sign in, and tests
 * that need a session call iniciarSesion themselves. The saved-login flag is read through
 * MyVariables.getChk, and the device's identity is set through Settings.Secure.ANDROID_ID.
 */
package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, forgotten password, change of password, log out, the notices. */
@RunWith(RobolectricTestRunner.class)
public class SesionTest {
    private Anfitrion host;

    @Before
    public void setUp() throws Exception {
        host = new Anfitrion();
    }

    private MainActivity login(String usuario, String password) {
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = host.seguir(MainActivity.class);
        host.escribir(R.id.txtUsuario, usuario);
        host.escribir(R.id.txtPassword, password);
        host.pulsar(R.id.btnIngresa);
        return main;
    }

    @Test
    public void loginShowsTheNoticesAndASavedLoginSignsInByItself() {
        login("demo01", "Demo#2024a");
        host.seguir(HomeActivity.class);
        // Answering Si to saving the login is what lets the later start skip typing. The notices
        // screen follows; it is closed with txt_cerrar, and then cerrarTerminadas clears the
        // finished screens.
        host.esperarDialogo("¿Deseas que se guarde");
        host.pulsarEnDialogo("Si");
        Pop pop = host.seguir(Pop.class);
        assertTrue(host.textos().contains("Avisos"));
        host.pulsar(R.id.txt_cerrar);
        host.cerrarTerminadas();

        // The next start signs in with the saved login, with no typing.
        host.abrir(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = host.seguir(HomeActivity.class);
        // The flag reads "1" after a saved login; the logout test expects "0".
        assertEquals("1", ((MyVariables) home.getApplication()).getChk());
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("demo01", "incorrecta");
        host.esperarDialogo("Usuario y/o contraseña incorrectos.");
    }

    @Test
    public void anotherDeviceCanTakeTheSessionOver() {
        // Robolectric lets the test set ANDROID_ID. The session is opened under one value and the
        // second login comes under another, which the app reports as a sign-in on another device;
        // Forzar takes the session over.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "equipo-a");
        host.iniciarSesion("demo06", "Demo#2024f");

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "equipo-b");
        login("demo06", "Demo#2024f");
        host.esperarDialogo("Se ha iniciado sesion en otro dispositivo");
        host.pulsarEnDialogo("Forzar");
        host.seguir(HomeActivity.class);
    }

    /** Types the current password and the new one twice, and asks for the change. */
    private void cambiar(String actual, String nuevo) {
        host.escribir(R.id.etPassActual, actual);
        host.escribir(R.id.etPassNuevo, nuevo);
        host.escribir(R.id.etConfirmarPass, nuevo);
        host.pulsar(R.id.btnCambiarPassword);
    }

    @Test
    public void aForcedChangeOfPasswordLeadsBackToTheLogin() {
        login("demo03", "Demo#2024c");
        resetpasswordActivity cambio = host.seguir(resetpasswordActivity.class);
        // The field fills in after the screen opens, so the test waits for the account's e-mail to
        // appear before typing.
        host.esperar(() -> "demo03@example.com".equals(((android.widget.TextView) cambio.findViewById(R.id.etNombreUsuario)).getText().toString()));

        // Three tries: an empty current password, then a new one with no capital letter (only the
        // case of its first letter differs from the accepted one), then one that is accepted.
        cambiar("", "Nuevo#2025b");
        host.esperarDialogo("El Password Actual no puede ir vacio");
        host.pulsarEnDialogo("Aceptar");

        cambiar("Demo#2024c", "nuevo#2025b");
        host.esperarDialogo("La contraseña no cumple las caracteristicas solicitadas.\n\nAl menos una mayúscula");
        host.pulsarEnDialogo("Aceptar");

        cambiar("Demo#2024c", "Nuevo#2025b");
        // An accepted change first warns that the session will close, then confirms, and lands on
        // the login screen.
        host.esperarDialogo("La session se cerrará");
        host.pulsarEnDialogo("Aceptar");
        host.esperarDialogo("Tu password se ha actualizado correctamente.");
        host.pulsarEnDialogo("Aceptar");
        host.seguir(MainActivity.class);

        // The new password signs in, with no change asked any more.
        host.escribir(R.id.txtUsuario, "demo03");
        host.escribir(R.id.txtPassword, "Nuevo#2025b");
        host.pulsar(R.id.btnIngresa);
        host.seguir(HomeActivity.class);
    }

    @Test
    public void forgottenPasswordSendsInstructionsForAValidEmail() throws Exception {
        host.abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        host.seguir(MainActivity.class);
        host.pulsar(R.id.textViewOlvidaste);
        host.seguir(ResetPassActivity.class);
        host.escribir(R.id.etNombreUsuario, "demo07");
        // An address with nothing after the @ is refused.
        host.escribir(R.id.etCorreoElectronico, "demo07@");
        host.pulsar(R.id.btnCambiarPassword);
        host.esperarDialogo("El correo no es válido.");
        host.pulsarEnDialogo("Aceptar");

        host.escribir(R.id.etCorreoElectronico, "demo07@example.com");
        host.pulsar(R.id.btnCambiarPassword);
        // With a valid address the screen finishes and reports through a toast, which ShadowToast
        // reads.
        host.esperar(() -> host.actual().isFinishing());
        assertEquals("Se han enviado instrucciones a su Correo Electrónico para reestablecer su contraseña", ShadowToast.getTextOfLatestToast());

        // The temporary password from the e-mail signs in, and a new one is asked for.
        login("demo07", Anfitrion.pedir("/stub/sms?id=demo07@example.com"));
        host.seguir(resetpasswordActivity.class);
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToTheLogin() {
        HomeActivity home = host.iniciarSesion("demo01", "Demo#2024a");
        host.pulsar(R.id.cerrar);
        host.esperarDialogo("¿Deseas cerrar tu sesión?");
        host.pulsarEnDialogo("Si");
        host.seguir(MainActivity.class);
        // Logout sets the flag to "0". The IMEI and token the app still holds are then used for a
        // direct request.
        assertEquals("0", ((MyVariables) home.getApplication()).getChk());
        // The old token no longer opens the account.
        Cws.GetOperationResponse r = new Cws().GetOperation("demo01", ((MyVariables) home.getApplication()).getIMEI(),
                ((MyVariables) home.getApplication()).getTocken(), "", "", "", 3, "");
        // The esperar call, with a condition that is already true, sits between the request and
        // the read of rcode, so whatever the host runs while waiting is done before the check. The
        // test expects 100 for the old token.
        host.esperar(() -> true);
        assertEquals(100, r.rcode);
    }
}
