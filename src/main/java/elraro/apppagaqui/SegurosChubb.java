/*
 * Guides the user through choosing a vehicle make and model, fetching a priced offer for that
 * pair, and handing the choice to a registration screen. Three AsyncTask inner classes run as a
 * chain. The load task fills the make spinner, picking a make starts the models task, and picking
 * a model starts the offer task, which builds the plan and coverage views in code. Each task calls
 * webService.GetOperation on a background thread with a numeric code and a small JSON payload,
 * then reads the returned code and JSON text on the UI thread. The tasks share the dialogo field
 * and the selection fields (marca, modelo, monto, QuoteID, MaxCoverage, Frecuency), which
 * btnLoQuiero reads once monto is non-zero.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegurosChubb extends AppCompatActivity {

    /**
     * Progress dialog shared by all three tasks: each task shows it in onPreExecute and dismisses
     * it in onPostExecute. It is created non-cancelable, so the screen takes no spinner input
     * while a request is running.
     */
    private ProgressDialog dialogo;
    /**
     * Single client reused by every task for its GetOperation calls and by the load task for
     * GetLicence.
     */
    Cws webService = new Cws();
    /**
     * Built in code and reused for every offer; it holds the make/model header, the "Incluye:"
     * label and one row per coverage, and is attached to lnContentPlansCoverages again after each
     * offer that parses fully.
     */
    LinearLayout contenedor2;
    CardView lnContentPlansCoverages;
    /**
     * Card showing the monthly amount; the offer task puts contMonto inside it.
     */
    CardView cvMonto;
    TextView btnLoQuiero;
    /**
     * Holds the amount labels and values; the offer task replaces it with a fresh layout on each
     * result.
     */
    LinearLayout contMonto;
    /**
     * Make chosen in the make spinner, assigned only for real entries at position 1 or more.
     */
    String marca;
    /**
     * Model last picked in the model spinner; it can hold the placeholder text, because it is
     * assigned before the position check.
     */
    String modelo;
    /**
     * QuoteID, MaxCoverage and Frecuency are copied from each plan while an offer is parsed, so
     * when there are several plans they keep the last plan's values.
     */
    String QuoteID;
    String MaxCoverage;
    String Frecuency;

    /**
     * Integer premium of the last parsed plan; 0 means no usable offer and makes the button refuse
     * to continue. It is reset on every make or model change and at the start of each offer
     * result, and a premium that is not a whole number, such as "350.50", also leaves it at 0.
     */
    int monto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start with no offer, so the button refuses to continue until an offer has been parsed.
        monto = 0;
        setContentView(R.layout.activity_seguros_chubb);

        btnLoQuiero          =(TextView) findViewById(R.id.btnLoQuiero);
        lnContentPlansCoverages= (CardView)findViewById(R.id.lnContentPlansCoverages);
        // contenedor2 and contMonto are not part of the layout file; they reach the screen only
        // when an offer is drawn into the cards.
        contenedor2    = new LinearLayout(this);
        cvMonto= (CardView)findViewById(R.id.cvMonto);
        contMonto    = new LinearLayout(this);

        // Continues only when an offer has set monto. The extras carry the selection and the
        // chosen plan's fields to the registration screen, and finish() drops this screen from the
        // back stack.
        btnLoQuiero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(monto!=0){
                    Intent segur =new Intent(SegurosChubb.this,SegurosChubbRegistro.class);
                    segur.putExtra("marca",marca);
                    segur.putExtra("modelo",modelo);
                    segur.putExtra("monto",monto);
                    segur.putExtra("QuoteID",QuoteID);
                    segur.putExtra("MaxCoverage",MaxCoverage);
                    segur.putExtra("Frecuency",Frecuency);
                    startActivity(segur);
                    finish();
                }else {
                    // monto is also 0 when a model was picked but its premium did not parse as an
                    // integer, so this message appears in that case too.
                    MensajeAlerta("Aviso","Debes seleccionar una marca y un modelo");
                }

            }
        });
        ImageView imgIcono = (ImageView) findViewById(R.id.thumbnail_view);

        // The header icon acts as a back button.
        imgIcono.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Starts the chain with the session values held by the application object; the later tasks
        // receive these same three values through their constructors.
        asyncCargarDatos cargarDato = new asyncCargarDatos(((MyVariables)this.getApplication()).getUsuario(),
                ((MyVariables)this.getApplication()).getIMEI(),
                ((MyVariables)this.getApplication()).getTocken());
        cargarDato.execute();

    }
    /**
     * Non-cancelable alert whose only button closes this task's activities (finishAffinity, called
     * on Jelly Bean and later) and then opens MainActivity. The load step uses it for the codes
     * that send the user back to the start.
     */
    private void CerrarApp(String titulo,String mensaje)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { finishAffinity(); }

                        Intent intent = new Intent(SegurosChubb.this,MainActivity.class);
                        startActivity(intent);
                    }
                })
                .create();
        builder.show();
    }

    /**
     * Non-cancelable alert whose button only dismisses it, so the user stays on this screen, as
     * after a failed offer request.
     */
    public void MensajeAlerta(String titulo,String mensaje)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setCancelable(false)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder.show();
    }
    /**
     * Same as MensajeAlerta, except that the button also finishes this activity and returns to the
     * previous screen.
     */
    public void MensajeAlertaSalir(String titulo,String mensaje)
    {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setCancelable(false)
                .setTitle(titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        builder.show();
    }
    /**
     * Loads the make list and handles session renewal: on rcode 100 it may fetch a new licence
     * token and restart itself with it. The result is a string array whose slot 0 holds either the
     * numeric code as text or a marker ("rActive", "r0", "-1"), and whose slot 1 holds the message
     * or JSON text.
     */
    class asyncCargarDatos extends AsyncTask<String,String,String[]>{
        private final String usuario;
        private final String IMEI;
        private final String TOCKEN;


        /**
         * Session values are fixed at construction and the renewal path does not change them,
         * which is why onPostExecute builds a new task with the refreshed token instead of reusing
         * this one.
         */
        asyncCargarDatos(String user, String imei, String id){
            this.usuario=user;
            this.IMEI=imei;
            this.TOCKEN=id;
        }
        // Se ejecuta justo antes de la actividad
        protected  void onPreExecute(){

            super.onPreExecute();
            dialogo = ProgressDialog.show(SegurosChubb.this,"Por favor espere...", "Obteniendo Marcas", false, false);

        }
        /**
         * Flow: call the operation. On rcode 100 with the application's check flag equal to "1",
         * request a licence with the stored credentials; if the licence rcode is 0, store its
         * token and return "rActive". Every other outcome on the rcode 100 path returns "r0" with
         * the operation's message, and any exception gives "-1" with a fixed text.
         */
        protected String[]  doInBackground(String... params) {
            String[] r = new String[3];
            try {
                Cws.GetOperationResponse dataLst  = new Cws.GetOperationResponse();

                dataLst  = webService.GetOperation(usuario, IMEI, TOCKEN,"{\"AP\": \"ANDROID\"}","", "",4101,"");
                // The code becomes text, so rcode 0 gives "0", which onPostExecute compares as a
                // string.
                r[0]     = String.valueOf(dataLst.rcode);
                r[1]     = dataLst.mensaje;

                if(dataLst.rcode==100){
                    if(((MyVariables)SegurosChubb.this.getApplication()).getChk().equals("1")) {
                        Cws.GetLicenceResponse getLicence = new Cws.GetLicenceResponse();
                        String user = ((MyVariables) SegurosChubb.this.getApplication()).getUsuario();
                        String pswd = ((MyVariables) SegurosChubb.this.getApplication()).getPassword();
                        String imei = ((MyVariables) SegurosChubb.this.getApplication()).getIMEI();
                        String descTel = ((MyVariables) SegurosChubb.this.getApplication()).getDescripcionTelefono();
                        String deviceid = ((MyVariables) SegurosChubb.this.getApplication()).getDeviceID();

                        // The licence request sends the stored user, password, IMEI, phone
                        // description and device id, together with the literal values 10 and 0.
                        getLicence = webService.GetLicence(user, pswd, imei, 10, descTel, 0, deviceid);
                        Log.i("acceso", "rCode: " + getLicence.rcode + " Mensaje: " + getLicence.mensaje);
                        // Only licence rcode 0 counts as a renewal; the token is written into the
                        // application object, so the restarted task reads the new one from there.
                        if (getLicence.rcode == 0) {
                            try {
                                ((MyVariables) SegurosChubb.this.getApplication()).setTocken(getLicence.token);
                                r[0] = "rActive"; r[1] = "Volver a cargar información";
                                return r;
                            } catch (Exception e) { r[0] = "r0"; r[1] = dataLst.mensaje; return r; }
                        } else {r[0] = "r0"; r[1] = dataLst.mensaje; return r;}
                    }else{r[0] = "r0"; r[1] = dataLst.mensaje;}
                }
            } catch (Exception ex) {r[0] = "-1"; r[1] = "No se logró obtener datos, intentar más tarde."; }
            // Reached for codes other than 100 with r taken from the response, for rcode 100 when
            // the flag is not "1" (with r set to "r0"), and after an exception.
            return r;
        }

        /**
         * Dispatches on slot 0. "0" fills the make spinner; 100, 101, 51 and "r0" return to
         * MainActivity; 1011 leaves this screen; "rActive" repeats the load with the new token.
         * Any other value shows the service's "Message" field, or a fixed fallback, and then
         * leaves.
         */
        protected void onPostExecute(String[] r) {
            // Dismissed first, so every branch, including the restart, begins without the old
            // dialog.
            dialogo.dismiss();//AQUI SE QUITA LA PROGRESO

            if (r[0].equals("0")) {
                try {

                    String c = r[1];
                    JSONObject reader = new JSONObject(c);
                    // MakesLst is read as text: getString on an array returns its JSON text, so
                    // ["A","B"] is split on commas into ["A" and "B"], and each piece loses its
                    // quotes and brackets.
                    String makes = reader.getString("MakesLst");
                    String[] parts = makes.split(",");

                    // The placeholder sits at index 0, so spinner positions match list indexes;
                    // ["A","B"] gives SELECCIONAR, A, B.
                    List <String> listaMarcas = new ArrayList <String>();
                    listaMarcas.add(0,"SELECCIONAR");
                    for(int i=1; i<parts.length+1;i++){
                        listaMarcas.add(i,parts[i-1].replace("\"","").replace("[","").replace("]",""));
                    }
                    Spinner spComunas = (Spinner) findViewById(R.id.spMarca);
                    spComunas.setAdapter(new ArrayAdapter(SegurosChubb.this, R.layout.spinner_datos, listaMarcas));
                    // Any selection, the placeholder included, first clears the offer views and
                    // monto, so no earlier plan survives a change of make. The spinner also
                    // reports its initial position 0 after the adapter is set, and the pos >= 1
                    // check ignores that call.
                    spComunas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView <?> parent, View view, int pos, long id) {
                            Log.d("Chubb","Marca seleccionada, "+listaMarcas.get(pos));

                            contenedor2.removeAllViews();
                            lnContentPlansCoverages.removeAllViews();
                            contMonto.removeAllViews();
                            cvMonto.removeAllViews();
                            monto = 0;
                            if (pos >= 1) {
                                marca=listaMarcas.get(pos);
                                // Passes this task's session values, so after a renewal the
                                // refreshed token carried by the restarted task is the one the
                                // following steps use.
                                asyncModelos am = new asyncModelos(usuario, IMEI, TOCKEN,listaMarcas.get(pos));
                                am.execute();
                            }

                        }
                        @Override
                        public void onNothingSelected(AdapterView <?> parent) {

                        }
                    });
                    Log.e("chubb","llenar spinners:"+makes);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("chubb"," ex:" + e.getMessage());}
            } else if (r[0].equals("100") || r[0].equals("101") || r[0].equals("51") || r[0].equals("r0")) {
                // These codes and "r0" end the flow back at the start screen, showing the server's
                // message or the one set on the renewal path.
                CerrarApp("Aviso", r[1]);
            } else if (r[0].equals("1011")) {
                    MensajeAlertaSalir("Aviso",r[1]);
            }else if (r[0].equals("rActive")) {
            // The renewal finished in the background; reading the values again from the
            // application picks up the new token.
            String user = ((MyVariables) SegurosChubb.this.getApplication()).getUsuario();
            String imei = ((MyVariables) SegurosChubb.this.getApplication()).getIMEI();
            String tocken = ((MyVariables) SegurosChubb.this.getApplication()).getTocken();
            asyncCargarDatos cd = new asyncCargarDatos(user, imei, tocken);
            cd.execute();
            } else {
                // Path for all other codes, "-1" included: r[1] is parsed as JSON for its Message.
                // The fixed "-1" text is not JSON, so it falls through to the generic message.
                String mensaje="";
                    try {
                        String c = r[1];
                        JSONObject obj = new JSONObject(c);
                        mensaje = obj.getString("Message");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("chubb","onPostExecute: "+" ex:" + e.getMessage());
                        mensaje="Por el momento el servicio no está disponible, favor de intentar más tarde";
                    }
                    MensajeAlertaSalir("Aviso",mensaje);
            }

        }
    }
    /**
     * Fetches the models for one make, fills the model spinner and makes it visible; a failed
     * request leaves this screen.
     */
    class asyncModelos extends AsyncTask<String,String,String[]>{
        private final String usuario;
        private final String IMEI;
        private final String TOCKEN;
        private final String marca;

        asyncModelos(String user,String imei,String id,String marca){
            this.usuario=user;
            this.IMEI=imei;
            this.TOCKEN=id;
            this.marca=marca;
        }
        // Se ejecuta justo antes de la actividad
        protected  void onPreExecute(){

            super.onPreExecute();
            dialogo = ProgressDialog.show(SegurosChubb.this,"Por favor espere...", "Obteniendo modelos", false, false);

        }
        protected String[]  doInBackground(String... params) {
            String r[]=new String[3];
            try {
                Cws.GetOperationResponse dataLst  = new Cws.GetOperationResponse();

                // The make goes into the JSON payload next to the AP marker; marca is inserted
                // into the text as it stands.
                dataLst  = webService.GetOperation(usuario, IMEI, TOCKEN,"{\"Make\": \""+marca+"\",\"AP\":\"ANDROID\"}", "", "",4102,"");
                r[0]     = String.valueOf(dataLst.rcode);
                r[1]     = dataLst.mensaje;
            } catch (Exception ex) {r[0] = "-1"; r[1] = "No se logró obtener datos, intentar más tarde."; }
            return r;
        }

        protected void onPostExecute(String[] r) {
            dialogo.dismiss();//AQUI SE QUITA LA PROGRESO
            // r[0] is always numeric here, because doInBackground writes only the rcode or "-1",
            // so parseInt always succeeds.
            if (Integer.parseInt(r[0]) == 0) {
                try {
                    String c = r[1];
                    JSONObject reader = new JSONObject(c);
                    String models = reader.getString("ModelsLst");
                    String[] parts = models.split(",");

                    List <String> listaModelos = new ArrayList <String>();
                    // Same comma splitting as the make list, with its own placeholder at index 0.
                    listaModelos.add(0,"SELECCIONA");
                    for(int i=1; i<parts.length+1;i++){
                        listaModelos.add(i,parts[i-1].replace("\"","").replace("[","").replace("]",""));
                    }
                    final List <String> finalListaModelos=listaModelos;
                    Spinner spComunas = (Spinner) findViewById(R.id.spModelo);
                    // The model spinner and its label become visible only after the first model
                    // list that parses.
                    spComunas.setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.lblSeleccionaModelo)).setVisibility(View.VISIBLE);
                    spComunas.setAdapter(new ArrayAdapter(SegurosChubb.this, R.layout.spinner_datos, finalListaModelos));
                    // modelo and monto are set for every selection, the placeholder included, so
                    // going back to the placeholder blocks the button. Only real models start an
                    // offer request.
                    spComunas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView <?> parent, View view, int pos, long id) {
                            Log.d("Chubb","listaModelos seleccionada, "+finalListaModelos.get(pos));
                            modelo=finalListaModelos.get(pos);
                            monto=0;

                            if (pos >= 1) {
                                // The make comes from this task, so the offer always matches the
                                // make the models were fetched for.
                                asyncOfertaComerciall asyncOfertaComerciall = new asyncOfertaComerciall(usuario, IMEI, TOCKEN, marca,finalListaModelos.get(pos));
                                asyncOfertaComerciall.execute();
                            }

                        }
                        @Override
                        public void onNothingSelected(AdapterView <?> parent) {
                        }
                    });
                    Log.e("chubb","llenar spinners:"+models);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("chubb"," ex:" + e.getMessage());}
            } else {
                // Unlike the offer step, a failed model list finishes the activity after the alert
                // is accepted.
                String mensaje="";
                try {
                    String c = r[1];
                    JSONObject obj = new JSONObject(c);
                    mensaje = obj.getString("Message");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("chubb","onPostExecute: "+" ex:" + e.getMessage());
                    mensaje="Por el momento el servicio no está disponible, favor de intentar más tarde";
                }
                MensajeAlertaSalir("Aviso",mensaje);
            }

        }
    }
    /**
     * Fetches the commercial offer for one make and model and draws it: a header, the monthly
     * amount card and one row per coverage.
     */
    class asyncOfertaComerciall extends AsyncTask<String,String,String[]>{
        private final String usuario;
        private final String IMEI;
        private final String TOCKEN;
        private final String marca;
        private final String modelo;
        asyncOfertaComerciall(String user,String imei,String id,String marca,String modelo){
            this.usuario=user;
            this.IMEI=imei;
            this.TOCKEN=id;
            this.marca=marca;
            this.modelo=modelo;
        }
        // Se ejecuta justo antes de la actividad
        protected  void onPreExecute(){

            super.onPreExecute();
            dialogo = ProgressDialog.show(SegurosChubb.this,"Por favor espere...", "Obteniendo oferta comercial", false, false);
        }
        protected String[]  doInBackground(String... params) {
            String r[]=new String[2];
            try {
                Cws.GetOperationResponse dataLst  = new Cws.GetOperationResponse();

                // The payload carries make and model; slot 0 becomes the code as text, or "-1"
                // after an exception.
                dataLst  = webService.GetOperation(usuario, IMEI, TOCKEN,"{\"Make\": \""+marca+"\", \"model\": \""+modelo+"\" }", "", "",4103,"");
                r[0]     = String.valueOf(dataLst.rcode);
                r[1]     = dataLst.mensaje;
            } catch (Exception ex) {r[0] = "-1"; r[1] = "No se logró obtener datos, intentar más tarde."; }
            return r;
        }

        /**
         * Clears both cards and resets monto before the result is checked, so a failed request
         * never leaves an earlier offer visible or selectable.
         */
        protected void onPostExecute(String[] r) {
            dialogo.dismiss();//AQUI SE QUITA LA PROGRESO
            // A new contMonto has no parent, which lets the plan loop attach it to cvMonto exactly
            // once.
            contMonto    = new LinearLayout(SegurosChubb.this);
            contMonto.removeAllViews();
            cvMonto.removeAllViews();
            contMonto.setOrientation(LinearLayout.VERTICAL);
            contMonto.setGravity(Gravity.LEFT);
            monto = 0;

            // lnContentPlansCoverages must lose its children here, because addView throws for a
            // view that already has a parent, and contenedor2 is added to it again at the end of
            // parsing.
            contenedor2.removeAllViews();
            lnContentPlansCoverages.removeAllViews();
            contenedor2.setOrientation(LinearLayout.VERTICAL);
            contenedor2.setGravity(Gravity.LEFT);
            if ( Integer.parseInt(r[0]) == 0) {
                try {
                    // ApiResponse.data -> availableStorage[] -> campaigns[] -> plans[] -> coverages[]
                    String c = r[1];
                    // Each level is read as text with getString and then parsed again. A missing
                    // key throws JSONException, which stops the drawing at that point.
                    JSONObject obj = new JSONObject(c);
                    String apiResponse=obj.getString("ApiResponse");

                    JSONObject apiDataObj = new JSONObject(apiResponse);
                    String apiDataObjData=apiDataObj.getString("data");
                    JSONObject DataObj = new JSONObject(apiDataObjData);

                    LinearLayout.LayoutParams params211 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params211.setMargins(0,0,0,25);

                    TextView tvAcept= new TextView(SegurosChubb.this);
                    tvAcept.setTextColor(SegurosChubb.this.getResources().getColor(R.color.blanco));
                    tvAcept.setBackgroundColor(SegurosChubb.this.getResources().getColor(R.color.azul));
                    tvAcept.setTypeface(null, Typeface.ITALIC);
                    // The header shows the make and model returned in the response data.
                    tvAcept.setText(DataObj.getString("make")+" "+DataObj.getString("model"));
                    // Gravity flags combine by addition because their bits do not overlap;
                    // horizontal plus vertical centering equals CENTER.
                    tvAcept.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
                    tvAcept.setTextSize(20);
                    tvAcept.setLayoutParams(params211);
                    contenedor2.addView(tvAcept);

                    LinearLayout.LayoutParams params213 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params213.setMargins(30,10,30,30);
                    TextView tvIncluye= new TextView(SegurosChubb.this);
                    tvIncluye.setText("Incluye:");
                    tvIncluye.setTypeface(null, Typeface.BOLD);
                    tvIncluye.setTextSize(15);
                    tvIncluye.setLayoutParams(params213);
                    contenedor2.addView(tvIncluye);

                    String quoteCurrency=DataObj.getString("quoteCurrency");
                    JSONObject quoteCurrencyLb = new JSONObject(quoteCurrency);

                    // The code value is not used, but the call still requires the key, so a
                    // currency without "code" stops the rendering.
                    quoteCurrencyLb.getString("code");
                    // The currency sign is placed in front of each plan's amount.
                    String sign=quoteCurrencyLb.getString("sign");

                    String availStorage=DataObj.getString("availableStorage");
                    JSONArray jAvailableStorage = new JSONArray(availStorage);
                    // The loops visit every storage entry, campaign and plan; an empty array at
                    // any level adds nothing at that level.
                    for (int j =0; j!= jAvailableStorage.length(); j++)
                    {
                        JSONObject jCampaign = new JSONObject(jAvailableStorage.getString(j));
                        String jCampaigns = jCampaign.getString("campaigns");
                        JSONArray jJCampaigns = new JSONArray(jCampaigns);

                        for (int h =0; h!= jJCampaigns.length(); h++)
                        {
                            JSONObject jCamp = new JSONObject(jJCampaigns.getString(h));
                            String jPlans = jCamp.getString("plans");
                            JSONArray jJPlans = new JSONArray(jPlans);

                            for (int m =0; m!= jJPlans.length(); m++)
                            {
                                JSONObject jPlam = new JSONObject(jJPlans.getString(m));
                                String jCoverages = jPlam.getString("coverages");
                                JSONArray jJCoverages = new JSONArray(jCoverages);
                                Log.d("chubb",jJCoverages.toString());
                                // These three fields and monto are overwritten for each plan. With
                                // several plans, every plan's amount is added to the card, but the
                                // button sends the last plan's values.
                                QuoteID=jPlam.getString("quoteId");
                                MaxCoverage=jPlam.getString("maxCoverageValue");
                                Frecuency=jPlam.getString("premiumFrequency");
                                // quoteIds holds the plan's totalPremiumValue, the amount that is
                                // displayed and parsed into monto.
                                String quoteIds=jPlam.getString("totalPremiumValue");


                                    //SE HACE EL LINEAR LAYOUT PARA PONER LOS TOTALES(MAX COBERTURA Y COSTO)

                                    //TotalprimiumValue
                                    LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params12.setMargins(0, 0, 0, 0);

                                    TextView quoteIdsTextview = new TextView(SegurosChubb.this);
                                    // Amount text: sign "$" and value "350" give "   $ 350".
                                    quoteIdsTextview.setText("   "+sign+" "+quoteIds);

                                    quoteIdsTextview.setTextColor(SegurosChubb.this.getResources().getColor(R.color.azul));
                                    quoteIdsTextview.setTypeface(null, Typeface.BOLD);
                                    quoteIdsTextview.setLayoutParams(params12);
                                    quoteIdsTextview.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                                    quoteIdsTextview.setTextSize(25);

                                Log.d("chubb","Monto "+quoteIds+" MaxCoverage: "+MaxCoverage+" Frecuency: "+Frecuency);

                                try {
                                    // Only whole numbers parse. "350" sets monto to 350, while
                                    // "350.50" or an empty value throws and leaves monto at 0,
                                    // which the button then rejects.
                                    monto=Integer.parseInt(quoteIds);
                                }catch (Exception e){monto=0;Log.d("chubb","Monto "+quoteIds+" Exception: "+e.getMessage());
                                }
                                TextView quoteIdsLb = new TextView(SegurosChubb.this);
                                quoteIdsLb.setText("   Monto mensual:");
                                quoteIdsLb.setTypeface(null, Typeface.BOLD);
                                quoteIdsLb.setLayoutParams(params12);
                                quoteIdsLb.setGravity(Gravity.LEFT);
                                quoteIdsLb.setTextSize(15);
                                quoteIdsLb.setTextColor(SegurosChubb.this.getResources().getColor(R.color.gris_oscuro));
                                // A label and a value are added for every plan; contMonto is
                                // attached to cvMonto only on the first plan, since after that it
                                // has a parent.
                                contMonto.addView(quoteIdsLb);
                                contMonto.addView(quoteIdsTextview);
                                if (contMonto.getParent() == null) cvMonto.addView(contMonto);
                                // One row per coverage: a left column with name, description and
                                // title, and a right column with the deductible.
                                for (int l =0; l!= jJCoverages.length(); l++)
                                {

                                    LinearLayout.LayoutParams coverageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    coverageParams.setMargins(0,10,0,10);


                                    // The coverage is copied through its text into a separate
                                    // JSONObject; getString still throws if name, deductibleValue,
                                    // description or title is missing.
                                    JSONObject jProvider = new JSONObject(jJCoverages.getJSONObject(l).toString());
                                    TextView coverageName= new TextView(SegurosChubb.this);
                                    coverageName.setText("    "+jProvider.getString("name"));
                                    coverageName.setLayoutParams(coverageParams);
                                    coverageName.setTextColor(SegurosChubb.this.getResources().getColor(R.color.azul));
                                    coverageName.setTypeface(null, Typeface.BOLD);

                                    TextView coverageDeduImporte= new TextView(SegurosChubb.this);
                                    // The deductible always gets a "$" prefix, while the premium
                                    // uses the sign returned by the service.
                                    coverageDeduImporte.setText("   $"+jProvider.getString("deductibleValue"));
                                    coverageDeduImporte.setLayoutParams(coverageParams);
                                    coverageDeduImporte.setTextColor(SegurosChubb.this.getResources().getColor(R.color.azul));
                                    coverageDeduImporte.setTypeface(null, Typeface.BOLD);
                                    coverageDeduImporte.setTextSize(20);
                                    //Better to add some padding / margins to the text views.
                                    LinearLayout.LayoutParams params133 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params133.setMargins(30,0,30,10);

                                    TextView coverageDescription= new TextView(SegurosChubb.this);
                                    coverageDescription.setText(jProvider.getString("description"));
                                    coverageDescription.setTypeface(null, Typeface.BOLD);
                                    coverageDescription.setLayoutParams(params133);

                                    //Better to add some padding / margins to the text views.
                                    LinearLayout.LayoutParams params132 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params132.setMargins(30,0,30,55);

                                    TextView coverageTitle= new TextView(SegurosChubb.this);
                                    coverageTitle.setText(jProvider.getString("title"));
                                    coverageTitle.setLayoutParams(params132);


                                    final LinearLayout rowLayout= new LinearLayout(SegurosChubb.this);
                                    rowLayout.setOrientation(LinearLayout.VERTICAL);
                                    LinearLayout.LayoutParams rowLayoutparams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    // Weights 2 and 8 split the row between the text column and
                                    // the deductible column.
                                    rowLayoutparams.weight=2;
                                    rowLayout.setLayoutParams(rowLayoutparams);

                                    rowLayout.addView(coverageName);
                                    rowLayout.addView(coverageDescription);
                                    rowLayout.addView(coverageTitle);

                                    /*-----------------------------------------------------*/

                                    final LinearLayout rowLayoutx= new LinearLayout(SegurosChubb.this);
                                    rowLayoutx.setOrientation(LinearLayout.VERTICAL);
                                    LinearLayout.LayoutParams rowLayoutparamsx= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    rowLayoutparamsx.weight=8;
                                    rowLayoutx.setLayoutParams(rowLayoutparamsx);
                                    rowLayoutx.setGravity(Gravity.CENTER_VERTICAL);


                                    rowLayoutx.addView(coverageDeduImporte);


                                    /*-----------------------------------------------------*/
                                    final LinearLayout Fullrow= new LinearLayout(SegurosChubb.this);
                                    Fullrow.setOrientation(LinearLayout.HORIZONTAL);
                                    Fullrow.setGravity(Gravity.LEFT);

                                    Fullrow.addView(rowLayout);
                                    Fullrow.addView(rowLayoutx);

                                    contenedor2.addView(Fullrow);

                                }
                            }
                        }
                    }
                    // Attached only after every level has parsed. An earlier exception leaves
                    // lnContentPlansCoverages empty, though amounts already added to cvMonto stay
                    // visible.
                    lnContentPlansCoverages.addView(contenedor2);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("chubb"," ex:" + e.getMessage());}
            } else {
                String mensaje="";
                try {
                    String c = r[1];
                    JSONObject obj = new JSONObject(c);
                    mensaje = obj.getString("Message");

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("chubb","onPostExecute: "+" ex:" + e.getMessage());
                    mensaje="Por el momento el servicio no está disponible, favor de intentar más tarde";
                }
                // A failed offer keeps the screen open, so the user can pick another model.
                MensajeAlerta("Aviso",mensaje);
            }

        }
    }
}
