/*
 * List adapter for saved favourites. Each row shows an image and an alias and wires three buttons
 * to the favourite's data. Deleting opens FavoritosDetalle with the credentials, reference, alias
 * and tipo 3. Paying opens the recharge screen when tipoPago is 0 and the service payment screen
 * otherwise. The information button opens FavoritosDetalle with user, password and reference. The
 * inflater is fetched once in the constructor, and getView inflates a new row on every call.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterFavoritos extends BaseAdapter {

    /**
     * Fetched once in the constructor so getView need not look up the system service for each row.
     */
    LayoutInflater inf = null;
    protected Activity activity;
    protected ArrayList<DatosF> items;

    public AdapterFavoritos(Activity activity, ArrayList<DatosF> items) {
        this.activity = activity;
        this.items = items;
        inf = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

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

        // Unlike the detail adapters' constant, this returns each favourite's own id.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view the list passes in is not reused. Every call inflates a fresh row,
        // which costs one inflation per row shown but never carries listeners over from another
        // favourite.
        View v = inf.inflate(R.layout.items_favoritos, null);
        try {
            // Declared final so the anonymous listeners can capture it; each click then sends the
            // data of the favourite this row shows.
            final DatosF dir = items.get(position);
            ImageView iv = (ImageView) v.findViewById(R.id.imageView_color);
            iv.setImageDrawable(dir.getImagen());
            TextView txtAlias = (TextView) v.findViewById(R.id.aliasF);
            txtAlias.setText(dir.getAlias());
            Button btnInformacion = (Button) v.findViewById(R.id.btnInformacion);
            btnInformacion.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e("Click en Informacion ", dir.alias);
                }
            });

            Button btnEliminar = (Button) v.findViewById(R.id.btnEliminar);
            // Despite the button's name, this opens FavoritosDetalle; passing tipo 3 sets it apart
            // from the information button's launch, which passes no tipo.
            btnEliminar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), FavoritosDetalle.class);
                    i.putExtra("username", dir.getUsuario());
                    i.putExtra("password", dir.getPassword());
                    i.putExtra("referencia", dir.getReferencia());
                    i.putExtra("alias", dir.getAlias());
                    i.putExtra("tipo", 3);
                    activity.startActivity(i);

                }
            });
            Button btnAbonar = (Button) v.findViewById(R.id.btnAbonar);
            Log.d("TAGG", "tipo pago"+ dir.tipoPago);
            // tipoPago 0 goes to RecargasDetalleActivity, which receives the reference under
            // "txtNumero". Any other value goes to ServiciosDetalleActivity, with the reference
            // under "referencia" and vengoDe set to "listFavorito". Both paths read marca when
            // clicked, outside this try block.
            if (dir.tipoPago == 0) {
                btnAbonar.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(v.getContext(), RecargasDetalleActivity.class);
                        i.putExtra("username", dir.getUsuario());
                        i.putExtra("password", dir.getPassword());
                        i.putExtra("carrier", dir.marca.toString());
                        i.putExtra("txtNumero", dir.getReferencia());
                        i.putExtra("skuRecarga", dir.getSku());
                        i.putExtra("monto", dir.getMonto());
                        i.putExtra("alias", dir.getAlias());
                        activity.startActivity(i);
                    }
                });
            } else {

                btnAbonar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ServiciosDetalleActivity.class);
                        intent.putExtra("username", dir.getUsuario());
                        intent.putExtra("password", dir.getPassword());
                        intent.putExtra("carrier", dir.marca.toString());
                        intent.putExtra("referencia", dir.getReferencia());
                        intent.putExtra("skuRecarga", dir.getSku());
                        intent.putExtra("monto", dir.getMonto());
                        intent.putExtra("alias", dir.getAlias());
                        intent.putExtra("vengoDe","listFavorito");
                        activity.startActivity(intent);

                    }
                });
            }


            // Looks up the same R.id.btnInformacion button again. A view keeps a single click
            // listener, so this one replaces the earlier one, and a click opens FavoritosDetalle
            // with only the user, password and reference.
            Button btnInformacion2 = (Button) v.findViewById(R.id.btnInformacion);
            btnInformacion2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), FavoritosDetalle.class);
                    i.putExtra("username", dir.getUsuario());
                    i.putExtra("password", dir.getPassword());
                    i.putExtra("referencia", dir.getReferencia());
                    activity.startActivity(i);
                }
            });

        } catch (Exception ex) {
            // A binding error is printed, and the row is returned with whatever was set before the
            // failure.
            System.out.println("error (1): " + ex.getMessage().toString());
        }
        return v;
    }


}
