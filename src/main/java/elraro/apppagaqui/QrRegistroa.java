/*
 * Runs the first screen of a multi-step QR sign-up and acts as the hub that the later screens
 * report back to. On start it asks the web service (operation 2002) for an existing record, and
 * either fills the form from it or marks the registration as new. "Next" validates the form, then
 * saves the whole record through operation 2001 and opens the follow-up screen chosen by the
 * estado field. Later screens return address or bank data through result codes 102 to 105, which
 * set estado and trigger another save, so each save builds on the data gathered so far.
 */
package elraro.apppagaqui;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Formatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrRegistroa extends AppCompatActivity {
    TextView btnSiguiente;
    ImageView btnFlechaRegresar;
    MaterialButton btnFechaNacimiento;
    EditText etPrimerNombre, etSegundoNombre, etApepat, etApemat, etCelular, etTelefono, etCorreo;
    TextView txtMensaje;
    /**
     * Address values come back from a later screen as plain strings (despite the et prefix) and
     * are sent with every save; they stay empty until result code 102 arrives.
     */
    String etCp ="";
    String etEstado ="";
    String etDelegacion ="";
    String  etCalle = "";
    String etExterior = "";
    String etInterior = "";
    /**
     * Selected colonia id sent as id_colonia; -1 means none was chosen or the returned extra could
     * not be parsed.
     */
    int spColonias = -1;

    String clabeInterbancaria = "";
    String nombreBanco = "";


    /**
     * Registration step that decides where the save result leads: -1 before the lookup answers (or
     * when it fails), 0 new record, 1 existing record, 2 address saved, 3 bank data saved, 4
     * closing.
     */
    int estado = -1;

    /**
     * Server id of the record, sent as FK_entitiesQR; it stays 0 until the lookup returns one or
     * it is re-read from the application object after a save.
     */
    int Id_EntitieQR = 0;

    /**
     * One dialog field is shared by both tasks; each onPreExecute replaces it, and each
     * onPostExecute dismisses whatever dialog the field holds at that moment.
     */
    private ProgressDialog dialogo;
    PopupWindow popupWindow;

    Cws webService = new Cws();

    /**
     * Request code for every child screen; onActivityResult branches only on the result code, so
     * this value is not checked there.
     */
    Integer STATIC_CERRAR_ACTIVITY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_registroa);

        // Validar orientación de pantalla
        int orientation = getResources().getConfiguration().orientation;
        // Locks the screen to the orientation it started in while still allowing its
        // sensor-flipped variant, so a rotation does not recreate the activity while a task is
        // running.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else if (orientation == Configuration.ORIENTATION_PORTRAIT)
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        etPrimerNombre = findViewById(R.id.etPrimerNombre);
        etSegundoNombre = findViewById(R.id.etSegundoNombre);
        etApepat = findViewById(R.id.etApepat);
        etApemat = findViewById(R.id.etApemat);
        etCelular = findViewById(R.id.etCelular);
        etTelefono = findViewById(R.id.etTelefono);
        txtMensaje = findViewById(R.id.txtMensaje);
        etCorreo = findViewById(R.id.etCorreo);

        btnFechaNacimiento = ((MaterialButton) findViewById(R.id.btnFechaNacimiento));
        btnFechaNacimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirCalendario();
            }
        });
        btnFlechaRegresar = findViewById(R.id.btnFlechaRegresar);
        btnFlechaRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSiguiente = findViewById(R.id.btnSiguiente);
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one message shows at
                // a time; the keyboard is hidden so the message is visible.
                InputMethodManager im = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                txtMensaje.setText("");
                // First name and both surnames need at least 3 characters, so "Li" is rejected.
                if(etPrimerNombre.getText().equals("") || etPrimerNombre.getText().length()<3){
                    im.hideSoftInputFromWindow(etPrimerNombre.getWindowToken(), 0);
                    txtMensaje.setText("El nombre no es válido");
                }
                else if(etApepat.getText().equals("") || etApepat.getText().length()<3){
                    im.hideSoftInputFromWindow(etApepat.getWindowToken(), 0);
                    txtMensaje.setText("El apellido paterno no es válido");
                }
                else if(etApemat.getText().equals("") || etApemat.getText().length()<3){
                    im.hideSoftInputFromWindow(etApemat.getWindowToken(), 0);
                    txtMensaje.setText("El apellido materno no es válido");
                }
                else if(btnFechaNacimiento.getText().equals("Fecha de nacimiento")){
                    im.hideSoftInputFromWindow(etApemat.getWindowToken(), 0);
                    txtMensaje.setText("Seleccionar fecha de nacimiento");
                }
                else if(etCelular.getText().equals("") || etCelular.getText().length()<10){
                    im.hideSoftInputFromWindow(etCelular.getWindowToken(), 0);
                    txtMensaje.setText("Celular invlaido");
                }
                else  if(etTelefono.getText().toString().length() != 10) {
                    if (!etTelefono.getText().toString().equals("")) {
                        im.hideSoftInputFromWindow(etTelefono.getWindowToken(), 0);
                        txtMensaje.setText("Telefono inválido");
                        return;
                    }
                    if (!validateEmail(etCorreo.getText().toString())) {
                        txtMensaje.setText("Correo inválido");
                        return;
                    }
                    new asyncPutEntitieQR().execute();
                } else if(!validateEmail(etCorreo.getText().toString())){
                    txtMensaje.setText("Correo inválido");
                }
                else{
                        new asyncPutEntitieQR().execute();
                }
            }
        });

        // Loads any existing record so the form can be pre-filled and estado set before the user
        // presses Next.
        new asyncGetEntitieQR().execute();
    }

    /**
     * Compiles the pattern on each call and requires the whole string to match.
     */
    public static boolean validateEmail(String email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return (matcher.matches());
    }
    //----------Para mostrar informacion anterior-----
    class asyncGetEntitieQR extends AsyncTask<String[], String, String[]> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrRegistroa.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String[] doInBackground(String[]... strings) {
            String mensaje[] = new String[2];
            try {

                Cws.GetOperationResponse res = new Cws.GetOperationResponse();
                String Usuario = ((MyVariables) getApplication()).getUsuario();
                String IMEI=((MyVariables)getApplication()).getIMEI();
                String Tocken=((MyVariables)getApplication()).getTocken();

                Thread.sleep(100);


                // Operation 2002 sends no payload; the user, IMEI and token from the application
                // object identify whose record to fetch.
                res = webService.GetOperation(Usuario, IMEI, Tocken, "", "", "", 2002,"");
                mensaje[0]= String.valueOf(res.rcode);
                mensaje[1]=res.mensaje;
            }
            catch (Exception e){
                Log.e("QRXX", "asyncGetEntitieQR", e);
                mensaje[0] = "";
            }
            return mensaje;
        }
        @Override
        protected void onPostExecute(String[] mensaje) {
            // rcode 0 means a record exists; its message is a JSON array whose first element holds
            // the stored fields.
            if (mensaje[0].equals("0")) {
                Log.i("QRXX", "Llenar Datos");
                //Cargar Información
                Log.i("QRXX", "Json: " + mensaje[1]);
                try {
                    JSONArray jsonArrayData = new JSONArray(mensaje[1]);
                    JSONObject jsonObjectData = jsonArrayData.getJSONObject(0);
                    etPrimerNombre.setText(jsonObjectData.getString("nombre").trim().toUpperCase());
                    etSegundoNombre.setText(jsonObjectData.getString("segundoNombre").trim().toUpperCase());
                    etApepat.setText(jsonObjectData.getString("paterno").trim().toUpperCase());
                    etApemat.setText(jsonObjectData.getString("materno").trim().toUpperCase());
                    btnFechaNacimiento.setText(jsonObjectData.getString("nacimiento").trim());
                    etCelular.setText(jsonObjectData.getString("celular").trim());
                    etTelefono.setText(jsonObjectData.getString("telefono").trim());
                    etCorreo.setText(jsonObjectData.getString("correo").trim());
                    // Marking the record as existing (1) sends the next successful save to
                    // QrRegistrob, just as for a new one.
                    estado= 1;
                    // If a field above is missing, getString throws first and neither estado nor
                    // the id is set.
                    Id_EntitieQR=jsonObjectData.getInt("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if(mensaje[0].equals("-1")){
                //mostrar registro
                Log.i("QRXX", "MostrarRegistro");
                // -1 means no record exists yet, so the form starts blank and the first save is
                // treated as new.
                estado =0;
            }
            else{
                //mostrarMensaje en modal
                Log.i("QRXX", "mostrarMensaje en modal");
            }
            // Dismissed on every outcome, including JSON errors, so the non-cancelable dialog
            // never blocks the screen.
            dialogo.dismiss();
        }
    }
    //------Para guardar el registro
    class asyncPutEntitieQR extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrRegistroa.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }
        @Override
        protected String doInBackground(String... strings) {
            // Stays "-1" unless the server answers rcode 0, so failures and exceptions both reach
            // onPostExecute as a non-positive value.
            String mensaje = "-1";
            String mensajes[] = new String[2];
            try {
                Cws.GetOperationResponse res = new Cws.GetOperationResponse();
                String Usuario = ((MyVariables) getApplication()).getUsuario();
                String IMEI=((MyVariables)getApplication()).getIMEI();
                String Tocken=((MyVariables)getApplication()).getTocken();
                int Idusuario=((MyVariables)getApplication()).getID_usuario();

                Thread.sleep(100);

                // Each save sends the full record, pairing the form fields with the address and
                // bank values collected so far; values not yet gathered go out as empty strings or
                // -1.
                JSONObject jsonQREntitie = new JSONObject();
                jsonQREntitie.put("FK_users", 0);
                jsonQREntitie.put("nombre", etPrimerNombre.getText().toString().toUpperCase().trim());
                jsonQREntitie.put("segundoNombre", etSegundoNombre.getText().toString().toUpperCase().trim());
                jsonQREntitie.put("paterno", etApepat.getText().toString().toUpperCase().trim());
                jsonQREntitie.put("materno", etApemat.getText().toString().toUpperCase().trim());
                jsonQREntitie.put("nacimiento", btnFechaNacimiento.getText());
                jsonQREntitie.put("celular", etCelular.getText().toString().trim());
                jsonQREntitie.put("telefono", etTelefono.getText().toString().trim());
                jsonQREntitie.put("correo", etCorreo.getText().toString().trim());
                jsonQREntitie.put("calle", etCalle.toUpperCase().trim());
                jsonQREntitie.put("exterior", etExterior.toUpperCase().trim());
                jsonQREntitie.put("interior", etInterior.toUpperCase().trim());
                jsonQREntitie.put("codigoPostal", etCp.trim());
                jsonQREntitie.put("id_colonia", spColonias);
                // estado tells the server which step is being saved, alongside the record id in
                // FK_entitiesQR.
                jsonQREntitie.put("estado", estado);
                jsonQREntitie.put("idSIV", -1);
                jsonQREntitie.put("referenciaBancaria", clabeInterbancaria.trim());
                jsonQREntitie.put("nombreBanco",  nombreBanco.trim());
                jsonQREntitie.put("FK_entitiesQR", Id_EntitieQR);

                Log.i("QRXX", "jsonQREntitie: " +jsonQREntitie.toString());

                // Operation 2001 carries the JSON as its payload.
                res = webService.GetOperation(Usuario, IMEI, Tocken, jsonQREntitie.toString(), "", "", 2001,"");
                mensajes[0]= String.valueOf(res.rcode);
                mensajes[1]=res.mensaje;

                if (mensajes[0].equals("0")) {
                    Log.i("QRXX", "Datos guardados abrir siguiente");
                    Log.i("QRXX", mensajes[0] + " mensjae: " +  mensajes[1]);
                    // On success the message is the record id, kept in the application object so
                    // later saves from onActivityResult update the same record.
                    mensaje= mensajes[1];
                    ((MyVariables) getApplication()).setId_EntitieQR(Integer.valueOf(mensajes[1]));
                }
                else{
                    //mostrarMensaje en modal
                    Log.i("QRXX", "mostrarMensaje en modal");
                    Log.i("QRXX", mensajes[0] + " mensjae: " +  mensajes[1]);
                }
            }
            catch (Exception e){
            }
            return mensaje;
        }
        @Override
        protected void onPostExecute(String mensaje) {
            dialogo.dismiss();
            // Always numeric here: either the id returned by the server or the default "-1".
            int i_mensaje= Integer.valueOf(mensaje);
            Log.i("QRXX", "onPostExecute: " +  estado);
            // A save that failed or could not reach the server is told, whichever screen is on top.
            if(i_mensaje<=0){
                Toast.makeText(QrRegistroa.this, "No se pudieron guardar los datos, favor de intentar nuevamente.", Toast.LENGTH_LONG).show();
            }
            // New or existing record saved successfully goes on to QrRegistrob.
            if(estado==0 || estado== 1){
                if(i_mensaje>0){
                    startActivityForResult(new Intent(QrRegistroa.this, QrRegistrob.class),STATIC_CERRAR_ACTIVITY);
                }
            }
            else if(estado==2){

                // After the address step is saved, QrRegistroc is opened next.
                if(i_mensaje>0){
                    startActivityForResult(new Intent(QrRegistroa.this, QrRegistroc.class),STATIC_CERRAR_ACTIVITY);
                }
            }
            else if(estado==3){

                // After the bank step is saved, only the application-wide flag is set; the next
                // screen was already opened by onActivityResult.
                if(i_mensaje>0){
                    Log.i("QRXX", "mostrar alerta de registro terminado");
                    ((MyVariables) getApplication()).setB_registerQR(true);
                }
                else{
                    Log.i("QRXX", "mostrar alerta de problema al registrarse, mostrar mensaje res");
                }
            }
            else if(estado==4){
                // Closing step finishes this activity whether or not the save succeeded.
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("QRXX", "A requestCode: " + requestCode+" resultCode: " +resultCode);
        // Result codes from the child screens select the next step; 101 leaves everything as it
        // is.
        if (resultCode == 101) {
            // sin acción para este resultado
        }
      else  if (resultCode == 102) {
            // These extras are read without a null check on data, so code 102 must come with an
            // Intent.
            etCp = data.getStringExtra("etCp");
            etEstado = data.getStringExtra("etEstado");
            etDelegacion = data.getStringExtra("etDelegacion");
            etCalle = data.getStringExtra("etCalle");
            etExterior = data.getStringExtra("etExterior");
            etInterior = data.getStringExtra("etInterior");
            try{
                // A missing or non-numeric colonia extra falls back to -1 instead of failing the
                // whole step.
                spColonias = Integer.valueOf(data.getStringExtra("spColonias"));
            }catch(Exception p){
                spColonias= -1;
            }
                estado= 2;


            // Re-read because the previous save stored the server id in the application object,
            // not in this field.
            Id_EntitieQR=((MyVariables)getApplication()).getId_EntitieQR();
            new asyncPutEntitieQR().execute();
        }
        else  if (resultCode == 103) {
            estado= 3;

            clabeInterbancaria = data.getStringExtra("clabeInterbancaria");
            nombreBanco = data.getStringExtra("nombreBanco");

            Id_EntitieQR=((MyVariables)getApplication()).getId_EntitieQR();

            // The save runs in the background while QrRegistrod is started straight away, without
            // waiting for the result.
            new asyncPutEntitieQR().execute();
            startActivityForResult(new Intent(QrRegistroa.this, QrRegistrod.class),STATIC_CERRAR_ACTIVITY);
        }
        else  if (resultCode == 104) {
            // Returns to the address screen without saving; estado 1 keeps a later save routed to
            // QrRegistrob.
            estado= 1;
            startActivityForResult(new Intent(this, QrRegistrob.class),STATIC_CERRAR_ACTIVITY);
        }
       else if (resultCode == 105) {
            Log.i("QRXX", "visto el proceso de registro codi en activityD: resultcode: "+resultCode);
            // Final step: the save's onPostExecute sees estado 4 and finishes the activity.
            estado= 4;
            Id_EntitieQR=((MyVariables)getApplication()).getId_EntitieQR();
            new asyncPutEntitieQR().execute();
        }
    }

    public void abrirCalendario() {
            // The picker opens on today's date.
            Calendar mcurrentdate  =Calendar.getInstance();
            int years = mcurrentdate.get(Calendar.YEAR);
            int months = mcurrentdate.get(Calendar.MONTH);
            int days = mcurrentdate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    new Formatter();
                    String dia = String.format("%02d", dayOfMonth);
                    // DatePicker months are zero-based, so monthOfYear 0 becomes "01"; day 5,
                    // month 0, year 1990 gives "05/01/1990".
                    String mes = String.format("%02d", monthOfYear+1);
                    String fecha = dia+"/"+mes+"/"+year;
                    btnFechaNacimiento.setText(fecha);
                }
            }, years, months, days);
            datePickerDialog.show();
    }
    /**
     * Shows a full-screen, focusable popup over the given view and dims the window behind it. With
     * t 1 it asks whether to register for CoDi: yes opens QrRegistrod, no calls itself again with
     * t 2, which shows a confirmation and a Finalizar button that closes the activity. Any other
     * value of t shows the layout without changing its texts or buttons.
     */
    public void preguntaCodiWallet(View view, int t) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.activity_qr_modal, null);

        // Software rendering is forced for the popup's view.
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Button btnAceptarCodi = (Button) popupView.findViewById(R.id.btnAceptarCodi);
        MaterialButton btnWallets = (MaterialButton) popupView.findViewById(R.id.btnWallets);
        TextView tvExitosa = (TextView) popupView.findViewById(R.id.tvExitosa);
        TextView tvLeyenda = (TextView) popupView.findViewById(R.id.tvLeyenda);
        if(t==1){
            tvExitosa.setVisibility(View.GONE);
            tvLeyenda.setVisibility(View.VISIBLE);
            tvLeyenda.setText("¿Deseas recibir pagos \ncon CoDi?");
            btnAceptarCodi.setText("Sí, deseo registrarme");
            btnAceptarCodi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                    startActivityForResult(new Intent(QrRegistroa.this, QrRegistrod.class),STATIC_CERRAR_ACTIVITY);
                }
            });
            btnWallets.setText("No, sólo recibiré wallets");
            btnWallets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getWindow().getAttributes();
                    layoutParams.alpha = 1.0f;
                    getWindow().setAttributes(layoutParams);
                    preguntaCodiWallet(view,2);
                }
            });
        }
        else if(t==2){
            tvExitosa.setVisibility(View.VISIBLE);
            tvLeyenda.setText("En breve recibirás una \nllamada de uno de \nnuestros asesores.");
            tvLeyenda.setVisibility(View.VISIBLE);
            btnAceptarCodi.setVisibility(View.GONE);
            btnWallets.setVisibility(View.VISIBLE);
            btnWallets.setText("Finalizar");
            btnWallets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    finish();
                }
            });
        }
        // The field is replaced on every call, so the click handlers always dismiss the popup
        // created most recently.
        popupWindow = new PopupWindow( popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getWindow().getAttributes();
        // Dims the activity to 30% while the popup is open; the t 1 handlers restore it to 1.0
        // before moving on.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }
}
