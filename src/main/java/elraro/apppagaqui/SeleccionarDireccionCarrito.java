/*
 * Lists the user's saved addresses as one button each, and stores the chosen one in the
 * application object before closing. Each time the screen resumes, a background task sends
 * operation 1003 with the user, IMEI and token held by MyVariables. A blocking progress dialog
 * stays up while it runs. The task maps the response code into a two-slot string array. On success
 * the reply's "dirCar" array becomes buttons. Codes 100 and 101 show a notice that restarts at
 * MainActivity, and any other code shows a toast.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeleccionarDireccionCarrito extends AppCompatActivity {
    /**
     * Web service client used by every run of the address task.
     */
    Cws soapClient = new Cws();
    /**
     * Only indices 0 (status code) and 1 (message) are written. Each run of the task fills its own
     * array of this size.
     */
    private String[] RespuestaGetDirecciones = new String[11];
    /**
     * Container that cargarDirecciones empties and refills with one button per address.
     */
    LinearLayout LayoutDirecciones;
    private ProgressDialog dialogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccionar_direccion_carrito);


        LayoutDirecciones=(LinearLayout)findViewById(R.id.LayoutDirecciones);

        ImageView btnback = (ImageView) findViewById(R.id.thumbnail_view);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Fetching here instead of in onCreate reloads the list whenever the screen returns, including
     * after the screen opened by onclick_AgregarOtra closes, so a newly added address shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();

        (new asyncronoGetDirecciones()).execute();
    }

    /**
     * Turns the success payload into buttons. Clearing first keeps repeated resumes from stacking
     * duplicate buttons. It expects a JSON object whose "dirCar" array holds objects with "id" and
     * "direcciones". A missing or non-array "dirCar" makes optJSONArray return null, and the loop
     * then adds nothing.
     */
    private void cargarDirecciones(String resultado)
    {
        LayoutDirecciones.removeAllViews();
        List<direccion> items = new ArrayList<direccion>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(resultado);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = jsonObject.optJSONArray("dirCar");
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            try {

                // If an element lacks "id" or "direcciones", the constructor throws before add, so
                // that element gets no button and the loop moves on to the next one.
                items.add(new direccion(jsonArray.getJSONObject(i)));

                Button postBtn = new Button(this);

                // The id rides in the tag and the address is the text, so the click handler can
                // rebuild both from the view alone; for id 7 and text "Calle 1" the stored value
                // is "7©Calle 1".
                postBtn.setTag(String.valueOf(items.get(items.size() - 1).id));
                postBtn.setText(items.get(items.size() - 1).direcciones);
                postBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyVariables) getApplication()).setDireccionCarrito(v.getTag().toString()+"©"+((Button)v).getText().toString());
                        finish();
                    }
                });


                // Converts dp to pixels for the screen density. At density 2.0, 80 dp gives a 160
                // px tall button and 15 dp a 30 px gap below it. The cast drops any fraction.
                int pixelsH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
                int pixelsM = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                LinearLayout.LayoutParams paramsH = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        pixelsH,1
                );

                paramsH.bottomMargin = pixelsM;


                postBtn.setLayoutParams(paramsH);

                LayoutDirecciones.addView(postBtn);
            } catch (JSONException e) {
                RespuestaGetDirecciones[0] = "-1";
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the add-address screen without closing this one; the new address then appears through
     * the reload in onResume.
     */
    public void onclick_AgregarOtra(View view) {
        Intent i = new Intent(SeleccionarDireccionCarrito.this, Carrito_add_direccion.class);
        startActivity(i);
    }

    /**
     * Shows a notice whose button calls finishAffinity on API 16 and above, closing this activity
     * and those below it in the task, and then starts MainActivity. On older versions it only
     * starts MainActivity.
     */
    private void CerrarApp(String titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Build.VERSION.SDK_INT >= 16)
                            finishAffinity();

                        Intent i = new Intent(SeleccionarDireccionCarrito.this, MainActivity.class);
                        startActivity(i);
                    }
                }).create();
        builder.show();
    }

    /**
     * Runs the address request off the main thread. Its own dialog field hides the activity's
     * field of the same name, so this task alone shows and dismisses that dialog.
     */
    class asyncronoGetDirecciones extends AsyncTask<String, String, String[]> {
        private ProgressDialog dialogo;

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(SeleccionarDireccionCarrito.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... strings) {
            // Local array that hides the field of the same name; this is the array handed to
            // onPostExecute.
            String[] RespuestaGetDirecciones = new String[11];

            Cws.GetOperationResponse response = new Cws.GetOperationResponse();
            // Operation 1003 is sent with empty strings for the other text arguments.
            response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                    ((MyVariables) getApplication()).getIMEI(),
                    ((MyVariables) getApplication()).getTocken(),
                    "",
                    "",
                    "",
                    1003,
                    "");

            // Turns the numeric code into the string key that onPostExecute tests. 0 stays "0",
            // both 100 and 21 become "100", and any other code passes through, so 101 arrives as
            // "101" and 5 as "5".
            if (response.rcode == 0) {
                RespuestaGetDirecciones[0] = "0";
                RespuestaGetDirecciones[1] = response.mensaje;

                return RespuestaGetDirecciones;
            } else {
                if (response.rcode == 100) {
                    RespuestaGetDirecciones[0] = "100";
                    RespuestaGetDirecciones[1] = response.mensaje;
                    return RespuestaGetDirecciones;
                } else {
                    if (response.rcode == 21) {
                        RespuestaGetDirecciones[0] = "100";
                        RespuestaGetDirecciones[1] = response.mensaje;
                        return RespuestaGetDirecciones;
                    } else {
                        RespuestaGetDirecciones[0] = Integer.toString(response.rcode);
                        RespuestaGetDirecciones[1] = response.mensaje;
                        return RespuestaGetDirecciones;
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(String respuesta[]) {

            dialogo.dismiss();
            // Code "0" builds the list from the message. "100", which also covers rcode 21, and
            // "101" show the message in the restart notice. Anything else, such as "5", only shows
            // a toast and leaves the screen as it was.
            if (respuesta[0].equals("0")) {
                cargarDirecciones(respuesta[1]);
            } else {
                if (respuesta[0].equals("100")) {
                    CerrarApp("Aviso", respuesta[1]);
                } else {
                    if (respuesta[0].equals("101")) {
                        CerrarApp("Aviso", respuesta[1]);
                    } else {
                        Toast.makeText(SeleccionarDireccionCarrito.this, "No se puede obtener la información de la cuenta \n Intente más tarde.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * One address entry. Both keys are required, since getInt and getString throw JSONException
     * when a key is missing.
     */
    public class direccion {
        public int id = 0;
        public String direcciones = "";

        public direccion(JSONObject datos) throws JSONException {
            this.id = datos.getInt("id");
            this.direcciones = datos.getString("direcciones");
        }
    }

}
