/*
 * Sends a ticket by e-mail and shows the outcome in alert dialogs. creaInstanciaTicket builds an
 * AsyncronoEnviarTicket, and it must be called before instance.execute(). The task shows a
 * progress dialog, checks the address, asks comun.llamarGetTicketEmail to send the ticket, then
 * shows success or error. For an invalid address it asks again through MensajeAlertaMail. The
 * progress dialog is stored in the outer dialogo field, which onPreExecute sets and onPostExecute
 * dismisses.
 */
package elraro.apppagaqui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;

public class EnviarTicketCorreo {

	private ProgressDialog dialogo;
	comunWS comun = new comunWS();
	/**
	 * Set by creaInstanciaTicket. It is null until then, and an AsyncTask can be executed only
	 * once.
	 */
	public AsyncronoEnviarTicket instance;
	final Activity mActivity;
	
	public EnviarTicketCorreo(Activity activity)
	{
		mActivity  = activity;
	}
	public void creaInstanciaTicket (String Usuario,String Password,String Mail,int Id) { 
        instance = new AsyncronoEnviarTicket(Usuario,Password,Mail,Id); 
    } 

	public void MensajeAlerta(String Titulo , String msg)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setMessage(msg).setTitle(Titulo).setIcon(R.drawable.email)
		.setNeutralButton("Aceptar",new DialogInterface.OnClickListener() 
		{
			public void onClick(final DialogInterface dialog,final int which) 
			{
				dialog.dismiss();	
			}
		}).create();
		
		builder.show();
	}
	public static final boolean isValidEmail(CharSequence target) {
	    if (TextUtils.isEmpty(target)) {
	        return false;
	    } else {
	        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	    }
	}
	
	/**
	 * Shows a dialog with a text field. "Enviar" starts a send to the typed address. "Cancelar"
	 * dismisses the dialog and also finishes the activity.
	 */
	public void MensajeAlertaMail(String Titulo , String msg,final int tr_id ,final String Usuario , final String Password)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		final EditText input = new EditText(mActivity);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		input.setTextSize(20);
		builder.setView(input);
		builder.setMessage(msg).setTitle(Titulo).setIcon(R.drawable.email)
		.setNeutralButton("Enviar",new DialogInterface.OnClickListener() 
		{
			public void onClick(final DialogInterface dialog,final int which) 
			{
				Log.i("Enviar Correo", input.getText().toString());
				// Uses a fresh EnviarTicketCorreo for each send, so each attempt gets its own task
				// and progress dialog.
				EnviarTicketCorreo instanceEnviarCorreo = new EnviarTicketCorreo(mActivity);
				instanceEnviarCorreo.creaInstanciaTicket(Usuario,Password,input.getText().toString(),tr_id);	
				instanceEnviarCorreo.instance.execute();	
				dialog.dismiss();	
			}
		})
		.setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.dismiss();
				mActivity.finish();
				
			}
		}).create();
		
		builder.show();
	}
	
	//Clase asyncrona para enviar el tiquet por correo electronico
		class AsyncronoEnviarTicket extends AsyncTask<String, String, String[]> {
			private final String mUsuario;
			private final String mPassword;
			private final String mMail;
			private final int mId;
			
			AsyncronoEnviarTicket(String Usuario,String Password,String Mail,int Id) {
				mUsuario = Usuario;
				mPassword=Password;
				mMail=Mail;
				mId=Id;
			}
			@Override
			protected void onPreExecute()
			{
				dialogo = new ProgressDialog(mActivity);	
				dialogo.setMessage("Enviando ticket por Email...");
				dialogo.setIndeterminate(false);
				dialogo.setCancelable(false);
				dialogo.show(); 
			}
			@Override
			protected String[] doInBackground(String... params) {
		        
				// The default result is code "1" with a retry message. It is replaced by the
				// service's result, with the code at index 0 and the message at index 1, or by
				// code "3" for an invalid address.
				String[] ret = new String[]{"1","No se puede enviar el correo, intentar mas tarde"}; 
				//validar correo
				if(isValidEmail(mMail))
					ret  = comun.llamarGetTicketEmail(mUsuario,mPassword, mMail,mId);			
				else
				{
					ret[0]="3";
					ret[1]="Correo Inválido";
				}
				return ret;
			}
			@Override
			protected void onPostExecute(final String[] result) {
				//Oculta la ventana de Progreso/espera
				dialogo.dismiss();	
			
				final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setCancelable(false);
			
				// Code "0" means the ticket was sent and "3" means the address was invalid, which
				// re-opens the prompt with the same id and credentials. Any other code shows the
				// message from index 1.
				if(result[0].equals("0"))//Correo enviado exitosamente
				{
					MensajeAlerta("Envio","Ticket enviado por correo electrónico");					
				}
				else
				{
					if (result[0].equals("3"))//correo invalido
						MensajeAlertaMail("Envio","Ingresa un correo electrónico válido",mId,mUsuario,mPassword);			
					else
						MensajeAlerta("Aviso",result[1] );
				}
			}
		}
}
