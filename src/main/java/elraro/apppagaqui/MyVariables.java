/*
 * Holds app-wide session and form state as plain in-memory fields of the Application object, so
 * every component that reaches it shares one set of values for the life of the process. The
 * constructor gives most fields a starting value. Every other member is a getter or setter that
 * reads or replaces one field with no checks, copying or locking. Nothing is written to storage
 * here, so all values are lost when the process ends.
 */
package elraro.apppagaqui;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Android creates a single instance per process when the manifest names this class as the
 * application. That makes its fields act as global variables for the app.
 */
public class MyVariables extends Application {
    /**
     * direccion and contacto are not set in the constructor, so their getters return null until a
     * setter is called.
     */
    private    String direccion;
    private    String contacto;
    private    String tocken;
    private    boolean btnImprimir;
    private    String usuario;
    private    String password;
    private    String urlAvisos;
    private    String urlAvisosB;
    private    String urlAvisosN3;
    private    String urlAvisosN3B;
    private    String b_Video;
    /**
     * valorado and b_premiado get their empty default here rather than in the constructor. Either
     * way they start as "" and not null.
     */
    private    String valorado="";
    private    String b_premiado="";
    /**
     * Both ids are boxed Integer values. The constructor sets them to 0, but their setters accept
     * null, and unboxing a null into an int later would throw.
     */
    private    Integer ID_usuario;
    private    Integer ID_Entitie;
    /**
     * ParentID is a primitive int, so it can never be null and starts at 0.
     */
    private    int ParentID;
    private    String chk;
    private    String txtRfc;
    private    String txtRazonSocial;
    private    String txtNombre;
    private    String txtSegundoNombre;
    private    String txtApepat;
    private    String txtApemat;
    private    String txtFechaNacimiento;
    private    String txtSexo;
    private    String txtTipoPersona;
    private    String txtCurp;
    private    String imgCedulaFiscal;
    private    String txtTelefono1;
    private    String txtTelefono2;
    private    String txtTelefono3;
    private    String txtTelefono4;
    private    String txtCorreo1;
    private    String txtCorreo2;
    private    String txtCorreo3;
    private    String txtCodigoPostal;
    private    String imagenRFC;
    private    String txtCalle;
    private    String txtNoExterior;
    private    String txtNoInterior;
    private    String txtReferencia;
    private    String stateBTN;
    private    String IdColonia;
    private    String txtTipoVialidad;
    private    String pRegresar;
    /**
     * These flags are boxed Boolean values. Like the boxed ids, they start non-null (false) but
     * can be set to null.
     */
    private    Boolean b_registerQR;
    private    Boolean showMsgSeguros;
    private    String pedidoOriflame;
    private    String MontoOriflame;
    /**
     * The array holds many values under one field. Getter and setter hand over the array reference
     * itself, not a copy.
     */
    private    String Diccionario[];
    private    String b_referencia;
    private    String redirecTo;
    private    String IMEI;
    private    String deviceID;
    private    String descripcionTelefono;
    /**
     * The JSON holders start as an empty array and an empty object, never null, so callers can add
     * to them without a null check until a setter replaces them.
     */
    private    JSONArray jsonDetalles;
    private    JSONObject jsonEncabezado;
    /**
     * direccionCarrito is left out of the constructor and starts as null.
     */
    private String direccionCarrito;
    private String favoritoServicio;
    /**
     * This id starts at -1, while ID_usuario, ID_Entitie and ParentID start at 0.
     */
    private int id_EntitieQR;
    private String premioPendiente;
    private int actualizarDatos;

    /**
     * The constructor runs once, when Android creates the application, so these are the values
     * every component sees before any setter runs. Strings start empty rather than null, so calls
     * such as equals or length on them are safe at first.
     */
    public MyVariables()
    {
        tocken="";
        urlAvisos="";
        urlAvisosB="";
        urlAvisosN3="";
        urlAvisosN3B="";
        btnImprimir= false;
        usuario = "";
        password = "";
        ID_usuario=0;
        ID_Entitie=0;
        // All 100 slots start as null. The size is not kept by setDiccionario, which accepts an
        // array of any length.
        Diccionario=new String[100]; // tamaño maximo de 100
        ParentID=0;
        chk= "";
        txtRfc= "";
        txtRazonSocial= "";
        txtNombre= "";
        txtSegundoNombre= "";
        txtApepat= "";
        txtApemat= "";
        txtFechaNacimiento= "";
        // txtSexo and txtTipoPersona are the only text fields that start with a non-empty value.
        txtSexo= "H";
        txtTipoPersona= "F";
        txtCurp= "";
        imgCedulaFiscal= "";
        txtTelefono1= "";
        txtTelefono2= "";
        txtTelefono3= "";
        txtTelefono4= "";
        txtCorreo1= "";
        txtCorreo2= "";
        txtCorreo3= "";
        txtCodigoPostal= "";
        imagenRFC= "";
        txtCalle= "";
        txtNoExterior= "";
        txtNoInterior= "";
        txtReferencia= "";
        stateBTN= "";
        b_registerQR=false;
        IdColonia = "";
        txtTipoVialidad = "";
        pRegresar="";
        showMsgSeguros=false;
        pedidoOriflame = "";
        MontoOriflame = "";
        b_referencia="";
        b_Video="";
        redirecTo="";
        IMEI="";
        deviceID="";
        descripcionTelefono="";
        // Each application gets its own fresh JSON containers. They are replaced only through
        // setJsonDetalles and setJsonEncabezado.
        jsonDetalles=new JSONArray();
        jsonEncabezado=new JSONObject();
        id_EntitieQR=-1;
        premioPendiente="";
        favoritoServicio="";
        // actualizarDatos starts at 1, unlike the other int fields, which start at 0 or -1.
        actualizarDatos=1;
    }

    public String getTocken() { return tocken; }

    public void setTocken(String tocken) { this.tocken= tocken; }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID= parentID;
    }

    /**
     * Returns null until setDireccion is called, because the constructor does not set this field.
     */
    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion1) {
        direccion= direccion1;
    }

    public String getContacto() {
        return contacto;
    }

    public void setContacto(String contacto1) {
        contacto= contacto1;
    }

    public boolean getBtnImprimir() {
        return btnImprimir;
    }

    public void setBtnImprimir(boolean btnImprimir1) {
        btnImprimir= btnImprimir1;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario1) {
        usuario= usuario1;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password1) {
        password= password1;
    }

    public String geturlAvisos() { return urlAvisos; }

    public void seturlAvisos(String urlAvisos1) {
        urlAvisos= urlAvisos1;
    }

    public String geturlAvisosB() { return urlAvisosB; }

    public void seturlAvisosB(String urlAvisosB1) {
        urlAvisosB= urlAvisosB1;
    }

    /**
     * Can return null if setID_usuario(null) was called. Assigning the result to an int would then
     * throw a NullPointerException.
     */
    public Integer getID_usuario() {
        return ID_usuario;
    }

    public void setID_usuario(Integer ID_usuario1) {
        ID_usuario= ID_usuario1;
    }

    public String getChk() {
        return chk;
    }

    public void setChk(String chk1) {
        chk= chk1;
    }

    public String getTxtRfc() {
        return txtRfc;
    }

    public void setTxtRfc(String txtRfc1) {
        txtRfc= txtRfc1;
    }

    public String getTxtNombre() {
        return txtNombre;
    }

    public void setTxtNombre(String txtNombre1) {
        txtNombre= txtNombre1;
    }


    public String getTxtRazonSocial() {
        return txtRazonSocial;
    }

    public void setTxtRazonSocial(String txtRazonSocial1) {
        txtRazonSocial= txtRazonSocial1;
    }

    public String getTxtSegundoNombre() {
        return txtSegundoNombre;
    }

    public void setTxtSegundoNombre(String txtSegundoNombre1) {
        txtSegundoNombre= txtSegundoNombre1;
    }

    public String getTxtApepat() {
        return txtApepat;
    }

    public void setTxtApepat(String txtApepat1) {
        txtApepat= txtApepat1;
    }

    public String getTxtApemat() {
        return txtApemat;
    }

    public void setTxtApemat(String txtApemat1) {
        txtApemat= txtApemat1;
    }

    public String getTxtFechaNacimiento() {
        return txtFechaNacimiento;
    }

    public void setTxtFechaNacimiento(String txtFechaNacimiento1) {
        txtFechaNacimiento= txtFechaNacimiento1;
    }

    public String getTxtSexo() {
        return txtSexo;
    }

    public void setTxtSexo(String txtSexo1) {
        txtSexo= txtSexo1;
    }

    public String getTxtTipoPersona() {
        return txtTipoPersona;
    }

    public void setTxtTipoPersona(String txtTipoPersona1) {
        txtTipoPersona= txtTipoPersona1;
    }

    public String getTxtCurp() {
        return txtCurp;
    }

    public void setTxtCurp(String txtCurp1) {
        txtCurp= txtCurp1;
    }

    public String getImgCedulaFiscal() {
        return imgCedulaFiscal;
    }

    public void setImgCedulaFiscal(String imgCedulaFiscal1) {
        imgCedulaFiscal= imgCedulaFiscal1;
    }

    public String getTxtTelefono1() {
        return txtTelefono1;
    }

    public void setTxtTelefono1(String txtTelefono11) {
        txtTelefono1= txtTelefono11;
    }

    public String getTxtTelefono2() {
        return txtTelefono2;
    }

    public void setTxtTelefono2(String txtTelefono21) {
        txtTelefono2= txtTelefono21;
    }

    public String getTxtTelefono3() {
        return txtTelefono3;
    }

    public void setTxtTelefono3(String txtTelefono31) {
        txtTelefono3= txtTelefono31;
    }

    public String getTxtTelefono4() {
        return txtTelefono4;
    }

    public void setTxtTelefono4(String txtTelefono41) {
        txtTelefono4= txtTelefono41;
    }

    /**
     * The getter is named getCorreo1 while its setter is setTxtCorreo1. Both read and write
     * txtCorreo1, and the same pattern holds for correos 2 and 3.
     */
    public String getCorreo1() {
        return txtCorreo1;
    }

    public void setTxtCorreo1(String txtCorreo11) {
        txtCorreo1= txtCorreo11;
    }

    public String getCorreo2() {
        return txtCorreo2;
    }

    public void setTxtCorreo2(String txtCorreo21) {
        txtCorreo2= txtCorreo21;
    }

    public String getCorreo3() {
        return txtCorreo3;
    }

    public void setTxtCorreo3(String txtCorreo31) {
        txtCorreo3= txtCorreo31;
    }

    public String getTxtCodigoPostal() {
        return txtCodigoPostal;
    }
    public void setTxtCodigoPostal(String txtCodigoPostal1) {
        txtCodigoPostal= txtCodigoPostal1;
    }

    public String getIdColonia() {
        return IdColonia;
    }

    public void setIdColonia(String IdColonia1) {
        IdColonia= IdColonia1;
    }


    public String getTxtTipoVialidad() {
        return txtTipoVialidad;
    }

    public void setTxtTipoVialidad(String txtTipoVialidad1) {
        txtTipoVialidad= txtTipoVialidad1;
    }

    public String getTxtCalle() {
        return txtCalle;
    }

    public void setTxtCalle(String txtCalle1) {
        txtCalle= txtCalle1;
    }

    public String getTxtNoExterior() {
        return txtNoExterior;
    }

    public void setTxtNoExterior(String txtNoExterior1) {
        txtNoExterior= txtNoExterior1;
    }

    public String getTxtNoInterior() {
        return txtNoInterior;
    }

    public void setTxtNoInterior(String txtNoInterior1) {
        txtNoInterior= txtNoInterior1;
    }

    /**
     * The getter is spelled gettxtReferencia while its setter is setTxtReferencia. Both use the
     * txtReferencia field.
     */
    public String gettxtReferencia() {
        return txtReferencia;
    }

    public void setTxtReferencia(String txtReferencia1) {
        txtReferencia= txtReferencia1;
    }

    public String getStateBTN() {
        return stateBTN;
    }

    public void setStateBTN(String stateBTN1) {
        stateBTN= stateBTN1;
    }
    public String getImagenRFC() {
        return imagenRFC;
    }

    public void setImagenRFC(String imagenRFC1) {
        imagenRFC= imagenRFC1;
    }
    /**
     * The value is a boxed Boolean. Using it directly in an if statement unboxes it and throws if
     * it was set to null.
     */
    public Boolean getShowMsgSeguros() {
        return showMsgSeguros;
    }

    public void setShowMsgSeguros(Boolean showMsgSeguros1) {
        showMsgSeguros= showMsgSeguros1;
    }
    public String getValorado() {
        return valorado;
    }

    public void setValorado(String valorado1) {
        valorado= valorado1;
    }

    public String getB_referencia() {
        return b_referencia;
    }

    public void setB_referencia(String b_referencia1) {
        b_referencia= b_referencia1;
    }

    public String getpRegresar() {
        return pRegresar;
    }

    public void setpRegresar(String pRegresar1) {
        pRegresar= pRegresar1;
    }

    public String getPedidoOriflame() {return pedidoOriflame;}

    public void setPedidoOriflame(String pedidoOriflame) {
        this.pedidoOriflame= pedidoOriflame;
    }

    public String getMontoOriflame() {
        return MontoOriflame;
    }

    public void setMontoOriflame(String MontoOriflame) {
        this.MontoOriflame = MontoOriflame;
    }

    /**
     * The stored array is returned itself. Writing into a slot of the result changes the shared
     * value that every other caller sees.
     */
    public String[] getDiccionario() {
        return Diccionario;
    }

    /**
     * The caller's array is stored as it is. Later changes the caller makes to it show up here,
     * and null is accepted.
     */
    public void setDiccionario(String[] Diccionario1) {
        Diccionario= Diccionario1;
    }

    public String getUrlAvisosN3() { return urlAvisosN3;}

    public void setUrlAvisosN3(String urlAvisosN3) {
        this.urlAvisosN3 = urlAvisosN3;
    }

    public String getUrlAvisosN3B() {return  urlAvisosN3B;}

    public void setUrlAvisosN3B(String urlAvisosN3B) {
        this.urlAvisosN3B= urlAvisosN3B;
    }

    public String getB_Video() { return b_Video; }

    public void setB_Video(String b_Video) {
        this.b_Video= b_Video;
    }

    public String getIMEI() { return IMEI; }

    public void setIMEI(String IMEI) {
        this.IMEI= IMEI;
    }

    public String getDeviceID() { return deviceID; }

    public void setDeviceID(String deviceID) {
        this.deviceID= deviceID;
    }

    public String getDescripcionTelefono() { return descripcionTelefono; }

    public void setDescripcionTelefono(String descripcionTelefono) { this.descripcionTelefono= descripcionTelefono; }

    /**
     * The same JSONArray instance is shared, so items added through the returned reference are
     * seen by all readers.
     */
    public JSONArray getJsonDetalles() { return jsonDetalles; }

    public void setJsonDetalles(JSONArray jsonDetalles) { this.jsonDetalles= jsonDetalles; }

    public JSONObject getJsonEncabezado() { return jsonEncabezado; }

    public void setJsonEncabezado(JSONObject jsonEncabezado) { this.jsonEncabezado= jsonEncabezado; }

    /**
     * Returns null until setDireccionCarrito is called.
     */
    public String getDireccionCarrito() {
        return direccionCarrito;
    }
    public void setDireccionCarrito(String direccionCarrito) {
        this.direccionCarrito = direccionCarrito;
    }

    public String getFavoritoServicio() {
        return favoritoServicio;
    }
    public void setFavoritoServicio(String favoritoServicio) {
        this.favoritoServicio = favoritoServicio;
    }

    public String getB_premiado() {
        return b_premiado;
    }
    public void setB_premiado(String b_premiado) {
        this.b_premiado = b_premiado;
    }

    public Boolean getB_registerQR() {
        return b_registerQR;
    }
    public void setB_registerQR(Boolean b_registerQR) {
        this.b_registerQR = b_registerQR;
    }

    /**
     * Returns -1 until a value is set, which is the constructor default.
     */
    public int getId_EntitieQR() {
        return id_EntitieQR;
    }
    public void setId_EntitieQR(int id_EntitieQR) {
        this.id_EntitieQR = id_EntitieQR;
    }

    public String getRedirecTo() { return redirecTo; }

    public void setRedirecTo(String redirecTo) {
        this.redirecTo= redirecTo;
    }

    public String getPremioPendiente() {
        return premioPendiente;
    }
    public void setPremioPendiente(String premioPendiente) { this.premioPendiente= premioPendiente; }

    /**
     * Returns the boxed id, which starts at 0. It is null only if a caller stored null.
     */
    public Integer getID_Entitie() {
        return ID_Entitie;
    }

    public void setID_Entitie(Integer ID_Entitie) {
        this.ID_Entitie= ID_Entitie;
    }

    public int getActualizarDatos() {
        return actualizarDatos;
    }

    /**
     * Any int is accepted here. The starting value is 1.
     */
    public void setActualizarDatos(int actualizarDatos) {
        this.actualizarDatos= actualizarDatos;
    }
}
