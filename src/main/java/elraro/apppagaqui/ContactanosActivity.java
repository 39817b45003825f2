/*
 * Contact form that checks the name, phone and email fields. When they pass, a background task
 * sends them with the comment through comunWS. onClick_Enviar copies the four text fields into
 * string fields that asyncrono_contactanos reads in doInBackground. After a successful send, a
 * confirmation dialog closes the screen on accept; a failed send closes it at once.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactanosActivity extends AppCompatActivity {
    private Button btnEnviarx;
    EditText eTnombre, eTtelefono, eTmail, eTcomentario;

    private String mNombre, mTelefono, mMail, mComentarios;
    private ProgressDialog dialogo;

    comunWS comun = new comunWS();
    String nombre = "";
    String celular = "";
    String email = "";
    String comentario = "";
    /**
     * Holds the last comunWS reply; only whether it is null is checked.
     */
    String Request_contactanos = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactanos);

        eTnombre = (EditText) findViewById(R.id.txtNombre);
        eTtelefono = (EditText) findViewById(R.id.txtNumero);
        eTmail = (EditText) findViewById(R.id.txtEmail);
        eTcomentario = (EditText) findViewById(R.id.txtComentario);
    }

    public static boolean validateEmail(String emailStr) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher mather = pattern.matcher(emailStr);
        return mather.matches();
    }

    private void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).create();
        ad.show();
    }

    /**
     * Checks run in order and only the first failing one is reported. The phone check looks only
     * at length: 10 characters or more.
     */
    public void onClick_Enviar(View v) {
        nombre = eTnombre.getText().toString();
        celular = eTtelefono.getText().toString();
        email = eTmail.getText().toString();
        comentario = eTcomentario.getText().toString();

        // Only a completely empty field counts as missing; a field holding only spaces passes.
        if (nombre.equalsIgnoreCase("")) {
            MensajeAlerta("AVISO", "Favor de ingresar su nombre para poder contactarlo.");
        } else if (celular.equalsIgnoreCase("")) {
            MensajeAlerta("AVISO", "Favor de ingresar su teléfono para poder contactarlo.");
        } else if (email.equalsIgnoreCase("")) {
            MensajeAlerta("AVISO", "Favor de ingresar su e-mail para poder contactarlo.");
        } else if (!validateEmail(email)) {
            MensajeAlerta("AVISO", "Correo invalido. Favor de enviar datos correctos.");
        } else if (celular.length() < 10) {
            MensajeAlerta("AVISO", "Su teléfono debe ser mínimo de 10 dígitos.");
        } else {
            asyncrono_contactanos async = new asyncrono_contactanos();
            async.execute();
        }
    }

    class asyncrono_contactanos extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(ContactanosActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String res = "";

            // Runs off the UI thread. Any non-null reply counts as success, including an empty
            // string.
            Request_contactanos = comun.android_contactanos(nombre,
                    celular,
                    email,
                    comentario
            );

            if (Request_contactanos != null) {
                res = "ok";
            } else {
                res = "err";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String s) {
            // Both outcomes finish the screen; on success this waits until the user accepts the
            // confirmation.
            dialogo.dismiss();

            if (s.equals("ok")) {

                AlertDialog.Builder ad = new AlertDialog.Builder(ContactanosActivity.this);
                ad.setMessage("Su información ha sido enviada.\n \n" +
                        "El breve un ejecutivo se pondrá en contacto con usted para proceder con su alta. \n \n" +
                        "Gracias por registrarte en elraro. ").setTitle("Datos enviados").setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                finish();
                            }
                        }).create();
                ad.show();

            } else {
                finish();
            }
        }
    }
}
