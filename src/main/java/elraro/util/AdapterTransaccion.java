/*
 * Supplies the rows for an AdapterView from a list of TransaccionReporte, using the
 * fila_reporte_transacciones layout. Each row shows the date, the amount, the carrier, the phone
 * number and the folio as text, plus a colored status image. Row views are reused through
 * convertView and are inflated only when none is given.
 */
package elraro.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import elraro.apppagaqui.R;

public class AdapterTransaccion extends ArrayAdapter<TransaccionReporte> {
    /**
     * The same list is handed to the superclass, so getItem and getCount stay in step with each
     * other.
     */
    ArrayList<TransaccionReporte> dataSet;
    Context ctx;

    public AdapterTransaccion(ArrayList<TransaccionReporte> objects, Context context) {
        super(context, R.layout.fila_reporte_transacciones, objects);
        this.dataSet = objects;
        this.ctx = context;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        TransaccionReporte t = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fila_reporte_transacciones, parent, false);
        }
        if (convertView != null) {
            if (t != null) {
                TextView rep_fecha = (TextView) convertView.findViewById(R.id.rep_fecha);
                TextView rep_monto = (TextView) convertView.findViewById(R.id.rep_monto);
                TextView rep_carrier = (TextView) convertView.findViewById(R.id.rep_carrier);
                TextView rep_celular = (TextView) convertView.findViewById(R.id.rep_celular);
                TextView rep_folio = (TextView) convertView.findViewById(R.id.rep_folio);
                ImageView rep_estado = (ImageView) convertView.findViewById(R.id.rep_estado);
                if (rep_fecha != null)
                    rep_fecha.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(t.getFecha()));
                if (rep_monto != null)
                    rep_monto.setText(String.format("$%1$,.2f", t.getMonto()));
                if (rep_carrier != null)
                    rep_carrier.setText(t.getCarrier());
                if (rep_celular != null)
                    rep_celular.setText("Celular: " + t.getCelular());
                if (rep_folio != null)
                    rep_folio.setText("Aut: " + t.folio);
                if (rep_estado != null)
                    switch (t.getEstado().toUpperCase()) {
                        case "PENDIENTE":
                            rep_estado.setImageResource(R.drawable.amarillo);
                            break;
                        case "EXITO":
                            rep_estado.setImageResource(R.drawable.verde);
                            break;
                        case "FRACASO":
                            rep_estado.setImageResource(R.drawable.rojo);
                            break;
                        default:
                            rep_estado.setImageResource(R.drawable.anaranjado);
                            break;
                    }
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Counts the held list directly.
        return dataSet.size();
    }
}
