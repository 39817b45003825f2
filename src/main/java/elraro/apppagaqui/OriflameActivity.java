/*
 * Shows a screen with a back button and a list of reference rows. It takes credentials, a
 * reference and a sku from the launching intent. onCreate starts an AsyncTask that calls
 * comunWS.llamarCheckSku in the background while a progress dialog shows. On success,
 * llenarListOriflame parses an "oriflame" JSON array into row objects for the adapter and matching
 * display strings for the click toast. On failure, an alert dialog is shown instead.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OriflameActivity extends AppCompatActivity {
    /**
     * arraydatos feeds the list adapter, and listaOriflame holds the display text at the same
     * positions. The click handler depends on the two lists staying aligned.
     */
    ArrayList<DatosOriflame> arraydatos= new ArrayList<DatosOriflame>();
    ListView gvOriflame;
    private  String username="";
    private  String password="";
    private String referencia="";
    private String sku="";
    private ProgressDialog dialogo;
    public ArrayList<String> listaOriflame;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oriflame);
        //btn backCLK
        ImageView thumbnail_view = (ImageView)findViewById(R.id.thumbnail_view);
        thumbnail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {OriflameActivity.this.finish(); }
        });

        //se deja la orientacion en portrait
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // getExtras returns null when the intent has no extras, and the next line would then
        // throw. A missing key gives null, which is passed on to the web call.
        Bundle bundlePasado = getIntent().getExtras();
        username = bundlePasado.getString("username");
        password = bundlePasado.getString("password");
        referencia = bundlePasado.getString("referencia");
        sku = bundlePasado.getString("sku");
        listaOriflame=new ArrayList<String>();
        gvOriflame = (ListView) findViewById(R.id.gvOriflame);
        // The task starts last, after gvOriflame is found, because onPostExecute fills that
        // ListView.
        new OriflameActivity.asyncOriflame().execute();
    }

    private void llenarListOriflame(String js)
    {
        try{
            List<oriflameD> listDatos = new ArrayList<oriflameD>();
            JSONObject jsonRoot = new JSONObject("{\"oriflame\": [{\"referencia\": \"194788715\",\"amount\": \"20.64\",\"fecha\": \"01/01/2011\"},{\"referencia\": \"214438567\",\"amount\": \"10.24\",\"fecha\": \"01/01/2012\"}]}");
            JSONArray jsonArray = jsonRoot.optJSONArray("oriflame");
            // Each element becomes an oriflameD, a display line and a DatosOriflame at index i.
            // For the first element the line is "Monto: 20.64 Ref: 194788715 |01/01/2011".
            for(int i=0; i < jsonArray.length(); i++){
                listDatos.add(new oriflameD(jsonArray.getJSONObject(i)));
                String dato=""; //dato es el campo que se muestra
                dato = dato.concat("Monto: ");
                dato = dato.concat(listDatos.get(i).amount);
                dato = dato.concat(" Ref: ");
                dato = dato.concat(listDatos.get(i).referencia);
                dato = dato.concat(" |");
                dato = dato.concat(listDatos.get(i).fecha);
                // add(i, item) appends only while i equals the list size. That holds on a first
                // fill of an empty list; otherwise it inserts in the middle, or throws if i is
                // larger than the size.
                cargarDatosOriflame(i,dato);
                DatosOriflame obj_itemDetails= new DatosOriflame(i,listDatos.get(i).referencia, listDatos.get(i).amount, listDatos.get(i).fecha);
                arraydatos.add(obj_itemDetails);
            }
            AdapterDatosOriflame objAdapter = new AdapterDatosOriflame(OriflameActivity.this, arraydatos);
            gvOriflame.setAdapter(objAdapter);

            gvOriflame.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes listaOriflame, which must have the same order and length as
                    // arraydatos in the adapter.
                    Toast.makeText(OriflameActivity.this, "" + listaOriflame.get(position), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e)
        {
            // A JSON error stops the loop. Rows added before it stay in both lists, and if it
            // happens before the adapter is set, the list shows nothing.
            e.printStackTrace();
        }
    }
    private void cargarDatosOriflame(int id,String item)
    {
        listaOriflame.add(id,item);
    }
    /**
     * This is an inner, non-static task, so it holds the activity and writes to its dialogo field.
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread.
     */
    class asyncOriflame extends AsyncTask<String,String,String> {
        protected void onPreExecute (){
            // The last two false arguments make the dialog determinate-off and non-cancelable, so
            // the user cannot dismiss it until onPostExecute does.
            dialogo = ProgressDialog.show(OriflameActivity.this, "Por favor espere...", "Cargando referencias.", false, false);
        }
        protected String doInBackground(String... params) {
            comunWS cw = new comunWS();
            // Slot 0 equal to "0" means success, and the answer is then read from slot 2. The
            // returned array must therefore have at least three entries on success.
            String[] resultado = cw.llamarCheckSku(username, password, referencia, sku);//resultado de la lectura
            if (resultado[0].toString().equals("0")) {
                return resultado[2].toString(); }
            else {return "err";}// fin de los else
        }
        protected void onPostExecute(String result){
            dialogo.dismiss(); //Se cierra el cuadro de dialogo en este punto
            // "err" is used as the failure marker. A successful answer whose text were exactly
            // "err" would also show the error alert.
            if (result.equals("err")) { MensajeAlerta("ERROR", "No se pudieron cargar las notificaciones, intente mas tarde."); }
            else {llenarListOriflame(result); }
        }
    }
    //muestra en un cuadro de dialogo en el activity los mensajes
    public void MensajeAlerta(String titulo, String texto){
        AlertDialog.Builder builderErr = new AlertDialog.Builder(this);
        builderErr.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();
        // show() builds and displays a new dialog from the builder. The dialog made by create()
        // above is not the one shown.
        builderErr.show();
    }
    public class oriflameD{ //PARA MANEJAR LOS DATOS SOBRE LO QUE SE MUESTRA
        public String referencia;
        public String amount;
        public String fecha;
        /**
         * getString throws a JSONException when any of the three keys is missing, and non-string
         * values such as numbers come back as their text.
         */
        public oriflameD(JSONObject object)throws JSONException{
            this.referencia = object.getString("referencia");
            this.amount = object.getString("amount");
            this.fecha = object.getString("fecha");
        }//fin del constructor
    }
}//FIN DE LA CLASE
