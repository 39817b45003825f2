/*
 * Lets a signed-in user choose a day, fetch that day's transactions from a web service, list them
 * in a grid, and then reprint a chosen ticket on a Bluetooth printer or email it. onCreate reads
 * the username and password from the intent and sets the date range to today. The date picker
 * rewrites that range through static fields, and the search button starts asyncrono, which parses
 * the XML reply into parallel arrays indexed by grid position. A tap on a row opens a choice
 * dialog. Printing runs asyncronoLlamarGetTicket and then ticketImprimir, and the mail choice runs
 * MensajeAlertaMail and then AsyncronoEnviarTicket. Both routes can end by closing the activity.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import elraro.BLUETOOTH.BluetoothPrintDriver;

public class Reimpresion_ticket extends AppCompatActivity {

    /**
     * All web-service calls here go through this one instance: the transaction list, the ticket
     * data, the ticket email and the ticket SMS.
     */
    comunWS comun = new comunWS();
    public AsyncronoEnviarTicketSMS instanceSMS;
    /**
     * Assigned only after the mail dialog's Enviar button passes the email check; a new task is
     * created for each send.
     */
    public AsyncronoEnviarTicket instance;
    /**
     * Replaced each time "Por Impresora" is pressed, because an AsyncTask can run only once.
     */
    public asyncronoLlamarGetTicket asyncTicket;

    /**
     * One row of the transaction listing, read from a JSON object converted from the service's
     * XML. Every key is required: getString throws JSONException when one is missing, which aborts
     * the whole parse in asyncrono and shows its error message instead of the grid.
     */
    public class transacciones
    {
        public String cia = "";
        public String dn = "";
        public String monto = "";
        public String autorizacion = "";
        public String res ="";
        public String transaction ="";
        public String date="";


        /**
         * Maps service keys to fields: cel fills dn, amount fills monto, aut fills autorizacion
         * and id fills transaction.
         */
        public transacciones(JSONObject oneHotel) throws JSONException
        {
            cia = oneHotel.getString("cia");
            dn = oneHotel.getString("cel");
            monto = oneHotel.getString("amount");
            autorizacion = oneHotel.getString("aut");
            res = oneHotel.getString("res");
            transaction = oneHotel.getString("id");
            date = oneHotel.getString("date");
        }
    }

    /**
     * Receipt data for one transaction, built from the JSON returned by llamarGetTicket; as in
     * transacciones, a missing key throws and stops printing.
     */
    public class ticket
    {
        public String fecha = "";
        public String cliente = "";
        public String direccion = "";
        public String carrier="";
        public String producto="";
        public String cel ="";
        public String monto ="";
        public String result ="";
        public String auth ="";
        public String infogeneral="";
        public String info="";

        public ticket(JSONObject oneHotel) throws JSONException
        {
            fecha = oneHotel.getString("fecha");
            cliente = oneHotel.getString("cliente");
            direccion = oneHotel.getString("direccion");
            carrier = oneHotel.getString("carrier");
            producto = oneHotel.getString("producto");
            cel = oneHotel.getString("cel");
            monto = oneHotel.getString("monto");
            result = oneHotel.getString("result");
            auth = oneHotel.getString("auth");
            infogeneral = oneHotel.getString("infogeneral");
            info= oneHotel.getString("info");

        }
    }

    /**
     * These parallel arrays are rebuilt on every successful search, and index i in each one
     * describes the same transaction, which is also grid position i. username is the login taken
     * from the intent extras.
     */
    String [] autorizaciones;String username="";
    String [] dates;
    String [] res;
    String [] dns;
    String [] carriers;
    String [] montos;
    /**
     * Static so the static DatePickerFragment can relabel it; onDestroy clears it.
     */
    public static Button btnFecha;
    String [] transactions;
    String RespuestaGetTrx = "";
    /**
     * fechaDel and fechaAl hold the query range as day/month/year without zero padding, so the
     * fifth of March becomes 5/3/ followed by the year. Both are always set to the same day, so a
     * search covers a single day.
     */
    static String fechaDel ="";
    static String fechaAl ="";
    GridView gridView;
    Button btnBuscar;
    String password ="";
    /**
     * Progress dialog shown while a ticket is fetched for printing.
     */
    private ProgressDialog dialogoImp;
    /**
     * Holds the most recent search task.
     */
    private static Reimpresion_ticket.asyncrono Task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimpresion_ticket);


        // Fijar la orientación actual del Activity
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else if(this.getResources().getConfiguration().orientation  == Configuration.ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // The header image works as a back button.
        ImageView call = (ImageView)findViewById(R.id.thumbnail_view);
        call.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // The launching intent must carry the username and password extras. With no extras at all,
        // getExtras returns null and this line throws.
        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");


        btnFecha =  (Button)findViewById(R.id.btnFechaTickets);
        gridView = (GridView) findViewById(R.id.gridview);
        btnBuscar= (Button) findViewById(R.id.btnBuscar);


        // Calendar.MONTH is zero-based, so March arrives as 2 and month+1 gives 3, which selects
        // "Marzo".
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        String mes = "";
        switch(month+1)
        {
            case 1: mes = "Enero"; break;
            case 2: mes = "Febrero";break;
            case 3: mes = "Marzo";break;
            case 4: mes = "Abril";break;
            case 5: mes = "Mayo";break;
            case 6: mes = "Junio";break;
            case 7: mes = "Julio";break;
            case 8: mes = "Agosto";break;
            case 9: mes = "Septiembre";break;
            case 10: mes = "Octubre";break;
            case 11: mes = "Noviembre";break;
            case 12: mes = "Diciembre";break;
            default: mes = "";break;
        }

        // The service receives the numeric form, while the button shows the month by name.
        fechaDel= String.valueOf(day)+"/"+ String.valueOf(month+1)+"/"+ String.valueOf(year);
        fechaAl=String.valueOf(day)+"/"+ String.valueOf(month+1)+"/"+ String.valueOf(year);

        btnFecha.setText( String.valueOf(day)+"/"+mes+"/"+String.valueOf(year) );

        // Opens a picker; the chosen day overwrites fechaDel, fechaAl and this label.
        btnFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        // Each press builds a new task with the range current at that moment, because an AsyncTask
        // instance cannot be executed twice.
        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Task = new Reimpresion_ticket.asyncrono(fechaDel, fechaAl);
                Task.execute();

            }
        });


    }


    @Override
    protected void onDestroy() {
        // Clears the static button only if it still belongs to this activity, so a newer
        // instance's button is not lost.
        if (btnFecha == findViewById(R.id.btnFechaTickets)) {
            btnFecha = null;
        }
        super.onDestroy();
    }

    //region "Cuadro Dialogo"
    public void MensajeAlerta(String Titulo,String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.ic)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener () {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                })

                .create();
        builder.show();

    }
    //endregion

    //region "Generar ticket Impreso"
    private void ticketImprimir(String p_txt1,String p_txt2,String p_txt3,String p_txt4,String p_txt5,String p_txt6,String p_txt7,String p_txt8,String p_txt9,String p_txt10,Integer idTransac) {


        //region "Verificar conexion con impresora"

        if (BluetoothPrintDriver.IsNoConnection()) {
            Toast.makeText(Reimpresion_ticket.this,
                    "No se detecto impresora enlazada a este dispositivo", Toast.LENGTH_SHORT).show();
        } else
        //endregion
        {

            // Begin is called before any printString, and the order of the calls that follow is
            // the order of the lines on paper.
            BluetoothPrintDriver.Begin();
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("    Elraro");
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString((p_txt2).toUpperCase());
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString((p_txt3).toUpperCase());
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("==========================================");


            BluetoothPrintDriver.printParameterSet(new byte[]{});
            // Marks the paper as a reprint rather than an original sale.
            String s_reimpresion = "REIMPRESION";
            BluetoothPrintDriver.printString(s_reimpresion);

            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString(p_txt5);
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString(" $ " + p_txt7 + " pesos");
            // The id comes from the tapped grid row, not from the ticket JSON.
            BluetoothPrintDriver.printString("Transaccion: " + idTransac.toString());
            BluetoothPrintDriver.printString("Fecha: " + p_txt1);
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("==========================================");

            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString(p_txt8);

            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("==========================================");

            //region "BloqueInformativo"
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString(p_txt4);
            BluetoothPrintDriver.printString("Monto: $" + p_txt7);
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("Referencia: " + p_txt6);
            BluetoothPrintDriver.printString("Autorizacion: " + p_txt9);
            //endregion

            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString(p_txt10);
            BluetoothPrintDriver.printString("==========================================");

            //region "Pie"
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            BluetoothPrintDriver.printString("        ATENDIDO POR: ");
            // The attendant line prints the user id held by the application object, which is cast
            // to MyVariables.
            BluetoothPrintDriver.printString("" + ((MyVariables) this.getApplication()).getID_usuario() + "]");
            BluetoothPrintDriver.printString("           Elraro");

            String finCompra = "    !GRACIAS POR SU COMPRA!";
            BluetoothPrintDriver.printString(finCompra);
            BluetoothPrintDriver.printParameterSet(new byte[]{});
            String espacio ="Encuentra la q, y sigue comprando cupones electronicos, recargas de tiempo aire y paga tus servicios.";
            BluetoothPrintDriver.printString(espacio);
            // Ends the receipt with an empty line after the closing text.
            BluetoothPrintDriver.printString("");
            //endregion

        }


    }
    //endregion

    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    //region "Cuadro Dialogo con return a menu anterior Activity"
    public void MensajeAlerta2(String Titulo,String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener () {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // Regresar al menu anterior
                        finish();

                    }
                })

                .create();
        builder.show();

    }
    //endregion

    //region "Cuadro Dialogo con opcion a recibir ticket por mensaje de texto"

    public void MensajeAlertasms(String Titulo, String mensaje, final String idTransac) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.email)
                .setNeutralButton("Enviar", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        Log.i("Enviar SMS", input.getText().toString());

                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .create();
        builder.show();
    }
    //endregion
    
    

    //region "Cuadro Dialogo con opcion a recibir ticket por mail"
    public void MensajeAlertaMail(String Titulo, String mensaje, final int idTransac) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setMessage(mensaje)
                .setTitle(Titulo)
                .setIcon(R.drawable.email)
                .setPositiveButton("Enviar", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        Log.i("Enviar Correo", input.getText().toString());
                        if(  isValidEmail(input.getText().toString().trim())){
                        instance = new AsyncronoEnviarTicket(username, password, input.getText().toString().trim(), idTransac);
                        instance.execute();
                    }
                        else
                        {
                            MensajeAlerta("Aviso","Correo inválido");
                        }
                    }
                })

                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })

                .create();
        builder.show();
    }

    //endregion

    //region "Validador celular"
    public final static boolean isValidPhoneNumber(CharSequence target) {
        if (target == null) {
            return false;
        }else if(target.length()!=10){
            return false;
        }
        else {
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }
    //endregion


    //region "LLamada a Servicio web que devuelve las transacciones"
    class asyncrono extends AsyncTask < String, String, String >
    {   private String del ="";
        private String al ="";
        asyncrono(String del,String al)
        {
            this.del =del;
            this.al =al;
        }

        @Override
        protected void onPreExecute() {

            // Stored in the shared dialogo field; it cannot be cancelled, so the user waits for
            // onPostExecute.
            dialogo=new ProgressDialog(Reimpresion_ticket.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();


        }

        @Override
        protected String doInBackground(String... params) {

            List<transacciones> trans = new ArrayList<transacciones>();

            String [] respuesta;
            // respuesta[0] is a status code. The codes 1, 2 and 3 become connection messages, and
            // any other code is treated as success, with respuesta[1] holding the XML.
            respuesta = comun.llamarGetTransactions(username, password,del,al,"1");
            System.out.println("del: "+del + ""+al);
            System.out.println("respuesta"+respuesta[1]);
            if (respuesta[0].equals("1"))
            {
                return ( "Validar su conexion a internet (1)");
            }
            if (respuesta[0].equals("2"))
            {
                return ( "Validar su conexion a internet (2)");
            }
            if (respuesta[0].equals("3"))
            {
                return ( "Validar su conexion a internet (3)");
            }
            // The raw XML is kept in the static TEST_XML_STRING before parsing.
            TEST_XML_STRING = respuesta[1];
            System.out.println("TEST_XML_STRING"+respuesta[1]);


            try
            {
                // The XML becomes JSON, is printed with indentation and parsed again, and then the
                // root element is read as a string and parsed once more. If there is no root,
                // optString gives an empty string, the JSONObject constructor throws, and the
                // catch below returns the error message.
                JSONObject xmlJSONObj = XML.toJSONObject(TEST_XML_STRING);
                String jsonPrettyPrintString = xmlJSONObj.toString(PRETTY_PRINT_INDENT_FACTOR);
                JSONObject jsonObject = new JSONObject(jsonPrettyPrintString);
                String tuts = jsonObject.optString("root");
                JSONObject jsnobject = new JSONObject(tuts);
                JSONArray jsonArray = jsnobject.optJSONArray("transactions");
                // A single transactions element converts to an object rather than an array, so it
                // is wrapped in a one-item array and the loop handles one or many rows alike. If
                // the element is absent, the wrapped item is null and getJSONObject throws inside
                // this try.
                if(jsonArray==null){
                    jsonArray=new JSONArray();
                    jsonArray.put(jsnobject.optJSONObject("transactions"));
                }
                // Every array is resized to the new row count, which replaces the previous
                // search's results.
                carriers = new String[jsonArray.length()];
                dns= new String[jsonArray.length()];
                montos= new String[jsonArray.length()];
                autorizaciones= new String[jsonArray.length()];
                res= new String[jsonArray.length()];
                transactions= new String[jsonArray.length()];
                dates= new String[jsonArray.length()];

                // Each row is written to the same index in all seven arrays, which keeps them
                // aligned with grid positions.
                for(int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                    trans.add( new transacciones(jsonChildNode));
                    carriers[i] = trans.get(i).cia;
                    dns[i]=trans.get(i).dn;
                    montos[i] = trans.get(i).monto;
                    autorizaciones[i]=trans.get(i).autorizacion;
                    res[i] = trans.get(i).res;
                    transactions[i]=trans.get(i).transaction;
                    dates[i]=trans.get(i).date;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return "Error al leer las transacciones, inténtelo de nuevo más tarde";
            }

            // An empty string is the success signal that onPostExecute checks.
            return "";
        }

        protected void onPostExecute(final String result)
        {
            dialogo.dismiss();

            // The adapter receives five of the arrays. transactions is not among them, but the
            // click handlers use it to turn a grid position into a transaction id.
            if(result.equals(""))
            {

                Adapter_Reimpresion Adapter = new Adapter_Reimpresion(
                        Reimpresion_ticket.this,autorizaciones, dns, montos, carriers,res);
                gridView.setAdapter(Adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // Each tap builds a new choice dialog for that row's position.
                    public void onItemClick(AdapterView<?> parent, View view, final int position,
                                            long id) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(Reimpresion_ticket.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View convertView = inflater.inflate(R.layout.dialog_mrb, null);
                        ImageView imgDialog = (ImageView)convertView.findViewById(R.id.imgDialog);
                        TextView txtTituloDialogo = (TextView)convertView.findViewById(R.id.txtTituloDialogo);
                        TextView txtMensajeDialogo = (TextView)convertView.findViewById(R.id.txtMensajeDialogo);
                        Button btnAceptarDialogo  = (Button)convertView.findViewById(R.id.btnAceptarDialogo);
                        Button btnEnviarTicketDialogo= (Button)convertView.findViewById(R.id.btnEnviarTicketDialogo);
                        Button btnImprimirDialogo = (Button)convertView.findViewById(R.id.btnImprimirDialogo);
                        Button btnFavoritosDialogo = (Button)convertView.findViewById(R.id.btnFavoritosDialogo);
                        Button btnEnviarTicketAlt = (Button)convertView.findViewById(R.id.btnEnviarTicketDialogo);


                        // The dialog layout's buttons are reused under new labels: the favourites
                        // button becomes email and the accept button becomes print. The other two
                        // are hidden, and INVISIBLE keeps their space in the layout.
                        txtTituloDialogo.setText("¿Como deseas enviar el ticket?");
                        txtMensajeDialogo.setText("");
                        btnFavoritosDialogo.setText("Por Correo");
                        btnFavoritosDialogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The row's transaction id string must be numeric, because it is
                                // parsed to an int here.
                                MensajeAlertaMail("Envio","Ingresa un correo para enviar el ticket",Integer.parseInt( transactions[ position]));
                            }
                        });

                        btnAceptarDialogo.setText("Por Impresora");
                        btnAceptarDialogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The printer route fetches the full ticket for the row's id
                                // before printing.
                                asyncTicket = new asyncronoLlamarGetTicket( Integer.valueOf(transactions[position]));
                                asyncTicket.execute();

                            }
                        });

                        btnEnviarTicketDialogo.setVisibility(View.INVISIBLE);
                        btnImprimirDialogo.setVisibility(View.INVISIBLE);

                        dialog.setView(convertView);
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                    }
                });
            }
            else
            {
                // Any non-empty result is an error text and is shown as is.
                MensajeAlerta("Aviso",result);
            }
        }
    }
    //endregion


    public static int PRETTY_PRINT_INDENT_FACTOR = 4;

    public static String TEST_XML_STRING;
    /**
     * Shared by the search, email and SMS tasks. Each onPreExecute puts a new dialog here, and
     * each onPostExecute dismisses whatever the field holds at that moment.
     */
    private ProgressDialog dialogo;

    //region "Formateador de fecha"
    private static String updateDisplay_2(int monthOfYear)
    {
        int mm = monthOfYear + 1;
        String mes;
        switch(mm)
        {
            case 1: mes = "Enero"; break;
            case 2: mes = "Febrero";break;
            case 3: mes = "Marzo";break;
            case 4: mes = "Abril";break;
            case 5: mes = "Mayo";break;
            case 6: mes = "Junio";break;
            case 7: mes = "Julio";break;
            case 8: mes = "Agosto";break;
            case 9: mes = "Septiembre";break;
            case 10: mes = "Octubre";break;
            case 11: mes = "Noviembre";break;
            case 12: mes = "Diciembre";break;
            default: mes = "";break;
        }
        return mes;

    }
    //endregion

    //region "DatePickerFragment"
    public static class DatePickerFragment extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new android.app.DatePickerDialog(getActivity(), this, year, month, day);
        }
        @Override

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Needs btnFecha to be set, which holds only while the activity is alive. The label
            // uses the month name, while both range fields get the numeric month.
            String mes = updateDisplay_2(monthOfYear);
            btnFecha.setText(String.valueOf(dayOfMonth)+"/"+mes +"/"+String.valueOf(year) );
             fechaDel= String.valueOf(dayOfMonth)+"/"+ String.valueOf(monthOfYear+1)+"/"+ String.valueOf(year);
            fechaAl=String.valueOf(dayOfMonth)+"/"+ String.valueOf(monthOfYear+1)+"/"+ String.valueOf(year);
        }

    }
    //endregion

    //region "LLamada a Servicio web que return el ticket de la transaccion selecionada"
    class asyncronoLlamarGetTicket extends AsyncTask < String, String, String >
    {
        private final Integer id_transac;


        asyncronoLlamarGetTicket(Integer id_transac)
        {
            this.id_transac =id_transac;

        }

        @Override
        protected void onPreExecute() {

            dialogoImp=new ProgressDialog(Reimpresion_ticket.this);
            dialogoImp.setMessage("Espere un momento por favor...");
            dialogoImp.setIndeterminate(false);
            dialogoImp.setCancelable(false);
            dialogoImp.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The raw reply is returned without parsing, and the parsing happens on the UI thread
            // in onPostExecute.
            return comun.llamarGetTicket(username, password,id_transac);
        }

        protected void onPostExecute(final String result)
        {
            // Expects an object with a "ticket" array, and each element prints as its own receipt.
            // If that key is missing, optJSONArray returns null, the length call throws, and the
            // catch below absorbs the error.
            try {
                List<ticket> trans = new ArrayList<ticket>();
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray("ticket");
                for(int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                    trans.add( new ticket(jsonChildNode));

                    String fecha = trans.get(i).fecha;
                    String cliente=trans.get(i).cliente;
                    String direccion = trans.get(i).direccion;
                    String carrier=trans.get(i).carrier;
                    String producto = trans.get(i).producto;
                    String cel = trans.get(i).cel;
                    String monto = trans.get(i).monto;
                    String res = trans.get(i).result;
                    String auth = trans.get(i).auth;
                    String info = trans.get(i).infogeneral;


                    // The argument order must match ticketImprimir's parameters, because they are
                    // positional strings of the same type.
                    ticketImprimir(fecha,cliente,direccion,carrier,producto,cel,monto,res,auth,info,id_transac);

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Runs after success or failure, so the screen always closes once printing has been
            // attempted.
            dialogoImp.dismiss();
            finish();

        }
    }
    //endregion

    //region "LLamada a Servicio web que envia EL EMAIL del ticket de la transaccion selecionada"
    class AsyncronoEnviarTicket extends AsyncTask < String, String, String [] >{
        private final String mUsuario;
        private final String mPassword;
        private final int mId;
        private final String mMail;

        AsyncronoEnviarTicket(String user, String password ,String mail, int Id) {
            mUsuario = user;
            mPassword = password;
            mMail = mail;
            mId = Id;
        }
        @Override
        protected void onPreExecute() {

            dialogo=new ProgressDialog(Reimpresion_ticket.this);
            dialogo.setMessage("Enviando ticket por Email...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();

        }
        @Override
        protected String [] doInBackground(String... params) {

            String [] respuesta;
            // The default result is code "1" with a generic message, used unless a later step
            // replaces it.
            respuesta = new String[]{"1", "No se puede enviar el correo, intentar mas tarde"};
            // The address is checked again in the background, so code "3" is returned instead of
            // calling the service when the check fails.
            if(  isValidEmail(mMail))
            {
                respuesta = comun.llamarGetTicketEmail(mUsuario,mPassword,mMail,mId);
            }else
            {
                respuesta[0]="3";
                respuesta[1]="Correo Inválido";
            }



            return  respuesta;
        }
        protected void onPostExecute(final String [] result)
        {
            dialogo.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(Reimpresion_ticket.this);
            builder.setCancelable(false);

            // Code "0" closes the activity after the confirmation. Code "3" asks for an address
            // again for the same transaction. Any other code shows the service message and then
            // closes the activity.
            if(result[0].equals("0"))
            {
                MensajeAlerta2("Envio","Ticket enviado por correo electrónico");
            }
            else
            if(result[0].equals("3"))
            {
                MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",mId);
            }
            else
            {
                MensajeAlerta2("Aviso",result[1]);
            }

        }
    }
    //endregion

    //region "LLamada a Servicio web que envia SMS del ticket de la transaccion selecionada"
    class AsyncronoEnviarTicketSMS extends AsyncTask < String, String, String [] >{
        private final String mUsuario;
        private final String mPassword;
        private final String mCadena;
        private final String mCodigo;
        private Integer mCarrier = 1;

        AsyncronoEnviarTicketSMS(String user, String password ,String Cadena,String codigo, Integer carrier) {
            mUsuario = user;
            mPassword = password;
            mCadena = Cadena;
            mCodigo = codigo;
            mCarrier = carrier;
        }
        @Override
        protected void onPreExecute() {

            dialogo=new ProgressDialog(Reimpresion_ticket.this);
            dialogo.setMessage("Enviando ticket por SMS...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();

        }
        @Override
        protected String [] doInBackground(String... params) {

            String [] respuesta;
            respuesta = new String[]{"1", "No se puede enviar el correo, intentar mas tarde"};
            // If the service call throws, respuesta keeps its default code "1", and the generic
            // message is shown.
            if(  isValidPhone(mCodigo))
            {
                try {
                    respuesta = comun.llamarGetTicketSms(mUsuario,mPassword,mCodigo,mCadena, mCarrier);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }else
            {
                respuesta[0]="3";
                respuesta[1]="Teléfono Inválido";
            }



            return  respuesta;
        }
        protected void onPostExecute(final String [] result)
        {
            dialogo.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(Reimpresion_ticket.this);
            builder.setCancelable(false);

            if(result[0].equals("0"))
            {
                MensajeAlerta2("Envio",result[1]);
            }
            else
            if(result[0].equals("3"))
            {
                // mCadena must be numeric here, or parseInt throws on the UI thread.
                MensajeAlertaMail("Envio","Ingresa un correo o un número celular para enviar el ticket",Integer.parseInt(mCadena));
            }
            else
            {
                MensajeAlerta2("Aviso",result[1]);
            }

        }
        //region "Validador Correo e Telefono"
        public final boolean isValidEmail(CharSequence target) {
            if (TextUtils.isEmpty(target)) {
                return false;
            } else {
                return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
            }
        }

        /**
         * Only the length is checked, so any 10 characters pass and null or empty input fails.
         */
        public final boolean isValidPhone(String target) {
            try {
                if (TextUtils.isEmpty(target)) {
                    return false;
                } else {
                    int x = target.length();
                    if (x != 10)
                        return false;
                    else return true;
                }
            }catch (Exception e) {
                return false;
            }

        }
        //endregion

        public String encryptX(String key, String iv, String stringToEncrypt)
        {
            try
            {
                byte[] keyBytes= key.getBytes("UTF-8");
                byte[] ivBytes = iv.getBytes("UTF-8");
                Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
                SecretKeySpec k = new SecretKeySpec(keyBytes, "AES");
                IvParameterSpec vec = new IvParameterSpec(ivBytes);
                c.init(Cipher.ENCRYPT_MODE, k,vec);
                byte[] encryptedData = c.doFinal(stringToEncrypt.getBytes("UTF-8"));
                String encryptedString = Base64.encodeToString(encryptedData, Base64.DEFAULT);
                return encryptedString;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

    }
    //endregion
}
