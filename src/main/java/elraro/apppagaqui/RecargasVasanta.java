/*
 * Offers three buttons that each pick a carrier product line, and either open the recharge detail
 * screen for it or hand the chosen label back to the caller. The mode comes from the "recarga"
 * extra, read once in onCreate into a field that all three click handlers check. In recharge mode,
 * the credentials and product JSON received in the intent are passed on unchanged with the carrier
 * label, and this screen closes itself. Otherwise the label goes back as the data URI of the
 * result Intent, with RESULT_OK.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class RecargasVasanta extends AppCompatActivity {
    Button btnTae, btnInternetCasa, btnPaquetes;
    String username="", password="";
    /**
     * Defaults to recharge mode. It stays true unless the "recarga" extra is present and is not
     * the text "true" in any letter case.
     */
    Boolean recarga = true;
    /**
     * Request code passed to startActivityForResult; its value is 0.
     */
    Integer STATIC_INTEGER_VALUE = 0;
    String jsonProducts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_vasanta);
        // Locks the screen to the orientation it opened in, while still letting the sensor flip it
        // within that orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        try {
            Bundle extras = getIntent().getExtras();
            username = extras.getString("username");
            password = extras.getString("password");
            jsonProducts = extras.getString("jsonProducts");

            // A missing bundle or a missing "recarga" key throws here on a null dereference. The
            // catch then falls back to recharge mode, and fields already assigned earlier in the
            // try keep their values. Boolean.valueOf yields true only for "true" ignoring case, so
            // "TRUE" gives true and "false" or "1" give false.
            if (extras.getString("recarga").equals("true"))
                recarga = true;
            else
                recarga = Boolean.valueOf(extras.getString("recarga"));

        }catch (Exception e){
            recarga = true;
        }
        ImageView regresar = (ImageView)findViewById(R.id.regresarz_vasanta);
        regresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        btnTae = (Button) findViewById(R.id.btnTae);
        btnTae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recarga) {
                    startActivityForResult(new Intent(RecargasVasanta.this, RecargasDetalleActivity.class).
                            putExtra("username", username).
                            putExtra("password", password).
                            putExtra("carrier", "VASANTA").
                            putExtra("jsonProducts", jsonProducts), STATIC_INTEGER_VALUE);
                    // Finishing right after the launch removes this screen from the back stack, so
                    // pressing back on the detail screen does not return here.
                    finish();
                }
                else{
                    // Selection mode: the caller reads the carrier label from getData() of the
                    // result Intent.
                    Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("VASANTA"));
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }
            }
        });

        btnInternetCasa= (Button) findViewById(R.id.btnInternetCasa);
        btnInternetCasa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recarga) {
                    startActivityForResult(new Intent(RecargasVasanta.this, RecargasDetalleActivity.class)
                            .putExtra("username", username).
                                    putExtra("password", password).
                                    putExtra("carrier", "VASANTA HOGAR").
                                    putExtra("jsonProducts", jsonProducts), STATIC_INTEGER_VALUE);
                    finish();
                }
                else{
                    Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("VASANTA HOGAR"));
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }

            }
        });

        btnPaquetes = (Button) findViewById(R.id.btnPaquetes);
        btnPaquetes.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(recarga) {
                    startActivityForResult(new Intent(RecargasVasanta.this, RecargasDetalleActivity.class).
                            putExtra("username", username).
                            putExtra("password", password).
                            putExtra("carrier", "VASANTA PAQUETES").
                            putExtra("jsonProducts", jsonProducts), STATIC_INTEGER_VALUE);
                    finish();
                }
                else{
                    Intent returnIntent = new Intent();
                    returnIntent.setData(Uri.parse("VASANTA PAQUETES"));
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }

            }
        });

    }

}
