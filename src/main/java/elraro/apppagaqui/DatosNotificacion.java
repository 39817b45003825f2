/*
 * Holds one notification entry: an image, an amount string and a reference, plus an id that the
 * constructor does not set.
 */
package elraro.apppagaqui;

import android.graphics.drawable.Drawable;

public class DatosNotificacion 
{ 
	protected Drawable imagen; 
	protected String amount; 
	protected String referencia; 
	/**
	 * The id is not set by the constructor. It stays 0 until setId is called.
	 */
	protected long id;
	
	/**
	 * Stores the three arguments as given. Callers that need a real id must call setId afterwards.
	 */
	public DatosNotificacion(Drawable imagen, String amount, String referencia) 
	{ 
		this.imagen = imagen; 
		this.amount = amount; 
		this.referencia = referencia; 
	} 
	public Drawable getImagen() {		return imagen;	} 
	public void setImagen(Drawable imagen) {this.imagen = imagen;} 
	public String getAmount() {	return amount;} 
	public void setAmount(String amount) { this.amount = amount;} 
	public String getReferencia() {	return referencia;} 
	public void setReferencia(String referencia) { this.referencia = referencia;} 
	public long getId() {return id;}
	public void setId(long id) {this.id = id;}
}
