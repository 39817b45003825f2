package elraro.apppagaqui;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes an amount and a reference for the client given by e_Cliente and id_E.
 */
public class op_ClientesActivity extends AppCompatActivity implements View.OnClickListener,resetPasswordFragment.OnFragmentInteractionListener{

    String username = "";
    String password = "";
    EditText eTamount, eTreferencia;
    String e_Cliente = "";
    String id_E = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_op_clientes);

        // The caller must supply username, password, e_Cliente and id_E as extras; an intent
        // without extras throws here.
        Bundle bundle = getIntent().getExtras();
        username = bundle.getString("username");
        password = bundle.getString("password");
        e_Cliente = bundle.getString("e_Cliente");
        id_E = bundle.getString("id_E");

        // Obtener el logo de la barra de acciones
        ImageView logo = (ImageView)findViewById(R.id.thumbnail_view);

        //Agregar el evento para cerrar la actividad
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        eTamount = (EditText) findViewById(R.id.eTCantidad);
        eTreferencia = (EditText) findViewById(R.id.eTReferencia);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_op__clientes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // Only shows the entered values in a toast; no service call is made from this handler.
        Toast.makeText(this, "Invocar metodo para traspaso de saldo, ID: " + id_E + " Cliente: " + e_Cliente + " Cantidad: " + eTamount.getText() + " Referencia: " + eTreferencia.getText() , Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by resetPasswordFragment.OnFragmentInteractionListener; this activity takes no
     * action on it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
