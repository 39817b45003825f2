/*
 * Builds and submits a deposit notice. onCreate reads the credentials and wires the views, then
 * asyncCatalogos fills bancos, idFacturas and the bank and invoice spinners. Picking a bank
 * refills the payment-type spinner from bancos, and picking a photo fills ficha. enviar checks
 * those selections, the amount and the photo in that order before asyncNotificar posts the JSON.
 * Both tasks share the dialogo progress field, and once the server's reply is acknowledged,
 * volverALista replaces this screen with the list.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Notifies a deposit: bank and payment type (GetBancos), the client to invoice or none
 * (GetClientesFacturacion), the amount, and a photo of the deposit slip, sent with
 * insertNotificacion. Afterwards the notices list opens again, with the new one in it.
 */
public class NotificacionesActivity extends AppCompatActivity {
    /**
     * Request code for the gallery pick; onActivityResult ignores any other code.
     */
    private static final int SELECCIONAR_FICHA = 1;

    String username = "";
    String password = "";
    Spinner spBancos, spTipoPagos, spFactura;
    EditText lblMonto;
    TextView lblFecha, lblHora;
    ImageView imgFicha;
    /**
     * Base64 JPEG of the chosen deposit slip; it stays empty until a photo is read, and enviar
     * refuses to send while it is empty.
     */
    String ficha = "";
    ProgressDialog dialogo;
    // One entry per bank and payment type, as GetBancos lists them.
    ArrayList<JSONObject> bancos = new ArrayList<JSONObject>();
    /**
     * Invoice client ids aligned by position with the spFactura entries: index 0 is 0 for "Sin
     * factura", and each later index holds the idCliente of the RazonSocial at the same position.
     */
    ArrayList<Integer> idFacturas = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaciones);

        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");

        spBancos = (Spinner) findViewById(R.id.spBancos);
        spTipoPagos = (Spinner) findViewById(R.id.spTipoPagos);
        spFactura = (Spinner) findViewById(R.id.spFactura);
        lblMonto = (EditText) findViewById(R.id.lblMonto);
        lblFecha = (TextView) findViewById(R.id.lblFecha);
        lblHora = (TextView) findViewById(R.id.lblHora);
        imgFicha = (ImageView) findViewById(R.id.imgFicha);

        // Date and time are captured once, when the screen opens, and are sent as shown even if
        // the user sends later.
        Date ahora = new Date();
        lblFecha.setText(new SimpleDateFormat("dd/MM/yyyy").format(ahora));
        lblHora.setText(new SimpleDateFormat("HH:mm").format(ahora));

        // The header thumbnail acts as back, returning to the notices list rather than just
        // closing.
        findViewById(R.id.thumbnail_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                volverALista();
            }
        });

        Button btnSeleccionarFicha = (Button) findViewById(R.id.btnSeleccionarFicha);
        btnSeleccionarFicha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery; the chosen image comes back through onActivityResult with
                // SELECCIONAR_FICHA.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECCIONAR_FICHA);
            }
        });

        spBancos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every bank change, including the first automatic selection after
                // asyncCatalogos sets the adapter, so the payment types always match the shown
                // bank.
                cargarTiposPago(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.btnEnviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviar();
            }
        });

        // Catalogues load in the background; until they arrive the bank spinner has no adapter and
        // enviar reports a missing bank.
        new asyncCatalogos().execute();
    }

    /**
     * Keeps only the payment types whose entry carries the given bank name; e.g. two entries for
     * one bank with types "EFECTIVO" and "TRANSFERENCIA" give those two options.
     */
    private void cargarTiposPago(String banco) {
        ArrayList<String> tipos = new ArrayList<String>();
        for (JSONObject b : bancos) {
            if (b.optString("nombreBanco").equals(banco)) {
                tipos.add(b.optString("nombreTipoPago"));
            }
        }
        spTipoPagos.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_notificaciones, tipos));
    }

    private void enviar() {
        String monto = lblMonto.getText().toString().trim();
        JSONObject banco = null;
        // Finds the single bancos entry matching both spinners, since the server needs that
        // entry's idBanco and idTipoPago.
        for (JSONObject b : bancos) {
            if (spBancos.getSelectedItem() != null && spTipoPagos.getSelectedItem() != null
                    && b.optString("nombreBanco").equals(spBancos.getSelectedItem().toString())
                    && b.optString("nombreTipoPago").equals(spTipoPagos.getSelectedItem().toString())) {
                banco = b;
            }
        }
        if (banco == null) {
            MensajeAlerta("Aviso", "Seleccionar el banco y el tipo de pago.");
        } else if (!monto.matches("[0-9]+(\\.[0-9]{1,2})?") || Double.parseDouble(monto) <= 0) {
            MensajeAlerta("Aviso", "Ingresar el monto depositado.");
        } else if (ficha.equals("")) {
            MensajeAlerta("Aviso", "Seleccionar la foto de la ficha de depósito.");
        } else {
            try {
                JSONObject cadena = new JSONObject();
                cadena.put("usuario", username);
                cadena.put("password", password);
                cadena.put("idBanco", banco.getInt("idBanco"));
                cadena.put("idTipoPago", banco.getInt("idTipoPago"));
                // The invoice spinner always holds at least "Sin factura", so its position indexes
                // idFacturas and yields 0 when no invoice is wanted.
                cadena.put("idFactura", idFacturas.get(spFactura.getSelectedItemPosition()));
                cadena.put("monto", monto);
                cadena.put("fecha", lblFecha.getText().toString());
                cadena.put("hora", lblHora.getText().toString());
                cadena.put("ficha", ficha);
                new asyncNotificar(cadena.toString()).execute();
            } catch (JSONException e) {
                MensajeAlerta("Aviso", "No se pudo preparar la notificación.");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the previous photo and ficha unchanged.
        if (requestCode == SELECCIONAR_FICHA && resultCode == RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgFicha.setImageBitmap(bitmap);
                ByteArrayOutputStream jpg = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at quality 80, and NO_WRAP keeps the Base64 free
                // of line breaks so it sits in one JSON string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpg);
                ficha = Base64.encodeToString(jpg.toByteArray(), Base64.NO_WRAP);
            } catch (Exception ex) {
                MensajeAlerta("Aviso", "No se pudo leer la imagen seleccionada.");
            }
        }
    }

    /**
     * Passes the credentials on, because the list screen reads them from its extras, and finishes
     * so back does not return to this form.
     */
    private void volverALista() {
        Intent intent = new Intent(this, notificaciones_principal.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    private void MensajeAlerta(String titulo, String mensaje) {
        new AlertDialog.Builder(this).setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", null).create().show();
    }

    /**
     * Loads both catalogues. A reply that is not the expected JSON leaves its spinner empty.
     */
    class asyncCatalogos extends AsyncTask<String, String, String[]> {
        /**
         * A modal, non-cancelable progress dialog blocks input until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(NotificacionesActivity.this, "Por favor espere...", "Cargando bancos...", false, false);
        }

        @Override
        protected String[] doInBackground(String... params) {
            comunWS ws = new comunWS();
            // Both calls run in sequence on the background thread; the first reply feeds the banks
            // and the second the invoice clients.
            return new String[]{ws.llamarGetBancos(username, password), ws.llamarGetClientesFacturacion(username, password)};
        }

        @Override
        protected void onPostExecute(String[] resultado) {
            dialogo.dismiss();
            ArrayList<String> nombresBancos = new ArrayList<String>();
            ArrayList<String> facturas = new ArrayList<String>();
            // The placeholder entry is added before parsing, so the invoice spinner still offers
            // "Sin factura" when a reply fails.
            facturas.add("Sin factura");
            idFacturas.add(0);
            try {
                JSONArray lista = new JSONObject(resultado[0]).getJSONArray("bancos");
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject b = lista.getJSONObject(i);
                    bancos.add(b);
                    // Each bank name is shown once even though bancos keeps one entry per bank and
                    // payment type.
                    if (!nombresBancos.contains(b.getString("nombreBanco"))) {
                        nombresBancos.add(b.getString("nombreBanco"));
                    }
                }
                JSONArray clientes = new JSONObject(resultado[1]).getJSONArray("clientesFacturas");
                for (int i = 0; i < clientes.length(); i++) {
                    facturas.add(clientes.getJSONObject(i).getString("RazonSocial"));
                    idFacturas.add(clientes.getJSONObject(i).getInt("idCliente"));
                }
            } catch (JSONException e) {
                MensajeAlerta("Aviso", "No se pudieron cargar los bancos, favor de validar su conexión a internet.");
            }
            // The adapters are set even after an error, so a partial bank list parsed before the
            // failure still appears.
            spBancos.setAdapter(new ArrayAdapter<String>(NotificacionesActivity.this, R.layout.spinner_notificaciones, nombresBancos));
            spFactura.setAdapter(new ArrayAdapter<String>(NotificacionesActivity.this, R.layout.spinner_notificaciones, facturas));
        }
    }

    /**
     * Posts the prepared JSON and shows whatever text the server returns.
     */
    class asyncNotificar extends AsyncTask<String, String, String> {
        private final String cadena;

        asyncNotificar(String cadena) {
            this.cadena = cadena;
        }

        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(NotificacionesActivity.this, "Por favor espere...", "Enviando notificación...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            return new comunWS().insertNotificacion(cadena);
        }

        @Override
        protected void onPostExecute(String resultado) {
            dialogo.dismiss();
            // The reply cannot be dismissed by back; its Accept button is the only way on, and it
            // returns to the list.
            new AlertDialog.Builder(NotificacionesActivity.this).setMessage(resultado).setTitle("Notificación")
                    .setCancelable(false)
                    .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            volverALista();
                        }
                    }).create().show();
        }
    }
}
