/*
 * Binds QrReporteTrx.Datos_QrTrx charges to custom_transacciones_qr_layout cells, reading each
 * element's fields directly. Each cell shows description, amount with a dollar sign, state,
 * dispersion and a fixed "Ver detalles" label, plus an icon chosen by the state.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Cells of the day's QR charges: description, amount, state and dispersion, with an icon coloured
 * by the state.
 */
public class Adapter_Trx_Qr extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<QrReporteTrx.Datos_QrTrx> items;

    public Adapter_Trx_Qr(Activity activity, ArrayList<QrReporteTrx.Datos_QrTrx> items) {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            // Inflated with the activity's inflater only when the ListView has no cell to recycle.
            LayoutInflater inf = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inf.inflate(R.layout.custom_transacciones_qr_layout, null);
        }

        QrReporteTrx.Datos_QrTrx dir = items.get(position);

        ((TextView) v.findViewById(R.id.txtDescripcion)).setText(dir.description);
        ((TextView) v.findViewById(R.id.txtMonto)).setText("$" + dir.amount);
        ((TextView) v.findViewById(R.id.txtStatus)).setText(dir.status);
        ((TextView) v.findViewById(R.id.txtDispersado)).setText(dir.dispersion);
        ((TextView) v.findViewById(R.id.txtVerDetalles)).setText("Ver detalles");
        // The icon is set on every call, so a recycled cell never keeps the colour of the charge
        // it showed before.
        ImageView icons = (ImageView) v.findViewById(R.id.icons);
        // Matching ignores case: "pagado" gives green, "pendiente" yellow, and any other state,
        // empty included, red. status is called on directly, so each element needs a non-null
        // status.
        switch (dir.status.toUpperCase()) {
            case "PAGADO":
                icons.setImageResource(R.drawable.verde);
                break;
            case "PENDIENTE":
                icons.setImageResource(R.drawable.amarillo);
                break;
            default:
                icons.setImageResource(R.drawable.rojo);
                break;
        }
        return v;
    }
}
