/*
 * Collects a ten-digit phone number and sends it, with the session's user, IMEI and token, to the
 * web service through Cws.GetOperation on a background task. On success it opens
 * CreditosSMSBActivity with the phone number, the returned OperationID and the business-type
 * values received from the previous screen. The three giros values come from the launching Intent
 * and are only passed along. The session values are read once in onCreate from the MyVariables
 * application object and copied into each task. A back press or the back icon asks for
 * confirmation before finishing.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditosSmsActivity extends AppCompatActivity {

    EditText txtNumeroTelefonico;
    TextView btnContinuar;
    ImageView imgBanner,btnRegresar;
    TextView AvisoPrivacidad;

    private ProgressDialog dialogo;
    asyncSendSMSCode _asyncSendSMSCode;

    private Context context;

    /**
     * Shared by the SMS task for the service call and by the privacy link, which is built from its
     * servidor base address.
     */
    Cws c = new Cws();

    String username = "";
    String  IMEI = "";
    String tocken = "";

    /**
     * Filled from the Intent extras and used only as extras for the next screen.
     */
    Integer giros_id;
    String giros_nombre;
    Boolean giros_isAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos_sms);

        context=this;


        // Fixes the activity to the orientation it opened in, letting the sensor only flip it
        // within that orientation, so turning the device between portrait and landscape does not
        // recreate the screen mid-flow.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // getExtras returns null when the Intent has no extras; getInt then throws and the alert's
        // Aceptar finishes the activity. A non-null bundle with missing keys does not throw:
        // getInt gives 0, getBoolean false and getString null.
        Bundle extras = getIntent().getExtras();
        try{
            giros_id = extras.getInt("giros_id");
            giros_nombre = extras.getString("giros_nombre");
            giros_isAllowed = extras.getBoolean("giros_isAllowed");
        }catch (Exception e){
            MensajeAlertaSalir("Aviso", "Por el momento el servicio no está disponible, favor de intentar más tarde.");
        }

        username = ((MyVariables)getApplication()).getUsuario();
        IMEI = ((MyVariables)getApplication()).getIMEI();
        tocken = ((MyVariables)getApplication()).getTocken();

        txtNumeroTelefonico =(EditText)findViewById(R.id.txtNumeroTelefonico);

        imgBanner = (ImageView)findViewById(R.id.imgBanner);

        btnRegresar=(ImageView)findViewById(R.id.btnBack);
        btnContinuar =(TextView)findViewById(R.id.btnContinuar);
        AvisoPrivacidad = (TextView)findViewById(R.id.AvisoPrivacidad);
        // Starts disabled; the text watcher enables it only when the field holds exactly ten
        // characters.
        btnContinuar.setEnabled(false);

        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both checks must hold: the raw text must be ten characters and the trimmed text
                // ten digits, so "5512345678" is sent, while "55-1234567" has ten characters but
                // fails the pattern and shows the alert.
                String telefono = txtNumeroTelefonico.getText().toString().trim();

                if(txtNumeroTelefonico.getText().toString().length()==10 && telefono.matches("^[0-9]{10,10}$"))
                {
                    // The raw text is sent, which equals telefono whenever the validation above
                    // passed.
                    _asyncSendSMSCode = new asyncSendSMSCode(username,IMEI,tocken,txtNumeroTelefonico.getText().toString());
                    _asyncSendSMSCode.execute();
                }
                else {
                    MensajeAlerta("Aviso","Validar número de telefono ingresado.");
                }


            }
        });

        txtNumeroTelefonico.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling depends on length alone, and the digit check waits for the click. The
                // keyboard is hidden at ten characters because the number is then complete.
                if(txtNumeroTelefonico.getText().length()==10){
                    btnContinuar.setEnabled(true);
                    btnContinuar.setTextColor(Color.WHITE);
                    InputMethodManager imm= (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txtNumeroTelefonico.getWindowToken(),0);
                }
                else {
                    btnContinuar.setEnabled(false);
                    btnContinuar.setTextColor(Color.BLACK);
                }
            }
        });

        // OR-ing the flag keeps the paint flags already set on the view and only adds underlining.
        AvisoPrivacidad.setPaintFlags(AvisoPrivacidad.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        AvisoPrivacidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with whatever installed app handles ACTION_VIEW for this address.
                Uri uri = Uri.parse(c.servidor+"pics/Docs/AvisoDePrivacidad_YoFio.pdf");
                Intent i=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(i);
            }
        });
    }

    /**
     * Informational alert; Aceptar only closes it and the user stays on this screen.
     */
    public void MensajeAlerta(String titulo,String mensaje ){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();
        builder1.show();
    }

    /**
     * Like MensajeAlerta, but Aceptar also finishes the activity; used when the launching extras
     * cannot be read.
     */
    public void MensajeAlertaSalir(String titulo,String mensaje ){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        builder1.show();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the activity finishes only on Aceptar.
        // setCancelable(false) stops the dialog from closing on an outside tap or back press, and
        // Cancelar with a null listener just closes it.
        new AlertDialog.Builder(context)
                .setMessage("¿Deseas salir?\n\nSi selecionas aceptar, no se guardarán los datos " )
                .setCancelable(false)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("Cancelar" ,null)
                .show();

    }

    /**
     * Shows a progress dialog, calls the service off the UI thread and returns a two-element array
     * {status, body}. The status is always "0" or "-1", and onPostExecute uses it to choose
     * between moving on and showing an alert.
     */
    class asyncSendSMSCode extends AsyncTask<String,String, String[]> {

        private final String usuario;
        private final String IMEI;
        private final String token;
        private final String telefono;

        asyncSendSMSCode(String usuario, String IMEI, String tocken,String telefono) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = tocken;
            this.telefono = telefono;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Not cancelable by the user; kept in the activity field so onPostExecute can dismiss
            // it.
            dialogo=ProgressDialog.show(CreditosSmsActivity.this,"Por favor espere...","Enviando SMS",false,false);
        }

        @Override
        protected String[] doInBackground(String... params) {

            String[] res = new String[2];

            try {

                Cws.GetOperationResponse rspSMS = new Cws.GetOperationResponse();
                // The payload is a JSON object with the phone number and the platform marker, sent
                // as operation 4000 with empty strings in the remaining arguments.
                rspSMS = c.GetOperation(usuario,IMEI,token
                        ,"{\"phone_number\": \""+telefono+"\",\"ap\":\"ANDROID\"}"
                        ,"","",4000,"");

                res[0] = String.valueOf(rspSMS.rcode);  // envia estatus de la operación, 0 = SMS envíado correctamente
                res[1] = rspSMS.mensaje;                // respuesta del servicio en json


                if(rspSMS.rcode==0){ // el SMS fue generado correctamente, rcode = 0
                    res[0] = "0";
                }else{
                    // Any non-zero rcode is collapsed to -1, keeping the service reply so its
                    // message can be shown.
                    res[0] = "-1";
                    res[1] = rspSMS.mensaje != null ? rspSMS.mensaje : "No se pudo envíar SMS";
                }

            }catch (Exception e){
                // The fallback text is not JSON, so onPostExecute cannot read a Message from it
                // and shows its generic notice instead.
                res[0] = "-1";
                res[1] = "No se pudo envíar SMS";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String[] res) {

            dialogo.dismiss();

            // res[0] holds only "0" or "-1" here, so parseInt cannot fail.
            if(Integer.parseInt(res[0])==0){ // Se presenta el layout para validar el código recibido
                try {

                    // The success body must be JSON with an OperationID. If it cannot be parsed,
                    // the stack trace is printed, the progress dialog is already closed and the
                    // user stays on this screen without an alert.
                    JSONObject js = new JSONObject(res[1]);

                    Intent _SMS = new Intent(CreditosSmsActivity.this, CreditosSMSBActivity.class);
                    _SMS.putExtra("vengoDe", "inicio");
                    _SMS.putExtra("phone_number",telefono);
                    _SMS.putExtra("OperationID",js.getString("OperationID"));
                    _SMS.putExtra("giros_id",giros_id);
                    _SMS.putExtra("giros_nombre",giros_nombre);
                    _SMS.putExtra("giros_isAllowed",giros_isAllowed);

                    startActivity(_SMS);
                    // Finishing removes this screen from the back stack once the code-entry screen
                    // is open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{ //rcode !=0 error en el servicio
                // Reads the reply's Message field. A reply that is not JSON or lacks the field,
                // such as "No se pudo envíar SMS", yields the generic service-unavailable text.
                String msgError = "";
                try {
                    JSONObject jsError = new JSONObject(res[1]);
                    msgError = jsError.getString("Message");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("yofio1", "onPostExecute: "+msgError);
                    msgError = "Por el momento el servicio no está disponible, favor de intentar más tarde";
                }
                MensajeAlerta("Aviso", msgError);
            }
        }
    }
}
