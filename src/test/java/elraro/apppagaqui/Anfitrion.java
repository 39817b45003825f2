package elraro.apppagaqui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Servidor;

/**
 * The host's part, which a device does and Robolectric skips: it starts the back end stand-in,
 * runs the manifest's content providers (FirebaseInitProvider, PicassoProvider), grants the
 * permissions the user would allow, starts the activities the app asks for (delivering their
 * results back), and waits for the app's background work. Shared by the tests and Arranque.
 */
public final class Anfitrion {
    private static final long ESPERA_MAXIMA = 30000;

    private final Deque<ActivityController<? extends Activity>> pila = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> pedidos = new ArrayDeque<>();

    public Anfitrion() throws Exception {
        Servidor.iniciar();
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    }

    /** Starts an activity as the launcher or a notification would. */
    public <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), clase);
        ActivityController<T> c = Robolectric.buildActivity(clase, intent).setup();
        pila.push(c);
        pedidos.push(new ShadowActivity.IntentForResult(intent, -1, null));
        idle();
        return c.get();
    }

    public Activity actual() {
        return pila.peek().get();
    }

    /** Runs what is due on the main thread. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app's background work finish, until the condition holds. Time passes as on a
     * device: the clock that delayed messages wait for moves on with the real time waited.
     */
    public void esperar(BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + ESPERA_MAXIMA;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condicion.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fin) {
                throw new AssertionError("timed out; screen " + actual().getClass().getSimpleName() + " shows " + textos());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app asks for another activity, and starts it. Finished screens are left,
     * and each one's result goes back to the screen that asked for it.
     */
    public <T extends Activity> T seguir(Class<T> esperada) {
        Activity a = seguirSiguiente();
        if (!esperada.isInstance(a)) {
            throw new AssertionError("expected " + esperada.getSimpleName() + " but the app opened " + a.getClass().getName());
        }
        return esperada.cast(a);
    }

    /** Waits until the app asks for another activity, whichever it is, and starts it. */
    @SuppressWarnings("unchecked")
    public Activity seguirSiguiente() {
        final ShadowActivity.IntentForResult[] siguiente = new ShadowActivity.IntentForResult[1];
        esperar(() -> {
            if ((siguiente[0] = shadowOf(actual()).getNextStartedActivityForResult()) != null) {
                return true;
            }
            // A finished screen hands its result back, which may be what starts the next one.
            cerrarTerminadas();
            return false;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        cerrarTerminadas();
        Class<? extends Activity> clase;
        try {
            clase = (Class<? extends Activity>) Class.forName(siguiente[0].intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(clase, siguiente[0].intent).setup();
        pila.push(c);
        pedidos.push(siguiente[0]);
        idle();
        return c.get();
    }

    /** The back key on the current screen. */
    public void atras() {
        actual().onBackPressed();
        idle();
        cerrarTerminadas();
    }

    /**
     * Answers what the current screen asked of another app (the gallery, the camera), as that
     * app would: the result goes back to the screen, or to its fragment.
     */
    public Intent responder(int codigo, Intent datos) {
        final ShadowActivity.IntentForResult[] pedido = new ShadowActivity.IntentForResult[1];
        esperar(() -> (pedido[0] = shadowOf(actual()).getNextStartedActivityForResult()) != null);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        pila.peek().pause();
        shadowOf(actual()).receiveResult(pedido[0].intent, codigo, datos);
        pila.peek().resume();
        idle();
        return pedido[0].intent;
    }

    /** What the current screen asked of another app, without answering yet. */
    public Intent pedidoPendiente() {
        final ShadowActivity.IntentForResult[] pedido = new ShadowActivity.IntentForResult[1];
        esperar(() -> (pedido[0] = shadowOf(actual()).peekNextStartedActivityForResult()) != null);
        return pedido[0].intent;
    }

    /** Picks the item with this text in the list dialog on screen. */
    public void elegirEnDialogo(String opcion) {
        android.widget.ListView lista = ((AlertDialog) dialogo()).getListView();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            if (opcion.equals(String.valueOf(lista.getAdapter().getItem(i)))) {
                shadowOf(lista).performItemClick(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + opcion);
    }

    /** A picture that the gallery hands over, at this address. */
    public static android.net.Uri imagen(String nombre) {
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + nombre);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Waits until the finished screens have closed down to one of this class. */
    public void volverA(Class<? extends Activity> clase) {
        esperar(() -> {
            cerrarTerminadas();
            return clase.isInstance(actual());
        });
    }

    /** Leaves the finished screens on top, handing each one's result to the one below. */
    public void cerrarTerminadas() {
        while (pila.size() > 1 && pila.peek().get().isFinishing()) {
            ActivityController<? extends Activity> hijo = pila.pop();
            ShadowActivity.IntentForResult pedido = pedidos.pop();
            ShadowActivity s = shadowOf(hijo.get());
            if (pedido != null && pedido.requestCode >= 0) {
                shadowOf(pila.peek().get()).receiveResult(pedido.intent, s.getResultCode(), s.getResultIntent());
            }
            hijo.pause().stop().destroy();
            if (!pila.peek().get().isFinishing()) {
                pila.peek().resume();
            }
            idle();
        }
    }

    /** From the launcher: logs in, answers "No" to saving the login and closes the notices. */
    public HomeActivity iniciarSesion(String usuario, String password) {
        abrir(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        seguir(MainActivity.class);
        escribir(R.id.txtUsuario, usuario);
        escribir(R.id.txtPassword, password);
        pulsar(R.id.btnIngresa);
        HomeActivity home = seguir(HomeActivity.class);
        esperarDialogo("¿Deseas que se guarde");
        pulsarEnDialogo("No");
        seguir(Pop.class);
        pulsar(R.id.txt_cerrar);
        cerrarTerminadas();
        return home;
    }

    /** The dialog on screen, if any. */
    public Dialog dialogo() {
        List<Dialog> mostrados = ShadowDialog.getShownDialogs();
        for (int i = mostrados.size() - 1; i >= 0; i--) {
            if (mostrados.get(i).isShowing() && !deCerrada(mostrados.get(i))) {
                return mostrados.get(i);
            }
        }
        return null;
    }

    /** A dialog of a destroyed screen, which Android takes away with the screen's window. */
    private static boolean deCerrada(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && ((Activity) c).isDestroyed();
    }

    /** Waits for a dialog whose texts include this one. */
    public Dialog esperarDialogo(String texto) {
        esperar(() -> dialogo() != null && textosDe(dialogo().getWindow().getDecorView()).toString().contains(texto));
        return dialogo();
    }

    /** Clicks the dialog's button with this label (AlertDialog buttons or buttons of its view). */
    public void pulsarEnDialogo(String etiqueta) {
        Dialog d = dialogo();
        if (d instanceof AlertDialog) {
            for (int b : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button boton = ((AlertDialog) d).getButton(b);
                if (boton != null && boton.getVisibility() == View.VISIBLE && etiqueta.contentEquals(boton.getText())) {
                    boton.performClick();
                    idle();
                    return;
                }
            }
        }
        View v = buscarTexto(d.getWindow().getDecorView(), etiqueta);
        if (v == null) {
            throw new AssertionError("no button " + etiqueta + " in " + textosDe(d.getWindow().getDecorView()));
        }
        v.performClick();
        idle();
    }

    /** Types into the first text field of the dialog on screen. */
    public void escribirEnDialogo(String texto) {
        EditText campo = buscarCampo(dialogo().getWindow().getDecorView());
        campo.setText(texto);
        idle();
    }

    private static EditText buscarCampo(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText r = buscarCampo(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Clicks the view of the current screen that shows this text. */
    public void pulsarTexto(String texto) {
        View v = buscarTexto(actual().getWindow().getDecorView(), texto);
        if (v == null) {
            throw new AssertionError("no " + texto + " in " + textos());
        }
        v.performClick();
        idle();
    }

    /** The text that a view of the current screen shows. */
    public String texto(int id) {
        return ((TextView) actual().findViewById(id)).getText().toString();
    }

    public void escribir(int id, String texto) {
        ((EditText) actual().findViewById(id)).setText(texto);
        idle();
    }

    public void pulsar(int id) {
        actual().findViewById(id).performClick();
        idle();
    }

    /** The visible texts of the current screen and of a dialog over it. */
    public List<String> textos() {
        List<String> t = textosDe(actual().getWindow().getDecorView());
        if (dialogo() != null) {
            t.addAll(textosDe(dialogo().getWindow().getDecorView()));
        }
        return t;
    }

    public static List<String> textosDe(View raiz) {
        List<String> t = new ArrayList<>();
        recorrer(raiz, t);
        return t;
    }

    private static void recorrer(View v, List<String> t) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            t.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                recorrer(((ViewGroup) v).getChildAt(i), t);
            }
        }
    }

    private static View buscarTexto(View v, String texto) {
        if (v instanceof TextView && texto.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = buscarTexto(((ViewGroup) v).getChildAt(i), texto);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A call that the host makes to the back end on someone else's behalf (a bank paying a QR). */
    public static String pedir(String ruta) throws Exception {
        try {
            return pagina("https://pagos.example" + ruta, "");
        } catch (java.io.IOException refused) {
            return "";
        }
    }

    /** The WebView's renderer is the host's: it loads the page, or posts its form. */
    public static String pagina(String url, String formulario) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (formulario != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(formulario.getBytes("UTF-8"));
        }
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }
}
