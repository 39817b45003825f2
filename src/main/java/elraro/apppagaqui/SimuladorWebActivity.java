/*
 * Hosts a server page for a loan simulator in a WebView and checks the saved simulation before
 * moving on to registration. The launching intent's extras pick the page. Origin "kubo" posts the
 * simulator id, "mt" value and entity id to the kubo page, "yofio" posts an empty body to its own
 * page, and any other origin closes the screen. For kubo, the register action sends operation 3003
 * with the same "mt" and simulator id and forwards the reply's figures to
 * SimuladorCreditoRegistro. Yofio goes straight to Creditos_giros.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public class SimuladorWebActivity extends AppCompatActivity {
    /**
     * The activity itself, used to build the exit confirmation.
     */
    private Context context;
    private WebView webView;
    /**
     * Copied from the intent extras in onCreate and read again by the register action and its
     * task.
     */
    String mt = "";
    String vengoDe = "";
    int entKF = 0;
    int idSim = 0;
    private ProgressDialog dialogo;
    Cws soapClient = new Cws();
    private asyncGetDataSimulador asyncEmu = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        comunWS comun = new comunWS();

        setContentView(R.layout.activity_simulador_web);

        // Bundle.getInt returns 0 when "entKF" or "s" is absent, while a missing string extra
        // comes back as null.
        Bundle extras = getIntent().getExtras();
        mt = extras.getString("mt");
        entKF = extras.getInt("entKF");
        idSim = extras.getInt("s");
        vengoDe = extras.getString("vengoDe");


        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        if (vengoDe.equals("kubo")) {
            // Builds a form-style body; for idSim 7, mt "abc" and entKF 12 it is
            // "s=7&mt=abc&et=12&d=a". postUrl sends it as a POST to the kubo page on
            // comun.servidor.
            String simulador = "s=" + idSim + "&mt=" + mt + "&et=" + entKF + "&d=a";
            webView.postUrl(comun.servidor + "kubo_SimuladorMovil.aspx", simulador.getBytes());
        }else if(vengoDe.equals("yofio")){
            // The yofio page is posted with an empty body, so it receives none of the simulator
            // extras.
            webView.postUrl(comun.servidor + "Yofio_SimuladorMovil.aspx","".getBytes());
        }else{
            // For an unknown origin the view is destroyed and the screen closes. finish only
            // schedules the close, so the back button wiring below still runs.
            webView.destroy();
            finish();
        }

        ImageView btnAtras = (ImageView) findViewById(R.id.btnBack);
        btnAtras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Asks before leaving, since data entered in the page is not kept. Only Aceptar destroys the
     * WebView and closes; Cancelar just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {

        new AlertDialog.Builder(context)
                .setMessage("¿Deseas salir del simulador?" + "\n\n" + "Si selecionas aceptar, no se guardarán los datos ")
                .setCancelable(false)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        webView.destroy();
                        finish();
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }


    /**
     * Kubo runs the server check with the "mt" value. Yofio moves straight to Creditos_giros and
     * closes, and any other origin just closes.
     */
    public void btnRegistraSolicitud_onclick(View view) {
        if (vengoDe.equals("kubo")) {
            asyncEmu = new asyncGetDataSimulador(mt);
            asyncEmu.execute(new String[][]{});
        } else {
            if (vengoDe.equals("yofio")) {
                Intent iSRA = new Intent(this, Creditos_giros.class);
                startActivity(iSRA);
                finish();
            } else {
                webView.destroy();
                finish();
            }
        }
    }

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

    /**
     * Queries the saved kubo simulation. The value passed in is the "mt" extra, sent as the fourth
     * argument of the request.
     */
    class asyncGetDataSimulador extends AsyncTask<String[], Void, String[]> {

        private final String tocken;

        asyncGetDataSimulador(String tocken) {
            this.tocken = tocken;
        }

        @Override
        protected void onPreExecute() {
            // Writes to the activity's dialog field, which onPostExecute dismisses.
            dialogo = new ProgressDialog(SimuladorWebActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... voids) {

            String[] res = new String[2];

            try {

                Cws.GetOperationResponse response = new Cws.GetOperationResponse();
                // Operation 3003 carries the session user, IMEI and token, then the "mt" value and
                // the simulator id as text. An exception becomes code "-1" with "Simulador no
                // disponible".
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        this.tocken,
                        "" + idSim,
                        "",
                        3003,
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
                // All eight keys are required. getInt, getBoolean, getDouble and getString throw
                // JSONException on a missing or mistyped key, which lands in the generic error
                // alert below.
                if (resultado[0].equals("0")) {
                    JSONObject job = new JSONObject(resultado[1]);

                    int id = 0;
                    boolean isValid = false;
                    String msg = "";
                    Double montoSolicitado;
                    String frecuencia = "";
                    int numeroPagos;
                    Double tasaPromedio;
                    Double pagoPeriodo;


                    id = job.getInt("Id");
                    isValid = job.getBoolean("IsValid");
                    msg = job.getString("Msg");
                    montoSolicitado = job.getDouble("MontoSolicitado");
                    frecuencia = job.getString("frecuencia");
                    numeroPagos = job.getInt("numeroPagos");
                    tasaPromedio = job.getDouble("tasaPromedio");
                    pagoPeriodo = job.getDouble("pagoPeriodo");

                    // Continues only if the server marks the simulation valid and the requested
                    // amount is positive. For example, IsValid true with MontoSolicitado 0 asks
                    // the user to save the simulation first, and IsValid false shows the server's
                    // Msg.
                    if (isValid) {
                        if (montoSolicitado <= 0) {
                            MensajeAlerta("Aviso", "Favor de guardar la simulación del crédito para poder continuar");
                        } else {
                            // The five figures go out under the same names they had in the reply.
                            // This screen then closes, so going back skips the simulator.
                            Intent i = new Intent(SimuladorWebActivity.this, SimuladorCreditoRegistro.class);
                            i.putExtra("MontoSolicitado", montoSolicitado);
                            i.putExtra("frecuencia", frecuencia);
                            i.putExtra("numeroPagos", numeroPagos);
                            i.putExtra("tasaPromedio", tasaPromedio);
                            i.putExtra("pagoPeriodo", pagoPeriodo);
                            startActivity(i);
                            finish();
                        }

                    } else {
                        MensajeAlerta("Aviso", msg);
                    }
                } else {
                    // A non-zero code shows the server message as it is, including the "Simulador
                    // no disponible" set when the call fails.
                    MensajeAlerta("Aviso", resultado[1]);
                }

            } catch (Exception ex) {
                MensajeAlerta("Error", "Error al abrir el simulador");
                Log.d("serdim", String.valueOf(ex.getMessage()));
            }
        }
    }
}
