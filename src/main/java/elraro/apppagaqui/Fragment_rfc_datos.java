/*
 * Runs the three steps of the personal RFC form (personal data, contact, address) in one child
 * container, switched by a SegmentedGroup. current holds the step index 0 to 2, and fragmentMap
 * turns an index into its segment button id. siguiente, called through FragmentSiguiente, checks
 * the next segment, which fires onCheckedChanged to swap the child fragment and update current. A
 * press past the last step submits through the host AltaRFC activity instead.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import elraro.util.FragmentSiguiente;

public class Fragment_rfc_datos extends  FragmentSiguiente implements RadioGroup.OnCheckedChangeListener {
    SegmentedGroup segmented3_datos;

    /**
     * The child fragments are held as fields, so switching back to a step reuses the same
     * instance.
     */
    private Fragment datosPersonales = new Fragment_rfc_datospersonales();
    private Fragment datosContacto = new Fragment_rfc_contacto();
    private Fragment datosDireccion = new Fragment_rfc_direccion();
    Map<Integer, Integer> fragmentMap = new HashMap<Integer, Integer>();
    int current = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rfc_datos, container, false);
        fragmentMap.put(0, R.id.btnDatosPersonales);
        fragmentMap.put(1, R.id.btnContacto);
        fragmentMap.put(2, R.id.btnDireccion);
        segmented3_datos = (SegmentedGroup) rootView.findViewById(R.id.segmented3_datos);
        segmented3_datos.setOnCheckedChangeListener(this);
        // setSelected only changes the visual state and does not fire onCheckedChanged, so the
        // first step is loaded directly on the next line.
        rootView.findViewById(R.id.btnDatosPersonales).setSelected(true);
        cargarFragmentDatosPersonales();
        return rootView;
    }

    @Override
    public void siguiente(){
        // Example: on the address step current is 2; siguiente makes it 3, resets it to 2 and
        // calls enviarInformacion(null), so further presses submit again without moving. The host
        // must be AltaRFC for the cast.
        current++;
        if(current == 3){
            current = 2;
            try {
                ((AltaRFC)getActivity()).enviarInformacion(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // check fires onCheckedChanged, which replaces the child fragment and sets current to
            // the same index again.
            segmented3_datos.check(fragmentMap.get(current));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.btnContacto:
                cargarFragmentContacto();
                current = 1;
                break;
            case R.id.btnDatosPersonales:
                cargarFragmentDatosPersonales();
                current = 0;
                break;
            case R.id.btnDireccion:
                cargarFragmentDireccion();
                current = 2;
                break;
            default:
                break;
        }
    }

    private void cargarFragmentDatosPersonales(){
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosPersonales).commit();
    }

    private void cargarFragmentContacto(){
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosContacto).commit();
    }

    private void cargarFragmentDireccion(){
        TextView btnSiguiente = (TextView)getActivity().findViewById(R.id.btnSiguiente);
        // Only the address step relabels the button to ENVIAR; the contact fragment sets it back
        // to SIGUIENTE when its view is created.
        btnSiguiente.setText("ENVIAR");
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosDireccion).commit();
    }
}
