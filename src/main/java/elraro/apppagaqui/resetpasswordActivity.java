package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

public class resetpasswordActivity extends AppCompatActivity {

    comunWS comun = new comunWS();
    /**
     * Shared by all the background tasks: each onPreExecute stores a new progress dialog here and
     * the matching onPostExecute dismisses whatever this field holds, so a task started while
     * another is running replaces the reference the first one will dismiss.
     */
    private ProgressDialog dialogo;
    TextView imgEnviar, lblEmail, lblNumCaracteres, lblMinuscula, lblMayuscula, lblNumero, lblSinEspacios, lblCaracterEspecial, lblCoincidir;
    TextInputEditText eTusuario;
    EditText eTpassActual, eTNuevoPass, eTConfirmarPass;
    /**
     * passActual and NuevoPass are captured from their fields when send is tapped and read later
     * by the confirmation dialog's positive button, so the values sent are the ones checked at tap
     * time.
     */
    String placeholder="", NuevoPass="", passActual="", Respuesta = "";

    /**
     * Both tasks that run here call GetOperation on this instance from a background thread and
     * tell requests apart by the numeric operation argument.
     */
    Cws webService = new Cws();
    /**
     * Supplies the email check used for lblEmail, for the submit handler and after the email is
     * fetched; the focus-loss check below uses Patterns instead.
     */
    FuncionesGenerales fg = new FuncionesGenerales();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);

        // Locks the screen to the orientation it was opened in; the SENSOR variants still allow
        // the 180-degree flip of that orientation. A locked orientation keeps rotation from
        // recreating the activity while a progress dialog or background task is active.
        int orientacion = this.getResources().getConfiguration().orientation;
        //Validación según la orientación
        if( orientacion == Configuration.ORIENTATION_LANDSCAPE ){
            //Cambio de orientación
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
        } else if ( orientacion == Configuration.ORIENTATION_PORTRAIT ){
            //Cambio de orientación
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT );
        }

        // Tapping the header image closes the screen without sending anything.
        ImageView icon = (ImageView) findViewById(R.id.thumbnail_view);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgEnviar = (TextView) findViewById(R.id.btnCambiarPassword);
        eTusuario  = (TextInputEditText) findViewById(R.id.etNombreUsuario);
        eTpassActual  = (EditText) findViewById(R.id.etPassActual);
        eTNuevoPass  = (EditText) findViewById(R.id.etPassNuevo);
        eTConfirmarPass  = (EditText) findViewById(R.id.etConfirmarPass);

        // When the email field loses focus, an inline error is shown on the field if the text is
        // not a valid address. This only sets the field's error; it does not change lblEmail or
        // the send button.
        eTusuario.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateEmail(eTusuario);
                }
            }
        });

        imgEnviar.setOnClickListener(v -> {

            passActual = eTpassActual.getText().toString();
            NuevoPass = eTNuevoPass.getText().toString();
            String ConfirmarPass = eTConfirmarPass.getText().toString();
            String todoOK = todoOK();
            if(todoOK.equals("")){
                // Order of checks: valid email, non-empty current password, non-empty new
                // password, non-empty confirmation, new equals confirmation, then a length of 8 to
                // 16. For example, an empty current password is reported before a mismatch between
                // the new password and its confirmation.
                if(!fg.validateEmail(eTusuario.getText().toString().trim())) {
                    MensajeAlertaNo("Aviso", "El correo es inválido.\n\n"+eTusuario.getText().toString() );
                } else if(passActual.equals(""))
                    MensajeAlertaNo("Aviso", "El Password Actual no puede ir vacio");
                else if(NuevoPass.equals(""))
                    MensajeAlertaNo("Aviso", "El Nuevo Password no puede ir vacio");
                else if(ConfirmarPass.equals(""))
                    MensajeAlertaNo("Aviso", "Confirmar Password no puede ir vacio");
                else if(!NuevoPass.equals(ConfirmarPass))
                    MensajeAlertaNo("Aviso", "Nuevo Password y Confirmar Password no coinciden");
                else if(NuevoPass.length()>=8 && NuevoPass.length()<=16 )    // validar que la contraseña sea minimo de 8 y valido
                {
                    // Reached only when the length is 8 to 16 inclusive: a 12-character password
                    // gets here, while 7 or 17 characters fall to the length message below. The
                    // confirmation warns that the session will be closed before anything is sent.
                    AlertDialog.Builder builder = new AlertDialog.Builder(resetpasswordActivity.this);
                    builder.setMessage("La session se cerrará para realizar el cambio \n\n¿Deseas continuar?")
                            .setTitle("Aviso")
                            .setIcon(R.drawable.alert)
                            .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // User, IMEI and token come from the application object at the
                                    // moment Aceptar is tapped. The passwords come from the fields
                                    // captured at send time, and the email is trimmed the same way
                                    // it was when it was validated.
                                    new asyncActiualizarPassword(((MyVariables) getApplication()).getUsuario(), ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken(), passActual, NuevoPass, eTusuario.getText().toString().trim()).execute();
                                }
                            })
                            .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).create();

                    builder.show();
                }else{
                    // Shown when the new password is shorter than 8 or longer than 16 characters,
                    // even though every rule label may be green; the 16-character upper limit is
                    // enforced here.
                    MensajeAlertaNo("Aviso","La longitud de la contraseña no es válida. Deberá ingresar una contraseña de 8 a 16 caracteres. Contener al menos un número, una letra mayúscula y una minúscula.");

                }
            }else{
                // The text of the failing label is appended, so the user sees which rule blocked
                // the submit, or the list of disallowed characters when lblCaracterEspecial was
                // rewritten.
                MensajeAlertaNo("Aviso","La contraseña no cumple las caracteristicas solicitadas.\n\n"+todoOK+"\n" );
            }

        });

        textChangedListeners();
        // Starts fetching the stored email in the background; its result fills eTusuario, which
        // triggers the email watcher.
        new asyncGetEmail(((MyVariables) getApplication()).getUsuario(),((MyVariables) getApplication()).getIMEI(),((MyVariables) getApplication()).getTocken()).execute();
    }

    private void validateEmail(TextInputEditText eTemail) {
        String email = eTemail.getText().toString().trim();
        if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            eTemail.setError(null);

        } else {
            eTemail.setError("Dirección de correo electrónico inválida");
        }
    }

    /**
     * Checks the labels in a fixed order and returns the first one whose current colour equals
     * R.color.red exactly. A label counts as passing if it has any other colour, so labels that no
     * watcher has touched yet keep whatever colour the layout gives them.
     */
    private String todoOK() {
        if(lblEmail.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblEmail.getText().toString();
        }else if(lblNumCaracteres.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblNumCaracteres.getText().toString();
        }else if(lblMinuscula.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblMinuscula.getText().toString();
        }else if(lblMayuscula.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblMayuscula.getText().toString();
        }else if(lblNumero.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblNumero.getText().toString();
        }else if(lblMinuscula.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblMinuscula.getText().toString();
        }else if(lblCaracterEspecial.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblCaracterEspecial.getText().toString();
        }else if(lblSinEspacios.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblSinEspacios.getText().toString();
        }else if(lblCoincidir.getCurrentTextColor() == getResources().getColor(R.color.red)){
            return lblCoincidir.getText().toString();
        }
        // An empty string means no label is red; callers test for that with equals("").
        return "";
    }

    private void textChangedListeners(){

        lblEmail = (TextView) findViewById(R.id.lblEmail);
        lblNumCaracteres = (TextView) findViewById(R.id.lblNumCaracteres);
        lblMinuscula = (TextView) findViewById(R.id.lblMinuscula);
        lblMayuscula = (TextView) findViewById(R.id.lblMayuscula);
        lblNumero = (TextView) findViewById(R.id.lblNumero);
        lblCaracterEspecial = (TextView) findViewById(R.id.lblCaracterEspecial);
        lblSinEspacios = (TextView) findViewById(R.id.lblSinEspacios);
        lblCoincidir = (TextView) findViewById(R.id.lblCoincidir);

        eTusuario.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fg.validateEmail(eTusuario.getText().toString().trim())) {
                    lblEmail.setTextColor(getResources().getColor(R.color.green));
                    lblEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else {
                    lblEmail.setTextColor(getResources().getColor(R.color.red));
                    lblEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // String.matches must cover the whole string, so ".{8,16}" accepts 8 to 16
                // characters: "Abcdef1!" (8) passes and a 17-character value fails. "." does not
                // match line terminators.
                if (eTNuevoPass.getText().toString().matches(".{8,16}")) {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Only ASCII a to z count as lowercase here; a value whose only lowercase letters
                // are "ñ" or accented letters leaves this label red.
                if (eTNuevoPass.getText().toString().matches(".*[a-z].*")) {
                    lblMinuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblMinuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Only ASCII A to Z count as uppercase; "Ñ" alone does not satisfy this rule.
                if (eTNuevoPass.getText().toString().matches(".*[A-Z].*")) {
                    lblMayuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblMayuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // In Java regex, \d matches only the ASCII digits 0 to 9 by default.
                if (eTNuevoPass.getText().toString().matches(".*\\d.*")) {
                    lblNumero.setTextColor(getResources().getColor(R.color.green));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblNumero.setTextColor(getResources().getColor(R.color.red));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Passes when at least one character from the listed set appears anywhere in the
                // new password; the same set is used by the disallowed-character scan below.
                if (eTNuevoPass.getText().toString().matches(".*[¿?()/*+¡!#$%&_.,@:;{}].*")) {
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.green));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Only the plain space character fails this rule; tabs and other whitespace are
                // not checked here.
                if (!eTNuevoPass.getText().toString().matches(".*[ ].*")) {
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.green));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.red));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Case-sensitive exact comparison of the new password with its confirmation; two
                // empty fields count as equal.
                if (eTNuevoPass.getText().toString().equals(eTConfirmarPass.getText().toString())) {
                    lblCoincidir.setTextColor(getResources().getColor(R.color.green));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCoincidir.setTextColor(getResources().getColor(R.color.red));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }

                // Removes every allowed character (ASCII letters, Ñ/ñ, digits and the special
                // set); whatever is left is disallowed. For example, "Abc1234-" leaves "-", which
                // turns the special-character label red and changes its text to list "-".
                String Caracteres = eTNuevoPass.getText().toString().replaceAll("[A-ZÑa-zñ0-9"+"¿?()/*+¡!#$%&_.,@:;{}]","");
                if(Caracteres.equals("")) {
                    // Restores the label's default wording, since an earlier pass may have
                    // replaced it with the disallowed list. The colour is not touched here, so it
                    // keeps the result of the special-character check above.
                    lblCaracterEspecial.setText(" Al menos un caracter especial\n ¿ ? ( ) / * + ¡ ! # $ % & _ . , @ : ; { }");
                } else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    lblCaracterEspecial.setText(" No permitidos: "+Caracteres);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Runs after the 8 to 16 check and overwrites that label's colour. A 17-character
                // password ends up green here, so the label reflects only the minimum length, and
                // the maximum is enforced by the submit handler.
                if(eTNuevoPass.getText().toString().length()<8){
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                } else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                // Final button state for this edit: enabled with white text only when no label is
                // red, otherwise disabled and grey.
                String todoOK = todoOK();
                if(todoOK.equals("")){
                    imgEnviar.setEnabled(true);
                    imgEnviar.setTextColor(getResources().getColor(R.color.blanco));
                }else{
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
            }
        });

        // Identical to the email watcher so that editing the new password also refreshes lblEmail
        // and every password rule.
        eTNuevoPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check sequence and order as in the email watcher; see the comments there
                // for the regex and ordering details.
                if (fg.validateEmail(eTusuario.getText().toString().trim())) {
                    lblEmail.setTextColor(getResources().getColor(R.color.green));
                    lblEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else {
                    lblEmail.setTextColor(getResources().getColor(R.color.red));
                    lblEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().matches(".{8,16}")) {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().matches(".*[a-z].*")) {
                    lblMinuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblMinuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().matches(".*[A-Z].*")) {
                    lblMayuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblMayuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().matches(".*\\d.*")) {
                    lblNumero.setTextColor(getResources().getColor(R.color.green));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblNumero.setTextColor(getResources().getColor(R.color.red));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().matches(".*[¿?()/*+¡!#$%&_.,@:;{}].*")) {
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.green));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (!eTNuevoPass.getText().toString().matches(".*[ ].*")) {
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.green));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.red));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTNuevoPass.getText().toString().equals(eTConfirmarPass.getText().toString())) {
                    lblCoincidir.setTextColor(getResources().getColor(R.color.green));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCoincidir.setTextColor(getResources().getColor(R.color.red));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }

                // The disallowed-character scan always reads the new-password field, so the label
                // lists characters from the new password.
                String Caracteres = eTNuevoPass.getText().toString().replaceAll("[A-ZÑa-zñ0-9"+"¿?()/*+¡!#$%&_.,@:;{}]","");
                if(Caracteres.equals("")) {
                    lblCaracterEspecial.setText(" Al menos un caracter especial\n ¿ ? ( ) / * + ¡ ! # $ % & _ . , @ : ; { }");
                } else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    lblCaracterEspecial.setText(" No permitidos: "+Caracteres);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // As in the email watcher, this overwrites the colour set by the 8 to 16 check
                // using only the minimum length.
                if(eTNuevoPass.getText().toString().length()<8){
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                } else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                String todoOK = todoOK();
                if(todoOK.equals("")){
                    imgEnviar.setEnabled(true);
                    imgEnviar.setTextColor(getResources().getColor(R.color.blanco));
                }else{
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
            }
        });

        // Unlike the other two watchers, this one tests the length, case, digit, special-character
        // and space rules against the confirmation text. It never touches lblEmail. The match
        // check and the disallowed-character scan still read the new-password field.
        eTConfirmarPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tested against the confirmation text. For example, if the confirmation is "abc",
                // the length label turns red even when the new password is long enough, until the
                // two fields are edited again.
                if (eTConfirmarPass.getText().toString().matches(".{8,16}")) {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTConfirmarPass.getText().toString().matches(".*[a-z].*")) {
                    lblMinuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblMinuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMinuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTConfirmarPass.getText().toString().matches(".*[A-Z].*")) {
                    lblMayuscula.setTextColor(getResources().getColor(R.color.green));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblMayuscula.setTextColor(getResources().getColor(R.color.red));
                    lblMayuscula.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTConfirmarPass.getText().toString().matches(".*\\d.*")) {
                    lblNumero.setTextColor(getResources().getColor(R.color.green));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                else{
                    lblNumero.setTextColor(getResources().getColor(R.color.red));
                    lblNumero.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (eTConfirmarPass.getText().toString().matches(".*[¿?()/*+¡!#$%&_.,@:;{}].*")) {
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.green));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                if (!eTConfirmarPass.getText().toString().matches(".*[ ].*")) {
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.green));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblSinEspacios.setTextColor(getResources().getColor(R.color.red));
                    lblSinEspacios.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // The same minimum-length overwrite as in the other watchers, here measured on the
                // confirmation field.
                if(eTConfirmarPass.getText().toString().length()<8){
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.red));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                } else {
                    lblNumCaracteres.setTextColor(getResources().getColor(R.color.green));
                    lblNumCaracteres.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);
                }
                // Runs after the rule checks so the match label reflects the current pair of
                // values on every confirmation edit.
                if (eTNuevoPass.getText().toString().equals(eTConfirmarPass.getText().toString())) {
                    lblCoincidir.setTextColor(getResources().getColor(R.color.green));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0);

                }
                else{
                    lblCoincidir.setTextColor(getResources().getColor(R.color.red));
                    lblCoincidir.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                // Reads the new-password field, not the confirmation, so disallowed characters
                // typed only into the confirmation are caught by the match rule instead.
                String Caracteres = eTNuevoPass.getText().toString().replaceAll("[A-ZÑa-zñ0-9"+"¿?()/*+¡!#$%&_.,@:;{}]","");
                if(Caracteres.equals("")) {
                    lblCaracterEspecial.setText(" Al menos un caracter especial\n ¿ ? ( ) / * + ¡ ! # $ % & _ . , @ : ; { }");
                } else{
                    lblCaracterEspecial.setTextColor(getResources().getColor(R.color.red));
                    lblCaracterEspecial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_warning_24, 0, 0, 0);
                    lblCaracterEspecial.setText(" No permitidos: "+Caracteres);
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
                String todoOK = todoOK();
                if(todoOK.equals("")){
                    imgEnviar.setEnabled(true);
                    imgEnviar.setTextColor(getResources().getColor(R.color.blanco));
                }else{
                    imgEnviar.setEnabled(false);
                    imgEnviar.setTextColor(getResources().getColor(R.color.gris));
                }
            }
        });

    }

    /**
     * Informational dialog whose single button dismisses it and starts MainActivity. It is used
     * after a failed email fetch, a successful change and response code 1011.
     */
    public void MensajeAlertaSi (String Titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(resetpasswordActivity.this);

        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Intent intent = new Intent(resetpasswordActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        })
                .create();
        builder.show();
    }

    /**
     * Informational dialog whose single button only dismisses it; the user stays on this screen to
     * correct the input.
     */
    public void MensajeAlertaNo (String Titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(resetpasswordActivity.this);

        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                .create();
        builder.show();
    }

    /**
     * Dialog whose button calls finishAffinity on API 16 and above, which finishes this activity
     * and those below it in the same task, then starts MainActivity. On lower API levels it only
     * starts MainActivity.
     */
    private void  CerrarApp (String Titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(resetpasswordActivity.this);

        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        (dialog, id) -> {
                            if (Build.VERSION.SDK_INT>= 16){
                                finishAffinity();
                            }
                            startActivity( new Intent(resetpasswordActivity.this, MainActivity.class));
                        })
                .create();
        builder.show();

    }

    /**
     * Fetches the user's current email with GetOperation using operation 16 and empty password and
     * email arguments. The result array holds the response code as text at index 0 and the message
     * at index 1.
     */
    class asyncGetEmail extends AsyncTask<String[], String, String[]> {

        private final String IMEI;
        private final String usuario;
        private final String Token;

        asyncGetEmail(String Usuario, String IMEI, String Token) {
            this.usuario = Usuario;
            this.IMEI = IMEI;
            this.Token = Token;
        }
        @Override
        protected void onPreExecute() {
            // The progress dialog cannot be cancelled, which blocks input until onPostExecute
            // dismisses it.
            dialogo = ProgressDialog.show(resetpasswordActivity.this, "Por favor espere...", "Cargando información.", false, false);
        }


        @Override
        protected String[] doInBackground(String[]... params) {
            String[] response = new String[2];
            try {
                Cws.GetOperationResponse result = new Cws.GetOperationResponse();
                // rcode is converted to a string so that onPostExecute can compare it with "0"; on
                // success, mensaje carries the email address.
                result = webService.GetOperation(usuario, IMEI, Token, "", "", "", 16, "");
                response[0] = String.valueOf(result.rcode);
                response[1] = result.mensaje;
            } catch (Exception e) {
                // Any exception from the call becomes code "-1" with a fixed message, which sends
                // onPostExecute into its error branch.
                response[0] = "-1";
                response[1] = "No se logró obtener el correo, favor de reportar a sistemas";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String[] result) {

            dialogo.dismiss();
            // Code "0" means success. Any other code, including the "-1" from the catch above,
            // shows the message in a dialog that leads to MainActivity.
            if(result[0].equals("0")) {
                // The literal text "anyType{}" is treated as no email, so the field is set to an
                // empty string rather than that text.
                if(result[1].equals("anyType{}"))
                    result[1] = "";
                // Setting the text fires the email watcher, which recolours lblEmail and
                // recomputes the send button.
                eTusuario.setText(result[1]);
                // An empty or invalid address focuses the field and asks the user to type one, so
                // the screen stays usable without a stored email.
                if (!fg.validateEmail(result[1].trim())){
                    eTusuario.requestFocus();
                    MensajeAlertaNo("Aviso", "Favor de ingresar un correo elecrónico válido");
                }

            }
            else{
                MensajeAlertaSi("Aviso", result[1]);
            }
        }
    }

    /**
     * Sends the password change with GetOperation using operation 17, along with the current
     * password, the new password and the trimmed email. It returns the same code and message pair
     * as the email fetch.
     */
    class asyncActiualizarPassword extends AsyncTask<String[], String, String[]> {

        private final String usuario;
        private final String IMEI;
        private final String Token;
        private final String passActual;
        private final String newPass;
        private final String correo;

        asyncActiualizarPassword(String Usuario, String IMEI, String Token, String passActual, String newPass, String correo) {
            this.usuario = Usuario;
            this.IMEI = IMEI;
            this.Token = Token;
            this.passActual = passActual;
            this.newPass = newPass;
            this.correo = correo;
        }
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(resetpasswordActivity.this, "Por favor espere...", "Enviando información.", false, false);
        }


        @Override
        protected String[] doInBackground(String[]... params) {
            String[] response = new String[2];
            try {
                Cws.GetOperationResponse result = new Cws.GetOperationResponse();
                result = webService.GetOperation(usuario, IMEI, Token, passActual, newPass, correo, 17, "");
                response[0] = String.valueOf(result.rcode);
                response[1] = result.mensaje;
            } catch (Exception e) {
                // Any exception becomes code "-1" with a fixed retry message, which falls into the
                // final else in onPostExecute.
                response[0] = "-1";
                response[1] = "No se logró realizar el cambio de password, intentar más tarde.";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String[] result) {

            dialogo.dismiss();
            // Code "0" clears the stored login and then offers the way back to MainActivity. Code
            // "1011" also leads to MainActivity but keeps the stored login. Any other code stays
            // on this screen.
            if(result[0].equals("0")) {
                actualizarChk();
                MensajeAlertaSi("Aviso", result[1]);
            } else if(result[0].equals("1011")){
                MensajeAlertaSi("Aviso", result[1]);
            }
            else{
                // Clearing these fields fires their watchers; the now-empty new password fails the
                // length and character rules, so the send button stays disabled until a new value
                // is typed.
                eTNuevoPass.setText("");
                eTConfirmarPass.setText("");
                MensajeAlertaNo("Aviso", result[1]);
            }
        }

        /**
         * Resets the chk flag on the application object and blanks the saved user name and
         * password in row id 1 of the usuario table. If getWritableDatabase returns null, neither
         * the flag nor the row changes.
         */
        public void actualizarChk() {
            SQL admin = new SQL(resetpasswordActivity.this);
            SQLiteDatabase db = admin.getWritableDatabase();

            if (db != null) {
                try {
                    ((MyVariables) getApplication()).setChk("0");
                    // Only row id 1 is updated; if that row does not exist, the statement changes
                    // nothing and raises no error.
                    db.execSQL("update usuario set usuario ='', contraseña='', chk=0 where id = 1");
                    db.close();

                } catch (Exception e) {
                    // A failure here is only printed. The success dialog in onPostExecute is still
                    // shown afterwards.
                    System.out.println("error (1): " + e.getMessage().toString());
                }
            }
        }
    }

    class asyncronoPutCliente extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            dialogo = new ProgressDialog(resetpasswordActivity.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String[] response = new String[2];
                Cws.GetOperationResponse result = new Cws.GetOperationResponse();
                response[0] = String.valueOf(result.rcode);
                response[1] = result.mensaje;

                if (!response[0].equals("0"))
                    return "r0," + result.mensaje;

            } catch (Exception e) {
                return "Problema al obtener token, favor de intentar de nuevo";
            }

            return Respuesta;
        }

        @Override
        protected void onPostExecute(String result) {
            dialogo.dismiss();
            String res[] = result.split(",", 2);

            if (result.equals("true")) //si la transaccion se realizo correctamente
            {
                ((MyVariables) getApplication()).setB_Video("1");
                MensajeAlertaSi("Aviso", "Ya puedes utlizar tu nuevo password");
            } else if (res[0].equals("r0")) {
                CerrarApp("Aviso", res[1]);
            } else {
                MensajeAlertaNo("Aviso", "No se ha podido cambiar el password, intentar nuevamente");

            }
        }
    }


}
