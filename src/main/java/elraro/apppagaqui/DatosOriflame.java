package elraro.apppagaqui;

/**
 * One pending catalogue order: its position, order reference, amount and date.
 */
public class DatosOriflame
{
	protected long id;
	protected String referencia;
	protected String amount;
	protected String fecha;

	public DatosOriflame(int id, String referencia, String amount, String fecha)
	{
		this.id = id;
		this.referencia = referencia;
		this.amount = amount;
		this.fecha = fecha;
	}
	public long getId() {return id;}
	public String getReferencia() {return referencia;}
	public String getAmount() {return amount;}
	public String getFecha() {return fecha;}
}
