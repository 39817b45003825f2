/*
 * Shows a grid of QR transactions for one chosen day and opens a detail screen for a tapped row.
 * On creation the activity writes today's date into the static fechaEnviar and the button label,
 * then starts getTrxQrAsync. The date button opens DatePickerFragment, whose onDateSet rewrites
 * both statics, and the label change fires a text watcher that starts another fetch. Each fetch
 * sends fechaEnviar through Cws.GetOperation off the main thread, then on the main thread parses
 * the returned JSON into Datos_QrTrx rows and rebinds the grid. The static fechaEnviar and
 * btnFecha are the only link between the static fragment and the running activity.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrReporteTrx extends AppCompatActivity {
    GridView gridView;
    String[] ids;
    String[] dates;
    String[] amounts;
    String[] descriptions;
    String[] statuses;
    String[] dispersions;

    /**
     * Date sent to the service as day, two-digit month and year joined by slashes. It is static so
     * the static DatePickerFragment can write it, and onCreate replaces the initial value before
     * the first fetch reads it.
     */
    static String fechaEnviar="01/01/2000";
    Datos_QrTrx datos_qrTrx;
    /**
     * Rows shown by the grid. Every completed fetch clears and refills the list, and the item
     * click listener reads it by position, so list order must match the adapter's order.
     */
    ArrayList<Datos_QrTrx> arrayDatos_qrTrx = new ArrayList<Datos_QrTrx>();
    Cws client = new Cws();
    /**
     * Opened in onPreExecute and dismissed in onPostExecute of each fetch.
     */
    private ProgressDialog dialogo;
    /**
     * Static so DatePickerFragment can change its label. onDestroy clears it only while it still
     * points at this activity's button.
     */
    static MaterialButton btnFecha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_reporte_trx);

        // Locks the screen to the sensor-driven form of its current orientation, so it can flip
        // 180 degrees but never switch between portrait and landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);}
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){ this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);}

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);}
        else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){ this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);}

        ImageView button = (ImageView)findViewById(R.id.thumbnail_view);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnFecha = (MaterialButton)findViewById(R.id.btnFecha);
        gridView = (GridView) findViewById(R.id.gridview);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based. monthName takes the raw index, while varMonth adds one
        // for the numeric form.
        String varAntMonth = monthName(month);
        int varMonth = month+1;
        String MonthS="";
        Formatter fmt = new Formatter();
        // Pads to two digits: month index 2 becomes 3, then "03". The day is not padded.
        fmt.format("%02d", varMonth);
        MonthS=fmt.toString();

        // Day 5 with month index 2 gives fechaEnviar "5/03/" plus the year, while the button shows
        // "5/Marzo/" plus the year.
        fechaEnviar = String.valueOf(day)+"/"+MonthS+"/"+year;
        btnFecha.setText(String.valueOf(day)+"/"+varAntMonth+"/"+year);

        btnFecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Initialize a new date picker fragment instance
                DialogFragment dialogFragment = new DatePickerFragment();

                dialogFragment.show(getFragmentManager(), "datePicker");
            }
        });


        // Any label change starts a new fetch, so onDateSet's setText reloads the grid. The
        // watcher is added after the startup setText, so that label does not trigger a fetch by
        // itself.
        btnFecha.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                new getTrxQrAsync().execute();
            }
        });

        // Initial fetch for today's date, needed because the startup label was set before the
        // watcher existed.
        new getTrxQrAsync().execute();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("QRXX","requestCode:"+requestCode+" resultCode:"+resultCode );
    }

    @Override
    protected void onDestroy() {
        // Another instance may have already stored its own button in the static field. Clearing it
        // only when it is still this activity's button keeps that newer reference intact.
        if (btnFecha == findViewById(R.id.btnFecha)) {
            btnFecha = null;
        }
        super.onDestroy();
    }

    public void MensajeAlerta(String Titulo, String Mesanje){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Mesanje)
                .setTitle(Titulo)
                .setIcon(R.drawable.ic)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();
        builder.show();
    }

    /**
     * One row of the report. It is an inner class, so each instance also holds a reference to the
     * activity.
     */
    public class Datos_QrTrx
    {
        protected String  id, date, amount, description, status, dispersion;
        public Datos_QrTrx (String  id, String date, String amount, String description, String status, String dispersion)
        {
            this.id = id;
            this.date = date;
            this.amount = amount;
            this.description = description;
            this.status = status;
            this.dispersion = dispersion;
        }
    }

    /**
     * Static fragment that reaches the activity only through the static fechaEnviar and btnFecha,
     * so btnFecha must be set before a date is chosen.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default values for the picker
            final Calendar c = Calendar.getInstance();
            // The picker always opens on today, not on the previously chosen date.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Builds both strings the same way onCreate does, so the service format and the button
            // format stay consistent.
            String varMonth = monthName(month);
            int varcount = month+1;
            String MonthS="";
            Formatter fmt = new Formatter();
            fmt.format("%02d", varcount);
            MonthS=fmt.toString();

            fechaEnviar = String.valueOf(day)+"/"+MonthS+"/"+year;
            // This setText fires the activity's text watcher, which starts the fetch for the new
            // date.
            btnFecha.setText(String.valueOf(day)+"/"+varMonth+"/"+year);

        }
    }

    private static String monthName(int month)
    {
        // Shifts the zero-based index to 1–12: index 0 gives "Enero" and index 11 gives
        // "Diciembre". Anything outside that range gives an empty string.
        switch(month+1) {
            case 1: return "Enero";
            case 2: return "Febrero";
            case 3: return "Marzo";
            case 4: return "Abril";
            case 5: return "Mayo";
            case 6: return "Junio";
            case 7: return "Julio";
            case 8: return "Agosto";
            case 9: return "Septiembre";
            case 10: return "Octubre";
            case 11: return "Noviembre";
            case 12: return "Diciembre";
            default: return "";
        }
    }

    /**
     * The progress dialog is shown on the main thread, the service call runs in the background,
     * and parsing plus grid binding run back on the main thread. The result is a pair: a response
     * code and a message.
     */
    class getTrxQrAsync extends AsyncTask<String[], String, String[]> {
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(QrReporteTrx.this, "Por favor espere...",
                    "Obteniedo información", false, false);
        }
        @Override
        protected String[] doInBackground(String[]... params) {
            // Preset result. If GetOperation throws, code "-1" and this text remain, so
            // onPostExecute shows it in an alert.
            String[] mensaje = new String[2];
            mensaje[0] = "-1";
            mensaje[1] = "Información no disponible";
            try {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // The user, IMEI and token come from the application object. fechaEnviar is read
                // when the background step runs, not when execute was called.
                respuesta = client.GetOperation(((MyVariables) getApplication()).getUsuario(), ((MyVariables) getApplication()).getIMEI(),  ((MyVariables) getApplication()).getTocken(), fechaEnviar, "", "", 2003, "");
                mensaje[0] =  String.valueOf(respuesta.rcode);
                mensaje[1] = respuesta.mensaje;
            }catch (Exception e){

            }
            return mensaje;
        }
        @Override
        protected void onPostExecute(String... mensaje) {
            // Clearing first means a failed or non-zero response leaves an empty grid rather than
            // the previous day's rows.
            arrayDatos_qrTrx.clear();
            dialogo.dismiss();

            // Code "0" means mensaje[1] holds a JSON array of objects, each with id, date, amount,
            // description, status and dispersion.
            if (mensaje[0].equals("0"))
            {
                try {
                    JSONArray arrayData = new JSONArray(mensaje[1]);
                    int i=0;
                    for (i = 0; i < arrayData.length(); i++) {
                        JSONObject objetos = arrayData.getJSONObject(i);
                        // getString throws JSONException when a key is missing. That ends the
                        // loop, and rows added before that point are still shown.
                        String id = objetos.getString("id");
                        String date = objetos.getString("date");
                        String amount = objetos.getString("amount");
                        String description =  objetos.getString("description");
                        String status = objetos.getString("status");
                        String dispersion = objetos.getString("dispersion");

                        datos_qrTrx = new Datos_QrTrx(id, date, amount, description, status, dispersion);
                        arrayDatos_qrTrx.add(datos_qrTrx);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // Code "40" leaves the grid empty with no alert. Every other non-zero code shows
                // the service message.
                if (!mensaje[0].equals("40"))
                {
                    MensajeAlerta("Aviso", mensaje[1]);
                }
            }
            // A new adapter is built on every fetch from the same list instance.
            Adapter_Trx_Qr adapter = new Adapter_Trx_Qr(QrReporteTrx.this, arrayDatos_qrTrx);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Intent myIntent = new Intent(QrReporteTrx.this, QrRepTrxDetail.class);
                    // Passes the tapped row's id as "idTransactionQR". The position indexes
                    // arrayDatos_qrTrx directly.
                    myIntent.putExtra("idTransactionQR", arrayDatos_qrTrx.get(position).id);
                    startActivity(myIntent);
                }
            });
        }
    }
}
