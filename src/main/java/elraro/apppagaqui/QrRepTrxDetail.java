/*
 * Shows the detail of one QR transaction whose id arrives in the launching intent under
 * "idTransactionQR". onCreate reads the id and starts getTrxQrbyIDAsync, which calls the web
 * service with operation 2004 and returns a result code and a message. On code "0" the message is
 * read as a JSON array that fills the amount, date, time, customer, wallet and reference views.
 * Any other code shows the message in MensajeAlerta, whose button closes the activity.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrRepTrxDetail extends AppCompatActivity {

    Cws client = new Cws();
    /**
     * Stays empty if the intent has no extras.
     */
    String idTransactionQR = "";

    TextView txtMonto, txtFecha, txtHora, txtNombreCliente, txtWallet, txtReference, txtDescripcion, txtTotalAbono, txtClabeInterbancaria;
    private ProgressDialog dialogo;
    ImageView btnBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_rep_trx_detail);

        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


        Bundle extras = getIntent().getExtras();

        try {
            // With no extras, the call on null throws and is swallowed, so the request is sent
            // with an empty id.
            idTransactionQR = extras.getString("idTransactionQR");
        } catch (Exception ex) {
            // Sin extras se conserva el valor por defecto
        }

        btnBack = (ImageView) this.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getTrxQrbyIDAsync async = new getTrxQrbyIDAsync();
        async.execute(new String[][]{});

    }

    //Round to 2 decimal in amounts
    public static Double round2Decimals(Double value){
        // Builds the BigDecimal from the Double's text and truncates toward zero, so 7.459 becomes
        // 7.45.
        BigDecimal val = new BigDecimal(value.toString());
        val = val.setScale(2, RoundingMode.DOWN);

        return val.doubleValue();
    }

    public void MensajeAlerta(String Title, String Message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage(Message)
                .setTitle(Title)
                .setIcon(R.drawable.ic)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closing here means a failed lookup always returns the user to the
                        // previous screen.
                        finish();
                    }
                })
                .create();
        alert.show();
    }

    class getTrxQrbyIDAsync extends AsyncTask<String[], String, String[]> {

        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(QrRepTrxDetail.this, "Por favor espere...",
                    "Obteniedo información", false, false);
        }

        @Override
        protected String[] doInBackground(String[]... params) {

            // Pre-filled with a failure result, so any exception in the try leaves code "-1" and
            // this message for onPostExecute.
            String[] fila = {"-1", "Información no disponible"}; //rcode + mensaje

            try {

                Cws.GetOperationResponse LleanarLLenarR = new Cws.GetOperationResponse();

                String User = ((MyVariables) getApplication()).getUsuario();
                String Imei = ((MyVariables) getApplication()).getIMEI();
                String Token = ((MyVariables) getApplication()).getTocken();


                    // Operation 2004 takes the transaction id in the fourth argument.
                    LleanarLLenarR = client.GetOperation(User, Imei, Token, idTransactionQR, "", "", 2004, "");


                //Obtenemos el resultado del WS
                int rcode = LleanarLLenarR.rcode;
                String Mensaje = LleanarLLenarR.mensaje;

                fila[0] = String.valueOf(rcode);
                fila[1] = Mensaje;

            } catch (Exception e) {
                // Se devuelve el resultado por defecto
            }

            return fila;
        }

        @Override
        protected void onPostExecute (String[] s) {

            // The views are looked up here, on the main thread, before any of them is written.
            txtMonto = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtMonto);
            txtFecha = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtFecha);
            txtHora = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtHora);
            txtNombreCliente = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtNombreCliente);
            txtWallet = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtWallet);
            txtReference = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtReference);
            txtDescripcion = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtDescripcion);
            txtTotalAbono = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtTotalAbono);
            txtClabeInterbancaria = (TextView) QrRepTrxDetail.this.findViewById(R.id.txtClabeInterbancaria);

            dialogo.dismiss();

            if (s[0].equals("0")) {
                JSONObject jsonObject;

                try {
                    JSONArray jArray = new JSONArray(s[1]);
                    // Every element writes the same views, so only the last element's values stay
                    // on screen.
                    for (int i = 0; i < jArray.length(); i++) {
                        DecimalFormat formateador = new DecimalFormat("0.00");
                        jsonObject = jArray.getJSONObject(i);
                        try {
                            // Prints two decimals after truncation, so 10.5 shows as "$ 10.50"; a
                            // value that is not a number is shown raw.
                            txtMonto.setText("$ " + formateador.format(round2Decimals(Double.parseDouble(jsonObject.getString("amount")))));
                        } catch (Exception ex) {
                            txtMonto.setText("$ " + jsonObject.getString("amount"));
                        }

                        //La fecha se espera con el formato yyyy-MM-ddTHH:mm:ss
                        final String fechaCompleta = jsonObject.getString("date");
                        String fecha = "", hora = "";

                        try {
                            // Expects yyyy-MM-ddTHH:mm:ss: characters 8–9 are the day, 5–6 the
                            // month and 0–3 the year, which gives dd/MM/yyyy. A shorter string
                            // throws, and the raw value is shown instead.
                            fecha = fechaCompleta.substring(8,10) + "/" + fechaCompleta.substring(5,7) + "/" + fechaCompleta.substring(0,4);
                            txtFecha.setText(fecha);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            txtFecha.setText(jsonObject.getString("date"));
                        }

                        try {
                            // Characters 11–12, 14–15 and 17–18 give HH:mm:ss. A string of at
                            // least 10 but fewer than 19 characters gets a formatted date and a
                            // raw time.
                            hora = fechaCompleta.substring(11,13) + ":" + fechaCompleta.substring(14,16) + ":" + fechaCompleta.substring(17,19);
                            txtHora.setText(hora);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            txtHora.setText(jsonObject.getString("date"));
                        }

                        txtNombreCliente.setText(jsonObject.getString("client_name"));
                        txtWallet.setText(jsonObject.getString("wallet"));
                        // The two parts are joined with no separator.
                        txtReference.setText(jsonObject.getString("reference") + jsonObject.getString("reference_num"));
                        txtDescripcion.setText(jsonObject.getString("description"));
                        // The text after the line break is taken from the "referencia" key.
                        txtClabeInterbancaria.setText("Este dinero estará disponible en la CLABE interbancaria \n" + jsonObject.getString("referencia"));

                        try {
                            txtTotalAbono.setText("$ " + formateador.format(round2Decimals(Double.parseDouble(jsonObject.getString("amount_dispersion")))));
                        } catch (Exception ex) {
                            txtTotalAbono.setText("$ " + jsonObject.getString("amount_dispersion"));
                        }
                    }
                } catch (JSONException e) {
                    // No alert is shown here, so views filled before the failing key keep their
                    // values, and the rest keep their layout text.
                    e.printStackTrace();
                }
            } else {
                MensajeAlerta("Aviso", s[1]);
            }


        }
    }
}
