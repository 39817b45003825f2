/*
 * Shows a product catalogue as tiles in two columns and lets the user open a product or go on to
 * payment. onCreate reads the login extras, stores the application context in a static field and
 * starts AsyncChargeSKU. In the background, that task asks Cws for the product list, empties the
 * local productos table and inserts the new rows in one transaction. Back on the UI thread, it
 * calls cargarProducto_o, which reads those rows and lays out the tiles. Separately, each onResume
 * reads the cart JSON array kept by the MyVariables application object and updates the pay
 * button's label and enabled state.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Carrito_catalogo extends AppCompatActivity {

    //widgets
    private TextView btnProcederAlPagox;

    //variables globales
    private ProgressDialog dialogo;
    /**
     * username and password are overwritten in onCreate with the launching Intent's extras.
     */
    private String username = "";
    private String password = "";
    private String S_costo = "";
    private String S_nombreP = "";
    /**
     * Replaced on every numeroProductos call by the array held by the application object, so it
     * mirrors the shared cart rather than owning a copy.
     */
    JSONArray jsonDetalles = new JSONArray();
    /**
     * Rebuilt from scratch by armarListaArticulos each time the cart has at least one item.
     */
    String articulos = "";
    /**
     * Shared client, used only from AsyncChargeSKU.doInBackground on the worker thread.
     */
    Cws operationClient = new Cws();
    AsyncChargeSKU asyncSKU;
    /**
     * Static, so dpToPx can be static; it is null until onCreate runs, and dpToPx must not be
     * called before then.
     */
    private static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_catalogo);

        btnProcederAlPagox = (TextView)findViewById(R.id.btnProcederAlPagox);

        // Set before the task starts, because tiles are sized through dpToPx once the task
        // finishes.
        context=getApplicationContext();
        // getExtras is dereferenced directly, so the launching Intent must carry extras holding
        // rubro, username and password.
        Bundle bundle = getIntent().getExtras();//recibo variable desde otro acbtivity
        Integer G_rubro = bundle.getInt("rubro");//tipo de productos que se carga (recarga, boleto, etc)
        username = bundle.getString("username");
        password = bundle.getString("password");


        ImageView back = (ImageView)findViewById(R.id.thumbnail_view);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The task receives user, IMEI and token from the application object. Every onCreate
        // reloads the list, and no tile appears until it finishes.
        asyncSKU = new AsyncChargeSKU(((MyVariables)this.getApplication()).getUsuario(), ((MyVariables)this.getApplication()).getIMEI(), ((MyVariables)this.getApplication()).getTocken());
        asyncSKU.execute();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs after onCreate and again each time the activity returns to the foreground, so the
        // button reflects any change made to the shared array in the meantime.
        numeroProductos();
    }

    /**
     * Chooses the button's state from the size of the shared cart array; an empty array disables
     * the button and skips the article list.
     */
    private void numeroProductos(){
        jsonDetalles = ((MyVariables)this.getApplication()).getJsonDetalles();

        if(jsonDetalles.length() > 0){
            // With three elements, the label reads "Proceder al pago (3)".
            btnProcederAlPagox.setText("Proceder al pago ("+ String.valueOf(jsonDetalles.length()) + ")");
            btnProcederAlPagox.setEnabled(true);
            armarListaArticulos(jsonDetalles);
        } else {
            btnProcederAlPagox.setText("Carrito vacio (0)");
            btnProcederAlPagox.setEnabled(false);
        }
    }

    /**
     * Each element adds producto, cantidad, costo and FK_tallas_productos joined by "©". For
     * example, Taza, 2, 50 and 7 give "Taza©2©50©7". The first JSONException ends the loop, and
     * articulos keeps whatever was appended before it.
     */
    private void armarListaArticulos(JSONArray jsonArt){

        articulos = "";

        try{

            for (int i = 0; i < jsonArt.length(); i++)
            {
                JSONObject elemento = jsonArt.getJSONObject(i);

                articulos += elemento.getString("producto") + "©"+
                        elemento.getString("cantidad") + "©" +
                        elemento.getString("costo") + "©" +
                        elemento.getInt("FK_tallas_productos");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Runs consulta on the local database and builds a tile from columns 0 to 2 of each row. It
     * returns true when at least one row exists, and false when the query is empty or no database
     * is obtained.
     */
    protected boolean cargarProducto_o( String consulta, Integer rubro){

        // alterna los productos entre la columna A y la columna B
        Boolean flag=false;


        //columna A
        //----------------------------------------------------------------------------------------------------
        LinearLayout columnaA = (LinearLayout)findViewById(R.id.columnaA);
        // Both columns are cleared first, so calling this again replaces the catalogue instead of
        // appending to it.
        columnaA.removeAllViews();
        LinearLayout VA = new LinearLayout(Carrito_catalogo.this);
        VA.setOrientation(LinearLayout.VERTICAL);
        VA.setLayoutParams(new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT));

        //columna B
        //----------------------------------------------------------------------------------------------------
        LinearLayout columnaB = (LinearLayout)findViewById(R.id.columnaB);
        columnaB.removeAllViews();
        LinearLayout VB = new LinearLayout(Carrito_catalogo.this);
        VB.setOrientation(LinearLayout.VERTICAL);
        VB.setLayoutParams(new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT));

        //creando objeto BD
        SQL objSQL = new SQL(this);
        // Opened here and closed on both branches below, after the cursor is closed.
        SQLiteDatabase db = objSQL.getWritableDatabase();

        if (db != null)
        {

            Cursor cursor = db.rawQuery(consulta, null);

            // Avanzamos al registro que contiene datos
            if (cursor.moveToFirst())
            {
                // Marks that a row was found, and also makes the first added tile go to column A.
                flag = true;
                do {

                    //instanciamos un nuevo elemento tipo linear layout
                    LinearLayout linearLayout2 = new LinearLayout(Carrito_catalogo.this);
                    linearLayout2.setOrientation(LinearLayout.VERTICAL);
                    linearLayout2.setLayoutParams(new ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    //nombre corto
                    TextView txt_nombre_corto = new TextView(this);
                    // Column 0 is shown in bold, column 1 below it, and column 2 in red with a "$
                    // " prefix.
                    txt_nombre_corto.setText(cursor.getString(0).trim());
                    txt_nombre_corto.setTypeface(txt_nombre_corto.getTypeface(), Typeface.BOLD);

                    //nombre
                    TextView txt_nombre = new TextView(this);
                    txt_nombre.setText(cursor.getString(1).trim());

                    //costo entero
                    TextView txt_costo = new TextView(this);
                    txt_costo.setText("$ " + cursor.getString(2).trim());
                    txt_costo.setTextColor(Color.RED);

                    //icono de producto
                    final ImageButton iconoRubro = new ImageButton(this);

                    // Hidden holder carrying the trimmed name as text and the trimmed price as
                    // tag; the click listener reads both from it.
                    final TextView txtPaso = new TextView(this);
                    txtPaso.setText(cursor.getString(0).trim());
                    txtPaso.setTag(cursor.getString(2).trim());

                    // M stays true only when a drawable is matched. A row that falls to the final
                    // else still has its tile built, but the tile is never added to a column.
                    boolean M = true;
                    // Holds the untrimmed column 0; only the fallback branch replaces it with the
                    // trimmed value. This tag is the producto extra sent on click.
                    iconoRubro.setTag(cursor.getString(0));
                    // Below JELLY_BEAN, none of these branches runs, so no background is set and M
                    // stays true; every row is then added.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        if(cursor.getString(0).trim().equals("Camisa Gris Mujer")) {
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_camisa_gris));
                        } else if(cursor.getString(0).trim().equals("Chaleco Azul Unisex")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_chaleco_azul));
                        }else if(cursor.getString(0).trim().equals("Camisa Rosa Mujer")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_camisa_rosa));
                        } else if(cursor.getString(0).trim().equals("Impermeable")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_impermeable));
                        } else if(cursor.getString(0).trim().equals("Cilindro")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.bntcilindro));
                        } else if(cursor.getString(0).trim().equals("Mochila")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_mochila));
                        } else if(cursor.getString(0).trim().equals("Camisa Azul Mujer")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_camiza_azul));
                        } else if(cursor.getString(0).trim().equals("CHIP ATT 100")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_chip_att100));
                        } else if(cursor.getString(0).trim().equals("Taza")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_taza));
                        } else if(cursor.getString(0).trim().equals("Gorra")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_gorra));
                        } else if(cursor.getString(0).trim().equals("Pluma")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_pluma));
                        } else if(cursor.getString(0).trim().equals("CHIP UNEFON 70")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_chip_unefon70));
                        } else if(cursor.getString(0).trim().equals("Chaleco Gris Unisex")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_chalecogris));
                        } else if(cursor.getString(0).trim().equals("CHIP UNEFON 100")){
                            iconoRubro.setBackground(getResources().getDrawable(R.drawable.btn_chip_unefon100));
                        }
                        else { iconoRubro.setBackground(getResources().getDrawable(R.drawable.rojo));
                            iconoRubro.setTag(cursor.getString(0).trim());
                            Log.i("carrito", cursor.getString(0).trim() + " " + cursor.getString(1).trim() + " " + cursor.getString(2).trim() + " " + cursor.getString(3).trim() + " " + cursor.getString(4).trim() + " " + cursor.getString(5).trim());
                            M = false;}
                    }

                    iconoRubro.setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View view)
                        {
                            // Opens Carrito_producto with edicion "no", the tile's tag as
                            // producto, and the price and name from the hidden txtPaso.
                            Intent intent = new Intent(Carrito_catalogo.this, Carrito_producto.class);
                            intent.putExtra("edicion", "no");
                            intent.putExtra("producto", iconoRubro.getTag().toString());
                            intent.putExtra("costo", txtPaso.getTag().toString());
                            intent.putExtra("nombreP",txtPaso.getText());
                            startActivity(intent);
                        }
                    });
                    // The icon size in dp is chosen by screen density. At densityDpi 320, the
                    // first two tests fail and the third gives 210 by 190 dp with a 5 dp margin.
                    // At 480 on a 1080 by 2060 screen, the size is 280 by 120 dp with a 21 dp
                    // margin. At 640, no test holds, so the final else gives 210 by 245.
                    int height = getResources().getDisplayMetrics().heightPixels;
                    int width = getResources().getDisplayMetrics().widthPixels;

                    int heightIcon;
                    int widthIcon;
                    int marginB;
                    Log.d("push1", ""+ getResources().getDisplayMetrics().densityDpi);
                    if(getResources().getDisplayMetrics().densityDpi <= 240) {
                        heightIcon = 300;
                        widthIcon = 180;
                        marginB = 5;
                    }
                    else if(getResources().getDisplayMetrics().densityDpi <= 240) {
                        heightIcon = 190;
                        widthIcon = 200;
                        marginB = 5;
                    }
                    else if(getResources().getDisplayMetrics().densityDpi <= 320) {
                        heightIcon = 190;
                        widthIcon = 210;
                        marginB = 5;
                    }
                    else if(getResources().getDisplayMetrics().densityDpi <= 480) {
                        if(height <= 2060 && width <= 1080)
                        {
                            heightIcon = 120;
                            widthIcon = 280;
                        }
                        else
                        {
                            heightIcon = 170;
                            widthIcon = 260;
                        }
                        marginB = 21;
                    }
                    else if(getResources().getDisplayMetrics().densityDpi > 600
                            && getResources().getDisplayMetrics().densityDpi > 720) {
                        heightIcon = 245;
                        widthIcon = 210;
                        marginB = 5;
                    }
                    else{
                        heightIcon = 245;
                        widthIcon = 210;
                        marginB = 5;
                    }
                    Log.i("push2", String.valueOf(dpToPx(widthIcon)));
                    Log.i("push2", String.valueOf(dpToPx(heightIcon)));
                    Log.i("push2", String.valueOf(dpToPx(marginB)));
                    // These params are replaced by the ones passed to addView below, which add a
                    // weight of 1.
                    iconoRubro.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(widthIcon), dpToPx(heightIcon)));
                    // INVISIBLE keeps txtPaso out of sight but still in the layout, so it stays
                    // attached for the listener to read.
                    txtPaso.setVisibility(View.INVISIBLE);

                    linearLayout2.addView(txtPaso);
                    linearLayout2.addView(iconoRubro, new TableLayout.LayoutParams(dpToPx(widthIcon), dpToPx(heightIcon), 1));
                    linearLayout2.addView(txt_nombre_corto, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    linearLayout2.addView(txt_costo, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

                    //espacio entre articulos dentro del catalogo------------------------------
                    linearLayout2.setPadding(0, 0, 0, dpToPx(marginB));

                    // Matched tiles alternate between columns. With rows A, B and C all matched, A
                    // and C go to column A, and B goes to column B.
                    if(M) {

                        if (flag == true) {
                            VA.addView(linearLayout2);
                            flag = false;

                        } else {
                            VB.addView(linearLayout2);
                            flag = true;
                        }
                    }

                } while (cursor.moveToNext());

                // The column containers are attached only after the loop has filled them.
                columnaA.addView(VA);
                columnaB.addView(VB);

                cursor.close();
                db.close();
                return true;
            }
            else
            {
                // El item no existe en la BD
                cursor.close();
                db.close();
                return false;
            }

        }
        return false;
    }

    /**
     * Opens popPagar with vieneDe "PagoNormal" and an empty direccionPedido. Any exception raised
     * while starting it is logged with tag POPx, not shown to the user.
     */
    public void onClick_procederConPago(View v)
    {
        try
        {
            Intent intent2 = new Intent(Carrito_catalogo.this, popPagar.class);
            intent2.putExtra("vieneDe", "PagoNormal");
            intent2.putExtra("direccionPedido", "");
            startActivity(intent2);

        }catch(Exception e){
            Log.i("POPx", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Multiplies by the display density and rounds. At density 2.0, 180 dp gives 360 px, and at
     * 2.625, 210 dp gives 551 px. It relies on the static context set in onCreate.
     */
    public static int dpToPx(int dp) {
        int px = Math.round(dp * (context.getResources().getDisplayMetrics().density));
        Log.d("push1","DP: " + px);
        return px;
    }

    /**
     * result[0] is "0" on success, "-1" when the service returns a non-zero rcode or the list cannot
     * be stored, and "-2" on any exception. result[1] holds the text shown to the user.
     */
    class AsyncChargeSKU extends AsyncTask<String, String, String[]> {

        /**
         * Captured when the task is built in onCreate, so a later change in the application object
         * does not reach this run.
         */
        private final String usuario;
        private final String IMEI;
        private final String token;

        AsyncChargeSKU(String usuario, String IMEI, String token) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = token;
        }
        /**
         * Antes de comenzar en el hilo determinado, Mostrar progresando
         */
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            dialogo = new ProgressDialog(Carrito_catalogo.this);
            dialogo.setMessage("Cargando productos");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        /**
         * Realizamos un llamado a metodo en segundo plano
         */

        @Override
        protected String[] doInBackground(String... params) {
            // Every path assigns both slots before returning, and onPostExecute relies on that.
            String[] result = new String[2];

            try{
                Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();
                // Operation code 22, with the other text arguments empty. Any exception thrown by
                // the call lands in the catch and yields "-2".
                getOperationResponse = operationClient.GetOperation(usuario,IMEI,token,"","","",22,"");
                if(getOperationResponse.rcode == 0)
                {
                    String cad = getOperationResponse.mensaje;
                    // The table is emptied before the new list is inserted, and outside the insert
                    // transaction. If cargaSKU_json then fails, the productos table stays empty
                    // and the load is reported as failed.
                    eliminarProductos();
                    // "0" is set only when the service answers rcode 0 and cargaSKU_json stores
                    // the whole list.
                    if (cargaSKU_json(cad)) {
                        result[0] = "0";
                        result[1] = "ok";
                    } else {
                        result[0] = "-1";
                        result[1] = "No se logró obtener lista de productos, volver a intentar.";
                    }

                }else{
                    result[0] = "-1";
                    result[1] = "No se logró obtener lista de productos, volver a intentar.";

                }
            } catch (Exception e){
                result[0] = "-2";
                result[1] = "Volver a intentar";
            }

            return result;
        }

        /**
         * Una vez finalizado, hacemos aparecer
         * El resultado de los datos de Web Service
         */
        @Override
        protected void onPostExecute(String[] result) {
            // Dismissed first, on success and on failure alike.
            dialogo.dismiss();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Carrito_catalogo.this);
            alertDialogBuilder.setCancelable(false);

            if(result[0].equals("0") ){

                // Every row that cargaSKU_json writes has leyenda "99", so this selects the whole
                // freshly loaded list, sorted by name. Only columns 0 to 5 are read when the tiles
                // are built.
                cargarProducto_o("select name, SKU, monto, service, montos, prioridadMonto, Leyenda, accountRegex, comision, carrier, producto, info, urlRecibo from productos where leyenda = 99 order by name", 3);

            } else {
                // On any failure, the user sees result[1], and pressing Aceptar closes the
                // activity.
                MensajeAlerta("Aviso",  result[1].toString());
            }

        }

        /**
         * BD
         * */

        public void eliminarProductos()
        {
            // Deletes every row of productos. Any exception is swallowed, so a failed delete
            // leaves the old rows in place.
            SQLiteDatabase db;
            try{

                //creando objeto BD
                SQL objSQL = new SQL(Carrito_catalogo.this);
                db= objSQL.getWritableDatabase();


                if(db!=null)
                {
                    db.execSQL("delete from productos");
                    db.close();
                }
                
            }catch(Exception ers){
            }
        }

        /**
         * Parses cadena and inserts each entry of skulist inside one transaction. A malformed
         * cadena throws JSONException from the constructor to the caller. A missing skulist makes
         * datos null, so the loop throws inside the try and the method returns false. Any error in
         * the loop skips setTransactionSuccessful, and endTransaction then rolls back every insert
         * made so far.
         */
        public boolean cargaSKU_json(String cadena) throws JSONException {
            List<SKU_> lista = new ArrayList<SKU_>();

            JSONObject json_string = new JSONObject(String.valueOf(cadena));

            JSONArray datos = json_string.optJSONArray("skulist");

            //creando objeto BD
            SQL objSQL = new SQL(Carrito_catalogo.this);
            SQLiteDatabase db = objSQL.getWritableDatabase();

            db.beginTransaction();
            boolean note = false;
            try {
                for (int i = 0; i < datos.length(); i++) {

                    // lista grows in step with i, so lista.get(i) below is the entry just parsed.
                    lista.add(new SKU_(datos.getJSONObject(i)));
                    datos.getJSONObject(i);
                    //sku,name,monto,service,montos,prioridadMonto,Leyenda,accountRegex,comision,carrier

                    cargarProductos(i, lista.get(i).name,
                            lista.get(i).sku,lista.get(i).monto,
                            lista.get(i).service,"", "", "99",
                            "", "", "", lista.get(i).producto,
                            lista.get(i).info, lista.get(i).urlRecibo, db);
                }

                // Reached only after every entry is inserted; endTransaction in the finally block
                // commits only when this has run.
                db.setTransactionSuccessful();
            } catch (Exception er)
            {
                Log.e("carritoError","mensaje: "+er.getMessage());
                return note;
            }
            finally
            {
                // The finally block also runs on the early return false, so the database is closed
                // on both outcomes.
                db.endTransaction();
                db.close();
            }

            return true;
        }

        /**
         * Builds one row from the given values and inserts it through db2, the caller's open
         * transaction. SQLiteDatabase.insert reports a failed row by returning -1 rather than
         * throwing, so one bad row does not abort the load.
         */
        public void cargarProductos(int id, String name, String sku, int monto, int service,
                                    String montos, String prioridadMonto, String leyenda, String accountRegex, String comision,
                                    String carrier, String producto, String info, String urlRecibo, SQLiteDatabase db2) {
            ContentValues nuevoRegistro = new ContentValues();

            nuevoRegistro.put("id", id);
            nuevoRegistro.put("name", name);
            nuevoRegistro.put("sku", sku);
            nuevoRegistro.put("monto", monto);
            nuevoRegistro.put("service", service);
            nuevoRegistro.put("montos", montos);
            nuevoRegistro.put("prioridadMonto", prioridadMonto);
            nuevoRegistro.put("leyenda", leyenda);
            nuevoRegistro.put("accountRegex", accountRegex);
            nuevoRegistro.put("comision", comision);
            nuevoRegistro.put("carrier", carrier);
            nuevoRegistro.put("producto", producto);
            nuevoRegistro.put("info", info);
            nuevoRegistro.put("urlRecibo", urlRecibo);

            db2.insert("productos", null, nuevoRegistro);
        }

        /**
         * Clase para recibir el JSON
         * */

        public class SKU_ {

            /**
             * Defaults used for every field the constructor leaves unset; montos, prioridadMonto,
             * leyenda, accountRegex, comision and carrier are never read from the JSON.
             */
            public String name = "";
            public String sku = "";
            public int monto = 0;
            public int service = 0;
            public String montos = "";
            public String prioridadMonto = "";
            public String leyenda = "";
            public String accountRegex = "";
            public String comision = "";
            public String carrier = "";
            public String producto = "";
            public String info = "";
            public String urlRecibo = "";


            /**
             * Reads seven keys with getString and getInt, which throw when a key is absent or
             * getInt cannot convert the value. The throw reaches the loop in cargaSKU_json and
             * cancels the whole load.
             */
            public SKU_(JSONObject skuJson) throws JSONException {

                this.name = skuJson.getString("name");
                this.sku = skuJson.getString("sku");
                this.monto = skuJson.getInt("monto");
                this.service = skuJson.getInt("service");
                this.producto = skuJson.getString("producto");
                this.info = skuJson.getString("info");
                this.urlRecibo = skuJson.getString("urlRecibo");
            }
        }

        /**
         * Mostrar Mensajes
         * */

        public void MensajeAlerta (String titulo, String Mensaje)
        {
            // Shows titulo and Mensaje with a single Aceptar button, which dismisses the dialog
            // and finishes the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(Carrito_catalogo.this) ;

            builder.setMessage(Mensaje)
                    .setTitle(titulo)
                    .setIcon(R.drawable.alert)
                    .setNeutralButton("Aceptar",new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int id){
                            dialog.dismiss();
                            finish();
                        }
                    }).create();
            builder.show();
        }
    }
}
