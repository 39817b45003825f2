/*
 * Holds one transaction report record (time, carrier, phone number, amount, status, folio and
 * user) and can be built empty, from an XML element, or from a Parcel. The time is stored as epoch
 * milliseconds. writeToParcel and the private Parcel constructor must handle the fields in the
 * same order. vacia tells callers whether the key fields were filled.
 */
package elraro.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TransaccionReporte implements Parcelable {
    /**
     * Boxed epoch milliseconds, so vacia can tell a date that was never set (null) from a set one.
     */
    Long fecha;
    String carrier;
    String celular;
    double monto;
    String estado;
    String folio;
    String usuario;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Date getFecha() {
        // Wraps the millisecond value in a Date; fecha must already be set, because unboxing a
        // null Long throws.
        return new Date(fecha);
    }

    public void setFecha(Long fecha) {
        this.fecha = fecha;
    }

    public Boolean vacia() {
        // True when the date, phone, status or user is missing; carrier, amount and folio are not
        // checked.
        return fecha == null ||
                celular == null ||
                estado == null ||
                usuario == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order fecha, carrier, celular, monto, estado, folio, usuario is mirrored by the
        // Parcel constructor. fecha is written as a primitive long, so it must be set before
        // parceling.
        dest.writeLong(fecha);
        dest.writeString(carrier);
        dest.writeString(celular);
        dest.writeDouble(monto);
        dest.writeString(estado);
        dest.writeString(folio);
        dest.writeString(usuario);
    }

    /**
     * Starts with every field unset, so vacia returns true until fecha, celular, estado and
     * usuario are filled through the setters.
     */
    public TransaccionReporte() {
    }

    /**
     * Private, so only CREATOR rebuilds records from a Parcel.
     */
    private TransaccionReporte(Parcel origen) {
        fecha = origen.readLong();
        carrier = origen.readString();
        celular = origen.readString();
        monto = origen.readDouble();
        estado = origen.readString();
        folio = origen.readString();
        usuario = origen.readString();
    }

    public static final Creator<TransaccionReporte> CREATOR = new Creator<TransaccionReporte>() {
        @NotNull
        @Override
        public TransaccionReporte createFromParcel(Parcel in) {
            return new TransaccionReporte(in);
        }

        @NotNull
        @Override
        public TransaccionReporte[] newArray(int size) {
            return new TransaccionReporte[size];
        }
    };

    /**
     * Maps child elements to fields: date is parsed with sdf into milliseconds, and cia, cel,
     * amount, res, aut and usr are copied into the other fields. The text comes from each
     * element's first child node. Empty elements and unknown tags are ignored, so a missing tag
     * leaves its field null or 0.0. A bad date throws ParseException, and a bad amount throws
     * NumberFormatException.
     */
    public TransaccionReporte(Node n, SimpleDateFormat sdf) throws ParseException {
        NodeList nl = n.getChildNodes();

        for (int j = 0; j < nl.getLength(); j++) {
            Node no = nl.item(j);
            if (no.getNodeType() == Node.ELEMENT_NODE) {
                Node h = no.getFirstChild();
                if (h != null) {
                    String data = h.getNodeValue();
                    switch (no.getNodeName()) {
                        case "date":
                            this.fecha = sdf.parse(data).getTime();
                            break;
                        case "cia":
                            this.carrier = data;
                            break;
                        case "cel":
                            this.celular = data;
                            break;
                        case "amount":
                            this.monto = Double.parseDouble(data);
                            break;
                        case "res":
                            this.estado = data;
                            break;
                        case "aut":
                            this.folio = data;
                            break;
                        case "usr":
                            this.usuario = data;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
