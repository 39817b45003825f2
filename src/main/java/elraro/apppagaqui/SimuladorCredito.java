/*
 * Shows an informational image for a credit simulator. When the user continues, it asks the web
 * service for simulator data before opening the web simulator. On creation a background task
 * fetches the image through comunWS into a zoomable view. The continue handler runs a second task
 * that sends operation 3002 with the session values held by MyVariables. A success reply must
 * carry JSON with "nombreCliente" and "respApi", which become extras for SimuladorWebActivity.
 * Other codes or unreadable replies end in an alert dialog.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class SimuladorCredito extends AppCompatActivity {
    /**
     * Each task's onPreExecute stores its new dialog here, and its onPostExecute dismisses
     * whatever this field holds.
     */
    private ProgressDialog dialogo;
    private asyncronoURL _asyncURL = null;

    Cws soapClient = new Cws();
    comunWS comun = new comunWS();

    /**
     * Zoomable image view that receives the downloaded bitmap.
     */
    SubsamplingScaleImageView imgPcero;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulador_credito);

        ImageView btnAtras = (ImageView) findViewById(R.id.btnBack);
        btnAtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });


        imgPcero = (SubsamplingScaleImageView) findViewById(R.id.imgPcero);
        // The image is fetched once per creation, and the progress dialog stays up until the task
        // finishes.
        _asyncURL = new asyncronoURL("https://portal.example/pics/kubo/Aviso/pantallaCero.jpg");
        _asyncURL.execute();

    }

    /**
     * Going back closes this screen without any confirmation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    public void btnBack_click(View view) {

    }


    /**
     * Starts the request that decides whether the web simulator can open; the task does not read
     * the empty array argument.
     */
    public void btnSiguienteKubo(View view) {
        asyncRegistraSimulador as = new asyncRegistraSimulador();
        as.execute(new String[][]{});
    }

    /**
     * Shows an alert that only dismisses, with the given title and message; every failure path of
     * the registration task uses it.
     */
    public void MensajeAlerta(String encabezado, String mensaje) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle(encabezado)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();

        builder.show();
    }

    class asyncronoURL extends AsyncTask<String, String, Bitmap> {
        private final String url;

        asyncronoURL(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {

            dialogo = new ProgressDialog(SimuladorCredito.this);
            dialogo.setMessage("Cargando información...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... Strins) {
            Bitmap res = null;

            res=comun.dialogoAvisosImportantes(this.url);

            return res;
        }

        @Override
        protected void onPostExecute(Bitmap file_url) {

            // The dialog is dismissed before the image is set, so it closes even if setImage
            // throws. Any such exception is swallowed and the view stays empty.
            try {

                dialogo.dismiss();
                imgPcero.setImage(ImageSource.bitmap(file_url));

            } catch (Exception e) {

            }
        }


    }

    class asyncRegistraSimulador extends AsyncTask<String[], Void, String[]> {


        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(SimuladorCredito.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... voids) {

            String[] res = new String[2];

            try {

                // Operation 3002 carries the session user, IMEI and token, with empty strings for
                // the other text arguments. An exception from the call becomes code "-1" with
                // "Simulador no disponible", which onPostExecute shows as a plain notice.
                Cws.GetOperationResponse response = new Cws.GetOperationResponse();
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        "",
                        "",
                        "",
                        3002,
                        "");

                res[0] = String.valueOf(response.rcode);
                res[1] = response.mensaje;
            } catch (Exception ex) {
                res[0] = "-1";
                res[1] = "Simulador no disponible";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String resultado[]) {
            dialogo.dismiss();
            try {

                // Only code "0" continues. Its message must be JSON with an int "nombreCliente"
                // and a string "respApi", both required, so a missing key jumps to the catch
                // below.
                if (resultado[0].equals("0")) {
                    JSONObject job = new JSONObject(resultado[1]);

                    int nombreCliente = 0;
                    String respApi = "";

                    nombreCliente = job.getInt("nombreCliente");
                    respApi = job.getString("respApi");


                    Intent i = new Intent(SimuladorCredito.this, SimuladorWebActivity.class);
                    // respApi goes out as "mt" and nombreCliente as "s"; SimuladorWebActivity
                    // reads "s" with getInt, which matches the int put here.
                    i.putExtra("mt", respApi);
                    i.putExtra("entKF", ((MyVariables) getApplication()).getID_Entitie());
                    i.putExtra("s", nombreCliente);
                    // SimuladorWebActivity decide el simulador a mostrar segun este valor
                    i.putExtra("vengoDe", "kubo");
                    startActivity(i);
                    // Because this screen closes, backing out of the simulator does not return
                    // here.
                    finish();

                } else {
                    MensajeAlerta("Aviso", resultado[1]);
                }


            } catch (Exception ex) {
                // Fallback when the success path throws: the message is read again, looking for
                // "MensajeA". For example, code 0 with {"MensajeA":"Sin oferta"} lacks
                // "nombreCliente", so getInt throws and the "Alerta" dialog shows "Sin oferta". If
                // the message is not JSON or also lacks that key, the generic error alert appears.
                try {
                    JSONObject job = new JSONObject(resultado[1]);

                    String MensajeA = "";

                    MensajeA = job.getString("MensajeA");
                    MensajeAlerta("Alerta", MensajeA);
                } catch (JSONException ex2) {
                    MensajeAlerta("Error", "Error al abrir el simulador");
                }
                Log.d("microcreditos", String.valueOf(ex.getMessage()));
            }
        }
    }
}
