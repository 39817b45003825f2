/*
 * Shows a payment dispersion report for one date, and the text of the date button drives it: a
 * TextWatcher on btnFecha starts asyncGetRepPagosQr every time that text changes. onCreate
 * attaches the watcher before writing today's date, so that first setText already sends a request.
 * Later dates come from DatePickerFragment, which writes to the static btnFecha and so fires the
 * watcher again. The background step calls the web service with operation 2005 and the date, and
 * returns a result code and a message. On code "0" the message is read as a JSON array that fills
 * the report views; otherwise the views are cleared and MensajeAlerta shows the message, then
 * reopens the date picker.
 */
package elraro.apppagaqui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrRepDispersion extends AppCompatActivity {

    Cws client = new Cws();
    /**
     * Holds the most recently started request; each text change replaces it without cancelling the
     * one before.
     */
    public asyncGetRepPagosQr asyncTask;
    TextView nombre, codiTransacciones, codiMonto, codiComision, walletTransacciones, walletMonto, walletComision,
            saldoDispersar, status, autorizacionBanco, clabeInterbancaria, fechaDeAplicacion;
    TextView btnCerrar;
    ImageView btnBack;
    /**
     * Shared by onPreExecute, which creates and shows it, and onPostExecute, which dismisses it;
     * each new request overwrites it.
     */
    private ProgressDialog dialogo;
    /**
     * Last date chosen in the picker, in the same d/MM/yyyy shape that getFecha builds.
     */
    static String fechaEnviar = "01/01/2000";
    /**
     * Static so that the static DatePickerFragment can write the chosen date into it and fire the
     * watcher.
     */
    static MaterialButton btnFecha;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_rep_dispersion);

        // Locks the screen to the orientation the activity opened in, while the sensor may still
        // flip it within that orientation.
        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


        btnCerrar = (TextView) this.findViewById(R.id.btnCerrar);
        btnBack = (ImageView) this.findViewById(R.id.btnBack);

        btnFecha = (MaterialButton) findViewById(R.id.btnFecha);
        btnFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        // Only onTextChanged does work, so every change to the button text, including the
        // programmatic ones, starts a new request.
        TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The date is read from the button text at this moment and passed to the task, so
                // the task never depends on fechaEnviar.
                asyncTask = new asyncGetRepPagosQr(btnFecha.getText().toString());
                asyncTask.execute(new String[][]{});

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        btnFecha.addTextChangedListener(fieldValidatorTextWatcher);

        // Must come after addTextChangedListener, because this first setText is what loads today's
        // report.
        btnFecha.setText(getFecha());

        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // These are looked up after the first request starts, but onPostExecute runs on the main
        // thread only after onCreate returns, so they are set by then.
        nombre = (TextView) this.findViewById(R.id.nombre);
        codiTransacciones = (TextView) this.findViewById(R.id.codiTransacciones);
        codiMonto = (TextView) this.findViewById(R.id.codiMonto);
        codiComision = (TextView) this.findViewById(R.id.codiComision);
        walletTransacciones = (TextView) this.findViewById(R.id.walletTransacciones);
        walletMonto = (TextView) this.findViewById(R.id.walletMonto);
        walletComision = (TextView) this.findViewById(R.id.walletComision);
        saldoDispersar = (TextView) this.findViewById(R.id.saldoDispersar);
        status = (TextView) this.findViewById(R.id.status);
        autorizacionBanco = (TextView) this.findViewById(R.id.autorizacionBanco);
        clabeInterbancaria = (TextView) this.findViewById(R.id.clabeInterbancaria);
        fechaDeAplicacion = (TextView) this.findViewById(R.id.fechaDeAplicacion);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static button only if it still belongs to this activity, so a newer instance
        // keeps its own reference.
        if (btnFecha == findViewById(R.id.btnFecha)) {
            btnFecha = null;
        }
    }

    /**
     * After the user taps Aceptar, the date picker opens again so another date can be tried.
     */
    public void MensajeAlerta(String Title, String Message) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage(Message)
                .setTitle(Title)
                .setIcon(R.drawable.ic)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DialogFragment newFragment = new DatePickerFragment();
                        newFragment.show(getFragmentManager(), "datePicker");
                    }
                })
                .create();
        alert.show();
    }

    /**
     * Empties every field, so no figures from an earlier date remain.
     */
    private void limpiarDatos() {
        nombre.setText("");
        codiTransacciones.setText("");
        codiMonto.setText("");
        codiComision.setText("");
        walletTransacciones.setText("");
        walletMonto.setText("");
        walletComision.setText("");
        saldoDispersar.setText("");
        status.setText("");
        autorizacionBanco.setText("");
        clabeInterbancaria.setText("");
        fechaDeAplicacion.setText("");
    }

    /**
     * Runs one report request for the date it was built with; the result is a two-slot array of
     * code and message.
     */
    class asyncGetRepPagosQr extends AsyncTask<String[], String, String[]> {

        private final String _fecha;

        asyncGetRepPagosQr (String fecha) {
            _fecha = fecha;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrRepDispersion.this);
            dialogo.setMessage("Espere un momento por favor...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @SuppressLint("NewApi")
        @Override
        protected String[] doInBackground(String[]... params) {

            // Slot 0 holds the result code as text and slot 1 holds the service message, which on
            // success is the JSON payload.
            String[] fila = new String[2]; //rcode + mensaje

            try {

                Cws.GetOperationResponse LleanarLLenarR = new Cws.GetOperationResponse();

                // The application object must be MyVariables; any failure here, including a failed
                // cast, ends in the catch below with code "-1".
                String User = ((MyVariables) getApplication()).getUsuario();
                String Imei = ((MyVariables) getApplication()).getIMEI();
                String Token = ((MyVariables) getApplication()).getTocken();

                Thread.sleep(100);

                // Operation 2005 takes the date in the fourth argument; the other text arguments
                // are empty.
                LleanarLLenarR = client.GetOperation(User,Imei, Token, _fecha, "", "", 2005, "");


                //Obtenemos el resultado del WS
                int rcode = LleanarLLenarR.rcode;
                String Mensaje = LleanarLLenarR.mensaje;

                fila[0] = String.valueOf(rcode);
                fila[1] = Mensaje;


            } catch (Exception e) {
                // Any exception becomes code "-1", which onPostExecute treats like any other
                // non-zero code: it clears the views and shows this text.
                fila[0] = "-1";
                fila[1] = "No se logró obtener información, intentar más tarde.";
            }

            return fila;
        }

        @Override
        protected void onPostExecute (String[] s) {
            dialogo.dismiss();

            // Only the exact string "0" counts as success.
            if (s[0].equals("0")) {
                JSONObject jsonObject;
                DecimalFormat formateador = new DecimalFormat("0.00");

                try {
                    JSONArray jArray = new JSONArray(s[1]);
                    // Every element writes the same views, so the last element's values remain; an
                    // empty array leaves the views as they were.
                    for(int i=0 ; i < jArray.length() ; i++) {
                        jsonObject = jArray.getJSONObject(i);

                        // A missing key makes getString throw JSONException, which skips the rest
                        // of the row and reaches the outer catch.
                        nombre.setText(jsonObject.getString("CLIENTE"));
                        codiTransacciones.setText(jsonObject.getString("CODI_TRX"));

                        //La variable debe ser de tipo double
                        try {
                            // A parse failure shows the raw value. Otherwise the amount is
                            // truncated to two decimals (12.349 becomes 12.34) and printed with
                            // two decimals, so 12.50 shows as "12.50".
                            codiMonto.setText("$ " + formateador.format(round2Decimals(Double.parseDouble(jsonObject.getString("CODI_MONTO")))));
                        } catch (Exception ex) {
                            // The fallback calls getString again, so a missing key still throws
                            // JSONException to the outer catch, while a value that is not a number
                            // is shown as is.
                            codiMonto.setText("$ " + jsonObject.getString("CODI_MONTO"));
                        }

                        try {
                            // Unlike codiMonto, these amounts are not passed through formateador,
                            // so a value of 12.50 shows as "$ 12.5".
                            codiComision.setText("$ " + round2Decimals(Double.parseDouble(jsonObject.getString("CODI_COMISION"))));
                        } catch (Exception ex) {
                            codiComision.setText("$ " + jsonObject.getString("CODI_COMISION"));
                        }
                        walletTransacciones.setText(jsonObject.getString("WALLET_TRX"));
                        try {
                            walletMonto.setText("$ " + round2Decimals(Double.parseDouble(jsonObject.getString("WALLET_MONTO"))));
                        } catch (Exception ex) {
                            walletMonto.setText("$ " + jsonObject.getString("WALLET_MONTO"));
                        }
                        try {
                            walletComision.setText("$ " + round2Decimals(Double.parseDouble(jsonObject.getString("WALLET_COMISION"))));
                        } catch (Exception ex) {
                            walletComision.setText("$ " + jsonObject.getString("WALLET_COMISION"));
                        }

                        try {
                            saldoDispersar.setText("$ " + round2Decimals(Double.parseDouble(jsonObject.getString("DISPERSION"))));
                        } catch (Exception ex) {
                            saldoDispersar.setText("$ " + jsonObject.getString("DISPERSION"));
                        }
                        status.setText("Estado: " + jsonObject.getString("ESTADO"));
                        //Si el campo viene vacío
                        autorizacionBanco.setText((jsonObject.getString("AUTORIZACION").equals("")) ?
                                "N/A" : jsonObject.getString("AUTORIZACION"));
                        clabeInterbancaria.setText((jsonObject.getString("CLABE").equals("")) ?
                                "N/A" : jsonObject.getString("CLABE"));
                        fechaDeAplicacion.setText((jsonObject.getString("FECHA_APLICACION").equals("")) ?
                                "N/A" : jsonObject.getString("FECHA_APLICACION"));


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Clears the views so that values written before the parse failure do not stay
                    // on screen.
                    limpiarDatos();
                    MensajeAlerta("Aviso", "No se logró obtener información, intentar más tarde.");
                }


            } else {
                // Views are cleared before the alert, so no figures from an earlier date remain
                // next to the error.
                limpiarDatos();


                MensajeAlerta("Aviso", s[1]);
            }

        }
    }

    /**
     * Static so that the system can recreate it without an activity instance; it reaches the
     * screen only through the static btnFecha.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker always opens on today's date, not on the date last chosen.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);


            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Formatter f = new Formatter();
            // Calendar months start at 0, so one is added; %02d pads to two digits while the day
            // stays unpadded, so day 5 of the third month gives "5/03/" followed by the year.
            Integer mes = (month + 1);
            f.format("%02d", mes);
            fechaEnviar = day + "/" + f.toString() + "/" + year;

            // Changing the button text fires the activity's TextWatcher, which loads the report
            // for the new date.
            btnFecha.setText(fechaEnviar);
        }
    }

    //Funcion para obtener la fecha del sistema
    @SuppressLint("DefaultLocale")
    static private String getFecha(){

        final Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        //Validar si es menor a 10 para que ponga un 0 a la izquierda ( --> 09)
        Integer mes = (month + 1);
        // Builds the same d/MM/yyyy string as onDateSet, from the current date, for the first
        // request.
        Formatter f = new Formatter();
        f.format("%02d", mes);

        return day + "/" + f.toString() + "/" + year;
    }

    //Round to 2 decimal in amounts
    public static Double round2Decimals(Double value){
        // Builds the BigDecimal from the Double's shortest decimal text, so 0.1 stays 0.1 and does
        // not turn into its long binary expansion; RoundingMode.DOWN then cuts toward zero, so
        // 12.349 becomes 12.34 and -1.239 becomes -1.23.
        BigDecimal val = new BigDecimal(value.toString());
        val = val.setScale(2, RoundingMode.DOWN);

        return val.doubleValue();
    }
}
