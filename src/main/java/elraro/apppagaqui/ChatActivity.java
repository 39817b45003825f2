/*
 * Opens the support chat: on start, asyncrono asks the Cws service (operation 15, argument "10")
 * for the chat, and on rcode 0 the returned message is loaded as a URL into the layout's WebView
 * with JavaScript and DOM storage on. Any other result shows its message in a dialog that leaves
 * the screen open. The back key and the thumbnail both go through the onBackPressed confirmation,
 * which destroys the WebView before finishing.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {

    Cws c = new Cws();
    private Button btnAceptar;
    private ProgressDialog dialogo;
    /**
     * Set only when the chat loads; it stays null otherwise.
     */
    private WebView webView;
    /**
     * Activity reference used to build the dialog in onBackPressed.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        context = this;

        ImageView Menu = (ImageView) findViewById(R.id.thumbnail_view);
        // The thumbnail reuses the back-key confirmation instead of closing directly.
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        asyncrono asy = new asyncrono ();
        asy.execute();
    }

    @Override
    public void onBackPressed() {
        // Confirmation that tapping outside cannot dismiss; 'No' just closes it.
        new AlertDialog.Builder(context)
                .setMessage("¿Estas seguro de querer salir?\n\nSi selecionas aceptar, se cerrará el chat")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // webView is null when the chat never loaded; the catch absorbs that so
                        // the screen still finishes.
                        try {
                            webView.destroy();
                        } catch (Exception E) {

                        }
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Aceptar only dismisses the dialog; the screen stays open with no chat loaded.
     */
    public void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialogBuilder.show();
    }

    class asyncrono extends AsyncTask<String[], Void, String[]> {

        @Override
        protected void onPreExecute() {
            //para el progress dialog
            dialogo = new ProgressDialog(ChatActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... strings) {
            // Slot [0] holds the rcode as text and [1] the message, which on rcode 0 is the chat
            // URL.
            String[] respuesta = new String[2];
            try {
                Cws.GetOperationResponse Response = new Cws.GetOperationResponse();

                Response = c.GetOperation(
                ((MyVariables) getApplication()).getUsuario(),
                ((MyVariables) getApplication()).getIMEI(),
                ((MyVariables) getApplication()).getTocken(),
                        "10",
                        "",
                        "",
                        15,
                        "");

                respuesta[0] = String.valueOf(Response.rcode);
                respuesta[1] = Response.mensaje;
                Log.d("serdim", Response.mensaje);

            } catch (Exception e) {
                // Any failure maps to rcode '-1', which onPostExecute shows as a message.
                respuesta[0] = "-1";
                respuesta[1] = "Chat no disponible";
            }
            return respuesta;
        }

        @Override
        protected void onPostExecute(String[] result) {
            dialogo.dismiss();


            try {
                // Only rcode '0' loads the chat; the message is used as the URL unchanged.
                if (result[0].equals("0")) {
                    webView = (WebView) findViewById(R.id.webView);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webView.setWebChromeClient(new WebChromeClient());
                    // Setting a WebViewClient keeps page navigation inside this WebView instead of
                    // handing links to another app.
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl(result[1]);
                    Log.d("serdim", "Abrio OK");
                } else {
                    MensajeAlerta("Aviso", result[1]);
                }

            } catch (Exception e) {
                // Any exception while setting up the WebView ends in this error dialog and a debug
                // log of its message.
                MensajeAlerta("Error", "Error al abrir el chat (soporte)");
                Log.d("serdim", String.valueOf(e.getMessage()));
            }

        }
    }

}
