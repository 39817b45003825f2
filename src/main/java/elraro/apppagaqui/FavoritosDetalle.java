/*
 * Shows the detail list of saved favorites for one reference; when the launching intent carries
 * tipo 3, it first shows a confirmation prompt asking whether to delete the record. onCreate reads
 * credentials, reference and alias from the intent extras, serializes reference and alias to JSON
 * with Gson, and hands that string to asyncronoGetFavoritosT. The task checks the session through
 * Cws.GetOperation, then calls comunWS.llamarGetFavoritos with tipo and the JSON. onPostExecute
 * then either passes the response to llenarListDetalles, which builds DatosF rows for the
 * ListView, or shows an alert or leaves the screen.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritosDetalle extends AppCompatActivity {
    ListView gv;
    private String username = "";
    private String password = "";
    private String referencia = "";
    private String alias = "";
    /**
     * Overwritten by each parsed item in llenarListDetalles, so after a fill it holds the value
     * computed for the last item.
     */
    private int tipoPago = 0;
    /**
     * onCreate overwrites the default with getInt, which yields 0 when the extra is absent; only 3
     * is kept, and anything else is forced back to 4 before the request. Example: no "tipo" extra
     * gives 0, which takes the else branch and becomes 4.
     */
    private int tipo = 4;
    private asyncronoGetFavoritosT asyncFavoritosT;
    private ProgressDialog dialogo;

    /**
     * Backing list for the adapter; llenarListDetalles appends to it without clearing, so a second
     * fill adds to the rows already present.
     */
    ArrayList<DatosF> arraydatos = new ArrayList<DatosF>();


    /**
     * Replaced by the array llamarGetFavoritos returns. On the "0" path onPostExecute's parameter
     * is this same array, because doInBackground returns the field itself.
     */
    private String[] RespuestaGetFavoritosT = new String[7];
    comunWS comun = new comunWS();
    Cws webService = new Cws();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos_detalle);
        // The launching intent must carry extras, because username, password and referencia are
        // read from the bundle unconditionally.
        Bundle bundle = this.getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        referencia = bundle.getString("referencia");

        try {
            tipo = bundle.getInt("tipo");
            alias = bundle.getString("alias");
        } catch (Exception e) {
        }
        final ImageView thumbnail_view = (ImageView)findViewById(R.id.thumbnail_view);
        thumbnail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the thumbnail closes the screen whether or not a request is still
                // running.
                FavoritosDetalle.this.finish();
            }
        });

        SerializeFavoritoT serializeFavoritoT = new FavoritosDetalle.SerializeFavoritoT(referencia,alias);
        Gson gson = new Gson();
        // Gson serializes the two private fields by name, e.g.
        // {"referencia":"123","alias":"casa"}; a null alias is left out because Gson skips nulls
        // by default.
        String request = gson.toJson(serializeFavoritoT);
        Log.i("JSONserializado",request.toString());

        gv = (ListView) findViewById(R.id.gvDetalles);
        // With tipo 3 the request waits until the user accepts the dialog, and the same JSON
        // string is passed through to it.
        if(tipo==3)
            MensajePregunta("Aviso", "¿Deseas eliminar este registro?",request.toString());
        else {
            tipo=4;
            asyncFavoritosT = new asyncronoGetFavoritosT(request.toString());
            asyncFavoritosT.execute();
        }
    }

    /**
     * Gson payload holder whose field names become the JSON keys, so renaming a field changes the
     * request the server receives.
     */
    private class SerializeFavoritoT {
        private String referencia;
        private String alias;
        public SerializeFavoritoT(String referencia, String alias) {
            this.referencia = referencia;
            this.alias = alias;
        }
        public String getReferencia() {
            return referencia;
        }
        public void setReferencia(String referencia) {
            this.referencia = referencia;
        }
        public String getAlias() {
            return alias;
        }
        public void setAlias(String alias) {
            this.alias = alias;
        }
    }

    /**
     * Runs the session check and then the favorites call off the UI thread. cadena, the JSON built
     * in onCreate, is the payload actually sent.
     */
    class asyncronoGetFavoritosT extends AsyncTask<String, String, String[]> {
        private final String cadena;
        asyncronoGetFavoritosT(String cadena){


            this.cadena = cadena;
        }

        @Override
        protected void onPreExecute() {
            //para el progress dialog
            dialogo = new ProgressDialog(FavoritosDetalle.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);

            dialogo.show();

        }

        @Override
        protected String[] doInBackground(String... strings) {
            // Rebuilds the same JSON from the current fields only for logging; the call below
            // sends cadena.
            SerializeFavoritoT serializeFavoritoT = new SerializeFavoritoT(referencia,alias);
            Gson gson = new Gson();
            String request = gson.toJson(serializeFavoritoT);
            Log.e("JSONserializado",request.toString());


            String[] respuesta = new String[2];

            Cws.GetOperationResponse operationResp = new Cws.GetOperationResponse();

            try {
                // Validates the session with the username plus the IMEI and token held in the
                // MyVariables application object; the empty strings and 0 are fixed arguments for
                // this check.
                operationResp = webService.GetOperation(username,((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken(), "", "", "", 0, "");

                respuesta[0] = String.valueOf(operationResp.rcode);
                respuesta[1] = operationResp.mensaje;

                // Any nonzero rcode ends the task with that code and the server's message, so
                // llamarGetFavoritos is never reached.
                if(!respuesta[0].equals("0")){
                    respuesta[0] = String.valueOf(operationResp.rcode);
                    respuesta[1] = operationResp.mensaje;
                    return respuesta;
                }
            }catch (Exception e){
                // "r1" marks a local failure of the token check; onPostExecute shows this message
                // and then goes back.
                respuesta[0] = "r1";
                respuesta[1] =  "Problema al obtener token, favor de intentar de nuevo";
                return respuesta;
            }
            RespuestaGetFavoritosT = comun.llamarGetFavoritos(username,password,tipo,cadena);
            return     RespuestaGetFavoritosT;
        }

        @Override
        protected void onPostExecute(String[] res) {
            dialogo.dismiss();
            // "0" fills the list; "r0", 100, 101 and 51 show an alert whose button restarts at
            // MainActivity; "r1" shows the message and then goes back; "-30" reports that there
            // are no records; "-29" and any other code return to the previous screen without a
            // message.
            if (res[0].equals("0")) {
                llenarListDetalles(RespuestaGetFavoritosT[1]);
            }else if (res[0].equals("r0")) {
                CerrarApp("Aviso", res[1]);
            }else if(res[0].equals("r1")) {
                MensajeAlerta("Aviso", res[1]);
            }else if(res[0].equals("-30")){
                MensajeAlerta("Aviso", "No hay registros para mostrar");
            }else if(res[0].equals("-29")){
                FavoritosDetalle.this.onBackPressed();
            }else if(res[0].equals("100") || res[0].equals("101") || res[0].equals("51")){
                CerrarApp("Aviso", res[1]);
            }else {
                FavoritosDetalle.this.onBackPressed();
            }
        }
    }



    /**
     * Expects {"favoritos":[{alias, sku, referencia, amoun, date_fin, carrier}, ...]}. A missing
     * key makes getString throw, and a missing array makes optJSONArray return null so length()
     * fails; in both cases the catch only prints the trace.
     */
    private void llenarListDetalles(String respuesta) {
        try {
            List<DatosF> listDatos = new ArrayList<DatosF>();
            JSONObject jsonRecords = new JSONObject(respuesta);

            JSONArray jsonCarriers = jsonRecords.optJSONArray("favoritos");

            for(int cont =0; cont < jsonCarriers.length(); cont++) {
                JSONArray jsonArray = jsonRecords.getJSONArray("favoritos");
                String alias="";
                String sku = "";
                String referencia = "";
                String carrier = "";
                String amoun = "";
                String date_fin = "";
                if (jsonArray.length()>0) {
                    // Items are read by index cont, so row order follows the order of the JSON
                    // array.
                    JSONObject o = jsonArray.getJSONObject(cont);

                    alias = o.getString("alias");
                    sku = o.getString("sku");
                    referencia = o.getString("referencia");
                    amoun = o.getString("amoun");
                    date_fin = o.getString("date_fin");
                    carrier = o.getString("carrier");
                    colocarLogoCarriers(carrier);
                    // Looks up the payment type from the sku in the local productos table; the
                    // shared field then carries the value into this row.
                    tipoPago = saberTipoPago(sku);
                }
                listDatos.add(new DatosF( getResources().getDrawable(R.drawable.ico_foto), alias,sku,referencia,amoun,carrier,date_fin,username,password, false,tipoPago));

                // Each row carries the user's credentials next to the favorite data, with the
                // ico_foto placeholder as its image and the flag set to false.
                DatosF ite = new DatosF( getResources().getDrawable(R.drawable.ico_foto), alias,sku,referencia,amoun,carrier,date_fin,username,password, false,tipoPago);
                arraydatos.add(ite);
            }
            // The adapter is built only after the loop, so one bad item leaves the list without an
            // adapter.
            AdapterFavoritosDetalle adapter = new AdapterFavoritosDetalle(this, arraydatos);
            gv.setAdapter(adapter);

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onClick_Cerrar(View v){
        this.finish();
    }


    /**
     * Acknowledging the alert always leaves the screen through onBackPressed, so every alert shown
     * here ends the flow.
     */
    public void MensajeAlerta(String tituloMensaje, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje).setTitle(tituloMensaje)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FavoritosDetalle.this.onBackPressed();
                    }
                }).create();
        builder.show();
    }
    /**
     * Aceptar starts a new task with the captured request, which must be final for the anonymous
     * listener; Cancelar backs out without sending anything.
     */
    public void MensajePregunta(String tituloMensaje, String mensaje,final String request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje).setTitle(tituloMensaje)
                .setIcon(R.drawable.alert)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        asyncFavoritosT = new asyncronoGetFavoritosT(request);
                        asyncFavoritosT.execute();
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        FavoritosDetalle.this.onBackPressed();
                    }
                }).create();
        builder.show();
    }

    /**
     * Compares the trimmed carrier code exactly and case-sensitively against a fixed set; several
     * codes share one drawable, and any unmatched code gets the last fallback drawable. carrier
     * must be non-null, because toString is called on it first.
     */
    private Drawable colocarLogoCarriers(String carrier){

        Drawable recurso ;

        if(carrier.toString().trim().equals("TELCEL")){
            recurso =  getResources().getDrawable(R.drawable.recargatelcel2);
        }else{
            if(carrier.toString().trim().equals("MOVISTAR")){
                recurso =  getResources().getDrawable(R.drawable.recargamovistar2);
            }else{
                if(carrier.toString().trim().equals("IUSA_UNEFON_ATT")){
                    recurso =  getResources().getDrawable(R.drawable.recargaatt2);
                }else{
                    if(carrier.toString().trim().equals("FLASHMOBILE")){
                        recurso =  getResources().getDrawable(R.drawable.recargaflashmobile2);
                    }else{

                        if(carrier.toString().trim().equals("OUI")){
                            recurso =  getResources().getDrawable(R.drawable.recargaoui2);
                        }else{
                            if(carrier.toString().trim().equals("ALO")){
                                recurso =  getResources().getDrawable(R.drawable.recargaalo2);
                            }else{
                                if(carrier.toString().trim().equals("VIRGIN")){
                                    recurso =  getResources().getDrawable(R.drawable.recargavirgin2);
                                }else{
                                    if(carrier.toString().trim().equals("MAZTIEMPO")){
                                        recurso =  getResources().getDrawable(R.drawable.recargamaztiempo2);
                                    }else{
                                        if(carrier.toString().trim().equals("CIERTO")){
                                            recurso =  getResources().getDrawable(R.drawable.recargacierto2);
                                        }else{
                                            if(carrier.toString().trim().equals("TUENTI")){
                                                recurso =  getResources().getDrawable(R.drawable.recargatuenti2);
                                            }else{
                                                if(carrier.toString().trim().equals("WEEX")){
                                                    recurso =  getResources().getDrawable(R.drawable.recargaweex2);
                                                }else{
                                                    if(carrier.toString().trim().equals("MOVISTAR_PAQ")){
                                                        recurso =  getResources().getDrawable(R.drawable.recargamovistar2);
                                                    }else{
                                                        if(carrier.toString().trim().equals("SIMPATI")){
                                                            recurso =  getResources().getDrawable(R.drawable.recargasimpati2);
                                                        }else{
                                                            if(carrier.toString().trim().equals("TELCEL_PAQUETES")){
                                                                recurso =  getResources().getDrawable(R.drawable.recargatelcel2);
                                                            }else{
                                                                if(carrier.toString().trim().equals("TELCEL_INTERNET")){
                                                                    recurso =  getResources().getDrawable(R.drawable.recargatelcel2);
                                                                }else{
                                                                    recurso = getResources().getDrawable(R.drawable.logo_banorte);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return  recurso;
    }

    /**
     * From API 16, finishAffinity closes this activity and the ones below it in the task before
     * MainActivity starts; on older versions the stack stays and MainActivity is pushed on top.
     */
    private void CerrarApp(final String tituloMensaje, String mensaje){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje).setTitle(tituloMensaje)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            finishAffinity();
                        startActivity(new Intent(FavoritosDetalle.this, MainActivity.class));

                    }
                }).create();
        builder.show();
    }

    /**
     * Returns the service column for the sku; when several rows match, the loop keeps the last
     * value, so rows with 2 and 5 give 5. No match, or a null database, gives 0, and the cursor
     * and database are closed on both paths.
     */
    private int saberTipoPago(String sku) {
        String queryBusqueda = "select service from productos where sku = ?";
        SQL sql = new SQL(this);
        SQLiteDatabase db = sql.getWritableDatabase();
        if (db != null) {

            Cursor c = db.rawQuery(queryBusqueda, new String[]{sku});

            if (c.moveToFirst()) {
                Boolean ban = true;
                int valor = 0;
                do {
                    valor = c.getInt(0);
                } while (c.moveToNext());
                c.close();
                db.close();
                return valor;
            }
            c.close();
            db.close();
        }
        return 0;
    }

}
