/*
 * Shows one catalog product, lets the user pick a quantity and, when the product has sizes, a
 * size, and writes the result into the cart JSON array held by the MyVariables application object.
 * onCreate reads the product values from the intent extras, fills the labels from the local
 * productos table, picks gallery images by name and then starts asyncrono, which asks the Cws
 * service for sizes using the id from that table. colocarTallas turns the returned sizes into
 * radios whose hints carry size ids, and onClick_AddCarrito replaces any matching cart line. Extra
 * 'edicion' equal to 'si' edits an existing line with its size locked.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Carrito_producto extends AppCompatActivity {

    /**
     * Labels filled by configurarServicio; their text is copied into the cart entry, and
     * lblIdProducto's text is the product id sent with the size request.
     */
    TextView lblIdProducto, lblTxtSKU,
             lblDescripcion, lblCosto, lblURL_producto, lblNombreProducto;
    /**
     * Raw text of the last size response, set in onPostExecute.
     */
    public String JsonTallas;
    public asyncrono asyncTallas;
    /**
     * Size from the 'talla' extra; in edit mode it is trimmed and selects which radio starts
     * checked.
     */
    private String talla;

    /**
     * Quantity written to the cart: starts from the 'cantidad' extra, then follows the spinner (1
     * to 5), and becomes -1 if the spinner reports nothing selected.
     */
    private int cantidad;

    private ImageView imageview;

    /**
     * Spinner entries; onItemSelected parses the chosen text back to an int.
     */
    private ArrayList<String> names;

    private ProgressDialog dialogo;
    TextView btnAgregarAlCarrito;
    Button btn_eliminar_producto;

    private Spinner listview;
    private RadioButton radio_CH, radio_M, radio_G, radio_XG;

    private RadioGroup GrupoRadios;


    /**
     * Default gallery images; configurarGaleria replaces this with a per-product array of at least
     * one entry, which the gallery adapter and the click listener index.
     */
    private Integer[] images = {
            R.drawable.gorra,
            R.drawable.cilindro,
            R.drawable.chalecogris,
    };

    /**
     * Background request for the product's sizes. Its result is either the service message as is
     * (rcode 0) or 'rcode©message' for any other rcode, e.g. rcode 101 with message m gives
     * '101©m'.
     */
    class asyncrono extends AsyncTask<String, String, String> {
        private final String id_producto;


        /**
         * Keeps the product id to send as the operation argument.
         */
        asyncrono(String id_producto) {
            this.id_producto = id_producto;
        }

        @Override
        protected void onPreExecute() {
            //para el progress dialog
            dialogo = new ProgressDialog(Carrito_producto.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = "";


            Cws.GetOperationResponse Response = new Cws.GetOperationResponse();;
            try {
                // Operation 1004 with the product id; user, IMEI and token come from the
                // MyVariables application object.
                Response = c.GetOperation(
                        ((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        this.id_producto,
                        "",
                        "",
                        1004,
                        "");

                // A non-zero rcode is put ahead of its message with a '©' separator so
                // onPostExecute can split them; on rcode 0 only the message, expected to be the
                // size JSON, is returned.
                if (Response.rcode != 0) {
                    result = Response.rcode + "©" + Response.mensaje;
                }
                else{
                    String codigo = String.valueOf(Response.rcode);
                    String mensaje = Response.mensaje;
                    result = mensaje;
                }
                return result;
            } catch (Exception e) {
                // This text has no "©" separator and is not JSON, so colocarTallas throws
                // JSONException on it, and onPostExecute shows it.
                result = "Problema al obtener token, favor de intentar de nuevo";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            JsonTallas = result;

            String[] valores = new String[2];
            // Limit 2 splits only at the first '©', so a message that itself contains '©' stays
            // whole. A success body has no '©' and yields one element, the whole text, which never
            // matches the codes below.
            valores = result.split("©", 2);
            String rcode = valores[0];

            // Codes 100, 101 and 51 show the message through CerrarApp, which on Aceptar clears
            // the task and opens MainActivity; the parse below still runs for them.
            if (rcode.equals("100") || rcode.equals("101") || rcode.equals("51")) {
                String mensaje = valores[1];
                CerrarApp("Aviso", mensaje);
            }
            // Text that is not a JSON object throws here after colocarTallas has already hidden
            // GrupoRadios, so no size choice is shown and onClick_AddCarrito would store Talla
            // '-1'.
            try {
                colocarTallas(result);
            } catch (JSONException e)
            {
                e.printStackTrace();
                // A failed request closes the screen with its message, so nothing is added
                // without its size.
                if (valores.length == 1) {
                    MensajeAlerta("Aviso", result);
                }
            }
        }
    }

    /**
     * Service client used by asyncrono.
     */
    Cws c = new Cws();
    
    /**
     * Price text from the 'costo' extra, shown with a '$' prefix and stored unchanged in the cart
     * entry.
     */
    String costo = "";

    //Tipo de talla seleccionada
    private Integer FK_Talla = 0;
    /**
     * Size name stored as the entry's 'Talla'; '-1' marks a product without sizes, and empty means
     * none chosen yet.
     */
    private String Talla = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_producto);


        Gallery gallery = (Gallery) findViewById(R.id.gallery);
        lblCosto = (TextView) findViewById(R.id.lblCosto);
        lblDescripcion = (TextView) findViewById(R.id.lblDescripcion);
        lblTxtSKU = (TextView) findViewById(R.id.lblCodigoProducto);
        lblNombreProducto = findViewById(R.id.lblNombreProducto);
        lblCosto.setTextColor(Color.RED);
        imageview = (ImageView) findViewById(R.id.imageViewGalery);
        lblIdProducto = (TextView) findViewById(R.id.lblIdProducto);


        lblURL_producto = (TextView) findViewById(R.id.lblURL_producto);
        btnAgregarAlCarrito = (TextView) findViewById(R.id.btnAgregarAlCarrito);

        radio_CH = (RadioButton) findViewById(R.id.radio_CH);
        radio_M = (RadioButton) findViewById(R.id.radio_M);
        radio_G = (RadioButton) findViewById(R.id.radio_G);
        radio_XG = (RadioButton) findViewById(R.id.radio_XG);
        GrupoRadios = (RadioGroup) findViewById(R.id.opciones);
        btn_eliminar_producto = findViewById(R.id.btn_eliminar_producto);

        listview = (Spinner) findViewById(R.id.listCantidad);

        // Radios stay hidden until colocarTallas shows the sizes the service returns for this
        // product.
        radio_CH.setVisibility(View.INVISIBLE);
        radio_M.setVisibility(View.INVISIBLE);
        radio_G.setVisibility(View.INVISIBLE);
        radio_XG.setVisibility(View.INVISIBLE);


        Bundle bundle = getIntent().getExtras();
        // Bundle.getString returns null for a missing key, so a missing 'edicion', or a missing
        // 'talla' when editing, makes the calls below throw NullPointerException.
        String seEdita = bundle.getString("edicion");
        String pos = bundle.getString("producto");
        costo = bundle.getString("costo");
        String nom = bundle.getString("nombreP");
        cantidad = bundle.getInt("cantidad");
        // Both fields start from the same extra; only talla is trimmed below, while
        // onClick_AddCarrito trims Talla itself when comparing.
        Talla = talla = bundle.getString("talla");


        // In edit mode the radios are disabled, so the size cannot change and FK_Talla stays 0
        // until onClick_AddCarrito copies it from the replaced line. A size other than CH, M, G or
        // XG checks no radio.
        if (seEdita.equals("si")) {

            this.talla = this.talla.trim();
            btnAgregarAlCarrito.setText("Actualizar");
            btn_eliminar_producto.setVisibility(View.VISIBLE);
            radio_CH.setEnabled(false);
            radio_M.setEnabled(false);
            radio_G.setEnabled(false);
            radio_XG.setEnabled(false);

            if (!this.talla.equals("")) {
                switch (this.talla) {
                    case "CH":
                        radio_CH.setChecked(true);
                        break;
                    case "M":
                        radio_M.setChecked(true);
                        break;
                    case "G" :
                        radio_G.setChecked(true);
                        break;
                    case "XG" :
                        radio_XG.setChecked(true);
                        break;
                }
            }
        } else {
            btn_eliminar_producto.setVisibility(View.GONE);
            btnAgregarAlCarrito.setText("Agregar al carrito");
        }

        // Must run before Llenar_Tallas, which reads the product id this query writes into
        // lblIdProducto.
        configurarServicio(pos);
        // Also replaces images before the adapter set below starts reading it.
        configurarGaleria(pos);

        lblCosto.setText("$" + costo);
        lblNombreProducto.setText(nom);

        gallery.setAdapter(new ImageAdapter(this));

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                Toast.makeText(getApplicationContext(),
                        "Image " + position,
                        Toast.LENGTH_SHORT).show();

                // position comes from the adapter, whose getCount is images.length, so it stays in
                // range.
                imageview.setImageResource(images[position]);
            }
        });

        Llenar_cantidad();


        try {
            Llenar_Tallas();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The thumbnail acts as a back button and closes the screen without changing the cart.
        ImageView Menu = (ImageView) findViewById(R.id.thumbnail_view);
        Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void Llenar_Tallas() throws ExecutionException, InterruptedException {
        // The request runs in the background; onPostExecute checks the rcode and then calls
        // colocarTallas with the result.
        new asyncrono(this.lblIdProducto.getText().toString()).execute();
    }


    private void configurarServicio(String pos) {
        // Looks the product up by display name; if several rows match, the last row's values stay
        // in the labels, and if none matches the labels keep their layout text.
        String Actualizar = "select service, sku, info, urlRecibo from productos where name = ?";
        SQL objBaseDeDatos = new SQL(this);
        SQLiteDatabase db = objBaseDeDatos.getWritableDatabase();
        if (db != null) {
            Cursor tablaProductos;
            tablaProductos = db.rawQuery(Actualizar, new String[]{pos});

            if (tablaProductos.moveToFirst()) {
                do {
                    // trim() throws NullPointerException on a NULL service, info or urlRecibo
                    // column.
                    lblIdProducto.setText(tablaProductos.getString(0).trim());
                    lblTxtSKU.setText(tablaProductos.getString(1));
                    lblDescripcion.setText(tablaProductos.getString(2).trim());
                    lblURL_producto.setText(tablaProductos.getString(3).trim());
                } while (tablaProductos.moveToNext());
            }
            tablaProductos.close();
        }
        objBaseDeDatos.close();
    }

    /**
     * Maps the product name to its drawables; an unknown name is logged and gets the error
     * drawable, so images always has at least one entry and images[0] below is in range.
     */
    private void configurarGaleria(String pos){
        switch (pos){

            case "CHIP ATT 100":
                images = new Integer[] {
                        R.drawable.shop_chipatt,
                };
                break;
            case "Cilindro":
                images = new Integer[] {
                        R.drawable.shop_cilindro,
                };
                break;
            case "Pluma":
                images = new Integer[] {
                        R.drawable.shop_plumas,
                };
                break;
            case "Taza":
                images = new Integer[] {
                        R.drawable.shop_taza,
                };
                break;
            case "CHIP UNEFON 100":
                images = new Integer[] {
                        R.drawable.shop_chipunefon100,
                };
                break;

            case "CHIP UNEFON 70":
                images = new Integer[] {
                        R.drawable.shop_chipunefon70,
                };
                break;

            case "Mochila":
                images = new Integer[] {
                        R.drawable.shop_mochila1,
                        R.drawable.shop_mochila2
                };
                break;

            case "Impermeable":
                images = new Integer[] {
                        R.drawable.shop_imp1,
                        R.drawable.shop_imp2,
                        R.drawable.shop_imp3
                };
                break;

            case "Gorra":
                images = new Integer[] {
                        R.drawable.shop_gorra1,
                        R.drawable.shop_gorra2

                };
                break;
            case "Chaleco Gris Unisex":
                images = new Integer[] {
                        R.drawable.shop_chalecogris

                };
                break;
            case "Chaleco Azul Unisex":
                images = new Integer[] {
                        R.drawable.shop_chalecoazul,
                };
                break;

            case "Camisa Gris Mujer":
                images = new Integer[] {
                        R.drawable.shop_camisagris1,
                        R.drawable.shop_camisagris2,
                        R.drawable.shop_camisagris3

                };
                break;

            case "Camisa Azul Mujer":
                images = new Integer[] {
                        R.drawable.shop_camisaazul1,
                        R.drawable.shop_camisaazul2,
                        R.drawable.shop_camisaazul3
                };
                break;


            case "Camisa Rosa Mujer":
                images = new Integer[] {
                        R.drawable.shop_camisarosa1,
                        R.drawable.shop_camisarosa2,
                        R.drawable.shop_camisarosa3
                };
                break;
            default:
                Log.i("carrito",pos);
                images = new Integer[] {
                        R.drawable.error
                };
            break;
        }
        imageview.setImageResource(images[0]);

    }

    /**
     * Offers quantities 1 to 5 and preselects the quantity from the extras, e.g. cantidad 3
     * selects index 2; with cantidad 0, as when the extra is absent, no index is forced here.
     */
    private void Llenar_cantidad(){
        names=new ArrayList<String>();

        names.add("1");
        names.add("2");
        names.add("3");
        names.add("4");
        names.add("5");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_notificaciones, names);
        listview.setAdapter(adapter);
        listview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cantidad=Integer.valueOf(names.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                cantidad =-1;
            }
        });
        if(cantidad!=0)
            listview.setSelection(cantidad -1);

    }


    /**
     * Gallery adapter over the current images array; getView builds a fresh ImageView on each call
     * and ignores convertView.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context context;
        int imageBackground;

        public ImageAdapter(Context c) {
            context = c;
        }

        //---returns the number of images---
        public int getCount() {
            return images.length;
        }

        //---returns the item---
        public Object getItem(int position) {
            return position;
        }

        //---returns the ID of an item---
        public long getItemId(int position) {
            return position;
        }

        //---returns an ImageView view---
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(images[position]);
            return imageView;
        }
    }

    /**
     * For a checked radio, its hint, set by colocarTallas to the service's size id, is parsed into
     * FK_Talla and the size name goes to Talla; CH, M and G also uncheck the other three by hand.
     * Integer.parseInt throws NumberFormatException if the hint is not a whole number.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radio_CH:
                if (checked) {
                    this.FK_Talla = Integer.parseInt(radio_CH.getHint().toString());
                    this.Talla= "CH";
                    radio_M.setChecked(false);
                    radio_G.setChecked(false);
                    radio_XG.setChecked(false);
                }
                break;
            case R.id.radio_M:
                if (checked) {
                    this.FK_Talla = Integer.parseInt(radio_M.getHint().toString());
                    this.Talla = "M";
                    radio_CH.setChecked(false);
                    radio_G.setChecked(false);
                    radio_XG.setChecked(false);
                }
                break;

            case R.id.radio_G:
                if (checked) {
                    this.FK_Talla = Integer.parseInt(radio_G.getHint().toString());
                    this.Talla = "G";
                    radio_CH.setChecked(false);
                    radio_M.setChecked(false);
                    radio_XG.setChecked(false);
                }
                break;

            case R.id.radio_XG:
                if (checked ) {
                    this.FK_Talla = Integer.parseInt(radio_XG.getHint().toString());
                    this.Talla = "XG";
                }
                else {
                    radio_CH.setChecked(false);
                    radio_M.setChecked(false);
                    radio_G.setChecked(false);

                }
                break;
        }
    }



    /**
     * Rebuilds this product's cart line: existing lines with the same product name and the same
     * size, or any size when Talla is null, are removed, then one line with the current values is
     * appended and the screen closes.
     */
    public void onClick_AddCarrito(View view) {
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray = ((MyVariables) getApplication()).getJsonDetalles();

            // Removal shifts later entries down, so i-- rechecks the same index; without it the
            // entry after a removed one would be skipped.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.getJSONObject(i);
                String name = child.getString("producto");
                String TallaPersonalizada = child.getString("Talla");
                // Names are compared after trimming. Example: editing 'Gorra' size 'M' removes the
                // line with producto 'Gorra' and Talla 'M' but keeps a 'Gorra' line with Talla
                // 'G'.
                if(lblNombreProducto.getText().toString().trim().equals(name.trim()))
                {
                    if(this.Talla != null && !this.Talla.trim().equals(TallaPersonalizada.trim()))
                    {
                    }
                    else
                    {
                        // A radio choice made on this screen wins; otherwise, as in edit mode
                        // where the radios are disabled, the removed line's size id is carried
                        // over, and optInt gives 0 if that key is missing.
                        if (FK_Talla == 0) {
                            FK_Talla = child.optInt("FK_tallas_productos");
                        }
                        jsonArray.remove(i);
                        i--;
                    }
                }

            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sku", lblTxtSKU.getText());
            jsonObject.put("costo", costo);
            jsonObject.put("producto", lblNombreProducto.getText());
            jsonObject.put("Descripcion", lblDescripcion.getText());
            jsonObject.put("FK_tallas_productos", FK_Talla);
            jsonObject.put("url_productos", lblURL_producto.getText());
            jsonObject.put("cantidad", cantidad);

            // A hidden group means no sizes were listed or the response did not parse, and '-1'
            // lets the line be saved without a size.
            if (GrupoRadios.getVisibility() == View.GONE) {
                this.Talla = "-1";
            }
            // With no size chosen, MensajeAlertaTallas keeps the screen open so a radio can be
            // picked and the button pressed again.
            if (this.Talla != null && !this.Talla.isEmpty()) {
                jsonObject.put("Talla", this.Talla);
                jsonArray.put(jsonObject);
                ((MyVariables) getApplication()).setJsonDetalles(jsonArray);
                finish();
            }
            else
            {
                MensajeAlertaTallas("Aviso", "Debes seleccionar una talla");
            }
        } catch (Exception error) {
            MensajeAlerta("Aviso", "No se pudo agregar el producto");
        }
    }

    /**
     * Removes lines whose producto equals the label text from the array returned by
     * getJsonDetalles and closes the screen; any exception is ignored and the screen stays open.
     */
    public void onClick_EliminarProducto(View view) {
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray = ((MyVariables) getApplication()).getJsonDetalles();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.getJSONObject(i);
                String name = child.getString("producto");
                if (lblNombreProducto.getText().equals(name)) {
                    jsonArray.remove(i);
                    finish();
                }
            }
        } catch (Exception error) {
        }
    }

    /**
     * Aceptar finishes every activity of this task (API 16 and up) and starts MainActivity,
     * sending the user back to the start.
     */
    private void CerrarApp(String titulo, String mensaje) {
        AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Build.VERSION.SDK_INT >= 16)
                            finishAffinity();
                        Intent activity2Intent = new Intent(Carrito_producto.this, MainActivity.class);
                        startActivity(activity2Intent);
                    }
                }).create();
        alertDialogBuilder.show();
    }

    /**
     * Alert whose Aceptar also finishes this screen.
     */
    public void MensajeAlerta(String titulo, String mensaje){
        AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                }).create();
        alertDialogBuilder.show();
    }

    /**
     * Alert whose Aceptar only closes the dialog, leaving the product screen open for another
     * attempt.
     */
    public void MensajeAlertaTallas(String titulo, String mensaje){
        AlertDialog.Builder alertDialogBuilder = new
                AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).create();
        alertDialogBuilder.show();
    }



    /**
     * Example: {"tallas_prod":[{"id":"7","talla":"M"}]} makes the group visible and shows only
     * radio_M, with hint '7'. A missing or empty 'tallas_prod' leaves the group hidden, and talla
     * values other than CH, M, G and XG are skipped.
     */
    public void colocarTallas(String json) throws JSONException {
        // Hidden before parsing, so a response that fails to parse or lists no sizes leaves no
        // size choice on screen.
        GrupoRadios.setVisibility(View.GONE);
        JSONObject jsonRespuesta = new JSONObject(String.valueOf(json));
        JSONArray jsonArray = jsonRespuesta.optJSONArray("tallas_prod");
        for(int i =0; jsonArray != null && i < jsonArray.length(); i++)
        {
            GrupoRadios.setVisibility(View.VISIBLE);
            JSONObject jo = jsonArray.getJSONObject(i);
            String TallaTmp = jo.getString("talla");

            switch (TallaTmp)
            {
                case "CH" :
                    radio_CH.setVisibility(View.VISIBLE);
                    // The hint carries the size id that onRadioButtonClicked parses into FK_Talla.
                    radio_CH.setHint(jo.getString("id"));
                    break;
                case "M":
                    radio_M.setVisibility(View.VISIBLE);
                    radio_M.setHint(jo.getString("id"));
                    break;
                case "G" :
                    radio_G.setVisibility(View.VISIBLE);
                    radio_G.setHint(jo.getString("id"));
                    break;
                case "XG" :
                    radio_XG.setVisibility(View.VISIBLE);
                    radio_XG.setHint(jo.getString("id"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One size entry; getInt throws JSONException when 'id' or 'FK_cat_productos' is missing or
     * not numeric.
     */
    public class tallas_ {
        public int id = 0;
        public int FK_cat_productos = 0;
        public String talla = "";

        public tallas_(JSONObject jsonTallas) throws JSONException {
            this.id = jsonTallas.getInt("id");
            this.FK_cat_productos = jsonTallas.getInt("FK_cat_productos");
            this.talla = jsonTallas.getString("talla");
        }
    }

}
