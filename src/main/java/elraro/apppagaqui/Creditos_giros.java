/*
 * Loads the list of business types from the web service on creation and fills a spinner with them
 * behind a "SELECCIONAR" placeholder, tracking the current choice in three fields. Continue checks
 * that choice: with none it alerts, with an allowed type it passes id, name and flag to
 * CreditosSmsActivity, and otherwise it opens a full-screen popup. From the popup the user can
 * either leave or start a second service call whose result opens SimuladorWebActivity. Both
 * background tasks share the dialogo field and the Cws client, and session values come from
 * MyVariables.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Creditos_giros extends AppCompatActivity {

    ImageView btnBack;
    Spinner acGiros;
    TextView txtContinuar;

    private ProgressDialog dialogo;

    PopupWindow popupWindow;

    Context context;

    Cws c = new Cws();

    /**
     * Selection state, starting at the placeholder's values. Pressing Continue before choosing, or
     * after the list failed to load, therefore hits the id 0 check.
     */
    Integer giros_id_g=0;
    String giros_nombre_g="";
    Boolean giros_isAllowed_g=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos_giros);

        context=this;

        acGiros = (Spinner)findViewById(R.id.acGirosA);
        txtContinuar = (TextView)findViewById(R.id.txtContinuar);

        btnBack = (ImageView)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Loading starts at once; until it finishes the spinner has no adapter and no selection
        // listener, so the fields keep their placeholder values.
        new asyncCargarGiros(((MyVariables)getApplication()).getUsuario(),((MyVariables)getApplication()).getIMEI(),((MyVariables)getApplication()).getTocken()).execute();

        txtContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Id 0 is reserved for the placeholder, so a service entry whose ID is 0 would
                // also count as no selection.
                if(giros_id_g == 0){ // Validación para seleccionar giro
                    MensajeAlerta("Aviso", "Debes seleccionar el giro del negocio");
                }else if(giros_isAllowed_g){ // Puede pedir crédito

                    Intent _siguienteSMS = new Intent(Creditos_giros.this,CreditosSmsActivity.class);
                    // Unboxed so the extra is stored as an int, matching the getInt read in
                    // CreditosSmsActivity.
                    _siguienteSMS.putExtra("giros_id",giros_id_g.intValue());
                    _siguienteSMS.putExtra("giros_nombre",giros_nombre_g);
                    _siguienteSMS.putExtra("giros_isAllowed",giros_isAllowed_g);
                    startActivity(_siguienteSMS);
                    // Finishing removes this screen from the back stack, so leaving the SMS screen
                    // does not return here.
                    finish();

                }else { // No puede pedir crédito con este giro, mostrar modal informativo
                    presentarModal();
                }

            }
        });
    }

    private void presentarModal() {
        LayoutInflater inflater = (LayoutInflater) getSystemService (LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout parameters are ignored; the popup's
        // MATCH_PARENT sizes set its size.
        View customView = inflater.inflate(R.layout.activity_creditos_modal,null);
        customView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ImageView imgIrAkubo = (ImageView) customView.findViewById(R.id.ImgIrAkubo);
        MaterialButton btnSalirModal = (MaterialButton)customView.findViewById(R.id.btnSalirModal);

        imgIrAkubo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task's result starts the simulator screen and finishes this activity.
                new asyncRegistraSimulador().execute();
            }
        });

        btnSalirModal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //instantiate popup window
        popupWindow = new PopupWindow(customView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

        //display the popup window
        popupWindow.showAtLocation((View)findViewById(R.id.rlMaster), Gravity.CENTER, 0, 0);

        // Dims the activity behind the modal to 30% opacity. The alpha is restored when the
        // popup is dismissed.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // The previous alpha is saved before dimming so the dismiss listener restores it exactly
        // rather than assuming full opacity.
        final float alphaPrevio = wl.alpha;
        wl.alpha = 0.3f;
        getWindow().setAttributes(wl);

        // The popup was created focusable, so a back press or outside tap can dismiss it, and each
        // dismissal passes through here to undo the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = alphaPrevio;
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Non-cancelable alert with no icon, used for the selection check and for a failed list load.
     */
    public void MensajeAlerta(String titulo,String mensaje ){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(mensaje)
                .setCancelable(false)
                .setTitle(titulo)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).create();
        builder1.show();
    }

    /**
     * Takes no input and reads the session values from MyVariables inside doInBackground. Like the
     * other tasks, it returns {status, body}.
     */
    class asyncRegistraSimulador extends AsyncTask<String[], Void, String[]> {

        @Override
        protected void onPreExecute() {

            dialogo = new ProgressDialog(Creditos_giros.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... parametros) {


            String [] res = new String[2];

            try {

                Cws.GetOperationResponse rspMtApi = new Cws.GetOperationResponse();
                // Operation 3002 is sent with empty strings in all of the payload arguments.
                rspMtApi = c.GetOperation(((MyVariables)getApplication()).getUsuario()
                        , ((MyVariables)getApplication()).getIMEI(),((MyVariables)getApplication()).getTocken()
                        ,"","","",3002,"");

                res[0] = String.valueOf(rspMtApi.rcode);  // envia estatus de la operación, 0 = operación correcta
                res[1] = rspMtApi.mensaje;                // respuesta del servicio en json

            }catch (Exception e){
                // This plain text ends up shown directly by the non-zero branch of onPostExecute.
                res[0] = "-1";
                res[1] = "Simulador no disponible";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String[] res) {


            dialogo.dismiss();

            try {

                // On success the body must hold an integer nombreCliente and a string respApi,
                // forwarded as the extras s and mt with the entity ID and the origin marker.
                if(res[0].equals("0")){
                    JSONObject _js = new JSONObject(res[1]);

                    int nombreCliente = _js.getInt("nombreCliente");
                    String mt = _js.getString("respApi");
                    Intent _simulador = new Intent(Creditos_giros.this, SimuladorWebActivity.class);
                    _simulador.putExtra("mt",mt);
                    _simulador.putExtra("entKF",((MyVariables)getApplication()).getID_Entitie());
                    _simulador.putExtra("s",nombreCliente);
                    _simulador.putExtra("vengoDe","kubo");

                    startActivity(_simulador);
                    finish();
                }else{
                    // A non-zero status shows the body exactly as received, which may be raw JSON
                    // text.
                    MensajeAlerta("Aviso",res[1]);
                }


            }catch (Exception e){
                // Reached when the success body lacks a field or is not JSON. The MensajeA field
                // is tried first and a fixed message is used when that also fails.
                try {
                    JSONObject jsonError = new JSONObject(res[1]);
                    MensajeAlerta("Alerta", jsonError.getString("MensajeA"));
                } catch (JSONException e1) {
                    MensajeAlerta("Error", "Error al abrir el simulador");
                }
                Log.d("microcreditos", String.valueOf(e.getMessage()));
            }

        }

        /**
         * Inside the task this method hides the activity's MensajeAlerta, so alerts from
         * onPostExecute carry the icon and stay cancelable.
         */
        public void MensajeAlerta(String titulo, String mensaje) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(Creditos_giros.this);
            builder1.setMessage(mensaje)
                    .setTitle(titulo)
                    .setIcon(R.drawable.ic)
                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).create();

            builder1.show();
        }


    }

    class asyncCargarGiros extends AsyncTask<String,String, String[]> {

        private final String usuario;
        private final String IMEI;
        private final String token;

        asyncCargarGiros(String usuario, String IMEI, String token) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the context field, which onCreate sets before this task is started.
            dialogo = ProgressDialog.show(context, "Por favor espere...", "Recibiendo información", false, false);
        }

        @Override
        protected String[] doInBackground(String... h) {
            String[] res =  new String[2];

            try {
                Cws.GetOperationResponse rspGiros = new Cws.GetOperationResponse();
                rspGiros = c.GetOperation(usuario,IMEI,token
                        ,"","","",4007,"");

                res[0] = String.valueOf(rspGiros.rcode);
                res[1] = rspGiros.mensaje;
            }catch (Exception e){
                res[0] = "-1";
                res[1] = "No se logró obtener datos, intentar más tarde.";
            }

            return res;
        }

        @Override
        protected void onPostExecute(String[] res) {

            dialogo.dismiss();

            // Parallel lists indexed by spinner position, with index 0 the placeholder. A reply
            // [{"ID":7,"ShopType":"X","isAllowed":true}] gives ids [0,7], names [SELECCIONAR, X]
            // and flags [false,true]; choosing position 1 sets giros_id_g to 7.
            final ArrayList<Integer> giros_id = new ArrayList<>();
            final ArrayList<String> giros_nombre = new ArrayList<>();
            final ArrayList<Boolean> giros_isAllowed = new ArrayList<>();

            try {
                // A body that is not a JSON array, such as the plain fallback text, throws here
                // and the catch shows it as an alert. A bad entry inside the loop also jumps to
                // the catch, so no adapter is set.
                JSONArray js = new JSONArray(res[1]);

                giros_id.add(0,0);
                giros_nombre.add(0,"SELECCIONAR");
                giros_isAllowed.add(0,false);

                for (int i=0; i<js.length();i++){
                    JSONObject datos = js.getJSONObject(i);

                    int id = datos.getInt("ID");
                    String nombre = datos.getString("ShopType");
                    Boolean isAllowed = datos.getBoolean("isAllowed");

                    // Inserting at i + 1 is the same as appending, since each list already holds i
                    // + 1 elements at that point.
                    giros_id.add(i + 1, id);
                    giros_nombre.add(i + 1, nombre);
                    giros_isAllowed.add(i + 1, isAllowed);
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(Creditos_giros.this, R.layout.spinner_datos, giros_nombre);
                acGiros.setAdapter(adapter);

                // The spinner reports its initial position 0 once the adapter is set, which writes
                // the placeholder values back into the fields.
                acGiros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The final local lists are captured by this listener and live as long as
                        // it is attached.
                        giros_isAllowed_g = giros_isAllowed.get(position);
                        giros_nombre_g = giros_nombre.get(position);
                        giros_id_g = giros_id.get(position);

                        Log.i("yofio", "giros_id_g: "+giros_id_g +"    giros_nombre_g: "+giros_nombre_g+"     giros_isAllowed: "+giros_isAllowed_g);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
                MensajeAlerta("Aviso", res[1]);
            }

        }
    }



}
