/*
 * Stand-in for the company's back end, which can't be had (stubs/server). It answers on this
 * machine, over HTTPS on 443 and HTTP on 80, for the host names that the app's code names
 * (pagos.example, servicio.example, cdn.example, rewards.example, portal.example,
 * payments.example): every SOAP call of Cws and comunWS, the pages its WebViews are given, and a
 * placeholder image for every picture URL. It also runs the FTP server that the cart's payment
 * slip is uploaded to (MockFtpServer, on port 21). The JVM is pointed at it by settings, not by
 * code: jdk.net.hosts.file maps those names to 127.0.0.1, javax.net.ssl.trustStore trusts the
 * self-signed certificate made during the build, and ftp.servidor names the FTP host.
 *
 * Started once per JVM by the tests and by the start (Arranque). A payment that the customer's
 * bank or wallet would make is the host's part: POST /stub/qr/pagar?id=<data_id> pays a QR
 * charge and POST /stub/abonoqr/pagar?id=<ID_PayNotificationQR> pays a QR balance top-up; so is
 * reading a text message: POST /stub/sms?id=<phone> gives the last code texted to that phone, and
 * POST /stub/sms?id=<e-mail> the temporary password of a forgotten one.
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

public final class Servidor {
    private static final String ACTIVO = "backend.servidor.activo";

    private final Servicios servicios;
    private final byte[] imagen;

    private Servidor(Almacen almacen) throws Exception {
        servicios = new Servicios(almacen);
        imagen = placeholder();
    }

    /**
     * Starts the servers unless this JVM already runs them (Robolectric may load this class in
     * more than one class loader, so the guard lives in the system properties).
     */
    public static void iniciar() throws Exception {
        synchronized (System.class) {
            if (System.getProperty(ACTIVO) != null) {
                return;
            }
            Almacen almacen = new Almacen(System.getProperty("backend.datos", "stubs/server/datos.json"));
            Servidor s = new Servidor(almacen);
            InetSocketAddress local80 = new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.puerto.http", 80));
            InetSocketAddress local443 = new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.puerto.https", 443));

            HttpServer http = HttpServer.create(local80, 0);
            http.createContext("/", s::atender);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();

            HttpsServer https = HttpsServer.create(local443, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
            https.createContext("/", s::atender);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();

            FakeFtpServer ftp = new FakeFtpServer();
            ftp.setServerControlPort(Integer.getInteger("backend.puerto.ftp", 21));
            UnixFakeFileSystem archivos = new UnixFakeFileSystem();
            archivos.add(new DirectoryEntry("/"));
            ftp.setFileSystem(archivos);
            // The account that the app logs in with (popPagar).
            ftp.addUserAccount(new UserAccount("FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER", "/"));
            ftp.start();
            almacen.ftp = archivos;

            System.setProperty(ACTIVO, "si");
        }
    }

    private static SSLContext ssl() throws Exception {
        String archivo = System.getProperty("backend.keystore", System.getProperty("javax.net.ssl.trustStore"));
        char[] clave = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(archivo)) {
            ks.load(in, clave);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, clave);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static byte[] placeholder() throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1E4E9C));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void atender(HttpExchange ex) {
        try {
            byte[] cuerpo = leer(ex.getRequestBody());
            String ruta = ex.getRequestURI().getPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            if (ruta.endsWith(".asmx")) {
                Soap soap;
                try {
                    soap = new Soap(cuerpo);
                } catch (Exception e) {
                    responder(ex, 500, "text/xml; charset=utf-8", Soap.fault("http://schemas.xmlsoap.org/soap/envelope/", "Bad request").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String tipo = soap.envelopeNs.contains("2003") ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8";
                String respuesta;
                try {
                    respuesta = servicios.atender(soap);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    responder(ex, 500, tipo, Soap.fault(soap.envelopeNs, String.valueOf(e.getMessage())).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                responder(ex, 200, tipo, respuesta.getBytes(StandardCharsets.UTF_8));
            } else if (ruta.startsWith("/stub/")) {
                Map<String, String> q = formulario(ex.getRequestURI().getRawQuery());
                String r = servicios.admin(ruta, q.getOrDefault("id", ""));
                responder(ex, r == null ? 404 : 200, "text/plain; charset=utf-8", String.valueOf(r).getBytes(StandardCharsets.UTF_8));
            } else if (ruta.endsWith(".aspx") || host.startsWith("payments.example")) {
                Map<String, String> form = formulario(ex.getRequestURI().getRawQuery());
                form.putAll(formulario(new String(cuerpo, StandardCharsets.UTF_8)));
                String html = servicios.pagina(ruta, form);
                responder(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        String.valueOf(html).getBytes(StandardCharsets.UTF_8));
            } else {
                // Every other GET is a picture: a placeholder image.
                responder(ex, 200, "image/png", imagen);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                responder(ex, 500, "text/plain", new byte[0]);
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    private static Map<String, String> formulario(String texto) {
        Map<String, String> m = new HashMap<>();
        if (texto == null || texto.isEmpty()) {
            return m;
        }
        for (String par : texto.split("&")) {
            int i = par.indexOf('=');
            String k = i < 0 ? par : par.substring(0, i);
            String v = i < 0 ? "" : par.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] leer(InputStream in) throws Exception {
        return in.readAllBytes();
    }

    private static void responder(HttpExchange ex, int estado, String tipo, byte[] datos) throws Exception {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(estado, datos.length == 0 ? -1 : datos.length);
        if (datos.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(datos);
            }
        }
        ex.close();
    }
}
