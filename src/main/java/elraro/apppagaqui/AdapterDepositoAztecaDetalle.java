/*
 * List adapter for deposit references. Each row shows a name, reference and RFC, each rendered
 * from HTML. The row is coloured red when the RFC is exactly "NO FACTURABLE" and green otherwise,
 * and a recycled row view is reused when one is passed in.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterDepositoAztecaDetalle extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<DatosDepositoAzteca> items;

    /**
     * This constructor sets neither field, so activity and items stay null. getCount and getView
     * need both, and only the other constructor sets them.
     */
    public AdapterDepositoAztecaDetalle(GenerarReferencia.AsyncronoGetFichasAzteca asyncronoGetFichasAzteca, ArrayList<DatosDepositoAzteca> fichas) {
    }

    public AdapterDepositoAztecaDetalle(Activity activity, ArrayList<DatosDepositoAzteca> items) {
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
        // Returns 98 for every position, so ids do not tell rows apart.
        return 98;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        try {
            if (view == null) {
                LayoutInflater inf = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inf.inflate(R.layout.items_referencia_detalle, null);
            }

            DatosDepositoAzteca dir = items.get(position);
            TextView tvNombre = (TextView) v.findViewById(R.id.tvNombre);
             // Html.fromHtml renders markup in the text, so tags sent in these fields show as
             // formatting instead of raw text.
             tvNombre.setText(Html.fromHtml(dir.getNombre()));
             TextView tvReferencia = (TextView) v.findViewById(R.id.tvReferencia);
             tvReferencia.setText(Html.fromHtml(dir.getReferencia()));
             TextView tvRfc = (TextView) v.findViewById(R.id.tvRFC);
             tvRfc.setText(Html.fromHtml(dir.getRfc()));

           tvReferencia.setTextSize(20);

            // The match is exact and case-sensitive. Both branches set all three colours, so a
            // recycled row never keeps the colour of its previous item.
            if (dir.Rfc.equals("NO FACTURABLE")){
                tvReferencia.setTextColor(Color.rgb(183,21,21));
                tvRfc.setTextColor(Color.rgb(183,21,21));
                tvNombre.setTextColor(Color.rgb(183,21,21));
            }else{
                tvReferencia.setTextColor(Color.rgb(19,115,74));
                tvRfc.setTextColor(Color.rgb(19,115,74));
                tvNombre.setTextColor(Color.rgb(19,115,74));
            }

        } catch (Exception ex) {
            System.out.println("error (1): " + ex.getMessage().toString());
        }
        return v;
    }
}
