/*
 * Shows the privacy notice page from the server base address held by Cws in a WebView with
 * JavaScript and DOM storage enabled. Both the back image and the accept text only call finish(),
 * so accepting records nothing on this screen.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActualizarDatosTyCViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_datos_ty_cview);
        String servidor = new Cws().servidor;
        WebView webView = (WebView) findViewById(R.id.webView);

        // Enable java script
        webView.getSettings().setJavaScriptEnabled(true);

        // More web view settings
        webView.getSettings().setDomStorageEnabled(true);

        // Set web view client
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);

        // A WebViewClient makes links open inside this WebView instead of being handed to an
        // external browser.
        WebViewClient vwClient = new WebViewClient();
        webView.setWebViewClient(vwClient);
        // The page name is appended directly to servidor, so the base address must end with a
        // slash.
        webView.loadUrl(servidor +"AvisoDePrivacidad.aspx");

        ImageView btnRegresar = (ImageView) findViewById(R.id.btnRegresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView btnAceptar = (TextView) findViewById(R.id.btnAceptar);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



}
