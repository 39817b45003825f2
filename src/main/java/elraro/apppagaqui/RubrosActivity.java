/*
 * Shows a grid of category buttons and, on start, refreshes the local productos table from a web
 * service in a background AsyncTask. onCreate reads the caller's extras, sizes the buttons on
 * screens that are not xlarge, and launches AsyncChargeSKU. That task calls GetOperation, clears
 * the table, parses the JSON skulist and inserts every row in one transaction through SQL. When
 * the service answers rcode 100 and credentials are stored, the task renews the token, and the UI
 * side then starts a fresh task. Each button opens the detail screen with a category code, and an
 * OK result from that screen is passed back to this screen's caller.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RubrosActivity extends AppCompatActivity {


    /**
     * Session values copied from the launching intent in onCreate and passed unchanged to every
     * detail screen; the empty defaults only apply until then.
     */
    String username="";
    String password="";
    String vengoDe="";

    /**
     * This is static so that dpToPx can be static. It holds the application context, set by the
     * most recently created instance of this activity.
     */
    private static Context context;
    /**
     * Progress dialog created by each task's onPreExecute and replaced by the next task; onDestroy
     * dismisses it if it is still showing.
     */
    private ProgressDialog dialogo;

    /**
     * Holds the most recent load task; a retry or a restored instance overwrites it, so onDestroy
     * cancels only the latest one.
     */
    AsyncChargeSKU asyncSKU;

    /**
     * Request code shared by every category button; onActivityResult acts only on results that
     * carry it.
     */
    int request_code=3;

    /**
     * One client reused by every task for both the GetOperation and GetLicence calls.
     */
    Cws webService = new Cws();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rubros);

        // Must run before dimensionarBotones, because dpToPx reads this static context.
        context = getApplicationContext();

        Log.d("push1", "" +  getResources().getDisplayMetrics().densityDpi);
        // Only xlarge screens count as tablets here, so every other size goes through
        // dimensionarBotones; tablets keep the sizes from the layout.
        if(isTablet(RubrosActivity.this))
        {
            Log.d("push1", "isTablet True");
        }

        else
        {
            Log.d("push1", "isTablet False");
            dimensionarBotones();

        }



        // The launching intent must carry extras; a null bundle would throw on the next line.
        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        vengoDe= bundle.getString("vengoDe");



        ImageView mAddHeaderView = (ImageView) findViewById(R.id.thumbnail_view);


        // The header image works as a back button.
        mAddHeaderView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View arg0) {

               onBackPressed();

            }
        });

        // Loads only on first creation; after a recreation onRestoreInstanceState starts the load
        // instead, so each instance runs one initial task. The session values come from the
        // application object, not from the intent.
        if (savedInstanceState == null) {
            asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(),
                    ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken());
            asyncSKU.execute();}




    }


    @Override
    protected void onDestroy() {
        // cancel(false) lets doInBackground run to its end but stops onPostExecute from running,
        // so no retry or alert reaches a destroyed activity; the progress dialog is dismissed here
        // instead.
        if (asyncSKU != null) {
            asyncSKU.cancel(false);
        }
        if (dialogo != null && dialogo.isShowing()) {
            dialogo.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Log.d("GetOperation", "onSaveInstanceState  " + "usuario: " + ((MyVariables) getApplication()).getUsuario() + " IMEI: " + ((MyVariables) getApplication()).getIMEI());


        // Saves the session held by the application object so onRestoreInstanceState can put it
        // back if the process was killed while in the background.
        outState.putString("usuario", ((MyVariables) getApplication()).getUsuario());
        outState.putString("IMEI", ((MyVariables) getApplication()).getIMEI());
        outState.putString("Token", ((MyVariables) getApplication()).getTocken());
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        Log.d("GetOperation", "onRestoreInstanceState "  + "usuario: " + savedInstanceState.getString("usuario") +  "IMEI: " + savedInstanceState.getString("IMEI"));


        ((MyVariables) getApplication()).setUsuario(savedInstanceState.getString("usuario"));
        ((MyVariables) getApplication()).setIMEI(savedInstanceState.getString("IMEI"));
        ((MyVariables) getApplication()).setTocken(savedInstanceState.getString("Token"));


        // Restarts the product load with the restored session; this is the load path for a
        // recreated activity, since onCreate skips it when a saved state exists.
        asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(),
                ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken());
        asyncSKU.execute();


    }



    /**
     * Every category handler follows this pattern: it opens the detail screen with a fixed rubro
     * code (4 here), the forwarded session values and request_code. Only the code differs between
     * them.
     */
    public void onClickGobierno(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",4);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }



    public void onClickDomesticos(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",6);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }

    public void onClickVtaCatalogo(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",5);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }


    public void onClickTransporte(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",2);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }

    public void onClickEnvios(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",7);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }

    /**
     * Sends rubro 100 rather than a category number, passed the same way as the other codes.
     */
    public void onClickBuscar(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",100);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }

    public void onClickTv(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",3);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }




    public void onClick_Creditos(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",8);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }

    public void onClick_Aguas(View v) {
        Intent i = new Intent(this, RubrosDetalleActivity.class);

        i.putExtra("rubro",9);
        i.putExtra("username",username);
        i.putExtra("password",password);
        i.putExtra("vengoDe",vengoDe);

        startActivityForResult(i, request_code);

    }








    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // retorno de la pantalla de Detalle
        if(data!=null && requestCode==request_code  && resultCode== RESULT_OK) {
            // Passes the detail screen's result data straight to this screen's caller and closes,
            // so a completed operation closes both screens; a cancelled return or one with no data
            // leaves this screen open.
            setResult(RESULT_OK, data);

            finish();

        }




    }



    /**
     * Returns true only when the configuration's size bucket is xlarge; small, normal, large and
     * an undefined bucket all return false.
     */
    public boolean isTablet(Context context)
    {
        // Masking screenLayout isolates the size bits from the other flags packed into it, such as
        // the long-screen and layout-direction bits.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
        {
            Log.d("push1", "Large screen");
            return false;
        }



        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            Log.d("push1", "Normal sized screen");
            return false;
        }



        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            Log.d("push1", "Small sized screen");
            return false;
        }



        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            Log.d("push1", "XLarge sized screen");
            return true;
        }



        Log.d("push1", "El tamaño de la pantalla no es ni X grande, ni grande, ni normal o pequeña");

        return false;
    }



    /**
     * Picks one width, height and left margin in dp from densityDpi, and for two bands also from
     * the pixel size, then applies them to all eight buttons. Up to 240 dpi gives 160x115 with
     * margin 10; 241 to 320 gives 150x130 with margin 15; 321 to 420 gives 270x150 with margin 21;
     * 481 to 600 sets only the width to 150, keeping height 140 and margin 20; 641 to 720 gives
     * 150x120 with margin 23.
     */
    private void dimensionarBotones(){

        // Defaults that remain wherever a branch assigns only some of the three values.
        int ancho=280;
        int alto=140;
        int margen=20;

        int HeightPixels = getResources().getDisplayMetrics().heightPixels;
        int WidthPixels = getResources().getDisplayMetrics().widthPixels;
        Log.d("push1", "" +  getResources().getDisplayMetrics().densityDpi);
        // Tamaño de los botones según la densidad y la resolución de la pantalla
        if (getResources().getDisplayMetrics().densityDpi <= 240) {
            ancho=160;
            alto=115;
            margen=10;

        }

        else {


            if (getResources().getDisplayMetrics().densityDpi > 320) {

                if(getResources().getDisplayMetrics().densityDpi > 420) {

                    if(getResources().getDisplayMetrics().densityDpi > 480) {

                        if(getResources().getDisplayMetrics().densityDpi > 600) {
                            if(getResources().getDisplayMetrics().densityDpi > 640) {
                                if(getResources().getDisplayMetrics().densityDpi <= 720) {

                                    ancho = 150;
                                    alto = 120;
                                    margen = 23;
                                }
                                else
                                {
                                    ancho = 0;
                                    alto = 0;
                                    margen = 0;
                                }


                            }

                            else{


                                // For 601 to 640 dpi, a screen of at most 1080x2060 px gets 135x90
                                // with margin 15; larger screens change only the width to 150,
                                // keeping height 140 and margin 20.
                                if((HeightPixels <= 2060 && WidthPixels <= 1080)) {

                                    ancho = 135;
                                    alto = 90;
                                    margen = 15;

                                }

                                else
                                {
                                    ancho = 150;
                                }


                            }

                        }
                        else
                        {
                            ancho = 150;

                        }

                    }

                    else {



                        // For 421 to 480 dpi, the first test is contained in the second, so the
                        // check is in effect height up to 2289 and width up to 1080 px. Example:
                        // 1080x2280 at 440 dpi keeps width 280 and gets height 120 and margin 21;
                        // 1440x3040 gets 260x150 with margin 21.
                        if((HeightPixels <= 2060 && WidthPixels <= 1080) ||  (HeightPixels <= 2289 && WidthPixels <= 1080)) {

                            alto = 120;
                            margen=21;

                        }
                        else
                        {
                            ancho = 260;
                            alto = 150;
                            margen=21;

                        }

                    }
                }

                else
                {
                    ancho = 270;
                    alto = 150;
                    margen=21;

                }
            }

            else
            {
                ancho = 150;
                alto = 130;
                margen=15;

            }






        }



        Log.d("push1", "ancho:"+ ancho +" alto: "+ alto);

        ImageButton btnGobierno= (ImageButton) findViewById(R.id.btnGobierno);
        ImageButton btnServiciosDomesticos= (ImageButton) findViewById(R.id.btnServiciosDomesticos);
        ImageButton btnTvTelefonia = (ImageButton) findViewById(R.id.btnTvTelefonia);
        ImageButton btnVtaCatalogo = (ImageButton) findViewById(R.id.btnVtaCatalogo);
        ImageButton btnTrasnporte = (ImageButton) findViewById(R.id.btnTrasnporte);
        ImageButton btnEnvios = (ImageButton) findViewById(R.id.btnEnvios);
        ImageButton btnCredito= (ImageButton) findViewById(R.id.btnCredito);
        ImageButton btnAguas = (ImageButton) findViewById(R.id.btnAguas);

        // The cast requires btnGobierno's parent to be a LinearLayout. This one params instance,
        // edited in place, is handed to all eight buttons, so they share the same object and any
        // later change to it affects all of them.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) btnGobierno.getLayoutParams();
        // Converts dp to pixels; for example, alto 140 at density 2.625 gives round(367.5) = 368
        // px.
        params.height = dpToPx(alto);
        params.width = dpToPx(ancho);
        params.leftMargin = dpToPx(margen);

        btnGobierno.setLayoutParams(params);
        btnServiciosDomesticos.setLayoutParams(params);
        btnTvTelefonia.setLayoutParams(params);
        btnVtaCatalogo.setLayoutParams(params);
        btnTrasnporte.setLayoutParams(params);
        btnEnvios.setLayoutParams(params);
        btnCredito.setLayoutParams(params);
        btnAguas.setLayoutParams(params);




    }

    /**
     * Scales by the display density of the static context, so an onCreate must have run first.
     * Math.round picks the nearest pixel: 115 dp at density 1.5 gives 172.5, rounded to 173.
     */
    public static int dpToPx(int dp) {
        int px = Math.round(dp * (context.getResources().getDisplayMetrics().density));
        Log.d("push1", "DP: " + px);
        return px;
    }




    /**
     * A non-static inner task, so it reaches the activity's fields, application object and
     * dialogs. Each instance runs once, and every retry builds a new one. It returns a two-element
     * array: a status code string and a message.
     */
    class AsyncChargeSKU extends AsyncTask<String, String, String[]> {

        private final String usuario;
        private final String IMEI;
        private final String token;


        /**
         * The session values are captured at construction, so a token renewed during
         * doInBackground is used only by the next task.
         */
        AsyncChargeSKU(String usuario, String IMEI, String token) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = token;




        }

        @Override
        protected void onPreExecute() {

            // Stored in the outer field so onPostExecute and onDestroy can dismiss it; it cannot
            // be cancelled, so the user waits for the result.
            dialogo = new ProgressDialog(RubrosActivity.this);
            dialogo.setMessage("Cargando productos");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... params) {


                        // resp[0] holds the status: 0 success, -1 token renewed and retry wanted,
                        // -2 session ended without stored credentials or an exception, -3
                        // automatic login failed, -4 list not obtained. resp[1] is the text shown
                        // for failures.
                        String[] resp = new String[2];

                        try
                         {
                         Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                         // rcode 0 means the message holds the product JSON; 100 is handled below
                         // as an ended session; any other value yields -4.
                         respuesta = webService.GetOperation(usuario, IMEI, token, "", "", "", 21,"");

                         if (respuesta.rcode == 0)
                            {

                            String json_skulist = respuesta.mensaje;

                            //cargar SKU
                            eliminarProductos();

                            // The table is emptied before parsing and outside the insert
                            // transaction, so an unreadable message leaves it empty rather than
                            // holding the previous list. Failures inside the insert loop are
                            // caught there and reported through the boolean return, read here.
                            if (cargaSKU_json(json_skulist)) {
                                resp[0] = "0";
                                resp[1] = "ok";
                            } else {
                                resp[0] = "-4";
                                resp[1] = "No se logró obtener lista de productos, volver a intentar.";
                            }

                            }

                         else
                            {


                             if (respuesta.rcode == 100) {

                                // Automatic login is tried only when the application's chk value
                                // is the string "1", using the stored user, password and device
                                // data.
                                if(((MyVariables) getApplication()).getChk().equals("1"))
                                {

                                    //obtenemos los datos
                                    String User = ((MyVariables) getApplication()).getUsuario();
                                    String Password = ((MyVariables) getApplication()).getPassword();

                                    String oParameter1 = ((MyVariables) getApplication()).getIMEI();
                                    String oParameter2 = ((MyVariables) getApplication()).getDescripcionTelefono();
                                    String oParameter3 = ((MyVariables) getApplication()).getDeviceID();



                                    Cws.GetLicenceResponse login = new Cws.GetLicenceResponse();
                                    login = webService.GetLicence(User, Password, oParameter1,10, oParameter2, 0,oParameter3);
                                    Log.i("acceso", "rCode: " + login.rcode + " Mensaje: " + login.mensaje);

                                    if (login.rcode == 0) {

                                        ((MyVariables) getApplication()).setTocken(login.token);

                                        // The new token is stored in the application before
                                        // returning -1, so the task that onPostExecute starts
                                        // reads it.
                                        resp[0] = "-1";
                                        resp[1] = "Volver a intentar la carga de sku";

                                    } else {
                                        resp[0] = "-3";
                                        resp[1] = "No se logró hacer login automaticamente";
                                    }


                                }

                                else
                                {


                                    resp[0] = "-2";
                                    resp[1] = "Tú sesión ha finalizado por inactividad.  \n\nPara mantener siempre tú sesión activa es necesario guardar tus credenciales al iniciar sesión.";


                                }



                            }

                             else {


                                    resp[0] = "-4";
                                    resp[1] = "No se logró obtener lista de productos, volver a intentar.";


                                }

                            }


                         }catch(Exception e){
                         // Any exception lands here with status -2, including a JSONException from
                         // parsing the outer message or a failure of a service call.
                         resp[0]="-2";
                         resp[1]=  "Volver a intentar";
                         }
                    return resp;

        }

        @Override
        protected void onPostExecute(String[] result) {
            // Runs before the local builder below reuses the name, so it still dismisses the
            // progress dialog field.
            dialogo.dismiss();

             AlertDialog.Builder dialogo = new AlertDialog.Builder(RubrosActivity.this);
             dialogo.setCancelable(false);

             // Status 0 shows nothing; -1 starts a new task with the refreshed token; every other
             // status shows an alert whose button returns to MainActivity.
             if (!result[0].equals("0")){
                if (result[0].equals("-1")){

                    // Each -1 result starts exactly one new task, and that task reads the token
                    // the previous one just stored.
                    asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(),
                            ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken());
                    asyncSKU.execute();

                }
                else{

                    MensajeAlerta("Aviso", result[1].toString());
                 }

             }
        }



        /**
         * Opens its own connection, deletes every product row and closes it. Errors are only
         * logged, so a failed delete still lets the load continue; a null database returns without
         * deleting anything.
         */
        public void eliminarProductos(){
            try{
                SQL admin = new SQL(RubrosActivity.this);
                SQLiteDatabase BD = admin.getWritableDatabase();
                if (BD == null) {
                    return;
                }

                //Borrar registros anteriores
                BD.execSQL("delete from productos");
                BD.close();
            } catch(Exception Ex){
                {System.out.print(Ex.getMessage());}
                Log.i("accesoEP", "Error: " + Ex.getMessage());
            }
        }


        /**
         * The outer object is parsed before the try, so a malformed message throws JSONException
         * to the caller. If skulist is absent, optJSONArray yields null, the first length call
         * throws inside the try, and the method returns false. All inserts share one transaction:
         * only a complete loop marks it successful, and any exception rolls every row back.
         */
        public boolean cargaSKU_json(String get_mensaje_json ) throws JSONException  {

            int rowset = 0;

            //cargar productos
            List<SKU_> SKUs = new ArrayList<SKU_>();
            JSONObject object = new JSONObject(String.valueOf(get_mensaje_json));
            JSONArray array = object.optJSONArray("skulist");


            SQL adminCSKUJS = new SQL(RubrosActivity.this);
            SQLiteDatabase BDCSKUJS = adminCSKUJS.getWritableDatabase();
            BDCSKUJS.beginTransaction();
            try {

                // rowset grows once per pass, so it always equals i and SKUs.get(rowset) is the
                // item just added; for example, the third element is read at index 2 and stored
                // with id 2.
                for (int i = 0; i < array.length(); i++) {
                    SKUs.add(new SKU_(array.getJSONObject(i)));

                    JSONObject meObject1 = array.getJSONObject(i);

                            cargarProductos(rowset,
                                    SKUs.get(rowset).name,
                                    SKUs.get(rowset).sku,
                                    SKUs.get(rowset).monto,
                                    SKUs.get(rowset).service,
                                    SKUs.get(rowset).montos,
                                    SKUs.get(rowset).prioridadMonto,
                                    SKUs.get(rowset).leyenda,
                                    SKUs.get(rowset).accountRegex,
                                    SKUs.get(rowset).comision,
                                    SKUs.get(rowset).carrier,
                                    SKUs.get(rowset).producto,
                                    SKUs.get(rowset).info,
                                    SKUs.get(rowset).urlRecibo,
                                    BDCSKUJS
                                   );



                            rowset++;

                    }
                BDCSKUJS.setTransactionSuccessful();

                    return true;

            } catch (Exception et) {
                Log.i("accesoCSKUJS", "Error: " + et.getMessage());

            } finally {

                // Runs on both paths: it commits after setTransactionSuccessful and rolls back
                // otherwise, then closes the connection.
                BDCSKUJS.endTransaction();
                BDCSKUJS.close();
            }


            return false;
        }




        /**
         * Writes one row through the caller's connection, inside its transaction. The id is the
         * zero-based position in the server list, so IDs run from 0 to n-1 after each reload.
         */
        public void cargarProductos(int rowset,
                                    String name,
                                    String sku,
                                    int monto,
                                    int service,
                                    String montos,
                                    String prioridadMonto,
                                    String leyenda,
                                    String accountRegex,
                                    String comision,
                                    String carrier,
                                    String producto,
                                    String info,
                                    String urlRecibo,
                                    SQLiteDatabase BDCSKUJS) {

            ContentValues content = new ContentValues();

            content.put("id", rowset);
            content.put("name", name);
            content.put("sku", sku);
            content.put("monto", monto);
            content.put("service", service);
            content.put("montos", montos);
            content.put("prioridadMonto", prioridadMonto);
            content.put("leyenda", leyenda);
            content.put("accountRegex", accountRegex);
            content.put("comision", comision);
            content.put("carrier", carrier);
            content.put("producto", producto);
            content.put("info", info);
            content.put("urlRecibo", urlRecibo);

            // insert reports failure by returning -1 rather than throwing, so a rejected row
            // neither ends the loop nor rolls back the transaction.
            BDCSKUJS.insert("productos", null, content);


        }



        /**
         * Shows the failure text with a single Aceptar button; pressing it opens MainActivity with
         * FLAG_ACTIVITY_CLEAR_TOP, which finishes this screen and any above it when MainActivity
         * is already in the task.
         */
        public void MensajeAlerta(String Titulo, String Mensaje) {
            // Construir el cuadro de diálogo
            AlertDialog.Builder builder = new AlertDialog.Builder(RubrosActivity.this);
            builder.setMessage(Mensaje)
                    .setTitle(Titulo)
                    .setIcon(R.drawable.alert)
                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            Intent i = new Intent(RubrosActivity.this, MainActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });

            // Crear el objeto del cuadro de diálogo
            AlertDialog dialog = builder.create();
            // Mostrar el cuadro de diálogo
            dialog.show();
        }




        /**
         * Holds one skulist entry. The constructor requires all thirteen keys, since getString and
         * getInt throw JSONException for a missing key, and it always overwrites the field
         * defaults.
         */
        public class SKU_ {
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


            public SKU_(JSONObject object) throws JSONException {

                name = object.getString("name");
                sku = object.getString("sku");
                // monto and service must be readable as integers; otherwise getInt throws and the
                // whole load rolls back.
                monto = object.getInt("monto");
                service = object.getInt("service");
                montos = object.getString("montos");
                prioridadMonto = object.getString("prioridadMonto");
                leyenda = object.getString("leyenda");
                accountRegex = object.getString("accountRegex");
                comision = object.getString("comision");
                carrier = object.getString("carrier");
                producto = object.getString("producto");
                info = object.getString("info");
                urlRecibo = object.getString("urlRecibo");

            }

        }



    }

}
