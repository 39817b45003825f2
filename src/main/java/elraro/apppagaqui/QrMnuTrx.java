/*
 * Menu screen for QR transaction reports: two handlers open either the transactions report or the
 * dispersion report, and the back arrow acts like the system back key.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class QrMnuTrx extends AppCompatActivity {

    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_mnu_trx);

        // Locks to the starting orientation family; the sensor can still flip the screen 180
        // degrees.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Has the public View-parameter signature Android requires for an onClick handler set in a
     * layout.
     */
    public void btnClickIrTransaciones(View view)
    {
        Intent intent = new Intent(this, QrReporteTrx.class);
        startActivity(intent);
    }

    /**
     * Uses the same handler signature and opens the dispersion report screen.
     */
    public void btnClickDispersado(View view)
    {
        Intent intent = new Intent(this, QrRepDispersion.class);
        startActivity(intent);
    }
}
