/*
 * Collects an SMS code typed one digit per box and sends it to a remote service through
 * Cws.GetOperation, in one of two modes chosen by the "vengoDe" intent extra. In "solicitud" mode
 * four boxes form a NIP, which is sent with access_token, account_id and OperationID; success
 * opens a dialog with contact options, and a resend button asks the service to send a new code and
 * then locks itself for sixty seconds. In "inicio" mode six boxes form a code, which is confirmed
 * against the phone number; success forwards the request extras to CreditosP1Activity. Each of the
 * three AsyncTask inner classes shows a progress dialog kept in the shared dialogo field and calls
 * the service off the main thread. Each also turns the service's rcode into "0" or "-1" and
 * handles the outcome back on the main thread.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import org.json.JSONException;
import org.json.JSONObject;

//Buró SMS

public class CreditosSMSBActivity extends AppCompatActivity {
    ImageView btnBack, imgBanner;
    EditText txt1, txt2, txt3, txt4, txt5, txt6;
    TextView tvLeyenda0, tvLeyenda1,tvLeyenda2, btnContinuar, tvLeyendaError;
    /**
     * The three tasks share this single client, so any state it keeps is shared by every request
     * made from this screen.
     */
    Cws soapClient = new Cws();
    /**
     * Each task's onPreExecute overwrites this field and its onPostExecute dismisses it. The
     * dismiss therefore closes whichever progress dialog was shown most recently.
     */
    private ProgressDialog dialogo;
    /**
     * These all start empty. The username, IMEI and tocken values are read again from the
     * application object on each button press, and the rest come from the intent extras in
     * onCreate.
     */
    String username = "",IMEI= "",tocken="", vengoDe="",phone_number="",OperationID = "",account_id ="",access_token ="";
    private Context context;
    asyncConfirmSMSCode _asyncConfirmSMSCode;
    asyncSMSBuro _asyncSMSBuro;
    Button btnReenviarCodigo;
    /**
     * The resend task sets this to true after a successful resend and to false after a failed one.
     */
    boolean reenviarSMS = false;
    /**
     * This stays null until a resend succeeds, which is why onDestroy checks for null before
     * cancelling.
     */
    CountDownTimer countDownTimer;
    /**
     * These three values are read only from the extras and are passed on unchanged to the next
     * screen in "inicio" mode.
     */
    Integer giros_id;
    String giros_nombre;
    Boolean giros_isAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos_smsbactivity);
        // This field lets onBackPressed and the package lookup in the result dialog reach
        // the activity.
        context = this;
        // The launching intent must carry extras, because getExtras returns null otherwise. A
        // missing "giros_id" reads as 0 and a missing "giros_isAllowed" reads as false, since
        // these are primitive getters.
        Bundle bundle = getIntent().getExtras();
        vengoDe = bundle.getString("vengoDe");
        phone_number = bundle.getString("phone_number");
        OperationID = bundle.getString("OperationID");
        account_id = bundle.getString("account_id");
        access_token = bundle.getString("access_token");
        giros_id = bundle.getInt("giros_id");
        giros_nombre = bundle.getString("giros_nombre");
        giros_isAllowed = bundle.getBoolean("giros_isAllowed");
        tvLeyenda0 = findViewById(R.id.tvLeyenda0);
        tvLeyenda1 = findViewById(R.id.tvLeyenda1);
        tvLeyenda2 = findViewById(R.id.tvLeyenda2);
        imgBanner = findViewById(R.id.imgBanner);
        btnContinuar = findViewById(R.id.btnContinuar);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        tvLeyendaError = findViewById(R.id.tvLeyendaError);
        btnReenviarCodigo = findViewById(R.id.btnReenviarCodigo);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The mode decides both the layout and the request sent. "solicitud" removes boxes 5 and
        // 6, so only four digits can be entered. Any value other than the two checked here leaves
        // the layout as the XML defines it, and the continue button then does nothing.
        if(vengoDe.equals("solicitud")) {
            imgBanner.setVisibility(View.INVISIBLE);
            tvLeyenda0.setVisibility(View.VISIBLE);
            tvLeyenda1.setVisibility(View.VISIBLE);
            tvLeyenda2.setVisibility(View.VISIBLE);
            txt5.setVisibility(View.GONE);
            txt6.setVisibility(View.GONE);
            // The font span and the colour span both cover the whole string, from index 0 to its
            // length, so the full title is styled the same way.
            Spannable wordToSpan = new SpannableString("Autorización de buró de crédito");
            wordToSpan.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), 0, wordToSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)), 0, wordToSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLeyenda0.setText(wordToSpan);

            // The phone number from the extras is inserted into the caption as is, with no
            // formatting.
            String leyenda1 = "Enviaremos un código al " + phone_number ;
            Spannable wordToSpan1 = new SpannableString(leyenda1);
            wordToSpan1.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_light)), 0, leyenda1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvLeyenda1.setText(wordToSpan1);
            String leyenda2 = "Al ingresar el código aceptas a YoFio la investigación de tu buró de crédito para fines de validación.";
            Spannable wordToSpan2 = new SpannableString(leyenda2);
            wordToSpan2.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_light)), 0, leyenda2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvLeyenda2.setText(wordToSpan2);
            btnReenviarCodigo.setVisibility(View.VISIBLE);
        }else  if(vengoDe.equals("inicio")) {
            imgBanner.setVisibility(View.VISIBLE);
            tvLeyenda0.setVisibility(View.GONE);
            tvLeyenda1.setVisibility(View.VISIBLE);
            tvLeyenda2.setVisibility(View.VISIBLE);
        }

        btnReenviarCodigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The credentials are read when the button is pressed, not in onCreate, so the
                // request uses whatever the application object holds at that moment.
                username = ((MyVariables) getApplication()).getUsuario();
                IMEI = ((MyVariables) getApplication()).getIMEI();
                tocken = ((MyVariables) getApplication()).getTocken();
                        // No code entry is needed for a resend, because the request sends only the
                        // account and operation identifiers.
                        new asyncReenviarSMSburo(username, IMEI, tocken, access_token, account_id, OperationID).execute();
            }
        });

        btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both modes refresh the same three credential fields before the mode check.
                username = ((MyVariables) getApplication()).getUsuario();
                IMEI = ((MyVariables) getApplication()).getIMEI();
                tocken = ((MyVariables) getApplication()).getTocken();
                if (vengoDe.equals("solicitud")) {
                    // Only emptiness is checked here. Any non-empty text in each of the first four
                    // boxes passes, and the content is not checked to be digits.
                    if (txt1.getText().toString().equals(null) || txt1.getText().toString().equals("") || txt2.getText().toString().equals(null) || txt2.getText().toString().equals("") || txt3.getText().toString().equals(null) || txt3.getText().toString().equals("")|| txt4.getText().toString().equals(null) || txt4.getText().toString().equals("")) {
                        MensajeAlerta("Aviso", "Favor de revisar código ingresado.");
                    } else {
                        // The boxes are joined in order, for example "1", "2", "3" and "4" give
                        // the nip "1234".
                        String nip = txt1.getText().toString() + txt2.getText().toString()+txt3.getText().toString() + txt4.getText().toString();
                        _asyncSMSBuro = new asyncSMSBuro(username, IMEI, tocken,nip, access_token, account_id, OperationID);
                        _asyncSMSBuro.execute();
                    }
                }else if(vengoDe.equals("inicio")) {
                    // In this mode all six boxes must be non-empty.
                    if (txt1.getText().toString().equals(null) || txt1.getText().toString().equals("") || txt2.getText().toString().equals(null) || txt2.getText().toString().equals("") || txt3.getText().toString().equals(null) || txt3.getText().toString().equals("")|| txt4.getText().toString().equals(null) || txt4.getText().toString().equals("")
                    || txt5.getText().toString().equals(null) || txt5.getText().toString().equals("") || txt6.getText().toString().equals(null) || txt6.getText().toString().equals("")) {
                        MensajeAlerta("Aviso", "Favor de revisar código ingresado.");
                    } else {
                        // For example, boxes holding 1 to 6 give the code "123456", which is sent
                        // together with the phone number from the extras.
                        String code = txt1.getText().toString() + txt2.getText().toString() + txt3.getText().toString() + txt4.getText().toString()+ txt5.getText().toString() + txt6.getText().toString();
                        _asyncConfirmSMSCode = new asyncConfirmSMSCode(username, IMEI, tocken,phone_number, code);
                        _asyncConfirmSMSCode.execute();
                    }
                }
            }
        });

        // The boxes form an auto-advance chain. The fourth argument of onTextChanged is the number
        // of characters just inserted, so typing one character moves focus to the next box. txt1
        // has no else branch because there is no box before it.
        txt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                if (newValue >= 1) {
                    txt2.setFocusable(true);
                    txt2.setTextIsSelectable(true);
                    txt2.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        txt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                // A count of 0 means characters were removed and none inserted, as with a
                // backspace that empties this box. Focus then moves back to the previous box, so
                // the user can delete backwards across boxes.
                if (newValue >= 1) {
                    txt3.setFocusable(true);
                    txt3.setTextIsSelectable(true);
                    txt3.requestFocus();
                } else {
                    txt1.setFocusable(true);
                    txt1.setTextIsSelectable(true);
                    txt1.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                // This follows the same pattern as txt2: insertion moves focus forward to txt4 and
                // deletion moves it back to txt2.
                if (newValue >= 1) {
                    txt4.setFocusable(true);
                    txt4.setTextIsSelectable(true);
                    txt4.requestFocus();
                } else {
                    txt2.setFocusable(true);
                    txt2.setTextIsSelectable(true);
                    txt2.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                // Entering a digit here moves focus to txt5 and deleting one moves it back to
                // txt3.
                if (newValue >= 1) {
                    txt5.setFocusable(true);
                    txt5.setTextIsSelectable(true);
                    txt5.requestFocus();
                } else {
                    txt3.setFocusable(true);
                    txt3.setTextIsSelectable(true);
                    txt3.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                // Entering a digit here moves focus to txt6 and deleting one moves it back to
                // txt4.
                if (newValue >= 1) {
                    txt6.setFocusable(true);
                    txt6.setTextIsSelectable(true);
                    txt6.requestFocus();
                } else {
                    txt4.setFocusable(true);
                    txt4.setTextIsSelectable(true);
                    txt4.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int oldValue, int newValue) {
                // The last box has no box after it, so filling it hides the soft keyboard, leaving
                // the user ready to press continue.
                if (newValue >= 1) {
                    InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(txt6.getWindowToken(),0);
                } else {
                    txt5.setFocusable(true);
                    txt5.setTextIsSelectable(true);
                    txt5.requestFocus();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Shows a modal alert with a single "Aceptar" button that only dismisses it. The validation,
     * resend and confirmation paths use it to report problems.
     */
    public void MensajeAlerta(String VTitulo, String VMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(VMsg)
                .setTitle(VTitulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) stops the back key and outside touches from closing this prompt, so
        // the user must choose a button. "Cancelar" has a null listener and just closes the
        // dialog, leaving the activity open.
        new AlertDialog.Builder(context).setMessage("¿Deseas salir?\n\nSi selecionas aceptar, no se guardarán los datos").setCancelable(false).setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("Cancelar", null).show();
    }

    @Override
    protected void onDestroy() {
        // The timer keeps posting ticks that update views, so it is stopped before the activity is
        // torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Asks the service to send the SMS code again. All inputs are copied into final fields when
     * the task is built, so later changes to the activity fields do not affect a request already
     * running.
     */
    class asyncReenviarSMSburo extends AsyncTask<String, String, String[]> {
        private final String usuario;
        private final String IMEI;
        private final String tocken;
        private final String access_token;
        private final String account_id;
        private final String OperationID;
        asyncReenviarSMSburo(String usuario, String IMEI, String tocken, String access_token, String account_id, String OperationID) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.tocken = tocken;
            this.access_token = access_token;
            this.account_id = account_id;
            this.OperationID = OperationID;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = ProgressDialog.show(CreditosSMSBActivity.this, "Por favor espere...", "Reenviando SMS", false, false);
        }

        @Override
        protected String[] doInBackground(String... params) {
            // Slot 0 carries the status, either "0" or "-1", and slot 1 carries the service
            // message or a fixed error text.
            String[] result = new String[2];

            try {
                Cws.GetOperationResponse request = new Cws.GetOperationResponse();
                // The payload is built by string concatenation. The boolean is added unquoted,
                // giving for example {"resend": true ,"access_token":"…","account_id":
                // "…","OperationID": "…"}.
                request = soapClient.GetOperation(usuario, IMEI, tocken, "{\"resend\": "+ true +" ,\"access_token\":\""+ access_token +"\",\"account_id\": \"" + account_id + "\",\"OperationID\": \"" + OperationID + "\"}", "", "", 4003, "");

                // Slot 0 briefly holds the raw rcode and is then replaced by the normalized value.
                // For example, an rcode of 7 ends up as "-1".
                result[0] = String.valueOf(request.rcode);
                result[1] = request.mensaje;

                if (request.rcode == 0) {
                    result[0] = "0";
                } else {
                    result[0] = "-1";
                }
            } catch (Exception e) {
                result[0] = "-1";
                result[1] = "No se pudo envíar SMS";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // The progress dialog is closed before either branch runs, so an error alert is never
            // hidden behind it.
            dialogo.dismiss();
            if (Integer.parseInt(result[0]) == 0) {
                reenviarSMS = true;
                // The timer runs 60000 ms with 1000 ms ticks. The caption shows whole seconds by
                // integer division, so 42500 ms left displays "42". Each tick keeps the resend
                // button disabled with the greyed drawable, and onFinish clears the caption and
                // re-enables the button.
                countDownTimer =new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvLeyendaError.setText("segundos para poder reenviar: " + millisUntilFinished / 1000);
                        btnReenviarCodigo.setBackground(getResources().getDrawable(R.drawable.img_btn_env_codigo_disabled));
                        btnReenviarCodigo.setEnabled(false);
                    }
                    @Override
                    public void onFinish() {
                        tvLeyendaError.setText("");
                        btnReenviarCodigo.setBackground(getResources().getDrawable(R.drawable.btn_enviar_codigo_sms));
                        btnReenviarCodigo.setEnabled(true);
                    }
                }.start();
            } else {
                // On the exception path result[1] is plain text rather than JSON. Parsing then
                // fails, and the alert shows that text as is.
                String message = result[1];
                // The service message is expected to be JSON with a "Message" key. A missing key
                // also throws JSONException, so in that case too the raw text is shown.
                try {
                    JSONObject jsonObject = new JSONObject(result[1]);
                    message = jsonObject.getString("Message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MensajeAlerta("Aviso", message);
                reenviarSMS = false;
            }
        }

    }

    /**
     * Sends the four-digit NIP together with the account and operation identifiers, then shows the
     * outcome. Like the resend task, it copies its inputs when built.
     */
    class asyncSMSBuro extends AsyncTask<String, String, String[]> {
        private final String usuario;
        private final String IMEI;
        private final String tocken;
        private final String nip;
        private final String access_token;
        private final String account_id;
        private final String OperationID;
        asyncSMSBuro(String usuario, String IMEI, String tocken, String nip, String access_token, String account_id, String OperationID) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.tocken = tocken;
            this.nip = nip;
            this.access_token = access_token;
            this.account_id = account_id;
            this.OperationID = OperationID;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = ProgressDialog.show(CreditosSMSBActivity.this, "Por favor espere...", "Confirmando SMS", false, false);
        }

        @Override
        protected String[] doInBackground(String... params) {
            String[] result = new String[2];
            try {
                Cws.GetOperationResponse request = new Cws.GetOperationResponse();
                // This is the same payload shape as the resend request, with a quoted "nip" field
                // in place of the unquoted "resend" flag.
                request = soapClient.GetOperation(usuario, IMEI, tocken, "{\"nip\": \"" + nip + "\",\"access_token\":\"" + access_token + "\",\"account_id\": \"" + account_id + "\",\"OperationID\": \"" + OperationID + "\"}", "", "", 4004, "");
                result[0] = String.valueOf(request.rcode);
                result[1] = request.mensaje;

                // As in the other tasks, every non-zero rcode becomes "-1".
                if (request.rcode == 0) {
                    result[0] = "0";
                } else {
                    result[0] = "-1";
                }
            } catch (Exception e) {
                result[0] = "-1";
                result[1] = "No se pudo envíar SMS";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String[] result) {
            dialogo.dismiss();
            // The custom dialog is always inflated, but it is only shown on success. On failure
            // its views are never displayed.
            AlertDialog.Builder dialog = new AlertDialog.Builder(CreditosSMSBActivity.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_creditos, null);
            ImageView imgDialog = view.findViewById(R.id.imgDialog);
            imgDialog.setImageDrawable(getResources().getDrawable(R.drawable.logoyofiook));
            TextView txtRespuesta = view.findViewById(R.id.txtRespuesta);
            TextView txtNombreCliente = view.findViewById(R.id.txtNombreCliente);
            // The client-name line of the shared dialog layout is not used on this screen.
            txtNombreCliente.setVisibility(View.GONE);
            TextView txtMensaje = view.findViewById(R.id.txtMensaje);
            TextView txtLeyendaMicrocredito = view.findViewById(R.id.txtleyendaMicrocredito);
            Button btnTerminarSolicitud = view.findViewById(R.id.btnTerminarSolicitud);
            Button btnLlamadaConAsesor = view.findViewById(R.id.btnLlamadaConAsesor);
            Button btnSalir = view.findViewById(R.id.btnSalir);
            dialog.setView(view);

            // The JSON parse runs only on failure, to read the "Message" key. If parsing fails,
            // result[1] is shown inline as is.
            try {
                String message = "";
                // Slot 0 is always "0" or "-1" at this point, so parseInt cannot throw here.
                if (Integer.parseInt((result[0])) == 0) {
                    AlertDialog alertDialog = dialog.create();
                    // A non-cancelable dialog means the user leaves it only through the exit
                    // button, or moves on to one of the contact actions.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    // The texts are set after show(). This still works because the views belong to
                    // the dialog that is already on screen.
                    txtRespuesta.setText("¡Felicidades tu crédito ha sido pre aprobado!");
                    txtRespuesta.setTextColor(getResources().getColor(R.color.verde));
                    txtMensaje.setText("Has comenzado el proceso para solicitar tu péstamo");
                    txtLeyendaMicrocredito.setText("Para continuar, elige la forma de contacto");
                    btnTerminarSolicitud.setText("WhatsApp");
                    btnTerminarSolicitud.setVisibility(View.VISIBLE);
                    btnLlamadaConAsesor.setVisibility(View.VISIBLE);
                    btnSalir.setVisibility(View.VISIBLE);
                    btnTerminarSolicitud.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link is built from a fixed country prefix and a fixed number.
                            // The space after the prefix is part of the string passed to
                            // Uri.parse.
                            String url = "https://api.whatsapp.com/send?phone=" +"+52 " + "5550001234";
                            try {
                                // getPackageInfo throws NameNotFoundException when the package is
                                // not installed, so the lookup acts as an install check before the
                                // VIEW intent is fired.
                                PackageManager pm = context.getPackageManager();
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } catch (PackageManager.NameNotFoundException e) {
                                MensajeAlerta("Aviso", "La app de WhatsApp no está instalada en tu teléfono.");
                                e.printStackTrace();
                            }
                        }
                    });

                    btnLlamadaConAsesor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in and does
                            // not place the call, so no call permission is involved.
                            Uri number = Uri.parse("tel:" + "5550001234");
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                            startActivity(callIntent);
                        }
                    });

                    btnSalir.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The exit button closes the dialog and opens HomeActivity with the
                            // stored username and password. finish() then removes this screen, so
                            // back does not return to code entry.
                            alertDialog.dismiss();
                            String loginUsername = ((MyVariables) getApplication()).getUsuario();
                            String loginPassword = ((MyVariables) getApplication()).getPassword();
                            Intent i = new Intent(CreditosSMSBActivity.this, HomeActivity.class);
                            i.putExtra("username", loginUsername);
                            i.putExtra("password", loginPassword);
                            startActivity(i);
                            finish();
                        }
                    });
                } else {
                    // Unlike the other two tasks, a failure here is reported inline in
                    // tvLeyendaError rather than in an alert. The fixed exception text is not JSON
                    // and ends up in the catch below.
                    JSONObject jsonObject = new JSONObject(result[1]);
                    message = jsonObject.getString("Message");
                    tvLeyendaError.setText(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                tvLeyendaError.setText(result[1]);
            }
        }

    }

   /**
    * Confirms the six-digit code against the phone number. OperationID is not a constructor
    * argument, so the payload reads the activity's field at the time the request runs.
    */
   class asyncConfirmSMSCode extends AsyncTask<String, String, String[]> {
        private final String usuario;
        private final String IMEI;
        private final String tocken;
        private final String telefono;
        private final String code;


        asyncConfirmSMSCode(String usuario, String IMEI, String tocken, String telefono, String code) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.tocken = tocken;
            this.telefono = telefono;
            this.code = code;

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = ProgressDialog.show(CreditosSMSBActivity.this, "Por favor espere...", "Confirmando SMS", false, false);
        }

        @Override
        protected String[] doInBackground(String... params) {
            String[] result = new String[2];
            try {
                Cws.GetOperationResponse request = new Cws.GetOperationResponse();
                // For example, with phone 5512345678 and code 123456 this sends {"phone_number":
                // "5512345678","code": "123456" ,"OperationID": "…" }.
                request = soapClient.GetOperation(usuario, IMEI, tocken, "{\"phone_number\": \"" + telefono + "\",\"code\": \"" + code +  "\" ,\"OperationID\": \"" + OperationID + "\" }", "", "", 4001, "");
                result[0] = String.valueOf(request.rcode);
                result[1] = request.mensaje;
                // The same normalization as the other tasks applies: only an rcode of 0 counts as
                // success.
                if (request.rcode == 0) {
                    result[0] = "0";
                } else {
                    result[0] = "-1";
                }
            } catch (Exception e) {
                result[0] = "-1";
                result[1] = "No se pudo envíar SMS";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String[] result) {
            dialogo.dismiss();
            // On success the identifying extras go on to CreditosP1Activity, and this activity
            // finishes so back does not reopen the code screen.
            if (Integer.parseInt(result[0]) == 0) {
                    Intent intent = new Intent(CreditosSMSBActivity.this, CreditosP1Activity.class);
                    intent.putExtra("phone_number", phone_number);
                    intent.putExtra("OperationID", OperationID);
                    // giros_id is an Integer, so it is unboxed here. It came from getInt, so it
                    // always holds a value.
                    intent.putExtra("giros_id", giros_id);
                    intent.putExtra("giros_nombre", giros_nombre);
                    intent.putExtra("giros_isAllowed", giros_isAllowed);
                    startActivity(intent);
                    finish();

            } else {
                // As in the resend task, a plain-text result[1] is shown as is in the alert.
                String message = result[1];
                try {
                    JSONObject jsonObject = new JSONObject(result[1]);
                    message = jsonObject.getString("Message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MensajeAlerta("Aviso", message);
            }
        }

    }

}
