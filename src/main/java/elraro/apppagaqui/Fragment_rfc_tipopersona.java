/*
 * Lets the user choose between two person types with a segmented radio group and swaps the
 * matching data-entry fragment into the detalles_de_tipo_persona container. Each choice also
 * writes "F" or "M" to MyVariables. The fragment being shown is tracked in currentFragment so that
 * siguiente() forwards the next-step action to whichever form is visible.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import info.hoang8f.android.segmented.SegmentedGroup;

import elraro.util.FragmentSiguiente;

public class Fragment_rfc_tipopersona extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    /*Objetos*/
    SegmentedGroup segmented3;
    /*Variables*/
    private FragmentSiguiente currentFragment;
    /**
     * Both child forms are created once with this fragment and reused on every switch, so each
     * form is the same instance each time it is shown again.
     */
    private FragmentSiguiente datosFisica = new Fragment_rfc_datos();
    private FragmentSiguiente datosMoral = new Fragment_rfc_datos_moral_a();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_rfc_tipopersona, container, false);
        segmented3 = (SegmentedGroup) view.findViewById(R.id.segmented3);
        segmented3.setOnCheckedChangeListener(this);
        // Only marks button31 as selected and does not check it, so onCheckedChanged does not run
        // here. The "F" person type is therefore written to MyVariables only after the user
        // changes the selection.
        view.findViewById(R.id.button31).setSelected(true);
        cargarFragment_rfc_datos_fisica();

        return view;
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button31:
                ((MyVariables) getActivity().getApplication()).setTxtTipoPersona("F");
                cargarFragment_rfc_datos_fisica();
                break;
            case R.id.button33:
                ((MyVariables) getActivity().getApplication()).setTxtTipoPersona("M");
                cargarFragment_rfc_datos_moral();
                break;
            default:
                break;
        }
    }


    private void cargarFragment_rfc_datos_fisica(){
        FragmentManager fragmentManagerFisica = getChildFragmentManager();
        FragmentTransaction fragmentTransactionFisica = fragmentManagerFisica.beginTransaction();
        fragmentTransactionFisica.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit() runs the replacement later, while currentFragment is updated immediately, so
        // siguiente() targets the new form straight away.
        fragmentTransactionFisica.replace(R.id.detalles_de_tipo_persona, datosFisica).commit();
        currentFragment = datosFisica;
    }

    private void cargarFragment_rfc_datos_moral(){
        FragmentManager fragmentManagerMoral = getChildFragmentManager();
        FragmentTransaction fragmentTransactionMoral = fragmentManagerMoral.beginTransaction();
        fragmentTransactionMoral.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransactionMoral.replace(R.id.detalles_de_tipo_persona, datosMoral).commit();
        currentFragment = datosMoral;
    }

    /**
     * currentFragment is first set in onCreateView, so this must not be called before the view has
     * been created.
     */
    public void siguiente() {
        currentFragment.siguiente();
    }
    @Override
    public void onClick(View view) {

    }
}
