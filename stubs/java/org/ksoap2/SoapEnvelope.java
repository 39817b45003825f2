/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (no registry serves ksoap2).
 * Own code, written from the app's callers: the SOAP versions and the envelope namespaces.
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public int version;
    public String env;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
        this.env = version == VER12 ? ENV2003 : ENV;
    }
}
