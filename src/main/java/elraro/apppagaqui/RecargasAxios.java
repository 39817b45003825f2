/*
 * Wires the Axios sub-menu: mostrar shows the layout and reads the extras first, so the four
 * buttons exist when producto gives each its carrier string; the arrow is the flechaRegresaBait
 * view.
 */
package elraro.apppagaqui;

import android.os.Bundle;

/**
 * Axios sub-menu: airtime, packages, and home and mobile internet. See RecargasSubmenu.
 */
public class RecargasAxios extends RecargasSubmenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrar(R.layout.activity_recargas_axios, R.id.flechaRegresaBait);
        producto(findViewById(R.id.imgTAE), "AXIOS");
        producto(findViewById(R.id.imgPaquetes), "AXIOS PAQUETES");
        producto(findViewById(R.id.imgInternetCasa), "AXIOS INTERNET CASA");
        producto(findViewById(R.id.imgInternetMovil), "AXIOS INTERNET MOVIL");
    }
}
