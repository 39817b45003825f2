/*
 * Hosts a camera scanning view as the whole screen and decodes one barcode; its text becomes the
 * result's data Uri. The scanning view's camera follows the activity through onResume and onPause.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Full-screen camera scanner for a bill's barcode. The first code read is returned as the
 * result's data (RESULT_OK); backing out cancels.
 */
public class SimpleScannerActivity extends Activity {
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        // Set up front so that leaving by back, before any code is read, reports a cancel to the
        // caller.
        setResult(RESULT_CANCELED);
        // decodeSingle calls back once, for the first code read, and the activity then closes with
        // RESULT_OK.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent data = new Intent();
                data.setData(Uri.parse(result.getText()));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the camera preview each time the screen returns to the foreground; onPause
        // stops it again.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
