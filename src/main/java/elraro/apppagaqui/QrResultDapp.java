/*
 * Shows the outcome of a QR charge using values from the launching Intent's extras. An int
 * respuesta of 0 selects the success layout, which fills the amount, reference, description,
 * customer, wallet and date rows. Any other value shows a red failure notice and hides most rows.
 * The layout's back arrow is hidden, so txtRegresar carries the exit action in both cases.
 */
package elraro.apppagaqui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class QrResultDapp extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_result_dapp);

        // Locks to the sensor-driven form of the current orientation, so the screen can flip 180
        // degrees but never switch between portrait and landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);}
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){ this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);}

        final  Bundle datos = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an absent respuesta selects the success
        // branch.
        int respuesta = datos.getInt("respuesta");
        Double monto = datos.getDouble("monto");
        String referencia = datos.getString("referencia");
        String reference_num = datos.getString("reference_num");
        String descripcion = datos.getString("descripcion");
        String nombreCliente = datos.getString("nombreCliente");
        String date = datos.getString("date");
        String wallet = datos.getString("wallet");
        TextView txtTituloWallet = findViewById(R.id.txtTituloWallet);
        TextView txtRespuesta = findViewById(R.id.txtRespuesta);
        TextView txtMonto = findViewById(R.id.txtMonto);
        TextView txtReferencia = findViewById(R.id.txtReferencia);
        TextView txtDescripcion = findViewById(R.id.txtDescripcion);
        TextView txtNombreCliente = findViewById(R.id.nombreCliente);
        TextView txtNombreWallet = findViewById(R.id.nombreWallet);

        TextView txtMensaje = findViewById(R.id.txtMensaje);
        TextView txtRegresar = findViewById(R.id.txtRegresar);
        ImageView btnBack = findViewById(R.id.thumbnail_viewz);
        // The header back arrow is removed in both outcomes.
        btnBack.setVisibility(View.GONE);
        TextView txtFecha = findViewById(R.id.txtFecha);
        LinearLayout lnRespuesta = findViewById(R.id.lnRespuesta);
        LinearLayout lnMonto = findViewById(R.id.lnMonto);
        LinearLayout lnReferencia = findViewById(R.id.lnReferencia);
        LinearLayout lnDescripcion = findViewById(R.id.lnDescripcion);
        LinearLayout lnNombreCliente = findViewById(R.id.lnNombreCliente);
        LinearLayout lnCompartir = findViewById(R.id.lnCompartir);
        LinearLayout lnWallet = findViewById(R.id.lnWallet);
        LinearLayout lnFecha = findViewById(R.id.lnFecha);

        if (respuesta ==0)
        {

            txtRespuesta.setText("Cobro realizado exitosamente");
            // Two decimals in the default locale: 12.5 becomes "12.50", and some locales use a
            // comma as the decimal separator.
            txtMonto.setText(String.format("%.2f", monto));
            // Shown as referencia and reference_num joined by a hyphen.
            txtReferencia.setText(referencia+"-"+reference_num);
            txtDescripcion.setText(descripcion);
            txtNombreCliente.setText(nombreCliente);
            txtNombreWallet.setText(wallet);
            txtFecha.setText(date);

            lnRespuesta.setVisibility(View.VISIBLE);
            lnMonto.setVisibility(View.VISIBLE);
            lnReferencia.setVisibility(View.VISIBLE);
            lnDescripcion.setVisibility(View.VISIBLE);
            lnNombreCliente.setVisibility(View.VISIBLE);
            // The share row stays hidden in both branches.
            lnCompartir.setVisibility(View.GONE);
            lnWallet.setVisibility(View.VISIBLE);
            lnFecha.setVisibility(View.VISIBLE);

            txtRegresar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Closes this screen and returns to the activity that started it.
                    finish();
                }
            });

        }
        else{
            lnRespuesta.setVisibility(View.VISIBLE);
            txtRespuesta.setText("El cobro no se ha realizado.");
            txtRespuesta.setTextColor(Color.RED);
            lnMonto.setVisibility(View.VISIBLE);
            txtMonto.setTextColor(Color.RED);
            lnWallet.setVisibility(View.VISIBLE);

            // The wallet row is reused as a notice: its title is hidden and the wallet name field
            // carries the message.
            txtTituloWallet.setVisibility(View.GONE);
            txtNombreWallet.setText("Informa a tu cliente que su transacción no pudo ser realizada");

            // INVISIBLE keeps each row's space in the layout, while GONE removes it. lnMonto is
            // set visible above but ends invisible here.
            lnFecha.setVisibility(View.INVISIBLE);
            lnMonto.setVisibility(View.INVISIBLE);
            lnReferencia.setVisibility(View.GONE);
            lnDescripcion.setVisibility(View.GONE);
            lnNombreCliente.setVisibility(View.GONE);
            lnCompartir.setVisibility(View.GONE);


            // The label is set only on failure. On success, txtRegresar keeps the text from the
            // layout.
            txtRegresar.setText("Regresar");
            txtRegresar.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
