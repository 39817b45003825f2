/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE.
 * Own code, written from the app's callers: it POSTs the envelope over HttpURLConnection with
 * the given timeout and parses the reply (gzip allowed; a SOAP Fault may come with HTTP 500).
 */
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {
    private static final int DEFAULT_TIMEOUT = 20000;

    private final String url;
    private final int timeout;
    private HttpURLConnection connection;
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url) {
        this(url, DEFAULT_TIMEOUT);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        byte[] request = soap.write().getBytes(StandardCharsets.UTF_8);
        if (debug) {
            requestDump = new String(request, StandardCharsets.UTF_8);
        }
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
        connection.setRequestProperty("Connection", "close");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (envelope.version == SoapEnvelope.VER12) {
            connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8");
        } else {
            connection.setRequestProperty("SOAPAction", soapAction);
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        }
        connection.setFixedLengthStreamingMode(request.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }
        int status = connection.getResponseCode();
        InputStream in;
        if (status == HttpURLConnection.HTTP_OK) {
            in = connection.getInputStream();
        } else if (status == HttpURLConnection.HTTP_INTERNAL_ERROR && connection.getErrorStream() != null) {
            in = connection.getErrorStream();
        } else {
            throw new IOException("HTTP request failed, HTTP status: " + status);
        }
        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            in = new GZIPInputStream(in);
        }
        try (InputStream reply = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = reply.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            byte[] body = buffer.toByteArray();
            if (debug) {
                responseDump = new String(body, StandardCharsets.UTF_8);
            }
            soap.parse(new ByteArrayInputStream(body));
        }
    }

    /**
     * In this stub the handle disconnects the connection of the last call(), and does nothing if
     * no call was made. ksoap2's HttpTransportSE instead creates a new, separate
     * ServiceConnectionSE for the URL on each request.
     */
    public ServiceConnection getServiceConnection() {
        final HttpURLConnection current = connection;
        return () -> {
            if (current != null) {
                current.disconnect();
            }
        };
    }
}
