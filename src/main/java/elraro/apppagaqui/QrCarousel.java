/*
 * Shows the activity_qr_carousel layout. On back press it runs the default back handling and then
 * writes an info log with the tag QRXX.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.synnapps.carouselview.CarouselView;

public class QrCarousel extends AppCompatActivity {
    CarouselView carouselView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("QRXX", "onBackPressed desde dentro del QrCarousel.java");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_carousel);
    }
}
