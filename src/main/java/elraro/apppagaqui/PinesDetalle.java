/*
 * Runs the screen that sells a carrier PIN. It shows the product passed in the launching Intent
 * and checks the phone number typed twice. After the user confirms, it gets a request id and
 * places the sale. An unrecognized reply code shows the result dialog at once, while success,
 * pending, failure and code 2 go to a task that polls the transaction until its code leaves 2 or
 * about 60 seconds pass. From the result dialog the ticket can be sent by SMS or email, or fetched
 * as JSON and printed over Bluetooth, and a session check started in onCreate can close the app
 * meanwhile.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import elraro.BLUETOOTH.BluetoothPrintDriver;

/**
 * Activity holding the whole sale flow; its fields carry state between the UI thread and the
 * AsyncTask inner classes, so a value set by one task, such as RequestID, is read by the next.
 */
public class
        PinesDetalle extends AppCompatActivity {
    /**
     * Views bound in onCreate; txtNumero and txtNumeroConfirmar must hold the same number before a
     * sale is offered.
     */
    TextView txtDescripcion, txtMonto;
    EditText txtNumero, txtNumeroConfirmar;
    ImageView imgPin;
    /**
     * Single progress dialog shared by the tasks that show progress: each onPreExecute replaces
     * this reference and each onPostExecute dismisses it, so these tasks are started one after
     * another, the polling task only after the sale task has dismissed it.
     */
    private ProgressDialog dialogo;
    /**
     * Helper for all sale and ticket calls: request id, sale, status check, ticket fetch and
     * ticket delivery by SMS or email.
     */
    comunWS comun = new comunWS();
    /**
     * username, password, carrier, skuRecarga, montoRecarga and info come from the Intent extras,
     * numeroRecarga from the validated input, and mensaje holds the text shown in the result
     * dialog.
     */
    private String username = "",password = "",carrier = "",skuRecarga = "",numeroRecarga = "",montoRecarga = "", info = "", mensaje = "";
    /**
     * RequestID is set by asyncrono before the sale call and reused by CheckTransactionsync to
     * poll the same transaction; respuestaCheckTransaction keeps the latest formatted polling
     * status.
     */
    String RequestID = "",respuestaCheckTransaction = "";
    /**
     * Latest ticket-delivery tasks, kept in fields so the dialog callbacks can create and start
     * them.
     */
    public AsyncronoEnviarTicket instance;
    public AsyncronoEnviarTicketSMS instanceSMS;
    /**
     * Session service called only by asyncronoActiveSession, to query the operation status and to
     * renew the licence token.
     */
    Cws activationService = new Cws();
    Boolean gps_enabled=true;
    Boolean nw_enabled=false;

    private LocationManager locationManager;
    private String[] temp;

    private Location bestLocation;
    public final static int LOCATION_PERMISSION = 10;
    /**
     * Print task started from the Imprimir button of the result dialog.
     */
    public asyncronoLlamarGetTicket asyncTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pines_detalle);
        // A touch outside the window does not finish the activity. The session check started next
        // runs in the background while the screen is set up, and if it fails it closes the app
        // through CerrarApp.
        this.setFinishOnTouchOutside(false);

        /* inicio de sesion activa */
        new asyncronoActiveSession().execute();

        /* Aqui se esta seteando la orientacion de pantalla*/
        if (this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
            // Locks the screen to the orientation it opened in, still allowing a flip within it,
            // so turning between portrait and landscape does not recreate the activity while a
            // task or dialog is running; any other orientation value leaves it unlocked.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if (this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        imgPin = (ImageView) findViewById(R.id.imgPin);

        /* btnback */
        ImageView imgreturn = findViewById(R.id.thumbnail_view);
        // The back image just finishes the activity; no running task is cancelled here.
        imgreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /* datos recibidos en el Intent */
        Bundle bundle = this.getIntent().getExtras();
        // The Intent must carry these extras: a missing bundle throws on the first getString, and
        // monto must parse as a number further down.
        username = bundle.getString("username");
        password = bundle.getString("password");
        montoRecarga = bundle.getString("monto");
        skuRecarga = bundle.getString("sku");
        info = bundle.getString("info");
        carrier = bundle.getString("name");
        // getInt yields 0 when img is absent; any exception from setImageResource falls back to
        // the empty button drawable.
        int image = bundle.getInt("img");

        /*el id de estos esta en el activity_pines_detalle.xml*/
        txtDescripcion = (TextView) findViewById(R.id.txtDescripcion);
        txtMonto = (TextView) findViewById(R.id.txtMonto);
        txtNumero = (EditText) findViewById(R.id.txtNumero);
        txtNumeroConfirmar = (EditText) findViewById(R.id.txtNumeroConfirmar);

        try{
            imgPin.setImageResource(image);
        }
        catch (Exception e){
            imgPin.setImageResource(R.drawable.btn_vacio);
        }
        // String utilizado en el metodo: Html.fromHtml()
        Spanned html = Html.fromHtml(info);

        // info arrives as HTML and is rendered so its tags format the description text.
        txtDescripcion.setText(html);
        NumberFormat formatoPesos = NumberFormat.getCurrencyInstance();
        // montoRecarga must be numeric, since parseDouble throws on null or text and onCreate
        // stops there. Example: "50" becomes 50.0 and is shown in the device locale's currency
        // format, such as $50.00.
        double monto_deposito = Double.parseDouble(montoRecarga);
        txtMonto.setText(formatoPesos.format(monto_deposito));

        txtNumero.setHint("Número Telefónico");
        txtNumeroConfirmar.setHint("Confirmar Teléfono");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pines_detalle, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action; any other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point for the send action; it takes a View so it can serve as a click handler, and all
     * checks are left to validarInformacion.
     */
    public void onClick_EnviarPin(View v) {
        validarInformacion();
    }

    /* aqui se consume el servicio para el CHECK y se regresa el codigo de respuesta*/
    private int checkTransaction(String id, String usuario) {
        // Reads one transaction's status code without polling: the reply is split into at most
        // five comma fields and the second is parsed. Example: "77,0,OK,1234567890,AB1" returns 0.
        // Any failure, including a null reply or a missing or non-numeric second field, returns
        // -1. temp is cleared first and then holds the fields of the last reply that reached the
        // split.
        temp = null;
        try {
            String respuestaLlamarCheck=comun.llamarCheck(id, usuario);
            if (respuestaLlamarCheck.equals(null))
            {
                return -1;
            }
            else {
                temp = respuestaLlamarCheck.split(",", 5);
                return Integer.parseInt(temp[1].toString());
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Informative dialog that leaves the user on this screen; MensajeAlerta2 differs in that its
     * button also finishes the activity.
     */
    public void MensajeAlerta(String titulo,String mensaje){
        /*Se crea el Dialog*/
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        /*Se asigna el mensaje que se recibe*/
        dialogo.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.ic).setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialogo.show();
    }

    /**
     * Checks the two phone fields in a fixed order and only then asks for confirmation; the sale
     * starts only from the Si button of that dialog.
     */
    public void validarInformacion() {
        numeroRecarga = txtNumero.getText().toString();
        String numeroConfirmar = txtNumeroConfirmar.getText().toString();
        // Mismatch is tested first, so two different entries report a mismatch even when one is
        // empty, while two empty entries match and reach the empty check. Example: "1234567890"
        // and "1234567891" show the mismatch notice.
        if(!numeroRecarga.equals(numeroConfirmar)){
            MensajeAlerta("AVISO", "El número telefónico no coincide");
        }
        else if (numeroRecarga.equalsIgnoreCase("")) {
            MensajeAlerta("AVISO", "Ingresar número telefónico para enviar PIN.");
        }
         else if (numeroRecarga.length() < 10) {
            // Only a minimum length is enforced: 10 or more characters pass, and no digit check or
            // upper bound is applied here.
            MensajeAlerta("AVISO", "Ingresar número telefónico de 10 dígitos para enviar PIN.");
        }
        else {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
            // The amount is the raw Intent string with ".00" appended, so "100" is shown as "$
            // 100.00".
            dialogo.setMessage("El código PIN de "+carrier+" se enviará al número telefónico: "+numeroRecarga+
                    " por el monto de $ "+montoRecarga+".00 \n \n¿Desea continuar con la operación?")
                    .setTitle("Confirmación")
                    .setIcon(R.drawable.ps)
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("Si", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the sale; numeroRecarga was captured above and is read by the
                            // task in the background.
                            new asyncrono().execute();
                        }
                    })
                    .create();
            dialogo.show();
        }
    }

    /* aqui se genera el ticket con diferentes valores y muestra el proceso de la impresion */
    private void ticket(String RequestID, String carrier, String mensaje, String R1, String mMonto, String PhoneNumber, String R3, String hasTaxes, String mTransactionID) {
        // Prints a receipt when a Bluetooth printer is linked, otherwise shows a toast and returns
        // before any printing. The product description comes from the local productos table,
        // looked up with the value passed as hasTaxes used as the sku.
        if (BluetoothPrintDriver.IsNoConnection()) {
            Toast.makeText(this, "No se detecto impresora enlazada a este dispositivo", Toast.LENGTH_SHORT).show();
            return;
        }
        /**
         * Construct the strings
         */
        BluetoothPrintDriver.Begin();
        // The date printed is the printing time, in the pattern dd/MM/yyyy HH:mm:ss.
        Date date = new Date();
        DateFormat hourdateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ");

        String descripcion = "";
        SQL admin = new SQL(this);
        SQLiteDatabase bd = admin.getWritableDatabase();
        if(bd!=null){
            // When several rows match, the loop leaves the last row's info in descripcion; no
            // match leaves it empty. Cursor and database are closed before printing starts.
            Cursor datos = bd.rawQuery("select info from productos where sku = ?", new String[] { String.valueOf(hasTaxes) });
            if (datos.moveToFirst()) {
                do {
                    descripcion = datos.getString(0);
                } while (datos.moveToNext());
            }
            datos.close();
            bd.close();
        }


        // Fields whose text contains anyType{} get printable defaults: R3 becomes 000000 and
        // mTransactionID becomes 0.
        String rep1 = "anyType{}";

        if (R3.contains(rep1))
        {
            R3 = "000000";
        }

        String reslt;
        // The success line depends only on R1 containing the text Transaccion Aprobada; any other
        // text prints the failure line.
        if (R1.contains("Transaccion Aprobada"))
        {
            reslt = "     TRANSACCION   EXITOSA";
        }
        else
        {
            reslt = "     TRANSACCION  FRACASADA   ";
        }

        if (mTransactionID.contains(rep1))
        {
            mTransactionID = "0";
        }

        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("    PagoDemo");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        // Store contact and address come from the application object, so the app's Application
        // must be MyVariables or this cast throws.
        BluetoothPrintDriver.printString(((MyVariables) this.getApplication()).getContacto());
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(((MyVariables) this.getApplication()).getDireccion());
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(RequestID);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(mensaje+" $ "+mMonto+" pesos");
        BluetoothPrintDriver.printString("Transaccion: "+mTransactionID);
        BluetoothPrintDriver.printString("Fecha: "+ hourdateFormat.format(date));
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(reslt);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(mensaje);
        BluetoothPrintDriver.printString("Monto: $"+ mMonto);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("Referencia: "+PhoneNumber);
        BluetoothPrintDriver.printString("Autorizacion: "+R3);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(descripcion);
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("        ATENDIDO POR: ");
        BluetoothPrintDriver.printString("" + ((MyVariables) this.getApplication()).getID_usuario() + "]");
        BluetoothPrintDriver.printString("           PagoDemo");
        BluetoothPrintDriver.printString("    !GRACIAS POR SU COMPRA!");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("Encuentra la q, y sigue comprando cupones electronicos, recargas de tiempo aire y paga tus servicios.");
        BluetoothPrintDriver.printString("");

    }

    /**
     * Asks for a phone number or an email and sends the ticket by the matching channel. The phone
     * test runs first, so input that passes both goes by SMS. Cancelar finishes the whole
     * activity, not just the dialog.
     */
    public void MensajeAlertaMail(String titulo,String mensaje, int tr_id){
        /*Se crea el Dialog*/
        final AlertDialog.Builder dialogo = new AlertDialog.Builder(this);

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        dialogo.setView(input);

        /*Se asigna el mensaje que se recibe*/
        dialogo.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.email).setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.i("Enviar Correo", input.getText().toString());
                if(isValidPhoneNumber(input.getText().toString().trim())){
                    // The transaction id is passed as text; the SMS task parses it back when it
                    // has to reopen this dialog.
                    instanceSMS = new AsyncronoEnviarTicketSMS(username,password,""+tr_id,input.getText().toString().trim(),1);
                    instanceSMS.execute();
                }
                else if(isValidEmail(input.getText().toString().trim())){
                    instance = new AsyncronoEnviarTicket(username,password,input.getText().toString().trim(),tr_id);
                    instance.execute();
                }
                else {
                    MensajeAlerta("Aviso","Celular ó correo inválidos");
                }
            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create();
        dialogo.show();
    }

    /**
     * Alternative send dialog that hands the typed address to EnviarTicketCorreo without checking
     * it; creaInstanciaTicket runs before its instance field is executed. Both buttons only
     * dismiss the dialog.
     */
    public void MensajeAlertaMail_old(String titulo,String mensaje, int tr_id){
        /*Se crea el Dialog*/
        final AlertDialog.Builder dialogo = new AlertDialog.Builder(this);

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        dialogo.setView(input);

        /*Se asigna el mensaje que se recibe*/
        dialogo.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.email).setNeutralButton("Enviar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.i("Enviar Correo", input.getText().toString());
                EnviarTicketCorreo creaInstance = new EnviarTicketCorreo(PinesDetalle.this);
                creaInstance.creaInstanciaTicket(username,password,input.getText().toString(),tr_id);
                creaInstance.instance.execute();
                dialog.dismiss();
            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialogo.show();
    }

    /* se imprime el ticket en este metodo*/
    private void ticketImprimir(String fecha,String cliente,String direccion,String carrier,String mensaje,String PhoneNumber,String mMonto,String R1,String R3, String infogeneral, Integer mTransactionID) {
        // Prints a ticket from the fields returned by the ticket service rather than from the
        // local table; client and address are printed in upper case, and the transaction number is
        // the id the fetch was made with.
        if (BluetoothPrintDriver.IsNoConnection()) {
            Toast.makeText(this, "No se detecto impresora enlazada a este dispositivo", Toast.LENGTH_SHORT).show();
            return;
        }
        /**
         * Construct the strings
         */
        BluetoothPrintDriver.Begin();

        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("    PagoDemo");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(cliente.toUpperCase());
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(direccion.toUpperCase());
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("PINES");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(mensaje);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(" $ "+mMonto+" pesos");
        BluetoothPrintDriver.printString("Transaccion: "+mTransactionID.toString());
        BluetoothPrintDriver.printString("Fecha: "+ fecha);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(R1);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(carrier);
        BluetoothPrintDriver.printString("Monto: $"+ mMonto);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("Referencia: "+PhoneNumber);
        BluetoothPrintDriver.printString("Autorizacion: "+R3);
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString(infogeneral);
        BluetoothPrintDriver.printString("==========================================");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("        ATENDIDO POR: ");
        BluetoothPrintDriver.printString("" + ((MyVariables) this.getApplication()).getID_usuario() + "]");
        BluetoothPrintDriver.printString("           PagoDemo");
        BluetoothPrintDriver.printString("    !GRACIAS POR SU COMPRA!");
        BluetoothPrintDriver.printParameterSet(new byte[] { });
        BluetoothPrintDriver.printString("Encuentra la q, y sigue comprando cupones electronicos, recargas de tiempo aire y paga tus servicios.");
        BluetoothPrintDriver.printString("");

    }

    /**
     * One entry of the ticket array. Every field is read with getString, so a missing key throws
     * JSONException and stops the loop in asyncronoLlamarGetTicket.
     */
    public class ticket {
        public String fecha = "",cliente = "",direccion = "",carrier = "",producto = "",cel = "",monto = "",result = "",auth = "", infogeneral = "",info="";

        public ticket (JSONObject object) throws JSONException {
            fecha = object.getString("fecha");
            cliente = object.getString("cliente");
            direccion = object.getString("direccion");
            carrier = object.getString("carrier");
            producto = object.getString("producto");
            cel = object.getString("cel");
            monto = object.getString("monto");
            result = object.getString("result");
            auth = object.getString("auth");
            infogeneral = object.getString("infogeneral");
            info = object.getString("info");

        }
    }

    /**
     * Used once a delivery attempt ends: Aceptar dismisses the dialog and also finishes the
     * activity.
     */
    public void MensajeAlerta2(String titulo,String mensaje){
        /*Se crea el Dialog*/
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        /*Se asigna el mensaje que se recibe*/
        dialogo.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert).setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create();
        dialogo.show();
    }

    /* llamar proceso segun CHECK*/
    class CheckTransactionsync extends AsyncTask<String, String, String> {
        /**
         * Polls the transaction in RequestID until its code leaves 2 or the timeout passes, then
         * shows the result dialog. timeout is in seconds and is compared with segundos, which the
         * Timer raises once per second.
         */
        Integer timeout = 60;
        Timer timer;
        int segundos = 0;
        /**
         * code starts at 2 so the loop makes at least one call; status holds the formatted text of
         * the latest reply.
         */
        private String status = "err",code = "2",transaction_id = "",rcode_description = "", op_accountR="",op_authorization="";

        @Override
        protected void onPreExecute() {
            // Replaces the shared progress dialog, and because it cannot be cancelled the user
            // waits for the polling to end.
            dialogo = new ProgressDialog(PinesDetalle.this);
            dialogo.setMessage("Procesando... (Favor de no cerrar la aplicación, espera un momento)");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();

        }

        @Override
        protected String doInBackground(String... param) {
            segundos = 0;
            timeout = 60;
            /* contador de segundos para el timeout */
            timer = new Timer();
            // The first tick runs at once and then every 1000 ms on the Timer thread, so segundos
            // reaches 60 after about 59 seconds.
            timer.schedule(new Contador(), 0, 1000);
            // Calls are made back to back with no pause, and the timeout is checked only after
            // each call returns. Example: a reply "77,2,En proceso,1234567890,AB1" keeps code 2
            // and loops again; "77,0,Aprobada,1234567890,AB1" ends the loop.
            while (code.equals("2")) {
                /* llamada al servicio del Check y se guardan los datos en estas variables */
                String respuestaLlamarCheck=comun.llamarCheck(RequestID, username);
                // Each reply must have at least five comma fields; the limit of 5 keeps any
                // further commas inside op_authorization.
                String[] temp1 = respuestaLlamarCheck.split(",", 5);

                transaction_id = temp1[0].toString();
                code = temp1[1].toString();
                rcode_description = temp1[2].toString();
                op_accountR = temp1[3].toString();
                op_authorization = temp1[4].toString();
                // status and respuestaCheckTransaction begin with the code and description, such
                // as "0 Aprobada", followed by reference, amount and folio lines.
                status = code + " " + rcode_description + "\nReferencia: " + op_accountR + "\nMonto: " + montoRecarga + "\nFolio: " + op_authorization;
                respuestaCheckTransaction = status;
                // On timeout the timer is cancelled and the timeout text is returned in place of
                // status, while the fields keep the last reply.
                if (segundos >= timeout) {
                    timer.cancel();
                    return "Tiempo exedido (timeOut) ";
                }
            }
            // Cancelling the timer stops the Contador ticks once the code has changed.
            timer.cancel();
            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            String rep = "anyType{}";

            // anyType{} values are replaced before use: op_authorization becomes 000000,
            // transaction_id becomes 0 so the Ticket and Imprimir buttons can parse it, and
            // rcode_description becomes empty.
            if (op_authorization.contains(rep))
            {
                op_authorization = "000000";
            }
            if (transaction_id.contains(rep))
            {
                transaction_id = "0";
            }
            if (rcode_description.contains(rep))
            {
                rcode_description = "";
            }

            // The positional arguments do not follow label order: %3$s is the task result, either
            // the status text or the timeout text, %5$s is op_accountR shown as TELEFONO and %4$s
            // is op_authorization shown as FOLIO.
            mensaje = String.format("Tu transacción con Id: %1$s a la compañía: %2$s fue un %3$s\n  \n TELEFONO: %5$s \n MONTO:$ %6$s.00\nFOLIO: %4$s\n \n DESCRIPCIÓN: %7$s ",
                    transaction_id, carrier, result, op_authorization, op_accountR, montoRecarga, rcode_description);

            // Relocks the current orientation before the dialog opens, with the same rule as in
            // onCreate.
            if (PinesDetalle.this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
                PinesDetalle.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            else if (PinesDetalle.this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
                PinesDetalle.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(PinesDetalle.this);

            View vista = getLayoutInflater().inflate(R.layout.dialog_mrb, null);

            ImageView mImagen = (ImageView) vista.findViewById(R.id.imgDialog);
            TextView mTitulo = (TextView) vista.findViewById(R.id.txtTituloDialogo);
            TextView mMensaje = (TextView) vista.findViewById(R.id.txtMensajeDialogo);

            Button mAceptar = (Button) vista.findViewById(R.id.btnAceptarDialogo);
            Button mTicketEnviar = (Button) vista.findViewById(R.id.btnEnviarTicketDialogo);
            Button mImprimir = (Button) vista.findViewById(R.id.btnImprimirDialogo);

            Button mFavoritos = (Button) vista.findViewById(R.id.btnFavoritosDialogo);

            mTitulo.setText("");
            mMensaje.setText(mensaje);
            String estatus = result;
            // The icon compares the whole result string with EXITO and FRACASO; any other text,
            // including a status line or the timeout text, gets the alert icon.
            if (estatus.equals("EXITO")) {
                mImagen.setImageDrawable(getResources().getDrawable(R.drawable.pay));
            }
            else if (estatus.equals("FRACASO")) {
                mImagen.setImageDrawable(getResources().getDrawable(R.drawable.error));
            } else {
                mImagen.setImageDrawable(getResources().getDrawable(R.drawable.alert));
            }

            //Accion para los botones
            mAceptar.setText("Aceptar");
            mAceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            mTicketEnviar.setText("Ticket");
            mTicketEnviar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // transaction_id must be numeric here, since parseInt throws on anything else.
                    MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",Integer.parseInt(transaction_id));

                }
            });

            mImprimir.setText("Imprimir");
            mImprimir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Printing needs the getBtnImprimir flag; without it a notice is shown and
                        // closing it finishes the activity. Any exception, such as a non-numeric
                        // transaction_id, also finishes the activity.
                        if (((MyVariables) getApplication()).getBtnImprimir()) {
                            asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
                            asyncTicket.execute();
                        } else {
                            AlertDialog.Builder dialogo = new AlertDialog.Builder(PinesDetalle.this);
                            dialogo.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras").setTitle("AVISO").setIcon(R.drawable.alert).setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).create();
                            dialogo.show();
                        }
                    } catch (Exception e) {
                        finish();
                    }
                }
            });

            mFavoritos.setText("Favoritos");
            mFavoritos.setTextColor(Color.GRAY);
            // Favoritos is shown greyed out and cannot be pressed.
            mFavoritos.setEnabled(false);

            builder.setView(vista);

            // This local dialogo shadows the shared ProgressDialog field, so the field still
            // refers to the dismissed progress dialog.
            AlertDialog dialogo = builder.create();
            dialogo.show();
        }

        /**
         * Runs on the Timer thread and only increments segundos, which the loop in doInBackground
         * reads.
         */
        class Contador extends TimerTask {
            public void run() {
                segundos++;
            }
        }

    }

    /**
     * Places the sale: gets a request id, sends it with product, number and amount, and maps the
     * reply code to a status that onPostExecute uses to choose a notice, the result dialog or the
     * polling task.
     */
    class asyncrono extends AsyncTask<String, String, String> {
        int segundos = 0;

        String transaction_id = "",rcode = "",rcode_description = "", op_accountR="",op_authorization="";

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(PinesDetalle.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();

        }

        class Contador extends TimerTask {
            public void run() {
                segundos++;
            }
        }

        @Override
        protected String doInBackground(String... param) {
            // RequestID is stored in the field so CheckTransactionsync can poll with it. Replies 1
            // to 4 stop here and return notices numbered 11 to 14 without calling the sale.
            RequestID = comun.obtenerRequestID(username, password);

            if (RequestID.equals("1"))
                return "Favor de validar su conexion a internet (11)";
            else if (RequestID.equals("2"))
                return "Favor de validar su conexion a internet (12)";
            else if (RequestID.equals("3"))
                return "Favor de validar su conexion a internet (13)";
            else if (RequestID.equals("4"))
                return "Favor de validar su conexion a internet (14)";

            // Sale replies 3 and 4 are returned as they are and become the portal notices (12) and
            // (13) in onPostExecute.
            String respuestaLlamarDot=comun.llamarDoT(RequestID,username,skuRecarga,numeroRecarga,montoRecarga);
            if (respuestaLlamarDot.equals("3"))
            {
                return "3";
            }
            else if(respuestaLlamarDot.equals("4"))
            {
                return "4";
            }

            // The reply must have at least five comma fields; the limit keeps further commas
            // inside op_authorization.
            String[] temp1 = respuestaLlamarDot.split(",", 5);
            transaction_id = temp1[0].toString();
            rcode = temp1[1].toString();
            rcode_description = temp1[2].toString();
            op_accountR = temp1[3].toString();
            op_authorization = temp1[4].toString();

            String status = "";
            // Codes 0, 1 and 3 map to EXITO, PENDIENTE and FRACASO, and code 2 returns the request
            // id; all of these reach the polling task. Any other code returns an empty string
            // after building mensaje, which makes onPostExecute show the result dialog at once.
            switch (rcode.toString()) {
                case "0":
                    status = "EXITO";
                    break;
                case "1":
                    status = "PENDIENTE";
                    break;
                case "2":
                    status = RequestID;
                    break;
                case "3":
                    status = "FRACASO";
                    break;
                default:
                    status = "";
                    mensaje = rcode + " " + rcode_description + "\nReferencia: " + op_accountR + "\nMonto: " + montoRecarga;
                    break;
            }
            return status;
        }


        @Override
        protected void onPostExecute(String result) {

            // The progress dialog is dismissed first, before any new task replaces the shared
            // field.
            dialogo.dismiss();
            String[] temp_result = result.split(",", 2);

            // Example trace: reply code 9 gives an empty result, so this dialog opens with
            // mensaje; code 0 gives EXITO, which matches none of the branches below and starts
            // CheckTransactionsync.
            if (result.equals("")) {
                if (PinesDetalle.this.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
                    PinesDetalle.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                else if (PinesDetalle.this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
                    PinesDetalle.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(PinesDetalle.this);

                View vista = getLayoutInflater().inflate(R.layout.dialog_mrb, null);
                ImageView mImagen = (ImageView) vista.findViewById(R.id.imgDialog);
                TextView mTitulo = (TextView) vista.findViewById(R.id.txtTituloDialogo);
                TextView mMensaje = (TextView) vista.findViewById(R.id.txtMensajeDialogo);

                Button mAceptar = (Button) vista.findViewById(R.id.btnAceptarDialogo);
                Button mTicketEnviar = (Button) vista.findViewById(R.id.btnEnviarTicketDialogo);
                Button mImprimir = (Button) vista.findViewById(R.id.btnImprimirDialogo);

                Button mFavoritos = (Button) vista.findViewById(R.id.btnFavoritosDialogo);

                mTitulo.setText("");
                // mensaje was set in the default branch of doInBackground, so here it holds code,
                // description, reference and amount.
                mMensaje.setText(mensaje);
                String estatus = result;
                if (estatus.equals("EXITO")) {
                    mImagen.setImageDrawable(getResources().getDrawable(R.drawable.pay));
                }
                else if (estatus.equals("FRACASO")) {
                    mImagen.setImageDrawable(getResources().getDrawable(R.drawable.error));
                } else {
                    mImagen.setImageDrawable(getResources().getDrawable(R.drawable.alert));
                }

                //Accion para los botones
                mAceptar.setText("Aceptar");
                mAceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                mTicketEnviar.setText("Ticket");
                mTicketEnviar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This task's transaction_id gets no anyType{} replacement, so parseInt
                        // needs the raw reply field to be numeric.
                        MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",Integer.parseInt(transaction_id));
                    }
                });

                mImprimir.setText("Imprimir");
                mImprimir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (((MyVariables) getApplication()).getBtnImprimir()) {
                                asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
                                asyncTicket.execute();
                            } else {
                                AlertDialog.Builder dialogo = new AlertDialog.Builder(PinesDetalle.this);
                                dialogo.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras").setTitle("AVISO").setIcon(R.drawable.alert).setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create();
                                dialogo.show();
                            }
                        } catch (Exception e) {
                            finish();
                        }
                    }
                });

                mFavoritos.setText("Favoritos");
                mFavoritos.setTextColor(Color.GRAY);
                mFavoritos.setEnabled(false);

                builder.setView(vista);
                AlertDialog dialogo = builder.create();
                dialogo.show();
            } else if (result.equals("1")) {
                MensajeAlerta("AVISO", "Favor de validar su conexion a internet (10)");
            } else if (result.equals("2")) {
                MensajeAlerta("AVISO", "Favor de validar su conexion a internet (11)");
            } else if (result.equals("3")) {
                MensajeAlerta("AVISO", "Sin conexión a internet, Favor de validar su transaccion en el portal (12)");
            } else if (result.equals("4")) {
                MensajeAlerta("AVISO", "Sin conexión a internet, Favor de validar su transaccion en el portal (13)");
            } else if (result.startsWith("Favor de validar su conexion a internet")) {
                // Request-id failures from doInBackground arrive here as their full notice text.
                MensajeAlerta("AVISO", result);
            } else {
                // Any other result, EXITO, PENDIENTE, FRACASO or the request id from code 2, is
                // settled by polling; it starts after the progress dialog above was dismissed.
                new CheckTransactionsync().execute();
            }
        }

    }

    /**
     * Sends the ticket of a transaction to a phone number. Result 0 shows the service message, 3
     * reopens the input dialog, anything else shows the message; in both message cases Aceptar
     * finishes the activity.
     */
    class AsyncronoEnviarTicketSMS extends AsyncTask<String, String, String[]> {
        private final String mUsuario,mPassword,mCadena;
        private final String mCodigo;
        private Integer mCarrier;

        /**
         * mCadena holds the transaction id as text, mCodigo the phone number and mCarrier the
         * numeric code given as the last argument.
         */
        AsyncronoEnviarTicketSMS(String usuario,String password,String trID, String cel, Integer code) {
            mUsuario = usuario;
            mPassword = password;
            mCadena = trID;
            mCodigo = cel;
            mCarrier = code;
        }


        protected void onPreExecute() {
            dialogo = new ProgressDialog(PinesDetalle.this);
            dialogo.setMessage("Enviando ticket por SMS...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String[] doInBackground(String... arg0) {
            // The default result is code 1 with a generic message; it stays in place if the
            // service call throws.
            String[] rcode = new String[2];
            rcode[0]="1";
            rcode[1]="No se puede enviar el correo, intentar mas tarde";
            // Only a length of exactly 10 is checked here; MensajeAlertaMail has already applied
            // the phone pattern.
            if(isValidPhone(mCodigo)){
                try {
                    rcode = comun.llamarGetTicketSms(mUsuario,mPassword,mCodigo,mCadena,mCarrier);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else{
                rcode[0]="3";
                rcode[1]="Teléfono Inválido";
            }
            return rcode;
        }

        protected void onPostExecute(String[] result) {
            dialogo.dismiss();

            AlertDialog.Builder alert = new AlertDialog.Builder(PinesDetalle.this);
            alert.setCancelable(false);
            if (result[0].equals("0")) {
                MensajeAlerta2("Envio",result[1]);
            }
            else if(result[0].equals("3")) {
                // Reopening the dialog needs mCadena to parse as an int.
                MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",Integer.parseInt(mCadena));
            }
            else {
                MensajeAlerta2("Aviso",result[1]);
            }
        }

        /**
         * Returns true only for a non-empty string of exactly 10 characters; the characters
         * themselves are not checked.
         */
        public final boolean isValidPhone(String phone) {
            try {
                if (TextUtils.isEmpty(phone))
                    return false;
                int l = phone.length();
                if(l==10)
                    return true;
                return false;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Email counterpart of AsyncronoEnviarTicketSMS: it validates the address again in the
     * background, then calls the email ticket service with the numeric id.
     */
    class AsyncronoEnviarTicket extends AsyncTask<String, String, String[]> {
        private final String mUsuario,mPassword,mMail;
        private final int mId;

        AsyncronoEnviarTicket(String usuario,String password,String mail,int id) {
            mUsuario = usuario;
            mPassword = password;
            mMail = mail;
            mId = id;
        }

        protected void onPreExecute() {
            dialogo = new ProgressDialog(PinesDetalle.this);
            dialogo.setMessage("Enviando ticket por Email...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String[] doInBackground(String... arg0) {
            String[] rcode = new String[2];
            rcode[0]="1";
            rcode[1]="No se puede enviar el correo, intentar mas tarde";
            // An invalid address yields code 3, which reopens the input dialog; a valid one takes
            // the service reply in place of the default code 1.
            if(isValidEmail(mMail)){
                rcode = comun.llamarGetTicketEmail(mUsuario,mPassword,mMail,mId);
            }
            else{
                rcode[0]="3";
                rcode[1]="Correo Inválido";
            }
            return rcode;
        }

        protected void onPostExecute(String[] result) {
            dialogo.dismiss();

            AlertDialog.Builder alert = new AlertDialog.Builder(PinesDetalle.this);
            alert.setCancelable(false);
            // Code 0 shows a fixed confirmation instead of the service message; every outcome
            // other than 3 finishes the activity after Aceptar.
            if (result[0].equals("0")) {
                MensajeAlerta2("Envio","Ticket enviado por correo electrónico");
            }
            else if(result[0].equals("3")) {
                MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",mId);
            }
            else {
                MensajeAlerta2("Aviso",result[1]);
            }
        }
    }

    /* se llama aqui el servicio del getTicket para proceder a imprimir luego*/
    class asyncronoLlamarGetTicket extends AsyncTask<String, String, String> {
        /**
         * Fetches one transaction's ticket as JSON and prints each entry; the activity finishes
         * afterwards whether or not printing worked.
         */
        private final Integer id_transac;

        asyncronoLlamarGetTicket(Integer id_trac) {
            id_transac = id_trac;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(PinesDetalle.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... param) {

            /* Intenta llamar al metodo llamarGetTicket */
                String jsonResult = comun.llamarGetTicket(username,password,id_transac);
                // The raw JSON text is returned; parsing happens on the UI thread in
                // onPostExecute.
                return jsonResult;

        }

        @Override
        protected void onPostExecute(String jsonResult) {

            try{
                List<ticket> tickets = new ArrayList<ticket>();
            /* Aqui se convierte el String a JSON */
                JSONObject object = new JSONObject(jsonResult);

                // optJSONArray gives null when there is no ticket array; the loop then throws and
                // the catch logs it, so nothing is printed.
                JSONArray jsonArray = object.optJSONArray("ticket");

                for (int i=0;i<jsonArray.length();i++)
                {
                    tickets.add(new ticket(jsonArray.getJSONObject(i)));
                            // Each entry is printed as soon as it is parsed, so an error in a
                            // later entry leaves earlier ones printed. producto fills the mensaje
                            // slot, cel PhoneNumber, result R1 and auth R3.
                            ticketImprimir(tickets.get(i).fecha,tickets.get(i).cliente,
                            tickets.get(i).direccion,tickets.get(i).carrier,tickets.get(i).producto,
                            tickets.get(i).cel,tickets.get(i).monto,tickets.get(i).result,
                            tickets.get(i).auth,tickets.get(i).infogeneral,id_transac);
                }

            } catch (Exception ex)
            {
            /*En caso de que falle alguna de las lineas dentro del try captura una excepcion
            * y se notifica del error en la consola*/
                ex.printStackTrace();
            }

            // Dismiss and finish run after the try, so they happen on success and on failure
            // alike.
            dialogo.dismiss();
            finish();
        }
    }

    /**
     * Null or empty text is rejected before the platform EMAIL_ADDRESS pattern is applied.
     */
    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Requires exactly 10 characters that also match the platform PHONE pattern. Example:
     * "1234567890" passes, while "123456789" fails on length before the pattern runs.
     */
    public final static boolean isValidPhoneNumber(CharSequence target) {
        if (target == null ) {
            return false;
        } else {
            int l = target.length();
            if(l!=10)
                return false;
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }


    /* valida la sesion activa y se cierra la app si la sesion no esta activa */
    class asyncronoActiveSession extends AsyncTask<String, String, String> {

        /**
         * Returns text starting with rActive when the screen may stay open. Status code 100 and
         * exceptions are the only ways to close it: with 100 a licence is requested only when chk
         * is 1, and only its rcode 0 keeps the session, after storing the new token. An exception
         * returns an r0 text with a token notice.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                Cws.GetOperationResponse queryGetStatus = new Cws.GetOperationResponse();

                String imei = ((MyVariables) PinesDetalle.this.getApplication()).getIMEI();
                String tocken = ((MyVariables) PinesDetalle.this.getApplication()).getTocken();

                String args[] = new String[2];
                Log.i("acceso", "antes sleep 1");

                Thread.sleep(500);

                Log.i("acceso", "despues sleep 1");

                // The call uses the stored IMEI and token with empty extra arguments; args[0]
                // keeps its rcode as text for the comparison below.
                queryGetStatus = activationService.GetOperation(username, imei, tocken, "", "", "", 0, "");

                args[0] = String.valueOf(queryGetStatus.rcode);
                args[1] = queryGetStatus.mensaje;

                if (args[0].equals("100")) {
                    String chk = ((MyVariables) PinesDetalle.this.getApplication()).getChk();
                    Thread.sleep(150);
                    if (chk.equals("1")) {
                        String usuario = ((MyVariables) PinesDetalle.this.getApplication()).getUsuario();
                        String password = ((MyVariables) PinesDetalle.this.getApplication()).getPassword();
                        String descripcion = ((MyVariables) PinesDetalle.this.getApplication()).getDescripcionTelefono();
                        String UUID = ((MyVariables) PinesDetalle.this.getApplication()).getDeviceID();

                        Thread.sleep(500);
                        Cws.GetLicenceResponse queryL = new Cws.GetLicenceResponse();
                        // Requests a new licence with the stored user, password, device
                        // description and device id; the numbers 10 and 0 are passed as they
                        // stand.
                        queryL = activationService.GetLicence(usuario, password, imei, 10, descripcion, 0, UUID);
                        Log.i("acceso", "rCode: " + queryL.rcode + " Mensaje: " + queryL.mensaje);
                        if (queryL.rcode == 0) {
                            try {
                                ((MyVariables) PinesDetalle.this.getApplication()).setTocken(queryL.token);
                                Log.i("acceso", "rActive1," + queryGetStatus.mensaje);
                                // The rActive prefix is returned only after the new token is
                                // stored; the inner catch returns the bare message instead.
                                return "rActive," + queryGetStatus.mensaje;
                            } catch (Exception e) {
                                Log.i("acceso", "" + queryGetStatus.mensaje);
                                return "" + queryGetStatus.mensaje;
                            }
                        } else {
                            Log.i("acceso", "" + queryGetStatus.mensaje);
                            return "" + queryGetStatus.mensaje;
                        }
                    } else {
                        Log.i("acceso", "" + queryGetStatus.mensaje);
                        return "" + queryGetStatus.mensaje;
                    }
                } else {
                    Log.i("acceso", "rActive2," + queryGetStatus.mensaje);
                    // Any status code other than 100 counts as an active session.
                    return "rActive," + queryGetStatus.mensaje;
                }
            } catch (Exception e) {
                // The r0 prefix is not rActive, so onPostExecute shows this notice and closes the
                // app.
                return "r0,Problema al obtener token, favor de intentar de nuevo";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Splits at the first comma only: the part before it decides, the rest is the dialog
            // text. Example: "r0,Problema al obtener token..." shows "Problema al obtener
            // token...". A bare service message is split the same way, so its text before the
            // first comma acts as the prefix.
            String temp[] = result.split(",", 2);
            if (!temp[0].equals("rActive")) {
                CerrarApp("Aviso", temp[1]);
            }
        }


        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Non-cancelable notice whose only button ends the task's activities and opens MainActivity,
     * sending the user back to the start.
     */
    private void CerrarApp(String titulo,String mensaje){
        AlertDialog.Builder dialogo = new AlertDialog.Builder(PinesDetalle.this);
        dialogo.setCancelable(false);
        dialogo.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert).setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finishAffinity exists from API 16; below it the finishing step is skipped and
                // MainActivity is only started on top.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
                Intent main = new Intent(PinesDetalle.this, MainActivity.class);
                startActivity(main);
            }
        }).create();
        dialogo.show();
    }

}
