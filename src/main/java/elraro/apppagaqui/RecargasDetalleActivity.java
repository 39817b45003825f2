/*
 * Drives one prepaid recharge from choosing an amount to the receipt. onCreate reads the user,
 * carrier, product JSON and any preset number and amount from the intent extras; cargarSku then
 * shows the carrier logo, and cargaMontos turns that carrier's SKUs into amount buttons that set
 * skuRecarga and montoRecarga. mostrarDialogo checks the typed and confirmed numbers and the
 * chosen amount, then shows a confirmation dialog that offers a $15 insurance for amounts of 50 or
 * more. Confirming starts asyncrono, which gets a request id, blocks repeat recharges to the same
 * number for five minutes through an array held by the application object, sends the recharge
 * through comunWS, polls its status for about 90 seconds at most, and buys the insurance on the
 * same thread when it was checked. The background work leaves the comma-separated server fields in
 * temp and temp_seguro; onPostExecute reads them to build a result dialog with email ticket,
 * Bluetooth printing, favorites and rating actions.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import elraro.BLUETOOTH.BluetoothPrintDriver;

/**
 * Screen state lives in fields shared by the UI thread and the AsyncTask background threads. The
 * amount buttons write skuRecarga and montoRecarga, mostrarDialogo writes numeroRecarga, and the
 * tasks read all three when they send a transaction.
 */
public class RecargasDetalleActivity extends AppCompatActivity {

	private String mensaje="";
	private String username = "";
	private String password = "";
	private String carrier = "";
	/**
	 * Raw product catalogue passed in the extras. cargaMontos expects a JSON object whose
	 * "skulist" array holds one object per SKU.
	 */
	private String jsonProducts ="";
	/**
	 * SKU of the chosen amount. The amount buttons set it and llamarDoT sends it. It starts as the
	 * "skuRecarga" extra, so a recharge opened from a preset can go ahead without a button press.
	 */
	private String skuRecarga ="";
	/**
	 * Number to recharge. mostrarDialogo reloads it from txtNumero. It is the key of the
	 * five-minute repeat block and the account sent with both the recharge and the insurance.
	 */
	private String numeroRecarga= "";
	private String confirmarRecarga= "";
	/**
	 * Amount as the text of a whole number, such as "100". An empty string means no amount was
	 * chosen, and mostrarDialogo refuses to go on. The confirmation dialog parses it as a double,
	 * and mensajeRespuestaTransaccion parses it as an int.
	 */
	private String montoRecarga="";
	public asyncronoLlamarGetTicket asyncTicket;
	public asyncronoLlamarCalificar asyncCalificar;
	private TextView txtNumero;
	private TextView txtVigencia;
	private TextView txtConfirmarNumero;
	private TextView lblMontoR;
	/**
	 * The five fixed amount buttons from the layout. onCreate hides them, and cargaMontos shows
	 * only as many as the carrier has SKUs, up to five.
	 */
	private Button btnA, btnB, btnC, btnD, btnE;
	private LinearLayout linF;
	/**
	 * Progress dialog reused by most tasks. Each onPreExecute puts a new instance here, and the
	 * matching onPostExecute dismisses whatever the field holds at that moment.
	 */
	private ProgressDialog dialogo;
	/**
	 * Separate progress dialog for ticket printing, so the printing task does not replace the one
	 * held in dialogo.
	 */
	private ProgressDialog dialogoImp;
	private ImageView imgCarrier;
	public AsyncronoEnviarTicket instance;
	/**
	 * Insurance checkbox. It is looked up again each time the confirmation dialog is built.
	 * asyncrono reads its checked state from its background thread after the dialog closes, so
	 * hacerRecarga must only run after mostrarDialogo has built the dialog.
	 */
	CheckBox checkBoxSeguro;
	ScrollView sv;
	/**
	 * Last recharge response split on commas, at most five fields. onPostExecute reads index 0 as
	 * the transaction id, 1 as the status code, 2 as the description, 3 as the account and 4 as
	 * the authorization. doInBackground and checkTransaction overwrite it, so it holds the most
	 * recent status response.
	 */
	private String [] temp;
	/**
	 * Same layout as temp, but for the insurance purchase. algo and checkTransaction_seguro fill
	 * it, and asyncrono's onPostExecute reads index 4 as the insurance folio.
	 */
	private String [] temp_seguro;
	/**
	 * Tick count for the insurance polling timeout. Contador_seguro raises it every 2 seconds
	 * while algo runs.
	 */
	int segundos_seguro=0;
	comunWS comun = new comunWS();
	Cws c = new Cws();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recargas_detalle);

		// Locks the screen to its current orientation, keeping the sensor's 180-degree flip. A
		// rotation would otherwise recreate the activity and lose the generated amount buttons,
		// the fields and the link to any running task.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
		else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}

		// When the activity is shown with a dialog theme, a touch outside its window does not
		// close it in the middle of a transaction.
		this.setFinishOnTouchOutside(false);

		imgCarrier = (ImageView)findViewById(R.id.imgCarrier);
		txtVigencia = (TextView)findViewById(R.id.txtVigencia);
		lblMontoR = (TextView)findViewById(R.id.lblMontoR);
		ImageView btnBack = (ImageView)findViewById(R.id.thumbnail_view);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// Both names refer to the same extras Bundle. Without extras, the getString calls below
		// throw, so this screen must be started with at least the username, password, carrier and
		// jsonProducts extras.
		final Bundle extras  = getIntent().getExtras();
		final Bundle extrau = getIntent().getExtras();
		username = extrau.getString("username");
		password = extrau.getString("password");
		Log.d("GetOperation", "Recargas_detalle_activity:  username:"+username);
		carrier = extras.getString("carrier");
		jsonProducts = extras.getString("jsonProducts");
		txtNumero = (TextView) findViewById(R.id.txtNumero);
		txtConfirmarNumero = (TextView) findViewById(R.id.txtConfirmarNumero);

		// Optional preset from the caller. A missing extra makes toString throw on null, and the
		// empty catch stops the block there, keeping whatever was already set. For example, if
		// "monto" is absent, both number fields and skuRecarga are filled, but montoRecarga stays
		// "" and the user must pick an amount.
		try{
			txtNumero.setText(extras.getString("txtNumero").toString());
			txtConfirmarNumero.setText(extras.getString("txtNumero").toString());
			skuRecarga = extras.getString("skuRecarga").toString();
			montoRecarga = extras.getString("monto").toString();
			lblMontoR.setText("$" + extras.getString("monto").toString()+".00");
			numeroRecarga = extras.getString("txtNumero").toString();
			confirmarRecarga = extras.getString("txtNumero").toString();
			TextView txtAlias = (TextView)findViewById(R.id.lblAlias);
			txtAlias.setText("Recarga para: "+ extras.getString("alias"));
		}
		catch(Exception ex){};

		// All five fixed buttons start hidden. The ones cargaMontos never fills stay invisible, so
		// a carrier with two SKUs shows only btnA and btnB.
		btnA = (Button)findViewById(R.id.btna);
		btnA.setVisibility(View.INVISIBLE);
		btnB = (Button)findViewById(R.id.btnb);
		btnB.setVisibility(View.INVISIBLE);
		btnC = (Button)findViewById(R.id.btnc);
		btnC.setVisibility(View.INVISIBLE);
		btnD = (Button)findViewById(R.id.btnd);
		btnD.setVisibility(View.INVISIBLE);
		btnE = (Button)findViewById(R.id.btne);
		btnE.setVisibility(View.INVISIBLE);
		linF = (LinearLayout)findViewById(R.id.linearFalso);

		// Sets the logo, may rewrite carrier, and builds the amount buttons. If the catalogue is
		// not valid JSON, the stack trace is printed and the screen has no amount buttons.
		try {
			cargarSku(jsonProducts);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		 sv=(ScrollView)findViewById(R.id.srcRecargas);
	}

	/**
	 * Clears skuRecarga and writes fixed text into the labels. Monto starts empty, so output
	 * becomes ".00", the split gives "00", and the amount label reads "$Monto.00".
	 */
	public void preMostrarDialogo(View view) {
		String output="";
		String Monto= "";
		skuRecarga="";
		output =  "vigencia";
		Spanned html = Html.fromHtml(output);
		txtVigencia.setText(html);
		output =  Monto.toString()+".00";
		Monto = "Monto."+output.split("\\.")[1];
		montoRecarga = "Monto.toString();";
		lblMontoR.setText("$"+Monto);
	}

	public void mostrarDialogo(View view) {
		// Hides the soft keyboard so it does not cover the alert or confirmation dialog that
		// follows.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Reads both fields again, because the user may have edited the preset number after
		// onCreate filled it in.
		numeroRecarga = txtNumero.getText().toString();
		confirmarRecarga = txtConfirmarNumero.getText().toString();

		// Locks the orientation again, in case the device was rotated before the confirmation was
		// opened.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
		else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		// The checks run in this order, and only the first failure is reported: empty number,
		// fewer than 10 characters, empty confirmation, short confirmation, no amount, mismatch.
		// Only the minimum length is enforced here, so "55123" gets the 10-digit warning while an
		// 11-character entry passes.
		if (numeroRecarga.equalsIgnoreCase("")){
			MensajeAlerta("AVISO","Ingresar número telefónico.");
		}
		else if (numeroRecarga.length()<10) {
			MensajeAlerta("AVISO","Ingresar número telefónico de 10 dígitos.");
		}
		else if (confirmarRecarga.equalsIgnoreCase("")){
			MensajeAlerta("AVISO","Ingresar confirmación número telefónico.");
		}
		else if (confirmarRecarga.length()<10){
			MensajeAlerta("AVISO","Ingresar número telefónico de 10 dígitos.");
		}
		else if (montoRecarga.equals("")){
			MensajeAlerta("AVISO","Seleccionar monto a recargar.");
		}
		else if
		(numeroRecarga.equals(confirmarRecarga)){

			final LayoutInflater inflater = LayoutInflater.from(RecargasDetalleActivity.this);
			// The view is inflated without a parent because the AlertDialog becomes its container
			// through setView.
			final View dialogView = inflater.inflate(R.layout.dialog_hacer_recarga_mas_seguro, null);
			checkBoxSeguro = (CheckBox) dialogView.findViewById(R.id.checkBox);
			final TextView descripcion_seguro = (TextView)dialogView.findViewById(R.id.textView);
			final TextView etNumero = (TextView)dialogView.findViewById(R.id.etNumero);
			final TextView etMonto = (TextView)dialogView.findViewById(R.id.etMonto);
			final TextView etMontoSeguro = (TextView)dialogView.findViewById(R.id.etMontoSeguro);
			final TextView etMontoTotal = (TextView)dialogView.findViewById(R.id.etTotal);
			final LinearLayout linear = (LinearLayout) dialogView.findViewById(R.id.lnCheckBox);

			// The style spans cover characters 20 to 23, the word "SOLO". If this sentence is
			// changed, both index pairs must be updated too.
			SpannableString spanString = new SpannableString("Activa esta casilla SOLO si tu cliente desea agregar un seguro para celular por $15 pesos adicionales");
			spanString.setSpan(new StyleSpan(Typeface.BOLD), 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanString.setSpan( new ForegroundColorSpan(getResources().getColor(R.color.rosa2)), 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
			checkBoxSeguro.setText(spanString);

			etNumero.setText(numeroRecarga);
			// Shows the amount without decimals here, for example "$100", while the total below is
			// formatted with two decimals.
			etMonto.setText("$"+montoRecarga);
			etMontoSeguro.setText("$15");

			// montoRecarga must hold a number by now. The amount buttons store String.valueOf of
			// an int, so "100" becomes 100.0.
			double monto = Double.parseDouble(montoRecarga);
			// Total including the fixed $15 insurance, for example 100 + 15 shown as "$115.00". It
			// is only visible when the checkbox turns on the total row.
			double total = monto+15;

			// El seguro solo se ofrece en recargas de 50 o más
			if(monto < 50) {
				linear.setVisibility(View.GONE);
			}

			etMontoTotal.setText("$"+String.format("%.2f", total));

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// "No" only closes the dialog, leaving the form as it was. "Si" closes it and starts
			// the recharge.
			builder
					.setView(dialogView)
					.setTitle("Confirmación")
					.setIcon(R.drawable.ps)
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					}).setPositiveButton("Si", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {

					dialog.dismiss();
					// Runs after dismiss, so checkBoxSeguro still holds the final checked state
					// that the background task will read.
					hacerRecarga();

				}
			});

			// Checking the box shows the insurance line, the total line and the coverage text;
			// unchecking hides all three. The containers are looked up on each change because only
			// dialogView holds them.
			checkBoxSeguro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					LinearLayout Seguro_box ;
					LinearLayout Total_box ;
					Seguro_box = (LinearLayout) dialogView.findViewById(R.id.lnSeguro);
					Total_box = (LinearLayout) dialogView.findViewById(R.id.lnTotal);
					if (isChecked) {
						descripcion_seguro.setVisibility(View.VISIBLE);
						Seguro_box.setVisibility(View.VISIBLE);
						Total_box.setVisibility(View.VISIBLE);

						descripcion_seguro.setText(mensaje());
					} else {
						Seguro_box.setVisibility(View.GONE);
						Total_box.setVisibility(View.GONE);
						descripcion_seguro.setVisibility(View.GONE);
					}

				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
		else
		{
			MensajeAlerta("AVISO","Número de teléfono no coincide. Favor de verificar e intentarlo nuevamente.");
		}
	}
	/**
	 * Builds the coverage text shown under the checkbox. Index 0 is the leading newline, so
	 * characters 67 to 72 are "$2,500" and characters 88 to 98 are "IMPORTANTE:", and those two
	 * runs are set in bold. If the sentence is edited, the offsets must be counted again.
	 */
	private SpannableStringBuilder mensaje (){
		SpannableStringBuilder str = new SpannableStringBuilder();

		str.append("\nIncluye protección contra daños y robo con una cobertura de hasta $2,500 del equipo. \n\n" +
				"IMPORTANTE: El usuario recibirá un SMS con el proceso de activación posterior a la compra.\n" +
				"La emisión de esta póliza es de responsabilidad exclusiva de Zurich/guros");
		str.setSpan(new StyleSpan(Typeface.BOLD), 67, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new StyleSpan(Typeface.BOLD), 88, 99, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return str;
	}

	/**
	 * Plain notice whose only button closes it and leaves the activity open, so the user can
	 * correct the input and try again.
	 */
	public void MensajeAlerta(String titulo, String mensaje){
		AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
		builder.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.alert)
				.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create();
		AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Same notice as MensajeAlerta, except that its button also finishes the activity. It is used
	 * once a ticket email has been answered.
	 */
	public void MensajeAlerta2(String titulo, String mensaje){
		AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
		builder.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.alert)
				.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						(RecargasDetalleActivity.this).finish();
					}
				})
				.create();
		AlertDialog alert = builder.create();
		alert.show();
	}


	/**
	 * A new task is created on each call because an AsyncTask instance can be executed only once.
	 */
	private void hacerRecarga() {
		asyncrono bus = new asyncrono();
		bus.execute();
	}

	/**
	 * Positional format: %3$s is the account, %5$s the amount, %2$s the folio line and %4$s the
	 * line after the blank line; the first argument is not printed. asyncrono passes
	 * (transaction_id, op_authorization, op_accountR, rcode_description, montoRecarga). With
	 * account 5512345678, amount "100" and authorization "A1", it prints "TELEFONO: 5512345678",
	 * "MONTO: $100.00" and "FOLIO: A1".
	 */
	private SpannableStringBuilder mensajeRespuestaTransaccionSinSeguro(String transaction_id, String rcode_description, String op_accountR, String op_authorization, String montoRecarga)
	{
		SpannableStringBuilder str = new SpannableStringBuilder();
		str.append(String.format("TELEFONO: %3$s \n MONTO: $%5$s.00\nFOLIO: %2$s\n\n %4$s \n ",transaction_id, rcode_description, op_accountR, op_authorization, montoRecarga));
		return str;
	}
	private SpannableStringBuilder mensajeRespuestaTransaccion(String transaction_id, String rcode_description, String op_accountR, String op_authorization, String transaction_id_seguro, String montoRecarga)
	{
		SpannableStringBuilder str = new SpannableStringBuilder();
		// The total is computed before formatting, for example "100" gives "TOTAL: $115.00". %5$S
		// uses an upper-case S, so the insurance folio is printed in capitals. parseInt needs
		// montoRecarga to be a whole number.
		str.append(String.format("TELEFONO: %3$s \n" + "RECARGA: %6$s  \n" + "SEGURO: $15.00\n" + " TOTAL: $"+ (Integer.parseInt(montoRecarga) + 15) + ".00\n" +
				"FOLIO RECARGA: %2$s\n" + "FOLIO SEGURO: %5$S \n\n " ,transaction_id, rcode_description, op_accountR, op_authorization, transaction_id_seguro, montoRecarga));
		// a is where the appended coverage sentence starts. That sentence is exactly 52 characters
		// long, so the bold and black spans cover all of it.
		int a= str.length();
		str.append("Protección celular por robo o extravío hasta $2,500.");
		str.setSpan(new StyleSpan(Typeface.BOLD), a, a+52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),a,a+52 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		str.append("\n"+ "Guros enviará la liga de registro para la activación de tu póliza");
		// The appended sentence after the newline is 65 characters, so counting back 65 from the
		// end colours just that sentence and not the newline.
		int b= (str.length()-65);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rosa2)),b,b+65 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		str.append("\n"+"Vigencia 30 días.\nDudas o aclaraciones:\n" +"https://www.guros.com/aclaraciones");
		// The trailing address is 34 characters. Counting back from the end underlines, bolds and
		// colours only it. If any of these literals change, the matching count must change too.
		int c= (str.length()-34);
		str.setSpan(new StyleSpan(Typeface.BOLD), c, c+34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new UnderlineSpan(), c, c+34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)),c,c+34 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return str;
	}
	/**
	 * Used when the recharge succeeded but the insurance did not. The insurance folio slot gets
	 * "No disponible", which %5$S prints in capitals, and the amount is added by concatenation
	 * instead of a format argument.
	 */
	private SpannableStringBuilder mensajeRespuestaTransaccionExito_SeguroFracaso(String transaction_id, String rcode_description, String op_accountR, String op_authorization, String montoRecarga)
	{
		SpannableStringBuilder str = new SpannableStringBuilder();
		str.append(String.format("TELEFONO: %3$s \n" + "MONTO: $"+ montoRecarga+".00" + "\nFOLIO RECARGA: %2$s\n" + "FOLIO SEGURO: %5$S \n\n " ,transaction_id, rcode_description, op_accountR, op_authorization, "No disponible"));

		int a= str.length();
		str.append("Protección celular por robo o extravío hasta $2,500.");
		str.setSpan(new StyleSpan(Typeface.BOLD), a, a+52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),a,a+52 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		str.append("\n"+ "No se logró preactivar el seguro, favor de realizar la compra en el modulo de seguros");
		// The notice after the newline is exactly 85 characters, so the pink span starts 85
		// characters back from the end.
		int b= (str.length()-85);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rosa2)),b,b+85 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		str.append("\n"+"https://www.guros.com/aclaraciones");
		// The same 34-character trailing address as in mensajeRespuestaTransaccion, styled the
		// same way.
		int c= (str.length()-34);
		str.setSpan(new StyleSpan(Typeface.BOLD), c, c+34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new UnderlineSpan(), c, c+34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azul)),c,c+34 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return str;
	}

	/**
	 * Chooses the logo for the carrier code. For many codes it then reassigns carrier: most get
	 * their own value back, a few get a different string, and some are left as they came.
	 * cargaMontos filters SKUs by the resulting value, and later steps show that value and pass it
	 * on, so each SKU's "carrier" field must equal the string this method leaves behind.
	 */
	public void cargarSku(String jsonProducts) throws JSONException {

		Log.d("carrier", carrier);
		if (carrier.equals("TELCEL")) {
			Drawable myDrawable = getResources().getDrawable(R.drawable.telcel);
			imgCarrier.setImageDrawable(myDrawable);
		}

		else
		if (carrier.equals("TELCEL_PAQUETES"))
		{
			Drawable myDrawable = getResources().getDrawable(R.drawable.telcel);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else
		if (carrier.equals("TELCEL_INTERNET")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.telcel);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else
		if (carrier.equals("MOVISTAR")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.movistar);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else
		if (carrier.equals("UNEFON")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.unefon);
			// Reassigns the value the field already holds, so carrier does not change in this
			// branch.
			imgCarrier.setImageDrawable(myDrawable);carrier = "UNEFON";
		}
		else
		if (carrier.equals("IUSA_UNEFON_ATT")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.att);
			imgCarrier.setImageDrawable(myDrawable);carrier = "IUSA_UNEFON_ATT";
		}
		else
		if (carrier.equals("ALO")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.alo);
			imgCarrier.setImageDrawable(myDrawable);carrier = "ALO";
		}
		else
		if (carrier.equals("VIRGIN")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.virgin);
			imgCarrier.setImageDrawable(myDrawable);carrier = "VIRGIN";
		}
		else
		if (carrier.equals("MAZTIEMPO")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.recargamaztiempo2);
			imgCarrier.setImageDrawable(myDrawable);carrier = "MAZTIEMPO";
		}
		else
		if (carrier.equals("CIERTO")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.cierto);
			imgCarrier.setImageDrawable(myDrawable);carrier = "CIERTO";
		}
		else
		if (carrier.equals("WEEX")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.week);
			imgCarrier.setImageDrawable(myDrawable);carrier = "WEEX";
		}
		else
		if (carrier.equals("DATOSM")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.movi);
			// Here the code is replaced by a different string, so cargaMontos only keeps SKUs
			// whose carrier field has the new value.
			imgCarrier.setImageDrawable(myDrawable);carrier = "INTERNET MOVI";
		}
		else
		if (carrier.equals("PAQUETESM")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.movi);
			imgCarrier.setImageDrawable(myDrawable);carrier = "PAQUETES MOVI";
		}
		else
		if (carrier.equals("TUENTI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.tuenti);
			imgCarrier.setImageDrawable(myDrawable);carrier = "TUENTI";
		}
		else
		if (carrier.equals("FLASH MOBILE")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.flash);
			imgCarrier.setImageDrawable(myDrawable);carrier = "FLASHMOBILE";
		}
		else if (carrier.equals("SIMPATI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.simpati);
			imgCarrier.setImageDrawable(myDrawable);carrier = "SIMPATI";
		}
		else if (carrier.equals("OUI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.oui);
			imgCarrier.setImageDrawable(myDrawable);carrier = "OUI";
		}
		else if (carrier.equals("GUGACOM")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.gugacom);
			imgCarrier.setImageDrawable(myDrawable);carrier = "GUGACOM";
		}
		else if (carrier.equals("WIMO")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.wimo);
			imgCarrier.setImageDrawable(myDrawable);carrier = "WIMOTELECOM";
		}
		else if (carrier.equals("FREEDOMPOP")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.freedompop);
			imgCarrier.setImageDrawable(myDrawable);carrier = "FREEDOMPOP";
		}
		else if (carrier.equals("PILLOFON")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.pillofon);
			imgCarrier.setImageDrawable(myDrawable);carrier = "PILLOFON";
		}
		else if (carrier.equals("DIRI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.diri);
			imgCarrier.setImageDrawable(myDrawable);carrier = "DIRI";
		}
		else if (carrier.equals("MI MOVIL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.mimovil);
			imgCarrier.setImageDrawable(myDrawable);carrier = "MI MOVIL";
		}
		else if (carrier.equals("MI MOVIL MIFI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.mimovil);
			imgCarrier.setImageDrawable(myDrawable);carrier = "MI MOVIL MIFI";
		}
		else if (carrier.equals("MI_MOVIL_CASA")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.mimovil);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else if (carrier.equals("BIGCEL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bigcel);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BIGCEL";
		}
		else if (carrier.equals("BIGCEL INTERNET")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bigcel);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BIGCEL INTERNET";
		}
		else if (carrier.equals("SORIANA")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.soriana);
			imgCarrier.setImageDrawable(myDrawable);carrier = "SORIANA MOVIL";
		}
		else if (carrier.equals("BAIT")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bait);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BAIT";
		}
		else if (carrier.equals("BAIT PAQUETES")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bait);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BAIT PAQUETES";
		}
		else if (carrier.equals("BAIT INTERNET CASA")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bait);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BAIT INTERNET CASA";
		}
		else if (carrier.equals("BAIT INTERNET MOVIL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bait);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BAIT INTERNET MOVIL";
		}
		else if (carrier.equals("BAIT INTERNACIONAL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.bait);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BAIT INTERNACIONAL";
		}
		else if (carrier.equals("CONTIGO MOBILE")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.contigo);
			imgCarrier.setImageDrawable(myDrawable);carrier = "CONTIGO MOBILE";
		}
		else if (carrier.equals("VALOR-TELECOM")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.valor);
			imgCarrier.setImageDrawable(myDrawable);carrier = "VALOR-TELECOM";
		}
		else if (carrier.equals("VALOR-TELECOM PAQUETES")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.valor);
			imgCarrier.setImageDrawable(myDrawable);carrier = "VALOR-TELECOM PAQUETES";
		}
		else if (carrier.equals("VALOR-TELECOM INTERNET")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.valor);
			imgCarrier.setImageDrawable(myDrawable);carrier = "VALOR-TELECOM INTERNET";
		}
		else if (carrier.equals("AXIOS")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.axios);
			imgCarrier.setImageDrawable(myDrawable);carrier = "AXIOS";
		}
		else if (carrier.equals("RINCEL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.rincel);
			imgCarrier.setImageDrawable(myDrawable);carrier = "RINCEL";
		}
		else if (carrier.equals("NEWWW")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.wnewww);
			imgCarrier.setImageDrawable(myDrawable);carrier = "NEWWW";
		}
		else if (carrier.equals("VASANTA")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.vasanta);
			imgCarrier.setImageDrawable(myDrawable);carrier = "VASANTA";
		}
		else if (carrier.equals("TELMOVIL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.telmovil);
			imgCarrier.setImageDrawable(myDrawable);carrier = "TELMOVIL";
		}
		else if (carrier.equals("MOBIG")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.mobig);
			imgCarrier.setImageDrawable(myDrawable);carrier = "MOBIG";
		}
		else if (carrier.equals("BENELEIT")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.beneleit);
			imgCarrier.setImageDrawable(myDrawable);carrier = "BENELEIT";
		}
		else if (carrier.equals("JRMOVIL")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.jrmovile);
			imgCarrier.setImageDrawable(myDrawable);carrier = "JRMOVIL";
		}
		else if (carrier.equals("COMPARTFON")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.compartfon);
			imgCarrier.setImageDrawable(myDrawable);carrier = "COMPARTFON";
		}
		else if (carrier.equals("ABIB")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.abib);
			imgCarrier.setImageDrawable(myDrawable);carrier = "ABIB";
		}
		else if (carrier.equals("VASANTA PAQUETES"))
		{
			Drawable myDrawable = getResources().getDrawable(R.drawable.vasanta);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else if (carrier.equals("VASANTA HOGAR"))
		{
			Drawable myDrawable = getResources().getDrawable(R.drawable.vasanta);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else if (carrier.equals("JRMOVIL MIFI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.jrmovile);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else if (carrier.equals("YOBI")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.yobi);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else if (carrier.equals("GIIT")){
			Drawable myDrawable = getResources().getDrawable(R.drawable.giit);
			imgCarrier.setImageDrawable(myDrawable);
		}
		else
		{
			// For a code not listed above, the logo stays as the layout set it and carrier stays
			// unchanged. Amount buttons can still appear if the SKUs use the same code.
			Log.i("CARRIERS","SIN ASIGNAR "+carrier);
		}

		// Receives the possibly rewritten carrier, which is why this call must come after the logo
		// chain.
		cargaMontos(jsonProducts, carrier);

	}

	/**
	 * Session check that reports its outcome as "tag,message". A result starting with "rActive"
	 * keeps the user in the app; any other result closes the app through CerrarApp.
	 */
	class asyncronoActiveSession extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			dialogo = new ProgressDialog(RecargasDetalleActivity.this);
			dialogo.setMessage("Espere un momento por favor...");
			dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}

		protected String doInBackground(String... args) {
			String[] value = new String[2];
			Cws.GetOperationResponse response = null;
			String r = "";
			try {
				String idImei = ((MyVariables) getApplication()).getIMEI();
				String tocken = ((MyVariables) getApplication()).getTocken();
				Log.i("acceso", "antes sleep 1");
				Thread.sleep(300);
				Log.i("acceso", "despues sleep 1");
				// Queries the server with the username, device id and stored token, leaving the
				// other arguments blank or zero.
				response = c.GetOperation(username, idImei, tocken, "", "", "", 0,"");
				value[0] = String.valueOf(response.rcode);
				value[1] = response.mensaje;
				// Codes 100 and 101 trigger a new licence request only when the stored chk flag is
				// "1". Any other code is treated as an active session, and without the flag the
				// reply's message alone is returned.
				if (value[0].equals("100") || value[0].equals("101")) {
					String chk = ((MyVariables) getApplication()).getChk();
					Thread.sleep(150);
					if (chk.equals("1")) {
						String idUsuario = ((MyVariables) getApplication()).getUsuario();
						String idPass = ((MyVariables) getApplication()).getPassword();
						String idTelefono = ((MyVariables) getApplication()).getDescripcionTelefono();
						String idUID = ((MyVariables) getApplication()).getDeviceID();
						Thread.sleep(500);
						Cws.GetLicenceResponse response2= null;
						// Asks for a new licence with the stored credentials and device data. The
						// 10 and 0 arguments are passed as they stand.
						response2 = c.GetLicence(idUsuario, idPass, idImei, 10, idTelefono, 0, idUID);
						Log.i("acceso", "rCode: " + response2.token + " Mensaje: " + response2.mensaje);
						// On rcode 0 the new token is saved in the application object, so later
						// calls use it, and the session is reported active. Any other rcode
						// returns only the message, which onPostExecute treats as not active.
						if (response2 .rcode == 0) {
							try{
								((MyVariables) getApplication()).setTocken(response2.token);
								r = "rActive,"+response.mensaje;
							}catch(Exception ex) {r= ""+response.mensaje;}
						}
						else {r= ""+response.mensaje;}
					}
					else{
						r= ""+response.mensaje;
					}
				}
				else {
					r = "rActive,"+response.mensaje;
				}
			}
			catch(Exception ex)
			{
				// Any exception, including a failed sleep or a network error, becomes the "r0" tag
				// with a retry message, which closes the app.
				r = "r0,Problema al obtener token, favor de intentar de nuevo";
			}

			return r;
		}

		protected void onPostExecute(String r) {
			dialogo.dismiss();
			// A limit of 2 splits only on the first comma, so a message that contains commas stays
			// whole in value[1].
			String[] value = r.split(",", 2);
			if (!value[0].equals("rActive")) {
				CerrarApp("Aviso", value[1]);
			}
		}
	}
	/**
	 * Same recharge flow as asyncrono but without insurance. It polls every 1.5 seconds, shows
	 * different icons, and fills the result dialog with one formatted message.
	 */
	class asyncrono_ant extends AsyncTask<String,String,String> {
		int segundos = 0;
		String transaction_id = "0";
		String rcode_description = " ";
		String op_accountR = "";
		String op_authorization = "0";
		String mensaje = "";
		@Override
		protected void onPreExecute() {
			dialogo = new ProgressDialog(RecargasDetalleActivity.this);
			dialogo.setMessage("Espere un momento por favor...");
			dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}
		@Override
		protected String doInBackground(String... params) {
			temp = null;
			Timer tmr;
			segundos = 0;
			TimerTask tbac;
			tmr = new Timer();
			tbac = new RecargasDetalleActivity.asyncrono_ant.Contador();
			// The TimerTask fires at once and then every second, so segundos roughly counts the
			// seconds since the task started, including the time taken to get the request id and
			// send the recharge.
			tmr.schedule(tbac, 0, 1000);
			String request_id = comun.obtenerRequestID(username, password);
			// Codes "1" to "4" from obtenerRequestID become connection messages numbered 11 to 14.
			// The literal "anyType{}" becomes FRACASO with temp still null, so onPostExecute falls
			// back to the default fields.
			if (request_id.equals("1")) {return "Favor de validar su conexion a internet (11)";}
			else if (request_id.equals("2")) {return "Favor de validar su conexion a internet (12)";}
			else if (request_id.equals("3")) {return "Favor de validar su conexion a internet (13)";}
			else if (request_id.equals("4")) {return "Favor de validar su conexion a internet (14)";}
			else if (request_id.equals("anyType{}")) {return "FRACASO";}
			else {
				// Bloquea recargas repetidas al mismo número durante 5 minutos
				try{
					String[] mem = ((MyVariables) getApplication()).getDiccionario();
					for(int i = 0; i<=mem.length;i++){
						if(mem[i] == null){
							Calendar calendar = Calendar.getInstance();
							calendar.add(Calendar.MINUTE, 5);
							mem[i] = numeroRecarga+"@"+calendar.getTime();
							((MyVariables)getApplication()).setDiccionario(mem);
							break;
						}
						else
						{
							Calendar calendar = Calendar.getInstance();
							Date actual = calendar.getTime();
							String [] separado =mem[i].split("@");
							// Reads back the expiry through the legacy Date(String) parser, which
							// accepts the format Date.toString produced when the entry was
							// written.
							Date minutos5 = new Date(separado[1]);
							// Date.compareTo returns 1 only when the stored expiry is later than
							// the current time, so an expired entry never blocks.
							if(separado[0].equals(numeroRecarga) && minutos5.compareTo(actual) ==1)
							{
								return "-100";
							}
						}
					}
				}
				catch (Exception ex){}
				// Sends the recharge. Replies "3", "4" and "5" become connection messages 15 to
				// 17, and anything else is treated as the comma-separated transaction record.
				String response = comun.llamarDoT(request_id, username, skuRecarga, numeroRecarga, montoRecarga);
				if (response.equals("3")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (15)";}
				else if (response.equals("4")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (16)";}
				else if (response.equals("5")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (17)";}
				else {
					// A limit of 5 keeps any commas inside the fifth field. Index 1 must be an
					// integer status code.
					temp = response.split(",",5);
					int cod_resp = Integer.parseInt(temp[1].toString());
					// Codes 2 and -1 mean the result is not final. checkTransaction also returns
					// -1 on any failure, so lost responses keep the loop polling until segundos
					// reaches 90.
					while (cod_resp == 2 || cod_resp == -1) {
						if(segundos  >= 90){tmr.cancel();return "TIMEOUT";}
						else {
							cod_resp = checkTransaction(request_id, username);
							try {
								Thread.sleep(1500 );
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}

					String respuesta="";
					// Codes above 3, except 1001, are folded into 3. The mapping is then: 0 or
					// 1001 gives EXITO, 1 gives PENDIENTE, 3 gives FRACASO, and anything else,
					// such as -3, gives err. Example: code 7 becomes 3 and so FRACASO.
					if (cod_resp>3 && !(cod_resp == 1001))
						cod_resp =3;

					if (cod_resp == 0)
						respuesta= "EXITO";
					else
					{
						if (cod_resp == 1)
							respuesta="PENDIENTE";
						else
						if (cod_resp == 3) {
							// On a failure, the number's five-minute block is removed so the user
							// can retry at once. Success and pending keep the block.
							quitaDeMemoria();
							respuesta = "FRACASO";
						}
						else {
							if (cod_resp==1001) {
								respuesta = "EXITO";
							}
							else {
								respuesta = "err";
							}
						}
					}
					tmr.cancel();
					return respuesta;
				}
			}
		}
		@Override
		protected void onPostExecute(final String result) {

			dialogo.dismiss();
			if (result.equals("EXITO") || result.equals("FRACASO") || result.equals("PENDIENTE")) {
				try
				{
					// temp holds the last status response. When it is null or short, the catch
					// puts in placeholders: id "0", a retry description, the typed number and
					// authorization "000000".
					transaction_id = temp[0].toString();
					rcode_description = temp[2].toString();
					op_accountR = temp[3].toString();
					op_authorization = temp[4].toString();

				} catch (Exception e) {
					transaction_id = "0";
					rcode_description = "Favor de volver a intentar la transacción";
					op_accountR = numeroRecarga;
					op_authorization = "000000";
				}
				// The literal "anyType{}" in a field is replaced by a placeholder or an empty
				// string before anything is shown.
				if(op_authorization.contains("anyType{}"))
				{
					op_authorization = "000000";
				}
				if(transaction_id.contains("anyType{}"))
				{
					transaction_id = "0";
				}
				if(rcode_description.contains("anyType{}"))
				{
					rcode_description = "";
				}

				// Positional format: %1 transaction id, %2 carrier, %3 result word, %4
				// authorization as folio, %5 account as phone, %6 amount, %7 description.
				mensaje = String.format("Tu transacción con Id: %1$s a la compañía: %2$s fue un %3$s\n  \n TELEFONO: %5$s \n MONTO:$ %6$s.00\nFOLIO: %4$s\n \n DESCRIPCIÓN: %7$s ", transaction_id, carrier, result, op_authorization, op_accountR, montoRecarga, rcode_description);

				AlertDialog.Builder builders = new AlertDialog.Builder(RecargasDetalleActivity.this);
				View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_mrb, null);
				ImageView imgD = (ImageView) dialogLayout.findViewById(R.id.imgDialog);
				TextView tituloTV = (TextView) dialogLayout.findViewById(R.id.txtTituloDialogo);
				TextView mensajeTV = (TextView) dialogLayout.findViewById(R.id.txtMensajeDialogo);
				Button aceptarBTN = (Button) dialogLayout.findViewById(R.id.btnAceptarDialogo);
				Button ticketBTN = (Button) dialogLayout.findViewById(R.id.btnEnviarTicketDialogo);
				Button imprimirBTN = (Button) dialogLayout.findViewById(R.id.btnImprimirDialogo);
				Button favoritosBTN = (Button) dialogLayout.findViewById(R.id.btnFavoritosDialogo);
				tituloTV.setText("");
				mensajeTV.setText(mensaje);
				if (result.equals("EXITO")) {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.pay));
				} else if (result.equals("FRACASO")) {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.error));
					// A failed recharge disables the email ticket button; printing and favorites
					// stay available.
					ticketBTN.setEnabled(false);
				} else {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.alert));
				}
				aceptarBTN.setText("Aceptar");
				aceptarBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (result.equals("EXITO")) {
							// The rating prompt appears only on success and only while the stored
							// rating value is exactly "0". Otherwise Aceptar just finishes the
							// activity.
							if(((MyVariables) getApplication()).getValorado().toString().equals("0")){
								AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
								builder.setTitle("CALIFICAR");
								builder.setMessage("Tu comentario y calificación es muy importante para nosotros, solo te tomará un minuto.");
								builder.setCancelable(true);
								builder.setPositiveButton(
										"",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												asyncCalificar = new asyncronoLlamarCalificar(101);
												asyncCalificar.execute();
												String appPackageName = getPackageName();
												try {
													startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
													(RecargasDetalleActivity.this).finish();
												} catch (ActivityNotFoundException anfe) {
												}												}
										});
								builder.setNegativeButton(
										"Despues",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												asyncCalificar = new asyncronoLlamarCalificar(100);
												asyncCalificar.execute();
												(RecargasDetalleActivity.this).finish();
											}
										});
								builder.show();
							}
							else{(RecargasDetalleActivity.this).finish();}
						}
						else
							(RecargasDetalleActivity.this).finish();
					}
				});

				ticketBTN.setText("Ticket");
				ticketBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// transaction_id must be numeric here. After the fallback it is "0", so
						// the email would be requested for transaction 0.
						MensajeAlertaMail("Envio", "Ingresa un correo para enviar el ticket", Integer.parseInt(transaction_id));
					}
				});

				imprimirBTN.setText("Imprimir");
				imprimirBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try{
							// Printing depends on the application-level printer flag. When the
							// flag is off, a notice is shown whose button finishes the activity,
							// and any exception while starting the print also finishes it.
							if(((MyVariables)RecargasDetalleActivity.this.getApplication()).getBtnImprimir()){
								asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
								asyncTicket.execute();
							}else{
								android.app.AlertDialog.Builder mensaje = new android.app.AlertDialog.Builder(RecargasDetalleActivity.this);
								mensaje.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras").setTitle("AVISO").setIcon(R.drawable.alert)
										.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
												(RecargasDetalleActivity.this).finish();
											}
										})
										.create();
								android.app.AlertDialog alert = mensaje.create();
								alert.show();
							}
						}catch (Exception ex){
							(RecargasDetalleActivity.this).finish();
						}
					}
				});
				favoritosBTN.setText("Favoritos");
				favoritosBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						((MyVariables) RecargasDetalleActivity.this.getApplication()).setpRegresar("btn_recarga");
						Intent inte= new Intent(RecargasDetalleActivity.this,FavoritosAddActivity.class);
						inte.putExtra("username",username);
						inte.putExtra("password",password);
						inte.putExtra("carrier",carrier);
						inte.putExtra("celular", txtNumero.getText().toString());
						inte.putExtra("monto",montoRecarga);
						inte.putExtra("",skuRecarga);
						startActivity(inte);
						(RecargasDetalleActivity.this).finish();
					}
				});
				builders.setView(dialogLayout);
				AlertDialog alert = builders.create();
				alert.show();
			} else {
				if(result.equals("TIMEOUT")) {
					MensajeAlerta("ERROR", "Tiempo de espera agotado, validar estatus en reporte de transacciones.");
				}
				else if(result.equals("err")){
					MensajeAlerta("AVISO", "No se logró obtener respuesta, favor de validar reporte de transacciones.");
				}
				else if(result.equals("-100")){
					MensajeAlerta("AVISO", "Ya se realizó una transacción similar, Espere 5 minutos para volver a intentarlo.");
				}
				else {
					MensajeAlerta("AVISO", result);
				}
			}
		}
		/**
		 * Timer callback that adds one to segundos on each tick. It runs on the Timer thread while
		 * doInBackground reads the value in its polling loop.
		 */
		class Contador extends java.util.TimerTask
		{
			public void run()
			{
				segundos++;
			}
		}
	}
	/**
	 * Recharge task that runs after the confirmation dialog. It handles the optional insurance and
	 * results such as "EXITO|SEGURO" and "FRACASO|SEGURO" alongside the plain results.
	 */
	class asyncrono extends AsyncTask<String,String,String> {
		int segundos = 0;
		String transaction_id = "0";
		String rcode_description = " ";
		String op_accountR = "";
		String op_authorization = "0";
		String mensaje = "";
		@Override
		protected void onPreExecute() {
			dialogo = new ProgressDialog(RecargasDetalleActivity.this);
			dialogo.setMessage("Espere un momento por favor...");
			dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}
		@Override
		protected String doInBackground(String... params) {
			// Clears the previous response so that an early return leaves temp null and
			// onPostExecute uses its fallbacks.
			temp = null;
			Timer tmr;
			segundos = 0;
			TimerTask tbac;
			tmr = new Timer();
			tbac = new RecargasDetalleActivity.asyncrono.Contador();
			// Ticks once a second, starting at once. The polling loop below gives up when segundos
			// reaches 90.
			tmr.schedule(tbac, 0, 1000);
			String request_id = comun.obtenerRequestID(username, password);
			if (request_id.equals("1")) {
				return "Favor de validar su conexion a internet (11)";
			}
			else if (request_id.equals("2")) {
				return "Favor de validar su conexion a internet (12)";
			} else if (request_id.equals("3")) {
				return "Favor de validar su conexion a internet (13)";
			} else if (request_id.equals("4")) {
				return "Favor de validar su conexion a internet (14)";
			} else if (request_id.equals("anyType{}")) {
				return "FRACASO";
			} else {
				// Bloquea recargas repetidas al mismo número durante 5 minutos
				try {
					// Same five-minute repeat block as in asyncrono_ant. The number is recorded
					// before the recharge is sent, so a second tap made while this task is still
					// running is refused with "-100".
					String[] mem = ((MyVariables) getApplication()).getDiccionario();
					for (int i = 0; i <= mem.length; i++) {
						if (mem[i] == null) {
							Calendar calendar = Calendar.getInstance();
							calendar.add(Calendar.MINUTE, 5);
							mem[i] = numeroRecarga + "@" + calendar.getTime();
							((MyVariables) getApplication()).setDiccionario(mem);
							break;
						} else {
							Calendar calendar = Calendar.getInstance();
							Date actual = calendar.getTime();
							String[] separado = mem[i].split("@");
							Date minutos5 = new Date(separado[1]);
							if (separado[0].equals(numeroRecarga) && minutos5.compareTo(actual) == 1) {
								return "-100";
							}
						}
					}
				} catch (Exception ex) {
				}
				String response = comun.llamarDoT(request_id, username, skuRecarga, numeroRecarga, montoRecarga);
				if (response.equals("3")) {
					return "Sin conexión a internet, Favor de validar su transacción en el portal (15)";
				} else if (response.equals("4")) {
					return "Sin conexión a internet, Favor de validar su transacción en el portal (16)";
				} else if (response.equals("5")) {
					return "Sin conexión a internet, Favor de validar su transacción en el portal (17)";
				} else {
					temp = response.split(",", 5);
					int cod_resp = Integer.parseInt(temp[1].toString());
					// Polls once a second while the code is 2 (in progress) or -1 (no usable
					// reply). Each poll logs the elapsed ticks and the code it got.
					while (cod_resp == 2 || cod_resp == -1) {
						if (segundos >= 90) {
							tmr.cancel();
							return "TIMEOUT";
						} else {
							cod_resp = checkTransaction(request_id, username);
							Log.d("timer", " while tiempo transcurrido: " + segundos + "  Respuesta Check: " + cod_resp);
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}

					String respuesta = "";
					// Codes above 3, except 1001, become 3 and are reported as FRACASO.
					if (cod_resp > 3 && !(cod_resp == 1001)) cod_resp = 3;

					if (cod_resp == 0) {
						// The insurance is bought on this same background thread, only after a
						// successful recharge. Any insurance result other than "EXITO" (pending,
						// timeout, err or a connection message) becomes "FRACASO|SEGURO", while
						// the recharge itself still counts as done.
						if (checkBoxSeguro.isChecked()) {
							String seguro = comprarSeguro();
							if (seguro.equals("EXITO")) {
								respuesta = "EXITO|SEGURO";
							} else {
								respuesta = "FRACASO|SEGURO";
							}
						} else {
							respuesta = "EXITO";
						}
					}
					else {
						if (cod_resp == 1) respuesta = "PENDIENTE";
						else if (cod_resp == 3) {
							// Only a failed recharge removes the repeat block, so the user can
							// retry at once.
							quitaDeMemoria();
							respuesta = "FRACASO";
						}
						else {
							if (cod_resp == 1001) {
								// Code 1001 counts as success, so it follows the same insurance
								// branch as code 0.
								if (checkBoxSeguro.isChecked()) {
									String seguro = comprarSeguro();
									if (seguro.equals("EXITO")) {
										respuesta = "EXITO|SEGURO";
									} else {
										respuesta = "FRACASO|SEGURO";
									}
								} else {
									respuesta = "EXITO";
								}
							} else {
								respuesta = "err";
							}
						}
					}
					// The counter timer is stopped before returning, so its thread does not keep
					// ticking after a final code.
					tmr.cancel();
					return respuesta;
				}
			}
		}

		/**
		 * Wraps algo. The result is assigned before the log line runs, so if temp_seguro is null
		 * and the log throws, the caught exception still returns algo's message. If algo itself
		 * throws, "" is returned, which asyncrono reports as FRACASO|SEGURO.
		 */
		private String comprarSeguro() {
			String resultado = "";
			try {
				resultado = algo();
				Log.i("Seguro algo", "temp_seguro:" + temp_seguro[0] + " resultado:" + resultado);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return resultado;
		}

		@Override
		protected void onPostExecute(final String result) {

			dialogo.dismiss();
			// These five results are transaction outcomes and get the full result dialog. Every
			// other string is a timeout, a repeat block, err or a connection message, and gets a
			// simple alert.
			if (result.equals("EXITO") || result.equals("FRACASO") || result.equals("PENDIENTE") || result.equals("EXITO|SEGURO") || result.equals("FRACASO|SEGURO")) {
				String transaction_id_seguro="";
				try {
					transaction_id = temp[0].toString();
					rcode_description = temp[2].toString();
					if (result.equals("EXITO|SEGURO")) {
						// The insurance folio is index 4 of the insurance response. Reading it
						// only for "EXITO|SEGURO" lets the other cases run with temp_seguro null.
						transaction_id_seguro = temp_seguro[4].toString();
					}
					op_accountR = temp[3].toString();
					op_authorization = temp[4].toString();

				} catch (Exception e) {
					// Any exception while reading temp resets all four fields together, even those
					// assigned before the failing read.
					transaction_id = "0";
					rcode_description = "Favor de volver a intentar la transacción";
					op_accountR = numeroRecarga;
					op_authorization = "000000";

				}
				if (op_authorization.contains("anyType{}")) {
					op_authorization = "000000";
				}
				if (transaction_id.contains("anyType{}")) {
					transaction_id = "0";
				}
				if (rcode_description.contains("anyType{}")) {
					rcode_description = "";
				}

				AlertDialog.Builder builders = new AlertDialog.Builder(RecargasDetalleActivity.this);
				View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_mrb, null);
				ImageView imgD = (ImageView) dialogLayout.findViewById(R.id.imgDialog);
				TextView tituloTV = (TextView) dialogLayout.findViewById(R.id.txtTituloDialogo);
				TextView mensajeTV = (TextView) dialogLayout.findViewById(R.id.txtMensajeDialogo);
				Button aceptarBTN = (Button) dialogLayout.findViewById(R.id.btnAceptarDialogo);
				Button ticketBTN = (Button) dialogLayout.findViewById(R.id.btnEnviarTicketDialogo);
				Button imprimirBTN = (Button) dialogLayout.findViewById(R.id.btnImprimirDialogo);
				Button favoritosBTN = (Button) dialogLayout.findViewById(R.id.btnFavoritosDialogo);
				tituloTV.setText("");
				// Outcome to content: plain success shows the short receipt, success with
				// insurance adds the insurance block, and a failed insurance on a successful
				// recharge shows the "not available" variant. All three use the OK icon; FRACASO
				// and PENDIENTE get the error icon and no email ticket.
				if (result.equals("EXITO")) {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.icono_ok));
					mensajeTV.setText(mensajeRespuestaTransaccionSinSeguro(transaction_id, op_authorization, op_accountR, rcode_description, montoRecarga));
				} else if (result.equals("EXITO|SEGURO")) {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.icono_ok));
					mensajeTV.setText(mensajeRespuestaTransaccion(transaction_id, op_authorization, op_accountR, rcode_description, transaction_id_seguro, montoRecarga));
				} else if (result.equals("FRACASO|SEGURO")) {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.icono_ok));
					mensajeTV.setText(mensajeRespuestaTransaccionExito_SeguroFracaso(transaction_id, op_authorization, op_accountR, rcode_description, montoRecarga));
				} else {
					imgD.setImageDrawable(getResources().getDrawable(R.drawable.iconoerror));
					ticketBTN.setEnabled(false);
					// The same seven-field positional message as in asyncrono_ant. It is also kept
					// in the task's mensaje field.
					mensajeTV.setText(mensaje = String.format("Tu transacción con Id: %1$s a la compañía: %2$s fue un %3$s\n  \n TELEFONO: %5$s \n MONTO:$ %6$s.00\nFOLIO: %4$s\n \n DESCRIPCIÓN: %7$s ", transaction_id, carrier, result, op_authorization, op_accountR, montoRecarga, rcode_description));
				}

				aceptarBTN.setText("Aceptar");
				aceptarBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Only a plain "EXITO" can lead to the rating prompt; the insurance
						// results just close the screen. The prompt is shown while the stored
						// rating is "0.0".
						if (result.equals("EXITO")) {
							if (((MyVariables) getApplication()).getValorado().toString().equals("0.0")) {
								AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
								builder.setTitle("CALIFICAR");
								builder.setMessage("Tu comentario y calificación es muy importante para nosotros, solo te tomará un minuto.");
								builder.setCancelable(true);
								builder.setPositiveButton(
										"Calificar",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												// asyncronoLlamarCalificar stores String.valueOf of
												// the float it sends, such as "101.0". After that
												// the check for "0.0" fails and the prompt is not
												// shown again.
												asyncCalificar = new asyncronoLlamarCalificar(101);
												asyncCalificar.execute();
												String appPackageName = getPackageName();
												// If no app can open the store page, the exception
												// is ignored and the activity stays open behind the
												// dialog.
												try {
													startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
													(RecargasDetalleActivity.this).finish();
												} catch (ActivityNotFoundException anfe) {
												}
											}
										});
								builder.setNegativeButton(
										"Despues",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												asyncCalificar = new asyncronoLlamarCalificar(100);
												asyncCalificar.execute();
												(RecargasDetalleActivity.this).finish();
											}
										});
								builder.show();
							} else {
								(RecargasDetalleActivity.this).finish();
							}
						} else
							(RecargasDetalleActivity.this).finish();
					}
				});
				ticketBTN.setText("Ticket");
				ticketBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						MensajeAlertaMail("Envio", "Ingresa un correo para enviar el ticket", Integer.parseInt(transaction_id));
					}
				});
				imprimirBTN.setText("Imprimir");
				imprimirBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							// Same printer gate as in asyncrono_ant. Integer.valueOf throws on a
							// non-numeric id, and the catch then finishes the activity.
							if (((MyVariables) RecargasDetalleActivity.this.getApplication()).getBtnImprimir()) {
								asyncTicket = new asyncronoLlamarGetTicket(Integer.valueOf(transaction_id));
								asyncTicket.execute();
							} else {
								android.app.AlertDialog.Builder mensaje = new android.app.AlertDialog.Builder(RecargasDetalleActivity.this);
								mensaje.setMessage("No puede imprimir tickets. Vaya a menu principal --> Administrar --> Impresoras").setTitle("AVISO").setIcon(R.drawable.alert)
										.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
												(RecargasDetalleActivity.this).finish();
											}
										})
										.create();
								android.app.AlertDialog alert = mensaje.create();
								alert.show();
							}
						} catch (Exception ex) {
							(RecargasDetalleActivity.this).finish();
						}
					}
				});
				favoritosBTN.setText("Favoritos");
				favoritosBTN.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						((MyVariables) RecargasDetalleActivity.this.getApplication()).setpRegresar("btn_recarga");
						Intent inte = new Intent(RecargasDetalleActivity.this, FavoritosAddActivity.class);
						inte.putExtra("username", username);
						inte.putExtra("password", password);
						inte.putExtra("carrier", carrier);
						inte.putExtra("celular", txtNumero.getText().toString());
						inte.putExtra("monto", montoRecarga);
						// Passes the SKU under the "sku" key along with the number and amount, so
						// the favorites screen can store the whole recharge.
						inte.putExtra("sku", skuRecarga);
						startActivity(inte);
						(RecargasDetalleActivity.this).finish();
					}
				});
				builders.setView(dialogLayout);
				AlertDialog alert = builders.create();
				// Not cancelable, so the user has to pick one of the four buttons. Each of them
				// decides whether the activity finishes.
				alert.setCancelable(false);
				alert.show();

			} else {
				if(result.equals("TIMEOUT")) {
					MensajeAlerta("ERROR", "Tiempo de espera agotado, validar estatus en reporte de transacciones.");
				}
				else if(result.equals("err")){
					MensajeAlerta("AVISO", "No se logró obtener respuesta, favor de validar reporte de transacciones.");
				}
				else if(result.equals("-100")){
					MensajeAlerta("AVISO", "Ya se realizó una transacción similar, Espere 5 minutos para volver a intentarlo.");
				}
				else {
					MensajeAlerta("AVISO", result);
				}
			}
		}

		class Contador extends java.util.TimerTask {
			public void run() {
				segundos++;
			}
		}
	}

	/**
	 * One catalogue product. Every key is read with getString or getInt, so an object missing any
	 * of the 13 keys throws JSONException, and cargaMontos stops at that item.
	 */
	public class SKU_ {
		public String name = "";
		public String sku = "";
		public int monto = 0;
		public int service = 0;
		public String montos = "";
		public String prioridadMonto = "";
		public String leyenda = "";
		public String accountRegex = "";
		public String comision = "";
		public String carrier = "";
		public String producto = "";
		public String info = "";
		public String urlRecibo = "";

		public SKU_(JSONObject sku) throws JSONException {
			this.name=sku.getString("name");
			this.sku=sku.getString("sku");
			this.monto=sku.getInt("monto");
			this.service=sku.getInt("service");
			this.montos=sku.getString("montos");
			this.prioridadMonto=sku.getString("prioridadMonto");
			this.leyenda=sku.getString("leyenda");
			this.accountRegex=sku.getString("accountRegex");
			this.comision=sku.getString("comision");
			this.carrier=sku.getString("carrier");
			this.producto=sku.getString("producto");
			this.info=sku.getString("info");
			this.urlRecibo=sku.getString("urlRecibo");
		}
	}

	/**
	 * Builds amount buttons for the SKUs whose carrier field equals the given carrier. The first
	 * five matches fill btnA to btnE; later matches become new buttons spread over three columns
	 * in turn. Example: eight matches give five fixed buttons, then the 6th goes to column one,
	 * the 7th to column two and the 8th to column three.
	 */
	public void cargaMontos(String jsonProducts, final String carrier) throws JSONException {

		LinearLayout LL=(LinearLayout) findViewById(R.id.content);
		LinearLayout vc=new LinearLayout(this);
		vc.setOrientation(LinearLayout.VERTICAL);
		vc.setGravity(Gravity.LEFT);
		LinearLayout LL2 =(LinearLayout) findViewById(R.id.content2);
		LinearLayout vc2=new LinearLayout(this);
		vc2.setOrientation(LinearLayout.VERTICAL);
		vc2.setGravity(Gravity.LEFT);
		LinearLayout LL3 =(LinearLayout) findViewById(R.id.content3);
		LinearLayout vc3=new LinearLayout(this);
		vc3.setOrientation(LinearLayout.VERTICAL);
		vc3.setGravity(Gravity.LEFT);
		List<RecargasDetalleActivity.SKU_> listasku = new ArrayList<RecargasDetalleActivity.SKU_>();
		// Invalid JSON throws from here, before the try, so the exception reaches cargarSku and
		// then onCreate.
		JSONObject jsonobject = new JSONObject(String.valueOf(jsonProducts));
		// optJSONArray returns null when "skulist" is missing. Calling length on it then throws
		// inside the try, so no buttons or columns are added.
		JSONArray jsonarray = jsonobject.optJSONArray("skulist");

		int columna = 0;
		// cont is the index of the current item in listasku and goes up for every item; contb
		// counts only matches and picks the fixed button to fill.
		int cont = 0;
		int contb = 0;
		final List lista_SKU_ = listasku;
		try{
			for (int i = 0; i < jsonarray.length(); i++) {
				listasku.add(new RecargasDetalleActivity.SKU_(jsonarray.getJSONObject(i)));

				JSONObject c = jsonarray.getJSONObject(i);
				Log.d("cargaMontos",listasku.get(i).carrier);

				// Exact, case-sensitive match against the carrier possibly rewritten by cargarSku.
				if (carrier.equals(listasku.get(i).carrier) ) {
					// The index is copied at this point, so each click handler later reads its own
					// SKU from the shared list, not the loop's final index.
					final int finalJ = cont;
					// Los primeros cinco montos usan los botones fijos; el resto se agrega en columnas
					if(contb <=4)
					{
						if(contb==0)
						{
							btnA.setText("$" + listasku.get(cont).monto);
							btnA.setTag(listasku.get(cont).name);
							btnA.setVisibility(View.VISIBLE);
							btnA.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// A click makes this SKU the current choice: it sets
									// skuRecarga, shows the SKU's info as HTML in the validity
									// label, and stores the amount, for example 50 shown as
									// "$50.00".
									skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;

									Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
									txtVigencia.setText(html);

									montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
									lblMontoR.setText("$"+montoRecarga+".00");
								}
							});
							contb++;
						}
						else{
							if(contb==1)
							{
								btnB.setText("$" + listasku.get(cont).monto);
								btnB.setTag(listasku.get(cont).name);
								btnB.setVisibility(View.VISIBLE);
								btnB.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;

										Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
										txtVigencia.setText(html);

										montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
										lblMontoR.setText("$"+montoRecarga+".00");


									}
								});
								contb++;
							}
							else{
								if(contb==2)
								{
									btnC.setText("$" + listasku.get(cont).monto);
									btnC.setTag(listasku.get(cont).name);
									btnC.setVisibility(View.VISIBLE);
									btnC.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View view) {

											skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;

											Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
											txtVigencia.setText(html);

											montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
											lblMontoR.setText("$"+montoRecarga+".00");

										}
									});
									contb++;
								}
								else{
									if(contb==3)
									{
										btnD.setText("$" + listasku.get(cont).monto);
										btnD.setTag(listasku.get(cont).name);
										btnD.setVisibility(View.VISIBLE);
										btnD.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;

												Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
												txtVigencia.setText(html);

												montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
												lblMontoR.setText("$"+montoRecarga+".00");

											}
										});
										contb++;
									}
									else{
										if(contb==4)
										{
											btnE.setText("$" + listasku.get(cont).monto);
											btnE.setTag(listasku.get(cont).name);
											btnE.setVisibility(View.VISIBLE);
											btnE.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;
													Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
													txtVigencia.setText(html);
													montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
													lblMontoR.setText("$"+montoRecarga+".00");

												}
											});
											contb++;
										}
									}
								}
							}
						}
					}
					else
					{
						Button Buttond = new Button( this );
						LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						Buttond.setText("$" + listasku.get(cont).monto);
						Buttond.setTextSize(25);
						Buttond.setTextColor(Color.WHITE);
						Buttond.setGravity(Gravity.CENTER);
						// setBackground only exists from API 16. On older devices the button keeps
						// its default background and only the text colour changes.
						if (Build.VERSION.SDK_INT >= 16) {
							try {
								Buttond.setBackground(getResources().getDrawable(R.drawable.boton_planoc));
							} catch (Exception ex) {
								Buttond.setBackgroundColor(Color.BLUE);
							}
						}

						Buttond.setTextColor(Color.WHITE);
						Buttond.setTag(listasku.get(cont).name);
						Buttond.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Log.i("onClick", " Entro al boton "+listasku.get(finalJ).monto);
								skuRecarga = ((SKU_) lista_SKU_.get(finalJ)).sku;
								Spanned html = Html.fromHtml(((SKU_) lista_SKU_.get(finalJ)).info);
								txtVigencia.setText(html);
								montoRecarga=String.valueOf(((SKU_) lista_SKU_.get(finalJ)).monto);
								lblMontoR.setText("$"+montoRecarga+".00");
							}
						});

						// Converts dp to pixels with the system density. At density 2.0, margen is
						// 10 px, the outer margins are 40 px and the middle column's margins are
						// 30 px.
						int margen = (int)(5 * Resources.getSystem().getDisplayMetrics().density);
						int margenI = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
						int margenD = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
						int margenIM = (int)(15 * Resources.getSystem().getDisplayMetrics().density);
						int margenID = (int)(15 * Resources.getSystem().getDisplayMetrics().density);

						// On screens denser than 1.5, btnA's text size is raised to 33. This
						// happens only when at least one extra amount exists.
						if(Resources.getSystem().getDisplayMetrics().density > 1.5) btnA.setTextSize(33);

						// columna cycles 0, 1, 2, 0. The first column gets a left margin, the
						// middle column gets margins on both sides, and the last gets a right
						// margin, so the three columns sit evenly.
						if(columna==0)
						{
							Buttond.setGravity(Gravity.CENTER);
							params.setMargins(margenI,0,0,margen);
							Buttond.setLayoutParams(params);
							vc.addView(Buttond);
							columna=1;
						}
						else
						if(columna==1)
						{
							Buttond.setGravity(Gravity.CENTER);
							params.setMargins(margenIM,0,margenID,margen);
							Buttond.setLayoutParams(params);
							vc2.addView(Buttond);
							columna=2;
						}
						else
						if(columna==2)
						{
							Buttond.setGravity(Gravity.CENTER);
							params.setMargins(0,0,margenD,margen);
							Buttond.setLayoutParams(params);
							vc3.addView(Buttond);
							columna=0;
						}


					}
					Log.i("TOMAS***", " final Button boton " + cont);

				}
				cont++;
			}
			// The columns are attached only after the loop ends. If an exception stops the loop,
			// the fixed buttons filled so far stay, but no extra buttons appear.
			LL.addView(vc);
			LL2.addView(vc2);
			LL3.addView(vc3);
		} catch (Exception e) {
			Log.i("", "Error: "+e.getMessage());
		}
	}

	/**
	 * Builds amount buttons from the local "productos" table instead of the JSON catalogue. Column
	 * 3 gives the button text and column 0 the tag. The first five rows fill the fixed buttons,
	 * and the rest go into the three columns as in cargaMontos.
	 */
	private void CargarMontos(String carrierConsulta)
	{
		LinearLayout LL=(LinearLayout) findViewById(R.id.content);
		LinearLayout vc=new LinearLayout(this);
		vc.setOrientation(LinearLayout.VERTICAL);
		vc.setGravity(Gravity.LEFT);

		LinearLayout LL2 =(LinearLayout) findViewById(R.id.content2);
		LinearLayout vc2=new LinearLayout(this);
		vc2.setOrientation(LinearLayout.VERTICAL);
		vc2.setGravity(Gravity.LEFT);

		LinearLayout LL3 =(LinearLayout) findViewById(R.id.content3);
		LinearLayout vc3=new LinearLayout(this);
		vc3.setOrientation(LinearLayout.VERTICAL);
		vc3.setGravity(Gravity.LEFT);

		try{
			SQL datasource = new SQL(this);
			SQLiteDatabase db;

			db = datasource.getWritableDatabase();
			// Without a database, nothing is drawn and the method returns.
			if (db == null)
				return;
			int columna = 0;
			// Counts from 1 here, so rows 1 to 5 fill btnA to btnE.
			int cont = 1;
			String sql = "";
			String[] argumentos = null;
			// Some carrier values use a fixed query for particular catalogue codes. Any other
			// value binds carrierConsulta as a parameter and keeps only rows with service 0. In
			// every case rows are sorted by prioridadMonto, ascending.
			if (carrier.equals("AMIGO SIN LIMITE"))
			{
				sql = "select distinct * from productos where carrier = 'TELCEL_DATOS' or carrier = 'TELCEL_PAQUETES' order by prioridadMonto asc";
			}
			else if (carrier.equals("INTERNET MOVI")){
				sql = "select distinct * from productos where carrier = 'MOVISTAR_INTERNET' order by prioridadMonto asc";
			}
			else if (carrier.equals("PAQUETES MOVI")){
				sql = "select distinct * from productos where carrier = 'MOVI_PAQUETES' order by prioridadMonto asc";
			}
			else if (carrier.equals("INTERNET TELCEL")){
				sql = "select distinct * from productos where carrier = 'TELCEL_INTERNET' order by prioridadMonto asc";
			}
			else if (carrier.equals("BIGCEL INTERNET")){
				sql = "select distinct * from productos where carrier = 'BIGCEL INTERNET' order by prioridadMonto asc";
			}
			else if (carrier.equals("BAIT PAQUETES")){
				sql = "select distinct * from productos where carrier = 'BAIT PAQUETES' order by prioridadMonto asc";
			}
			else if (carrier.equals("BAIT INTERNET CASA")){
				sql = "select distinct * from productos where carrier = 'BAIT INTERNET CASA' order by prioridadMonto asc";
			}
			else if (carrier.equals("BAIT INTERNET MOVIL")){
				sql = "select distinct * from productos where carrier = 'BAIT INTERNET MOVIL' order by prioridadMonto asc";
			}
			else if (carrier.equals("BAIT INTERNACIONAL")){
				sql = "select distinct * from productos where carrier = 'BAIT INTERNACIONAL' order by prioridadMonto asc";
			}
			else if (carrier.equals("VALOR-TELECOM PAQUETES")){
				sql = "select distinct * from productos where carrier = 'VALOR-TELECOM PAQUETES' order by prioridadMonto asc";
			}
			else if (carrier.equals("VALOR-TELECOM INTERNET")){
				sql = "select distinct * from productos where carrier = 'VALOR-TELECOM INTERNET' order by prioridadMonto asc";
			}
			else {
				sql = "select distinct * from productos where service = 0 and carrier = ? order by prioridadMonto asc";
				argumentos = new String[]{carrierConsulta};
			}

			Log.e("TOMAS***","sql "+sql);

			Cursor c = null;
			try {
				c = db.rawQuery(sql,argumentos);
				Log.e("TOMAS***","Entrara if (c.moveToFirst()) ");
				if (c.moveToFirst()){
					Log.e("TOMAS***","Entro");
					do
					{
						if(cont <=5) {
							Log.e("TOMAS***", ""+cont);
							if(cont == 1){
								btnA.setText("$" + c.getString(3)) ;
								btnA.setTag(c.getString(0));
								btnA.setVisibility(View.VISIBLE);
							}else if(cont == 2){
								btnB.setText("$" + c.getString(3)) ;
								btnB.setTag(c.getString(0));
								btnB.setVisibility(View.VISIBLE);
							}else if(cont == 3){
								btnC.setText("$" + c.getString(3)) ;
								btnC.setTag(c.getString(0));
								btnC.setVisibility(View.VISIBLE);
							}else if (cont == 4){
								btnD.setText("$" + c.getString(3)) ;
								btnD.setTag( c.getString(0));
								btnD.setVisibility(View.VISIBLE);
							}else if (cont == 5){
								btnE.setText("$" + c.getString(3)) ;
								btnE.setTag(c.getString(0));
								btnE.setVisibility(View.VISIBLE);
							}

						}
						else {
							Log.e("carriers***", "Entro:" + c.getString(10));
							Button Buttond = new Button( this );
							LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							Buttond.setText("$" + c.getString(3)) ;
							Buttond.setTextSize(25);
							Buttond.setTextColor(Color.WHITE);
							Buttond.setGravity(Gravity.CENTER);
							if (Build.VERSION.SDK_INT >= 16) {
								try {
									Buttond.setBackground(getResources().getDrawable(R.drawable.boton_planoc));
								} catch (Exception ex) {
									Buttond.setBackgroundColor(Color.BLUE);
								}
							}

							Buttond.setTextColor(Color.WHITE);
							Buttond.setTag(c.getString(0));
							Buttond.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
								}
							});

							int margen = (int)(5 * Resources.getSystem().getDisplayMetrics().density);
							int margenI = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
							int margenD = (int)(20 * Resources.getSystem().getDisplayMetrics().density);
							int margenIM = (int)(15 * Resources.getSystem().getDisplayMetrics().density);
							int margenID = (int)(15 * Resources.getSystem().getDisplayMetrics().density);

							if(Resources.getSystem().getDisplayMetrics().density > 1.5) btnA.setTextSize(33);

							if(columna==0){
								Buttond.setGravity(Gravity.CENTER);
								params.setMargins(margenI,0,0,margen);
								Buttond.setLayoutParams(params);
								vc.addView(Buttond);
								columna=1;
							}
							else if(columna==1){
								Buttond.setGravity(Gravity.CENTER);
								params.setMargins(margenIM,0,margenID,margen);
								Buttond.setLayoutParams(params);
								vc2.addView(Buttond);
								columna=2;
							}
							else if(columna==2){
								Buttond.setGravity(Gravity.CENTER);
								params.setMargins(0,0,margenD,margen);
								Buttond.setLayoutParams(params);
								vc3.addView(Buttond);
								columna=0;
							}
						}
						cont++;
						Log.e("TOMAS***"," final Button boton "+cont);
					}while(c.moveToNext());
					// The columns are attached only when the cursor returned at least one row.
					LL.addView(vc);
					LL2.addView(vc2);
					LL3.addView(vc3);
				}
			}
			catch(Exception e) {
				Log.e("TOMAS***",String.valueOf(e.getMessage()));
			}
			finally {
				Log.e("TOMAS***","finally");
				// The cursor is closed in finally, so it is released even when reading a row
				// throws.
				if (c != null && !c.isClosed())
					c.close();
			}
			Log.e("TOMAS***","Final");
		} catch (Exception e) {
			Log.e("",String.valueOf(e.getMessage()));
		}
	}

	/**
	 * One status poll. temp is cleared first and then replaced with the new split response, so
	 * after polling onPostExecute sees the fields of the last check. Any exception, from a null
	 * reply or a non-numeric code, returns -1, which the polling loops treat as "try again".
	 */
	private int checkTransaction(String request_id, String username) {
		String response;
		temp = null;
		try {
			response = comun.llamarCheck(request_id, username);
			if (response.equals(null)) return -1;
			temp = response.split(",",5);
			return Integer.parseInt(temp[1].toString());
		} catch (Exception e) { return -1; }
	}

	/**
	 * Same as checkTransaction but writes temp_seguro, so checking the insurance does not replace
	 * the recharge fields in temp.
	 */
	private int checkTransaction_seguro(String request_id, String username) {
		String response;
		temp_seguro = null;
		try {
			response = comun.llamarCheck(request_id, username);
			if (response.equals(null)) return -1;
			temp_seguro = response.split(",",5);
			return Integer.parseInt(temp_seguro[1].toString());
		} catch (Exception e) { return -1; }
	}

	/**
	 * Asks for an email address to send the ticket to. A valid address starts
	 * AsyncronoEnviarTicket for the given transaction id; an invalid one shows a notice and leaves
	 * the activity open. Cancelar finishes the activity.
	 */
	public void MensajeAlertaMail(String titulo, String mensaje, final int id_tran){
		AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		builder.setView(input);
		builder.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.email)
				.setPositiveButton("Enviar", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String correo=input.getText().toString().trim();
						if(isValidEmail(correo)){
							instance = new AsyncronoEnviarTicket(username,password,correo,id_tran);
							instance.execute();
						} else {
							MensajeAlerta("Aviso", "Correo inválido");
						}

					}
				})
				.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						(RecargasDetalleActivity.this).finish();
					}
				})

				.create();
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Accepts only exactly 10 characters that also match the platform's general phone pattern.
	 * null and any other length return false.
	 */
	public final static boolean isValidPhoneNumber(CharSequence target) {
		if (target == null)
			return false;
		else {
			if (target.length() != 10)
				return false;
			else {
				return Patterns.PHONE.matcher(target).matches();
			}
		}
	}

	/**
	 * Prompt with a text field. Enviar only logs what was typed, and Cancelar finishes the
	 * activity.
	 */
	public void MensajeAlertasms(String titulo, String mensaje,String idTran){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		builder.setView(input);
		builder.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.email)
				.setNeutralButton("Enviar", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Log.i("Enviar SMS",input.getText().toString());
					}
				})
				.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						(RecargasDetalleActivity.this).finish();
					}
				})
				.create();
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Sends a transaction's ticket by email on a background thread. The server's reply is read as
	 * {code, message}.
	 */
	class AsyncronoEnviarTicket extends AsyncTask<String, String, String[]> {
		private final String mUsuario;
		private final String mPassword;
		private final String mMail;
		private final int mId;
		AsyncronoEnviarTicket(String Usuario,String Password,String mail, int id)
		{
			mUsuario= Usuario;
			mPassword=Password;
			mMail=mail;
			mId=id;
		}
		@Override
		protected void onPreExecute() {
			dialogo= new ProgressDialog(RecargasDetalleActivity.this);
			dialogo.setMessage("Enviando ticket por Email...");
            dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}

		protected String[] doInBackground(String... strings) {
			// The default reply is code "1" with a generic message. It is replaced by the server's
			// array when the address is valid, and by code "3" when it is not.
			String[] resultado = { "1","No se puede enviar el correo, intentar mas tarde"};

			if(isValidEmail(mMail))
			{
				resultado = comun.llamarGetTicketEmail(mUsuario, mPassword, mMail, mId);

			}else{
				resultado[0]="3";
				resultado[1]="Correo Inválido";
			}
			return resultado;
		}
		@Override
		protected void onPostExecute(final String[] result) {
			dialogo.dismiss();
			final android.app.AlertDialog.Builder mensaje = new android.app.AlertDialog.Builder(RecargasDetalleActivity.this);
			mensaje.setCancelable(false);

			// Code "0" confirms and closes the screen. Code "3" opens the email prompt again for
			// the same transaction. Any other code shows the server's message and closes the
			// screen.
			if(result[0].equals("0"))
			{
				MensajeAlerta2("Envio","Ticket enviado por correo electrónico");
			}
			else if (result[0].equals("3"))
			{
				MensajeAlertaMail("Envio", "Ingresa un correo para enviar el ticket", mId);
			}
			else
			{
				MensajeAlerta2("Aviso", result[1]);
			}
		}

	}

	/**
	 * Downloads the ticket JSON for a transaction in the background and prints it on the UI
	 * thread. Whatever happens, it ends by finishing the activity.
	 */
	class asyncronoLlamarGetTicket extends AsyncTask<String, String, String> {
		private final Integer id_transac;
		asyncronoLlamarGetTicket(Integer id_tran)
		{
			id_transac=id_tran;
		}

		@Override
		protected void onPreExecute() {
			dialogoImp = new ProgressDialog(RecargasDetalleActivity.this);
			dialogoImp.setMessage("Espere un momento por favor...");
			dialogoImp.setIndeterminate(false);
			dialogoImp.setCancelable(false);
			dialogoImp.show();
		}

		protected String doInBackground(String... args) {
			String resultado;
			resultado = comun.llamarGetTicket(username, password, id_transac);
			return resultado;
		}

		protected void onPostExecute(String jsonTicket) {
			try {
				List<ticket> listatickets = new ArrayList<ticket>();
				JSONObject jsonobject = new JSONObject(String.valueOf(jsonTicket));
				// Every element of the "ticket" array is parsed and printed in turn. A missing
				// array or a missing key throws, and the catch ends printing at that point.
				JSONArray jsonarray = jsonobject.optJSONArray("ticket");

				for (int i = 0; i < jsonarray.length(); i++) {
					listatickets.add(new ticket(jsonarray.getJSONObject(i)));
					ticketImprimir(listatickets.get(i).fecha, listatickets.get(i).cliente, listatickets.get(i).direccion,
							listatickets.get(i).carrier, listatickets.get(i).producto, listatickets.get(i).cel, listatickets.get(i).monto,
							listatickets.get(i).result, listatickets.get(i).auth, listatickets.get(i).infogeneral,id_transac);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Runs after the try, so the progress dialog closes and the activity finishes even
			// when parsing failed.
			dialogoImp.dismiss();//quitamos el dialogo
			(RecargasDetalleActivity.this).finish();
		}


	}

	/**
	 * One ticket record as the server sends it. Each of the 11 keys is required by getString.
	 */
	public class ticket {

		public String fecha = "";
		public String cliente = "";
		public String direccion = "";
		public String carrier ="";
		public String producto = "";
		public String cel = "";
		public String monto = "";
		public String result = "";
		public String auth = "";
		public String infogeneral ="";
		public String info = "";

		public ticket(JSONObject ticket) throws JSONException {
			this.fecha=ticket.getString("fecha");
			this.cliente=ticket.getString("cliente");
			this.direccion=ticket.getString("direccion");
			this.carrier=ticket.getString("carrier");
			this.producto=ticket.getString("producto");
			this.cel=ticket.getString("cel");
			this.monto=ticket.getString("monto");
			this.result=ticket.getString("result");
			this.auth=ticket.getString("auth");
			this.infogeneral=ticket.getString("infogeneral");
			this.info=ticket.getString("info");
		}
	}

	/**
	 * Prints the ticket as a run of text lines on the connected Bluetooth printer. Each
	 * printParameterSet call with an empty array comes before the group of lines that follows it.
	 * With no printer linked, it shows a toast and prints nothing.
	 */
	private void ticketImprimir(String fecha, String cliente, String direccion,String carrier, String producto, String cel,
								String monto, String result, String auth, String infogeneral, Integer transaction_id)
	{

		if(BluetoothPrintDriver.IsNoConnection()) {Toast.makeText(this, "No se detecto impresora enlazada a este dispositivo", Toast.LENGTH_SHORT).show();return;}
		BluetoothPrintDriver.Begin();

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("    Recarguita");

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(cliente.toUpperCase());

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(direccion.toUpperCase());

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("==========================================");

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("TIEMPO AIRE");

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(producto);

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(" $ "+monto + " pesos");
		// Prints the transaction id that was passed in, not a field of the ticket.
		BluetoothPrintDriver.printString("Transaccion: "+transaction_id.toString());
		BluetoothPrintDriver.printString("Fecha: "+fecha);

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("==========================================");

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(result);

		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("==========================================");
		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(carrier);
		BluetoothPrintDriver.printString("Monto: $"+monto);
		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("Referencia: "+cel);
		BluetoothPrintDriver.printString("Autorizacion: "+auth);
		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString(infogeneral);
		BluetoothPrintDriver.printString("==========================================");
		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("        ATENDIDO POR: ");
		// Prints the application's user id followed by a closing bracket.
		BluetoothPrintDriver.printString(""+((MyVariables) getApplication()).getID_usuario()+"]");


		BluetoothPrintDriver.printString("           Recarguita");
		BluetoothPrintDriver.printString("    !GRACIAS POR SU COMPRA!");
		BluetoothPrintDriver.printParameterSet(new byte[]{});
		BluetoothPrintDriver.printString("Encuentra la q, y sigue comprando cupones electronicos, recargas de tiempo aire y paga tus servicios.");
		BluetoothPrintDriver.printString("");
	}
	/**
	 * Returns false for null or empty input, otherwise the result of the platform's email pattern.
	 * MensajeAlertaMail and AsyncronoEnviarTicket both use it.
	 */
	public final boolean isValidEmail(CharSequence email) {
		if (TextUtils.isEmpty(email)) {return false;}
		else {return Patterns.EMAIL_ADDRESS.matcher(email).matches();}
	}

	// Libera el número para permitir un nuevo intento de recarga
	private boolean quitaDeMemoria(){
		// Clears every entry for numeroRecarga, not only the first, and skips empty slots.
		// Example: ["5512345678@…", null, "5512345678@…"] becomes three nulls. It returns false
		// only when an exception stops it; algo also calls it on a failed insurance, which clears
		// the same number's block.
		boolean regresa = false;
		try{
			String[] mem = ((MyVariables) getApplication()).getDiccionario();
			for(int i = 0; i<mem.length;i++) {
				if(mem[i] == null) continue;
				String[] separado = mem[i].split("@");
				if(separado[0].equals(numeroRecarga))
				{
					System.out.println("Quitar de arreglo"+i+": "+numeroRecarga);
					mem[i]=null;
				}
			}
			((MyVariables)getApplication()).setDiccionario(mem);
			regresa = true;
		}
		catch (Exception ex){}
		return regresa;
	}

	/**
	 * Non-cancelable notice used when the session is not active. Its button clears this task's
	 * activity stack (API 16 and later) and opens MainActivity.
	 */
	private void CerrarApp(String titulo, String mensaje){
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(RecargasDetalleActivity.this);
		builder.setCancelable(false);
		builder.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.alert)
				.setNeutralButton("Aceptar", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {finishAffinity();}
						Intent intent = new Intent(RecargasDetalleActivity.this, MainActivity.class);
						startActivity(intent);
					}
				})
				.create();
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Ticks every 2 seconds while algo polls. algo stops at 65 ticks, and since the first tick is
	 * at time 0, that comes about 128 seconds after the start.
	 */
	class Contador_seguro extends java.util.TimerTask
	{
		public void run()
		{
			segundos_seguro++;

		}
	}

	// Compra el seguro de $15 para el número recargado
	private String algo(){
		// Clears the previous insurance response so early returns leave temp_seguro null.
		temp_seguro = null;
		Timer tmr;
		TimerTask tbac;

		tmr = new Timer();
		Integer temporizador = 65;
		segundos_seguro=0;
		tbac = new Contador_seguro();
		tmr.schedule(tbac, 0, 2000);
		String request_id = comun.obtenerRequestID(username, password);

		// Returns the same strings as the recharge path. Only "EXITO" counts as a bought insurance
		// for comprarSeguro; every other string, connection messages included, is reported as a
		// failed insurance.
		if (request_id.equals("1")) {return "Favor de validar su conexion a internet (11)";}
		else if (request_id.equals("2")) {return "Favor de validar su conexion a internet (12)";}
		else if (request_id.equals("3")) {return "Favor de validar su conexion a internet (13)";}
		else if (request_id.equals("4")) {return "Favor de validar su conexion a internet (14)";}
		else if (request_id.equals("anyType{}")) {return "FRACASO";}
		else {
			// Sends the insurance as its own transaction for the same number, with a fixed SKU and
			// an amount of "15", under a new request id.
			String response = comun.llamarDoT(request_id, username, "287PQGUROS015A", numeroRecarga, "15");

			if (response.equals("3")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (15)";}
			else if (response.equals("4")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (16)";}
			else if (response.equals("5")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (17)";}
			else {
				temp_seguro = response.split(",",5);
				int cod_resp = Integer.parseInt(temp_seguro[1].toString());
				// Polls with checkTransaction_seguro every 1.5 seconds, leaving the recharge's
				// temp untouched, until the code is final or 65 ticks have passed.
				while (cod_resp == 2 || cod_resp == -1) {
					if(segundos_seguro  >= temporizador){tmr.cancel();return "TIMEOUT";}
					else {
						cod_resp = checkTransaction_seguro(request_id, username);
						try {Thread.sleep(1500);} catch (InterruptedException e) {e.printStackTrace();}
					}
				}

				String respuesta="";
				// The same folding as the recharge: codes above 3, except 1001, become 3. 0 or
				// 1001 gives EXITO, 1 gives PENDIENTE, 3 gives FRACASO.
				if (cod_resp>3 && !(cod_resp == 1001))
					cod_resp =3;

				if (cod_resp == 0)
					respuesta= "EXITO";
				else
				if (cod_resp == 1)
					respuesta="PENDIENTE";
				else
				if (cod_resp == 3) {
					quitaDeMemoria();
					respuesta = "FRACASO";
				}
				else
				if (cod_resp == 1001)
					respuesta = "EXITO";
				else
					respuesta = "err";

				tmr.cancel();
				return respuesta;
			}
		}



	}

	/**
	 * Buys the insurance as a separate task with its own progress message. It uses a 2-second tick
	 * and stops at 65 ticks, like algo.
	 */
	class asyncronoSeguro extends AsyncTask<String,String,String> {
		int segundos = 0;
		String transaction_id_seguro ="0";
		String rcode_description_seguro  = " ";
		String op_accountR_seguro  = "";
		String op_authorization_seguro  = "0";
		String mensaje_seguro ="";
		@Override
		protected void onPreExecute() {
			dialogo = new ProgressDialog(RecargasDetalleActivity.this);
			dialogo.setMessage("Procesando seguro...");
			dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}
		@Override
		protected String doInBackground(String... params) {
			temp = null;
			Timer tmr;
			segundos = 0;
			TimerTask tbac;
			tmr = new Timer();
			tbac = new RecargasDetalleActivity.asyncronoSeguro.Contador();
			tmr.schedule(tbac, 0, 2000);
			String request_id = comun.obtenerRequestID(username, password);
			if (request_id.equals("1")) {return "Favor de validar su conexion a internet (11)";}
			else if (request_id.equals("2")) {return "Favor de validar su conexion a internet (12)";}
			else if (request_id.equals("3")) {return "Favor de validar su conexion a internet (13)";}
			else if (request_id.equals("4")) {return "Favor de validar su conexion a internet (14)";}
			else if (request_id.equals("anyType{}")) {return "FRACASO";}
			else {
				String response = comun.llamarDoT(request_id, username, "287PQGUROS015A", numeroRecarga, "15");

				if (response.equals("3")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (15)";}
				else if (response.equals("4")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (16)";}
				else if (response.equals("5")) {return "Sin conexión a internet, Favor de validar su transacción en el portal (17)";}
				else {
					temp_seguro = response.split(",",5);
					int cod_resp = Integer.parseInt(temp[1].toString());
					while (cod_resp == 2 || cod_resp == -1) {
						if(segundos  >= 65){tmr.cancel();return "TIMEOUT";}
						else {
							cod_resp = checkTransaction(request_id, username);
							try {Thread.sleep(1500);} catch (InterruptedException e) {e.printStackTrace();}
						}
					}

					String respuesta="";
					if (cod_resp>3 && !(cod_resp == 1001))
						cod_resp =3;

					if (cod_resp == 0)
						respuesta= "EXITO";
					else
					if (cod_resp == 1)
						respuesta="PENDIENTE";
					else
					if (cod_resp == 3){
						quitaDeMemoria();
						respuesta = "FRACASO";
					}
					else
					if (cod_resp == 1001)
						respuesta = "EXITO";
					else
						respuesta = "err";

					tmr.cancel();
					return respuesta;
				}
			}
		}
		@Override
		protected void onPostExecute(final String result) {

			dialogo.dismiss();
			// For a final result it only stores the insurance fields from temp_seguro, with the
			// same fallbacks as the recharge; no result dialog is shown.
			if (result.equals("EXITO") || result.equals("FRACASO") || result.equals("PENDIENTE")) {

				try
				{
					transaction_id_seguro = temp_seguro[0].toString();
					rcode_description_seguro = temp_seguro[2].toString();
					op_accountR_seguro = temp_seguro[3].toString();
					op_authorization_seguro = temp_seguro[4].toString();

				} catch (Exception e) {
					transaction_id_seguro = "0";
					rcode_description_seguro = "Favor de volver a intentar la transacción";
					op_accountR_seguro = numeroRecarga;
					op_authorization_seguro = "000000";

				}
				if(op_authorization_seguro.contains("anyType{}"))
				{
					op_authorization_seguro = "000000";
				}
				else
				if(transaction_id_seguro.contains("anyType{}"))
				{
					transaction_id_seguro = "0";
				}
				else
				if(rcode_description_seguro.contains("anyType{}"))
				{
					rcode_description_seguro = "";
				}

			} else {
				// Timeouts, err, repeat blocks and connection messages get the same simple alerts
				// as the recharge tasks.
				if(result.equals("TIMEOUT")) {
					MensajeAlerta("ERROR", "Tiempo de espera agotado, validar estatus en reporte de transacciones.");
				}
				else if(result.equals("err")){
					MensajeAlerta("AVISO", "No se logró obtener respuesta, favor de validar reporte de transacciones.");
				}
				else if(result.equals("-100")){
					MensajeAlerta("AVISO", "Ya se realizó una transacción similar, Espere 5 minutos para volver a intentarlo.");
				}
				else {
					MensajeAlerta("AVISO", result);
				}
			}
		}
		class Contador extends java.util.TimerTask
		{
			public void run()
			{
				segundos++;
			}
		}
	}

	/**
	 * Sends a rating value to the server in the background. The callers pass 101 when the user
	 * chooses to rate and 100 when the user postpones.
	 */
	class asyncronoLlamarCalificar extends AsyncTask<String, String, String> {
		private final float calificacion;
		asyncronoLlamarCalificar(float calificacion)
		{
			this.calificacion=calificacion;
		}

		@Override
		protected void onPreExecute() {

		}

		protected String doInBackground(String... args) {
			String resultado;
			// Sends the rating with the current username and password.
			resultado = comun.llamarCalificado(username, password, calificacion);
			return resultado;
		}

		/**
		 * Stores the float as text, so 101 becomes "101.0". Once this has run, the rating prompt's
		 * check no longer matches and the prompt is not shown again.
		 */
		protected void onPostExecute(String respuesta) {
			((MyVariables) getApplication()).setValorado(String.valueOf(calificacion));
		}

	}

}
