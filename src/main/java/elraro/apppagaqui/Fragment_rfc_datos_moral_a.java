/*
 * Same three-step flow and fragment_rfc_datos layout as the personal RFC form, but the first step
 * shows Fragment_rfc_datosmoral; the contact and address steps use the same fragment classes.
 * siguiente advances current through fragmentMap by checking the next segment, which triggers
 * onCheckedChanged to swap the child fragment. A press past the third step submits through the
 * host AltaRFC activity.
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

public class Fragment_rfc_datos_moral_a extends FragmentSiguiente implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    SegmentedGroup segmented3_datos;

    /**
     * The first-step fragment is what separates this flow from the personal one; each step's
     * fragment is created once and reused on every switch.
     */
    private Fragment datosPersonales = new Fragment_rfc_datosmoral();
    private Fragment datosContacto = new Fragment_rfc_contacto();
    private Fragment datosDireccion = new Fragment_rfc_direccion();
    Map<Integer, Integer> fragmentMap = new HashMap<Integer, Integer>();
    int current = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentMap.put(0, R.id.btnDatosPersonales);
        fragmentMap.put(1, R.id.btnContacto);
        fragmentMap.put(2, R.id.btnDireccion);
        View rootView = inflater.inflate(R.layout.fragment_rfc_datos, container, false);
        segmented3_datos = (SegmentedGroup) rootView.findViewById(R.id.segmented3_datos);
        segmented3_datos.setOnCheckedChangeListener(this);
        // Marks the first button as selected only visually, without firing onCheckedChanged, so
        // the first step is loaded explicitly next.
        rootView.findViewById(R.id.btnDatosPersonales).setSelected(true);
        cargarFragmentDatosPersonales_moral();
        return rootView;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btnContacto:
                cargarFragmentContacto();
                current = 1;
                break;
            case R.id.btnDatosPersonales:
                cargarFragmentDatosPersonales_moral();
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

    private void cargarFragmentDatosPersonales_moral(){
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosPersonales).commit();
    }

    private void cargarFragmentContacto(){
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosContacto).commit();
    }

    private void cargarFragmentDireccion(){
        TextView btnSiguiente = (TextView)getActivity().findViewById(R.id.btnSiguiente);
        btnSiguiente.setText("ENVIAR");
        getChildFragmentManager().beginTransaction().replace(R.id.detalles,
                datosDireccion).commit();
    }

    @Override
    public void siguiente(){
        // From index 2 the increment gives 3, which is clamped back to 2 before
        // enviarInformacion(null) runs, so each press on the last step submits again.
        current++;
        if(current == 3){
            current = 2;
            try {
                ((AltaRFC)getActivity()).enviarInformacion(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Checking the segment routes through onCheckedChanged, which loads the child fragment
            // and keeps current in step with the visible tab.
            segmented3_datos.check(fragmentMap.get(current));
        }
    }

    @Override
    public void onClick(View view) {

    }
}
