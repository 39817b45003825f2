package elraro.apppagaqui;

import android.graphics.drawable.Drawable;

/**
 * One sub-client of the list: picture, user name, entity id and name, and balance text.
 */
public class Datos
{
	protected Drawable foto;
	protected String cliente;
	protected String id;
	protected String idNombre;
	protected String saldo;

	public Datos(Drawable foto, String cliente, String id, String idNombre, String saldo)
	{
		this.foto = foto;
		this.cliente = cliente;
		this.id = id;
		this.idNombre = idNombre;
		this.saldo = saldo;
	}
	public Drawable getFoto() {return foto;}
	public String getCliente() {return cliente;}
	public String getIdNombre() {return idNombre;}
	public String getSaldo() {return saldo;}
}
