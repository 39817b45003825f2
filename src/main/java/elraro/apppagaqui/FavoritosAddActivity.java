/*
 * Screen for adding a favorite mobile number: the user picks a carrier and an amount, types a
 * number and an alias, and the result is serialized to JSON with Gson and sent in a background
 * task through comunWS. onCreate reads the credentials from the launching intent, plus an optional
 * prefilled number, amount, sku and carrier. Picking a carrier goes through RecargasActivity and
 * comes back in onActivityResult. asignarCarrier sets the shared carrier field, which CargarMontos
 * then uses to read the local productos table and build amount buttons. Tapping an amount makes
 * preMostrarDialogo set skuRecarga and montoRecarga, which the save button validates and sends.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

public class FavoritosAddActivity extends AppCompatActivity {
    TextView bntEnvia;
    EditText txReferencia, txtAlias;
    Button btnCarrier;
    /**
     * Five fixed amount buttons from the layout; CargarMontos fills them with the first five
     * product rows it reads, and limpiarMontos hides them again.
     */
    private Button btnA, btnB, btnC, btnD, btnE;
    /**
     * Number copied into the reference field when the launching intent carries one.
     */
    private  String celular;
    private  String password;
    private  String username;
    /**
     * Carrier key written by asignarCarrier and read by CargarMontos to choose its query; an empty
     * or null value makes the save button reject the form.
     */
    String carrier = "";
    /**
     * Sku and amount of the selected recharge. They are set from intent extras or by
     * preMostrarDialogo, cleared by limpiarMontos, and sent in the favorite JSON.
     */
    String skuRecarga = "";
    String montoRecarga ="";
    private TextView lblMontoR;
    /**
     * Receives the array returned by comunWS.llamarGetFavoritos, so after a call its length is
     * whatever that call returns.
     */
    private String[] RespuestaGetFavoritos = new String[7];
    private Context context;
    private ProgressDialog dialogo;
    private asyncronoGetFavoritos asyncFavoritos;
    ScrollView sv;
    comunWS comun=new comunWS();
    ArrayList<String>listaSku;
    /**
     * Column layouts attached by the last CargarMontos run, kept so limpiarMontos can remove them
     * before another carrier's amounts are added.
     */
    private LinearLayout RecLeftPrevio, RecCenterPrevio, RecRightPrevio;
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code passed to startActivityForResult in onclick_SeleccionarCarrier and matched
     * again in onActivityResult.
     */
    int request_code = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritos_add);
        // Kept so the anonymous click listeners can build dialogs, because inside them this refers
        // to the listener, not the activity.
        context =this;
        listaSku=new ArrayList<String>();
        bntEnvia= (TextView) findViewById(R.id.btnEnviar);
        txtAlias=(EditText)findViewById(R.id.txtAlias);
        txReferencia=(EditText)findViewById(R.id.txtReferencia);
        btnCarrier=(Button) findViewById(R.id.button);
        lblMontoR = (TextView)findViewById(R.id.lblMontoR);
        sv = (ScrollView)findViewById(R.id.srcRecargas);

        ImageView imgView = (ImageView)findViewById(R.id.thumbnail_view);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The extras bundle must be present; username and password are later forwarded to
        // RecargasActivity, to the web call and to FavoritosActivity.
        Bundle extras = getIntent().getExtras();
        username=extras.getString("username");
        password=extras.getString("password");
        //Para definir el celular para recargar en caso de que lo haya en la recarga.
        try {
            celular = extras.getString("celular");
        }catch (Exception ex){
            celular = "";
        }
        // Every amount button starts hidden and becomes visible only when CargarMontos finds a
        // product row for it.
        btnA = (Button)findViewById(R.id.btna);
        btnA.setVisibility(View.INVISIBLE);
        btnB = (Button)findViewById(R.id.btnb);
        btnB.setVisibility(View.INVISIBLE);
        btnC = (Button)findViewById(R.id.btnc);
        btnC.setVisibility(View.INVISIBLE);
        btnD = (Button)findViewById(R.id.btnd);
        btnD.setVisibility(View.INVISIBLE);
        btnE = (Button)findViewById(R.id.btne);
        btnE.setVisibility(View.INVISIBLE);
        // Prefills the form from a recharge the caller already chose. Any exception thrown in this
        // block is swallowed, so the form just stays partly or fully unfilled for manual
        // selection.
        try {
            txReferencia.setText(celular);
            montoRecarga = extras.getString("monto");
            skuRecarga = extras.getString("sku");
            // asignarCarrier has to run before CargarMontos, because CargarMontos picks its query
            // from the carrier field set here.
            asignarCarrier(extras.getString("carrier"));
            CargarMontos(extras.getString("carrier"));
            // The amount label is shown as "$" plus the amount plus ".00", so a monto extra of
            // "50" displays as $50.00.
            lblMontoR.setText("$" + montoRecarga + ".00");
        }catch (Exception ex){

        }
        //Fija la orientacion actual de la pantalla.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        bntEnvia.setText("GUARDAR");
        bntEnvia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String alias = "";
                // The trimmed alias is written back to the field, so the length checks, the
                // pattern check and the confirmation message all see the same text.
                alias = (txtAlias.getText().toString()).trim();
                txtAlias.setText(alias);
                try {
                    // The JSON is built before validation with activo false and a fixed date_fin,
                    // but it is sent only if every check below passes and the user confirms.
                    SerializeFavorito favorito = new SerializeFavorito(txReferencia.getText().toString(),txtAlias.getText().toString(),false,skuRecarga,montoRecarga,"01/01/2011");
                    String json = new Gson().toJson(favorito);
                    Log.e("JSONserializado",json);
                    // Checks run in this order and stop at the first failure with an alert:
                    // carrier, alias length from 4 to 20, blank alias, alias characters, chosen
                    // amount, then number length. For example the alias "Mi_Casa 2" has 9
                    // characters and matches the pattern, which allows letters, digits, underscore
                    // and space.
                    if (carrier==null || carrier.equals("")){
                        MensajeAlerta("Validar","Seleccionar Carrier");
                        return;
                    }
                    else if (txtAlias.length() < 4){
                        MensajeAlerta("Validar","El alias debe contener mínimo 4 caracteres");
                        return;
                    } else if (txtAlias.length() >20){
                        MensajeAlerta("Validar","El alias no puede contener más de 20 caracteres");
                        return;
                    }else if (txtAlias.getText().toString().trim().equals("")) {
                        MensajeAlerta("Validar", "Ingresa un alias válido");
                        return;
                    }else if(!txtAlias.getText().toString().matches("^[a-zA-Z0-9_ ]*$")){
                        MensajeAlerta("Validar", "El alias no puede contener espacios en blanco ni caracreres especiales ej: ?!#(), etc.");
                        return;
                    }
                    else if(lblMontoR.getText().equals("")){
                        MensajeAlerta("Validar", "Seleccionar monto");
                        return;
                    }else if (txReferencia.getText().toString().equals("") || txReferencia.getText().length() < 10){
                        MensajeAlerta("Validar","Ingresar un número celular válido");
                        return;
                    }
                    // Nothing is sent until the user taps Si; the task then receives the JSON
                    // captured above.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setMessage("Se agregará " + txtAlias.getText().toString() + " a tus números favoritos ¿Deseas continuar?")
                            .setTitle("Agregar favoritos")
                            .setIcon(R.drawable.alert)
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    asyncFavoritos = new asyncronoGetFavoritos(json);
                                    asyncFavoritos.execute();
                                }
                            })
                            .create();
                    builder1.show();
                    Log.e("EnviarInformacion","Monto: " + montoRecarga + "  SkuRecarga: " + skuRecarga +
                            " Alias: " + txtAlias.getText() + " Usuario: " + username +
                            " Carrier: " + carrier);
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens RecargasActivity with the credentials and recarga set to "false". The carrier chosen
     * there comes back through onActivityResult under request_code.
     */
    public void onclick_SeleccionarCarrier(View v){
        Intent r = new Intent(FavoritosAddActivity.this, RecargasActivity.class);
        r.putExtra("username", username);
        r.putExtra("password", password);
        r.putExtra("recarga","false");
        startActivityForResult(r, request_code);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no Intent, for example when the user backs out of RecargasActivity, leaves
        // the current carrier and amounts untouched.
        if (data != null) {
            if (requestCode == request_code && resultCode == RESULT_OK) {
                // The chosen carrier key arrives as the result intent's data string.
                String valor_recibido=data.getDataString();
                // asignarCarrier must run first, because CargarMontos picks its query from the
                // carrier field that this call sets. The amounts and selection of the previous
                // carrier are cleared before the new ones are loaded.
                asignarCarrier(valor_recibido);
                limpiarMontos();
                CargarMontos(valor_recibido);
                // The button text is cleared so that only the background drawable set by
                // asignarCarrier is shown.
                btnCarrier.setText("");
            }

        }
    }

    /**
     * Undoes what CargarMontos builds. It hides the five fixed buttons, removes the generated
     * column layouts from their parents, and clears the chosen sku, amount and label, so an amount
     * from the old carrier can't be saved with the new one.
     */
    private void limpiarMontos(){
        btnA.setVisibility(View.INVISIBLE);
        btnB.setVisibility(View.INVISIBLE);
        btnC.setVisibility(View.INVISIBLE);
        btnD.setVisibility(View.INVISIBLE);
        btnE.setVisibility(View.INVISIBLE);
        ((LinearLayout) findViewById(R.id.content)).removeView(RecLeftPrevio);
        ((LinearLayout) findViewById(R.id.content2)).removeView(RecCenterPrevio);
        ((LinearLayout) findViewById(R.id.content3)).removeView(RecRightPrevio);
        skuRecarga = "";
        montoRecarga = "";
        lblMontoR.setText("");
    }

    /**
     * Modal alert with a single Aceptar button that only dismisses it. It is used for each
     * validation failure and for the duplicate-record response.
     */
    public void MensajeAlerta(String titulo, String mensaje){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder1.show();
    }

    /**
     * Stores the raw key in carrier, then picks a background drawable for btnCarrier, with several
     * accepted spellings for some carriers. setBackground is only called on API 16 or higher,
     * since it exists from that level. One branch also overwrites carrier with a normalized key,
     * but only inside that API check, so below API 16 the raw key is kept. A key that matches no
     * branch keeps carrier as given and leaves the background unchanged.
     */
    public void asignarCarrier(String carrierI){
        carrier = carrierI;
        if(carrierI.equals("MOVISTAR")){
            Drawable d = getResources().getDrawable(R.drawable.movi);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("IUSA_UNEFON_ATT") || carrierI.equals("ATT") || carrierI.equals("ATT/IUSACELL")){
            Drawable d = getResources().getDrawable(R.drawable.att);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("IUSA_UNEFON_ATT2") || carrierI.equals("UNEFON")) {
            Drawable d = getResources().getDrawable(R.drawable.unefon);
            if (Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
                carrier = "UNEFON";
            }
        }else if(carrierI.equals("TELCEL")){
            Drawable d = getResources().getDrawable(R.drawable.telcel);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("ALO ") || carrierI.equals("ALO")){
            Drawable d = getResources().getDrawable(R.drawable.alo);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("VIRGIN")){
            Drawable d = getResources().getDrawable(R.drawable.virgin);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("MAZTIEMPO")){
            Drawable d = getResources().getDrawable(R.drawable.recargamaztiempo2);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("CIERTO")){
            Drawable d = getResources().getDrawable(R.drawable.cierto);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("TELCEL_PAQUETES") || carrierI.equals("AMIGO SIN LIMITE")){
            Drawable d = getResources().getDrawable(R.drawable.telcel);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("TELCEL_INTERNET") || carrierI.equals("INTERNET TELCEL")){
            Drawable d = getResources().getDrawable(R.drawable.telcel);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("WEEX")){
            Drawable d = getResources().getDrawable(R.drawable.recargaweex2);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("MOVISTAR_INTERNET")){
            Drawable d = getResources().getDrawable(R.drawable.movi);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("MOVI_PAQUETES") || carrierI.equals("PAQUETES MOVI")){
            Drawable d = getResources().getDrawable(R.drawable.movi);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else if(carrierI.equals("TUENTI")){
            Drawable d = getResources().getDrawable(R.drawable.tuenti);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else  if(carrierI.equals("FLASHMOBILE") || carrierI.equals("FLASH MOBILE")){
            Drawable d = getResources().getDrawable(R.drawable.thumb_flashmobile);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else  if(carrierI.equals("SIMPATI")){
            Drawable d = getResources().getDrawable(R.drawable.thumb_simpati);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }else  if(carrierI.equals("OUI")){
            Drawable d = getResources().getDrawable(R.drawable.thumb_oui);
            if(Build.VERSION.SDK_INT >= 16) {
                btnCarrier.setBackground(d);
            }
        }
    }

    /**
     * Linear search over a Spinner's items, comparing each item's toString with the given text,
     * ignoring case. Returns the index of the first match, and 0 both when the first item matches
     * and when nothing matches or the spinner is empty.
     */
    public static int obtenerPosicionItem(Spinner spinner, String item) {
        int pos = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(item)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Reads the productos rows for the current carrier and turns them into amount buttons. Each
     * row shows column 3 as the amount and stores column 0, the product ID, as the button tag,
     * which preMostrarDialogo later uses to look the row up again. Rows one to five fill btnA to
     * btnE. Every later row becomes a new button placed in turn into the left, center and right
     * columns.
     */
    private void CargarMontos(String carrierSeleccionado){
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.content);
        // Creamos un linear layout vertical.
        final LinearLayout RecLeftLayout = new LinearLayout(this);
        RecLeftLayout.setOrientation(LinearLayout.VERTICAL);
        RecLeftLayout.setGravity(Gravity.LEFT);

        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.content2);
        // Creamos un linear layout vertical.
        final LinearLayout RecCenterLayout = new LinearLayout(this);
        RecCenterLayout.setOrientation(LinearLayout.VERTICAL);
        RecCenterLayout.setGravity(Gravity.LEFT);


        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.content3);
        // Creamos un linear layout vertical.
        final LinearLayout RecRightLayout = new LinearLayout(this);
        RecRightLayout.setOrientation(LinearLayout.VERTICAL);
        RecRightLayout.setGravity(Gravity.LEFT);

        SQLiteDatabase db = null;
        Cursor c = null;

        try {
            SQL admin = new SQL(this);
            db = admin.getWritableDatabase();
            if (db == null) {
                return;
            }
            // La consulta depende del carrier asignado; el nombre recibido solo se usa para el filtro por nombre
            String query = "";
            String[] args = null;
            // Several keys map to fixed carrier filters, and most branches sort by prioridadMonto
            // ascending. The default branch instead matches product names containing the first
            // four characters of carrierSeleccionado, passed as a bound argument; for example a
            // key "ABCDEF" gives the pattern %ABCD%.
            if (carrier.equals("AMIGO SIN LIMITE")){
                query = "select distinct * from productos where carrier = 'TELCEL_DATOS' or carrier = 'TELCEL_PAQUETES'";
            } else if (carrier.equals("INTERNET MOVI")) {
                query = "select distinct * from productos where carrier = 'MOVISTAR_INTERNET'";
            } else if (carrier.equals("PAQUETES MOVI")){
                query = "select distinct * from productos where carrier = 'MOVI_PAQUETES'";
            } else if (carrier.equals("INTERNET TELCEL")){
                query = "select distinct * from productos where carrier = 'TELCEL_INTERNET'";
            } else if (carrier.equals("OUI")) {
                query = "select distinct * from productos where service = 0 and name like '%OUI%' order by prioridadMonto asc";
            } else if (carrier.equals("ALO ") || carrier.equals("ALO")) {
                query = "select distinct * from productos where service = 0 and name like '%ALO%' order by prioridadMonto asc";
            }else if (carrier.equals("IUSA_UNEFON_ATT") || carrier.equals("UNEFON")) {
                query = "select distinct * from productos where service = 0 and carrier  = 'IUSA_UNEFON_ATT' order by prioridadMonto asc";
            } else{
                query = "select distinct * from productos where service = 0 and name like ? order by prioridadMonto asc";
                args = new String[]{"%" + carrierSeleccionado.substring(0,4) + "%"};
            }

            try {
                c = db.rawQuery(query, args);
                //Nos aseguramos de que existe al menos un registro
                if (c.moveToFirst()) {
                    // cuantos counts the rows read so far. colorB is the column for rows after the
                    // fifth and cycles 0, 1, 2: with nine rows, rows six and nine go left, row
                    // seven center and row eight right.
                    int cuantos = 0;
                    //Recorremos el cursor hasta que no haya más registros
                    Integer colorB = 0;
                    do {
                        cuantos = cuantos + 1;
                        if (cuantos == 1) {
                            btnA.setText("$" + String.valueOf(c.getString(3)));
                            btnA.setTag(c.getString(0));
                            btnA.setVisibility(View.VISIBLE);
                        } else if (cuantos == 2) {
                            btnB.setText("$" + String.valueOf(c.getString(3)));
                            btnB.setTag(c.getString(0));
                            btnB.setVisibility(View.VISIBLE);
                        } else if (cuantos == 3) {
                            btnC.setText("$" + String.valueOf(c.getString(3)));
                            btnC.setTag(c.getString(0));
                            btnC.setVisibility(View.VISIBLE);
                        } else if (cuantos == 4) {
                            btnD.setText("$" + String.valueOf(c.getString(3)));
                            btnD.setTag(c.getString(0));
                            btnD.setVisibility(View.VISIBLE);
                        }else if(cuantos == 5){

                            btnE.setText("$" + String.valueOf(c.getString(3)));
                            btnE.setTag(c.getString(0));
                            btnE.setVisibility(View.VISIBLE);

                        } else {

                            // Creamos un boton.
                            Button button = new Button(this);
                            // Generated buttons fill their column's width and wrap their height.
                            LinearLayout.LayoutParams myLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            button.setText("$" + String.valueOf(c.getString(3)));
                            button.setTextSize(25);
                            button.setTextColor(Color.WHITE);
                            button.setGravity(Gravity.CENTER);
                            // The drawable background is tried only on API 16 or higher, and falls
                            // back to solid blue if loading it throws; below 16 the default button
                            // background stays.
                            if(Build.VERSION.SDK_INT >= 16)
                                try {
                                    Drawable d = getResources().getDrawable(R.drawable.boton_planoc);
                                    button.setBackground(d);
                                }catch (Exception ex) {
                                    button.setBackgroundColor(Color.BLUE);
                                }
                            // Guardamos el id del producto.
                            button.setTextColor(Color.WHITE);
                            button.setTag(c.getString(0));
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // montoRecarga first receives the product ID from the tag.
                                    // preMostrarDialogo then replaces it with the row's amount
                                    // when the row is found.
                                    montoRecarga = v.getTag().toString();
                                    preMostrarDialogo(v);

                                }
                            });

                            // Margins are converted from dp to pixels with the system display
                            // density; for example 20 dp at density 2.0 gives 40 px, and 5 dp
                            // gives 10 px.
                            int dpMargenBottom = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
                            int dpMargen = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
                            int dpMargenR = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
                            int dpMargenM = (int) (15 * Resources.getSystem().getDisplayMetrics().density);
                            int dpMargenMR = (int) (15 * Resources.getSystem().getDisplayMetrics().density);

                            float density = Resources.getSystem().getDisplayMetrics().density;

                            // The text grows from 25 to 33 on screens denser than 1.5.
                            if (density > 1.5)
                                button.setTextSize(33);
                            // Left buttons get only a left margin, center buttons get margins on
                            // both sides and right buttons get only a right margin, which keeps
                            // the three columns evenly inset.
                            if (colorB == 0) {
                                button.setGravity(Gravity.CENTER);
                                myLayoutParams.setMargins(dpMargen, 0, 0, dpMargenBottom);
                                button.setLayoutParams(myLayoutParams);
                                RecLeftLayout.addView(button);
                                colorB = 1;
                            } else if (colorB == 1) {
                                button.setGravity(Gravity.CENTER);
                                myLayoutParams.setMargins(dpMargenM, 0, dpMargenMR, dpMargenBottom);
                                button.setLayoutParams(myLayoutParams);
                                RecCenterLayout.addView(button);
                                colorB = 2;
                            } else if (colorB == 2) {
                                button.setGravity(Gravity.CENTER);
                                myLayoutParams.setMargins(0, 0, dpMargenR, dpMargenBottom);
                                button.setLayoutParams(myLayoutParams);
                                RecRightLayout.addView(button);
                                colorB = 0;
                            }
                        }
                    } while (c.moveToNext());

                    //Al final, tenemos que añadir el linear layout al linear layout padre.
                    linearLayout.addView(RecLeftLayout);
                    linearLayout2.addView(RecCenterLayout);
                    linearLayout3.addView(RecRightLayout);
                    RecLeftPrevio = RecLeftLayout;
                    RecCenterPrevio = RecCenterLayout;
                    RecRightPrevio = RecRightLayout;
                }
            } catch (Exception ex) {
                // Los errores al leer los productos se ignoran
            } finally {
                // The cursor is closed here in the inner finally, and the database in the outer
                // one, whether the read succeeds or throws.
                if (c != null) {
                    c.close();
                }
            }
        } catch (Exception ex) {
            // Failures while opening the database or building the query are logged with the
            // exception message.
            String m = ex.getMessage();
            Log.e("EXX***", m);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Hides the keyboard, scrolls to the top and loads the product whose ID equals the button's
     * tag. It sets skuRecarga from column 2, montoRecarga from column 3 and the label as "$" plus
     * amount plus ".00". If several rows match, the last one read wins.
     */
    public void preMostrarDialogo(View button) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(button.getWindowToken(),0);
        sv.fullScroll(ScrollView.FOCUS_UP);

        final String sku = button.getTag().toString();

        // Each call opens its own database handle and closes it in the finally block below.
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();
        Cursor c = null;
        if (db != null) {
            try {
                // The tag compared here is the product ID that CargarMontos stored from column 0.
                String query = "select * from productos where ID = " + sku;
                c = db.rawQuery(query, null);
                //Nos aseguramos de que existe al menos un registro
                if (c.moveToFirst()) {
                    do {
                        skuRecarga = c.getString(2);
                        montoRecarga = c.getString(3);
                        lblMontoR.setText("$" + String.valueOf(c.getString(3)) + ".00");
                    } while (c.moveToNext());

                }
            } catch (Exception ex) {
                // Los errores de consulta se ignoran
            } finally {
                if (c != null) {
                    c.close();
                }
                db.close();
            }
        }

    }

    /**
     * Does the same tag-to-product lookup as preMostrarDialogo, leaving skuRecarga, montoRecarga
     * and lblMontoR set from the matching row.
     */
    public void obtenerSKU(View button) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(button.getWindowToken(),0);
        //Para que la scroll se vaya hasta arriba
        sv.fullScroll(ScrollView.FOCUS_UP);
        final String sku = button.getTag().toString();

        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();
        Cursor c = null;
        if (db != null) {
            try {
                String query = "select * from productos where ID = " + sku;
                c = db.rawQuery(query, null);
                //Nos aseguramos de que existe al menos un registro
                if (c.moveToFirst()) {
                    do {
                        skuRecarga = c.getString(2);
                        montoRecarga = c.getString(3);
                        lblMontoR.setText("$" + String.valueOf(c.getString(3)) + ".00");
                    } while (c.moveToNext());

                }
            } catch (Exception ex) {
                // Los errores de consulta se ignoran
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

    }

    /**
     * Payload that Gson serializes in the save handler. Gson writes the fields by their declared
     * names, so renaming referencia, alias, activo, sku, amoun or date_fin changes the JSON keys
     * sent to llamarGetFavoritos.
     */
    private class SerializeFavorito{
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
     * Sends the favorite JSON off the main thread. onPreExecute shows a progress dialog that can't
     * be cancelled. doInBackground calls llamarGetFavoritos with the credentials, 1 and the JSON.
     * onPostExecute dismisses the dialog and acts on the first element of the result.
     */
    class asyncronoGetFavoritos extends AsyncTask<String, String, String[]> {
        private final String cadena;

        asyncronoGetFavoritos(String cadena) {
            this.cadena = cadena;
        }
        /**before start to work...*/
        @Override
        protected void onPreExecute() {
            // Kept in the activity field so onPostExecute can dismiss it; it can't be cancelled,
            // so the user waits until the call returns.
            dialogo = new ProgressDialog(FavoritosAddActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        /**processing...*/
        @Override
        protected String[] doInBackground(String... aurl) {
            // Only responses whose first element is "0" or "-28" are passed on. Any other code
            // produces this fresh array of eleven nulls, which onPostExecute reports as a save
            // failure.
            String[] resultado = new String[11];
            RespuestaGetFavoritos = comun.llamarGetFavoritos(username, password, 1, cadena);
            if (RespuestaGetFavoritos[0].equals("0")) {
                resultado = RespuestaGetFavoritos;
            } else if (RespuestaGetFavoritos[0].equals("-28")) {
                resultado = RespuestaGetFavoritos;
            }
            return resultado;
        }
        /**to change the data on the screen */
        @Override
        protected void onPostExecute(String[] resultado) {
            dialogo.dismiss();
            try {
                // Comparing the literal first keeps a null element from throwing. On "0", the next
                // step depends on the application's pRegresar value, and for any other pRegresar
                // value this screen stays open.
                if ("0".equals(resultado[0])) {
                    // When this screen was reached from the favorites menu, it hands RESULT_OK
                    // with data "OK" back to its caller and closes.
                    if(((MyVariables) getApplication()).getpRegresar().equals("btn_menu_Favoritos")){
                        Log.d("TAGG","btn_menu_Favoritos onBackPressed:");
                        Intent returnIntent = new Intent();
                        returnIntent.setData(Uri.parse("OK"));
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                    else if(((MyVariables) getApplication()).getpRegresar().equals("btn_recarga")){
                        Log.d("TAGG","btn_recarga:");
                        finish();
                        Intent r = new Intent(FavoritosAddActivity.this, FavoritosActivity.class);
                        r.putExtra("username", username);
                        r.putExtra("password", password);
                        startActivity(r);
                    }
                }else if ("-28".equals(resultado[0])){
                    // "-28" is the response this screen reports as a record that already exists.
                    MensajeAlerta("Aviso", "El registro ya existe.");
                }else {
                    // Any other first element, including the nulls from doInBackground, shows a
                    // long toast asking the user to try again later.
                    Toast.makeText(FavoritosAddActivity.this, "No se pudo guardar la información, intenta más tarde.", Toast.LENGTH_LONG).show();
                }
            }catch (Exception ex){

            }
        }
    }
}
