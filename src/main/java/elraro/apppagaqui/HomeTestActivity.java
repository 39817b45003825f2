/*
 * Shows the activity_home_test layout when created and has no other behavior.
 */
package elraro.apppagaqui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HomeTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_test);
    }
}
