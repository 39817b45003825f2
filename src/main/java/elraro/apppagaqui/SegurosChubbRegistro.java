/*
 * Collects the buyer, policy-owner and card-holder details needed to buy insurance for a device,
 * then hands payment to a web page. onCreate reads the device and quote values from the launching
 * intent, binds the views through mapeoControles and wires the listeners. A five-character postal
 * code starts asyncGetCP, which fills state, municipality and a colonia spinner whose selection
 * lands in shared fields. Continue runs validarCampos and then modalConfirmacion; accepting the
 * summary starts asyncEnviarDatos, which posts a JSON request through Cws. On success,
 * cargarWebView loads the returned payment URL and polls it every second until a result URL opens
 * SegurosChubbResultado.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegurosChubbRegistro extends AppCompatActivity {
    /**
     * These views are bound in mapeoControles, which onCreate calls before anything else, so every
     * listener and validation below depends on that call coming first.
     */
    TextInputEditText etSegundoNombre, etMaterno, etPaterno, etNombre, etExteriorNegocio,
            etNombreNegocio, etTiempoNegocio, etCodigoPostalNegocio, etCalleNegocio,
            etInterior, etExterior, etCalle, etCodigoPostal, etEstado, etEmail, etTelefonoFijo,
            etTelefonoCelular, etFechaNacimiento, etMarca, etModelo, etRFCNegocio, etRFC,
            etInteriorNegocio, etVentaPromedio, etTiempoVivienda, PTelefonoFijo;
    /**
     * The municipality boxes are filled only from the postal-code lookup, and their text is sent
     * as the City values in the JSON request.
     */
    AutoCompleteTextView acMunicipio, PolicytOwneracMunicipio;
    private Context context;
    /**
     * The WebView stays unused until a send succeeds; cargarWebView then loads the payment page
     * into it while lnGeneral and rlContinuar are hidden.
     */
    WebView webView;
    LinearLayout lnGeneral, AccountOwner, PolicytOwner;
    /**
     * acColonia and PolicytOwneracColonia get their adapters only after a successful postal-code
     * lookup; limpiarColonias and limpiarColoniasPolicytOwner remove them again.
     */
    Spinner acGenero, acColonia, PolicytOwneracColonia;
    /**
     * generoIngles is the value sent as AccountOwnerGender, and generoEsp is the label shown and
     * validated. Both are written by the gender spinner listener and stay "" until it fires.
     */
    String generoIngles = "", generoEsp = "", generoEspPoliza="";
    /**
     * Accepts only letters from any script (\p{L}), digits and spaces. The address input filters
     * use it to reject any typed or pasted chunk that contains other characters.
     */
    String regexCalle = "^[\\p{L}0-9 ]+$";
    /**
     * Letters and spaces only. It drives both the name input filters and the name checks in
     * validarCampos, so a change here affects typing and validation alike.
     */
    String regexNombre = "^[\\p{L} ]+$";
    String regexEmail = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * One Cws instance is shared by both async tasks. Its GetOperation calls run on background
     * threads inside doInBackground.
     */
    Cws webService = new Cws();
    TextView btnContinuar;
    ScrollView scrollGeneral;
    /**
     * These are written by the colonia spinner listeners set in asyncGetCP. The
     * ...coloniaMunicipio fields hold the selected id ("0" for the placeholder), and the
     * ...nombreColonia fields hold the upper-cased label.
     */
    String coloniaMunicipio = "", nombreColonia = "",
            PolicytOwnercoloniaMunicipio = "", PolicytOwnernombreColonia = "";
    /**
     * Both lists are rebuilt on every successful lookup. Each spinner listener captures the lists
     * that existed when it was attached, so a later lookup does not change an earlier spinner's
     * mapping.
     */
    ArrayList<String> listaColonias, listaColoniasID;
    TextInputEditText etIMEI, CreditCardNames, CreditCardLastNames, CreditCardEmail,
            PolicytOwneretNombre, PolicytOwneretSegundoNombre, PolicytOwneretPaterno, PolicytOwneretMaterno,
            PolicytOwneretFechaNacimiento, PolicytOwneretCodigoPostal, PolicytOwneretEstado, PolicytOwneretCalle, PolicytOwneretEmail, PolicytOwneretTelefonoCelular;
    /**
     * The checked state decides three things: whether the policy-owner section is shown, whether
     * validarCampos checks it, and which fields fill the PolicyOwner JSON keys.
     */
    Switch switchChkIsForClient;
    RelativeLayout rlContinuar;
    /**
     * Both tasks store their progress dialog here. Each onPreExecute overwrites it, and
     * onPostExecute dismisses whatever dialog is current at that moment.
     */
    private ProgressDialog dialogo;
    /**
     * Kept as a field so the popup's back and accept click listeners can dismiss it.
     */
    PopupWindow popupWindow;
    /**
     * marca, modelo, QuoteID, Frecuency and MaxCoverage come from the intent extras and are copied
     * into the request. MaxCoverage must parse as an int, or the send fails into its catch branch.
     */
    String marca = "", modelo = "",
            OperationID = "", QuoteID = "", ImeiNumber = "", Frecuency = "", MaxCoverage = "";
    /**
     * Sent as the numeric TransactionAmount. Bundle.getInt returns 0 when the "monto" extra is
     * absent.
     */
    int monto = 0;
    /**
     * Holds the birth date as yyyy/MM/dd for the request, while the visible field shows
     * dd/MM/yyyy. Only the date picker callback sets it.
     */
    String fechaNacimiento = "";
    String fechaNacimientoPoliza = "";
    /**
     * Created by cargarWebView once the payment page loads and null before that. onDestroy cancels
     * it so it stops ticking.
     */
    CountDownTimer cTimer;


    /**
     * Gives inline feedback when the field loses focus: the error icon is set for an empty value
     * or for text that fails Android's Patterns.EMAIL_ADDRESS. It never blocks anything;
     * submission is gated separately in validarCampos.
     */
    private void validateEmail(TextInputEditText et) {
        String email = et.getText().toString().trim();
        if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            et.setError(null);
        } else {
            et.setError("Dirección de correo electrónico inválida");
        }
    }

    /**
     * The number 14 is the length of a full "[00] [00] [00] [00] [00]" mask: 10 digits plus 4
     * spaces. For example, "12 34 56 78 90" passes, while "12 34 56" (8 characters) gets the
     * error.
     */
    private void validateTelefono(TextInputEditText et) {
        String tel = et.getText().toString().trim();
        if (!tel.isEmpty() && tel.length() >= 14) {
            et.setError(null);
        } else {
            et.setError("Número de teléfono inválido");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seguros_chubb_registro);

        mapeoControles();
        context = this;
        Bundle bundle = getIntent().getExtras();
        // Missing extras make bundle.getString throw, and the activity is then closed. finish()
        // only schedules closing, so the rest of onCreate still runs.
        try {
            marca = bundle.getString("marca");
            modelo = bundle.getString("modelo");
            monto = bundle.getInt("monto");
            OperationID = bundle.getString("OperationID");
            QuoteID = bundle.getString("QuoteID");
            MaxCoverage = bundle.getString("MaxCoverage");
            Frecuency = bundle.getString("Frecuency");
            etMarca .setText(marca);
            etModelo.setText(modelo);
        }catch (Exception e){
            finish();
        }

        // The session values come from the MyVariables application object. They are captured as
        // finals so the postal-code watchers can pass them to each lookup task.
        final String username = ((MyVariables) this.getApplication()).getUsuario();
        final String IMEI = ((MyVariables) this.getApplication()).getIMEI();
        final String token = ((MyVariables) this.getApplication()).getTocken();


        // The tipo argument picks the target field: 0 writes the account owner's birth date, 1 the
        // policy owner's.
        etFechaNacimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abrirCalendario(0);
            }
        });
        PolicytOwneretFechaNacimiento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abrirCalendario(1);
            }
        });

        llenarGenero();

        PolicytOwneretCodigoPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lookup fires each time the text becomes exactly 5 characters; any other length
                // clears the derived fields. For example, typing a fifth digit starts one lookup,
                // and deleting a digit clears state, municipality and the colonia spinner.
                if (s.toString().length() == 5) {
                    new asyncGetCP(s.toString(), username, IMEI, token, 1).execute();
                } else {
                    limpiarColoniasPolicytOwner();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCodigoPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 5) {
                    // The last argument 0 sends the lookup results to the account owner's address
                    // widgets instead of the policy owner's.
                    new asyncGetCP(s.toString(), username, IMEI, token, 0).execute();
                } else {
                    limpiarColonias();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnContinuar = (TextView) findViewById(R.id.btnContinuar);

        btnContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validarCampos shows its own alert for the first field that fails, so nothing
                // else is needed on the false path.
                if (validarCampos()) {
                    modalConfirmacion();
                }

            }
        });

        switchChkIsForClient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only visibility changes here. Values already typed in the hidden section stay in
                // their fields.
                if (switchChkIsForClient.isChecked()) {
                    PolicytOwner.setVisibility(View.VISIBLE);
                } else {
                    PolicytOwner.setVisibility(View.GONE);
                }
            }
        });




        ImageView btnBack = (ImageView) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so that the header back arrow also asks for
                // confirmation.
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action without calling super. The activity closes only when
        // the user accepts; "Cancelar" simply closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage("¿Deseas salir del registro?\n\nSi selecionas aceptar, no se guardarán los datos")
                .setCancelable(false)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .setNegativeButton("Cancelar", null).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the polling timer from reading the WebView after the activity is gone.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one alert and
     * returning false. True comes back only when the account-owner checks, the policy-owner checks
     * (if the switch is on) and the card-holder checks all pass.
     */
    private boolean validarCampos() {
        FuncionesGenerales fg = new FuncionesGenerales();
        // The IMEI needs at least 15 characters; longer text is accepted here.
        if (etIMEI.getText().toString().length() < 15) {
            MensajeAlerta("Aviso", "IMEI inválido");
            return false;
        } else if (etNombre.getText().toString().trim().equals("") || !etNombre.getText().toString().matches(regexNombre)) {
            MensajeAlerta("Aviso", "Nombre inválido");
            return false;
        } else if (etPaterno.getText().toString().trim().equals("") || !etPaterno.getText().toString().matches(regexNombre)) {
            MensajeAlerta("Aviso", "Apellido Paterno inválido");
            return false;
        } else if (etFechaNacimiento.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Fecha de nacimiento inválida");
            return false;
        } else if (generoEsp.equals("") || generoEsp.equals("SELECCIONAR GENERO")) {
            MensajeAlerta("Aviso", "Seleccionar genero");
            return false;
        } else if (etCodigoPostal.getText().toString().length() < 5) {
            MensajeAlerta("Aviso", "Código Postal inválido");
            return false;
        } else if (nombreColonia.equals("SELECCIONAR COLONIA")) {
            MensajeAlerta("Aviso", "Seleccionar colonia");
            return false;
        } else if (etEstado.getText().toString().equals("")) {
            MensajeAlerta("Aviso", "Estado inválido");
            return false;
        } else if (coloniaMunicipio.equals("")) {
            MensajeAlerta("Aviso", "Colonia inválida");
            return false;
        } else if (etCalle.getText().toString().trim().equals("")) {
            MensajeAlerta("Aviso", "Calle inválida");
            return false;
        } else if (!fg.validateEmail(etEmail.getText().toString().trim())) {
            MensajeAlerta("Aviso", "Email inválido.\n\n" + etEmail.getText().toString());

            return false;
        } else if (etTelefonoFijo.getText().toString().length() != 14) {
            MensajeAlerta("Aviso", "Teléfono fijo inválido.");

            return false;
        } else if (etTelefonoCelular.getText().toString().length() != 14) {
            MensajeAlerta("Aviso", "Teléfono celular inválido.");

            return false;
        } else if (switchChkIsForClient.isChecked()) {
            if (PolicytOwneretNombre.getText().toString().trim().equals("") || !PolicytOwneretNombre.getText().toString().matches(regexNombre)) {
                MensajeAlerta("Aviso", "Nombre poliza inválido");

                return false;
            } else if (PolicytOwneretPaterno.getText().toString().trim().equals("") || !PolicytOwneretPaterno.getText().toString().matches(regexNombre)) {
                MensajeAlerta("Aviso", "Apellido Paterno poliza inválido");
                return false;
            } else if (PolicytOwneretFechaNacimiento.getText().toString().equals("")) {
                MensajeAlerta("Aviso", "Fecha de nacimiento poliza inválida");

                return false;
            } else if (PolicytOwneretCodigoPostal.getText().toString().length() < 5) {
                MensajeAlerta("Aviso", "Código Postal poliza inválido");

                return false;
            } else if (PolicytOwneretEstado.getText().toString().equals("")) {
                MensajeAlerta("Aviso", "Estado poliza inválido");

                return false;
            } else if (PolicytOwnernombreColonia.equals("SELECCIONAR COLONIA")) {
                MensajeAlerta("Aviso", "Colónia poliza inválida");
                return false;
            } else if (PolicytOwneretCalle.getText().toString().trim().equals("")) {
                MensajeAlerta("Aviso", "Calle poliza inválida");
                return false;
            } else if (!fg.validateEmail(PolicytOwneretEmail.getText().toString().trim())) {
                MensajeAlerta("Aviso", "Email poliza inválido.\n\n" + PolicytOwneretEmail.getText().toString());

                return false;
            } else if (PTelefonoFijo.getText().toString().length() != 14) {
                MensajeAlerta("Aviso", "Teléfono poliza inválido.");

                return false;
            } else if (PolicytOwneretTelefonoCelular.getText().toString().length() != 14) {
                MensajeAlerta("Aviso", "Teléfono celular poliza inválido.");

                return false;
            }
        }
        // The card-holder checks run whether or not the switch is on, and only after the earlier
        // checks have passed.
        if (CreditCardNames.getText().toString().trim().equals("") || !CreditCardNames.getText().toString().matches(regexNombre)) {
            MensajeAlerta("Aviso", "Nombre o nombres de la tarjeta de crédito inválido.");

            return false;
        } else if (CreditCardLastNames.getText().toString().trim().equals("") || !CreditCardLastNames.getText().toString().matches(regexNombre)) {
            MensajeAlerta("Aviso", "Apellidos de la tarjeta de crédito inválidos.");
            return false;
        } else if (!fg.validateEmail(CreditCardEmail.getText().toString().trim())) {
            MensajeAlerta("Aviso", "Email de la tarjeta de crédito inválido.\n\n" + CreditCardEmail.getText().toString());

            return false;
        }
        return true;
    }

    /**
     * Binds every form view and attaches the input filters, the phone masks and the focus
     * validators. It must run before onCreate touches any of these fields.
     */
    private void mapeoControles() {
        etMarca = (TextInputEditText) findViewById(R.id.etMarca);
        etModelo = (TextInputEditText) findViewById(R.id.etModelo);
        etNombre = (TextInputEditText) findViewById(R.id.etNombre);
        // Android passes each inserted chunk to this filter. A chunk containing anything outside
        // regexNombre is dropped whole by returning "", and deletions pass through. For example,
        // typing "a" is kept, typing "5" is dropped, and pasting "Ana1" inserts nothing.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (!charSequence.equals("") && !charSequence.toString().matches(regexNombre)) {
                    return "";
                }
                return charSequence;
            }
        };
        // The character filter runs first, then the 30-character length cap.
        etNombre.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});


        etSegundoNombre = (TextInputEditText) findViewById(R.id.etSegundoNombre);
        etSegundoNombre.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        etPaterno = (TextInputEditText) findViewById(R.id.etPaterno);
        etPaterno.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        etMaterno = (TextInputEditText) findViewById(R.id.etMaterno);
        etMaterno.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        etEmail = (TextInputEditText) findViewById(R.id.etEmail);
        // Validates only when focus leaves the field, so the user is not flagged while still
        // typing.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateEmail(etEmail);
                }
            }
        });

        etCodigoPostal = (TextInputEditText) findViewById(R.id.etCodigoPostal);
        etEstado = (TextInputEditText) findViewById(R.id.etEstado);
        acColonia = (Spinner) findViewById(R.id.acColonia);
        acMunicipio = (AutoCompleteTextView) findViewById(R.id.acMunicipio);
        // Same chunk-dropping filter as above, but checked against regexCalle, so street text may
        // also contain digits.
        InputFilter addressFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (!charSequence.equals("") && !charSequence.toString().matches(regexCalle)) {
                    return "";
                }
                return charSequence;
            }
        };
        etCalle = (TextInputEditText) findViewById(R.id.etCalle);
        etCalle.setFilters(new InputFilter[]{addressFilter});
        etExterior = (TextInputEditText) findViewById(R.id.etExterior);
        etInterior = (TextInputEditText) findViewById(R.id.etInterior);
        etTiempoNegocio = (TextInputEditText) findViewById(R.id.etTiempoNegocio);

        webView = (WebView) findViewById(R.id.webView);
        lnGeneral = (LinearLayout) findViewById(R.id.lnGeneral);
        rlContinuar = (RelativeLayout) findViewById(R.id.rlContinuar);
        scrollGeneral = (ScrollView) findViewById(R.id.scrollGeneral);
        etFechaNacimiento = (TextInputEditText) findViewById(R.id.etFechaNacimiento);

        // numero fijo
        etTelefonoFijo = (TextInputEditText) findViewById(R.id.etTelefonoFijo);
        etTelefonoFijo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateTelefono(etTelefonoFijo);
                }
            }
        });
        //Set up the MaskedTextChangedListener
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "[00] [00] [00] [00] [00]",
                etTelefonoFijo,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, final String extractedValue) {
                        Log.d("MainActivity", extractedValue);
                        Log.d("MainActivity", String.valueOf(maskFilled));
                    }
                }
        );
        //Set the listener as a text watcher to the input field.
        etTelefonoFijo.addTextChangedListener(listener);

        // numero celular
        etTelefonoCelular = (TextInputEditText) findViewById(R.id.etTelefonoCelular);
        etTelefonoCelular.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateTelefono(etTelefonoCelular);
                }
            }
        });
        //Set up the MaskedTextChangedListener
        MaskedTextChangedListener listenerCelular = new MaskedTextChangedListener(
                "[00] [00] [00] [00] [00]",
                etTelefonoCelular,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, final String extractedValue) {
                        Log.d("MainActivity", extractedValue);
                        Log.d("MainActivity", String.valueOf(maskFilled));
                    }
                }
        );
        //Set the listener as a text watcher to the input field.
        etTelefonoCelular.addTextChangedListener(listenerCelular);

        switchChkIsForClient = (Switch) findViewById(R.id.switchChkIsForClient);
        PolicytOwner = (LinearLayout) findViewById(R.id.PolicytOwner);
        PolicytOwneretNombre = (TextInputEditText) findViewById(R.id.PolicytOwneretNombre);
        // The policy-owner name fields reuse the same letters-and-spaces filter and 30-character
        // cap as the account owner's.
        PolicytOwneretNombre.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        PolicytOwneretSegundoNombre = (TextInputEditText) findViewById(R.id.PolicytOwneretSegundoNombre);
        PolicytOwneretSegundoNombre.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        PolicytOwneretPaterno = (TextInputEditText) findViewById(R.id.PolicytOwneretPaterno);
        PolicytOwneretPaterno.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        PolicytOwneretMaterno = (TextInputEditText) findViewById(R.id.PolicytOwneretMaterno);
        PolicytOwneretMaterno.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});

        PolicytOwneretFechaNacimiento = (TextInputEditText) findViewById(R.id.PolicytOwneretFechaNacimiento);
        PolicytOwneretCodigoPostal = (TextInputEditText) findViewById(R.id.PolicytOwneretCodigoPostal);
        PolicytOwneretEstado = (TextInputEditText) findViewById(R.id.PolicytOwneretEstado);
        PolicytOwneracMunicipio = (AutoCompleteTextView) findViewById(R.id.PolicytOwneracMunicipio);
        PolicytOwneretCalle = (TextInputEditText) findViewById(R.id.PolicytOwneretCalle);

        // Behaves the same as addressFilter, applying regexCalle to the policy owner's street.
        InputFilter addressFilterPoliza = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (!charSequence.equals("") && !charSequence.toString().matches(regexCalle)) {
                    return "";
                }
                return charSequence;
            }
        };
        PolicytOwneretCalle.setFilters(new InputFilter[]{addressFilterPoliza});

        PolicytOwneretEmail = (TextInputEditText) findViewById(R.id.PolicytOwneretEmail);
        PolicytOwneretEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateEmail(PolicytOwneretEmail);
                }
            }
        });

        // numero fijo
        PTelefonoFijo = (TextInputEditText) findViewById(R.id.PTelefonoFijo);
        PTelefonoFijo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateTelefono(PTelefonoFijo);
                }
            }
        });
        //Set up the MaskedTextChangedListener
        MaskedTextChangedListener listenerPTelefonoFijo = new MaskedTextChangedListener(
                "[00] [00] [00] [00] [00]",
                PTelefonoFijo,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, final String extractedValue) {
                        Log.d("MainActivity", extractedValue);
                        Log.d("MainActivity", String.valueOf(maskFilled));
                    }
                }
        );
        //Set the listener as a text watcher to the input field.
        PTelefonoFijo.addTextChangedListener(listenerPTelefonoFijo);

        // numero celular
        PolicytOwneretTelefonoCelular = (TextInputEditText) findViewById(R.id.PolicytOwneretTelefonoCelular);
        PolicytOwneretTelefonoCelular.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateTelefono(PolicytOwneretTelefonoCelular);
                }
            }
        });
        //Set up the MaskedTextChangedListener
        MaskedTextChangedListener listenerPolicyTCelular = new MaskedTextChangedListener(
                "[00] [00] [00] [00] [00]",
                PolicytOwneretTelefonoCelular,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, final String extractedValue) {
                        Log.d("MainActivity", extractedValue);
                        Log.d("MainActivity", String.valueOf(maskFilled));
                    }
                }
        );
        //Set the listener as a text watcher to the input field.
        PolicytOwneretTelefonoCelular.addTextChangedListener(listenerPolicyTCelular);

        PolicytOwneracColonia = (Spinner) findViewById(R.id.PolicytOwneracColonia);

        CreditCardNames = (TextInputEditText) findViewById(R.id.CreditCardNames);
        // The card-holder names allow up to 40 characters instead of 30, with the same
        // letters-and-spaces filter.
        CreditCardNames.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(40)});

        CreditCardLastNames = (TextInputEditText) findViewById(R.id.CreditCardLastNames);
        CreditCardLastNames.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(40)});

        CreditCardEmail = (TextInputEditText) findViewById(R.id.CreditCardEmail);
        CreditCardEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateEmail(CreditCardEmail);
                }
            }
        });
        // No filter is set on the IMEI field here; its only check is the 15-character minimum in
        // validarCampos.
        etIMEI = (TextInputEditText) findViewById(R.id.etIMEI);

    }

    /**
     * Runs whenever the postal code is not exactly 5 characters. It blanks the lookup-derived
     * fields and removes the spinner's adapter; coloniaMunicipio and nombreColonia keep their
     * previous values.
     */
    private void limpiarColonias() {
        etEstado.setText("");
        acMunicipio.setText("");
        acColonia.setAdapter(null);
    }

    private void limpiarColoniasPolicytOwner() {
        PolicytOwneretEstado.setText("");
        PolicytOwneracMunicipio.setText("");
        PolicytOwneracColonia.setAdapter(null);
    }

    /**
     * The two lists run in parallel and are indexed by spinner position. For example, choosing
     * position 2 sets generoEsp to "FEMENINO" and generoIngles to "FEMALE", while position 0 gives
     * the placeholder and "".
     */
    private void llenarGenero() {
        final ArrayList<String> listaGeneroIngles = new ArrayList<>();
        final ArrayList<String> listaGenero = new ArrayList<>();
        listaGenero.add(0, "SELECCIONAR GENERO");
        listaGenero.add(1, "MASCULINO");
        listaGenero.add(2, "FEMENINO");

        listaGeneroIngles.add(0, "");
        listaGeneroIngles.add(1, "MALE");
        listaGeneroIngles.add(2, "FEMALE");
        acGenero = (Spinner) findViewById(R.id.acGenero);
        acGenero.setAdapter(new ArrayAdapter(SegurosChubbRegistro.this, R.layout.spinner_datos, listaGenero));
        acGenero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Android reports the initial position 0 once the spinner is laid out, which is
                // why validarCampos checks for both "" and the placeholder label.
                generoIngles = listaGeneroIngles.get(i).toString();
                generoEsp = listaGenero.get(i).toString();
                Log.d("Chubb", generoIngles + "  " + generoEsp);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Works the same way as llenarGenero but with "HOMBRE"/"MUJER" labels. It rebinds the same
     * acGenero spinner and writes the same generoIngles and generoEsp fields.
     */
    private void llenarGeneroPoliza() {
        final ArrayList<String> listaGeneroIngles = new ArrayList<>();
        final ArrayList<String> listaGenero = new ArrayList<>();
        listaGenero.add(0, "SELECCIONAR GENERO");
        listaGenero.add(1, "HOMBRE");
        listaGenero.add(2, "MUJER");

        listaGeneroIngles.add(0, "");
        listaGeneroIngles.add(1, "MALE");
        listaGeneroIngles.add(2, "FEMALE");
        acGenero = (Spinner) findViewById(R.id.acGenero);
        acGenero.setAdapter(new ArrayAdapter(SegurosChubbRegistro.this, R.layout.spinner_datos, listaGenero));
        acGenero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                generoIngles = listaGeneroIngles.get(i).toString();
                generoEsp = listaGenero.get(i).toString();
                Log.d("Chubb", generoIngles + "  " + generoEsp);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows a full-screen popup that summarises the entered data for confirmation. Its back arrow
     * just dismisses it, and its accept button starts the send.
     */
    private void modalConfirmacion() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.activity_modal_confirmacion_chubb, null);
// render this view in software
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
// create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        popupWindow = new PopupWindow(popupView, width, height, focusable);

        ImageView btnBack = (ImageView) popupView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
// Agregar los datos al poup window
        ((TextView) popupView.findViewById(R.id.txtMarca)).setText(marca);
        ((TextView) popupView.findViewById(R.id.txtModelo)).setText(modelo);
        ((TextView) popupView.findViewById(R.id.txtIMEI)).setText(etIMEI.getText().toString());
        TextView txtNombre = ((TextView) popupView.findViewById(R.id.txtNombre));
        // Each part is trimmed and joined with single spaces. An empty middle name therefore
        // leaves two spaces, as in "ANA  LOPEZ PEREZ".
        String n = etNombre.getText().toString().toUpperCase().trim() + " " + etSegundoNombre.getText().toString().toUpperCase().trim() + " " +
                etPaterno.getText().toString().toUpperCase().trim() + " " + etMaterno.getText().toString().toUpperCase().trim();
        // User text is placed inside the HTML passed to Html.fromHtml. The name filters limit
        // names to letters and spaces.
        txtNombre.setText(Html.fromHtml("<strong>NOMBRE:</strong> <span>" + n + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtNacimiento)).setText(Html.fromHtml("<strong>FECHA DE NACIMIENTO:</strong> <span>" + etFechaNacimiento.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtGenero)).setText(Html.fromHtml("<strong>GENERO:</strong> <span>" + generoEsp + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtTelefonoFijo)).setText(Html.fromHtml("<strong>TELÉFONO:</strong> <span>" + etTelefonoFijo.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtTelefonoCelular)).setText(Html.fromHtml("<strong>CELULAR:</strong> <span>" + etTelefonoCelular.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtEmail)).setText(Html.fromHtml("<strong>EMAIL:</strong> <span>" + etEmail.getText().toString() + "</span>"));
        String direccion = etCalle.getText().toString().toUpperCase().trim() + ", " + nombreColonia.toUpperCase().trim() + ", " +
                etCodigoPostal.getText().toString().trim() + ", " + acMunicipio.getText().toString().toUpperCase().trim() + ", " + etEstado.getText().toString().toUpperCase().trim();
        ((TextView) popupView.findViewById(R.id.txtDireccion)).setText(Html.fromHtml("<strong>DIRECCIÓN:</strong> <span>" + direccion + "</span>"));
//datos poliza
        TextView txtNombrePoliza = ((TextView) popupView.findViewById(R.id.txtNombrePoliza));
        // The policy-owner summary is always filled in, even when the switch is off; in that case
        // the section is hidden below.
        String np = PolicytOwneretNombre.getText().toString().toUpperCase().trim() + " " + PolicytOwneretSegundoNombre.getText().toString().toUpperCase().trim() + " " +
                PolicytOwneretPaterno.getText().toString().toUpperCase().trim() + " " + PolicytOwneretMaterno.getText().toString().toUpperCase().trim();
        txtNombrePoliza.setText(Html.fromHtml("<strong>NOMBRE:</strong> <span>" + np + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtNacimientoPoliza)).setText(Html.fromHtml("<strong>FECHA DE NACIMIENTO:</strong> <span>" + PolicytOwneretFechaNacimiento.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtGeneroPoliza)).setText(Html.fromHtml("<strong>GENERO:</strong> <span>" + generoEsp + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtTelefonoFijoPoliza)).setText(Html.fromHtml("<strong>TELÉFONO:</strong> <span>" + PTelefonoFijo.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtTelefonoCelularPoliza)).setText(Html.fromHtml("<strong>CELULAR:</strong> <span>" + PolicytOwneretTelefonoCelular.getText().toString() + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtEmailPoliza)).setText(Html.fromHtml("<strong>EMAIL:</strong> <span>" + PolicytOwneretEmail.getText().toString() + "</span>"));
        String direccionPoliza = PolicytOwneretCalle.getText().toString().toUpperCase().trim() + ", " + PolicytOwnernombreColonia.toUpperCase().trim() + ", " +
                PolicytOwneretCodigoPostal.getText().toString().trim() + ", " + PolicytOwneracMunicipio.getText().toString().toUpperCase().trim() + ", " + PolicytOwneretEstado.getText().toString().toUpperCase().trim();
        ((TextView) popupView.findViewById(R.id.txtDireccionPoliza)).setText(Html.fromHtml("<strong>DIRECCIÓN:</strong> <span>" + direccionPoliza + "</span>"));
//datos  tarjeta de credito
        String nombreTarjeta = CreditCardNames.getText().toString().toUpperCase().trim() + " " + CreditCardLastNames.getText().toString().toUpperCase().trim();
        ((TextView) popupView.findViewById(R.id.txtNombreTarjeta)).setText(Html.fromHtml("<strong>NOMBRE:</strong> <span>" + nombreTarjeta + "</span>"));
        ((TextView) popupView.findViewById(R.id.txtEmailTarjeta)).setText(Html.fromHtml("<strong>EMAIL:</strong> <span>" + CreditCardEmail.getText().toString().trim() + "</span>"));

        // The policy-owner block of the summary is shown only when a separate policy owner was
        // entered.
        LinearLayout lnTitularPoliza = (LinearLayout) popupView.findViewById(R.id.lnTitularPoliza);
        if (switchChkIsForClient.isChecked()) {
            lnTitularPoliza.setVisibility(View.VISIBLE);
        } else {
            lnTitularPoliza.setVisibility(View.GONE);
        }
        TextView btnAceptar = (TextView) popupView.findViewById(R.id.btnContinuarChubb);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("chubb", "invocar metodo de Bruno");
                // The steps run in this order: hide the continue bar, dismiss the popup (its
                // dismiss listener restores the window alpha), swap the form for the WebView, then
                // start the send with the current session values.
                rlContinuar.setVisibility(View.GONE);
                popupWindow.dismiss();
                lnGeneral.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                new asyncEnviarDatos(((MyVariables)SegurosChubbRegistro.this.getApplication()).getUsuario(),
                        ((MyVariables)SegurosChubbRegistro.this.getApplication()).getIMEI(),
                        ((MyVariables)SegurosChubbRegistro.this.getApplication()).getTocken()
                ).execute();
            }

        });
// show the popup window
// which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation((View)findViewById(R.id.rlChubbRegistro), Gravity.CENTER, 0, 0);


        // darken screen
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window behind the popup. The same captured lp is reset to 1 in
        // onDismiss.
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);

        // Context.getDrawable(int) exists only from API 21, so older devices keep the default
        // popup background.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setBackgroundDrawable(getDrawable(R.drawable.fondoflechas));
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("popupWindow", "popupWindow");
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("popupWindow", "popupView");
                // Returning false leaves touches unconsumed, so the popup's child views still
                // receive them.
                return false;
            }
        });

    }

    //Obtenemos la fecha seleccionada en el calendario
    public void abrirCalendario(final int tipo) {

        // The picker opens on today's date, and its maximum is set to the same moment 18 years
        // earlier, so only people at least 18 years old can be chosen.
        Calendar calendar = Calendar.getInstance();
        int years = calendar.get(Calendar.YEAR);
        int months = calendar.get(Calendar.MONTH);
        int days = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.YEAR, -18);
        Date fechaLimite = calendar.getTime();

        DatePickerDialog date = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Formatter fmt = new Formatter();
                // DatePicker months are 0-based, hence the month + 1. For example, month 0 and day
                // 5 give "01" and "05", producing the yyyy/MM/dd value stored for the request.
                String fecha = year + "/" + String.format("%02d", month + 1) + "/" + String.format("%02d", day);

                if (tipo == 0) {
                    // The visible field shows day/month/year, while the server-side value is kept
                    // separately in fechaNacimiento.
                    etFechaNacimiento.setText(String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/" + year);
                    fechaNacimiento = fecha;
                } else {
                    PolicytOwneretFechaNacimiento.setText(String.format("%02d", day) + "/" + String.format("%02d", (month + 1)) + "/" + year);
                    fechaNacimientoPoliza=fecha;
                }

            }
        }, years, months, days);
        date.getDatePicker().setMaxDate(fechaLimite.getTime());
        date.show();
    }


    //Metodo para despegar un mensaje de texto
    public void MensajeAlerta(String titulo, String mensaje) {
        // The dialog can't be cancelled by tapping outside; "Aceptar" only closes it, leaving the
        // form as it was.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(mensaje)
                .setCancelable(false).setTitle(titulo)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alert.show();
    }

    /**
     * Same dialog as MensajeAlerta, but acknowledging it also closes the activity. The send paths
     * use it for failures.
     */
    public void MensajeAlertaSalir(String titulo, String mensaje) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(mensaje)
                .setCancelable(false).setTitle(titulo)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        alert.show();
    }

    // web view
    private void cargarWebView(String url) {
        // JavaScript and DOM storage are turned on for the payment page. Setting a plain
        // WebViewClient keeps navigation inside this WebView instead of opening an external
        // browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        // leer la url cada x tiempo
        Log.d("chubb", "leer la url cada x tiempo");
        // Polls once per second (1000 ms) for at most 3600000 ms, which is 60 minutes or 3600
        // ticks.
        cTimer = new CountDownTimer(3600000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("chubb", "leyendo url " + millisUntilFinished + webView.getUrl());
                // The URL is checked against three fixed markers. When one matches, the WebView is
                // hidden, SegurosChubbResultado starts with the URL in the "url" extra, the
                // activity finishes, and the timer is cancelled so the result screen opens only
                // once.
                if (webView.getUrl().contains("payments.example") || webView.getUrl().contains("203.0.113.10") || webView.getUrl().contains("203.0.113.11")) {
                    webView.setVisibility(View.INVISIBLE);
                    Intent i = new Intent(SegurosChubbRegistro.this, SegurosChubbResultado.class);
                    i.putExtra("url", webView.getUrl());
                    startActivity(i);
                    finish();
                    this.cancel();
                }
            }

            // Reached only if no marker URL appeared within the hour. The form is shown again and
            // the activity closes.
            public void onFinish() {
                //cuando ya no sirve igual se quita el webview
                webView.setVisibility(View.GONE);
                lnGeneral.setVisibility(View.VISIBLE);
                rlContinuar.setVisibility(View.VISIBLE);
                finish();
            }
        };
        cTimer.start();
    }


    /**
     * Sends the completed registration. doInBackground returns {rcode as text, response message},
     * and onPostExecute reads the message as JSON to decide between loading the payment page and
     * showing an error that closes the activity.
     */
    class asyncEnviarDatos extends AsyncTask<String, String, String[]> {
        private final String usuario;
        private final String IMEI;
        private final String token;

        asyncEnviarDatos(String usuario, String IMEI, String token) {
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = token;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog can't be cancelled, so the user can't interact with the activity
            // until onPostExecute dismisses it.
            dialogo = ProgressDialog.show(SegurosChubbRegistro.this, "Por favor espere...", "Enviando información", false, false);
        }

        @Override
        protected String[] doInBackground(String... strings) {
            String[] response = new String[2];
            try {
                String txtPoliza = "";
                // Builds the PolicyOwner keys from the policy-owner section when the switch is on,
                // or repeats the account owner's data when it is off. Each branch ends with a
                // comma so the text fits between AccountOwnerGender and CreditCardNames.
                if (switchChkIsForClient.isChecked()) {
                    txtPoliza = "\"PolicyOwnerFirstName\": \"" + PolicytOwneretNombre.getText().toString() + "\"," +
                            "\"PolicyOwnerSecondName\": \"" + PolicytOwneretSegundoNombre.getText().toString() + "\"," +
                            "\"PolicyOwnerLastName\": \"" + PolicytOwneretPaterno.getText().toString() + "\"," +
                            "\"PolicyOwnerMaternalLastname\": \"" + PolicytOwneretMaterno.getText().toString() + "\"," +
                            "\"PolicyOwnerDateOfBirth\": \"" + fechaNacimientoPoliza + "\"," +
                            "\"PolicyOwnerAddress\": \"" + PolicytOwneretCalle.getText().toString() + "\"," +
                            "\"PolicyOwnerNeighborhood\": \"" + PolicytOwnernombreColonia + "\"," +
                            "\"PolicyOwnerZipCode\": \"" + PolicytOwneretCodigoPostal.getText().toString().trim() + "\"," +
                            "\n\"PolicyOwnerCity\": \"" + PolicytOwneracMunicipio.getText().toString() + "\"," +
                            "\n\"PolicyOwnerState\": \"" + PolicytOwneretEstado.getText().toString().trim() + "\"," +
                            "\n\"PolicyOwnerEmail\": \"" + PolicytOwneretEmail.getText().toString() + "\"," +
                            "\"PolicyOwnerPhoneNumber\": \"" + PTelefonoFijo.getText().toString().replace(" ", "") + "\"," +
                            "\"PolicyOwnerMobileNumber\": \"" + PolicytOwneretTelefonoCelular.getText().toString().replace(" ", "") + "\",";
                } else {
                    txtPoliza = "\"PolicyOwnerFirstName\": \"" + etNombre.getText().toString() + "\"," +
                            "\"PolicyOwnerSecondName\": \"" + etSegundoNombre.getText().toString() + "\"," +
                            "\"PolicyOwnerLastName\": \"" + etPaterno.getText().toString() + "\"," +
                            "\"PolicyOwnerMaternalLastname\": \"" + etMaterno.getText().toString() + "\"," +
                            "\"PolicyOwnerDateOfBirth\": \"" + fechaNacimiento + "\"," +
                            "\"PolicyOwnerAddress\": \"" + etCalle.getText().toString() + "\"," +
                            "\"PolicyOwnerNeighborhood\": \"" + nombreColonia + "\"," +
                            "\"PolicyOwnerZipCode\": \"" + etCodigoPostal.getText().toString() + "\"," +
                            "\n\"PolicyOwnerCity\": \"" + acMunicipio.getText().toString() + "\"," +
                            "\n\"PolicyOwnerState\": \"" + etEstado.getText().toString() + "\"," +
                            "\n\"PolicyOwnerEmail\": \"" + etEmail.getText().toString() + "\"," +
                            "\"PolicyOwnerPhoneNumber\": \"" + etTelefonoFijo.getText().toString().replace(" ", "") + "\"," +
                            "\"PolicyOwnerMobileNumber\": \"" + etTelefonoCelular.getText().toString().replace(" ", "") + "\", ";
                }

                // The JSON is built by string concatenation. MaxCoverage and monto are written as
                // numbers, while the other values are quoted text taken straight from the fields.
                // A non-numeric MaxCoverage throws NumberFormatException, which leads to the "-1"
                // response.
                String jsonData = "{\"Make\": \"" + marca + "\",\"Model\": \"" + modelo + "\",\"MaxCoverage\": " + Integer.parseInt(MaxCoverage) + ",\"Frequency\": \"" + Frecuency + "\"," +
                        "\"OperationID\": \"00000000-0000-0000-0000-000000000000\",\"QuoteID\": \"" + QuoteID + "\"," +
                        "\"ImeiNumber\": \"" + etIMEI.getText().toString() + "\"," +
                        "\"AccountOwnerFirstName\": \"" + etNombre.getText().toString() + "\"," +
                        "\"AccountOwnerSecondName\": \"" + etSegundoNombre.getText().toString() + "\"," +
                        "\"AccountOwnerLastName\":  \"" + etPaterno.getText().toString() + "\"," +
                        "\"AccountOwnerMaternalLastname\": \"" + etMaterno.getText().toString() + "\"," +
                        "\"AccountOwnerDateOfBirth\": \"" + fechaNacimiento + "\"," +
                        "\"AccountOwnerAddress\": \"" + etCalle.getText().toString() + "\"," +
                        "\"AccountOwnerNeighborhood\": \"" + nombreColonia + "\"," +
                        "\"AccountOwnerZipCode\": \"" + etCodigoPostal.getText().toString() + "\"," +
                        "\"AccountOwnerCity\":  \"" + acMunicipio.getText().toString() + "\"," +
                        "\"AccountOwnerState\":  \"" + etEstado.getText().toString() + "\"," +
                        "\"AccountOwnerEmail\": \"" + etEmail.getText().toString() + "\"," +
                        "\"AccountOwnerPhoneNumber\": \"" + etTelefonoFijo.getText().toString().replace(" ", "") + "\"," +
                        "\"AccountOwnerMobileNumber\": \"" + etTelefonoCelular.getText().toString().replace(" ", "") + "\",\"AccountOwnerGender\": \"" + generoIngles + "\"," +
                        txtPoliza +
                        "\"CreditCardNames\": \"" + CreditCardNames.getText().toString() + "\"," +
                        "\"CreditCardLastNames\": \"" + CreditCardLastNames.getText().toString() + "\"," +
                        "\"CreditCardEmail\": \"" + CreditCardEmail.getText().toString() + "\"," +
                        "\"TransactionAmount\": " + monto + ",\"AP\": \"ANDROID\"}";

                Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();
                // Operation code 4105 sends this JSON payload through the shared Cws instance. The
                // rcode and mensaje fields of the response are copied into the result array.
                getOperationResponse = webService.GetOperation(usuario, IMEI, token,
                        jsonData, "",
                        "", 4105, "");
                response[0] = String.valueOf(getOperationResponse.rcode);
                response[1] = getOperationResponse.mensaje;


            } catch (Exception e) {
                // Any failure, whether parsing, building or network, produces this pair. Its
                // message is plain text, so the JSON parse in onPostExecute fails and the user
                // gets the service-unavailable alert.
                response[0] = "-1";
                response[1] = "No se logró obtener datos, intentar más tarde.";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String[] getCP) {
            dialogo.dismiss();
            String mensaje = "";
            try {
                // A response without a "Message" key throws before rcode is checked, which also
                // leads to the service-unavailable alert and the activity closing.
                JSONObject jsonObject = new JSONObject(getCP[1]);
                mensaje = jsonObject.getString("Message");
                // Only rcode "0" continues to payment, using the PaymentHubUrl from the same JSON;
                // any other code shows the server's message and closes the activity.
                if (getCP[0].equals("0")) {
                    cargarWebView(jsonObject.getString("PaymentHubUrl"));
                } else {
                    MensajeAlertaSalir("Aviso", mensaje);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("chubb", "onPostExecute: "+mensaje+" ex:"+e.getMessage());
                MensajeAlertaSalir("Aviso", "Por el momento el servicio no está disponible, favor de intentar más tarde");
            }
        }
    }

    /**
     * Looks up a postal code. The propio value picks the widgets to fill: 0 for the account
     * owner's address, any other value for the policy owner's.
     */
    class asyncGetCP extends AsyncTask<String, String, String> {
        private final String cp;
        private final String usuario;
        private final String IMEI;
        private final String token;
        private final int propio;

        asyncGetCP(String cp, String usuario, String IMEI, String token, int propio) {
            this.cp = cp;
            this.usuario = usuario;
            this.IMEI = IMEI;
            this.token = token;
            this.propio = propio;
        }

        @Override
        protected void onPreExecute() {
            // This dialog replaces whatever is stored in dialogo, so overlapping lookups share one
            // field.
            dialogo = new ProgressDialog(SegurosChubbRegistro.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = "-1";
            try {
                Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();
                // Operation code 9 sends the postal code in its own argument with an empty JSON
                // payload. Only rcode 0 replaces the "-1" result with the response message.
                getOperationResponse = webService.GetOperation(usuario, IMEI, token,
                        "", "",
                        cp, 9, "");
                String rcode = String.valueOf(getOperationResponse.rcode);
                String mensaje = getOperationResponse.mensaje;
                if (getOperationResponse.rcode == 0) {
                    response = getOperationResponse.mensaje;
                }
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(String getCP) {
            dialogo.dismiss();
            // The "-1" returned by doInBackground marks a failed lookup. The postal code text is
            // then tinted with the rosa colour and the address widgets are left unchanged.
            if (getCP == "-1") {
                if (propio == 0) {
                    etCodigoPostal.setTextColor(getResources().getColor(R.color.rosa));
                } else {
                    PolicytOwneretCodigoPostal.setTextColor(getResources().getColor(R.color.rosa));
                }
            } else {
                try {
                    // The response is expected to be an object with a "cp" array. Each entry has
                    // "estado", "municipio" and a "colonias" string that itself holds a JSON
                    // array, which is why that value is parsed again below.
                    JSONObject jsonObject = new JSONObject(getCP);
                    JSONArray jsonArray = jsonObject.getJSONArray("cp");

                    listaColonias = new ArrayList<String>();
                    listaColoniasID = new ArrayList<String>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        String estado = jsonObject.getString("estado").toUpperCase().toUpperCase();
                        // An "estado" of "NULL", in any letter case, means the code is not valid.
                        // An error is set on the field and the method returns before any spinner
                        // is filled.
                        if (estado.equals("NULL")) {
                            if (propio == 0) {
                                etCodigoPostal.setError("Código Postal inválido");
                            } else {
                                PolicytOwneretCodigoPostal.setError("Código Postal inválido");
                            }
                            return;
                        }

                        if (propio == 0) {
                            etEstado.setText(jsonObject.getString("estado").toUpperCase());
                            acMunicipio.setText(jsonObject.getString("municipio"));
                        } else {
                            PolicytOwneretEstado.setText(jsonObject.getString("estado").toUpperCase());
                            PolicytOwneracMunicipio.setText(jsonObject.getString("municipio"));
                        }

                        JSONArray jsonArrayColonias = new JSONArray(jsonObject.getString("colonias"));

                        // Index 0 is always the placeholder with id "0". For example, a single
                        // entry with two colonias produces ["SELECCIONAR COLONIA", A, B] and ["0",
                        // idA, idB].
                        listaColonias.add(0, "SELECCIONAR COLONIA");
                        listaColoniasID.add(0, "0");
                        for (int y = 0; y < jsonArrayColonias.length(); y++) {
                            jsonObject = jsonArrayColonias.getJSONObject(y);
                            String id = jsonObject.getString("id");
                            String colonia = jsonObject.getString("colonia").toUpperCase();
                            listaColonias.add(y + 1, colonia);
                            listaColoniasID.add(y + 1, id);
                        }
                    }

                    // Final aliases let the listener map positions to the lists built by this
                    // particular lookup.
                    final ArrayList<String> colonias = listaColonias, coloniasID = listaColoniasID;
                    // An empty "cp" array leaves both lists empty, so no adapter is set and the
                    // spinner stays as it was.
                    if (listaColonias.size() > 0) {
                        if (propio == 0) {
                            acColonia.setAdapter(new ArrayAdapter(SegurosChubbRegistro.this, R.layout.spinner_datos, listaColonias));
                            acColonia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The selection writes the id and label to the shared fields
                                    // read by validarCampos, by the summary popup and by the
                                    // request JSON. Choosing the placeholder stores "0" and
                                    // "SELECCIONAR COLONIA".
                                    coloniaMunicipio = coloniasID.get(i).toString();
                                    nombreColonia = colonias.get(i).toString();
                                    Log.i("chubb", "nombreColonia: " + nombreColonia + " coloniaMunicipio: " + coloniaMunicipio);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            PolicytOwneracColonia.setAdapter(new ArrayAdapter(SegurosChubbRegistro.this, R.layout.spinner_datos, listaColonias));
                            PolicytOwneracColonia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The policy owner's selection is stored in its own pair of
                                    // fields, so the two address sections never overwrite each
                                    // other.
                                    PolicytOwnercoloniaMunicipio = coloniasID.get(i).toString();
                                    PolicytOwnernombreColonia = colonias.get(i).toString();
                                    Log.i("chubb", "nombreColonia: " + PolicytOwnernombreColonia + " coloniaMunicipio: " + PolicytOwnercoloniaMunicipio);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                    // A parse error is only logged. The state and municipality set by earlier loop
                    // passes stay on screen, and no spinner adapter is set.
                    e.printStackTrace();
                }
            }
        }
    }
}
