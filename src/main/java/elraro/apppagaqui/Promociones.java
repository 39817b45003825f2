/*
 * Lists promotions; each click handler opens `promocionesDetalleActivity` with the username and
 * password it received plus a `tipoPromo` key that differs per handler. On creation it starts
 * `asyncronoActiveSession`, which checks the session with `GetOperation`. If that returns code 100
 * and the stored `chk` flag is "1", it requests a new licence with the stored credentials and
 * saves the returned token. A failed check shows a non-cancellable dialog that clears the activity
 * stack and starts `MainActivity`.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Promociones extends AppCompatActivity {

    /**
     * Copied from the launching intent in `onCreate` and forwarded unchanged to every detail
     * screen.
     */
    private String username = "";
    private String password = "";

    Cws c = new Cws();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promociones);

        username = getIntent().getExtras().getString("username");
        password = getIntent().getExtras().getString("password");

        ImageView imgRegresar = (ImageView) findViewById(R.id.thumbnail_view);
        imgRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The session check runs once per creation of this activity. Nothing is shown before it
        // completes.
        new asyncronoActiveSession().execute();

    }

    /**
     * Every promotion handler below builds the same intent and differs only in the `tipoPromo`
     * value it passes.
     */
    public void onClick_Promociones_elraro(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "ppagaqui");
        startActivity(intent);
    }

    public void onClick_Promociones_telcel(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "ptelcel");
        startActivity(intent);
    }

    public void onClick_Promociones_HoraP(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "horaP");
        startActivity(intent);
    }

    public void onClick_Promociones_movi(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "pmovi");
        startActivity(intent);
    }


    public void onClick_Promociones_att_unefon(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "att_une");
        startActivity(intent);
    }

    public void OnClick_promo_TelcelSegunda(View v) {

        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "TelcelSegunda");
        startActivity(intent);
    }

    public void OnClick_promo_attunefon_segunda(View v) {

        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "attunefon_segunda");
        startActivity(intent);
    }

    public void OnClick_promo_promo_bait(View v) {

        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "promo_bait");
        startActivity(intent);
    }


    public void onclick_promoICC(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "attunefon_icc");
        startActivity(intent);
    }

    public void onclick_promoVirgin(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "promo_virgin");
        startActivity(intent);
    }

    public void onclick_promoSegundaMovi(View v) {
        Intent intent = new Intent(Promociones.this, promocionesDetalleActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        intent.putExtra("tipoPromo", "promo_segunda_movi");
        startActivity(intent);
    }


    /**
     * The dialog cannot be dismissed without tapping "Aceptar". On API 16 and later,
     * `finishAffinity` closes this activity and those beneath it in the task before `MainActivity`
     * starts. On older versions only `MainActivity` is started.
     */
    private void CerrarApp(String Titulo, String Mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(Mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                        Intent intent = new Intent(Promociones.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
        builder.create();
        builder.show();
    }


    /**
     * Reports its outcome as a string "rActive,<message>" or "r0,<message>" for `onPostExecute` to
     * split.
     */
    class asyncronoActiveSession extends AsyncTask<String, String, String> {

        protected void onPreExecute() {

        }

        protected String doInBackground(String... nombre) {

            // Index 0 holds the rcode as text; index 1 holds the server message, reused in every
            // returned string.
            String[] camposRespuesta = new String[2];
            try {
                new Cws.GetOperationResponse();
                Cws.GetOperationResponse respuesta;
                String imei = ((MyVariables) getApplication()).getIMEI();
                String tocken = ((MyVariables) getApplication()).getTocken();

                Log.i("acceso", "antes sleep 1");
                // The sleeps here and below only delay the background thread before each service
                // call. An interruption ends in the generic catch.
                Thread.sleep(500);
                Log.i("acceso", "despues sleep 1");

                respuesta = c.GetOperation(username, imei,
                        tocken, "", "",
                        "", 0, "");
                // Comparing the rcode as text makes "100" the only trigger for renewal.
                camposRespuesta[0] = String.valueOf(respuesta.rcode);
                camposRespuesta[1] = respuesta.mensaje;


                // code 100: the session has to be renewed with a new licence token
                if (camposRespuesta[0].equals("100")) {

                    // Renewal is attempted only when `chk` is "1"; any other value ends the
                    // session with "r0".
                    String chk = ((MyVariables) getApplication()).getChk();

                    Thread.sleep(150);
                    if (chk.equals("1")) {
                        String usuario = ((MyVariables) getApplication()).getUsuario();
                        String password = ((MyVariables) getApplication()).getPassword();
                        String descripcionTelefono = ((MyVariables) getApplication()).getDescripcionTelefono();
                        String idDispositivo = ((MyVariables) getApplication()).getDeviceID();

                        Thread.sleep(500);
                        Cws.GetLicenceResponse respuesta1 = new Cws.GetLicenceResponse();

                        // The licence request reuses the IMEI read above and the credentials
                        // stored in `MyVariables`, not the ones from the intent.
                        respuesta1 = c.GetLicence(usuario,
                                password, imei, 10, descripcionTelefono, 0, idDispositivo);

                        Log.i("acceso", "rCode: " + respuesta1.rcode + " Mensaje: " +  respuesta1.mensaje);

                        // On success the new token replaces the stored one, and the message from
                        // the first `GetOperation` response is returned. Any other rcode from the
                        // licence request ends with "r0".
                        if(respuesta1.rcode == 0){
                            try {
                                ((MyVariables) getApplication()).setTocken(respuesta1.token);

                                Log.i("acceso", "rActive1,"+camposRespuesta[1]);
                                return "rActive,"+ camposRespuesta[1];
                            }catch (Exception ex){
                                Log.i("acceso", "r01,"+camposRespuesta[1]);
                                return "r0,"+ camposRespuesta[1];
                            }
                        }else{
                            Log.i("acceso", "r02,"+camposRespuesta[1]);
                            return ("r0,"+ camposRespuesta[1]);
                        }


                    } else {
                        Log.i("acceso", "r03,"+camposRespuesta[1]);
                        return ("r0,"+ camposRespuesta[1]);
                     }
                } else {
                    // Every rcode other than 100 counts as an active session here.
                    Log.i("acceso", "rActive2,"+camposRespuesta[1]);
                    return "rActive," + camposRespuesta[1];
                }

            } catch (Exception ex) {
                // Any exception in the sequence, including a null field from `MyVariables`,
                // produces this fixed "r0" message.
                Log.i("acceso", "r0,Problema al obtener token, favor de intentar de nuevo");
                return ("r0,Problema al obtener token, favor de intentar de nuevo");
              }
        }

        @Override
        protected void onPostExecute(String result) {

            // The limit of 2 keeps commas inside the server message. Only an "rActive" prefix
            // leaves the screen open; anything else shows the message and restarts at
            // `MainActivity`.
            String[] finalResultado = result.split(",", 2);
            if(finalResultado[0].equals("rActive")){
             }else{
                CerrarApp("Aviso",finalResultado[1]);
            }
        }
    }

}
