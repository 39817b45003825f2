/*
 * Shows four scratch cards that all hide the same prize image, chosen from the amount passed in
 * the launching intent, and moves to the result screen once any card is fully scratched. onCreate
 * reads the extras into fields, binds the views, then starts asyncPremio, whose onPostExecute runs
 * on the UI thread and calls mostrarImagen once per card with its index 1 to 4. mostrarImagen sets
 * the prize picture and, through comportamientoScratch, installs the listeners. Touching a card
 * calls onclickBloquear, which leaves only that card scratchable and covers the other three. The
 * amount, validity text and winner name are shared fields that the reveal listener copies into the
 * next screen's extras.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;

public class ActualizarDatosScratchActivity extends AppCompatActivity {
    ScratchView scratchView;
    ScratchView scratchView2;
    ScratchView scratchView3;
    ScratchView scratchView4;
    ImageView imgTapar;
    ImageView imgTapar2;
    ImageView imgTapar3;
    ImageView imgTapar4;
    ImageView premio;
    ImageView premio2;
    ImageView premio3;
    ImageView premio4;

    /**
     * These keep their defaults when the extras cannot be read, so Amount 0.0 leads to the "next
     * time" image rather than a prize.
     */
    double Amount=0.0;
    String ValidFromToday ="";
    String nombreGanador="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_datos_scratch);

        // If getExtras returns null, the first getBoolean throws and the catch calls finish().
        // That only schedules the close, so the rest of onCreate still binds views and starts the
        // task with the default field values.
        Bundle bundle = this.getIntent().getExtras();
        Boolean isWinner = false;
        try {
            isWinner = bundle.getBoolean("IsWinner");
            Amount = bundle.getDouble("Amount");
            ValidFromToday = bundle.getString("ValidFromToday");
            nombreGanador = bundle.getString("nombreGanador");
        }catch (Exception ex){
            finish();
        }


        scratchView = (ScratchView) findViewById(R.id.scratchView);
        scratchView2 = (ScratchView) findViewById(R.id.scratchView2);
        scratchView3 = (ScratchView) findViewById(R.id.scratchView3);
        scratchView4 = (ScratchView) findViewById(R.id.scratchView4);
        imgTapar  = (ImageView) findViewById(R.id.imgTapar);
        imgTapar2  = (ImageView) findViewById(R.id.imgTapar2);
        imgTapar3  = (ImageView) findViewById(R.id.imgTapar3);
        imgTapar4  = (ImageView) findViewById(R.id.imgTapar4);

        premio = (ImageView) findViewById(R.id.imgPremio);
        premio2 = (ImageView) findViewById(R.id.imgPremio2);
        premio3 = (ImageView) findViewById(R.id.imgPremio3);
        premio4 = (ImageView) findViewById(R.id.imgPremio4);

        // The task captures Amount as read above; changing the field later does not change what
        // the cards show.
        asyncPremio a =new asyncPremio(Amount);
        a.execute();



    }
    /**
     * vengoDe is the card's index, 1 to 4, and must match a case in onclickBloquear. Any other
     * value falls into its default branch, which covers every card.
     */
    private void comportamientoScratch(ScratchView s, int vengoDe){
        s.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                // The result screen reads the amount under the key "monto", so the key differs
                // from the "Amount" extra this screen receives. finish() removes this screen so
                // going back does not return to an already scratched card.
                Intent next = new Intent(ActualizarDatosScratchActivity.this, AcualizarDatosScratchResultadoActivity.class);
                next.putExtra("monto", Amount);
                next.putExtra("ValidFromToday", ValidFromToday);
                next.putExtra("nombreGanador", nombreGanador);
                startActivity(next);
                finish();
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float v) {


            }
        });

        // Touch listener
        s.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the ScratchView still handles it
                // and scratching proceeds. Returning true would lock the cards but stop
                // scratching.
                onclickBloquear(vengoDe);

                return false;
            }
        });
    }
    /**
     * Uses exact double comparison: 20.0 selects monto20 and 30.0 selects monto30. Any other
     * value, such as 0.0 or 25.5, selects img_suerte_prox. The picture goes on the prize view
     * lying under the scratch layer, which is then made visible.
     */
    private void mostrarImagen(double montoConsultado, ScratchView s, int vengoDe, ImageView im){
        if (montoConsultado == 20){
            im.setBackground(getResources().getDrawable(R.drawable.monto20));
        }else if(montoConsultado == 30){
            im.setBackground(getResources().getDrawable(R.drawable.monto30));
        }else{
            im.setBackground(getResources().getDrawable(R.drawable.img_suerte_prox));


        }
        im.setVisibility(View.VISIBLE);
        comportamientoScratch(s, vengoDe);
    }
    /**
     * doInBackground does no work and returns null. onPostExecute ignores that result and uses
     * only the amount captured by the constructor, updating views on the UI thread.
     */
    class asyncPremio extends  AsyncTask<String, String, String[]> {
        private final double monto;

        asyncPremio(double montoConsultado) {
            this.monto = montoConsultado;
        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String[] doInBackground(String... strings) {

            return null;
        }

        @Override
        protected void onPostExecute(String[] datos) {
            mostrarImagen(monto, scratchView, 1, premio);
            mostrarImagen(monto, scratchView2, 2, premio2);
            mostrarImagen(monto, scratchView3, 3, premio3);
            mostrarImagen(monto, scratchView4, 4, premio4);
        }

    }
        /**
         * For option n, hides cover n and shows scratch view n, leaving prize n as mostrarImagen
         * set it. For each of the other three cards, it shows the cover, hides the scratch view
         * and makes the prize INVISIBLE. For example, touching card 2 removes imgTapar2 and shows
         * scratchView2, while cards 1, 3 and 4 are covered.
         */
        public void onclickBloquear( int opcion) {

            switch (opcion){
                case 1:{
                    imgTapar.setVisibility(View.GONE);
                    scratchView.setVisibility(View.VISIBLE);

                    imgTapar2.setVisibility(View.VISIBLE);
                    scratchView2.setVisibility(View.GONE);
                    premio2.setVisibility(View.INVISIBLE);

                    imgTapar3.setVisibility(View.VISIBLE);
                    scratchView3.setVisibility(View.GONE);
                    premio3.setVisibility(View.INVISIBLE);

                    imgTapar4.setVisibility(View.VISIBLE);
                    scratchView4.setVisibility(View.GONE);
                    premio4.setVisibility(View.INVISIBLE);
                    break;
                }
                case 2:{
                    imgTapar.setVisibility(View.VISIBLE);
                    scratchView.setVisibility(View.GONE);
                    premio.setVisibility(View.INVISIBLE);

                    imgTapar2.setVisibility(View.GONE);
                    scratchView2.setVisibility(View.VISIBLE);

                    imgTapar3.setVisibility(View.VISIBLE);
                    scratchView3.setVisibility(View.GONE);
                    premio3.setVisibility(View.INVISIBLE);

                    imgTapar4.setVisibility(View.VISIBLE);
                    scratchView4.setVisibility(View.GONE);
                    premio4.setVisibility(View.INVISIBLE);
                    break;
                }
                case 3:{
                    imgTapar.setVisibility(View.VISIBLE);
                    scratchView.setVisibility(View.GONE);
                    premio.setVisibility(View.INVISIBLE);

                    imgTapar2.setVisibility(View.VISIBLE);
                    scratchView2.setVisibility(View.GONE);
                    premio2.setVisibility(View.INVISIBLE);

                    imgTapar3.setVisibility(View.GONE);
                    scratchView3.setVisibility(View.VISIBLE);

                    imgTapar4.setVisibility(View.VISIBLE);
                    scratchView4.setVisibility(View.GONE);
                    premio4.setVisibility(View.INVISIBLE);
                    break;
                }
                // Here the other cards' scratch views become INVISIBLE, which keeps their layout
                // space. Cases 1 to 3 use GONE, which releases that space.
                case 4:{
                    imgTapar.setVisibility(View.VISIBLE);
                    scratchView.setVisibility(View.INVISIBLE);
                    premio.setVisibility(View.INVISIBLE);

                    imgTapar2.setVisibility(View.VISIBLE);
                    scratchView2.setVisibility(View.INVISIBLE);
                    premio2.setVisibility(View.INVISIBLE);

                    imgTapar3.setVisibility(View.VISIBLE);
                    scratchView3.setVisibility(View.INVISIBLE);
                    premio3.setVisibility(View.INVISIBLE);

                    imgTapar4.setVisibility(View.GONE);
                    scratchView4.setVisibility(View.VISIBLE);

                    break;
                }

                // Reached for any index outside 1 to 4. It covers all four cards and leaves the
                // prize views as they are.
                default:{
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

        }

}
