/*
 * Shows a fixed layout when created; it reads no intent data and attaches no listeners or other
 * behaviour.
 */
package elraro.apppagaqui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SegutosChubbRegistroActivityB extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segutos_chubb_registro_b);
    }
}
