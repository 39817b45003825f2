/*
 * Plain record of personal and address fields. Every field starts as "", so unset fields read as
 * "" rather than null.
 */
package elraro.apppagaqui;

public class DatoSeguro
{
	public String nombre="";
	public String segundonombre="";
	public String paterno="";
	public String materno="";
	public String calle="";
	public String interior="";
	public String exterior="";
	public String colonia="";
	public String codigopostal="";
	public String estado="";
	public String celular="";
}
