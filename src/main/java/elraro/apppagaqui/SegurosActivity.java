/*
 * Shows an insurance information screen: it takes username and password from the starting intent
 * and forwards them unchanged to ActivitySegurosGuros when onClick_guros runs. An image button
 * toggles a description block and a continue button together. combinarText builds a two-part
 * coloured, bold contact line, and the back arrow calls onBackPressed.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SegurosActivity extends Activity {
    ImageView back_btn, imgBtnGuros;
    boolean mostrarInformacionGuros = false;
    String username, password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seguros);

        //En caso de que se haya regocado informaci√≥n de la vista anterior
        Bundle extras = getIntent().getExtras();
        // Requires the starting intent to carry extras; a null bundle throws here because nothing
        // catches it.
        username = extras.getString("username");
        password = extras.getString("password");

        back_btn = (ImageView) findViewById(R.id.thumbnail_view);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        combinarText();

        imgBtnGuros = (ImageView) findViewById(R.id.imgBtnGuros);
        imgBtnGuros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout coberturaDescripcion = (LinearLayout) findViewById(R.id.lnCoberturaDescripcion);
                RelativeLayout btnContinuar = (RelativeLayout)findViewById(R.id.btnContinuar);
                //Mostrar u ocultar original
                if (coberturaDescripcion.getVisibility() == View.VISIBLE) {
                    coberturaDescripcion.setVisibility(View.GONE);
                    btnContinuar.setVisibility(View.GONE);
                }
                else {
                    coberturaDescripcion.setVisibility(View.VISIBLE);
                    btnContinuar.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    private void combinarText() {
        TextView tv = (TextView) findViewById(R.id.txtCombinado);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString ssb = new SpannableString("*En caso de no recibir mensaje por SMS o WhatsApp, contactarse a: ");
        // 66 is the full length of the first string and 22 that of the second, so each colour and
        // bold span covers its whole segment; editing either text means updating these ends.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)),0, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(ssb);
        ssb = new SpannableString("s.example/aclaraciones");
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rosa2)),0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(ssb);

        tv.setText(stringBuilder);

    }


    /**
     * Public with a single View parameter, so it can serve as a click handler; it passes on the
     * same two extras this activity received.
     */
    public void onClick_guros(View view) {
        Intent myIntent = new Intent(SegurosActivity.this,ActivitySegurosGuros.class); //Optional parameters
        myIntent.putExtra("username", username);
        myIntent.putExtra("password", password);
        SegurosActivity.this.startActivity(myIntent);
 }
}
