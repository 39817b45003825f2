/*
 * Serves as the main menu screen after login. onCreate reads the username and password from the
 * launching intent, may jump straight to a screen chosen by the app-wide MyVariables state, sizes
 * the menu buttons on non-tablet screens, and starts a background request that can open an
 * announcement popup. Most button handlers start another activity and pass on the same credentials
 * as extras. Logging out, by the back key or the exit button, clears the saved credentials in the
 * local SQLite row with id 1 and then sends a logout request from a background task.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

public class HomeActivity extends AppCompatActivity {

    /**
     * Static application context set at the start of onCreate; dpToPx reads it, so dpToPx must not
     * be called before a HomeActivity has been created.
     */
    private static Context context;

    /**
     * Single web service client that both background tasks use to send GetOperation requests.
     */
    Cws service = new Cws();
    /**
     * Credentials taken from the launching intent in onCreate and passed as extras to the screens
     * opened from the menu.
     */
    private String username = "";
    private String password = "";
    /**
     * Progress dialog created in asyncUrlAvisos.onPreExecute and dismissed in its onPostExecute;
     * the field carries it between the two callbacks.
     */
    private ProgressDialog dialogo;
    private String RespuestaGetTrx = "";
    private String linea = "";
    /**
     * Copy of the application's chk flag; "0" triggers the save-credentials prompt in onCreate.
     */
    private String chk = "";

    /**
     * Holds whichever popup was created last, by updateData or by onclick_tipoCobroQR; the popups'
     * continue buttons dismiss through this field.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = getApplicationContext();
        Bundle bundle = this.getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");

        // The redirect value from MyVariables opens one of three screens at once. The code below
        // still runs, so the menu is built underneath and shows when that screen closes. Any other
        // value leaves the user on the menu.
        if (((MyVariables)this.getApplication()).getRedirecTo().equals("Carriers")){
            Intent intent = new Intent(this,RecargasActivity.class);
            intent.putExtra("username",username);
            intent.putExtra("password",password);
            intent.putExtra("recarga", "true");
            startActivity(intent);
        }else if (((MyVariables)this.getApplication()).getRedirecTo().equals("Servicios")){
            Intent intent = new Intent(this,RubrosDetalleActivity.class);
            intent.putExtra("rubro",100);
            intent.putExtra("username",username);
            intent.putExtra("password",password);
            intent.putExtra("vengoDe","menuPrincipal");
            startActivity(intent);
        }else if (((MyVariables)this.getApplication()).getRedirecTo().equals("Pines")){
            Intent intent = new Intent(this,catalogo_pines.class);
            intent.putExtra("username",username);
            intent.putExtra("password",password);
            startActivity(intent);
        }

        Log.d("push1",""+getResources().getDisplayMetrics().densityDpi);
        // Only extra-large screens skip resizing; every other size class gets button sizes chosen
        // by density in dimensionarBotones.
        if (isTablet(this) ){
            Log.d("push1","isTablet True");
        }else {
            Log.d("push1","isTablet False");
            dimensionarBotones();
        }

        chk = ((MyVariables)this.getApplication()).getChk();

        // Stays 0 when the prize value is missing or not a number, because the parse exception is
        // swallowed; only a nonzero id later opens Scratch.
        int premioId = 0;
        try {
            premioId = Integer.parseInt(((MyVariables)this.getApplication()).getB_premiado());
        }catch (Exception e){

        }

        // A "Si" answer stores the credentials through actualizarUsuario; "No" leaves chk at "0"
        // and changes nothing.
        if (chk.equals("0")) {
            new AlertDialog.Builder(this)
                    .setMessage("¿Deseas que se guarde tu información de inicio de sesión?")
                    .setCancelable(false)
                    .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            actualizarUsuario(username,password);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }

        // The floating button opens ChatActivity without passing any credentials.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this,ChatActivity.class);
                startActivity(intent);
            }
        });

        // Runs each time the screen is created; the non-cancelable progress dialog covers the menu
        // until the request finishes.
        new HomeActivity.asyncUrlAvisos().execute();

        Button btnUpdateData = (Button) findViewById(R.id.btnUpdateData);
        btnUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.updateData(view);
            }
        });
        // A value of 0 opens the data-update popup automatically, as if the user had tapped the
        // button.
        if (Integer.valueOf(((MyVariables)this.getApplication()).getActualizarDatos()) == 0) {
            btnUpdateData.performClick();
        }

        // A nonzero prize id opens the Scratch screen with that id.
        if (premioId != 0){
            Intent intent = new Intent(this,Scratch.class);
            intent.putExtra("id_premio", premioId);
            startActivity(intent);
        }
    }

    /**
     * Returns true only for the extra-large screen size class; small, normal, large and undefined
     * sizes all return false.
     */
    public boolean isTablet(Context context) {
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            Log.d("push1","Large screen");
            return false;
        }
        else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Log.d("push1","Normal sized screen");
            return false;
        }
        else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Log.d("push1","Small sized screen");
            return false;
        }
        else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Log.d("push1","XLarge sized screen");
            return true;
        }else
            Log.d("push1","El tamaño de la pantalla no es ni X grande, ni grande, ni normal o pequeña");
        return false;
    }

    /**
     * Picks one button height, width and left margin in dp from the screen density and pixel size,
     * converts them with dpToPx, and assigns the same LayoutParams object to all ten menu views,
     * so a change to it affects them all. At most 240 dpi gives 160 by 115 with margin 10; 241 to
     * 320 dpi gives 150 by 130 with margin 15. It then decides whether the QR top-up button shows.
     */
    private void dimensionarBotones(){

        ImageButton btnRecarga = null;
        ImageButton btnPagoServicio = null;
        ImageButton btnPines = null;
        ImageButton btnAdministrar = null;
        ImageButton btnInfoCta = null;
        ImageButton btnCarrito = null;
        ImageButton btnAbonoQR = null;
        ImageView btnInvisible = null;
        ImageButton btnMicrocreditos = null;
        ImageButton btnSeguros = null;
        // These defaults (280 wide, 140 high, margin 20) stay in effect only where a branch
        // overwrites part of them, for example 481 to 600 dpi, which changes only the width to
        // 150.
        int alto = 140;
        int ancho = 280;
        int margen = 20;

        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        Log.d("push1",""+getResources().getDisplayMetrics().densityDpi);
        if (getResources().getDisplayMetrics().densityDpi <= 240){
            ancho = 160;
            alto = 115;
            margen = 10;
        }else if (getResources().getDisplayMetrics().densityDpi > 320){
            if (getResources().getDisplayMetrics().densityDpi > 420) {
                if (getResources().getDisplayMetrics().densityDpi > 480) {
                    if (getResources().getDisplayMetrics().densityDpi > 600) {
                        if (getResources().getDisplayMetrics().densityDpi > 640) {
                            // Between 641 and 720 dpi the size is 150 by 120 with margin 23.
                            if (getResources().getDisplayMetrics().densityDpi <= 720) {
                                ancho = 150;
                                alto = 120;
                                margen = 23;
                            } else {
                                ancho = 0;
                                alto = 0;
                                margen = 0;
                            }
                        } else if (heightPixels <= 2060 && widthPixels <= 1080) {
                            ancho = 135;
                            alto = 90;
                            margen = 15;
                        } else {
                            ancho = 150;
                        }
                    } else {
                        ancho = 150;
                    }
                } else if ((heightPixels > 2060 || widthPixels > 1080) && (heightPixels > 2289 || widthPixels > 1080)) {
                    ancho = 260;
                    alto = 150;
                    margen = 21;
                } else {
                    alto = 120;
                    margen = 21;
                }
            }else{
                // Reached for 321 to 420 dpi.
                ancho = 270;
                alto = 150;
                margen = 21;
            }
        }else{
            ancho = 150;
            alto = 130;
            margen = 15;
        }

        Log.d("push1","ancho:"+ancho+" alto: "+alto);
        btnRecarga = (ImageButton) findViewById(R.id.btnRecarga);
        btnPagoServicio = (ImageButton) findViewById(R.id.btnPagoServicio);
        btnPines = (ImageButton) findViewById(R.id.btnPines);
        btnAdministrar = (ImageButton) findViewById(R.id.btnAdministrar);
        btnInfoCta = (ImageButton) findViewById(R.id.btnInfoCta);
        btnCarrito = (ImageButton) findViewById(R.id.btnCarrito);
        btnMicrocreditos = (ImageButton) findViewById(R.id.btnMicrocreditos);
        btnAbonoQR = (ImageButton) findViewById(R.id.btnAbonoQR);
        btnSeguros = (ImageButton) findViewById(R.id.btnSeguros);
        btnInvisible = (ImageView) findViewById(R.id.btnInvisible);
        // The params come from btnRecarga, so its parent must be a LinearLayout or the cast fails;
        // that same instance is then given to every button.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnRecarga.getLayoutParams();
        params.height = dpToPx(alto);
        params.width = dpToPx(ancho);
        params.leftMargin = dpToPx(margen);
        btnRecarga.setLayoutParams(params);
        btnPagoServicio.setLayoutParams(params);
        btnPines.setLayoutParams(params);
        btnAdministrar.setLayoutParams(params);
        btnInfoCta.setLayoutParams(params);
        btnCarrito.setLayoutParams(params);
        btnMicrocreditos.setLayoutParams(params);
        btnAbonoQR.setLayoutParams(params);
        btnSeguros.setLayoutParams(params);
        btnInvisible.setLayoutParams(params);

        // Parent id 1 always shows the QR top-up button; otherwise it shows unless b_referencia is
        // "0". INVISIBLE rather than GONE keeps its space in the layout reserved.
        if (((MyVariables)this.getApplication()).getParentID() == 1){
            btnAbonoQR.setVisibility(View.VISIBLE);
        }else {
            if (((MyVariables) this.getApplication()).getB_referencia().equals("0")) {
                btnAbonoQR.setVisibility(View.INVISIBLE);
            } else {
                btnAbonoQR.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(int dp) {
        // Multiplies by the display's density scale and rounds to the nearest pixel: 100 dp at
        // density 1.5 gives 150 px, and 280 dp at 2.75 gives 770 px.
        int px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        Log.d("push1","DP: "+px);
        return px;
    }

    /**
     * After confirmation, the back key clears the stored login, starts the server logout and
     * finishes this activity; "No" leaves everything as it was.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("¿Deseas cerrar tu sesión?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        actualizarChk();
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Performs the same confirmed logout as the back key, but returns to MainActivity instead of
     * finishing. FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in
     * the task, and the EXIT extra is passed along for it to read.
     */
    public void onClick_Salir (View view) {
        new AlertDialog.Builder(this)
                .setMessage("¿Deseas cerrar tu sesión?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        actualizarChk();
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("EXIT", true);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }

    /**
     * Opens the top-up screen with recarga set to "true", the same extras the Carriers redirect in
     * onCreate sends.
     */
    public void onClick_Recargas (View view){
        Intent intent = new Intent (this,RecargasActivity.class);

        intent.putExtra("username",username);
        intent.putExtra("password",password);
        intent.putExtra("recarga", "true");
        startActivity(intent);
    }


    /**
     * Opens the category list, whereas the Servicios redirect in onCreate opens
     * RubrosDetalleActivity directly.
     */
    public void onClick_Servicios (View view) {
        Intent intent = new Intent (this,RubrosActivity.class);


        intent.putExtra("username",username);
        intent.putExtra("password",password);
        intent.putExtra("vengoDe","menuPrincipal");

        startActivity(intent);
    }


    /**
     * Stores the given credentials in the row with id 1 using bound parameters and sets chk to 1
     * both in the table and in MyVariables, so the prompt in onCreate is skipped while chk is "1".
     * Errors are printed and not rethrown.
     */
    public void actualizarUsuario(String usuario, String contraseña){
        SQL trans = new SQL(this);
        MyVariables bandera_id = (MyVariables) this.getApplication();
        SQLiteDatabase db = trans.getWritableDatabase();
        if (db != null) {
            String sql = "";
            try {

                sql = "update usuario set usuario = ?, contraseña = ?, chk=1 where id = 1";
                bandera_id.setChk("1");
                db.execSQL(sql, new Object[]{usuario, contraseña});

                db.close();
            } catch (Exception e) {

                System.out.println("error (1): "+ e.getMessage().toString());
            }
        }
    }

    /**
     * Reverses actualizarUsuario: blanks the saved username and password in row 1, resets chk to 0
     * and then starts asyncCerrarSesion. The logout task starts even if the update threw, but not
     * when getWritableDatabase returned null.
     */
    public void actualizarChk(){

        SQL trans = new SQL(this);
        SQLiteDatabase db = trans.getWritableDatabase();
        if (db != null) {
            String sql = "";

            try {
                ((MyVariables) this.getApplication()).setChk("0");
                sql = "update usuario set usuario ='', contraseña='', chk=0 where id = 1";
                db.execSQL(sql);
                db.close();
            } catch (Exception e) {

                System.out.println("error (1): "+ e.getMessage().toString());
            }

            new HomeActivity.asyncCerrarSesion().execute();
        }

    }

    /**
     * Sends the logout request off the UI thread; its result string goes unused because
     * onPostExecute is empty.
     */
    class asyncCerrarSesion extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            Log.i("accesoR", "**********************onPreExecute**************************");
        }

        @Override
        protected String doInBackground(String... params) {

            Log.i("accesoR", "**********************doInBackground**************************");

            String IMEI = ((MyVariables)HomeActivity.this.getApplication()).getIMEI();
            String TOCKEN = ((MyVariables)HomeActivity.this.getApplication()).getTocken();

            Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();
            // Operation code -2, sent with the user, IMEI and token from MyVariables, requests the
            // logout; the other arguments are left empty.
            getOperationResponse = service.GetOperation(((MyVariables)HomeActivity.this.getApplication()).getUsuario(),IMEI,TOCKEN,"","","",-2,"");


            // An rcode of -2 counts as success and returns the server's message; any other code
            // returns a fixed failure text.
            if(getOperationResponse.rcode == -2) {
                try {

                    Log.i("push",getOperationResponse.mensaje);
                    return getOperationResponse.mensaje;
                } catch (Exception e) {
                    Log.i("push", String.valueOf(e.getMessage()));
                }
                return "No se cerró la sesion";

            }else{
                Log.i("push","No se pudo cerrar la sesion, ingresar nuevamente a la aplicacion.");
                return "No se pudo cerrar la sesion, ingresar nuevamente a la aplicacion.";
            }
        }

        @Override
        protected void onPostExecute(String resultado) {

        }
    }

    public void onClick_Reportes (View view) {
        Intent intent = new Intent (this,ReportesActivity.class);

        intent.putExtra("username",username);
        intent.putExtra("password",password);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }


    public void onClick_Pines (View view) {
        Intent intent = new Intent (this,catalogo_pines.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);
        startActivity(intent);
    }

    public void checarSaldo(View view){
        Intent intent = new Intent(this,InfoCuenta.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);

        startActivity( intent);
    }

    public void onClick_Carrito (View view) {
        Intent intent = new Intent (this,carrito_seleccionarActivity.class);


        intent.putExtra("username",username);
        intent.putExtra("password",password);

        startActivity(intent);
    }


    /**
     * Shows a full-screen, focusable popup inflated from activity_actualizar_datos_a and dims the
     * window to 20% opacity. Its continue button dismisses it, restores full opacity and opens
     * ActualizarDatosActivity.
     */
    private void updateData(View view) {
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.activity_actualizar_datos_a, null);
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Line below gives a reference your popup elements
        final ImageButton action_buttonContinuar = (ImageButton) popupView.findViewById(R.id.imgBtnContinuar);

        // Just capture click on button in Popup
        action_buttonContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                //Cambiar la opacidad de fondo
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);

                Intent intent = new Intent(HomeActivity.this,ActualizarDatosActivity.class);
                startActivity(intent);
            }
        });

        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,true);
        // showAtLocation needs the anchor to be attached to a window. When this runs from onCreate
        // through performClick the view is not attached yet, so the call is posted to run later.
        findViewById(R.id.message_view).post(new Runnable() {
            public void run() {
                popupWindow.showAtLocation((View)findViewById(R.id.message_view), Gravity.CENTER, 0, 0);
            }
        });

        final WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.alpha = 0.20f;
        this.getWindow().setAttributes(layoutParams);

        // The listener closes over the same attributes object, so opacity is also restored when
        // the popup is dismissed with the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                HomeActivity.this.getWindow().setAttributes(layoutParams);
            }
        });
    }





    /**
     * Users registered for QR go straight to QrGenerarCobro; all others see a five-page carousel
     * popup whose register button leads to QrRegistroa.
     */
    public void onclick_tipoCobroQR(View view) {
        if (((MyVariables)this.getApplication()).getB_registerQR())
        {
            startActivity( new Intent(this, QrGenerarCobro.class));
        }else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.activity_qr_carousel, null);
            popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // Line below gives a reference your popup elements
            final MaterialButton btnContinuar = (MaterialButton) popupView.findViewById(R.id.btnRegistrarse);
            // Starts hidden because page 0 is showing; onPageSelected reveals it only on the last
            // page.
            btnContinuar.setVisibility(View.GONE);

            btnContinuar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();

                    //Cambiar la opacidad de fondo
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.alpha = 1.0f;
                    getWindow().setAttributes(layoutParams);

                    Intent intent = new Intent(HomeActivity.this, QrRegistroa.class);
                    startActivity(intent);
                }
            });

            CarouselView carouselView = popupView.findViewById(R.id.carousel);
            // Stops automatic paging, so the user moves through the pages by swiping.
            carouselView.stopCarousel();

            final int myImageList[] = new int[]{
                R.drawable.carousela,
                R.drawable.carouselb,
                R.drawable.carouselc,
                R.drawable.carouseld,
                R.drawable.carousele
            };


            // Matches myImageList's length, since setImageForPosition indexes that array by
            // position.
            carouselView.setPageCount(5);

            carouselView.setImageListener(new ImageListener() {
                @Override
                public void setImageForPosition(int position, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Picasso.get().load(myImageList[position]).into(imageView);
                }
            });

            carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The register button only shows on the last page
                    if (i < myImageList.length-1)
                    {
                        btnContinuar.setVisibility(View.GONE);
                    }else {
                        btnContinuar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,true);

            // Anchored to the clicked view, which is already attached, so no post is needed here,
            // unlike in updateData.
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

            final WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            layoutParams.alpha = 0.20f;
            this.getWindow().setAttributes(layoutParams);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    layoutParams.alpha = 1.0f;
                    HomeActivity.this.getWindow().setAttributes(layoutParams);
                }
            });
        }
    }



    public void onClickAbonoQR (View view) {
        startActivity( new Intent(this, Qr_abono_saldo.class));
    }

    /**
     * Shows a titled message dialog with the app icon and a single Aceptar button that closes it.
     */
    public void MensajeAlerta (String Title, String Mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Mensaje)
                .setTitle(Title)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder.show();
    }

    /**
     * Fetches announcement image addresses behind a blocking progress dialog and, when the server
     * returns any, opens Pop to show them.
     */
    class asyncUrlAvisos extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(HomeActivity.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false); //PARA QUE NO SE CIERRE SI LO TOCAN
            dialogo.show();

        }

        @Override
        protected String doInBackground(String... params) {

            Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();
            String[] resultado = new String[2];
            try {

                String IMEI = ((MyVariables)HomeActivity.this.getApplication()).getIMEI();
                String TOCKEN = ((MyVariables)HomeActivity.this.getApplication()).getTocken();
                int b_parentId = ((MyVariables)HomeActivity.this.getApplication()).getParentID();

                Thread.sleep(100);

                // Operation 14, sent with the parent id as text, returns the announcement data.
                getOperationResponse = service.GetOperation(username,IMEI ,TOCKEN ,""+b_parentId,"" ,"",14,"");

                resultado[0] = String.valueOf(getOperationResponse.rcode);
                resultado[1] = getOperationResponse.mensaje;

                // A nonzero rcode returns "rActive," plus the message, which onPostExecute
                // ignores; only rcode 0 goes on to parse the message.
                if(!resultado[0].equals("0")){
                    resultado[0] = "rActive";

                    return resultado[0] + "," + resultado[1];
                }

                // The message holds up to two image addresses separated by the © character; for
                // "img1©img2" the first part becomes urlImg1 and the second urlImg2.
                resultado = resultado[1].toString().split("©");
                Intent intent;

                try {
                    boolean a = !resultado[0].trim().equals("");
                    // No popup opens when the first part is blank, "0" or "00".
                    if ( (!resultado[0].trim().equals("0")) & (a) & (!resultado[0].trim().equals("00")) ) {
                        intent = new Intent( HomeActivity.this, Pop.class);
                        intent.putExtra("vengoDe", "HomeActivity");
                        intent.putExtra("deReporte", "");
                        intent.putExtra("urlImg1", "" + resultado[0].trim());
                        // A message without a separator gives a one-element array, so reading
                        // index 1 throws and urlImg2 is sent empty.
                        try {
                            intent.putExtra("urlImg2", "" + resultado[1].trim());
                        } catch (Exception e) {
                            intent.putExtra("urlImg2", "");
                        }

                        startActivity(intent);
                    }
                } catch (Exception ex) {

                }
            }catch (Exception e)
            {

            }

            return "";
        }

        @Override
        protected void onPostExecute(String resultado) {
            // doInBackground catches its own exceptions and always returns a string, so this
            // dismissal runs after every request.
            dialogo.dismiss();
        }
    }

    public void onClick_microCreditos(View view){
        Intent intent = new Intent(this,CreditosActivity.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);

        startActivity(intent);
    }


    public void onclick_Seguros(View view) {
        Intent intent = new Intent(this,SegurosActivity.class);
        intent.putExtra("username",username);
        intent.putExtra("password",password);

        startActivity(intent);
    }
}
