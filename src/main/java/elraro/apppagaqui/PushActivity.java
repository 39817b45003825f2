/*
 * Shows the content of a push notification and decides what its buttons do from the "frmPush"
 * extra. onCreate reads four string extras and picks a branch: it shows the HTML text, or starts
 * the inner task, which fetches a bitmap through comun.dialogoAvisosImportantes on a background
 * thread while a progress dialog is shown. The task and the dialog are kept in fields so onDestroy
 * can cancel and dismiss them. In the Carriers, Servicios and Pines branches, the accept button
 * checks getChk on the application object before it opens another screen with the stored
 * credentials. An unknown frmPush, or any exception during setup, closes the activity.
 */
package elraro.apppagaqui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class PushActivity extends AppCompatActivity {
    /**
     * Kept as a field so the task's onPostExecute can put the downloaded bitmap into it after
     * onCreate has returned.
     */
    SubsamplingScaleImageView img;
    String mensaje="", url="";
    String tipoPush = "";
    String frmPush = "";
    comunWS comun = new comunWS();
    /**
     * Shared by the task, which creates and dismisses it, and by onDestroy, which dismisses it if
     * it is still showing.
     */
    private ProgressDialog dialogo;
    /**
     * Stays null unless the image branch runs, which is why onDestroy checks for null before
     * cancelling.
     */
    private asyncrono avisosTask = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        try {
            final TextView txtMensaje = (TextView) findViewById(R.id.txtMensaje);
            img = (SubsamplingScaleImageView) findViewById(R.id.imgMKT);
            final Button btnAceptar = (Button) findViewById(R.id.btnAceptarPush);
            Button btnCerrar = (Button) findViewById(R.id.btnCerrarPush);

            // With no extras, extras is null and the next line throws; with no frmPush, the equals
            // call below throws. Either way the catch at the end finishes the activity.
            Bundle extras = getIntent().getExtras();
            mensaje = extras.getString("mensaje");
            url = extras.getString("url");
            tipoPush = extras.getString("tipoPush");
            frmPush = extras.getString("frmPush");

            if (frmPush.equals("AvisoAbono")) {
                // A tipoPush other than "1", "2" or "3" changes neither view's visibility, so the
                // layout defaults apply.
                if (tipoPush.equals("1")) { // Muestra una imagen
                    img.setVisibility(View.VISIBLE);
                    txtMensaje.setVisibility(View.GONE);
                    avisosTask = new asyncrono(url);
                    // The array argument is ignored; doInBackground uses the url given to the
                    // constructor.
                    avisosTask.execute(new String[0]);
                } else if (tipoPush.equals("2") || tipoPush.equals("3")) { // Muestra un mensaje
                    img.setVisibility(View.GONE);
                    txtMensaje.setVisibility(View.VISIBLE);
                    txtMensaje.setText(Html.fromHtml(mensaje));
                }
                // Only the accept button stays visible, and it leaves through onBackPressed rather
                // than a direct finish.
                btnCerrar.setVisibility(View.GONE);
                btnAceptar.setText("Aceptar");
                btnAceptar. setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { onBackPressed(); }
                });
            } else if (frmPush.equals("AvisoAbonoR")) {
                img.setVisibility(View.GONE);
                txtMensaje.setVisibility(View.VISIBLE);
                txtMensaje.setText(Html.fromHtml(mensaje));
                // The text is centered, which is the only difference from the text case of
                // AvisoAbono.
                txtMensaje.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                btnCerrar.setVisibility(View.GONE);
                btnAceptar.setText("Aceptar");
                btnAceptar. setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { onBackPressed(); }
                });
            } else if (frmPush.equals("Carriers")) {
                img.setVisibility(View.GONE);
                txtMensaje.setVisibility(View.VISIBLE);
                txtMensaje.setText(Html.fromHtml(mensaje));
                btnCerrar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) { finish(); }
                });
                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // An empty value from getChk only closes this screen. Any other value also
                        // opens RecargasActivity with the stored username and password and recarga
                        // set to "true".
                        String pass = ((MyVariables) getApplication()).getChk();
                        if (pass.equals("")) {
                            finish();
                        } else {
                            // finish only schedules this activity's destruction, so the
                            // startActivity call that follows still runs.
                            finish();
                            Intent intent = new Intent(PushActivity.this, RecargasActivity.class);
                            intent.putExtra("username", ((MyVariables) getApplication()).getUsuario());
                            intent.putExtra("password", ((MyVariables) getApplication()).getPassword());
                            intent.putExtra("recarga", "true");
                            // Asks for the new activity to start in a new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
            } else if (frmPush.equals("Servicios")) {
                img.setVisibility(View.GONE);
                txtMensaje.setVisibility(View.VISIBLE);
                txtMensaje.setText(Html.fromHtml(mensaje));
                btnCerrar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) { finish(); }
                });
                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        String pass = ((MyVariables) getApplication()).getChk();
                        if (pass.equals("")) {
                            finish();
                        } else {
                            finish();
                            Intent intent = new Intent(PushActivity.this, RubrosDetalleActivity.class);
                            // Along with the credentials, sends the fixed rubro 100 and vengoDe
                            // "menuPrincipal" to the detail screen.
                            intent.putExtra("rubro", 100);
                            intent.putExtra("username", ((MyVariables) getApplication()).getUsuario());
                            intent.putExtra("password", ((MyVariables) getApplication()).getPassword());
                            intent.putExtra("vengoDe", "menuPrincipal");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
            } else if (frmPush.equals("Pines")) {
                img.setVisibility(View.GONE);
                txtMensaje.setVisibility(View.VISIBLE);
                txtMensaje.setText(Html.fromHtml(mensaje));
                btnCerrar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        finish();
                    }
                });
                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        String pass = ((MyVariables) getApplication()).getChk();
                        if (pass.equals("")) {
                            finish();
                        } else {
                            finish();
                            Intent intent = new Intent(PushActivity.this, catalogo_pines.class);
                            intent.putExtra("username", ((MyVariables) getApplication()).getUsuario());
                            intent.putExtra("password", ((MyVariables) getApplication()).getPassword());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // Any other frmPush value has no layout branch, so the screen closes at once.
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // cancel(true) interrupts a running download, and a cancelled AsyncTask runs onCancelled
        // instead of onPostExecute, so the image is not set on a destroyed activity.
        if (avisosTask != null) avisosTask.cancel(true);
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (dialogo != null && dialogo.isShowing()) dialogo.dismiss();
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so it reads and writes the outer dialogo, img and comun fields
     * directly.
     */
    class asyncrono extends AsyncTask<String, String, Bitmap> {
        private final String url;
        asyncrono (String url) { this.url = url; }
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(PushActivity.this);
            dialogo.setMessage("Cargando...");
            dialogo.setIndeterminate(false);
            // Not cancelable, so the user cannot close the dialog with back while the image loads.
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap image = null;
            try {
                // Any exception from the download is swallowed, and the task then returns null.
                image = comun.dialogoAvisosImportantes(url);
            } catch (Exception ex) {}
            return image;
        }

        @Override
        protected void onPostExecute(Bitmap image) {
            try {
                dialogo.dismiss();
                // If dismissing the dialog or setting the image throws, the activity finishes
                // instead of showing an empty viewer.
                img.setImage(ImageSource.bitmap(image));
            } catch (Exception ex) { finish(); }
        }

    }
}
