/*
 * Sends the logged-in credentials on to one of two screens, depending on which image button is
 * pressed, and closes itself either way.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks which kind of favourite to add: a top-up (FavoritosAddActivity) or a service payment (the
 * service catalogue, whose detail screen saves it as a favourite when it comes from here).
 */
public class TipoFavorito extends AppCompatActivity {
    /**
     * Read once in onCreate and passed on unchanged by both buttons; Bundle.getString gives null
     * if a key is absent, which replaces these empty defaults.
     */
    String username = "";
    String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipo_favorito);

        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");

        ImageButton btnRecarga = (ImageButton) findViewById(R.id.btnRecarga);
        btnRecarga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TipoFavorito.this, FavoritosAddActivity.class);
                i.putExtra("username", username);
                i.putExtra("password", password);
                startActivity(i);
                // Finishing removes this chooser from the back stack, so Back on the next screen
                // does not return here.
                finish();
            }
        });

        ImageButton btnPagoServicio = (ImageButton) findViewById(R.id.btnPagoServicio);
        btnPagoServicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TipoFavorito.this, RubrosActivity.class);
                i.putExtra("username", username);
                i.putExtra("password", password);
                // "vengoDe" is the only extra this path adds beyond the credentials; the top-up
                // path sends none.
                i.putExtra("vengoDe", "favoritos");
                startActivity(i);
                finish();
            }
        });
    }
}
