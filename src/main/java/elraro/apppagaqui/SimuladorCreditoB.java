/*
 * Sets a fixed layout on creation and declares a View-taking method, btnRegistraSolicitud, whose
 * body holds no statements.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SimuladorCreditoB extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulador_credito_b);
    }

    public void btnRegistraSolicitud(View view) {
    }
}
