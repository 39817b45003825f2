/*
 * Runs the screen where the user pays one service. onCreate reads the caller's extras and sets the
 * header logo through colocarLogo. It then calls configurarServicio, which reads the local product
 * rows for the sku and decides four things: whether the amount is typed or picked, which pattern
 * the reference must match, how long the reference may be, and what the single action button does.
 * That button either fetches the amount owed (asyncronoValidarMonto), saves a favourite
 * (asyncronoGetFavoritos) or confirms and pays (iniciaTransaccion, then asyncrono, possibly
 * followed by the polling task CheckTransactionsync). The fields regEx, b_regEx, skuRecarga,
 * montoRecarga, comisiondb, RequestID and dialogo are shared by all of these steps, so
 * configurarServicio must run before any button is used.
 */
package elraro.apppagaqui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import elraro.BLUETOOTH.BluetoothPrintDriver;

/**
 * Implements View.OnClickListener only for the reference-field scanner shortcut in onClick. Every
 * other button gets an anonymous listener, mostly set in configurarServicio and
 * asyncronoValidarMonto.
 */
public class ServiciosDetalleActivity extends AppCompatActivity implements View.OnClickListener  {
    //Codigo de Barras
    private static final int RC_BARCODE_CAPTURE = 9001;
    /**
     * Holds the favourite-save task created when the user answers Si in the Guardar confirmation.
     */
    private asyncronoGetFavoritos asyncFavoritos;
    /**
     * Holds the ticket-print task started from the Imprimir button of either result dialog.
     */
    public asyncronoLlamarGetTicket asyncTicket;
    /**
     * The one action button. Its text and click listener are replaced as the flow moves on:
     * Obtener monto, Guardar, Pagar or Regresar.
     */
    TextView bntEnvia;
    /**
     * One progress dialog shared by every background task. Each onPreExecute replaces the
     * reference and each onPostExecute dismisses whatever it holds at that moment, so two tasks
     * running at once would share it.
     */
    private ProgressDialog dialogo;
    private ImageView imgCarrier;
    /**
     * Email ticket task created from MensajeAlertaMail when the input passes isValidEmail.
     */
    public AsyncronoEnviarTicket instance;
    /**
     * SMS ticket task created from MensajeAlertaMail when the input passes isValidPhoneNumber.
     */
    public AsyncronoEnviarTicketSMS instanceSMS;
    /**
     * Label that opens the receipt image. It is hidden when a product row has an empty receipt
     * column, and colocarLogo's default case reuses it to show an unknown service name.
     */
    private TextView lblRecibo;
    /**
     * Sku of each product row, kept at the same index as its amount in listaMontoServicio. That
     * way a spinner position maps back to the sku of the same row.
     */
    ArrayList<String> listaSku;
    private  RelativeLayout mRlView;
    /**
     * Sku passed in the extras by the favoritos, recargaServicio and menuPrincipal entries.
     * regresarMaxValue also reads it.
     */
    String sku;
    Spinner spinnerMonto;
    Spinner spinnerServicios;
    /**
     * Alias used when saving a favourite. The Guardar path requires 4 to 20 characters made of
     * letters, digits, underscore or space.
     */
    EditText txtAlias;
    TextView txtConfirmarReferencia;
    EditText txtMonto;
    TextView txtNombreCliente;
    TextView txtReferencia;
    /**
     * Name of the screen that opened this one. It picks the setup branch in onCreate, the button
     * behaviour in configurarServicio and whether the result dialog's Favoritos button is enabled.
     */
    private String vengoDe = "";
    /**
     * Request code for the scanner activity. onActivityResult ignores results that carry any other
     * code.
     */
    int request_code = 1;
    /**
     * Web-service helper used by the tasks for request ids, transactions, status checks, balance
     * lookups, tickets and favourites.
     */
    comunWS comun = new comunWS();
    /**
     * Credentials taken from the extras and forwarded to every service call and to the reopened
     * screen in mismo mode.
     */
    String username ="";
    String password ="";
    String servicio ="";
    /**
     * Amount to pay, taken from the text field or the spinner. iniciaTransaccion strips "$",
     * commas and spaces and normalises it through BigDecimal before asyncrono sends it.
     */
    String montoRecarga ="";
    /**
     * Sku sent with the transaction. It is set from the extras, then from the last product row
     * read, and again from the spinner selection.
     */
    String skuRecarga ="";
    /**
     * Column 5 of the last product row. "-1" means the amount is fetched from the server before
     * paying, and the confirmation then shows commission and total.
     */
    String validarMonto= "";
    /**
     * Pattern the reference must match, read from column 8 of the product row. Its brace counts
     * also set the maximum reference length through regresarMaxValue.
     */
    String regEx ="";
    /**
     * Whether the reference last matched regEx. The reference text watcher and the listFavorito
     * setup update it, the mismo branch sets it, and iniciaTransaccion checks it.
     */
    Boolean b_regEx = false;
    /**
     * Service name used for the logo, shown in the result text and passed back when reopening the
     * screen in mismo mode.
     */
    String carrier="";
    /**
     * Request id from obtenerRequestID. asyncrono sends the transaction with it and
     * CheckTransactionsync polls with the same value, so a status check always refers to the last
     * payment sent.
     */
    String RequestID = "";
    /**
     * Text of the result dialog. asyncrono writes it in the background for unlisted codes;
     * CheckTransactionsync writes it before building its dialog.
     */
    private String mensaje = "";
    /**
     * Last status text built by the polling loop in CheckTransactionsync.
     */
    String respuestaCheckTransaction ="";
    /**
     * Receipt value from column 13 of the product row. It is passed to Pop as urlImg1 and to
     * asyncronoImg.
     */
    private String imgRecibo ="";
    /**
     * Commission from column 9 of the product row, kept as text and parsed with Double.parseDouble
     * each time a confirmation is built.
     */
    private String comisiondb="";
    /**
     * Amounts listed in the spinner, each prefixed with "$". configurarServicio only appends to
     * this list, one entry per product row read.
     */
    final LinkedList listaMontoServicio = new LinkedList();

    /**
     * Request code for the camera and storage permission request made from the Snackbar action.
     */
    private final int  MY_PERMISSIONS = 100;

    /**
     * Service client used only by asyncronoActiveSession for the session and licence calls.
     */
    Cws c = new Cws();
    /**
     * Reply of llamarGetFavoritos. Element 0 is the status code that asyncronoGetFavoritos checks.
     */
    private String[] RespuestaGetFavoritos = new String[7];

    /**
     * The intent must carry extras with username and password; the other keys depend on vengoDe.
     * The session check is started before the views are bound and runs alongside the rest of the
     * setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");
        // vengoDe and sku are read in one try block. If reading throws, vengoDe becomes "err",
        // which matches none of the branches below, so configurarServicio is not called.
        try{vengoDe = extras.getString("vengoDe");sku = extras.getString("sku");}catch(Exception ex){vengoDe="err";}
        setContentView(R.layout.activity_servicios_detalle);
        // Touches outside the window do not close the activity, which matters when it is shown
        // with a dialog-style theme.
        setFinishOnTouchOutside(false);


        // If the session turns out not to be active, the task's onPostExecute shows a dialog that
        // cannot be dismissed and whose Aceptar restarts at MainActivity.
        new asyncronoActiveSession().execute();//verifica la sesion y renueva el token

        spinnerMonto = (Spinner) findViewById(R.id.spMonto); // montos a elegir
        // Both amount controls start hidden or disabled; configurarServicio decides which one
        // becomes visible, and later branches enable the text field.
        spinnerMonto.setVisibility(View.INVISIBLE);
        lblRecibo =(TextView) findViewById(R.id.lblRecibo);
        txtMonto = (EditText) findViewById(R.id.txtMonto);
        txtAlias = (EditText) findViewById(R.id.txtAlias);
        txtMonto.setVisibility(View.GONE);
        txtMonto.setEnabled(false);
        txtReferencia = (TextView) findViewById(R.id.txtReferencia);
        txtConfirmarReferencia = (TextView) findViewById(R.id.txtConfirmarReferencia);
        bntEnvia = (TextView) findViewById(R.id.btnEnviar);
        imgCarrier = (ImageView) findViewById(R.id.imgCarrier);
        txtNombreCliente = (TextView) findViewById(R.id.txtNombreCliente);
        ImageView crossImageButton = (ImageView) findViewById(R.id.thumbnail_view);
        crossImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//Boton de cerrar activity
        // Root layout used as the anchor view for the permission Snackbar.
        mRlView =(RelativeLayout) findViewById(R.id.rl_view2);
        // Opened from a saved favourite: both reference fields get the same saved value, and the
        // alias, amount and sku come from the extras.
        if (vengoDe.equals("listFavorito")){
            carrier=extras.getString("carrier");
            txtAlias.setVisibility(View.VISIBLE);//visible alias
            txtReferencia.setText(extras.getString("referencia"));
            txtConfirmarReferencia.setText(extras.getString("referencia"));
            skuRecarga=extras.getString("skuRecarga");
            montoRecarga = extras.getString("monto");
            txtAlias.setText(extras.getString("alias"));
            colocarLogo(carrier);
            // configurarServicio overwrites skuRecarga and carrier with values from the product
            // rows, so the sku from the extras mainly chooses which rows are read.
            configurarServicio(skuRecarga);
            // The saved amount is copied into the text field only when the product uses typed
            // amounts; a spinner amount is not preselected.
            if (spinnerMonto.getVisibility() != View.VISIBLE){
                txtMonto.setText(montoRecarga);
            }else {
                Log.d("TAGG", "aqui va el monto dentro del spinner del monto");
            }
        }else
        if (vengoDe.equals("mismo")){
            // Reopened from a result dialog's Favoritos button with the reference, amount and sku
            // just paid, so the alias field is shown for saving.
            carrier=extras.getString("carrier");
            txtAlias.setVisibility(View.VISIBLE);//visible alias

            txtReferencia.setText(extras.getString("referencia"));
            txtConfirmarReferencia.setText(extras.getString("referencia"));
            skuRecarga=extras.getString("skuRecarga");
            montoRecarga = extras.getString("monto");
            txtAlias.setText(extras.getString("alias"));
            colocarLogo(carrier);
            configurarServicio(skuRecarga);
            if (spinnerMonto.getVisibility() != View.VISIBLE){
                txtMonto.setText(montoRecarga);
            }else {
                Log.d("TAGG", "aqui va el monto dentro del spinner del monto");
            }
            // The reference is coloured green and b_regEx set to true without testing regEx. The
            // confirmation field turns green only if it equals the reference, and red otherwise.
            txtReferencia.setTextColor(Color.parseColor("#006813"));
            if(txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())){
                txtConfirmarReferencia.setTextColor(Color.parseColor("#006813"));
            }else{
                txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
            }
            b_regEx = true;
        } else if (vengoDe.equals("favoritos")){

            // The remaining sources pass only the service name for the header and the sku to
            // configure. The amount and reference are left for the user.
            colocarLogo(extras.getString("servicio"));//HEADER
            configurarServicio(sku);
        }else if (vengoDe.equals("recargaServicio")){
            colocarLogo(extras.getString("servicio"));//HEADER
            configurarServicio(sku);

        }else if (vengoDe.equals("menuPrincipal")){
            colocarLogo(extras.getString("servicio"));//HEADER
            configurarServicio(sku);
        }

    }//OnCreate

    //Codigo de Barras
    private  boolean myRequestStoragePermission(){
        // Returns true when the camera can be used now: below API 23 permissions are granted at
        // install time, otherwise only if CAMERA is already granted. In every other case it shows
        // an indefinite Snackbar whose OK action requests CAMERA and WRITE_EXTERNAL_STORAGE under
        // MY_PERMISSIONS, and returns false. The user therefore has to tap the scan button again
        // after granting.
        if(Build.VERSION.SDK_INT < 23)
            return true;
        if ((checkSelfPermission(Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)){
            return true;
        }
        Snackbar.make(mRlView,"Los permisos son necesarios para poder utilizar el C\u00f3digo de Barras",
                Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},MY_PERMISSIONS);
            }
        }).show();

        return false;
    }
    //HEADER
    private void colocarLogo(String Carrier) {

        // Picks the header drawable from the service name with a switch over fixed names, where
        // several spellings share one drawable. Some cases set the image content and others the
        // view background. Below API 16 the whole switch is skipped, since setBackground needs API
        // 16, so no logo is set. Carrier must not be null, because it is upper-cased before the
        // switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//16
            // Matching ignores case and surrounding spaces but not inner spaces or underscores, so
            // each spelling that can arrive must be listed as its own case.
            String CarrierID = Carrier.toUpperCase().trim();
            switch (CarrierID) {
                case "MVS HUB": case "MVSHUB": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_mvshub)); break;
                case "ORIFLAME": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.oriflame)); break;
                case "MUN_ORIZABA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_orizaba)); break;
                case "MUNICIPIO RINCON ROMOS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_ooapas_rincon)); break;
                case "PASEURBANO": case "PASE URBANO": case "PASE_URBANO": case "PASE URBANO $200 PESOS":
                    imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_pase)); break;
                case "ATT FACTURA": case "ATT_FACTURA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_attfac)); break;
                case "GAS_NATURAL": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_gas_fenosa)); break;
                case "TOTALPLAY": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_totalplay)); break;
                case "GOBIERNO QUERETARO": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_queretaro)); break;
                case "MAXCOM": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_maxcom)); break;
                case "NATURA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_natura)); break;
                case "NET TV": case "NETTV": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_nettv)); break;
                case "MUN_PUEBLA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_puebla)); break;
                case "AGUA QUINTANAROO CAPA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_capa)); break;
                case "PAYJOY": case "PAY JOY": case "PAY_JOY": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_payjoy)); break;
                case "AGUA SALAMANCA - CMAPAS": case "AGUA_SALAMANCA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_salamanca)); break;
                case "GOBIERNO COAHUILA": case "GOBIERNO_COAHUILA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gobiernochoahuila)); break;
                case "QWENTO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_qwento)); break;
                case "SMAPAP": case "AGUA PROGRESO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_smapap)); break;
                case "STARGO": case "STAR GO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_stargo)); break;
                case "AGUA MEXICALI - CESPM": case "CESPM": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_cespm)); break;
                case "TELMEX": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.telmex)); break;
                case "TELNOR": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_serv_telnor)); break;
                case "TELEPEAJE TELEVIA  $100 PESOS": case "TELEVIA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_televia)); break;
                case "AGUA TIJUANA - CESPT": case "CESPT": imgCarrier.setBackground(getResources().getDrawable(R.drawable.cespt)); break;
                case "AGUA_AGUASCALIENTES": case "VEOLIA": case "AGUAAGUASCALIENTES": case "AGUA AGUASCALIENTES - VEOLIA": case "AGUA AGUASCALIENTES":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_veolia)); break;
                case "AGUA JALISCO - SIAPA": case "SIAPA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_aguajalisco)); break;
                case "YANBAL": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_yanbal)); break;
                case "GOBIERNO_GUANAJUATO": case "GOBIERNO GTO": case "GOBIERNO_GTO": case "GOBIERNO GUANAJUATO":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gobgto)); break;
                case "AGUA ENSENADA - CESPE": case "CESPE": imgCarrier.setBackground(getResources().getDrawable(R.drawable.cespe)); break;
                case "ILUSION": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_ilusion)); break;
                case "ZERMAT": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_zermat)); break;
                case "MUNICIPIO_SANPEDRO_CHOLULA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_sanpedrocholula)); break;
                case "MUN_SANPEDRO_TRAQUEPAQUE": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_tlaquepaque)); break;
                case "YVES ROCHER": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_yvesrocher)); break;
                case "SIDEAPA": case "AGUA GOMEZ PALACIO DURANGO - SIDEAPA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_sideapa)); break;
                case "DISH ONLINE": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.dish)); break;
                case "MUNICIPIO_SANLUIS": case "GOBIERNO SAN LUIS POTOSI": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_san_luis_potosi)); break;
                case "AGUA COLIMA - CIAPACOV": case "AGUA COLIMA (CIAPACOV)": case "AGUA COLIMA": case "AGUA_COLIMA":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_colima)); break;
                case "GOBIERNOJALISCO": case "GOBIERNO_JALISCO": case "GOBIERNO JALISCO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gobjalisco)); break;
                case "OFICINA_PASAPORTES_CUAUTITLAN_IZCALLI": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_cuautitlanizcalli)); break;
                case "AGUA CELAYA - JUMAPA": case "AGUA_CELAYA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_celaya)); break;
                case "AGUA QUINTANA ROO - AGUAKAN": case "AGUAKAN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_aguakan)); break;
                case "GOBIERNO_DURANGO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_durango)); break;
                case "SEAPAL VALLARTA": case "AGUA PUERTO VALLARTA - SEAPAL": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_seapal)); break;
                case "GOBIERNO QUINTANA ROO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_quintana_roo)); break;
                case "ADELANTOS MOVIL": case "ADELANTOS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_adelanto)); break;
                case "AGUA IRAPUATO": case "AGUA IRAPUATO (JAPAMI)": case "AGUA_IRAPUATO": case "AGUA IRAPUATO - JAPAMI":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_irapuato)); break;
                case "MEGACABLE": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_megacable)); break;
                case "STAR TV": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_serv_startv)); break;
                case "AGUA QUERETARO - CEA": case "CEA QUERETARO": case "CEA_QUERETARO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_cea)); break;
                case "MEXICANA_DE_GAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_serv_mexgas)); break;
                case "AGUA Y DRENAJE DE MONTERREY - AYD": case "AYD": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_ayd)); break;
                case "CASAS ARA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_casasara)); break;
                case "MUN_CHIANUNTEMPAN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_chiautempan)); break;
                case "TOTALPLAY-EMPRESARIAL": case "TOTAL PLAY EMPRESARIAL": case "TOTALPLAY_EMPRESARIAL": case "TOTALPLAY EMPRESARIAL":
                    imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_totalplayempresarial)); break;
                case "EDICIONES CULTURALES TL": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.footer)); break;
                case "CREDIENGANCHE": case "CREDI ENGANCHE": case "CREDI_ENGANCHE": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_credienganche)); break;
                case "GOBIERNO_VERACRUZ": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_veracruz)); break;
                case "ENKORTO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_enkorto)); break;
                case "ENPAGOS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_enpagos)); break;
                case "CREDITACO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_creditaco)); break;
                case "GOBIERNO CHIAPAS": case "GOBIERNO_CHIAPAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_chiapas)); break;
                case "AGUA_SALTILLO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_saltillo)); break;
                case "AGUA CDMX (SACMEX)": case "AGUA CDMX - SACMEX": case "AGUA CDMX": case "AGUA_CDMX":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_cdmx)); break;
                case "GOBIERNO_ZAC": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_gob_zacatecas)); break;
                case "PREDIAL_VALLEDEBRAVO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_vallebravo)); break;
                case "CALZADO ANDREA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_andrea)); break;
                case "GOBIERNO TLAXCALA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_gobiernotlaxcalan)); break;
                case "GOBIERNO HIDALGO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_hidalgo)); break;
                case "TESORERIA CDMX": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_tesoreriacdmx)); break;
                case "GOBIERNO MICHOACAN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_michoacan)); break;
                case "TUPPERWARE": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_tupperware)); break;
                case "BETTERWARE": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_betterware)); break;
                case "JUMAPAM": case "AGUA MAZATLAN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_jumapan)); break;
                case "MUNICIPIO_SALAMANCA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_salamanca)); break;
                case "AGUA TORREON": case "AGUA TORREON - SIMAS": case "AGUA TORREON (SIMAS)": case "AGUA_TORREON":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_torreon)); break;
                case "MUN_JIUTEPEC": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_jiutepec)); break;
                case "CABLEVISION": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_cablevision)); break;
                case "MUNICIPIO REYNOSA": case "MUNICIPIO_REYNOSA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gobiernoreynosa)); break;
                case "SUPER BOLETOS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_superboletos)); break;
                case "MUN_CAVILLO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_calvillo)); break;
                case "INFONAVIT": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_infonavit)); break;
                case "AGUA_CORDOBA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_cordoba)); break;
                case "AGUA ACAPULCO - CAPAMA": case "CAPAMA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_capama)); break;
                case "TELCEL_FACTURA": case "TELCEL FACTURA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.telcel)); break;
                case "MULTIMEDIOS_MONTERREY": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_multimedios)); break;
                case "PAYCASH": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_serv_paycash)); break;
                case "MOVISTAR RENTA": case "MOVISTAR_RENTA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.movistar)); break;
                case "ARABELA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_arabela)); break;
                case "GOBIERNO CELAYA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_celaya)); break;
                case "AMD": case "AGUA DURANGO - AMD": imgCarrier.setBackground(getResources().getDrawable(R.drawable.serv_amd)); break;
                case "CFE": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_cfe)); break;
                case "JAD": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_jad)); break;
                case "SKY": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_sky)); break;
                case "AVON": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_avon)); break;
                case "BLEN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_blen)); break;
                case "IZZI": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_izzi)); break;
                case "JMAS": case "AGUA CHIHUAHUA - JMAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_jmas)); break;
                case "WIZZ": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_wizz)); break;
                case "GOBIERNO NUEVO LEON": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_nuevo_leon)); break;
                case "AXTEL": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_axtel)); break;
                case "JAFRA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_jafra)); break;
                case "JAPAY": case "AGUA MERIDA - JAPAY": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_japay)); break;
                case "LEBEL": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.lbel)); break;
                case "VE TV": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_vetv)); break;
                case "Z_GAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_serv_zgas)); break;
                case "IUSACEL_SECSA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_iusacel)); break;
                case "SWISSJUST": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_swissjust)); break;
                case "GOBIERNO MEXICO": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.gobestadomex)); break;
                case "CABLEMAS": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_cablemas)); break;
                case "MUEVE_DF $50 PESOS": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.mueve_ciudad)); break;
                case "AGUA DE MANZANILLO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_capdam)); break;
                case "GOBIERNO_OAXACA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_oaxaca)); break;
                case "AGUA SAN LUIS POTOSI - INTERPAS": case "INTERPAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_interpas)); break;
                case "HERBALIFE": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.herbalife)); break;
                case "MUN_BTO_JUAREZ_QROO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_benito_quintanaroo)); break;
                case "HUGHES NET": case "HUGHESNET": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_hughesnet)); break;
                case "BELCORP": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_belcorp)); break;
                case "GOBIERNO_SONORA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_sonora)); break;
                case "GOBIERNO SINALOA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_sinaloa)); break;
                case "AGUA TUXTLA SMAPA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_smapa)); break;
                case "MUN_GUADALAJARA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_guadalajara)); break;
                case "GOBIERNO AGUAS CALIENTES": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_aguascalientes)); break;
                case "TESORERIA_QUERETARO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_tesoreriaqueretaro)); break;
                case "ELEKTRA_ABONOS_SEMANALES": case "ELEKTRA ABONOS SEMANALES": case "ABONO REFERENCIADO ELEKTRA":
                    imgCarrier.setBackground(getResources().getDrawable(R.drawable.elektra)); break;
                case "MUNICIPIONAUCALPAN": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_municipionaucalpan)); break;
                case "MUN_SOLEDAD_GRACIANO_SLP": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_soledad_slp)); break;
                case "CABLEVISION COAHUILA": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_cablevision)); break;
                case "GOBIERNO TABASCO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_tabasco)); break;
                case "AGUA_FORTIN": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_fortin)); break;
                case "GLOBAL CARD": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_global)); break;
                case "AMAZON CASH": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thum_amazoncash)); break;
                case "AYUNTAMIENTO_TONALA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_tonala)); break;
                case "DINERO EXPRESS": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_dinero_exp)); break;
                case "AGUA_PUEBLA": case "AGUA PUEBLA - SOAPAP": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_agua_puebla)); break;
                case "MUN_LEON": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_leon)); break;
                case "MAXIGAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_maxigas)); break;
                case "LIBERFIN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_liberfin)); break;
                case "NEXTEL_SERVICIOS": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_nextel)); break;
                case "MUN_CORREGIDORA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_corregidora)); break;
                case "REDNOVO": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_rednovo)); break;
                case "MUN_AGUASCALIENTES": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_aguascalientes_b)); break;
                case "GOBIERNO YUCATAN": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_yucatan)); break;
                case "DAPP CASHIN": case "CASHIN": case "DAPPAY": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.se_cashin)); break;
                case "MUN_CHALCO": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_chalco)); break;
                case "MUN_COLIMA": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_colima)); break;
                case "BLUE TELECOMM": imgCarrier.setBackground(getResources().getDrawable(R.drawable.thumb_blue)); break;
                case "GOBIERNO_CHIH": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_chih)); break;
                case "ECOGAS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_ecogas)); break;
                case "OMNIBUSDEMEXICO": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_omnibus)); break;
                case "FULLER": imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_fuller)); break;
                case "STANHOME": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_stanhome)); break;
                case "GOBIERNO_MORELOS": imgCarrier.setBackground(getResources().getDrawable(R.drawable.se_gob_morelos)); break;

                // Unknown names get the generic logo. The raw name is also written into lblRecibo
                // and logged, so the user still sees which service this is.
                default: imgCarrier.setImageDrawable(getResources().getDrawable(R.drawable.logo2));//Logo para todos lo que no tienen
                    lblRecibo.setText(Carrier); Log.i("CarrierFaltante",Carrier.toUpperCase().trim());
            }

        }
        // Only extra-large screens, as judged by isTablet, get a fixed 450×130 dp logo with a 10
        // dp bottom margin, centred. The LinearLayout.LayoutParams assume imgCarrier sits in a
        // LinearLayout.
        if(isTablet(this)){

            // applyDimension turns dp into pixels and the int cast truncates. For example, at
            // density 2.0 the logo is 260 px high and 900 px wide, with a 20 px margin.
            int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,130,this.getResources().getDisplayMetrics());
            int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,450,this.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, 1.0f);
            params.bottomMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,this.getResources().getDisplayMetrics());
            params.gravity = Gravity.CENTER;
            imgCarrier.setLayoutParams(params);
        }
    }

    /**
     * Inflates this screen's menu resource; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_servicios_detalle, menu);
        return true;
    }


    /**
     * Validates the form and shows the payment confirmation, and answering Si starts asyncrono.
     * Each failing check shows an alert and returns, in this order: empty reference, empty
     * confirmation, bad typed amount, mismatched references, then a reference flagged as not
     * matching its pattern. Before the dialog it normalises montoRecarga and parses the
     * commission.
     */
    public void iniciaTransaccion(){
        if (txtReferencia.getText().toString().equals("")){
            MensajeAlerta("AVISO","Debe ingresar una referencia");
            return;
        }
        if (txtConfirmarReferencia.getText().toString().equals("")){
            MensajeAlerta("AVISO","Debe confirmar la referencia");
            return;
        }
        // The typed amount is checked only when its field is visible; when the spinner is used,
        // the amount comes from the selected list entry instead.
        if (txtMonto.getVisibility() == View.VISIBLE){
            try{
                if(txtMonto.getText().toString().equals("")){
                    MensajeAlerta("AVISO","Debe ingresar un monto");
                    return;
                }
                // Text such as "12a" makes parseDouble throw and lands in the catch below, while
                // "0" or "-5" fail the value test. Both cases show an invalid-amount alert.
                if(Double.parseDouble(txtMonto.getText().toString())<=0){
                    MensajeAlerta("AVISO","Debe ingresar un monto v\u00e1lido");
                    return;
                }
            }catch(Exception ex){//EL VALOR NO ES NUMERO
                MensajeAlerta("AVISO","Debe ingresar un monto v\u00e1lido.");
                return;
            }

        }
        if (!txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())){
            MensajeAlerta("AVISO","Las referencias  no coinciden");
            return;
        }
        // This only greys or enables the button and does not stop the flow. What blocks payment
        // for a non-matching reference is the b_regEx test below.
        if(!txtReferencia.getText().toString().matches(regEx)){
            bntEnvia.setTextColor(Color.parseColor("#757373"));
            bntEnvia.setEnabled(false);
        }else{
            bntEnvia.setEnabled(true);
            bntEnvia.setTextColor(Color.parseColor("#ffffff"));

        }
        // Stops when a sku is set and the text watcher last marked the reference as not matching
        // regEx.
        if (!skuRecarga.equals ("")&& b_regEx != true ){
            MensajeAlerta("AVISO","La referencia es incorrecta");
            return;
        }

        // The amount is taken from whichever control is visible at this moment, so a spinner
        // amount overrides anything typed earlier.
        if (spinnerMonto.getVisibility() != View.VISIBLE){
            montoRecarga = txtMonto.getText().toString();
        }else{//el monto lo selecciona el usuario en el spinner
            montoRecarga = spinnerMonto.getSelectedItem().toString();
        }
        // Formatting is stripped so that BigDecimal can parse the amount. For example, "$1,250.00"
        // becomes "1250.00", and BigDecimal keeps the scale, so "1250.00" is what gets sent. Any
        // other non-numeric text makes BigDecimal throw here.
        montoRecarga = montoRecarga.toString().replace("$","");
        montoRecarga = montoRecarga.toString().replace(",","");
        montoRecarga = montoRecarga.toString().replace(" ","");
        montoRecarga = new BigDecimal(montoRecarga.toString()).toString();

        if (txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())){
            Integer.valueOf(((MyVariables) this.getApplication()).getParentID());
            // comisiondb comes from column 9 of the product row. It is parsed before either dialog
            // is built, so text that is not a number stops here with an exception.
            Double Comision = Double.parseDouble(comisiondb);
            AlertDialog.Builder mensaje = new AlertDialog.Builder(this);
            // Products whose amount is fetched from the server ("-1") also show commission and
            // total. For example, amount 350.00 and commission 10.0 give Total 360.0 through
            // double addition.
            if (validarMonto.equals("-1")){
                // Html.fromHtml renders the red warning and turns each <br> into a line break in
                // the dialog message.
                mensaje.setMessage(Html.fromHtml("<font size=1 COLOR=red>RECUERDA QUE NO EXISTEN CANCELACIONES NI DEVOLUCIONES EN PAGOS DE SERVICIO, FAVOR VERIFICA QUE LA INFORMACI\u00d3N PROPORCIONADA SEA CORRECTA.</font>" +
                        "<br> Referencia: "+txtReferencia.getText().toString()+
                        "<br> Monto: $" + montoRecarga +
                        "<br> Comisi\u00f3n: $" + Comision +
                        "<br> Total: $" + (Comision+Double.parseDouble(montoRecarga.trim())) +
                        "<br> \u00bfDesea continuar?"))
                        .setTitle("Confirmaci\u00f3n de Pago")
                        .setIcon(R.drawable.ps)
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A new asyncrono is created on every Si, because an AsyncTask
                                // instance can be executed only once.
                                asyncrono a = new asyncrono();
                                a.execute();
                            }
                        })
                        .create();
                mensaje.show();
            }else{
                // Other products show only the reference and amount, with no commission or total.
                mensaje.setMessage(Html.fromHtml("<font size=1 COLOR=red>RECUERDA QUE NO EXISTEN CANCELACIONES NI DEVOLUCIONES EN PAGOS DE SERVICIO, FAVOR VERIFICA QUE LA INFORMACI\u00d3N PROPORCIONADA SEA CORRECTA.</font>" +
                        "<br> Referencia: "+txtReferencia.getText().toString()+
                        "<br>Monto: $" + montoRecarga +
                        "<br>\u00bfDesea continuar?"))
                        .setTitle("Confirmaci\u00f3n de Pago")
                        .setIcon(R.drawable.ps)
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                asyncrono a = new asyncrono();
                                a.execute();
                            }
                        })
                        .create();
                mensaje.show();
            }
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("El n\u00famero no coincide, favor de verificar.")
                    .setTitle("Aviso")
                    .setTitle("Aviso")
                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();

            builder.show();
        }

    }

    /**
     * Opens Pop with the receipt value from the product row as urlImg1 and marks the caller as
     * serviciosDetalle. If starting the activity throws, a connection alert is shown instead.
     */
    public  void onClick_lblRecibo(View v) {//ONCLICK LBL RECIBO
        try{
            Intent i = new Intent(this, Pop.class);
            i.putExtra("urlImg1",imgRecibo);
            i.putExtra("vengoDe","serviciosDetalle");
            i.putExtra("deReporte","");
            startActivity(i);
        }catch (Exception e){
            MensajeAlerta("Aviso","La informaci\u00f3n no se ha podido descargar, revise su conexi\u00f3n a internet y vuelva a intentarlo.");
        }


    }

    /**
     * Click handler for the scan button, bound outside this class. It opens SimpleScannerActivity
     * only after myRequestStoragePermission passes, and the scanned text comes back in
     * onActivityResult under request_code.
     */
    public  void  btnCodigoBarras( View v ){
        {
            if(myRequestStoragePermission()){
                Intent intent = new Intent(this, SimpleScannerActivity.class);
                startActivityForResult(intent, request_code);//Hasta que cierra o comprueba el cod
            }
        }
    }

    /**
     * One-button alert that only dismisses itself. It is used for validation and service messages
     * throughout the screen.
     */
    public void MensajeAlerta(String titulo,String texto){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)

                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        builder.show();
    }
    /**
     * Same alert as MensajeAlerta, except Aceptar also clears both reference fields so the user
     * starts over after a bad scan. Clearing the fields fires their text watchers, which recolour
     * them and update b_regEx.
     */
    public void MensajeAlertaB(String titulo,String texto){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)

                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        txtReferencia.setText("");
                        txtConfirmarReferencia.setText("");
                        dialog.dismiss();
                    }
                }).create();

        builder.show();
    }


    /**
     * Reads the product rows for the sku from the local productos table and configures the screen
     * from them: amount mode, reference pattern and length, receipt, commission, carrier and sku.
     * It then sets the button label and action from validarMonto and vengoDe, attaches the
     * reference watchers and fills the amount spinner. With several rows, the last row wins for
     * single-valued fields, while listaSku and listaMontoServicio get one entry per row.
     */
    private void configurarServicio(String sku){
        // Default lookup: the exact sku with a typed amount. The branch below can switch both.
        String consultaSql = "select * from productos where sku = ?";
        String[] argumentos = new String[]{sku};
        txtMonto.setVisibility(View.VISIBLE);

        spinnerMonto.setVisibility(View.GONE);
        listaSku= new ArrayList<>();
        // When this test holds, the query becomes a LIKE search on the first eight characters of
        // the sku among SERVICIO rows, and the spinner replaces the text field. sku then needs at
        // least eight characters for substring to work. For example, "ABCDEFGH01" is searched as
        // "%ABCDEFGH%".
        if(sku.contains("") || sku.contains("")|| sku.contains("") ){
            consultaSql=  "select * from productos where producto ='SERVICIO' and sku like ?";
            argumentos = new String[]{"%" + sku.substring(0,8) + "%"};
            txtMonto.setVisibility(View.GONE);
            spinnerMonto.setVisibility(View.VISIBLE);

        }

        // The database is opened writable although it is only read here. The cursor and the
        // database are both closed after the rows are processed.
        SQL Helper = new SQL(this);
        SQLiteDatabase db = Helper.getWritableDatabase();
        if (db!= null){
            Cursor cursor= db.rawQuery(consultaSql,argumentos);
            // With no matching row, none of the fields below are set. The button keeps its layout
            // text and gets no listener here, but the watchers and the spinner are still attached
            // afterwards.
            if (cursor.moveToFirst()){
                do{
                    // Column use: 1 carrier, 2 sku, 3 amount, 5 amount-lookup flag, 8 reference
                    // pattern, 9 commission, 13 receipt. Values are trimmed before they are
                    // stored.
                    regEx =  cursor.getString(8).trim();
                    listaSku.add(cursor.getString(2).trim());
                    // A row with an empty receipt column hides the receipt label. Later rows with
                    // a receipt do not show it again.
                    if(cursor.getString(13).equals("")){lblRecibo.setVisibility(View.INVISIBLE);}
                    imgRecibo = cursor.getString(13).trim();
                    // The amount is shown with a "$" prefix; iniciaTransaccion strips it again
                    // before sending.
                    listaMontoServicio.add("$"+cursor.getString(3).trim());
                    validarMonto = cursor.getString(5).trim();

                    comisiondb = cursor.getString(9).trim();
                    carrier = cursor.getString(1).trim();
                    skuRecarga = cursor.getString(2).trim();
                    // A row amount of "0" means the user types the amount; any other value means
                    // the spinner is used. This is decided again for every row, so the last row's
                    // choice is the one that stays.
                    if(cursor.getString(3).equals("0")){txtMonto.setVisibility(View.VISIBLE);spinnerMonto.setVisibility(View.INVISIBLE);}
                    else{
                        txtMonto.setVisibility(View.INVISIBLE);spinnerMonto.setVisibility(View.VISIBLE);
                    }
                }while(cursor.moveToNext());
                // Applies the length limit taken from the pattern's brace counts. A group that
                // does not parse as a number is only logged, and the earlier limit stays.
                try {
                    regresarMaxValue(regEx);
                }catch (Exception e) {
                    Log.d("Servicios", String.valueOf(e.getMessage()));
                }
                // For "-1" products the button first fetches the amount owed (Obtener monto). It
                // does so only after both references are filled, equal and matching regEx;
                // asyncronoValidarMonto then swaps in the Pagar action.
                if (validarMonto.equals("-1")) {

                    bntEnvia.setText("Obtener monto");
                    bntEnvia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (txtReferencia.getText().toString().equals("")) {
                                MensajeAlerta("AVISO", "Debe ingresar una referencia");
                                return;
                            }
                            if (txtConfirmarReferencia.getText().toString().equals("")) {
                                MensajeAlerta("AVISO", "Debe confirmar la referencia");
                                return;
                            }
                            if (!txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())) {
                                MensajeAlerta("AVISO", "Las referencias  no coinciden");
                                return;
                            }
                            // On this path a non-matching reference is rejected directly with an
                            // alert, instead of through b_regEx as in iniciaTransaccion.
                            if (!txtReferencia.getText().toString().matches(regEx)) {
                                MensajeAlerta("AVISO", "La referencia es inv\u00e1lida");
                                return;
                            }
                            asyncronoValidarMonto asyncronoValidarMonto = new asyncronoValidarMonto();
                            asyncronoValidarMonto.execute();
                        }
                    });
                } else {
                    // When saving a favourite, the button becomes Guardar and the amount field is
                    // editable.
                    if (vengoDe.equals("favoritos") || vengoDe.equals("mismo")) {
                        txtMonto.setEnabled(true);
                        bntEnvia.setText("Guardar");
                        txtAlias.setVisibility(View.VISIBLE);
                        bntEnvia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //Guardado al JSON
                                if (spinnerMonto.getVisibility() != View.VISIBLE) {
                                    montoRecarga = txtMonto.getText().toString();
                                } else {//el monto lo selecciona el usuario en el spinner
                                    montoRecarga = spinnerMonto.getSelectedItem().toString();
                                }
                                // Serialised with Gson before validation, using the field names as
                                // JSON keys: referencia, alias, activo, sku, amoun, date_fin.
                                // activo is false and date_fin is empty.
                                SerializeFavorito favorito = new SerializeFavorito(txtReferencia.getText().toString(), txtAlias.getText().toString(), false,
                                        skuRecarga, montoRecarga, "");
                                Gson gson = new Gson();
                                String JSONserializado = gson.toJson(favorito);
                                Log.e("JSONserializado",JSONserializado);
                                // The alias must be 4 to 20 characters, not blank, and contain
                                // only letters, digits, underscores or spaces. For example, "Casa
                                // 1" passes and "Casa#1" fails the pattern.
                                if (txtAlias.length() < 4) {
                                    MensajeAlerta("Validar", "El alias debe contener m\u00ednimo 4 caracteres");
                                    return;
                                }
                                if (txtAlias.length() > 20) {
                                    MensajeAlerta("Validar", "El alias no puede contener m\u00e1s de 20 caracteres");
                                    return;
                                }
                                if (txtAlias.getText().toString().trim().equals("")) {
                                    MensajeAlerta("Validar", "Ingresa un alias v\u00e1lido");
                                    return;
                                }
                                // The pattern allows spaces, so the final check only rejects
                                // symbols such as ? ! # ( ).
                                if (!txtAlias.getText().toString().matches("^[a-zA-Z0-9_ ]*$")) {
                                    MensajeAlerta("Validar", "El alias no puede contener espacios en blanco ni caracreres especiales ej: ?!#(), etc.");
                                    return;
                                }
                                // An empty amount is rejected, which only happens when the visible
                                // text field is empty.
                                if ( montoRecarga.equals("") ){
                                    MensajeAlerta("Validar", "Seleccionar monto");
                                    return;
                                }
                                if (txtReferencia.getText().toString().equals("")) {
                                    MensajeAlerta("Validar", "Ingresar una referencia");
                                    return;
                                }
                                // Saving needs one more confirmation. On Si, asyncronoGetFavoritos
                                // sends the JSON built above.
                                AlertDialog.Builder favoritos = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                                favoritos.setMessage("Se agregar\u00e1 " + txtAlias.getText().toString() + " a tus n\u00fameros favoritos \u00bfDeseas continuar?")
                                        .setTitle("Agregar favoritos")
                                        .setIcon(R.drawable.alert)
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // JSONserializado can be captured here because it is
                                                // never reassigned, which makes it effectively final
                                                // for the anonymous class.
                                                asyncFavoritos = new asyncronoGetFavoritos(JSONserializado);
                                                asyncFavoritos.execute();
                                            }
                                        })
                                        .create();
                                favoritos.show();
                                Log.e("EnviarInformacion", "Monto: " + montoRecarga + "  SkuRecarga: " + skuRecarga + " Alias: " + txtAlias.getText() + " Usuario: " + username + " Carrier: " + carrier);
                            }
                        });
                    } else if (vengoDe.equals("listFavorito")) {

                        // The reference was prefilled in onCreate before the watchers below were
                        // attached, so its colour and b_regEx are worked out here by hand. For
                        // example, "1234567890" against "^[0-9]{10}$" gives green and true.
                        if (txtReferencia.getText().toString().matches(regEx)) {
                            txtReferencia.setTextColor(Color.parseColor("#006813"));
                            if (txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())) {
                                txtConfirmarReferencia.setTextColor(Color.parseColor("#006813"));
                            } else {
                                txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                            }
                            b_regEx = true;

                        } else {
                            txtReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                            txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                            b_regEx = false;
                        }
                        txtMonto.setEnabled(true);
                        bntEnvia.setText("Pagar");
                        bntEnvia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                iniciaTransaccion();
                            }
                        });
                    } else {
                        // The menuPrincipal and recargaServicio entries with fixed or typed
                        // amounts go straight to payment validation.
                        txtMonto.setEnabled(true);
                        bntEnvia.setText("Pagar");
                        bntEnvia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                iniciaTransaccion();
                            }
                        });
                    }
                }
            }
            cursor.close();
            db.close();
        }
//Compara las referencias
        txtReferencia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // A pattern exactly five characters long marks the reference as valid without
                // testing it and leaves the colours unchanged. Any other pattern is matched on
                // every edit: green with b_regEx true on a match, both fields red and b_regEx
                // false otherwise.
                if (regEx.length()== 5 ){
                    b_regEx = true;
                }

                else{
                    if (txtReferencia.getText().toString().matches(regEx)){
                        txtReferencia.setTextColor(Color.parseColor("#006813"));
                        // The confirmation turns green only when it is identical to a matching
                        // reference, so a valid reference with a different confirmation stays red.
                        if (txtReferencia.getText().toString().equals(txtConfirmarReferencia.getText().toString())) {
                            txtConfirmarReferencia.setTextColor(Color.parseColor("#006813"));
                        } else {
                            txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                        }
                        b_regEx= true;
                    }
                    else{
                        txtReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                        txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                        b_regEx= false;
                    }

                }
            }
        });
        txtConfirmarReferencia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recolours the confirmation on each change: green only if it equals the reference
                // and the reference matches regEx. It does not update b_regEx.
                if( txtConfirmarReferencia.getText().toString().equals(txtReferencia.getText().toString()) && txtReferencia.getText().toString().matches(regEx)){
                    txtConfirmarReferencia.setTextColor(Color.parseColor("#006813"));
                }else{
                    txtConfirmarReferencia.setTextColor(Color.parseColor("#FFFF0000"));//rojo
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //Codigo para spinnerMonto
        spinnerMonto.setAdapter(new ArrayAdapter(this, R.layout.spinner_notificaciones,listaMontoServicio));
        spinnerMonto = (Spinner) findViewById(R.id.spMonto);
        // The spinner lists the "$"-prefixed amounts. A selection sets montoRecarga to that text
        // and skuRecarga to the sku at the same position, so choosing an amount also chooses its
        // product row.
        spinnerMonto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    montoRecarga= spinnerMonto.getSelectedItem().toString();
                    // Exceptions here are swallowed. For example, a position past the end of
                    // listaSku leaves skuRecarga unchanged.
                    skuRecarga = listaSku.get(i);
                } catch(Exception ex){

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
        //FIN DE Codigo para el spinner

    }//Configurar Servicio
    /**
     * Reads productos rows ordered by name, skipping services 10, 0 and 1 and ids 83 to 90. Name,
     * sku and columns 5 and 7 go into four lists that stay aligned through the index x. Any
     * exception during the read is swallowed, leaving the lists partly filled.
     */
    private void cargarSpinnerServicios(){
        SQL Fpse= new SQL(this);
        SQLiteDatabase Productos = Fpse.getWritableDatabase();
        if( Productos!= null){
            String idServicio;
            String name;
            String sku;
            String tipo;
            String valor;


            List<String> nombres = new ArrayList<>();
            List<String> codigos = new ArrayList<>();
            List<String> valoresA = new ArrayList<>();
            List<String> valoresB = new ArrayList<>();

            try{
                Cursor cursor = Productos.rawQuery("select  *  from productos  where service not in (10,0,1)  and " +
                                "id not in (83,84,85,86,87,88,89,90) order by name asc",
                        null);
                if( cursor.moveToFirst()){
                    // x advances only after all four add calls, so a failed insert leaves the next
                    // row at the same index.
                    int x= 0;
                    do{
                        //----------PRODUCTOS
                        idServicio = cursor.getString(0).trim();
                        name = cursor.getString(1).trim();
                        sku = cursor.getString(2).trim();
                        tipo = cursor.getString(5).trim();
                        valor = cursor.getString(7).trim();
                        try{

                            nombres.add(x,name);
                            codigos.add(x, sku);
                            valoresA.add(x,tipo);
                            valoresB.add(x,valor);
                            x = x+1;
                        }catch (Exception ex){
                        }

                    }while (cursor.moveToNext());
                }
                cursor.close();
            }catch (Exception ex) {

            }

        }

    }
    //INICIO DE MONTOSPINNER
    private void cargarSpinnerMontos(LinkedList listaMonto){
        // Binds the given amounts to spinnerMonto with the textview_spinner row layout. Each
        // selection copies its text into montoRecarga without touching skuRecarga.
        spinnerMonto.setAdapter(new ArrayAdapter(this, R.layout.textview_spinner,listaMonto));
        spinnerMonto = (Spinner) findViewById(R.id.spMonto);
        spinnerMonto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
                try{
                    montoRecarga= spinnerMonto.getSelectedItem().toString();
                }catch (Exception ex){
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }

    /**
     * Asks for a phone number or an email to send the ticket of transaction tr_id. Enviar chooses
     * SMS, email or an invalid-input alert; Cancelar finishes the whole activity rather than only
     * closing the prompt.
     */
    public void MensajeAlertaMail(String titulo, String texto, final int tr_id){
        AlertDialog.Builder builderMail = new AlertDialog.Builder(this);

        // Set an EditText view to get user input
        final EditText input = new EditText(this);
        // Plain text input, so the same field accepts both phone numbers and addresses.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builderMail.setView(input);
        //Mensaje

        builderMail.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.email)

                .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Log.i("Enviar Correo", input.getText().toString());
                        // The phone number is tested first, so a valid 10-character number goes by
                        // SMS. The SMS task receives the id as text and carrier code 1.
                        if ( isValidPhoneNumber ( input.getText().toString().trim() ) ){
                            instanceSMS = new AsyncronoEnviarTicketSMS( username, password, tr_id + "", input.getText().toString().trim(),1);
                            instanceSMS.execute();
                        }
                        else if ( isValidEmail( input.getText().toString().trim() ) ){
                            instance = new AsyncronoEnviarTicket(username, password, input.getText().toString().trim(), tr_id);
                            instance.execute();
                        }else {
                            MensajeAlerta("Aviso","Celular \u00f3 correo inv\u00e1lidos");
                        }

                    }
                })


                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    // cancelar reporte
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create();

        builderMail.show();
    }


    /**
     * Accepts only text exactly 10 characters long that Patterns.PHONE also matches. For example,
     * "5512345678" passes, while "551234567" fails on length before the pattern is tried. Null
     * returns false.
     */
    public final static boolean isValidPhoneNumber(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            if (target.length() != 10){
                return false;
            }else{
                return Patterns.PHONE.matcher(target).matches();
            }
        }
    }

    /**
     * Prints a ticket through the Bluetooth driver when a printer is linked; otherwise it shows a
     * toast. Lines follow a fixed order: client and address upper-cased, separators, product,
     * amount, transaction id, date, result, service, amount, reference, authorization, detail,
     * then the attendant's user id. The ticket content arrives through the parameters from
     * asyncronoLlamarGetTicket.
     */
    private void ticketImprimir(String F, String cliente, String dir, String servicio,String Producto,String Num,String monto,String result,String cod,String detalle,Integer id) {

        // With no printer connection nothing is sent to the driver, and only the toast tells the
        // user.
        if( BluetoothPrintDriver.IsNoConnection()){
            Toast.makeText(this, "No se detecto impresora enlazada a este dispositivo", Toast.LENGTH_SHORT).show();
        }else{
            BluetoothPrintDriver.Begin();
            byte[] bEsc11SelectCountrySymbol = new byte[] {};

            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("    "+"Elraro");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(cliente.toUpperCase());
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(dir.toUpperCase());
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("==========================================");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("SERVICIO");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(Producto);
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(" $ "+monto+" pesos");
            BluetoothPrintDriver.printString("Transaccion: "+id.toString());
            BluetoothPrintDriver.printString("Fecha: "+F);
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("==========================================");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(result);
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("==========================================");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(servicio);
            BluetoothPrintDriver.printString("Monto: $"+monto);
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("Referencia: "+Num);
            BluetoothPrintDriver.printString("Autorizacion: "+cod);
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString(detalle);
            BluetoothPrintDriver.printString("==========================================");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("        ATENDIDO POR: ");
            BluetoothPrintDriver.printString(""+((MyVariables) this.getApplication()).getID_usuario()+"]");
            BluetoothPrintDriver.printString("           Elraro");
            BluetoothPrintDriver.printString("    !GRACIAS POR SU COMPRA!");
            BluetoothPrintDriver.printParameterSet(bEsc11SelectCountrySymbol);
            BluetoothPrintDriver.printString("Encuentra la q, y sigue comprando cupones electronicos, recargas de tiempo aire y paga tus servicios.");
            BluetoothPrintDriver.printString("");

        }
    }
    //Codigo de Barras
    @Override
    public void onClick(View view) {
        // Opens the scanner when the clicked view is the reference field. This path does not go
        // through the camera permission check that btnCodigoBarras uses.
        if(view.getId() == R.id.txtReferencia){
            Intent intent = new Intent(this,SimpleScannerActivity.class);
            startActivityForResult(intent,request_code);
        }
    }

    /**
     * Handles the scanner result. The scanned text fills both reference fields, then the button is
     * enabled only if they match regEx. Otherwise it is greyed out and MensajeAlertaB asks for a
     * new scan and clears the fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == request_code){
            if(resultCode == RESULT_OK){
                // setText fires the text watchers, so the colours and b_regEx are already updated
                // before the check below.
                txtReferencia.setText(data.getDataString());
                txtConfirmarReferencia.setText(data.getDataString());
                if( txtConfirmarReferencia.getText().toString().equals(txtReferencia.getText().toString()) && txtReferencia.getText().toString().matches(regEx)){
                    bntEnvia.setEnabled(true);
                    bntEnvia.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    bntEnvia.setTextColor(Color.parseColor("#757373"));
                    bntEnvia.setEnabled(false);
                    MensajeAlertaB("AVISO","Referencia inv\u00e1lida, (Favor de escanear el c\u00f3digo de barras correcto)");
                }
            }
        }
    }
    /**
     * Alert that cannot be dismissed by touch or back. Its Aceptar finishes every activity in the
     * task on API 16 and up, then starts MainActivity. It is used when the session check fails.
     */
    private void CerrarApp(String titulo,String texto){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= 16){
                            finishAffinity();
                        }
                        startActivity(new Intent(ServiciosDetalleActivity.this,MainActivity.class));
                    }
                }).create();

        builder.show();
    }
    /**
     * Alert whose Aceptar also finishes this activity; used once ticket delivery has ended.
     */
    public void MensajeAlerta2( String titulo, String texto ){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(texto)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)

                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();

        builder.show();
    }

    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    /**
     * Only the XLARGE screen-size bucket counts as a tablet. Large, normal, small and undefined
     * sizes all return false, and each case is logged under push1.
     */
    public boolean isTablet(Context context) {
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            Log.d("push1","Large screen");
            return false;
        }
        else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
            Log.d("push1","Normal sized screen");
            return false;
        }
        else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL){
            Log.d("push1","Small sized screen");
            return false;
        }
        else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            Log.d("push1","XLarge sized screen");
            return true;
        }
        else{
            Log.d("push1","El tama\u00f1o de la pantalla no es ni X grande, ni grande, ni normal o peque\u00f1a");
            return false;
        }
    }

    // Toma los valores entre llaves de la expresion regular como longitud maxima de la referencia
    private int regresarMaxValue(String expresion){
        // Uses the numbers inside braces in the pattern as the maximum reference length. Braces
        // act as delimiters, and every second token is kept. For example, "^[0-9]{10}$" gives
        // "^[0-9]", "10" and "$", so 10 becomes the filter on both reference fields. Each value
        // replaces the earlier filter, so the last group wins. Always returns 0.
        List<String> valores = new ArrayList<>();
        StringTokenizer tokens = new StringTokenizer(expresion, "{}");
        // Counting starts at 1, so the kept tokens are the ones inside braces only when the
        // pattern does not start with "{". "{5}" yields the single token "5" at position 1, which
        // is skipped.
        int posicion = 1;
        while (tokens.hasMoreTokens()){
            String token = tokens.nextToken();
            Log.d("push", "no se agrego " + token);
            if (isPar(posicion)){
                String valor = token.replace("{","").replace("}","");
                valores.add(valor);
                Log.d("push", "agregada" + valor);
            }
            posicion++;
        }
        if (!sku.equals("") && !sku.equals("")){
            // Parses each group as one integer. "{10}" sets 10, while "{8,12}" throws
            // NumberFormatException, which configurarServicio catches and logs.
            for (int i = 0; i < valores.size(); i++){
                Log.d("push", "se asigna" + valores.get(i) + " a MaxLength");
                int maximo = Integer.parseInt(valores.get(i));
                txtReferencia.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximo)});
                txtConfirmarReferencia.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximo)});
            }
        }else{
            // Splits each group on commas and applies each part in turn. "{8,12}" sets 8 and then
            // 12, so 12 is the limit that stays.
            for (int i = 0; i < valores.size(); i++){
                String[] partes = valores.get(i).split(",");
                for (int j = 0; j < partes.length; j++){
                    int maximo = Integer.parseInt(partes[j]);
                    txtReferencia.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximo)});
                    txtConfirmarReferencia.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximo)});
                }
            }
        }
        return 0;
    }

    /**
     * True for even numbers. regresarMaxValue uses it to keep the tokens that sat between braces.
     */
    private boolean isPar(int numero){
        return numero % 2 == 0;
    }


    /**
     * Pairs an id with a name. toString returns the name, so an ArrayAdapter shows it directly.
     */
    public class ObjetosClase {
        int id;
        String nombre;

        public ObjetosClase(int Id, String Nombre) {
            this.id = Id;
            this.nombre = Nombre;
        }

        @Override
        public String toString() {
            return nombre;
        }

        public int getId(){
            return id;
        }
    }
    /**
     * Holds a reference, an amount and a date, all as strings.
     */
    public class oriflameD {
        public String referencia ="";
        public String amount ="";
        public String fecha ="";

        public oriflameD(String r,String a,String f){
            this.referencia = r;
            this.amount = a;
            this.fecha = f;
        }
    }

    public class ticket {
        public String fecha ="";
        public String cliente ="";
        public String direccion ="";
        public String carrier ="";
        public String producto ="";
        public String cel ="";
        public String monto ="";
        public String result ="";
        public String auth ="";
        public String infogeneral ="";
        public String info ="";

        /**
         * Copies one ticket JSON object into the fields. Every key must be present, because
         * getString throws JSONException when one is missing.
         */
        public ticket(JSONObject jsonObject)  throws JSONException {
            this.fecha          = jsonObject.getString("fecha");
            this.cliente        = jsonObject.getString("cliente");
            this.direccion      = jsonObject.getString("direccion");
            this.carrier        = jsonObject.getString("carrier");
            this.producto       = jsonObject.getString("producto");
            this.cel            = jsonObject.getString("cel");
            this.monto          = jsonObject.getString("monto");
            this.result         = jsonObject.getString("result");
            this.auth           = jsonObject.getString("auth");
            this.infogeneral    = jsonObject.getString("infogeneral");
            this.info           = jsonObject.getString("info");
        }
    }

    /**
     * Carries out the payment: it gets a request id, sends the transaction and maps the reply.
     * Codes 1 to 4 from either call become connection alerts. Recognised rcodes go on to
     * CheckTransactionsync for the final status, and any other rcode shows the result dialog at
     * once.
     */
    class asyncrono extends AsyncTask<String, String, String> {

        /**
         * Filled from the comma-separated transaction reply. transaction_id is later parsed as an
         * int for the ticket and print buttons.
         */
        String transaction_id = "";
        String rcode = "";
        String rcode_description = "";
        String op_accountR = "";
        String op_authorization = "";


        @Override
        protected void onPreExecute() {

            // The dialog cannot be cancelled, so the user stays on this screen until the reply
            // arrives.
            dialogo = new ProgressDialog(ServiciosDetalleActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            RequestID = comun.obtenerRequestID(username,password);
            // obtenerRequestID returns "1" to "4" on failure; any other value is used as the
            // request id and kept in RequestID for the status check.
            if(RequestID.equals("1")){ return "1";} else if(RequestID.equals("2")){ return "2"; }
            else if(RequestID.equals("3")){ return "3"; }
            else if(RequestID.equals("4")){ return "4"; }

            //Enviando al DoTransaction
            String skuRecarga1 =txtReferencia.getText().toString();
            // Spaces are removed from the reference, which is sent as the account number alongside
            // skuRecarga as the product.
            skuRecarga1= txtReferencia.getText().toString().replace(" ","");
            String cadena = comun.llamarDoT(RequestID,username,skuRecarga,skuRecarga1,montoRecarga);
            // Only "3" and "4" from llamarDoT are failure markers; any other reply is split as
            // comma-separated fields.
            if(cadena.equals("3")){
                return "3";
            }else if(cadena.equals("4")){
                return "4";
            }
            String[] result ;
            // The limit of 5 keeps any later commas inside the authorization field. For example,
            // "123,0,OK,5512345678,A,B" gives authorization "A,B".
            result = cadena.split(",",5);

            transaction_id = result[0].toString();
            rcode = result[1].toString();
            rcode_description = result[2].toString();
            op_accountR = result[3].toString();
            op_authorization = result[4].toString();

            String mensajeFinal = "";
            // Codes 0, 1 and 3 become EXITO, PENDIENTE and FRACASO, and code 2 returns the request
            // id; all of these lead to the status check. Any other code returns "" and fills
            // mensaje. For example, rcode 15 shows "15 <description>" followed by the reference
            // and amount.
            switch (rcode.toString()){
                case "0": mensajeFinal = "EXITO"; break;
                case "1": mensajeFinal = "PENDIENTE"; break;
                case "2": mensajeFinal = RequestID; break;
                case "3": mensajeFinal = "FRACASO"; break;
                default: mensajeFinal= "";
                    mensaje = rcode + " " +rcode_description +"\n"+ "Referencia: " + op_accountR + "\n" + "Monto: " +
                            montoRecarga;
                    break;
            }


            return mensajeFinal;
        }

        @Override
        protected void onPostExecute( String resultado ) {
            dialogo.dismiss();
            resultado.split(",",2);
            String estado = resultado;
            // An empty result means an unlisted rcode, so the result dialog is built right away
            // from the mensaje written in the background.
            if(resultado.equals("")){

                // Keeps rotation within the current orientation family, landscape or portrait,
                // while the result dialog is on screen.
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//se queda con esta direccion
                }else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//se queda con esta direccion
                }
                AlertDialog.Builder mensaje = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                //Construccion de mensaje
                View customLayout = getLayoutInflater().inflate(R.layout.dialog_mrb,null);

                ImageView imgDialogo = (ImageView)customLayout.findViewById(R.id.imgDialog);
                TextView txtTitulo =(TextView) customLayout.findViewById(R.id.txtTituloDialogo);
                TextView txtMensaje = (TextView) customLayout.findViewById(R.id.txtMensajeDialogo);
                Button btnAceptar = (Button) customLayout.findViewById(R.id.btnAceptarDialogo);
                Button btnEnviarTicket = (Button) customLayout.findViewById(R.id.btnEnviarTicketDialogo);
                Button btnImprimir= (Button) customLayout.findViewById(R.id.btnImprimirDialogo);
                Button btnFavoritos = (Button) customLayout.findViewById(R.id.btnFavoritosDialogo);

                txtTitulo.setText("");
                txtMensaje.setText(ServiciosDetalleActivity.this.mensaje);


                // The icon is chosen by result word: pay for EXITO, error for FRACASO, alert for
                // everything else.
                if(resultado.equals("EXITO")){imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.pay));
                }else if(resultado.equals("FRACASO")){imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.error));}
                else{imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.alert));}

                btnAceptar.setText("Aceptar");

                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                  }
                });

                // The delivery prompt receives the transaction id parsed as an int, which is later
                // needed both for SMS and email.
                btnEnviarTicket.setText("Ticket");
                btnEnviarTicket.setOnClickListener(new View.OnClickListener() {//Enviar Ticket
                    @Override
                    public void onClick(View v) {
                        MensajeAlertaMail("Envio",
                                "Ingresa un correo o un n\u00famero celular para enviar el ticket",
                                Integer.parseInt(transaction_id));
                         }
                });

                btnImprimir.setText("Imprimir");
                btnImprimir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // Printing starts only when the application flag from getBtnImprimir
                            // is set. Otherwise an alert points to the printer settings and
                            // finishes the activity, and any exception here also finishes it.
                            if (((MyVariables) ServiciosDetalleActivity.this.getApplication()).getBtnImprimir() ){
                                asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
                                asyncTicket.execute();
                            }else{
                                //NO SE PUEDE IMPRIMIR
                                AlertDialog.Builder mensaje = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                                mensaje.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras")
                                        .setTitle("AVISO")
                                        .setIcon(R.drawable.alert)
                                        .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();

                                            }
                                        })
                                        .create();

                                mensaje.show();
                            }

                        }catch (Exception e){
                            finish();

                        }
                    }
                });

                btnFavoritos.setText("Favoritos");
                // The Favoritos button is disabled when this screen was itself opened in mismo
                // mode. Otherwise it reopens this activity in mismo mode with the paid reference,
                // amount, sku and carrier so an alias can be added, and finishes this instance.
                if( vengoDe.equals("mismo") ){
                    btnFavoritos.setTextColor(Color.GRAY);
                    btnFavoritos.setEnabled(false);
                }else{
                    btnFavoritos.setEnabled(true);
                    btnFavoritos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MyVariables) ServiciosDetalleActivity.this.getApplication()).setpRegresar("btn_recarga");
                            Intent i = new Intent(ServiciosDetalleActivity.this, ServiciosDetalleActivity.class);
                            i.putExtra("username", username);
                            i.putExtra("password",password);
                            i.putExtra("carrier", carrier);
                            i.putExtra("referencia", txtReferencia.getText().toString().trim());
                            i.putExtra("monto", montoRecarga);
                            i.putExtra("skuRecarga", skuRecarga);
                            i.putExtra("vengoDe", "mismo");
                            startActivity(i);
                            finish();
                        }
                    });
                }

                mensaje.setView(customLayout);
                AlertDialog dialog = mensaje.create();
                dialog.show();

            }else if(estado.equals("1")){
                // Codes 1 and 2 come from the request-id step, and 3 and 4 from either call. Each
                // shows its own numbered connection message.
                MensajeAlerta("AVISO","Favor de validar su conexion a internet (10)");
            }
            else if(estado.equals("2")){
                MensajeAlerta("AVISO","Favor de validar su conexion a internet (11)");
            }else if(estado.equals("3")){
                MensajeAlerta("AVISO","Sin conexi\u00f3n a internet, Favor de validar su transaccion en el portal (12)");
            }else if(estado.equals("4")){
                MensajeAlerta("AVISO","Sin conexi\u00f3n a internet, Favor de validar su transaccion en el portal (13)");
            }
            else {//Inicio Check
                // Result words and request ids lead to polling the final status, which reuses
                // RequestID.
                CheckTransactionsync check = new CheckTransactionsync();

                check.execute();
            }//FIN check

        }
    }

    /**
     * Emails the ticket for transaction mId. The address is checked again in the background: an
     * invalid one yields code 3 and reopens the prompt, code 0 confirms and finishes, and any
     * other code shows the service message and finishes.
     */
    class AsyncronoEnviarTicket extends AsyncTask<String,String,String[]> {

        private final String mUsuario;
        private final String mPassword;
        private final String mMail;
        private final int mId;
        AsyncronoEnviarTicket( String mUsuario, String mPassword, String mMail, int mId ) {
            this.mUsuario = mUsuario;
            this.mPassword = mPassword;
            this.mMail = mMail;
            this.mId = mId;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog( ServiciosDetalleActivity.this );
            dialogo.setMessage("Enviando ticket por Email...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground( String... strings ) {
            // Default reply, replaced by the service reply or by code 3 when the address is
            // invalid.
            String[] getRespuesta={"1","No se puede enviar el correo, intentar mas tarde"};
            if( isValidEmail(mMail) ){
                getRespuesta = comun.llamarGetTicketEmail(mUsuario,mPassword,mMail,mId);
            }else{
                getRespuesta[0]="3";
                getRespuesta[1]="Correo Inv\u00e1lido";
            }
            return  getRespuesta;
        }

        @Override
        protected void onPostExecute( String[] getRespuesta ) {
            dialogo.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(ServiciosDetalleActivity.this);
            builder.setCancelable(false);
            if( getRespuesta[0].equals("0") ){
                MensajeAlerta2("Envio","Ticket enviado por correo electr\u00f3nico");
            }else if ( getRespuesta[0].equals("3") ){
                MensajeAlertaMail("Envio","Ingresa un correo o un n\u00famero celular para enviar el ticket", mId);
            }else{
                MensajeAlerta2("Aviso",getRespuesta[1]);
            }
        }
    }

    /**
     * Sends the ticket by SMS. As MensajeAlertaMail builds it, mCadena carries the transaction id
     * as text and mCodigo the phone number.
     */
    class AsyncronoEnviarTicketSMS extends AsyncTask<String,String,String[]> {
        private final String mUsuario;
        private final String mPassword;
        private final String mCadena;
        private final String mCodigo;
        private Integer mCarrier;


        AsyncronoEnviarTicketSMS( String mUsuario, String mPassword, String mCadena, String mCodigo, Integer mCarrier ) {
            this.mUsuario   = mUsuario;
            this.mPassword  = mPassword;
            this.mCadena    = mCadena;
            this.mCodigo    = mCodigo;
            // Set to 1 and then replaced by the argument, so the value sent is the one passed in.
            this.mCarrier   = 1;
            this.mCarrier   =  mCarrier;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog( ServiciosDetalleActivity.this );
            dialogo.setMessage("Enviando ticket por SMS...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground( String... strings ) {
            // Default reply, kept if the service call throws, since the exception is only printed.
            String[] resultado= {"1","No se puede enviar el correo m\u00e1s tarde"};

            // Only the length is checked again here, so any 10-character text is accepted.
            if( isValidPhone(mCodigo) ){
                try {
                    resultado = comun.llamarGetTicketSms( mUsuario,mPassword, mCodigo,mCadena,mCarrier);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                resultado[0]= "3";
                resultado[1]= "Tel\u00e9fono Inv\u00e1lido";
            }
            return  resultado;
        }

        @Override
        protected void onPostExecute( String[] resultado ) {
            dialogo.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder( ServiciosDetalleActivity.this );
            builder.setCancelable( false );
            if( resultado[0].equals("0") ){
                MensajeAlerta2("Envio",resultado[1]);
            }else if( resultado[0].equals("3") ){
                // Code 3 reopens the prompt, and mCadena is parsed back into the int transaction
                // id.
                MensajeAlertaMail("Envio","Ingresa un correo o un n\u00famero celular para enviar el ticket", Integer.parseInt(mCadena));
            }else{
                MensajeAlerta2("Aviso",resultado[1]);
            }
        }

        /**
         * True only for non-empty text exactly 10 characters long; the characters themselves are
         * not checked.
         */
        public final boolean isValidPhone(String target) {
            try {
                if ( TextUtils.isEmpty( target ) ) {
                    return false;
                } else {
                    if ( target.length() == 10 ){
                        return  true;
                    }else{
                        return false;
                    }

                }
            } catch (Exception e){
                return false;
            }
        }
        /**
         * Prompt with a text field. Enviar only logs the input, and Cancelar finishes the
         * activity.
         */
        public void MensajeAlertasms(String titulo,String texto,final String tr_id){
            AlertDialog.Builder builder = new AlertDialog.Builder( ServiciosDetalleActivity.this );

            // Set an EditText view to get user input
            final EditText input = new EditText( ServiciosDetalleActivity.this );
            input.setInputType ( InputType.TYPE_CLASS_TEXT );
            builder.setView(input);
            //Mensaje

            builder.setMessage(texto)
                    .setTitle(titulo)
                    .setIcon(R.drawable.email)

                    .setNeutralButton("Enviar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.i("Enviar SMS", input.getText().toString());
                        }
                    })

                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        // cancelar reporte
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })

                    .create();

            builder.show();
        }

    }

    /**
     * Saves a favourite by sending the Gson JSON to llamarGetFavoritos with operation 1. Code 0
     * returns RESULT_OK to the caller and finishes; -28 means the record already exists and keeps
     * the screen open. Any other code shows a toast, returns RESULT_CANCELED and finishes.
     */
    class asyncronoGetFavoritos extends AsyncTask < String, String, String[] > {

        private final String cadena;

        asyncronoGetFavoritos( String cadena ) {
            this.cadena = cadena;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog( ServiciosDetalleActivity.this );
            dialogo.setMessage( "Procesando..." );
            dialogo.setIndeterminate( false );
            dialogo.setCancelable( false );
            dialogo.show();
        }

        @Override
        protected String[] doInBackground( String... strings ) {
            // Starts as an array of eleven nulls, and only codes 0 and -28 replace it with the
            // reply. Any other code reaches onPostExecute with a null first element, which the
            // "0".equals(...) comparisons treat as neither case.
            String[] mensaje = new String[11];

            // The reply is also kept in the activity field RespuestaGetFavoritos.
            RespuestaGetFavoritos = comun.llamarGetFavoritos( username, password, 1, cadena );
            if ( RespuestaGetFavoritos[0].equals("0") ){
                mensaje = RespuestaGetFavoritos;
            }else if ( RespuestaGetFavoritos[0].equals("-28") ){
                mensaje = RespuestaGetFavoritos;
            }

            return  mensaje;
        }

        @Override
        protected void onPostExecute( String[] mensaje ) {
            dialogo.dismiss();
            try{
                // Literal-first comparisons keep a null code from throwing, so it falls through to
                // the failure branch.
                if ( "0".equals(mensaje[0]) ){
                    Intent returnIntent = new Intent();
                    returnIntent.setData( Uri.parse("") );
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }else if ( "-28".equals(mensaje[0]) ){
                    MensajeAlerta( "Aviso", "El registro ya existe." );
                }else{
                    Toast.makeText( ServiciosDetalleActivity.this, "No se pudo guardar la informaci\u00f3n, intenta m\u00e1s tarde.", Toast.LENGTH_LONG ).show();
                    Intent returnIntent = new Intent();
                    returnIntent.setData( Uri.parse("") );
                    setResult(RESULT_CANCELED, returnIntent);
                    finish();
                }

            }catch (Exception ex){

            }

        }
    }

    /**
     * Shape of a favourite as Gson writes it. The field names, amoun and date_fin included, become
     * the JSON keys.
     */
    private class SerializeFavorito {
        private String referencia;
        private String alias;
        private boolean activo;
        private String sku;
        private String amoun;
        private String date_fin;

        private SerializeFavorito(String referencia, String alias, boolean activo, String sku, String amoun, String date_fin) {
            this.referencia = referencia;
            this.alias = alias;
            this.activo = activo;
            this.sku = sku;
            this.amoun = amoun;
            this.date_fin = date_fin;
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


        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getAmoun() {
            return amoun;
        }

        public void setAmoun(String amoun) {
            this.amoun = amoun;
        }

        public String getDate_fin() {
            return date_fin;
        }

        public void setDate_fin(String date_fin) {
            this.date_fin = date_fin;
        }

        public boolean isActivo() {
            return activo;
        }

        public void setActivo(boolean activo) {
            this.activo = activo;
        }
    }

    /**
     * Fetches the amount owed for the reference with llamarCheckSku and prepares payment. The
     * reply holds [0] the code, [1] the amount and [2] a message or client name. Code 0 fills the
     * amount, locks both reference fields and switches the button to Pagar. Code 2 reports the
     * message and lets the user type the amount, code 10 only enables the amount field, and other
     * codes show the message or a retry alert.
     */
    class asyncronoValidarMonto extends AsyncTask<String, String, String[]> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog( ServiciosDetalleActivity.this );
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... strings) {
            // The reference is sent exactly as typed, while asyncrono removes spaces before
            // paying.
            String[] getRespuesta = comun.llamarCheckSku( username,password,txtReferencia.getText().toString(),skuRecarga);
            return  getRespuesta;
        }

        @Override
        protected void onPostExecute(String[] getRespuesta) {
            dialogo.dismiss();
            Double Monto = 0.0;
            AlertDialog.Builder builder = new AlertDialog.Builder(ServiciosDetalleActivity.this);
            builder.setCancelable(false);

            // Success: from here on the button pays through iniciaTransaccion unless a branch
            // below replaces the listener.
            if (getRespuesta[0].equals("0")) {//Se obtuvo el saldo
                // Double.toString formats the amount, so "350" appears as "350.0", and BigDecimal
                // later keeps that scale when the amount is sent.
                Monto = Double.parseDouble(getRespuesta[1]);

                txtMonto.setText(Monto.toString());
                txtReferencia.setEnabled(false);
                txtConfirmarReferencia.setEnabled(false);
                bntEnvia.setText("Pagar");

                bntEnvia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iniciaTransaccion();
                    }
                });
                if ( !skuRecarga.equals("") && !skuRecarga.equals("") ){
                    if( !skuRecarga.equals("") && !skuRecarga.equals("") && !skuRecarga.equals("") && !skuRecarga.equals("") && !skuRecarga.equals("") ) {
                        // One sku, matched by name, turns the button into Regresar (back) and
                        // loads the pending orders for the user to choose from, instead of paying
                        // the fetched amount.
                        if( skuRecarga.equals("ORIFLAM01") ) {
                            bntEnvia.setText("Regresar");
                            bntEnvia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            });
                            new asyncListOriflame().execute();
                        } else if( skuRecarga.equals("") ){
                            // Shows the client name from [2] in upper case and unlocks the amount
                            // for editing, while the reference stays locked.
                            txtNombreCliente.setText(getRespuesta[2].toString().toUpperCase());
                            txtNombreCliente.setVisibility(View.VISIBLE);
                            if( getRespuesta[0].equals("0") ){
                                txtMonto.setEnabled(true);
                                txtReferencia.setEnabled(false);
                                bntEnvia.setText("Pagar");
                                bntEnvia.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        iniciaTransaccion();
                                    }
                                });
                            }else{
                                txtMonto.setEnabled(false);
                                txtReferencia.setEnabled(true);
                            }
                        } else if (Monto <= 0) {
                            // An amount of zero or less unlocks the field. It shows the message
                            // from [2], or, when [2] is the placeholder text anyType{}, a note
                            // about the credit balance with the amount.
                            txtMonto.setEnabled(true);
                            if (!getRespuesta[2].equals("anyType{}") ) {
                                MensajeAlerta("Aviso",getRespuesta[2]);
                            }else{
                                MensajeAlerta("Aviso","Cuenta con saldo a favor.\nSaldo = $"+ Monto +"\nSi gusta hacer un pago, ingrese el monto manualmente.");
                            }
                        } else {
                            bntEnvia.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    iniciaTransaccion();
                                }
                            });
                        }
                    } else {
                        // Shows [2] unless it is the anyType{} placeholder. A positive amount
                        // locks the field, while zero or less clears it for manual entry.
                        if (!getRespuesta[2].equals("anyType{}") ) {
                            MensajeAlerta("Aviso",getRespuesta[2]);
                        }
                        if ( Double.parseDouble(getRespuesta[1]) <=0){
                            txtMonto.setEnabled(true);
                            txtMonto.setText("");
                        }else{
                            txtMonto.setEnabled(false);
                        }
                    }
                } else {
                    // Same handling as the branch above: message unless it is a placeholder, then
                    // the amount field is locked or cleared depending on the sign.
                    if (!getRespuesta[2].equals("anyType{}") ) {
                        MensajeAlerta("Aviso",getRespuesta[2]);
                    }
                    if ( Double.parseDouble(getRespuesta[1]) <=0){
                        txtMonto.setEnabled(true);
                        txtMonto.setText("");
                    }else{
                        txtMonto.setEnabled(false);
                    }
                }
            }//FIN COMPARAR RCODE
            else if (getRespuesta[0].equals("2")) {
                // Code 2: the lookup failed. Depending on skuRecarga, the user either gets a retry
                // alert with the amount locked, or the service message with the amount unlocked
                // and the Pagar action.
                if ( skuRecarga.equals("") ){
                    MensajeAlerta("Aviso","No se pudo realizar la consulta de saldo, intente m\u00e1s tarde");
                    txtMonto.setEnabled(false);

                }else{
                    MensajeAlerta("Aviso",getRespuesta[2].toString());
                    txtMonto.setEnabled(true);
                    txtReferencia.setEnabled(false);
                    txtConfirmarReferencia.setEnabled(false);
                    bntEnvia.setText("Pagar");

                    bntEnvia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            iniciaTransaccion();
                        }
                    });
                }
            }
            else if ( getRespuesta[0].equals("10") ){
                // Code 10 only unlocks the amount; the button keeps its Obtener monto action.
                txtMonto.setEnabled(true);
            }
            else if(getRespuesta[2].equals("") || getRespuesta[2].equals("anyType{}")){
                // Any other code shows a generic retry alert when [2] is empty or the placeholder,
                // and the service message otherwise.
                MensajeAlerta("Aviso","No se pudo realizar la consulta de saldo, intente m\u00e1s tarde");
            }
            else{
                MensajeAlerta("Aviso",getRespuesta[2]);
            }
        }
    }

    /**
     * Loads the pending orders for the reference and shows them in a list dialog. On code 0 the
     * [2] text is split on commas into orders and each order on "|" into number, amount and a
     * third field; for example, "A1|250|x,B2|90|y" gives two rows. Tapping a row stores its number
     * and amount in the application object, and Aceptar uses them to build the payment.
     */
    class asyncListOriflame extends AsyncTask<String, String, String > {
        @Override
        protected void onPreExecute() {
            // The progress dialog cannot be dismissed by the user; onPostExecute dismisses it.
            dialogo = ProgressDialog.show(ServiciosDetalleActivity.this, "Por favor espere...", "Cargando informacion.", false, false);
        }

        @Override
        protected String doInBackground(String... strings) {
            String[] retornar;
            comunWS comun = new comunWS();
            retornar = comun.llamarCheckSku(username,password,txtReferencia.getText().toString(),skuRecarga);
            if (retornar[0].toString().equals("0")){
                return  retornar[2].toString();
            }else{
                return  "err";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            if (!s.equals("err")){
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                    LayoutInflater inflater = ServiciosDetalleActivity.this.getLayoutInflater();
                    View  dialogView = inflater.inflate(R.layout.dialog_oriflame,null);
                    ImageView imgDialogo = (ImageView)dialogView.findViewById(R.id.imgDialog);
                    TextView txtMensaje = (TextView) dialogView.findViewById(R.id.txtMensajeDialogo);
                    imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.thumb_serv_oriflame));
                    txtMensaje.setText("Pedido: " + "Seleccionar pedido");
                    ArrayList<DatosOriflame> listaD = new ArrayList<>();
                    ArrayList <String> lista = new ArrayList<>();
                    ArrayList <String> listaM = new ArrayList<>();
                    ListView listOriflame = (ListView) dialogView.findViewById(R.id.gvOriflame);
                    Button btnAceptar = (Button) dialogView.findViewById(R.id.btnAceptarDialogo);
                    try {

                        // The rows of lista, listaM and listaD share index i, so a tapped position
                        // maps to the same order in each list.
                        String[] tmp = s.split(",");
                        for (int i = 0; i<tmp.length; i++){
                            String  [] con = tmp[i].split("\\|");
                            // split always returns at least one element, so this test always
                            // passes. An entry with fewer than three parts throws, and the catch
                            // below keeps the rows added so far.
                            if (con.length > 0 ){

                                lista.add(i,con[0].toString());
                                listaM.add(i,con[1].toString());
                                listaD.add(new DatosOriflame(i, con[0].toString(), con[1].toString(), con[2].toString()));
                            }

                        }
                        AdapterDatosOriflame adapter = new AdapterDatosOriflame(ServiciosDetalleActivity.this,listaD);
                        listOriflame.setAdapter(adapter);
                        // The selection goes into the application object, and the dialog text is
                        // updated to show which order and amount will be paid.
                        listOriflame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                ((MyVariables) ServiciosDetalleActivity.this.getApplication()).setPedidoOriflame(lista.get(i).toString());
                                ((MyVariables) ServiciosDetalleActivity.this.getApplication()).setMontoOriflame(listaM.get(i).toString());
                                txtMensaje.setText("Pagar Pedido: "+lista.get(i).toString() + "  $" + listaM.get(i).toString());

                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    builder.setView(dialogView);
                    AlertDialog dialogOriflame = builder.create();


                    btnAceptar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String Pedido = ((MyVariables) ServiciosDetalleActivity.this.getApplication()).getPedidoOriflame();
                            String  Monto = ((MyVariables) ServiciosDetalleActivity.this.getApplication()).getMontoOriflame();

                            // An empty stored order number means nothing has been picked yet, so
                            // the dialog stays open with an alert.
                            if(Pedido.equals("")){
                                MensajeAlerta("Alerta","Seleccionar pedido a pagar.");

                            }else{
                                // The reference becomes "reference|order", for example "123|A1",
                                // while the confirmation field holds only the order. Si starts
                                // asyncrono directly, without going through iniciaTransaccion's
                                // checks.
                                txtReferencia.setText(txtReferencia.getText()+ "|"+Pedido);
                                txtConfirmarReferencia.setText(Pedido);
                                txtMonto.setText(Monto);
                                montoRecarga = txtMonto.getText().toString();
                                String  mensaje  = "";
                                // Total is commission plus amount, both parsed as doubles. For
                                // example, commission 10.0 and amount "250" give Total 260.0.
                                Double Comision = Double.parseDouble(comisiondb) ;
                                mensaje += "Referencia: " + txtReferencia.getText().toString() + "\n";
                                mensaje += "Monto: $" + montoRecarga + "\n";
                                mensaje += "Comisi\u00f3n: $" + Comision + "\n";
                                mensaje += "Total: $" + (Comision+Double.parseDouble(montoRecarga.trim()))+ "\n";
                                mensaje += "\u00bfDesea continuar?";

                                AlertDialog.Builder mensajeFinal = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                                mensajeFinal.setMessage(mensaje)
                                        .setTitle("Confirmaci\u00f3n de Pago")
                                        .setIcon(R.drawable.ps)
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                asyncrono a = new asyncrono();
                                                a.execute();
                                            }
                                        })
                                        .create();
                                mensajeFinal.show();

                                // The order dialog closes once the payment confirmation has been
                                // shown on top of it.
                                dialogOriflame.dismiss();
                            }


                        }
                    });


                    dialogOriflame.show();
                }catch (Exception e){
                    MensajeAlerta("ERROR", e.getMessage());
                }
            }else{
                MensajeAlerta("ERROR", "No se pudieron cargar las referencias de Oriflame, intente mas tarde.");
            }
        }
    }

    /**
     * Gets a bitmap for imgRecibo from comun.dialogoAvisosImportantes and shows it inside a plain
     * dialog with an Aceptar button.
     */
    class asyncronoImg extends AsyncTask<String, String, Bitmap> {

        ImageView image;

        asyncronoImg(){
            image = new ImageView(ServiciosDetalleActivity.this);
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(ServiciosDetalleActivity.this);
            dialogo.setMessage("Cargando recibo...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Runs on the background thread; onPostExecute puts the returned bitmap into a new
            // ImageView.
            Bitmap imagen2 = comun.dialogoAvisosImportantes(imgRecibo);
            return imagen2;
        }

        @Override
        protected void onPostExecute(Bitmap imagen) {
            dialogo.dismiss();
            image.setImageBitmap(imagen);
            new AlertDialog.Builder(ServiciosDetalleActivity.this)
                    .setMessage("  ")
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setView(image).create().show();
        }
    }

    /**
     * Polls the transaction status with the saved RequestID while the reply code is "2", counting
     * elapsed seconds on a Timer. After 60 seconds it stops and reports a timeout. It then builds
     * mensaje and the same result dialog as asyncrono, with ticket, print and favourite actions.
     */
    class CheckTransactionsync extends AsyncTask<String, String, String > {

        String transaction_id;
        String op_accountR;
        String op_authorization;
        String rcode_description;

        Timer timer;
        /**
         * Incremented once a second by Contador on the Timer's own thread and read by the polling
         * loop.
         */
        int segundos = 0;
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(ServiciosDetalleActivity.this);
            dialogo.setMessage("Procesando... (Favor de no cerrar la aplicaci\u00f3n, espera un momento)");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            Integer Timeout = 60;
            String[] token;
            // Consulta el estado de la transaccion mientras siga pendiente ("2")
            segundos = 0;
            timer = new Timer();
            // The first tick fires immediately, then every 1000 ms, while the loop below calls
            // llamarCheck back to back with no pause between requests.
            timer.schedule (new Contador(), 0, 1000);
            String cadena ="err";
            String respuesta = "2";

            while (respuesta.equals("2")) {
                cadena = comun.llamarCheck(RequestID, username);
                // Same five-field layout as the transaction reply, with the limit of 5 keeping
                // later commas inside the authorization.
                token = cadena.split(",", 5);
                transaction_id = token[0].toString();
                respuesta = token[1].toString();
                rcode_description = token[2].toString();
                op_accountR = token[3].toString();
                op_authorization = token[4].toString();
                // The returned text begins with the status code followed by the description,
                // reference, amount and folio, for example "0 <description>" followed by those
                // three lines.
                cadena = respuesta + " " + rcode_description + "\n";
                cadena += "Referencia: " + op_accountR + "\n";
                cadena += "Monto: " + montoRecarga + "\n";
                cadena += "Folio: " + op_authorization ;
                respuestaCheckTransaction = cadena ;
                // Checked only after each reply returns, so a slow call can push the total past 60
                // seconds. The timeout text then becomes resultado.
                if (segundos >= Timeout) {
                    timer.cancel();
                    return "Tiempo exedido (timeOut) ";
                }
            }

            timer.cancel();
            return cadena;
        }

        @Override
        protected void onPostExecute(String resultado) {
            dialogo.dismiss();


            // anyType{} placeholders are replaced: authorization becomes 000000, the id becomes 0
            // so that later Integer.parseInt calls succeed, and the description becomes empty.
            if(op_authorization.contains("anyType{}") ){
                op_authorization ="000000";
            }
            if(transaction_id.contains("anyType{}") ){
                transaction_id ="0";
            }
            if(rcode_description.contains("anyType{}") ){
                rcode_description ="";
            }

            // Positional arguments: %1 id, %2 carrier, %3 the status text, %4 authorization, %5
            // the reference shown under TELEFONO, %6 the amount with ".00" appended, %7
            // description.
            ServiciosDetalleActivity.this.mensaje = String.format("Tu transacción con Id: %1$s a la compañía: %2$s fue un %3$s\n  \n TELEFONO: %5$s \n MONTO:$ %6$s.00\nFOLIO: %4$s\n \n DESCRIPCIÓN: %7$s ", transaction_id, carrier, resultado,
                    op_authorization, op_accountR, montoRecarga, rcode_description);

            // Same orientation handling as in asyncrono: rotation stays within the current
            // landscape or portrait family while the dialog is shown.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//se queda con esta direccion
            }else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//se queda con esta direccion
            }

            AlertDialog.Builder mensaje = new AlertDialog.Builder(ServiciosDetalleActivity.this);
            //Construccion de mensaje
            View customLayout = getLayoutInflater().inflate(R.layout.dialog_mrb,null);

            ImageView imgDialogo = (ImageView)customLayout.findViewById(R.id.imgDialog);
            TextView txtTitulo =(TextView) customLayout.findViewById(R.id.txtTituloDialogo);
            TextView txtMensaje = (TextView) customLayout.findViewById(R.id.txtMensajeDialogo);
            Button btnAceptar = (Button) customLayout.findViewById(R.id.btnAceptarDialogo);
            Button btnEnviarTicket = (Button) customLayout.findViewById(R.id.btnEnviarTicketDialogo);
            Button btnImprimir= (Button) customLayout.findViewById(R.id.btnImprimirDialogo);
            Button btnFavoritos = (Button) customLayout.findViewById(R.id.btnFavoritosDialogo);

            txtTitulo.setText("");
            txtMensaje.setText(ServiciosDetalleActivity.this.mensaje);
            if(resultado.equals("EXITO")){imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.pay));}
            else{if ( resultado.equals("FRACASO") ) { imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.error)); }
            else{ imgDialogo.setImageDrawable(getResources().getDrawable(R.drawable.alert)); } }

            btnAceptar.setText("Aceptar");
            btnAceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { finish(); }
            });

            btnEnviarTicket.setText("Ticket");
            btnEnviarTicket.setOnClickListener(new View.OnClickListener() {//Enviar Ticket
                @Override
                public void onClick(View v) {
                    MensajeAlertaMail("Envio",
                            "Ingresa un correo o un n\u00famero celular para enviar el ticket",
                            Integer.parseInt(transaction_id));
                }
            });


            btnImprimir.setText("Imprimir");
            btnImprimir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // As in asyncrono, printing depends on the application flag, and both the
                        // refusal and any exception finish the activity.
                        if (((MyVariables) ServiciosDetalleActivity.this.getApplication()).getBtnImprimir() ){
                            asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
                            asyncTicket.execute();

                        }else{
                            //NO SE PUEDE IMPRIMIR
                            AlertDialog.Builder mensaje = new AlertDialog.Builder(ServiciosDetalleActivity.this);
                            mensaje.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras")
                                    .setTitle("AVISO")
                                    .setIcon(R.drawable.alert)
                                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();

                                        }
                                    })
                                    .create();

                            mensaje.show();
                        }

                    }catch (Exception e){
                        finish();

                    }
                }
            });

            btnFavoritos.setText("Favoritos");
            // As in asyncrono, Favoritos is disabled in mismo mode; otherwise it reopens this
            // screen in mismo mode with the paid values.
            if( vengoDe.equals("mismo") ){
                btnFavoritos.setTextColor(Color.GRAY);
                btnFavoritos.setEnabled(false);
            }else{
                btnFavoritos.setEnabled(true);
                btnFavoritos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyVariables) ServiciosDetalleActivity.this.getApplication()).setpRegresar("btn_recarga");
                        Intent i = new Intent(ServiciosDetalleActivity.this, ServiciosDetalleActivity.class);
                        i.putExtra("username", username);
                        i.putExtra("password",password);
                        i.putExtra("carrier", carrier);
                        i.putExtra("referencia", txtReferencia.getText().toString().trim());
                        i.putExtra("monto", montoRecarga);
                        i.putExtra("skuRecarga", skuRecarga);
                        i.putExtra("vengoDe", "mismo");
                        startActivity(i);
                        finish();
                    }
                });
            }

            mensaje.setView(customLayout);
            AlertDialog dialog = mensaje.create();
            dialog.show();


        }

        /**
         * Adds one to segundos each time the timer fires, once a second.
         */
        class Contador extends TimerTask{
            @Override
            public void run() {
                segundos++;
            }
        }//contador

    }

    /**
     * Fetches the ticket data for the transaction as JSON and prints one ticket per element of its
     * "ticket" array through ticketImprimir. It then dismisses the progress dialog and finishes
     * the activity, even when parsing fails.
     */
    class asyncronoLlamarGetTicket extends AsyncTask<String, String, String> {

        private final Integer id_transac;
        asyncronoLlamarGetTicket(Integer id_transac){
            this.id_transac=id_transac;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(ServiciosDetalleActivity.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... mensaje) {

            // Runs on the background thread and returns the raw JSON text for onPostExecute to
            // parse.
            String cadena = comun.llamarGetTicket(username,password,id_transac);
            return cadena;
        }

        @Override
        protected void onPostExecute(String resultado) {
            try {
                List< ticket >  listaQotes = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(resultado);
                // optJSONArray returns null when the key is missing, so jsonArray.length() then
                // throws, and the catch below prints the error before the activity finishes.
                JSONArray jsonArray = jsonObject.optJSONArray("ticket");
                for (int i = 0; i < jsonArray.length(); i++) {
                    listaQotes.add(new ticket(jsonArray.getJSONObject(i)));

                    // Mapping of JSON fields to the print order: carrier is printed as the
                    // service, cel as the reference, auth as the authorization and infogeneral as
                    // the detail.
                    ticketImprimir(listaQotes.get(i).fecha,
                            listaQotes.get(i).cliente,
                            listaQotes.get(i).direccion,
                            listaQotes.get(i).carrier,
                            listaQotes.get(i).producto,
                            listaQotes.get(i).cel,
                            listaQotes.get(i).monto,
                            listaQotes.get(i).result,
                            listaQotes.get(i).auth,
                            listaQotes.get(i).infogeneral,
                            id_transac
                    );
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs after the try block, so the dialog closes and the screen finishes whether or
            // not printing succeeded.
            dialogo.dismiss();
            finish();
        }
    }

    /**
     * Checks the session with GetOperation, using the IMEI and token stored in the application
     * object. Any code other than 100 counts as active. Code 100 with chk "1" requests a new
     * licence, and on rcode 0 stores the new token and counts as active. Any result without the
     * rActive prefix, or an exception, makes onPostExecute call CerrarApp with the text after the
     * first comma.
     */
    class asyncronoActiveSession extends AsyncTask<String,String,String> {

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String... strings) {
            Cws.GetOperationResponse oresponse= new Cws.GetOperationResponse();
            String[] getLogin= new String[2];
            // This local password shadows the activity's field. The licence request uses the one
            // stored in the application object.
            String logon="",password="";
            try{
                String IMEI=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getIMEI();
                String Tocken=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getTocken();
                // Short pauses of 500 ms and 150 ms before the calls run on the background thread,
                // not on the UI thread.
                Thread.sleep(500);
                oresponse = c.GetOperation(username,IMEI,Tocken,"","","",0,"");
                getLogin[0]=String.valueOf(oresponse.rcode);
                getLogin[1]=oresponse.mensaje;
                // Code 100 is the only reply that leads to the licence step. With chk other than
                // "1", the bare message is returned and the session is treated as not active.
                if ( getLogin[0].equals("100")){
                    String chk=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getChk();
                    Thread.sleep(150);
                    if ( chk.equals("1") ){
                        logon=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getUsuario();
                        password=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getPassword();
                        String TelDesc=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getDescripcionTelefono();
                        String DeviceId=((MyVariables) ServiciosDetalleActivity.this.getApplication()).getDeviceID();
                        Thread.sleep(500);
                        Cws.GetLicenceResponse licenceresponse = new Cws.GetLicenceResponse();
                        // Requests a licence with the stored login, the IMEI, the phone
                        // description, the device id and the numeric arguments 10 and 0.
                        licenceresponse = c.GetLicence(logon,password,IMEI,10,TelDesc,0,DeviceId);
                        Log.i("acceso", "rCode: " + licenceresponse.token + " Mensaje: " + licenceresponse.mensaje);
                        String x = "";
                        // Only rcode 0 stores the new token and yields the rActive prefix; if
                        // storing throws, the bare message is returned instead.
                        if ( licenceresponse.rcode == 0){
                            try {
                                ((MyVariables) ServiciosDetalleActivity.this.getApplication()).setTocken(licenceresponse.token);
                                x =  "rActive,"+oresponse.mensaje ;
                            }catch(Exception ex){
                                x =  ""+oresponse.mensaje ;
                            }
                        }else{
                            x =  ""+oresponse.mensaje  ;
                        }
                        return x;
                    }else{
                        return ""+oresponse.mensaje  ;
                    }
                }else{
                    return "rActive,"+oresponse.mensaje ;
                }
            }catch(Exception ex){
                // A failure anywhere in the checks returns a fixed message with the r0 prefix,
                // which leads to CerrarApp.
                return  "r0,Problema al obtener token, favor de intentar de nuevo";
            }
        }
        @Override
        protected void onPostExecute( String resultado ) {

            // The limit of 2 splits only at the first comma, so the message keeps any commas it
            // contains. For example, "r0,Problema al obtener token, favor de intentar de nuevo"
            // yields "r0" and the whole remaining message.
            String[] partes= resultado.split(",",2);

            // Only the exact prefix rActive keeps the screen open; anything else shows the
            // non-dismissable alert that restarts at MainActivity.
            if (!partes[0].equals("rActive")){
                CerrarApp("Aviso",partes[1]);
            }

        }
    }

}
