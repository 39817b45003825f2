/*
 * Binds a list of Datos to rows of items_clientes, filling a picture and three text fields from
 * each element; the ListView asks getCount for the size and getView for each visible position.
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
 * Sub-client rows: picture, user name, entity name and balance text.
 */
public class AdapterDatos extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<Datos> items;

    public AdapterDatos(Activity activity, ArrayList<Datos> items) {
        this.activity = activity;
        // The list is kept by reference, not copied, so later changes to it show once the adapter
        // is notified.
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
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        // A recycled row is reused and only its fields are overwritten below; a new one is
        // inflated only when there is none.
        if (view == null) {
            LayoutInflater inf = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inf.inflate(R.layout.items_clientes, null);
        }

        Datos dir = items.get(position);

        ImageView foto = (ImageView) v.findViewById(R.id.imageView_Foto);
        foto.setImageDrawable(dir.getFoto());
        TextView nombre = (TextView) v.findViewById(R.id.textView_Nombre);
        nombre.setText(dir.getCliente());
        TextView nombreCliente = (TextView) v.findViewById(R.id.textView_NombreCliente);
        nombreCliente.setText(dir.getIdNombre());
        TextView saldo = (TextView) v.findViewById(R.id.textView_Saldo);
        saldo.setText(dir.getSaldo());
        return v;
    }
}
