/*
 * Shows a splash layout and routes the launch. A push marked "AvisoAbono" opens PushActivity and
 * one marked "AvisoAbonoAzteca" opens PushBanorte, each getting the message, url, push type and
 * origin extras. Any other launch waits 1150 ms on a background thread, records the push origin
 * (empty when there was none) in MyVariables and opens MainActivity. The splash finishes itself
 * whenever it is paused.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class SplashActivity extends Activity {

  private final int DURACION_SPLASH = 1150; // milisegundos
  @Override protected void onCreate(Bundle savedInstanceState)  {
    super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash);

    String frmPush="";
    String mensaje="";
    String url="";
    String tipoPush="";


    try {
      Intent intent = getIntent();

      if (intent == null) {
        Log.d("push1", "Intent was null");
      } else {
        Log.d("push2", "Intent OK");
        // The push extras are read only when "frmPush" is present. Otherwise all four stay empty
        // strings and the plain launch branch is taken.
        if (!(intent.getStringExtra("frmPush") == null)) {

          frmPush = intent.getStringExtra("frmPush");
          mensaje = intent.getStringExtra("mensaje");
          url = intent.getStringExtra("url");
          tipoPush = intent.getStringExtra("tipoPush");
        }
        Log.d("push3", "rec " + frmPush);
      }

      if (frmPush.equals("AvisoAbono")) {
        Intent i = new Intent(SplashActivity.this, PushActivity.class);
        i.putExtra("mensaje", mensaje);
        i.putExtra("url", url);
        i.putExtra("tipoPush", tipoPush);
        i.putExtra("frmPush", frmPush);
        startActivity(i);
      }else {
        if (frmPush.equals("AvisoAbonoAzteca")) {
          Intent i = new Intent(SplashActivity.this, PushBanorte.class);
          i.putExtra("mensaje", mensaje);
          i.putExtra("url", url);
          i.putExtra("tipoPush", tipoPush);
          i.putExtra("frmPush", frmPush);
          startActivity(i);
        }
        else
        {
          // Copy made for the anonymous thread, which can only capture an effectively final
          // variable.
          String finalFrmPush = frmPush;
          Thread hiloEspera = new Thread() {
            public void run() {
              try {
                // sleep blocks only this worker thread, so the splash layout stays visible
                // meanwhile.
                sleep(DURACION_SPLASH);
                ((MyVariables)getApplication()).setRedirecTo(finalFrmPush);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
              } catch (InterruptedException e) {
                e.printStackTrace();
              } finally {
                // Runs even when the sleep is interrupted, so in that case the splash closes
                // without having started MainActivity.
                finish();
              }
            }
          };

          hiloEspera.start();
        }
      }
    }catch(Exception ex){

    }
  }

  /**
   * The push branches never call finish themselves, so this is what removes the splash once the
   * started screen covers it.
   */
  @Override
  protected void onPause(){
    super.onPause();
    finish();
  }

}
