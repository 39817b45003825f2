/*
 * Wires the Bait sub-menu: mostrar shows the layout and reads the extras first, so the five
 * buttons exist when producto gives each its carrier string, from "BAIT" airtime through "BAIT
 * INTERNACIONAL".
 */
package elraro.apppagaqui;

import android.os.Bundle;

/**
 * Bait sub-menu: airtime, packages, home and mobile internet, and international. See RecargasSubmenu.
 */
public class RecargasBait extends RecargasSubmenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrar(R.layout.activity_recargas_bait, R.id.flechaRegresaBait);
        producto(findViewById(R.id.imgTAE), "BAIT");
        producto(findViewById(R.id.imgPaquetes), "BAIT PAQUETES");
        producto(findViewById(R.id.imgInternetCasa), "BAIT INTERNET CASA");
        producto(findViewById(R.id.imgInternetMovil), "BAIT INTERNET MOVIL");
        producto(findViewById(R.id.imgInternacional), "BAIT INTERNACIONAL");
    }
}
