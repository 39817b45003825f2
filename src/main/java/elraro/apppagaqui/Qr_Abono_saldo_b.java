/*
 * Shows a payment QR code built from a JSON payload passed in the launching Intent, then polls a
 * web service until the payment is confirmed and opens the result screen. onCreate reads the
 * extras, fills the labels, draws the QR with dibujarQR and starts ejecutar, which repeatedly runs
 * InfinitValida on a HandlerThread; each check blocks on an asyncValidarCodigo task that calls
 * Cws.GetOperation. ID_PayNotificationQR is set in onCreate and read by every check, and the
 * handler field lets onDestroy stop the polling thread. Saving a screenshot first needs storage
 * permission, then writes a JPEG to external storage and falls back to the app's own pictures
 * directory.
 */
package elraro.apppagaqui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class Qr_Abono_saldo_b extends AppCompatActivity {

    private RelativeLayout mRlView;
    /**
     * Request code passed to both storage permission requests in myRequestStoragePermission.
     */
    private final int MY_PERMISSIONS = 100;
    LinearLayout lnValidandoPago;
    TextView txtMonto, txtReferencia;
    TextView txtContador;

    String ReferenceID = "", ID_Code = "", jSONQR = "";
    /**
     * Stays -1 unless the QR payload parses as valid; polling starts only after it has been
     * replaced by the server's id.
     */
    Integer ID_PayNotificationQR = -1;
    /**
     * The defaults are overwritten whenever extras exist, and Bundle.getString gives null for a
     * missing key.
     */
    String  c_Wallet = "2.32%", c_CoDi = "$2.32", c_Comision = "", Referencia= "";
    TextView txtleyendaComisiones;
    Integer tipoPago = 0;
    Integer IdEntitiesRFC_Generico;

    String Codigo;

    private ProgressDialog dialogo;
    /**
     * Bound to the polling thread's looper; null until ejecutar runs, which is why onDestroy
     * checks it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_abono_saldo_b);
        mRlView = (RelativeLayout) findViewById(R.id.rl_view);

        txtleyendaComisiones = (TextView) findViewById(R.id.txtleyendaComisiones);

        lnValidandoPago = (LinearLayout)findViewById(R.id.lnValidandoPago);
        txtContador = (TextView) findViewById(R.id.txtContador);
        txtMonto = (TextView) findViewById(R.id.txtMonto);
        txtReferencia = (TextView)findViewById(R.id.txtReferencia);

        Bundle parametros = this.getIntent().getExtras();
        if(parametros !=null){

            // getDouble returns 0.0 when the key is absent.
            double Monto = parametros.getDouble("monto");

            c_Wallet = parametros.getString("c_Wallet");
            c_CoDi = parametros.getString("c_CoDi");
            tipoPago = parametros.getInt("tipoPago");
            jSONQR = parametros.getString("jSONQR");
            c_Comision = parametros.getString("c_Comision");
            IdEntitiesRFC_Generico = parametros.getInt("IdEntitiesRFC_Generico");
            Codigo = parametros.getString("Codigo");

            // The reference is Codigo followed by the id padded to seven digits, e.g. "AB" and 42
            // give "AB0000042"; a null Codigo is concatenated as the text "null".
            String cadena = "Favor de <b><u>NO</u></b> modificar la referencia <font color='red'><b>"+Codigo+String.format("%07d",IdEntitiesRFC_Generico)+"</b></font> en tu aplicación de pago.";
            txtReferencia.setText(Html.fromHtml(cadena));

            if(tipoPago == 0){
                txtleyendaComisiones.setText("Pago con Codi");
            }
            else{
                txtleyendaComisiones.setText("Pago con Wallet");
            }

            // Appends a literal "0" to the double's text: 150.5 shows as "150.50", while 150.25
            // shows as "150.250".
            txtMonto.setText("Saldo a abonar: $ " + Monto+"0");

            try{

                // A missing payload shows an alert whose button closes the screen.
                if(jSONQR == null) {
                    alerta("No se pudo generar QR, informar a soporte técnico.");
                }
                else{

                    // Reset before parsing so a payload that fails leaves no stale reference or id
                    // behind.
                    ReferenceID = "";

                    ID_PayNotificationQR = -1;

                    try {
                        JSONObject jsonObject = new JSONObject(jSONQR);
                        // getBoolean and getString throw JSONException for a missing or mistyped
                        // key; that is only logged below, so the screen stays open with no QR and
                        // no alert.
                        Boolean IsValid = jsonObject.getBoolean("IsValid");
                        String Message = jsonObject.getString("Message");

                        if (IsValid) {

                            String QR_Code = jsonObject.getString("QR_Code");
                            ReferenceID = jsonObject.getString("ReferenceID");
                            ID_Code = jsonObject.getString("ID_Code");
                            ID_PayNotificationQR = jsonObject.getInt("ID_PayNotificationQR");

                            // QRCodeWriter scales the code to fill the 450 by 450 pixel matrix.
                            dibujarQR(QR_Code,450,450);
                            lnValidandoPago.setVisibility(View.VISIBLE);
                            // Polling starts only after the QR is drawn and the validating panel
                            // is visible.
                            ejecutar();
                        }
                        else {
                            alerta(Message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e){
                e.printStackTrace();
            }
        }
        else{
            alerta("No se pudo generar el QR, favor de intentar nuevamente.");
        }

    }

    //region Validar Pago

    private void ejecutar() {
        // The first check runs after 5 s, then every 10 s until InfinitValida returns true. The
        // checks run on their own thread, because each one waits for the server's answer.
        HandlerThread hilo = new HandlerThread("validarPago");
        hilo.start();
        handler = new Handler(hilo.getLooper());
        Runnable r = new Runnable() {
            @Override
            public void run() {

                // Runs on the HandlerThread, so the blocking network wait never holds the UI
                // thread.
                boolean pagado = InfinitValida();
                if(pagado){
                    //parar la ejecucion
                    handler.removeCallbacks(this);
                }
                else{
                    // Not paid yet, or the check failed: try again in 10 s.
                    handler.postDelayed(this,10000);
                }
            }
        };
        int tiempo = 5000;
        handler.postDelayed(r,tiempo);
    }

    /**
     * Returns true only when the server code is "0" and the message parses as JSON, after starting
     * the result screen; a null result, another code, bad JSON or an interrupted wait gives false,
     * so the caller retries.
     */
    private boolean InfinitValida(){

        String Mensaje = "";
        boolean Resp = true;

        try{

            // get() blocks this thread until doInBackground returns.
            String[] Data = new asyncValidarCodigo(
                    ((MyVariables) this.getApplication()).getUsuario(),
                    ((MyVariables) this.getApplication()).getIMEI(),
                    ((MyVariables) this.getApplication()).getTocken(),
                    ID_PayNotificationQR)
                    .execute().get();

            // Null means the service call threw, so a network error is simply retried on the next
            // poll.
            if(Data == null) return false;

            try{

                // Parsed before the code is checked, so a non-JSON message returns false through
                // the catch even when the code is "0".
                JSONObject jsonObject = new JSONObject(Data[1]);
                Mensaje = jsonObject.getString("Message");
                // Code "0" is the only value treated as a confirmed payment.
                Resp = Data[0].equals("0");

                if(Resp) {

                    try{

                        // The raw JSON and the commission go to the result screen, which reads
                        // them as extras.
                        Intent intent = new Intent(Qr_Abono_saldo_b.this, QrAbonoResultActivity.class);
                        intent.putExtra("respuestaJson",Data[1]);
                        intent.putExtra("c_Comision",c_Comision);

                        startActivity(intent);
                        // finish leads to onDestroy, which quits the polling looper.
                        finish();

                    }catch (Exception e) {

                        e.printStackTrace();

                    }

                }
                else{
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        catch (ExecutionException ex) {
            ex.printStackTrace();
            return false;
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
            return false;
        }

        // Reached only when Resp is true, even if starting the result screen threw.
        return true;

    }

    /**
     * Inner task that captures its arguments in the constructor; the varargs given to execute are
     * ignored.
     */
    class asyncValidarCodigo extends AsyncTask<String[], String, String[]> {

        private final String usuario;
        private final String IMEI;
        private final String token;
        private final Integer ID_PayNotificationQR;

        asyncValidarCodigo(String Usuario, String IMEI, String token, Integer ID_PayNotificationQR){
            this.usuario = Usuario;
            this.IMEI = IMEI;
            this.token = token;
            this.ID_PayNotificationQR = ID_PayNotificationQR;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String[] doInBackground(String[]... strings) {
            // Slot 0 holds the response code as text, slot 1 the response message.
            String[] resp = new String[2];
            try {

                Cws ElraroClient = new Cws();
                Cws.GetOperationResponse res = new Cws.GetOperationResponse();
                // The notification id is sent as a string with operation code 3202 and the
                // remaining fields empty.
                res = ElraroClient.GetOperation(usuario, IMEI, token, ID_PayNotificationQR + "", "", "", 3202, "");

                resp[0] = String.valueOf(res.rcode);
                resp[1] = res.mensaje;
                return resp;

            } catch (Exception e) {

                // Null is the failure signal that InfinitValida checks for.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String[] fin) {
        }

    }


    //endregion

    public void onclick_Back(View view) {
        onBackPressed();
    }

    /* Screenshot */

    public void onClick_DescargarImagen(View view) {
        if(myRequestStoragePermission()){
            takeScreenshot();
        }
    }

    @Override
    protected void onDestroy() {
        // The checks stop with the screen.
        if (handler != null) {
            // quit drops the pending delayed checks; a check already running finishes first.
            handler.getLooper().quit();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirmation dialog instead of closing directly.
        salir();
    }

    private void salir(){
        // Not cancelable, so only the buttons close it; "No" has no listener and just dismisses.
        new AlertDialog.Builder(this)
                .setMessage("¿Deseas salir de la compra?\n\nAún no se ha efectuado el pago, te notificaremos cuando esté realizado.")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Every alert shown here closes the activity once acknowledged.
     */
    public void alerta(String msg){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        alerta.setMessage(msg)
                .setTitle("Aviso")
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogo1, int id) {
                        dialogo1.dismiss();
                        finish();
                    }
                })
                .create();
        alerta.show();
    }

    /**
     * Returns true only on API levels below 23 or when permission is already granted; otherwise it
     * asks for permission and returns false, so that tap saves nothing.
     */
    private boolean myRequestStoragePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        // True after an earlier denial; the snackbar stays until OK is tapped and only then asks
        // again.
        if(shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            Snackbar.make(mRlView, "Se te solicitarán permisos para guardar el premio en tu galeria", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS);
                        }
                    }).show();
        }else{
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS);
        }
        return false;
    }

    private void takeScreenshot() {
        Date now = new Date();
        android.text.format.DateFormat.format("mmss", now);

        try {

            // image naming and path on external storage
            String mPath = Environment.getExternalStorageDirectory().toString() + "/Elraro/pagoQr" + DateFormat.format("mmss", now) + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // Copies the cache so the bitmap stays valid after the cache is disabled on the next
            // line.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            // Throws if the Elraro folder does not exist or access is refused; the Throwable catch
            // then tries the fallback.
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();
            outputStream.close();

            Toast.makeText(getApplicationContext(),"Se ha guardado en tu galeria",Toast.LENGTH_LONG).show();

            // Asks the media scanner to index the file so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        } catch (Throwable e) {
            // fall back to the app's own pictures directory
            takeScreenshot_b();
            e.printStackTrace();
        }

    }

    private void takeScreenshot_b() {
        Date now = new Date();
        android.text.format.DateFormat.format("mmss", now);

        try {

            // image naming and path in the app's pictures directory
            String mPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)+ "/pagoQr" + DateFormat.format("mmss", now) + ".jpg";

            // create bitmap screen capture
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            outputStream.flush();
            outputStream.close();

            Toast.makeText(getApplicationContext(),"Se ha guardado en tu galeria",Toast.LENGTH_LONG).show();

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        } catch (Throwable e) {

            // Reached only when both locations have failed.
            Toast.makeText(getApplicationContext(),"No se ha podido guardar, revisa los permisos de la app",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }


    public void onClick_cerrar(View view) {
        salir();
    }

    /*QR*/

    private void dibujarQR(String Valor, int ancho, int alto){

        ImageView Img_QR;
        Img_QR = (ImageView) findViewById(R.id.imgQR);
        // CENTER_CROP fills the view and crops whatever overflows.
        Img_QR.setScaleType(ImageView.ScaleType.CENTER_CROP);

        BitMatrix bitMatrix;
        try {

            QRCodeWriter writer = new QRCodeWriter();
            bitMatrix = writer.encode(Valor, BarcodeFormat.QR_CODE, ancho, alto);

            int width = ancho;
            int height = alto;
            // ALPHA_8 keeps only alpha, so black modules are opaque and the background takes
            // whatever alpha R.color.invisible has.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // The matrix is indexed column by column over the full requested size, which
                    // QRCodeWriter returns when it is larger than the code itself.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : getResources().getColor(R.color.invisible));
                }
            }
            // Any exception before this line is swallowed and leaves the ImageView unchanged.
            Img_QR.setImageBitmap(bmp);
        }
        catch (Exception ex){
        }
    }

    /*End QR*/

}
