/*
 * Shows the local client list and reloads it from a remote operation every time the screen
 * resumes. onResume starts asyncClientes, which calls the SOAP client in the background. On code 0
 * it empties the clientes table through eliminarClientes, and enviarClientes_Json with
 * cargarClientes refills it one row at a time; onPostExecute then calls llenarClientes("*") to
 * read the table into parallel lists and an adapter. Typing in the search box re-runs
 * llenarClientes with the typed text as a LIKE filter, and tapping a row opens TraspasosActivity.
 * A token rejection (code 100) can lead to a licence request that stores a new token and restarts
 * the task.
 */
package elraro.apppagaqui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientesActivity extends AppCompatActivity {

    /**
     * Filled from the launching intent's extras in onCreate and only passed on to
     * TraspasosActivity when a row is tapped.
     */
    String username = "";
    String password = "";
    /**
     * Row models for AdapterDatos, cleared and rebuilt on every llenarClientes call.
     */
    ArrayList<Datos> arraydatos = new ArrayList<Datos>();
    /**
     * Parallel lists filled in cursor order, so index i of each list matches list position i.
     * onItemClick reads them by the tapped position, so they must stay in step with arraydatos.
     */
    ArrayList<String> listaClientes, listaID_Clientes, listaID_ClientesNombres, listaMostrarClientes;
    ArrayList<Integer> listaParentID;
    private EditText et_buscar;
    ListView gv;
    private Context context;
    private ProgressDialog dialogo;

    /**
     * One client instance shared by every run of asyncClientes, including the restarts that follow
     * a token renewal.
     */
    Cws soapClient = new Cws();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return from TraspasosActivity, so the table is
        // downloaded again each time. The list is drawn only from the task's success path, not
        // here.
        asyncClientes task = new asyncClientes();
        task.execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientes);
        context = this;
        // Stops a touch outside the window from closing the screen when it is displayed as a
        // dialog.
        setFinishOnTouchOutside(false);

        ImageView btn_close = (ImageView) findViewById(R.id.thumbnail_view);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Requires the intent to carry extras; getExtras returns null otherwise and the next line
        // throws.
        Bundle extras = getIntent().getExtras();
        username = extras.getString("username");
        password = extras.getString("password");

        et_buscar = (EditText) findViewById(R.id.txtClienteBuscar);

        et_buscar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Every keystroke queries the database again with the whole current text. An empty
                // box binds "%%", which matches any non-null cliente or usuario, while only the
                // literal "*" takes the unfiltered query.
                llenarClientes(s.toString());
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clientes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the visible list from the clientes table. With "*" it lists all rows; with any
     * other text it keeps rows whose cliente or usuario contains that text. Both cases sort by
     * cliente, then usuario. Each row yields one Datos and one entry in each parallel list. A new
     * adapter and click listener then replace the previous ones on the ListView.
     */
    private void llenarClientes(String filtro) {

        gv = (ListView) findViewById(R.id.gvClientes);
        arraydatos.clear();

        SQL conn = new SQL(this);
        SQLiteDatabase db = conn.getWritableDatabase();

        if (db != null) {
            listaClientes = new ArrayList<String>();
            listaID_Clientes = new ArrayList<String>();
            listaID_ClientesNombres = new ArrayList<String>();
            listaMostrarClientes = new ArrayList<String>();
            listaParentID = new ArrayList<Integer>();

            Cursor c;
            // With filtro "ab", both placeholders get "%ab%", so a cliente such as "Cabrera"
            // matches.
            if (filtro.toString().equals("*")) {
                c = db.rawQuery("select * from clientes order by cliente, usuario ", null);
            } else {
                c = db.rawQuery("select * from clientes where cliente like ? or usuario like ?  order by cliente, usuario",
                        new String[]{"%" + filtro + "%", "%" + filtro + "%"});
            }

            if (c.moveToFirst()) {
                int i = 0;
                do {
                    // Columns are read by position, so these reads depend on the column order that
                    // select * returns for the clientes table. A null text column makes trim()
                    // throw.
                    String id = c.getString(0).trim();
                    String id_nombre = c.getString(1).trim();
                    String cliente = c.getString(2).trim();
                    Integer ID_PArent = c.getInt(4);

                    // Kept when column 3 is null or not numeric. Otherwise the value is shown with
                    // two decimals: "1234.5" gives "Saldo: $1234.50" in a locale that uses a
                    // decimal point.
                    String sBalance = "Saldo no disponible";
                    try {
                        sBalance = "Saldo: $" + String.format("%.2f", Double.parseDouble(c.getString(3)));
                    } catch (Exception ex) {

                    }

                    Datos datos = new Datos(getResources().getDrawable(R.drawable.a2), cliente, id, id_nombre, sBalance);
                    arraydatos.add(datos);
                    try {
                        // Inserting at index i appends, because i equals each list's current size
                        // as long as no earlier add failed.
                        listaClientes.add(i, cliente);
                        listaID_Clientes.add(i, id);
                        listaID_ClientesNombres.add(i, id_nombre);
                        listaMostrarClientes.add(i, (id + " " + cliente));
                        listaParentID.add(i, ID_PArent);
                        i++;

                    } catch (Exception ex) {
                        System.out.println("E Error: " + ex.getMessage());
                    }
                } while (c.moveToNext());
            }
            c.close();
            db.close();
        }

        AdapterDatos adapter = new AdapterDatos(this, arraydatos);
        gv.setAdapter(adapter);

        // Set again on every refresh, so a tap always reads the lists from the latest query.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent inte = new Intent(ClientesActivity.this,
                        TraspasosActivity.class);
                inte.putExtra("username", username);
                inte.putExtra("password", password);
                // The tapped position indexes the parallel lists built in this same call, so the
                // extras describe the row that was tapped.
                inte.putExtra("e_ClienteNombre", listaClientes.get(position));
                inte.putExtra("id_E", listaID_Clientes.get(position));
                inte.putExtra("id_ENombre", listaID_ClientesNombres.get(position));
                Log.i("ID_Cliente1", listaID_Clientes.get(position));
                startActivity(inte);
            }
        });
    }

    /**
     * One-button alert whose button also finishes this screen.
     */
    private void MensajeAlerta(String titulo, String mensaje) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create();
        ad.show();
    }


    /**
     * Empties the clientes table before a fresh download. Errors are logged and swallowed, so the
     * reload goes on over whatever rows remain.
     */
    public void eliminarClientes() {
        try {
            SQL conn = new SQL(this);
            SQLiteDatabase db = conn.getWritableDatabase();
            if (db != null) {
                db.execSQL("delete from clientes");
                db.close();
            }

        } catch (Exception ex) {
            System.out.print(ex.getMessage());
            Log.i("accesoEC", "Error: " + ex.getMessage());
        }
    }

    /**
     * Expects a JSON object with a "clientes" array and inserts each element through
     * cargarClientes as soon as it is parsed. A malformed element stops the loop with the earlier
     * rows already stored. A missing "clientes" key makes optJSONArray return null, so c.length()
     * throws and lands in the catch below.
     */
    public void enviarClientes_Json(String json) {

        try {
            List<clientes> lstResult = new ArrayList<>();
            JSONObject obj = new JSONObject(json);
            JSONArray c = obj.optJSONArray("clientes");
            for (int i = 0; i < c.length(); i++) {
                lstResult.add(new clientes(c.getJSONObject(i)));
                c.getJSONObject(i);
                cargarClientes(
                        lstResult.get(i).ID,
                        lstResult.get(i).cliente,
                        lstResult.get(i).usuario,
                        lstResult.get(i).balance,
                        lstResult.get(i).ParentID
                );
            }
        } catch (Exception ex) {
            Log.i("accesoECJSON", "Error: " + ex.getMessage());
        }
    }

    /**
     * Opens and closes a database connection for each inserted row. Balance and ParentID are bound
     * as text, so a balance of 12.5 is stored as "12.5".
     */
    public void cargarClientes(int ID, String cliente, String usuario, double balance, Integer ParentID) {

        SQL conn = new SQL(this);
        SQLiteDatabase db = conn.getWritableDatabase();
        if (db != null) {
            db.execSQL("INSERT INTO clientes " +
                    "(id, cliente, usuario, balance, ParentID) " +
                    "VALUES ( ?, ?, ?, ?, ?)",
                    new Object[]{ID, cliente, usuario, String.valueOf(balance), String.valueOf(ParentID)});

            db.close();
        }
    }

    /**
     * Non-cancelable alert shown for every failed load. Accepting it clears this task's stack of
     * activities on API 16 and above, then starts MainActivity.
     */
    private void CerrarApp(String titulo, String mensaje) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setCancelable(false);
        ad.setMessage(mensaje).setTitle(titulo).setIcon(R.drawable.alert)
                .setNeutralButton("Aceptar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    finishAffinity();
                                }
                                Intent inte = new Intent(ClientesActivity.this, MainActivity.class);
                                startActivity(inte);
                            }
                        }).create();
        ad.show();

    }

    /**
     * doInBackground returns "ok" after a successful reload, "rActive" after a new token was
     * stored, or else a message to show. onPostExecute branches on exactly these strings.
     */
    class asyncClientes extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            dialogo = ProgressDialog.show(context, "Por favor espere...", "Validando acceso...", false, false);
        }

        @Override
        protected String doInBackground(String... params) {
            String res = "";
            try {
                Cws.GetOperationResponse response = new Cws.GetOperationResponse();
                // User, IMEI and token come from the application object, which must be a
                // MyVariables or the cast throws into the catch below.
                response = soapClient.GetOperation(((MyVariables) getApplication()).getUsuario(),
                        ((MyVariables) getApplication()).getIMEI(),
                        ((MyVariables) getApplication()).getTocken(),
                        "", "", "", 4, ""); //4 = Consulta clientes

                if (response.rcode == 0) {
                    JSONArray arrClientes = new JSONObject(response.mensaje).getJSONArray("clientes");
                    for (int i = 0; i < arrClientes.length(); i++) {
                        new clientes(arrClientes.getJSONObject(i));
                    }
                    // The table is cleared only once code 0 arrived and the clientes array parsed.
                    // If the call or that parse fails, the old rows stay in place.
                    eliminarClientes();
                    enviarClientes_Json(response.mensaje);
                    res = "ok";
                } else if (response.rcode == 100) {
                    //Token no valido
                    String val_Token_No_Valido = ((MyVariables) getApplication()).getChk();
                    Thread.sleep(150);
                    // Only when getChk() returns "1" is a licence renewal attempted; any other
                    // value reports the server message.
                    if (val_Token_No_Valido.equals("1")) {
                        String usuario = ((MyVariables) getApplication()).getUsuario();
                        String password = ((MyVariables) getApplication()).getPassword();
                        String imei = ((MyVariables) getApplication()).getIMEI();
                        String descripcion = ((MyVariables) getApplication()).getDescripcionTelefono();
                        String vSource;

                        vSource = ((MyVariables) getApplication()).getDeviceID();
                        Thread.sleep(500);
                        Cws.GetLicenceResponse licResponse = new Cws.GetLicenceResponse();
                        // Requests a licence with the stored user, password, IMEI, description and
                        // device id; only a new token from this reply is kept.
                        licResponse = soapClient.GetLicence(
                                usuario,
                                password,
                                imei,
                                10,
                                descripcion,
                                0,
                                vSource);
                        Log.i("acceso", "rCode: " + licResponse.rcode + " Mensaje: " + licResponse.mensaje);
                        if (licResponse.rcode == 0) {
                            try {
                                ((MyVariables) getApplication()).setTocken(licResponse.token);
                                // Makes onPostExecute start a fresh asyncClientes that uses the
                                // new token. If that run gets code 100 again, the same renewal can
                                // repeat.
                                res = "rActive";
                            } catch (Exception ex) {
                                res = response.mensaje;
                            }
                        } else {
                            res = response.mensaje;
                        }
                    } else {
                        res = response.mensaje;
                    }
                } else {
                    res = response.mensaje;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.i("acceso Clientes:", String.valueOf(ex.getMessage()));
                // Any exception yields this fixed text, which onPostExecute shows through
                // CerrarApp.
                res = "No se cargaron los clientes";
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed before branching, so a restarted task can show its own dialog.
            dialogo.dismiss();
            if (result.equals("ok")) {
                llenarClientes("*");
            } else if (result.equals("rActive")) {
                asyncClientes tareaAsyn = new asyncClientes();
                tareaAsyn.execute();
            } else {
                CerrarApp("Aviso", result);
            }
        }
    }

    /**
     * Maps one element of the server's clientes array. Each getter throws JSONException when its
     * key is missing or of the wrong type.
     */
    public class clientes {

        public String cliente;
        public String usuario;
        public double balance;
        public Integer ID;
        public Integer ParentID;

        public clientes(JSONObject object) throws JSONException {
            this.cliente = object.getString("cliente");
            this.usuario = object.getString("usuario");
            this.balance = object.getDouble("balance");
            this.ID = object.getInt("ID");
            this.ParentID = object.getInt("ParentID");
        }

    }
}
