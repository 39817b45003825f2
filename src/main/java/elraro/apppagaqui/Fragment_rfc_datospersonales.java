/*
 * Builds the personal step and mirrors each change into MyVariables. Six text fields share one
 * TextWatcher class that routes by the tag asignarWatcher sets on each field; the sex selector and
 * the date picker write their own fields. The certificate photo is picked from the gallery and
 * stored as base64 JPEG. guardarCedula and elegirFecha are static so the persona moral step can
 * use them with its own fragment and views.
 */
package elraro.apppagaqui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * Personal-data step of the RFC form for a persona física: names, RFC, CURP, sex, date of birth
 * and a photo of the tax certificate. Like the other steps, each value is copied into MyVariables
 * as it changes, where AltaRFC.enviarInformacion reads it.
 */
public class Fragment_rfc_datospersonales extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Request code for the gallery pick; the persona moral step uses the same value, so both
     * results go through guardarCedula.
     */
    static final int SELECCIONAR_CEDULA = 1;

    Button btnFechaN;
    ImageView imgCedula;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rfc_datospersonales, container, false);

        // The tag is the key CustomTextWatcher compares; it must match one of the names tested
        // there or the field is never saved.
        asignarWatcher((EditText) rootView.findViewById(R.id.txtNombre), "txtNombre");
        asignarWatcher((EditText) rootView.findViewById(R.id.txtSegundoNombre), "txtSegundoNombre");
        asignarWatcher((EditText) rootView.findViewById(R.id.txtApepat), "txtApepat");
        asignarWatcher((EditText) rootView.findViewById(R.id.txtApemat), "txtApemat");
        asignarWatcher((EditText) rootView.findViewById(R.id.txtRFC), "txtRfc");
        asignarWatcher((EditText) rootView.findViewById(R.id.txtCURP), "txtCurp");

        SegmentedGroup sexo = (SegmentedGroup) rootView.findViewById(R.id.segmented3_datos_sexo);
        // The fragment itself is the listener; see onCheckedChanged.
        sexo.setOnCheckedChangeListener(this);

        btnFechaN = (Button) rootView.findViewById(R.id.btnFechaN);
        btnFechaN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker 18 years before today: in year Y it starts in Y−18, on today's
                // month and day.
                elegirFecha(Fragment_rfc_datospersonales.this, btnFechaN, 18);
            }
        });

        imgCedula = (ImageView) rootView.findViewById(R.id.imgCedula);
        rootView.findViewById(R.id.btnSeleccionarCedula).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECCIONAR_CEDULA);
            }
        });
        return rootView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Masculino stores "H" and Femenino "M"; any other id leaves the stored value unchanged.
        switch (checkedId) {
            case R.id.btnMasculino:
                ((MyVariables) getActivity().getApplication()).setTxtSexo("H");
                break;
            case R.id.btnFemenino:
                ((MyVariables) getActivity().getApplication()).setTxtSexo("M");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks are ignored, so an earlier certificate stays in place.
        if (requestCode == SELECCIONAR_CEDULA && resultCode == getActivity().RESULT_OK && data != null) {
            guardarCedula(this, data, imgCedula);
        }
    }

    /**
     * Shows the picked certificate and keeps it, as base64 JPEG, for the request. Shared with the
     * persona moral step.
     */
    static void guardarCedula(Fragment fragment, Intent data, ImageView imgCedula) {
        try {
            // Loads the full picked image through the content resolver from the URI the gallery
            // returned.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragment.getActivity().getContentResolver(), data.getData());
            imgCedula.setImageBitmap(bitmap);
            ByteArrayOutputStream jpg = new ByteArrayOutputStream();
            // JPEG at quality 80; NO_WRAP keeps the base64 on one line, with no newlines inside
            // the value sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpg);
            ((MyVariables) fragment.getActivity().getApplication()).setImgCedulaFiscal(Base64.encodeToString(jpg.toByteArray(), Base64.NO_WRAP));
        } catch (Exception ex) {
            ((MyVariables) fragment.getActivity().getApplication()).setImgCedulaFiscal("");
            // On any failure the stored image becomes "" and the preview is cleared, so the form
            // does not keep an earlier pick.
            imgCedula.setImageDrawable(null);
            Toast.makeText(fragment.getActivity(), "No se pudo cargar la imagen", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A date picker that opens this many years back; the date picked is kept for the request and
     * shown on the button. Shared with the persona moral step.
     */
    static void elegirFecha(final Fragment fragment, final Button boton, int anosAtras) {
        // The picker's start date is computed from today.
        Calendar hoy = Calendar.getInstance();
        new DatePickerDialog(fragment.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0, hence month + 1: day 5 with month index 2 gives
                // "05/03/" followed by the four-digit year.
                String fecha = String.format("%02d/%02d/%d", dayOfMonth, month + 1, year);
                ((MyVariables) fragment.getActivity().getApplication()).setTxtFechaNacimiento(fecha);
                // The button shows the same text that was stored.
                boton.setText(fecha);
            }
        }, hoy.get(Calendar.YEAR) - anosAtras, hoy.get(Calendar.MONTH), hoy.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void asignarWatcher(EditText editText, String tag) {
        // The tag routes the field's text to the right MyVariables setter in onTextChanged.
        editText.setTag(tag);
        editText.addTextChangedListener(new CustomTextWatcher(editText));
    }

    /**
     * Inner so it can reach getActivity; one instance per field, each bound to its own EditText.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Looked up on every keystroke, so the fragment must still be attached when text
            // changes.
            MyVariables datos = (MyVariables) getActivity().getApplication();
            // Trimmed before storing, and RFC and CURP are also upper-cased: " ab1 " in the CURP
            // field stores "AB1".
            String texto = s.toString().trim();
            // Tags are compared in turn; a tag not listed here changes nothing.
            if (mEditText.getTag().equals("txtNombre")) {
                datos.setTxtNombre(texto);
            } else if (mEditText.getTag().equals("txtSegundoNombre")) {
                datos.setTxtSegundoNombre(texto);
            } else if (mEditText.getTag().equals("txtApepat")) {
                datos.setTxtApepat(texto);
            } else if (mEditText.getTag().equals("txtApemat")) {
                datos.setTxtApemat(texto);
            } else if (mEditText.getTag().equals("txtRfc")) {
                datos.setTxtRfc(texto.toUpperCase());
            } else if (mEditText.getTag().equals("txtCurp")) {
                datos.setTxtCurp(texto.toUpperCase());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
