/*
 * Fragment with a password-reset form. It reads username and password from its arguments and
 * inflates a layout with user-name and email fields. Each button press runs an asyncRessetPassword
 * task. The task first calls invocarWS with the stored credentials, and only when that returns
 * "ok" sends the typed user name and email through llamarPostUser. A toast then reports the
 * combined outcome. onAttach requires the host activity to implement
 * OnFragmentInteractionListener.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link resetPasswordFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class resetPasswordFragment extends Fragment {

    String username, password;
    EditText eTCorreoElectonico,eTusuario;
    Button botonFragment;
    private OnFragmentInteractionListener mListener;
    private ProgressDialog dialogo;
    public resetPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments set by the creator must contain the username and password keys. The stored
        // credentials come from here, not from the typed fields.
        Bundle bundle= this.getArguments();
        username =bundle.getString("username");
        password = bundle.getString("password");

        View vi = inflater.inflate(R.layout.fragment_reset_password,container,false);
        eTusuario = (EditText)vi.findViewById(R.id.etNombreUsuario);
        eTCorreoElectonico = (EditText)vi.findViewById(R.id.etCorreoElectronico);
        botonFragment = (Button)vi.findViewById(R.id.btnCambiarPassword);
        botonFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are held off by the modal, non-cancelable progress dialog that
                // onPreExecute shows.
                new asyncRessetPassword().execute();

            }
        });

        return vi;
    }
    class asyncRessetPassword extends AsyncTask<String,String,String> {
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(getContext(), "Por favor espere...",  "Se esta procesando la solicitud...", false,false); }
        protected String doInBackground(String... urls) {

            String serviceOpp = "";
            comunWS ws = new comunWS();
            //Valida las credenciales del cliente.
            serviceOpp = ws.invocarWS(username,password);

            // Any invocarWS result other than "ok" is returned unchanged. After "ok", a postUser
            // of "true" keeps "ok" and anything else becomes "error sku". This way onPostExecute
            // sees "ok" only when both calls succeed.
            if(serviceOpp.equals("ok")){
                //Envía usuario y correo electrónico al servicio.
                String postUser = ws.llamarPostUser(eTusuario.getText().toString(),eTCorreoElectonico.getText().toString());

                if(postUser.equals("true")){
                    serviceOpp = "ok";
                }else{
                    serviceOpp = "error sku";
                }
            }else{
                return serviceOpp;
            }

            return serviceOpp;
        }
        @Override
        protected void onPostExecute(String serviceOpp) {
            try{
                // The pause runs on the main thread before the dialog is dismissed. If the thread
                // is interrupted, the method returns before dismissing the dialog.
                Thread.sleep(100);
            }catch(InterruptedException e){
                return;
            }

        dialogo.dismiss();
            // The dialog is dismissed first. If the fragment is no longer attached, getActivity is
            // null and no toast is shown.
            if (getActivity() == null) {
                return;
            }
            // Every value other than "ok", whether it came from the credential check or from the
            // post step, shows the same support message.
            if(serviceOpp.equals("ok")){
                Toast.makeText(getActivity(), "Se han enviado instrucciones a su Correo Electrónico para reestablecer su contraseña", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getActivity(), "Los datos son incorrectos, favor de ponerse en contacto con el area de Soporte.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Forwards the uri to the host only while attached, because onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, a new ClassCastException is thrown whose message names the
            // activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
