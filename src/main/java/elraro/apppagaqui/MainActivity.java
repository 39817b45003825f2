/*
 * Login screen that checks a user's credentials against a remote service and then opens the main
 * part of the app. On creation it fetches the Firebase messaging token and restores saved
 * credentials from the local SQLite "usuario" table; if the saved chk flag is "1", it starts a
 * login right away. The button path checks the input, requests notification and phone-state
 * permissions, and stores a device identifier in the MyVariables application object before
 * starting asyncLogin. The three login tasks call Cws.GetLicence on a background thread, copy the
 * reply into MyVariables, and route on a returned string in which "ok" means success. Helper
 * methods parse JSON arrays into the inner row classes and insert them into SQLite tables.
 */
package elraro.apppagaqui;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the login state in fields that the UI thread and the AsyncTask subclasses share. AsyncTask
 * makes writes done in doInBackground visible to onPostExecute, so values such as ParentID,
 * resetPassword and tocken can be set in the background and read on the UI thread.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Input fields. Their trimmed text is copied into mUsuario and mPassword on each button click,
     * and cargaUsuario writes saved values back into them.
     */
    private EditText Usuario, Password;
    private Button btnIngresar;
    /**
     * mUsuario and mPassword are what every GetLicence call sends, so an automatic login uses the
     * database values and a manual one uses the typed values. tocken keeps the token of the last
     * successful reply and is passed to HomeActivity.
     */
    private String mUsuario, mPassword ,tocken;
    /**
     * Progress dialog of whichever login task is running. Each onPreExecute replaces it and the
     * matching onPostExecute dismisses it.
     */
    private ProgressDialog dialogo;
    private Context context;
    /**
     * Copied from response.Cambio on a successful login. Any nonzero value sends the user to
     * resetpasswordActivity instead of HomeActivity.
     */
    private int resetPassword =0 ;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RelativeLayout mRlView;
    /**
     * The saved "remember me" flag read by cargaUsuario, later passed on through
     * MyVariables.setChk. Its default of "0" keeps automatic login off when the table has no row
     * with id 1.
     */
    private String chk = "0";
    /**
     * Set from the reply on success and forced to 0 on every failure path. acceso() treats 0 as
     * "not allowed".
     */
    private int ParentID;
    /**
     * Request code for the READ_PHONE_STATE request. onRequestPermissionsResult acts only on this
     * value.
     */
    private final int MY_PERMISSIONS = 100;

    // Lanzador para solicitar el permiso de notificaciones
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Only a denial is handled. A grant needs no action because the login flow does
                // not wait for this result.
                if (!isGranted) {
                    // Aquí explicar al usuario que no podremos recibir notificaciones, es importante
                    MensajeAlerta("Aviso", "La aplicación no podrá recibir push notifications.");
                }
            });

    // Solicita el permiso de notificaciones
    private void askNotificationPermission() {
        // Esto debe ejecutarse solo en Android 13 (API nivel 33) o superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Comprobar si ya tenemos el permiso
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Se muestra una explicación al usuario de por qué el permiso es necesario

                if (this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)){
                    MensajeAlerta("Aviso", "Al aceptar este permiso, podrás recibir notificaciones sobre avisos, promociones y más.");
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }
    /**
     * Firebase messaging token, empty until the getToken callback in onCreate fires. A login that
     * starts before then sends the empty string to GetLicence and stores it as the DeviceID in
     * MyVariables.
     */
    private String deviceId_Push = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, and before cargaUsuario, which
        // writes into the text fields.
        setContentView(R.layout.activity_main);
        context = this;
        mUsuario = "";
        mPassword = "";

        // getToken runs asynchronously, so onCreate carries on and the listener fills
        // deviceId_Push later on the main thread.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        try {
                            // In the Tasks API, getResult throws if the task failed. The catch
                            // then logs the error and deviceId_Push stays empty.
                            if (!task.isComplete()) {
                                return;
                            }
                            String token = task.getResult();
                            deviceId_Push = token;

                        } catch (Exception e) {
                            Log.e("tiendapp:Error", String.valueOf(e.getMessage()));
                        }
                    }
                });
        // Root layout, used only as the anchor view for the permission Snackbars.
        mRlView = (RelativeLayout) this.findViewById(R.id.mRlView);
        TextView textViewOlvidaste = (TextView) this.findViewById(R.id.textViewOlvidaste);
        textViewOlvidaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, ResetPassActivity.class);
                startActivity(i);
            }
        });


        // These lookups have to happen before cargaUsuario, which calls setText on Usuario and
        // Password.
        Usuario = (EditText) this.findViewById(R.id.txtUsuario);
        Password = (EditText) this.findViewById(R.id.txtPassword);
        btnIngresar = (Button) this.findViewById(R.id.btnIngresa);

        // May start asyncLogin at once, during onCreate, when the saved chk flag is "1" and
        // READ_PHONE_STATE is held. Its progress dialog then appears before the user touches
        // anything.
        cargaUsuario();
        btnIngresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard so the alerts and progress dialog are not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Password.getWindowToken(), 0);

                mUsuario = Usuario.getText().toString().trim();
                mPassword = Password.getText().toString().trim();
                // Checks run in this order so that two empty fields give one combined message. For
                // example, user "u1" with password "   " trims to "" and reaches the third branch.
                if (mUsuario.equalsIgnoreCase("") && mPassword.equalsIgnoreCase("")) {
                    MensajeAlerta("ADVERTENCIA", "Ingresar usuario y/o password.");
                } else if (mUsuario.equalsIgnoreCase("")) {
                    MensajeAlerta("ADVERTENCIA", "Favor de indicar su usuario.");
                } else if (mPassword.equalsIgnoreCase("")) {
                    MensajeAlerta("ADVERTENCIA", "Favor de indicar su password.");
                } else {



                    // Fires the notification request but does not wait for it. The login continues
                    // below whatever the user answers.
                    askNotificationPermission();

                    // Returns false when it had to ask for READ_PHONE_STATE. In that case the
                    // login is resumed from onRequestPermissionsResult, not from here.
                    if (myRequestPhoneStatePermission()) {
                        // On API 31 and above, disabled notifications are only logged. The login
                        // goes ahead regardless.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {


                            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

                            if (!areNotificationsEnabled) {
                                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {


                                    Log.d("Push", "Los permisos no han sido aceptados ");
                                }

                            }

                        }

                                // The identifier must be in MyVariables before asyncLogin starts,
                                // because doInBackground reads it back with getIMEI.
                                String IMEI = getDeviceId(MainActivity.this);

                                ((MyVariables) MainActivity.this.getApplication()).setIMEI(IMEI);
                         //Iniciamos la tarea que validará el usuario y password en el webservice
                                new asyncLogin().execute();

                    }
                }
            }
        });
    }

    /**
     * The UTF-8 bytes of key and iv are used directly. AES accepts keys of 16, 24 or 32 bytes and
     * CBC needs a 16-byte IV, so other lengths make init throw. Any failure prints the stack trace
     * and returns null. Base64.DEFAULT wraps lines, so the returned string can contain newlines.
     */
    public String encryptX(String key, String iv, String data) {
        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            byte[] ivBytes = iv.getBytes("UTF-8");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));

            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finishes the login that myRequestPhoneStatePermission paused. On a grant it repeats the
     * click path's last steps (store the device id, start asyncLogin). On a denial it shows an
     * indefinite Snackbar whose OK asks again, so the prompt keeps coming back until the user
     * grants it or leaves. Exceptions are only logged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case MY_PERMISSIONS:
                    // Exactly one result is expected, because each request made with
                    // MY_PERMISSIONS asks for READ_PHONE_STATE alone.
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        String IMEI = getDeviceId(MainActivity.this);
                        ((MyVariables) MainActivity.this.getApplication()).setIMEI(IMEI);

                        new asyncLogin().execute();
                    } else {
                        Log.e("push", "No se tienen permisos");


                        Snackbar.make(mRlView, "Es necesario aceptar los permisos", Snackbar.LENGTH_INDEFINITE)
                                .setAction(android.R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestPermissions(new String[]{READ_PHONE_STATE}, MY_PERMISSIONS);
                                    }
                                }).show();

                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("push", String.valueOf(e.getMessage()));
        }
    }


    /**
     * From API 29 (Q) ordinary apps cannot read hardware identifiers, so ANDROID_ID is used there.
     * Below Q the telephony id is tried first and ANDROID_ID is the fallback when it is null. The
     * lint suppression is needed because the telephony call needs READ_PHONE_STATE, which callers
     * check or request beforehand.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }

        Log.e("push", deviceId);

        return deviceId;
    }


    /**
     * Plain alert with a single "Aceptar" button that only dismisses it. The calling flow is not
     * paused.
     */
    private void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder constructor = new AlertDialog.Builder(this);
        constructor.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert);
        constructor.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = constructor.create();
        alertDialog.show();
    }

    /**
     * The button tries the Play Store app's market: URI first. If no activity can handle it, the
     * same page opens as a web URL. finish() then closes the login screen.
     */
    private void MensajeAlertaGooglePlay(String titulo, String mensaje) {

        AlertDialog.Builder constructor = new AlertDialog.Builder(this);
        constructor.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert);
        constructor.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                dialog.dismiss();
                finish();
            }
        });
        AlertDialog alertDialog = constructor.create();
        alertDialog.show();
    }

    /**
     * Builds an update prompt from the shared dialog_mrb layout, hiding its three extra buttons
     * and relabelling the accept button. The dialog cannot be cancelled, and its only button opens
     * the store listing and finishes the activity, so the user cannot continue logging in after it
     * appears. AsyncGetVersionApp shows it when the version check returns code "1".
     */
    private void custom_message(String titulo, String mensaje) {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_mrb,null);

        ImageView imgDialog = view.findViewById(R.id.imgDialog);
        TextView txtTituloDialog = view.findViewById(R.id.txtTituloDialogo);
        final TextView txtMensajeDialog = view.findViewById(R.id.txtMensajeDialogo);
        Button btnAceptarDialog = view.findViewById(R.id.btnAceptarDialogo);

        Button btnEnviarTicket = view.findViewById(R.id.btnEnviarTicketDialogo);
        Button btnImprimir = view.findViewById(R.id.btnImprimirDialogo);
        Button btnFavoritos = view.findViewById(R.id.btnFavoritosDialogo);


        int Combinar = 119;

        txtTituloDialog.setText(titulo);
        txtMensajeDialog.setText(mensaje);
        txtMensajeDialog.setGravity(Combinar);
        txtMensajeDialog.setTextSize(16);



        btnAceptarDialog.setText("Ir a Play Store");
        btnAceptarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                finish();
            }
        });

        btnFavoritos.setVisibility(View.GONE);
        btnEnviarTicket.setVisibility(View.GONE);
        btnImprimir.setVisibility(View.GONE);






        builder.setView(view);
        // With cancel disabled, Back and outside touches do nothing, so the dialog stays until the
        // button's finish() ends the activity.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown when GetLicence reports code 101. The positive button starts asyncForzarDispositivo,
     * which repeats the call with the forcing argument set to 1. The negative button just
     * dismisses, leaving the user on the login screen.
     */
    private void MensajePreguntaForzar(String titulo, String mensaje, String botonPos, String botonNeg) {
        AlertDialog.Builder constructor = new AlertDialog.Builder(this);
        constructor.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.pay);
        constructor.setPositiveButton(botonPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new asyncForzarDispositivo().execute();
            }

        }).setNegativeButton(botonNeg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = constructor.create();
        alertDialog.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Uses the caller's connection, so the caller owns the transaction and closing the database.
     * SQLiteDatabase.insert returns -1 on a constraint error instead of throwing, so one bad row
     * does not roll back cargaSKU_json's batch. The iva argument is stored in the "service"
     * column.
     */
    public void cargarProductos(int id, String nombre, String sku, int monto, int iva, String montos, String prioridadMonto, String leyendas, String accountRegex, String Comision, String Carrier, String Producto, String Info, String urlRecibo, SQLiteDatabase db) {

        ContentValues r = new ContentValues();
        r.put("id", id);
        r.put("name", nombre);
        r.put("sku", sku);
        r.put("monto", monto);
        r.put("service", iva);
        r.put("montos", montos);
        r.put("prioridadMonto", prioridadMonto);
        r.put("leyenda", leyendas);
        r.put("accountRegex", accountRegex);
        r.put("comision", Comision);
        r.put("carrier", Carrier);
        r.put("producto", Producto);
        r.put("info", Info);
        r.put("urlRecibo", urlRecibo);
        db.insert("productos", null, r);
    }

    /**
     * Opens and closes its own connection for each row, with no transaction. balance and parentID
     * are bound as text through String.valueOf. An execSQL failure throws out to the caller, which
     * is enviarClientes_Json's catch.
     */
    public void cargarClientes(int id, String cliente, String usuario, double balance, Integer parentID) {
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();

        if (db != null) {
            db.execSQL("INSERT INTO clientes (id, cliente, usuario, balance, ParentID) VALUES ( ?, ?, ?, ?, ?)",
                    new Object[]{id, cliente, usuario, String.valueOf(balance), String.valueOf(parentID)});
            db.close();

        }
    }





    /**
     * Returns true without asking below API 23, where permissions are granted at install, and from
     * API 29, where getDeviceId reads ANDROID_ID instead. Otherwise it returns true only if the
     * permission is already held. When it has to ask, it either shows a rationale Snackbar whose
     * OK makes the request or requests directly, and returns false in both cases.
     */
    private boolean myRequestPhoneStatePermission() {
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        if (checkSelfPermission(READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if ((shouldShowRequestPermissionRationale(READ_PHONE_STATE))) {
            Snackbar.make(mRlView, "Es necesario otorgar este permiso", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermissions(new String[]{READ_PHONE_STATE}, MY_PERMISSIONS);
                        }
                    }).show();
        } else {
            requestPermissions(new String[]{READ_PHONE_STATE}, MY_PERMISSIONS);
        }
        return false;
    }

    /**
     * Loads the saved credentials for row id 1 into mUsuario, mPassword and chk. When chk is "1"
     * it also fills the text fields and starts an automatic login. Cursor and connection are
     * closed in finally, including on the early return below.
     */
    public void cargaUsuario() {
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();

        db.beginTransaction();
        Cursor cUsuario = null;
        try {
            // Selects by id=1. The do/while copes with any number of rows; if there are several,
            // the last one read wins.
            cUsuario = db.query("usuario", new String[]{"ID", "usuario", "contraseña", "chk"},
                    "id=?", new String[]{"1"}, null, null,
                    null);
            if (cUsuario.moveToFirst()) {
                do {
                    mUsuario = cUsuario.getString(1);
                    mPassword = cUsuario.getString(2);
                    chk = cUsuario.getString(3);

                    if (chk.equals("1")) {
                        Usuario.setText(mUsuario);
                        Password.setText(mPassword);
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        // Without READ_PHONE_STATE this returns before asyncLogin is started, so
                        // the fields are filled in but no automatic login happens. This check
                        // applies on every API level, even though getDeviceId needs the permission
                        // only below Q.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        String IMEI = getDeviceId(MainActivity.this);
                        ((MyVariables) MainActivity.this.getApplication()).setIMEI(IMEI);
                    }
                } while (cUsuario.moveToNext());
            }
            // The automatic login uses the database values just placed in mUsuario and mPassword,
            // not the text fields.
            if(chk.equals("1")) {
                new asyncLogin().execute();
            }
        } catch (Exception ex) {
            Log.i("accesoCU", "Error: " + ex.getMessage());
        } finally {
            if (cUsuario != null) {
                cUsuario.close();
            }
            // The transaction here only wraps reads and is never marked successful, so
            // endTransaction has nothing to commit.
            db.endTransaction();
            db.close();
        }
    }

    // Este método no se usa
    private String notificacionPUSH() {
        // A one-element array is used because an anonymous listener can only capture effectively
        // final locals, but it can still change an array slot.
        final String[] token = {"-1"};
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isComplete()) {
                    String tokenc = task.getResult();
                    Log.i("token", tokenc, task.getException());
                    token[0] = tokenc;

                }

            }
        });
        return token[0];
    }


    /**
     * Parses the "skulist" array and inserts every entry into "productos" inside one transaction,
     * using the loop counter as the row id (three entries give ids 0, 1 and 2). A missing key in
     * any entry throws in the SKU_ constructor, so nothing is committed and false is returned. A
     * missing array gives null from optJSONArray, and its length() call is caught the same way.
     * Malformed top-level JSON throws JSONException to the caller before the database is opened.
     */
    public boolean cargaSKU_json(String responseSKU) throws JSONException {
        List<SKU_> skuList;
        skuList = new ArrayList<SKU_>();
        JSONObject jsonObject = new JSONObject(String.valueOf(responseSKU));

        JSONArray jsonArray = jsonObject.optJSONArray("skulist");
        int i = 0;
        int icontador = 0;

        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();
        db.beginTransaction();
        boolean resp = false;

        try {
            for (i = 0; i < jsonArray.length(); i++) {

                skuList.add(new SKU_((JSONObject) jsonArray.getJSONObject(i)));
                JSONObject objetoSKU = jsonArray.getJSONObject(i);
                cargarProductos(icontador, skuList.get(icontador).name,
                        skuList.get(icontador).sku,
                        skuList.get(icontador).monto,
                        skuList.get(icontador).service,
                        skuList.get(icontador).montos,
                        skuList.get(icontador).prioridadMonto,
                        skuList.get(icontador).leyenda,
                        skuList.get(icontador).accountRegex,
                        skuList.get(icontador).comision,
                        skuList.get(icontador).carrier,
                        skuList.get(icontador).producto,
                        skuList.get(icontador).info,
                        skuList.get(icontador).urlRecibo,
                        db);
                icontador++;
            }
            // Marked successful only after every row has been inserted, so endTransaction in
            // finally commits the whole batch or none of it.
            db.setTransactionSuccessful();
            resp = true;

        } catch (Exception ex) {
            Log.i("accesoCSKUJS", "Error: " + ex.getMessage());
            // The finally block still runs after this return, so the transaction is ended and the
            // connection closed on failure too.
            return resp;
        } finally {
            db.endTransaction();
            db.close();
        }
        return resp;
    }

    /**
     * Blanks the saved user, password and chk of row 1 so the next start does not log in
     * automatically. It is called from asyncLogin's background thread when the service returns a
     * code that has no branch of its own.
     */
    public void actualizarUsuario() {
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();
        String sql = "";
        if (db != null) {
            try {
                sql = "update usuario set usuario ='', contraseña='', chk= 0 where id = 1";
                db.execSQL(sql);
                db.close();
            } catch (Exception ex) {
                System.out.println("error (1): " + ex.getMessage().toString());
            }
        }
    }

    /**
     * Each client goes through cargarClientes on its own connection with no transaction, so rows
     * inserted before a failure stay. The first exception, whether a missing key, a missing
     * "clientes" array or a SQL error, ends the loop and is only logged.
     */
    public void enviarClientes_Json(String responseC) {
        try {
            try {
                List<clientes> clientesList;
                clientesList = new ArrayList<clientes>();
                JSONObject jsonObject = new JSONObject(responseC);
                JSONArray jsonArray = jsonObject.optJSONArray("clientes");
                int i = 0;
                for (i = 0; i < jsonArray.length(); i++) {

                    clientesList.add(new clientes((JSONObject) jsonArray.getJSONObject(i)));
                    {
                        JSONObject objetoCLIENTE = jsonArray.getJSONObject(i);
                        cargarClientes(clientesList.get(i).ID, clientesList.get(i).cliente,
                                clientesList.get(i).usuario, clientesList.get(i).balance, clientesList.get(i).ParentID);
                    }

                }
            } catch (Exception ex) {
                Log.i("accesoECJSON", "Error: " + ex.getMessage());
            }
        } finally {

        }
    }

    /**
     * Parses the "bancos" array and inserts each entry with the loop index as its row id.
     * cargarBancos catches its own SQL errors, so a failed insert does not stop the loop. A parse
     * error stops it and is logged here.
     */
    private void enviarBancos_Json(String resultado) {
        try {
            List<bancos> bancoList;
            bancoList = new ArrayList<bancos>();
            JSONObject jsonObject = new JSONObject(resultado);

            JSONArray jsonArrayBancos;
            jsonArrayBancos = jsonObject.optJSONArray("bancos");

            for (int i = 0; i < jsonArrayBancos.length(); i++) {
                bancoList.add(new bancos((JSONObject) jsonArrayBancos.getJSONObject(i)));
                {
                    JSONObject objetoBancos = jsonArrayBancos.getJSONObject(i);
                    cargarBancos(i, bancoList.get(i).idBanco,
                            bancoList.get(i).nombreBanco,
                            bancoList.get(i).idTipoPago,
                            bancoList.get(i).nombreTipoPago);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i("accesoEBCJSON", "Error: " + ex.getMessage());
        }
    }

    /**
     * Same pattern for the "clientesFacturas" array. idCliente goes into the idFactura column and
     * RazonSocial into listaFactura, with the loop index as the row id.
     */
    private void enviarClientesFacturas_Json(String resultado) {
        try {
            List<clientesFacturas> clientesFacturasList;
            clientesFacturasList = new ArrayList<clientesFacturas>();
            JSONObject jsonObject = new JSONObject(resultado);

            JSONArray jsonArrayObj;
            jsonArrayObj = jsonObject.optJSONArray("clientesFacturas");

            for (int i = 0; i < jsonArrayObj.length(); i++) {
                clientesFacturasList.add(new clientesFacturas((JSONObject) jsonArrayObj.getJSONObject(i)));
                {
                    cargarClientesFacturas(i, clientesFacturasList.get(i).idCliente,
                            clientesFacturasList.get(i).RazonSocial);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i("accesoECFJSON", "Error: " + ex.getMessage());
        }
    }

    /**
     * Opens its own connection for each row. Errors are logged and not rethrown, so callers keep
     * looping.
     */
    public void cargarBancos(int id, int idBanco, String nombreBanco, int idTipoPago, String nombreTipoPago) {
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();

        if (db != null) {
            try {
                db.execSQL("INSERT INTO bancos (id, idBanco, nombreBanco, idTipoPago, nombreTipoPago) VALUES ( ?, ?, ?, ?, ?)",
                        new Object[]{id, idBanco, nombreBanco, idTipoPago, nombreTipoPago});
                db.close();
            } catch (Exception ex) {
                System.out.println("error (1): " + ex.getMessage());
                Log.i("accesocargarBancos", "Error: " + ex.getMessage());
            }
        }
    }

    /**
     * Inserts one row into "facturas" on its own connection and logs any failure without
     * rethrowing.
     */
    public void cargarClientesFacturas(int id, int idFactura, String listaFactura) {
        SQL admin = new SQL(this);
        SQLiteDatabase db = admin.getWritableDatabase();

        if (db != null) {
            try {
                db.execSQL("INSERT INTO facturas (id, idFactura, listaFactura) VALUES ( ?, ?, ?)",
                        new Object[]{id, idFactura, listaFactura});
                db.close();
            } catch (Exception ex) {
                System.out.println("error (1): " + ex.getMessage().toString());
                Log.i("accesocarCliesFac", "Error: " + ex.getMessage());
            }
        }
    }



    /**
     * "ok" is the success value that every login task's onPostExecute compares against. Any other
     * return is shown to the user as the alert text.
     */
    private String acceso() {
        if (ParentID == 0)
            return "Usuario no válido para utilizar App";
        else
            return "ok";
    }

    ///**************** valida y da acceso a la aplicación  **************************************
    class asyncLogin extends AsyncTask<String, String, String> {

        /**
         * Cancelable is false, so the user cannot dismiss the progress dialog until onPostExecute
         * runs.
         */
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(context, "Por favor espere...", "Validando acceso...", false, false);
        }

        /**
         * Runs off the main thread because GetLicence is a blocking network call. The request uses
         * forcing argument 0, unlike the two tasks below. rcode 0 fills MyVariables and returns
         * acceso(). Codes 21 and 101 return themselves as strings for onPostExecute to route. Code
         * 100 returns the server message. Any other code also clears the saved credentials. Every
         * failure path sets ParentID to 0.
         */
        @Override
        protected String doInBackground(String... params) {
            String imei = ((MyVariables) MainActivity.this.getApplication()).getIMEI();
            String Description = Build.MODEL + " " + Build.VERSION.RELEASE;
            int i = 10;
            Cws.GetLicenceResponse response = new Cws.GetLicenceResponse();
            try {
                // Waits 900 ms before the request. If interrupted, it prints the stack trace and
                // goes on.
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ((MyVariables) MainActivity.this.getApplication()).setDeviceID(deviceId_Push);
            response = c.GetLicence(mUsuario, mPassword, imei, i, Description, 0, deviceId_Push);

            Log.i("acceso1 ", "rCode: " + response.rcode + " Mensaje: " + response.mensaje);
            Log.i("Acceso",response.toString());

            if (response.rcode == 0) {
                try {

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
                    Bundle params1 = new Bundle();
                    params1.putString("Login", "usuario: " + mUsuario);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params1);
                    ParentID = response.ParentID;
                    ((MyVariables) MainActivity.this.getApplication()).setParentID(response.ParentID);
                    ((MyVariables) MainActivity.this.getApplication()).setDireccion(response.Direccion);
                    ((MyVariables) MainActivity.this.getApplication()).setContacto(response.Contacto);
                    resetPassword = response.Cambio;
                    ((MyVariables) MainActivity.this.getApplication()).setID_usuario(response.usrId);
                    ((MyVariables) MainActivity.this.getApplication()).setID_Entitie(response.eId);
                    ((MyVariables) MainActivity.this.getApplication()).setValorado(String.valueOf(response.calificado));
                    ((MyVariables) MainActivity.this.getApplication()).setUsuario(mUsuario);
                    ((MyVariables) MainActivity.this.getApplication()).setPassword(mPassword);
                    ((MyVariables) MainActivity.this.getApplication()).setChk(chk);
                    ((MyVariables) MainActivity.this.getApplication()).setTocken(response.token);

                    String desc = Build.MODEL + " " + Build.VERSION.RELEASE;
                    ((MyVariables) MainActivity.this.getApplication()).setDescripcionTelefono(desc);
                    ((MyVariables) MainActivity.this.getApplication()).setB_referencia(response.b_referencia);
                    ((MyVariables) MainActivity.this.getApplication()).setB_premiado(response.b_premiado);
                    ;
                    // Any value other than "1" counts as not registered. A null field would throw
                    // here, and the catch would turn that into the "No se pudo obtener Padre"
                    // message.
                    if (response.isQrRegistered.equals("1")) {
                        ((MyVariables) MainActivity.this.getApplication()).setB_registerQR(true);
                    } else {
                        ((MyVariables) MainActivity.this.getApplication()).setB_registerQR(false);
                    }
                    ;
                    ((MyVariables) MainActivity.this.getApplication()).setPremioPendiente(response.premioPendiente);


                    ((MyVariables) MainActivity.this.getApplication()).setActualizarDatos(response.actualizarDatos);

                    tocken = response.token;

                    // ParentID was set a few lines up, so acceso() decides from this reply's
                    // value.
                    return acceso();
                } catch (Exception e) {
                    Log.e("ACCESO2", String.valueOf(e.getMessage()));
                    ParentID = 0;
                    return "No se pudo obtener Padre (Favor de intentar de nuevo)";

                }
            } else {
                // Code 100 shows the server message but, unlike the final branch, keeps the saved
                // credentials.
                if (response.rcode == 100) {
                    ParentID = 0;
                    return response.mensaje;
                }else if (response.rcode == 21) {
                    ParentID = 0;
                    return "21";
                } else if (response.rcode == 101) {
                    ParentID = 0;
                    return "101";
                }		else {
                    // Clears the saved credentials so a later start does not retry them
                    // automatically.
                    actualizarUsuario();
                    ParentID = 0;
                    return response.mensaje;
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed before routing, so the next task's onPreExecute can show a fresh dialog.
            dialogo.dismiss();





            if (s.equals("ok")) {
                Log.e("ACCESO","Accesar al aplicativo");
                // Example: a reply with Cambio 0 opens HomeActivity with user, password and token
                // as extras. Cambio 1 opens resetpasswordActivity with no extras.
                if (resetPassword == 0) {
                    Intent acceso = new Intent(MainActivity.this, HomeActivity.class);
                    acceso.putExtra("username", mUsuario);
                    acceso.putExtra("password", mPassword);
                    acceso.putExtra("tocken", tocken);
                    startActivity(acceso);
                } else {
                    Intent acceso = new Intent(MainActivity.this, resetpasswordActivity.class);
                    startActivity(acceso);

                }

            }else if(s.equals("21")){
                // Code 21 repeats the login through asyncProductosReload, which sends forcing
                // argument 1.
                new asyncProductosReload().execute();
            }

            else if(s.equals("101")){
                // Code 101 asks before forcing, and the forced call happens only if the user taps
                // "Forzar".
                MensajePreguntaForzar("Aviso", "Se ha iniciado sesion en otro dispositivo, ¿Deseas forzar el inicio de sesion en este dispositivo?", "Forzar", "Cancelar");
            }
            else if (s.equals("22")) {
                // doInBackground never produces "22" itself, so this branch is reached only when
                // the server message from code 100 or the final branch is exactly "22".
                MensajeAlerta("Aviso", "El acceso a la aplicación no está disponible por el momento.");
            } else {
                MensajeAlerta("Aviso", s);
            }
        }
    }

    /**
     * One "skulist" entry. The constructor reads every key with the throwing getters, so a missing
     * key aborts the whole cargaSKU_json batch. org.json coerces types: getString turns a number
     * into text and getInt parses a numeric string, so "monto":"12" becomes 12.
     */
    public class SKU_ {
        public String name = "";
        public String sku = "";
        public int monto = 0;
        public int service = 0;
        public String montos = "";
        public String prioridadMonto = "";
        public String leyenda = "";
        public String accountRegex = "";
        public String comision = "";
        public String carrier = "";
        public String producto = "";
        public String info = "";
        public String urlRecibo = "";

        public SKU_(JSONObject json) throws JSONException {
            name = json.getString("name");
            sku = json.getString("sku");
            monto = json.getInt("monto");
            service = json.getInt("service");
            montos = json.getString("montos");
            prioridadMonto = json.getString("prioridadMonto");
            leyenda = json.getString("leyenda");
            accountRegex = json.getString("accountRegex");
            comision = json.getString("comision");
            carrier = json.getString("carrier");
            producto = json.getString("producto");
            info = json.getString("info");
            urlRecibo = json.getString("urlRecibo");
        }
    }

    /**
     * One "clientes" entry. ID and ParentID are boxed but filled from getInt, so they are never
     * null after construction.
     */
    public class clientes {
        public String cliente;
        public String usuario;
        public double balance;
        public Integer ID;
        public Integer ParentID;

        public clientes(JSONObject json) throws JSONException {
            cliente = json.getString("cliente");
            usuario = json.getString("usuario");
            balance = json.getDouble("balance");
            ID = json.getInt("ID");
            ParentID = json.getInt("ParentID");
        }
    }

    /**
     * One "bancos" entry. All four keys are required, and a missing one throws JSONException into
     * enviarBancos_Json's catch.
     */
    public class bancos {
        public int idBanco;
        public String nombreBanco;
        public int idTipoPago;
        public String nombreTipoPago;

        public bancos(JSONObject json) throws JSONException {
            idBanco = json.getInt("idBanco");
            nombreBanco = json.getString("nombreBanco");
            idTipoPago = json.getInt("idTipoPago");
            nombreTipoPago = json.getString("nombreTipoPago");
        }
    }

    /**
     * One "clientesFacturas" entry. Both keys are required.
     */
    public class clientesFacturas {
        public int idCliente;
        public String RazonSocial;

        public clientesFacturas(JSONObject json) throws JSONException {
            idCliente = json.getInt("idCliente");
            RazonSocial = json.getString("RazonSocial");
        }
    }

    /**
     * Single service client shared by every task in this activity.
     */
    Cws c = new Cws();
    /**
     * Result of the last version check: 0 means current, 1 means an update was announced and the
     * blocking prompt shown, and 2 means any other outcome.
     */
    int versionActualizada = 0;

    class AsyncGetVersionApp extends AsyncTask<String, String, String[]> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * Turns the version reply into [code, message]: rcode 0 gives "0", rcode 1 gives "1" with
         * the server's message, and anything else, including an exception, gives "2" with a
         * generic text.
         */
        @Override
        protected String[] doInBackground(String... params) {
            String[] response = new String[2];
            try {
                Cws.GetOperationResponse result = new Cws.GetOperationResponse();

                int application = 262;

                result = c.GetVersion("10", String.valueOf(application));
                if (result.rcode == 0) {
                    response[0] = "0";
                    response[1] = "ok";
                } else if (result.rcode == 1) {
                    response[0] = "1";
                    response[1] = result.mensaje;
                } else {
                    response[0] = "2";
                    response[1] = "Favor de revisar su conexión.";
                }

            } catch (Exception ex) {
                response[0] = "2";
                response[1] = "Volver a intentar";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String[] rcode) {

            String codigo = rcode[0];
            String mensaje = rcode[1];

            // Only code "1" produces a visible prompt. Code "2" is logged and the login screen
            // stays usable.
            if (codigo.equals("0")) {
                versionActualizada = 0;
            } else if (codigo.equals("1")) {
                versionActualizada = 1;
                custom_message("Actualización", mensaje);
            } else {
                versionActualizada = 2;
                Log.e("AsyncGetVersionApp", "Error desconocido");
            }
        }
    }

    /**
     * Repeats the login with forcing argument 1 after the user agrees to take over a session
     * active on another device. Unlike asyncLogin there is no delay, and every nonzero rcode
     * simply returns the server message.
     */
    class asyncForzarDispositivo extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            Log.i("accesoR", "**********************onPreExecute**************************");
            dialogo = ProgressDialog.show(context, "Por favor espere...", "Validando datos de acceso...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            Log.i("accesoR", "**********************doInBackground**************************");

            String imei = ((MyVariables) MainActivity.this.getApplication()).getIMEI();
            String Description = Build.MODEL + " " + Build.VERSION.RELEASE;
            int i = 10;
            Cws.GetLicenceResponse response = new Cws.GetLicenceResponse();
            // Forcing argument 1 is what distinguishes this request from asyncLogin's.
            response = c.GetLicence(mUsuario, mPassword, imei, i, Description, 1, deviceId_Push);
            Log.i("acceso3", "rCode: " + response.rcode + " Mensaje: " + response.mensaje);
            if (response.rcode == 0) {
                try {

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
                    Bundle params1 = new Bundle();
                    params1.putString("Login", "usuario: " + mUsuario);
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params1);

                    ParentID = response.ParentID;
                    ((MyVariables) MainActivity.this.getApplication()).setParentID(response.ParentID);
                    ((MyVariables) MainActivity.this.getApplication()).setDireccion(response.Direccion);
                    ((MyVariables) MainActivity.this.getApplication()).setContacto(response.Contacto);


                    resetPassword = response.Cambio;
                    ((MyVariables) MainActivity.this.getApplication()).setID_usuario(response.usrId);
                    ((MyVariables) MainActivity.this.getApplication()).setID_Entitie(response.eId);
                    ((MyVariables) MainActivity.this.getApplication()).setValorado(String.valueOf(response.calificado));
                    ((MyVariables) MainActivity.this.getApplication()).setUsuario(mUsuario);
                    ((MyVariables) MainActivity.this.getApplication()).setPassword(mPassword);
                    ((MyVariables) MainActivity.this.getApplication()).setChk(chk);
                    ((MyVariables) MainActivity.this.getApplication()).setTocken(response.token);
                    String desc = Build.MODEL + " " + Build.VERSION.RELEASE;
                    ((MyVariables) MainActivity.this.getApplication()).setDescripcionTelefono(desc);
                    ((MyVariables) MainActivity.this.getApplication()).setB_referencia(response.b_referencia);
                    ((MyVariables) MainActivity.this.getApplication()).setB_premiado(response.b_premiado);
                    Log.i("scratch", "MainActivity: " + response.b_premiado);

                    Log.i("QRXX", "isQrRegistered: " + response.isQrRegistered);
                    if (response.isQrRegistered.equals("1")) {
                        ((MyVariables) MainActivity.this.getApplication()).setB_registerQR(true);
                    } else {
                        ((MyVariables) MainActivity.this.getApplication()).setB_registerQR(false);
                    }

                    Log.i("premio", "premioPendiente: " + response.premioPendiente);
                    ((MyVariables) MainActivity.this.getApplication()).setPremioPendiente(response.premioPendiente);

                    ((MyVariables) MainActivity.this.getApplication()).setActualizarDatos(response.actualizarDatos);

                    tocken = response.token;

                    return acceso();
                } catch (Exception e) {
                    Log.e("accesoR", String.valueOf(e.getMessage()));
                    ParentID = 0;
                    return "No se pudo obtener Padre (Favor de intentar de nuevo)";

                }
            } else {
                // Nonzero codes do not clear the saved credentials here.
                ParentID = 0;
                return response.mensaje;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            Log.i("accesoR", "**********************onPostExecute************************** ;" + s);
            // Same success routing as asyncLogin: HomeActivity when resetPassword is 0, otherwise
            // resetpasswordActivity.
            if (s.equals("ok")) {
                if (resetPassword == 0) {
                    Intent acceso = new Intent(MainActivity.this, HomeActivity.class);
                    acceso.putExtra("username", mUsuario);
                    acceso.putExtra("password", mPassword);
                    acceso.putExtra("tocken", tocken);
                    startActivity(acceso);
                } else {
                    Intent acceso = new Intent(MainActivity.this, resetpasswordActivity.class);
                    startActivity(acceso);

                }

            } else {
                MensajeAlerta("ERROR", s);
                // Only the visible field is cleared. mPassword keeps the old value until the next
                // button click reads the field again.
                Password.setText("");
            }
        }
    }

    /**
     * Started when asyncLogin gets code 21. It repeats GetLicence with forcing argument 1 and, on
     * success, also resets urlAvisos and urlAvisosB to empty. It sets fewer MyVariables values
     * than the other tasks: no device description, referral, prize, QR or data-update flags, and
     * no analytics event.
     */
    class asyncProductosReload extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            Log.i("accesoR", "**********************onPreExecute**************************");
            dialogo = ProgressDialog.show(context, "Por favor espere...", "Validando datos de acceso...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            Log.i("accesoR", "**********************doInBackground**************************");

            String imei = ((MyVariables) MainActivity.this.getApplication()).getIMEI();
            String Description = Build.MODEL + " " + Build.VERSION.RELEASE;
            int i = 10;
            Cws.GetLicenceResponse response = new Cws.GetLicenceResponse();
            response = c.GetLicence(mUsuario, mPassword, imei, i, Description, 1, deviceId_Push);
            Log.i("acceso2", "rCode: " + response.rcode + " Mensaje: " + response.mensaje);
            if (response.rcode == 0) {
                try {

                    ParentID = response.ParentID;
                    ((MyVariables) MainActivity.this.getApplication()).setParentID(response.ParentID);
                    ((MyVariables) MainActivity.this.getApplication()).setDireccion(response.Direccion);
                    ((MyVariables) MainActivity.this.getApplication()).setContacto(response.Contacto);
                    ((MyVariables) MainActivity.this.getApplication()).seturlAvisos("");
                    // The inner try lets the remaining assignments run even if seturlAvisosB
                    // throws.
                    try {
                        ((MyVariables) MainActivity.this.getApplication()).seturlAvisosB("");
                    }catch(Exception e){

                    }
                    resetPassword = response.Cambio;
                    ((MyVariables) MainActivity.this.getApplication()).setID_usuario(response.usrId);
                    ((MyVariables) MainActivity.this.getApplication()).setID_Entitie(response.eId);
                    ((MyVariables) MainActivity.this.getApplication()).setValorado(String.valueOf(response.calificado));
                    ((MyVariables) MainActivity.this.getApplication()).setUsuario(mUsuario);
                    ((MyVariables) MainActivity.this.getApplication()).setPassword(mPassword);
                    ((MyVariables) MainActivity.this.getApplication()).setChk(chk);
                    ((MyVariables) MainActivity.this.getApplication()).setTocken(response.token);
                    tocken = response.token;


                    return acceso();
                } catch (Exception e) {
                    Log.e("accesoR", String.valueOf(e.getMessage()));
                    ParentID = 0;
                    return "No se pudo obtener Padre (Favor de intentar de nuevo)";

                }
            } else {
                ParentID = 0;
                return response.mensaje;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            Log.i("accesoR", "**********************onPostExecute************************** ;" + s);
            if (s.equals("ok")) {
                if (resetPassword == 0) {
                    Intent acceso = new Intent(MainActivity.this, HomeActivity.class);
                    acceso.putExtra("username", mUsuario);
                    acceso.putExtra("password", mPassword);
                    acceso.putExtra("tocken", tocken);
                    startActivity(acceso);
                } else {
                    Intent acceso = new Intent(MainActivity.this, resetpasswordActivity.class);
                    startActivity(acceso);

                }

            } else {
                // On failure the error is shown and the password field cleared, as in
                // asyncForzarDispositivo.
                MensajeAlerta("ERROR", s);
                Password.setText("");
            }
        }


    }

}
