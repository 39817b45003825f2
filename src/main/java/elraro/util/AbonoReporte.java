/*
 * Holds one report record (id, date text, user, client, bank, reference, ta and amount) and can be
 * built from a JSON object, from an XML element, or from a Parcel. The date stays a String and
 * only becomes a Date when getFecha is called. writeToParcel and the Parcel constructor must
 * handle the fields in the same order so that records survive being passed between Android
 * components.
 */
package elraro.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AbonoReporte implements Parcelable {
    int id;
    /**
     * Date as text: the raw "date" value from JSON, or a GMT-formatted string built from the
     * parsed XML date. getFecha parses it back into a Date.
     */
    String fecha;
    String usuario;
    String cliente;
    String banco;
    String ref;
    String ta;
    double monto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public Date getFecha() {
        // Parses the stored text with the Date(String) constructor, so fecha must hold text that
        // this constructor can read.
        return new Date(fecha);
    }
    public void setFecha(String fecha) { this.fecha = fecha; }
    public Boolean vacia(){
        // True when any of fecha, usuario, cliente or ref is unset; banco, ta, id and monto are
        // not checked, so a record with an amount of 0 still counts as filled.
        return fecha == null ||
                usuario == null ||
                cliente == null ||
                ref == null;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fecha);
        dest.writeInt(id);
        dest.writeString(usuario);
        dest.writeString(cliente);
        dest.writeString(banco);
        dest.writeString(ref);
        dest.writeString(ta);
        dest.writeDouble(monto);
    }

    public AbonoReporte(Parcel origen) {
        fecha = origen.readString();
        id = origen.readInt();
        usuario = origen.readString();
        cliente = origen.readString();
        banco = origen.readString();
        ref = origen.readString();
        ta = origen.readString();
        monto = origen.readDouble();
    }
    public static final Creator<AbonoReporte> CREATOR = new Creator<AbonoReporte>() {
        @Override
        public AbonoReporte createFromParcel(Parcel in) {
            return new AbonoReporte(in);
        }

        @Override
        public AbonoReporte[] newArray(int size) {
            return new AbonoReporte[size];
        }
    };

    /**
     * getInt and getString throw on the first missing key. That exception is only printed, so the
     * fields from that key onward keep their defaults (0, null, 0.0), and vacia can reveal the
     * gap. The keys usr and referencia differ from the XML tags user and ref.
     */
    public AbonoReporte(JSONObject abono) {
        try {
            this.id = abono.getInt("id");
            this.usuario = abono.getString("usr");
            this.fecha = abono.getString("date");
            this.cliente = abono.getString("cliente");
            this.banco = abono.getString("banco");
            this.ref = abono.getString("referencia");
            this.ta = abono.getString("ta");
            this.monto = abono.getDouble("monto");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Walks the element children of n and takes the text of each element's first child node.
     * Elements with no child, and tags not listed, are skipped. Both "fecha" and "date" are parsed
     * with sdh and then stored as a GMT string. A bad date throws ParseException, and a bad id or
     * monto throws NumberFormatException.
     */
    public AbonoReporte(Node n, SimpleDateFormat sdh) throws ParseException {
        NodeList nl = n.getChildNodes();
        for (int j = 0; j < nl.getLength(); j++) {
            Node no = nl.item(j);
            if(no.getNodeType()==Node.ELEMENT_NODE){
                Node h = no.getFirstChild();
                if(h!=null){
                    String data = h.getNodeValue();
                    switch (no.getNodeName()){
                        case "id":
                            this.id = Integer.parseInt(data);
                            break;
                        case "fecha":
                        case "date":
                            this.fecha = sdh.parse(data).toGMTString();
                            break;
                        case "user":
                            this.usuario = data;
                            break;
                        case "cliente":
                            this.cliente = data;
                            break;
                        case "banco":
                            this.banco = data;
                            break;
                        case "ref":
                            this.ref = data;
                            break;
                        case "ta":
                            this.ta = data;
                            break;
                        case "monto":
                            this.monto = Double.parseDouble(data);
                            break;
                        default: break;
                    }
                }
            }
        }
    }
}
