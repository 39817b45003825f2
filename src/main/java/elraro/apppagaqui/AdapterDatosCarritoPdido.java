/*
 * List adapter for the lines of a cart order. Each row shows the product photo, quantity, name,
 * unit cost, subtotal and size. The size area is hidden when talla is "-1". A recycled row view is
 * reused when the list passes one in, and getItemId returns each item's id field.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterDatosCarritoPdido extends BaseAdapter {
    protected Activity activity;
    protected ArrayList<Datos_carrito_pedido> items;

    public AdapterDatosCarritoPdido(Activity activity, ArrayList<Datos_carrito_pedido> items) {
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

        return items.get(position).id;
    }

    /**
     * Every field and both visibilities are set on each call. A recycled row therefore never keeps
     * values from the item it showed before, including a size area hidden for an earlier "-1"
     * item.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        try {
            if (view == null) {
                LayoutInflater inf = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The row is inflated with no parent, so the root's layout parameters from the XML
                // are not applied.
                v = inf.inflate(R.layout.items_pedido_carrito, null);
            }



            Datos_carrito_pedido dir = items.get(position);
            ImageView iv = (ImageView) v.findViewById(R.id.imageView_Foto);
            iv.setImageDrawable(dir.getFoto());
            TextView cantidad = (TextView) v.findViewById(R.id.txtCantidad);
            cantidad.setText(dir.getCantidad().toString());
            TextView producto = (TextView) v.findViewById(R.id.txtNombreProducto);
            producto.setText(dir.getProducto());
            TextView costo = (TextView) v.findViewById(R.id.txtCosto);
            // costo is concatenated as it stands, while subTotal goes through toString, which
            // needs a non-null value.
            costo.setText("$" +dir.costo);
            TextView subTotal = (TextView) v.findViewById(R.id.txtSubtotal);
            subTotal.setText("$" + dir.subTotal.toString());

            LinearLayout linearTallas = (LinearLayout) v.findViewById(R.id.linearTallas);
            TextView txtTalla = (TextView) v.findViewById(R.id.txtTalla);
            txtTalla.setText(dir.talla);
            // The value is trimmed first, so " -1 " also counts as having no size.
            if (dir.talla.trim().equals("-1")){
                linearTallas.setVisibility(View.GONE);
                txtTalla.setVisibility(View.GONE);
                txtTalla.setText("Borrar");

            }else{
                linearTallas.setVisibility(View.VISIBLE);
                txtTalla.setVisibility(View.VISIBLE);
            }

        }catch(Exception ex){
            // Any exception, such as a null talla, is logged under "AdapterERR", and the partly
            // filled row is still returned. String.valueOf turns a null message into "null" for
            // the log call.
            Log.i("AdapterERR", String.valueOf(ex.getMessage()));
        }
        return v;
    }
}
