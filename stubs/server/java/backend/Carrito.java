/*
 * Part of the stand-in for the company's SOAP back end (stubs/server): the merchandise cart's
 * GetOperation codes. 1002 saves a delivery address, 1003 lists them, 1004 gives a product's
 * sizes, 1005 places an order ("Solicitado"), 1006 lists a day's orders, and 1007 records the
 * payment slip that was uploaded by FTP ("Revision").
 */
package backend;

import java.time.LocalDate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * atender handles one cart code and answers through Operaciones' ok or error, so every reply
 * carries an rcode. Addresses and order keys ("P" plus a number) both draw from the shared
 * siguienteId counter. An order succeeds only when FK_direccion_carrito matches one of the user's
 * address ids and the item list is a non-empty array, and each item's SubTotal is costo times
 * cantidad. Size ids are the service times ten plus the size's index, so service 7 gives 70, 71
 * and so on. Any code not listed falls to the default branch, which sets Revision only if a file
 * named by com1 exists at the FTP root.
 */
final class Carrito {
    private Carrito() {
    }

    static String atender(Operaciones o, Soap s, Almacen a, Almacen.Usuario u, int op, String com1, String com2) {
        switch (op) {
            case 1002: {
                JsonObject d = Operaciones.leer(com1);
                JsonObject cp = a.cp(Servicios.texto(d, "CodigoPostal"));
                if (cp == null || Servicios.texto(d, "calle").isEmpty() || Servicios.texto(d, "NumeroExterior").isEmpty()) {
                    return o.error(s, 1, "La dirección no es válida.");
                }
                String colonia = "";
                for (JsonElement c : cp.getAsJsonArray("colonias")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(Servicios.texto(d, "ddlColonia").trim())) {
                        colonia = c.getAsJsonObject().get("colonia").getAsString();
                    }
                }
                JsonObject dir = new JsonObject();
                dir.addProperty("id", a.siguienteId.getAndIncrement());
                dir.addProperty("direcciones", Servicios.texto(d, "calle") + " " + Servicios.texto(d, "NumeroExterior")
                        + (Servicios.texto(d, "NumeroInterior").isEmpty() ? "" : " INT " + Servicios.texto(d, "NumeroInterior"))
                        + ", COL. " + colonia + ", " + cp.get("municipio").getAsString() + ", " + cp.get("estado").getAsString()
                        + ", CP " + Servicios.texto(d, "CodigoPostal") + ". TEL " + Servicios.texto(d, "txtTelefono")
                        + ". ENTRE " + Servicios.texto(d, "txtEntreCalles") + ". REF. " + Servicios.texto(d, "txtReferencia"));
                a.lista(a.direcciones, u.usuario).add(dir);
                return o.ok(s, mensajes("insertDirCar", "Dirección guardada correctamente."));
            }
            case 1003: {
                JsonObject r = new JsonObject();
                r.add("dirCar", a.lista(a.direcciones, u.usuario));
                return o.ok(s, r.toString());
            }
            case 1004: {
                JsonArray tallas = new JsonArray();
                for (JsonElement e : a.seed.getAsJsonArray("tienda")) {
                    JsonObject p = e.getAsJsonObject();
                    if (String.valueOf(p.get("service").getAsInt()).equals(com1.trim()) && p.has("tallas")) {
                        int i = 0;
                        for (JsonElement t : p.getAsJsonArray("tallas")) {
                            JsonObject talla = new JsonObject();
                            talla.addProperty("id", p.get("service").getAsInt() * 10 + i++);
                            talla.addProperty("FK_cat_productos", p.get("service").getAsInt());
                            talla.addProperty("talla", t.getAsString());
                            tallas.add(talla);
                        }
                    }
                }
                JsonObject r = new JsonObject();
                r.add("tallas_prod", tallas);
                return o.ok(s, r.toString());
            }
            case 1005: {
                JsonObject cabecera = Operaciones.leer(com1);
                JsonElement detalle = Operaciones.arreglo(com2);
                JsonObject direccion = null;
                for (JsonElement d : a.lista(a.direcciones, u.usuario)) {
                    if (d.getAsJsonObject().get("id").getAsString().equals(Servicios.texto(cabecera, "FK_direccion_carrito").trim())) {
                        direccion = d.getAsJsonObject();
                    }
                }
                if (direccion == null || !detalle.isJsonArray() || detalle.getAsJsonArray().size() == 0) {
                    return o.error(s, 1, "No se pudo registrar el pedido: falta la dirección o los artículos.");
                }
                JsonArray dp = new JsonArray();
                for (JsonElement e : detalle.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    int cantidad = Servicios.parse(Servicios.texto(it, "cantidad"));
                    double costo = Double.parseDouble(Servicios.texto(it, "costo"));
                    JsonObject p = new JsonObject();
                    p.addProperty("FK_sku", Servicios.texto(it, "sku"));
                    p.addProperty("costo", Servicios.texto(it, "costo"));
                    p.addProperty("producto", Servicios.texto(it, "producto"));
                    p.addProperty("descripcion", Servicios.texto(it, "Descripcion"));
                    p.addProperty("FK_ta_pr", Servicios.texto(it, "FK_tallas_productos"));
                    p.addProperty("cantidad", String.valueOf(cantidad));
                    p.addProperty("talla", Servicios.texto(it, "Talla"));
                    p.addProperty("SubTotal", Servicios.dinero(costo * cantidad));
                    dp.add(p);
                }
                JsonObject pedido = new JsonObject();
                pedido.addProperty("usuario", u.usuario);
                pedido.addProperty("clave", "P" + a.siguienteId.getAndIncrement());
                pedido.addProperty("direccion", direccion.get("direcciones").getAsString());
                pedido.addProperty("Estado", "Solicitado");
                pedido.addProperty("fecha", LocalDate.now().toString());
                pedido.addProperty("dp", dp.toString());
                a.pedidos.add(pedido);
                return o.ok(s, mensajes("PutPedidoCar", "Pedido " + pedido.get("clave").getAsString() + " registrado."));
            }
            case 1006: {
                LocalDate del = Operaciones.fecha(com1);
                LocalDate al = Operaciones.fecha(com2);
                JsonArray l = new JsonArray();
                for (JsonObject p : a.pedidos) {
                    LocalDate d = LocalDate.parse(p.get("fecha").getAsString());
                    if (p.get("usuario").getAsString().equals(u.usuario) && !d.isBefore(del) && !d.isAfter(al)) {
                        JsonObject copia = p.deepCopy();
                        copia.remove("usuario");
                        copia.remove("fecha");
                        l.add(copia);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("pedidos", l);
                return o.ok(s, r.toString());
            }
            default: {
                // 1007: the slip <clave>.jpg must have arrived by FTP.
                for (JsonObject p : a.pedidos) {
                    if (p.get("clave").getAsString().equals(com2.trim()) && p.get("usuario").getAsString().equals(u.usuario)) {
                        if (a.ftp == null || !a.ftp.exists("/" + com1.trim())) {
                            return o.error(s, 2, "No se recibió la ficha de pago.");
                        }
                        p.addProperty("Estado", "Revision");
                        return o.ok(s, "Se notificó el pago del pedido " + com2.trim() + ". Lo revisaremos en breve.");
                    }
                }
                return o.error(s, 1, "Pedido no encontrado.");
            }
        }
    }

    private static String mensajes(String clave, String mensaje) {
        JsonObject m = new JsonObject();
        m.addProperty("mensaje", mensaje);
        JsonArray l = new JsonArray();
        l.add(m);
        JsonObject r = new JsonObject();
        r.add(clave, l);
        return r.toString();
    }
}
