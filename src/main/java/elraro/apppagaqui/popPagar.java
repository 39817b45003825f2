/*
 * Shows the cart's items and total before an order is sent, and lets the user upload a payment
 * image for an order that already exists. llenarPedido rebuilds the list and the total from the
 * application-wide JSON details on every onResume, and the rest of onResume depends on the vieneDe
 * extra. From the cart, onClick_ConfirmarPedido builds a header from the selected address and
 * sends it with the details through asyncronoEnviarPedido to the SOAP client. From an existing
 * order, the button first opens showOptions to get a camera or gallery image, and onActivityResult
 * stores its path. The next onResume then turns the button into the one that starts
 * asyncNotificarPedido, which uploads the file by FTP and then notifies the server; both tasks
 * share the progress dialog field dialogo.
 */
package elraro.apppagaqui;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.util.ArrayList;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class popPagar extends Activity {


    /**
     * Last row built by ponerFoto. llenarPedido reads it right after each ponerFoto call and
     * appends it to arraydatos, so the call must come before each add.
     */
    Datos_carrito_pedido datos;
    /**
     * Rows given to the ListView adapter. The list is cleared and refilled on each llenarPedido,
     * so coming back from an item edit does not duplicate rows.
     */
    ArrayList<Datos_carrito_pedido> arraydatos = new ArrayList<Datos_carrito_pedido>();
    ImageView btnRegresar;
    String[] direccion;
    TextView txtDireccionDeEntrega, txtTotal, txtEnvio,

            lblNotificacionImagen, btnProcederAlPagox;

    ListView gv;
    /**
     * Items subtotal plus any shipping charge; llenarPedido resets it to 0 before summing.
     */
    double total = 0;
    String listaArticulos = "";
    String direccionPedido;
    /**
     * Intent extra that chooses the flow: MostrarPedido means an existing order is being notified,
     * and any other value means the cart is being checked out.
     */
    String vieneDe;

    /**
     * Order number from the intent. It is sent to the server and also becomes the uploaded image's
     * file name.
     */
    String numeroPedidoNotificar;
    /**
     * Order state from the intent; any value other than Solicitado disables the action button in
     * onResume.
     */
    String Estado;

    // arreglos para detalles
    ArrayList<String> listaProductos;
    /**
     * These lists run in parallel with listaProductos: index i in every list describes the i-th
     * row of gv, which is how the item click handler rebuilds the edit extras from a position.
     */
    ArrayList<Integer> listaCantidades;
    ArrayList<String> listaCostos;
    ArrayList<Integer> listaFkTallas;
    ArrayList<String> listaTallas;

    private ImageView imageViewFoto;


    private RelativeLayout mRlView;

    /**
     * Request codes. MY_PERMISSIONS tags the runtime permission request, while PHOTO_CODE and
     * SELECT_PICTURE tell camera and gallery results apart in onActivityResult.
     */
    private final int MY_PERMISSIONS = 100;
    private final int PHOTO_CODE = 200;
    private final int SELECT_PICTURE = 300;

    Cws soapClient = new Cws();
    /**
     * Shared by both tasks. Each onPreExecute replaces it, so only the dialog of the most recently
     * started task is reachable here.
     */
    private ProgressDialog dialogo;

    private asyncronoEnviarPedido asyncEnviaPed;

    private String APP_DIRECTORY = "Elraro/";
    /**
     * Relative to external storage; openCamera creates this folder and writes photos into it.
     */
    private String MEDIA_DIRECTORY = APP_DIRECTORY + "notificaciones";
    /**
     * Name the image gets on the FTP server and in the notify call. It becomes the order number
     * plus .jpg once a photo is taken or chosen.
     */
    private String nombreImagen = " ";
    /**
     * Local file read by subirArchivo. openCamera fills it for camera shots and onActivityResult
     * fills it for gallery picks.
     */
    private String pathImagen = "";

    /**
     * Binds the views and reads the extras. The flow-specific setup is in onResume, so it is
     * redone after returning from the camera, the gallery, the address picker or the item editor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_pagar);

        txtDireccionDeEntrega = (TextView) findViewById(R.id.txtDireccionDeEntrega);

        lblNotificacionImagen = findViewById(R.id.lblNotificacionImagen);

        txtTotal = findViewById(R.id.txtTotal);
        txtTotal.setTextColor(Color.RED);
        txtEnvio = findViewById(R.id.txtEnvio);
        txtEnvio.setTextColor(Color.RED);

        btnRegresar = (ImageView) findViewById(R.id.thumbnail_view_regresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Stays hidden until onResume finds an image in imageViewFoto.
        lblNotificacionImagen.setVisibility(View.GONE);


        // If the activity starts without extras, getExtras returns null and the catch skips the
        // rest, leaving vieneDe, Estado and the others null; onResume then fails inside its own
        // try.
        try {

            Bundle extras = getIntent().getExtras();
            vieneDe =  extras.getString("vieneDe");
            direccionPedido =  extras.getString("direccionPedido");
            numeroPedidoNotificar =  extras.getString("numeroPedidoNotificar");
            Estado =  extras.getString("Estado");


            // Locks the screen to its current orientation class while letting the sensor pick
            // either side of it.
            int orientation = getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }



        }catch (Exception e) {
        }

        imageViewFoto = (ImageView) findViewById(R.id.imgFoto);
        mRlView = (RelativeLayout) findViewById(R.id.rl_view2);


        btnProcederAlPagox = findViewById(R.id.btnProcederAlPagox);

        // false means the storage and camera permissions are not both held yet. The persistent
        // snackbar lets the user trigger the request again later.
        if(myRequestStoragePermission() == false){
            Snackbar.make(mRlView, "Los permisos son necesarios para poder subir sus notificaciones", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, MY_PERMISSIONS);
                        }
                    }).show();
        }


    }

    /**
     * Runs on first display and after every return to this screen, including right after
     * onActivityResult. That is why the button state below is recomputed from whether
     * imageViewFoto already holds an image.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {

            // Cart path. The address is re-read from the application object on each resume, so a
            // newly chosen one updates both the label and direccion.
            if(vieneDe.equals("MostrarPedido") == false){
                /*DE AQUI ES PARA CUANDO VIENE DE CARRITO PEDIDO*/
                direccion = ((MyVariables)getApplication()).getDireccionCarrito().split("\u00a9");
                txtDireccionDeEntrega.setText(direccion[1]);
            }
            else{
                /*DE AQUI ES PARA CUANDO VIENE DESDE MOSTRAR PEDIDO*/
                if(imageViewFoto.getDrawable() !=null){
                    btnProcederAlPagox.setText("Ficha de pago");
                    lblNotificacionImagen.setText("Imagen seleccionada lista para enviar.");
                    lblNotificacionImagen.setVisibility(View.VISIBLE);
                }else{
                    lblNotificacionImagen.setText("");
                    lblNotificacionImagen.setVisibility(View.GONE);
                    btnProcederAlPagox.setText("Notificar pedido");
                }

                if(btnProcederAlPagox.getText().equals("Ficha de pago") == false){
                    /*CUANDO SEA NOTIFICAR EL PEDIO*/
                    lblNotificacionImagen.setVisibility(View.GONE);
                    txtDireccionDeEntrega.setText(this.direccionPedido);
                    btnProcederAlPagox.setText("Ficha de pago");


                    ImageView btnAgregarDireccion = findViewById(R.id.btnAgregarDireccion);
                    btnAgregarDireccion.setEnabled(false);

                    // Local lookup of the same view as the field. It is disabled so the order's
                    // stored address cannot be edited.
                    TextView txtDireccionDeEntrega = findViewById(R.id.txtDireccionDeEntrega);
                    txtDireccionDeEntrega.setEnabled(false);

                    btnProcederAlPagox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showOptions();
                        }
                    });
                }
                else{
                    /*CUANDO SEA ENVIAR UNA NUEVA IMAGEN*/
                    btnProcederAlPagox.setText("Notificar pedido");
                    btnProcederAlPagox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An AsyncTask instance can execute only once, so a fresh task is
                            // created on each tap.
                            new asyncNotificarPedido().execute();
                        }
                    });

                }

                // Checked after both branches, so an order whose state is not Solicitado ends with
                // its state shown on a disabled button, whatever label was set above.
                if(Estado.equals("Solicitado") == false){
                    btnProcederAlPagox.setEnabled(false);
                    btnProcederAlPagox.setText("Estado: " + Estado);
                }
             }
        } catch (Exception e) {

        }

        llenarPedido();


    }

    /**
     * Opens the address picker; onResume reads the choice back when this screen returns.
     */
    public void onclick_activity_add_direccion(View view) {
        Intent intent = new Intent(this, SeleccionarDireccionCarrito.class);
        startActivity(intent);
    }

    private void llenarPedido(){

        arraydatos.clear();
        total = 0;
        txtEnvio.setText("0.0");
        JSONArray jsonDetalles = new JSONArray();
        jsonDetalles = ((MyVariables) getApplication()).getJsonDetalles();
        // An empty cart closes the screen. finish does not return from this method, so the rest
        // still runs on an empty list.
        if (jsonDetalles.length() < 1){
            finish();
        }

        String valores = "";
        try {
            for (int i = 0; i < jsonDetalles.length(); i++) {
                JSONObject registro = jsonDetalles.getJSONObject(i);
                valores = valores + registro.getString("producto") + "\u00a9" +
                        registro.getString("cantidad") + "\u00a9" +
                        registro.getString("costo") + "\u00a9" +
                        registro.getInt("FK_tallas_productos") + "\u00a9" +
                        registro.getString("Talla") +  " \u00a9";
            }
        } catch (JSONException e) {
            // A bad record stops the loop, so only the records before it are flattened and shown.
            e.printStackTrace();
        }

        gv = (ListView) findViewById(R.id.gvProductos);
        listaProductos = new ArrayList<String>();
        listaCantidades = new ArrayList<Integer>();
        listaCostos = new ArrayList<String>();
        listaFkTallas = new ArrayList<Integer>();
        listaTallas = new ArrayList<String>();

        // split drops the empty string after the final separator, so n records give exactly 5n
        // elements; the length / 5 bound ignores any incomplete group.
        String datos[] = valores.split("\u00a9");

        int contador = 0;

        for (int i = 0; i < datos.length / 5; i++) {


            String producto = datos[contador];
            int cantidad = Integer.parseInt(datos[contador + 1]);
            String costo = datos[contador + 2];
            int fkTalla = Integer.parseInt(datos[contador + 3]);
            String talla = datos[contador + 4];

            // ponerFoto stores its result in the field datos, which differs from the local array
            // named datos here; this.datos selects the field.
            ponerFoto(producto, cantidad, costo, i, Double.valueOf(costo) * cantidad, talla);
            arraydatos.add(this.datos);

            try {
                listaProductos.add(i, producto);
                listaCantidades.add(i, cantidad);
                listaCostos.add(i,costo);

                listaFkTallas.add(i, fkTalla);
                listaTallas.add(i, talla);

                // Subtotal is costo times cantidad. For example, 80 × 3 adds 240.
                total = total + (Double.parseDouble(costo) * cantidad);
            } catch (Exception e) {
                System.out.println("E Error: "+ e.getMessage());
            }
            contador = contador + 5;
        }

        try {
            AdapterDatosCarritoPdido gridAdapter = new AdapterDatosCarritoPdido(this, arraydatos);
            gv.setAdapter(gridAdapter);

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Reopens the item editor with this row's values. The position indexes the
                    // parallel lists, which match arraydatos row for row.
                    Intent Carrito_producto = new Intent(popPagar.this, Carrito_producto.class);
                    Carrito_producto.putExtra("edicion", "si");
                    Carrito_producto.putExtra("producto", listaProductos.get(position));
                    Carrito_producto.putExtra("cantidad", listaCantidades.get(position));
                    Carrito_producto.putExtra("costo", listaCostos.get(position));
                    Carrito_producto.putExtra("nombreP", listaProductos.get(position));

                    Carrito_producto.putExtra("FK_talla", listaFkTallas.get(position));
                    Carrito_producto.putExtra("talla", listaTallas.get(position));
                    startActivity(Carrito_producto);

                }
            });


            // Shipping rule: a total up to 299 gets 50 added. For example, 240 becomes 290 and
            // shows $50.0, while 300 stays 300 and shows $0.00.
            if (total <= 299){
                total = total + 50;
                txtEnvio.setText("$50.0");
            }
            else{
                txtEnvio.setText("$0.00");
            }

            txtTotal.setText("$" + String.valueOf(total));

        } catch (Exception e) {
            String m;
            m= e.getMessage();
        }

    }
    /**
     * Sends the new order. The header and details strings are fixed at construction, the SOAP call
     * runs off the main thread, and the result is a two-element array of return code and message.
     */
    class asyncronoEnviarPedido extends AsyncTask<String, String, String[]> {


        private final String cabecera;
        private final String detalles;

        asyncronoEnviarPedido(String cabecera, String detalles){
            this.cabecera = cabecera;
            this.detalles = detalles;
        }

        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(popPagar.this);
            dialogo.setMessage("Procesando...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... strings) {
            Cws.GetOperationResponse response;
            String res[] = new String[2];
            try {
                // User, IMEI and token come from the application object; the empty strings and the
                // numeric code are passed as they stand.
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        cabecera, detalles, "", 1005, "");


                res[0] = String.valueOf(response.rcode);
                res[1] = response.mensaje;
            } catch (Exception e) {
                // A failure of the call itself is reported as code -1, so onPostExecute takes the
                // error branch.
                return new String[]{String.valueOf(-1), "Problema al obtener token, favor de intentar de nuevo"};
            }

            res[0] = String.valueOf(response.rcode);
            res[1] = response.mensaje;

            return res;

        }

        @Override
        protected void onPostExecute(String[] result) {

            boolean isSucess = false;
            String txtMensaje = "";
            // Code 0 means success. The cart is emptied in the application object before the reply
            // is parsed, so it is cleared even if parsing fails.
            if(result[0].equals("0")){
                isSucess = true;

                JSONArray jsonDetalles = new JSONArray();
                ((MyVariables) getApplication()).setJsonDetalles(jsonDetalles);

                try {
                    JSONObject jsonObject = new JSONObject(result[1]);
                    // The reply message is a JSON object with a PutPedidoCar array. With several
                    // records, the last one's mensaje is shown; if parsing fails, the alert text
                    // stays empty.
                    JSONArray jsonArrayDetalle = jsonObject.getJSONArray("PutPedidoCar");
                    ArrayList<String> valores = new ArrayList<String>();
                    for(int i = 0; i < jsonArrayDetalle.length(); i++){
                        JSONObject registro = jsonArrayDetalle.getJSONObject(i);
                        txtMensaje = registro.getString("mensaje");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                txtMensaje = result[1];
            }

            MensajeAlerta("Aviso", txtMensaje, isSucess);
            dialogo.dismiss();
        }

        /**
         * On success, Aceptar opens the order list with the stored username and password and
         * closes this screen. On failure it only dismisses the dialog, so the user can try again.
         */
        public void MensajeAlerta(String titulo, String mensaje, boolean isSucess) {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(popPagar.this);
            builder1.setMessage(mensaje)
                    .setTitle(titulo)
                    .setIcon(R.drawable.alert)
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {


                            if(isSucess)
                            {
                                Intent Carrito_mostrar_pedidos = new Intent(popPagar.this, carrito_mostrar_pedidosActivity.class);
                                Carrito_mostrar_pedidos.putExtra("username",  ((MyVariables) getApplication()).getUsuario());
                                Carrito_mostrar_pedidos.putExtra("password", ((MyVariables) getApplication()).getPassword());
                                startActivity(Carrito_mostrar_pedidos);
                                finish();
                            }
                            else {
                                dialog.dismiss();
                            }
                        }
                    }) ;

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }

    }

    /**
     * Confirms and sends the cart. direccion is null until the cart path of onResume has split an
     * address, and in that case the user is only told to pick one.
     */
    public void onClick_ConfirmarPedido(View view) {

        if (direccion == null){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("Debes seleccionar una dirección de entrega para poder continuar.")
                    .setTitle("Información")
                    .setIcon(R.drawable.alert)
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    }).create();
            builder1.show();
        }
        else
        {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("El pedido será enviado a elraro, ¿Deseas continuar?")
                    .setTitle("Información")
                    .setIcon(R.drawable.alert)
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Header and details are built when Aceptar is tapped, so they reflect
                            // the cart at that moment.
                            String cabecera = formarCabecera();
                            String detalles = ((MyVariables) getApplication()).getJsonDetalles().toString();

                            asyncEnviaPed = new asyncronoEnviarPedido(cabecera, detalles);
                            asyncEnviaPed.execute();
                        }
                    }) ;
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }



    /**
     * Notifies payment for an existing order. The image is uploaded by FTP first, and the server
     * is called only if the upload succeeded, with the remote file name and the order number.
     */
    class asyncNotificarPedido extends AsyncTask<String, String, String[]> {
        @Override
        protected void onPreExecute() {
            dialogo = new ProgressDialog(popPagar.this);
            dialogo.setMessage("Enviando notificacion del pedido, por favor espere...");
            dialogo.setIndeterminate(false);
            dialogo.setCancelable(false);
            dialogo.show();
        }

        @Override
        protected String[] doInBackground(String... strings) {
            Boolean band = false;
            String res[] = new String[2];

            // subirArchivo does network I/O, which Android does not allow on the main thread, so
            // it runs here in the background.
            band = subirArchivo();

            // A failed upload ends the task with code -1 and no server call.
            if (band == false){
                dialogo.dismiss();
                res[0] = String.valueOf(-1);
                res[1] = "No se pudo subir la imagen, intente mas tarde...";
                return res;
            }

            Cws.GetOperationResponse response;
            try {
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                         nombreImagen,
                         numeroPedidoNotificar,
                        "", 1007, "");


                res[0] = String.valueOf(response.rcode);
                res[1] = response.mensaje;
            } catch (Exception e) {
                res[0] = String.valueOf(-1);
                res[1] = "Error de conexion, favor de reportar a sistemas.";
                return res;
            }

            res[0] = String.valueOf(response.rcode);
            res[1] = response.mensaje;

            return res;

        }

        @Override
        protected void onPostExecute(String[] result) {

            // The alert closes the screen on Aceptar, whether the result was a success or an
            // error.
            dialogo.dismiss();
            MensajeAlerta("Aviso", result[1]);
        }

    }

    /**
     * Builds the order header JSON; callers must have set direccion first. For example,
     * direccion[0] = 15 gives an object with FK_direccion_carrito "15" and FK_Entities_RFC "0", so
     * the id is sent as a string.
     */
    private String formarCabecera(){
        String cabecera;

        JSONObject jsonCabecera = new JSONObject();
        try {
            jsonCabecera.put("FK_direccion_carrito", direccion[0]);
            jsonCabecera.put("FK_Entities_RFC", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        cabecera = jsonCabecera.toString();

        return cabecera;
    }

    /**
     * Builds an array that holds the same empty object twice, so the returned string is [{},{}].
     * The wrapping object made afterwards is not part of the result.
     */
    private String formarDetalles(){

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonArray.put(jsonObject);
            jsonArray.put(jsonObject);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

    /**
     * Picks the row image by exact, case-sensitive product name and stores the built row in the
     * field datos; indice and subTotal are passed through unchanged. Any other name is logged
     * under the carrito tag and shown with the error drawable.
     */
    private void ponerFoto(String producto, Integer cantidad, String costo, Integer indice, Double subTotal, String talla) {

        switch (producto) {




            case "Camisa Gris Mujer" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_camisagris1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Chaleco Azul Unisex" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_chalecoazul), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Camisa Rosa Mujer" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_camisarosa1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Impermeable" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_imp1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Cilindro" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_cilindro), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Mochila" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_mochila1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Camisa Azul Mujer" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_camisaazul1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "CHIP ATT 100" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_chipatt), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Taza" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_taza), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Gorra" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_gorra1), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Pluma" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_plumas), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "CHIP UNEFON 70" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_chipunefon70), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "Chaleco Gris Unisex" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_chalecogris), cantidad, producto, costo, indice, subTotal,talla);
                break;
            case "CHIP UNEFON 100" :
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.shop_chipunefon100), cantidad, producto, costo, indice, subTotal,talla);
                break;
            default:
                Log.i("carrito", producto);
                datos = new Datos_carrito_pedido(getResources().getDrawable(R.drawable.error), cantidad, producto, costo, indice, subTotal,talla);
                break;
        }

    }

    /**
     * Returns true only when no runtime request is needed: before Android 6.0 permissions are
     * granted at install, and otherwise both storage write and camera must already be granted. In
     * every other case it starts or offers a request and returns false at once, because the user's
     * answer arrives later.
     */
    private boolean myRequestStoragePermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if((checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED)) return true;

        // If the user already refused either permission, a snackbar explains the need before
        // asking again; otherwise the system dialog is shown directly.
        if((shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) || (shouldShowRequestPermissionRationale(CAMERA))){
            Snackbar.make(mRlView, "Los permisos son necesarios para poder subir sus notificaciones", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, MY_PERMISSIONS);
                        }
                    }).show();
        }else{
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, MY_PERMISSIONS);
        }

        return false;
    }

    /**
     * Offers camera, gallery or cancel. The tapped index selects the label, and camera or gallery
     * results come back through onActivityResult as PHOTO_CODE or SELECT_PICTURE.
     */
    private void showOptions(){

        try{
            final CharSequence[] option = {"Tomar foto", "Elegir de galeria", "Cancelar"};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Elige una opción");

            builder.setItems(option, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (option[i] == "Tomar foto"){
                        openCamera();
                    }else if(option[i] == "Elegir de galeria"){
                        // The chooser wraps the pick intent so the user selects which app supplies
                        // the image.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        startActivityForResult(intent.createChooser(intent, "Selecciona app para abrir la imagen"), SELECT_PICTURE);
                    }else if(option[i] == "Cancelar"){
                        dialogInterface.dismiss();
                    }
                }
            });
            builder.show();
        }catch(Exception ex){ }
    }

    private void openCamera() {
        try
        {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // The folder is created on first use; if it neither exists nor can be created, nothing
            // is launched.
            File file = new File(Environment.getExternalStorageDirectory(), MEDIA_DIRECTORY);

            boolean isCreate = file.exists();
            if (isCreate == false) {
                isCreate = file.mkdirs();
            }

            if (isCreate == true) {
                // Example: order 1234 gives 1234.jpg in that folder. The camera writes its
                // full-size image to this path, and onActivityResult reads it from there.
                nombreImagen = numeroPedidoNotificar + ".jpg";

                pathImagen = Environment.getExternalStorageDirectory() + File.separator + MEDIA_DIRECTORY + File.separator + nombreImagen;


                File newFile = new File(pathImagen);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(newFile));
                startActivityForResult(intent, PHOTO_CODE);
            }

        }
        catch (Exception e)
        {
            Log.e("openCamera", e.getMessage() + "***");
        }
    }

    /**
     * Only successful results are handled. A cancelled camera or gallery leaves the previous image
     * and paths untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:
                    try {
                        // Registers the new photo with the media scanner so galleries can list it;
                        // the callback only logs.
                        MediaScannerConnection.scanFile(this, new String[]{pathImagen}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("ExternalStorage", "Scanned" + pathImagen + ":");
                                Log.i("ExternalStorage", "-> Uri = " + uri);
                            }
                        });

                        // decodeFile returns null when the file cannot be decoded, which leaves
                        // the view empty, so onResume keeps offering showOptions.
                        Bitmap bitmap = BitmapFactory.decodeFile(pathImagen);
                        imageViewFoto.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        Toast.makeText(this, "La imagen debe pesar máximo 2 Mb, por favor, configura tu imagen y vuelve a intentar.", Toast.LENGTH_LONG).show();
                    }
                    break;

                case SELECT_PICTURE:
                    // The gallery returns a content Uri. The view shows it directly, but the
                    // upload needs a file path, which getRealPathFromURI resolves.
                    Uri imagenSeleccionada = data.getData();
                    imageViewFoto.setImageURI(imagenSeleccionada);
                    pathImagen = new File(getRealPathFromURI(imagenSeleccionada)).getAbsolutePath().toString();
                    nombreImagen = numeroPedidoNotificar + ".jpg";

                    break;
            }
        }
    }

    /**
     * Reads the DATA column of the media row. It falls back to the Uri's own path when there is no
     * cursor, the column is absent, there is no row or the value is null.
     */
    private String getRealPathFromURI(Uri imagenSeleccionada) {
        String result;
        Cursor cursor = getContentResolver().query(imagenSeleccionada, null, null, null, null);
        if (cursor == null) {
            result = imagenSeleccionada.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = (cursor.moveToFirst() && idx != -1) ? cursor.getString(idx) : null;
            cursor.close();
        }
        if (result == null) {
            result = imagenSeleccionada.getPath();
        }
        return result;
    }

    /**
     * Uploads pathImagen to the FTP server root under nombreImagen and returns true only when both
     * the login and storeFile succeed. The host comes from the ftp.servidor system property, with
     * a fixed default.
     */
    public boolean subirArchivo() {
    boolean band = false;
        FTPClient ftp = new FTPClient();
        BufferedInputStream imgToSend = null;

        try {

            ftp.connect(InetAddress.getByName(System.getProperty("ftp.servidor", "203.0.113.10")));
            boolean logueado = ftp.login("FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER");
            ftp.changeWorkingDirectory("/");
            // Binary mode sends the image bytes unaltered, while ASCII mode would rewrite line
            // endings.
            ftp.setFileType(FTP.BINARY_FILE_TYPE);

            imgToSend = new BufferedInputStream(new FileInputStream(pathImagen));


            // Passive mode has the client open the data connection to the server instead of the
            // server connecting back.
            ftp.enterLocalPassiveMode();
            // When login fails, storeFile is skipped and the result is false.
            boolean subido = logueado && ftp.storeFile(nombreImagen, imgToSend);
            imgToSend.close();

            ftp.logout();
            ftp.disconnect();

            band = subido;

            if (band) {
                Log.i("push3","Si se subio la imagen: "+nombreImagen);
            }
        } catch (Exception e) {
            Log.i("push3",String.valueOf(e.getMessage()));
        } finally {
            try {
                if (imgToSend != null) {
                    imgToSend.close();
                }
            } catch (Exception e) { }
            try {
                if (ftp.isConnected()) {
                    ftp.disconnect();
                }
            } catch (Exception e) { }
        }

        return band;
    }

    /**
     * Final message of the notify flow; Aceptar dismisses the dialog and closes the screen.
     */
    private void MensajeAlerta(String titulo, String mensaje) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage(mensaje)
				.setTitle(titulo)
				.setIcon(R.drawable.alert)
				.setNeutralButton("Aceptar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                }) ;

		AlertDialog alert11 = builder1.create();
		alert11.show();
    }


}
