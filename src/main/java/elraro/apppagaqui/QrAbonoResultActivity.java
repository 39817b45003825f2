/*
 * Shows the result of a QR payment from a JSON string in the "respuestaJson" extra and a
 * commission text in the "c_Comision" extra. onCreate binds its views, parses the JSON and always
 * sets the date, the amount and a title. Then it fills either the success details or the failure
 * message, chosen by IsValid. Missing extras or malformed JSON end in alerta, whose only button
 * closes the activity. The return text and the return image both finish, and onClickInfoCuenta
 * opens InfoCuenta with the stored credentials.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class QrAbonoResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_abono_result);
        TextView  txtRespuesta, txtDescripcionRespuesta, txtMonto, txtReferencia, txtFecha,txtRegresar;
        ImageView imgRegresar;
        TextView txtNombreCliente,txtMedioPago,txtFolio,txtFolioCodi,txtNombreClienteElraro,txtRFC,txtTituloClienteElraro,txtComision;
        txtRespuesta = (TextView)findViewById(R.id.txtRespuesta);
        txtDescripcionRespuesta = (TextView)findViewById(R.id.txtDescripcionRespuesta);
        txtMonto = (TextView)findViewById(R.id.txtMonto);
        txtReferencia = (TextView)findViewById(R.id.txtReferencia);
        txtFecha = (TextView)findViewById(R.id.txtFecha);
        txtRegresar = (TextView)findViewById(R.id.txtRegresar);
        imgRegresar = (ImageView)findViewById(R.id.imgRegresar);
        txtNombreCliente = (TextView)findViewById(R.id.txtNombreCliente);
        txtMedioPago = (TextView)findViewById(R.id.txtMedioPago);
        txtFolio = (TextView)findViewById(R.id.txtFolio);
        txtFolioCodi = (TextView)findViewById(R.id.txtFolioCodi);
        txtNombreClienteElraro = (TextView)findViewById(R.id.txtNombreClienteElraro);
        txtRFC = (TextView)findViewById(R.id.txtRFC);
        txtTituloClienteElraro = (TextView) findViewById(R.id.txtTituloClienteElraro);
        txtComision = (TextView) findViewById(R.id.txtComision);

        // These defaults exist only so that every variable is set before the try block.
        boolean isValid=false;
        String Message="",Amount="",ClientElraro="",RFC="",Codi_Reference="",
                Reference_Num="",Reference="",ClientName="",DateTime="",Wallet="";
        Bundle extras = getIntent().getExtras();
        String respuestaJson="", c_Comision="";
        try {
            // Without extras both strings stay empty. Parsing an empty string then throws, and
            // the catch skips its alert because this one is already shown.
            if (extras != null) {

                respuestaJson = extras.getString("respuestaJson");
                c_Comision = extras.getString("c_Comision");
            }else {
                alerta("No hay información del pago.");
            }
            JSONObject jRespuesta = new JSONObject(respuestaJson);

            // Each getter throws JSONException if its key is missing, so the first missing key
            // stops the parse there, leaves the remaining views unset and reaches the catch below.
            isValid = jRespuesta.getBoolean("IsValid");
            Message = jRespuesta.getString("Message");
            Amount = jRespuesta.getString("Amount");
            ClientElraro = jRespuesta.getString("ClientElraro");
            RFC = jRespuesta.getString("RFC");
            Codi_Reference = jRespuesta.getString("Codi_Reference");
            Reference_Num = jRespuesta.getString("Reference_Num");
            Reference = jRespuesta.getString("Reference");
            ClientName = jRespuesta.getString("ClientName");
            // The value of Bank is not kept; its only effect is that a missing Bank key throws
            // like the other keys.
            jRespuesta.getString("Bank");
            DateTime = jRespuesta.getString("DateTime");
            Wallet = jRespuesta.getString("Wallet");
            txtFecha.setText(DateTime);
            // A "0" is appended to the amount text, so an Amount of "125.5" is shown as "$125.50".
            txtMonto.setText("$"+Amount+"0");
            txtTituloClienteElraro.setText(Html.fromHtml("Cliente Elraro<sup>\u00AE</sup>"));

            if (isValid) {
                txtRespuesta.setText("¡Listo!");
                txtRespuesta.setTextColor(ContextCompat.getColor(this, R.color.verde));
                txtNombreCliente.setText(ClientName);
                txtReferencia.setText(Reference_Num);
                txtFolio.setText(Reference);
                txtFolioCodi.setText(Codi_Reference);
                txtNombreClienteElraro.setText(ClientElraro);
                txtRFC.setText(RFC);
                txtComision.setText(c_Comision);
                txtMedioPago.setText(Wallet);

                // The two-argument fromHtml exists only from API 24 (N). That level parses Wallet
                // as HTML in legacy mode, and older versions keep the plain text set just above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtMedioPago.setText(Html.fromHtml(Wallet, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txtMedioPago.setText(Wallet);
                }

            }else{
                // On failure only the header and the server message are set; the detail views keep
                // their layout text.
                txtRespuesta.setText("¡Ups!");
                txtRespuesta.setTextColor(ContextCompat.getColor(this, R.color.rosa2));
                txtDescripcionRespuesta.setText(Message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // When extras is null, the alert has already been shown before the parse, so it is not
            // shown a second time.
            if (extras != null) {
                alerta("No hay información del pago.");
            }
        }
        txtRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });





    }
    /**
     * The dialog's only button dismisses it and finishes the activity, so every alert here ends
     * the screen.
     */
    public void alerta(String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje).setTitle("Aviso").setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        builder.show();
    }

    /**
     * Reads the credentials from the application object, passes them to InfoCuenta and closes this
     * result screen.
     */
    public void onClickInfoCuenta(View view) {
        String usuario = ((MyVariables) QrAbonoResultActivity.this.getApplication()).getUsuario();
        String password = ((MyVariables) QrAbonoResultActivity.this.getApplication()).getPassword();

        Intent intent = new Intent(QrAbonoResultActivity.this, InfoCuenta.class);
        intent.putExtra("username", usuario);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }
}
