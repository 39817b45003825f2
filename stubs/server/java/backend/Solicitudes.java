/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): the GetOperation codes of
 * the request forms, and the web pages that the app's WebViews are given. Micro-credits (3002,
 * 3003 with the simulator page, 3004; 4000-4007), the profile update with its SMS code (3101,
 * 3102, 3103), Chubb phone insurance (4101, 4102, 4103, 4105 with its payment page) and SIM
 * requests (4200, 4201). Codes that would go to a person by SMS (the profile code, the credit
 * code and NIP) land in the store's phone inbox, since no SMS gateway stands behind it.
 */
package backend;

import java.time.LocalDate;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Solicitudes {
    private static final Random AZAR = new Random();

    private Solicitudes() {
    }

    private static String mensaje(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", m);
        return o.toString();
    }

    private static String codigo(int digitos) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digitos; i++) {
            sb.append(AZAR.nextInt(10));
        }
        return sb.toString();
    }

    static String atender(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, int op, String com1, String com2, String complement) {
        JsonObject d = Operaciones.leer(com1);
        switch (op) {
            case 3002: {
                // The simulator key (mt) that the simulator page and 3003 share.
                String mt = "K" + u.eId + codigo(6);
                JsonObject r = new JsonObject();
                r.addProperty("nombreCliente", u.eId);
                r.addProperty("respApi", mt);
                a.simulaciones.put(mt, new JsonObject());
                return o.ok(s, r.toString());
            }
            case 3003: {
                JsonObject sim = a.simulaciones.get(com1.trim());
                JsonObject r = new JsonObject();
                r.addProperty("Id", Servicios.parse(com2));
                r.addProperty("IsValid", sim != null);
                r.addProperty("Msg", sim == null ? "Simulación no encontrada" : "OK");
                r.addProperty("MontoSolicitado", sim == null || !sim.has("MontoSolicitado") ? 0 : sim.get("MontoSolicitado").getAsDouble());
                r.addProperty("frecuencia", sim == null || !sim.has("frecuencia") ? "" : sim.get("frecuencia").getAsString());
                r.addProperty("numeroPagos", sim == null || !sim.has("numeroPagos") ? 0 : sim.get("numeroPagos").getAsInt());
                r.addProperty("tasaPromedio", sim == null || !sim.has("tasaPromedio") ? 0 : sim.get("tasaPromedio").getAsDouble());
                r.addProperty("pagoPeriodo", sim == null || !sim.has("pagoPeriodo") ? 0 : sim.get("pagoPeriodo").getAsDouble());
                return o.ok(s, r.toString());
            }
            case 3004: {
                if (Servicios.texto(d, "RFC").isEmpty() || Servicios.texto(d, "Celular").isEmpty()) {
                    return o.error(s, 1, "Solicitud incompleta");
                }
                d.addProperty("usuario", u.usuario);
                d.addProperty("tipo", "kubo");
                a.solicitudes.add(d);
                return o.ok(s, "Tu solicitud de crédito por $" + Servicios.dinero(d.get("MontoSolicitado").getAsDouble())
                        + " fue registrada con el folio " + a.siguienteId.getAndIncrement() + ". Un asesor te contactará.");
            }
            case 3101: {
                String cel = com1.trim();
                if (!cel.matches("[0-9]{10}")) {
                    return o.error(s, 1, mensaje("El número celular no es válido."));
                }
                String c = codigo(6);
                a.codigosSms.put(u.usuario + "|" + cel, c);
                a.sms.put(cel, c);
                return o.ok(s, "Código enviado al " + cel);
            }
            case 3102: {
                JsonObject p = u.perfil.deepCopy();
                p.addProperty("GiroNegocioLst", a.seed.getAsJsonArray("giros").toString());
                return o.ok(s, p.toString());
            }
            case 3103: return guardarPerfil(o, s, a, u, d);
            case 4000: {
                String cel = Servicios.texto(d, "phone_number");
                if (!cel.matches("[0-9]{10}")) {
                    return o.error(s, 1, mensaje("Número de teléfono no válido"));
                }
                String operacion = "OP" + a.siguienteId.getAndIncrement();
                JsonObject c = new JsonObject();
                c.addProperty("phone_number", cel);
                c.addProperty("code", codigo(6));
                c.addProperty("usuario", u.usuario);
                a.creditos.put(operacion, c);
                a.sms.put(cel, c.get("code").getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("OperationID", operacion);
                return o.ok(s, r.toString());
            }
            case 4001: {
                JsonObject c = a.creditos.get(Servicios.texto(d, "OperationID").trim());
                if (c == null || !c.get("code").getAsString().equals(Servicios.texto(d, "code").trim())) {
                    return o.error(s, 1, mensaje("El código no es correcto."));
                }
                c.addProperty("verificado", true);
                return o.ok(s, mensaje("Código verificado"));
            }
            case 4002: {
                JsonObject paso1 = d.has("RequestStep1") ? d.getAsJsonObject("RequestStep1") : new JsonObject();
                JsonObject c = a.creditos.get(Servicios.texto(paso1, "OperationID").trim());
                if (c == null || !c.has("verificado")) {
                    return o.error(s, 1, mensaje("Primero verifica tu número celular."));
                }
                c.add("solicitud", d);
                c.addProperty("account_id", "AC" + a.siguienteId.getAndIncrement());
                c.addProperty("access_token", Long.toHexString(AZAR.nextLong()));
                c.addProperty("nip", codigo(4));
                a.sms.put(c.get("phone_number").getAsString(), c.get("nip").getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("account_id", c.get("account_id").getAsString());
                r.addProperty("access_token", c.get("access_token").getAsString());
                return o.ok(s, r.toString());
            }
            case 4003:
            case 4004: {
                JsonObject c = a.creditos.get(Servicios.texto(d, "OperationID").trim());
                if (c == null || !c.has("access_token") || !c.get("access_token").getAsString().equals(Servicios.texto(d, "access_token"))) {
                    return o.error(s, 1, mensaje("La solicitud no es válida."));
                }
                if (op == 4003) {
                    c.addProperty("nip", codigo(4));
                    a.sms.put(c.get("phone_number").getAsString(), c.get("nip").getAsString());
                    return o.ok(s, mensaje("NIP reenviado"));
                }
                if (!c.get("nip").getAsString().equals(Servicios.texto(d, "nip").trim())) {
                    return o.error(s, 2, mensaje("El NIP no es correcto."));
                }
                c.addProperty("preaprobado", true);
                return o.ok(s, mensaje("Tu crédito ha sido pre aprobado. Un asesor te contactará."));
            }
            case 4005:
                return o.ok(s, a.seed.get("catalogosCredito").toString());
            case 4006: {
                JsonObject cp = a.cp(com1);
                if (cp == null) {
                    return o.error(s, 1, mensaje("CP no existe"));
                }
                JsonArray colonias = new JsonArray();
                for (JsonElement c : cp.getAsJsonArray("colonias")) {
                    JsonObject n = new JsonObject();
                    n.addProperty("Neighborhoods", c.getAsJsonObject().get("colonia").getAsString());
                    colonias.add(n);
                }
                JsonObject r = new JsonObject();
                r.addProperty("State", cp.get("estado").getAsString());
                r.addProperty("City", cp.get("municipio").getAsString());
                r.add("Neighborhood", colonias);
                return o.ok(s, r.toString());
            }
            case 4007:
            case 4200: {
                JsonArray tipos = a.seed.getAsJsonArray("tiposNegocio");
                if (op == 4007) {
                    return o.ok(s, tipos.toString());
                }
                // The SIM request's list starts with a header row, which its screen skips.
                JsonObject cabecera = new JsonObject();
                cabecera.addProperty("ID", 0);
                cabecera.addProperty("ShopType", "TIPO DE NEGOCIO");
                JsonArray filas = new JsonArray();
                filas.add(cabecera);
                filas.addAll(tipos);
                JsonObject r = new JsonObject();
                r.add("ShopType", filas);
                return o.ok(s, r.toString());
            }
            case 4101: {
                JsonObject r = new JsonObject();
                r.add("MakesLst", a.seed.getAsJsonObject("chubb").getAsJsonObject("modelos").keySet().stream()
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
                return o.ok(s, r.toString());
            }
            case 4102: {
                JsonObject modelos = a.seed.getAsJsonObject("chubb").getAsJsonObject("modelos");
                String marca = Servicios.texto(d, "Make");
                if (!modelos.has(marca)) {
                    return o.error(s, 1, mensaje("Marca no disponible"));
                }
                JsonObject r = new JsonObject();
                r.add("ModelsLst", modelos.get(marca));
                return o.ok(s, r.toString());
            }
            case 4103: return cotizar(o, s, a, d);
            case 4105: {
                JsonObject cot = a.polizas.get(Servicios.texto(d, "QuoteID"));
                if (cot == null) {
                    return o.error(s, 1, mensaje("La cotización no existe."));
                }
                if (Servicios.texto(d, "ImeiNumber").length() != 15) {
                    return o.error(s, 2, mensaje("El IMEI debe tener 15 dígitos."));
                }
                cot.add("registro", d);
                cot.addProperty("usuario", u.usuario);
                JsonObject r = new JsonObject();
                r.addProperty("Message", "Registro guardado");
                r.addProperty("PaymentHubUrl", "https://pagos.example/paymenthub.aspx?quote=" + Servicios.texto(d, "QuoteID"));
                return o.ok(s, r.toString());
            }
            case 4201: {
                if (Servicios.texto(d, "Name").isEmpty() || Servicios.texto(d, "PhoneNumber").isEmpty()) {
                    return o.error(s, 1, "Solicitud incompleta");
                }
                d.addProperty("usuario", u.usuario);
                d.addProperty("tipo", "sims");
                a.solicitudes.add(d);
                return o.ok(s, mensaje("Tu solicitud de chips fue registrada con el folio " + a.siguienteId.getAndIncrement() + "."));
            }
            default:
                return o.error(s, 1, "Operación no disponible");
        }
    }

    private static String guardarPerfil(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, JsonObject d) {
        String cel = Servicios.texto(d, "Celular");
        String esperado = a.codigosSms.get(u.usuario + "|" + cel);
        JsonObject resp = new JsonObject();
        if (esperado == null || !esperado.equals(Servicios.texto(d, "CodigoConfirmacion").trim())) {
            resp.addProperty("RCode", 2);
            resp.addProperty("Message", "El código de confirmación no es correcto.");
            JsonObject r = new JsonObject();
            r.addProperty("Respuesta", resp.toString());
            return o.ok(s, r.toString());
        }
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (u.perfil.has(e.getKey())) {
                u.perfil.add(e.getKey(), e.getValue());
            }
        }
        boolean primeraVez = !u.actualiza;
        u.actualiza = true;
        a.codigosSms.remove(u.usuario + "|" + cel);
        resp.addProperty("RCode", 0);
        resp.addProperty("Message", "Tus datos se actualizaron correctamente.");
        JsonObject premio = new JsonObject();
        premio.addProperty("EsGanador", primeraVez);
        premio.addProperty("Monto", primeraVez ? a.seed.get("premioActualizacion").getAsDouble() : 0);
        premio.addProperty("ValidoApartirDeHoy", Operaciones.dia(LocalDate.now()));
        if (primeraVez) {
            u.saldo += a.seed.get("premioActualizacion").getAsDouble();
            a.movimiento(u.usuario, "compra", a.seed.get("premioActualizacion").getAsDouble(), java.time.LocalDateTime.now());
        }
        JsonObject r = new JsonObject();
        r.addProperty("Respuesta", resp.toString());
        r.addProperty("Premio", premio.toString());
        return o.ok(s, r.toString());
    }

    private static String cotizar(Operaciones o, Soap s, Almacen a, JsonObject d) {
        JsonObject chubb = a.seed.getAsJsonObject("chubb");
        String marca = Servicios.texto(d, "Make");
        String modelo = Servicios.texto(d, "model");
        boolean existe = false;
        if (chubb.getAsJsonObject("modelos").has(marca)) {
            for (JsonElement m : chubb.getAsJsonObject("modelos").getAsJsonArray(marca)) {
                existe |= m.getAsString().equals(modelo);
            }
        }
        if (!existe) {
            return o.error(s, 1, mensaje("Debes seleccionar una marca y un modelo"));
        }
        String quoteId = "Q" + a.siguienteId.getAndIncrement();
        JsonObject plan = chubb.getAsJsonObject("plan").deepCopy();
        // The premium and the insured value are the model's.
        chubb.getAsJsonObject("precios").getAsJsonObject(modelo).entrySet().forEach(e -> plan.add(e.getKey(), e.getValue()));
        plan.addProperty("quoteId", quoteId);
        JsonArray plans = new JsonArray();
        plans.add(plan);
        JsonObject campaign = new JsonObject();
        campaign.add("plans", plans);
        JsonArray campaigns = new JsonArray();
        campaigns.add(campaign);
        JsonObject storage = new JsonObject();
        storage.add("campaigns", campaigns);
        JsonArray available = new JsonArray();
        available.add(storage);
        JsonObject moneda = new JsonObject();
        moneda.addProperty("code", "MXN");
        moneda.addProperty("sign", "$");
        JsonObject data = new JsonObject();
        data.addProperty("make", marca);
        data.addProperty("model", modelo);
        data.add("quoteCurrency", moneda);
        data.add("availableStorage", available);
        JsonObject api = new JsonObject();
        api.add("data", data);
        JsonObject cot = new JsonObject();
        cot.addProperty("make", marca);
        cot.addProperty("model", modelo);
        a.polizas.put(quoteId, cot);
        JsonObject r = new JsonObject();
        r.addProperty("ApiResponse", api.toString());
        return o.ok(s, r.toString());
    }

    /** The pages that WebViews load; the host follows them as a browser would. */
    static String pagina(Almacen a, String ruta, Map<String, String> form) {
        switch (ruta) {
            case "/AvisoDePrivacidad.aspx":
                return "<html><body><h1>Aviso de privacidad</h1><p>Tus datos se usan solo para prestarte el servicio.</p></body></html>";
            case "/chat.aspx":
                return "<html><body><h1>Soporte</h1><p>Hola " + form.getOrDefault("usuario", "") + ", ¿en qué podemos ayudarte?</p></body></html>";
            case "/kubo_SimuladorMovil.aspx": {
                // The simulator posts s, mt, et and d; saving a simulation posts its figures too.
                JsonObject sim = a.simulaciones.get(form.getOrDefault("mt", ""));
                if (sim == null) {
                    return "<html><body><p>Simulador no disponible.</p></body></html>";
                }
                if (form.containsKey("MontoSolicitado")) {
                    sim.addProperty("MontoSolicitado", Double.parseDouble(form.get("MontoSolicitado")));
                    sim.addProperty("frecuencia", form.getOrDefault("frecuencia", "MENSUAL"));
                    sim.addProperty("numeroPagos", Integer.parseInt(form.getOrDefault("numeroPagos", "12")));
                    sim.addProperty("tasaPromedio", Double.parseDouble(form.getOrDefault("tasaPromedio", "0")));
                    sim.addProperty("pagoPeriodo", Double.parseDouble(form.getOrDefault("pagoPeriodo", "0")));
                    return "<html><body><p>Simulación guardada.</p></body></html>";
                }
                return "<html><body><form method=\"post\"><input type=\"hidden\" name=\"mt\" value=\"" + form.get("mt")
                        + "\"/>Monto <input name=\"MontoSolicitado\"/> Pagos <input name=\"numeroPagos\"/>"
                        + "<input type=\"submit\" value=\"Guardar simulación\"/></form></body></html>";
            }
            case "/Yofio_SimuladorMovil.aspx":
                return "<html><body><h1>Simulador YoFio</h1><p>Crédito para tu negocio desde $1,000.</p></body></html>";
            case "/paymenthub.aspx": {
                JsonObject cot = a.polizas.get(form.getOrDefault("quote", ""));
                if (cot == null) {
                    return null;
                }
                if (form.containsKey("tarjeta")) {
                    cot.addProperty("pagada", true);
                    String resultado = "https://payments.example/resultado?quote=" + form.get("quote");
                    return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + resultado + "\"/></head><body></body></html>";
                }
                return "<html><body><form method=\"post\"><input type=\"hidden\" name=\"quote\" value=\"" + form.get("quote")
                        + "\"/>Tarjeta <input name=\"tarjeta\"/><input type=\"submit\" value=\"Pagar\"/></form></body></html>";
            }
            case "/resultado": {
                JsonObject cot = a.polizas.get(form.getOrDefault("quote", ""));
                boolean pagada = cot != null && cot.has("pagada");
                return "<html><body><h1>" + (pagada ? "Póliza contratada" : "Pago no realizado") + "</h1></body></html>";
            }
            default:
                return null;
        }
    }
}
