/*
 * Takes the report kind and the item list from the launching intent's extras, then sets a matching
 * title and builds a list adapter over the items stored under one shared key.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import elraro.util.AbonoReporte;
import elraro.util.AdapterAbono;
import elraro.util.AdapterTransaccion;
import elraro.util.TransaccionReporte;

/**
 * Shows the day's report that ReportesActivity fetched: sales when "tipoReporte" is "1"
 * (TransaccionReporte items), deposits when it is "2" (AbonoReporte items), both under the
 * "transacciones" extra.
 */
public class TablaReportesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabla_reportes);

        Bundle extras = getIntent().getExtras();
        String tipoReporte = extras.getString("tipoReporte");
        TextView tituloReporte = (TextView) findViewById(R.id.tituloReporte);
        ListView reporteLV = (ListView) findViewById(R.id.reporteLV);

        // Only the exact string "2" selects deposits; null or any other value falls to the sales
        // branch, which reads the same "transacciones" key as TransaccionReporte items.
        if ("2".equals(tipoReporte)) {
            tituloReporte.setText("Reporte de abonos");
            ArrayList<AbonoReporte> abonos = extras.getParcelableArrayList("transacciones");
            reporteLV.setAdapter(new AdapterAbono(abonos, this));
        } else {
            tituloReporte.setText("Reporte de ventas");
            ArrayList<TransaccionReporte> transacciones = extras.getParcelableArrayList("transacciones");
            reporteLV.setAdapter(new AdapterTransaccion(transacciones, this));
        }
    }
}
