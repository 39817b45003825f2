/*
 * Menu of three credit options. One button opens SimuladorWebActivity directly with empty
 * parameters. Another first asks the server through asyncRegistraSimulador and, on code 0, opens
 * SimuladorWebActivity with values from the JSON reply. The third confirms in a dialog before
 * opening an external web page. Both routes into SimuladorWebActivity finish this screen and set a
 * vengoDe extra that names the option taken.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditosActivity extends AppCompatActivity {
    ImageView btnRegresar;
    Cws soapClient = new Cws();
    private ProgressDialog dialogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos);

        // Fixes orientation to the one the screen opened in while still allowing its upside-down
        // variant. Turning the device sideways then does not switch between portrait and
        // landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        btnRegresar = findViewById(R.id.btnBack);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }

    /**
     * mt, entKF and s are sent empty; only the vengoDe marker tells SimuladorWebActivity which
     * option was chosen.
     */
    public void onclick_yofio(View v) {
        Intent inte = new Intent(this, SimuladorWebActivity.class);
        inte.putExtra("mt", "");
        inte.putExtra("entKF", "");
        inte.putExtra("s", "");
        inte.putExtra("vengoDe", "yofio");
        startActivity(inte);
        finish();

    }

    public void onclick_kubo(View v) {
        asyncRegistraSimulador async = new asyncRegistraSimulador();
        async.execute();
    }

    public void onclick_kueski(View v) {
        String mensaje = "Para solicitar el préstamo te redirigiremos a la pagina de kueski, ahí se te mostrarán los datos necesarios para realizar tu cálculo. \n\n ¿Deseas continuar? ";
        MensajeAlertaRedirigir("Aviso", mensaje);
    }


    /**
     * The positive button hands the URL to ACTION_VIEW, which opens it in an app that handles web
     * links; No just closes the dialog.
     */
    public void MensajeAlertaRedirigir(String titulo, String mensaje) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setPositiveButton("Ir a kueski",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.kueski.com/prestamos-personales?utm_source=pagqui&utm_medium=o_web&utm_campaign=prueba_2023&utm_term=cnn&utm_content=nh"));
                                startActivity(i);
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        ad.show();
    }


    /**
     * Returns a two-slot array: the rcode as text and the server message. Any exception gives "-1"
     * and a fixed message, so res[0] is never null.
     */
    class asyncRegistraSimulador extends AsyncTask<String[], Void, String[]> {
        protected void onPreExecute() {
            dialogo = new ProgressDialog(CreditosActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String[] doInBackground(String[]... arg0) {
            Cws.GetOperationResponse response;
            String[] res = new String[2];

            try {
                response = new Cws.GetOperationResponse();
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        "",
                        "",
                        "",
                        3002, "");

                res[0] = String.valueOf(response.rcode);
                res[1] = response.mensaje;
            } catch (Exception e) {
                res[0] = "-1";
                res[1] = "Simulador no disponible";
            }
            return res;
        }

        protected void onPostExecute(String[] res) {

            dialogo.dismiss();
            try {
                // Code "0" expects the message to be JSON with an integer nombreCliente and a
                // string respApi. Any other code shows the message as it is.
                if (res[0].equals("0")) {
                    JSONObject obj;
                    obj = new JSONObject(res[1]);
                    int nombreCliente = obj.getInt("nombreCliente");
                    String respApi = obj.getString("respApi");

                    Intent inte = new Intent(CreditosActivity.this, SimuladorWebActivity.class);
                    inte.putExtra("mt", respApi);
                    // entKF comes from the application object, which must be a MyVariables.
                    inte.putExtra("entKF", ((MyVariables) getApplication()).getID_Entitie());
                    inte.putExtra("s", nombreCliente);
                    inte.putExtra("vengoDe", "kubo");
                    startActivity(inte);
                    finish();
                } else {
                    MensajeAlerta("Aviso", res[1]);
                }
            } catch (Exception e) {
                // Reached when a code-0 reply lacks the expected fields or is not JSON. The
                // message is tried again as an object with a MensajeA text; if that also fails to
                // parse, a generic error is shown.
                try {
                    JSONObject obj = new JSONObject(res[1]);
                    String Mensaje = obj.getString("MensajeA");
                    MensajeAlerta("Alerta", Mensaje);
                } catch (JSONException ex) {
                    MensajeAlerta("Error", "Error al abrir el simulador");
                }
                Log.d("microcreditos", String.valueOf(e.getMessage()));
            }

        }

        /**
         * Uses the activity as the dialog's context because this helper lives inside the task.
         */
        public void MensajeAlerta(String titulo, String mensaje) {
            AlertDialog.Builder ad = new AlertDialog.Builder(CreditosActivity.this);
            ad.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.ic)
                    .setNeutralButton("Aceptar",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
            ad.show();
        }
    }
}
