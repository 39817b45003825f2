/*
 * Binds DatosOriflame orders to items_oriflame rows of three texts, reference, amount and date, in
 * the order of the list given.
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

/**
 * Catalogue-order rows: order reference, amount and date.
 */
public class AdapterDatosOriflame extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<DatosOriflame> items;

    public AdapterDatosOriflame(Activity activity, ArrayList<DatosOriflame> items) {
        this.activity = activity;
        // The list is shared with the caller, not copied; getCount reads its size on each call.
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
        // Row ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        // A new row is inflated only when none is recycled; otherwise the recycled one is refilled
        // below.
        if (view == null) {
            LayoutInflater inf = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inf.inflate(R.layout.items_oriflame, null);
        }

        DatosOriflame dir = items.get(position);

        TextView referencia = (TextView) v.findViewById(R.id.textView_referencia);
        referencia.setText(dir.getReferencia());
        TextView amount = (TextView) v.findViewById(R.id.textView_amount);
        amount.setText(dir.getAmount());
        TextView fecha = (TextView) v.findViewById(R.id.textView_fecha);
        fecha.setText(dir.getFecha());
        return v;
    }
}
