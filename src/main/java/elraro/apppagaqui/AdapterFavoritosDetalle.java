/*
 * List adapter for a favourite's history. Each row shows the last recharge date, the reference and
 * the amount prefixed with "$", and a recycled row view is reused when the list passes one in.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterFavoritosDetalle extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<DatosF> items;

    public AdapterFavoritosDetalle(Activity activity, ArrayList<DatosF> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Returns 98 for every position, so ids do not tell history rows apart.
        return 98;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // All three texts are set on every call, so a recycled row always shows the current item's
        // values.
        View v = view;
        try {
            if (view == null) {
                LayoutInflater inf = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inf.inflate(R.layout.items_favoritos_detalle, null);
            }

            DatosF dir = items.get(position);

            TextView fechaUltRecarga = (TextView) v.findViewById(R.id.tvFecha);
            fechaUltRecarga.setText(dir.getFechaUltRecarga());
            TextView referencia = (TextView) v.findViewById(R.id.tvReferencia);
            referencia.setText(dir.getReferencia());
            TextView monto = (TextView) v.findViewById(R.id.tvMonto);
            // The amount is shown as returned, with only a "$" in front and no number formatting.
            monto.setText("$" + dir.getMonto());

        } catch (Exception ex) {
            // A binding error is printed, and the partly filled row is still returned to the list.
            System.out.println("error (1): " + ex.getMessage().toString());
        }
        return v;
    }
}
