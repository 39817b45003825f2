/*
 * Shows a deposit receipt built from a JSON string passed in the "mensaje" extra. onCreate binds
 * the text views through enlaceAcontroles before parsing, because every setText uses those fields.
 * Each JSON value is copied into its view. The commission value chooses between two sentences. The
 * two public handlers take a View, so they can serve as click handlers: one closes the screen, and
 * the other opens InfoCuenta with the credentials stored in the application object.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBanorte extends AppCompatActivity {
    TextView txtMensaje,txtFecha,txtMonto,txtComision,txtNombreBanco,txtReferencia,
            txtNombreCliente,txtNoOperacion,txtFolio,txtRFC;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_banorte);
        String mensaje = getIntent().getExtras().getString("mensaje");
        enlaceAcontroles();
        try { Log.i("pushBanorte",mensaje); }
        catch(Exception ex) { Log.i("pushBanorte",String.valueOf(ex.getMessage())); }
        try {
            JSONObject jRespuesta = new JSONObject(mensaje);
            txtFecha.setText(jRespuesta.getString("fecha"));
            // Appends ".00" to the raw value, so a monto of "150" is shown as "$ 150.00".
            txtMonto.setText("$ "+jRespuesta.getString("monto")+".00");
            double comision = jRespuesta.getDouble("comision");
            String mensajeComision;
            // Zero or negative values get the no-commission sentence. A positive value is printed
            // as a double, so 7.5 becomes "$7.5".
            if ( comision <= 0) {
                mensajeComision = "Esta transacción no genera comisión";
            } else {
                mensajeComision = "La comision por esta transacción es de $"+comision;
            }
            txtComision.setText(mensajeComision);
            txtNombreCliente.setText(jRespuesta.getString("nombreCliente"));
            txtRFC.setText(jRespuesta.getString("rfc"));
            txtNombreBanco.setText(jRespuesta.getString("banco"));
            txtFolio.setText(jRespuesta.getString("folio"));
            txtReferencia.setText(jRespuesta.getString("referencia"));
            txtNoOperacion.setText(jRespuesta.getString("ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void enlaceAcontroles() {
        txtMensaje = (TextView) findViewById(R.id.txtMensaje);
        txtFecha = (TextView) findViewById(R.id.txtFecha);
        txtMonto = (TextView) findViewById(R.id.txtMonto);
        txtComision = (TextView) findViewById(R.id.txtComision);
        txtNombreBanco = (TextView) findViewById(R.id.txtNombreBanco);
        txtReferencia = (TextView) findViewById(R.id.txtReferencia);
        txtNombreCliente = (TextView) findViewById(R.id.txtNombreCliente);
        txtNoOperacion = (TextView) findViewById(R.id.txtNoOperacion);
        txtFolio = (TextView) findViewById(R.id.txtFolio);
        txtRFC = (TextView) findViewById(R.id.txtRFC);
    }

    public void onClick_Aceptar(View view) {
        finish();
    }
    /**
     * Reads the credentials from the application object, opens InfoCuenta with them and closes
     * this receipt.
     */
    public void onClickInfoCuenta(View view) {
        String usuario = ((MyVariables) PushBanorte.this.getApplication()).getUsuario();
        String password = ((MyVariables) PushBanorte.this.getApplication()).getPassword();
        Intent intent = new Intent(PushBanorte.this, InfoCuenta.class);
        intent.putExtra("username", usuario);
        intent.putExtra("password", password);
        startActivity(intent);finish();
    }
}
