/*
 * Collects a user name and an email, checks them locally, and asks a web-service helper to start a
 * password reset. The button handler checks the fields in a fixed order and shows an alert for the
 * first problem found. Only when every check passes does it run asyncRessetPassword. That task
 * shows a blocking progress dialog, calls the service off the main thread, then dismisses the
 * dialog, shows a success or failure toast and closes the activity. The dialog is kept in a field
 * because it is created in onPreExecute and dismissed in onPostExecute.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPassActivity extends AppCompatActivity {

    Button botonFragment;
    EditText eTusuario;
    EditText eTCorreoElectonico;
    Cws webService = new Cws();
    private ProgressDialog dialogo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        // Landscape is forced to fixed portrait, while portrait becomes sensor portrait so the
        // screen may turn upside down.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        ImageView imagen =(ImageView) findViewById(R.id.thumbnail_view);
        imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        eTusuario = (EditText) findViewById(R.id.etNombreUsuario);
        eTCorreoElectonico = (EditText) findViewById(R.id.etCorreoElectronico);
        botonFragment = (Button) findViewById(R.id.btnCambiarPassword);
        botonFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (eTusuario.getText().toString().equalsIgnoreCase("") && eTCorreoElectonico.getText().toString().equalsIgnoreCase("")) {
                        MensajeAlerta("ADVERTENCIA", "Ingresar usuario y/o correo.");
                    }else if (eTusuario.getText().toString().equalsIgnoreCase("")) {
                        MensajeAlerta("ADVERTENCIA", "Favor de indicar su usuario.");
                    }else if (eTCorreoElectonico.getText().toString().equalsIgnoreCase("")) {
                        MensajeAlerta("ADVERTENCIA", "Favor de indicar su correo electrónico.");
                    }else if (!isEmailValid(eTCorreoElectonico.getText().toString())) {
                        MensajeAlerta("ADVERTENCIA", "El correo no es válido.");
                    } else{
                        ResetPassActivity.asyncRessetPassword ress = new ResetPassActivity.asyncRessetPassword();
                        ress.execute();
                    }

                }catch(Exception e){
                    // Any exception thrown while checking the fields or starting the task ends in
                    // this generic service-unavailable toast.
                    Toast.makeText(ResetPassActivity.this,"Por el momento el servicio no esta disponible, comunicate al area de soporte para más información.",Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Shows a modal alert with the given title and message and one neutral button that only
     * dismisses it.
     */
    private void MensajeAlerta(String title, String mensaje){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje).setTitle(title)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        builder.show();
    }

    private static boolean isEmailValid(String email) {
        String EMAIL_REGIX = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(EMAIL_REGIX, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    class asyncRessetPassword extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog is neither indeterminate nor cancelable, so the user cannot dismiss it
            // while the request runs.
            dialogo = ProgressDialog.show(ResetPassActivity.this, "Por favor espere...", "Se esta procesando la solicitud...", false, false);
        }

        @Override
        protected String doInBackground(String... strings) {
            comunWS salida = new comunWS();
            // Only the exact string "true" counts as success; any other reply maps to the error
            // branch.
            String paqueteVendido = salida.llamarPostUser(eTusuario.getText().toString(), eTCorreoElectonico.getText().toString());
            if(paqueteVendido.equals("true"))
                return "ok";
            else
                return "error sku";
        }


        @Override
        protected void onPostExecute(String respuesta) {
            try {
                // Pauses 100 ms on the main thread before dismissing. If interrupted, the method
                // returns early, leaving the dialog showing and the activity open.
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
                return;
            }

            dialogo.dismiss();

            if (respuesta.equals("ok")) {
                Toast.makeText(ResetPassActivity.this, "Se han enviado instrucciones a su Correo Electrónico para reestablecer su contraseña", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ResetPassActivity.this, "Los datos son incorrectos, favor de ponerse en contacto con el area de Soporte.", Toast.LENGTH_LONG).show();
            }
            // The activity closes after either outcome, so a failed attempt needs the screen
            // opened again.
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_reset_pass, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action; other items go to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
