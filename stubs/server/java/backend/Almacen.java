/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): the one store that every
 * call reads and changes, kept in memory and seeded at start from stubs/server/datos.json. Users
 * with their password, device and session token; balances with a dated ledger; the product
 * catalogue; sales; favourites; QR registrations, charges and top-ups; cart addresses and orders;
 * profiles, notices and the other requests the app sends.
 */
package backend;

import java.io.FileReader;
import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Builds the in-memory state from one JSON seed: the constructor parses the file once, turns each
 * "usuarios" entry into a Usuario keyed by its name, and keeps "productos" and the whole seed for
 * later lookups. Each seeded deposit goes into abonos and also into the ledger as a "compra"
 * movement dated today at 09:00, so it counts in hoy's totals for the current day. movimiento and
 * hoy both take the object's lock. The other lookups scan linearly and return null when nothing
 * matches, while lista creates an empty per-user array on first use.
 */
final class Almacen {

    static final class Usuario {
        String usuario, password, nombre, direccion, contacto, correo, celular;
        int parentId, eId, usrId, cambio;
        double saldo, calificado;
        String bReferencia = "0", bPremio = "0", isQrRegistered = "0", premioPendiente = "";
        boolean actualiza = true;
        String licence = "", token = "";
        JsonObject perfil;
        JsonObject qr;
    }

    static final class Movimiento {
        final String usuario;
        final LocalDateTime fecha;
        /** compra (deposit credited), traspaso, recarga (sale), cargo (commission). */
        final String tipo;
        final double monto;

        Movimiento(String usuario, LocalDateTime fecha, String tipo, double monto) {
            this.usuario = usuario;
            this.fecha = fecha;
            this.tipo = tipo;
            this.monto = monto;
        }
    }

    static final class Transaccion {
        int id;
        String requestId, usuario, sku, name, carrier, producto, referencia, descripcion, autorizacion;
        double monto, comision;
        int rcode;
        LocalDateTime fecha;
    }

    final Map<String, Usuario> usuarios = new ConcurrentHashMap<>();
    final JsonArray productos;
    final JsonObject seed;
    final List<Movimiento> ledger = new ArrayList<>();
    final List<Transaccion> transacciones = new ArrayList<>();
    /** Request id -> user, from GetTRequestID. */
    final Map<String, String> requestIds = new ConcurrentHashMap<>();
    final AtomicInteger siguienteRequest = new AtomicInteger(100001);
    final AtomicInteger siguienteTransaccion = new AtomicInteger(5000001);
    final AtomicInteger siguienteId = new AtomicInteger(1);
    final Map<String, JsonArray> favoritos = new ConcurrentHashMap<>();
    final Map<String, JsonArray> notificaciones = new ConcurrentHashMap<>();
    final Map<String, JsonArray> direcciones = new ConcurrentHashMap<>();
    final List<JsonObject> pedidos = new ArrayList<>();
    final List<JsonObject> cobrosQr = new ArrayList<>();
    final List<JsonObject> abonosQr = new ArrayList<>();
    final List<JsonObject> abonos = new ArrayList<>();
    final Map<String, String> codigosSms = new ConcurrentHashMap<>();
    /** The last code texted to each phone: the phone's inbox, which the host may read. */
    final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, JsonObject> creditos = new ConcurrentHashMap<>();
    final Map<String, JsonObject> simulaciones = new ConcurrentHashMap<>();
    final Map<String, JsonObject> polizas = new ConcurrentHashMap<>();
    final List<JsonObject> solicitudes = new ArrayList<>();
    final Map<String, String> activaciones = new ConcurrentHashMap<>();
    /** Where the FTP server keeps the uploaded payment slips. */
    org.mockftpserver.fake.filesystem.FileSystem ftp;

    Almacen(String archivo) throws Exception {
        try (Reader r = new FileReader(archivo, java.nio.charset.StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("usuarios")) {
            JsonObject o = e.getAsJsonObject();
            Usuario u = new Usuario();
            u.usuario = o.get("usuario").getAsString();
            u.password = o.get("password").getAsString();
            u.nombre = o.get("nombre").getAsString();
            u.direccion = o.get("direccion").getAsString();
            u.contacto = o.get("contacto").getAsString();
            u.correo = o.get("correo").getAsString();
            u.celular = o.get("celular").getAsString();
            u.parentId = o.get("ParentID").getAsInt();
            u.eId = o.get("eId").getAsInt();
            u.usrId = o.get("usrId").getAsInt();
            u.cambio = o.get("Cambio").getAsInt();
            u.saldo = o.get("saldo").getAsDouble();
            u.calificado = o.get("calificado").getAsDouble();
            u.bReferencia = o.get("b_referencia").getAsString();
            u.bPremio = o.get("b_premio").getAsString();
            u.isQrRegistered = o.get("isQrRegistered").getAsString();
            u.actualiza = o.get("actualiza").getAsBoolean();
            u.perfil = o.getAsJsonObject("perfil");
            u.qr = o.has("qr") ? o.getAsJsonObject("qr") : null;
            usuarios.put(u.usuario, u);
        }
        productos = seed.getAsJsonArray("productos");
        for (JsonElement e : seed.getAsJsonArray("abonos")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("fecha", LocalDateTime.now().withHour(9).withMinute(0).withSecond(0).toString());
            abonos.add(a);
            movimiento(a.get("usr").getAsString(), "compra", a.get("monto").getAsDouble(), LocalDateTime.now().withHour(9).withMinute(0));
        }
    }

    synchronized void movimiento(String usuario, String tipo, double monto, LocalDateTime fecha) {
        ledger.add(new Movimiento(usuario, fecha, tipo, monto));
    }

    /** Sum of today's movements of one type for a user. */
    synchronized double hoy(String usuario, String tipo) {
        double t = 0;
        for (Movimiento m : ledger) {
            if (m.usuario.equals(usuario) && m.tipo.equals(tipo) && m.fecha.toLocalDate().equals(LocalDate.now())) {
                t += m.monto;
            }
        }
        return t;
    }

    JsonObject producto(String sku) {
        for (JsonElement e : productos) {
            if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Usuario porEId(int eId) {
        for (Usuario u : usuarios.values()) {
            if (u.eId == eId) {
                return u;
            }
        }
        return null;
    }

    synchronized Transaccion transaccion(int id) {
        for (Transaccion t : transacciones) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    synchronized Transaccion porRequest(String requestId) {
        for (Transaccion t : transacciones) {
            if (requestId.equals(t.requestId)) {
                return t;
            }
        }
        return null;
    }

    /** The postal code's entry of the seed, or null. */
    JsonObject cp(String cp) {
        for (JsonElement e : seed.getAsJsonArray("codigosPostales")) {
            if (e.getAsJsonObject().get("cp").getAsString().equals(cp.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray lista(Map<String, JsonArray> mapa, String usuario) {
        return mapa.computeIfAbsent(usuario, k -> new JsonArray());
    }
}
