/*
 * Shows a menu of three carrier buttons. Each click either opens RecargasDetalleActivity or hands
 * the button's carrier label back to the caller, depending on the recarga flag. onCreate first
 * locks the orientation and then copies the launching intent's extras into the fields. It wires
 * the listeners last, and they read those fields only when clicked. On the forwarding path the
 * activity finishes itself right after starting the detail screen, so it does not stay on the back
 * stack.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class RecargasMiMovil extends AppCompatActivity {
    Button btnTae;
    Button btnInternet;
    Button btnInternetCasa;
    String username = "";
    String password = "";
    /**
     * Chooses the click behavior: true forwards to the detail screen and false returns the label
     * through setResult. It ends up true whenever the extras are missing or reading them throws.
     */
    Boolean recarga = true;
    /**
     * Used as the request code for every startActivityForResult call, so all three buttons launch
     * with 0.
     */
    Integer requestCode = 0;
    /**
     * Product JSON received from the caller and passed on unchanged; this class never parses it.
     */
    String jsonProducts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recargas_mi_movil);

        int orientation =  this.getResources().getConfiguration().orientation;

        // Locks the screen to the orientation it had at creation. The sensor variant still lets
        // the device flip 180 degrees within that orientation. Any other orientation value leaves
        // the request unchanged.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        try{
            // When no extras were sent, getExtras returns null and the next line throws. The catch
            // then sets recarga to true, and the credentials and JSON keep their empty-string
            // defaults.
            Bundle bundle = getIntent().getExtras();
            username = bundle.getString("username");
            password = bundle.getString("password");
            jsonProducts = bundle.getString("jsonProducts");
            // A missing recarga extra makes getString return null, so equals throws and the catch
            // sets true. Other values go to Boolean.valueOf, which accepts "true" in any case. For
            // example, "True" fails equals but still gives true in the else branch, while "false"
            // or "no" give false.
            if(bundle.getString("recarga").equals("true"))
            {
                recarga = true;
            }else{
                recarga = Boolean.valueOf(bundle.getString("recarga"));
            }

        }catch (Exception e){
            recarga = true;
        }

        btnTae = findViewById(R.id.btnTaeBicel);
        btnInternet = findViewById(R.id.btnInternetBigcel);
        btnInternetCasa = findViewById(R.id.btnInternetCasaMiMovil);

        btnTae.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga == true)
                {
                    Intent intent = new Intent(RecargasMiMovil.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MI MOVIL");
                    intent.putExtra("jsonProducts", jsonProducts);
                    // finish runs right after the launch, so pressing back in the detail screen
                    // skips this menu.
                    startActivityForResult(intent, requestCode);
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    // The result carries the label as a Uri, so the caller reads it with
                    // getData(). It is the same text the other path sends as the carrier extra.
                    backIntent.setData(Uri.parse("MI MOVIL"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        btnInternet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga == true)
                {
                    Intent intent = new Intent(RecargasMiMovil.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MI MOVIL MIFI");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("MI MOVIL MIFI"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        btnInternetCasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(recarga == true){
                    Intent intent = new Intent(RecargasMiMovil.this, RecargasDetalleActivity.class);
                    intent.putExtra("username", username);
                    intent.putExtra("password", password);
                    intent.putExtra("carrier", "MI MOVIL CASA");
                    intent.putExtra("jsonProducts", jsonProducts);
                    startActivityForResult(intent, requestCode);
                    finish();
                }
                else{
                    Intent backIntent = new Intent();
                    backIntent.setData(Uri.parse("MI MOVIL CASA"));
                    setResult(RESULT_OK, backIntent);
                    finish();
                }
            }
        });

        // The thumbnail works as a back button. Nothing calls setResult first, so the caller
        // receives the default canceled result.
        ImageView imageView = (ImageView)findViewById(R.id.thumbnail_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
