/*
 * Shows pin products as a two-column grid of image buttons, drawn from the rows of a local SQLite
 * table "productos" whose producto column is 'PINES'. A web service refreshes that table when the
 * screen starts. onCreate reads the credentials from the intent and hooks the search box, and each
 * change in the box reruns cargarPines with a name filter. On a fresh start it also runs
 * AsyncChargeSKU, which calls GetOperation in the background, empties the table and inserts the
 * returned skulist in one transaction. onPostExecute then draws the full list, starts a new task
 * after a token renewal, or shows an alert that leads back to MainActivity. The user, IMEI and
 * token are kept in the MyVariables application object and copied into the saved instance state so
 * a recreated activity can reload.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the catalogue grid and its loader task. The username and password fields come
 * only from the launching intent and are passed on unchanged to PinesDetalle when a button is
 * tapped.
 */
public class catalogo_pines extends AppCompatActivity {

    /**
     * Back arrow at the top of the layout; tapping it just finishes this activity and returns to
     * the previous screen.
     */
    ImageView imgBtnRegresar;
    /**
     * Filled from the intent extras "username" and "password" in onCreate; their only use here is
     * to be copied into the detail intent built for each button.
     */
    private String username = "", password = "";
    /**
     * Task of the most recent load. A new instance is created for every load, since an AsyncTask
     * instance can be executed only once.
     */
    AsyncChargeSKU asyncSKU;
    /**
     * Created in onPreExecute and dismissed in onPostExecute; it is a field of the activity so
     * that both callbacks, which run at different times, reach the same dialog.
     */
    private ProgressDialog dialogo;
    /**
     * Web-service client used from doInBackground, first for GetOperation and, when the token is
     * rejected, for GetLicence.
     */
    Cws webService	   	=	new Cws();


    /**
     * Sets up the screen in a fixed order: layout, back button, credentials from the intent,
     * search listener, then the first load only when there is no saved state.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo_pines);

        imgBtnRegresar = (ImageView)findViewById(R.id.imgBtnRegresar);
        imgBtnRegresar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Expects the launching intent to carry extras holding both "username" and "password"; a
        // key that is absent simply yields null here.
        Bundle extras 	= getIntent().getExtras();
        username 		= extras.getString("username");
        password 		= extras.getString("password");

        // The listener is attached before any data is loaded, so until the task refreshes the
        // table a search shows whatever rows the table already holds.
        listenerBuscar();
        // On a fresh start the load begins here; after recreation onRestoreInstanceState starts it
        // instead, so each creation of the activity starts exactly one load.
        if (savedInstanceState == null) {
            // The task gets user, IMEI and token from MyVariables, not from the intent extras, so
            // it always uses the latest token the application holds.
            asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(),((MyVariables) getApplication()).getIMEI(),((MyVariables) getApplication()).getTocken());
            asyncSKU.execute();
        }
    }

    /**
     * Copies the three session values from MyVariables into the bundle under the keys "usuario",
     * "IMEI" and "Token", so they can be written back into MyVariables when the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        //você pode sobrescrever o método onSaveInstanceState para salvar informaçãoes sobre a "Activity" que devem ser recuperadas quando a "Activity" for carregada.
        super.onSaveInstanceState(savedInstanceState);
        Log.d("GetOperation","onSaveInstanceState  usuario: " + ((MyVariables) this.getApplication()).getUsuario() +" IMEI: " + ((MyVariables) this.getApplication()).getIMEI() + " Token: " + ((MyVariables) this.getApplication()).getTocken());
        // Guarda variables
        savedInstanceState.putString("usuario", ((MyVariables) this.getApplication()).getUsuario());
        savedInstanceState.putString("IMEI", ((MyVariables) this.getApplication()).getIMEI());
        savedInstanceState.putString("Token", ((MyVariables) this.getApplication()).getTocken());
    }
    /**
     * Called only when a saved bundle exists, which pairs with the savedInstanceState == null
     * check in onCreate; it refills MyVariables from the bundle and then starts the load itself.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        //quando a "Activity" for carregada, o método onRestoreInstanceState será chamado para para recuperar o Bundle que havia sido salvo
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("GetOperation","onRestoreInstanceState usuario: " + savedInstanceState.getString("usuario") + "IMEI: " + savedInstanceState.getString("IMEI") + "Token: " + savedInstanceState.getString("Token"));
        //Restaura las variables
        ((MyVariables) this.getApplication()).setUsuario(savedInstanceState.getString("usuario"));
        ((MyVariables) this.getApplication()).setIMEI(savedInstanceState.getString("IMEI"));
        ((MyVariables) this.getApplication()).setTocken(savedInstanceState.getString("Token"));

        // Starts a fresh load with the restored values, so after recreation the table is
        // downloaded again and the grid is rebuilt from it.
        asyncSKU = new AsyncChargeSKU(((MyVariables) this.getApplication()).getUsuario(),((MyVariables) this.getApplication()).getIMEI(),((MyVariables) this.getApplication()).getTocken());
        asyncSKU.execute();

    }

    /**
     * Makes the search box visible and re-runs the catalogue query on every change to its text.
     */
    private void listenerBuscar(){

        TextView txtBuscar = (TextView)findViewById(R.id.txtBuscar);
        txtBuscar.setVisibility(View.VISIBLE);

        txtBuscar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Runs on the UI thread after each edit, so every keystroke synchronously clears and
            // redraws both columns. The text is upper-cased and single quotes are doubled before
            // it is placed inside the LIKE pattern; for example typing "o'x" gives name like
            // '%O''X%', and an empty box gives '%%', which matches every PINES row.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Las comillas simples se duplican para no romper el literal SQL
                cargarPines("select sku, name, monto, info from productos where producto = 'PINES' and name like '%"+s.toString().toUpperCase().replace("'", "''")+"%'  order by name");
            }
        });


    }

    /**
     * Rebuilds the grid from the query, which must return four columns in the order sku, name,
     * monto, info. It returns true when at least one row was read and false when nothing matched
     * or no database was opened; in both cases the old buttons have already been removed. Neither
     * caller in this class uses the return value.
     */
    protected boolean cargarPines(String query) {
        // Alternation flag: rows 1, 3, 5 and so on go to the left column, and rows 2, 4, 6 and so
        // on go to the right one.
        Boolean primero = true;
        LinearLayout content1 = ((LinearLayout)findViewById(R.id.content1));
        // Both containers are cleared before anything is drawn, so each search replaces the
        // previous result instead of adding to it.
        content1.removeAllViews();
        LinearLayout columna1 = new LinearLayout(this);

        columna1.setOrientation(LinearLayout.VERTICAL);
        columna1.setGravity(Gravity.CENTER_HORIZONTAL);
        columna1.setLayoutParams(new ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels for the current screen density; at a density of 2.0 this gives
        // 24 px of left margin.
        int dp1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // Weight 1 on each column lets the two columns share the free width equally inside their
        // parents.
        LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        l1.leftMargin = dp1;
        columna1.setLayoutParams(l1);

        //columna2
        LinearLayout content2 = ((LinearLayout)findViewById(R.id.content2));
        content2.removeAllViews();
        // The right column is configured the same way as the left one: vertical, centred
        // horizontally, weight 1 and a 12 dp left margin.
        LinearLayout columna2 = new LinearLayout(this);
        columna2.setOrientation(LinearLayout.VERTICAL);
        columna2.setGravity(Gravity.CENTER_HORIZONTAL);
        int dp2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        l2.leftMargin = dp2;
        columna2.setLayoutParams(l2);
        //columna2

        SQL admin = new SQL(this);
        // A new helper and database handle are opened on every call, and the handle is closed on
        // both paths below, whether or not rows were found.
        SQLiteDatabase db = admin.getWritableDatabase();

        if(db != null)
        {
            // The query string is executed as given, with no bind arguments, so any caller that
            // builds it from user text must escape quotes itself, as listenerBuscar does.
            Cursor c = db.rawQuery(query, null);

            //Nos aseguramos de que existe al menos un registro
            if (c.moveToFirst()) {

                // One ImageButton is built for each row, with its image, click handler and layout
                // set before it is placed in a column.
                do {
                    // Values are trimmed before being shown or passed on; these final locals are
                    // captured by the click listener below.
                    final String sku            = c.getString(0).trim();
                    final String name           = c.getString(1).trim();
                    final String monto          = c.getString(2).trim();
                    final String info           = c.getString(3).trim();
                    final int imgPin;

                    ImageButton btnPin = new ImageButton(this);
                    // The tag holds the untrimmed SKU; the default branch later overwrites it with
                    // the trimmed value.
                    btnPin.setTag((c.getString(0)));

                    Log.i("******SKU ",sku+ " " + name);
                    // The image lookup runs only on API level 16 and above; on older levels imgPin
                    // is set to -1 instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Matches each SKU to its card image. A switch on a String compares with
                        // equals, so a match must be exact and case-sensitive, and a code with any
                        // extra or changed character falls to the default branch. Several
                        // different codes point to the same drawable, so one image can stand for
                        // more than one product.
                        switch (sku) {
                            case "330PQ2500SHEI0A": imgPin = R.drawable.pin_shein_2500; break;
                            case "217PQ00120CIMEX": imgPin = R.drawable.pin_cinemex120; break;
                            case "289PQCNMX090A": imgPin = R.drawable.cinemexpremium90; break;
                            case "289PQCNMX180A": imgPin = R.drawable.cinemexpremium180; break;
                            case "217PQ0208CIMEX": imgPin = R.drawable.cinemex4boleto_tradicional; break;
                            case "217PQ0104CIMEX": imgPin = R.drawable.cinemex2boleto_tradicional; break;
                            case "217PQ0052CIMEX": imgPin = R.drawable.cinemex1boleto_tradicional; break;
                            case "292PQKRKR075A": imgPin = R.drawable.krispykreme75; break;
                            case "292PQKRKR180A": imgPin = R.drawable.krispykreme180; break;
                            case "292PQKRKR222A": imgPin = R.drawable.krispykreme222; break;
                            case "292PQKRKR249A": imgPin = R.drawable.krispykreme249; break;
                            case "292PQKRKR315A": imgPin = R.drawable.krispykreme315; break;
                            case "217PQ00240CIMEX": imgPin = R.drawable.pin_cinemex240; break;
                            case "194PQCINETDC100P": imgPin = R.drawable.pin_cinepolis_combo_palomitas; break;
                            case "148PQ0200AMZ0A": imgPin = R.drawable.pin_amazon_gift200; break;
                            case "148PQ0300AMZ0A": imgPin = R.drawable.pin_amazon_gift300; break;
                            case "148PQ0500AMZ0A": imgPin = R.drawable.pin_amazon_gift500; break;
                            case "148PQ0800AMZ0A": imgPin = R.drawable.pin_amazon_gift800; break;
                            case "148PQ1000AMZ0A": imgPin = R.drawable.pin_amazon_gift1000; break;
                            case "148PQ1500AMZ0A": imgPin = R.drawable.pin_amazon_gift1500; break;
                            case "148PQ3000AMZ0A": imgPin = R.drawable.pin_amazon_gift_3000; break;
                            case "148PQ5000AMZ0A": imgPin = R.drawable.pin_amazon_gift_5000; break;
                            case "148PQ0100AMZ0A": imgPin = R.drawable.pin_amazon_gift100; break;
                            case "148PQ0150AMZ0A": imgPin = R.drawable.pin_amazon_gift150; break;
                            case "074PQ0AME0300T": imgPin = R.drawable.pin_americanista; break;
                            case "242PQ0LIV0500A": imgPin = R.drawable.pin_liverpool500; break;
                            case "242PQ0LIV0800A": imgPin = R.drawable.pin_liverpool800; break;
                            case "242PQ0LIV1000A": imgPin = R.drawable.pin_liverpool1000; break;
                            case "242PQ0LIV1500A": imgPin = R.drawable.pin_liverpool1500; break;
                            case "242PQ0LIV2000A": imgPin = R.drawable.pin_liverpool2000; break;
                            case "296PQGANH150A": imgPin = R.drawable.gandhi150; break;
                            case "296PQGANH300A": imgPin = R.drawable.gandhi300; break;
                            case "296PQGANH500A": imgPin = R.drawable.gandhi500; break;
                            case "296PQGANH800A": imgPin = R.drawable.gandhi800; break;
                            case "296PQGANH1000A": imgPin = R.drawable.gandhi1000; break;
                            case "296PQGANH3000A": imgPin = R.drawable.gandhi3000; break;
                            case "295PQINVTS100A": imgPin = R.drawable.innvictus100; break;
                            case "295PQINVTS300A": imgPin = R.drawable.innvictus300; break;
                            case "295PQINVTS500A": imgPin = R.drawable.innvictus500; break;
                            case "295PQINVTS1000A": imgPin = R.drawable.innvictus1000; break;
                            case "295PQINVTS2000A": imgPin = R.drawable.innvictus2000; break;
                            case "314PQ1000SEPH0A": imgPin = R.drawable.pin_sephora_1000; break;
                            case "194PQCINETDA100P": imgPin = R.drawable.pin_cinepolis_combo_hotdog; break;
                            case "194PQCINETDB100P": imgPin = R.drawable.pin_cinepolis_combo_nachos; break;
                            case "195PQENVIAF300P": imgPin = R.drawable.pin_enviaflores300; break;
                            case "195PQENVIAF500P": imgPin = R.drawable.pin_enviaflores500; break;
                            case "195PQENVIAF800P": imgPin = R.drawable.pin_enviaflores800; break;
                            case "090PQ0KLC0045T": imgPin = R.drawable.pin_klic; break;
                            case "147PQ0GIT0200T": imgPin = R.drawable.pin_xbox_gift_200; break;
                            case "147PQ0GIT0300T": imgPin = R.drawable.pin_xbox_gift_300; break;
                            case "147PQ0GIT0600T": imgPin = R.drawable.pin_xbox_gift_600; break;
                            case "147PQ0GIT1000T": imgPin = R.drawable.pin_xbox_gift_1000; break;
                            case "098PQ0115DEEPR": imgPin = R.drawable.pin_deezerpremium115; break;
                            case "098PQ0179DEEHI": imgPin = R.drawable.pin_deezerhifi179; break;
                            case "098PQ0179DEEFA": imgPin = R.drawable.pin_deezerfamily179; break;
                            case "332PQ200CIQ0A": imgPin = R.drawable.pin_cielito_lindo_200; break;
                            case "332PQ150CIQ0A": imgPin = R.drawable.pin_cielito_lindo_150; break;
                            case "076PQ0CIN0500T": imgPin = R.drawable.pin_cinepolis1pax; break;
                            case "0248010000019A": imgPin = R.drawable.pin_freefire19; break;
                            case "0248010000059A": imgPin = R.drawable.pin_freefire59; break;
                            case "248PQ0FFR0059A": imgPin = R.drawable.pin_freefire59; break;
                            case "248PQ0FFR0019A": imgPin = R.drawable.pin_freefire19; break;
                            case "079PQ0FIE0700T": imgPin = R.drawable.pin_facturafiel; break;
                            case "249PQ0RBX0200A": imgPin = R.drawable.pin_roblox200; break;
                            case "249PQ0RBX0125A": imgPin = R.drawable.pin_roblox125; break;
                            case "249PQ0RBX0600A": imgPin = R.drawable.pin_roblox600; break;
                            case "0249010000200A": imgPin = R.drawable.pin_roblox200; break;
                            case "0249010000125A": imgPin = R.drawable.pin_roblox125; break;
                            case "197PQ0RAPPI100P": imgPin = R.drawable.pin_rappi100; break;
                            case "326PQ249CLRY0A": imgPin = R.drawable.pin_clash_royale_bucket_of_gems_249; break;
                            case "097PQ0SPO1150T": imgPin = R.drawable.pin_spotify_1150; break;
                            case "327PQ2499CLRY0A": imgPin = R.drawable.pin_clash_royale_mountain_gems_2499; break;
                            case "254PQMINEDP799P": imgPin = R.drawable.pin_minecraftddp799; break;
                            case "168PQRIXTY0200P": imgPin = R.drawable.pin_rixty200; break;
                            case "168PQRIXTY0600P": imgPin = R.drawable.pin_rixty600; break;
                            case "254PQMINEDP349P": imgPin = R.drawable.pin_minecraftddp349; break;
                            case "335PQ500CPE0A": imgPin = R.drawable.pin_cuidado_con_el_perro_500; break;
                            case "103PQSTEAM0215P": imgPin = R.drawable.pin_steam215; break;
                            case "168PQRIXTY0350P": imgPin = R.drawable.pin_razer350; break;
                            case "194PQCINETDC90P": imgPin = R.drawable.pin_cinepolispr90; break;
                            case "194PQCINETDA90P": imgPin = R.drawable.pin_cinepolishr90; break;
                            case "194PQCINETDB90P": imgPin = R.drawable.pin_cinepolisnr90; break;
                            case "193PQCINE3D140P": imgPin = R.drawable.pin_cinepolis3d140; break;
                            case "313PQ150VIX0A": imgPin = R.drawable.pin_vix_150; break;
                            case "313PQ499VIX0A": imgPin = R.drawable.pin_vix499; break;
                            case "323PQ129CLRY0A": imgPin = R.drawable.pin_clash_royale_pouch_of_gems_129; break;
                            case "328PQ1299CLRY0A": imgPin = R.drawable.pin_clash_royale_wagon_of_gems_1299; break;
                            case "329PQ179CLRY0A": imgPin = R.drawable.pin_clash_royale_media_179; break;
                            case "320PQ25CLCL0A": imgPin = R.drawable.pin_clash_of_clans_25; break;
                            case "322PQ249CLRY0A": imgPin = R.drawable.pin_clash_royale_media_249; break;
                            case "339PQ120CNVPM0A": imgPin = R.drawable.pin_cinepolis_vip_combo_mediano_120; break;
                            case "338PQ100CNHR0A": imgPin = R.drawable.pin_cinepolis_hotdog_100; break;
                            case "334PQ200MYO0A": imgPin = R.drawable.pin_moyo_200; break;
                            case "337PQ100CNNR0A": imgPin = R.drawable.pin_cinepolis_nachos_100; break;
                            case "311PQ0200HM0A": imgPin = R.drawable.pin_h_and_m_200; break;
                            case "311PQ800HM0A": imgPin = R.drawable.pin_h_and_m_800; break;
                            case "311PQ1500HM0A": imgPin = R.drawable.pin_h_and_m_1500; break;
                            case "311PQ1000HM0A": imgPin = R.drawable.pin_h_and_m_1000; break;
                            case "330PQ1600SHEI0A": imgPin = R.drawable.pin_shein_1600; break;
                            case "331PQ200NUT0A": imgPin = R.drawable.pin_nutrisa_200; break;
                            case "318PQ179CLCL0A": imgPin = R.drawable.pin_clash_of_clans_179; break;
                            case "319PQ129CLCL0A": imgPin = R.drawable.pin_clash_of_clans_129; break;
                            case "321PQ499CLCL0A": imgPin = R.drawable.pin_clash_of_clans_499; break;
                            case "315PQ249CLCL0A": imgPin = R.drawable.pin_clash_of_clans_249; break;
                            case "317PQ2499CLCL0A": imgPin = R.drawable.pin_clash_of_clans_2499; break;
                            case "316PQ1299CLCL0A": imgPin = R.drawable.pin_clash_of_clans_1299; break;
                            case "324PQ499CLRY0A": imgPin = R.drawable.pin_clash_royale_media_499; break;
                            case "325PQ25CLRY0A": imgPin = R.drawable.pin_clash_royale_media_25; break;
                            case "312PQ300UBREA0A": imgPin = R.drawable.pin_uber_eats_300; break;
                            case "149PQ150UBR0A": imgPin = R.drawable.pin_uber_150; break;
                            case "149PQ200UBR0A": imgPin = R.drawable.pin_uber_200; break;
                            case "149PQ300UBR0A": imgPin = R.drawable.pin_uber_300; break;
                            case "145PQ0NIN0159T": imgPin = R.drawable.pin_nintendoswitch200; break;
                            case "145PQ0NIN0500T": imgPin = R.drawable.pin_nintendoswitch500; break;
                            case "082PQ0NDS0100T": imgPin = R.drawable.pin_nintendo_eshop100; break;
                            case "082PQ0NDS0200T": imgPin = R.drawable.pin_nintentoeshop200; break;
                            case "082PQ0NDS0350T": imgPin = R.drawable.pin_nintendo_eshop_350; break;
                            case "082PQ0NDS0500T": imgPin = R.drawable.pin_nintentoeshop500; break;
                            case "082PQ0NDS1000T": imgPin = R.drawable.pin_nintendo_eshop_1000; break;
                            case "217PQ0060CIMEX": imgPin = R.drawable.pin_cinemex60; break;
                            case "170PQCROLL0114P": imgPin = R.drawable.pin_crunchyroll119; break;
                            case "170PQCROLL0335P": imgPin = R.drawable.pin_crunchyroll339; break;
                            case "170PQCROLL1199P": imgPin = R.drawable.pin_crunchyroll1199; break;
                            case "216PQ0250COPTR": imgPin = R.drawable.pin_coppel250; break;
                            case "216PQ0500COPTR": imgPin = R.drawable.pin_coppel500; break;
                            case "216PQ1000COPTR": imgPin = R.drawable.pin_coppel1000; break;
                            case "167PQ0GPLAY025P":  imgPin = R.drawable.pin_googleplay25; break;
                            case "167PQ0GPLAY050P":  imgPin = R.drawable.pin_googleplay50; break;
                            case "167PQ0GPLAY075P":  imgPin = R.drawable.pin_googleplay75; break;
                            case "167PQ0GPLAY100P":  imgPin = R.drawable.pin_googleplay100; break;
                            case "167PQ0GPLAY200P":  imgPin = R.drawable.pin_googleplay200; break;
                            case "167PQ0GPLAY300P":  imgPin = R.drawable.pin_googleplay300; break;
                            case "167PQ0GPLAY500P":  imgPin = R.drawable.pin_googleplay500; break;
                            case "163PQ2BLI0289T": imgPin = R.drawable.pin_blim289; break;
                            case "164PQ2BLI0549T": imgPin = R.drawable.pin_blim549; break;
                            case "089PQ0BLI0289T": imgPin = R.drawable.pin_blim289; break;
                            case "089PQ0BLI0549T":  imgPin = R.drawable.pin_blim549; break;
                            case "089PQ0BLI0109T":  imgPin = R.drawable.pin_blim109; break;
                            case "143PQ0CIN0100T": imgPin = R.drawable.pin_cinecashn; break;
                            case "194PQCINETD140P": imgPin = R.drawable.pin_cinepolis_combo_bagui; break;

                            case "291PQSEAL260A": imgPin = R.drawable.sealand260; break;
                            case "293PQKIDCU199A": imgPin = R.drawable.kidzaniacuicuilco199; break;
                            case "293PQKIDCU395A": imgPin = R.drawable.kidzania_cuicuilco395; break;
                            case "294PQKTPL289A": imgPin = R.drawable.kataplum289; break;
                            case "294PQKTPL578A": imgPin = R.drawable.kataplum578; break;
                            case "304PQKIDSFE199A": imgPin = R.drawable.kidzaniastafe199; break;

                            case "188PQAPRIM0099P": imgPin = R.drawable.pin_primevideo99; break;
                            case "188PQAPRIM0899P": imgPin = R.drawable.pin_primevideo899; break;
                            case "196PQ0SPORT500P": imgPin = R.drawable.pin_innovasport500; break;
                            case "196PQ0SPORT800P": imgPin = R.drawable.pin_innovasport800; break;
                            case "196PQSPORT1000P": imgPin = R.drawable.pin_innovasport1000; break;
                            case "196PQSPORT2000P": imgPin = R.drawable.pin_innovasport2000; break;
                            case "253PQ0YTB0139A": imgPin = R.drawable.pin_youtube139; break;
                            case "288PQCMXPL140A": imgPin = R.drawable.cinemexplatinum140; break;
                            case "288PQCMXPL280A": imgPin = R.drawable.cinemexplatinum280; break;
                            case "343PQ3949MCSFA": imgPin = R.drawable.pin_microsoft_empresa_3949; break;
                            case "343PQ1749MCSFA": imgPin = R.drawable.pin_microsoft_familia_1749; break;
                            case "343PQ1299MCSFA": imgPin = R.drawable.pin_microsoft_personal_1299; break;
                            case "290PQSMRTF99A": imgPin = R.drawable.smarfit99; break;
                            case "076PQ0CIN0600T": imgPin = R.drawable.pin_cinepolis_un_bol_dosd; break;
                            case "077PQ0CIN0270T": imgPin = R.drawable.pin_cinepolis5pax; break;
                            case "192PQ00PARA049P": imgPin = R.drawable.pin_paramount49; break;
                            case "192PQ00PARA079P": imgPin = R.drawable.pin_paramount79; break;
                            case "192PQ00PARA109P": imgPin = R.drawable.pin_paramount109; break;
                            case "192PQ00PARA199P": imgPin = R.drawable.pin_paramount199; break;
                            case "192PQ00PARA275P": imgPin = R.drawable.pin_paramount275; break;
                            case "330PQ1000SHEI0A": imgPin = R.drawable.pin_shein_1000; break;
                            case "330PQ600SHEI0A": imgPin = R.drawable.pin_shein_600; break;
                            case "150PQ00MINE177P": imgPin = R.drawable.pin_minecraft177; break;
                            case "150PQ00MINE349P": imgPin = R.drawable.pin_minecraft349; break;
                            case "073PQ0XBX0200T": imgPin = R.drawable.pin_xboxgamepass_1_mes_core; break;
                            case "146PQ0XGU0209T": imgPin = R.drawable.pin_xboxgamepass_1_mes_ultimate; break;
                            case "146PQ0XGU0249T": imgPin = R.drawable.pin_xboxgamepass_1_mes; break;
                            case "146PQ0XGU0417T": imgPin = R.drawable.pin_xbox_game_pass_3meses; break;
                            case "146PQ0XGU0479T": imgPin = R.drawable.pin_xboxgamepass_3_meses; break;
                            case "146PQ0XGU0629T": imgPin = R.drawable.pin_xbox3meses629; break;
                            case "146PQ0XGU0749T": imgPin = R.drawable.pin_xboxgamepass_3_meses_ultimate; break;
                            case "303PQKIDMT195A": imgPin = R.drawable.kidzaniamty195; break;
                            case "303PQKIDMT355A": imgPin = R.drawable.kidzaniamty355; break;
                            case "304PQKIDSFE395A": imgPin = R.drawable.kidzaniastafe395; break;
                            case "0302PQKIDGL195A": imgPin = R.drawable.kidzaniagdl195; break;
                            case "0302PQKIDGL355A": imgPin = R.drawable.kidzaniagdl355; break;
                            case "333PQ500WNG0A": imgPin = R.drawable.pin_wings_stop_500; break;
                            case "198PQSTARBU200P": imgPin = R.drawable.pin_starbucks200; break;
                            case "198PQSTARBU300P": imgPin = R.drawable.pin_starbucks300; break;
                            case "083PQ0PSN0110T": imgPin = R.drawable.pin_playstation20_1; break;
                            case "083PQ0PSN0185T": imgPin = R.drawable.playstation_10_185; break;
                            case "083PQ0PSN0210T": imgPin = R.drawable.pin_playstation10_1; break;
                            case "083PQ0PSN0360T": imgPin = R.drawable.pin_playstationplus441; break;
                            case "083PQ0PSN0370T": imgPin = R.drawable.playstation_20_370; break;
                            case "083PQ0PSN0465T": imgPin = R.drawable.playstation_25_465; break;
                            case "083PQ0PSN0925T": imgPin = R.drawable.playstation_50_925; break;
                            case "083PQ0PSN1389T": imgPin = R.drawable.playstation_75_1389; break;
                            case "083PQ0PSN1850T": imgPin = R.drawable.playstation_100_1850; break;
                            // These case labels fall through to one assignment, so all five codes
                            // share the same image.
                            case "095PQ0NETF1000P":
                            case "095PQ00NETF300P":
                            case "095PQ00NETF400P":
                            case "095PQ00NETF500P":
                            case "095PQ00NETF700P":
                                imgPin = R.drawable.pin_netflix;
                                break;
                            case "197PQ0RAPPI250P": imgPin = R.drawable.pin_rappi250; break;
                            case "197PQ0RAPPI500P": imgPin = R.drawable.pin_rappi500; break;
                            case "193PQCINE4D120P": imgPin = R.drawable.pin_cinepolis_un_boleto_cuatrodx_vip; break;
                            case "193PQCINE4D140P": imgPin = R.drawable.pin_cinepolis4d140; break;
                            case "193PQCINEPO115P": imgPin = R.drawable.pin_cinepolis2d115; break;
                            case "193PQCINEPO140P": imgPin = R.drawable.pin_cinepolis_un_boleto_dosd_vip; break;
                            case "080PQ0KAS0800T": imgPin = R.drawable.pin_kaspersky; break;
                            case "79PQ100FACFI0A": imgPin = R.drawable.pin_factura_fiel_100; break;
                            case "100PQ0CAL0100T": imgPin = R.drawable.pin_caliente100; break;
                            case "100PQ0CAL0250T": imgPin = R.drawable.pin_caliente250; break;
                            case "100PQ0CAL0500T": imgPin = R.drawable.pin_caliente500; break;
                            case "294PQKTPL1156A": imgPin = R.drawable.kataplum1156; break;
                            case "312PQ150UBREA0A": imgPin = R.drawable.pin_uber_eats_150; break;
                            case "312PQ200UBREA0A": imgPin = R.drawable.pin_uber_eats_200; break;
                            case "298PQCABF080A": imgPin = R.drawable.cabify80; break;
                            case "298PQCABF100A": imgPin = R.drawable.cabify100; break;
                            case "298PQCABF160A": imgPin = R.drawable.cabify160; break;
                            case "298PQCABF200A": imgPin = R.drawable.cabify200; break;
                            case "298PQCABF400A": imgPin = R.drawable.cabify400; break;
                            case "299PQACINB280A": imgPin = R.drawable.acuarioinbursa280; break;
                            case "133PQ0FOX0199T": imgPin = R.drawable.pin_fox; break;
                            case "297PQ500CHED0A": imgPin = R.drawable.pin_chedraui_500; break;
                            case "336PQ200JST0A": imgPin = R.drawable.pin_justo_200; break;
                            case "336PQ500JST0A": imgPin = R.drawable.pin_justo_500; break;
                            case "169PQBLIZZ0150P": imgPin = R.drawable.pin_blizzard150; break;
                            case "169PQBLIZZ0350P": imgPin = R.drawable.pin_blizzard350; break;
                            case "248PQ0FFR0099A": imgPin = R.drawable.pin_freefire99; break;
                            case "248PQ0FFR0199A": imgPin = R.drawable.pin_freefire199; break;
                            case "248PQ0FFR0379A": imgPin = R.drawable.pin_freefire379; break;
                            case "248PQ0FFR0949A": imgPin = R.drawable.pin_freefire949; break;
                            case "090PQKLCCO175P": imgPin = R.drawable.pin_cinepolisklicc175; break;
                            case "090PQKLCREN40P": imgPin = R.drawable.pin_cinepolisklicr40; break;
                            case "103PQSTEAM0370P": imgPin = R.drawable.pin_steam370; break;
                            case "103PQSTEAM0630P": imgPin = R.drawable.pin_steam630; break;
                            case "249PQ0RBX0300A": imgPin = R.drawable.pin_roblox300; break;
                            case "097PQ0SPO0100T": imgPin = R.drawable.pin_spotify115; break;
                            case "097PQ0SPO0300T": imgPin = R.drawable.pin_spotify349; break;
                            case "097PQ0SPO0689T": imgPin = R.drawable.pin_spotify_689; break;

                            // Any unknown SKU still gets a button, but it is GONE and takes no
                            // space. It is still added to a column and still flips primero, so the
                            // next visible button can land in either column. For example, with
                            // rows A known, B unknown and C known, A goes left, B goes right
                            // hidden, and C goes left, leaving an empty spot on the right.
                            default:
                                btnPin.setVisibility(View.GONE);
                                btnPin.setTag((c.getString(0).trim()));
                                imgPin = R.drawable.btn_vacio;
                                Log.i("MENSAJE",c.getString(0).trim() +" "+c.getString(1).trim());
                                break;

                        }
                    }else {
                        imgPin = -1;
                    }

                    // The chosen drawable becomes the button's background; no foreground image is
                    // set, so the background alone draws the card.
                    btnPin.setBackground(getResources().getDrawable(imgPin));
                    // Each listener captures the final locals of its own row, so every button
                    // opens the details of the product it shows.
                    btnPin.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Opens PinesDetalle with the session credentials, the product's name,
                            // monto, info and sku, and the drawable id.
                            Intent int_PinesDetalle = new Intent(catalogo_pines.this, PinesDetalle.class);
                            int_PinesDetalle.putExtra("username", username);
                            int_PinesDetalle.putExtra("password", password);

                            int_PinesDetalle.putExtra("name", name);
                            int_PinesDetalle.putExtra("monto", monto);
                            int_PinesDetalle.putExtra("info", info);
                            int_PinesDetalle.putExtra("sku", sku);

                            // The image is passed as its int resource id, so the detail screen can
                            // show the same picture.
                            int_PinesDetalle.putExtra("img", imgPin);
                            catalogo_pines.this.startActivity(int_PinesDetalle);


                        }
                    });



                    int dp_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 175, getResources().getDisplayMetrics());
                    int dp_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
                    // A 15 dp bottom margin separates the buttons vertically. Width and height
                    // stay WRAP_CONTENT, so each button takes the size of its drawable.
                    int dp_margen_bottom= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
                    parametros.bottomMargin = dp_margen_bottom;
                    btnPin.setLayoutParams(parametros);



                    // Alternates the two columns and flips the flag after each placement,
                    // including placements of hidden buttons.
                    if (primero){
                        columna1.addView(btnPin);
                        primero = false;
                    }
                    else{
                        columna2.addView(btnPin);
                        primero = true;
                    }
                } while (c.moveToNext());

                // The two columns are attached to their containers only after the loop has filled
                // them, one column to each container.
                content1.addView(columna1);
                content2.addView(columna2);

                // The cursor is closed before the database handle it was read from.
                c.close();
                db.close();
                return true;
            }
            // No rows matched: the cursor and the handle are closed and both containers are left
            // empty.
            c.close();
            db.close();
        }
        // Also reached when no database handle was returned.
        return false;
    }



    /**
     * Background loader. Its input parameters are not used, and its result is a two-element array
     * holding a status code and a message for the user.
     */
    class AsyncChargeSKU extends AsyncTask<String, String, String[]>
    {
        /**
         * User, IMEI and token are fixed when the task is built, so picking up a renewed token
         * takes a new task instance.
         */
        private final String usuario;
        private final String IMEI;
        private final String token;

        AsyncChargeSKU (String usuario, String IMEI, String token)
        { this.usuario = usuario;this.IMEI = IMEI;this.token = token;
        }

        /**
         * Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so the
         * screen stays blocked until onPostExecute dismisses it.
         */
        protected void onPreExecute() {
            dialogo = new ProgressDialog(catalogo_pines.this);
            dialogo.setMessage("Cargando productos");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... param) {

            // Both defaults are empty; each branch below replaces them, including the catch.
            String rpta1 = "",rpta2 = "";
            String[] rpta = new String[2];
            try {
                Cws.GetOperationResponse getResponse = new Cws.GetOperationResponse();
                // Requests operation 21 with empty filler arguments. The response carries an rcode
                // and a mensaje, and on success mensaje holds the JSON product list.
                getResponse = webService.GetOperation(this.usuario,this.IMEI,this.token,"","","",21,"");

                if (getResponse.rcode == 0)
                {

                    // The whole JSON text is handed to cargaSKU_json, which parses it and writes
                    // the rows.
                    String data_result = getResponse.mensaje;
                    // The table is emptied, and the delete committed, before parsing starts. If
                    // parsing or insertion fails after this, the table stays empty until the next
                    // successful load.
                    eliminarProductos();
                    // True only when the transaction that inserts every skulist item committed;
                    // any exception inside it gives false and code -4.
                    if (cargaSKU_json(data_result)) {
                        rpta1 = "0";
                        rpta2 = "ok";
                    } else {
                        rpta1 = "-4";
                        rpta2 = "No se logr\u00f3 obtener lista de productos, volver a intentar.";
                    }
                }
                else
                {
                    // rcode 100 is handled as a rejected token; any other non-zero rcode takes the
                    // final else.
                    if (getResponse.rcode == 100 ) // token inválido
                    {
                        //checkbox usuario y password
                        if (((MyVariables) getApplication()).getChk().equals("1")) {
                            Cws.GetLicenceResponse getLicenceResponse = new Cws.GetLicenceResponse();
                            String username = ((MyVariables) getApplication()).getUsuario();
                            String password = ((MyVariables) getApplication()).getPassword();
                            String IMEI = ((MyVariables) getApplication()).getIMEI();
                            String modelo = ((MyVariables) getApplication()).getDescripcionTelefono();
                            String serie = ((MyVariables) getApplication()).getDeviceID();
                            // so and versionApp are sent as the fixed values 10 and 0.
                            int so = 10;
                            int versionApp = 0;
                            // Logs in again with the credentials stored in MyVariables, plus
                            // device model and ID, to obtain a new token.
                            getLicenceResponse = webService.GetLicence(username, password, IMEI, so, modelo, versionApp, serie);
                            Log.i("acceso", "rCode: " + getLicenceResponse.token + " Mensaje: " + getLicenceResponse.mensaje);
                            if (getLicenceResponse.rcode == 0)
                            {
                                ((MyVariables) getApplication()).setTocken(getLicenceResponse.token);
                                // Code -1 makes onPostExecute start a new task, which reads the
                                // new token that was just stored in MyVariables.
                                rpta1 = "-1";
                                rpta2 = "Volver a intentar la carga de sku";
                            } else {
                                // The new login was refused, so the user gets an alert instead of
                                // a retry.
                                rpta1 = "-3";
                                rpta2 = "No se logr\u00f3 hacer login automaticamente";
                            }
                        }else {
                            // No saved credentials: the alert explains that the session ended and
                            // sends the user back to MainActivity.
                            rpta1 = "-2";
                            rpta2 = "T\u00fa sesi\u00f3n ha finalizado por inactividad.  \n\nPara mantener siempre t\u00fa sesi\u00f3n activa es necesario guardar tus credenciales al iniciar sesi\u00f3n.";

                        }

                    }else
                    {
                        // Any rcode other than 0 and 100 gives the same message as a failed
                        // insert.
                        rpta1 = "-4";
                        rpta2 = "No se logr\u00f3 obtener lista de productos, volver a intentar.";

                    }
                }
            } catch (Exception e) {
                // Any exception, such as a failed call or mensaje text that is not a JSON object,
                // ends here with code -2.
                rpta1 = "-2";
                rpta2 = "Volver a intentar";
            }
            // Both entries are always set, whatever path was taken, so onPostExecute can index
            // result without checks. result[0] is "0" when loaded, "-1" when the token was renewed
            // and a retry is due, "-2" for an expired session or any exception, "-3" when
            // automatic login failed and "-4" for any other rcode or a list that was not stored.
            rpta[0]=rpta1;
            rpta[1]=rpta2;
            return rpta;
        }


        /*Al finalizar la tarea*/
        protected void onPostExecute(String result[])
        {
            // The progress dialog is dismissed first, so the grid or the alert is not hidden
            // behind it.
            dialogo.dismiss();
            AlertDialog.Builder dialogAlerta =  new AlertDialog.Builder(catalogo_pines.this).setCancelable(false);

            // Chooses the next step from result[0]: "0" draws the grid, "-1" retries, and every
            // other code shows result[1].
            if (result[0].equals("0") )
            {
                // Draws the full list with no name filter; text typed during loading has no effect
                // until the next edit in the search box.
                cargarPines("select sku, name, monto, info from productos where producto = 'PINES' order by name");
            }else if (result[0].equals("-1") ){
                // Retries with the token renewed in doInBackground. A new task is built because
                // the old one has already run.
                asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(),((MyVariables) getApplication()).getIMEI(),((MyVariables) getApplication()).getTocken());
                asyncSKU.execute();
            }else
            {

                // Codes -2, -3 and -4 show their message in an alert whose button leads back to
                // MainActivity.
                MensajeAlerta("Aviso", result[1].toString());

            }
        }

        /*Borra los registros de la tabla productos*/
        public void eliminarProductos(){

            // Errors are logged and swallowed, so a failed delete does not stop the load; the new
            // rows are then inserted next to the old ones.
            try{
                // Abre la base de datos en modo escritura
                SQL usrDB = new SQL(catalogo_pines.this);
                SQLiteDatabase db = usrDB.getWritableDatabase();

                if(db != null)
                {
                    // Deletes every row, not only the PINES ones, so the whole table is replaced
                    // by the contents of skulist.
                    db.execSQL("delete from productos");

                    db.close();
                }
            }
            catch(Exception ex)
            {
                System.out.print(ex.getMessage());
                Log.i("accesoEP", "Error: " + ex.getMessage());
            }
        }

        /**
         * Holds one skulist element. Every field has a default, but the constructor overwrites all
         * 13 and throws JSONException if any key is missing or cannot be read as the expected
         * type.
         */
        public class SKU_ {
            public String name="";
            public String sku="";
            public int monto = 0;
            public int  service = 0;
            public String montos="";
            public String prioridadMonto="";
            public String leyenda="";
            public String accountRegex="";
            public String comision="";
            public String carrier="";
            public String producto="";
            public String info="";
            public String urlRecibo="";

            //En este constructor extraemos la información desde el objeto JSON
            public SKU_(JSONObject sku_) throws JSONException {
                // getString and getInt throw rather than return defaults, so one bad element
                // aborts the load of the whole list.
                this.name           = sku_.getString("name");
                this.sku            = sku_.getString("sku");
                // monto and service are read as ints; all the other fields are stored as strings.
                this.monto          = sku_.getInt("monto");
                this.service        = sku_.getInt("service");
                this.montos         = sku_.getString("montos");
                this.prioridadMonto = sku_.getString("prioridadMonto");
                this.leyenda        = sku_.getString("leyenda");
                this.accountRegex   = sku_.getString("accountRegex");
                this.comision       = sku_.getString("comision");
                this.carrier        = sku_.getString("carrier");
                this.producto       = sku_.getString("producto");
                this.info           = sku_.getString("info");
                this.urlRecibo      = sku_.getString("urlRecibo");

            }

        }

        /*Inserta los registros desde el JSon string a la tabla produtos*/
        public boolean cargaSKU_json(String data_result) throws JSONException {
            // The list grows in step with e, so registros.get(e) is always the element added just
            // above in the same pass.
            List registros = new ArrayList();
            // Parsing happens before the transaction opens. A null or malformed string throws
            // JSONException out of this method, which doInBackground turns into code -2.
            JSONObject jsonObj_ = new JSONObject(String.valueOf(data_result));
            // Getting JSON Array node
            JSONArray Prods = jsonObj_.optJSONArray("skulist");

            // Opens a new handle for the inserts; it is closed in the finally block below.
            SQL usrDB = new SQL(catalogo_pines.this);

            SQLiteDatabase db = usrDB.getWritableDatabase();
            // All inserts share one transaction, so the rows are committed together or not at all.
            db.beginTransaction();
            try {
                // Recorremos todos los nodos.
                for(int e=0;e<Prods.length();e++){

                    // optJSONArray yields null when skulist is missing or is not an array.
                    // Prods.length() then throws inside the try, and the method returns false with
                    // nothing inserted.
                    registros.add(new SKU_(Prods.getJSONObject(e)));
                    JSONObject extracto = Prods.getJSONObject(e);
                    //Poblamos la tabla de productos con la información obtenida.
                    cargarProductos(e,  ((SKU_)registros.get(e)).name  , ((SKU_)registros.get(e)).sku,
                            ((SKU_)registros.get(e)).monto,((SKU_)registros.get(e)).service,
                            ((SKU_)registros.get(e)).montos, ((SKU_)registros.get(e)).prioridadMonto,
                            ((SKU_)registros.get(e)).leyenda,((SKU_)registros.get(e)).accountRegex,
                            ((SKU_)registros.get(e)).comision,((SKU_)registros.get(e)).carrier,
                            ((SKU_)registros.get(e)).producto,((SKU_)registros.get(e)).info,
                            ((SKU_)registros.get(e)).urlRecibo,
                            db
                    );

                }
                // The transaction is marked successful only after the loop has finished.
                // endTransaction commits only if this line was reached and rolls back otherwise.
                db.setTransactionSuccessful();

            } catch (Exception ex) {
                Log.i("accesoCSKUJS", "Error: " + ex.getMessage());
                // Returning from the catch still runs the finally block, so the partial inserts
                // are rolled back and the handle is closed.
                return false;

            } finally {
                db.endTransaction();
                db.close();
            }
            return true;
        }

        /**
         * Writes one row, using the element's position in skulist as its id (0, 1, 2 and so on).
         * SQLiteDatabase.insert returns -1 on a failed row instead of throwing, so such a row is
         * skipped without aborting the transaction.
         */
        public void cargarProductos(int id, String name, String sku, int monto, int service, String montos,
                                    String prioridadMonto, String leyenda, String accountRegex, String comision,
                                    String carrier, String producto, String info, String urlRecibo, SQLiteDatabase db){
            // se crea el registro a insertar como objeto ContentValues
            ContentValues nuevoRegistro = new ContentValues();
            // The keys of the ContentValues must match the column names of the productos table,
            // and the insert and the catalogue query rely on that.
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

            // se inserta el registro en la base de datos
            db.insert("productos", null, nuevoRegistro);
        }

        /*MENSAJE*************************************************************************/
        /**********************************************************************************/
        public void MensajeAlerta(String titulo, String mensaje)
        {
            // Builds a titled alert with one neutral "Aceptar" button; this is the only way out of
            // the error states.
            AlertDialog.Builder dialogBuilder =  new AlertDialog.Builder(catalogo_pines.this);

            dialogBuilder.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {

                        // Closes the alert and opens MainActivity. FLAG_ACTIVITY_CLEAR_TOP
                        // finishes every activity above an existing MainActivity in the task, this
                        // one included.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            Intent intent = new Intent(catalogo_pines.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }).create();
            // Builder.show creates and displays the dialog in one call, so the dialog returned by
            // create above is not needed.
            dialogBuilder.show();

        }
    }
}
