/*
 * Collects a delivery address for the cart, filling state, municipality and neighbourhood choices
 * from a postal-code lookup and then saving the address through the Cws service. The postal-code
 * button starts asyncGetCP (operation 9), whose reply fills the state and municipality fields and
 * the neighbourhood spinner. Choosing a spinner item stores its id in ddlColonia, which the save
 * button requires along with every other field before it serialises the form to JSON for
 * asyncPutDirCar (operation 1002). Both tasks share the service instance and the dialogo field.
 * Each reports through MensajeAlerta, or through CerrarApp for reply codes 100, 101 and 51.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Carrito_add_direccion extends Activity {
    EditText txtCalle, txtNumExt, txtNumInt,txtCodigoPostal;
    EditText txtEstado,txtMunicipio,txtEntreCalles,txtTelefono;
    EditText txtReferencia;
    /**
     * Single service instance used by both background tasks.
     */
    Cws service = new Cws();
    /**
     * Parallel to listaColoniasID: the label at position i in the spinner has the id at position i
     * there; both lists are rebuilt on each successful lookup.
     */
    ArrayList<String> listaColonias;
    ArrayList<String> listaColoniasID;
    Spinner spColonias;
    /**
     * Written only by the spinner listener, so it stays "" until a lookup has filled the spinner
     * and an item is selected; a later lookup does not clear it.
     */
    String ddlColonia = "";
    private Context context;
    private asyncPutDirCar AsyncronoInsertarDireccion;
    /**
     * Holds whichever progress dialog was shown last; each task's onPostExecute dismisses it
     * through this field.
     */
    private ProgressDialog dialogo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_add_direccion);
        // Kept so the tasks and listeners can build dialogs on this activity.
        context = this;
        txtEstado=(EditText)findViewById(R.id.txtEstado);
        txtMunicipio=(EditText)findViewById(R.id.txtMunicipio);
        txtEntreCalles=(EditText)findViewById(R.id.txtEntreCalles);
        txtTelefono=(EditText)findViewById(R.id.txtTelefono);
        spColonias =(Spinner)findViewById(R.id.spColonias);
        txtCodigoPostal=(EditText)findViewById(R.id.txtCP);
        txtCalle=(EditText)findViewById(R.id.txtCalle);
        txtNumExt=(EditText)findViewById(R.id.txtNumExt);
        txtNumInt=(EditText)findViewById(R.id.txtNumInt);
        txtReferencia = (EditText)findViewById(R.id.txtReferencia);
        ImageView BtnBackHeader = (ImageView) findViewById(R.id.thumbnail_view);
        // The header image acts as a back button that just closes this screen.
        BtnBackHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Carrito_add_direccion.this.finish();
            }
        });
    }
    /**
     * The postal code is read from the field when doInBackground runs, not when the button is
     * pressed.
     */
    public void onclick_validarCP(View view){
        asyncGetCP AsyncronoGetCP = new asyncGetCP();
        AsyncronoGetCP.execute();
    }
    /**
     * With altFinalizar true, pressing Aceptar closes the whole activity; otherwise only the
     * dialog closes and the form stays editable.
     */
    private void MensajeAlerta(String lblTitulo, String lblMensaje,final boolean altFinalizar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(lblMensaje).setTitle(lblTitulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (altFinalizar) {
                            Carrito_add_direccion.this.finish();
                        }else{
                            dialog.dismiss();
                        }
                    }

                }).create();
        builder.show();
    }
    /**
     * Used for the session-ending reply codes: pressing Aceptar sends the user back to
     * MainActivity.
     */
    private void CerrarApp(String lblTitulo, String lblMensaje){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(lblMensaje)
                .setTitle(lblTitulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity needs API 16; on older devices MainActivity is started on
                        // top of the existing activities instead.
                        if (Build.VERSION.SDK_INT >= 16)                finishAffinity();
                        Intent intento = new Intent(Carrito_add_direccion.this,MainActivity.class);
                        startActivity(intento);
                    }
                }).create();
        builder.show();
    }
    /**
     * Checks run in a fixed order and the first failure shows its alert and returns, so the user
     * sees one problem at a time and nothing is sent.
     */
    public void onClick_GuardarDireccion(View v){

        //VALIDACION COD POSTAL
        if (txtCodigoPostal.getText().toString().trim().equals("") | txtCodigoPostal.length()!=5) {
            MensajeAlerta( "Aviso", "Favor de validar tu código postal",false);
            return;
        }
        // Requires at least three characters: "Av" is rejected, "Oak" accepted.
        if (txtCalle.getText().toString().trim().equals("")| txtCalle.length()<=2) {
            MensajeAlerta( "Aviso", "Debes escribir una calle válida",false);
            return;
        }
        if (txtNumExt.getText().toString().trim().equals("")) {
            MensajeAlerta( "Aviso", "Debes escribir un número exterior",false);
            return;
        }
        if (txtNumInt.getText().toString().trim().equals("")) {
            MensajeAlerta("Aviso","Debes escribir un número interior",false);
            return;
        }
        // "" means no neighbourhood has been chosen since the screen opened.
        if((ddlColonia.trim().equals("0") | ddlColonia.trim().equals(""))){
            MensajeAlerta( "Aviso", "Debes seleccionar una colonia",false);
            return;
        }
        // Exactly ten characters are required.
        if (txtTelefono.getText().toString().trim().equals("") | txtTelefono.length()!=10) {
            MensajeAlerta( "Aviso", "Debes escribir un teléfono válido",false);
            return;
        }
        if (txtEntreCalles.getText().toString().trim().equals("")) {
            MensajeAlerta( "Aviso", "Debes escribir la descripción entre calles",false);
            return;
        }
        if (txtReferencia.getText().toString().trim().equals("")) {
            MensajeAlerta( "Aviso", "Debes escribir una referencia de tu dirección",false);
            return;
        }
        // These keys form the request body for operation 1002.
        JSONObject objeto = new JSONObject();
        try {
            objeto.put("calle", txtCalle.getText());
            objeto.put("NumeroExterior",txtNumExt.getText());
            objeto.put("NumeroInterior",txtNumInt.getText());
            objeto.put("ddlColonia",ddlColonia);
            objeto.put("CodigoPostal",txtCodigoPostal.getText());
            objeto.put("txtTelefono",txtTelefono.getText());
            objeto.put("txtEntreCalles",txtEntreCalles.getText());
            objeto.put("txtReferencia",txtReferencia.getText());
            AsyncronoInsertarDireccion = new asyncPutDirCar(objeto.toString());
            AsyncronoInsertarDireccion.execute();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks up a postal code and fills the state, municipality and neighbourhood choices from the
     * reply.
     */
    class asyncGetCP extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            dialogo  = ProgressDialog.show(context, "Por favor espere...", "Obteniedo informacion", false, false);
        }
        @Override
        protected String doInBackground(String... params) {
            Cws.GetOperationResponse result = new Cws.GetOperationResponse();
            try {
                // The postal code goes in the sixth argument with operation code 9; the other
                // request strings are empty.
                result = service.GetOperation(
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getUsuario(),
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getIMEI(),
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getTocken(),
                        "",
                        "",
                        txtCodigoPostal.getText().toString(),
                        9,
                        "");
                // A nonzero code comes back as "code©message", while success returns only the
                // message, which is the JSON body with no code prefix.
                if (result.rcode!=0){
                    return result.rcode + "©" + result.mensaje;
                }else {
                    return result.mensaje;
                }
            } catch (Exception ex) {
                return "err";
            }
        }
        @Override
        protected void onPostExecute(String resulMensaje) {
            // With limit 2, any further "©" stays inside the message part.
            String[] lblresultado = resulMensaje.split("©", 2);
            dialogo.dismiss();
            // Example: "100©text" splits into ["100","text"] and goes to CerrarApp; "-3©text"
            // matches the number pattern and shows an alert; a success reply "{...}" gives one
            // element and falls through to JSON parsing. An "err" connection failure closes the
            // activity on Aceptar.
            if (resulMensaje.equals("err")) {MensajeAlerta("Aviso", "Validar la conexión y volver a intentar.",true);
            }else if(lblresultado[0].equals("100") | lblresultado[0].equals("101") | lblresultado[0].equals("51")){CerrarApp("Aviso", lblresultado[1]);}
            else if (lblresultado.length > 1 && lblresultado[0].matches("-?\\d+")) {MensajeAlerta("Aviso", lblresultado[1], false);}
            else {try {
                JSONObject jsonObj = new JSONObject(resulMensaje);
                JSONArray jsonColonias = jsonObj.getJSONArray("cp");
                listaColonias = new ArrayList<String>();
                listaColoniasID = new ArrayList<String>();
                // Each "cp" entry overwrites the state and municipality fields, so the last
                // entry's values remain.
                for (int i = 0; i < jsonColonias.length(); i++) {
                    JSONObject jsoncolo = jsonColonias.getJSONObject(i);
                    txtEstado.setText(jsoncolo.getString("estado"));
                    txtMunicipio.setText(jsoncolo.getString("municipio"));
                    // "colonias" holds a JSON array encoded as a string, so it is parsed a second
                    // time.
                    JSONArray jsoncolonias = new JSONArray(jsoncolo.getString("colonias"));
                    for (int ii = 0; ii < jsoncolonias.length(); ii++) {
                        JSONObject jsoncolonia = jsoncolonias.getJSONObject(ii);
                        String id = jsoncolonia.getString("id");
                        String colonia = jsoncolonia.getString("colonia");
                        // Inserting at the same index in both lists keeps each id aligned with its
                        // spinner label.
                        listaColonias.add(ii, colonia);
                        listaColoniasID.add(ii,id);
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.textview_spinner_datos, listaColonias);
                spColonias.setAdapter(adapter);
                spColonias.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Maps the spinner position back to the neighbourhood id that the save
                        // step sends.
                        ddlColonia = ""+listaColoniasID.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }catch (JSONException e){
                // If parsing fails before setAdapter, the spinner keeps its previous items and
                // listener.
                e.printStackTrace();
            }}
        }
    }
    /**
     * Sends the validated address JSON as operation 1002 and reports the server's reply.
     */
    class asyncPutDirCar extends AsyncTask<String, String, String> {
        private final String Json;
        asyncPutDirCar(String json){
            Json = json;
        }
        @Override
        protected void onPreExecute() {
            dialogo  = ProgressDialog.show(context, "Por favor espere...", "Guardando información", false, false);
        }
        @Override
        protected String doInBackground(String... params) {
            Cws.GetOperationResponse result = new Cws.GetOperationResponse();
            try {
                result = service.GetOperation(
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getUsuario(),
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getIMEI(),
                        ((MyVariables) Carrito_add_direccion.this.getApplication()).getTocken(),
                        Json,
                        "",
                        "",
                        1002,
                        "");
                // Both branches use the "code©message" format, so onPostExecute can always split
                // the code from the message.
                if (result.rcode!=0) {
                    return result.rcode + "©" + result.mensaje;
                }else{

                    return result.rcode + "©" + result.mensaje;
                }
            } catch (Exception ex) {
                return "err";
            }
        }
        @Override
        protected void onPostExecute(String resultado) {
            dialogo.dismiss();
            // Unlike the lookup, a connection failure here leaves the form open so the user can
            // retry.
            if (resultado.equals("err")) {
                MensajeAlerta("Aviso", "Validar la conexión y volver a intentar.", false);
                return;
            }
            String[] lblresultado = resultado.split("©", 2);
            // Without a limit, a message that contains "©" is cut at that character.
            String[] lblresultados = resultado.split("©");

            // Code 0 means saved; the message part is JSON whose "insertDirCar" array carries the
            // text to show.
            if(lblresultados[0].equals("0")){
                String mensaje="";
                try {
                    //Obtener mensaje retorno
                    JSONObject jsonObj = new JSONObject(lblresultado[1]);
                    JSONArray jsonobtenerPrecargadasa = jsonObj.getJSONArray("insertDirCar");
                    // If the array has several entries, only the last "mensaje" is kept.
                    for (int i = 0; i < jsonobtenerPrecargadasa.length(); i++) {
                        JSONObject jsoncodigodetalle = jsonobtenerPrecargadasa.getJSONObject(i);
                        mensaje=jsoncodigodetalle.getString("mensaje");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shown even when parsing failed, in which case the text is empty. Pressing
                // Aceptar closes the activity.
                MensajeAlerta("Aviso",mensaje,true);
            }
            else if(lblresultado[0].equals("100") | lblresultado[0].equals("101") | lblresultado[0].equals("51")) {CerrarApp("Aviso", lblresultado[1]);}
            else {MensajeAlerta("Aviso",lblresultados[1],false);}
        }
    }
}
