/*
 * Menu screen that reads the username and password from the MyVariables application object once.
 * It forwards them as intent extras to either the orders list or the catalogue; the back image and
 * btnRegresarVerde each just finish it.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class carrito_seleccionarActivity extends AppCompatActivity {
    String username,password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_seleccionar);
        username =((MyVariables) carrito_seleccionarActivity.this.getApplication()).getUsuario();
        password =((MyVariables) carrito_seleccionarActivity.this.getApplication()).getPassword();

        ImageView imgRegresar = (ImageView) findViewById(R.id.thumbnail_viewz);
        imgRegresar.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                carrito_seleccionarActivity.this.finish();
            }
        });
    }
    /**
     * Opens carrito_mostrar_pedidosActivity, whose onCreate reads both extras.
     */
    public void on_clickVerPedidos(View view){
        Intent carrito_mostrarPedidos = new Intent(carrito_seleccionarActivity.this, carrito_mostrar_pedidosActivity.class);
        carrito_mostrarPedidos.putExtra("username", username);
        carrito_mostrarPedidos.putExtra("password", password);
        startActivity(carrito_mostrarPedidos);
    }
    /**
     * Passes the same two extras to Carrito_catalogo.
     */
    public void onClick_VerCatalogo(View view){
        Intent carrito_catalogo = new Intent(carrito_seleccionarActivity.this, Carrito_catalogo.class);
        carrito_catalogo.putExtra("username", username);
        carrito_catalogo.putExtra("password", password);

        startActivity(carrito_catalogo);
    }
    public void btnRegresarVerde(View view){
        carrito_seleccionarActivity.this.finish();
    }
}
