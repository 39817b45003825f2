/*
 * Presents three image buttons that either forward to RecargasDetalleActivity or return the chosen
 * carrier label to the caller. Which path runs depends on the recarga extra read in onCreate.
 * Every listener reads the shared username, password, jsonProducts and recarga fields at click
 * time. When forwarding, the menu stays open underneath the detail screen, so back returns to it
 * with its fields intact.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class RecargasMovi extends AppCompatActivity {

    ImageView btnTAE;
    ImageView btnDatos;
    ImageView btnPaquetes;
    String username = "";
    String password = "";
    Integer requestCode = 0;
    /**
     * True forwards clicks to the detail screen and false returns the label. It also stays true
     * when the extra is absent or no extras arrived.
     */
    Boolean recarga = true;
    String jsonProducts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_movi);

        int orientation =  this.getResources().getConfiguration().orientation;

        // Fixes the orientation found at creation while still allowing a 180 degree flip. Square
        // or undefined orientations request nothing.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // With no extras, getExtras gives null and the empty catch swallows the resulting
        // exception. All fields then keep their declared defaults: empty strings, and recarga set
        // to true.
        try{
            Bundle bundle = getIntent().getExtras();
            username = bundle.getString("username");
            password = bundle.getString("password");
            jsonProducts = bundle.getString("jsonProducts");
            // The explicit null test keeps a missing extra from throwing. Any other text goes
            // through Boolean.valueOf, so "TRUE" gives true and "1" gives false.
            if(bundle.getString("recarga") == null)
            {
                recarga = true;
            }else{
                recarga = Boolean.valueOf(bundle.getString("recarga"));
            }

        }catch (Exception e){

        }

        // Tapping the thumbnail behaves like back and produces a canceled result, because
        // setResult is never called before it.
        ImageView imageView = (ImageView)findViewById(R.id.thumbnail_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // An ImageView is used as the button, and this click picks the first of the three carrier
        // labels.
        btnTAE = (ImageView)findViewById(R.id.imgTAE);
        btnTAE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasMovi.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MOVISTAR");
                    intent.putExtra("jsonProducts", jsonProducts);
                    // This activity is not finished here, so backing out of the detail screen
                    // lands on this menu again.
                    startActivityForResult(intent, requestCode);
                }
                else{
                    Intent backIntent = new Intent();
                    // The caller gets the label as the result's data Uri, readable with getData().
                    // It is the same string the forwarding path puts in the carrier extra.
                    backIntent.setData(Uri.parse("MOVISTAR"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });


        btnDatos = (ImageView)findViewById(R.id.imgDatos);
        btnDatos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasMovi.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MOVISTAR_INTERNET");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("MOVISTAR_INTERNET"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        // The same pattern is repeated with the packages label; only the label string differs from
        // the two listeners above.
        btnPaquetes = findViewById(R.id.imgPaquetesMovi);
        btnPaquetes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasMovi.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MOVI_PAQUETES");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("MOVI_PAQUETES"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
