/*
 * Collects an amount and a description, scans a customer's QR code with the ZXing scanner, and
 * sends a payment request built from these values to the Cws service. The amount watcher keeps
 * montoEnviar in step with the field as the user types. onClick_EscanearQRCamara checks the amount
 * and description, locks both fields and starts the scan. onActivityResult stores the scanned text
 * in data_id and runs asyncleerQRCliente, which reads data_id, montoEnviar and the description,
 * calls GetOperation off the UI thread, and then opens QrResultDapp or shows a failure.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class QrRecibirPago extends AppCompatActivity {

    ImageView btnRegresar;
    private ProgressDialog dialogo;
    /**
     * Single service client shared by every request that asyncleerQRCliente sends.
     */
    Cws paymentService = new Cws();
    EditText etMonto;
    EditText etDescripcion;
    /**
     * Scanned QR text, sent as the request's reference; it stays empty until a scan returns
     * content.
     */
    String data_id = "";
    /**
     * Amount in whole currency units, not cents, as last accepted by the watcher. It is 0 when the
     * field is empty or over the cap, and the scan button rejects any value below 1.
     */
    Double montoEnviar = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_recibir_pago);

        // Pins the screen to the orientation it opened in, while still letting the sensor flip
        // between the two landscape or the two portrait directions.
        if (getResources().getConfiguration().orientation == (Configuration.ORIENTATION_LANDSCAPE))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else if(getResources().getConfiguration().orientation == (Configuration.ORIENTATION_PORTRAIT))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        btnRegresar = (ImageView) findViewById(R.id.btnRegresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow button acts exactly like the system back button.
                onBackPressed();
            }
        });

        etMonto = (EditText) findViewById(R.id.etMonto);
        etDescripcion = (EditText) findViewById(R.id.etDescripcion);

        etMonto.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals(s))
                {
                    // setText below would fire this callback again, so the watcher is detached
                    // first. Both exit paths re-add it, at the empty-digits return and at the end.
                    etMonto.removeTextChangedListener(this);

                    // Digits are read as cents and reformatted as currency
                    String digitos = s.toString().replaceAll("[^0-9]", "");
                    // When every digit is deleted, the amount resets to 0 and the field keeps what
                    // the user left in it.
                    if (digitos.isEmpty()) {
                        montoEnviar = 0D;
                        etMonto.addTextChangedListener(this);
                        return;
                    }
                    double parsed = Double.parseDouble(digitos);
                    // The field's digits are read as cents: typing 1, 2, 3, 4 gives 1234, shown as
                    // 12.34 in the default locale's currency. Stripping every non-digit lets the
                    // formatted text be parsed the same way on the next keystroke.
                    String formatted = NumberFormat.getCurrencyInstance().format((parsed/100));
                    // Cap check: the digits 1000000 give exactly 10000 and are accepted, while
                    // 1000001 gives 10000.01, so the field is cleared and the amount reset.
                    if(parsed/100 <= 10000) {
                        etMonto.setText(formatted);
                        // Moves the cursor to the end so the next typed digit is appended after
                        // the reformatted text.
                        etMonto.setSelection(formatted.length());
                        montoEnviar = parsed/100;
                    }
                    else {
                        etMonto.setText("");
                        montoEnviar = 0D;
                    }
                    etMonto.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        // Null contents means the scanner returned no text. The fields locked by the scan button
        // are unlocked so the user can try again.
        if (result.getContents() == null) {
            etMonto.setEnabled(true);
            etDescripcion.setEnabled(true);
            return;
        }
        data_id = result.getContents();

        Log.d("QRCODE", "onActivityResult: "+data_id);
        // The fields stay locked while the request runs, because doInBackground reads the amount
        // and the description directly.
        etMonto.setEnabled(false);
        etDescripcion.setEnabled(false);
        new asyncleerQRCliente().execute();
    }

    /**
     * Passes the outcome to QrResultDapp as extras. respuesta is -1 for a failed call, 0 for
     * success, or the server's nonzero rcode, and the detail fields are empty unless it is 0.
     */
    private void mostrarDialogo(int respuesta,double monto,String referencia,String descripcion,
                                String nombreCliente,String mensaje,String date,String wallet,
                                String referenceNum)
    {
        Intent myIntent = new Intent(this, QrResultDapp.class);
        myIntent.putExtra("respuesta",respuesta);
        myIntent.putExtra("monto",monto);
        myIntent.putExtra("referencia",referencia);
        myIntent.putExtra("descripcion",descripcion);
        myIntent.putExtra("nombreCliente",nombreCliente);
        myIntent.putExtra("mensaje",mensaje);
        myIntent.putExtra("date",date);
        myIntent.putExtra("wallet",wallet);
        myIntent.putExtra("reference_num",referenceNum);
        startActivity(myIntent);
    }

    /**
     * Modal notice whose single button only dismisses it; used for input validation messages.
     */
    private void mostrarDialogo(String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle("Aviso")
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).create();
        builder.show();
    }

    /**
     * The progress dialog opens on the UI thread, the service call runs in the background, and the
     * reply is handled back on the UI thread.
     */
    class asyncleerQRCliente extends AsyncTask<String, String, String> {

        @Override
        protected  void onPreExecute() {

            dialogo= new ProgressDialog(QrRecibirPago.this);

            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            // The dialog cannot be cancelled, which blocks the form until onPostExecute dismisses
            // it.
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... args) {

            // The "-1" sentinel is returned unless the service answers with rcode 0; a thrown
            // exception also leaves it unchanged.
            String respuesta="-1";

            try
            {
                String usuario=((MyVariables) QrRecibirPago.this.getApplication()).getUsuario();
                String imei=((MyVariables) QrRecibirPago.this.getApplication()).getIMEI();
                String token=((MyVariables) QrRecibirPago.this.getApplication()).getTocken();
                // Current Unix time in seconds; it is appended to destino after the letter "a".
                String date= String.valueOf(System.currentTimeMillis()/1000);

                Cws.GetOperationResponse result = new Cws.GetOperationResponse();

                String referencia=data_id;
                // Pipe-separated payload: two fixed fields, then the amount as Double.toString
                // (12.34 becomes "12.34"), then the description text, then "a" plus the timestamp.
                String destino="77.9990|65.98765|"+montoEnviar.toString()+"|"+etDescripcion.getText()+"|a"+date;
                String msdn="";
                int operation=1102;

                result = paymentService.GetOperation(usuario, imei, token, referencia,
                        "android", destino, operation, msdn);

                int rcode = result.rcode;
                String mensaje = result.mensaje;

                // On success the service's mensaje is itself a JSON document, which onPostExecute
                // parses.
                if(rcode == 0) {
                    respuesta =  result.mensaje;
                }
            }
            catch(Exception ex)
            {
            }

            return respuesta;
        }

        @Override
        protected void onPostExecute(String info) {
            dialogo.dismiss();
            etMonto.setEnabled(true);
            etDescripcion.setEnabled(true);

            // A "-1" value means the service gave no usable answer, so the result screen gets only
            // a failure message.
            if(info=="-1")
            {
                mostrarDialogo(-1,0,"","","","No se ha podido validar el pago QR, intentar más tarde.",
                                "","","");
            }
            else
            {
                try {
                    // The JSON has its own rcode, separate from the transport rcode that
                    // doInBackground checked.
                    JSONObject json = new JSONObject(info);
                    int rcode = json.getInt("rcode");

                    if(rcode == 0) {
                        // finish removes this form from the back stack; the startActivity call
                        // below still opens the result screen.
                        finish();
                        double monto = json.getDouble("amount");
                        String referencia = json.getString("reference");
                        String descripcion = json.getString("description");
                        String nombreCliente = json.getString("client");
                        String mensaje = "";
                        String date = json.getString("date");
                        String wallet = json.getString("wallet");
                        String referenceNum = json.getString("reference_num");

                        mostrarDialogo(rcode,monto,referencia,descripcion,nombreCliente,mensaje,date,
                                wallet, referenceNum);
                    }
                    else
                    {
                        String mensaje = json.getString("mensaje");
                        // A nonzero rcode in the reply shows the server's mensaje with every other
                        // detail left empty.
                        mostrarDialogo(rcode,0,"","","",mensaje,"","","");
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is only logged, so no screen appears,
                    // although the fields were already re-enabled above.
                    e.printStackTrace();
                }
            }
        }
    }

    public void onClick_EscanearQRCamara(View vista)
    {
        // Values under 1 are rejected, including the 0 that the watcher sets for an empty or
        // over-cap field. The description must have at least four characters.
        if(montoEnviar<1)
        {
            mostrarDialogo("Monto inválido");
        }
        else if(etDescripcion.getText().length()<=3)
        {
            mostrarDialogo("La descripción debe contener más de tres letras");
        }
        else
        {
            // Locking the fields keeps the amount and description the same from the scan until the
            // request is sent.
            etMonto.setEnabled(false);
            etDescripcion.setEnabled(false);
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.initiateScan();
        }
    }

    public void onClick_GenerarQR(View vista)
    {
        // Leaves this screen the same way the back button does.
        onBackPressed();
    }
}
