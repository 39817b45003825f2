/*
 * Wires the Bigcel sub-menu after mostrar shows its layout, using thumbnail_view as the back arrow
 * and giving the two buttons their carrier strings.
 */
package elraro.apppagaqui;

import android.os.Bundle;

/**
 * Bigcel sub-menu: airtime and internet. See RecargasSubmenu.
 */
public class RecargasBigcel extends RecargasSubmenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrar(R.layout.activity_recargas_bigcel, R.id.thumbnail_view);
        producto(findViewById(R.id.btnTaeBicel), "BIGCEL");
        producto(findViewById(R.id.btnInternetBigcel), "BIGCEL INTERNET");
    }
}
