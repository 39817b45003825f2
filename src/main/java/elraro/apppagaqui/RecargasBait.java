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
 * Bait sub-menu: airtime, packages, home and mobile internet, and international. The "recarga" extra decides the mode: a button
 * opens RecargasDetalleActivity for that product, or hands the product's carrier string back to
 * the caller as a result.
 */
public class RecargasBait extends AppCompatActivity {
    String username = "";
    String password = "";
    Boolean recarga = true;
    Integer requestCode = 0;
    String jsonProducts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_bait);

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

        producto(findViewById(R.id.imgTAE), "BAIT");
        producto(findViewById(R.id.imgPaquetes), "BAIT PAQUETES");
        producto(findViewById(R.id.imgInternetCasa), "BAIT INTERNET CASA");
        producto(findViewById(R.id.imgInternetMovil), "BAIT INTERNET MOVIL");
        producto(findViewById(R.id.imgInternacional), "BAIT INTERNACIONAL");

        // The arrow acts as the screen's back button.
        ImageView imageView = (ImageView)findViewById(R.id.flechaRegresaBait);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens the product's detail screen, or returns its carrier string in picker mode.
     */
    private void producto(View boton, final String carrier) {
        boton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasBait.this, RecargasDetalleActivity.class);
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
