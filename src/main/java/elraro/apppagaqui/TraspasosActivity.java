/*
 * Labels the screen with the sub-client's id and names from the intent, checks the typed amount
 * and reference, and asks for confirmation before starting asyncTraspaso. The background call
 * returns a comma-joined reply, which onPostExecute splits to pick the alert. The progress dialog
 * field is shared: onPreExecute shows it and onPostExecute dismisses it, both on the UI thread.
 * The input fields are cleared only on a code "0" reply, so a failed transfer leaves the typed
 * values for a retry.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigInteger;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Moves balance to a sub-client chosen in ClientesActivity: an amount in whole pesos and a
 * reference, confirmed, then sent with PosPay.
 */
public class TraspasosActivity extends AppCompatActivity {
    String username = "";
    String password = "";
    String e_ClienteNombre = "";
    String id_E = "";
    String id_ENombre = "";
    EditText eTamount, eTreferencia;
    /**
     * Set in onPreExecute and dismissed in onPostExecute of the running task.
     */
    ProgressDialog dialogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traspasos);

        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        e_ClienteNombre = bundle.getString("e_ClienteNombre");
        id_E = bundle.getString("id_E");
        id_ENombre = bundle.getString("id_ENombre");

        ((TextView) findViewById(R.id.textViewCliente)).setText("Cliente: " + id_E);
        ((TextView) findViewById(R.id.textViewClienteNombre)).setText(id_ENombre + " (" + e_ClienteNombre + ")");
        eTamount = (EditText) findViewById(R.id.eTamount);
        eTreferencia = (EditText) findViewById(R.id.eTreferencia);

        ImageView logo = (ImageView) findViewById(R.id.thumbnail_view);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView btnEnviar = (TextView) findViewById(R.id.btnEnviar);
        btnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String monto = eTamount.getText().toString().trim();
                final String referencia = eTreferencia.getText().toString().trim();
                // The digits-only test comes first, so "-5", "1.5" or "" fail before any parsing.
                // The BigInteger comparison then rejects anything above 2147483647 without
                // overflow, so Integer.parseInt only sees values that fit. "0" or "000" parse to 0
                // and fail the last test; "2147483648" stops at the BigInteger comparison.
                if (!monto.matches("[0-9]+") || new BigInteger(monto).compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0 || Integer.parseInt(monto) <= 0) {
                    MensajeAlerta("Aviso", "Ingresar un monto válido sin decimales.");
                } else if (referencia.equals("")) {
                    MensajeAlerta("Aviso", "Ingresar una referencia.");
                } else {
                    new AlertDialog.Builder(TraspasosActivity.this)
                            .setTitle("Confirmación")
                            .setMessage("Se traspasarán $" + monto + ".00 a " + id_ENombre + ", ¿Deseas continuar?")
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // monto already passed validation, so Integer.valueOf cannot
                                    // throw here; the transfer starts only on "Si".
                                    new asyncTraspaso(Integer.valueOf(monto), referencia).execute();
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });
    }

    private void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", null).create().show();
    }

    /**
     * PosPay answers "code,message"; code 0 is a transfer made. "1" and "2" alone are this
     * client's connection errors.
     */
    class asyncTraspaso extends AsyncTask<String, String, String> {
        private final Integer monto;
        private final String referencia;

        asyncTraspaso(Integer monto, String referencia) {
            this.monto = monto;
            this.referencia = referencia;
        }

        @Override
        protected void onPreExecute() {
            // The final false makes the dialog non-cancelable, so the user cannot dismiss it while
            // the call runs.
            dialogo = ProgressDialog.show(TraspasosActivity.this, "Por favor espere...", "Procesando...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            // params is unused; the amount and reference come from the constructor, and the
            // credentials and client id come from the activity's fields.
            return new comunWS().llamarPostPay(username, password, monto, id_E, referencia);
        }

        @Override
        protected void onPostExecute(String resultado) {
            dialogo.dismiss();
            // The limit of 2 keeps commas inside the message: "0,Hecho, gracias" gives ["0",
            // "Hecho, gracias"]. A reply without a comma, such as "1", gives one part and leads to
            // the connection alert.
            String[] partes = resultado.split(",", 2);
            if (partes.length < 2) {
                MensajeAlerta("Aviso", "Favor de validar su conexión a internet.");
            } else if (partes[0].equals("0")) {
                eTamount.setText("");
                eTreferencia.setText("");
                MensajeAlerta("Traspaso realizado", partes[1]);
            } else {
                MensajeAlerta("Aviso", partes[1]);
            }
        }
    }
}
