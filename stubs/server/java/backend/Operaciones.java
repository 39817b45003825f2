/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): Cws.GetOperation. Every
 * call carries the user, the device (licence) and the session token; a token that is not the
 * user's current one gets rcode 100, a session taken over from another device 101. Each code
 * reads and changes the store, and replies with the rcode and the mensaje (JSON or text) that its
 * caller parses. Also the web pages that the app's WebViews are given.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * atender checks the session before any code runs: an unknown user, an empty token or a pin that
 * differs from the token gives rcode 100, and only after that does a licence mismatch give 101.
 * The operation is then dispatched while holding the store's lock, which admin and pagina also
 * take, with Solicitudes as the fallback for every unlisted code; each reply goes through
 * respuesta into Soap.objeto. Dates in com1 and com2 go through fecha, which falls back to today
 * when no pattern parses. Balance works backwards from saldo: with saldo 500, compra 200, recarga
 * 50 and cargo 5 today, inicial is 355.
 */
final class Operaciones {
    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Almacen a;

    Operaciones(Almacen almacen) {
        a = almacen;
    }

    /** A day as the app sends it: "d/M/yyyy", "dd/MM/yyyy" or "dd/MMM/yyyy" in Spanish or English. */
    static LocalDate fecha(String texto) {
        String t = texto.trim().replace(".", "");
        for (String patron : new String[]{"d/M/yyyy", "d/MMM/yyyy", "d-M-yyyy", "yyyy-MM-dd"}) {
            for (Locale l : new Locale[]{new Locale("es", "MX"), Locale.US}) {
                try {
                    return LocalDate.parse(t, new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(patron).toFormatter(l));
                } catch (DateTimeParseException ignored) {
                    // next pattern
                }
            }
        }
        return LocalDate.now();
    }

    private static JsonObject json(String texto) {
        try {
            return JsonParser.parseString(texto).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private String respuesta(Soap s, int rcode, String mensaje) {
        return s.objeto(Servicios.campos("rcode", rcode, "mensaje", mensaje));
    }

    private static String mensajeJson(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o.toString();
    }

    String atender(Soap s) {
        Almacen.Usuario u = a.usuarios.get(s.s("user"));
        int op = s.i("operation");
        if (u == null || u.token.isEmpty() || !u.token.equals(s.s("pin"))) {
            return respuesta(s, 100, "Tu sesión ha expirado.");
        }
        if (!u.licence.equals(s.s("licence"))) {
            return respuesta(s, 101, "Se ha iniciado sesión en otro dispositivo.");
        }
        String com1 = s.s("com1");
        String com2 = s.s("com2");
        String complement = s.s("complement");
        synchronized (a) {
            switch (op) {
                case -2:
                    u.token = "";
                    return respuesta(s, -2, "Sesión cerrada");
                case 0:
                    return respuesta(s, 0, "Sesión activa");
                case 2:
                    return respuesta(s, 0, mensajeJson("nombre", u.nombre));
                case 3:
                    return respuesta(s, 0, balance(u));
                case 4:
                    return respuesta(s, 0, clientes(u));
                case 6:
                    return notificaciones(s, u);
                case 7:
                    return respuesta(s, 0, referencias(u));
                case 9: {
                    String cp = codigoPostal(complement);
                    return cp == null ? respuesta(s, 1, "Código postal no encontrado") : respuesta(s, 0, cp);
                }
                case 11:
                    return respuesta(s, 0, reporte(u, fecha(com1), fecha(com2), complement));
                case 14: {
                    JsonArray avisos = a.seed.getAsJsonArray("avisos");
                    return respuesta(s, 0, avisos.size() == 0 ? "0" : String.join("©", a.seed.get("avisosTexto").getAsString().split(",")));
                }
                case 15:
                    return respuesta(s, 0, "https://pagos.example/chat.aspx?usuario=" + u.usuario);
                case 16:
                    return respuesta(s, 0, u.correo);
                case 17:
                    return cambioPassword(s, u, com1, com2, complement);
                case 21:
                    return respuesta(s, 0, catalogo());
                case 22:
                    return respuesta(s, 0, tienda());
                case 303:
                    return respuesta(s, 0, ventasDelDia(u, fecha(com1), fecha(com2), complement));
                case 1002:
                case 1003:
                case 1004:
                case 1005:
                case 1006:
                case 1007:
                    return Carrito.atender(this, s, a, u, op, com1, com2);
                case 1100:
                case 1101:
                case 1102:
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2005:
                case 2006:
                case 2007:
                case 3200:
                case 3201:
                case 3202:
                    return Qr.atender(this, s, a, u, op, com1, com2, complement);
                case 1200:
                    return premio(s, u, com1);
                case 1201:
                    return reclamarPremio(s, u, com1);
                case 2008:
                    return respuesta(s, 0, a.seed.get("ejecutivo").toString());
                default:
                    return Solicitudes.atender(this, s, a, u, op, com1, com2, complement);
            }
        }
    }

    String ok(Soap s, String mensaje) {
        return respuesta(s, 0, mensaje);
    }

    String error(Soap s, int rcode, String mensaje) {
        return respuesta(s, rcode, mensaje);
    }

    // ---------------------------------------------------------------- account

    /** Today's movements from the ledger; inicial is the balance at midnight. */
    private String balance(Almacen.Usuario u) {
        double compra = a.hoy(u.usuario, "compra");
        double traspaso = a.hoy(u.usuario, "traspaso");
        double recarga = a.hoy(u.usuario, "recarga");
        double cargo = a.hoy(u.usuario, "cargo");
        double inicial = u.saldo - compra - traspaso + recarga + cargo;
        JsonObject b = new JsonObject();
        b.addProperty("inicial", Servicios.dinero(inicial));
        b.addProperty("compra", Servicios.dinero(compra));
        b.addProperty("traspaso", Servicios.dinero(traspaso));
        b.addProperty("recarga", Servicios.dinero(recarga));
        b.addProperty("cargo", Servicios.dinero(cargo));
        b.addProperty("directa", "0.00");
        b.addProperty("indirecta", "0.00");
        b.addProperty("actual", Servicios.dinero(u.saldo));
        JsonArray l = new JsonArray();
        l.add(b);
        JsonObject r = new JsonObject();
        r.add("balance", l);
        return r.toString();
    }

    private String clientes(Almacen.Usuario u) {
        JsonArray l = new JsonArray();
        for (Almacen.Usuario c : a.usuarios.values()) {
            if (c.parentId == u.eId) {
                JsonObject o = new JsonObject();
                o.addProperty("cliente", c.nombre);
                o.addProperty("usuario", c.usuario);
                o.addProperty("balance", c.saldo);
                o.addProperty("ID", c.eId);
                o.addProperty("ParentID", c.parentId);
                l.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("clientes", l);
        return r.toString();
    }

    private String notificaciones(Soap s, Almacen.Usuario u) {
        JsonArray l = a.lista(a.notificaciones, u.usuario);
        if (l.size() == 0) {
            return respuesta(s, 40, "No hay notificaciones");
        }
        JsonObject r = new JsonObject();
        r.add("notificaciones", l);
        return respuesta(s, 0, r.toString());
    }

    private String referencias(Almacen.Usuario u) {
        JsonArray l = new JsonArray();
        JsonObject sin = new JsonObject();
        sin.addProperty("Cliente", u.nombre);
        sin.addProperty("RFC", "NO FACTURABLE");
        sin.addProperty("Referencia", String.format("%010d", 1000000000L + u.eId * 2L));
        l.add(sin);
        if (u.perfil != null && u.perfil.has("RFC")) {
            JsonObject fac = new JsonObject();
            fac.addProperty("Cliente", u.nombre);
            fac.addProperty("RFC", u.perfil.get("RFC").getAsString());
            fac.addProperty("Referencia", String.format("%010d", 1000000000L + u.eId * 2L + 1));
            l.add(fac);
        }
        JsonObject r = new JsonObject();
        r.add("rfc", l);
        return r.toString();
    }

    /** {"cp":[{"estado","municipio","idEstado","colonias":[{"id","colonia"}]}]}, or null when unknown. */
    String codigoPostal(String cp) {
        JsonObject c = a.cp(cp);
        if (c == null) {
            return null;
        }
        JsonObject e = new JsonObject();
        e.addProperty("estado", c.get("estado").getAsString());
        e.addProperty("municipio", c.get("municipio").getAsString());
        e.addProperty("idEstado", c.get("idEstado").getAsInt());
        e.add("colonias", c.getAsJsonArray("colonias"));
        JsonArray l = new JsonArray();
        l.add(e);
        JsonObject r = new JsonObject();
        r.add("cp", l);
        return r.toString();
    }

    /** The day's sales ("1") or deposits ("2") of the user. */
    private String reporte(Almacen.Usuario u, LocalDate del, LocalDate al, String tipo) {
        JsonArray l = new JsonArray();
        if (tipo.trim().equals("2")) {
            for (JsonObject ab : a.abonos) {
                LocalDate d = LocalDateTime.parse(ab.get("fecha").getAsString()).toLocalDate();
                if (ab.get("usr").getAsString().equals(u.usuario) && !d.isBefore(del) && !d.isAfter(al)) {
                    JsonObject o = ab.deepCopy();
                    o.addProperty("date", LocalDateTime.parse(ab.get("fecha").getAsString()).format(Servicios.TICKET));
                    o.remove("fecha");
                    l.add(o);
                }
            }
        } else {
            for (Almacen.Transaccion t : a.transacciones) {
                LocalDate d = t.fecha.toLocalDate();
                if (t.usuario.equals(u.usuario) && t.name != null && !d.isBefore(del) && !d.isAfter(al)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", t.id);
                    o.addProperty("date", t.fecha.format(Servicios.TICKET));
                    o.addProperty("cia", t.carrier);
                    o.addProperty("cel", t.referencia);
                    o.addProperty("amount", t.monto);
                    o.addProperty("res", t.rcode == 0 ? "EXITO" : "FRACASO");
                    o.addProperty("aut", t.autorizacion);
                    o.addProperty("usr", t.usuario);
                    o.addProperty("comments", t.descripcion);
                    l.add(o);
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("transactions", l);
        return r.toString();
    }

    private String cambioPassword(Soap s, Almacen.Usuario u, String actual, String nuevo, String correo) {
        if (!u.password.equals(actual)) {
            return respuesta(s, 1, "El password actual no es correcto.");
        }
        if (nuevo.length() < 8 || nuevo.equals(actual)) {
            return respuesta(s, 2, "El nuevo password no es válido.");
        }
        u.password = nuevo;
        u.cambio = 0;
        if (!correo.trim().isEmpty()) {
            u.correo = correo.trim();
        }
        return respuesta(s, 0, "Tu password se ha actualizado correctamente.");
    }

    private String catalogo() {
        JsonObject r = new JsonObject();
        r.add("skulist", a.productos);
        return r.toString();
    }

    private String tienda() {
        JsonObject r = new JsonObject();
        r.add("skulist", a.seed.getAsJsonArray("tienda"));
        return r.toString();
    }

    /** The successful sales of the days asked for, by carrier: the user's own ("1") or its sub-clients' ("2"). */
    private String ventasDelDia(Almacen.Usuario u, LocalDate del, LocalDate al, String tipo) {
        Map<String, double[]> porCarrier = new java.util.TreeMap<>();
        for (Almacen.Transaccion t : a.transacciones) {
            Almacen.Usuario vendedor = a.usuarios.get(t.usuario);
            boolean propia = t.usuario.equals(u.usuario);
            boolean red = vendedor != null && vendedor.parentId == u.eId;
            if (t.rcode == 0 && !t.fecha.toLocalDate().isBefore(del) && !t.fecha.toLocalDate().isAfter(al) && (tipo.trim().equals("2") ? red : propia)) {
                double[] v = porCarrier.computeIfAbsent(t.carrier, k -> new double[2]);
                v[0] += t.monto;
                v[1]++;
            }
        }
        if (porCarrier.isEmpty()) {
            return "{ \"detalle\": []}";
        }
        JsonArray l = new JsonArray();
        for (Map.Entry<String, double[]> e : porCarrier.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Carrier", e.getKey());
            o.addProperty("Monto", Servicios.dinero(e.getValue()[0]));
            o.addProperty("trx", String.valueOf((int) e.getValue()[1]));
            l.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("detalle", l);
        return r.toString();
    }

    // ---------------------------------------------------------------- scratch prizes

    private String premio(Soap s, Almacen.Usuario u, String id) {
        if (!id.equals(u.bPremio) || id.equals("0")) {
            return respuesta(s, 1, "No tienes premios por reclamar.");
        }
        JsonObject p = a.seed.getAsJsonObject("premios");
        return p.has(id) ? respuesta(s, 0, p.get(id).getAsString()) : respuesta(s, 1, "Premio no disponible.");
    }

    private String reclamarPremio(Soap s, Almacen.Usuario u, String id) {
        JsonObject p = a.seed.getAsJsonObject("premios");
        if (!id.equals(u.bPremio) || !p.has(id)) {
            return respuesta(s, 1, "Premio no disponible.");
        }
        u.bPremio = "0";
        // The prize, then the last day to redeem it, as the result screen shows it ("31-dic-2026").
        LocalDate vence = LocalDate.now().plusDays(a.seed.get("diasVigenciaPremio").getAsInt());
        u.premioPendiente = p.get(id).getAsString() + "©"
                + vence.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", new Locale("es", "MX"))).replace(".", "");
        return respuesta(s, 0, "Premio registrado");
    }

    // ---------------------------------------------------------------- host hooks and pages

    String admin(String ruta, String id) {
        synchronized (a) {
            if (ruta.equals("/stub/sms")) {
                // The host reads the phone's last text message.
                return a.sms.get(id);
            }
            return Qr.admin(a, ruta, id);
        }
    }

    String pagina(String ruta, Map<String, String> form) {
        synchronized (a) {
            return Solicitudes.pagina(a, ruta, form);
        }
    }

    static String dia(LocalDate d) {
        return d.format(DIA);
    }

    static JsonObject leer(String texto) {
        return json(texto);
    }

    static JsonElement arreglo(String texto) {
        try {
            return JsonParser.parseString(texto);
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }
}
