/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): the QR GetOperation codes.
 * Merchant registration (2001 save, 2002 read, 2007 CLABE check), charges to customers (2006
 * wallets, 1100 create, 1101 check, 1102 charge a scanned customer code), their reports (2003,
 * 2004, 2005), and topping up the own balance by QR (3200 options, 3201 create, 3202 poll). The
 * customer's payment is the host's part: admin() pays a charge or a top-up.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Qr {
    /** Share of a charge kept as commission before it is dispersed to the merchant's CLABE. */
    private static final double COMISION = 0.01;

    private Qr() {
    }

    static String atender(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, int op, String com1, String com2, String complement) {
        switch (op) {
            case 2001: return guardarRegistro(o, s, a, u, com1);
            case 2002: {
                if (u.qr == null) {
                    return o.error(s, -1, "Sin registro");
                }
                JsonArray l = new JsonArray();
                l.add(u.qr);
                return o.ok(s, l.toString());
            }
            case 2007: return validarClabe(o, s, a, com1.trim());
            case 2006: {
                JsonObject r = new JsonObject();
                r.add("mensaje", a.seed.getAsJsonArray("wallets"));
                return o.ok(s, r.toString());
            }
            case 1100: return crearCobro(o, s, a, u, com1, com2, complement);
            case 1101: {
                JsonObject c = cobro(a, u, com1.trim());
                if (c == null) {
                    return o.ok(s, "{\"rcode\":3,\"mensaje\":\"Cobro no encontrado.\"}");
                }
                return o.ok(s, pagado(c));
            }
            case 1102: return cobroEscaneado(o, s, a, u, com1, complement);
            case 2003: {
                JsonArray l = new JsonArray();
                LocalDate dia = Operaciones.fecha(com1);
                for (JsonObject c : a.cobrosQr) {
                    if (c.get("usuario").getAsString().equals(u.usuario) && LocalDateTime.parse(c.get("creado").getAsString()).toLocalDate().equals(dia)) {
                        JsonObject r = new JsonObject();
                        r.addProperty("id", c.get("data_id").getAsString());
                        r.addProperty("date", LocalDateTime.parse(c.get("creado").getAsString()).format(Servicios.TICKET));
                        r.addProperty("amount", Servicios.dinero(c.get("amount").getAsDouble()));
                        r.addProperty("description", c.get("description").getAsString());
                        r.addProperty("status", c.get("pagado").getAsBoolean() ? "PAGADO" : "PENDIENTE");
                        r.addProperty("dispersion", c.get("pagado").getAsBoolean() ? "POR DISPERSAR" : "-");
                        l.add(r);
                    }
                }
                return l.size() == 0 ? o.error(s, 40, "Sin transacciones") : o.ok(s, l.toString());
            }
            case 2004: {
                JsonObject c = cobro(a, u, com1.trim());
                if (c == null) {
                    return o.error(s, 1, "Detalle no disponible");
                }
                JsonObject r = new JsonObject();
                r.addProperty("amount", Servicios.dinero(c.get("amount").getAsDouble()));
                r.addProperty("date", LocalDateTime.parse(c.get("creado").getAsString()).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                r.addProperty("client_name", c.get("client").getAsString());
                r.addProperty("wallet", c.get("wallet").getAsString());
                r.addProperty("reference", c.get("reference").getAsString());
                r.addProperty("reference_num", c.get("reference_num").getAsString());
                r.addProperty("description", c.get("description").getAsString());
                r.addProperty("referencia", u.qr == null ? "" : Servicios.texto(u.qr, "referenciaBancaria"));
                r.addProperty("amount_dispersion", Servicios.dinero(c.get("amount").getAsDouble() * (1 - COMISION)));
                JsonArray l = new JsonArray();
                l.add(r);
                return o.ok(s, l.toString());
            }
            case 2005: return dispersion(o, s, a, u, Operaciones.fecha(com1));
            case 3200: return opcionesAbono(o, s, a, u);
            case 3201: return crearAbono(o, s, a, u, com1);
            default: {
                // 3202
                for (JsonObject ab : a.abonosQr) {
                    if (ab.get("ID_PayNotificationQR").getAsString().equals(com1.trim()) && ab.get("usuario").getAsString().equals(u.usuario)) {
                        if (!ab.get("pagado").getAsBoolean()) {
                            return o.error(s, 1, "{\"Message\":\"Esperando el pago del código QR.\"}");
                        }
                        JsonObject r = new JsonObject();
                        r.addProperty("IsValid", true);
                        r.addProperty("Message", "Abono aplicado");
                        // One decimal, as in "500.0": the result screen adds the second.
                        r.addProperty("Amount", String.valueOf(ab.get("Amount").getAsDouble()));
                        r.addProperty("ClientElraro", u.nombre);
                        r.addProperty("RFC", ab.get("RFC").getAsString());
                        r.addProperty("Codi_Reference", ab.get("ReferenceID").getAsString());
                        r.addProperty("Reference_Num", ab.get("ID_Code").getAsString());
                        r.addProperty("Reference", ab.get("ReferenceID").getAsString());
                        r.addProperty("ClientName", u.nombre);
                        r.addProperty("Bank", ab.get("Wallet").getAsString());
                        r.addProperty("DateTime", LocalDateTime.parse(ab.get("pagadoEn").getAsString()).format(Servicios.TICKET));
                        r.addProperty("Wallet", ab.get("Wallet").getAsString());
                        return o.ok(s, r.toString());
                    }
                }
                return o.error(s, 2, "{\"Message\":\"Abono no encontrado.\"}");
            }
        }
    }

    private static String guardarRegistro(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, String com1) {
        JsonObject d = Operaciones.leer(com1);
        if (Servicios.texto(d, "nombre").length() < 3 || !Servicios.texto(d, "celular").matches("[0-9]{10}")) {
            return o.error(s, 1, "Datos incompletos");
        }
        if (u.qr == null) {
            u.qr = new JsonObject();
            u.qr.addProperty("id", a.siguienteId.getAndIncrement());
        }
        for (String k : new String[]{"nombre", "segundoNombre", "paterno", "materno", "nacimiento", "celular", "telefono", "correo",
                "codigoPostal", "calle", "exterior", "interior", "referenciaBancaria", "nombreBanco"}) {
            if (d.has(k)) {
                u.qr.addProperty(k, Servicios.texto(d, k));
            }
        }
        if (d.has("id_colonia")) {
            u.qr.addProperty("id_colonia", Servicios.parse(Servicios.texto(d, "id_colonia")));
        }
        for (String k : new String[]{"segundoNombre", "paterno", "materno", "nacimiento", "telefono", "correo", "codigoPostal", "calle", "exterior", "interior"}) {
            if (!u.qr.has(k)) {
                u.qr.addProperty(k, "");
            }
        }
        if (!u.qr.has("id_colonia")) {
            u.qr.addProperty("id_colonia", 0);
        }
        // The bank account (CLABE) is the last step: with it the merchant can charge by QR.
        if (!Servicios.texto(u.qr, "referenciaBancaria").isEmpty() && !Servicios.texto(u.qr, "nombreBanco").isEmpty()) {
            u.isQrRegistered = "1";
        }
        return o.ok(s, u.qr.get("id").getAsString());
    }

    /** 18 digits, a known bank prefix and the weighted check digit (3, 7, 1). */
    private static String validarClabe(Operaciones o, Soap s, Almacen a, String clabe) {
        JsonObject r = new JsonObject();
        boolean valida = clabe.matches("[0-9]{18}");
        if (valida) {
            int[] pesos = {3, 7, 1};
            int suma = 0;
            for (int i = 0; i < 17; i++) {
                suma += ((clabe.charAt(i) - '0') * pesos[i % 3]) % 10;
            }
            valida = (10 - suma % 10) % 10 == clabe.charAt(17) - '0';
        }
        JsonObject bancos = a.seed.getAsJsonObject("bancosClabe");
        String prefijo = clabe.length() >= 3 ? clabe.substring(0, 3) : "";
        if (valida && bancos.has(prefijo)) {
            JsonObject banco = new JsonObject();
            banco.addProperty("BankName", bancos.get(prefijo).getAsString());
            r.addProperty("isValid", true);
            r.addProperty("Bank", banco.toString());
            r.addProperty("Msg", "CLABE válida");
        } else {
            r.addProperty("isValid", false);
            r.addProperty("Bank", "{}");
            r.addProperty("Msg", "La CLABE interbancaria no es válida");
        }
        return o.ok(s, r.toString());
    }

    private static JsonObject wallet(Almacen a, String idQr) {
        for (JsonElement w : a.seed.getAsJsonArray("wallets")) {
            if (w.getAsJsonObject().get("qr").getAsString().equals(idQr) || w.getAsJsonObject().get("id").getAsString().equals(idQr)) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private static String crearCobro(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, String monto, String descripcion, String complement) {
        String[] partes = complement.split("\\|");
        JsonObject w = partes.length > 1 ? wallet(a, partes[1].trim()) : null;
        double amount;
        try {
            amount = Double.parseDouble(monto);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!"1".equals(u.isQrRegistered) || w == null || amount <= 0) {
            return o.error(s, 1, "No se pudo generar el código QR.");
        }
        JsonObject c = nuevoCobro(a, u, amount, descripcion, w.get("name").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("rcode", 0);
        r.addProperty("data_id", c.get("data_id").getAsString());
        r.addProperty("qr_image", "https://cdn.example/qr/" + c.get("data_id").getAsString() + ".png");
        r.addProperty("qr_str", "QR|" + c.get("data_id").getAsString() + "|" + Servicios.dinero(amount));
        return o.ok(s, r.toString());
    }

    private static JsonObject nuevoCobro(Almacen a, Almacen.Usuario u, double amount, String descripcion, String wallet) {
        JsonObject c = new JsonObject();
        int id = a.siguienteId.getAndIncrement();
        c.addProperty("data_id", String.valueOf(700000 + id));
        c.addProperty("usuario", u.usuario);
        c.addProperty("amount", amount);
        c.addProperty("description", descripcion);
        c.addProperty("wallet", wallet);
        c.addProperty("client", "");
        c.addProperty("reference", "QR");
        c.addProperty("reference_num", String.valueOf(900000 + id));
        c.addProperty("creado", LocalDateTime.now().toString());
        c.addProperty("pagado", false);
        a.cobrosQr.add(c);
        return c;
    }

    private static JsonObject cobro(Almacen a, Almacen.Usuario u, String dataId) {
        for (JsonObject c : a.cobrosQr) {
            if (c.get("data_id").getAsString().equals(dataId) && c.get("usuario").getAsString().equals(u.usuario)) {
                return c;
            }
        }
        return null;
    }

    private static String pagado(JsonObject c) {
        JsonObject r = new JsonObject();
        if (!c.get("pagado").getAsBoolean()) {
            r.addProperty("rcode", 1);
            r.addProperty("mensaje", "El cliente aún no ha pagado el cobro.");
            return r.toString();
        }
        r.addProperty("rcode", 0);
        r.addProperty("amount", c.get("amount").getAsDouble());
        r.addProperty("reference", c.get("reference").getAsString());
        r.addProperty("description", c.get("description").getAsString());
        r.addProperty("client", c.get("client").getAsString());
        r.addProperty("date", LocalDateTime.parse(c.get("pagadoEn").getAsString()).format(Servicios.TICKET));
        r.addProperty("wallet", c.get("wallet").getAsString());
        r.addProperty("reference_num", c.get("reference_num").getAsString());
        return r.toString();
    }

    /** The customer showed a wallet code ("<wallet>|<customer>"): the charge is made at once. */
    private static String cobroEscaneado(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, String escaneado, String destino) {
        String[] d = destino.split("\\|");
        String[] codigo = escaneado.split("\\|");
        JsonObject w = wallet(a, codigo[0].trim());
        double amount = 0;
        try {
            amount = Double.parseDouble(d[2]);
        } catch (RuntimeException ignored) {
            // stays 0
        }
        if (!"1".equals(u.isQrRegistered) || w == null || amount <= 0) {
            return o.ok(s, "{\"rcode\":2,\"mensaje\":\"El código escaneado no es válido para cobrar.\"}");
        }
        JsonObject c = nuevoCobro(a, u, amount, d.length > 3 ? d[3] : "", w.get("name").getAsString());
        c.addProperty("client", codigo.length > 1 ? codigo[1] : "Cliente");
        pagar(a, c);
        return o.ok(s, pagado(c));
    }

    private static void pagar(Almacen a, JsonObject c) {
        c.addProperty("pagado", true);
        c.addProperty("pagadoEn", LocalDateTime.now().toString());
        if (Servicios.texto(c, "client").isEmpty()) {
            c.addProperty("client", "CLIENTE " + c.get("wallet").getAsString());
        }
    }

    private static String dispersion(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, LocalDate dia) {
        int codiTrx = 0, walletTrx = 0;
        double codi = 0, wallet = 0;
        for (JsonObject c : a.cobrosQr) {
            if (c.get("usuario").getAsString().equals(u.usuario) && c.get("pagado").getAsBoolean()
                    && LocalDateTime.parse(c.get("pagadoEn").getAsString()).toLocalDate().equals(dia)) {
                if (c.get("wallet").getAsString().equalsIgnoreCase("CoDi")) {
                    codiTrx++;
                    codi += c.get("amount").getAsDouble();
                } else {
                    walletTrx++;
                    wallet += c.get("amount").getAsDouble();
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("CLIENTE", u.nombre);
        r.addProperty("CODI_TRX", String.valueOf(codiTrx));
        r.addProperty("CODI_MONTO", Servicios.dinero(codi));
        r.addProperty("CODI_COMISION", Servicios.dinero(codi * COMISION));
        r.addProperty("WALLET_TRX", String.valueOf(walletTrx));
        r.addProperty("WALLET_MONTO", Servicios.dinero(wallet));
        r.addProperty("WALLET_COMISION", Servicios.dinero(wallet * COMISION));
        r.addProperty("DISPERSION", Servicios.dinero((codi + wallet) * (1 - COMISION)));
        r.addProperty("ESTADO", codiTrx + walletTrx == 0 ? "SIN MOVIMIENTOS" : "POR DISPERSAR");
        r.addProperty("AUTORIZACION", "");
        r.addProperty("CLABE", u.qr == null ? "" : Servicios.texto(u.qr, "referenciaBancaria"));
        r.addProperty("FECHA_APLICACION", "");
        JsonArray l = new JsonArray();
        l.add(r);
        return o.ok(s, l.toString());
    }

    private static String opcionesAbono(Operaciones o, Soap s, Almacen a, Almacen.Usuario u) {
        JsonArray data = new JsonArray();
        for (JsonElement e : a.seed.getAsJsonArray("wallets")) {
            JsonObject w = new JsonObject();
            w.addProperty("Name", e.getAsJsonObject().get("name").getAsString());
            w.addProperty("ID_QR", e.getAsJsonObject().get("id").getAsInt());
            data.add(w);
        }
        JsonObject wallets = new JsonObject();
        wallets.addProperty("RCode", 0);
        wallets.addProperty("Message", "OK");
        wallets.add("Data", data);
        JsonArray rfcs = new JsonArray();
        if (u.perfil != null && u.perfil.has("RFC")) {
            JsonObject r = new JsonObject();
            r.addProperty("Name", u.perfil.get("RFC").getAsString() + " - " + u.nombre);
            r.addProperty("ID", u.eId);
            rfcs.add(r);
        }
        JsonObject rfc = new JsonObject();
        rfc.addProperty("RCode", 0);
        rfc.addProperty("Message", "El abono se registrará sin factura.");
        rfc.add("RfcNombreLst", rfcs);
        JsonObject comisiones = new JsonObject();
        comisiones.addProperty("Wallet", "0.5");
        comisiones.addProperty("CoDi", "0");
        JsonObject r = new JsonObject();
        r.addProperty("RCode", 0);
        r.addProperty("Message", "OK");
        r.addProperty("Wallets", wallets.toString());
        r.addProperty("IdEntitiesRFC_Generico", 0);
        r.addProperty("Codigo", "ABN" + u.eId);
        r.addProperty("RFC", rfc.toString());
        r.addProperty("Comisiones", comisiones.toString());
        r.addProperty("CoDi", a.seed.get("idCoDi").getAsInt());
        return o.ok(s, r.toString());
    }

    private static String crearAbono(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, String com1) {
        JsonObject d = Operaciones.leer(com1);
        double monto;
        try {
            monto = Double.parseDouble(Servicios.texto(d, "Amount"));
        } catch (NumberFormatException e) {
            monto = 0;
        }
        double limite = u.parentId == 1 ? 8000 : 1999;
        JsonObject w = wallet(a, Servicios.texto(d, "ID_QR"));
        if (monto <= 0 || monto > limite || w == null) {
            return o.error(s, 3, "{\"Message\":\"El monto o el medio de pago no son válidos.\"}");
        }
        int id = a.siguienteId.getAndIncrement();
        JsonObject ab = new JsonObject();
        ab.addProperty("usuario", u.usuario);
        ab.addProperty("ID_PayNotificationQR", id);
        ab.addProperty("Amount", monto);
        ab.addProperty("Wallet", w.get("name").getAsString());
        ab.addProperty("RFC", Servicios.parse(Servicios.texto(d, "FK_EntitiesRFC")) > 0 && u.perfil != null && u.perfil.has("RFC")
                ? u.perfil.get("RFC").getAsString() : "XAXX010101000");
        ab.addProperty("ReferenceID", "ABQR" + id);
        ab.addProperty("ID_Code", String.valueOf(800000 + id));
        ab.addProperty("pagado", false);
        ab.addProperty("acreditado", false);
        a.abonosQr.add(ab);
        JsonObject r = new JsonObject();
        r.addProperty("IsValid", true);
        r.addProperty("Message", "Código generado");
        r.addProperty("QR_Code", "ABONO|" + ab.get("ReferenceID").getAsString() + "|" + Servicios.dinero(monto));
        r.addProperty("ReferenceID", ab.get("ReferenceID").getAsString());
        r.addProperty("ID_Code", ab.get("ID_Code").getAsString());
        r.addProperty("ID_PayNotificationQR", id);
        return o.ok(s, r.toString());
    }

    /** The host's part: the customer's bank or wallet pays. */
    static String admin(Almacen a, String ruta, String id) {
        if (ruta.equals("/stub/qr/pagar")) {
            for (JsonObject c : a.cobrosQr) {
                if (c.get("data_id").getAsString().equals(id) && !c.get("pagado").getAsBoolean()) {
                    pagar(a, c);
                    return "pagado";
                }
            }
        } else if (ruta.equals("/stub/abonoqr/pagar")) {
            for (JsonObject ab : a.abonosQr) {
                if (ab.get("ID_PayNotificationQR").getAsString().equals(id) && !ab.get("pagado").getAsBoolean()) {
                    // Credited exactly once: shows in op 3, the deposits report and op 6.
                    LocalDateTime ahora = LocalDateTime.now();
                    ab.addProperty("pagado", true);
                    ab.addProperty("pagadoEn", ahora.toString());
                    Almacen.Usuario u = a.usuarios.get(ab.get("usuario").getAsString());
                    double monto = ab.get("Amount").getAsDouble();
                    u.saldo += monto;
                    a.movimiento(u.usuario, "compra", monto, ahora);
                    JsonObject abono = new JsonObject();
                    abono.addProperty("id", a.siguienteId.getAndIncrement());
                    abono.addProperty("usr", u.usuario);
                    abono.addProperty("cliente", u.nombre);
                    abono.addProperty("banco", ab.get("Wallet").getAsString());
                    abono.addProperty("referencia", ab.get("ReferenceID").getAsString());
                    abono.addProperty("ta", "QR");
                    abono.addProperty("monto", monto);
                    abono.addProperty("fecha", ahora.toString());
                    a.abonos.add(abono);
                    JsonObject n = new JsonObject();
                    n.addProperty("amount", Servicios.dinero(monto));
                    n.addProperty("Referencia", ab.get("ReferenceID").getAsString());
                    n.addProperty("state", "APLICADA");
                    a.lista(a.notificaciones, u.usuario).add(n);
                    return "pagado";
                }
            }
        }
        return null;
    }
}
