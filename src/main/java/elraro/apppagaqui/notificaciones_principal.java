/*
 * Loads the signed-in user's payment notifications through the Cws client and shows them as a
 * colored list, with a button that opens NotificacionesActivity to file a new one. onCreate reads
 * username and password from the launching intent, then starts asyncNotificaciones. Its background
 * call to GetOperation returns a result code and a JSON message, which onPostExecute routes by
 * code; on success the JSON goes to llenarListNotificaciones, which fills the adapter rows and the
 * matching toast texts. On code 100 the task may renew the token with GetLicence and run again.
 * Each task sets the shared ProgressDialog field dialogo in onPreExecute and dismisses it in
 * onPostExecute.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class notificaciones_principal extends AppCompatActivity {

    ListView  gvNotificaciones;
    private ProgressDialog dialogo;
    /**
     * One summary string per notification, kept at the same index as its row in arraydatos so that
     * a tap on a row can show the matching text.
     */
    public ArrayList <String> listaNotificaciones;
    /**
     * Taken from the launching intent; sent to GetOperation and forwarded to
     * NotificacionesActivity.
     */
    private String username = "";
    private String password = "";
    /**
     * Row data for AdapterDatosNotificaciones; only llenarListNotificaciones adds to it.
     */
    ArrayList <DatosNotificacion> arraydatos = new ArrayList <DatosNotificacion>();
    ArrayAdapter <String> adapter;
    /**
     * A single client instance shared by both tasks; its calls are made only from doInBackground,
     * off the UI thread.
     */
    Cws soapClient = new Cws();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaciones_principal);
        // Touches outside the activity's window do not close it.
        this.setFinishOnTouchOutside(false);
        // Obtener el logo de la barra de acciones
        ImageView logo = (ImageView)findViewById(R.id.thumbnail_view);

        //Agregar el evento para cerrar la actividad
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // A landscape start is forced to portrait, and a portrait start is allowed to flip between
        // the two portrait directions by sensor, so the screen stays upright either way.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // getExtras returns null when the intent has no extras, so the caller must supply username
        // and password or the next line throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");

        TextView NuevaNotificacion = (TextView) findViewById(R.id.btnNotificarAbono);
        listaNotificaciones = new ArrayList <String> ();
        NuevaNotificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the same credentials on and finishes this activity, so backing out of
               // NotificacionesActivity does not return to this list.
               Intent notificacionesIntent = new Intent(notificaciones_principal.this, NotificacionesActivity.class);
                notificacionesIntent.putExtra("username", username);
                notificacionesIntent.putExtra("password", password);
                startActivity(notificacionesIntent);

                finish();

            }



        });

        gvNotificaciones = (ListView) findViewById(R.id.gvNotificaciones);
        Log.i("asyncNotificaciones", "Inicia");
        // An AsyncTask instance can run only once, so every load creates a new task object;
        // execute is called here on the UI thread.
        new asyncNotificaciones().execute();

    }





    /**
     * Yes/no dialog whose positive button reloads the list through asyncNotificacionesReload; the
     * negative button only closes the dialog.
     */
    private void MensajePregunta(String Titulo, String mensaje, String titulobtnaceptar, String titulobtncancelar) {

        AlertDialog.Builder builder = new AlertDialog.Builder(notificaciones_principal.this);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.pay)
                .setPositiveButton(titulobtnaceptar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        new asyncNotificacionesReload().execute();
                    }
                })
                .setNegativeButton(titulobtncancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder.show();
    }
    /**
     * One-button informational dialog used when a load fails or, in the reload task, when there is
     * nothing to show.
     */
    private void MensajeAlerta(String Titulo, String mensaje) {

        AlertDialog.Builder builder = new AlertDialog.Builder(notificaciones_principal.this);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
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
     * Expects a JSON object whose "notificaciones" array holds objects with amount, Referencia and
     * state strings. optJSONArray returns null when the key is missing or is not an array, and the
     * length() call then throws; that, like any JSONException from a missing field, falls to the
     * catch, which only prints the message, so the adapter is not set.
     */
    private void llenarListNotificaciones(String mensaje) {
        String notificaciones = mensaje;
        try {

            List<notificaciones> lNotificaciones = new ArrayList();
                    JSONObject obj = new JSONObject(notificaciones);
                    JSONArray notificacionesArraylst = obj.optJSONArray("notificaciones");
                    for (int i = 0; i < notificacionesArraylst.length(); i++) {

                                    lNotificaciones.add(new notificaciones(notificacionesArraylst.getJSONObject(i)));

                        // Builds the toast text at index i; for example amount "150.00",
                        // Referencia "A1" and state "APLICADA" give "Monto: 150.00 Ref: A1
                        // |APLICADA".
                        cargarNotificaciones(i, "Monto: " + lNotificaciones.get(i).amount + " Ref: " + lNotificaciones.get(i).referencia + " |" + lNotificaciones.get(i).state);

                        // The state chooses the row's drawable with case-sensitive equals:
                        // SOLICITADA uses anaranjado, APLICADA verde, RECHAZADA and aCALIDAD rojo,
                        // EnREVISION amarillo, and any other state falls back to anaranjado, so
                        // every parsed entry adds exactly one row.
                        if (lNotificaciones.get(i).state.equals("SOLICITADA")) {
                            DatosNotificacion datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.anaranjado), "Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);

                        } else if (lNotificaciones.get(i).state.equals("APLICADA")) {
                            DatosNotificacion datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.verde), "Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);

                        } else if (lNotificaciones.get(i).state.equals("RECHAZADA")) {
                            DatosNotificacion datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.rojo), "Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);

                        }else if (lNotificaciones.get(i).state.equals("aCALIDAD")) {
                            DatosNotificacion datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.rojo), ".Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);
                        }

                        else if(lNotificaciones.get(i).state.equals("EnREVISION")){
                            DatosNotificacion  datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.amarillo), "Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);

                        }else{

                            DatosNotificacion datospagosOp = new DatosNotificacion(getResources().getDrawable(R.drawable.anaranjado), "Monto: $" + lNotificaciones.get(i).amount, "Referencia: " + lNotificaciones.get(i).referencia);
                            arraydatos.add(datospagosOp);
                        }
                 }



            // The ListView uses this local adapter; the adapter field is not assigned here.
            AdapterDatosNotificaciones adapter= new AdapterDatosNotificaciones(this, arraydatos);
            // Asignar el adaptador a la lista
            gvNotificaciones.setAdapter(adapter);
            // A tap reads listaNotificaciones at the tapped position, which works because the loop
            // above adds to both lists in the same order.
            gvNotificaciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Toast.makeText(notificaciones_principal.this, "" + listaNotificaciones.get(position), Toast.LENGTH_SHORT).show();                }
            });
            
        } catch (Exception ex) {

            System.out.println("Notificaciones error: " + ex.getMessage());
        }
    }



    /**
     * add(index, element) inserts and shifts later items; it throws IndexOutOfBoundsException if i
     * exceeds the list size, which the loop's count from 0 upward never does.
     */
    private void cargarNotificaciones(int i, String Data){

            listaNotificaciones.add(i, Data);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificaciones_principal, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * First-load task that encodes its outcome as one string: "0@" plus the JSON on success, "40"
     * for code 40, "rActive" or "r0" after a session renewal attempt, or the bare code for
     * anything else.
     */
    class asyncNotificaciones extends AsyncTask<String, String, String> {


        @Override
        protected  void onPreExecute() {
            // Comienza el indicador de progreso
            dialogo = ProgressDialog.show(notificaciones_principal.this, "Por favor espere...",
                    "Cargando Notificaciones.", false, false);


        }

        @Override

        protected String doInBackground(String... REG)
        {
            String valuesgetobjPagosOperaciones[] = new String[2];
            int streamPagosOperaciones= 0;
            Log.i("asyncNotificaciones", "Se ejecutrá...");
            String responseGetObjPagosOperaciones="";



        Cws.GetOperationResponse operationResponse = new Cws.GetOperationResponse();
        // Sends the username with the IMEI and token held by the MyVariables application object;
        // the other arguments are passed exactly as written.
        operationResponse = soapClient.GetOperation(username, ((MyVariables)getApplication()).getIMEI(), ((MyVariables)getApplication()).getTocken(), "", "", "", 6, "");
        streamPagosOperaciones = operationResponse.rcode;
        responseGetObjPagosOperaciones = operationResponse.mensaje;
        Log.i("asyncNotificaciones","Ejecutado...");

        valuesgetobjPagosOperaciones[0]=String.valueOf(streamPagosOperaciones);
        valuesgetobjPagosOperaciones[1] = responseGetObjPagosOperaciones;
        if(streamPagosOperaciones == 0)
        {
            Log.i("asyncNotificaciones", "datos obtenidos: " + responseGetObjPagosOperaciones);


            // The rcode and the JSON are joined with '@' and split again in onPostExecute at the
            // first '@' only, so a '@' inside the JSON stays in partes[1].
            return String.valueOf(streamPagosOperaciones + "@" + responseGetObjPagosOperaciones);

        }else if(streamPagosOperaciones == 40){
            Log.i("asyncNotificaciones", "vacio");
            return "40";
        }else if(streamPagosOperaciones == 100){
            Log.i("asyncNotificaciones", "sesson expirada");
            String chk = ((MyVariables)getApplication()).getChk();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(chk.equals("1") )
            {
                String usuario = ((MyVariables)getApplication()).getUsuario();
                String password = ((MyVariables)getApplication()).getPassword();
                String idImei = ((MyVariables)getApplication()).getIMEI();
                String deviceName = ((MyVariables)getApplication()).getDescripcionTelefono();
                String deviceID = ((MyVariables)getApplication()).getDeviceID();


                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                int rCode=0;
                String responseUrl="";
                Cws.GetLicenceResponse getLicenceResponse = new Cws.GetLicenceResponse();
                // Logs in again with the stored usuario, password, IMEI, device name and device
                // ID; on rcode 0 the returned token replaces the stored one and "rActive" makes
                // onPostExecute start a fresh task that uses it. Any other code, or an exception
                // while storing the token, gives "r0".
                getLicenceResponse = soapClient.GetLicence(usuario, password, idImei, 10, deviceName, 0, deviceID);
                rCode = getLicenceResponse.rcode;
                responseUrl = getLicenceResponse.token;
                Log.i("acceso","rCode: " + rCode + " Mensaje: " + getLicenceResponse.mensaje);
                if (rCode == 0) {
                    try {
                        ((MyVariables) getApplication()).setTocken(responseUrl);
                        return "rActive";
                    } catch (Exception ex) {
                        return "r0";
                    }
                } else {
                    return "r0";
                }


            }else{
                return "r0";
            }
        }
        else {
            Log.i("asyncNotificaciones", "err");
            // Any other code comes back as its decimal string, for example 101 gives "101", which
            // onPostExecute checks for before anything else.
            return Integer.toString(streamPagosOperaciones);
        }




        }

        @Override
        protected void onPostExecute(String resultgetObjPops) {
            // The progress dialog is closed first so it is gone before any alert, or before the
            // dialog of a rerun task appears.
            dialogo.dismiss();
            // With limit 2 only the first '@' splits; "0@{...}" gives partes[0] "0" and the JSON
            // in partes[1]. Results with no '@', such as "40" or "r0", give a single element, so
            // partes[1] is read only in the "0" branch.
            String[] partes = resultgetObjPops.split("@", 2);
            if (resultgetObjPops.equals("101")) {
                CerrarApp("Aviso","Se ha iniciado sesion en otro dispositivo");
            }else if (partes[0].equals("0")) {
                Log.i("asyncNotificaciones", "llenarListNotificaciones 1");
                llenarListNotificaciones(partes[1]);
            } else if (resultgetObjPops.equals("40")) {
               //NO HACER NADA
            }else if (resultgetObjPops.equals("rActive")) {
               // A renewed token reruns the whole load as a new task instance.
               new asyncNotificaciones().execute();
            }else if (resultgetObjPops.equals("r0")) {
                // A failed renewal shows CerrarApp, whose button returns to MainActivity.
                CerrarApp("Aviso","Session terminada.");
            }else {
                MensajeAlerta("Aviso", "No se pudieron cargar las notificaciones, intente mas tarde.");
            }
        }
    }



    /**
     * Holds the three string fields of one JSON entry; getString throws JSONException when a key
     * is missing, which aborts the whole parse in llenarListNotificaciones. The reference key is
     * read as "Referencia" with a capital R.
     */
    public class notificaciones {
        public String amount, referencia, state ;
        public notificaciones(JSONObject object)
                throws JSONException {
            this.amount = object.getString("amount");
            this.referencia = object.getString("Referencia");
            this.state = object.getString("state");


        }
    }

    /**
     * Reload task started from MensajePregunta; it makes the same GetOperation call but does no
     * token renewal, returning the JSON alone on code 0 and the markers "40", "100" or "err"
     * otherwise.
     */
    class asyncNotificacionesReload extends AsyncTask<String, String, String> {


        @Override
        protected  void onPreExecute() {
            // Comienza el indicador de progreso
            dialogo = ProgressDialog.show(notificaciones_principal.this, "Por favor espere...",
                    "Cargando Notificaciones.", false, false);


        }

        @Override

        protected String doInBackground(String... REG)
        {
            String valuesgetobjPagosOperaciones[] = new String[2];
            int streamPagosOperaciones= 0;
            Log.i("asyncNotificaciones", "Se ejecutrá...2");
            String responseGetObjPagosOperaciones="";

                Cws.GetOperationResponse operationResponse = new Cws.GetOperationResponse();
                operationResponse = soapClient.GetOperation(username, ((MyVariables)getApplication()).getIMEI(), ((MyVariables)getApplication()).getTocken(), "", "", "", 6, "");
                streamPagosOperaciones = operationResponse.rcode;
                responseGetObjPagosOperaciones = operationResponse.mensaje;

                Log.i("asyncNotificaciones","Ejecutado...2");

            valuesgetobjPagosOperaciones[0]=String.valueOf(streamPagosOperaciones);
            valuesgetobjPagosOperaciones[1] = responseGetObjPagosOperaciones;
            if(streamPagosOperaciones == 0)
            {
                Log.i("asyncNotificaciones", "datos obtenidos: " + valuesgetobjPagosOperaciones[1]);
                // The JSON is returned bare, with no code prefix, unlike the first-load task.
                return valuesgetobjPagosOperaciones[1];
            }else if(streamPagosOperaciones == 40){
                Log.i("asyncNotificaciones", "vacio 2");
                return "40";
            }else if(streamPagosOperaciones == 100){
                Log.i("asyncNotificaciones", "sesson expirada 2");
                return "100";
            }else {
                Log.i("asyncNotificaciones", "err 2");
                return "err";
            }




        }

        @Override
        protected void onPostExecute(String resultgetObjPops) {
            dialogo.dismiss();
            // Any result other than the three markers is treated as JSON. Code 40 here shows a "no
            // notifications" alert, unlike the first load, and code 100 does nothing.
            if(    (  resultgetObjPops.equals("err") || resultgetObjPops.equals("40")  || resultgetObjPops.equals("100") )  == false){
               llenarListNotificaciones(resultgetObjPops);
                Log.i("asyncNotificaciones", "llenarListNotificaciones 2");

    }else if (resultgetObjPops.equals("40")) {
                MensajeAlerta("Aviso", "No hay notificaciones registradas. 2");
            } else if (resultgetObjPops.equals("100")) {
                //NO HACEr
            }else {
                MensajeAlerta("Aviso", "No se pudieron cargar las notificaciones, intente mas tarde.");
            }
        }
    }

    /**
     * Non-cancelable alert whose button, on API 16 and above, finishes this activity and those
     * below it in the same task through finishAffinity and then starts MainActivity; below API 16
     * it only starts MainActivity.
     */
    private void CerrarApp(String T, String m){

        final String Titulo = T;
        final String mensaje = m;
        AlertDialog.Builder builder = new AlertDialog.Builder(notificaciones_principal.this);
        builder.setCancelable(false);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }

                        Intent mainMenu = new Intent(notificaciones_principal.this, MainActivity.class);
                        startActivity(mainMenu);
                    }
                })
                .create();
        builder.show();
    }
}
