/*
 * Collects an address (postal code, state, municipality, colonia, street, exterior and interior
 * number) and returns it to the calling screen as intent extras. Each time the screen resumes,
 * asyncGetEntitieQR asks Cws for operation 2002 and, when rcode is "0", prefills the form from the
 * first JSON object it returns. Typing a five-character postal code stores it in the application
 * object and starts asyncGetCP, which fills state, municipality and the colonia spinner. Choosing
 * a spinner item sets coloniaMunicipio, which the Next button needs before it accepts the form.
 * Both tasks share the dialogo field.
 */
package elraro.apppagaqui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrRegistrob extends AppCompatActivity {

    EditText etCp,etEstado,etDelegacion,etCalle,etExterior,etInterior;
    Spinner spColonias;
    ImageView btnFlechaRegresar;
    private ProgressDialog dialogo;
    TextView txtMensaje,btnSiguiente;

    /**
     * Parallel lists: the colonia name shown at spinner position i has its id at index i of
     * listaColoniasID.
     */
    ArrayList<String> listaColonias,listaColoniasID;
    /**
     * Id of the colonia chosen in the spinner; limpiarColonias resets it to empty, so a new postal
     * code always needs a new choice.
     */
    private String coloniaMunicipio="";
    /**
     * Id of the stored colonia, selected once the postal-code lookup has filled the list.
     */
    private String coloniaGuardada="";

    /**
     * Stays -1 until asyncGetEntitieQR loads an address, then takes the value kept in the
     * application object.
     */
    int Id_EntitieQR=-1;
    /**
     * Set to 0 when loading the stored address fails; otherwise stays -1.
     */
    int estado=-1;
    Cws c=new Cws();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_registrob);

        // Asks for the sensor variant of the current orientation, so the screen can turn upside
        // down but never switches between portrait and landscape.
        final int orientation = getResources().getConfiguration().orientation;
        if(orientation==Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if(orientation==Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        btnFlechaRegresar = (ImageView) findViewById(R.id.btnFlechaRegresar);
        btnFlechaRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 101 marks leaving by the back arrow, apart from the 102 used when
                // the form is accepted.
                setResult(101);
                onBackPressed();
            }
        });

        etCp=(EditText) findViewById(R.id.etCp);
        etEstado=(EditText) findViewById(R.id.etEstado);
        etDelegacion=(EditText) findViewById(R.id.etDelegacion);
        etCalle=(EditText) findViewById(R.id.etCalle);
        etExterior=(EditText) findViewById(R.id.etExterior);
        etInterior=(EditText) findViewById(R.id.etInterior);
        spColonias=(Spinner) findViewById(R.id.spColonias);
        txtMensaje=(TextView) findViewById(R.id.txtMensaje);

        btnSiguiente=(TextView) findViewById(R.id.btnSiguiente);
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                txtMensaje.setText("");
                // Checks run in order and only the first failure is shown, after hiding the
                // keyboard from that field. The postal code must be exactly five characters, e.g.
                // "0123" fails here.
                if (etCp.getText().toString().equals("") || etCp.getText().toString().length()!=5) {
                    imm.hideSoftInputFromWindow(etCp.getWindowToken(), 0);
                    txtMensaje.setText("Código Postal inválido");
                } else if (etEstado.getText().toString().equals("")) {
                    imm.hideSoftInputFromWindow(etEstado.getWindowToken(), 0);
                    txtMensaje.setText("Código Postal inválido");
                } else if (etDelegacion.getText().toString().equals("")) {
                    imm.hideSoftInputFromWindow(etDelegacion.getWindowToken(), 0);
                    txtMensaje.setText("Código Postal inválido");
                } else if (coloniaMunicipio.equals("") || coloniaMunicipio.equals("0")) {
                    imm.hideSoftInputFromWindow(etDelegacion.getWindowToken(), 0);
                    txtMensaje.setText("Seleccionar colonia");
                } else if (etCalle.getText().toString().equals("")) {
                    imm.hideSoftInputFromWindow(etCalle.getWindowToken(), 0);
                    txtMensaje.setText("Calle inválida");
                } else if (etExterior.getText().toString().equals("")) {
                    imm.hideSoftInputFromWindow(etExterior.getWindowToken(), 0);
                    txtMensaje.setText("Número exterior inválido");
                }
                else {
                    // Everything but the postal code and colonia id goes back upper-cased; the
                    // interior number is optional and may be empty.
                    Intent iReturn = new Intent();
                    iReturn.putExtra("etCp",etCp.getText().toString());
                    iReturn.putExtra("etEstado",etEstado.getText().toString().toUpperCase());
                    iReturn.putExtra("etDelegacion",etDelegacion.getText().toString().toUpperCase());
                    iReturn.putExtra("etCalle",etCalle.getText().toString().toUpperCase());
                    iReturn.putExtra("etExterior",etExterior.getText().toString().toUpperCase());
                    iReturn.putExtra("etInterior",etInterior.getText().toString().toUpperCase());
                    iReturn.putExtra("spColonias",coloniaMunicipio);
                    setResult(102, iReturn);
                    finish();
                }
            }
        });

        cargarListeners();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the stored address and
        // overwrites the fields.
        new asyncGetEntitieQR().execute();
    }

    /**
     * Clears everything derived from the postal code, so a colonia id from an earlier code cannot
     * be sent with a new one.
     */
    private void limpiarColonias(){
        coloniaMunicipio="";
        etEstado.setText("");
        etDelegacion.setText("");
        spColonias.setAdapter(null);
    }
    private void cargarListeners(){
        etCp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is saved in the application object first because asyncGetCP reads it
                // from there on its background thread. Any other length clears the derived fields,
                // e.g. deleting one digit of "01234".
                if (s.toString().length() == 5) {
                    ((MyVariables) getApplication()).setTxtCodigoPostal( s.toString());
                    limpiarColonias();

                    new asyncGetCP().execute();
                }else{
                    limpiarColonias();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    class asyncGetEntitieQR extends AsyncTask<String[],String,String[]>{
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrRegistrob.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected  String[]  doInBackground(String[]... opciones) {
            // If the call throws, the exception is dropped and both entries stay null;
            // "0".equals(null) is false, so onPostExecute takes the failure branch.
            String result[]=new String[2];
            try {
                Cws.GetOperationResponse objResponse=new Cws.GetOperationResponse();
                String Usuario=((MyVariables) getApplication()).getUsuario();
                String IMEI=((MyVariables) getApplication()).getIMEI();
                String Token=((MyVariables) getApplication()).getTocken();
                int noOperacion=2002;
                Thread.sleep(100);
                objResponse=c.GetOperation(Usuario,IMEI,Token,"","","",
                        noOperacion,"");
                // rcode is turned into a string so onPostExecute can compare it with "0"; mensaje
                // carries the JSON array on success.
                result[0]=objResponse.rcode+"";
                result[1]=objResponse.mensaje;

            } catch (Exception e) {
            }
            return result;
        }
        @Override
        protected void onPostExecute(String result[]) {
            // Kept aside because setting the postal code below starts asyncGetCP, which replaces dialogo.
            ProgressDialog dialogoCarga=dialogo;
            dialogoCarga.dismiss();
            if("0".equals(result[0])){
                Log.i("QRXX","Llenar Datos");
                Log.i("QRXX","Json: "+result[1]);

                try {
                    JSONArray js=new JSONArray(result[1]);
                    JSONObject obj3=js.getJSONObject(0);

                    // Setting the postal code fires the TextWatcher, which starts asyncGetCP for a
                    // five-character code. Its onPostExecute also runs on the main thread, only
                    // after this method returns, so coloniaGuardada set below is already there
                    // when the lookup looks for it.
                    etCp.setText(obj3.getString("codigoPostal").trim());
                    etCalle.setText(obj3.getString("calle").trim().toUpperCase());
                    etExterior.setText(obj3.getString("exterior").trim().toUpperCase());
                    etInterior.setText(obj3.getString("interior").trim().toUpperCase());
                    Id_EntitieQR=((MyVariables) getApplication()).getId_EntitieQR();
                    // A missing or bad id_colonia is only logged; the rest of the address stays
                    // filled.
                    try{
                        coloniaGuardada=obj3.getString("id_colonia").trim();
                    }catch (Exception e){
                        Log.i("QRXX","Exception: "+e.getMessage());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else{
                Log.i("QRXX","Error, cerrar registro y que intente de nuevo mas tarde");
                estado=0;
            }
            dialogoCarga.dismiss();
        }
    }
    class asyncGetCP extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrRegistrob.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected  String  doInBackground(String... distancia) {

            // Failures are returned as "err" plus the exception message, so onPostExecute can tell
            // them apart by prefix.
            String result = "";
            try {

                String user=((MyVariables) getApplication()).getUsuario();
                String pass=((MyVariables) getApplication()).getPassword();
                String cp=((MyVariables) getApplication()).getTxtCodigoPostal();
                result=new comunWS().llamarGetCP(user,pass,cp);
            } catch (Exception e) {
                result="err"+e.getMessage();
            }
            return result;


        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            if (result.startsWith("err")) {
                // On failure only the postal code is colored; the fields limpiarColonias cleared
                // stay empty.
                etCp.setTextColor(getResources().getColor(R.color.rosa));
            }
            else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray js=jsonObject.getJSONArray("cp");
                    listaColonias=new ArrayList<String>();
                    listaColoniasID=new ArrayList<String>();
                    // Each entry overwrites state and municipality, so the last entry's values
                    // remain. Colonias are inserted at index f, not appended: entries with [A,B]
                    // then [C,D] give [C,D,A,B], and the id list is built with the same indices,
                    // so names and ids stay aligned.
                    for(int i=0;i<js.length();i++){
                        JSONObject obj3 = js.getJSONObject(i);
                        etEstado.setText(obj3.getString("estado").toUpperCase());
                        etDelegacion.setText(obj3.getString("municipio"));
                        // colonias is read as a string and parsed again as a JSON array.
                        JSONArray arrayColonias=new JSONArray(obj3.getString("colonias"));
                        for(int f=0;f<arrayColonias.length();f++){
                            JSONObject objColonias = arrayColonias.getJSONObject(f);
                            String id=objColonias.getString("id");
                            String nombre=objColonias.getString("colonia").toUpperCase();
                            listaColonias.add(f,nombre);
                            listaColoniasID.add(f,id);
                        }
                    }
                    if(listaColonias.size()>0){
                        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(QrRegistrob.this,R.layout.textview_spinner_datos, listaColonias);
                        spColonias.setAdapter(dataAdapter);
                        // The stored id is looked up in the id list to get its spinner position;
                        // -1 (not found or nothing stored) leaves the default selection. It is
                        // then cleared so later postal codes typed by the user do not reselect it.
                        int posGuardada=listaColoniasID.indexOf(coloniaGuardada);
                        if(posGuardada>=0){
                            spColonias.setSelection(posGuardada);
                        }
                        coloniaGuardada="";
                        spColonias.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position, long id) {
                                Log.d("spcolonias","position: "+position+" id:"+id);
                                // The position maps to the id at the same index of
                                // listaColoniasID; focus then moves to the street field.
                                coloniaMunicipio=listaColoniasID.get(position);
                                etCalle.requestFocus();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    }
                    // A JSON null state comes back from getString as the text "null", which is
                    // cleared along with the municipality.
                    if(etEstado.getText().toString().equals("null")){
                        etEstado.setText("");
                        etDelegacion.setText("");
                    }
                    // A state name of ten or more characters is drawn at size 15, shorter ones at
                    // 20.
                    if(etEstado.getText().length()>=10){
                        etEstado.setTextSize(15);
                    }
                    else{
                        etEstado.setTextSize(20);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
