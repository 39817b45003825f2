/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): reads a SOAP 1.1/1.2
 * request into its method name, namespace and parameters, and writes .NET-style replies
 * (<Method>Response><Method>Result>...), a plain text result or one whose children the caller
 * reads by position or by name.
 */
package backend;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Soap {
    final String envelopeNs;
    final String metodo;
    final String ns;
    /** The method's parameters by local name; a nested request object is flattened into them. */
    final Map<String, String> p = new LinkedHashMap<>();

    Soap(byte[] cuerpo) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(cuerpo));
        Element env = doc.getDocumentElement();
        envelopeNs = env.getNamespaceURI();
        Element body = hijo(env, "Body");
        Element m = primerElemento(body);
        metodo = m.getLocalName();
        ns = m.getNamespaceURI();
        leer(m);
    }

    private void leer(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element h = (Element) n;
                if (primerElemento(h) != null) {
                    leer(h);
                } else {
                    p.put(h.getLocalName(), h.getTextContent());
                }
            }
        }
    }

    String s(String nombre) {
        String v = p.get(nombre);
        return v == null ? "" : v;
    }

    int i(String nombre) {
        try {
            return Integer.parseInt(s(nombre).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Element hijo(Element e, String local) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && local.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("no " + local);
    }

    private static Element primerElemento(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    static String escapar(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A result that the caller reads as text; null gives the empty element ("anyType{}"). */
    String texto(String valor) {
        return envolver(valor == null ? "" : escapar(valor));
    }

    /** A result whose children the caller reads by position or by name, in this order. */
    String objeto(Map<String, ?> campos) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> c : campos.entrySet()) {
            Object v = c.getValue();
            if (v == null || v.toString().isEmpty()) {
                sb.append('<').append(c.getKey()).append(" />");
            } else {
                sb.append('<').append(c.getKey()).append('>').append(escapar(v.toString()))
                        .append("</").append(c.getKey()).append('>');
            }
        }
        return envolver(sb.toString());
    }

    private String envolver(String resultado) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envelopeNs
                + "\"><soap:Body><" + metodo + "Response xmlns=\"" + ns + "\"><" + metodo + "Result>"
                + resultado + "</" + metodo + "Result></" + metodo + "Response></soap:Body></soap:Envelope>";
    }

    static String fault(String envelopeNs, String mensaje) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envelopeNs
                + "\"><soap:Body><soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escapar(mensaje)
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }
}
