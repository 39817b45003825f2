/*
 * Loads and shows the signed-in user's saved favourites as a list, and checks the session when the
 * screen is created. onCreate reads the credentials from the intent, locks the orientation and
 * starts asyncronoActiveSession. That task checks the stored token with the web service, may renew
 * it, and closes the app back to MainActivity if the check does not end in "rActive". onResume
 * runs after onCreate and on every return to the screen, and starts asyncronoGetFavoritos. That
 * task fetches the favourites through comunWS, then llenarListFavoritos turns the JSON into DatosF
 * rows, each with a logo from colocarLogoCarriers and a service type looked up by saberTipoPago in
 * local SQLite. The tasks share the credential fields, arraydatos, dialogo and
 * RespuestaGetFavoritos.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritosActivity extends AppCompatActivity {
    /**
     * Filled from the intent extras in onCreate, then passed to the favourites call, to
     * TipoFavorito and to each DatosF row; if an extra is absent, getString leaves null here
     * rather than the empty default.
     */
    private String username = "";
    private String password = "";
    /**
     * Web service client used only by the session check, for GetOperation and GetLicence.
     */
    Cws webService = new Cws();
    ArrayList<String> alias;
    ArrayList<String> marca;
    ArrayList<String> sku;
    ArrayList<String> referencia;
    ArrayList<String> monto;
    ArrayList<String> fechaUltRecarga;
    /**
     * Backing list for AdapterFavoritos, cleared before each reload so entries are replaced, not
     * appended.
     */
    ArrayList<DatosF> arraydatos = new ArrayList<DatosF>();
    ListView gv;
    /**
     * Request code sent with the contact picker so its result can be told apart from other
     * activity results.
     */
    static final int REQUEST_SELECT_PHONE_NUMBER = 1;
    /**
     * Shared by every favourites load; each load overwrites it, so the task also keeps its own
     * reference for dismissing.
     */
    private ProgressDialog dialogo;
    /**
     * Replaced by the array returned from llamarGetFavoritos on the background thread and read
     * back in onPostExecute; index 0 holds the status code and index 1 the JSON text.
     */
    private String[] RespuestaGetFavoritos=new String[7];
    /**
     * Helper that performs the favourites request for the background task.
     */
    comunWS comun= new comunWS();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a favourite added in TipoFavorito appear when the user
        // comes back; on first launch this runs right after onCreate.
        new asyncronoGetFavoritos().execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos);
        // Keeps the activity open when the user touches outside its window, which only has an
        // effect when the activity is shown as a floating dialog-style window.
        this.setFinishOnTouchOutside(false);
        // fijar la orientación actual
        int orientation = this.getResources().getConfiguration().orientation;
        // Locks the screen to its current orientation, while the sensor variants still allow the
        // 180-degree flip. Rotating the device then does not recreate the activity and restart its
        // tasks and progress dialog. A square or undefined orientation is left unlocked.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // getExtras returns null when the intent has no extras, and the next line would then
        // throw, so callers must always pass "username" and "password".
        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        ImageView thumbnail = findViewById(R.id.thumbnail_view);
        // The thumbnail works as a back button, with the same behaviour as the system back key.
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        gv = (ListView) findViewById(R.id.gvFavoritos);
        // Runs once per creation, unlike the favourites load, which repeats in onResume.
        new asyncronoActiveSession().execute();
    }
    /**
     * Has the (View) signature that an android:onClick handler needs. It passes the credentials on
     * so TipoFavorito can make its own calls, and the list refreshes through onResume when the
     * user comes back.
     */
    public void onClick_AddFavorito(View v) {
        Intent i2 = new Intent(this, TipoFavorito.class);
        i2.putExtra("username", username);
        i2.putExtra("password", password);
        startActivity(i2);
    }



    /**
     * Opens the system picker limited to phone-number entries; the chosen number comes back as an
     * activity result tagged with REQUEST_SELECT_PHONE_NUMBER.
     */
    public void selectContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(CommonDataKinds.Phone.CONTENT_TYPE);

        // Check if there is an activity to handle this Intent
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Starting an intent with no matching activity would throw ActivityNotFoundException,
            // so the picker is silently skipped on devices without one.
            startActivityForResult(intent, REQUEST_SELECT_PHONE_NUMBER);
        }
    }


    /**
     * Expects a JSON object holding a "favoritos" array whose elements each carry the string keys
     * alias, sku, referencia, amoun, date_fin and carrier. A missing key, a missing array or a
     * non-numeric service value throws and jumps to the catch. In that case no new adapter is set.
     */
    private void llenarListFavoritos(String jsonFavoritos){
        try {
            // Cleared before parsing, so if parsing fails partway the list holds only the items
            // read so far.
            arraydatos.clear();
            JSONObject jsonObj = new JSONObject(jsonFavoritos);
            // optJSONArray returns null when the key is absent or not an array; the length call
            // below then throws NullPointerException, which the catch handles.
            JSONArray CortoFavoritos = jsonObj.optJSONArray("favoritos");
            // Declared outside the loop, so each iteration overwrites them before building its
            // DatosF; tipoServicio starts at -1 but is set from saberTipoPago for each item.
            Drawable img=null;
            String alias = "";
            String sku = "";
            String referencia = "";
            String amout = "";
            String fecha_fin = "";
            String carrier = "";
            int tipoServicio=-1;
            for (int i = 0; i < CortoFavoritos.length(); i++) {
                    JSONArray Favoritos = jsonObj.getJSONArray("favoritos");
                    if (Favoritos.length() > 0) {
                        JSONObject jsonObject = Favoritos.getJSONObject(i);
                        alias = jsonObject.getString("alias");
                        sku = jsonObject.getString("sku");
                        referencia = jsonObject.getString("referencia");
                        // Keys must match the server's spelling exactly, including "amoun" and
                        // "date_fin"; getString throws JSONException for an absent key. A JSON
                        // null comes back as the text "null".
                        amout = jsonObject.getString("amoun");
                        fecha_fin = jsonObject.getString("date_fin");
                        carrier = jsonObject.getString("carrier");
                        // Each item costs one logo lookup and one database open, query and close
                        // through saberTipoPago.
                        img = colocarLogoCarriers(carrier);
                        tipoServicio=saberTipoPago(sku);
                    }
                // Every row carries its own copy of the credentials so the adapter can act on the
                // item without reaching back into the activity.
                DatosF agg = new DatosF(img, alias, sku, referencia, amout, carrier, fecha_fin, username, password, false,  tipoServicio);
                arraydatos.add(agg);
            }

            // A fresh adapter is bound on every successful parse, replacing whatever the list
            // showed before.
            final AdapterFavoritos adapter = new AdapterFavoritos(this, arraydatos);
            gv.setAdapter(adapter);

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,final int posicion, long id) {
                }
            });
        }catch (Exception e){
            // Only prints the stack trace, so the user sees no error and the list keeps its
            // previous adapter.
            e.printStackTrace();
        }
    }


    /**
     * Maps a carrier name to a logo drawable. The name is upper-cased and trimmed first, so "  abc
     * " is compared as "ABC". Inner spaces are kept and must match a label exactly; one label
     * contains a double space. Several labels that differ only in separators point to the same
     * drawable. A null carrier throws NullPointerException on the first line.
     */
    private Drawable colocarLogoCarriers(String carrier){
        carrier = carrier.toUpperCase().trim();
        Drawable carrierTemp = null;
        // Every case label is upper case, which matters because the input has already been
        // upper-cased; a label with a lower-case letter could never match.
        switch (carrier) {
            case "ILUSION":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_ilusion);
                break;
            case "OUI":
                carrierTemp = getResources().getDrawable(R.drawable.recargaoui2);
                break;
            case "ALO":
                carrierTemp = getResources().getDrawable(R.drawable.recargaalo2);
                break;
            case "VIRGIN":
                carrierTemp = getResources().getDrawable(R.drawable.recargavirgin2);
                break;
            case "WEEX":
                carrierTemp = getResources().getDrawable(R.drawable.recargaweex2);
                break;
            case "FLASHMOBILE":
                carrierTemp = getResources().getDrawable(R.drawable.recargaflashmobile2);
                break;
            case "IUSA_UNEFON_ATT":
                carrierTemp = getResources().getDrawable(R.drawable.recargaatt2);
                break;
            case "TUENTI":
                carrierTemp = getResources().getDrawable(R.drawable.recargatuenti2);
                break;
            case "MOVISTAR":
                carrierTemp = getResources().getDrawable(R.drawable.recargamovistar2);
                break;
            case "MOVISTAR_INTERNET":
                carrierTemp = getResources().getDrawable(R.drawable.recargamovistar2);
                break;
            case "MOVI_PAQUETES":
                carrierTemp = getResources().getDrawable(R.drawable.recargamovistar2);
                break;
            case "TELCEL":
                carrierTemp = getResources().getDrawable(R.drawable.recargatelcel2);
                break;
            case "TELCEL_INTERNET":
                carrierTemp = getResources().getDrawable(R.drawable.recargatelcel2);
                break;
            case "TELCEL_PAQUETES":
                carrierTemp = getResources().getDrawable(R.drawable.recargatelcel2);
                break;
            case "MAZTIEMPO":
                carrierTemp = getResources().getDrawable(R.drawable.recargamaztiempo2);
                break;
            case "CIERTO":
                carrierTemp = getResources().getDrawable(R.drawable.recargacierto2);
                break;
            case "SIMPATI":
                carrierTemp = getResources().getDrawable(R.drawable.recargasimpati2);
                break;




            case "YANBAL":
                carrierTemp = getResources().getDrawable(R.drawable.se_yanbal);
                break;
            case "JAD":
                carrierTemp = getResources().getDrawable(R.drawable.se_jad);
                break;
            case "AGUA_SALAMANCA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_salamanca);
                break;
            case "AGUAKAN":
                carrierTemp = getResources().getDrawable(R.drawable.se_aguakan);
                break;
            case "CEA_QUERETARO":
                carrierTemp = getResources().getDrawable(R.drawable.se_cea);
                break;
            case "AYD":
                carrierTemp = getResources().getDrawable(R.drawable.se_ayd);
                break;
            case "CAPAMA":
                carrierTemp = getResources().getDrawable(R.drawable.se_capama);
                break;
            case "GOBIERNO_ZAC":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_zac);
                break;
            case "GOBIERNOJALISCO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobjalisco);
                break;
            case "GOBIERNO_JALISCO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobjalisco);
                break;
            case "GOBIERNO GOBIERNOJALISCO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobjalisco);
                break;
            case "TESORERIA_QUERETARO":
                carrierTemp = getResources().getDrawable(R.drawable.se_tesoreriaqueretaro);
                break;
            case "AGUA_AGUASCALIENTES":
                carrierTemp = getResources().getDrawable(R.drawable.se_veolia);
                break;
            case "VEOLIA":
                carrierTemp = getResources().getDrawable(R.drawable.se_veolia);
                break;
            case "AGUAAGUASCALIENTES":
                carrierTemp = getResources().getDrawable(R.drawable.se_veolia);
                break;
            case "AGUA AGUASCALIENTES":
                carrierTemp = getResources().getDrawable(R.drawable.se_veolia);
                break;
            case "AGUA_PUEBLA":
                carrierTemp = getResources().getDrawable(R.drawable.se_agua_puebla);
                break;
            case "AGUA_SALTILLO":
                carrierTemp = getResources().getDrawable(R.drawable.se_agua_saltillo);
                break;
            case "AMD":
                carrierTemp = getResources().getDrawable(R.drawable.serv_amd);
                break;
            case "JMAS":
                carrierTemp = getResources().getDrawable(R.drawable.se_jmas);
                break;
            case "SIDEAPA":
                carrierTemp = getResources().getDrawable(R.drawable.se_sideapa);
                break;
            case "GOBIERNO_GUANAJUATO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobgto);
                break;
            case "GOBIERNO_GTO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobgto);
                break;
            case "GOBIERNO GOBIERNO_GTO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobgto);
                break;
            case "GOBIERNO GUANAJUATO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobgto);
                break;
            case "AGUA_FORTIN":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_fortin);
                break;
            case "CESPE":
                carrierTemp = getResources().getDrawable(R.drawable.se_cespe);
                break;
            case "CESPM":
                carrierTemp = getResources().getDrawable(R.drawable.se_cespm);
                break;
            case "CESPT":
                carrierTemp = getResources().getDrawable(R.drawable.se_cespt);
                break;
            case "STANHOME":
                carrierTemp = getResources().getDrawable(R.drawable.se_stanhome);
                break;
            case "CASAS ARA":
                carrierTemp = getResources().getDrawable(R.drawable.se_casasara);
                break;
            case "JAPAY":
                carrierTemp = getResources().getDrawable(R.drawable.se_japay);
                break;
            case "GOBIERNO GTO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobgto);
                break;
            case "STAR GO":
                carrierTemp = getResources().getDrawable(R.drawable.se_stargo);
                break;
            case "WIZZ":
                carrierTemp = getResources().getDrawable(R.drawable.se_wizz);
                break;
            case "GOBIERNO JALISCO":
                carrierTemp = getResources().getDrawable(R.drawable.se_gobjalisco);
                break;
            case "GAS_NATURAL":
                carrierTemp = getResources().getDrawable(R.drawable.se_gas_fenosa);
                break;
            case "ZERMAT":
                carrierTemp = getResources().getDrawable(R.drawable.se_zermat);
                break;
            case "BETTERWARE":
                carrierTemp = getResources().getDrawable(R.drawable.se_betterware);
                break;
            case "CEA QUERETARO":
                carrierTemp = getResources().getDrawable(R.drawable.se_cea);
                break;
            case "GOBIERNO QUERETARO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_queretaro);
                break;
            case "NATURA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_natura);
                break;
            case "ORIFLAME":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_oriflame);
                break;
            case "AVON":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_avon);
                break;
            case "BELCORP":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_belcorp);
                break;
            case "YVES ROCHER":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_yvesrocher);
                break;
            case "HERBALIFE":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_herbalife);
                break;
            case "LEBEL":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_lebel);
                break;

            case "EDICIONES CULTURALES TL":
                carrierTemp = getResources().getDrawable(R.drawable.footer);
                break;
            case "TUPPERWARE":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_tupperware);
                break;
            case "GLOBAL CARD":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_global);
                break;
            case "PAYCASH":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_paycash);
                break;
            case "FULLER":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_fuller);
                break;
            case "CALZADO ANDREA":
                carrierTemp = getResources().getDrawable(R.drawable.se_andrea);
                break;
            case "DINERO EXPRESS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_dinero_exp);
                break;
            case "AMAZON CASH":
                carrierTemp = getResources().getDrawable(R.drawable.thum_amazoncash);
                break;
            case "JAFRA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_jafra);
                break;
            case "IZZI":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_izzi);
                break;
            case "DISH ONLINE":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_dish);
                break;
            case "SKY":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_sky);
                break;
            case "AXTEL":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_axtel);
                break;
            case "TELEVIA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_televia);
                break;
            case "CABLEVISION":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_cablevision);
                break;
            case "MEGACABLE":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_megacable);
                break;
            case "TOTALPLAY":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_totalplay);
                break;
            case "MOVISTAR RENTA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_movistar);
                break;
            case "STAR TV":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_startv);
                break;
            case "ARABELA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_arabela);
                break;
            case "SUPER BOLETOS":
                carrierTemp = getResources().getDrawable(R.drawable.se_superboletos);
                break;
            case "INFONAVIT":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_infonavit);
                break;
            case "INTERPAS":
                carrierTemp = getResources().getDrawable(R.drawable.se_interpas);
                break;
            case "AGUA_CELAYA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_celaya);
                break;
            case "MULTIMEDIOS_MONTERREY":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_multimedios);
                break;
            case "MEXICANA_DE_GAS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_mexgas);
                break;
            case "Z_GAS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_zgas);
                break;
            case "OMNIBUSDEMEXICO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_omnibus);
                break;
            case "GOBIERNO_CHIH":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_chih);
                break;
            case "MOVISTAR_RENTA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_movistar);
                break;
            case "CABLEMAS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_cablemas);
                break;
            case "MUNICIPIONAUCALPAN":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_municipionaucalpan);
                break;
            case "NEXTEL_SERVICIOS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_nextel);
                break;
            case "TELEPEAJE TELEVIA  $100 PESOS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_televia);
                break;
            case "MUEVE_DF $50 PESOS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_muevedf);
                break;
            case "PASE URBANO $200 PESOS":
                carrierTemp = getResources().getDrawable(R.drawable.se_pase);
                break;
            case "PASEURBANO":
                carrierTemp = getResources().getDrawable(R.drawable.se_pase);
                break;
            case "PASE URBANO":
                carrierTemp = getResources().getDrawable(R.drawable.se_pase);
                break;
            case "PASE_URBANO":
                carrierTemp = getResources().getDrawable(R.drawable.se_pase);
                break;
            case "ATT FACTURA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_attfac);
                break;
            case "ATT_FACTURA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_attfac);
                break;
            case "GOBIERNO CELAYA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_celaya);
                break;
            case "CABLEVISION COAHUILA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_cablevision);
                break;
            case "CFE":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_cfe);
                break;
            case "BLUE TELECOMM":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_blue);
                break;
            case "IUSACEL_SECSA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_iusacel);
                break;
            case "ECOGAS":
                carrierTemp = getResources().getDrawable(R.drawable.se_ecogas);
                break;
            case "TESORERIA CDMX":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_cdmx);
                break;
            case "GOBIERNO TABASCO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_tabasco);
                break;
            case "VE TV":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_vetv);
                break;
            case "TELCEL FACTURA":
                carrierTemp = getResources().getDrawable(R.drawable.telcel);
                break;
            case "TELCEL_FACTURA":
                carrierTemp = getResources().getDrawable(R.drawable.telcel);
                break;
            case "TELMEX":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_telmex);
                break;
            case "TELNOR":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_telnor);
                break;
            case "GOBIERNO MEXICO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_edomex);
                break;
            case "REDNOVO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_rednovo);
                break;
            case "SWISSJUST":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_swissjust);
                break;
            case "GOBIERNO HIDALGO":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_hidalgo);
                break;
            case "GOBIERNO TLAXCALA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_tlax);
                break;
            case "MAXCOM":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_maxcom);
                break;
            case "AGUA_CORDOBA":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_serv_cordoba);
                break;
            case "GOBIERNO MICHOACAN":
               carrierTemp = getResources().getDrawable(R.drawable.thumb_michoacan);
                break;
            case "MAXIGAS":
                carrierTemp = getResources().getDrawable(R.drawable.thumb_maxigas);
                break;
            case "SEAPAL VALLARTA":
                carrierTemp = getResources().getDrawable(R.drawable.se_seapal);
                break;

            // Any unmatched name falls back to the login logo and is written to the log under tag
            // "MENSAJE", so new carrier strings from the server can be spotted in logcat.
            default:
                carrierTemp = getResources().getDrawable(R.drawable.login_logo);
                Log.i("MENSAJE", carrier.toUpperCase().trim());
                break;
        }
        return carrierTemp;
    }

    /**
     * Shows a non-cancelable alert with one button. Pressing it ends this activity together with
     * the activities below it in the task, then starts MainActivity. The session check passes the
     * server's message in as mensaje.
     */
    private void CerrarApp(String titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false)
                .setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity exists only from API 16. On older devices only
                        // MainActivity is started, and the earlier activities stay on the back
                        // stack.
                        if (Build.VERSION.SDK_INT >= 16) finishAffinity();
                        // Started after finishAffinity so the new MainActivity is not among the
                        // activities being finished.
                        final Intent intent = new Intent(FavoritosActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .create();
        builder.show();
    }


    /**
     * Returns the numeric "service" value stored for the sku in the local productos table. It
     * returns 0 when no row matches or the database cannot be opened. If several rows match, the
     * last one read wins: rows "3" then "5" give 5. A non-numeric or null value makes parseInt
     * throw NumberFormatException back to the caller.
     */
    private  int saberTipoPago(String sku){
        int tipo=0;
        final String query = "select service from productos where sku = ?";
        final SQL connection = new SQL(this);
        // Opening through the helper may create or upgrade the database on first use; the handle
        // is closed again before returning, so every call pays the open cost.
        final SQLiteDatabase db = connection.getWritableDatabase();
        if (db != null) {
            final Cursor cursor = db.rawQuery(query, new String[]{sku});
            if (cursor.moveToFirst()) {
                Boolean bandera=true;
                do {
                    tipo=Integer.parseInt(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            // Closing the cursor before the database releases the query's resources on each
            // lookup; the connection is not kept between items.
            cursor.close();
            db.close();
        }
        return tipo;
    }

    /**
     * Holds a row's subviews in the row's tag so recycled rows skip repeated findViewById calls.
     */
    public class ViewHolder{
        AppCompatButton boton;
        ImageView thumbnail;
        TextView title;
    }

    /**
     * String adapter that inflates the given layout for each row; the resource id is kept because
     * getView inflates it directly instead of relying on ArrayAdapter's default text binding.
     */
    private class MyListAdapter extends ArrayAdapter<String> {
        private int layout;
        public MyListAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            layout = resource;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so the row is inflated and
            // its holder and button listener are created once and stored with setTag.
            if(convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(layout, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.imageView_color);
                viewHolder.title = (TextView) convertView.findViewById(R.id.aliasF);
                viewHolder.boton = (AppCompatButton) convertView.findViewById(R.id.btnAbonar);
                viewHolder.boton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is created together with the row view and shows the
                        // position captured at that moment.
                        Toast.makeText(getContext(), "Boton presionado item " + position, Toast.LENGTH_SHORT).show();
                    }
                });
                convertView.setTag(viewHolder);
            } else {
                // A recycled row reuses the holder stored at inflation, so only the title text
                // needs updating.
                ViewHolder mainViewholder = (ViewHolder)convertView.getTag();
                mainViewholder.title.setText(getItem(position));
            }
            return convertView;
        }
    }

    /**
     * Fetches the favourites off the UI thread behind a blocking progress dialog, then fills the
     * list on the UI thread. Only status "0" or "-30" leads to llenarListFavoritos.
     */
    class asyncronoGetFavoritos extends AsyncTask<String, String, String[]> {
        private ProgressDialog dialogoTarea;
        protected void onPreExecute() {
            dialogo = new ProgressDialog(FavoritosActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
            // Keeping the task's own reference means this task always dismisses the dialog it
            // showed, even if a later load has replaced the shared field.
            dialogoTarea = dialogo;
        }

        protected String[] doInBackground(String... params) {

            // This default has a null first element. For any other status, such as "5",
            // result[0].equals throws in onPostExecute; that exception is caught and logged, and
            // the list stays as it was.
            String[] response=new String[11];

            // Writes the shared field from the background thread; onPostExecute later reads the
            // JSON from this field rather than from result, and the two are the same array
            // whenever the status check passes.
            RespuestaGetFavoritos = comun.llamarGetFavoritos(username, password, 2, "");

            if(RespuestaGetFavoritos[0].equals("0") || RespuestaGetFavoritos[0].equals("-30")) {
                response=RespuestaGetFavoritos;
            }
            return response;
        }

        protected void onPostExecute(String[] result) {
            // Dismissed first so the dialog closes even when the status is rejected or parsing
            // fails.
            dialogoTarea.dismiss();
            try {
                if (result[0].equals("0") || result[0].equals("-30")) {
                    llenarListFavoritos(RespuestaGetFavoritos[1]);
                }
            }catch (Exception e){
                // String.valueOf guards against exceptions with a null message, which would
                // otherwise print as a missing value.
                Log.e("ERRNUEVO", String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Checks the stored session token and, when the server asks for it, renews it. The result is a
     * string "<status>,<message>" that onPostExecute reads. The status is "rActive" when the
     * session may continue and "r0" otherwise.
     */
    class asyncronoActiveSession extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
        }
        protected String doInBackground(String... params) {
            Cws.GetOperationResponse rec=null;
            Cws.GetLicenceResponse rec2 = null;
            String msj="";
            String rcode="0";
            String mensaje="0";
            String IMEI = "",tocken="";
            try{
                rec = new Cws.GetOperationResponse();
                // Casting the application to MyVariables requires the app's Application class to
                // be MyVariables; the device id and current token stored there are sent with the
                // check.
                IMEI=((MyVariables) getApplication()).getIMEI();
                tocken=((MyVariables) getApplication()).getTocken();
                Log.i("acceso", "antes sleep 1");
                // The fixed pauses run on the background thread, so they delay the check without
                // blocking the UI.
                Thread.sleep(500);
                Log.i("acceso", "despues sleep 1");
                rec = webService.GetOperation(username, IMEI, tocken, "", "", "", 0, "");
                rcode=String.valueOf(rec.rcode);
                mensaje=rec.mensaje;
                // Only rcode "100" leads to the renewal path; any other value, including errors,
                // is reported as "rActive" with the server's message.
                if(rcode.equals("100")){
                    String chk = ((MyVariables) getApplication()).getChk();
                    Thread.sleep(150);
                    // Renewal happens only when the stored flag is "1"; otherwise the check ends
                    // with "r0", which closes the app.
                    if(chk.equals("1")) {
                        // These locals shadow the activity's fields, so renewal uses the
                        // credentials and device data held in MyVariables rather than the intent
                        // extras.
                        String username = ((MyVariables) getApplication()).getUsuario();
                        String password = ((MyVariables) getApplication()).getPassword();
                        String marca = ((MyVariables) getApplication()).getDescripcionTelefono();
                        String modelo = ((MyVariables) getApplication()).getDeviceID();
                        Thread.sleep(500);
                        rec2 = new Cws.GetLicenceResponse();
                        rec2 = webService.GetLicence(username, password, IMEI, 10, marca, 0, modelo);
                        Log.i("acceso", "rCode: " + rec2.rcode + " Mensaje: " + rec2.mensaje);
                        // A zero rcode from GetLicence means the new token is stored for later
                        // calls; if storing it throws, the result is still "r0".
                        if (rec2.rcode == 0) {
                            try {
                                ((MyVariables) getApplication()).setTocken(rec2.token);
                                msj ="rActive,"+ mensaje;
                            } catch (Exception e) {
                                msj = "r0," + mensaje;
                            }
                        }else{
                            msj="r0,"+ mensaje;
                        }
                    }else{
                        msj="r0,"+ mensaje;
                    }
                }else{
                    msj="rActive,"+ mensaje;
                }
            } catch (Exception e) {
                // Any failure in the calls or sleeps ends as "r0" with a fixed message, so the
                // user is sent back to MainActivity.
                msj="r0,Problema al obtener token, favor de intentar de nuevo";
            }
            return msj;
        }

        protected void onPostExecute(String result) {
            String[] temp;
            String delimiter = ",";
            // Splitting with limit 2 keeps commas inside the message, so "r0,a, b" gives "r0" and
            // "a, b". A null message still yields two parts, because concatenation turned it into
            // the text "null".
            temp = result.split(delimiter,2);
            // Any status other than "rActive" shows the closing dialog with the message part.
            if(!temp[0].equals("rActive")){
                CerrarApp("Aviso", temp[1]);
            }
        }
    }

}
