/*
 * Runs a fixed $15 purchase tied to a ten-digit phone number, then offers to send its ticket by
 * SMS or email. The pay handler checks the two entered references and asks for confirmation. It
 * then starts asyncrono, which gets a request id and calls comun.llamarDoT on a background thread.
 * Depending on the reply, asyncrono shows a result dialog, shows a connection notice, or starts
 * CheckTransactionsync, which polls comun.llamarCheck with the same RequestID for about 60
 * seconds. The result dialog's Ticket button opens MensajeAlertaMail, whose input picks
 * AsyncronoEnviarTicketSMS or AsyncronoEnviarTicket; all tasks share the dialogo field and the
 * activity's credentials.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySegurosGuros extends AppCompatActivity {

    /**
     * Filled by cargarMontos with a single entry; the amount actually charged and displayed is the
     * literal "15" written elsewhere, not the spinner's selection.
     */
    AppCompatSpinner spFactura;
    /**
     * Looked up again on every pay attempt in iniciaTransaccion and read afterwards by asyncrono's
     * background work, so they stay null until the first pay tap.
     */
    TextInputLayout txtReferencia, txtConfirmarReferencia;
    TextView btnPagar;
    /**
     * One progress dialog slot shared by every AsyncTask here: each onPreExecute replaces it and
     * the matching onPostExecute dismisses whatever it holds at that moment.
     */
    private ProgressDialog dialogo;
    /**
     * Filled from the launching intent in onCreate and passed to the server calls made by the
     * tasks below.
     */
    String username="";
    String password="";
    /**
     * Stored by asyncrono from comun.obtenerRequestID; CheckTransactionsync polls with this same
     * value, so it must start only after asyncrono has stored it.
     */
    String RequestID = "";
    comunWS comun = new comunWS();
    /**
     * Result text composed in asyncrono's default branch and shown by its onPostExecute; the
     * failure branches of both result dialogs overwrite it with their own formatted summary.
     */
    private String mensaje = "";
    /**
     * Latest formatted poll reply, rewritten on every iteration of CheckTransactionsync's loop.
     */
    String respuestaCheckTransaction = "";
    /**
     * Hold the most recently started ticket-sending task; each Enviar tap in MensajeAlertaMail
     * replaces one of them.
     */
    public AsyncronoEnviarTicket instance;
    public AsyncronoEnviarTicketSMS instanceSMS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seguros_guros);

        // Requires the launching intent to carry extras with "username" and "password"; with no
        // extras bundle at all getExtras returns null and the next line throws.
        Bundle datos = this.getIntent().getExtras();
        username = datos.getString("username");
        password = datos.getString("password");

        spFactura = findViewById(R.id.spFactura);
        cargarMontos();

        // The header image acts as a back control that closes the activity.
        ImageView btnRegresar=findViewById(R.id.thumbnail_view);

        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * Builds the list shown in spFactura; with only "15" in it there is nothing to choose, and the
     * selection listener below only logs the position.
     */
    private void cargarMontos() {
        List<String> montos = new ArrayList<>();
        montos.add("15");


        ArrayAdapter<String> comboMontos = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, montos);
        comboMontos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFactura.setAdapter(comboMontos);

        spFactura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("spSelected"," Seleccionado "+ position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Delegates straight to iniciaTransaccion; the tapped view is not used.
     */
    public void onClick_Pagar(View vista) {
        iniciaTransaccion();
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a notice: empty
     * reference, empty confirmation, different values, then anything that is not exactly ten ASCII
     * digits. Example: "012345678" typed twice passes the first three checks but fails the digit
     * pattern with nine digits. Only when every check passes does it show the confirmation dialog,
     * whose "Si" starts asyncrono.
     */
    public void iniciaTransaccion() {
        // Fetching the views here also sets the fields that asyncrono's doInBackground reads
        // later.
        txtReferencia = (TextInputLayout) ActivitySegurosGuros.this.findViewById(R.id.etNumero);
        txtConfirmarReferencia = (TextInputLayout) ActivitySegurosGuros.this.findViewById(R.id.etConfirmarNumero);
        this.btnPagar =  (TextView) ActivitySegurosGuros.this.findViewById(R.id.btnPagar);
        if (this.txtReferencia.getEditText().getText().toString().equals("")) {
            MensajeAlerta("AVISO", "Debe ingresar una referencia");
            return;
        } else if (this.txtConfirmarReferencia.getEditText().getText().toString().equals("")) {
            MensajeAlerta("AVISO", "Debe confirmar la referencia");
            return;
        } else if (!this.txtReferencia.getEditText().getText().toString().equals(this.txtConfirmarReferencia.getEditText().getText().toString())) {
            MensajeAlerta("AVISO", "Las referencias  no coinciden");
            return;
        }else if (!this.txtReferencia.getEditText().getText().toString().matches("^[0-9]{10,10}$")) {

            // A reference that is not ten digits shows a notice and stops, leaving the button
            // usable for a corrected number.
            MensajeAlerta("AVISO", "La referencia debe tener 10 dígitos");
            return;

        }else {

            // Reached only with valid input; enables the pay view and paints its text white.
            this.btnPagar.setEnabled(true);
            this.btnPagar.setTextColor(Color.parseColor("#ffffff"));

        }


        if (this.txtReferencia.getEditText().getText().toString().equals(this.txtConfirmarReferencia.getEditText().getText().toString())) {

            // The message is HTML so the question line can be sized on its own; the amount shown
            // is the literal 15, matching the amount asyncrono sends.
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
            builder
                    .setMessage(Html.fromHtml("<font size=1>¿Deseas realizar la siguiente compra?</font>" +
                            "<br> Número telefónico: " + txtReferencia.getEditText().getText().toString() + "<br>" +
                            "Monto: " + "$" + "15" + "<br>"))
                    .setTitle("Confirmación de Compra")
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

                            // A new asyncrono is created per confirmation because an AsyncTask
                            // instance can be executed only once.
                            asyncrono a = new asyncrono();
                            a.execute();

                        }


                    }).create();
            builder.show();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("El número no coincide, favor de verificar.")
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
     * Generic notice whose Aceptar only dismisses, leaving the activity open; MensajeAlerta2 is
     * the variant that also finishes.
     */
    public void MensajeAlerta(String tit, String msj){
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
        builder
                .setMessage(msj)
                .setTitle(tit)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        builder.show();
    }

    /**
     * Builds the styled success text: the telephone comes from the third argument, the folio from
     * the second and the closing text from the fourth. Example: ("7", "000123", "0123456789",
     * "Aprobada") starts the text with "TELEFONO: 0123456789 \n MONTO: $15.00\nFOLIO: 000123\n
     * Aprobada \n\n ".
     */
    private SpannableStringBuilder mensaje(final String id, final String folio, final String referencia, final String texto){
        SpannableStringBuilder msgFinal = new SpannableStringBuilder();
        String linea1 = String.format("TELEFONO: %3$s" + " \n MONTO: $15.00\nFOLIO: %2$s\n %4$s \n\n ",id, folio, referencia, texto);
        msgFinal.append(linea1);

        // The bold black span starts at the current length and runs 52 characters, exactly the
        // length of the sentence appended next; editing that sentence means updating 52, or the
        // span ends short of the sentence or past the text, where setSpan throws.
        int startSB = msgFinal.length();
        int endStartSB = 52;
        int endSB = startSB+endStartSB;
        msgFinal.append("Protección celular por robo o extravío hasta $2,500.");
        StyleSpan strongSpanRed2 = new StyleSpan(Typeface.BOLD);
        msgFinal.setSpan(strongSpanRed2, startSB, endSB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgFinal.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), startSB,endSB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String linea2 = "\n"+"Guros enviará la liga de registro para la activación de tu póliza";
        msgFinal.append(linea2);
        // Measured after appending, so length minus 65 lands on the first character after the
        // newline; the sentence is 65 characters long, so the colored span covers it exactly and
        // leaves the newline uncolored.
        int startC = msgFinal.length();
        int endStartC = 65;
        int endC = startC - endStartC;
        msgFinal.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rosa2)), endC,endC+65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String linea3 = "\nVigencia 30 días.\nDudas o aclaraciones:\n"+"https://www.guros.com/aclaraciones";
        msgFinal.append( linea3);

        // resalta la liga de aclaraciones (últimos 34 caracteres)
        int startNet = msgFinal.length();
        // As above, the start is taken from the end of the text after appending, so the final line
        // is styled whatever the lengths of the earlier lines; bold, underline and blue all share
        // that range.
        int endStartNet = 34;
        int endNet = startNet - endStartNet;
        StyleSpan strongSpanRed = new StyleSpan(Typeface.BOLD);
        msgFinal.setSpan(strongSpanRed, endNet, endNet+endStartNet, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        msgFinal.setSpan(new UnderlineSpan(),endNet,endNet+endStartNet,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgFinal.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)), endNet,endNet+endStartNet, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);





        return msgFinal;
    }
    /**
     * Prompts for an email or a phone number to send the ticket of transaction id. Enviar tests
     * the phone format first, so input accepted by isValidPhoneNumber goes by SMS, a valid email
     * goes by mail, and anything else shows a notice as the prompt closes. Cancelar finishes the
     * whole activity, not just the prompt.
     */
    public void MensajeAlertaMail(String titulo, String mensaje, final int id){

        final int iid=id;



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setMessage(mensaje)
                .setTitle( titulo)
                .setIcon(R.drawable.email)
                .setPositiveButton("Enviar",  new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("Enviar Correo", input.getText().toString());

                        if (isValidPhoneNumber(input.getText().toString().trim())) {
                            // The SMS task receives the transaction id as text and the typed phone
                            // as its fourth argument, with a fixed carrier value of 1.
                            instanceSMS = new AsyncronoEnviarTicketSMS(username, password,""+iid, input.getText().toString().trim(), 1);
                            instanceSMS.execute();
                        } else if (isValidEmail(input.getText().toString().trim())) {
                            instance = new AsyncronoEnviarTicket(username, password, input.getText().toString().trim(), iid);
                            instance.execute();
                        } else {
                            MensajeAlerta("Aviso", "Celular ó correo inválidos");
                        }

                    }
                })
        .setNegativeButton("Cancelar",  new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        builder.show();
    }
    /**
     * Same notice as MensajeAlerta, but Aceptar also finishes the activity; used once a ticket
     * send ends.
     */
    public void MensajeAlerta2(String tit, String msj){
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
        builder
                .setMessage(msj)
                .setTitle(tit)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar" , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        builder.show();
    }

    /**
     * Requires exactly ten characters before applying Patterns.PHONE; "0123456789" passes, while
     * "+520123456789" fails on length alone.
     */
    public static final boolean isValidPhoneNumber(CharSequence target) {
        if (target == null) {
            return false;
        }else if(target.length() !=10 ){
            return false;
        }else {
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }
    /**
     * Empty or null input is rejected before the Patterns.EMAIL_ADDRESS match; also called from
     * AsyncronoEnviarTicket's background work.
     */
    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    // REALIZAR LA VENTA
    class asyncrono extends AsyncTask<String, String, String>{
        /**
         * Filled from the llamarDoT reply and read by onPostExecute; they keep their empty
         * defaults when doInBackground returns one of the early codes.
         */
        String transaction_id ="", rcode= "", rcode_description= "", op_accountR= "", op_authorization= "" ;
        @Override
        protected void onPreExecute() {
            // setCancelable(false) keeps the back key from dismissing the spinner while the sale
            // call is in flight.
            dialogo = new ProgressDialog(ActivitySegurosGuros.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // obtenerRequestID signals failures with the codes "1" to "4"; any other value is
            // taken as a request id. Each code is returned unchanged so onPostExecute can map it
            // to its notice, (10) to (13).
            RequestID = comun.obtenerRequestID(username, password);
            if (RequestID.equals("1")){
                return "1";
            }else if (RequestID.equals("2")){
                return "2";
            }else if (RequestID.equals("3")){
                return "3";
            }else if (RequestID.equals("4")){
                return "4";
            }else {
                String telefono = txtReferencia.getEditText().getText().toString();
                telefono = txtReferencia.getEditText().getText().toString().replace(" ","");
                // Spaces are removed from the phone before the call; the third argument and the
                // amount "15" are fixed literals. A reply of "3" or "4" is passed on like the
                // matching codes above.
                String aux_resul = comun.llamarDoT(RequestID, username, "287PQGUROS015A", telefono, "15");
                if (aux_resul.equals("3")){
                    return "3";
                }else if (aux_resul.equals("4")){
                    return "4";
                }else {
                    // Any other reply must hold at least five comma-separated fields, assigned in
                    // order below. The limit of 5 keeps any further commas inside the last field;
                    // fewer than five fields throws ArrayIndexOutOfBoundsException on the
                    // background thread.
                    String[] emsg = aux_resul.split(",", 5);
                    transaction_id = emsg[0].toString();
                    rcode = emsg[1].toString();
                    rcode_description = emsg[2].toString();
                    op_accountR = emsg[3].toString();
                    op_authorization = emsg[4].toString();

                    String regreso = "";
                    // Maps the response code for onPostExecute: "0", "1" and "3" become EXITO,
                    // PENDIENTE and FRACASO, and "2" returns the request id itself. Any other code
                    // returns "ok" after composing mensaje; for example, code "05" with
                    // description "Saldo" yields "05 Saldo\nReferencia: ...\nMonto: 15".
                    switch (rcode.toString()) {
                        case "0":
                            regreso = "EXITO";
                            break;
                        case "1":
                            regreso = "PENDIENTE";
                            break;
                        case "2":
                            regreso = RequestID;
                            break;
                        case "3":
                            regreso = "FRACASO";
                            break;
                        default:
                            regreso = "ok";
                            mensaje = rcode.toString() + " " + rcode_description.toString() + "\nReferencia: " + op_accountR
                                    + "\nMonto: " + "15";
                            break;
                    }
                    return regreso;
                }
            }
        }
        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            String[] emsg = result.split(",", 2);
            // Only "ok" builds the result dialog directly. "1" to "4" show connection notices,
            // while EXITO, PENDIENTE, FRACASO or a returned request id all reach the last branch,
            // which starts polling.
            if (result.equals("ok")){

                // Locks the activity to its current orientation, with the sensor variant still
                // allowing the flipped direction, while the non-cancelable dialog is open, so
                // turning the device between portrait and landscape does not recreate the activity
                // under it.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
                LayoutInflater inflater = getLayoutInflater();
                View v = inflater.inflate(R.layout.dialog_mrb, null);
                ImageView imagen = (ImageView) v.findViewById(R.id.imgDialog);
                TextView tit = (TextView) v.findViewById(R.id.txtTituloDialogo);
                TextView men = (TextView) v.findViewById(R.id.txtMensajeDialogo);
                Button btnAc = (Button) v.findViewById(R.id.btnAceptarDialogo);
                Button btnTi = (Button) v.findViewById(R.id.btnEnviarTicketDialogo);
                Button btnIm = (Button) v.findViewById(R.id.btnImprimirDialogo);
                Button btnFa = (Button) v.findViewById(R.id.btnFavoritosDialogo);
                tit.setText("RESULTADO DE LA TRANSACCIÓN");
                men.setText(mensaje);

                // A field holding "anyType{}" is replaced with a display default; transaction_id
                // becomes "0" so the Ticket button's Integer.parseInt still receives a number.
                if(op_authorization.contains("anyType{}")){
                    op_authorization="000000";
                }
                if(transaction_id.contains("anyType{}")){
                    transaction_id="0";
                }
                if(rcode_description.contains("anyType{}")){
                    rcode_description="";
                }
                if (result.equals("EXITO")){
                    imagen.setImageDrawable(getResources().getDrawable(R.drawable.icono_ok));
                    men.setText(mensaje( transaction_id, op_authorization, op_accountR,rcode_description));

                }else {
                    // Failure summary: %1$s to %4$s take the id, the authorization shown as FOLIO,
                    // the telephone and the description, and the result replaces the mensaje
                    // composed in doInBackground.
                    imagen.setImageDrawable(getResources().getDrawable(R.drawable.iconoerror));
                    mensaje = String.format("Tu transacción con Id: %1$s" + "\n \nTELEFONO: %3$s" + " \n MONTO: $15.00\nFOLIO: %2$s\n \nDESCRIPCIÓN: %4$s ",transaction_id, op_authorization, op_accountR, rcode_description);
                    men.setText( mensaje);
                }

                btnAc.setText("Aceptar");
                btnAc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                btnTi.setText("Ticket");
                btnTi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Integer.parseInt needs a numeric transaction_id; a non-numeric value
                        // throws NumberFormatException on the tap.
                        MensajeAlertaMail("Envio", "Ingresa un correo o un número celular para enviar el ticket", Integer.parseInt(transaction_id));

                    }
                });
                btnIm.setText("Imprimir");
                btnIm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The notice points the user to printer setup, and accepting it also
                        // closes the activity; an exception while building the notice closes the
                        // activity instead.
                        try{

                            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
                            builder
                                    .setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras")
                                    .setTitle ("AVISO")
                                    .setIcon(R.drawable.alert)
                                    .setNeutralButton("Aceptar" , new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).create();
                            builder.show();
                        }catch (Exception ex){
                            finish();
                        }


                    }
                });


                // Favoritos stays visible but disabled and greyed in this dialog.
                btnFa.setText("Favoritos");
                btnFa.setTextColor(Color.GRAY);
                btnFa.setEnabled(false);
                builder.setView(v);
                AlertDialog dialogRB = builder.create();
                // Back and outside taps cannot dismiss the dialog, so its buttons are the only way
                // on.
                dialogRB.setCancelable(false);
                dialogRB.show();

            }else if (result.equals("1")){
                MensajeAlerta("AVISO", "Favor de validar su conexion a internet (10)");
            }else if (result.equals("2")){
                MensajeAlerta("AVISO", "Favor de validar su conexion a internet (11)");
            }else if (result.equals("3")){
                MensajeAlerta("AVISO", "Sin conexión a internet, Favor de validar su transaccion en el portal (12)");
            }else if (result.equals("4")){
                MensajeAlerta("AVISO", "Sin conexión a internet, Favor de validar su transaccion en el portal (13)");
            }else {
                // The new task reads RequestID, which doInBackground stored before the sale call,
                // so it polls the same transaction.
                new CheckTransactionsync().execute();
            }
        }
    }

    // CONSULTA DE TANSACCION REALIZADA
    class CheckTransactionsync extends AsyncTask<String, String, String>{
        /**
         * Contador adds one to segundos about once a second while polling runs; doInBackground
         * cancels this timer on both of its exits.
         */
        Timer t;
        int segundos=0;//esta variable controla el tiempo
        /**
         * Rewritten from each poll reply; onPostExecute builds its dialog from these fields rather
         * than from its result argument.
         */
        String transaction_id, rcode_description, op_accountR, op_authorization;
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(ActivitySegurosGuros.this);
            dialogo.setMessage("Procesando... (Favor de no cerrar la aplicación, espera un momento)");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String doInBackground(String... params) {

            // Limit in seconds compared against segundos, so polling ends after roughly one minute
            // however many calls that takes.
            Integer counter = 60; // 1 minuto 60 seg.
            segundos=0;
            t=new Timer();//esta clase cuenta cada segundo
            t.schedule(new Contador(), 0, 1000);//hasta aqui el contador

            // Status "2" means keep polling; any other status ends the loop and returns the
            // formatted text of that last reply.
            String regreso = "err";
            String aux_estado = "2";
            do {
                String aux = comun.llamarCheck(RequestID,username );
                // Same five-field layout as the sale reply, with the status in the second field;
                // fewer fields throw ArrayIndexOutOfBoundsException.
                String[] emsg = aux.split(",", 5);
                transaction_id = emsg[0].toString();
                rcode_description = emsg[2].toString();
                op_accountR = emsg[3].toString();
                op_authorization = emsg[4].toString();
                aux_estado = emsg[1].toString();
                regreso = emsg[1].toString() + " " + emsg[2].toString() + "\nReferencia: " + emsg[3].toString()
                        + "\nMonto:" +"$15" + " \nFolio: " + emsg[4].toString();

                respuestaCheckTransaction = regreso;

                // Checked after each call, so on timeout the fields still hold the last reply.
                // Example: a reply with status "2" seen when segundos reaches 60 ends here, and
                // onPostExecute shows that reply's values.
                if (segundos >= counter){
                    t.cancel();
                    return "Tiempo exedido (timeOut) ";
                }
            }while(aux_estado.equals("2"));
            t.cancel();
            return regreso;
        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            boolean autorizada = !TextUtils.isEmpty(op_authorization) && !op_authorization.contains("anyType{}");

            if(this.op_authorization.contains("anyType{}")){
                this.op_authorization="000000";
            }
            if(transaction_id.contains("anyType{}")){
                transaction_id="0";
            }
            if(rcode_description.contains("anyType{}")){
                rcode_description="";
            }

            // Same orientation lock as after the sale, for the same non-cancelable result dialog.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
            LayoutInflater inflater = getLayoutInflater();
            View v2 = inflater.inflate(R.layout.dialog_mrb, null);
            ImageView imagen = (ImageView) v2.findViewById(R.id.imgDialog);
            TextView tit = (TextView) v2.findViewById(R.id.txtTituloDialogo);
            TextView men = (TextView) v2.findViewById(R.id.txtMensajeDialogo);
            Button btnAc = (Button) v2.findViewById(R.id.btnAceptarDialogo);
            Button btnTi = (Button) v2.findViewById(R.id.btnEnviarTicketDialogo);
            Button btnIm = (Button) v2.findViewById(R.id.btnImprimirDialogo);
            Button btnFa = (Button) v2.findViewById(R.id.btnFavoritosDialogo);
            tit.setText("RESULTADO DE LA TRANSACCIÓN");

            // Success is decided by a non-empty authorization, not by the returned text. An
            // "anyType{}" authorization was recorded as not authorized before it became "000000".
            if (autorizada) {

                imagen.setImageDrawable(getResources().getDrawable(R.drawable.icono_ok));
                men.setText(mensaje(transaction_id, op_authorization, op_accountR, rcode_description));


            } else {

                imagen.setImageDrawable(getResources().getDrawable(R.drawable.iconoerror));
                // Same failure format as in asyncrono; it also overwrites the activity's mensaje
                // field.
                mensaje = String.format("Tu transacción con Id: %1$s" + "\n \nTELEFONO: %3$s" + " \n MONTO: $15.00\nFOLIO: %2$s\n \nDESCRIPCIÓN: %4$s ", transaction_id, op_authorization, op_accountR, rcode_description);
                men.setText( mensaje);

            }

            btnAc.setText("Aceptar");

            btnAc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            btnTi.setText("Ticket");
            btnTi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same numeric requirement on transaction_id as the sale dialog's Ticket
                    // button.
                    MensajeAlertaMail("Envio", "Ingresa un correo o un número celular para enviar el ticket", Integer.parseInt(transaction_id));

                }
            });
            btnIm.setText("Imprimir");
            btnIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the sale dialog's version, accepting this notice only dismisses it,
                    // so the result dialog stays open.
                    try {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySegurosGuros.this);
                        builder
                                .setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras")
                                .setTitle("AVISO")
                                .setIcon(R.drawable.alert)
                                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        builder.show();
                    } catch (Exception ex) {
                        finish();
                    }

                }
            });

            btnFa.setText("Favoritos");
            btnFa.setTextColor(Color.GRAY);
            btnFa.setEnabled(false);

            builder.setView(v2);
            AlertDialog dialogRB = builder.create();
            dialogRB.setCancelable(false);
            dialogRB.show();

        }


        /**
         * Runs on the Timer's own thread; segundos is the only state it touches, and the polling
         * loop reads it.
         */
        class Contador extends TimerTask{//esta clase me funciona para controlar el tiempo
            @Override
            public void run(){
                segundos++;
                return;
            }
        }
    }

    /**
     * Sends a transaction's ticket by SMS through comun.llamarGetTicketSms, then either closes the
     * activity or reopens the entry prompt.
     */
    class AsyncronoEnviarTicketSMS extends AsyncTask<String, String, String[]> {

        private final String mUsuario;
        private final String mPassword;
        private final String mCodigo;
        private final String mCadena;
        /**
         * Overwritten by the constructor; the only caller, MensajeAlertaMail, passes 1.
         */
        private Integer mCarrier = Integer.valueOf(1);


        /**
         * aux, the transaction id as text, is stored in mCadena, and codigo, the typed phone, in
         * mCodigo; onPostExecute parses mCadena back to an int.
         */
        AsyncronoEnviarTicketSMS(String user, String pass, String aux, String codigo, Integer carrier) {
            mUsuario = user;
            mPassword = pass;
            mCadena = aux;
            mCodigo = codigo;
            mCarrier = carrier;
        }

        @Override
        protected void onPreExecute() {
            // creamos el nuevo progressdialog
            dialogo = new ProgressDialog(ActivitySegurosGuros.this);
            dialogo.setMessage("Enviando ticket por SMS...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... param) {

            // Default reply kept when the call throws: code "1" with a generic message, which
            // onPostExecute shows before finishing.
            String[] respuesta =  { "1", "No se puede enviar el correo más tarde"};

            if (isValidPhone(mCodigo)) {

                // Exceptions from the SMS call are printed and swallowed, so the default reply
                // above is returned instead.
                try {
                    respuesta = comun.llamarGetTicketSms(mUsuario, mPassword, mCodigo, mCadena, mCarrier);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            } else {
                // Code "3" marks a bad phone, so onPostExecute reopens the prompt instead of
                // closing.
                respuesta[0] = "3";
                respuesta[1] = "Teléfono Inválido";
            }
            return respuesta;
        }

        @Override
        protected void onPostExecute(String[] result) {
            dialogo.dismiss();
            AlertDialog.Builder b;
            b = new AlertDialog.Builder(ActivitySegurosGuros.this);
            b.setCancelable(false);

            // Code "0" shows the server's message from result[1] and finishes on Aceptar; "3"
            // reopens MensajeAlertaMail for the same transaction; anything else shows result[1]
            // and finishes.
            if (result[0].equals("0")) {
                MensajeAlerta2("Envio", result[1]);

            }else if (result[0].equals("3")) {
                MensajeAlertaMail("Envio", "Ingresa un correo o un número celular para enviar el ticket", Integer.parseInt(mCadena));
            } else {
                MensajeAlerta2("Aviso", result[1]);
            }
        }

        /**
         * Only the length decides: ten characters return true, null makes length() throw and the
         * catch returns false, and empty or any other length returns false.
         */
        public final boolean isValidPhone(String valor) {
            boolean resultado = !TextUtils.isEmpty(valor);
            try {
                resultado = valor.length() == 10;
            } catch (Exception ex) {
                return false;
            }
            return resultado;
        }
    }

    /**
     * Emails the ticket through comun.llamarGetTicketEmail, with the same result codes and
     * follow-up dialogs as the SMS task.
     */
    class AsyncronoEnviarTicket extends AsyncTask<String, String, String[]> {

        private final String mUsuario;
        private final String mPassword;
        private final String mMail;
        private final int mId;


        AsyncronoEnviarTicket(String user, String pass, String mail, int auxId) {
            mUsuario = user;
            mPassword = pass;
            mMail = mail;
            mId = auxId;
        }

        @Override
        protected void onPreExecute() {
            // creamos el nuevo progressdialog
            dialogo = new ProgressDialog(ActivitySegurosGuros.this);
            dialogo.setMessage("Enviando ticket por Email...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... param) {

            // Default reply for a failed address check; the call below is not wrapped in
            // try/catch, so an exception from it propagates out of doInBackground.
            String[] respuesta =  { "1", "No se puede enviar el correo, intentar mas tarde"};

            if (isValidEmail(mMail)) {
                respuesta = comun.llamarGetTicketEmail(mUsuario, mPassword, mMail, mId);
            } else {
                // Code "3" makes onPostExecute reopen the prompt with the same mId.
                respuesta[0] = "3";
                respuesta[1] = "Correo Inválido";
            }
            return respuesta;
        }

        @Override
        protected void onPostExecute(String[] result) {
            dialogo.dismiss();
            AlertDialog.Builder b;
            b = new AlertDialog.Builder(ActivitySegurosGuros.this);
            b.setCancelable(false);

            // On code "0" a fixed confirmation text is shown instead of result[1], and Aceptar
            // finishes the activity.
            if (result[0].equals("0"))
            {
                MensajeAlerta2("Envio", "Ticket enviado por correo electrónico");

            } else if (result[0].equals("3"))
            {
                MensajeAlertaMail("Envio", "Ingresa un correo o un número celular para enviar el ticket", mId);

            } else {
                MensajeAlerta2("Aviso", result[1]);
            }

        }

    }



}
