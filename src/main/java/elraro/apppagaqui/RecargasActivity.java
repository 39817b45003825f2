/*
 * Shows the carrier picker for phone top-ups. On creation it fetches the product list from the web
 * service in a background task, keeps the products with service 0 or 1 as JSON text, and makes
 * visible the button of each carrier found. Each carrier button either opens a purchase screen,
 * handing it the login values and that JSON, or, when the "recarga" extra is not "true", returns
 * the carrier text to the caller and closes. When the service answers code 100 and credentials are
 * saved, the task logs in again and restarts itself with the new token. Login values live in the
 * application object, which the instance-state methods save and restore across recreation.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecargasActivity extends AppCompatActivity {
	/**
	 * The running product load. It is replaced on each retry and on restore, and cancelled in
	 * onDestroy.
	 */
	AsyncChargeSKU asyncSKU;
	/**
	 * Created by the task's onPreExecute and kept here so that onDestroy can dismiss it if the
	 * activity goes away mid-load.
	 */
	private ProgressDialog dialogo;
	/**
	 * Login values from the launching intent's extras. They are only forwarded to child screens;
	 * the load itself uses the values held in the application object.
	 */
	String username= "";
    String password= "";
    /**
     * True unless the "recarga" extra says otherwise. It chooses between launching a purchase
     * screen and returning a carrier as the picker result.
     */
    Boolean recarga= true;
    /**
     * Product JSON handed to every child screen. It is empty until the load finishes; then
     * cargaSKU_jsonNew rewrites it as {"skulist":[...]} holding only items with service 0 or 1.
     */
    String jsonProducts = "";
    comunWS comun = new comunWS();
	/**
	 * Request code used for every startActivityForResult here. Because all children share it,
	 * onActivityResult checks only the result code.
	 */
	Integer STATIC_INTEGER_VALUE = 0;
	/**
	 * Web service client that the task calls for GetOperation and, after code 100, for GetLicence.
	 */
	Cws webService = new Cws();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate. Any exception here, such as null extras or a
		// missing "recarga" key, is swallowed. Fields already assigned keep their values and the
		// rest keep their defaults, so recarga stays true in that case.
		Bundle extras = getIntent().getExtras();
		try {
			username = extras.getString("username");
			password = extras.getString("password");
			if(extras.getString("recarga").toString().equals("true"))
			{
				recarga= true;
			}
			else
			{
				// Boolean.valueOf ignores case, so "TRUE" still gives true. Any other text, for
				// example "false" or "no", gives false.
				recarga= Boolean.valueOf(extras.getString("recarga"));
			}

		} catch (Exception e) {}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recargas);
		ImageView btnBack =findViewById(R.id.thumbnail_view);
		// A tap on the back image gives the caller result code 104 rather than RESULT_OK, in both
		// modes.
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				setResult(104);
				onBackPressed();

			}
		});

		Log.d("GetOperation","asyncSKU usuario: "+ ((MyVariables)this.getApplication()).getUsuario() + " IMEI: "+ ((MyVariables)this.getApplication()).getIMEI() );

		// Only a fresh start loads here. After recreation, onRestoreInstanceState starts the load
		// instead, so each creation path runs one load.
		if (savedInstanceState == null ) {
			// The task takes user, IMEI and token from the application object, not from the intent
			// extras.
			asyncSKU = new AsyncChargeSKU(((MyVariables) this.getApplication()).getUsuario(), ((MyVariables) this.getApplication()).getIMEI(), ((MyVariables) this.getApplication()).getTocken());
			asyncSKU.execute();
		}
	}
	@Override
	protected void onSaveInstanceState( Bundle outstate) {
		super.onSaveInstanceState(outstate);
		Log.d("GetOperation","onSaveInstanceState  usuario: "+ ((MyVariables)this.getApplication()).getUsuario() +" IMEI: "+ ((MyVariables)this.getApplication()).getIMEI() );

		// Copies the application object's login values into the bundle, so that
		// onRestoreInstanceState can put them back into the application object after recreation.
		outstate.putString("usuario", ((MyVariables)this.getApplication()).getUsuario() );
		outstate.putString("password", ((MyVariables)this.getApplication()).getPassword() );
		outstate.putString("IMEI", ((MyVariables)this.getApplication()).getIMEI() );
		outstate.putString("Token", ((MyVariables)this.getApplication()).getTocken() );
	}
	//metodo que actualiza valores despues de una rotacion
	@Override
	protected void onRestoreInstanceState( Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Log.d("GetOperation","onRestoreInstanceState usuario: "+ savedInstanceState.getString("usuario") + "IMEI: "+ savedInstanceState.getString("IMEI"));

		((MyVariables)this.getApplication()).setUsuario( savedInstanceState.getString("usuario") );
		((MyVariables)this.getApplication()).setIMEI(savedInstanceState.getString("IMEI"));
		((MyVariables)this.getApplication()).setTocken(savedInstanceState.getString("Token"));
		((MyVariables)this.getApplication()).setPassword(savedInstanceState.getString("password"));

		// The new instance starts with empty jsonProducts, and the old task was cancelled in the
		// old instance's onDestroy. The load therefore runs again with the restored values.
		asyncSKU = new AsyncChargeSKU(((MyVariables) this.getApplication()).getUsuario(), ((MyVariables)this.getApplication()).getIMEI(), ((MyVariables)this.getApplication()).getTocken());
		asyncSKU.execute();

	}

	@Override
	protected void onDestroy() {
		// cancel(true) interrupts the background call and makes AsyncTask skip onPostExecute, so
		// no alert or retry runs against a destroyed activity. The dialog is dismissed so that its
		// window does not outlive the activity.
		if (asyncSKU != null) asyncSKU.cancel(true);
		if (dialogo != null) dialogo.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.recargas, menu);
		return true;
	}

	/**
	 * Telcel always opens its own screen, even in picker mode. recarga is passed on as "true" or
	 * "false" text, the same form this screen reads, and a RESULT_OK coming back is relayed by
	 * onActivityResult.
	 */
	public void onClickTelcel (View v)
    {
        Intent intentRecargas = new Intent(this, RecargasTelcel.class);
        intentRecargas.putExtra("username",username);
        intentRecargas.putExtra("password",password);
        intentRecargas.putExtra("recarga", recarga.toString());
        intentRecargas.putExtra("jsonProducts", jsonProducts);
		startActivityForResult(intentRecargas, STATIC_INTEGER_VALUE);
    }

    /**
     * Works the same as onClickTelcel, but for the Bigcel screen.
     */
    public void onClickBigcel (View v)
    {
        Intent intentRecargas = new Intent(this, RecargasBigcel.class);
        intentRecargas.putExtra("username",username);
        intentRecargas.putExtra("password",password);
        intentRecargas.putExtra("recarga", recarga.toString());
        intentRecargas.putExtra("jsonProducts", jsonProducts);
		startActivityForResult(intentRecargas, STATIC_INTEGER_VALUE);
    }

    public void onClick_miMovil(View v)
    {
    	// With recarga true, the tap opens the purchase screen for this carrier. With false, this
    	// screen acts as a picker: it returns the carrier text as the Uri data with RESULT_OK
    	// and closes.
    	if (recarga)
    	{
			Intent intentRecargas = new Intent(this, RecargasMiMovil.class);
			intentRecargas.putExtra("username", username);
			intentRecargas.putExtra("password", password);
			intentRecargas.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentRecargas, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("MI MOVIL");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    /**
     * Most carriers share RecargasDetalleActivity, which learns the carrier from the "carrier"
     * extra. Here that text is "MOVISTAR", the same text returned in picker mode.
     */
    public void onClickMovi (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "MOVISTAR");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("MOVISTAR");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickATT (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "IUSA_UNEFON_ATT");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("IUSA_UNEFON_ATT");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    /**
     * The "carrier" extra sent here, "FLASH MOBILE", differs from the picker result "FLASHMOBILE",
     * so the two paths hand out different spellings.
     */
    public void onClickFlashMobile (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "FLASH MOBILE");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("FLASHMOBILE");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    /**
     * Launch mode sends "UNEFON" as the carrier, while picker mode returns "IUSA_UNEFON_ATT2".
     * That also differs from the "IUSA_UNEFON_ATT" returned by onClickATT.
     */
    public void onClickUnefon (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "UNEFON");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("IUSA_UNEFON_ATT2");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    public void onClickALO (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "ALO");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("ALO");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickVirgin(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "VIRGIN");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("VIRGIN");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickMAZT(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "MAZTIEMPO");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("MAZTIEMPO");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickCierto(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "CIERTO");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("CIERTO");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickWEEX (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "WEEX");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("WEEX");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickTwenti (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "TUENTI");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("TUENTI");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }

    public void onClickSimpati (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "SIMPATI");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("SIMPATI");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    
    public void onClickOUI (View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "OUI");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("OUI");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    }
    
    /**
     * Axios has a dedicated screen, but the "carrier" extra is still sent as "AXIOS".
     */
    public void onclick_axiosMobile(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasAxios.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "AXIOS");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("AXIOS");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    	
    }
    
    public void onclick_rincel(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "RINCEL");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("RINCEL");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    	
    }
    
    public void onclick_newww(View v)
    {
    	if (recarga)
    	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "NEWWW");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
    	else
    	{
    		Uri myUri = Uri.parse("NEWWW");
    		Intent returnIntent = new Intent();
    		returnIntent.setData(myUri);
    		setResult(RESULT_OK, returnIntent);
    		finish();
    	}
    	
    }

	/**
	 * Vasanta has no picker branch here. Like onClickTelcel, it always opens its screen and
	 * forwards recarga as text.
	 */
	public void onclick_vasanta(View v)
	{

		Intent intentDeco = new Intent(this, RecargasVasanta.class);
		intentDeco.putExtra("username", username);
		intentDeco.putExtra("password", password);
		intentDeco.putExtra("recarga", recarga.toString());
		intentDeco.putExtra("jsonProducts", jsonProducts);
		startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);

	}

    /**
     * No picker branch: the detail screen opens even when recarga is false. A RESULT_OK from it is
     * then relayed by onActivityResult.
     */
    public void onclick_telmovil(View v)
    {
		Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
		intentDeco.putExtra("username", username);
		intentDeco.putExtra("password", password);
		intentDeco.putExtra("carrier", "TELMOVIL");
		intentDeco.putExtra("jsonProducts", jsonProducts);
		startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);

    }

	/**
	 * Like onclick_telmovil, this always launches the detail screen, here with carrier "MOBIG".
	 */
	public void onclick_MoBig(View v)
	{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "MOBIG");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);

	}

	/**
	 * Always launches with carrier "BENELEIT", whatever recarga holds.
	 */
	public void onclick_beneleit(View v)
	{

		Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
		intentDeco.putExtra("username", username);
		intentDeco.putExtra("password", password);
		intentDeco.putExtra("carrier", "BENELEIT");
		intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);

	}


	/**
	 * Jr Movil uses its own screen, which receives no "carrier" or "recarga" extra. Picker mode
	 * returns "JRMOVIL".
	 */
	public void onclick_Jr_Movil(View v)
	{
		if (recarga) {
			Intent intentDeco = new Intent(this, RecargasJrMovil.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else {
			Uri myUri = Uri.parse("JRMOVIL");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * Always launches with carrier "COMPARTFON", with no picker branch.
	 */
	public void onclick_COMPARTFON(View v)
	{
		Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
		intentDeco.putExtra("username", username);
		intentDeco.putExtra("password", password);
		intentDeco.putExtra("carrier", "COMPARTFON");
		intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
	}


	/**
	 * In picker mode (recarga false), the child screen's answer is passed straight up as this
	 * screen's result. Only a child result of RESULT_OK is passed up, together with the intent
	 * that came back.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
			super.onActivityResult(requestCode, resultCode, intent);
			// requestCode is not checked, since every launch uses STATIC_INTEGER_VALUE. In
			// recharge mode every result, RESULT_OK included, leaves this screen open, so the user
			// comes back to the carrier list.
			if(!recarga && resultCode == RESULT_OK)
			{
				setResult(RESULT_OK, intent);
				finish();
				onBackPressed();
			}
	}

	public void onClick_gugacom(View v)
	{

		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "GUGACOM");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("GUGACOM");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	public void onClickWimo (View v)
	{

		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "WIMO");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("WIMO");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}

	}

	public void onClick_freedompop(View v)
	{
		if (recarga) {
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "FREEDOMPOP");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("FREEDOMPOP");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}

	}

	/**
	 * Another way to show carrier buttons. It reads the distinct carriers of service-0 rows from
	 * the local productos table and passes each one to ocultarCarrier. Errors in the query or loop
	 * are logged and end the loop, including a null carrier value. Failures opening the database
	 * are caught by the outer try.
	 */
	private void carriersActivos()
	{
		try {

			SQL conn = new SQL(this);
			SQLiteDatabase db = conn.getWritableDatabase();
			if (db != null) {

				String sql = "select distinct carrier from productos where service = 0";
				Log.i("carriersActivos", "sql: " + sql );

				// Declared outside the inner try so that finally can close it even when rawQuery
				// or the loop throws.
				Cursor c = null;
				try {

					c = db.rawQuery(sql, null);
					if (c.moveToFirst()) {
						do {
							Log.i("DEBUG***", c.getString(0));
							ocultarCarrier(c.getString(0));

						} while (c.moveToNext());
					}
				} catch (Exception e) {

					Log.i("carriersActivos", String.valueOf(e.getMessage()));

				} finally {

					Log.i("carriersActivos", "finally");
					if (c != null) c.close();
				}
				Log.i("carriersActivos", "Final");

			}


		}
		catch (Exception ex){
			Log.i("carriersActivos","Exception: "+ ex.getMessage() );

		}

	}

	/**
	 * Runs the same query and steps as carriersActivos and logs under the same tags.
	 */
	private void carriersActivosNew()
	{
		try {

			SQL conn = new SQL(this);
			SQLiteDatabase db = conn.getWritableDatabase();
			if (db != null) {

				String sql = "select distinct carrier from productos where service = 0";
				Log.i("carriersActivos", "sql: " + sql );

				Cursor c = null;
				try {

					c = db.rawQuery(sql, null);
					if (c.moveToFirst()) {
						do {
							Log.i("DEBUG***", c.getString(0));
							ocultarCarrier(c.getString(0));

						} while (c.moveToNext());
					}
				} catch (Exception e) {

					Log.i("carriersActivos", String.valueOf(e.getMessage()));

				} finally {

					Log.i("carriersActivos", "finally");
					if (c != null) c.close();
				}
				Log.i("carriersActivos", "Final");

			}


		}
		catch (Exception ex){
			Log.i("carriersActivos","Exception: "+ ex.getMessage() );

		}

	}

	/**
	 * Despite its name, this makes a carrier's button visible. The text is matched exactly, case
	 * included, and several spellings share one button; for example "VALOR_TELECOM", "VALOR
	 * TELECOM" and "VALOR-TELECOM" all show imgBtnvTelecom. Repeated calls set the same state, so
	 * duplicate carriers cause no harm. It touches views, so it must run on the UI thread.
	 */
	private void ocultarCarrier(String carrier)
	{
		View btn;
		// The Unefon button is made visible on every call, whatever carrier is passed, so any
		// single product makes it show.
		findViewById(R.id.imgBtnUnefon).setVisibility(View.VISIBLE);

		// A switch on a String throws NullPointerException for null, so callers must pass a
		// non-null carrier.
		switch (carrier) {

			case "TELCEL":
				btn = findViewById(R.id.imgBtnTelcel);
				btn.setVisibility(View.VISIBLE);
				break;
			case "MOVISTAR":
				btn = findViewById(R.id.imgBtnMovistar);
				btn.setVisibility(View.VISIBLE);
				break;
			case "IUSA_UNEFON_ATT":
				btn = findViewById(R.id.imgBtnIusa);
				btn.setVisibility(View.VISIBLE);
				break;
			case "VALOR_TELECOM":
			case "VALOR TELECOM":
			case "VALOR-TELECOM":
				btn = findViewById(R.id.imgBtnvTelecom);
				btn.setVisibility(View.VISIBLE);
				break;
			case "YOBI":
				btn = findViewById(R.id.imgBtnYobi);
				btn.setVisibility(View.VISIBLE);
				break;
			case "NEWWW":
			case "WNEWWW":
				btn = findViewById(R.id.imgBtnNewww);
				btn.setVisibility(View.VISIBLE);
				break;
			case "RINCEL":
				btn = findViewById(R.id.imgBtnRincel);
				btn.setVisibility(View.VISIBLE);
				break;
			case "FREEDOMPOP":
				btn = findViewById(R.id.imgBtnFreedompop);
				btn.setVisibility(View.VISIBLE);
				break;
			case "WIMOTELECOM":
				btn = findViewById(R.id.imgBtnWimo);
				btn.setVisibility(View.VISIBLE);
				break;
			case "BIGCEL":
				btn = findViewById(R.id.imgBtbBigcel);
				btn.setVisibility(View.VISIBLE);
				break;
			case "BAIT":
				btn = findViewById(R.id.imgBtnBait);
				btn.setVisibility(View.VISIBLE);
				break;
			case "BENELEIT":
				btn = findViewById(R.id.imgBtnBeneleit);
				btn.setVisibility(View.VISIBLE);
				break;
			case "CIERTO":
				btn = findViewById(R.id.imgBtnCierto);
				btn.setVisibility(View.VISIBLE);
				break;
			case "WEEX":
				btn = findViewById(R.id.imgBtnWeex);
				btn.setVisibility(View.VISIBLE);
				break;
			case "SORIANAMOVIL":
			case "SORIANA MOVIL":
				btn = findViewById(R.id.imgBtnSoriana);
				btn.setVisibility(View.VISIBLE);
				break;
			case "CONTIGO_MOBILE":
			case "CONTIGO MOBILE":
				btn = findViewById(R.id.imgBtnContigoMobile);
				btn.setVisibility(View.VISIBLE);
				break;
			case "TELMOVIL":
				btn = findViewById(R.id.imgBtnTelmovil);
				btn.setVisibility(View.VISIBLE);
				break;
			case "OUI":
				btn = findViewById(R.id.imgBtnOui);
				btn.setVisibility(View.VISIBLE);
				break;
			case "SIMPATI":
				btn = findViewById(R.id.imgBtnSimpati);
				btn.setVisibility(View.VISIBLE);
				break;
			case "FLASHMOBILE":
				btn = findViewById(R.id.imgBtnFlashMobile);
				btn.setVisibility(View.VISIBLE);
				break;
			case "JRMOVIL":
				btn = findViewById(R.id.imgBtnJrMovil);
				btn.setVisibility(View.VISIBLE);
				break;
			case "AXIOS":
			case "AXIOS MOBILE":
				btn = findViewById(R.id.imgBtnaxiosMobile);
				btn.setVisibility(View.VISIBLE);
				break;
			case "COMPARTFON":
				btn = findViewById(R.id.imgBtnCompartFon);
				btn.setVisibility(View.VISIBLE);
				break;
			case "MOBIG":
				btn = findViewById(R.id.imgBtnMoBig);
				btn.setVisibility(View.VISIBLE);
				break;
			case "VIRGIN":
				btn = findViewById(R.id.imgbtnVirgin);
				btn.setVisibility(View.VISIBLE);
				break;
			case "PILLOFON":
			case "PILLO FON":
				btn = findViewById(R.id.imgBtnPillofon);
				btn.setVisibility(View.VISIBLE);
				break;
			case "MI_MOVIL":
			case "MI MOVIL":
				btn = findViewById(R.id.imgBtnMiMovil);
				btn.setVisibility(View.VISIBLE);
				break;
			case "MAZTIEMPO":
				btn = findViewById(R.id.imgBtbMaztiempo);
				btn.setVisibility(View.VISIBLE);
				break;
			case "DIRI":
				btn = findViewById(R.id.imgBtnDiri);
				btn.setVisibility(View.VISIBLE);
				break;
			case "GIIT":
				btn = findViewById(R.id.imgBtnGiit);
				btn.setVisibility(View.VISIBLE);
				break;
			case "ABIB":
				btn = findViewById(R.id.imgBtnABIB);
				btn.setVisibility(View.VISIBLE);
				break;
			case "VASANTA":
				btn = findViewById(R.id.imgBtnVasanta);
				btn.setVisibility(View.VISIBLE);
				break;
			case "GUGACOM":
				btn = findViewById(R.id.imgBtnGugacom);
				btn.setVisibility(View.VISIBLE);
				break;
			// Carriers with no case, such as "TUENTI" or "ALO", land here. They are only logged,
			// and no button changes.
			default:
				Log.i("ocultarCarrier", carrier);
				break;
		}


	}

	/**
	 * Launches the detail screen with "PILLOFON", one of the two spellings ocultarCarrier accepts
	 * alongside "PILLO FON".
	 */
	public void onclicl_pillofon(View v)
	{
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "PILLOFON");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("PILLOFON");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	public void onClick_diri(View v)
	{
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "DIRI");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("DIRI");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * Sends and returns "SORIANA", while ocultarCarrier matches only "SORIANAMOVIL" or "SORIANA
	 * MOVIL" for its Soriana button.
	 */
	public void onclick_soriana(View v)
	{
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "SORIANA");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("SORIANA");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * Bait has a dedicated screen that is still given carrier "BAIT". Picker mode returns the same
	 * text.
	 */
	public void onClick_bait(View v)
	{
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasBait.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "BAIT");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else {
			Uri myUri = Uri.parse("BAIT");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * The carrier text "CONTIGO MOBILE" contains a space. It is one of the two spellings
	 * ocultarCarrier accepts for this carrier.
	 */
	public void onClickContigoMobile(View v)
	{
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "CONTIGO MOBILE");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else {
			Uri myUri = Uri.parse("CONTIGO MOBILE");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * Valor Telecom opens its own screen with carrier "VTELECOM", a spelling that is not among the
	 * three ocultarCarrier matches.
	 */
	public void onClickTelecom(View v)
	{
		if (recarga)
		{
			Intent intentTelecom = new Intent(this, RecargasVTelecom.class);
			intentTelecom.putExtra("username", username);
			intentTelecom.putExtra("password", password);
			intentTelecom.putExtra("carrier", "VTELECOM");
			intentTelecom.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentTelecom, STATIC_INTEGER_VALUE);
		}
		else
		{
			Uri myUri = Uri.parse("VTELECOM");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}

	}

    public void onclick_ABIB(View v)
    {
		if (recarga)
		{
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "ABIB");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		}
		else {
			Uri myUri = Uri.parse("ABIB");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
    }

    public void onclick_YOBI(View v)
    {
        if (recarga) {
            Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
            intentDeco.putExtra("username", username);
            intentDeco.putExtra("password", password);
            intentDeco.putExtra("carrier", "YOBI");
            intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
        } else
        {
            Uri myUri = Uri.parse("YOBI");
            Intent returnIntent = new Intent();
            returnIntent.setData(myUri);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

	public void onclick_Giit(View v)
	{
		if (recarga) {
			Intent intentDeco = new Intent(this, RecargasDetalleActivity.class);
			intentDeco.putExtra("username", username);
			intentDeco.putExtra("password", password);
			intentDeco.putExtra("carrier", "GIIT");
			intentDeco.putExtra("jsonProducts", jsonProducts);
			startActivityForResult(intentDeco, STATIC_INTEGER_VALUE);
		} else
		{
			Uri myUri = Uri.parse("GIIT");
			Intent returnIntent = new Intent();
			returnIntent.setData(myUri);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}


	/**
	 * Loads the product list off the UI thread. As a non-static inner class it writes the
	 * activity's dialogo, jsonProducts and asyncSKU fields and reaches its views. doInBackground
	 * returns a two-item array, a status code text and a message, which onPostExecute acts on.
	 */
	class AsyncChargeSKU extends AsyncTask<String, String, String[]> {

		private final String usuario;
		private final String IMEI;
		private final String token;

		/**
		 * Login values are fixed when the task is built, so picking up a refreshed token needs a
		 * new task.
		 */
		AsyncChargeSKU( final String usuario, final String IMEI, final String token )
		{
			this.usuario = usuario;
			this.IMEI = IMEI;
			this.token = token;
		}

		@Override
		protected void onPreExecute() {
			dialogo = new ProgressDialog(RecargasActivity.this);
			dialogo.setMessage("Cargando productos");
			dialogo.setIndeterminate(false);
			// The dialog cannot be cancelled, so no carrier can be tapped until onPostExecute
			// dismisses it.
			dialogo.setCancelable(false);
			dialogo.show();
		}

		@Override
		protected String[] doInBackground(String... params) {
			// Status codes: "0" means success with product JSON, "-1" means the token was
			// refreshed and the load should run again, "-2" means the session is over or any
			// exception occurred, "-3" means automatic login failed, and "-4" means any other
			// service error.
			String[] retorno = new String[2];
			try {
				Cws.GetOperationResponse objJSon = new Cws.GetOperationResponse();
				// Calls GetOperation with the captured login values and fixed arguments, including
				// 21. The returned rcode chooses the branch below.
				objJSon = webService.GetOperation(usuario, IMEI, token, "", "", "", 21, "");

				if( objJSon.rcode == 0)
				{
					String mensaje = objJSon.mensaje;

					retorno[0] ="0";
					retorno[1]= mensaje;
					// Written from the background thread. cargaSKU_jsonNew overwrites it on the UI
					// thread once the result arrives.
					jsonProducts = mensaje;

					}
				 else
				{
					// Code 100 is handled as an ended session. When chk is "1", the credentials
					// saved in the application object are used to log in again through GetLicence.
					if (objJSon.rcode == 100)
					{
						if( ((MyVariables)getApplication()).getChk().equals("1") ) {

							String aplicacion = ((MyVariables) getApplication()).getUsuario() ;

							String password = ((MyVariables) getApplication()).getPassword() ;
							String imeiLogin = ((MyVariables) getApplication()).getIMEI();
							String descripcionTelefono = ((MyVariables) getApplication()).getDescripcionTelefono()  ;
							String deviceID = ((MyVariables) getApplication()).getDeviceID() ;
							Cws.GetLicenceResponse respuesta2 = new Cws.GetLicenceResponse();
							respuesta2 = webService.GetLicence(aplicacion, password, imeiLogin, 10, descripcionTelefono, 0, deviceID);

							Log.i("acceso","rCode: " + respuesta2.rcode + " Mensaje: " +respuesta2.mensaje);

							// On success only the token is stored; user and IMEI stay the same.
							// The code "-1" then tells onPostExecute to start a new task.
							if (respuesta2.rcode == 0)
							{
								((MyVariables) getApplication()).setTocken(respuesta2.token);

								// RECARGO ID Y TOKEN SE MANDA PARAMETRO PARA QUE EL ASYNCTASK VUELVA A INTENTARLO
								retorno[0] = "-1";
								retorno[1] = "Volver a intentar la carga de sku";

							}
							else {

								retorno[0] = "-3";
								retorno[1] = "No se logró hacer login automaticamente";

							}
						}
						else
						{
							// Without saved credentials no new login is tried, and the message
							// asks the user to save their credentials when logging in.
							retorno[0] = "-2";
							retorno[1] = "Tú sesión ha finalizado por inactividad.  \n\nPara mantener siempre tú sesión activa es necesario guardar tus credenciales al iniciar sesión.";

						}
					}
					else
					{
						retorno[0] ="-4";
						retorno[1]= "No se logró obtener lista de productos, volver a intentar.";
					}
				}
			} catch (Exception e) {
				// Any exception, whether from the service calls or from the application object,
				// ends here and reuses code "-2".
				retorno[0] ="-2";
				retorno[1]= "Volver a intentar";
			}
			return retorno;
		}

		@Override
		protected void onPostExecute(String result[]) {
			// onPostExecute runs on the UI thread, so cargaSKU_jsonNew can change views through
			// ocultarCarrier.
			dialogo.dismiss();

			AlertDialog.Builder builder = new AlertDialog.Builder(RecargasActivity.this);
			builder.setCancelable(false);

			if (result[0].equals("0")) {
				try {
 					// A false return, caused by a bad item or a missing "skulist", shows an alert
 					// that leads back to MainActivity. A JSONException from text that cannot be
 					// parsed is only printed.
 					if (!cargaSKU_jsonNew(result[1]))
 						MensajeAlerta("Aviso", "No se logró obtener lista de productos, volver a intentar.");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (result[0].equals("-1") ) {
				// Retry: a new task is built with the token just stored by doInBackground, because
				// an AsyncTask can be executed only once.
				asyncSKU = new AsyncChargeSKU(((MyVariables) getApplication()).getUsuario(), ((MyVariables) getApplication()).getIMEI(), ((MyVariables) getApplication()).getTocken());
				asyncSKU.execute();
			}
			else
			{
				// Codes "-2", "-3" and "-4" show their message text, and the alert's button then
				// leads back to MainActivity.
				MensajeAlerta("Aviso", result[1].toString());
			}


		}


		/**
		 * Empties the local productos table through its own database connection, then closes it.
		 * Errors are printed and logged, not thrown.
		 */
		public void eliminarProductos() {
			try {

				SQL conn = new SQL(RecargasActivity.this);
				SQLiteDatabase db = conn.getWritableDatabase();
				if (db != null) {

					db.execSQL("delete from productos");
					db.close();
				}
			}
			catch (Exception ex){System.out.print(ex.getMessage());
				Log.i("accesoEP", "Error: " + ex.getMessage());
			}
		}

		/**
		 * Stores every "skulist" item in productos inside one transaction, using the item's index
		 * as id. Any exception in the loop, including a null array when "skulist" is absent,
		 * returns false and rolls back, because setTransactionSuccessful is skipped. finally still
		 * ends the transaction and closes the database. Text that cannot be parsed throws
		 * JSONException before the database is opened.
		 */
		public boolean cargaSKU_json(String jsonSKU) throws JSONException {


			List<SKU_> proceso_SKU = new ArrayList<SKU_>();
			String valJsonSKU = String.valueOf(jsonSKU);
			JSONArray json_skulist = new JSONObject(valJsonSKU).optJSONArray("skulist");

			SQL conn = new SQL(RecargasActivity.this);
			SQLiteDatabase db = conn.getWritableDatabase();
			db.beginTransaction();

			try {
				for (int i = 0; i < json_skulist.length(); i++) {

					proceso_SKU.add(new SKU_(json_skulist.getJSONObject(i)));

					json_skulist.getJSONObject(i);

					// Indexing with i works because exactly one item is added to proceso_SKU per
					// iteration.
					cargarProductos(i, proceso_SKU.get(i).name, proceso_SKU.get(i).sku, proceso_SKU.get(i).monto, proceso_SKU.get(i).service,
							proceso_SKU.get(i).montos, proceso_SKU.get(i).prioridadMonto, proceso_SKU.get(i).leyenda, proceso_SKU.get(i).accountRegex, proceso_SKU.get(i).comision,
							proceso_SKU.get(i).carrier, proceso_SKU.get(i).producto, proceso_SKU.get(i).info, proceso_SKU.get(i).urlRecibo, db);

				}
				db.setTransactionSuccessful();
			}
			catch(Exception ex)
			{
				Log.i("accesoCSKUJS", "Error: "+ ex.getMessage());
				return false;
			}
			finally{
				db.endTransaction();
				db.close();
			}

			return true;
		}

		public boolean cargaSKU_jsonNew(String jsonSKU) throws JSONException {

			// jsonProducts is reset before parsing, so after a failure it holds only the prefix
			// built so far, for example {"skulist":[ when the text cannot be parsed.
			jsonProducts = "{\"skulist\":[";
			List<SKU_> proceso_SKU = new ArrayList<SKU_>();
			String valJsonSKU = String.valueOf(jsonSKU);
			// optJSONArray gives null when "skulist" is absent. length() on that null then throws
			// inside the try, and the method returns false.
			JSONArray json_skulist = new JSONObject(valJsonSKU).optJSONArray("skulist");

			int j = 0;
			try {
				for (int i = 0; i < json_skulist.length(); i++) {

					proceso_SKU.add(new SKU_(json_skulist.getJSONObject(i)));

					json_skulist.getJSONObject(i);

					// Items whose service is 0 or 1 are copied and shown. Any other service value
					// is skipped but still counted by j, so the trailing-comma check below still
					// fires on the last item.
					if ((proceso_SKU.get(j).service == 0))
					{
						// The concatenation uses JSONObject.toString, which gives the whole item,
						// all its keys included, as compact JSON.
						jsonProducts = jsonProducts + json_skulist.getJSONObject(i) + ",";
						Log.i("ocultarCarrier1", proceso_SKU.get(j).carrier);
						ocultarCarrier(proceso_SKU.get(j).carrier);
					}
					else
					{
						if ((proceso_SKU.get(j).service == 1))
						{
							jsonProducts= jsonProducts +json_skulist.getJSONObject(i)+",";
							Log.i("ocultarCarrier1",proceso_SKU.get(j).carrier);
							ocultarCarrier(proceso_SKU.get(j).carrier);
						}
					}
					// j counts every product read, so it always equals i + 1 here. When it reaches
					// the array length, a trailing comma is removed. For two kept products the
					// text goes from {"skulist":[{a},{b}, to {"skulist":[{a},{b} and then gets ]}
					// appended.
					j++;
					// drop the trailing comma after the last item
					if (json_skulist.length() == j && jsonProducts.endsWith(","))
					{
						jsonProducts = jsonProducts.substring(0,jsonProducts.length() - 1);
					}
				}
				// Closes the array. If no item was kept, the result is {"skulist":[]}.
				jsonProducts=jsonProducts+"]}";
				return true;
			}
			catch(Exception ex)
			{
				Log.i("accesoCSKUJS", "Error: "+ ex.getMessage());
				return false;
			}


		}

		/**
		 * One product item. Every key is required: getString and getInt throw JSONException for a
		 * missing key, which makes the calling load method return false. getInt also accepts
		 * numeric text such as "5".
		 */
		public class SKU_{
			public String name = "";
			public String sku = "";
			public int    monto = 0;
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

			//Constructor de la clase
			public SKU_ (JSONObject jsonObn) throws JSONException
			{
				name     = jsonObn.getString("name");
				sku      = jsonObn.getString("sku");
				monto    = jsonObn.getInt("monto");
				service  = jsonObn.getInt("service");
				montos   = jsonObn.getString("montos");
				prioridadMonto   = jsonObn.getString("prioridadMonto");
				leyenda  = jsonObn.getString("leyenda");
				accountRegex= jsonObn.getString("accountRegex");
				comision = jsonObn.getString("comision");
				carrier  = jsonObn.getString("carrier");
				producto = jsonObn.getString("producto");
				info 	 = jsonObn.getString("info");
				urlRecibo = jsonObn.getString("urlRecibo");

			}
		}
		/**
		 * Builds one productos row from the fields and inserts it through the caller's open
		 * database and transaction. SQLiteDatabase.insert returns -1 on an SQL error instead of
		 * throwing, so a failed row stops neither the loop nor the commit.
		 */
		public void cargarProductos(int id, String name, String sku, int monto, int service, String montos, String prioridaMonto,
									String leyenda, String accountRegex, String comision, String carrier, String producto, String info,
									String urlRecibo, SQLiteDatabase db )
		{
			ContentValues datos;

				datos = new ContentValues();
				datos.put("id", id);
				datos.put("name",name );
				datos.put("sku",sku );
				datos.put("monto",monto );
				datos.put("service",service );
				datos.put("montos",montos );
				datos.put("prioridadMonto",prioridaMonto );
				datos.put("leyenda",leyenda );
				datos.put("accountRegex",accountRegex );
				datos.put("comision",comision );
				datos.put("carrier",carrier );
				datos.put("producto",producto );
				datos.put("info",info );
				datos.put("urlRecibo", urlRecibo);

				db.insert("productos", null, datos);
		}

		/**
		 * Shows an alert whose only button, "Aceptar", dismisses it and starts MainActivity with
		 * FLAG_ACTIVITY_CLEAR_TOP. If a MainActivity is already in the task, the activities above
		 * it are finished, this screen included.
		 */
		public void MensajeAlerta(String titulo, String mensaje) {
			AlertDialog.Builder builder = new AlertDialog.Builder(RecargasActivity.this);
			builder
					.setMessage(mensaje)
					.setTitle(titulo)
					.setIcon(R.drawable.alert)

					.setNeutralButton("Aceptar",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();

									Intent mainIntent = new Intent(RecargasActivity.this, MainActivity.class);
									mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									RecargasActivity.this.startActivity(mainIntent);
								}
							}).create();
			builder.show();
		}



	}


}
