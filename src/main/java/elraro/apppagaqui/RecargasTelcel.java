/*
 * Lets the user pick one of three product types for a carrier and routes that choice based on the
 * recarga extra. When the flag is true, it launches RecargasDetalleActivity with the label, the
 * credentials and the product JSON, then finishes itself. When the flag is false, it sets the
 * label as the result data and closes. onCreate must parse the extras before the listeners run,
 * because each click only reads the fields it fills.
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

public class RecargasTelcel extends AppCompatActivity {
    ImageView btnTAE;
    ImageView btnAmigo;
    ImageView btnAmigoInternet;
    String username = "";
    String password = "";
    /**
     * Stays true when the recarga extra is missing, because the failing equals call is caught. It
     * is false only for text that Boolean.valueOf does not read as true.
     */
    Boolean recarga = true;
    String jsonProducts = "";
    /**
     * Request code shared by all three launches; it stays 0.
     */
    Integer requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_telcel);
        int orientation =  this.getResources().getConfiguration().orientation;

        // Keeps the starting portrait or landscape orientation while letting the sensor turn the
        // screen upside down within it.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        try{
            // Extras can be absent, and then the bundle is null. The exception that follows is
            // caught, and the catch forces recarga to true.
            Bundle bundle = getIntent().getExtras();
            username = bundle.getString("username");
            password = bundle.getString("password");
            jsonProducts = bundle.getString("jsonProducts");
            // The equals call throws on a missing extra, which sends control to the catch. In the
            // else branch, "TRUE" still becomes true, while "false" or any other text becomes
            // false.
            if(bundle.getString("recarga").equals("true"))
            {
                recarga = true;
            }else{
                recarga = Boolean.valueOf(bundle.getString("recarga"));
            }

        }catch (Exception e){
            recarga = true;
        }

        btnTAE = (ImageView)findViewById(R.id.imgTAE);
        btnTAE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasTelcel.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "TELCEL");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    // Finishing right after the launch removes this menu from the back stack, so
                    // back from the detail screen goes to whatever was beneath it.
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    // The label travels back as a Uri in the result data, so the caller identifies
                    // the choice by reading getData().
                    backIntent.setData(Uri.parse("TELCEL"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });


        btnAmigo = (ImageView)findViewById(R.id.imgAmigo);
        btnAmigo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasTelcel.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    // This is the second product label. The rest of the listener mirrors the one
                    // above.
                    intent.putExtra("carrier", "TELCEL_PAQUETES");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("TELCEL_PAQUETES"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        // The third button sends the internet label and follows the same two paths.
        btnAmigoInternet = (ImageView)findViewById(R.id.imgInternet);
        btnAmigoInternet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasTelcel.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "TELCEL_INTERNET");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("TELCEL_INTERNET"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        // The thumbnail calls onBackPressed. The result stays canceled because no setResult
        // precedes it.
        ImageView imageView = (ImageView)findViewById(R.id.thumbnail_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
