/*
 * Gathers the RFC request from MyVariables, where the form steps left it, checks it and sends it
 * in the background. onCreate shows the person-type step and wires the next button to it;
 * enviarInformacion takes a View, so a layout button can call it. It counts the filled phones and
 * e-mails, has comunWS.ValidaAltaRFC check everything, and stops with its message unless the
 * answer is exactly "ok". Then it packs the fields into JSON and hands them, with the base64
 * certificate, to asyncAltaRFC, which shows a progress dialog, calls comunWS.llamarAltaRFC off the
 * UI thread and shows its reply.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tax-id (RFC) registration. Hosts Fragment_rfc_tipopersona, whose steps copy what is typed into
 * MyVariables; btnSiguiente moves through the steps and, after the address, enviarInformacion
 * checks the data (comunWS.ValidaAltaRFC) and sends it with the certificate image (AltaRFC).
 */
public class AltaRFC extends AppCompatActivity {
    /**
     * Created with the activity and kept, so the next button always drives the same step fragment.
     */
    private Fragment_rfc_tipopersona tipoPersona = new Fragment_rfc_tipopersona();
    private ProgressDialog dialogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alta_rfc);

        getSupportFragmentManager().beginTransaction().replace(R.id.fr_fisica_moral, tipoPersona).commit();

        TextView btnSiguiente = (TextView) findViewById(R.id.btnSiguiente);
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step fragment decides what comes next; this activity holds no step state of
                // its own.
                tipoPersona.siguiente();
            }
        });

        // The thumbnail acts as a back button and leaves without sending anything.
        findViewById(R.id.thumbnail_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void enviarInformacion(View view) throws JSONException {
        MyVariables d = (MyVariables) getApplication();
        // Four phones and three e-mails; each getter must give a non-null string, as equals is
        // called on every entry below.
        String[] telefonos = {d.getTxtTelefono1(), d.getTxtTelefono2(), d.getTxtTelefono3(), d.getTxtTelefono4()};
        String[] correos = {d.getCorreo1(), d.getCorreo2(), d.getCorreo3()};
        int numeroTelefonos = 0;
        // An entry counts when it is not the empty string: two filled phones and two empty ones
        // give numeroTelefonos 2.
        for (String t : telefonos) {
            if (!t.equals("")) numeroTelefonos++;
        }
        int numeroCorreos = 0;
        for (String c : correos) {
            if (!c.equals("")) numeroCorreos++;
        }
        // The address step stores the colonia and street-type positions with a trailing space.
        String colonia = d.getIdColonia().trim();
        String vialidad = d.getTxtTipoVialidad().trim();

        // The validator gets "0" in place of an empty colonia or street type, while the JSON below
        // carries the trimmed value, which may be empty. Only the first three phones are passed
        // one by one; the fourth counts in numeroTelefonos only.
        String validacion = new comunWS().ValidaAltaRFC(d.getTxtTipoPersona(), d.getTxtNombre(), d.getTxtApepat(),
                d.getTxtApemat(), d.getTxtFechaNacimiento(), d.getTxtSexo(), d.getTxtRfc(), d.getTxtCurp(),
                numeroCorreos, numeroTelefonos, d.getTxtCodigoPostal(), d.getTxtCalle(), d.getTxtNoExterior(),
                d.getImgCedulaFiscal(), colonia.equals("") ? "0" : colonia, vialidad.equals("") ? "0" : vialidad,
                d.getTxtRazonSocial(), telefonos[0], telefonos[1], telefonos[2], correos[0], correos[1], correos[2]);
        // Any answer other than "ok" is taken as the message to show, and nothing is sent.
        if (!validacion.equals("ok")) {
            MensajeAlerta("Aviso", validacion);
            return;
        }

        JSONObject datos = new JSONObject();
        datos.put("usuario", d.getUsuario());
        datos.put("tipoPersona", d.getTxtTipoPersona());
        datos.put("rfc", d.getTxtRfc());
        datos.put("razonSocial", d.getTxtRazonSocial());
        datos.put("nombre", d.getTxtNombre());
        datos.put("segundoNombre", d.getTxtSegundoNombre());
        datos.put("apPaterno", d.getTxtApepat());
        datos.put("apMaterno", d.getTxtApemat());
        datos.put("fecha", d.getTxtFechaNacimiento());
        datos.put("sexo", d.getTxtSexo());
        datos.put("curp", d.getTxtCurp());
        datos.put("telefono1", telefonos[0]);
        datos.put("telefono2", telefonos[1]);
        datos.put("telefono3", telefonos[2]);
        datos.put("telefono4", telefonos[3]);
        datos.put("correo1", correos[0]);
        datos.put("correo2", correos[1]);
        datos.put("correo3", correos[2]);
        datos.put("cp", d.getTxtCodigoPostal());
        datos.put("idColonia", colonia);
        datos.put("vialidad", vialidad);
        datos.put("calle", d.getTxtCalle());
        datos.put("exterior", d.getTxtNoExterior());
        datos.put("interior", d.getTxtNoInterior());
        datos.put("referencia", d.gettxtReferencia());
        // The certificate travels as its own argument, not inside the JSON.
        new asyncAltaRFC(datos.toString(), d.getImgCedulaFiscal()).execute();
    }

    private void MensajeAlerta(String titulo, String mensaje) {
        new AlertDialog.Builder(this).setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", null).create().show();
    }

    /**
     * Inner, not static, so it can reach dialogo and MensajeAlerta of the activity that started
     * it.
     */
    class asyncAltaRFC extends AsyncTask<String, String, String> {
        private final String datos;
        private final String imagen;

        asyncAltaRFC(String datos, String imagen) {
            this.datos = datos;
            this.imagen = imagen;
        }

        @Override
        protected void onPreExecute() {
            // Not cancelable: the user cannot dismiss the dialog while the request runs.
            dialogo = ProgressDialog.show(AltaRFC.this, "Por favor espere...", "Enviando información...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread; whatever string the service call returns goes to
            // onPostExecute.
            return new comunWS().llamarAltaRFC(datos, imagen);
        }

        @Override
        protected void onPostExecute(String resultado) {
            // Runs on the UI thread; the dialog opened in onPreExecute is closed before the reply
            // is shown.
            dialogo.dismiss();
            MensajeAlerta("Alta RFC", resultado);
        }
    }
}
