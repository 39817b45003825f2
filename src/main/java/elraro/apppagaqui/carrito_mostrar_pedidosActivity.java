/*
 * Shows the user's orders for one chosen day. Each resume resets the date to today, and every date
 * change rebuilds the list by running asyncGetPedidos against the Cws web service with that date
 * as both ends of the range. The background result is either JSON text or a numeric code joined to
 * a message by "©". onPostExecute routes it to a closing alert, a session-ending alert, a plain
 * alert, or parsed Datos_pedidos rows shown through AdapterDatosPedidos. The raw JSON is kept in
 * jSonDetalleGlobal so a tapped row can rebuild that order's product lines, store them on the
 * MyVariables application object and open popPagar.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class carrito_mostrar_pedidosActivity extends AppCompatActivity {
    ImageView btnRegresar;
    ListView gv;
    private Context context;
    Cws webService = new Cws();
    /**
     * jSonDetalleGlobal holds the last successful response text, and row clicks re-parse it
     * instead of calling the service again.
     */
    String username,password, jSonDetalleGlobal;
    String clavePedido,NumeroPedido,direccion,Estado;
    private TextView mDateDisplay, mHourDisplay;

    /**
     * Id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_DIALOG_ID = 0;
    /**
     * mMonth is zero-based, as Calendar and DatePicker give it; updateDisplay adds one for both
     * the month name and the request date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String Mes;
    Datos_pedidos datos;
    private ProgressDialog dialogo;
    /**
     * The current fetch, kept so that a new date can cancel the previous request before starting
     * another.
     */
    private asyncGetPedidos tareaPedidos;
    Calendar calendarH = Calendar.getInstance();
    String hora = " ";
    /**
     * Request date in dd/MM/yyyy form, built by updateDisplay and read by doInBackground for both
     * ends of the range.
     */
    String fecha =" ";

    /**
     * Backing list for the adapter: cleared on each date change and refilled in onPostExecute, and
     * row positions index into it.
     */
    ArrayList<Datos_pedidos> arraydatosPedido = new ArrayList<Datos_pedidos>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrito_mostrar_pedidos);
        context=this;
        btnRegresar = (ImageView) findViewById(R.id.thumbnail_view_regresarxs);

        btnRegresar.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                carrito_mostrar_pedidosActivity.this.finish();
            }
        });
        // Both keys are supplied by carrito_seleccionarActivity; getExtras returns null if the
        // starting intent carried no extras, and the getString calls would then throw.
        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");
        gv = (ListView) findViewById(R.id.gvPedidos);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from popPagar resets the date to today and reloads
        // the list.
        inicializarFechayHora();

    }
    public void btnRegresar(View view){
        carrito_mostrar_pedidosActivity.this.finish();
    }
    /**
     * Alert with a single Aceptar button; cerrarActivity chooses between finishing this screen and
     * only dismissing the dialog.
     */
    private void MensajeAlerta(String titulo,String mensaje,final boolean cerrarActivity){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if(cerrarActivity)
                            carrito_mostrar_pedidosActivity.this.finish();
                        else
                            dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }
    /**
     * On Aceptar, finishes every activity of the task where the API level allows it (JELLY_BEAN
     * and later), then starts MainActivity.
     */
    private void CerrarApp(String titulo,String mensaje){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                        startActivity(new Intent(context, MainActivity.class));
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Wires the date label to open the picker and sets the date to today; the updateDisplay call
     * at the end also starts the first fetch.
     */
    private void inicializarFechayHora() {
        mDateDisplay = (TextView) findViewById(R.id.mDateDisplay);

        mDateDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
            }
        });


        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDisplay();
    }

    TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            //se asigna la hora elegida en el formulario de la interfaz mediante el objeto TextView
            mHourDisplay.setText( hourOfDay + ":" + minute);
            hora = mHourDisplay.getText().toString();
        }
    };

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Stores the picked date (month still zero-based) and reloads the list for it.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay();
        }
    };
    /**
     * Shows the date in long Spanish form and starts a fresh fetch for it. For example, mMonth 2
     * hits case 3 and gives Marzo, so mDay 5 shows as 5 de Marzo del followed by mYear.
     */
    private void updateDisplay() {
        switch (mMonth+1){
            case 1:
                Mes = "Enero";
                break;
            case 2:
                Mes = "Febrero";
                break;
            case 3:
                Mes = "Marzo";
                break;
            case 4:
                Mes = "Abril";
                break;
            case 5:
                Mes = "Mayo";
                break;
            case 6:
                Mes = "Junio";
                break;
            case 7:
                Mes = "Julio";
                break;
            case 8:
                Mes = "Agosto";
                break;
            case 9:
                Mes = "Septiembre";
                break;
            case 10:
                Mes = "Octubre";
                break;
            case 11:
                Mes = "Noviembre";
                break;
            case 12:
                Mes = "Diciembre";
                break;
        }
        mDateDisplay.setText(
                new StringBuilder()
                        .append(mDay).append(" de ")
                        .append(Mes).append(" del ")
                        .append(mYear)
                        .append(""));

        // Two Formatters are needed because each one accumulates everything it has formatted;
        // reusing one would append the month to the day. With mDay 5 and mMonth 2, fecha becomes
        // 05/03/ followed by mYear.
        Formatter fmt = new Formatter();
        Formatter fmt2 = new Formatter();
        fecha  = (fmt.format("%02d",mDay)).toString()+"/"+(fmt2.format("%02d",(mMonth+1))).toString()+"/"+mYear;
        // Clearing the rows and detaching the adapter makes the previous day's orders disappear
        // while loading.
        arraydatosPedido.clear();
        gv.setAdapter(null);
        // cancel(true) makes AsyncTask skip onPostExecute, so a stale result cannot fill the new
        // list. Its progress dialog is closed because the new task opens its own.
        if (tareaPedidos != null) {
            tareaPedidos.cancel(true);
            if (dialogo != null)
                dialogo.dismiss();
        }
        tareaPedidos = new asyncGetPedidos();
        tareaPedidos.execute();

    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        // Handler for the showDialog route: the picker is seeded with the current mYear, mMonth
        // and mDay.
        switch (id) {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        }
        return null;
    }
    /**
     * Fetches orders off the main thread, then builds the list on the main thread; it shares
     * dialogo, fecha, username and the list fields with the activity.
     */
    class asyncGetPedidos extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Non-cancelable progress dialog, held in the shared field so both onPostExecute and
            // updateDisplay can close it.
            dialogo = ProgressDialog.show(context, "Por favor espere...",
                    "Obteniedo información", false, false);

        }

        @Override
        protected String doInBackground(String... strings) {
            String respuesta;
            try{
                Cws.GetOperationResponse getPedido = new Cws.GetOperationResponse();

                // The same fecha is sent as start and end, so exactly one day is requested; IMEI
                // and token come from the MyVariables application object.
                getPedido = webService.GetOperation(username, ((MyVariables) carrito_mostrar_pedidosActivity.this.getApplication()).getIMEI(),
                        ((MyVariables) carrito_mostrar_pedidosActivity.this.getApplication()).getTocken()
                        ,fecha, fecha,"",1006,"");
                // A non-zero rcode is encoded as code, ©, message so onPostExecute can tell it
                // from JSON; for example, rcode 5 with message M gives 5©M.
                if(getPedido.rcode != 0)
                    respuesta = getPedido.rcode+"©"+getPedido.mensaje;
                else {
                    respuesta = getPedido.mensaje;
                    // Only a success response is saved for later row clicks.
                    jSonDetalleGlobal = getPedido.mensaje;
                }
                return respuesta;


            }catch (Exception e){
                // Any exception, including a network failure, collapses to the marker err.
                return "err";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            String []  checkTocken;
            // Limit 2 keeps any further © inside the message; text without © yields a single
            // element.
            checkTocken = s.split("©", 2);
            dialogo.dismiss();

            // err is checked first and closes this screen.
            if(s.equals("err")){
                MensajeAlerta("Aviso", "Validar la conexión y volver a intentar.", true);
            }
            else if(checkTocken[0].equals("100") ||checkTocken[0].equals("101") ||checkTocken[0].equals("51")){
                CerrarApp("Aviso", checkTocken[1]);
            }
            else if(checkTocken.length > 1 && checkTocken[0].matches("-?\\d+")){
                MensajeAlerta("Aviso", checkTocken[1], false);
            }
            else {
                try {
                    // Expected shape: an object with a pedidos array, where each order has clave,
                    // direccion, Estado and a dp field holding the product array as JSON text.
                    JSONObject jsonRespuesta = new JSONObject(s);
                    JSONArray jsonArrayPedidos = jsonRespuesta.getJSONArray("pedidos");
                    for(int i =0; i<jsonArrayPedidos.length();i++) {

                        JSONObject jsonUnPedido = jsonArrayPedidos.getJSONObject(i);
                        clavePedido = jsonUnPedido.getString("clave");
                        direccion = jsonUnPedido.getString("direccion");
                        Estado = jsonUnPedido.getString("Estado");
                        // Subtotals are summed as BigDecimal from each double's decimal form. For
                        // example, SubTotal 0.1 and 0.2 give 0.3, whereas adding the doubles
                        // directly gives 0.30000000000000004.
                        BigDecimal tot=BigDecimal.ZERO;
                        double temptot=0;
                        int CantidadArticulos = 0;
                        // dp is read as a string rather than a nested array, so it is parsed into
                        // its own JSONArray.
                        JSONArray litaproductos = new JSONArray(jsonUnPedido.getString("dp"));
                        for(int j = 0; j<litaproductos.length();j++) {
                            JSONObject unproducto =litaproductos.getJSONObject(j);
                            temptot = Double.parseDouble(unproducto.getString("SubTotal"));
                            tot = tot.add(BigDecimal.valueOf(temptot));
                            CantidadArticulos++;
                        }
                        // The loop index becomes the row id returned by getItemId, and the product
                        // count is stored as text.
                        datos = new Datos_pedidos(i,clavePedido,direccion,""+CantidadArticulos,tot.toPlainString(),Estado);
                        arraydatosPedido.add(datos);
                    }

                    AdapterDatosPedidos adapterDatosPedidos = new AdapterDatosPedidos(this,arraydatosPedido);
                    gv.setAdapter(adapterDatosPedidos);

                    gv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                            // The shared details are reset to empty first, so an order with no
                            // match, or a parse error, does not leave the previous order's
                            // products in place.
                            JSONArray jsonDetalles = new JSONArray();
                            ((MyVariables) carrito_mostrar_pedidosActivity.this.getApplication()).setJsonDetalles(jsonDetalles);


                            try {
                                JSONObject jsonRespuesta = new JSONObject(jSonDetalleGlobal);
                                JSONArray jsonArrayPedidos = jsonRespuesta.getJSONArray("pedidos");
                                JSONArray jsonDetallesProductos = new JSONArray();
                                for (int  i =0; i<jsonArrayPedidos.length();i++){
                                    JSONObject jsonUnPedido = jsonArrayPedidos.getJSONObject(i);

                                    // Finds the tapped order by clave in the saved response; pos
                                    // indexes arraydatosPedido, which was filled in the same order
                                    // as pedidos.
                                    if(jsonUnPedido.getString("clave").equals(arraydatosPedido.get(pos).clavePedido)){
                                        jsonDetallesProductos = new JSONArray();
                                        JSONArray litaproductos = new JSONArray(jsonUnPedido.getString("dp"));

                                        for(int j = 0; j<litaproductos.length();j++) {
                                            JSONObject objDetalle = new JSONObject();
                                            JSONObject unproducto =litaproductos.getJSONObject(j);
                                            // Renames the service keys (FK_sku to sku, FK_ta_pr to
                                            // FK_tallas_productos, and so on) and sets
                                            // url_productos to empty.
                                            objDetalle.put("sku",unproducto.getString("FK_sku"));
                                            objDetalle.put("costo",unproducto.getString("costo"));
                                            objDetalle.put("producto",unproducto.getString("producto"));
                                            objDetalle.put("Descripcion",unproducto.getString("descripcion"));
                                            objDetalle.put("FK_tallas_productos",unproducto.getString("FK_ta_pr"));
                                            objDetalle.put("url_productos","");
                                            objDetalle.put("cantidad",unproducto.getString("cantidad"));
                                            objDetalle.put("Talla",unproducto.getString("talla"));

                                            jsonDetallesProductos.put(objDetalle);
                                            ((MyVariables) carrito_mostrar_pedidosActivity.this.getApplication()).setJsonDetalles(jsonDetallesProductos);
                                        }
                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            // popPagar is opened even when the detail parse failed; vieneDe
                            // carries the fixed value MostrarPedido, along with the order's
                            // address, clave and state.
                            Intent otramentana = new Intent(carrito_mostrar_pedidosActivity.this, popPagar.class);
                            otramentana.putExtra("vieneDe", "MostrarPedido");
                            otramentana.putExtra("direccionPedido", arraydatosPedido.get(pos).direccion);
                            otramentana.putExtra("numeroPedidoNotificar", arraydatosPedido.get(pos).clavePedido);
                            otramentana.putExtra("Estado", arraydatosPedido.get(pos).Estado);

                            startActivity(otramentana);

                        }
                    });



                } catch (JSONException e) {
                    // A parse failure is only logged: no alert appears and the list stays empty or
                    // partly filled.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Binds Datos_pedidos rows to items_pedidos_carrito views. items is the activity's own list,
     * so clearing that list also empties the adapter.
     */
    public class AdapterDatosPedidos extends BaseAdapter {
        protected ArrayList<Datos_pedidos> items;

        public AdapterDatosPedidos( asyncGetPedidos asyncGetPedidos,ArrayList<Datos_pedidos> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {
                // Inflates a new row only when no recycled view is passed in.
                if(convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.items_pedidos_carrito, null);
                }

                Datos_pedidos dir = items.get(position);

                TextView txtPedido =  convertView.findViewById(R.id.txtPedido);
                TextView txtEstado =  convertView.findViewById(R.id.txtEstado);
                // Four known states get their own text colour; any other state leaves the view's
                // current colour unchanged.
                if(dir.Estado.equals("Revision")){
                    txtEstado.setTextColor(Color.parseColor("#FF5733"));
                }
                else if(dir.Estado.equals("Solicitado")) {
                    txtEstado.setTextColor(Color.BLUE);
                }
                else if(dir.Estado.equals("Enviado")) {
                    txtEstado.setTextColor(Color.parseColor("#006813"));
                }
                else if(dir.Estado.equals("Cancelado")) {
                    txtEstado.setTextColor(Color.RED);
                }

                txtEstado.setText(dir.Estado);
                txtPedido.setText(dir.clavePedido);

                TextView txtDireccion =  convertView.findViewById(R.id.txtDireccion);
                txtDireccion.setText(dir.direccion);

                TextView txtSubtotal =  convertView.findViewById(R.id.txtTotal);
                // subTotal is the BigDecimal plain string from onPostExecute, shown with a dollar
                // sign in front.
                txtSubtotal.setText("$"+dir.subTotal);


            }catch (Exception ex){
                // Binding errors are logged and the view is returned as it is.
                Log.i("AdapterERR", String.valueOf(ex.getMessage()));
            }
            return convertView;
        }

    }
    /**
     * Row model for one order; the adapter and the row click handler read its fields directly.
     */
    public class Datos_pedidos {

        protected int id;
        protected String clavePedido;
        protected String Estado;
        protected String direccion;
        protected String cantidadProductos;
        protected String subTotal;
        public Datos_pedidos(int id, String clavePedido, String direccion, String cantidadProductos, String subTotal,
                             String Estado) {
            this.id = id;
            this.clavePedido = clavePedido;
            this.direccion = direccion;
            this.cantidadProductos = cantidadProductos;
            this.subTotal = subTotal;
            this.Estado = Estado;
        }
    }
}
