/*
 * Serves as a menu screen that forwards the received username and password to other screens,
 * connects a Bluetooth printer, shows a QR onboarding carousel and fetches a one-day report. A
 * report starts at onClickGenerarReporte or onClickGenerarReporte2, which set tipoReporte and open
 * the date picker; the picked date fills del and al and, guarded by candado, launches asyncrono.
 * Its background step calls Cws.GetOperation and, on code 100, may renew the token through
 * GetLicence; onPostExecute then repeats the request, ends the session, shows an alert, or parses
 * the JSON and opens TablaReportesActivity.
 */
package elraro.apppagaqui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import elraro.BLUETOOTH.BluetoothPrintDriver;
import elraro.DeviceListActivity;
import elraro.util.AbonoReporte;
import elraro.util.TransaccionReporte;

public class ReportesActivity extends AppCompatActivity {
	
	comunWS comun = new comunWS();
	/**
	 * Id passed to showDialog and matched in onCreateDialog to build the date picker.
	 */
	private static final int TIPO_DIALOGO = 0;
	/**
	 * Selected date; mes is zero-based as Calendar and DatePicker give it, so mostrarFecha adds 1.
	 * Starts at today in onCreate.
	 */
	private int año, mes, dia;
	/**
	 * Either "1" or "2", set by the two report buttons; it is sent to GetOperation and also picks
	 * which JSON parser onPostExecute runs.
	 */
	private String tipoReporte = "";
	private ProgressDialog dialogo;
    String[] RespuestaGetTrx = new String[10];
    String username="";
    String password="";
    /**
     * Start and end of the report range as unpadded day/month/year text, both written by
     * mostrarFecha with the same day.
     */
    String del="";
    String al="";
    String linea="";
    Cws c = new Cws();
    PopupWindow popupWindow;
	/**
	 * Lock counter: 0 means a report request may start, 1 means one is running or being retried.
	 */
	Integer candado=0;

	/**
	 * Static so the static dpToPx can read display density; set in onCreate and cleared in
	 * onDestroy only while it still points at the instance being destroyed, so a newer instance's
	 * value survives.
	 */
	private static Context context;

	LinearLayout lnNotifiRFC;

	ImageButton btnFavoritos;
	ImageButton btnRFC;
	public static BluetoothAdapter myBluetoothAdapter;
	ImageButton btnImpresoras;
	ImageButton btnNotificaciones;
	/**
	 * Request code for the DeviceListActivity result handled in onActivityResult.
	 */
	private static final int REQUEST_CONNECT_DEVICE_SECURE = 1;
	private static final int REQUEST_CONNECT_DEVICE_INSECURE = 2;
	/**
	 * Bluetooth address returned by DeviceListActivity, used to open the printer.
	 */
	public String SelectedBDAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reportes);
		context = this;

		// Touches outside the activity's window do not finish it.
		setFinishOnTouchOutside(false);

		lnNotifiRFC = (LinearLayout) findViewById(R.id.lnNotifiRFC);

		Log.d("push1", "" + getResources().getDisplayMetrics().densityDpi);
		// Only screens whose size bits read as XLarge skip resizing; every other size gets the
		// fixed dp button sizes from dimensionarBotones.
		if(isTablet(this)){
			Log.d("push1", "isTablet True");
		}else{
			Log.d("push1", "isTablet False");
			dimensionarBotones();

        }
		
		ImageView img = (ImageView) findViewById(R.id.thumbnail_view);
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});


		
		// obtenemos el usuario y password
		Bundle extras = getIntent().getExtras();
		username = extras.getString("username");
		password = extras.getString("password");

		// Seeds the picker with today's date for its first display.
		final Calendar c = Calendar.getInstance();
		año = c.get(Calendar.YEAR);
		mes = c.get(Calendar.MONTH);
		dia = c.get(Calendar.DAY_OF_MONTH);

		// Runs when the user confirms a date: it stores the date, rebuilds del and al, then starts
		// at most one request.
		oyenteSelectorFecha = new DatePickerDialog.OnDateSetListener() {

				public void onDateSet(DatePicker view, int year,
						int monthOfYear, int dayOfMonth) {
					
					
					año = year;
					mes = monthOfYear;
					dia = dayOfMonth;
					
					mostrarFecha();


					// candado lets one date selection start only one request. onPostExecute sets
					// it back to 0 unless the request is sent again.
					if(candado<1){
						candado = candado+1;
						new asyncrono().execute(new String[][] {});
						
					}
					
				}
			};
			
		btnFavoritos = (ImageButton)findViewById(R.id.btn_favoritos);
		btnRFC = (ImageButton)findViewById(R.id.imgBtnAltaRFC);

			// The RFC notification row is shown only when the application's parent ID is exactly
			// 1.
			if(((MyVariables) this.getApplication()).getParentID() != 1){
				lnNotifiRFC.setVisibility(View.GONE);
			}else{
				lnNotifiRFC.setVisibility(View.VISIBLE);
			}

			btnImpresoras = (ImageButton)findViewById(R.id.imgBtnImpresoras);
			btnImpresoras.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view){
					// On Android 12 and later this is false while either Bluetooth permission is
					// missing, so this tap only asks for permissions and the user must tap again
					// after granting them.
					if(myRequestStoragePermission()) {
						try{
							myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
							if(myBluetoothAdapter == null)
							{
								((MyVariables) ReportesActivity.this.getApplication()).setBtnImprimir(false);
								//Adaptador no encontrado, mostrar un mensaje
								Toast.makeText(ReportesActivity.this,"No se encontró adaptador Bluetooth", Toast.LENGTH_LONG).show();
								return;
							}
							// A disabled adapter only clears the print flag and warns; the device
							// list is still opened below.
							if(!myBluetoothAdapter.isEnabled())
							{
								((MyVariables) ReportesActivity.this.getApplication()).setBtnImprimir(false);
								Toast.makeText(ReportesActivity.this,"Por favor encienda su adaptador Bluetooth y vuelva a ingresar a esta opción", Toast.LENGTH_LONG).show();

							}else{
								((MyVariables) ReportesActivity.this.getApplication()).setBtnImprimir(true);
							}

							Intent serverIntent = null;
							serverIntent = new Intent(ReportesActivity.this, DeviceListActivity.class);
							// The chosen device comes back in onActivityResult under this request
							// code.
							startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE_SECURE);
						}catch(Exception ex){
							Log.i("Aviso","Exception: "  + ex.getMessage());
						}
					}else{
						Log.i("Aviso", "Necesitas otorgar permisos de acceso a bluetooth para poder utilizar la impresora");
					}
				}
			});
	}

	// ----------------------------------------------------------------------
	// VERIFICACIÓN PARA BLUETOOTH SCAN PARA ANDROID 12 O SUP
	// ----------------------------------------------------------------------
	private final int MY_PERMISSIONS = 100;
	/**
	 * Returns true when the Bluetooth connect and scan permissions are held, or always below
	 * Android 12, where these runtime permissions do not exist. Otherwise it asks for both at once
	 * and returns false; the non-short-circuit | evaluates both checks, and either one being
	 * denied is enough to ask.
	 */
	private final boolean myRequestStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			boolean permisos = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED |
					ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED;

			if (permisos) {
				ActivityCompat.requestPermissions(this,
						new String[]{ Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN }, 2);
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	/**
	 * Opens the device list much like the printer button in onCreate, with the same print-flag
	 * updates; any exception is caught and ignored.
	 */
	View.OnClickListener mBtnConnetBluetoothDeviceOnClickListener= new View.OnClickListener() {
		public void onClick(View v) {
			try{
				Intent serverIntent = null;//Esperar por una conexión de dispositivos.
				myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if(myBluetoothAdapter == null)
				{
					((MyVariables) getApplication()).setBtnImprimir(false);
					//Adaptador no encontrado, mostrar un mensaje
					Toast.makeText(ReportesActivity.this,"No se encontró adaptador Bluetooth", Toast.LENGTH_LONG).show();
				}
				if(!myBluetoothAdapter.isEnabled())
				{
					((MyVariables) getApplication()).setBtnImprimir(false);
					Toast.makeText(ReportesActivity.this,"Por favor encienda su adaptador Bluetooth y vuelva a ingresar a esta opción", Toast.LENGTH_LONG).show();

				}else{
					((MyVariables) getApplication()).setBtnImprimir(true);
				}

				serverIntent = new Intent(ReportesActivity.this, DeviceListActivity.class);
				startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE_SECURE);

			}catch(Exception ex){}
		}
	};


	/**
	 * Builds the date picker for TIPO_DIALOGO from the current año, mes and dia. The
	 * managed-dialog mechanism calls this on the first showDialog for an id and reuses that dialog
	 * afterwards, so both report buttons share one picker. Any other id returns null.
	 */
	@Deprecated
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case TIPO_DIALOGO:
						
			return new DatePickerDialog(this, oyenteSelectorFecha, año, mes, dia);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener oyenteSelectorFecha;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (context == this) {
			context = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch(requestCode)
		{
			case REQUEST_CONNECT_DEVICE_SECURE:

				// A cancelled selection leaves the current printer connection untouched.
				if( resultCode == Activity.RESULT_OK){

					// Any existing printer connection is closed before opening the newly selected
					// address, and closed again if opening fails.
					BluetoothPrintDriver.close();
					SelectedBDAddress = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);

					if (!BluetoothPrintDriver.OpenPrinter(SelectedBDAddress)) {
						BluetoothPrintDriver.close();
						setTitle(R.string.bluetooth_connect_fail);
					}
					else
					{
						// On success the title shows the connect message followed by the address.
						String msg =this.getResources().getString(R.string.bluetooth_connect_sucess) + SelectedBDAddress;
						setTitle(msg);
					}
				}
				break;
		}
	}
	
	/**
	 * Writes the same day into both ends of the range without zero padding: dia 5 with mes 2 gives
	 * "5/3/" followed by the year.
	 */
	public void mostrarFecha()
	{
		del= (dia)+ "/"  + (mes+1)+ "/" + año;
		al= (dia)+ "/"  + (mes+1) + "/" + año;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_reportes, menu);
		return true;
	}

	/**
	 * Type "1" flow, parsed later into TransaccionReporte items; the request itself is sent only
	 * after a date is picked.
	 */
	public void onClickGenerarReporte(View view) {
		tipoReporte = "1";
		showDialog(TIPO_DIALOGO);
	}
	
	/**
	 * Type "2" flow, parsed later into AbonoReporte items; the request waits for the date pick as
	 * well.
	 */
	public void onClickGenerarReporte2(View view) {
		tipoReporte = "2";
		
		showDialog(TIPO_DIALOGO);
	}
	
	/**
	 * Forwards the credentials received in onCreate; the other navigation handlers do the same,
	 * except the RFC, reset-password and QR charge and registration screens, which get no extras.
	 */
	public void checarSaldo(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, InfoCuenta.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);

	}

	public void onClickNotificaciones(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, notificaciones_principal.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);

	}

	public void onClickAltaRFC(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, AltaRFC.class);
		startActivity(intent);
	}

	public void onClickReimpresionTicket(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, Reimpresion_ticket.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);
	}

	public void onclick_Favoritos(View view)
	{
		((MyVariables) this.getApplication()).setpRegresar("btn_menu_Favoritos");
		Intent intent = new Intent(ReportesActivity.this, FavoritosActivity.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);
	}

	/// QR

	public void onClickTransaccionesQR(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, QrMnuTrx.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);
	}

	public void onClickCobroQR(View view)
	{
		// Registered QR users go straight to charge generation; others see the onboarding
		// carousel.
		if(((MyVariables) this.getApplication()).getB_registerQR()){
			Intent intent = new Intent(ReportesActivity.this, QrGenerarCobro.class);
			startActivity(intent);
		}else{
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View popupView = inflater.inflate(R.layout.activity_qr_carousel, null);

			// Renders the popup content in software.
			popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			MaterialButton btnContinuar = popupView.findViewById(R.id.btnRegistrarse);
			// The continue button stays hidden until the last carousel page is selected.
			btnContinuar.setVisibility(View.GONE);
			btnContinuar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Restores full window opacity before leaving, undoing the dim applied when
					// the popup opened.
					popupWindow.dismiss();
					WindowManager.LayoutParams lp = getWindow().getAttributes();
					lp.alpha = 1f;
					getWindow().setAttributes(lp);

					Intent i = new Intent(ReportesActivity.this, QrRegistroa.class);
					startActivity(i);
				}
			});

			CarouselView carouselView = popupView.findViewById(R.id.carousel);
			carouselView.stopCarousel();

			// Five pages, one per drawable; setPageCount below matches this array's length, and
			// setImageForPosition indexes into it by page.
			int[] myImageList = new int[]{R.drawable.carousela, R.drawable.carouselb,
					R.drawable.carouselc, R.drawable.carouseld, R.drawable.carousele};

			carouselView.setPageCount(5);
			carouselView.setImageListener(new ImageListener() {
				@Override
				public void setImageForPosition(int position, ImageView imageView) {
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER); //center crop, fit center
					Picasso.get().load(myImageList[position]).into(imageView);
				}
			});

			carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					// With five images only position 4 shows the button; swiping back to an
					// earlier page hides it again.
					if (position < myImageList.length - 1
					) {
						btnContinuar.setVisibility(View.GONE);
					} else {
						btnContinuar.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});

			// Full-screen and focusable, so touches go to the popup while it is open.
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Dims the activity behind the popup to 0.2; the dismiss listener and the continue
			// button both set alpha back to 1.
			lp.alpha = 0.2f;
			getWindow().setAttributes(lp);

			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					lp.alpha = 1f;
					ReportesActivity.this.getWindow().setAttributes(lp);
				}
			});
		}
	}

	/// end QR

	public void MensajeAlerta(String title, String message) {

		// Informational alert with a single button that only dismisses it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setTitle(title)
				.setIcon(R.drawable.ic)
				.setNeutralButton(
						"Aceptar",
						new DialogInterface.OnClickListener() {

							public void onClick(
									DialogInterface dialogInterface,
									int i) {
								dialogInterface.dismiss();
							}
						}).create();

		builder.show();
	}

	public void onClick_Clientes(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, ClientesActivity.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);
	}

	public void onClick_ResetPassword(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, resetpasswordActivity.class);
		startActivity(intent);

	}

	public void onClick_Promociones(View view)
	{
		Intent intent = new Intent(ReportesActivity.this, Promociones.class);
		intent.putExtra("username", username);
		intent.putExtra("password", password);
		startActivity(intent);
	}

	private void CerrarApp(String title, String message)
	{
		// Not cancelable, so the button is the only way out, and it restarts at the main screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setCancelable(false);

		builder.setMessage(message).setTitle(title)
				.setIcon(R.drawable.alert)
				.setNeutralButton(
						"Aceptar",
						new DialogInterface.OnClickListener() {

							public void onClick(
									DialogInterface dialogInterface,
									int i) {
								if (Build.VERSION.SDK_INT >= 16)
								{
									// Finishes this activity and all below it in the task before a
									// fresh MainActivity starts; level 16 is where finishAffinity
									// became available.
									finishAffinity();
								}
								Intent intent = new Intent(ReportesActivity.this, MainActivity.class);
								startActivity(intent);
							}
						}).create();

		builder.show();
	}

	public void actualizarChk()
	{
		// Clears the saved login in row id 1 of the local usuario table, resetting usuario,
		// contraseña and chk. Errors are printed and otherwise ignored.
		SQL admin = new SQL(this);
		SQLiteDatabase db = admin.getWritableDatabase();

		if (db != null) {

			try
			{
				// actualizar usuario
				db.execSQL("update usuario set usuario ='', contraseña='', chk=0 where id = 1");
				db.close();

			} catch (Exception ex)
			{
				System.out.println("error (1): " + ex.getMessage().toString());
			}
		}
	}

	public boolean isTablet(Context context) {
		// Returns true only when the masked size bits equal 4, the case logged as XLarge; large,
		// normal, small and undefined sizes all return false.
		if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			Log.d("push1", "Large screen");
			return false;
		}
		else if((getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			Log.d("push1", "Normal sized screen");
			return false;
		}
		else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			Log.d("push1", "Small sized screen");
			return false;
		}
		else if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
			Log.d("push1", "XLarge sized screen");
			return true;
		}
		else {
			Log.d("push1", "El tamaño de la pantalla no es ni X grande, ni grande, ni normal o pequeña");
			return false;
		}
	}

	/**
	 * Picks one height, width and left margin in dp from densityDpi and, in some bands, the
	 * screen's pixel size, then applies them to every menu button.
	 */
	private void dimensionarBotones(){
		int alto=140;
		int ancho=280;
		int margen=20;
		int heightPixels = getResources().getDisplayMetrics().heightPixels;
		int widthPixels = getResources().getDisplayMetrics().widthPixels;

		Log.d("push1", ""+getResources().getDisplayMetrics().densityDpi);

		int densityDpi = getResources().getDisplayMetrics().densityDpi;

		// Up to 240 dpi: 115 by 160 with margin 10. From 241 to 320 dpi the final else gives 130
		// by 150 with margin 15.
		if (densityDpi <= 240) {
			alto = 115;
			ancho = 160;
			margen = 10;
		} else if (densityDpi > 320) {
			// 321 to 420 dpi: 150 by 270 with margin 21.
			if (densityDpi <= 420) {
				alto = 150;
				ancho = 270;
				margen = 21;
			} else if (densityDpi > 480) {
				// Above 480 dpi: 481 to 600, and 601 to 640 on screens above 2060 by 1080 px, keep
				// alto 140 and margen 20 and only narrow ancho to 150; 601 to 640 on screens at
				// most 2060 by 1080 px get 90 by 135 with 15.
				if (densityDpi > 600) {
					if (densityDpi > 640) {
						// 641 to 720 dpi gives 120 by 150 with margin 23; above 720 all three are
						// 0, so the buttons get zero size.
						if (densityDpi <= 720) {
							alto = 120;
							ancho = 150;
							margen = 23;
						} else {
							alto = 0;
							ancho = 0;
							margen = 0;
						}
					} else if (heightPixels <= 2060 && widthPixels <= 1080) {
						alto = 90;
						ancho = 135;
						margen = 15;
					} else {
						ancho = 150;
					}
				} else {
					ancho = 150;
				}
			} else if ((heightPixels > 2060 || widthPixels > 1080)
					&& (heightPixels > 2289 || widthPixels > 1080)) {
				// Reached for 421 to 480 dpi when the screen is taller than 2289 px or wider than
				// 1080 px, e.g. 2400 by 1080.
				alto = 170;
				ancho = 260;
				margen = 21;
			} else {
				// Other 421 to 480 dpi screens, e.g. 2200 by 1080, change only alto and margen and
				// keep the default ancho of 280.
				alto = 120;
				margen = 21;
			}
		} else {
			alto = 130;
			ancho = 150;
			margen = 15;
		}
		Log.d("push1", "ancho:"+ancho+" alto: "+alto);

		ImageButton btnClientes = (ImageButton)findViewById(R.id.imgBtnClientes);
		ImageButton btnRepAbonos = (ImageButton)findViewById(R.id.imgBtnRepAbonos);
		ImageButton btnRptVentas = (ImageButton)findViewById(R.id.imgBtnRptventass);
		ImageButton btnFavoritos = (ImageButton)findViewById(R.id.btn_favoritos);
		ImageButton btnPromociones = (ImageButton)findViewById(R.id.btnPromociones);
		ImageButton btnImpresoras = (ImageButton)findViewById(R.id.imgBtnImpresoras);
		ImageButton btnResetPassword = (ImageButton)findViewById(R.id.imgBtnResetPassword);
		ImageButton btnNotificaciones = (ImageButton)findViewById(R.id.imgBtnNotificaciones);
		ImageButton btnInvisible = (ImageButton)findViewById(R.id.imgBtnInvisible);
		ImageButton btnRFC = (ImageButton)findViewById(R.id.imgBtnAltaRFC);

		ImageButton btnQR = (ImageButton)findViewById(R.id.imgBtnQR);
		ImageButton btnCompraQR = (ImageButton)findViewById(R.id.btnCompraQR);

		//aqui se pone el alto y ancho de los botones
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnClientes.getLayoutParams();
		// One params object taken from btnClientes is shared by all twelve buttons, so they all
		// get the same size and margin; the cast requires btnClientes to sit in a LinearLayout.
		params.height = dpToPx(alto);
		params.width = dpToPx(ancho);
		params.leftMargin = dpToPx(margen);

		btnClientes.setLayoutParams(params);
		btnRepAbonos.setLayoutParams(params);
		btnRptVentas.setLayoutParams(params);
		btnFavoritos.setLayoutParams(params);
		btnPromociones.setLayoutParams(params);
		btnImpresoras.setLayoutParams(params);
		btnResetPassword.setLayoutParams(params);
		btnNotificaciones.setLayoutParams(params);
		btnInvisible.setLayoutParams(params);
		btnRFC.setLayoutParams(params);
		btnQR.setLayoutParams(params);
		btnCompraQR.setLayoutParams(params);

	}
	/**
	 * Scales dp by the display density and rounds: 150 dp at density 2.75 gives 412.5, rounded to
	 * 413. It reads the static context, so it works only after an instance has set it in onCreate.
	 */
	public static int dpToPx(int dp){
		int  converted = Math.round(dp*(context.getResources().getDisplayMetrics().density ));
		Log.d("push1", "DP: " + converted);
		return (converted);
	}

	/**
	 * Sends the report request off the UI thread behind a non-cancelable progress dialog. Its
	 * result is a two-element array: a status code as text and a message or JSON payload.
	 */
	class asyncrono extends AsyncTask<String[], Void, String[]> {

		@Override
		protected void onPreExecute()
		{
			dialogo = new ProgressDialog(ReportesActivity.this);
			dialogo.setMessage("Procesando...");
			dialogo.setIndeterminate(false);
			dialogo.setCancelable(false);
			dialogo.show();
		}

		@Override
		protected String[] doInBackground(String[]... params) {

			// Local array that shadows the field of the same name; index 0 is the code, index 1
			// the message or JSON.
			String[] RespuestaGetTrx = new String[2];
			try {
				Cws.GetOperationResponse elraroIET = new Cws.GetOperationResponse();
				// Queries the service with the login name, device IMEI and stored token for the
				// del-to-al range of tipoReporte; 11 and the empty string are passed through as
				// they stand.
				elraroIET =  c.GetOperation
                        (username, ((MyVariables)getApplication()).getIMEI(), ((MyVariables)ReportesActivity.this.getApplication()).getTocken(),
                                del, al, tipoReporte, 11, "");

				// The numeric code becomes text, e.g. 51 becomes "51", which onPostExecute matches
				// against string literals.
				RespuestaGetTrx[0] = String.valueOf(elraroIET.rcode);
				RespuestaGetTrx[1] = elraroIET.mensaje;

				// Code 100 triggers a new GetLicence call with the stored user, password, IMEI,
				// phone description and device ID, but only when the stored chk flag is "1";
				// otherwise the session is reported as ended with "r0".
				if(elraroIET.rcode==100){
					String b_chk = ((MyVariables)ReportesActivity.this.getApplication()).getChk();
					Thread.sleep(150);
					if(b_chk.equals("1"))
					{
						String user =((MyVariables)ReportesActivity.this.getApplication()).getUsuario();
						String pwd = ((MyVariables)ReportesActivity.this.getApplication()).getPassword();
						String IMEI = ((MyVariables)ReportesActivity.this.getApplication()).getIMEI();
						String DescTel = ((MyVariables)ReportesActivity.this.getApplication()).getDescripcionTelefono();
						String deviceID = ((MyVariables)ReportesActivity.this.getApplication()).getDeviceID();

						Thread.sleep(500);

						Cws.GetLicenceResponse GetLicenceResponse= new Cws.GetLicenceResponse();
						GetLicenceResponse = c.GetLicence
								(user,  pwd, IMEI, 10, DescTel, 0,deviceID);

						Log.i("acceso", "rCode: " + GetLicenceResponse.token + " Mensaje: " + GetLicenceResponse.mensaje);

						// Success stores the new token and reports "rActive", which makes
						// onPostExecute send the same request again; any other licence code gives
						// "r0".
						if(GetLicenceResponse.rcode == 0)
						{
							try {
								((MyVariables) ReportesActivity.this.getApplication()).setTocken(GetLicenceResponse.token);
								RespuestaGetTrx[0] = "rActive";
								RespuestaGetTrx[1] = GetLicenceResponse.mensaje;
							}catch (Exception ex) {
								RespuestaGetTrx[0] = "r0";
								RespuestaGetTrx[1] = GetLicenceResponse.mensaje;
							}
						}
						else
						{
							RespuestaGetTrx[0] = "r0";
							RespuestaGetTrx[1] = GetLicenceResponse.mensaje;
						}
					}else{
						RespuestaGetTrx[0] = "r0";
						RespuestaGetTrx[1] = "Sesion terminada";
					}
				}
			}catch (Exception ex ) {
				// Any exception, including a network failure or a null chk, maps to "1", which
				// onPostExecute shows as a connection error.
				RespuestaGetTrx[0] = "1";
				RespuestaGetTrx[1] = "Sesion terminada";
			}
			return RespuestaGetTrx;
		}

		@SuppressWarnings("unlikely-arg-type")
		@Override
		protected void onPostExecute(String[] RespuestaGetTrx) {
			dialogo.dismiss();
			// Only the retry path keeps candado at 1, since it starts another request itself;
			// every other outcome unlocks the next date pick.
			if (!"rActive".equals(RespuestaGetTrx[0])) {
				candado = 0;
			}

			try {


			// Dispatch order matters: session codes are checked first, then connection codes 1 to
			// 3, then any other non-"0" code is shown as a server message, and only "0" reaches
			// parsing.
			if (RespuestaGetTrx[0].equals("rActive"))
			{
				new asyncrono().execute(new String[][] {});
			}
			else if(RespuestaGetTrx[0].equals("101") || RespuestaGetTrx[0].equals("r0"))
			{
				// Both the server's 101 and a failed renewal end the session through the
				// non-cancelable dialog.
				CerrarApp("Aviso",RespuestaGetTrx[1]);
			}
			else if(RespuestaGetTrx[0].equals("51"))
			{
				// Code 51 first clears the stored login, then ends the session.
				actualizarChk();
				CerrarApp("Aviso", "Tu session ha sido cerrada desde otro dispositivo");
			}
			else if (RespuestaGetTrx[0].equals("1")) {
				MensajeAlerta("Error", "Validar su conexion a internet (1)");

			} else if (RespuestaGetTrx[0].equals("2")) {
				MensajeAlerta("Error","Validar su conexion a internet (2)");

			} else if (RespuestaGetTrx[0].equals("3")) {
				MensajeAlerta("Error","Validar su conexion a internet (3)");

			}
			else if(RespuestaGetTrx[0].equals("0")==false)
			{
				MensajeAlerta("Session",RespuestaGetTrx[1]);
			}  else
			{
				if(tipoReporte.equals("1")) {
					candado = 0;
                    try {

                        Integer num_element = 0;

                        ArrayList<TransaccionReporte> list_final = new ArrayList<TransaccionReporte>();
                        ArrayList<Trx_> lista = new ArrayList<Trx_>();

                        // The payload is a JSON object whose transactions array holds one object
                        // per operation; if the key is absent, optJSONArray yields null and the
                        // length call throws into the catch below.
                        JSONObject jsonobject = new JSONObject(String.valueOf(RespuestaGetTrx[1]));
                        JSONArray jsonarray = jsonobject.optJSONArray("transactions");

                          for(num_element = 0; num_element <jsonarray.length(); num_element++)
                          {
							  // Each element is read through Trx_ and copied into a
							  // TransaccionReporte, and TablaReportesActivity receives the
							  // resulting list as parcelables.
							  lista.add(new Trx_(jsonarray.getJSONObject(num_element)));
							  jsonarray.getJSONObject(num_element);
							  TransaccionReporte transcc= new TransaccionReporte();
							  // The date text must match day/month/year with 24-hour time; a
							  // mismatch throws ParseException and aborts the whole list. The
							  // parsed value is stored as epoch milliseconds in the device's
							  // default time zone.
							  SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
							  String cadena = lista.get(num_element).date;
							  Date fecha =  format.parse(cadena);
							  transcc.setFecha(fecha.getTime());
							  transcc.setCarrier(lista.get(num_element).cia);
							  transcc.setCelular(lista.get(num_element).cel);
							  transcc.setMonto(lista.get(num_element).amount);
							  transcc.setEstado(lista.get(num_element).res);
							  transcc.setFolio(lista.get(num_element).aut);
							  transcc.setUsuario(lista.get(num_element).usr);
							  list_final.add(transcc);
                          }
						// An empty array shows a no-transactions alert instead of opening the
						// table.
						if(lista.size() == 0){
							MensajeAlerta("Sin transacciones", "No se encontró ninguna transacción en la fecha seleccionada");
						}else {
							Intent i = new Intent(getApplicationContext(), TablaReportesActivity.class);
							i.putParcelableArrayListExtra("transacciones", list_final);
							i.putExtra("tipoReporte",tipoReporte);
							startActivity(i);
						}

                    } catch (Exception exception) {
                        Log.i("mensaje", String.valueOf(exception.getMessage()));
                        MensajeAlerta("Error", "Error al leer las transacciones, inténtelo de nuevo más tarde");
                    }

				} else if(tipoReporte.equals("2"))
				{
					candado = 0;
                    try {
                        Integer num_element = 0;

                        ArrayList<AbonoReporte> list_final = new ArrayList<AbonoReporte>();
                        JSONObject jsonobject  = null;

                        jsonobject = new JSONObject(String.valueOf(RespuestaGetTrx[1]));
                        JSONArray jsonarray = jsonobject.optJSONArray("transactions");


                        for(num_element = 0 ; num_element <jsonarray.length(); num_element++)
                        {
                            // Type 2 items are built directly from each JSON object by
                            // AbonoReporte; a missing transactions key fails here the same way as
                            // in type 1.
                            list_final.add(new AbonoReporte(jsonarray.getJSONObject(num_element)));
                            jsonarray.getJSONObject(num_element);
                        }
						if(list_final.size() == 0){
							MensajeAlerta("Sin transacciones", "No se encontró ninguna transacción en la fecha seleccionada");
						}else {
							Intent i = new Intent(getApplicationContext(), TablaReportesActivity.class);
							i.putParcelableArrayListExtra("transacciones", list_final);
							i.putExtra("tipoReporte",tipoReporte);
							startActivity(i);
						}
                    } catch (Exception exception) {
                            Log.i("mensaje", String.valueOf(exception.getMessage()));
                            MensajeAlerta("Error", "Error al leer las transacciones, inténtelo de nuevo más tarde");

                    }
 				}

    			if(linea.equals("")){
    				linea="No hay información del dia seleccionado.";
				}
			}
			}
			catch (Exception ex)
			{
				// Catches anything thrown by the dispatch or the dialogs outside the per-type
				// handlers.
				MensajeAlerta("Error", "Error al leer las transacciones, inténtelo de nuevo más tarde");
			}
		}
	}

	/**
	 * One transaction as sent by the service; its fields are public and read directly by
	 * onPostExecute.
	 */
	public class Trx_{
        public int id = 0;
        public String date;
        public String cia  ="";
        public String cel  ="";
        public Double amount;
        public String res  ="";
        public String aut   ="";
        public String usr  ="";
        public String comments   ="";

        /**
         * Uses the strict getters, so a missing key among the nine fields, or one that cannot be
         * converted, throws JSONException and fails the whole report.
         */
        public Trx_(JSONObject jsontrx) throws JSONException
        {
            id = jsontrx.getInt("id");
            date = jsontrx.getString("date");
            cia =  jsontrx.getString("cia");
            cel = jsontrx.getString("cel");
            amount = jsontrx.getDouble("amount");
            res = jsontrx.getString("res");
            aut = jsontrx.getString("aut");
            usr = jsontrx.getString("usr");
            comments = jsontrx.getString("comments");
        }
    }


}
