/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope.
 * Own code, written from the app's callers: it writes the request as SOAP 1.1 or 1.2 XML
 * (dotNet style: the method's children in its default namespace, typed with xsi:type) and
 * parses the reply into SoapObject / SoapPrimitive, or a SoapFault.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Nothing in this stub reads dotNet: write() always puts the method's children, unprefixed, in
     * the method's default namespace. ksoap2 uses that layout only when dotNet is true, and
     * otherwise writes the method element with a namespace prefix.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The single result of the reply: a SoapPrimitive for text, a SoapObject otherwise. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        // This stub returns only the first property, and gives null when bodyIn is null. ksoap2
        // returns a Vector of all the properties when the response holds more than one.
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** The request document. */
    public String write() {
        SoapObject method = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(env).append("\"><v:Header /><v:Body>");
        sb.append('<').append(method.getName()).append(" xmlns=\"").append(method.getNamespace()).append("\">");
        writeProperties(sb, method);
        sb.append("</").append(method.getName()).append("></v:Body></v:Envelope>");
        return sb.toString();
    }

    private void writeProperties(StringBuilder sb, SoapObject object) {
        for (PropertyInfo info : object.properties) {
            writeElement(sb, info.name, info.value);
        }
    }

    private void writeElement(StringBuilder sb, String name, Object value) {
        if (value == null) {
            sb.append('<').append(name).append(" i:nil=\"true\" />");
        } else if (value instanceof SoapObject) {
            sb.append('<').append(name).append('>');
            writeProperties(sb, (SoapObject) value);
            sb.append("</").append(name).append('>');
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            sb.append('<').append(name).append(" i:type=\"d:").append(typeOf(value)).append("\">")
                    .append(escape(value.toString())).append("</").append(name).append('>');
        } else {
            // A plain object goes as its public fields.
            sb.append('<').append(name).append('>');
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        writeElement(sb, field.getName(), field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            sb.append("</").append(name).append('>');
        }
    }

    private static String typeOf(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Float) return "float";
        if (value instanceof Double) return "double";
        if (value instanceof Boolean) return "boolean";
        return "string";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Reads the reply: the Body's first element is the method's response, or a Fault. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        while (!(parser.next() == XmlPullParser.START_TAG && "Body".equals(parser.getName()))) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("no Body in the reply");
            }
        }
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            bodyIn = null;
            return;
        }
        Object body = readElement(parser);
        if ("Fault".equals(parser.getName())) {
            SoapObject fault = body instanceof SoapObject ? (SoapObject) body : new SoapObject("", "Fault");
            bodyIn = new SoapFault(faultPart(fault, "faultcode", "Code"), faultPart(fault, "faultstring", "Reason"));
        } else {
            bodyIn = body instanceof SoapObject ? body : new SoapObject("", "anyType");
        }
    }

    private static String faultPart(SoapObject fault, String soap11, String soap12) {
        for (PropertyInfo info : fault.properties) {
            if (info.name.equals(soap11) || info.name.equals(soap12)) {
                return String.valueOf(info.value);
            }
        }
        return "";
    }

    /** An element with children becomes a SoapObject; one with text a SoapPrimitive; an empty one "anyType{}". */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String name = parser.getName();
        SoapObject object = new SoapObject(parser.getNamespace(), "anyType");
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String child = parser.getName();
                object.addProperty(child, readElement(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of the reply");
            }
        }
        if (object.getPropertyCount() == 0 && text.length() > 0) {
            return new SoapPrimitive(name, text.toString());
        }
        return object;
    }
}
