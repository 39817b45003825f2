/*
 * Collects a credit applicant's personal, home and business details on one screen, fills its
 * drop-downs from the web service and submits everything in a single request. onCreate binds the
 * views and listeners, then starts asyncGetCat, whose reply fills the marital-status, shop-type
 * and sales-term spinners. Typing exactly five postal-code characters starts a lookup task that
 * fills state, municipality and neighborhood for the home or the business address. Spinner
 * listeners and text watchers store the chosen values in shared fields, which validarCampos checks
 * and the submit button reads. asyncRegistro then sends five nested JSON steps and, on success,
 * opens the SMS validation screen with the returned account id and token.
 */
package elraro.apppagaqui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditosP1Activity extends AppCompatActivity {

    ImageView btnRegresar;
    /**
     * Set to this in onCreate and used by onBackPressed to build its confirmation dialog.
     */
    private Context context;

    /**
     * Looked up in onCreate after the submit listener is attached; that listener reads them only
     * when tapped, by which time they are bound.
     */
    TextInputEditText etSegundoNombre, etCodigoPostal, etEstado, etCalle, etExterior, etInterior, etCodigoPostalNegocio
            , etEstadoNegocio, etCalleNegocio, etExteriorNegocio, etInteriorNegocio, etTiempoNegocio
            , etTiempoVivienda, etTelefonoNegocio, etEmail, etRFC, etNombre, etPaterno, etMaterno, etRFCNegocio
            , etNombreNegocio;


    AppCompatCheckBox chkAvisoPrivacidad, chkTerminosYcondiciones, chkMismaDireccion;

    Spinner acGiroTienda, acEstadoCivil, acColonia, acColoniaNegocio, acPeriodoGanancia;

    AutoCompleteTextView acMunicipio, acMunicipioNegocio;


    Button btnFecha;
    TextInputEditText etVentaPromedio ;
    TextView btnSolicitar;

    LinearLayout lnMismaDireccion;

    /**
     * Parallel lists: index i in each list describes the same catalog entry, and a spinner
     * position indexes straight into them.
     */
    ArrayList<String> listaTipoNegocio, listaTipoNegocioID;
    /**
     * The spinner shows the Spanish labels (Esp) while the request sends the English label (Eng)
     * at the same position.
     */
    ArrayList<String> listaEstadoCivilEsp, listaEstadoCivilEng, listaEstadoCivilID;
    ArrayList<String> listaColonias, listaColoniasNegocio, listaColoniasID, listaColoniasIDNegocio;
    ArrayList<String> listaPeriodoGananciaEsp, listaPeriodoGananciaEng, listaPeriodoGananciaID;

    /**
     * Amount parsed back from the formatted sales field, e.g. 12.34 for "$12.34"; 0 means empty or
     * unparsable, which validarCampos rejects.
     */
    double monto = 0;
    /**
     * Captured when a postal field reaches five characters and read by the lookup tasks while they
     * run in the background.
     */
    String codigoPostal = "", codigoPostalNegocio = "";
    /**
     * OperationID comes from the launching intent; account_id and access_token are filled from the
     * registration reply and forwarded to the next screen.
     */
    String OperationID = "", account_id = "", access_token = "";

    /**
     * An empty string means no choice has been reported yet and fails validation; the two colonia
     * fields are set only by the neighborhood spinners.
     */
    String  periodoGanancia = "", giroTienda = "", estadoCivilEng = "", coloniaDomicilio, coloniaDomicilioNegocio;
    Integer giros_id;
    /**
     * Shop-type name passed in by the previous screen; a catalog entry with the same name is
     * preselected and the spinner is locked.
     */
    String giros_nombre;
    Boolean giros_isAllowed;


    /**
     * Client whose GetOperation performs every remote call here; its servidor value also prefixes
     * the document links opened from the consent boxes.
     */
    Cws webService = new Cws();
    /**
     * One or more ASCII letters or spaces, matched against the whole string, so accented letters
     * and ñ do not match.
     */
    String regexAZ = "^[a-zA-Z ]+$";

    /**
     * Shared by all four tasks: each onPreExecute replaces it with a new dialog and each
     * onPostExecute dismisses whatever it holds at that moment.
     */
    private ProgressDialog dialogo;

    private String coloniaMunicipio = "", coloniaMunicipioNegocio = "", nombreColonia = "", nombreColoniaNegocio = "";

    /**
     * Session values read from the application object in onCreate and passed to every GetOperation
     * call.
     */
    String username = "", IMEI = "", tocken = "", phone_number = "";

    /**
     * Last text the sales watcher wrote itself, so the watcher can tell its own write from user
     * input.
     */
    private String current = "";
    /**
     * Layouts that show the letters-only helper hint under the three name fields.
     */
    TextInputLayout etNombreV, etPaternoV, etMaternoV;

    boolean reenviarSMS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_creditos_p1);

        // Pins the screen to the orientation family it started in while still letting the sensor
        // flip it 180 degrees, so turning the device does not rotate the form.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        context = this;


        // The launching screen must supply these extras, since param is used without a null check;
        // getInt and getBoolean give 0 and false for absent keys.
        Bundle param = getIntent().getExtras();
        phone_number = param.getString("phone_number");
        OperationID = param.getString("OperationID");
        giros_id = param.getInt("giros_id");
        giros_nombre = param.getString("giros_nombre");
        giros_isAllowed = param.getBoolean("giros_isAllowed");

        btnFecha = findViewById(R.id.btnFecha);
        btnFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirCalendario();
            }
        });

        btnRegresar = findViewById(R.id.btnBack);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Builds the label with a light font on the lead-in and a bold, colored span on the
        // document name; "Acepto el " is 10 characters, so the bold span covers 10 to 30.
        String aviso = "Acepto el ";
        chkAvisoPrivacidad = findViewById(R.id.chkAvisoPrivacidad);
        Spannable textAP = new SpannableString(aviso + "Aviso de privacidad.");
        textAP.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_light)), 0, aviso.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String privacidad = "Aviso de privacidad.";
        textAP.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), aviso.length(), (aviso + privacidad).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textAP.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)), aviso.length(), (aviso + privacidad).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chkAvisoPrivacidad.setText(textAP);


        String terminos = "";
        terminos = "términos y condiciones.";
        // aviso is reused; "Acepto los " is 11 characters and the 23-character terms text makes
        // the bold span run from 11 to 34.
        aviso = "Acepto los ";
        chkTerminosYcondiciones = findViewById(R.id.chkTerminosYcondiciones);
        Spannable textTC = new SpannableString(aviso + terminos);
        textTC.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_light)), 0, aviso.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String termins = "términos y condiciones.";
        textTC.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_black)), aviso.length(), (aviso + termins).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTC.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)), aviso.length(), (aviso + termins).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chkTerminosYcondiciones.setText(textTC);


        chkMismaDireccion = findViewById(R.id.chkMismaDireccion);
        aviso = "El negocio tiene la misma dirección.";
        Spannable textMD = new SpannableString(aviso);
        textMD.setSpan(new CustomTypefaceSpan("sans-serif", ResourcesCompat.getFont(this, R.font.montserrat_light)), 0, aviso.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chkMismaDireccion.setText(textMD);

        lnMismaDireccion = findViewById(R.id.lnMismaDireccion);

        btnSolicitar = findViewById(R.id.btnSolicitar);
        // Builds the five request objects only after validarCampos passes; a JSONException is only
        // printed, and the task still runs with whatever fields were already put.
        btnSolicitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject RequestStep1 = new JSONObject();
                JSONObject RequestStep2 = new JSONObject();
                JSONObject RequestStep3 = new JSONObject();
                JSONObject RequestStep4 = new JSONObject();
                JSONObject RequestStep5 = new JSONObject();

                if (validarCampos()) {
                    try {
                        // Step 1 holds the applicant's names and a shop summary built from the
                        // spinner-derived fields.
                        RequestStep1.put("name", etNombre.getText().toString().trim());
                        RequestStep1.put("lastname", etPaterno.getText().toString().trim());
                        RequestStep1.put("maternal_lastname", etMaterno.getText().toString().trim());
                        RequestStep1.put("phone_number", phone_number);
                        RequestStep1.put("shop_type", giroTienda);//generar de nombre del cbo
                        RequestStep1.put("delegation", acMunicipio.getText().toString().trim());
                        // With the same-address box checked, the home municipality is sent as the
                        // shop's one, since the business block is hidden then.
                        if (chkMismaDireccion.isChecked()) {
                            RequestStep1.put("shop_delegation", acMunicipio.getText().toString().trim());
                        } else {
                            RequestStep1.put("shop_delegation", acMunicipioNegocio.getText().toString().trim());
                        }
                        // Sent as a number taken from monto, not from the formatted text.
                        RequestStep1.put("average_sales", monto);
                        // Sends the English catalog label picked through the spinner position, not
                        // the Spanish text the user sees.
                        RequestStep1.put("sales_term", periodoGanancia);//generar de nombre del cbo
                        RequestStep1.put("OperationID", OperationID);


                        RequestStep2.put("marital_status", estadoCivilEng);//generar de nombre del cbo
                        RequestStep2.put("email", etEmail.getText().toString().trim());
                        // The RFC is upper-cased, and the same personal RFC is sent again in step
                        // 4.
                        RequestStep2.put("rfc", etRFC.getText().toString().trim().toUpperCase());

                        RequestStep3.put("zip_code", etCodigoPostal.getText().toString().trim());
                        RequestStep3.put("street_name", etCalle.getText().toString().trim());
                        // A blank interior number is replaced by a single space, so the key never
                        // holds an empty string.
                        RequestStep3.put("apartment_number", etInterior.getText().toString().trim().equals("") ? " " : etInterior.getText().toString().trim());
                        RequestStep3.put("street_number", etExterior.getText().toString().trim());
                        RequestStep3.put("neighborhood", coloniaDomicilio); // generar del combo
                        RequestStep3.put("state", etEstado.getText().toString().trim());
                        RequestStep3.put("city", acMunicipio.getText().toString().trim());
                        // Sent as the raw trimmed text, not as a parsed number.
                        RequestStep3.put("domiciliary_age", etTiempoVivienda.getText().toString().trim());

                        // Informacion de la empresa
                        RequestStep4.put("name", etNombreNegocio.getText().toString().trim());
                        // The business address either copies every home field or takes the
                        // business block's fields, chosen by the same-address box.
                        JSONObject address = new JSONObject();
                        if (chkMismaDireccion.isChecked()) {
                            address.put("zip_code", etCodigoPostal.getText().toString().trim());
                            address.put("street_name", etCalle.getText().toString().trim());
                            address.put("apartment_number", etInterior.getText().toString().trim().equals("") ? " " : etInterior.getText().toString().trim());
                            address.put("street_number", etExterior.getText().toString().trim());
                            address.put("neighborhood", coloniaDomicilio); //generar del cbo
                            address.put("state", etEstado.getText().toString().trim());
                            address.put("city", acMunicipio.getText().toString().trim());
                        } else {
                            address.put("zip_code", etCodigoPostalNegocio.getText().toString().trim());
                            address.put("street_name", etCalleNegocio.getText().toString().trim());
                            address.put("apartment_number", etInteriorNegocio.getText().toString().trim().equals("") ? " " : etInteriorNegocio.getText().toString());
                            address.put("street_number", etExteriorNegocio.getText().toString().trim());
                            address.put("neighborhood", coloniaDomicilioNegocio); //generar del cbo
                            address.put("state", etEstadoNegocio.getText().toString().trim());
                            address.put("city", acMunicipioNegocio.getText().toString().trim());
                        }
                        RequestStep4.put("address", address);
                        RequestStep4.put("business_age", etTiempoNegocio.getText().toString().trim());
                        RequestStep4.put("rfc", etRFC.getText().toString().trim().toUpperCase());
                        // The phone number from the launching intent is reused as the business
                        // phone.
                        RequestStep4.put("phone_number", phone_number);
                        // Step 5 carries only the operation id.
                        RequestStep5.put("OperationID", OperationID);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each step is serialized to text because asyncRegistro splices the texts into
                    // one JSON envelope.
                    new asyncRegistro(RequestStep1.toString(), RequestStep2.toString(), RequestStep3.toString(), RequestStep4.toString(), RequestStep5.toString()).execute();

                }
            } //fin click
        });

        etNombre = (TextInputEditText) findViewById(R.id.etNombre);
        etSegundoNombre = (TextInputEditText) findViewById(R.id.etSegundoNombre);
        etPaterno = (TextInputEditText) findViewById(R.id.etPaterno);
        etMaterno = (TextInputEditText) findViewById(R.id.etMaterno);
        etVentaPromedio = (TextInputEditText) findViewById(R.id.etVentaPromedio);
        etEmail = (TextInputEditText) findViewById(R.id.etEmail);
        etRFC = (TextInputEditText) findViewById(R.id.etRFC);
        etCodigoPostal = (TextInputEditText) findViewById(R.id.etCodigoPostal);
        etEstado = (TextInputEditText) findViewById(R.id.etEstado);
        etCalle = (TextInputEditText) findViewById(R.id.etCalle);
        etExterior = (TextInputEditText) findViewById(R.id.etExterior);
        etInterior = (TextInputEditText) findViewById(R.id.etInterior);
        etNombreNegocio = (TextInputEditText) findViewById(R.id.etNombreNegocio);
        etCodigoPostalNegocio = (TextInputEditText) findViewById(R.id.etCodigoPostalNegocio);
        etEstadoNegocio = (TextInputEditText) findViewById(R.id.etEstadoNegocio);
        etCalleNegocio = (TextInputEditText) findViewById(R.id.etCalleNegocio);
        etExteriorNegocio = (TextInputEditText) findViewById(R.id.etExteriorNegocio);
        etInteriorNegocio = (TextInputEditText) findViewById(R.id.etInteriorNegocio);

        acGiroTienda = (Spinner) findViewById(R.id.acGiroTienda);
        acMunicipio = (AutoCompleteTextView) findViewById(R.id.acMunicipio);
        acMunicipioNegocio = (AutoCompleteTextView) findViewById(R.id.acMunicipioNegocio);
        acPeriodoGanancia = (Spinner) findViewById(R.id.acPeriodoGanancia);
        acEstadoCivil = (Spinner) findViewById(R.id.acEstadoCivil);
        acColonia = (Spinner) findViewById(R.id.acColonia);
        etTiempoNegocio = (TextInputEditText) findViewById(R.id.etTiempoNegocio);
        acColoniaNegocio = (Spinner) findViewById(R.id.acColoniaNegocio);
        etTiempoVivienda = (TextInputEditText) findViewById(R.id.etTiempoVivienda);
        etTelefonoNegocio = (TextInputEditText) findViewById(R.id.etTelefonoNegocio);
        etRFCNegocio = (TextInputEditText) findViewById(R.id.etRFCNegocio);

        // Session values come from the application object and are passed to every remote call.
        username = ((MyVariables)this.getApplication()).getUsuario();
        IMEI = ((MyVariables)this.getApplication()).getIMEI();
        tocken = ((MyVariables)this.getApplication()).getTocken();

        etNombreV = (TextInputLayout) findViewById(R.id.etNombreV);
        etPaternoV = (TextInputLayout) findViewById(R.id.etPaternoV);
        etMaternoV = (TextInputLayout) findViewById(R.id.etMaternoV);

        // Checks only the last character typed: typing "Ana1" shows the hint, and typing "b" after
        // it clears the hint even though "1" remains; validarCampos checks the whole text at
        // submit.
        etNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // When the field is emptied, s.length() - 1 is -1, so subSequence throws and
                    // the catch clears the hint.
                    String ultimoCaracter = s.subSequence(s.length() - 1, s.length()).toString();
                    if (ultimoCaracter.matches(regexAZ) == false) {
                        etNombreV.setHelperText("* Solo letras");
                    } else {
                        etNombreV.setHelperText("");
                    }
                } catch (Exception e) {
                    etNombreV.setHelperText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same last-character hint as the first-name watcher, for the paternal surname.
        etPaterno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    String ultimoCaracter = s.subSequence(s.length() - 1, s.length()).toString();
                    if (ultimoCaracter.matches(regexAZ) == false) {
                        etPaternoV.setHelperText("* Solo letras");
                    } else {
                        etPaternoV.setHelperText("");
                    }
                } catch (Exception e) {
                    etPaternoV.setHelperText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same last-character hint, for the maternal surname.
        etMaterno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    String ultimoCaracter = s.subSequence(s.length() - 1, s.length()).toString();
                    if (ultimoCaracter.matches(regexAZ) == false) {
                        etMaternoV.setHelperText("* Solo letras");
                    } else {
                        etMaternoV.setHelperText("");
                    }
                } catch (Exception e) {
                    etMaternoV.setHelperText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every edit first clears state, municipality and neighborhood; only a text of exactly
        // five characters starts a lookup, so typing a sixth character clears them again without a
        // new lookup.
        etCodigoPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 5) {
                    codigoPostal = s.toString();
                    // Clearing before the task starts keeps values from a previous postal code out
                    // of the form while the new lookup is running.
                    limpiarColonias();
                    new asyncGetCP_yofio().execute();
                } else {
                    limpiarColonias();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Business-address counterpart: fills codigoPostalNegocio and runs the business lookup,
        // which writes only to the business fields.
        etCodigoPostalNegocio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 5) {
                    codigoPostalNegocio = s.toString();
                    limpiarColoniasNegocio();
                    new asyncGetCPNegocio_yofio().execute();
                } else {
                    limpiarColoniasNegocio();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cents-entry mask: every digit typed shifts the amount left, e.g. keys 1, 2, 3, 4 give
        // digits "1234", then 1234 / 100 = 12.34, shown as "$12.34" in a dollar-sign locale.
        etVentaPromedio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this watcher again; removing it around the write and
                // comparing with current keep the watcher from looping on its own output.
                if (!s.toString().equals(current)) {
                    etVentaPromedio.removeTextChangedListener(this);

                    // Strips the symbol, separators and decimal point, so the digits alone define
                    // the amount; an empty result counts as 0.
                    String digitos = s.toString().replaceAll("[^0-9]", "");
                    double cantidad = digitos.isEmpty() ? 0 : Double.parseDouble(digitos);
                    // The default locale formats the amount. The stripping below assumes
                    // "$", "," for grouping and "." for decimals.
                    NumberFormat nf = NumberFormat.getCurrencyInstance();
                    String formateado = nf.format((cantidad / 100));
                    current = formateado;
                    etVentaPromedio.setText(formateado);
                    // Moves the caret to the end so the next digit is appended on the right of the
                    // formatted amount.
                    etVentaPromedio.setSelection(formateado.length());

                    try {
                        // Turns the displayed text back into monto, e.g. "$1,234.56" becomes
                        // 1234.56; if the locale's format leaves other characters, parsing fails
                        // and monto drops to 0.
                        monto = Double.parseDouble(etVentaPromedio.getText().toString().trim().replace("$", "").replace(",", ""));
                    } catch (Exception e) {
                        monto = 0;
                    }
                    etVentaPromedio.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checking hides the business block and empties some of its fields; emptying the business
        // postal code also fires its watcher, which clears the business state, municipality and
        // neighborhood.
        chkMismaDireccion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chkMismaDireccion.isChecked()) {
                    lnMismaDireccion.setVisibility(View.GONE);
                    etCodigoPostalNegocio.setText("");
                    etCalleNegocio.setText("");
                    etInteriorNegocio.setText("");
                    etTelefonoNegocio.setText("");
                } else {
                    lnMismaDireccion.setVisibility(View.VISIBLE);
                }
            }
        });

        // The document opens only when the click leaves the box checked; unchecking opens nothing.
        chkAvisoPrivacidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkAvisoPrivacidad.isChecked() == true) {
                    Uri uri = Uri.parse(webService.servidor+"pics/Docs/AvisoDePrivacidad_YoFio.pdf");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // Same rule for the terms document: it opens only when the box becomes checked.
        chkTerminosYcondiciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkTerminosYcondiciones.isChecked() == true) {
                    Uri uri = Uri.parse(webService.servidor+"pics/Docs/Terminos_y_Condiciones_YoFio.pdf");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        // Started last, after every view is bound, because its onPostExecute fills the spinners.
        new asyncGetCat().execute();
    } //fin oncreate

    /**
     * Empties the values that a home postal-code lookup fills; removing the adapter leaves the
     * neighborhood spinner empty.
     */
    private void limpiarColonias() {
        etEstado.setText("");
        acMunicipio.setText("");
        acColonia.setAdapter(null);
    }

    /**
     * Business counterpart of limpiarColonias, for the values filled by the business lookup.
     */
    private void limpiarColoniasNegocio() {
        etEstadoNegocio.setText("");
        acColoniaNegocio.setAdapter(null);
        acMunicipioNegocio.setText("");
    }


    /**
     * Plain one-button notice used for validation and lookup errors; closing it leaves the form
     * open.
     */
    public void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setMessage(mensaje)
                .setTitle(titulo)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder2.show();
    }

    /**
     * Reuses the dialog_creditos layout, hiding everything except the title, the message and one
     * "Aceptar" button.
     */
    private void crearAlertaMensaje(String titulo, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreditosP1Activity.this);

        final LayoutInflater inflater = this.getLayoutInflater();
        @SuppressLint("InflateParams") final View dialogoAlerta = inflater.inflate(R.layout.dialog_creditos, null);


        ImageView img = dialogoAlerta.findViewById(R.id.imgDialog);
        img.setVisibility(View.GONE);

        TextView txtRespuesta = dialogoAlerta.findViewById(R.id.txtRespuesta);
        TextView txtNombre = dialogoAlerta.findViewById(R.id.txtNombreCliente);
        txtNombre.setVisibility(View.GONE);
        TextView txtMensaje = dialogoAlerta.findViewById(R.id.txtMensaje);
        TextView txtleyendaMicrocredito = dialogoAlerta.findViewById(R.id.txtleyendaMicrocredito);
        Button btnTerminarSolicitud = dialogoAlerta.findViewById(R.id.btnTerminarSolicitud);
        Button btnLlamadaConAsesor = dialogoAlerta.findViewById(R.id.btnLlamadaConAsesor);
        Button btnSalir = dialogoAlerta.findViewById(R.id.btnSalir);

        builder.setView(dialogoAlerta);

        final AlertDialog alertDialog = builder.create();
        // The dialog cannot be dismissed with back or an outside tap, so its button is the only
        // way out, and that button also finishes the activity.
        alertDialog.setCancelable(false);
        alertDialog.show();

        txtRespuesta.setText(titulo);
        txtRespuesta.setTextColor(getResources().getColor(R.color.rosa2));
        txtMensaje.setText(msg + "\n");
        txtleyendaMicrocredito.setVisibility(View.GONE);
        btnTerminarSolicitud.setText("Aceptar");
        btnTerminarSolicitud.setVisibility(View.VISIBLE);
        btnLlamadaConAsesor.setVisibility(View.GONE);
        btnSalir.setVisibility(View.GONE);

        // Eventos botones
        btnTerminarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any message shown here therefore ends the form and returns to the previous
                // screen.
                alertDialog.dismiss();
                finish();
            }
        });


    }

    /**
     * Date picker that opens on the current day and writes the chosen date into the button's text
     * as dd/MM/year.
     */
    public void abrirCalendario() {
        final Calendar calendario = Calendar.getInstance();
        int anio = calendario.get(Calendar.YEAR);
        int mes = calendario.get(Calendar.MONTH);
        int dia = calendario.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialogoFecha = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker vista, int i, int i1, int i2) {
                        // DatePicker months are zero-based, hence i1 + 1: i2 = 5 and i1 = 2 give
                        // "05/03/" followed by the year i.
                        String fechaSeleccionada = String.format("%02d", i2)
                                + "/" + String.format("%02d", (i1 + 1)) + "/" + i;
                        btnFecha.setText(fechaSeleccionada);
                    }
                }, anio, mes, dia);
        dialogoFecha.show();
    }

    /*************************************************************************
     *                          VALIDACION DE CAMPOS
     ************************************************************************/
    private boolean validarCampos() {

        // Runs the checks in a fixed order and stops at the first failure with one alert,
        // returning true only when every check passes.
        FuncionesGenerales fg = new FuncionesGenerales();

        // The untrimmed text must match regexAZ as a whole: "Ana Maria" passes, while "Ana María"
        // fails on the accented letter.
        if (etNombre.getText().toString().equals("") || !etNombre.getText().toString().matches(regexAZ)) {
            MensajeAlerta("Aviso", "Nombre inválido");
            return false;
        }

        if (etPaterno.getText().toString().equals("") || !etPaterno.getText().toString().matches(regexAZ)) {
            MensajeAlerta("Aviso", "Apellido Paterno inválido");
            return false;
        }

        if (etMaterno.getText().toString().equals("") || !etMaterno.getText().toString().matches(regexAZ)) {
            MensajeAlerta("Aviso", "Apellido Materno inválido");
            return false;
        }

        // Stays empty until the shop-type spinner reports a selection, e.g. when the catalog never
        // loaded.
        if (giroTienda.equals("")) {
            MensajeAlerta("Aviso", "Giro de tienda inválido");
            return false;
        }

        // Covers both an empty sales field and a formatted amount that could not be parsed back.
        if (monto <= 0) {
            MensajeAlerta("Aviso", "Venta promedio inválida");
            return false;
        }

        if (periodoGanancia.equals("")) {
            MensajeAlerta("Aviso", "Periodo de ganancia inválido");
            return false;
        }

        // The email is trimmed before checking, while the RFC below is checked as typed.
        if (fg.validateEmail(etEmail.getText().toString().trim()) == false) {
            MensajeAlerta("Aviso", "Email inválido.\n\n" + etEmail.getText().toString());
            return false;
        }

        if (estadoCivilEng.equals("")) {
            MensajeAlerta("Aviso", "Estado Civil inválido");
            return false;
        }

        if (fg.validateRFC(etRFC.getText().toString()) == false) {
            MensajeAlerta("Aviso", "RFC inválido.\n\n" + etRFC.getText().toString());
            return false;
        }

        // Only the length is checked here; the state check below covers whether a lookup filled
        // the address.
        if (etCodigoPostal.getText().toString().length() < 5) {
            MensajeAlerta("Aviso", "Código Postal inválido");
            return false;
        }

        // State is filled by a successful postal-code lookup and cleared whenever the postal code
        // changes.
        if (etEstado.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Estado inválido");
            return false;
        }

        if (coloniaDomicilio.equals("")) {
            MensajeAlerta("Aviso", "Colonia inválida");
            return false;
        }

        if (etCalle.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Calle inválida");
            return false;
        }

        if (etExterior.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Número exterior inválido");
            return false;
        }

        if (etTiempoVivienda.getText().toString().length() < 1) {

            try{
                Integer tiempo = Integer.parseInt(etTiempoVivienda.getText().toString());
            }catch (Exception e){
                MensajeAlerta("Aviso", "Tiempo viviendo en domicilio inválido");
                return false;
            }

        } else {
            if ((etNombreNegocio.getText().toString().trim().length() <= 1)) {
                MensajeAlerta("Aviso", "Nombre negocio inválido");
                return false;
            }

            if (etTiempoNegocio.getText().toString().length() < 1) {
                try{
                    Integer tiempo = Integer.parseInt(etTiempoNegocio.getText().toString());
                }catch (Exception e){
                    MensajeAlerta("Aviso", "Tiempo del negocio inválido");
                    return false;
                }
            }

        }

        // The business address is required only when it is not the same as the home address.
        if (!chkMismaDireccion.isChecked()) {
            if (etCodigoPostalNegocio.getText().toString().length() < 5) {
                MensajeAlerta("Aviso", "Código postal del negocio inválido");
                return false;
            }
            if (etEstadoNegocio.getText().toString().equals("")) {
                MensajeAlerta("Aviso", "Estado del negocio inválido");
                return false;
            }
            if (etCalleNegocio.getText().toString().equals("")) {
                MensajeAlerta("Aviso", "Calle del negocio inválida");
                return false;
            }
            if (etExteriorNegocio.getText().toString().equals("")) {
                MensajeAlerta("Aviso", "Número exterior del negocio inválido");
                return false;
            }
        }

        // Both consent boxes are checked last, after all data fields.
        if (!chkAvisoPrivacidad.isChecked()) {
            MensajeAlerta("Aviso", "Debes aceptar el Aviso de privacidad para poder continuar");
            return false;
        }
        if (!chkTerminosYcondiciones.isChecked()) {
            MensajeAlerta("Aviso", "Debes aceptar los Terminos y Condiciones para poder continuar");
            return false;
        }

        return true;
    }

    /*****************************************************************************************************
     *                                   sobreescribir el boton back
     ****************************************************************************************************/
    @Override
    public void onBackPressed() {

        // Asks before leaving because the entered data is not saved; "Aceptar" finishes the
        // activity and "Cancelar", with a null listener, only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage("¿Deseas salir?\n\nSi selecionas aceptar, no se guardarán los datos")
                .setCancelable(false)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int i) {
                        finish();
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();


    }

    /*****************************************************************************************************
     *                                   ASYNC TASK
     ****************************************************************************************************/
    class asyncGetCat extends AsyncTask<String, String, String> {


        /**
         * Shows a non-cancelable progress dialog held in the shared dialogo field until
         * onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(CreditosP1Activity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        /**
         * Returns the service message on rcode 0; a non-zero rcode or any exception leaves the
         * result at "-1".
         */
        protected String doInBackground(String... Data) {
            String Respuesta = "-1";
            try {

                //llamamos el constructor
                Cws.GetOperationResponse oremoto = new Cws.GetOperationResponse();
                //realizamos la llamada
                oremoto = webService.GetOperation(username, IMEI, tocken, "", "", "", 4005, "");
                String prueba = String.valueOf(oremoto.rcode);

                String men = oremoto.mensaje;

                if (oremoto.rcode == 0) {
                    Respuesta = oremoto.mensaje;
                }
            } catch (Exception ex) {
            }
            return Respuesta;
        }

        @Override
        protected void onPostExecute(String s) {
            // Dismissed before parsing, so a parse error does not leave the progress dialog on
            // screen.
            dialogo.dismiss();
            if (s != "-1") {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The reply must hold MaritalStatus, ShopType and SalesTerm arrays; a missing
                    // key throws and stops filling the remaining spinners, e.g. without ShopType
                    // only the marital-status spinner is set.
                    JSONArray jsonArray = jsonObject.getJSONArray("MaritalStatus");
                    listaEstadoCivilEsp = new ArrayList<String>();
                    listaEstadoCivilEng = new ArrayList<String>();
                    listaEstadoCivilID = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        listaEstadoCivilID.add(i, obj.getString("ID"));
                        listaEstadoCivilEng.add(i, obj.getString("MaritalStatus_en"));
                        listaEstadoCivilEsp.add(i, obj.getString("MaritalStatus_es"));
                    }
                    acEstadoCivil.setAdapter(new ArrayAdapter(CreditosP1Activity.this, R.layout.spinner_datos, listaEstadoCivilEsp));
                    acEstadoCivil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the English label at the chosen position, the same index as
                            // the Spanish text shown.
                            estadoCivilEng = listaEstadoCivilEng.get(position);
                            Log.d("registrar", estadoCivilEng);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    jsonArray = jsonObject.getJSONArray("ShopType");
                    listaTipoNegocioID = new ArrayList<String>();
                    listaTipoNegocio = new ArrayList<String>();
                    // Index of the catalog entry named like giros_nombre; with no match it stays 0
                    // and the spinner stays enabled, and with several matches the last one wins.
                    int position_giro_tienda = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        listaTipoNegocioID.add(i, obj.getString("ID"));
                        listaTipoNegocio.add(i, obj.getString("ShopType"));

                        if(obj.getString("ShopType").equals(giros_nombre)){
                            // A match locks the spinner, so the shop type passed in by the
                            // previous screen cannot be changed.
                            acGiroTienda.setEnabled(false);
                            position_giro_tienda = i;
                        }

                    }
                    acGiroTienda.setAdapter(new ArrayAdapter(CreditosP1Activity.this, R.layout.spinner_datos, listaTipoNegocio));
                    acGiroTienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            giroTienda = listaTipoNegocio.get(position);
                            Log.d("yofio", giroTienda);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Runs after the adapter and listener are set so the listener records
                    // giroTienda for the preselected entry.
                    acGiroTienda.setSelection(position_giro_tienda);


                    jsonArray = jsonObject.getJSONArray("SalesTerm");
                    listaPeriodoGananciaID = new ArrayList<String>();
                    listaPeriodoGananciaEsp = new ArrayList<String>();
                    listaPeriodoGananciaEng = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        listaPeriodoGananciaID.add(i, obj.getString("ID"));
                        listaPeriodoGananciaEsp.add(i, obj.getString("SalesTerm_es"));
                        listaPeriodoGananciaEng.add(i, obj.getString("SalesTerm_en"));
                    }
                    acPeriodoGanancia.setAdapter(new ArrayAdapter(CreditosP1Activity.this, R.layout.spinner_datos, listaPeriodoGananciaEsp));
                    acPeriodoGanancia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the English sales-term label for the chosen position.
                            periodoGanancia = listaPeriodoGananciaEng.get(position);
                            Log.d("registrar", periodoGanancia);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Holds the five serialized steps given at construction, so the request content is fixed
     * before the task starts.
     */
    class asyncRegistro extends AsyncTask<String, String, String[]> {

        private final String step1;
        private final String step2;
        private final String step3;
        private final String step4;
        private final String step5;

        //recibir parametros al instanciar el asynctask
        asyncRegistro(String step1, String step2, String step3, String step4, String step5) {
            this.step1 = step1;
            this.step2 = step2;
            this.step3 = step3;
            this.step4 = step4;
            this.step5 = step5;
        }


        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(CreditosP1Activity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        /**
         * Builds the envelope by text concatenation, e.g. {"RequestStep1":{...},...}, which is
         * valid JSON because each step is already JSONObject text.
         */
        protected String[] doInBackground(String... Data) {
            String[] Respuesta = new String[2];
            try {
                String json_in = "{\"RequestStep1\":" + this.step1 + ",\"RequestStep2\":" + this.step2 + ",\"RequestStep3\":" + this.step3 + ",\"RequestStep4\":" + this.step4 + ",\"RequestStep5\":" + this.step5 + "}";
                //llamamos el constructor
                Cws.GetOperationResponse oremoto = new Cws.GetOperationResponse();
                //realizamos la llamada
                oremoto = webService.GetOperation(username, IMEI, tocken , json_in, "", "", 4002, "");

                Respuesta[0] = String.valueOf(oremoto.rcode);
                Respuesta[1] = oremoto.mensaje;

                if (oremoto.rcode == 0) { //enviar a nuevo layout
                    Respuesta[0] = "0";
                } else { //mostrar error
                    Respuesta[0] = "-1";
                }

            } catch (Exception ex) {
                Respuesta[0] = "-1";
                Respuesta[1] = "No se logró registrar, favor de intentar más tarde.";
            }
            return Respuesta;
        }

        @Override
        protected void onPostExecute(String[] s) {
            dialogo.dismiss();

            // s[0] is always "0" or "-1" at this point, so parseInt cannot fail.
            int resp = Integer.parseInt(s[0]);

            switch (resp) {
                case 0: // Correcto
                    try {
                        // A success reply must be JSON with account_id and access_token; if either
                        // is missing, the generic alert appears and its button finishes the
                        // activity.
                        JSONObject jsonObject = new JSONObject(s[1]);
                        account_id = jsonObject.getString("account_id");
                        access_token = jsonObject.getString("access_token");

                        //Ir a pantalla para validar el sms
                        Intent i = new Intent(CreditosP1Activity.this, CreditosSMSBActivity.class);
                        i.putExtra("vengoDe", "solicitud");
                        i.putExtra("phone_number", phone_number);
                        i.putExtra("OperationID", OperationID);
                        i.putExtra("account_id", account_id);
                        i.putExtra("access_token", access_token);
                        startActivity(i);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        crearAlertaMensaje("!Ups¡\nLo Sentimos", "Por el momento el servicio no está disponible, intentar más tarde");

                    }
                    break;

                default:
                    try {
                        // The error reply is expected as JSON with a Message key; the fixed text
                        // set after an exception is not JSON, so it falls into the catch and the
                        // generic message is shown.
                        JSONObject jsonObject = new JSONObject(s[1]);
                        String err = jsonObject.getString("Message");

                        crearAlertaMensaje("!Ups¡\nLo Sentimos", err);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        crearAlertaMensaje("!Ups¡\nLo Sentimos", "Por el momento el servicio no está disponible, intentar más tarde");
                    }
                    break;
            }
        } //fin postExecute
    }

    /**
     * Home postal-code lookup: sends codigoPostal and fills state, municipality and the
     * neighborhood spinner from the reply.
     */
    class asyncGetCP_yofio extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(CreditosP1Activity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String doInBackground(String... Data) {
            String Respuesta = "-1";
            try {

                //llamamos el constructor
                Cws.GetOperationResponse oremoto = new Cws.GetOperationResponse();
                //realizamos la llamada
                oremoto = webService.GetOperation(username, IMEI, tocken, codigoPostal, "", "", 4006, "");
                String prueba = String.valueOf(oremoto.rcode);

                String men = oremoto.mensaje;

                if (oremoto.rcode == 0) {
                    Respuesta = oremoto.mensaje;
                }
            } catch (Exception ex) {
            }
            return Respuesta;
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            // doInBackground returns the literal "-1" for any failure or non-zero rcode, and that
            // case only shows a notice.
            if (s == "-1") {
                MensajeAlerta("Aviso", "Código Postal no existe, favor de validar");
            } else {
                try {
                    listaColonias = new ArrayList<String>();
                    JSONObject jsonObject = new JSONObject(s);

                    // The reply must hold State, City and a Neighborhood array whose entries carry
                    // a Neighborhoods name.
                    etEstado.setText(jsonObject.getString("State"));
                    acMunicipio.setText(jsonObject.getString("City"));

                    JSONArray jsonArray = jsonObject.getJSONArray("Neighborhood");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        listaColonias.add(i, obj.getString("Neighborhoods"));
                    }
                    acColonia.setAdapter(new ArrayAdapter(CreditosP1Activity.this, R.layout.spinner_datos, listaColonias));
                    // The listener stores the picked neighborhood name in coloniaDomicilio, which
                    // the request sends as the home neighborhood.
                    acColonia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            coloniaDomicilio = listaColonias.get(position);
                            Log.d("registrar", coloniaDomicilio);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // A JSON null City comes back from getString as the text "null", and in that
                    // case everything just filled is cleared again.
                    if (acMunicipio.getText().toString().equals("null") || acMunicipio.getText().toString().equals("NULL")) {
                        limpiarColonias();
                    }


                } catch (JSONException e) {
                    // A parse error leaves the fields as the watcher cleared them, with no notice
                    // to the user.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Business-address counterpart of the home lookup, using the same operation code but writing
     * only to the business fields.
     */
    class asyncGetCPNegocio_yofio extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(CreditosP1Activity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        protected String doInBackground(String... Data) {
            String Respuesta = "-1";
            try {

                //llamamos el constructor
                Cws.GetOperationResponse oremoto = new Cws.GetOperationResponse();
                //realizamos la llamada
                oremoto = webService.GetOperation(username, IMEI, tocken, codigoPostalNegocio, "", "", 4006, "");
                String prueba = String.valueOf(oremoto.rcode);

                String men = oremoto.mensaje;

                if (oremoto.rcode == 0) {
                    Respuesta = oremoto.mensaje;
                }
            } catch (Exception ex) {
            }
            return Respuesta;
        }

        @Override
        protected void onPostExecute(String s) {
            dialogo.dismiss();
            // The "-1" result covers both a service error and an exception, and only shows a
            // notice.
            if (s == "-1") {
                MensajeAlerta("Aviso", "Código Postal no existe, favor de validar");
            } else {
                try {
                    listaColoniasNegocio = new ArrayList<String>();
                    JSONObject jsonObject = new JSONObject(s);

                    etEstadoNegocio.setText(jsonObject.getString("State"));
                    acMunicipioNegocio.setText(jsonObject.getString("City"));

                    JSONArray jsonArray = jsonObject.getJSONArray("Neighborhood");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        listaColoniasNegocio.add(i, obj.getString("Neighborhoods"));
                    }
                    acColoniaNegocio.setAdapter(new ArrayAdapter(CreditosP1Activity.this, R.layout.spinner_datos, listaColoniasNegocio));
                    // The listener stores the picked name in coloniaDomicilioNegocio, sent as the
                    // business neighborhood when the addresses differ.
                    acColoniaNegocio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            coloniaDomicilioNegocio = listaColoniasNegocio.get(position);
                            Log.d("registrar", coloniaDomicilioNegocio);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // Same null-City handling as the home lookup, clearing only the business
                    // fields.
                    if (acMunicipioNegocio.getText().toString().equals("null") || acMunicipioNegocio.getText().toString().equals("NULL")) {
                        limpiarColoniasNegocio();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
