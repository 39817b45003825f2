/*
 * Supplies the rows for an AdapterView from a list of AbonoReporte, using the fila_reporte_abonos
 * layout. Each row shows the date, the formatted amount, the reference, the user and the client. A
 * row view is inflated only when none is offered for reuse through convertView.
 */
package elraro.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import elraro.apppagaqui.R;

public class AdapterAbono extends ArrayAdapter<AbonoReporte> {
    /**
     * The same list is handed to the ArrayAdapter superclass, so getCount and getItem both read
     * this one list.
     */
    ArrayList<AbonoReporte> dataSet;
    Context ctx;

    public AdapterAbono(ArrayList<AbonoReporte> objects, Context context) {
        super(context, R.layout.fila_reporte_abonos, objects);
        this.dataSet = objects;
        this.ctx = context;
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        AbonoReporte a = getItem(position);
        // The date is shown as the stored text; it is not reformatted through getFecha.
        String fecha = getItem(position).fecha;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fila_reporte_abonos, parent, false);
        }
        if (convertView != null) {
            if (a != null) {
                TextView rep_fecha_abono = (TextView) convertView.findViewById(R.id.rep_fecha_abono);
                TextView rep_monto_abono = (TextView) convertView.findViewById(R.id.rep_monto_abono);
                TextView rep_ref_abono = (TextView) convertView.findViewById(R.id.rep_ref_abono);
                TextView rep_usuario_abono = (TextView) convertView.findViewById(R.id.rep_usuario_abono);
                TextView rep_receptor_abono = (TextView) convertView.findViewById(R.id.rep_receptor_abono);
                // Each lookup is null-checked, so a row layout that lacks one of these ids simply
                // leaves that field blank.
                if (rep_fecha_abono != null)
                    rep_fecha_abono.setText(fecha);
                if (rep_monto_abono != null)
                    rep_monto_abono.setText(String.format("$%1$,.2f", a.getMonto()));
                if (rep_ref_abono != null)
                    rep_ref_abono.setText("Ref: " + a.getRef());
                if (rep_usuario_abono != null)
                    rep_usuario_abono.setText(a.getUsuario());
                if (rep_receptor_abono != null)
                    rep_receptor_abono.setText(a.getCliente());
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Counts the held list directly, which is the same list the superclass reads items from.
        return dataSet.size();
    }
}
