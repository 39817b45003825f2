/*
 * Contact step of the RFC form, with four phone and three email EditTexts. Each field is tagged
 * with its name and given a CustomTextWatcher. On every change the watcher copies the whole
 * current text into the matching setter on the MyVariables application object, so the values
 * outlive this fragment's view when the parent swaps steps. Creating the view also relabels the
 * host activity's btnSiguiente to SIGUIENTE.
 */
package elraro.apppagaqui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Fragment_rfc_contacto extends Fragment{
    EditText txtTelefono1, txtTelefono2, txtTelefono3 , txtTelefono4  ;
    EditText txtCorreo1, txtCorreo2, txtCorreo3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rfc_contacto, container, false);
        txtTelefono1 = (EditText) rootView.findViewById(R.id.txtTel1);
        asignarWatcher(txtTelefono1, "txtTelefono1");

        txtTelefono2 = (EditText) rootView.findViewById(R.id.txtTel2);
        asignarWatcher(txtTelefono2, "txtTelefono2");

        txtTelefono3 = (EditText) rootView.findViewById(R.id.txtTel3);
        asignarWatcher(txtTelefono3, "txtTelefono3");

        txtTelefono4 = (EditText) rootView.findViewById(R.id.txtTel4);
        asignarWatcher(txtTelefono4, "txtTelefono4");

        txtCorreo1 = (EditText) rootView.findViewById(R.id.txtmail1);
        asignarWatcher(txtCorreo1, "txtCorreo1");

        txtCorreo2 = (EditText) rootView.findViewById(R.id.txtmail2);
        asignarWatcher(txtCorreo2, "txtCorreo2");

        txtCorreo3 = (EditText) rootView.findViewById(R.id.txtmail3);
        asignarWatcher(txtCorreo3, "txtCorreo3");

        // The host activity must contain btnSiguiente; this resets the label that the address step
        // changes to ENVIAR when the user comes back to this step.
        TextView btnSiguiente = (TextView)getActivity().findViewById(R.id.btnSiguiente);
        btnSiguiente.setText("SIGUIENTE");

        return rootView;
    }

    /**
     * The tag is the key the watcher dispatches on, so a new field needs both a call here and a
     * matching branch in onTextChanged.
     */
    private void asignarWatcher(EditText editText, String tag) {
        editText.setTag(tag);
        editText.addTextChangedListener(new CustomTextWatcher(editText));
    }

    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Runs on every keystroke with the full text, so typing "55" stores "5" and then "55"; an
         * unmatched tag is ignored. The fragment must be attached, because getActivity() supplies
         * the application object.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ((mEditText.getTag()).equals("txtTelefono1") ){
                ((MyVariables) getActivity().getApplication()).setTxtTelefono1(s.toString());
            }else if((mEditText.getTag()).equals("txtTelefono2") ){
                ((MyVariables) getActivity().getApplication()).setTxtTelefono2(s.toString());
            }else if((mEditText.getTag()).equals("txtTelefono3") ){
                ((MyVariables) getActivity().getApplication()).setTxtTelefono3(s.toString());
            }else if((mEditText.getTag()).equals("txtTelefono4") ){
                ((MyVariables) getActivity().getApplication()).setTxtTelefono4(s.toString());
            }else if((mEditText.getTag()).equals("txtCorreo1") ){
                ((MyVariables) getActivity().getApplication()).setTxtCorreo1(s.toString());
            }else if((mEditText.getTag()).equals("txtCorreo2") ){
                ((MyVariables) getActivity().getApplication()).setTxtCorreo2(s.toString());
            }else if((mEditText.getTag()).equals("txtCorreo3") ){
                ((MyVariables) getActivity().getApplication()).setTxtCorreo3(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

}
