/*
 * Collects a person's name, shop type, phone, email and postal-code address in a form, and sends
 * them as JSON through the Cws GetOperation call. On creation the activity binds its views and
 * starts a background fetch of shop types, which fills the acGiroTienda spinner. Typing a
 * five-digit postal code starts a second background lookup that fills the state, municipality and
 * neighborhood spinner and sets b_cp. The spinners' selection listeners write tipoNegocio,
 * tipoNegocioID and nombreColonia, which the send button later reads for validation and for
 * building the JSON. All three tasks share the dialogo field for their progress dialog.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuieresSimsActivity extends AppCompatActivity {

    ImageView thumbnail_view;
    Spinner acColonia,acGiroTienda;
    AutoCompleteTextView acMunicipio, acMunicipioNegocio;
    TextInputEditText etNombre, etSegundoNombre, etPaterno, etMaterno, etEmail, etTiempoVivienda, etCodigoPostal, etEstado;
    TextInputEditText etCalle,etExterior,etInterior,etNombreNegocio,etCalleNegocio,etExteriorNegocio,etInteriorNegocio,etRFCNegocio,etTelefonoNegocio,etEstadoNegocio,etCodigoPostalNegocio,etVentaPromedio,etTiempoNegocio;
    TextView btnEnviar;
    /**
     * Each task's onPreExecute puts a new progress dialog here, and its onPostExecute dismisses
     * whichever dialog the field holds at that moment.
     */
    private ProgressDialog dialogo;
    TextInputEditText etTelefono;
    TextInputLayout etNombreV,etPaternoV,etMaternoV;
    /**
     * The watcher sets codigoPostal before each lookup. enlaceControles loads username, IMEI and
     * tocken from the application object, and every GetOperation call sends them.
     */
    String codigoPostal="", username = "", IMEI = "", tocken = "",Estado;
    String EstadoID = "", nombreColonia="", coloniaMunicipio="";
    /**
     * Both stay null until the shop-type spinner reports a selection, and its listener always sets
     * the two together.
     */
    String tipoNegocio, tipoNegocioID;
    FuncionesGenerales fg;
    Cws c = new Cws();
    /**
     * Becomes true only when a postal-code lookup returns a state other than "NULL", and false
     * when one fails or returns "NULL". Submission requires it to be true.
     */
    boolean b_cp;
    /*
    variables para cargar datos
    */
    ArrayList<String> listaColonias;
    /**
     * listaColonias and listaColoniasID are parallel: index i of one matches index i of the other,
     * and index 0 holds the placeholder with ID "0".
     */
    ArrayList<String> listaColoniasID;
    ArrayList<String> listaColoniasNegocio;
    ArrayList<String> listaColoniasIDNegocio;
    /**
     * The shop-type lists are parallel in the same way, with the placeholder at index 0.
     */
    ArrayList<String> listaTipoNegocioID,listaTipoNegocio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quieres_sims);
        // Must run before any listener is attached below, because it is what assigns the view
        // fields those calls use.
        enlaceControles();
        // The header image acts as a back button.
        thumbnail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        fg = new FuncionesGenerales();
        b_cp=false;
        // Rejects a whole inserted chunk if any of its characters is neither a letter nor a space.
        // Returning "" drops the chunk; returning null keeps it. For example, pasting "Ana1"
        // inserts nothing, while typing "Ana" is accepted.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i)) && !(source.charAt(i) == ' ')) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Only the first name and the two surnames get this filter.
        etNombre.setFilters(new InputFilter[]{filter});
        etPaterno.setFilters(new InputFilter[]{filter});
        etMaterno.setFilters(new InputFilter[]{filter});
        etCodigoPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly five characters triggers a lookup. Any other length, such as deleting
                // back to four digits, only clears the state, municipality and neighborhood
                // spinner. On a lookup, limpiarColonias runs at once on the UI thread, before the
                // task returns, so stale data is gone until onPostExecute fills in the new values.
                if (s.toString().length() == 5) {
                    codigoPostal = s.toString();
                    // The argument passed here goes unused by doInBackground, which reads the
                    // codigoPostal field instead.
                    new asyncGetCP().execute(codigoPostal);
                    limpiarColonias();
                } else {
                    limpiarColonias();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        btnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // colonia comes from nombreColonia, which the neighborhood listener sets and which
                // is empty for the placeholder.
                String nombre = etNombre.getText().toString().trim();
                String paterno = etPaterno.getText().toString().trim();
                String materno = etMaterno.getText().toString().trim();
                String giro = tipoNegocio;
                String telefono = etTelefono.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String cp = etCodigoPostal.getText().toString().trim();
                String colonia = nombreColonia.trim();
                String estado = etEstado.getText().toString().trim();
                String municipio = acMunicipio.getText().toString();
                // The checks run in order and only the first failure is shown. Each name part must
                // be at least three characters after trimming.
                if (nombre.length() < 3 || !fg.validateSoloLetras(nombre)) {
                    MensajeAlerta("Aviso", "Nombre inválido", false);
                } else if (paterno.length() < 3 || !fg.validateSoloLetras(paterno)) {
                    MensajeAlerta("Aviso", "Apellido paterno inválido", false);
                } else if (materno.length() < 3 || !fg.validateSoloLetras(materno)) {
                    MensajeAlerta("Aviso", "Apellido materno inválido", false);
                } else if (tipoNegocioID == null || tipoNegocioID.equals("0")) {
                    MensajeAlerta("Aviso", "Seleccionar tipo del negocio", false);
                } else if (giro.equals("NINGUNO")) {
                    MensajeAlerta("Aviso", "Giro del negocio inválido", false);
                } else if (telefono.length() != 14) {
                    MensajeAlerta("Aviso", "Teléfono inválido", false);
                } else if (!fg.validateEmail(etEmail.getText().toString().trim())) {
                    MensajeAlerta("Aviso", "Email inválido.\n\n" + etEmail.getText().toString(), false);
                } else if (cp.length() != 5 || !fg.validateSoloNumero(cp) || b_cp==false) {
                    MensajeAlerta("Aviso", "Código Postal inválido", false);
                } else {
                    // Values are quoted so that user text cannot break the JSON structure
                    String json = "{" +
                            "\"Name\":" + JSONObject.quote(nombre) + "," +
                            "\"Lastname\":" + JSONObject.quote(paterno) + "," +
                            "\"MaternalLastname\":" + JSONObject.quote(materno) + "," +
                            "\"ShopType\":" + JSONObject.quote(giro) + "," +
                            "\"PhoneNumber\":" + JSONObject.quote(telefono) + "," +
                            "\"Email\":" + JSONObject.quote(email) + "," +
                            "\"ZipCode\":" + JSONObject.quote(cp) + "," +
                            "\"Neighborhood\":" + JSONObject.quote(colonia) + "," +
                            "\"State\":" + JSONObject.quote(estado) + "," +
                            "\"City\":" + JSONObject.quote(municipio) + "," +
                            "\"AP\":\"ANDROID\"" +
                            "}";
                    // The JSON goes in through the constructor, because execute is called with no
                    // parameters.
                    new asyncEnviarDatos(json).execute();
                }
            }
        });
        // The shop-type fetch starts once all listeners are in place.
        new asyncGetCat().execute();
    }

    /**
     * Clears the state, municipality and neighborhood spinner. b_cp is left unchanged here; the
     * next lookup resets it, and the length check at submit covers a shortened code.
     */
    private void limpiarColonias() {
        etEstado.setText("");
        acMunicipio.setText("");
        acColonia.setAdapter(null);
    }

    private void enlaceControles() {
        btnEnviar = (TextView) findViewById(R.id.btnEnviar);
        etNombre = (TextInputEditText) findViewById(R.id.etNombre);
        etSegundoNombre = (TextInputEditText) findViewById(R.id.etSegundoNombre);
        etPaterno = (TextInputEditText) findViewById(R.id.etPaterno);
        etMaterno = (TextInputEditText) findViewById(R.id.etMaterno);
        etEmail = (TextInputEditText) findViewById(R.id.etEmail);
        etCodigoPostal = (TextInputEditText) findViewById(R.id.etCodigoPostal);
        etEstado = (TextInputEditText) findViewById(R.id.etEstado);
        etCalle = (TextInputEditText) findViewById(R.id.etCalle);
        etExterior = (TextInputEditText) findViewById(R.id.etExterior);
        etInterior = (TextInputEditText) findViewById(R.id.etInterior);
        acGiroTienda = (Spinner) findViewById(R.id.acGiroTienda);
        acMunicipio = (AutoCompleteTextView) findViewById(R.id.acMunicipio);
        acMunicipioNegocio = (AutoCompleteTextView) findViewById(R.id.acMunicipioNegocio);
        acColonia = (Spinner) findViewById(R.id.acColonia);
        etTelefono = (TextInputEditText) findViewById(R.id.etTelefono);
        // Formats the phone field as five groups of two digits separated by spaces. Its value
        // listener only logs the raw value and completion flag.
        MaskedTextChangedListener listener1 = new MaskedTextChangedListener(
                "[00] [00] [00] [00] [00]",
                etTelefono,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean d,String rv) {
                        Log.d("MainActivity", rv);
                        Log.d("MainActivity", String.valueOf(d));
                    }
                }
        );
        etTelefono.addTextChangedListener(listener1);
        etNombreV =(TextInputLayout)findViewById(R.id.etNombreV);
        etPaternoV =(TextInputLayout)findViewById(R.id.etPaternoV);
        etMaternoV =(TextInputLayout)findViewById(R.id.etMaternoV);
        // Requires the application object to be a MyVariables, otherwise this cast throws.
        username = ((MyVariables) this.getApplication()).getUsuario();
        IMEI = ((MyVariables) this.getApplication()).getIMEI();
        tocken = ((MyVariables) this.getApplication()).getTocken();
        thumbnail_view = (ImageView) findViewById(R.id.thumbnail_view);
    }

    /**
     * Fetches the shop-type catalog. The result is a two-element array: the response code as text,
     * then the message or an error text.
     */
    class asyncGetCat extends AsyncTask<String[], String, String[]> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = new ProgressDialog(QuieresSimsActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... params) {
            String[] resultado = new String[2];
            try {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // Operation 4200 sends empty values for every other argument. Its response message
                // is parsed below as an object holding a ShopType array.
                respuesta = c.GetOperation(username, IMEI, tocken, "", "", "", 4200,"");
                resultado[0] = String.valueOf(respuesta.rcode);
                resultado[1] = respuesta.mensaje;
            } catch (Exception ex) {
                // Any exception becomes code "-1" with a fixed message. onPostExecute does not
                // show that message.
                resultado[0] = String.valueOf("-1");
                resultado[1] = "Por el momento no se pudo obtener la lista de negocios";
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(final String[] result) {
            dialogo.dismiss();
            listaTipoNegocio = new ArrayList<>();
            listaTipoNegocioID = new ArrayList<>();
            // Only code "0" is parsed. For any other code the lists stay empty and no adapter is
            // set, so the spinner stays blank.
            if (result[0].equals("0")) {
                try {
                    JSONObject jsonObject = new JSONObject(result[1]);
                    JSONArray jsonArray = jsonObject.getJSONArray("ShopType");
                    JSONObject j;
                    // The placeholder gets ID "0", which submission rejects.
                    listaTipoNegocio.add(0, "SELECCIONAR TIPO NEGOCIO");
                    listaTipoNegocioID.add(0, "0");
                    // The loop starts at 1, so array element i lands at list index i just after
                    // the placeholder. Array element 0 is not added.
                    for (int i = 1; i < jsonArray.length(); i++) {
                        j = jsonArray.getJSONObject(i);
                        String tipoNegocioIDTemporal = j.getString("ID");
                        String tipoNegocioTemporal = j.getString("ShopType").toUpperCase();
                        listaTipoNegocio.add(i, tipoNegocioTemporal);
                        listaTipoNegocioID.add(i, tipoNegocioIDTemporal);
                    }
                    if (listaTipoNegocio.size() <= 0) {
                        Log.i("acGiroTienda","No hay negocios");
                    } else {
                        acGiroTienda.setAdapter(new ArrayAdapter<String>(QuieresSimsActivity.this, R.layout.spinner_datos, listaTipoNegocio));
                        acGiroTienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The spinner position indexes both parallel lists directly.
                                tipoNegocioID = listaTipoNegocioID.get(i);
                                tipoNegocio = listaTipoNegocio.get(i);
                                Log.i("acGiroTienda","tipoNegocioID: "+tipoNegocioID+" tipoNegocio: "+tipoNegocio);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks up a postal code. doInBackground returns the response message when rcode is 0 and "-1"
     * otherwise, including when an exception occurs.
     */
    class asyncGetCP extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = new ProgressDialog(QuieresSimsActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String resultado = "-1";
            try {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // Operation 9 sends the postal code in the sixth argument.
                respuesta = c.GetOperation(username, IMEI, tocken, "", "", codigoPostal, 9,"");
                String codigo = String.valueOf(respuesta.rcode);
                String Mensaje = respuesta.mensaje;
                if (respuesta.rcode == 0) {
                    resultado = respuesta.mensaje;
                }
            } catch (Exception ex) {
                resultado = "-1";
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(final String result) {
            dialogo.dismiss();
            // Cleared first so that any path which does not reach a valid entry leaves the code
            // marked invalid.
            b_cp=false;
            // On failure the code text turns to the rosa color and nothing else is filled.
            if (result == "-1") {
                etCodigoPostal.setTextColor(getResources().getColor(R.color.rosa));
            } else {
                try {
                    // Expects an object whose "cp" array holds entries with "estado", "municipio"
                    // and "colonias". The "colonias" value is a string that itself contains a JSON
                    // array.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("cp");
                    JSONObject j;
                    listaColonias = new ArrayList<>();
                    listaColoniasID = new ArrayList<>();
                    String idTemporal, coloniaTemporal;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        j = jsonArray.getJSONObject(i);
                        // An estado of "NULL" in any letter case marks the field with an error and
                        // returns before any adapter is set, so the spinner stays as
                        // limpiarColonias left it.
                        if (j.getString("estado").toUpperCase().equals("NULL")) {
                            etCodigoPostal.setError("Código Postal inválido");
                            b_cp=false;
                            return;
                        } else {
                            // Each valid entry writes the state and municipality, so a later entry
                            // overwrites an earlier one.
                            b_cp=true;
                            etEstado.setText(j.getString("estado").toUpperCase());
                            acMunicipio.setText(j.getString("municipio"));
                            listaColonias.add(0, "SELECCIONAR COLONIA");
                            listaColoniasID.add(0, "0");
                            // The neighborhoods arrive as text, so they are parsed again into an
                            // array of objects with "id" and "colonia".
                            JSONArray jsonArrayColonias = new JSONArray(j.getString("colonias"));
                            JSONObject jsonObjectColonia;
                            for (int j2 = 0; j2 < jsonArrayColonias.length(); j2++) {
                                jsonObjectColonia = jsonArrayColonias.getJSONObject(j2);
                                idTemporal = jsonObjectColonia.getString("id");
                                coloniaTemporal = jsonObjectColonia.getString("colonia").toUpperCase();
                                // The name and ID are appended in the same step, which keeps the
                                // two lists parallel.
                                listaColonias.add(coloniaTemporal);
                                listaColoniasID.add(idTemporal);
                                if (acColonia.equals(idTemporal)){
                                    nombreColonia=listaColonias.get(i);
                                }
                            }
                        }
                    }
                    if (listaColonias.size() > 0) {
                        acColonia.setAdapter(new ArrayAdapter<String>(QuieresSimsActivity.this, R.layout.spinner_datos, listaColonias));
                        acColonia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                coloniaMunicipio = listaColoniasID.get(i);
                                // Index 0 is the placeholder, so it maps to an empty name. The
                                // submitted neighborhood is then empty, while the ID "0" is kept.
                                nombreColonia = i == 0 ? "" : listaColonias.get(i);
                                Log.i("spcolonias","nombreColonia: "+nombreColonia+" coloniaMunicipio: "+coloniaMunicipio);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }
                    // Clears the fields again if the state text ended up as "null" in either
                    // spelling.
                    if (etEstado.getText().toString().equals("null") || etEstado.getText().toString().equals("NULL")) {
                        limpiarColonias();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Submits the form JSON and reports the server's answer in an alert.
     */
    class asyncEnviarDatos extends AsyncTask<String[], String, String[]> {
        private final String _json;

        asyncEnviarDatos(String json){
            _json = json;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogo = new ProgressDialog(QuieresSimsActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String[]... params) {
            String[] resultado = new String[2];
            try {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // Operation 4201 carries the form JSON in the fourth argument.
                respuesta = c.GetOperation(username, IMEI, tocken, this._json, "", "", 4201,"");
                resultado[0] = String.valueOf(respuesta.rcode);
                resultado[1] = respuesta.mensaje;
            } catch (Exception ex) {
                // On an exception the fixed retry text is what the alert shows.
                resultado[0] = String.valueOf("-1");
                resultado[1] = "No se logró enviar la información, favor de intentar más tarde.";
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(final String[] result) {
            dialogo.dismiss();
            // On code "0", the message is parsed as JSON and its "Message" field is shown with
            // salir true, so the activity closes when the user taps Aceptar. A JSONException here
            // is only logged and shows no dialog. For any other code the raw message is shown and
            // the form stays open.
            if (result[0].equals("0")) {
                try{
                    JSONObject ja=new JSONObject(result[1]);
                    String rMensaje = ja.getString("Message");
                    MensajeAlerta("Aviso", rMensaje, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                MensajeAlerta("Aviso", result[1], false);
            }
        }
    }

    /**
     * Shows a modal alert that only its Aceptar button can close. When salir is true, that button
     * also finishes the activity.
     */
    public void MensajeAlerta(String tit, String msn,boolean salir) {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setMessage(msn)
                .setCancelable(false)
                .setTitle(tit)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int which) {
                        dialogo1.dismiss();
                        if (salir){
                            finish();
                        }
                    }
                })
                .create();
        // Builder.show builds a dialog and displays it, so the earlier create result is not
        // needed.
        dialogo.show();
    }
}
