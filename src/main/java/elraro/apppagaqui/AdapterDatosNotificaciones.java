/*
 * Binds DatosNotificacion elements to items_notificaciones rows, each showing a state-coloured
 * image, an amount and a reference. The ListView asks getCount for the size and getView for each
 * visible row.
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
 * Deposit-notice rows: the colour of its state, the amount and the reference.
 */
public class AdapterDatosNotificaciones extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<DatosNotificacion> items;

    public AdapterDatosNotificaciones(Activity activity, ArrayList<DatosNotificacion> items) {
        this.activity = activity;
        // The caller's list is stored as is, so adding to it and notifying the adapter updates the
        // rows.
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
        // Inflated only when the ListView has no recycled row to hand back; a reused row keeps its
        // views and just gets new values.
        if (view == null) {
            LayoutInflater inf = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inf.inflate(R.layout.items_notificaciones, null);
        }

        DatosNotificacion dir = items.get(position);

        ImageView color = (ImageView) v.findViewById(R.id.imageView_color);
        // The image comes ready from the element; this adapter picks no colour itself.
        color.setImageDrawable(dir.getImagen());
        TextView amount = (TextView) v.findViewById(R.id.textView_amount);
        amount.setText(dir.getAmount());
        TextView referencia = (TextView) v.findViewById(R.id.textView_referencia);
        referencia.setText(dir.getReferencia());
        return v;
    }
}
