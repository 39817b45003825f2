package elraro.apppagaqui;

import android.graphics.drawable.Drawable;

/**
 * One favourite: what to pay (sku, reference, amount), under which alias and carrier, and the
 * credentials that the screens it opens are given. tipoPago 0 is a top-up, any other value a
 * service payment.
 */
public class DatosF
{
	protected Drawable imagen;
	protected String alias;
	protected String sku;
	protected String referencia;
	protected String monto;
	protected String marca;
	protected String fechaUltRecarga;
	protected String usuario;
	protected String password;
	protected boolean activo;
	protected int tipoPago;
	protected long id;

	public DatosF(Drawable imagen, String alias, String sku, String referencia, String monto, String marca,
				  String fechaUltRecarga, String usuario, String password, boolean activo, int tipoPago)
	{
		this.imagen = imagen;
		this.alias = alias;
		this.sku = sku;
		this.referencia = referencia;
		this.monto = monto;
		this.marca = marca;
		this.fechaUltRecarga = fechaUltRecarga;
		this.usuario = usuario;
		this.password = password;
		this.activo = activo;
		this.tipoPago = tipoPago;
	}
	public long getId() {return id;}
	public Drawable getImagen() {return imagen;}
	public String getAlias() {return alias;}
	public String getSku() {return sku;}
	public String getReferencia() {return referencia;}
	public String getMonto() {return monto;}
	public String getFechaUltRecarga() {return fechaUltRecarga;}
	public String getUsuario() {return usuario;}
	public String getPassword() {return password;}
}
