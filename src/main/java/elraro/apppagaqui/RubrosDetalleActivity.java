/*
 * Shows one category of payable services as a two-column grid of image buttons read from the local
 * productos table, and hands the chosen service on to a detail screen. onCreate reads the category
 * number and user extras from the starting Intent, sets the heading through asignarTitulo, and
 * builds a SQL query that cargarServicios runs to rebuild both columns. Category 100 instead shows
 * a search box, and every text change reruns cargarServicios with a LIKE filter on the name. Each
 * button starts ServiciosDetalleActivity for a result under request_codeb, and onActivityResult
 * passes an OK answer straight back to this screen's caller and closes this screen. The username,
 * password and vengoDe fields are only read from the incoming Intent and copied into each outgoing
 * one.
 */
package elraro.apppagaqui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps no list state between rebuilds: every cargarServicios call empties both column containers
 * and recreates all buttons from a fresh cursor, so the grid always reflects only the latest
 * query.
 */
public class RubrosDetalleActivity extends AppCompatActivity {
    /**
     * Heading label, found by id in onCreate before asignarTitulo runs; calling asignarTitulo any
     * earlier would dereference a null field and throw.
     */
    TextView txtTitulo;
    /**
     * Starts as an empty string, but onCreate replaces it with the "username" extra, and
     * Bundle.getString returns null when that key is absent, so this can end up null and is
     * forwarded as null.
     */
    private String username = "";
    /**
     * Read from the "password" extra the same way as username and copied unchanged into every
     * Intent this screen sends to the detail screen.
     */
    private String password = "";
    /**
     * Request code shared by startActivityForResult in the click listener and the check in
     * onActivityResult; both uses read this one field, so changing it keeps them in step.
     */
    int request_codeb = 3;
    /**
     * Copied from the "vengoDe" extra and passed through to the detail screen; this class never
     * branches on its value.
     */
    String vengoDe = "";

    /**
     * Order matters here: the title view must be found before asignarTitulo, and the search field
     * must be found before the branch that shows or hides it. The orientation lock and the back
     * button are set up only after the first grid has been built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide txtTitulo, txtBuscar, thumbnail_view, layout and content2,
        // because all of them are looked up by id later in this class.
        setContentView(R.layout.activity_rubros_detalle);
        // The starting Intent must carry extras, since getExtras is dereferenced straight away. If
        // "rubro" is missing, getInt yields 0, which matches no heading in asignarTitulo and, in
        // browse mode, selects only rows with service = 0.
        Bundle extras = getIntent().getExtras();
        // Boxed and final so the anonymous TextWatcher can read it later. equals(100) below
        // compares the numeric value, not the object identity.
        final Integer rubro = extras.getInt("rubro");
        username = extras.getString("username");
        password = extras.getString("password");
        vengoDe = extras.getString("vengoDe");
        txtTitulo = findViewById(R.id.txtTitulo);

        // Runs before any query, so the heading is set even when the list comes back empty.
        asignarTitulo(rubro);

        // Looked up in both modes, because each branch of the if below has to set this field's
        // visibility either way.
        final TextView txtBuscar = findViewById(R.id.txtBuscar);

        // Category 100 is the search mode. It first lists every service whose producto is one of
        // the two accepted kinds, whatever its service column holds, and then narrows the list by
        // name as the user types.
        if(rubro.equals(100)){
            // The first search-mode grid passes 3 as the rubro argument, while the listener below
            // passes 100. cargarServicios copies that argument into each button's Intent, so a
            // service opened before typing is sent with rubro 3, and one opened after typing is
            // sent with rubro 100. Only columns 0 (name) and 1 (SKU) are ever read, so both must
            // stay first in this query and in the other two.
            cargarServicios("select name, SKU, monto, service, montos, prioridadMonto, Leyenda, accountRegex, comision, carrier, producto, info, urlRecibo from productos where producto IN ('SERVICIO', 'SERVICIOS ADICIONALES') and name not in ('MUEVE_DF $100 pesos','MUEVE_DF $200 pesos','MUEVE_DF $300 pesos','MUEVE_DF $500 pesos','PASE URBANO $300 Pesos','PASE URBANO $400 Pesos','PASE URBANO $500 Pesos','PASE URBANO $600 Pesos','PASE URBANO $700 Pesos','PASE URBANO $800 Pesos','PASE URBANO $900 Pesos','PASE URBANO $1000 Pesos','PASE URBANO $1500 pesos','PASE URBANO $2000 pesos','TODITOCARD','TELEPEAJE TELEVIA $200 pesos','TELEPEAJE TELEVIA $300 pesos','TELEPEAJE TELEVIA $500 pesos','PASE URBANO $1200 pesos','PASE URBANO $1300 pesos','PASE URBANO $1400 pesos','PASE URBANO $1600 pesos','PASE URBANO $1700 pesos','PASE URBANO $1800 pesos','PASE URBANO $1900 pesos','PASE URBANO $1100 Pesos') order by name", 3);
            // Shown only in this branch, so browse mode never gets a search field.
            txtBuscar.setVisibility(View.VISIBLE);
            // Every change, deletions included, triggers a full database query and a complete
            // rebuild of the grid. Clearing the box produces like '%%', which matches every name
            // not excluded, so an empty box shows the whole catalog again, unsorted because this
            // query has no order by.
            txtBuscar.addTextChangedListener(new TextWatcher() {
                // Left empty: all the work happens in onTextChanged, which runs once the field
                // already holds the new text.
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                // charSequence is the field's whole new text, not just the last key, so the filter
                // is rebuilt from scratch each time. For the input cfe the clause becomes name
                // like '%CFE%'. Selecting distinct(name) still applies DISTINCT to the whole row,
                // so only rows identical in every selected column collapse into one.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Quotes are doubled so the search text stays inside the SQL string literal
                    cargarServicios("select distinct(name), SKU, monto,  montos,prioridadMonto,Leyenda,accountRegex,comision,carrier, producto, info, urlRecibo  from productos where producto IN ('SERVICIO', 'SERVICIOS ADICIONALES') and name like '%" + charSequence.toString().toUpperCase().replace("'", "''") + "%' and name not in ('MUEVE_DF $100 pesos','MUEVE_DF $200 pesos','MUEVE_DF $300 pesos','MUEVE_DF $500 pesos','PASE URBANO $300 Pesos','PASE URBANO $400 Pesos','PASE URBANO $500 Pesos','PASE URBANO $600 Pesos','PASE URBANO $700 Pesos','PASE URBANO $800 Pesos','PASE URBANO $900 Pesos','PASE URBANO $1000 Pesos','PASE URBANO $1500 pesos','PASE URBANO $2000 pesos','TODITOCARD','TELEPEAJE TELEVIA $200 pesos','TELEPEAJE TELEVIA $300 pesos','TELEPEAJE TELEVIA $500 pesos','PASE URBANO $1200 pesos','PASE URBANO $1300 pesos','PASE URBANO $1400 pesos','PASE URBANO $1600 pesos','PASE URBANO $1700 pesos','PASE URBANO $1800 pesos','PASE URBANO $1900 pesos','PASE URBANO $1100 Pesos')", rubro);
                }
                // Nothing to do after the edit, because onTextChanged has already rebuilt the grid
                // for the new text.
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }else{
            // INVISIBLE, unlike GONE, keeps the field's space in the layout, so the space stays
            // reserved even though browse mode shows no search box.
            txtBuscar.setVisibility(View.INVISIBLE);
            // Browse mode filters on the service column equal to the category number, so rubro 9
            // appends service = 9. Because rubro is an Integer, only digits can reach this
            // concatenation. Its exclusion list holds the same names as the two search-mode
            // queries, in a different order, so a name added to one list also needs adding to the
            // other two, or it will appear in one mode and not the other.
            cargarServicios("select name, SKU, monto, service, montos, prioridadMonto, Leyenda, accountRegex, comision, carrier, producto, info, urlRecibo from productos where producto IN ('SERVICIO', 'SERVICIOS ADICIONALES') and service = " + rubro
                    + " and name not in ('MUEVE_DF $100 pesos','MUEVE_DF $200 pesos','MUEVE_DF $300 pesos','MUEVE_DF $500 pesos','PASE URBANO $300 Pesos','PASE URBANO $400 Pesos','PASE URBANO $500 Pesos','PASE URBANO $600 Pesos','PASE URBANO $700 Pesos','PASE URBANO $800 Pesos','PASE URBANO $900 Pesos','PASE URBANO $1500 pesos','PASE URBANO $2000 pesos','PASE URBANO $1000 Pesos','TODITOCARD','TELEPEAJE TELEVIA $200 pesos','TELEPEAJE TELEVIA $300 pesos','TELEPEAJE TELEVIA $500 pesos', 'PASE URBANO $1200 pesos','PASE URBANO $1300 pesos','PASE URBANO $1400 pesos','PASE URBANO $1600 pesos','PASE URBANO $1700 pesos','PASE URBANO $1800 pesos','PASE URBANO $1900 pesos','PASE URBANO $1100 Pesos') order by name", rubro);
        }

        // Locks the screen to the orientation it started in, while the sensor variants still allow
        // the 180-degree flip within that orientation. A portrait start never turns to landscape.
        // A configuration that is neither portrait nor landscape leaves the requested orientation
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        }

        //BACK
        ImageView backAction = (ImageView) findViewById(R.id.thumbnail_view);
        // The back image closes this screen without calling setResult, so the caller receives
        // RESULT_CANCELED with no data.
        backAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish ();
            }
        });
    }


    /**
     * Maps the category number to a fixed heading. Values not listed, such as 0 or 1, leave
     * whatever text the layout gave txtTitulo. The switch unboxes the Integer, so a null argument
     * would throw.
     */
    private void asignarTitulo(Integer rubro){
        switch (rubro){
            case 2: txtTitulo.setText("TRANSPORTE");
                break;
            case 3: txtTitulo.setText("TELEFONIA TELEVISION");
                break;
            case 4: txtTitulo.setText("GOBIERNO");
                break;
            case 5: txtTitulo.setText("CATALOGO");
                break;
            case 6: txtTitulo.setText("DOMESTICOS");
                break;
            case 7: txtTitulo.setText("ENVIOS");
                break;
            case 8: txtTitulo.setText("CREDITOS");
                break;
            case 9: txtTitulo.setText("AGUA");
                break;
            // Search mode gets its own heading, because it spans every category rather than one.
            case 100: txtTitulo.setText("BUSCAR SERVICIO");
                break;
        }
    }

    /**
     * Rebuilds the button grid from the query's rows and returns true only when at least one row
     * came back. Rows alternate between the two column containers: the first row goes left, the
     * second right, and so on. The rubro argument filters nothing here; it is only copied into
     * each button's click Intent. When the query returns no rows, both containers are left empty,
     * so a search with no match blanks the grid.
     */
    protected boolean cargarServicios(String consulta, Integer rubro){
        // Becomes true only after at least one row has been turned into a button, and is the
        // method's return value.
        boolean is_filled = false;
        // True when the next button goes to the left column; it flips after every row, so columns
        // fill left, right, left, and so on.
        boolean is_full = true;
        // The views with ids layout and content2 are the left and right columns. Both are emptied
        // before the database is opened, so they end up cleared even when no rows can be read.
        LinearLayout llTabletLayout1 = (LinearLayout) findViewById(R.id.layout);
        // Clearing first is what makes repeated calls from the search listener replace the
        // previous results instead of appending to them.
        llTabletLayout1.removeAllViews();
        // A fresh inner column on every call; it is added to its container only after the loop,
        // and only when there were rows.
        final LinearLayout ll1 = new LinearLayout(this);
        ll1.setOrientation(LinearLayout.VERTICAL);
        ll1.setGravity(Gravity.CENTER_HORIZONTAL);
        ll1.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        LinearLayout llTabletLayout2 = (LinearLayout) findViewById(R.id.content2);
        llTabletLayout2.removeAllViews();
        final LinearLayout ll2 = new LinearLayout(this);
        ll2.setOrientation(LinearLayout.VERTICAL);
        ll2.setGravity(Gravity.CENTER_HORIZONTAL);
        ll2.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        // Opens a new helper and a new database handle on every call, which the search listener
        // makes once per keystroke. The cursor and the database are both closed at the end of the
        // non-null branch.
        SQLiteDatabase db = new SQL (this).getWritableDatabase();
        // If no database is returned, the columns stay cleared and the method returns false.
        if (db != null) {
            // No bind arguments are passed: every value, the search text included, is already part
            // of the SQL string built by the caller.
            Cursor fila = db.rawQuery(consulta, null);

            // moveToFirst returns false on an empty result. That skips both the loop and the
            // addView calls, so is_filled stays false.
            if (fila.moveToFirst()) {
                do {
                    // final so that the click listener built further down can read this button's
                    // tag when it fires.
                    final ImageButton btnServicio = new ImageButton(this);
                    // The SKU is read now and captured for each button, because the cursor is
                    // closed long before any click happens.
                    final String sku = fila.getString(1);
                    // The tag holds the raw name and is what the detail screen receives as
                    // "servicio". The default case below overwrites it with the trimmed name.
                    btnServicio.setTag(fila.getString(0));
                    // View.setBackground exists only from API 16. On older devices the switch is
                    // skipped, so buttons get no image, are never hidden, and keep the untrimmed
                    // name as their tag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Matching is exact and case-sensitive against the name, with only leading
                        // and trailing spaces removed. Several cases are alternative spellings of
                        // one service that share a drawable, so the table may use any of those
                        // spellings. Any name not listed falls to the default case and is hidden.
                        switch(fila.getString(0).trim()) {
                            // This label contains two inner spaces. trim does not touch inner
                            // spaces, so the stored name must contain the same double space to get
                            // this image.
                            case "TELEPEAJE TELEVIA  $100 pesos": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_televia));
                                break;
                            case "TELMEX": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telmex));
                                break;
                            case "SUPER BOLETOS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_superboletos));
                                break;
                            case "TELCEL POSPAGO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telcelfactura));
                                break;
                            // This spelling and the three around it resolve to the same drawable,
                            // so the table may carry any of the four variants and still show the
                            // same button.
                            case "TELCEL POSTPAGO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telcelfactura));
                                break;
                            case "TELCEL FACTURA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telcelfactura));
                                break;
                            case "TELCEL_FACTURA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telcelfactura));
                                break;
                            case "ATT_FACTURA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_attfactura));
                                break;
                            case "ATT FACTURA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_attfactura));
                                break;
                            case "TOTALPLAY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_totalplay));
                                break;
                            case "MEGACABLE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_megacable));
                                break;
                            case "IZZI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_izzi));
                                break;
                            case "AXTEL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_axtel));
                                break;
                            case "WIZZ": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_wizz));
                                break;
                            case "INFONAVIT": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_infonavit));
                                break;
                            case "CFE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cfe));
                                break;
                            case "DISH ONLINE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_dish));
                                break;
                            case "SKY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_sky));
                                break;
                            case "HUGHESNET": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_hughesnet));
                                break;
                            case "HUGHES NET": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_hughesnet));
                                break;
                            case "MUN_CAVILLO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_calvillo));
                                break;
                            case "GOBIERNO SINALOA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_sinaloa));
                                break;
                            case "GOBIERNO TABASCO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tabasco));
                                break;
                            case "GOBIERNO HIDALGO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_hidalgo));
                                break;
                            case "CABLEMAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cablemas));
                                break;
                            case "MUN_GUADALAJARA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_guadalajara));
                                break;
                            case "MUN_LEON": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_leon));
                                break;
                            case "GOBIERNO MICHOACAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_michoacan));
                                break;
                            case "GOBIERNO MEXICO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_edomex));
                                break;
                            case "GOBIERNO QUINTANA ROO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_quintana_roo));
                                break;
                            case "GOBIERNO_QUINTANAROO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_quintana_roo));
                                break;
                            case "GOBIERNO SAN LUIS POTOSI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_san_luis));
                                break;
                            case "GOBIERNO_SANLUISPOTOSI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_san_luis));
                                break;
                            case "GOBIERNO_SINALOA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_sinaloa));
                                break;
                            case "GOBIERNO_DURANGO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_durango));
                                break;
                            case "GOBIERNO YUCATAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_yucatan));
                                break;
                            case "AGUA PROGRESO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_progreso));
                                break;
                            case "SMAPAP": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_progreso));
                                break;
                            case "GOBIERNO ZACATECAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_zacatecas));
                                break;
                            case "GOBIERNO CELAYA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_celaya));
                                break;
                            case "GOBIERNO_VERACRUZ": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_veracruz));
                                break;
                            case "GOBIERNO GUANAJUATO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobguanajuato));
                                break;
                            case "GOBIERNO CDMX": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gdf));
                                break;
                            case "TESORERIA CDMX": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gdf));
                                break;
                            case "GOBIERNO TLAXCALA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tlax));
                                break;
                            case "GOBIERNO CHIAPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_chiapas));
                                break;
                            case "GOBIERNO_CHIAPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_chiapas));
                                break;
                            case "GOBIERNO_TAMAULIPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_tamaulipas));
                                break;
                            case "GOBIERNO_SONORA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_sonora));
                                break;
                            case "GOBIERNO_AGUASCALIENTES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_aguas_calientes));
                                break;
                            case "GOBIERNO AGUAS CALIENTES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_aguas_calientes));
                                break;
                            case "GOBIERNO_OAXACA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_oaxaca));
                                break;
                            case "GOBIERNO_NUEVOLEON": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_nuevo_leon));
                                break;
                            case "TESORERIA_QUERETARO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tesoqueretaro));
                                break;
                            case "GOBIERNO NUEVO LEON": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_nuevo_leon));
                                break;
                            case "MUN_COLIMA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_colima));
                                break;
                            case "MUN_AGUASCALIENTES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguascalientes_b));
                                break;
                            case "MUN_JIUTEPEC": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jiutepec));
                                break;
                            case "MUN_BTO_JUAREZ_QROO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_benito_quintanaroo));
                                break;
                            case "GOBIERNO_ZAC": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gob_zacatecas));
                                break;
                            case "VE TV": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_vetv));
                                break;
                            case "AGUA TIJUANA - CESPT": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespt));
                                break;
                            case "CESPT": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespt));
                                break;
                            case "AGUA MEXICALI - CESPM": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespm));
                                break;
                            case "CESPM": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespm));
                                break;
                            case "AGUA ENSENADA - CESPE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespe));
                                break;
                            case "CESPE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespe));
                                break;
                            case "AGUA CHIHUAHUA - JMAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jmas));
                                break;
                            case "JMAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jmas));
                                break;
                            case "SEAPAL VALLARTA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_seapal));
                                break;
                            case "AGUA PUERTO VALLARTA - SEAPAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_seapal));
                                break;
                            case "CASHIN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cashin));
                                break;
                            case "DAPP CASHIN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cashin));
                                break;
                            case "DAPPAY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cashin));
                                break;
                            case "AGUA SALAMANCA - CMAPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_salamanca));
                                break;
                            case "AGUA_SALAMANCA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_salamanca));
                                break;
                            case "MUNICIPIO_SALAMANCA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_salamanca));
                                break;
                            case "LIBERFIN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_liberfin));
                                break;
                            case "AGUA MERIDA - JAPAY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_japay));
                                break;
                            case "JAPAY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_japay));
                                break;
                            case "AGUA QUINTANA ROO - AGUAKAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguakan));
                                break;
                            case "AGUAKAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguakan));
                                break;
                            case "AGUA_CELAYA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jumapa));
                                break;
                            case "AGUA CELAYA - JUMAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jumapa));
                                break;
                            case "AGUA QUERETARO - CEA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ceaqueretaro));
                                break;
                            case "CEA QUERETARO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ceaqueretaro));
                                break;
                            case "CEA_QUERETARO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ceaqueretaro));
                                break;
                            case "AGUA SAN LUIS POTOSI - INTERPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_interpas));
                                break;
                            case "INTERPAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_interpas));
                                break;
                            case "AGUA GOMEZ PALACIO DURANGO - SIDEAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_sideapa));
                                break;
                            case "SIDEAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_sideapa));
                                break;
                            case "AGUA DURANGO - AMD": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_amd));
                                break;
                            case "AMD": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_amd));
                                break;
                            // This is the only denomination of its family that is absent from the
                            // queries' exclusion lists, so it is the one that reaches this switch
                            // and gets an image. The other denominations never become rows.
                            case "PASE URBANO $200 Pesos": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_pase_urbano));
                                break;
                            case "AGUA PUEBLA - SOAPAP": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguapuebla));
                                break;
                            case "AGUA_PUEBLA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguapuebla));
                                break;
                            case "MUNICIPIO_SANPEDRO_CHOLULA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_sanpedrocholula));
                                break;
                            case "MUNICIPIONAUCALPAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_naucalpan));
                                break;
                            case "MUN_SANPEDRO_TRAQUEPAQUE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tlaquepaque));
                                break;
                            case "AVON": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_avon));
                                break;
                            case "ZERMAT": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_zermat));
                                break;
                            case "OFICINA_PASAPORTES_CUAUTITLAN_IZCALLI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cuautitlan));
                                break;
                            case "BELCORP": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_belcorp));
                                break;
                            case "HERBALIFE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_herbalife));
                                break;
                            case "YVES ROCHER": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_yves));
                                break;
                            case "YANBAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_yanbal));
                                break;
                            case "NATURA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_natura));
                                break;
                            case "CALZADO ANDREA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_andrea));
                                break;
                            case "LEBEL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_lbel));
                                break;
                            case "PAY JOY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_payjoy));
                                break;
                            case "PAYJOY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_payjoy));
                                break;
                            case "PAY_JOY": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_payjoy));
                                break;
                            case "TUPPERWARE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tupper));
                                break;
                            case "STANHOME": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_stanhome));
                                break;
                            // Same pattern as above: the query excludes the other denominations of
                            // this family, which leaves this one as the only row that gets here.
                            case "MUEVE_DF $50 pesos": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_muevedf));
                                break;
                            case "QWENTO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_qwento));
                                break;
                            case "DINERO EXPRESS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_dinero_exp));
                                break;
                            case "ENPAGOS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_enpagos));
                                break;
                            case "ECOGAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ecogas));
                                break;
                            case "MAXCOM": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_maxcom));
                                break;
                            case "Z_GAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_zgas));
                                break;
                            // These two entries are returned by the query but hidden with GONE.
                            // They still take a column slot in the alternation further down.
                            case "MASTERCEL CONTADO": btnServicio.setVisibility(View.GONE);
                                break;
                            case "MASTERCEL ENGANCHE": btnServicio.setVisibility(View.GONE);
                                break;
                            case "CASAS ARA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_casasara));
                                break;
                            case "JAD": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jad));
                                break;
                            case "NETTV": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_nettv));
                                break;
                            case "NET TV": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_nettv));
                                break;
                            case "MOVISTAR RENTA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_movi_renta));
                                break;
                            case "FULLER": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_fuller));
                                break;
                            case "ENKORTO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btnenkorto));
                                break;
                            case "SWISSJUST": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_swissjust));
                                break;
                            case "JAFRA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_jafra));
                                break;
                            case "CREDITACO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_creditaco));
                                break;
                            case "TELNOR": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_telnorn));
                                break;
                            case "CREDI ENGANCHE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_credienganche));
                                break;
                            case "CREDIENGANCHE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_credienganche));
                                break;
                            case "CREDI_ENGANCHE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_credienganche));
                                break;
                            case "ABONO REFERENCIADO ELEKTRA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_abonos_elektra));
                                break;
                            case "ELEKTRA ABONOS SEMANALES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_abonos_elektra));
                                break;
                            case "ELEKTRA_ABONOS_SEMANALES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_abonos_elektra));
                                break;
                            case "JUMAPAM": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_mazatlan));
                                break;
                            case "AGUA MAZATLAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_mazatlan));
                                break;
                            case "SIAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguajalisco));
                                break;
                            case "AGUA JALISCO - SIAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguajalisco));
                                break;
                            case "ARABELA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_arabela));
                                break;
                            case "PAYCASH": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_paycash));
                                break;
                            case "BETTERWARE": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_betterware));
                                break;
                            case "CAPAMA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_capama));
                                break;
                            case "AGUA ACAPULCO - CAPAMA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_capama));
                                break;
                            case "MAXIGAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_maxigas));
                                break;
                            case "AGUA_TORREON": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_torreon));
                                break;
                            case "AGUA TORREON (SIMAS)": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_torreon));
                                break;
                            case "AGUA TORREON - SIMAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_torreon));
                                break;
                            case "MUN_CHIANUNTEMPAN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_chiautempan));
                                break;
                            case "AGUA QUINTANAROO CAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_capa));
                                break;
                            case "AGUA MEXICALI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_cespm));
                                break;
                            case "STARGO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_stargo));
                                break;
                            case "STAR GO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_stargo));
                                break;
                            case "GAS_NATURAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gas));
                                break;
                            case "AGUA_AGUASCALIENTES": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_veolia));
                                break;
                            case "VEOLIA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_veolia));
                                break;
                            case "AGUA AGUASCALIENTES - VEOLIA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_veolia));
                                break;
                            case "MVS HUB": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_mvshub));
                                break;
                            case "MVSHUB": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_mvshub));
                                break;
                            case "BLEN": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_blen));
                                break;
                            case "BLUE TELECOMM": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_blue));
                                break;
                            case "STAR TV": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_startv));
                                break;
                            case "TOTALPLAY-EMPRESARIAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_totalplay_empresarial));
                                break;
                            case "TOTALPLAY_EMPRESARIAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_totalplay_empresarial));
                                break;
                            case "TOTALPLAY EMPRESARIAL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_totalplay_empresarial));
                                break;
                            case "ORIFLAME": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_oriflame));
                                break;
                            case "ADELANTOS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_adelantos));
                                break;
                            case "ADELANTOS MOVIL": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_adelantos));
                                break;
                            case "AGUA COLIMA (CIAPACOV)": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_colima));
                                break;
                            case "AGUA COLIMA - CIAPACOV": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_colima));
                                break;
                            case "AGUA COLIMA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_colima));
                                break;
                            case "MUN_CHALCO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_chalco));
                                break;
                            case "PREDIAL_VALLEDEBRAVO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_vallebravo));
                                break;
                            case "MUN_ORIZABA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_orizaba));
                                break;
                            case "MUN_SOLEDAD_GRACIANO_SLP": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_soledad));
                                break;
                            case "MUN_CORREGIDORA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_corregidora));
                                break;
                            case "MUNICIPIO_REYNOSA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobreynosa));
                                break;
                            case "MUNICIPIO REYNOSA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobreynosa));
                                break;
                            case "AGUA CDMX (SACMEX)": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_cdmx));
                                break;
                            case "AGUA CDMX - SACMEX": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_cdmx));
                                break;
                            case "AGUA_CDMX": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_cdmx));
                                break;
                            case "AGUA_SALTILLO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_saltillo));
                                break;
                            case "AGUA IRAPUATO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_irapuato));
                                break;
                            case "AGUA IRAPUATO (JAPAMI)": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_irapuato));
                                break;
                            case "AGUA IRAPUATO - JAPAMI": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_agua_irapuato));
                                break;
                            case "MUN_PUEBLA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_puebla));
                                break;
                            case "AGUA DE MANZANILLO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_capdam));
                                break;
                            case "GOBIERNO COAHUILA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobcoahuila));
                                break;
                            case "GOBIERNO_COAHUILA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobcoahuila));
                                break;
                            case "AGUA TUXTLA SMAPA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_smapa));
                                break;
                            case "GOBIERNO_GTO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobguanajuato));
                                break;
                            case "MUNICIPIO_SANLUIS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_mun_sanluis));
                                break;
                            case "GOBIERNO JALISCO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobjalisco));
                                break;
                            case "GOBIERNOJALISCO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobjalisco));
                                break;
                            case "AMAZON CASH": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_amazoncash));
                                break;
                            case "AYUNTAMIENTO_TONALA": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_tonala));
                                break;
                            case "ILUSION": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ilusion));
                                break;
                            case "GOBIERNO GTO": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_gobguanajuato));
                                break;
                            case "MUNICIPIO RINCON ROMOS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_ooapas));
                                break;
                            case "MEXICANA_DE_GAS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_mexicanagas));
                                break;
                            case "AGUA Y DRENAJE DE MONTERREY - AYD": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguamonterrey));
                                break;
                            case "AYD": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_aguamonterrey));
                                break;
                            case "GOBIERNO_MORELOS": btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_morelos));
                                break;
                            // Names without an image are logged under the CarrierFaltante tag and
                            // hidden. A service added to the table therefore shows nothing until a
                            // case and a drawable are added here. The tag is reset to the trimmed
                            // name, but a GONE button receives no clicks.
                            default: btnServicio.setBackground(getResources().getDrawable(R.drawable.btn_vacio));
                                btnServicio.setTag(fila.getString(0).trim());
                                Log.i("CarrierFaltante", fila.getString(0).trim());
                            btnServicio.setVisibility(View.GONE);
                        }
                    }
                    // The listener reads the tag at click time, so the value sent is whatever the
                    // switch left in it. rubro here is this method's parameter, not onCreate's
                    // local, which is why the two search-mode calls send different category
                    // numbers.
                    btnServicio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Extras sent: servicio (the tag), rubro (this method's argument), the
                            // two user fields, vengoDe, and the SKU captured for this row.
                            Intent intent = new Intent (RubrosDetalleActivity.this, ServiciosDetalleActivity.class);
                            intent.putExtra("servicio", btnServicio.getTag().toString());
                            intent.putExtra("rubro", rubro);
                            intent.putExtra("username",username);
                            intent.putExtra("password",password);
                            intent.putExtra("vengoDe",vengoDe);
                            intent.putExtra("sku",sku);
                            // Using request_codeb lets onActivityResult recognise the detail
                            // screen's answer and forward it.
                            startActivityForResult (intent, request_codeb);
                        }
                    });
                    int width;
                    int height;
                    int margen;

                    // Tablet sizing gives taller buttons, 130 dp against 80 dp, with a 15 dp
                    // margin either way. On a screen with density 2.0, 80 dp becomes 160 px and 15
                    // dp becomes 30 px. The int cast drops any fraction, so 80 dp at density 1.5
                    // gives exactly 120 px, while 15 dp gives 22 px instead of 22.5.
                    if(isTablet(this)){
                        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, this.getResources().getDisplayMetrics());
                        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, this.getResources().getDisplayMetrics());
                        margen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, this.getResources().getDisplayMetrics());
                    }else{
                        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 175, this.getResources().getDisplayMetrics());
                        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, this.getResources().getDisplayMetrics());
                        margen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, this.getResources().getDisplayMetrics());
                    }
                    // These values are logged once per row under the Width, Heigth and
                    // marging_bottom tags, and they are the same for every row within one call.
                    Log.i("Width", String.valueOf(width));
                    Log.i("Heigth", String.valueOf(height));
                    Log.i("marging_bottom", String.valueOf(margen));


                    // Each button fills its column's width and gets the fixed pixel height
                    // computed above. The bottom margin separates one button from the next in the
                    // same column.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height, 1);
                    lp.bottomMargin = margen;
                    btnServicio.setLayoutParams(lp);
                    // The alternation counts every row, hidden or not. If row 2 of three is
                    // hidden, rows 1 and 3 both land in the left column and the right column shows
                    // nothing.
                    if (is_full) {
                        ll1.addView(btnServicio);
                        is_full = false;
                    }else{
                        ll2.addView(btnServicio);
                        is_full = true;
                    }
                } while (fila.moveToNext());
                // The inner columns are attached only after all rows have been added, and only
                // when the result was non-empty.
                llTabletLayout1.addView(ll1);
                llTabletLayout2.addView(ll2);
                is_filled=true;
            }
            // Reached for both empty and non-empty results, so each call releases its own cursor
            // and database handle before returning.
            fila.close();
            db.close();
        }
        // false covers both an empty result and a database that could not be opened; callers
        // cannot tell the two apart from this value.
        return is_filled;
    }

    /**
     * Counts only the xlarge screen-size class as a tablet. Large, normal, small and undefined
     * sizes all return false. The checks read the activity's own configuration, and each branch
     * logs its decision under the push1 tag.
     */
    public boolean isTablet(Context context) {
        // The size bits are isolated with SCREENLAYOUT_SIZE_MASK, because screenLayout also packs
        // other flags, such as the long-screen and layout-direction bits.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            Log.d("push1","Large screen");
            // Large screens are grouped with phones here, so they get the 80 dp button height and
            // not the 130 dp tablet height.
            return false;
        }else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Log.d("push1","Normal sized screen");
            return false;
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Log.d("push1","Small sized screen");
            return false;
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Log.d("push1","XLarge sized screen");
            return true;
        }
        else {
            // An undefined size class falls here and is treated as a phone.
            Log.d("push1","El tamaño de la pantalla no es ni X grande, ni grande, ni normal o pequeña");
            return false;
        }
    }

    /**
     * Forwards only an OK answer that carries data and comes back under request_codeb. The same
     * Intent is returned to this screen's caller and this screen closes, so the detail screen and
     * this grid are both dismissed together. A cancel, or a back press from the detail screen,
     * leaves this grid open for another choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked first, so an OK result without an Intent is ignored and this screen
        // stays open.
        if (data!=null && requestCode == request_codeb && resultCode == RESULT_OK) {
            // The same Intent object is passed up, so whatever extras the detail screen put into
            // it reach this screen's caller unchanged.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
