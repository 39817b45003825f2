package elraro.apppagaqui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A carrier's sub-menu of product buttons (RecargasAxios, RecargasBait, RecargasBigcel,
 * RecargasJrMovil). The "recarga" extra decides the mode: a button opens RecargasDetalleActivity
 * for that product, or hands the product's carrier string back to the caller as a result.
 */
public abstract class RecargasSubmenu extends AppCompatActivity {
    String username = "";
    String password = "";
    Boolean recarga = true;
    Integer requestCode = 0;
    String jsonProducts = "";

    /**
     * Shows the layout, reads the extras and makes the arrow go back; the subclass then wires its
     * product buttons.
     */
    protected void mostrar(int layout, int flecha) {
        setContentView(layout);

        // Locks rotation to the axis the screen had on entry, as the other carrier menus do.
        int orientation =  this.getResources().getConfiguration().orientation;

        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Without extras the fields keep their defaults and the detail mode is used.
        try{
            Bundle bundle = getIntent().getExtras();
            username = bundle.getString("username");
            password = bundle.getString("password");
            jsonProducts = bundle.getString("jsonProducts");
            recarga = !"false".equals(bundle.getString("recarga"));
        }catch (Exception e){
            recarga = true;
        }

        // The arrow acts as the screen's back button.
        ImageView imageView = (ImageView)findViewById(flecha);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens the product's detail screen, or returns its carrier string in picker mode.
     */
    protected void producto(View boton, final String carrier) {
        boton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasSubmenu.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", carrier);
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    // Back from the detail screen skips this menu.
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse(carrier));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });
    }
}
