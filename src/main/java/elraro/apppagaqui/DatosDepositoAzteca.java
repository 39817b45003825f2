/*
 * Holds five text values for one entry: title, name, reference, link and Rfc. They are set
 * together in the constructor, and each has a plain getter and setter.
 */
package elraro.apppagaqui;

public class DatosDepositoAzteca 
{ 
	/**
	 * The fields are protected, so subclasses and classes in this package can also read them
	 * directly, bypassing the getters.
	 */
	protected String Titulo; 
	protected String Nombre; 
	protected String Referencia; 
	protected String Link; 
	protected String Rfc;
	
	/**
	 * Stores the arguments as given. A null argument stays null until its setter replaces it.
	 */
	public DatosDepositoAzteca(String titulo, String nombre, String referencia , String link, String rfc) 
	{ 
		this.Titulo = titulo; 
		this.Nombre = nombre; 
		this.Referencia = referencia; 
		this.Link = link; 
		this.Rfc= rfc;
	} 
	public String getTitulo() {		return Titulo;	} 
	public void setTitulo(String titulo) {Titulo = titulo;} 
	public String getNombre() {return Nombre;} 
	public void setNombre(String nombre) {Nombre = nombre;} 
	public String getReferencia() {	return Referencia;} 
	public void setReferencia(String referencia) { Referencia = referencia;} 
	public String getLink() {return Link;} 
	public void setLink(String link) {Link = link;} 
	public String getRfc() {return Rfc;} 
	public void setRfc(String rfc) {Rfc = rfc;}

}
