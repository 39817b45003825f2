/*
 * Binds five parallel String arrays, one index per sale, to custom_reimprimir_layout cells. The
 * count comes from carriers alone, so every other array must be at least that long for getView to
 * find its entry. getView fills five texts and picks a green, yellow or red icon from the result
 * text.
 */
package elraro.apppagaqui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cells of the day's sales to reprint: carrier, number, amount, authorization and result, with an
 * icon coloured by the result. The arrays run in parallel, one entry per sale.
 */
public class Adapter_Reimpresion extends BaseAdapter {
    protected Context context;
    protected String[] autorizaciones;
    protected String[] dns;
    protected String[] montos;
    protected String[] carriers;
    protected String[] res;

    public Adapter_Reimpresion(Context context, String[] autorizaciones, String[] dns, String[] montos, String[] carriers, String[] res) {
        this.context = context;
        this.autorizaciones = autorizaciones;
        this.dns = dns;
        this.montos = montos;
        this.carriers = carriers;
        this.res = res;
    }

    @Override
    public int getCount() {
        return carriers.length;
    }

    @Override
    public Object getItem(int position) {
        // Hands back the authorization of the sale, not the whole row.
        return autorizaciones[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        if (view == null) {
            // Inflated only when there is no recycled cell; a reused one is refilled below, icon
            // included, so no colour carries over.
            v = LayoutInflater.from(context).inflate(R.layout.custom_reimprimir_layout, null);
        }

        ((TextView) v.findViewById(R.id.carrier)).setText(carriers[position]);
        ((TextView) v.findViewById(R.id.dn)).setText(dns[position]);
        ((TextView) v.findViewById(R.id.monto)).setText("$" + montos[position]);
        ((TextView) v.findViewById(R.id.autorizacion)).setText(autorizaciones[position]);
        ((TextView) v.findViewById(R.id.res)).setText(res[position]);
        ImageView icons = (ImageView) v.findViewById(R.id.icons);
        // String.valueOf turns a null result into "null", which falls to red rather than throwing;
        // case is ignored, so "exito" and "Exito" both give green. Only EXITO and PENDIENTE have
        // colours of their own.
        switch (String.valueOf(res[position]).toUpperCase()) {
            case "EXITO":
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
