/*
 * Result screen shown after a card is scratched. It reads the amount, validity text and winner
 * name, then efectoConfetti fills the texts, starts a confetti stream and picks the prize picture.
 * An amount of exactly 20 or 30 shows the matching prize. Any other amount hides the winner layout
 * and shows a thank-you message in its place.
 */
package elraro.apppagaqui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class AcualizarDatosScratchResultadoActivity extends AppCompatActivity {
    double monto = 0.0;
    String fecha ="";
    String nombreGanador="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acualizar_datos_scratch_resultado);

        // If the extras are missing, the catch calls finish(), but efectoConfetti still runs with
        // monto 0.0, so the thank-you branch is shown.
        Bundle bundle = this.getIntent().getExtras();

        try {
            monto = bundle.getDouble("monto");
            fecha =  bundle.getString("ValidFromToday");
            nombreGanador =  bundle.getString("nombreGanador");
        }catch(Exception ex){
            finish();
        }


        efectoConfetti();

    }

    /**
     * The whole body is in one try, so any exception here, such as a view missing from the layout,
     * closes the screen.
     */
    private void efectoConfetti(){
        try {


        TextView txtLeyendaGanador = (TextView) findViewById(R.id.txtLeyendaGanador);
        TextView txtFace = (TextView) findViewById(R.id.txtFace);
        String saltoLinea = "Envía por inbox esta imagen a nuestra página de Facebook ";
        String apuntadoAtexto = "@NuestraTienda ";
        String fringerLabel = "para realizar tu canje.";

        // The first span sets the regular font from 0 to the end of saltoLinea. The second sets
        // the black font from there to the end of apuntadoAtexto, so only the page handle looks
        // bold. The trailing fringerLabel keeps the TextView's own font. EXCLUSIVE_EXCLUSIVE keeps
        // text later inserted at either edge out of a span.
        Spannable spannable = new SpannableString(saltoLinea + apuntadoAtexto +fringerLabel);
// regular typeface

        spannable.setSpan(
                new CustomTypefaceSpan("sans-serif",  ResourcesCompat.getFont(this, R.font.montserrat_regular)), 0,
                (saltoLinea).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );



// bold typeface



        spannable.setSpan(
                new CustomTypefaceSpan("sans-serif",  ResourcesCompat.getFont(this, R.font.montserrat_black)), (saltoLinea).length(),
                (saltoLinea + apuntadoAtexto).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        txtFace.setText(spannable);

        TextView txtLeyendaCanje = (TextView) findViewById(R.id.txtLeyendaCanje);
        // fecha is appended right after "hoy." with no space. A null fecha appears as the text
        // "null".
        txtLeyendaCanje.setText("* Tienes 48 hrs hábiles a partir de hoy."+fecha+" para hacer válida la primoción.");


        // The view is not laid out yet in onCreate, so the emitter uses the screen's width, which
        // the full-width view will take. It runs from x -50 to 50 px past that width at y -50,
        // just above the top edge. It emits 300 particles per second for 5000 ms, about 1500 in
        // total, and each lives 1000 ms.
        KonfettiView viewKonfetti =  (KonfettiView) findViewById(R.id.viewKonfetti);
        viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(7, 5f))
                .setPosition(-50f,  getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                .streamFor(300, 5000L);

        ImageView imgRegaloa = (ImageView) findViewById(R.id.imgRegaloa);
        ImageView imgRegalob = (ImageView) findViewById(R.id.imgRegalob);
        imgRegaloa.setImageResource(R.drawable.tiempoairede);
        // The winner text is set before the amount check; the else branch below clears it again.
        txtLeyendaGanador.setText("Felicidades\n" + nombreGanador);
        // Uses the same exact comparisons as the scratch screen: 20.0 and 30.0 show their prize
        // images. Any other value hides the prize layout, empties the winner and redemption texts
        // and puts a thank-you message in txtFace at 30 sp. Setting that plain string also drops
        // the font spans set above.
        if (monto ==20){
            imgRegalob.setImageResource(R.drawable.monto20);
        }else if(monto == 30){
            imgRegalob.setImageResource(R.drawable.monto30);
        }else{
            LinearLayout lyTiempoAireDe = (LinearLayout) findViewById(R.id.lyTiempoAireDe);
            LinearLayout suerteProxima = (LinearLayout) findViewById(R.id.suerteProxima);


            lyTiempoAireDe.setVisibility(View.GONE);
            imgRegaloa.setVisibility(View.GONE);
            txtLeyendaGanador.setText("");
            txtFace.setText("Gracias por participar,\n sigue disfrutando de\ntu plataforma.");
            txtFace.setTextSize(30.f);
            txtLeyendaCanje.setText("");
            imgRegalob.setImageResource(R.drawable.img_suerte_prox);
        }
        }catch (Exception ex){
            finish();
        }

    }
    /**
     * Closes the screen. It is public and takes a View, the form that a layout onClick attribute
     * needs.
     */
    public void onClick_imgClose (View v) {
        finish();
    }
}
