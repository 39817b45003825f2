/*
 * Loads the user's stored profile from the web service and lets the user edit personal, business
 * and address data. The user confirms the phone number with an SMS code, then submits the form to
 * get a prize result. onCreate binds views, wires listeners and starts asyncGetData, which fills
 * the fields and the business-type list. Setting txtCp to five characters starts asyncGetCP, which
 * fills the state, municipality and colonia list. The selected colonia id and name, the chosen
 * business type and the three entity ids live in activity fields; these tasks share them, and
 * recolectarDatos reads them when asyncPutData sends the form. All four tasks call GetOperation on
 * one Cws instance with the user, IMEI and token taken from the application object, and each one
 * replaces the shared dialogo progress dialog.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActualizarDatosActivity extends AppCompatActivity {

    /**
     * Views bound once in enlaces; every other method assumes enlaces has already run.
     */
    EditText txtNombre, txtSegundoNombre, txtPaterno, txtMaterno, txtCp, txtEstado, txtDelegacion, txtCalle, txtExterior, txtInterior, txtCorreo, txtNumeroTelefonico, txtCodigoConfirmacion, txtNombreNegocio;
    TextView lblReenviarCodigo;
    Button btnDate;
    CheckBox chkTyC;
    ImageButton imgBtnContinuar, imgBtnEnviarCodigo;
    AutoCompleteTextView spColonias, spGiroNegocio;
    /**
     * EstadoID is taken from the postal-code lookup. codigoPostal holds the five-character code
     * that asyncGetCP sends from its background thread.
     */
    String EstadoID = "", codigoPostal="";
    Cws webService = new Cws();
    /**
     * Chooses the SMS action sent by imgBtnEnviarCodigo: "1" while false, "2" once a send has
     * succeeded. A failed send sets it back to false.
     */
    boolean reenviarSMS = false;
    CountDownTimer countDownTimer;
    /**
     * listaColonias and listaColoniasID are parallel by index, as are listaTipos and listaTiposID;
     * code reads a name and its id with the same position.
     */
    ArrayList<String> listaColonias, listaTipos;
    ArrayList<String> listaColoniasID;
    ArrayList<Integer> listaTiposID;
    asyncGetData _asyncGetData;
    /**
     * One dialog field is shared by every task: each onPreExecute overwrites it, and each
     * onPostExecute dismisses whatever it holds at that moment.
     */
    private ProgressDialog dialogo;
    /**
     * Sent as ID_GiroNegocio; it keeps this starting value until the profile response or a
     * dropdown pick replaces it.
     */
    Integer id_selected_type = 5;

    /**
     * coloniaMunicipio is the selected colonia's id, sent as FK_Asentamiento; nombreColonia is its
     * display name, sent as Colonia. limpiarColonias resets both to empty.
     */
    private String coloniaMunicipio = "";
    private String nombreColonia = "";
    /**
     * Original text colours of txtCp, captured in enlaces so a successful lookup can undo the
     * error colour.
     */
    private ColorStateList colorCp;
    /**
     * These three ids come from the profile response and are echoed back unchanged in
     * recolectarDatos.
     */
    int ID_EntitiesRFC = 0;
    int ID_User = 0;
    int ID_Entities = 0;
    String username="", IMEI="", tocken="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_datos);
        // Credentials are read from the application object before any task is built, because each
        // task copies them at construction.
        username = ((MyVariables) this.getApplication()).getUsuario();
        IMEI = ((MyVariables) this.getApplication()).getIMEI();
        tocken = ((MyVariables) this.getApplication()).getTocken();
        // Views must be bound before listeners, styled labels or tasks touch them.
        enlaces();
        // Continue stays disabled until the terms checkbox is checked; the checkbox listener
        // toggles it afterwards.
        imgBtnContinuar.setEnabled(false);
        cargarListeners();
        message_view();
        lblTyC();
        // Loads the stored profile; its result prefills the form and, through txtCp, triggers the
        // postal-code lookup.
        _asyncGetData= new asyncGetData( username,  IMEI,  tocken);
        _asyncGetData.execute();
    }

    /**
     * Builds the JSON body for the save request from the current field values and shared ids.
     * Name, address and code fields are upper-cased and trimmed; phone, email and CP are only
     * trimmed. Returns "" if any put throws.
     */
    private String recolectarDatos() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID_EntitiesRFC", ID_EntitiesRFC);
            jsonObject.put("ID_User", ID_User);
            jsonObject.put("ID_Entities", ID_Entities);
            jsonObject.put("NombreNegocio", txtNombreNegocio.getText().toString().toUpperCase().trim());
            jsonObject.put("ID_GiroNegocio", id_selected_type);
            jsonObject.put("Nombre", txtNombre.getText().toString().toUpperCase().trim());
            jsonObject.put("SegundoNombre", txtSegundoNombre.getText().toString().toUpperCase().trim());
            jsonObject.put("ApellidoPaterno", txtPaterno.getText().toString().toUpperCase().trim());
            jsonObject.put("ApellidoMaterno", txtMaterno.getText().toString().toUpperCase().trim());
            // The button text is sent as is, in the dd-MM-yyyy form set by abrirCalendario or
            // whatever form the server sent when prefilling.
            jsonObject.put("StrFechaNacimiento", btnDate.getText());
            jsonObject.put("Celular", txtNumeroTelefonico.getText().toString().trim());
            jsonObject.put("Email", txtCorreo.getText().toString().trim());
            jsonObject.put("CP", txtCp.getText().toString().trim());
            // Id of the colonia chosen in the dropdown or loaded with the profile; empty when a
            // postal-code change has cleared it.
            jsonObject.put("FK_Asentamiento", coloniaMunicipio);
            jsonObject.put("Calle", txtCalle.getText().toString().toUpperCase().trim());
            jsonObject.put("Exterior", txtExterior.getText().toString().toUpperCase().trim());
            jsonObject.put("Interior", txtInterior.getText().toString().toUpperCase().trim());
            jsonObject.put("Colonia", nombreColonia);
            jsonObject.put("CiudadDelegacionMunicipio", txtDelegacion.getText().toString().toUpperCase().trim());
            jsonObject.put("Estado", txtEstado.getText().toString().toUpperCase().trim());
            jsonObject.put("CodigoConfirmacion", txtCodigoConfirmacion.getText().toString().toUpperCase().trim());
            jsonObject.put("ap", "Android");

        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the request body is an empty string rather than JSON.
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Parses an array of objects with ID and Name into the parallel type lists and binds them to
     * the dropdown. It then shows the name whose id equals id_selected_type, which the caller sets
     * just before. Example: [{"ID":2,"Name":"A"},{"ID":5,"Name":"B"}] with id_selected_type 5
     * shows "B". On a JSON error the lists keep the entries parsed before it.
     */
    private void llenarTiposNegocio(String giros, Integer ID_GiroNegocio) {
        listaTipos = new ArrayList<String>();
        listaTiposID = new ArrayList<Integer>();
        try {
            JSONArray gyrosJsonArray = new JSONArray(giros);
            for (int i = 0; i < gyrosJsonArray.length(); i++) {
                JSONObject giro_obj = gyrosJsonArray.getJSONObject(i);
                int id = giro_obj.getInt("ID");
                String name = giro_obj.getString("Name");
                listaTipos.add(i, name);
                listaTiposID.add(i, id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_datos, listaTipos);
        spGiroNegocio.setAdapter(adapter);
        spGiroNegocio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position refers to the filtered dropdown, so the item text is looked
                // up in the full list to find its id; with duplicate names the first match wins.
                int pos = listaTipos.indexOf(adapterView.getItemAtPosition(i));
                Log.i("TiposNegocio", "Seleccionado: " + listaTipos.get(pos) + " : " + String.valueOf(listaTiposID.get(pos)));
                id_selected_type = listaTiposID.get(pos);
            }
        });
        // Preselects the current type; passing false to setText keeps the autocomplete from
        // filtering and opening its dropdown.
        for (int i = 0; i <= listaTiposID.size() - 1; i++) {
            if (listaTiposID.get(i).equals(id_selected_type)) {
                spGiroNegocio.setText(listaTipos.get(i), false);
                break;
            }
        }
    }

    /**
     * Attaches the date, continue, postal-code, SMS and terms listeners; all of them read the
     * fields bound by enlaces.
     */
    private void cargarListeners() {
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirCalendario();
            }
        });
        imgBtnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task is built per click because an AsyncTask instance can only be executed
                // once.
                if(validarCampos()) {
                    asyncPutData _asyncPutData = new asyncPutData( username,  IMEI,  tocken);
                    _asyncPutData.execute();
                }
            }
        });

        txtCp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly five characters stores the code and starts a lookup; any other length
                // only clears. Both paths clear first, so state, municipality and colonias from an
                // older code never remain. Programmatic setText also fires this.
                if(charSequence.toString().length() == 5) {
                    codigoPostal = charSequence.toString();
                    limpiarColonias();
                    new asyncGetCP().execute();
                } else {
                    limpiarColonias();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imgBtnEnviarCodigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String USUARIO, IMEI, tocken, Telefono , Accion;
                USUARIO = username;
                IMEI = ActualizarDatosActivity.this.IMEI;
                tocken = ActualizarDatosActivity.this.tocken;
                Telefono = txtNumeroTelefonico.getText().toString().trim();
                // "2" after a successful send, "1" otherwise.
                if(reenviarSMS)
                    Accion = "2";
                else
                    Accion = "1";
                new asyncSendSMSCode(USUARIO, IMEI, tocken, Telefono, Accion).execute();
            }
        });

        chkTyC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking enables Continue and swaps its background; unchecking disables it
                // again, so the form can't be submitted without acceptance.
                if(chkTyC.isChecked()) {
                    imgBtnContinuar.setEnabled(true);
                    imgBtnContinuar.setBackgroundResource(R.drawable.btn_continuar);
                } else {
                    imgBtnContinuar.setEnabled(false);
                    imgBtnContinuar.setBackgroundResource(R.drawable.img_btn_continuar_disabled);
                }
            }
        });
    }

    /**
     * The visible fields and the adapter are cleared, along with coloniaMunicipio and
     * nombreColonia.
     */
    private void limpiarColonias() {
        coloniaMunicipio = "";
        nombreColonia = "";
        txtEstado.setText("");
        txtDelegacion.setText("");
        spColonias.setAdapter(null);
        spColonias.setText("");
    }

    /**
     * Opens a date picker at today's date and writes the choice to btnDate as dd-MM-yyyy.
     * monthOfYear is zero-based, hence the +1. Example: 5 March 1990 arrives as (1990, 2, 5) and
     * becomes "05-03-1990".
     */
    public void abrirCalendario() {
        final Calendar calendario = Calendar.getInstance();
        int yy = calendario.get(Calendar.YEAR);
        int mm = calendario.get(Calendar.MONTH);
        int dd = calendario.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                new Formatter();
                btnDate.setText( String.format("%02d", dayOfMonth) + "-" + String.format("%02d", monthOfYear+1) + "-" + year);
            }

        },yy, mm, dd);
        dpd.show();
    }

    /**
     * Binds every field to its layout view; onCreate calls it first.
     */
    private void enlaces(){
        txtNombre = findViewById(R.id.txtNombre);
        txtSegundoNombre = findViewById(R.id.txtSegundoNombre);
        txtPaterno = findViewById(R.id.txtPaterno);
        txtMaterno = findViewById(R.id.txtMaterno);
        btnDate = findViewById(R.id.btnDate);
        txtNombreNegocio = findViewById(R.id.txtNombreNegocio);
        spGiroNegocio = findViewById(R.id.spGiroNegocio);
        txtCp = findViewById(R.id.txtCp);
        // Captured here, before any lookup can recolour the field.
        colorCp = txtCp.getTextColors();
        txtEstado = findViewById(R.id.txtEstado);
        txtDelegacion = findViewById(R.id.txtDelegacion);
        txtCalle = findViewById(R.id.txtCalle);
        txtExterior = findViewById(R.id.txtExterior);
        txtInterior = findViewById(R.id.txtInterior);
        txtCorreo = findViewById(R.id.txtCorreo);
        txtNumeroTelefonico = findViewById(R.id.txtNumeroTelefonico);
        txtCodigoConfirmacion = findViewById(R.id.txtCodigoConfirmacion);
        lblReenviarCodigo = findViewById(R.id.lblReenviarCodigo);
        imgBtnEnviarCodigo = findViewById(R.id.imgBtnEnviarCodigo);
        spColonias = findViewById(R.id.spColonias);
        chkTyC = findViewById(R.id.chkTyC);
        imgBtnContinuar = findViewById(R.id.imgBtnContinuar);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing its alert and
     * returning false. Names need at least 3 trimmed characters, CP exactly 5, phone 10 and the
     * SMS code 6. Street and exterior number need at least 1. State, municipality and colonia must
     * be non-empty, and the terms must be accepted. Example: a name of "Al" fails at the first
     * check.
     */
    private boolean validarCampos() {
        // Email pattern: a local part of dot-separated runs without brackets, commas, semicolons,
        // colons, spaces, @ or quotes, or a quoted string; then @, one or more dot-terminated
        // labels, and a final label of 2 to 63 characters.
        String emailINI = "(?:[^<>()\\[\\].,;:\\s@\"]+(?:\\.[^<>()\\[\\].,;:\\s@\"]+)*|\"[^\\n\"]+\")@(?:[^<>()\\[\\].,;:\\s@\"]+\\.)+[^<>()\\[\\]\\.,;:\\s@\"]{2,63}";
        String email = txtCorreo.getText().toString().trim();
        if(txtNombre.getText().toString().trim().length()<3) {
            MensajeAlerta("Aviso", "Favor de escribir un nombre válido.");
            return false;
        } else if(txtPaterno.getText().toString().trim().length()<3) {
            MensajeAlerta("Aviso", "Favor de escribir un apellido paterno válido.");
            return false;
        } else if(txtMaterno.getText().toString().trim().length()<3) {
            MensajeAlerta("Aviso", "Favor de escribir un apellido materno válido.");
            return false;
        } else if(btnDate.getText().toString().trim().equals("")) {
            MensajeAlerta("Aviso", "Seleccionar fecha de nacimiento.");
            return false;
        } else if(txtCp.getText().toString().trim().length()!=5) {
            MensajeAlerta("Aviso", "Favor de escribir un código postal válido.");
            return false;
        } else if(txtEstado.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Favor de escribir un estado válido.");
            return false;
        } else if(txtDelegacion.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Favor de escribir una delegacíon o municipio válidos.");
            return false;
        } else if(spColonias.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Favor de seleccionar una colonia.");
            return false;
        } else if(txtCalle.getText().toString().trim().length()<1) {
            MensajeAlerta("Aviso", "Favor de escribir una calle válida.");
            return false;
        } else if(txtExterior.getText().toString().trim().length()<1) {
            MensajeAlerta("Aviso", "Favor de escribir una calle válida.");
            return false;
        } else if (!email.matches(emailINI)) {
            MensajeAlerta("Aviso", "Favor de escribir un email válido.");
            return false;
        } else if(txtNumeroTelefonico.getText().toString().trim().length()!=10) {
            MensajeAlerta("Aviso", "Favor de escribir un telefono válido.");
            return false;
        } else if(txtCodigoConfirmacion.getText().toString().trim().length()!=6) {
            MensajeAlerta("Aviso", "Favor de escribir el código enviado por sms válido.");
            return false;
        } else if(!chkTyC.isChecked()) {
            MensajeAlerta("Aviso", "Debes aceptar términos y condiciones.");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the resend countdown so its ticks don't update views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //MEnsaje de alerta
    public void MensajeAlerta(String token, String mensaje){
        AlertDialog.Builder ventanaAlerta =new AlertDialog.Builder(this);
        ventanaAlerta.setMessage(mensaje)
                .setTitle(token)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();
        ventanaAlerta.show();
    }

    /**
     * Same dialog as MensajeAlerta, but Aceptar also finishes the activity.
     */
    public void MensajeAlertaSalir(String token, String mensaje){
        AlertDialog.Builder ventanaAlerta =new AlertDialog.Builder(this);
        ventanaAlerta.setMessage(mensaje)
                .setTitle(token)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        ventanaAlerta.show();
    }

    /**
     * Styles the header text with hard-coded character offsets: 0 to 52 regular, and 52 to 60
     * ("recarga!") black weight in rosa2. Changing the sentence means recomputing these offsets.
     */
    private void message_view() {
        TextView message_view = (TextView) findViewById(R.id.message_view);
        String ss = "¡Llena este pequeño formulario y podrás ganarte una recarga!";
        Spannable wordtoSpan = new SpannableString(ss);

        wordtoSpan.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_regular)), 0, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), 52, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rosa2)),52, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        message_view.setText(wordtoSpan);
    }

    /**
     * Styles the terms checkbox label with offsets: "Acepto el " (0 to 10) in black weight, and
     * "Aviso de privacidad." (10 to 30) also in azul.
     */
    private void lblTyC(){
        CheckBox ctyc = (CheckBox) findViewById(R.id.chkTyC);
        String ss = "Acepto el Aviso de privacidad.";
        Spannable wordtoSpan = new SpannableString(ss);


        wordtoSpan.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), 10, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)),10, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ctyc.setText(wordtoSpan);
        // Separate from the checked-change listener in cargarListeners: a click that leaves the
        // box checked also opens the privacy-notice screen.
        ctyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chkTyC.isChecked()==true) {
                    Intent intent = new Intent(ActualizarDatosActivity.this, ActualizarDatosTyCViewActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Loads the stored profile with the credentials copied at construction and prefills the form
     * from it.
     */
    class asyncGetData extends AsyncTask<String, String, String> {
        private final String usuario;
        private final String IMEI;
        private final String token;

        asyncGetData(String USUARIO, String IMEI, String tocken) {
            this.usuario = USUARIO;
            this.IMEI = IMEI;
            this.token = tocken;
        }


        @Override
        protected void onPreExecute() {

            // Non-cancelable, so the form can't be used until the profile call returns.
            dialogo = ProgressDialog.show(ActualizarDatosActivity.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            Cws.GetOperationResponse respuesta;
            String responseMensaje;
            String referencia = "-1";
            String mensaje;
            int rcode;
            try {
                respuesta = new Cws.GetOperationResponse();
                respuesta = webService.GetOperation(usuario, IMEI, token ,"","","",3102,"");
                rcode = respuesta.rcode;
                mensaje = respuesta.mensaje;
                if(rcode == 0) {
                    responseMensaje = mensaje;
                    referencia = responseMensaje;
                }
            }catch (Exception e) {

            }

            return referencia;
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            try {
                JSONObject responseJO = new JSONObject(s);
                String GiroNegocioLst = responseJO.getString("GiroNegocioLst");
                ID_EntitiesRFC = responseJO.getInt("ID_EntitiesRFC");
                ID_User = responseJO.getInt("ID_User");
                ID_Entities = responseJO.getInt("ID_Entities");
                txtNombre.setText(responseJO.getString("Nombre"));
                txtSegundoNombre.setText(responseJO.getString("SegundoNombre"));
                txtPaterno.setText(responseJO.getString("ApellidoPaterno"));
                txtMaterno.setText(responseJO.getString("ApellidoMaterno"));
                btnDate.setText(responseJO.getString("StrFechaNacimiento"));
                // This setText fires the postal-code watcher at once: a five-character CP clears
                // the colonia fields and starts asyncGetCP.
                txtCp.setText(responseJO.getString("CP"));
                txtCalle.setText(responseJO.getString("Calle"));
                txtExterior.setText(responseJO.getString("Exterior"));
                txtInterior.setText(responseJO.getString("Interior"));
                txtCorreo.setText(responseJO.getString("Email"));
                txtNumeroTelefonico.setText(responseJO.getString("Celular"));
                txtNombreNegocio.setText(responseJO.getString("NombreNegocio"));
                // Set after txtCp.setText on purpose: the watcher's limpiarColonias has already
                // cleared it, so the stored id survives for asyncGetCP to preselect.
                coloniaMunicipio = responseJO.getString("FK_Asentamiento");
                id_selected_type = responseJO.getInt("ID_GiroNegocio");
                // id_selected_type is assigned first because llenarTiposNegocio preselects by that
                // field.
                llenarTiposNegocio(GiroNegocioLst, responseJO.getInt("ID_GiroNegocio"));
            } catch (JSONException e) {
                e.printStackTrace();
                MensajeAlerta("Aviso", "No se pudo cargar la información.");
            }

        }
    }

    /**
     * Looks up the code in codigoPostal and fills state, municipality and the colonia dropdown,
     * preselecting the colonia whose id is in coloniaMunicipio.
     */
    class asyncGetCP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute()
        {
            dialogo = new ProgressDialog(ActualizarDatosActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String doInBackground(String... params) {

            Cws.GetOperationResponse respuesta;
            String responseMensaje;
            String referencia = "-1";
            String mensaje = "";
            int nrespuesta;
            try {
                respuesta = new Cws.GetOperationResponse();
                // The postal code is sent as the sixth argument; a non-zero rcode or an exception
                // returns "-1".
                respuesta = webService.GetOperation(username, IMEI, tocken ,"","",codigoPostal,9,"");
                nrespuesta = respuesta.rcode;
                mensaje = respuesta.mensaje;
                if(nrespuesta == 0)
                {
                    responseMensaje = mensaje;
                    referencia = responseMensaje;
                }
            }catch (Exception e) {

            }

            return referencia;
        }

        @Override
        protected void onPostExecute(String respuesta) {
            dialogo.dismiss();

            // The failure marker paints the code in rosa; any other response restores the original
            // colour and is parsed.
            if(respuesta!="-1") {
                txtCp.setTextColor(colorCp);
                try {
                    JSONObject jsonObject = new JSONObject(respuesta);
                    // Expected shape: a "cp" array of objects with estado, municipio, idEstado and
                    // colonias, where colonias holds objects with id and colonia.
                    JSONArray jsonArray = jsonObject.getJSONArray("cp");


                    listaColonias = new ArrayList<String>();
                    listaColoniasID = new ArrayList<String>();
                    // Each entry overwrites state, municipality and EstadoID, so the last entry
                    // wins. add(j, …) restarts at 0 per entry and inserts, so entries with [a,b]
                    // then [c] give c,a,b; both lists shift alike and stay paired.
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        txtEstado.setText(obj.getString("estado").toUpperCase());
                        txtDelegacion.setText(obj.getString("municipio"));
                        EstadoID = obj.getString("idEstado").toUpperCase();
                        // colonias is read as a string and parsed again, so it can arrive either
                        // as a nested array or as JSON text.
                        JSONArray jsonArrayColonias = new JSONArray(obj.getString("colonias"));
                        for (int j=0; j<jsonArrayColonias.length(); j++) {
                            JSONObject colonia = jsonArrayColonias.getJSONObject(j);
                            String id = colonia.getString("id");
                            String colo = colonia.getString("colonia").toUpperCase();
                            listaColonias.add(j, colo);
                            listaColoniasID.add(j, id);
                            // Matching the stored id also sets nombreColonia, so a prefilled
                            // address can be saved without picking a colonia again.
                            if(coloniaMunicipio.equals(id))
                                nombreColonia = listaColonias.get(j);
                        }


                    }
                    // With no colonias the dropdown keeps the null adapter left by
                    // limpiarColonias.
                    if(listaColonias.size()>0) {
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(ActualizarDatosActivity.this, R.layout.spinner_datos, listaColonias);
                        spColonias.setAdapter(adapter);
                        spColonias.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                // Maps the filtered position back to the full list by name to find
                                // the matching id.
                                int pos = listaColonias.indexOf(parent.getItemAtPosition(position));
                                coloniaMunicipio = listaColoniasID.get(pos);
                                nombreColonia = listaColonias.get(pos);
                                Log.i("spcolonias","nombreColonia: " + nombreColonia + " coloniaMunicipio: " + coloniaMunicipio);
                            }
                        });
                    }
                    // A state read as the text "null" or "NULL" (a JSON null turned into text)
                    // means the code has no match, so all address lookup fields are cleared.
                    if(txtEstado.getText().toString().equals("null") || txtEstado.getText().toString().equals("NULL")) {
                        limpiarColonias();
                    }
                    // Shows the stored colonia without triggering autocomplete filtering; nothing
                    // is shown when no id matches.
                    for (int i = 0; i <= listaColoniasID.size() - 1; i++) {
                        if (listaColoniasID.get(i).equals(coloniaMunicipio)) {
                            spColonias.setText(listaColonias.get(i),false);
                            break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                txtCp.setTextColor(getResources().getColor(R.color.rosa));
            }
       }

    }

    /**
     * Sends the edited form with the credentials copied at construction, then routes on the
     * returned code.
     */
    class asyncPutData extends AsyncTask<String, String, String> {
        private final String usuario;
        private final String IMEI;
        private final String token;

        asyncPutData(String USUARIO, String IMEI, String tocken) {
            this.usuario = USUARIO;
            this.IMEI = IMEI;
            this.token = tocken;
        }


        @Override
        protected void onPreExecute() {

            dialogo = ProgressDialog.show(ActualizarDatosActivity.this, "Por favor espere...", "Enviando información.", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            Cws.GetOperationResponse respuesta;
            String referencia;
            try {
                respuesta = new Cws.GetOperationResponse();
                // recolectarDatos supplies the form JSON as the fourth argument. The raw message
                // is returned whatever the rcode, and an exception gives "-1".
                respuesta = webService.GetOperation(usuario, IMEI, token ,recolectarDatos(),"","",3103,"");
                referencia = respuesta.mensaje;
            }catch (Exception e) {
                referencia = "-1";
            }

            return referencia;
        }

        @Override
        protected void onPostExecute(String s) {
            int rcode;
            String message;
            dialogo.dismiss();
            try {
                JSONObject respuesta_JO = new JSONObject(s);
                String respuesta = respuesta_JO.getString("Respuesta");
                JSONObject resp_JO = new JSONObject(respuesta);
                rcode = resp_JO.getInt("RCode");
                message = resp_JO.getString("Message");
                if(rcode == 0) {
                    String premio = respuesta_JO.getString("Premio");
                    JSONObject premio_Obj = new JSONObject(premio);
                    Boolean esGanador = premio_Obj.getBoolean("EsGanador");
                    double monto = premio_Obj.getDouble("Monto");
                    String validoDesdeHoy = premio_Obj.getString("ValidoApartirDeHoy");
                    // The name passed on is the first name plus the second name, without surnames.
                    String nombreCompleto = txtNombre.getText().toString().toUpperCase().trim() + " " + txtSegundoNombre.getText().toString().toUpperCase().trim();

                    Intent intent = new Intent(ActualizarDatosActivity.this, ActualizarDatosScratchActivity.class);
                    intent.putExtra("IsWinner", esGanador);
                    intent.putExtra("Amount", monto);
                    intent.putExtra("ValidFromToday", validoDesdeHoy);
                    intent.putExtra("nombreGanador", nombreCompleto);
                    startActivity(intent);
                    // Finishing removes the form from the back stack once the result screen is
                    // open.
                    finish();

                } else if(rcode == 69) {
                    MensajeAlertaSalir("Aviso", message);
                }
                else
                    MensajeAlerta("Aviso", message);
            } catch (JSONException e) {
                // If the nested shape fails, the message is parsed again as a flat object with
                // RCode and Message. "-1" fails both parses and falls through to the generic
                // alert.
                try {
                    JSONObject resp_JO = new JSONObject(s);
                    rcode = resp_JO.getInt("RCode");
                    message = resp_JO.getString("Message");
                    if(rcode == 69) {
                        MensajeAlertaSalir("Aviso", message);
                    }
                    else
                        MensajeAlerta("Aviso", message);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    MensajeAlerta("Aviso", "No se pudo enviar la información.");
                }
            }
        }
    }

    /**
     * Asks the service to send a confirmation code to the typed phone. On success it locks the
     * send button for 60 seconds; on failure it alerts and resets the action to a first send.
     */
    class asyncSendSMSCode extends AsyncTask<String, String, String[]> {
        private final String usuario;
        private final String IMEI;
        private final String token;
        private final String telefono;
        private final String accion;

        asyncSendSMSCode(String USUARIO, String IMEI, String tocken, String Telefono, String Accion) {
            this.usuario = USUARIO;
            this.IMEI = IMEI;
            this.token = tocken;
            telefono = Telefono;
            accion = Accion;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = ProgressDialog.show(ActualizarDatosActivity.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String[] doInBackground(String... params) {
            // Defaults cover both an exception and a response that never overwrites them.
            String[] responses = {"-1","No se pudo envíar SMS"};
            try {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // The phone number and the action ("1" or "2") go in the fourth and fifth
                // arguments.
                respuesta = webService.GetOperation(usuario, IMEI, token ,telefono, accion,"",3101,"");

                responses[0] = String.valueOf(respuesta.rcode);
                responses[1] = respuesta.mensaje;
            }catch (Exception e) {
                responses[0] = "-1";
                responses[1] = "No se pudo envíar SMS";
            }
            return responses;
        }

        @Override
        protected void onPostExecute(String[] responses) {
            dialogo.dismiss();
            // responses[0] always holds an integer in text form, either the default "-1" or
            // String.valueOf of rcode, so parseInt does not throw here.
            if(Integer.parseInt(responses[0])==0) {
                reenviarSMS = true;
                // A 60000 ms timer ticking each 1000 ms; it is kept in countDownTimer so onDestroy
                // can cancel it.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows the remaining whole seconds, counting down from about 60.
                        lblReenviarCodigo.setText("Esperar : " + millisUntilFinished/1000);
                        // Disabling on every tick keeps the button off for the whole countdown.
                        imgBtnEnviarCodigo.setBackground(getResources().getDrawable(R.drawable.img_btn_env_codigo_disabled));
                        imgBtnEnviarCodigo.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the button is enabled again; since reenviarSMS
                        // is now true, the next press sends action "2".
                        lblReenviarCodigo.setText("Reenviar Código SMS");
                        imgBtnEnviarCodigo.setBackground(getResources().getDrawable(R.drawable.btn_enviar_codigo_sms));
                        imgBtnEnviarCodigo.setEnabled(true);
                    }
                }.start();
            } else {
                // The failure text is expected to be JSON with a Message field. For the default
                // plain text, parsing fails and the alert shows that text as is.
                String mensaje = "";
                try{
                    JSONObject respuesta_json = new JSONObject(responses[1]);
                    mensaje = respuesta_json.getString("Message");
                }  catch (JSONException e) {
                    e.printStackTrace();
                    mensaje = responses[1];
                }
                MensajeAlerta("Aviso", mensaje);
                // After a failure the next press sends action "1" again.
                reenviarSMS= false;
            }
        }
    }
}
