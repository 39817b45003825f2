/*
 * Shows a promotion recharge screen. onCreate reads username, password and a promotion type from
 * the launching intent, then picks the banner image, the promoid and the field setup for that
 * type. mostrarDialogo validates the entered number and asks the user to confirm. On confirmation
 * an asyncrono task first calls GetOperation with the application's IMEI and token, and only if
 * that succeeds calls llamarHazActive with the number, code and promotion id. onPostExecute turns
 * the returned array into a result dialog. numero, codigoPromocion and promoid are set on the main
 * thread before the task starts and are read by the task later.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class promocionesDetalleActivity extends AppCompatActivity {
    /**
     * promoid is set in onCreate from tipoPromo, and numero, confirmarNumero and codigoPromocion
     * are captured in mostrarDialogo; asyncrono.doInBackground reads numero, codigoPromocion and
     * promoid.
     */
    String numero, confirmarNumero, codigoPromocion, promoid;
    private String username = "", password = "", tipoPromo = "";
    EditText txtNumero, txtNumeroConfirmar, txtcodigoPromocion;
    Cws webService = new Cws();
    comunWS comun = new comunWS();
    private ProgressDialog dialogo;
    private String[] temp;

    /**
     * Set to true in onPreExecute and back to false in onPostExecute; the Aceptar handler checks
     * it so that a second task is not started while one is running.
     */
    Boolean bBloqueo = false;
    /**
     * Exact length that numero must have. It is 10 by default and becomes 20 for attunefon_icc,
     * where an ICC is typed instead of a phone number.
     */
    int validadorTamanoTelefono = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promociones_detalle);

        ImageView image = (ImageView)findViewById(R.id.thumbnail_view);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The caller must put tipoPromo in the extras, because it is compared with equals right
        // below.
        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        tipoPromo = bundle.getString("tipoPromo");

        txtNumero = (EditText) findViewById(R.id.txtNumero);
        txtNumeroConfirmar = (EditText) findViewById(R.id.txtConfirmarNumero);
        txtcodigoPromocion = (EditText) findViewById(R.id.txtCodigoPromocion);

        ImageView promoImg = (ImageView) findViewById(R.id.promo);
        // Each known type sets its own drawable and promoid, and only ppagaqui shows the code
        // field. A type that matches none of these leaves promoid null and keeps the layout's
        // default image.
        if(tipoPromo.equals("ptelcel")){
            // INVISIBLE hides the field but keeps its space in the layout, so the other views do
            // not move.
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promotelcel));
            promoid="2";
        }else if(tipoPromo.equals("ppagaqui")){
            txtcodigoPromocion.setVisibility(View.VISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promopagaqui));
            promoid="1";
        }else if(tipoPromo.equals("horaP")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.botonescupones_m));
            promoid="3";
        }else if(tipoPromo.equals("pmovi")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.botoncuponmovi));
            promoid="4";
        }else if(tipoPromo.equals("att_une")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.activa_att));
            promoid="7";
        }
        else if(tipoPromo.equals("promo_bait")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_bait));
            promoid="8";
        }else if(tipoPromo.equals("TelcelSegunda")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_telcelsegunda));
            promoid="9";
        }else if(tipoPromo.equals("attunefon_segunda")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_attunefon_segunda));
            promoid="10";
        }else if(tipoPromo.equals("attunefon_icc")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_unefon_att_icc));
            promoid="11";
            // For ICC entry the number field accepts free text capped at 20 characters and the
            // confirmation field is removed with GONE. The required length is raised to 20 to
            // match the cap.
            txtNumero.setHint("Ingresar ICC");
            txtNumero.setInputType(InputType.TYPE_CLASS_TEXT);
            txtNumero.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
            txtNumeroConfirmar.setHint("Ingresar ICC");
            txtNumeroConfirmar.setInputType(InputType.TYPE_CLASS_TEXT);
            txtNumeroConfirmar.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
            txtNumeroConfirmar.setVisibility(View.GONE);
            validadorTamanoTelefono = 20;
        }else if(tipoPromo.equals("promo_virgin")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_virgin_segunda));
            promoid="12";
        }else if(tipoPromo.equals("promo_segunda_movi")){
            txtcodigoPromocion.setVisibility(View.INVISIBLE);
            promoImg.setBackground(getResources().getDrawable(R.drawable.promo_movistar_segunda));
            promoid="13";
        }
    }

    /**
     * The checks run in order: empty code, mismatch, empty number, wrong length. The first check
     * that fails shows an alert and stops. Example: with the default length of 10, a 9-digit
     * number that matches its confirmation passes the first three checks and fails the length
     * check.
     */
    public void mostrarDialogo(View v){

        codigoPromocion=txtcodigoPromocion.getText().toString();

        // The typed code is replaced for every promotion except ppagaqui, which sends the value
        // read above to the service.
        if(tipoPromo.equals("ptelcel")){
            codigoPromocion="-99";
        }else if(tipoPromo.equals("horaP")){
            codigoPromocion="-98";
        }else if(tipoPromo.equals("pmovi")){
            codigoPromocion="-97";
        }else if(tipoPromo.equals("att_une")){
            codigoPromocion="-96";
        }else if(tipoPromo.equals("attunefon_icc")){
            // Copying the number into the hidden confirmation field makes numero equal to
            // confirmarNumero, so the mismatch check cannot fail for ICC entry.
            txtNumeroConfirmar.setText(txtNumero.getText());
            codigoPromocion="11";
        }else if(!tipoPromo.equals("ppagaqui")){
            // Covers every type other than ppagaqui and the five handled above: promo_bait,
            // TelcelSegunda, attunefon_segunda, promo_virgin, promo_segunda_movi and any unknown
            // type.
            codigoPromocion="-8910";
        }

        numero = txtNumero.getText().toString();
        confirmarNumero = txtNumeroConfirmar.getText().toString();


        // For every type except ppagaqui the code was just replaced with a non-empty constant, so
        // only ppagaqui can fail this check.
        if(codigoPromocion.equals("")) {
            MensajeAlerta("Aviso", "El código no puede estar vacio.");
        }else if(!numero.equals(confirmarNumero)) {
            MensajeAlerta("Aviso", "Los números no coinciden");
        }else if(numero.equals("")) {
            MensajeAlerta("Aviso", "Debes ingresar un número celular");
        }else if (numero.length() != validadorTamanoTelefono) {
            MensajeAlerta("Aviso", "El número celular es inválido");
        }else{
            AlertDialog.Builder alert =new AlertDialog.Builder(this);
            alert.setMessage("Se realizará una recarga de promoción. Esto no afectara tu saldo actual. \n ¿Deseas continuar?")
                    .setTitle("Aviso")
                    .setIcon(R.drawable.ic)
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            // bBloqueo only becomes true once onPreExecute runs for a task that
                            // has started.
                            if (!bBloqueo) {
                                new asyncrono().execute();
                            }else{
                                MensajeAlerta("Aviso","Ya hay una transacción en curso, favor de esperar.");
                            }
                        }

                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .create(); ;
            alert.show();
        }
}

    private void MensajeAlerta(String titulo, String mensaje){
        AlertDialog.Builder alert =new AlertDialog.Builder(this);
        alert.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create(); ;
        alert.show();
    }
    /**
     * When Aceptar is pressed on API 16 or later, finishAffinity closes this activity and the ones
     * below it in its task before MainActivity starts. On older versions MainActivity is started
     * on top of the existing stack.
     */
    private void CerrarApp(String titulo, String mensaje){
        AlertDialog.Builder alert =new AlertDialog.Builder(this);
        alert.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Build.VERSION.SDK_INT>= 16){
                            finishAffinity();
                        }
                        Intent intent = new Intent(promocionesDetalleActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .create(); ;
        alert.show();
    }
    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs on a worker
     * thread. The result is one of two things: "r0" or "r1" with a message at index 1, or the
     * array from llamarHazActive, read as status [0], folio [1], authorization [2] and message
     * [3].
     */
    class asyncrono extends AsyncTask<String,String,String[]> {
        @Override
        protected void onPreExecute() {
            bBloqueo = true;
            dialogo = new ProgressDialog(promocionesDetalleActivity.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            // The dialog cannot be cancelled, so the user cannot get past it until onPostExecute
            // dismisses it.
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String[] doInBackground(String... params) {
            temp=null;
            String[] resultado =new String[2];
            try {
                Cws.GetOperationResponse result = new Cws.GetOperationResponse();
                // The username and the IMEI and token from the application object are passed, with
                // the remaining arguments empty or zero. A nonzero rcode becomes "r0", any
                // exception becomes "r1", and only an rcode of 0 goes on to the activation call.
                result = webService.GetOperation(username, ((MyVariables) promocionesDetalleActivity.this.getApplication()).getIMEI(), ((MyVariables) promocionesDetalleActivity.this.getApplication()).getTocken(), "", "", "", 0, "");
                resultado[0] = String.valueOf(result.rcode);
                resultado[1] = result.mensaje;
                if (!resultado[0].equals("0")) {
                    resultado[0] = "r0";
                    resultado[1] = result.mensaje;
                    return resultado;
                }
            } catch (Exception e) {
                resultado[0] = "r1";
                resultado[1] = "Problema al obtener token, favor de intentar de nuevo";
                return resultado;
            }
            // Uses numero, codigoPromocion and promoid as they were captured on the main thread
            // before the task started.
            String[] resultadoAltaCliente = comun.llamarHazActive(username, password, numero, codigoPromocion, promoid);

            return resultadoAltaCliente;
        }
        @Override
        protected void onPostExecute(final String[] result) {
            dialogo.dismiss();
            bBloqueo = false;
            AlertDialog.Builder miAlerta = new AlertDialog.Builder(promocionesDetalleActivity.this);
            miAlerta.setCancelable(false);
            String mensaje = "";
            // "false" shows the error icon and the message. "true" also shows the folio and the
            // authorization. "r0" shows the CerrarApp dialog, and "r1" shows the message from the
            // failed check. Any other status shows an empty message.
            if (result[0].equals("false")) {
                miAlerta.setIcon(R.drawable.error);
                mensaje = "MENSAJE: " + result[3];
            } else if (result[0].equals("true")) {
                miAlerta.setIcon(R.drawable.pay);
                mensaje = "MENSAJE: " + result[3] + "\n" + "FOLIO: " + result[1] + "\n" + "AUTORIZACION: " + result[2];
            } else if (result[0].equals("r0")) {
                // Returning here skips building the result dialog, so the CerrarApp dialog is the
                // only one shown.
                CerrarApp("Aviso", result[1]);
                return;
            } else if (result[0].equals("r1")) {
                miAlerta.setIcon(R.drawable.alert);
                mensaje = "MENSAJE: " + result[1];
            }
            miAlerta.setMessage(mensaje).setTitle("Resultado de transacción:");
            miAlerta.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens Promociones with the same credentials. This activity is not finished
                    // here, so it stays in the back stack.
                    Intent miIntent = new Intent(promocionesDetalleActivity.this, Promociones.class);
                    miIntent.putExtra("username",username);
                    miIntent.putExtra("password",password);
                    startActivity(miIntent);
                    dialogInterface.dismiss();
                }
            });
            miAlerta.create();
            miAlerta.show();
        }
    }
}
