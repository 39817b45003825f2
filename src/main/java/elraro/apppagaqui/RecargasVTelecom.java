/*
 * Offers three carrier products as image buttons. A click either opens RecargasDetalleActivity or
 * returns the product's label as this activity's result, depending on the recarga flag read from
 * the launching intent. The username, password and product JSON are copied from the extras once in
 * onCreate and forwarded unchanged on every launch. When forwarding, this screen is not finished,
 * so the user can come back and pick again.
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

public class RecargasVTelecom extends AppCompatActivity {

    ImageView btnTAE;
    ImageView btnPaquetes;
    ImageView btnInternet;
    String username = "";
    String password = "";
    Integer requestCode = 0;
    /**
     * Starts as true, and only an explicit recarga extra that Boolean.valueOf rejects turns it
     * false.
     */
    Boolean recarga = true;
    /**
     * Product JSON forwarded unchanged to the detail screen; this activity does not read it.
     */
    String jsonProducts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_vtelecom);

        int orientation =  this.getResources().getConfiguration().orientation;

        // Pins the current orientation in its sensor form; other orientation values skip both
        // branches.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // When extras are missing, the null bundle throws and the empty catch leaves every field
        // at its default. That means empty credentials and JSON, with recarga still true.
        try{
            Bundle bundle = getIntent().getExtras();
            username = bundle.getString("username");
            password = bundle.getString("password");
            jsonProducts = bundle.getString("jsonProducts");
            // Checking for null first means an absent extra never throws. For example, "true" or
            // "True" give true, while "" or "yes" give false.
            if(bundle.getString("recarga") == null)
            {
                recarga = true;
            }else{
                recarga = Boolean.valueOf(bundle.getString("recarga"));
            }

        }catch (Exception e){

        }

        // The thumbnail acts as back, so the caller sees a canceled result with no data.
        ImageView imageView = (ImageView)findViewById(R.id.thumbnail_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnTAE = (ImageView)findViewById(R.id.imgTAE);
        btnTAE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasVTelecom.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "VALOR-TELECOM");
                    intent.putExtra("jsonProducts", jsonProducts);
                    // No finish follows this launch, so this menu stays underneath the detail
                    // screen.
                    startActivityForResult(intent, requestCode);
                }
                else{
                    Intent backIntent = new Intent();
                    // The result's data Uri holds the same label sent as the carrier extra, and
                    // the caller reads it with getData().
                    backIntent.setData(Uri.parse("VALOR-TELECOM"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        btnPaquetes = findViewById(R.id.imgPaquetes);
        btnPaquetes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasVTelecom.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    // Same flow as the first button, differing only in the label for the packages
                    // product.
                    intent.putExtra("carrier", "VALOR-TELECOM PAQUETES");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                }else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("VALOR-TELECOM PAQUETES"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        btnInternet = (ImageView)findViewById(R.id.imgInternetCasa);
        btnInternet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga) {
                    Intent intent = new Intent(RecargasVTelecom.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    // The last label; its flow is identical to the two listeners above.
                    intent.putExtra("carrier", "VALOR-TELECOM INTERNET");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                }else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("VALOR-TELECOM INTERNET"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

    }
}
