/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): every SOAP method that the
 * app calls (Cws on desktop/appmobile.asmx; comunWS on desktop/appchanger.asmx, transact.asmx and
 * promo/promoactive.asmx), answered from the store, with the reply shapes that the callers read.
 * GetOperation's codes are in Operaciones.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Servicios {
    static final DateTimeFormatter TICKET = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private final Almacen a;
    private final Operaciones operaciones;

    Servicios(Almacen almacen) {
        a = almacen;
        operaciones = new Operaciones(almacen);
    }

    String atender(Soap s) {
        switch (s.metodo) {
            case "GetLicence": return getLicence(s);
            case "GetOperation": return operaciones.atender(s);
            case "GetVersionMobile": return s.objeto(campos("rcode", 0, "mensaje", "Versión vigente"));
            case "ChkLicence": return chkLicence(s);
            case "GetTRequestID": return getTRequestId(s);
            case "DoT": return doT(s);
            case "CheckTransaction": return checkTransaction(s);
            case "CheckSku": return checkSku(s);
            case "GetTicket": return getTicket(s);
            case "GetTicketEmail": return getTicketEnvio(s, s.s("email"), s.i("id"), true);
            case "GetTicketSms": return getTicketEnvio(s, s.s("codigo"), parse(s.s("cadena")), false);
            case "GetTransactions": return getTransactions(s);
            case "GPFavoritos": return favoritos(s);
            case "Calificado": return calificado(s);
            case "getCP": return s.texto(operaciones.codigoPostal(s.s("cadena")));
            case "PosUser": return posUser(s);
            case "PosPay": return posPay(s);
            case "GetBancos": return getBancos(s);
            case "GetClientesFacturacion": return getClientesFacturacion(s);
            case "superWS": return notificar(s);
            case "AltaRFC": return altaRfc(s);
            case "android_contactanos": return contactanos(s);
            case "HazActive": return hazActive(s);
            default:
                throw new IllegalArgumentException("Método no disponible: " + s.metodo);
        }
    }

    static Map<String, Object> campos(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static int parse(String t) {
        try {
            return Integer.parseInt(t.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String dinero(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }

    /** The user whose password matches, or null. */
    private Almacen.Usuario credenciales(String usuario, String password) {
        Almacen.Usuario u = a.usuarios.get(usuario);
        return u != null && u.password.equals(password) ? u : null;
    }

    // ---------------------------------------------------------------- sign-in (plain stand-in)

    private String getLicence(Soap s) {
        Almacen.Usuario u = a.usuarios.get(s.s("user"));
        int rcode;
        String mensaje;
        synchronized (a) {
            if (u == null || !u.password.equals(s.s("password"))) {
                rcode = 100;
                mensaje = "Usuario y/o contraseña incorrectos.";
                u = null;
            } else if (!u.token.isEmpty() && !u.licence.equals(s.s("licence")) && s.i("opcion") != 1) {
                rcode = 101;
                mensaje = "Se ha iniciado sesión en otro dispositivo.";
                u = null;
            } else {
                rcode = 0;
                mensaje = "Bienvenido " + u.nombre;
                u.licence = s.s("licence");
                u.token = UUID.randomUUID().toString().replace("-", "");
            }
        }
        return s.objeto(campos(
                "rcode", rcode,
                "mensaje", mensaje,
                "token", u == null ? "0" : u.token,
                "ParentID", u == null ? -1 : u.parentId,
                "Direccion", u == null ? "-" : u.direccion,
                "Contacto", u == null ? "-" : u.contacto,
                "Cambio", u == null ? 0 : u.cambio,
                "calificado", u == null ? "0" : dinero(u.calificado),
                "Nombre", u == null ? "-" : u.nombre,
                "b_referencia", u == null ? "0" : u.bReferencia,
                "b_premio", u == null ? "0" : u.bPremio,
                "isQrRegistered", u == null ? "0" : u.isQrRegistered,
                "premioPendiente", u == null ? "" : u.premioPendiente,
                "eId", u == null ? -1 : u.eId,
                "usrId", u == null ? -1 : u.usrId,
                "actualiza", u == null || u.actualiza));
    }

    /** The licence check always refuses: there is no licence to grant here. */
    private String chkLicence(Soap s) {
        return s.objeto(campos("codigo", "1", "descripcion", "Licencia no válida", "lineas", "Licencia no válida para este dispositivo.",
                "tipo", "0", "vigencia", "0", "fecha", LocalDate.now().toString(), "saldo", "0", "certificados", "0"));
    }

    // ---------------------------------------------------------------- sale engine (transact.asmx)

    private String getTRequestId(Soap s) {
        if (credenciales(s.s("username"), s.s("password")) == null) {
            return s.texto(null);
        }
        String id = String.valueOf(a.siguienteRequest.getAndIncrement());
        a.requestIds.put(id, s.s("username"));
        return s.texto(id);
    }

    private String doT(Soap s) {
        String requestId = s.s("TRequestID");
        Almacen.Transaccion t;
        synchronized (a) {
            t = a.porRequest(requestId);
            if (t == null) {
                t = vender(requestId, s.s("username"), s.s("skuCode"), s.s("op_account"), s.s("monto"));
            }
        }
        return s.objeto(resultado(t));
    }

    /** Runs one sale: checks the request, product, reference, amount and balance, then debits. */
    private Almacen.Transaccion vender(String requestId, String usuario, String sku, String cuenta, String montoTexto) {
        Almacen.Transaccion t = new Almacen.Transaccion();
        t.id = a.siguienteTransaccion.getAndIncrement();
        t.requestId = requestId;
        t.usuario = usuario;
        t.sku = sku;
        t.referencia = cuenta;
        t.fecha = LocalDateTime.now();
        t.autorizacion = "";
        a.transacciones.add(t);
        JsonObject p = a.producto(sku);
        double monto;
        try {
            monto = Double.parseDouble(montoTexto.trim());
        } catch (NumberFormatException e) {
            monto = -1;
        }
        t.monto = monto;
        Almacen.Usuario u = a.usuarios.get(usuario);
        if (!usuario.equals(a.requestIds.get(requestId)) || u == null) {
            return fracaso(t, 3, "Solicitud de transacción no válida");
        }
        if (p == null) {
            return fracaso(t, 3, "Producto no disponible");
        }
        t.name = p.get("name").getAsString();
        t.carrier = p.get("carrier").getAsString();
        t.producto = p.get("producto").getAsString();
        t.comision = Double.parseDouble(p.get("comision").getAsString());
        int fijo = p.get("monto").getAsInt();
        if (monto <= 0 || (fijo > 0 && monto != fijo)) {
            return fracaso(t, 3, "Monto no válido para el producto");
        }
        // A catalogue order is paid as "referencia|pedido".
        String[] partes = cuenta.split("\\|", 2);
        if (!partes[0].matches(p.get("accountRegex").getAsString())) {
            return fracaso(t, 3, "Referencia no válida");
        }
        if (u.saldo < monto + t.comision) {
            return fracaso(t, 4, "Saldo insuficiente");
        }
        u.saldo -= monto + t.comision;
        a.movimiento(usuario, "recarga", monto, t.fecha);
        if (t.comision > 0) {
            a.movimiento(usuario, "cargo", t.comision, t.fecha);
        }
        // A bill that was looked up with CheckSku is paid off, and so is the order paid.
        JsonObject deuda = adeudo(sku, partes[0]);
        if (deuda != null) {
            deuda.addProperty("monto", Math.max(0, deuda.get("monto").getAsDouble() - monto));
            if (partes.length > 1) {
                deuda.addProperty("pedidos", pedidosSin(deuda, partes[1]));
            }
        }
        t.rcode = 0;
        t.descripcion = "Transacción exitosa";
        t.autorizacion = String.format("%06d", (t.id * 7919) % 1000000);
        return t;
    }

    private Almacen.Transaccion fracaso(Almacen.Transaccion t, int rcode, String descripcion) {
        t.rcode = rcode;
        t.descripcion = descripcion;
        if (t.name == null) {
            t.name = t.sku;
            t.carrier = "";
            t.producto = "";
        }
        return t;
    }

    private static Map<String, Object> resultado(Almacen.Transaccion t) {
        return campos("TransactionID", t.id, "rcode", t.rcode, "rcode_description", t.descripcion,
                "op_account", t.referencia, "op_authorization", t.autorizacion.isEmpty() ? "0" : t.autorizacion);
    }

    private String checkTransaction(Soap s) {
        Almacen.Transaccion t = a.porRequest(s.s("TRequestID"));
        if (t == null) {
            return s.objeto(campos("TransactionID", 0, "rcode", 3, "rcode_description", "Transacción no encontrada",
                    "op_account", "0", "op_authorization", "0"));
        }
        return s.objeto(resultado(t));
    }

    private JsonObject adeudo(String sku, String referencia) {
        for (JsonElement e : a.seed.getAsJsonArray("adeudos")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("sku").getAsString().equals(sku) && d.get("referencia").getAsString().equals(referencia)) {
                return d;
            }
        }
        return null;
    }

    /** The seller's open orders ("pedido|monto|fecha,…") without the one paid. */
    private static String pedidosSin(JsonObject deuda, String pedido) {
        StringBuilder quedan = new StringBuilder();
        for (String orden : deuda.has("pedidos") ? deuda.get("pedidos").getAsString().split(",") : new String[0]) {
            if (!orden.isEmpty() && !orden.split("\\|")[0].equals(pedido)) {
                quedan.append(quedan.length() == 0 ? "" : ",").append(orden);
            }
        }
        return quedan.toString();
    }

    /** The amount owed on a bill (code 0), or the catalogue orders of a seller. */
    private String checkSku(Soap s) {
        if (credenciales(s.s("username"), s.s("password")) == null) {
            return s.objeto(campos("codigo", "3", "monto", "0", "texto", "Usuario no válido"));
        }
        JsonObject d = adeudo(s.s("sku"), s.s("referencia"));
        if (d == null) {
            return s.objeto(campos("codigo", "2", "monto", "0", "texto", "No se encontró adeudo para la referencia, puede capturar el monto."));
        }
        String texto = d.has("pedidos") ? d.get("pedidos").getAsString() : d.get("nombre").getAsString();
        return s.objeto(campos("codigo", "0", "monto", dinero(d.get("monto").getAsDouble()), "texto", texto));
    }

    // ---------------------------------------------------------------- tickets

    private String getTicket(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("password"));
        Almacen.Transaccion t = a.transaccion(s.i("cadena"));
        if (u == null || t == null || !t.usuario.equals(u.usuario)) {
            return s.texto("{\"ticket\":[]}");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("fecha", t.fecha.format(TICKET));
        ticket.addProperty("cliente", u.nombre);
        ticket.addProperty("direccion", u.direccion);
        ticket.addProperty("carrier", t.carrier);
        ticket.addProperty("producto", t.name);
        ticket.addProperty("cel", t.referencia);
        ticket.addProperty("monto", dinero(t.monto));
        ticket.addProperty("result", t.rcode == 0 ? "EXITO" : "FRACASO");
        ticket.addProperty("auth", t.autorizacion);
        ticket.addProperty("infogeneral", "Transacción " + t.id);
        JsonObject p = a.producto(t.sku);
        ticket.addProperty("info", p == null ? "" : p.get("info").getAsString());
        JsonArray lista = new JsonArray();
        lista.add(ticket);
        JsonObject r = new JsonObject();
        r.add("ticket", lista);
        return s.texto(r.toString());
    }

    /** Sends a sale's ticket by e-mail or SMS: "0" sent, "3" the address is not valid. */
    private String getTicketEnvio(Soap s, String destino, int id, boolean correo) {
        Almacen.Usuario u = correo ? credenciales(s.s("usuario"), s.s("password")) : credenciales(s.s("user"), s.s("password"));
        Almacen.Transaccion t = a.transaccion(id);
        if (u == null || t == null || !t.usuario.equals(u.usuario)) {
            return s.objeto(campos("codigo", "1", "mensaje", "No se encontró la transacción."));
        }
        boolean valido = correo ? destino.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}") : destino.matches("[0-9]{10}");
        if (!valido) {
            return s.objeto(campos("codigo", "3", "mensaje", correo ? "Correo inválido" : "Celular inválido"));
        }
        JsonObject envio = new JsonObject();
        envio.addProperty("transaccion", t.id);
        envio.addProperty("destino", destino);
        a.solicitudes.add(envio);
        return s.objeto(campos("codigo", "0", "mensaje", correo ? "Ticket enviado por correo electrónico a " + destino
                : "Ticket enviado por SMS al " + destino));
    }

    /** The sales of a day, as the XML text that the reprint screen turns into JSON. */
    private String getTransactions(Soap s) {
        Almacen.Usuario u = credenciales(s.s("user"), s.s("password"));
        if (u == null) {
            return s.texto("<root></root>");
        }
        LocalDate del = Operaciones.fecha(s.s("dayone"));
        LocalDate al = Operaciones.fecha(s.s("daytwo"));
        StringBuilder xml = new StringBuilder("<root>");
        synchronized (a) {
            for (Almacen.Transaccion t : a.transacciones) {
                LocalDate d = t.fecha.toLocalDate();
                if (t.usuario.equals(u.usuario) && t.name != null && !d.isBefore(del) && !d.isAfter(al)) {
                    xml.append("<transactions><id>").append(t.id).append("</id><cia>").append(Soap.escapar(t.carrier))
                            .append("</cia><cel>").append(Soap.escapar(t.referencia)).append("</cel><amount>").append(dinero(t.monto))
                            .append("</amount><aut>").append(t.autorizacion).append("</aut><res>")
                            .append(t.rcode == 0 ? "EXITO" : "FRACASO").append("</res><date>").append(t.fecha.format(TICKET))
                            .append("</date></transactions>");
                }
            }
        }
        return s.texto(xml.append("</root>").toString());
    }

    // ---------------------------------------------------------------- favourites

    private String favoritos(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("password"));
        if (u == null) {
            return s.texto("Usuario no válido");
        }
        JsonArray lista = a.lista(a.favoritos, u.usuario);
        JsonObject cadena = s.s("cadena").trim().startsWith("{") ? JsonParser.parseString(s.s("cadena")).getAsJsonObject() : new JsonObject();
        synchronized (lista) {
            switch (s.i("tipo")) {
                case 1: {
                    for (JsonElement e : lista) {
                        JsonObject f = e.getAsJsonObject();
                        if (f.get("alias").getAsString().equalsIgnoreCase(texto(cadena, "alias"))
                                || (f.get("referencia").getAsString().equals(texto(cadena, "referencia"))
                                && f.get("sku").getAsString().equals(texto(cadena, "sku")))) {
                            return s.texto("favorito ya registrado");
                        }
                    }
                    JsonObject f = new JsonObject();
                    f.addProperty("alias", texto(cadena, "alias"));
                    f.addProperty("sku", texto(cadena, "sku"));
                    f.addProperty("referencia", texto(cadena, "referencia"));
                    f.addProperty("amoun", texto(cadena, "amoun"));
                    f.addProperty("date_fin", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    JsonObject p = a.producto(texto(cadena, "sku"));
                    f.addProperty("carrier", p == null ? "" : p.get("carrier").getAsString());
                    f.addProperty("service", p == null ? 0 : p.get("service").getAsInt());
                    lista.add(f);
                    return s.texto("true alta");
                }
                case 3: {
                    for (int i = 0; i < lista.size(); i++) {
                        JsonObject f = lista.get(i).getAsJsonObject();
                        if (f.get("referencia").getAsString().equals(texto(cadena, "referencia"))
                                && f.get("alias").getAsString().equals(texto(cadena, "alias"))) {
                            lista.remove(i);
                            return s.texto("true baja");
                        }
                    }
                    return s.texto("No se encontró el favorito.");
                }
                case 4: {
                    JsonArray detalle = new JsonArray();
                    for (JsonElement e : lista) {
                        if (e.getAsJsonObject().get("referencia").getAsString().equals(texto(cadena, "referencia"))) {
                            detalle.add(e);
                        }
                    }
                    JsonObject r = new JsonObject();
                    r.add("favoritos", detalle);
                    return s.texto(r.toString());
                }
                default: {
                    JsonObject r = new JsonObject();
                    r.add("favoritos", lista);
                    return s.texto(lista.size() == 0 ? "{\"favoritos\":[]}" : r.toString());
                }
            }
        }
    }

    static String texto(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    // ---------------------------------------------------------------- account

    private String calificado(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("password"));
        try {
            double c = Double.parseDouble(s.s("operacion"));
            if (u == null || c < 0) {
                return s.texto("1");
            }
            u.calificado = c;
            return s.texto("0");
        } catch (NumberFormatException e) {
            return s.texto("1");
        }
    }

    /** Forgotten password: when user and e-mail match, a temporary password is set and must be changed. */
    private String posUser(Soap s) {
        Almacen.Usuario u = a.usuarios.get(s.s("usuario"));
        if (u == null || !u.correo.equalsIgnoreCase(s.s("correo").trim())) {
            return s.texto("false");
        }
        u.password = "Tmp#" + (100000 + Math.abs(UUID.randomUUID().hashCode()) % 900000);
        u.cambio = 1;
        // It goes to the user by e-mail: the inbox keeps it under the address.
        a.sms.put(u.correo, u.password);
        return s.texto("true");
    }

    /** Balance transfer to a sub-client: "0,message" when made. */
    private String posPay(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("psw"));
        Almacen.Usuario destino = a.porEId(parse(s.s("eid")));
        int monto = s.i("amount");
        synchronized (a) {
            if (u == null) {
                return s.objeto(campos("codigo", "1", "mensaje", "Usuario no válido"));
            }
            if (destino == null || destino.parentId != u.eId) {
                return s.objeto(campos("codigo", "2", "mensaje", "El cliente no pertenece a tu red"));
            }
            if (monto <= 0 || u.saldo < monto) {
                return s.objeto(campos("codigo", "3", "mensaje", "Saldo insuficiente para el traspaso"));
            }
            LocalDateTime ahora = LocalDateTime.now();
            u.saldo -= monto;
            destino.saldo += monto;
            a.movimiento(u.usuario, "traspaso", -monto, ahora);
            a.movimiento(destino.usuario, "traspaso", monto, ahora);
        }
        return s.objeto(campos("codigo", "0", "mensaje", "Traspaso de $" + monto + ".00 a " + destino.nombre
                + " aplicado. Referencia: " + s.s("reference")));
    }

    private String getBancos(Soap s) {
        JsonObject r = new JsonObject();
        r.add("bancos", a.seed.getAsJsonArray("bancos"));
        return s.texto(credenciales(s.s("usuario"), s.s("password")) == null ? "Usuario no válido" : r.toString());
    }

    private String getClientesFacturacion(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("password"));
        if (u == null) {
            return s.texto("Usuario no válido");
        }
        JsonArray lista = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("idCliente", u.eId);
        c.addProperty("RazonSocial", u.nombre);
        lista.add(c);
        JsonObject r = new JsonObject();
        r.add("clientesFacturas", lista);
        return s.texto(r.toString());
    }

    /** A deposit notice (superWS): listed by op 6 as SOLICITADA. */
    private String notificar(Soap s) {
        JsonObject c;
        try {
            c = JsonParser.parseString(s.s("cadena")).getAsJsonObject();
        } catch (RuntimeException e) {
            return s.texto("Notificación no válida");
        }
        Almacen.Usuario u = credenciales(texto(c, "usuario"), texto(c, "password"));
        if (u == null) {
            return s.texto("Usuario no válido");
        }
        JsonObject n = new JsonObject();
        n.addProperty("amount", texto(c, "monto"));
        n.addProperty("Referencia", "N" + a.siguienteId.getAndIncrement());
        n.addProperty("state", "SOLICITADA");
        a.lista(a.notificaciones, u.usuario).add(n);
        return s.texto("Notificación registrada con referencia " + n.get("Referencia").getAsString()
                + ". Se aplicará al validar el depósito.");
    }

    private String altaRfc(Soap s) {
        JsonObject d;
        try {
            d = JsonParser.parseString(s.s("datos")).getAsJsonObject();
        } catch (RuntimeException e) {
            return s.texto("Datos no válidos");
        }
        if (s.s("imagen").isEmpty()) {
            return s.texto("Falta la cédula fiscal");
        }
        d.addProperty("cedulaBytes", s.s("imagen").length());
        a.solicitudes.add(d);
        return s.texto("Solicitud de alta del RFC " + texto(d, "rfc") + " registrada. Folio " + a.siguienteId.getAndIncrement());
    }

    private String contactanos(Soap s) {
        JsonObject c = new JsonObject();
        c.addProperty("nombre", s.s("nombre"));
        c.addProperty("celular", s.s("celular"));
        c.addProperty("email", s.s("email"));
        c.addProperty("comentario", s.s("comentario"));
        a.solicitudes.add(c);
        return s.texto("ok");
    }

    /** A promotion top-up: one activation per number and promotion. */
    private String hazActive(Soap s) {
        Almacen.Usuario u = credenciales(s.s("usuario"), s.s("password"));
        String celular = s.s("celular");
        String promo = s.s("promoid");
        if (u == null) {
            return s.objeto(campos("ok", "false", "folio", "0", "autorizacion", "0", "mensaje", "Usuario no válido"));
        }
        boolean icc = promo.equals("11");
        if (icc ? !celular.matches("[0-9]{19}[0-9F]") : !celular.matches("[0-9]{10}")) {
            return s.objeto(campos("ok", "false", "folio", "0", "autorizacion", "0", "mensaje", icc ? "ICC no válido" : "Número no válido"));
        }
        String clave = celular + "|" + promo;
        if (a.activaciones.containsKey(clave)) {
            return s.objeto(campos("ok", "false", "folio", "0", "autorizacion", "0", "mensaje",
                    "El número ya recibió esta promoción (folio " + a.activaciones.get(clave) + ")."));
        }
        String folio = String.valueOf(a.siguienteTransaccion.getAndIncrement());
        a.activaciones.put(clave, folio);
        return s.objeto(campos("ok", "true", "folio", folio, "autorizacion", String.format("%06d", (parse(folio) * 31) % 1000000),
                "mensaje", "Promoción activada para " + celular));
    }

    // ---------------------------------------------------------------- pages and host hooks

    String admin(String ruta, String id) {
        return operaciones.admin(ruta, id);
    }

    String pagina(String ruta, Map<String, String> form) {
        return operaciones.pagina(ruta, form);
    }
}
