/*
 * Stand-in for JSON-java's org.json.XML (Android's org.json has no XML class, and the served
 * org.json jar clashes with Android's at run time). Own code, written from the app's caller:
 * toJSONObject turns elements into objects, repeated names into arrays, text into values
 * (numbers and booleans as such) and attributes into keys.
 */
package org.json;

import android.util.Xml;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

public class XML {

    public static JSONObject toJSONObject(String xml) throws JSONException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    root.accumulate(name, readElement(parser));
                }
            }
            return root;
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException("Not valid XML: " + e.getMessage());
        }
    }

    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.accumulate(parser.getAttributeName(i), stringToValue(parser.getAttributeValue(i)));
        }
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.accumulate(name, readElement(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content.isEmpty() ? "" : stringToValue(content);
        }
        if (!content.isEmpty()) {
            object.accumulate("content", stringToValue(content));
        }
        return object;
    }

    /**
     * Unlike JSON-java, whole numbers always come back as Long here, where the library gives an
     * Integer when the value fits. The text null also stays a string here, where the library gives
     * JSONObject.NULL.
     */
    private static Object stringToValue(String value) {
        if (value.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (value.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        if (value.matches("-?(0|[1-9][0-9]{0,17})")) {
            return Long.valueOf(value);
        }
        if (value.matches("-?(0|[1-9][0-9]*)\\.[0-9]+")) {
            return Double.valueOf(value);
        }
        return value;
    }
}
