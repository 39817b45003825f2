/*
 * Shows deposit instructions for several payment channels and, on request, fetches the user's
 * payment references from a web service and lists them in a dialog. onCreate reads the credentials
 * from the launching intent and wires the send button to asyncGetReferencias. That task calls
 * Cws.GetOperation off the UI thread, then either ends the session through CerrarApp, shows an
 * error, or hands the returned JSON text to AsyncronoGetFichasAzteca. AsyncronoGetFichasAzteca
 * parses the text through listaReferencias into arraydatos and shows the list. Both tasks share
 * the dialogo field for their progress dialog, and each onclick_ method only builds an HTML string
 * for MostrarInformacion.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenerarReferencia extends AppCompatActivity
{
    /**
     * Declared as a TextView but used as the send button; every tap starts a fresh
     * asyncGetReferencias.
     */
    TextView bntEnvia;
    /**
     * Shared by both tasks: each onPreExecute replaces it and each onPostExecute dismisses the
     * current one. asyncGetReferencias dismisses its dialog before it starts
     * AsyncronoGetFichasAzteca, so the reference is never overwritten while a dialog is still
     * showing.
     */
    private ProgressDialog dialogo;
    /**
     * Start empty and are replaced in onCreate from the intent extras; username goes to the web
     * service, and both are handed to AsyncronoGetFichasAzteca.
     */
    private String username = "";
    private String password = "";
    /**
     * Holds the most recently started parse task; a new one is assigned each time the service
     * returns a success message.
     */
    public AsyncronoGetFichasAzteca getFichasAzteca;
    ImageView imgBanorte_;
    ImageView imgSantander_;

    comunWS comun = new comunWS();
    /**
     * Web service client used only from asyncGetReferencias.doInBackground.
     */
    Cws c = new Cws();

    /**
     * Filled by listaReferencias and then reversed in place and handed to the list adapter, so the
     * adapter shows this same list object.
     */
    ArrayList<DatosDepositoAzteca> arraydatos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generar_referencia);

        // Reads the "username" and "password" extras that the launching intent must supply.
        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");

        bntEnvia                = (TextView) findViewById(R.id.btnEnviar);
        imgBanorte_             = (ImageView)findViewById(R.id.imgBanorte);
        imgSantander_           = (ImageView)findViewById(R.id.imgSantander);

        // The thumbnail image acts as an exit control that finishes only this activity.
        ImageView img_salir = (ImageView)findViewById(R.id.thumbnail_view);
        img_salir.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                finish();
            }
        });

        // A parent ID of exactly 1 shows both channel images; any other value uses GONE, so they
        // take no space in the layout.
        if (((MyVariables)getApplication()).getParentID() == 1)
        {
            imgBanorte_    .setVisibility(View.VISIBLE);
            imgSantander_ .setVisibility(View.VISIBLE);
        }
        else
        {
            imgBanorte_    .setVisibility(View.GONE);
            imgSantander_ .setVisibility(View.GONE);
        }

        bntEnvia.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An AsyncTask instance can be executed only once, so each tap creates a new one.
                asyncGetReferencias tarea = new asyncGetReferencias();
                tarea.execute();
            }
        });

    }


    /**
     * Each instruction method builds its text with <br> line breaks and <b> emphasis, which
     * MostrarInformacion renders through Html.fromHtml; the View parameter is not read.
     */
    public void onclick_Bancomer(View v)
    {
        String Texto_Mensaje = "a.- Practicaja<br>" +
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2.	Busca tu sucursal más cercana.<br>" +
                "   3.	Realiza tu depósito sin centavos a la cuenta 0192913968<br>" +
                "   <b>4.	En concepto de pago debes colocar tu referencia.</b><br>" +
                "   *Este servicio no tiene costo<br>" +
                "   5.	Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "   6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   *Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago.<br>" +
                "   7.	Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).<br>" +
                "<br>" +

                "b.- Transferencias mismo banco.<br>"+
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2.	En tu aplicación BBVA ingresa a transferencia electrónica.<br>" +
                "   3.	Realiza tu deposito sin centavos a la cuenta 0192913968<br>" +
                "   4.	En transferencias el monto máximo permitido con referencia no facturable es de $1,999.00 pesos<br>" +
                "   *Este servicio no tiene costo.<br>" +
                "   5.	Al realizar el pago <b>guarda una captura de pantalla.</b><br>" +
                "   6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   *Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago.<br>" +
                "   7.	Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).<br>" +
                "<br>" +

                // Spei
                "c.- SPEI <br>" +
                "   1.	Genera tu referencia de 10 dígitos en la plataforma ABONOMAX. <br>" +
                "   2.	Realiza tu deposito sin centavos a la cuenta 0192913968 o CLABE 012180001929139684. <br>" +
                "   3.	En concepto de pago debes colocar tu referencia ABONOMAX. <br>" +
                "   4.	En transferencias el monto máximo permitido con referencia no facturable es de $1,999.00 pesos <br>" +
                "   5.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   *Si el abono tarda más del tiempo mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago. <br>" +
                "   *Te recordamos que generes tu REFERENCIA ABONOMAX asociada a tu RFC para recibir las facturas correspondientes a tu depósito. <br>";

        MostrarInformacion(Texto_Mensaje, "BBVA");
    }






    public void onclick_Banorte(View v)
    {
        String Texto_Mensaje = "a.- Caja y Practicaja<br>" +
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2.	Busca el Banorte más cercano.<br>" +
                "   3.	Realiza tu depósito sin centavos a la cuenta 0213093824.<br>" +
                "   4.	En concepto de pago coloca tu referencia.<br>" +
                "   *Este servicio no tiene costo.<br>" +
                "   5.	Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "   6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   *Si el abono tarda más del tiempo mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago. <br>" +
                "   7.	Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).<br>" +
                " <br>" +
                "b.- Transferencias mismo banco<br>" +
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2.	En tu aplicación Banorte realiza una transferencia<br>" +
                "   3.	Realiza tu depósito sin centavos  a la cuenta 0213093824<br>" +
                "   4.	El monto máximo permitido con referencia no facturable es de $1,999.00 pesos<br>" +
                "   *Este servicio no tiene costo<br>" +
                "   5.	Al realizar el pago <b>guarda una captura de pantalla.</b><br>" +
                "   6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   7.	Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).";


        MostrarInformacion(Texto_Mensaje, "BANORTE");
    }



    public void onclick_Santander(View v)
    {
        String Texto_Mensaje = "SANTANDER <br>" +
                "a.- Banco (Ventanilla)<br>" +
                "1. Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "2. Busca el banco Santander más cercano.<br>" +
                "3. Realiza tu depósito sin centavos a la cuenta 65505136201 y coloca tu referencia ABONOMAX.<br>" +
                "*Este servicio no tiene costo<br>" +
                "4. Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "5. Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "*Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX, subiendo al sistema el comprobante del pago.<br>" +
                "b.- Transferencias mismo banco.<br>" +
                "1. Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "2. En tu aplicación Santander ingresa a transferencia electrónica.<br>" +
                "3. Realiza tu deposito sin centavos a la cuenta 65505136201<br>" +
                "4. En transferencias el monto máximo permitido con referencia no facturable es de $1,999.00 pesos<br>" +
                "<b>5</b>. Al realizar el pago <b>guarda una captura de pantalla.</b><br>" +
                "*Este servicio no tiene costo.<br>" +
                "6. Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "*Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago.<br>" +
                "7. Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).<br>";

        MostrarInformacion(Texto_Mensaje, "SANTANDER");
    }



    public void onclick_Extra(View v)
    {
        String Texto_Mensaje = "1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX. <br>" +
                "2.	Busca tu Tienda Extra más cercana.<br>" +
                "3.	<b>En caja solicita un pago a Abonomax.</b><br>" +
                "*Este servicio tiene un costo de $8.00 pesos en caja.<br>" +
                "4.	Proporciona tu número de referencia y el monto a depositar sin centavos.<br>" +
                "*El monto máximo por transacción es de $5,000.00 pesos<br>" +
                "5.	Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "7.	Este servicio está disponible todos los días del año las 24 hrs.";

        MostrarInformacion(Texto_Mensaje, "TIENDAS EXTRA");
    }


    public void onclick_CCK(View v)
    {
        String Texto_Mensaje = "1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX. <br>" +
                "2.	Busca tu Tienda Circle K más cercana.<br>" +
                "3.	<b>En caja solicita un pago a Abonomax.</b><br>" +
                "*Este servicio tiene un costo de $8.00 pesos en caja.<br>" +
                "4.	Proporciona tu número de referencia y el monto a depositar sin centavos.<br>" +
                "*El monto máximo por transacción es de $5,000.00 pesos<br>" +
                "5.	Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "6.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "7.	Este servicio está disponible todos los días del año las 24 hrs.";

        MostrarInformacion(Texto_Mensaje, "CIRCLE K");
    }


    public void onclick_coppel(View v)
    {
        String Texto_Mensaje = "a.- Ventanilla<br>" +
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2.	Busca el Coppel más cercano.<br>" +
                "   3.	Realiza tu depósito sin centavos a la cuenta 16000000950<br>" +
                "   4.	Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "   5.	Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   6.	Este servicio está disponible de lunes a sábado de 9 am a 6 pm (excepto días inhábiles bancarios).<br>";

        MostrarInformacion(Texto_Mensaje, "COPPEL");
    }



    public void onclick_azteca(View v)
    {
        String Texto_Mensaje = "a.- Banco (Ventanilla)<br>" +
                "   1.	Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2. Busca el banco azteca más cercano.<br>" +
                "   3. Solicita en caja un <b>pago de servicio ABONOMAX.</b><br>" +
                "   4. Proporciona tu número de referencia y <b>monto a depositar sin centavos.</b><br>" +
                "      *transferencias menores a $1,000 pesos tienen un costo de $4.00 pesos.<br>" +
                "   5. Al confirmar tu pago solicita tu <b>comprobante impreso</b> y consérvalo.<br>" +
                "   6. Tu abono se verá reflejado en un lapso de 20 min <b>sin necesidad de notificarlo.</b><br>" +
                "   *Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago.<br>" +
                "   7. Este servicio está disponible todos los días del año.<br>" +
                "<br>" +
                "b.- Aplicación Móvil<br>" +
                "   1. Genera tu <b>referencia de 10 dígitos</b> en la plataforma ABONOMAX.<br>" +
                "   2. En tu aplicación de banco azteca busca <b>ABONOMAX como pago de servicio.</b><br>" +
                "   3. Ingresa tu referencia y <b>monto a depositar sin centavos.</b><br>" +
                "   4. Al realizar el pago <b>guarda una captura de pantalla.</b><br>" +
                "   5. Tu abono se verá reflejado en un lapso de 20 min sin necesidad de notificarlo.<br>" +
                "   *Si el abono tarda más tiempo del mencionado, notifica tu depósito desde ABONOMAX subiendo al sistema el comprobante del pago.<br>" +
                "   6. Este servicio está disponible todos los días del año.<br>";

        MostrarInformacion(Texto_Mensaje, "BANCO AZTECA");
    }


    /**
     * Shows a dialog whose message and title are both parsed as HTML, so tags in either are
     * rendered rather than shown literally.
     */
    private void MostrarInformacion(String mensaje, String titulo)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(Html.fromHtml(mensaje))
                .setTitle(Html.fromHtml(titulo))
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                    }
                })
                .create();

        // show() on the builder creates and displays the dialog.
        alert.show();
    }


    /**
     * Unlike MostrarInformacion, the text is shown as plain text with an alert icon, and pressing
     * the button restarts at MainActivity.
     */
    private void CerrarApp(String titulo, String mensaje)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(mensaje)
                .setTitle(titulo)
                .setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // finishAffinity exists from API 16. There it closes this activity and the
                        // ones below it in the same task before MainActivity starts. On older
                        // versions only the new activity is started, and this one stays in the
                        // back stack.
                        if (Build.VERSION.SDK_INT >= 16)
                        {
                            finishAffinity();
                        }

                        startActivity(new Intent(GenerarReferencia.this, MainActivity.class));
                    }
                }).create();
        alert.show();
    }



    // funcion para obtener la lista de referencias para generar las fichas azteca   **********************************************************

    public ArrayList<DatosDepositoAzteca> listaReferencias(String datosReferencias, String username,String password)
    {
        // Clearing first keeps repeated calls from adding to the previous results, since the field
        // is returned and shown directly.
        arraydatos.clear();

        JSONObject jsnobject = null;
        List<DatosDepositoAzteca> listContacts = new ArrayList<DatosDepositoAzteca>();

        try
        {
            try
            {
                // If parsing fails, jsnobject stays null, so the next step throws, and the outer
                // catch returns null. onPostExecute reports that null as unreadable references.
                jsnobject = new JSONObject(datosReferencias);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The text is expected to be an object holding an "rfc" array of objects. If the key
            // is missing, optJSONArray gives null and the same null-result path is taken.
            JSONArray jsonarray = jsnobject.optJSONArray("rfc");

            for (int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);

                // getString throws if any of the three keys is missing in any element, so one
                // malformed element makes the whole call return null.
                String cliente = jsonobject.getString("Cliente");
                String rfc_ = jsonobject.getString("RFC");
                String referencia = jsonobject.getString("Referencia");

                // An RFC of exactly "NO FACTURABLE" gives an entry titled "REFERENCIA SIN
                // FACTURA"; any other value gives "REFERENCIA FACTURABLE". Both branches prefix
                // the reference, so "1234567890" becomes "Referencia: 1234567890", and both store
                // the RFC trimmed and upper-cased.
                if (rfc_.equals("NO FACTURABLE"))
                {
                    DatosDepositoAzteca objDatos = new DatosDepositoAzteca("REFERENCIA SIN FACTURA", cliente, "Referencia: " + referencia, "linkFichaAzteca[1]", rfc_.trim().toUpperCase());
                    listContacts.add(objDatos);

                    DatosDepositoAzteca objDatos_ = new DatosDepositoAzteca("REFERENCIA SIN FACTURA", cliente, "Referencia: " + referencia, "linkFichaAzteca[1]", rfc_.trim().toUpperCase());
                    arraydatos.add(objDatos_);
                }
                else
                {
                    DatosDepositoAzteca objDatos = new DatosDepositoAzteca("REFERENCIA FACTURABLE", cliente, "Referencia: " + referencia, "linkFichaAzteca[1]", rfc_.trim().toUpperCase());
                    listContacts.add(new DatosDepositoAzteca("REFERENCIA FACTURABLE", cliente, "Referencia: " + referencia, "linkFichaAzteca[1]", rfc_.trim().toUpperCase()));
                    arraydatos.add(objDatos);
                }
            }

            Log.i("resultado: ", "" + " " + "********");

            // Returns the field itself, so the caller receives the same list that onPostExecute
            // later reverses.
            return arraydatos;
        }

        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }



    // funcion asyncrona para generar fichas de deposito azteca ********************************************************************************
    class AsyncronoGetFichasAzteca extends AsyncTask<String, String, ArrayList<DatosDepositoAzteca>>
    {
        /**
         * Captured at construction; mlistaReferencias is the raw JSON text returned by the web
         * service in asyncGetReferencias.
         */
        private final String mUsuario;
        private final String mPassword;
        private final String mlistaReferencias;


        AsyncronoGetFichasAzteca(String usuario, String password, String listaReferencias)
        {
            mUsuario    = usuario;
            mPassword   = password;
            mlistaReferencias = listaReferencias;
        }


        @Override
        protected void onPreExecute()
        {
            // Runs on the UI thread; the dialog cannot be cancelled, so it stays until
            // onPostExecute dismisses it.
            dialogo = new ProgressDialog(GenerarReferencia.this);
            dialogo.setMessage("Obteniendo referencias");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected ArrayList<DatosDepositoAzteca> doInBackground(String... params)
        {
            ArrayList<DatosDepositoAzteca> mresultado = new ArrayList<DatosDepositoAzteca>();

            try
            {
                // Parsing runs on the background thread, and AsyncTask hands its result to
                // onPostExecute on the UI thread after doInBackground finishes. A null from
                // listaReferencias passes through unchanged.
                mresultado = listaReferencias(mlistaReferencias,mUsuario, mPassword);
            }

            catch (Exception e)
            {
            }

            return mresultado;
        }

        @Override
        protected void onPostExecute(ArrayList<DatosDepositoAzteca> resultado)
        {
            try
            {
                // The progress dialog is dismissed before the result is checked, so it goes away
                // on both the failure and the success path.
                dialogo.dismiss();

                if (resultado == null)
                {
                    MostrarInformacion("No fue posible leer las referencias.", "Aviso");
                    return;
                }

                final AlertDialog.Builder alert = new AlertDialog.Builder(GenerarReferencia.this);
                // Inflated without a parent because the AlertDialog supplies the container once
                // setView is called.
                final View fichas = getLayoutInflater().inflate(R.layout.dialog_referencias, null);

                ImageView imgDialog = (ImageView)fichas.findViewById(R.id.imgDialog);
                TextView txtTitulo = (TextView)fichas.findViewById(R.id.txtTituloDialogo);
                ListView gvDetalles =(ListView) fichas.findViewById(R.id.gvDetalles);
                Button btnCerrar = (Button)fichas.findViewById(R.id.btnCerrar);

                txtTitulo.setText("Referencia de pago");

                alert.setView(fichas);
                // No reference to the shown dialog is kept; it disappears only when the Cerrar
                // button finishes the activity.
                alert.create().show();

                // Reverses arraydatos in place, which is the same object as resultado, so the last
                // parsed entry shows first: [A, B, C] becomes [C, B, A]. listaReferencias clears
                // the list on every run, so reversals do not build up across runs.
                Collections.reverse(arraydatos);
                gvDetalles.setAdapter(new AdapterDepositoAztecaDetalle(GenerarReferencia.this, arraydatos));

                btnCerrar.setText("Cerrar");
                // Closing finishes the whole activity rather than only the dialog, which returns
                // the user to the previous screen.
                btnCerrar.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(android.view.View view)
                    {
                        try
                        {
                            finish();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                });

            }
            catch (Exception e)
            {
            }
        }
    }



    /**
     * Asks the web service for the user's references and encodes the outcome as a single string
     * that onPostExecute decodes.
     */
    class asyncGetReferencias extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute()
        {
            // Reuses the shared dialogo field, which AsyncronoGetFichasAzteca later replaces with
            // its own dialog.
            dialogo = new ProgressDialog(GenerarReferencia.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                Cws.GetOperationResponse respuesta = new Cws.GetOperationResponse();
                // Sends the username plus the IMEI and token held by the application object, with
                // empty strings and the fixed value 7 for the other arguments.
                respuesta = c.GetOperation(username, ((MyVariables)getApplication()).getIMEI(), ((MyVariables)getApplication()).getTocken(), "","","",7,"");

                String Respuesta_ = String.valueOf(respuesta.rcode);
                String mensaje = respuesta.mensaje;

                // A non-zero code is packed as "code©message", for example rcode 5 with message
                // "X" gives "5©X". A zero code returns the message alone, which is the JSON text
                // parsed later.
                if (respuesta.rcode != 0)
                {
                    return respuesta.rcode + "©" + respuesta.mensaje;
                }
                else
                {
                    return respuesta.mensaje;
                }
            }

            catch (Exception e)
            {
                // "-1" is not a session code, so the message after "©" is shown to the user as an
                // error.
                return "-1©No fue posible obtener las referencias. Intenta de nuevo.";
            }
        }

        @Override
        protected void onPostExecute(String resultado)
        {
            // The limit of 2 keeps any "©" inside the server message in the second element. A
            // non-zero rcode and the "-1" from an exception add the separator, so a success
            // message without "©" gives a one-element array.
            String Arreglo[] = resultado.split("©", 2);

            dialogo.dismiss();

            // Codes 100, 101 and 51 are treated as ending the session. They always arrive as
            // "code©message", so Arreglo[1] exists whenever one of them matches. Any other code
            // with its message, including "-1", is shown as an error, and a success message goes
            // on to the parser below.
            if(Arreglo[0].equals("100") || Arreglo[0].equals("101") || Arreglo[0].equals("51"))
            {
                // The session-ending message from the server is shown, and pressing Aceptar leads
                // into CerrarApp's restart at MainActivity.
                CerrarApp("Aviso" ,Arreglo[1]);
            }
            else if (Arreglo.length > 1 && Arreglo[0].matches("-?\\d+"))
            {
                // A null listener still closes the dialog, because AlertDialog buttons dismiss by
                // default.
                new AlertDialog.Builder(GenerarReferencia.this).setTitle("Aviso").setMessage(Arreglo[1]).setNeutralButton("Aceptar", null).show();
            }
            else
            {
                // A JSON success message starts with "{", so it never matches the numeric-code
                // pattern and always reaches this branch. The exact text "error referencias" is
                // ignored without any dialog.
                if (resultado.equals("error referencias"))
                {
                    // No hacer nada
                }
                else
                {
                    // Passes the raw success message as the text to parse; the new task's
                    // onPreExecute shows its dialog after the one above has already been
                    // dismissed.
                    getFichasAzteca = new AsyncronoGetFichasAzteca(username,password, resultado);
                    getFichasAzteca.execute();
                }
            }

        }
    }

}
