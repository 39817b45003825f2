/*
 * Fills the company step of the RFC form and copies every change straight into MyVariables, so
 * AltaRFC reads the latest values without asking this fragment. Date and certificate handling go
 * through static helpers of Fragment_rfc_datospersonales: the date lands in the same MyVariables
 * field as a birth date, and the certificate pick reuses that class's request code.
 */
package elraro.apppagaqui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Company-data step of the RFC form for a persona moral: business name, RFC, date of
 * incorporation and a photo of the tax certificate, copied into MyVariables as they change.
 */
public class Fragment_rfc_datosmoral extends Fragment {
    Button btnFechaN;
    ImageView imgCedula;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rfc_datosmoral, container, false);
        // The application object is looked up once and captured by the watchers below.
        final MyVariables datos = (MyVariables) getActivity().getApplication();

        ((EditText) rootView.findViewById(R.id.txtRazonSocial)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saved on every keystroke, trimmed, so leading or trailing spaces never reach the
                // request.
                datos.setTxtRazonSocial(s.toString().trim());
            }
            public void afterTextChanged(Editable s) { }
        });
        ((EditText) rootView.findViewById(R.id.txtRFCm)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed and upper-cased: typing " abc" stores "ABC".
                datos.setTxtRfc(s.toString().trim().toUpperCase());
            }
            public void afterTextChanged(Editable s) { }
        });

        btnFechaN = (Button) rootView.findViewById(R.id.btnFechaN);
        btnFechaN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero years back opens the picker at today's date.
                Fragment_rfc_datospersonales.elegirFecha(Fragment_rfc_datosmoral.this, btnFechaN, 0);
            }
        });

        imgCedula = (ImageView) rootView.findViewById(R.id.imgCedula);
        rootView.findViewById(R.id.btnSeleccionarCedula).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment, not the activity, so the result comes back to this
                // fragment's onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        Fragment_rfc_datospersonales.SELECCIONAR_CEDULA);
            }
        });
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the stored certificate as it was.
        if (requestCode == Fragment_rfc_datospersonales.SELECCIONAR_CEDULA && resultCode == getActivity().RESULT_OK && data != null) {
            Fragment_rfc_datospersonales.guardarCedula(this, data, imgCedula);
        }
    }
}
