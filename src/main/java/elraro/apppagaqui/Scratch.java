/*
 * Runs a scratch-card prize screen: it reads a prize id from the starting intent and asks the web
 * service (operation 1200) which prize it is. On success the prize name becomes two image file
 * names, and the same image is loaded into all four cards. Each card that loads gets scratch and
 * touch listeners, and touching one card shows only that card while the other three are covered.
 * Revealing any card makes a second call (operation 1201), and on success opens
 * ScratchResultadoActivity with the second image's URL. The two tasks share id_premio, the name
 * fields and the progress dialog field, and the second task depends on names the first one set.
 */
package elraro.apppagaqui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.squareup.picasso.Picasso;

public class Scratch extends AppCompatActivity {
    /**
     * The four sets of views are matched by suffix: premioN shows the image, scratchViewN is the
     * card drawn over it, and imgTaparN is the cover shown while card N is inactive.
     */
    ImageView premio, premio2, premio3, premio4;
    ScratchView scratchView, scratchView2, scratchView3, scratchView4;
    private ProgressDialog dialogo;
    /**
     * Base folder for prize images; nombrePremio or nombrePremio2 is appended to form the full
     * URL.
     */
    String urlPremio = "https://rewards.example/pics/Mkt/Cat/";
    ImageView imgTapar, imgTapar2, imgTapar3, imgTapar4;
    /**
     * Both are empty until asyncPremio succeeds; nombrePremio2 is read later by asyncFechaPremio,
     * so a reveal is only meaningful after the first call returned "0".
     */
    String nombrePremio = "", nombrePremio2="";
    /**
     * Sent as the prize argument in both web service calls.
     */
    String id_premio = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);



        // A null extras bundle or a missing "id_premio" key throws here and triggers finish(), but
        // finish() only schedules closing, so onCreate still finds the views and starts
        // asyncPremio with an empty id.
        try {
            Bundle extras = getIntent().getExtras();
            id_premio = extras.get("id_premio").toString();
        } catch (Exception ex) {
            finish();
        }

        scratchView = findViewById(R.id.scratchView);
        scratchView2 = findViewById(R.id.scratchView2);
        scratchView3 = findViewById(R.id.scratchView3);
        scratchView4 = findViewById(R.id.scratchView4);
        imgTapar = findViewById(R.id.imgTapar);
        imgTapar2 = findViewById(R.id.imgTapar2);
        imgTapar3 = findViewById(R.id.imgTapar3);
        imgTapar4 = findViewById(R.id.imgTapar4);

        premio = findViewById(R.id.imgPremio);
        premio2 = findViewById(R.id.imgPremio2);
        premio3 = findViewById(R.id.imgPremio3);
        premio4 = findViewById(R.id.imgPremio4);
        // Started only after every view field is assigned, because onPostExecute and the listeners
        // it installs use all of them.
        new asyncPremio().execute();

    }

    /**
     * Wires one card: vengoDe (1 to 4) tells onclickBloquear which card to leave active, and the
     * reveal callback starts the second call whatever card fired it.
     */
    private void comportamientoScratch(final ScratchView scratchView, final int vengoDe) {

        scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // Every card shares this path, so each full reveal starts another
                // asyncFechaPremio.
                new asyncFechaPremio().execute();
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float v) {
            }
        });
        scratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the ScratchView still receives
                // it and scratching keeps working after the covers are swapped.
                onclickBloquear(vengoDe);
                return false;
            }
        });
    }

    /**
     * Listeners are attached only in onSuccess, so a card whose image fails to load hides its
     * image and never gets a reveal or touch handler.
     */
    private void mostrarImagen(String url, final ScratchView scratchView, final int vengoDe, final ImageView ivBasicImage) {
        Picasso.get()
                .load(url)
                .into(ivBasicImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        ivBasicImage.setVisibility(View.VISIBLE);
                        comportamientoScratch(scratchView, vengoDe);
                    }

                    @Override
                    public void onError(Exception e) {
                        ivBasicImage.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Leaves exactly one card scratchable; for example vengoDe 3 hides imgTapar3 and shows
     * scratchView3, while the other three get their covers shown and their cards hidden. Any value
     * outside 1 to 4 covers all four.
     */
    public void onclickBloquear(int vengoDe) {
        switch (vengoDe) {
            case 1:
                imgTapar.setVisibility(View.GONE);
                scratchView.setVisibility(View.VISIBLE);
                imgTapar2.setVisibility(View.VISIBLE);
                scratchView2.setVisibility(View.GONE);
                imgTapar3.setVisibility(View.VISIBLE);
                scratchView3.setVisibility(View.GONE);
                imgTapar4.setVisibility(View.VISIBLE);
                scratchView4.setVisibility(View.GONE);
                break;
            case 2:
                imgTapar.setVisibility(View.VISIBLE);
                scratchView.setVisibility(View.GONE);
                imgTapar2.setVisibility(View.GONE);
                scratchView2.setVisibility(View.VISIBLE);
                imgTapar3.setVisibility(View.VISIBLE);
                scratchView3.setVisibility(View.GONE);
                imgTapar4.setVisibility(View.VISIBLE);
                scratchView4.setVisibility(View.GONE);
                break;
            case 3:
                imgTapar.setVisibility(View.VISIBLE);
                scratchView.setVisibility(View.GONE);
                imgTapar2.setVisibility(View.VISIBLE);
                scratchView2.setVisibility(View.GONE);
                imgTapar3.setVisibility(View.GONE);
                scratchView3.setVisibility(View.VISIBLE);
                imgTapar4.setVisibility(View.VISIBLE);
                scratchView4.setVisibility(View.GONE);
                break;
            case 4:
                imgTapar.setVisibility(View.VISIBLE);
                scratchView.setVisibility(View.GONE);
                imgTapar2.setVisibility(View.VISIBLE);
                scratchView2.setVisibility(View.GONE);
                imgTapar3.setVisibility(View.VISIBLE);
                scratchView3.setVisibility(View.GONE);
                imgTapar4.setVisibility(View.GONE);
                scratchView4.setVisibility(View.VISIBLE);
                break;
            default:
                imgTapar.setVisibility(View.VISIBLE);
                scratchView.setVisibility(View.GONE);
                imgTapar2.setVisibility(View.VISIBLE);
                scratchView2.setVisibility(View.GONE);
                imgTapar3.setVisibility(View.VISIBLE);
                scratchView3.setVisibility(View.GONE);
                imgTapar4.setVisibility(View.VISIBLE);
                scratchView4.setVisibility(View.GONE);
        }
    }


    class asyncPremio extends AsyncTask<String, String, String[]> {


        //CONSUME EL WS
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it; asyncFechaPremio later stores its own dialog in the same field.
            dialogo = ProgressDialog.show(Scratch.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String[] doInBackground(String... strings) {
            // Slot 0 holds the result code as text and slot 1 the service message; in the
            // exception path slot 0 becomes "-1" and slot 1 stays null.
            String codigo[] = new String[2];
            try {

                Cws ws = new Cws();
                Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();

                // User, IMEI and token come from the shared application object; apart from
                // id_premio and the 1200 operation code, the other arguments are empty or fixed.
                getOperationResponse = ws.GetOperation(((MyVariables) Scratch.this.getApplication()).getUsuario(), ((MyVariables) Scratch.this.getApplication()).getIMEI(), ((MyVariables) Scratch.this.getApplication()).getTocken(), id_premio, "", "", 1200, "");
                codigo[0] = String.valueOf(getOperationResponse.rcode);
                codigo[1] = getOperationResponse.mensaje;

            } catch (Exception exe) {
                codigo[0] = "-1";
                Log.i("Inicio", String.valueOf(exe.getMessage()));
            }

            return codigo;
        }


        @Override
        protected void onPostExecute(String[] retorno) {

            // Only the code "0" counts as success; "-1" from a failed call or any other code
            // closes the screen.
            if (retorno[0].toString().equals("0")) {

                // Spaces become underscores; a message "Gran premio" gives "Gran_premio.png" here
                // and "Gran_premio_sf.png" on the next line.
                nombrePremio = retorno[1].toString().replace(" ","_")+ ".png";
                nombrePremio2 = retorno[1].toString().replace(" ","_")+ "_sf.png";
                ((MyVariables) getApplication()).setPremioPendiente(retorno[1].toString() + "© ");
                // All four cards get the same nombrePremio image, so the card the user picks does
                // not change the prize.
                mostrarImagen(urlPremio + nombrePremio, scratchView, 1, premio);
                mostrarImagen(urlPremio + nombrePremio, scratchView2, 2, premio2);
                mostrarImagen(urlPremio + nombrePremio, scratchView3, 3, premio3);
                mostrarImagen(urlPremio + nombrePremio, scratchView4, 4, premio4);
            } else {
                finish();
            }
            // Runs on both branches, so the dialog closes even when finish() was called.
            dialogo.dismiss();

        }

    }

    /**
     * Second call, made after a card is fully revealed; it repeats asyncPremio's request with
     * operation code 1201.
     */
    class asyncFechaPremio extends AsyncTask<String, String, String[]> {


        //CONSUME EL WS
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(Scratch.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String[] doInBackground(String... strings) {
            String codigo[] = new String[2];
            try {

                Cws ws = new Cws();
                Cws.GetOperationResponse getOperationResponse = new Cws.GetOperationResponse();

                // Same credentials and id_premio as the first call; only the operation code
                // differs.
                getOperationResponse = ws.GetOperation(((MyVariables) Scratch.this.getApplication()).getUsuario(), ((MyVariables) Scratch.this.getApplication()).getIMEI(), ((MyVariables) Scratch.this.getApplication()).getTocken(), id_premio, "", "", 1201, "");
                codigo[0] = String.valueOf(getOperationResponse.rcode);
                codigo[1] = getOperationResponse.mensaje;

            } catch (Exception exe) {
                codigo[0] = "-1";
                Log.i("scratch", String.valueOf(exe.getMessage()));
            }

            return codigo;
        }


        @Override
        protected void onPostExecute(String[] retorno) {
            // If the call threw, retorno[1] is null and is logged as "null".
            Log.i("scratch", "resultado: " + retorno[1]);
            if (retorno[0].toString().equals("0")) {
                // Only the URL of nombrePremio2 is passed; no "fecha" extra is set, so the result
                // screen takes its date fallback.
                Intent intent = new Intent(Scratch.this, ScratchResultadoActivity.class);
                intent.putExtra("url", urlPremio + nombrePremio2);
                startActivity(intent);
            }
            // The scratch screen closes on success and failure alike, leaving only the result
            // activity (if it started) on top.
            finish();

            dialogo.dismiss();

        }

    }

}
