/*
 * Collects an amount, a payment method (CoDi or a wallet) and an optional RFC, then submits them
 * to the service as a QR request. On creation it starts asyncInicio, which calls operation 3200
 * and fills the wallet and RFC spinners. That call also sets the commission strings, the purchase
 * limit and the default ids that the other methods read. The amount watcher and the two payment
 * buttons keep montoEnviar, tipoPago and c_Comision current. Tapping generate runs asyncCrearQR,
 * which validates the fields and sends operation 3201 with the JSON from armarJson; on RCode 0 it
 * opens Qr_Abono_saldo_b with the collected values, otherwise it shows the error.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Qr_abono_saldo extends AppCompatActivity {
    TextInputLayout etMontoN;
    AppCompatSpinner spWallets,spFactura;
    TextView btnGenerarCodigo,lblLeyendaSinFactura,txtLeyendaNivel;
    MaterialButton btn_wallet,btn_codi;
    LinearLayout LnWallets,lnConFactura;
    private ProgressDialog dialogo;
    /**
     * A value of -1 means nothing chosen; validacionDatos rejects a wallet of -1 and replaces an
     * RFC of -1 with the generic RFC id.
     */
    int id_wallet=-1,id_RFC=-1;
    String txtRFC="",txtWallet="";
    /**
     * Maximum amount, set to 8000 or 1999 by asyncInicio; it stays 0 until that response arrives.
     */
    int limiteCompra=0;
    Integer IdEntitiesRFC_Generico=-1;
    /**
     * Wallet id used for CoDi payments, read from the init response, or -5 when that key can't be
     * read as an int.
     */
    Integer id_CoDi=0;
    /**
     * c_Wallet is read as a percentage and c_CoDi as a fixed dollar fee by calcularComision;
     * codigo is sent back in the request JSON and passed to the next screen.
     */
    String c_Wallet="",c_CoDi="",codigo="";
    /**
     * Always a whole number here, because the watcher strips dots before parsing.
     */
    Double montoEnviar=0.0;
    boolean rbRequiereFactura=false;
    PopupWindow popupWindow;
    RelativeLayout rlMaster;
    /**
     * 0 is CoDi, 1 is wallet, 2 is no method chosen yet.
     */
    Integer tipoPago=0;
    /**
     * Fee text with two decimals, rebuilt by calcularComision and passed to the next screen.
     */
    String c_Comision="";
    /**
     * Last id picked in the wallet spinner, so switching from CoDi back to wallet restores that
     * pick.
     */
    int id_walletGeneral=-1;
    /**
     * leyendaSinRFC keeps the RFC block's server message, shown when its RFC list can't be read;
     * leyenda is the rules text built from the limit and commissions.
     */
    String leyendaSinRFC="",leyenda="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_abono_saldo);

        spWallets = (AppCompatSpinner) findViewById(R.id.spWallets);
        spFactura = (AppCompatSpinner) findViewById(R.id.spFactura);
        btnGenerarCodigo=(TextView)findViewById(R.id.btnGenerarCodigo);


            // The wallet spinner starts hidden and appears only after the wallet button is tapped.
            spWallets.setVisibility(View.INVISIBLE);
            spFactura.setVisibility(View.VISIBLE);
        etMontoN= (TextInputLayout) findViewById(R.id.etMontoN);

        btn_wallet=(MaterialButton)findViewById(R.id.btn_wallet);
        btn_codi=(MaterialButton)findViewById(R.id.btn_codi);

        lblLeyendaSinFactura=(TextView)findViewById(R.id.lblLeyendaSinFactura);
        lnConFactura=(LinearLayout)findViewById(R.id.lnConFactura);
        txtLeyendaNivel=(TextView)findViewById(R.id.txtLeyendaNivel);


        // Reformats the amount with thousands separators on each change and keeps montoEnviar and
        // the fee in step with it.
        etMontoN.getEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The editor passes an Editable, not a String, and String.equals only matches
                // another String, so this block runs on each text change.
                if (!s.toString().equals(s)) {
                    // setText below would fire this watcher again, so it is detached first and
                    // reattached at the end.
                    etMontoN.getEditText().removeTextChangedListener(this);

                    try {
                        // Dollar signs, commas and dots are all removed, e.g. "1,234" becomes
                        // "1234" and parses to 1234.0; typing "12.5" likewise gives 125.
                        String cleanString = s.toString().replaceAll("[$,.]", "");
                        double parsed = Double.parseDouble(cleanString);
                        montoEnviar=parsed;
                    } catch (Exception e) {
                        // Empty or non-numeric text leaves the amount at 0, which the field then
                        // shows as "0".
                        montoEnviar=0.0;
                    }

                    // With whole numbers the pattern prints no decimal part, e.g. 1234.0 is shown
                    // as "1,234".
                    DecimalFormat dcmlformat = new DecimalFormat("###,###.##");
                    etMontoN.getEditText().setText(dcmlformat.format(montoEnviar));

                    // Replacing the text would otherwise move the cursor away from the end while
                    // typing.
                    etMontoN.getEditText().setSelection(etMontoN.getEditText().getText().length());


                    // The wallet fee is a percentage of the amount, so it must be recomputed
                    // whenever the amount changes.
                    calcularComision();

                    etMontoN.getEditText().addTextChangedListener(this);
                }
            }

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });

        // Only logs focus changes; hiding the keyboard is handled in dispatchTouchEvent.
        etMontoN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    Log.d("focus","focus loosed");

                } else {
                    Log.d("focus","focused");


                }
            }
        });



        // Loads the lists, limits and commissions; until it completes limiteCompra is 0, so any
        // amount of 200 or more fails the maximum check.
        new asyncInicio(((MyVariables) this.getApplication()).getUsuario(),((MyVariables) this.getApplication()).getIMEI(),((MyVariables) this.getApplication()).getTocken()).execute();





        btn_codi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_codi.setBackgroundColor(getResources().getColor(R.color.azul));
                btn_codi.setText("Usar CoDi");
                btn_codi.setTextColor(getResources().getColor(R.color.blanco));
                btn_wallet.setBackgroundColor(Color.TRANSPARENT);
                btn_wallet.setText("Usar Wallet");
                btn_wallet.setTextColor(getResources().getColor(R.color.azul));

                tipoPago=0;
                calcularComision();
               // CoDi doesn't use the spinner; it sends the id read from the init response.
               id_wallet=id_CoDi;

                spWallets.setVisibility(View.INVISIBLE);
                // LnWallets is assigned later in onCreate, which is fine because this only runs on
                // a click, after onCreate returns.
                LnWallets.setVisibility(View.INVISIBLE);


            }
        });

        btn_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                btn_wallet.setBackgroundColor(getResources().getColor(R.color.azul));
                btn_wallet.setText("Usar Wallet");
                btn_wallet.setTextColor(getResources().getColor(R.color.blanco));
                btn_codi.setBackgroundColor(Color.TRANSPARENT);
                btn_codi.setText("Usar CoDi");
                btn_codi.setTextColor(getResources().getColor(R.color.azul));


               // Restores the last spinner pick; if none was made it is -1, and validation then
               // asks for a wallet.
               id_wallet=id_walletGeneral;
                tipoPago=1;
                // tipoPago is set before this call, so the fee is computed as a percentage of the
                // current amount.
                calcularComision();
                LnWallets.setVisibility(View.VISIBLE);
                spWallets.setVisibility(View.VISIBLE);

            }
        });



        // Assigned after the click listeners are registered, but before any click can reach them.
        LnWallets=(LinearLayout)findViewById(R.id.LnWallets);
        // No method is chosen until a button is tapped; for amounts of 200 or more validacionDatos
        // rejects this value.
        tipoPago=2;
        rlMaster=(RelativeLayout)findViewById(R.id.rlMaster);

    }

    /**
     * Sets c_Comision from tipoPago: a flat CoDi fee, a percentage of montoEnviar for wallets, or
     * 0.00 when no method is chosen.
     */
    private void calcularComision()
    {
        double monto_comision=0.0;
        try {
            if(tipoPago==0){//es codi
                // The dollar sign is stripped before parsing, e.g. "$15" gives 15.00.
                monto_comision=Double.parseDouble(c_CoDi.replace("$",""));
            }else if(tipoPago==1){// es wallets
                // For example, an amount of 1000 with "3.5%" gives 1000 × 3.5 / 100 = 35.00.
                monto_comision=
                        ((montoEnviar*
                                Double.parseDouble(c_Wallet.replace("%","")))/100);
            }
        } catch (NumberFormatException e) {
            // Commission strings that don't parse, including before asyncInicio fills them, give a
            // fee of 0.00.
            monto_comision=0.0;
        }

        // Forces two decimals in the device locale, e.g. 35.0 becomes "35.00".
        DecimalFormat ComisionFormat = new DecimalFormat("0.00");
        c_Comision=ComisionFormat.format(monto_comision);
    }

    /**
     * Shows a full-screen image popup chosen by iTexto (1, 2 or 3) and dims the activity window
     * until it is dismissed.
     */
    private void cargarImgmodal(int iTexto)
    {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.activity_modal_solo_imagen, null);
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // create the popup window
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        popupWindow = new PopupWindow(popupView, width, height, focusable);


        ImageView imgPopUp = popupView.findViewById(R.id.imgPopUp);
        // Any other value keeps whatever image the popup layout defines.
        switch (iTexto){
            case 1:

                imgPopUp.setImageDrawable(getResources().getDrawable(R.drawable.popup_abono_qr));
                break;
            case 2:
                imgPopUp.setImageDrawable(getResources().getDrawable(R.drawable.pop_wallets));
                break;

            case 3:
                imgPopUp.setImageDrawable(getResources().getDrawable(R.drawable.pop_codi));
                break;
        }

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window tolken
        popupWindow.showAtLocation((View)findViewById(R.id.rlMaster), Gravity.CENTER, 0, 0);
        // Window alpha 0.2 dims the screen behind the popup; the dismiss listener restores it to
        // 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().setAttributes(lp);
        // dismiss the popup window when touched
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d("popupWindow","popupWindow");
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // Any touch on the popup closes it; returning false lets the event continue to other
        // handlers.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("popupWindow","popupView");
                popupWindow.dismiss();
                return false;
            }
        });
    }

    /**
     * Clears focus and hides the keyboard when a press starts outside the focused text field.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The raw coordinates are screen-based, matching the global rect of the focused
                // view.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    Log.d("focus","touchevent");
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // Always forwarded, so normal touch handling still happens after the keyboard is hidden.
        return super.dispatchTouchEvent( event );
    }

    public void onClick_Back(View view) {
        onBackPressed();
    }
    public void onClick_GenerarCodigo(View view)
    {
        // Blocks repeat taps while the request runs; the Aceptar button in alerta enables it
        // again.
        btnGenerarCodigo.setEnabled(false);

        // Validation runs inside this task's doInBackground, not here, so its error messages come
        // back through onPostExecute.
        new asyncCrearQR(((MyVariables) this.getApplication()).getUsuario(),((MyVariables) this.getApplication()).getIMEI(),((MyVariables) this.getApplication()).getTocken()).execute();



    }
    /**
     * Returns "ok" or the first error message; checks run in order: positive, whole, minimum,
     * maximum, invoice, payment method, wallet.
     */
    private String validacionDatos() {

            if (montoEnviar<=0.0) {
                return "Monto inválido.";
            }

            // montoEnviar becomes text such as "1500.0", which isDecimal reports as whole.
            if(isDecimal(String.valueOf(montoEnviar)))
            {
                return "El monto no puede contener decimales.";
            }


            // Amounts under 200 fail unless the user is one of eight hard-coded usernames.
            if(montoEnviar<200)
            {
                // Exempt users with an amount under 200 skip the maximum, invoice and
                // payment-method checks and go straight to the wallet check.
                if(!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento1"))
                {//estos usuarios no tienen el minimo de 200
                    if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento2"))
                    {
                        if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento3"))
                        {
                            if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento4"))
                            {
                                if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento5"))
                                {
                                    if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento6"))
                                    {
                                        if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento7"))
                                        {
                                            if (!((MyVariables) this.getApplication()).getUsuario().equals("usuario_exento8"))
                                            {
                                                return "El monto mínimo permitido es $200";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else {


                if (montoEnviar > limiteCompra)
                {
                    return "El monto máximo permitido es $"+limiteCompra;
                }

                // With a limit of 1999 the maximum check already rejects these amounts, so this
                // only applies when the limit is 8000.
                if(montoEnviar>=2000)
                {
                    if(id_RFC==-1)
                    {
                        return "Para montos mayores de $1,999.00 se requiere solicitar factura.";
                    }
                }


                // Reached only for amounts from 200 to the limit, once the invoice rule has
                // passed.
                if(tipoPago==2)
                {
                    return "Selecciona un tipo de pago.";
                }

            }


        if(id_wallet==-1)
        {
            if(tipoPago==0) // si es codi,Wallet es cero
            {
                id_wallet=0;
            }
            return "Selecciona una Wallet.";

        }



        // Writes the field, so the generic RFC id is both sent in the JSON and passed to the next
        // screen.
        if(id_RFC==-1)
        {
            id_RFC=IdEntitiesRFC_Generico;
        }

        // asyncCrearQR compares against this exact string.
        return "ok";
    }

    /**
     * Splits the text at the dot and treats any fractional part above 0 as decimal, e.g. "1500.0"
     * gives false and "1500.5" gives true.
     */
    public boolean isDecimal(String num){
        String[] nums =num.replace(".","x").split("x");
        int res=0;
        try {
            res=Integer.valueOf(nums[1]);
        }catch (Exception e){
            // Text without a fraction part, or with one that isn't a plain integer such as
            // "1.0E7", counts as decimal.
            return true;
        }
        if(res>0){
            return true;
        }else
            return false;
    }

    public void onClick_InfoWallet(View view) {
        cargarImgmodal(2);
    }


    /**
     * Plain message dialog with no title or buttons.
     */
    public void AlertaInfo(String Mensaje)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(Mensaje)
                .create();
        builder1.show();
    }

    public void onClick_InfoCodi(View view) {
        cargarImgmodal(3);
    }


    /**
     * Modal notice that can't be cancelled; its only button re-enables the generate button so the
     * user can retry.
     */
    public void alerta(String Mensaje)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(Mensaje)
                .setTitle("Aviso")
                .setIcon(R.drawable.ic) /** aqui ponemos el icon */
                .setCancelable(false)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        btnGenerarCodigo.setEnabled(true);
                        dialog.dismiss();

                    }
                })
                .create();
        builder1.show();
    }

    /**
     * Builds the 3201 request body; ID_QR carries the wallet id and FK_EntitiesRFC the RFC id.
     */
    private String armarJson(Double monto,String descripcion,Integer jSONCadena,Integer IdEntitiesRFC)
    {
        String cadenaJSON="";
        JSONObject json = new JSONObject();
        try {

            json.put("Amount", monto);
            json.put("Description",descripcion);
            json.put("ID_QR",jSONCadena);
            json.put("FK_EntitiesRFC",IdEntitiesRFC);

            // Coordinates are always sent as the fixed text "0.0".
            json.put("Latitude","0.0");
            json.put("Longitude","0.0");
            json.put("Codigo",codigo);

            json.put("AP","ANDROID");

            cadenaJSON=json.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            // On failure "-1" is returned as the body instead of JSON.
            cadenaJSON="-1";
        }
        return  cadenaJSON;
    }
    /**
     * Modal notice whose Aceptar button closes this screen; used when the initial data can't be
     * loaded.
     */
    public void alertaSalir(String Mensaje)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(Mensaje)
                .setTitle("Aviso")
                .setIcon(R.drawable.ic) /** aqui ponemos el icon */
                .setCancelable(false)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Log.d("alertaSalir","alertaSalir3");
                        dialog.dismiss();

                        finish();
                        Log.d("alertaSalir","alertaSalir4");
                    }
                })
                .create();
        builder1.show();
    }
    /**
     * Fetches the initial data with operation 3200 and fills the spinners, commissions, limit and
     * default ids.
     */
    class asyncInicio extends AsyncTask<String,String,String> {

        private final String usuario,IMEI,token;
        asyncInicio(String usuario,String IMEI,String token)
        {
            this.usuario=usuario;
            this.IMEI=IMEI;
            this.token=token;
        }
        @Override
        protected void onPreExecute() {
            // Non-cancellable progress dialog stored in the shared dialogo field, which
            // asyncCrearQR also uses.
            dialogo = ProgressDialog.show(Qr_abono_saldo.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            String respuesta="";
            try {
                Cws client = new Cws();
                Cws.GetOperationResponse response = new Cws.GetOperationResponse();
                // Operation 3200 sends no payload, only the session credentials.
                response = client.GetOperation(usuario,IMEI,token, "","","",3200,"");
                respuesta = response.mensaje;



            } catch (Exception e) {
                // "-1" is not a JSON object, so onPostExecute falls into its JSONException handler
                // and shows the generic load error.
                respuesta="-1";
            }
            return respuesta;
        }
        @Override
        protected void onPostExecute(String respuesta) {

            dialogo.dismiss();
            try {
                // Any missing key read with getInt or getString throws JSONException and ends in
                // the same exit message.
                JSONObject jsonRespuesta = new JSONObject(respuesta);
                int rCode=jsonRespuesta.getInt("RCode");
                String Message=jsonRespuesta.getString("Message");



                // When RCode is not 0 the server message is shown and the screen closes.
                if(rCode==0)
                {
                    // Read as text and parsed again, so this works whether the server sends a
                    // nested object or a JSON string.
                    String sWallets=jsonRespuesta.getString("Wallets");
                    JSONObject jsonWallets=new JSONObject(sWallets);
                    int rWallets=jsonWallets.getInt("RCode");

                    if(rWallets==0)
                    {
                        Log.d("qrDebug",jsonWallets.getString("Message")+"rWallets");
                        final List allWallets = new ArrayList();

                        final List allWallets_idQr = new ArrayList();
                        // The placeholder at index 0 has id -1, keeping list positions aligned
                        // with allWallets_idQr.
                        allWallets.add("SELECCIONAR WALLET");
                        allWallets_idQr.add(-1);
                        JSONArray JSONWallets = jsonWallets.getJSONArray("Data");
                        for (int i = 0; i < JSONWallets.length(); i++) {
                            JSONObject cWallet = JSONWallets.getJSONObject(i);

                            String Name = cWallet.getString("Name");
                            int ID = cWallet.getInt("ID_QR");

                            allWallets.add(Name);
                            allWallets_idQr.add(ID);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Qr_abono_saldo.this,
                                android.R.layout.simple_spinner_item, allWallets);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spWallets.setAdapter(adapter);
                        spWallets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                Log.d("qrDebug",allWallets.get(position) + " id_qr: " + String.valueOf(allWallets_idQr.get(position)));

                                // Picking the placeholder sets id_wallet back to -1.
                                id_wallet=(int)allWallets_idQr.get(position);
                                txtWallet=(String)allWallets.get(position);
                                // Remembered so the wallet button can restore it after CoDi was
                                // chosen.
                                id_walletGeneral=id_wallet;
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }else {

                        // Only queues a dialog; the remaining fields are still read, and the
                        // screen closes when Aceptar is tapped.
                        alertaSalir("No se pudieron cargar las wallets, favor de intentar más tarde.");


                    }
                    // Read whatever the wallet result was, so a missing key here exits through the
                    // JSONException handler.
                    IdEntitiesRFC_Generico=jsonRespuesta.getInt("IdEntitiesRFC_Generico");
                    codigo=jsonRespuesta.getString("Codigo");
                    final String sRFC=jsonRespuesta.getString("RFC");
                    JSONObject jsonRFC=new JSONObject(sRFC);
                    int rRFC=jsonRFC.getInt("RCode");
                    if(rRFC==0) {
                        Log.d("qrDebug",jsonRFC.getString("Message")+"rRFC");
                        final List allRFC = new ArrayList();
                        final List allRFC_id = new ArrayList();
                        allRFC.add("SELECCIONAR RFC");
                        allRFC_id.add(-1);
                        try {
                            leyendaSinRFC=jsonRFC.getString("Message");
                            JSONArray JSONRFCNombreLst = jsonRFC.getJSONArray("RfcNombreLst");
                            // With an empty list the spinner holds only the placeholder.
                            if(JSONRFCNombreLst.length()>=1) {//en caso de que traiga al menos un rfc registrado
                                for (int i = 0; i < JSONRFCNombreLst.length(); i++) {
                                    JSONObject cRFC = JSONRFCNombreLst.getJSONObject(i);

                                    String Name = cRFC.getString("Name");
                                    int ID = cRFC.getInt("ID");

                                    allRFC.add(Name);
                                    allRFC_id.add(ID);
                                }
                            }
                        }catch (Exception e)
                        {

                            // A missing or malformed RfcNombreLst shows the server message
                            // instead; rows added before the failure stay in the list.
                            lblLeyendaSinFactura.setText(leyendaSinRFC);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Qr_abono_saldo.this,
                                android.R.layout.simple_spinner_item, allRFC);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spFactura.setAdapter(adapter);
                        spFactura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                Log.d("qrDebug",allRFC.get(position) + " id_qr: " + String.valueOf(allRFC_id.get(position)));

                                id_RFC=(int)allRFC_id.get(position);
                                txtRFC=(String)allRFC.get(position);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }else {

                        // Like the wallet failure, this doesn't stop the rest of the parsing.
                        alertaSalir("No se pudieron cargar los RFC, favor de intentar más tarde.");


                    }

                    String sComisiones=jsonRespuesta.getString("Comisiones");
                    JSONObject Comisiones=new JSONObject(sComisiones);

                    // Stored as text; calcularComision strips "%" and "$" when it parses them.
                    c_Wallet=Comisiones.getString("Wallet");
                    c_CoDi=Comisiones.getString("CoDi");

                    try {
                        id_CoDi=jsonRespuesta.getInt("CoDi");
                        id_wallet=id_CoDi;
                    }catch(Exception e)
                    {
                        // A missing or non-integer CoDi id is stored as -5 instead of failing the
                        // whole load.
                        id_CoDi=-5;
                    }



                    // Defaults for the first request: the generic RFC and wallet id 0, kept until
                    // a spinner pick or a button tap changes them.
                    id_RFC=IdEntitiesRFC_Generico;
                    id_wallet=0;

                    // Parent id 1 gets the 8000 limit and the invoice section; others get 1999
                    // with that section hidden.
                    if(((MyVariables) getApplication()).getParentID()==1) {
                        leyenda="* El monto debe ser sin decimales.\n* Los montos permitidos van de $200 hasta $8,000\n* Si pagas con tu Wallet la comisión del servicio será del "+c_Wallet+"  (I.V.A. incluido)"+"\n* Si pagas con CoDi la comisíon del servicio será de "+c_CoDi+" (I.V.A. incluido)";
                        limiteCompra=8000;
                        lnConFactura.setVisibility(View.VISIBLE);



                    }else{
                        leyenda="* El monto debe ser sin decimales.\n* Los montos permitidos van de $200 hasta $1,999\n* Si pagas con tu Wallet la comisión del servicio será del "+c_Wallet+" (I.V.A. incluido)"+"\n* Si pagas con CoDi la comisíon del servicio será de "+c_CoDi+" (I.V.A. incluido)";
                        limiteCompra=1999;
                        lnConFactura.setVisibility(View.INVISIBLE);
                    }
                    txtLeyendaNivel.setText(leyenda);
                }else {
                    // A non-zero RCode shows the server's message and then closes the screen.
                    alertaSalir(Message);
                }


            }catch (JSONException e) {
                e.printStackTrace();
                alertaSalir("No se pudo cargar la información, favor de intentar más tarde.");
            }
        }
    }
    /**
     * Validates the form and sends operation 3201; the result is a pair of status code text and
     * message.
     */
    class asyncCrearQR extends AsyncTask<String[],String[],String[]> {

        private final String usuario,IMEI,token;
        asyncCrearQR(String usuario,String IMEI,String token)
        {
            this.usuario=usuario;
            this.IMEI=IMEI;
            this.token=token;
        }
        @Override
        protected void onPreExecute() {
            dialogo = ProgressDialog.show(Qr_abono_saldo.this, "Por favor espere...", "Cargando información.", false, false);
        }

        @Override
        protected String[] doInBackground(String[]... params) {
            // Index 0 holds the RCode as text and index 1 the server message or a validation
            // error.
            String[] respuesta=new String[2];
            try {
                Cws client = new Cws();
                Cws.GetOperationResponse response = new Cws.GetOperationResponse();

                String sErrores="";

                // Runs on the background thread and may write id_wallet and id_RFC as a side
                // effect.
                sErrores = validacionDatos();



                if (sErrores.equals("ok")) {
                    String jSONQR = armarJson(montoEnviar, "ABONO QR",id_wallet, id_RFC);

                    response = client.GetOperation(usuario,IMEI,token, jSONQR, "","",3201,"");
                    // The RCode is stored as text so onPostExecute can compare it to "0" and "2".
                    respuesta[0] = String.valueOf(response.rcode);
                    respuesta[1] = response.mensaje;


                } else {
                    // no pasó validación de datos
                    respuesta[0] = "-1";
                    // Validation messages are plain text, so onPostExecute shows them through its
                    // JSONException fallback.
                    respuesta[1] = sErrores;
                }


            } catch (Exception e) {
                // Any exception, including one from validation or the service call, turns into
                // this fixed message.
                respuesta[0]="-1";
                respuesta[1]="No se logró realizar la validación de datos, favor de reportar a sistemas.";
            }
            return respuesta;
        }
        @Override
        protected void onPostExecute(String[] respuesta) {
            // "0" opens the next screen, "2" shows the message as it is, and anything else shows
            // the JSON Message field or the raw text.
            if(respuesta[0].equals("0")){
                Intent intent= new Intent(Qr_abono_saldo.this,Qr_Abono_saldo_b.class);
                intent.putExtra("monto",montoEnviar);
                intent.putExtra("id_wallet",id_wallet);
                intent.putExtra("jSONQR",respuesta[1]);
                intent.putExtra("c_Wallet",c_Wallet);
                intent.putExtra("c_CoDi",c_CoDi);
                intent.putExtra("tipoPago",tipoPago);
                intent.putExtra("c_Comision",c_Comision);


                // The key says generic, but the value is id_RFC: the chosen RFC, or the generic
                // one set by validation.
                intent.putExtra("IdEntitiesRFC_Generico",id_RFC);
                intent.putExtra("Codigo",codigo);
                startActivity(intent);
                // This screen is closed so going back doesn't return to the filled form.
                finish();

            }else if(respuesta[0].equals("2")){

                alerta(respuesta[1].toString());

            }else {
                try {
                    JSONObject jsonDatosCtaCuenta = new JSONObject(respuesta[1]);
                    // The message parses as JSON only for server errors; a plain validation text
                    // such as "Monto inválido." throws and is shown raw.
                    String cRCode = jsonDatosCtaCuenta.getString("Message");

                    alerta(cRCode);
                }catch (JSONException e) {
                    e.printStackTrace();
                    alerta(respuesta[1]);
                }
            }

            // Dismissed last, after every branch, including the one that starts the next screen.
            dialogo.dismiss();

        }
    }


}
