/*
 * Collects the applicant's personal, contact and address data for a credit whose terms arrive as
 * extras, validates it and submits it. Typing a five-digit postal code runs asyncGetCP, which
 * fills the state and municipality fields and the colonia spinner and keeps listaColoniasID
 * aligned with that spinner's positions. The submit button runs validar, then solicitud builds the
 * JSON and asyncRegistrar posts it. Both tasks go through operacion, which takes the session from
 * the MyVariables application. A successful reply closes the screen once its message is
 * acknowledged.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Registers the Kubo credit request for the simulation saved in SimuladorWebActivity (its
 * amount, frequency, number of payments, rate and payment arrive as extras). The postal code is
 * looked up with operation 9; the request goes with operation 3004.
 */
public class SimuladorCreditoRegistro extends AppCompatActivity {
    Cws c = new Cws();
    ProgressDialog dialogo;
    /**
     * Credit terms copied from the extras and sent back unchanged in the request; a missing double
     * extra reads as 0.0.
     */
    Double montoSolicitado, tasaPromedio, pagoPeriodo;
    String frecuencia;
    int numeroPagos;
    EditText etNombre, etSegundoNombre, etApepat, etApemat, etRFC, etCurp, etEmail, etCelular, etTelefonoFijo,
            etCP, etEstado, etMunicipioAlcaldia, etCalle, etExterior, etInterior;
    Spinner ddlGenero, ddlProposito, ddlColonia;
    Switch switchChkTerminos, switchChkTerminosElraro;
    Button btnFechaNacimiento;
    String fechaNacimiento = "";
    /**
     * Colonia ids in the same order as the ddlColonia items; index 0 is the placeholder "0". An
     * empty list means no valid postal code lookup is in effect.
     */
    ArrayList<String> listaColoniasID = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulador_credito_registro);

        Bundle extras = getIntent().getExtras();
        montoSolicitado = extras.getDouble("MontoSolicitado");
        frecuencia = extras.getString("frecuencia");
        numeroPagos = extras.getInt("numeroPagos");
        tasaPromedio = extras.getDouble("tasaPromedio");
        pagoPeriodo = extras.getDouble("pagoPeriodo");

        ((TextView) findViewById(R.id.message_view)).setText(String.format("Crédito de $%,.2f en %d pagos %s de $%,.2f (tasa %.2f%%)",
                montoSolicitado, numeroPagos, frecuencia, pagoPeriodo, tasaPromedio));

        etNombre = (EditText) findViewById(R.id.etNombre);
        etSegundoNombre = (EditText) findViewById(R.id.etSegundoNombre);
        etApepat = (EditText) findViewById(R.id.etApepat);
        etApemat = (EditText) findViewById(R.id.etApemat);
        etRFC = (EditText) findViewById(R.id.etRFC);
        etCurp = (EditText) findViewById(R.id.etCurp);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etCelular = (EditText) findViewById(R.id.etCelular);
        etTelefonoFijo = (EditText) findViewById(R.id.etTelefonoFijo);
        etCP = (EditText) findViewById(R.id.etCP);
        etEstado = (EditText) findViewById(R.id.etEstado);
        etMunicipioAlcaldia = (EditText) findViewById(R.id.etMunicipioAlcaldia);
        etCalle = (EditText) findViewById(R.id.etCalle);
        etExterior = (EditText) findViewById(R.id.etExterior);
        etInterior = (EditText) findViewById(R.id.etInterior);
        ddlGenero = (Spinner) findViewById(R.id.ddlGenero);
        ddlProposito = (Spinner) findViewById(R.id.ddlProposito);
        ddlColonia = (Spinner) findViewById(R.id.ddlColonia);
        switchChkTerminos = (Switch) findViewById(R.id.switchChkTerminos);
        switchChkTerminosElraro = (Switch) findViewById(R.id.switchChkTerminosElraro);
        btnFechaNacimiento = (Button) findViewById(R.id.btnFechaNacimiento);

        // Position 0 of both spinners is a prompt that validar rejects.
        ddlGenero.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_datos, new String[]{"SELECCIONAR GÉNERO", "MASCULINO", "FEMENINO"}));
        ddlProposito.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_datos,
                new String[]{"SELECCIONAR PROPÓSITO", "CAPITAL DE TRABAJO", "COMPRA DE MERCANCÍA", "EQUIPAMIENTO DEL NEGOCIO"}));

        btnFechaNacimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar hoy = Calendar.getInstance();
                new DatePickerDialog(SimuladorCreditoRegistro.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1; picking 5 March 1990 stores
                        // "05/03/1990".
                        fechaNacimiento = String.format("%02d/%02d/%d", dayOfMonth, month + 1, year);
                        btnFechaNacimiento.setText(fechaNacimiento);
                    }
                }, hoy.get(Calendar.YEAR) - 18, hoy.get(Calendar.MONTH), hoy.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        etCP.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // A lookup runs each time the text reaches five characters; any other length
                // clears the ids so validar rejects the address until a new lookup succeeds.
                if (s.length() == 5) {
                    new asyncGetCP(s.toString()).execute();
                } else {
                    listaColoniasID.clear();
                }
            }
        });

        findViewById(R.id.thumbnail_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btnSimular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null from validar lets the request be built and sent; otherwise its first
                // message is shown and the form stays open.
                String error = validar();
                if (error != null) {
                    MensajeAlerta("Aviso", error, false);
                } else {
                    try {
                        new asyncRegistrar(solicitud()).execute();
                    } catch (JSONException e) {
                        MensajeAlerta("Aviso", "No se pudo preparar la solicitud.", false);
                    }
                }
            }
        });
    }

    private String texto(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * Checks the fields in a fixed order and returns the message for the first failure, or null
     * when all pass. For example, a first name "Al" fails on length before the surnames are
     * checked. Second name, landline and interior number are not checked, and the CURP is only
     * checked for exactly 18 characters.
     */
    private String validar() {
        FuncionesGenerales fg = new FuncionesGenerales();
        if (texto(etNombre).length() < 3 || !fg.validateSoloLetras(texto(etNombre))) return "Nombre inválido";
        if (texto(etApepat).length() < 2 || !fg.validateSoloLetras(texto(etApepat))) return "Apellido paterno inválido";
        if (texto(etApemat).length() < 2 || !fg.validateSoloLetras(texto(etApemat))) return "Apellido materno inválido";
        if (fechaNacimiento.equals("")) return "Seleccionar fecha de nacimiento";
        if (ddlGenero.getSelectedItemPosition() == 0) return "Seleccionar género";
        if (!fg.validateRFC(texto(etRFC))) return "RFC inválido";
        if (texto(etCurp).length() != 18) return "CURP inválido";
        if (!fg.validateEmail(texto(etEmail))) return "Email inválido";
        // Exactly ten digits; a number typed with spaces or a country prefix fails.
        if (!texto(etCelular).matches("[0-9]{10}")) return "Celular inválido";
        // Position 0 is the placeholder, so a real colonia must be chosen after a successful
        // lookup.
        if (listaColoniasID.isEmpty() || ddlColonia.getSelectedItemPosition() <= 0) return "Código Postal o colonia inválidos";
        if (texto(etCalle).equals("") || texto(etExterior).equals("")) return "Calle y número exterior son obligatorios";
        if (ddlProposito.getSelectedItemPosition() == 0) return "Seleccionar el propósito del crédito";
        if (!switchChkTerminos.isChecked() || !switchChkTerminosElraro.isChecked()) return "Debes aceptar los términos y condiciones";
        return null;
    }

    /**
     * Assumes validar has passed, since the colonia position indexes listaColoniasID. Gender and
     * purpose are sent as their shown text, while the colonia is sent as its id from the lookup.
     */
    private String solicitud() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("MontoSolicitado", montoSolicitado);
        json.put("frecuencia", frecuencia);
        json.put("numeroPagos", numeroPagos);
        json.put("tasaPromedio", tasaPromedio);
        json.put("pagoPeriodo", pagoPeriodo);
        json.put("Nombre", texto(etNombre));
        json.put("SegundoNombre", texto(etSegundoNombre));
        json.put("ApellidoPaterno", texto(etApepat));
        json.put("ApellidoMaterno", texto(etApemat));
        json.put("FechaNacimiento", fechaNacimiento);
        json.put("Genero", ddlGenero.getSelectedItem().toString());
        // RFC and CURP are upper-cased so the server receives the same form validateRFC accepted.
        json.put("RFC", texto(etRFC).toUpperCase());
        json.put("CURP", texto(etCurp).toUpperCase());
        json.put("Email", texto(etEmail));
        json.put("Celular", texto(etCelular));
        json.put("TelefonoFijo", texto(etTelefonoFijo));
        json.put("CP", texto(etCP));
        json.put("Colonia", listaColoniasID.get(ddlColonia.getSelectedItemPosition()));
        json.put("Estado", texto(etEstado));
        json.put("Municipio", texto(etMunicipioAlcaldia));
        json.put("Calle", texto(etCalle));
        json.put("Exterior", texto(etExterior));
        json.put("Interior", texto(etInterior));
        json.put("Proposito", ddlProposito.getSelectedItem().toString());
        json.put("AP", "ANDROID");
        return json.toString();
    }

    /**
     * With salir false the dialog only informs and the form stays open for corrections; true
     * closes the screen after Accept.
     */
    private void MensajeAlerta(String titulo, String mensaje, final boolean salir) {
        new AlertDialog.Builder(this).setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setCancelable(false)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (salir) {
                            // The credit and simulator screens closed as they moved on, so Home is below.
                            finish();
                        }
                    }
                }).create().show();
    }

    /**
     * Adds the user, IMEI and token kept in the MyVariables application object to each call; the
     * request JSON travels as com1 and the postal code as complement.
     */
    private Cws.GetOperationResponse operacion(String com1, String complement, int operacion) {
        MyVariables v = (MyVariables) getApplication();
        return c.GetOperation(v.getUsuario(), v.getIMEI(), v.getTocken(), com1, "", complement, operacion, "");
    }

    class asyncGetCP extends AsyncTask<String, String, Cws.GetOperationResponse> {
        private final String cp;

        asyncGetCP(String cp) {
            this.cp = cp;
        }

        @Override
        protected Cws.GetOperationResponse doInBackground(String... params) {
            // Operation 9 receives the postal code as its complement.
            return operacion("", cp, 9);
        }

        @Override
        protected void onPostExecute(Cws.GetOperationResponse respuesta) {
            ArrayList<String> colonias = new ArrayList<String>();
            listaColoniasID.clear();
            colonias.add("SELECCIONAR COLONIA");
            // The placeholder gets id "0" so that spinner position i and listaColoniasID index i
            // name the same colonia.
            listaColoniasID.add("0");
            try {
                if (respuesta.rcode != 0) {
                    // A non-zero rcode is routed into the same catch as a bad reply, marking the
                    // postal code invalid.
                    throw new JSONException(respuesta.mensaje);
                }
                JSONObject cpJson = new JSONObject(respuesta.mensaje).getJSONArray("cp").getJSONObject(0);
                etEstado.setText(cpJson.getString("estado"));
                etMunicipioAlcaldia.setText(cpJson.getString("municipio"));
                // The colonias field is itself a JSON text inside the reply, so it is parsed a
                // second time.
                JSONArray lista = new JSONArray(cpJson.getString("colonias"));
                for (int i = 0; i < lista.length(); i++) {
                    colonias.add(lista.getJSONObject(i).getString("colonia").toUpperCase());
                    listaColoniasID.add(lista.getJSONObject(i).getString("id"));
                }
            } catch (JSONException e) {
                etCP.setError("Código Postal inválido");
                // Clearing the ids makes validar reject the address even if some colonias were
                // added before the failure.
                listaColoniasID.clear();
            }
            // The spinner is rebuilt even on failure, so it then offers only the placeholder and
            // any colonias parsed before the error.
            ddlColonia.setAdapter(new ArrayAdapter<String>(SimuladorCreditoRegistro.this, R.layout.spinner_datos, colonias));
        }
    }

    class asyncRegistrar extends AsyncTask<String, String, Cws.GetOperationResponse> {
        private final String solicitud;

        asyncRegistrar(String solicitud) {
            this.solicitud = solicitud;
        }

        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(SimuladorCreditoRegistro.this, "Por favor espere...", "Registrando solicitud...", false, false);
        }

        @Override
        protected Cws.GetOperationResponse doInBackground(String... params) {
            // Operation 3004 receives the whole request JSON as com1.
            return operacion(solicitud, "", 3004);
        }

        @Override
        protected void onPostExecute(Cws.GetOperationResponse respuesta) {
            dialogo.dismiss();
            // rcode 0 is success: the server's message is shown and Accept closes the form; any
            // other code shows the message and keeps the data for another try.
            if (respuesta.rcode == 0) {
                MensajeAlerta("Solicitud registrada", respuesta.mensaje, true);
            } else {
                MensajeAlerta("Aviso", respuesta.mensaje, false);
            }
        }
    }
}
