/*
 * Collects an address form and copies each typed value into the shared MyVariables application
 * object as it changes. When the postal code field reaches five characters, the typed code is
 * stored and an asyncGetCP task runs. That task calls comunWS().llamarGetCP with the stored user
 * and password under a blocking progress dialog. On success it fills the state and municipality
 * fields and the colonies spinner, and selecting a colony stores its matching ID. A fixed
 * road-type list fills the second spinner, whose selected position is stored. The host activity's
 * btnSiguiente is relabelled "ENVIAR" whenever the view is created.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_rfc_direccion extends Fragment {

    /*Objetos*/
    EditText txtCalle,txtEstado,txtMunicipio,txtCodigoPostal,txtNoExterior,txtNoInterior,txtReferencia;
    private Context context;
    Spinner spColonias,spVialidades;

    private ProgressDialog dialogo;
    /**
     * Read from MyVariables in onCreateView and passed as credentials by asyncGetCP.
     */
    String mUsuario="",mPassword="";
    /*Variables*/
    ArrayList<String> listaColonias;
    /**
     * Index-aligned with listaColonias: the ID at position i belongs to the colony name at
     * position i, which is how a spinner position is turned into an ID.
     */
    ArrayList<String> listaColoniasID;
    ArrayList<String> listaVialidades;
    ArrayList<String> listaVialidadesID;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = container.getContext();
        mUsuario = ((MyVariables)getActivity().getApplication()).getUsuario();
        mPassword = ((MyVariables)getActivity().getApplication()).getPassword();

        View view=inflater.inflate(R.layout.fragment_rfc_direccion, container, false);

        txtCodigoPostal= view.findViewById(R.id.txtCP);
        // The tag string passed here is the key onTextChanged dispatches on, so it must match one
        // of the literals checked there exactly.
        asignarWatcher(txtCodigoPostal, "txtCodigoPostal");

        txtEstado= view.findViewById(R.id.txtEstado);
        txtMunicipio = view.findViewById(R.id.txtMunicipio);
        spColonias = view.findViewById(R.id.spColonias);
        cargarVialidades(view);
        txtCalle = view.findViewById(R.id.txtCalle);
        asignarWatcher(txtCalle, "txtCalle");

        txtNoExterior = view.findViewById(R.id.txtNoExterior);
        asignarWatcher(txtNoExterior, "txtNoExterior");

        txtNoInterior = view.findViewById(R.id.txtNoInterior);
        asignarWatcher(txtNoInterior, "txtNoInterior");

        txtReferencia = view.findViewById(R.id.txtReferencia);
        asignarWatcher(txtReferencia, "txtReferencia");

        // Looked up in the activity's layout rather than this fragment's view, so the label change
        // affects the host screen's shared button.
        final TextView btnSiguiente = getActivity().findViewById(R.id.btnSiguiente);
        btnSiguiente.setText("ENVIAR");
        return view;
    }

    /**
     * Sets the tag before adding the listener, so the tag is present when the listener first
     * fires.
     */
    private void asignarWatcher(EditText ed, String s) {
        ed.setTag(s);
        ed.addTextChangedListener(new CustomTextWatcher(ed));
    }

    private class CustomTextWatcher implements TextWatcher {

        private EditText mEditText;

        public CustomTextWatcher(EditText editText) {
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Each watcher holds its own EditText, and its tag decides which MyVariables setter
            // receives the text.
            if(mEditText.getTag().equals("txtCodigoPostal")) {
                // The code is stored and looked up only when the length becomes exactly 5. Typing
                // a sixth digit or deleting one does neither, so MyVariables keeps the last
                // five-digit code. Deleting a digit and retyping it runs a new lookup.
                if(s.toString().length() == 5){
                    ((MyVariables)getActivity().getApplication()).setTxtCodigoPostal(s.toString());
                    // Must come after the setter, because doInBackground reads the postal code
                    // back from MyVariables rather than from params.
                    new asyncGetCP().execute();
                }
            }else if(mEditText.getTag().equals("txtCalle")){
                ((MyVariables)getActivity().getApplication()).setTxtCalle(s.toString());
            }else if(mEditText.getTag().equals("txtNoExterior")) {
                ((MyVariables)getActivity().getApplication()).setTxtNoExterior(s.toString());
            }else if(mEditText.getTag().equals("txtNoInterior")) {
                ((MyVariables)getActivity().getApplication()).setTxtNoInterior(s.toString());
            }else if(mEditText.getTag().equals("txtReferencia")) {
                ((MyVariables)getActivity().getApplication()).setTxtReferencia(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    class asyncGetCP extends AsyncTask<String,String,String> {@Override
    protected void onPreExecute(){dialogo = ProgressDialog.show(context, "Por favor espere...", "Obteniedo informacion", false, false);}
        @Override
        protected String doInBackground(String... params) {
            // Sentinel returned when the web-service call throws, so onPostExecute can tell a
            // connection failure from a response.
            String respo="err";
            try{
                String jsonResponse=new comunWS().llamarGetCP(
                        mUsuario,
                        mPassword,
                        ((MyVariables)getActivity().getApplication()).getTxtCodigoPostal()
                );
                respo= jsonResponse.toString();
            }catch(Exception e){
                // any failure is reported as "err"
            }

            return respo;
        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            // A reply whose text is exactly "err" is handled the same way as a failed call.
            if(result.equals("err")){
                MensajeAlerta("Aviso", "Validar la conexión y volver a intentar.");
            }else{
                try {
                    // Expects an object whose "cp" array holds entries with "estado", "municipio"
                    // and "colonias". The "colonias" value is read as text and parsed again as an
                    // array of {id, colonia} objects.
                    JSONArray arr = (new JSONObject(result)).getJSONArray("cp");
                    // Fresh lists on each lookup, so colonies from an earlier postal code do not
                    // carry over.
                    listaColonias = new ArrayList<String>();
                    listaColoniasID = new ArrayList<String>();

                    // Every entry overwrites the state and municipality fields, so with several
                    // entries the last one's values remain shown.
                    for(int x=0; x<arr.length(); x++){
                        final JSONObject respuestaJSON = arr.getJSONObject(x);
                        txtEstado.setText(respuestaJSON.getString("estado"));
                        txtMunicipio.setText(respuestaJSON.getString("municipio"));

                        JSONArray arr2 = new JSONArray(respuestaJSON.getString("colonias"));
                        int y=0;
                        while(y<arr2.length()) {
                            JSONObject jsonObject = arr2.getJSONObject(y);
                            String id=jsonObject.getString("id");
                            String colonia=jsonObject.getString("colonia");

                            // The same index is used for both lists so each name stays paired with
                            // its ID.
                            listaColonias.add(y, colonia);
                            listaColoniasID.add(y, id);
                            y++;
                        }

                    }

                    // Replaces any adapter from a previous lookup.
                    spColonias.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_notificaciones, listaColonias));
                    spColonias.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        // Position i indexes listaColoniasID. For example, picking the second
                        // colony stores that colony's ID followed by a trailing space.
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            ((MyVariables)getActivity().getApplication()).setIdColonia(listaColoniasID.get(i) + " ");
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) { }
                    });

                } catch (JSONException e) {
                    // A malformed response is logged, the looked-up fields and the spinner are
                    // cleared, and an alert is shown.
                    e.printStackTrace();
                    txtEstado.setText("");
                    txtMunicipio.setText("");
                    spColonias.setAdapter(null);
                    MensajeAlerta("Aviso", "No se pudo obtener la información del código postal.");
                }

            }

        }
    }

    /**
     * Shows a modal alert with a single "Aceptar" button that only closes the dialog. It is used
     * for both connection and parsing failures.
     */
    private void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(context);
        alertBox.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert).setNeutralButton(
                "Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).create();
        alertBox.show();
    }


        /**
         * Builds the road-type spinner from a fixed list. The stored value is the selected
         * position, not the text.
         */
        private void cargarVialidades(View view) {
            spVialidades = view.findViewById(R.id.spVialidades);
            listaVialidades = new ArrayList<String>();
            // Position 0 is a prompt rather than a road type. The order of the following adds
            // defines the stored numbers, so inserting or reordering entries changes what each
            // number means.
            listaVialidades.add("SELECCIONAR UNA OPCION\t");
            listaVialidades.add("AMPLIACIÓN");
            listaVialidades.add("ANDADOR");
            listaVialidades.add("AUTOPISTA");
            listaVialidades.add("AVENIDA");
            listaVialidades.add("BAJADA");
            listaVialidades.add("BOULEVAR");
            listaVialidades.add("CALZADA");
            listaVialidades.add("CAMINO");
            listaVialidades.add("CARRETERA");
            listaVialidades.add("CERRADA");
            listaVialidades.add("CALLEJÓN");
            listaVialidades.add("CALLE");
            listaVialidades.add("CERRO");
            listaVialidades.add("CIRCUITO");
            listaVialidades.add("CUCHILLA");
            listaVialidades.add("CVLN");
            listaVialidades.add("DIAGONAL");
            listaVialidades.add("EJE");
            listaVialidades.add("ENTRONQUE");
            listaVialidades.add("GTA");
            listaVialidades.add("JARDÍN");
            listaVialidades.add("LIBRAMIENTO");
            listaVialidades.add("PARQUE");
            listaVialidades.add("PERIFERICO");
            listaVialidades.add("PRIVADA");
            listaVialidades.add("PARAJE");
            listaVialidades.add("PROLONGACIÓN");
            listaVialidades.add("PASAJE");
            listaVialidades.add("PASEO");
            listaVialidades.add("PLAZA");
            listaVialidades.add("RINCONADA");
            listaVialidades.add("RETORNO");
            listaVialidades.add("VIADUCTO");
            listaVialidades.add("VIA");
            listaVialidades.add("EJIDO");

            spVialidades.setAdapter(new ArrayAdapter<String>(context, R.layout.spinner_notificaciones, listaVialidades));
            spVialidades.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Stores the position as text with a trailing space. For example, choosing
                // "AVENIDA" (index 4) stores "4 ", and the prompt stores "0 ".
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    ((MyVariables)getActivity().getApplication()).setTxtTipoVialidad(position + " ");
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) { }
            });
        }
}
