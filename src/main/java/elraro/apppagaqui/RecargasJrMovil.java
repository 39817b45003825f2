/*
 * Wires the Jr Movil sub-menu after mostrar shows its layout, using thumbnail_view as the back
 * arrow and giving both buttons their carrier strings.
 */
package elraro.apppagaqui;

import android.os.Bundle;

/**
 * Jr Movil sub-menu: airtime and MiFi. See RecargasSubmenu.
 */
public class RecargasJrMovil extends RecargasSubmenu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostrar(R.layout.activity_recargas_jr_movile, R.id.thumbnail_view);
        producto(findViewById(R.id.btnTae), "JRMOVIL");
        producto(findViewById(R.id.btnMIFI), "JRMOVIL MIFI");
    }
}
