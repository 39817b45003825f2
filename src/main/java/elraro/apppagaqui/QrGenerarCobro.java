/*
 * Lets a merchant charge a customer by QR code. It loads the user's wallets from the web service,
 * checks the wallet, amount and description, asks the service for a charge QR and draws it, then
 * asks the service whether the charge was paid. Three AsyncTasks make the calls through the shared
 * Cws instance, using the user, IMEI and token read from the application object. Each task shows
 * the shared progress dialog before its call and dismisses it afterwards. The button label holds
 * the screen's state: it reads "Generar QR" first and "Validar cobro" once a QR is shown. The
 * data_id returned by generation is what the validation call sends, so validation depends on a
 * successful generation.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrGenerarCobro extends AppCompatActivity {
    private Context context;
    EditText etMonto, etDescripcion;
    TextView txtLeyendaQR;
    MaterialButton btnEscanearQR;
    ImageView btnRegresar;
    /**
     * dialogo is the progress dialog reused by all three tasks: each onPreExecute replaces it and
     * each onPostExecute dismisses it. dialogoImg is used only while Picasso loads an image in
     * mostrarImagen.
     */
    private ProgressDialog dialogo, dialogoImg;

    Cws webService = new Cws();
    /**
     * Charge identifier that asyncGenerarQR stores and asyncValidarPago sends; it stays empty
     * until a generation response has been parsed.
     */
    String data_id = "";
    TextView btnGenerarQR;
    /**
     * Amount in currency units, kept in step with etMonto by its watcher; 0 means no valid amount,
     * and the generate check rejects it because the amount must be at least 1.
     */
    Double montoEnviar = 0.0;
    Datos_Wallets datos;
    /**
     * Wallets in the order the server sent them; each index matches the same index in the names
     * array given to the dropdown adapter.
     */
    ArrayList<Datos_Wallets> arraydatosWallets = new ArrayList<>();

    //autocompleteTextView
    AutoCompleteTextView actvWallets;
    /**
     * Fields of the chosen wallet. idQR is null until the dropdown is first clicked or an item is
     * picked, "-1" after the field is clicked, and the wallet's qr value after a pick.
     */
    String idWallet, nameWallet, imageWallet, idQR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_generar_cobro);
        context = this;

        // Locks the screen to the orientation family it opened in; the sensor can still flip it
        // 180 degrees but cannot switch it between portrait and landscape.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }



        //obtengo las wallets en un hilo
        new asyncGetWallets().execute();

        //constraints
        btnEscanearQR = findViewById(R.id.btnEscanearQR);

        etMonto = findViewById(R.id.etMonto);
        // Treats the input as cents typed from the right: each edit strips the non-digits and
        // divides by 100. Example: the text "$12.34" plus a typed 5 gives the digits 12345, so
        // 123.45 is shown in the device locale's currency format and stored in montoEnviar.
        etMonto.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals(s)) {
                    // The listener is detached while setText runs, because setText would otherwise
                    // call onTextChanged again and recurse.
                    etMonto.removeTextChangedListener(this);
                    String digits = s.toString().replaceAll("[^0-9]", "");
                    if (digits.isEmpty()) {
                        // campo vacio: no hay monto
                        montoEnviar = 0.00;
                    } else {
                        Double cleanString =  Double.parseDouble(digits);
                        NumberFormat formatter = NumberFormat.getCurrencyInstance();
                        String formattedString =  formatter.format((cleanString/100));
                        Log.i("QRXX", "monto: " + (cleanString/100));
                        // Caps the amount at 10000. Example: the digits 1000001 give 10000.01, so
                        // the field is cleared and montoEnviar is reset to 0.
                        if((cleanString/100) <= 10000)
                        {
                            etMonto.setText(formattedString);
                            // Places the cursor at the end so the next digit is appended to the
                            // cents.
                            etMonto.setSelection(formattedString.length());
                            montoEnviar = (cleanString/100);
                        } else {
                            etMonto.setText("");
                            montoEnviar = 0.00;
                        }
                    }
                    etMonto.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etDescripcion = findViewById(R.id.etDescripcion);
        txtLeyendaQR = findViewById(R.id.txtLeyendaQR);
        txtLeyendaQR.setVisibility(android.view.View.GONE);
        btnGenerarQR = findViewById(R.id.btnGenerarQR);
        btnGenerarQR.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                //"Generar QR"        "Validar cobro"
                if(btnGenerarQR.getText().toString().equals("Generar QR"))
                {
                    // The checks run in order and stop at the first failure: no wallet ever
                    // chosen, the field clicked without a pick, an amount below 1, then a
                    // description of three characters or fewer (four is the minimum accepted).
                    if(idQR == null){
                        mostrarDialogo("Wallet inválida, favor de seleccionar una de la lista");
                    }else if(idQR.equals("-1") || idQR.equals(""))
                    {
                        mostrarDialogo("Favor de seleccionar wallet");
                    }else if(montoEnviar < 1)
                    {
                        mostrarDialogo("Monto inválido");
                    }else if(etDescripcion.getText().length() <= 3)
                        {
                            mostrarDialogo("La descripción debe contener más de tres letras");
                        } else {

                            // Freezes the inputs before the call, because asyncGenerarQR reads
                            // montoEnviar, etDescripcion and idQR from its background thread.
                            etMonto.setEnabled(false);
                            etDescripcion.setEnabled(false);
                            btnEscanearQR.setEnabled(false);
                            actvWallets.setEnabled(false);

                            new asyncGenerarQR().execute();
                        }

                } else if (btnGenerarQR.getText().toString().equals("Validar cobro"))
                    {
                        // Sends the data_id stored by the last successful generation.
                        new asyncValidarPago().execute();
                    }
            }
        });

        btnRegresar = findViewById(R.id.btnRegresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back, whether from the key or the header arrow, asks for confirmation instead of leaving
        // at once.
        mostrarDialogoOnBackPressed("¿Deseas regresar al menú principal?");
    }

    /**
     * Has the public View-parameter signature Android needs for an onClick handler set in a
     * layout; it opens the screen for receiving a payment.
     */
    public void onClick_EscanearQR(View view)
    {
        Intent intent = new Intent(this, QrRecibirPago.class);
        startActivity(intent);
    }

    /**
     * Removes quotation marks from the text, then draws it as a 150 by 150 QR into imgQR pixel by
     * pixel: set modules become black and the rest take the invisible colour resource. Any
     * encoding error is caught and leaves the image as it was.
     */
    private void dibujarQR(String strDecode)
    {
        strDecode = strDecode.replace("\"", "");

        ImageView img = findViewById(R.id.imgQR);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            final BitMatrix bitMatrix = qrCodeWriter.encode(strDecode, BarcodeFormat.QR_CODE, 150, 150);
            final Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ALPHA_8);
            for (int i = 0; i < 150; i++) {
                for (int j = 0; j < 150; j++) {
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : getResources().getColor(R.color.invisible) );
                }
            }
            img.setImageBitmap(bitmap);
        } catch (Exception e) {
        }

    }

    /**
     * Notice dialog whose single button only closes it.
     */
    private void mostrarDialogo(String mensaje)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(mensaje)
                .setTitle("Aviso")
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog ad = builder.create();
        ad.show();
    }

    /**
     * "Si" finishes this activity and returns to whatever started it; "No" only closes the dialog.
     */
    private void mostrarDialogoOnBackPressed(String mensaje)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(mensaje)
                .setTitle("Aviso")
                .setIcon(R.drawable.alert)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                })
                .setNegativeButton("No", null);
        builder.create();
        builder.show();
    }

    /**
     * Shows no dialog despite its name: it packs the payment result into extras and opens
     * QrResultDapp. A respuesta of -1 with only mensaje filled marks a call that gave no usable
     * answer.
     */
    private void mostrarDialogo(int respuesta, double monto, String referencia, String descripcion, String nombreCliente, String mensaje, String date, String wallet, String reference_num)
    {
        Intent intent = new Intent(this, QrResultDapp.class);

        intent.putExtra("respuesta", respuesta);
        intent.putExtra("monto", monto);
        intent.putExtra("referencia", referencia);
        intent.putExtra("descripcion", descripcion);
        intent.putExtra("nombreCliente", nombreCliente);
        intent.putExtra("mensaje", mensaje);
        intent.putExtra("date", date);
        intent.putExtra("wallet", wallet);
        intent.putExtra("reference_num", reference_num);

        startActivity(intent);
    }

    /**
     * Loads a QR image from a URL with Picasso behind a non-cancelable progress dialog. On success
     * the image is shown and the button switches to validation; on error the image is hidden and
     * the button stays as it was.
     */
    private void mostrarImagen(String imgURL)
    {
        dialogoImg = new ProgressDialog(this);
        dialogoImg.setMessage("Dibujando QR, espere un momento por favor...");
        dialogoImg.setIndeterminate(false);
        dialogoImg.setCancelable(false);
        dialogoImg.show();

        ImageView ivBasicImage = findViewById(R.id.imgQR);
        Picasso.get()
                .load(imgURL)
                .into(ivBasicImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        ivBasicImage.setVisibility(android.view.View.VISIBLE);
                        dialogoImg.dismiss();

                        btnGenerarQR.setText("Validar cobro");
                    }

                    @Override
                    public void onError(Exception e) {
                        ivBasicImage.setVisibility(android.view.View.GONE);
                        dialogoImg.dismiss();
                    }
                });

    }

    /**
     * Shows a message whose button finishes every activity in the task (API 16 and up) and then
     * starts MainActivity.
     */
    private void CerrarApp(String t, String m)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(m)
                .setTitle(t)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                        startActivity(new Intent(context, MainActivity.class));
                    }
                });
        AlertDialog ad = builder.create();
        ad.show();
    }

    // /////////////////////////////////////////////////////////
    // AsyncTask para obtener Wallets
    // /////////////////////////////////////////////////////////
    class asyncGetWallets extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // A blocking, non-cancelable dialog stays up while the wallet list is fetched.
            dialogo = ProgressDialog.show(context, "Por favor espere...",
                    "Obteniedo información", false, false);
        }

        /**
         * Returns the response body when rcode is 0, the rcode as text when it is not, or "err" if
         * the call throws; onPostExecute tells these three cases apart.
         */
        @Override
        protected String doInBackground(String... params) {
            String mensaje = "";
            try {
                String usuario = ((MyVariables) getApplication()).getUsuario();
                String imei = ((MyVariables) getApplication()).getIMEI();
                String tkn = ((MyVariables) getApplication()).getTocken();

                Cws.GetOperationResponse salida = new Cws.GetOperationResponse();
                salida = webService.GetOperation(usuario, imei, tkn, "", "",
                        "", 2006, "");

                if (salida.rcode == 0)
                    mensaje = salida.mensaje;
                else
                    mensaje = "" + salida.rcode;
            } catch (Exception e) {
                mensaje = "err";
            }
            return mensaje;
        }

        protected void onPostExecute(String mensaje) {
            dialogo.dismiss();

            // Codes 100, 101 and 51 end the session. Any other string that is not JSON, such as
            // "err" or another rcode, fails to parse below and shows the wallets error.
            if (mensaje.equals("100") || mensaje.equals("101") || mensaje.equals("51")) {

                CerrarApp("Aviso", "Sesion terminada.");

            } else {
                try {
                    JSONObject jsonObject = new JSONObject(mensaje);

                    // Expects an object whose "mensaje" key holds an array of objects with id,
                    // name, image and qr strings; a missing key throws and leads to the error
                    // dialog.
                    JSONArray jsonarray = jsonObject.getJSONArray("mensaje");
                    String[] wallets = new String[jsonarray.length()];

                    // Extract data from json and store into ArrayList as class objects
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject json_data = jsonarray.getJSONObject(i);

                        String  idWallet = json_data.getString("id"),
                                name = json_data.getString("name"),
                                image = json_data.getString("image"),
                                idQR = json_data.getString("qr");

                        // Names go to the adapter and full records go to arraydatosWallets, both
                        // at the same index i.
                        wallets[i] = name;
                        datos = new Datos_Wallets(idWallet, name, image, idQR);
                        arraydatosWallets.add(datos);
                    }

                    ArrayAdapter<String> arr = null;

                    arr = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, wallets);
                    arr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    actvWallets = findViewById(R.id.actvWallets);
                    // Opening the dropdown on focus and on every touch lets the whole list be
                    // picked without typing; returning false keeps the normal touch handling.
                    actvWallets.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                actvWallets.showDropDown();
                            }
                        }
                    });

                    actvWallets.setOnTouchListener(new android.view.View.OnTouchListener() {
                        @Override
                        public boolean onTouch(android.view.View v, MotionEvent event) {
                            actvWallets.showDropDown();
                            return false;
                        }
                    });


                    // A single typed character is enough to filter the suggestions.
                    actvWallets.setThreshold(1);
                    actvWallets.setAdapter(arr);

                    actvWallets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The clicked position is used directly as the index into
                            // arraydatosWallets.
                            idWallet = arraydatosWallets.get(position).idWallet_;
                            nameWallet = arraydatosWallets.get(position).name_;
                            imageWallet = arraydatosWallets.get(position).image_;
                            idQR = arraydatosWallets.get(position).idQR_;

                            Log.i("autocomplet", "actvWallets.setOnItemClickListener " + nameWallet);
                        }
                    });

                    // Clicking the field resets the selection to "-1", so a wallet must be picked
                    // from the list again before a QR can be generated.
                    actvWallets.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            idWallet = "-1";
                            nameWallet = "";
                            imageWallet = "";
                            idQR = "-1";

                            Log.i("autocomplet", "actvWallets.setOnClickListener showDropDown");
                        }
                    });

                } catch (JSONException e) {
                    // If parsing fails before actvWallets is assigned, idQR stays null and the
                    // generate button keeps reporting an invalid wallet.
                    e.printStackTrace();
                    mostrarDialogo("No se han podido obtener las wallets, intentar más tarde.");
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////
    // class Datos_Wallets
    // /////////////////////////////////////////////////////////
    public class Datos_Wallets
    {
        /**
         * Holds one wallet as the service returned it: id, display name, image and qr value, all
         * as strings.
         */
        protected String idWallet_;
        protected String name_;
        protected String image_;
        protected String idQR_;

        public Datos_Wallets(String idWallet, String name, String image, String idQR)
        {
            idWallet_ = idWallet;
            name_ = name;
            image_ = image;
            idQR_ = idQR;
        }
    }

    // /////////////////////////////////////////////////////////
    // AsyncTask para traer validar el pago de la dapp
    // /////////////////////////////////////////////////////////
    class asyncValidarPago extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrGenerarCobro.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // "-1" marks a failure: either an exception or a nonzero rcode from the service.
            String mensaje = "-1";

            try {
                String usuario = ((MyVariables) getApplication()).getUsuario();
                String imei = ((MyVariables) getApplication()).getIMEI();
                String tkn = ((MyVariables) getApplication()).getTocken();

                Cws.GetOperationResponse salida = new Cws.GetOperationResponse();
                // Calls operation 1101 with the charge's data_id; the next two arguments are fixed
                // values.
                salida = webService.GetOperation(usuario, imei, tkn,
                        data_id, "android",
                        "0.0|0.0", 1101, "");

                int rcode = salida.rcode;

                if (rcode == 0)
                    mensaje = salida.mensaje;

            } catch (Exception e) {
            }

            return mensaje;
        }

        protected void onPostExecute(String mensaje) {
            dialogo.dismiss();
            int rcode = -1;
            JSONObject jsonObject;

            // When doInBackground fails, it returns this same "-1" literal untouched, so the
            // comparison catches those failures.
            if (mensaje == "-1") {
                mostrarDialogo(-1, 0, "","","", "No se ha podido validar el pago QR, intentar más tarde.", "", "", "" );

            } else {
                try {
                    jsonObject = new JSONObject(mensaje);
                    // The body carries its own rcode. 0 means paid, and the details go to the
                    // result screen; any other value passes the server's mensaje on together with
                    // that rcode.
                    rcode = jsonObject.getInt("rcode");

                    if (rcode == 0) {
                        // finish() only schedules the close, so the result screen still starts and
                        // this screen leaves the back stack.
                        finish();
                        mostrarDialogo(rcode,
                                jsonObject.getDouble("amount"),
                                jsonObject.getString("reference"),
                                jsonObject.getString("description"),
                                jsonObject.getString("client"),
                                "",
                                jsonObject.getString("date"),
                                jsonObject.getString("wallet"),
                                jsonObject.getString("reference_num"));

                    } else {
                        mensaje = jsonObject.getString("mensaje");

                        mostrarDialogo(rcode, 0, "","","", mensaje, "", "", "" );
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged, and no screen is opened.
                    e.printStackTrace();
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////
    // AsyncTask para generar el QR de cobro
    // /////////////////////////////////////////////////////////
    class asyncGenerarQR extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(QrGenerarCobro.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String mensaje = "-1";

            try {
                String usuario = ((MyVariables) getApplication()).getUsuario();
                String imei = ((MyVariables) getApplication()).getIMEI();
                String tkn = ((MyVariables) getApplication()).getTocken();

                // Builds the third argument from "a", the Unix time in seconds, "|" and the
                // wallet's qr value, giving the form a<seconds>|<idQR>.
                Long tsLong = System.currentTimeMillis()/1000;
                String timeStamp = tsLong.toString();

                Cws.GetOperationResponse salida = new Cws.GetOperationResponse();
                // Calls operation 1100 with the amount formatted by Double.toString (for example
                // 123.45, or 1.0 for one unit) and the description text.
                salida = webService.GetOperation(usuario, imei, tkn,
                        montoEnviar.toString(),
                        etDescripcion.getText().toString(),
                        "a" +  timeStamp + "|" + idQR,
                        1100, "");

                int rcode = salida.rcode;

                if (rcode == 0)
                    mensaje = salida.mensaje;

            } catch (Exception e) {
            }

            return mensaje;
        }

        protected void onPostExecute(String mensaje) {
            dialogo.dismiss();
            Log.i("QRXX", mensaje);
            int rcode = -1;
            JSONObject jsonObject;

            // As in asyncValidarPago, the untouched "-1" literal from doInBackground means the
            // call failed.
            if (mensaje != "-1") {
                String qr_image="", qr_str="";
                // If parsing fails partway, rcode stays -1 and the error dialog shows, but fields
                // read before the failure, such as data_id, keep their new values.
                try {
                    jsonObject = new JSONObject(mensaje);

                    rcode = jsonObject.getInt("rcode");
                    data_id = jsonObject.getString("data_id");
                    qr_image = jsonObject.getString("qr_image");
                    qr_str = jsonObject.getString("qr_str");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The QR is drawn on the device from qr_str, and the legend is then shown to
                // prompt the customer to scan it.
                if (rcode == 0) {
                    //mostrar imagen
                    dibujarQR(qr_str);

                    //mostrar leyenda
                    txtLeyendaQR.setText("Solicita a tu cliente que escanee el QR\ncon su aplicación de pago preferida.");
                    txtLeyendaQR.setVisibility(android.view.View.VISIBLE);

                    //cambiar texto boton
                    btnGenerarQR.setText("Validar cobro");

                }else{
                    mostrarDialogo("No se pudo generar el QR, informar a soporte");
                }



            }else {
                mostrarDialogo("No se ha podido generar el QR, intentar más tarde.");
            }
        }

    }


}
