/*
 * Shows the prize result: it reads an image URL and an optional "fecha" extra, then efectoConfetti
 * starts a confetti stream, loads the image and fills the congratulation and deadline texts. Two
 * buttons are wired there: one closes the screen, the other saves a screenshot of the window as a
 * JPEG. The screenshot runs only after myRequestStoragePermission reports access. It tries the
 * public external storage root first and falls back to the app's own pictures folder. Any
 * exception during setup closes the activity.
 */
package elraro.apppagaqui;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class ScratchResultadoActivity extends AppCompatActivity {
    /**
     * url comes from the "url" extra and fecha from the optional "fecha" extra; fecha can become
     * null, which the deadline text handles through its catch branches.
     */
    String url = "", fecha="";
    private RelativeLayout mRlView;
    /**
     * Request code sent with each storage permission request.
     */
    private final int MY_PERMISSIONS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_resultado);

        Bundle extras = getIntent().getExtras();
        // A null extras bundle throws here and calls finish(), but onCreate still runs
        // efectoConfetti, whose own catch then closes the screen.
        try {
            url = extras.getString("url");
        } catch (Exception ex) {
            finish();
        }

        // getString returns null for a missing key rather than throwing, so this catch only covers
        // a null bundle.
        try {
            fecha = extras.getString("fecha");
        } catch (Exception ex) {

        }
        efectoConfetti();
    }

    /**
     * Does all screen setup inside one try, so a failure in any step (view lookup, span range,
     * null contact name) ends the activity instead of crashing.
     */
    private void efectoConfetti() {
        try {

            Log.i("scratch", "Lanzar confetti");
            final KonfettiView konfetti = findViewById(R.id.viewKonfetti);
            // The view is not laid out yet, so the emitter uses the screen's width, which the
            // full-width view will take. It spans from 50 px left of the view to 50 px past that
            // width, 50 px above the top edge. It streams 300 particles per second for 5000 ms.
            konfetti.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                    .addSizes(new Size(7, 5F))
                    .setPosition(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                    .streamFor(300, 5000L);


            // The image is loaded asynchronously; the view is hidden if loading fails.
            mostrarImagen(url);
            StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
            // Logging nombre throws if the contact is null, and the outer catch then finishes the
            // activity.
            String nombre = ((MyVariables) getApplication()).getContacto();
            Log.i("scratch", nombre);
            mRlView = findViewById(R.id.rl_view);
            TextView txtLeyenda = findViewById(R.id.txtLeyendaGanador);
            txtLeyenda.setText("Felicidades,\n" + nombre + "\n¡Ya ganaste!");
            // Bolds the first occurrence of the name; with nombre "ABC" the text is
            // "Felicidades,\nABC\n¡Ya ganaste!", so the span covers indices 13 to 16.
            setTextWithSpan(txtLeyenda, txtLeyenda.getText().toString(), nombre, b);

            String mensaje = "Envía por inbox esta imagen a nuestra página de Facebook @Tienda Premios para realizar tu canje.";
            TextView txtFace = findViewById(R.id.txtFace);
            setTextWithSpan(txtFace, mensaje, "@Tienda Premios", b);


            TextView txtLeyendaCanje = findViewById(R.id.txtLeyendaCanje);
            try {
                // " " gives the fixed 15-day text, any other string is shown uppercased as the
                // deadline, and null throws a NullPointerException that sends control to
                // today's-date text.
                if (fecha.equals(" ")) {
                    txtLeyendaCanje.setText("** Tienes 15 días hábiles a partir de hoy, para hacer válida esta promoción.");
                } else {
                    txtLeyendaCanje.setText("*Tienes hasta el " + fecha.toUpperCase() + " para hacer válida esta promoción.");
                }
            } catch (Exception ex2) {
                try {
                    Date date = Calendar.getInstance().getTime();
                    // Some locales add a period after the abbreviated month in MMM, and the
                    // replace removes it; if formatting fails, the inner catch falls back to the
                    // plain 15-day text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    String strDate = dateFormat.format(date).replace(".","");
                    txtLeyendaCanje.setText("* Tienes 15 días hábiles a partir de hoy,\n" + strDate + " para hacer válida esta promoción.");

                }catch (Exception ex3) {
                    txtLeyendaCanje.setText("** Tienes 15 días hábiles a partir de hoy, para hacer válida esta promoción.");
                }

            }



            Button btnCapturar = (Button) findViewById(R.id.btnCapturar);
            btnCapturar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("scratch", "Click al boton comar captura");
                            // The first tap on a device without the permission only asks for it;
                            // the screenshot needs another tap after the permission is granted.
                            if (myRequestStoragePermission()) {


                                takeScreenshot();
                            }
                        }
                    }
            );

            Button btnCerrar = (Button) findViewById(R.id.btnCerrar);
            btnCerrar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }
            );
        } catch (Exception ex) {
            finish();
        }
    }

    /**
     * Applies one style to the first match of highlightString; a missing match gives index -1 and
     * setSpan throws, which efectoConfetti's try turns into finish().
     */
    void setTextWithSpan(TextView textView, String original, String highlightString, StyleSpan styleToApply) {
        SpannableStringBuilder str = new SpannableStringBuilder(original);

        int startIndexOfLink = original.indexOf(highlightString);
        str.setSpan(styleToApply, startIndexOfLink, startIndexOfLink + highlightString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(str);
    }

    private void mostrarImagen(String url) {
        final ImageView ivBasicImage = findViewById(R.id.imgRegalo);
        Picasso.get()
                .load(url)
                .into(ivBasicImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        ivBasicImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {

                        ivBasicImage.setVisibility(View.GONE);

                    }
                });

    }

    /**
     * File names use only minutes and seconds ("mmss"), so two captures made the same minute and
     * second of different hours share a name and the second overwrites the first. Any Throwable,
     * such as a denied write, moves on to takeScreenshot_b.
     */
    private void takeScreenshot() {
        Date now = new Date();
        try {
            // image naming and path  to include sd card  appending name you choose for file
            File archivo;
            String imagen;

            imagen = Environment.getExternalStorageDirectory().toString() + "/premioTienda" + DateFormat.format("mmss", now) + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            // The drawing cache must be on for getDrawingCache to return the rendered window;
            // createBitmap takes the image from it before the cache is switched off.
            v1.setDrawingCacheEnabled(true);

            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            archivo = new File(imagen);
            FileOutputStream outputStream = new FileOutputStream(archivo);

            int quality = 100;
            // Quality 100 is the highest JPEG setting, trading file size for detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            Toast.makeText(getApplicationContext(), "El premio se ha guardado en tu galeria", Toast.LENGTH_LONG).show();
            // Asks the media scanner to index the new file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(archivo)));
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            takeScreenshot_b();
            e.printStackTrace();
        }
    }

    /**
     * Fallback capture into the app-specific Pictures folder with a "pagoQr" prefix, using the
     * same mmss naming; if this also fails, the user is told to check the app's permissions.
     */
    private void takeScreenshot_b() {
        Date now = new Date();
        android.text.format.DateFormat.format("mmss", now);
        try {
            // image naming and path  to include sd card  appending name you choose for file

            String mPath;
            mPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/pagoQr" + DateFormat.format("mmss", now) + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            Toast.makeText(getApplicationContext(), "El premio se ha guardado en tu galeria", Toast.LENGTH_LONG).show();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } catch (Throwable e) {
            // Several error may come out with file handling or OOM
            Toast.makeText(getApplicationContext(), "No se ha podido guardar, revisa los permisos de la app", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /**
     * Returns true only on API levels below 23 or when write access is already granted; otherwise
     * it starts a request, with an explanatory snackbar first if the system recommends it, and
     * returns false.
     */
    private boolean myRequestStoragePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }


        if ((checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }

        if ((shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE))) {
            // mRlView is assigned in efectoConfetti, so the snackbar depends on that setup having
            // reached it. The request is only sent when the user taps OK.
            Snackbar.make(mRlView, "Se te solicitarán permisos para guardar el premio en tu galeria", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, }, MY_PERMISSIONS);
                        }
                    }).show();
        } else {
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, }, MY_PERMISSIONS);


        }
        return false;
    }
}
