package elraro.apppagaqui;

import android.graphics.drawable.Drawable;

/**
 * One product line of the cart: its picture, quantity, name, unit cost, subtotal and size ("-1"
 * when the product has no size). id is the line's index in the cart.
 */
public class Datos_carrito_pedido
{
	protected Drawable foto;
	protected Integer cantidad;
	protected String producto;
	String costo;
	Double subTotal;
	String talla;
	long id;

	public Datos_carrito_pedido(Drawable foto, Integer cantidad, String producto, String costo, Integer indice, Double subTotal, String talla)
	{
		this.foto = foto;
		this.cantidad = cantidad;
		this.producto = producto;
		this.costo = costo;
		this.id = indice;
		this.subTotal = subTotal;
		this.talla = talla;
	}
	public Drawable getFoto() {return foto;}
	public Integer getCantidad() {return cantidad;}
	public String getProducto() {return producto;}
}
