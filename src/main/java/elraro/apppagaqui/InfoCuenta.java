/*
 * Shows the signed-in user's account balance summary, the assigned executive's contact details and
 * a star rating, all fetched from web service calls made off the main thread. onCreate reads the
 * credentials from the intent extras, binds the views and starts asyncronoInfoCuenta, which calls
 * operation 3, parses the "balance" JSON into the shared RespuestaGetTrx array and formats it as
 * currency in onPostExecute. When the service answers code 100 and the stored "chk" flag is "1",
 * the task renews the token through GetLicence and starts a fresh copy of itself. When parentID is
 * 1, asyncGetEjecutivo also calls operation 2008 to fill the executive panel. A rating the user
 * changes runs asyncronoLlamarCalificar, which sends it, stores it in MyVariables and opens the
 * store page.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoCuenta extends AppCompatActivity {

    /**
     * Progress dialog of asyncronoInfoCuenta, created in onPreExecute and dismissed in
     * onPostExecute; each run of the task replaces it.
     */
    private ProgressDialog dialogo;
    /**
     * Progress dialog of asyncronoLlamarCalificar, shown while a rating is being sent.
     */
    private  ProgressDialog dialogoCal;

    /**
     * Credentials taken from the intent extras in onCreate; they are passed to GenerarReferencia
     * and to llamarCalificado.
     */
    private String username = "";
    private String password = "";

    /**
     * Result shared between doInBackground and onPostExecute of asyncronoInfoCuenta. Slot 0 holds
     * the status ("0", "-1", "rActive", "r0", "100" or the rcode as text), slots 1 to 8 the
     * balance figures or slot 1 a message, and slot 9 the version text. Being a field, it keeps
     * earlier values when the task runs again.
     */
    private String RespuestaGetTrx[] = new String[11];

    public asyncronoLlamarCalificar asyncCalificar;

    comunWS comun = new comunWS();

    Cws c = new Cws();

    private String linea = "";

    boolean b_candadoCalificacion = false;
    /**
     * Read from MyVariables in onCreate; the value 1 shows the send button and starts the
     * executive lookup.
     */
    int parentID = 0;
    /**
     * Application context set in onCreate, so the static dpToPx works only after an instance has
     * been created.
     */
    private static Context context;
    /**
     * Executive panels, hidden again when the lookup fails or its JSON cannot be read.
     */
    LinearLayout lnHorario;
    LinearLayout LnInfoEjecutivo;

    TextView txtEjecutivo;
    TextView txtCorreoEjecutivo;
    TextView txtTelefonosEjecutivo;
    TextView txtExtensionEjecutivo;
    TextView horarioAtencion;

    /**
     * TextView used as a button that opens GenerarReferencia.
     */
    TextView bntEnvia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_cuenta);

        // Stored in the static field so that dpToPx can reach the resources without an instance.
        context = getApplicationContext();

        // Keeps a touch outside a dialog-styled window from closing the activity.
        this.setFinishOnTouchOutside(false);

        // Locks the orientation the screen has now (the sensor variants still allow a 180 degree
        // flip), which keeps a rotation from recreating the activity.
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Icon size in dp: 95 by default. The second test overrides the first, so a density of 280
        // or 320 dpi both end at 60, while 420 dpi keeps 95.
        int sizeH = 95;

        if (getResources().getDisplayMetrics().densityDpi <= 300) {
            sizeH = 67;
        }
        if (getResources().getDisplayMetrics().densityDpi <= 360) {
            sizeH = 60;
        }

        LinearLayout lnIcono = (LinearLayout) findViewById(R.id.ln_icono);
        ViewGroup.LayoutParams paramsIcono = lnIcono.getLayoutParams();
        // The same dp value is used for height and width, so the icon container stays square.
        paramsIcono.height = c.dpToPx(this, sizeH);
        paramsIcono.width = c.dpToPx(this, sizeH);
        lnIcono.setLayoutParams(paramsIcono);


        // The launching intent must carry extras; without them getExtras returns null and the next
        // line throws.
        Bundle objetoUsuario = getIntent().getExtras();
        username = objetoUsuario.getString("username");
        password = objetoUsuario.getString("password");

        // These views are bound before asyncronoInfoCuenta starts, because its onPostExecute
        // writes into them.
        tvInicial = (TextView)findViewById(R.id.etInicial);
        tvCompras = (TextView)findViewById(R.id.etCompras);
        tvTraspasos = (TextView)findViewById(R.id.etTraspasos);
        tvVentas = (TextView)findViewById(R.id.etVentas);
        tvComision = (TextView)findViewById(R.id.etComision);
        tvUtilidadesDirectas = (TextView)findViewById(R.id.etUtilidadesDirectas);
        tvUtilidadesIndirectas = (TextView)findViewById(R.id.etUtilidadesIndirectas);
        tvSaldoFinal = (TextView)findViewById(R.id.etSaldoFinal);
        tvVersion = (TextView)findViewById(R.id.etVersion);
        rBcalificacion = (RatingBar)findViewById(R.id.rBCalificacion);

        tvContacto = (TextView)findViewById(R.id.tvNombreContacto);
        tvContacto.setText(((MyVariables) this.getApplication()).getContacto());
        bntEnvia = (TextView) findViewById(R.id.btnEnviar);

        parentID = ((MyVariables) this.getApplication()).getParentID();

        // A parentID of 1 always shows the button and loads the executive. For other users the
        // button is hidden only when getB_referencia is "0".
        if (parentID == 1){
            bntEnvia.setVisibility(View.VISIBLE);
            asyncGetEjecutivo asyncGetEjecutivo=new asyncGetEjecutivo();
            asyncGetEjecutivo.execute();
        } else if ( ((MyVariables) this.getApplication()).getB_referencia().equals("0")){
            bntEnvia.setVisibility(View.INVISIBLE);
        }else{
            bntEnvia.setVisibility(View.VISIBLE);
        }


        ImageView buttonOther = (ImageView) findViewById(R.id.thumbnail_view);
        buttonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Forwards the same credentials so GenerarReferencia can make its own calls.
        bntEnvia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    Intent intent = new Intent(InfoCuenta.this, GenerarReferencia.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password",password);
                    startActivity(intent);
            }
        });

        asyncronoInfoCuenta asyncInfoCuenta = new asyncronoInfoCuenta();
        asyncInfoCuenta.execute();

        rBcalificacion.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Only changes made by the user launch a rating call. The setRating calls in
                // asyncronoInfoCuenta.onPostExecute also reach this listener whenever they change
                // the shown value, and those changes are skipped.
                if (fromUser){

                    // Each user change starts its own task, so several quick changes send several
                    // ratings, each with its own dialog.
                    asyncCalificar = new asyncronoLlamarCalificar(rating);// LANZAR HILO
                    asyncCalificar.execute();
                }
                // Set on every change, including the programmatic setRating calls.
                b_candadoCalificacion = true;
            }
        });


        LnInfoEjecutivo = (LinearLayout)findViewById(R.id.LnInfoEjecutivo);
        lnHorario = (LinearLayout)findViewById(R.id.lnHorario);

        txtEjecutivo= (TextView)findViewById(R.id.txtEjecutivo);
        txtCorreoEjecutivo = (TextView)findViewById(R.id.txtCorreoEjecutivo);
        txtTelefonosEjecutivo = (TextView)findViewById(R.id.txtTelefonosEjecutivo);
        txtExtensionEjecutivo = (TextView)findViewById(R.id.txtExtensionEjecutivo);
        horarioAtencion=(TextView) findViewById(R.id.horarioAtencion);

        //**** REGALOS ********//
        MaterialButton btnRegalo = (MaterialButton) findViewById(R.id.btnRegalo);
        // An empty string means there is no pending gift, and the button is removed from the
        // layout.
        final String regaloPendiente = ((MyVariables)InfoCuenta.this.getApplication()).getPremioPendiente();

        if (!regaloPendiente.equals("")){
            btnRegalo.setVisibility(View.VISIBLE);
        }
        else{
            btnRegalo.setVisibility(View.GONE);
        }

        btnRegalo.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        // The value must contain "©": the part before it names the image and the
                        // part after it is the message. Without it datos[1] throws. For example,
                        // "Taza Azul©vence hoy" gives "Taza_Azul_sf.png" and "VENCE HOY".
                        String[] datos = regaloPendiente.split("©");
                        String imagen = datos[0].replace(" ", "_") + "_sf.png";
                        String mensajeRegalo = datos[1].toUpperCase();

                        Intent intRegalo = new Intent(InfoCuenta.this, ScratchResultadoActivity.class);
                        // The image address is a fixed base plus the file name built above; the
                        // upper-cased message travels under the key "fecha".
                        intRegalo.putExtra("url", "https://cdn.example/pics/Mkt/Cat/" + imagen);
                        intRegalo.putExtra("fecha",mensajeRegalo);
                        startActivity(intRegalo);
                    }
                }
        );

        //**** FIN REGALOS *****//
    }

    //Al seleccionar la opción de ventas propias
    public void onclick_propias(View view){
        // Opens Pop with no image and the "propio" report key; onclick_red differs only in sending
        // "red".
        Intent popI = new Intent(this, Pop.class);
        popI.putExtra("urlImg", "");
        popI.putExtra("deReporte", "propio");
        startActivity(popI);
    }

    //Al seleccionar la opción de ventas de la red
    public void onclick_red(View view){
        Intent popI = new Intent(this, Pop.class);
        popI.putExtra("urlImg", "");
        popI.putExtra("deReporte", "red");
        startActivity(popI);
    }

    /**
     * Shows a dialog the user cannot cancel; its only button closes the dialog and finishes this
     * activity. It is used when the balance is unavailable.
     */
    public void MensajeAlertaSalir(String titulo, String mensaje) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setMessage(mensaje)
                .setCancelable(false)
                .setTitle(titulo)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface alertDialog, int id) {
                        alertDialog.dismiss();
                        finish ();
                    }
                })
                .create();
        dialog.show();
    }

    TextView tvInicial;
    TextView tvCompras;
    TextView tvTraspasos;
    TextView tvVentas;
    TextView tvComision;
    TextView tvUtilidadesDirectas;
    TextView tvUtilidadesIndirectas;
    TextView tvSaldoFinal;
    TextView tvVersion;
    TextView tvContacto;
    RatingBar rBcalificacion;


    // Formatea un teléfono como (XXX)XXX-XXXX
    public String PhoneNumber(String phone) {

            // Builds the text one character at a time from its position. For example, "5512345678"
            // gives "(55)1234-5678": "(" goes before index 0, ")" before index 2 and "-" before
            // index 6.
            StringBuilder stringBuilder = new StringBuilder();
        if (phone.equals(null)){
            return "";
        }
            int cont = 0;

            // No branch matches indexes above 10, so at most eleven characters are kept; an empty
            // string returns "".
            for (int i = 0; i < phone.length(); i++){
                if (cont == 0) {
                    stringBuilder.append("(");
                    stringBuilder.append(phone.charAt(i));
                } else if (cont == 1) {
                    stringBuilder.append(phone.charAt(i));
                } else if (cont == 2) {
                    stringBuilder.append(")");
                    stringBuilder.append(phone.charAt(i));
                } else if (cont == 3 || cont == 4 || cont == 5) {
                    stringBuilder.append(phone.charAt(i));
                } else if (cont ==6){
                    stringBuilder.append("-");
                    stringBuilder.append(phone.charAt(i));
                } else if (cont == 7 || cont ==8 ||cont == 9 || cont == 10){
                    stringBuilder.append(phone.charAt(i));

                }
                cont++;
            }

            return stringBuilder.toString();
    }
    /**
     * Alert the user cannot cancel, used for session and licence failures. Its button clears this
     * task's activities and restarts at MainActivity.
     */
    private void CerrarApp(String titulo, String mensaje) {


        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);

        dialog.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int id) {

                        // finishAffinity exists from API 16. On older devices only MainActivity is
                        // started and the earlier activities stay in the stack.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                        Intent intent = new Intent(InfoCuenta.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Converts dp to pixels with the density of the stored context, rounded to the nearest pixel.
     * For example, 60 dp at density 2.0 gives 120.
     */
    public static int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        int pixeles = Math.round((float) dp * density);
        Log.d("push1", "DP: " + pixeles);
        return pixeles;
    }
    // GET EJECUTIVO ASIGNADO
    class asyncGetEjecutivo extends AsyncTask<String, String, String>{


        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(String... params) {



            Cws.GetOperationResponse  GetOperationResponse = new Cws.GetOperationResponse();
            GetOperationResponse = c.GetOperation(username,
                    ((MyVariables) InfoCuenta.this.getApplication()).getIMEI(),
                    ((MyVariables) InfoCuenta.this.getApplication()).getTocken(),
                    "", "", "", 2008, "");

            if (GetOperationResponse.rcode == 0) {
                return  GetOperationResponse.mensaje;
            } else{
                return  "-1";
            }

        }
        protected void onPostExecute(String resultado){

                    if (resultado != "-1") {
                        JSONObject object = null;
                        String phone = "";
                        try {
                            // The message is expected to be a JSON array. Each entry overwrites
                            // the same text views, so the last entry is shown, while phone keeps
                            // growing across all entries because it is declared outside the loop.
                            JSONArray  arreglo = new JSONArray(resultado);
                            for(int i=0;i<arreglo.length();i++){
                                    object =   arreglo.getJSONObject(i);
                                    // tels_oficina holds space-separated numbers. Each is
                                    // formatted by PhoneNumber and joined with <br /> so
                                    // Html.fromHtml shows one per line: "5512345678 5587654321"
                                    // becomes two lines, "(55)1234-5678" and "(55)8765-4321".
                                    List<String> telefono = Arrays.asList(object.get("tels_oficina").toString().split(" "));
                                    for (int t = 0; t < telefono.size(); t++) {
                                            if (t < telefono.size() - 1) {
                                            phone += PhoneNumber(telefono.get(t)) + "<br />";
                                        } else {
                                            phone += PhoneNumber(telefono.get(t));
                                        }
                                    }

                                    // JSONObject.get returns JSONObject.NULL for a JSON null,
                                    // whose toString is "null", so null fields show as empty text.
                                    horarioAtencion.setText(object.get("hr_atencion").toString().equals("null")?"":"Horario de atención: "+object.get("hr_atencion").toString());
                                    txtEjecutivo.setText(object.get("name").toString().equals("null")?"":object.get("name").toString());
                                    txtCorreoEjecutivo.setText(object.get("correo").toString().equals("null")?"":object.get("correo").toString());
                                    txtTelefonosEjecutivo.setText(Html.fromHtml(phone));
                                    txtExtensionEjecutivo.setText(object.get("ext").toString().equals("null")?"":"ext."+object.get("ext").toString());

                                    lnHorario.setVisibility(View.VISIBLE);
                                    LnInfoEjecutivo.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            lnHorario.setVisibility(View.GONE);
                            LnInfoEjecutivo.setVisibility(View.GONE);
                        }

                    } else {
                        lnHorario.setVisibility(View.GONE);
                        LnInfoEjecutivo.setVisibility(View.GONE);
                    }
        }
    }

    /**
     * Loads the balance summary through operation 3 and turns each service outcome into a status
     * in RespuestaGetTrx[0], which onPostExecute uses to choose what to show.
     */
    class asyncronoInfoCuenta extends AsyncTask<String, String, String[]> {

        @Override
        protected void onPreExecute() {
            //para el progress dialog
            dialogo = new ProgressDialog(InfoCuenta.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... params) {

            Cws.GetOperationResponse  GetOperationResponse = new Cws.GetOperationResponse();
            // The token comes from MyVariables, so a token renewed by an earlier run is used here.
            GetOperationResponse = c.GetOperation(username,
                    ((MyVariables) InfoCuenta.this.getApplication()).getIMEI(),
                    ((MyVariables) InfoCuenta.this.getApplication()).getTocken(),
                    "", "", "", 3, "");


                if (GetOperationResponse.rcode == 0) {

                    //parsear JSON
                    List<balance> listaBalance = new ArrayList<balance>();
                            JSONObject object = null;
                            // Starts at "-1", so a message that is not JSON, or lacks a "balance"
                            // array, leads to the generic "not available" dialog.
                            RespuestaGetTrx[0] = "-1";

                            try {
                                object = new JSONObject(GetOperationResponse.mensaje);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return RespuestaGetTrx;
                            }

                            // optJSONArray returns null when the key is missing or is not an
                            // array, which returns the "-1" status.
                            JSONArray arrayBalance = object.optJSONArray("balance");
                            if (arrayBalance == null) {
                                return RespuestaGetTrx;
                            }

                            //recorriendo arrayBalance
                            for (int i = 0; i < arrayBalance.length(); i++) {
                                //parseando JSONObjects a objetos balance
                                try {
                                    // Every element is parsed, but the slots are always copied
                                    // from element 0. A later element that fails to parse sets
                                    // "-1" even after earlier success; for two elements where the
                                    // second lacks "actual", the status ends as "-1".
                                    listaBalance.add(new balance(arrayBalance.getJSONObject(i)));

                                    RespuestaGetTrx[0]= "0";
                                    RespuestaGetTrx[1] = listaBalance.get(0).inicial;
                                    RespuestaGetTrx[2] = listaBalance.get(0).compra;
                                    RespuestaGetTrx[3] = listaBalance.get(0).traspaso;
                                    RespuestaGetTrx[4] = listaBalance.get(0).recarga;
                                    RespuestaGetTrx[5] = listaBalance.get(0).cargo;
                                    RespuestaGetTrx[6] = listaBalance.get(0).directa;
                                    RespuestaGetTrx[7] = listaBalance.get(0).indirecta;
                                    RespuestaGetTrx[8] = listaBalance.get(0).actual;
                                    // Always "262 C262", shown after "Versión: APP".
                                    RespuestaGetTrx[9] = Integer.valueOf(262) + " " + "C262";

                                } catch (JSONException e) {
                                    RespuestaGetTrx[0]= "-1";
                                    e.printStackTrace();
                                }
                            }

                    return RespuestaGetTrx;


                } else if (GetOperationResponse.rcode == 100){

                    // rcode 100 is handled by logging in again with the stored credentials, but
                    // only when the "chk" flag is "1"; otherwise the app is closed.
                    if (((MyVariables) InfoCuenta.this.getApplication()).getChk().equals("1")) {

                        String usuario = ((MyVariables) InfoCuenta.this.getApplication()).getUsuario();
                        String pass = ((MyVariables) InfoCuenta.this.getApplication()).getPassword();
                        String imei = ((MyVariables) InfoCuenta.this.getApplication()).getIMEI();
                        String modelo = ((MyVariables) InfoCuenta.this.getApplication()).getDescripcionTelefono();
                        String numero = ((MyVariables) InfoCuenta.this.getApplication()).getDeviceID();

                        Cws.GetLicenceResponse getLicenceResponse = new Cws.GetLicenceResponse();
                        // Asks for a new licence with the stored user, password, IMEI, model and
                        // device ID.
                        getLicenceResponse = c.GetLicence(usuario, pass, imei, 10, modelo, 0, numero);


                        Log.i("acceso", "rCode: " + getLicenceResponse.rcode + " Mensaje: " + getLicenceResponse.mensaje);

                        if(getLicenceResponse.rcode == 0){

                            try {
                                ((MyVariables) InfoCuenta.this.getApplication()).setTocken(getLicenceResponse.token);
                                RespuestaGetTrx[0] = "rActive";
                                RespuestaGetTrx[1] = "Volver a cargar información";
                                return RespuestaGetTrx;

                            }
                            catch (Exception e){
                                // Any failure while storing the token, or a failed renewal, closes
                                // the app and shows the original operation message.
                                RespuestaGetTrx[0] = "r0";
                                RespuestaGetTrx[1] = GetOperationResponse.mensaje;
                                return RespuestaGetTrx;
                            }

                        } else {
                            RespuestaGetTrx[0] = "r0";
                            RespuestaGetTrx[1] = GetOperationResponse.mensaje;
                            return RespuestaGetTrx;
                        }

                    } else {
                        RespuestaGetTrx[0] = "r0";
                        RespuestaGetTrx[1] = GetOperationResponse.mensaje;
                        return RespuestaGetTrx;
                    }

                } else if (GetOperationResponse.rcode == 21) {
                    Log.i("acceso", "****************21************************");
                    // rcode 21 is mapped to "100", which onPostExecute handles by closing the app.
                    RespuestaGetTrx[0] = "100";
                    RespuestaGetTrx[1] = GetOperationResponse.mensaje;
                    return RespuestaGetTrx;
                } else {
                    // Other codes pass through as text. "101" and "51" close the app; any other
                    // code shows the generic dialog.
                    RespuestaGetTrx[0] = Integer.toString(GetOperationResponse.rcode);
                    RespuestaGetTrx[1] = GetOperationResponse.mensaje;
                    return RespuestaGetTrx;

                }
        }

        protected void onPostExecute(String[] resultado){

                    // The dialog is dismissed before any branch, so it is also gone when a rerun
                    // or an alert follows.
                    dialogo.dismiss();
                    if (resultado[0].equals("0") ) {

                                // Uses the device locale's currency format; for example "1500.5"
                                // shows as "$1,500.50" in a US locale. A value that is not numeric
                                // makes Double.parseDouble throw here.
                                NumberFormat formateador = NumberFormat.getCurrencyInstance();


                                // Reads the shared field rather than resultado; both refer to the
                                // same array.
                                double monto = Double.parseDouble(RespuestaGetTrx[1].toString());
                                tvInicial.setText(formateador.format(monto));

                                double i_compras = Double.parseDouble(RespuestaGetTrx[2].toString());
                                tvCompras.setText(formateador.format(i_compras));

                                double i_traspaso = Double.parseDouble(RespuestaGetTrx[3].toString());
                                tvTraspasos.setText(formateador.format(i_traspaso));

                                double i_recarga = Double.parseDouble(RespuestaGetTrx[4].toString());
                                tvVentas.setText(formateador.format(i_recarga));

                                double i_cargo = Double.parseDouble(RespuestaGetTrx[5].toString());
                                tvComision.setText(formateador.format(i_cargo));

                                double i_directa = Double.parseDouble(RespuestaGetTrx[6].toString());
                                tvUtilidadesDirectas.setText(formateador.format(i_directa));

                                double i_indirecta = Double.parseDouble(RespuestaGetTrx[7].toString());
                                tvUtilidadesIndirectas.setText(formateador.format(i_indirecta));

                                double i_actual = Double.parseDouble(RespuestaGetTrx[8].toString());
                                tvSaldoFinal.setText(formateador.format(i_actual));


                                tvVersion.setText(Html.fromHtml("Versión: APP" + RespuestaGetTrx[9].toString() + "<br>Equipo:    " + Build.MODEL + "<br>Android: " + Build.VERSION.RELEASE + " dp: " + (getResources().getDisplayMetrics().densityDpi) + " h: " + (int) (getResources().getDisplayMetrics().heightPixels)) + " w: " + (int) (getResources().getDisplayMetrics().widthPixels));


                                // Shows the last stored rating. A value that cannot be parsed
                                // falls back to 0. The listener then runs with fromUser false, so
                                // no rating is sent.
                                try {
                                    rBcalificacion.setRating(Float.parseFloat(((MyVariables) InfoCuenta.this.getApplication()).getValorado()));
                                } catch (Exception e) {
                                    rBcalificacion.setRating(Float.parseFloat("0.0"));
                                }
                    } else if (resultado[0].equals("100") || resultado[0].equals("101") || resultado[0].equals("51") || resultado[0].equals("r0")) {
                                CerrarApp("Aviso", resultado[1]);
                    } else if (resultado[0].equals("rActive")) {
                                // An AsyncTask instance can run only once, so a new one is created
                                // to reload with the renewed token.
                                asyncronoInfoCuenta asyncInfoCuenta = new asyncronoInfoCuenta();
                                asyncInfoCuenta.execute();
                    } else {
                                MensajeAlertaSalir("Aviso",
                                        "Por el momento la información no está disponible.\n\n" +
                                                "Favor de intentar más tarde. " );
                    }


        }

    }

    /**
     * Holds an integer read from the "calificacion" key; getInt throws JSONException when the key
     * is missing or not a number.
     */
    public class calificacion{
        public int calificacion = 0;

        public  calificacion(JSONObject obj)throws JSONException{
            this.calificacion = obj.getInt("calificacion");

        }

    }
    /**
     * Holds the eight balance figures as strings. Every key is required, and getString throws
     * JSONException if one is missing, which the caller turns into the "-1" status.
     */
    public class balance{
        public String inicial = "";
        public String compra = "";
        public String traspaso = "";
        public String recarga = "";
        public String cargo = "";
        public String directa = "";
        public String indirecta = "";
        public String actual = "";



        public  balance(JSONObject obj)throws JSONException{
            this.inicial = obj.getString("inicial");
            this.compra = obj.getString("compra");
            this.traspaso = obj.getString("traspaso");
            this.recarga = obj.getString("recarga");
            this.cargo = obj.getString("cargo");
            this.directa = obj.getString("directa");
            this.indirecta = obj.getString("indirecta");
            this.actual = obj.getString("actual");


        }

    }
    /**
     * Sends one rating value. Once the call ends, whatever its response, it stores the value and
     * opens the app's store page.
     */
    class asyncronoLlamarCalificar extends AsyncTask<String, String, String> {
        private final float calificacion;
        asyncronoLlamarCalificar(float calificacion) {
            this.calificacion = calificacion;
        }

        @Override
        protected void onPreExecute() {
            //para el progress dialog
            dialogoCal = new ProgressDialog(InfoCuenta.this);
            dialogoCal.setMessage("Calificando un momento por favor...");
            dialogoCal.setIndeterminate(false);
            dialogoCal.setCancelable(false);
            dialogoCal.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The credentials and the rating are passed to comunWS; onPostExecute does not look at
            // the returned text.
            return comun.llamarCalificado( username, password,calificacion );
        }

        protected void onPostExecute(String resultado){
            dialogoCal.dismiss();
                    ((MyVariables)InfoCuenta.this.getApplication()).setValorado(String.valueOf(calificacion));

            String appPackageName = getPackageName(); // obtiene el paquete de tu aplicación para usarlo en el Intent

            // The store details address is built from this app's package name and opened with
            // ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
