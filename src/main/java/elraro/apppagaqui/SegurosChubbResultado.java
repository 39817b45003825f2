/*
 * Loads the address passed in the launching intent's "url" extra into a WebView with JavaScript
 * and DOM storage turned on, and closes when the finish control is tapped. If reading the extras
 * or loading throws, the activity is asked to finish instead.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SegurosChubbResultado extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seguros_chubb_resultado);

        Bundle bundle = getIntent().getExtras();

        try {
            String turl = bundle.getString("url");


            WebView myWebView = (WebView) findViewById(R.id.webViewResult);
            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.getSettings().setDomStorageEnabled(true);

            myWebView.setWebChromeClient(new WebChromeClient());
            // A plain WebViewClient keeps followed links inside this view instead of handing them
            // to an outside browser.
            myWebView.setWebViewClient(new WebViewClient());

            myWebView.loadUrl(turl);
        }
        catch (Exception e) {
            // finish only schedules the close, so the button wiring below still runs after this.
            finish();
        }

        TextView btn = (TextView) findViewById(R.id.btnFinalizar);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
