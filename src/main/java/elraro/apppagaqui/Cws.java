/*
 * Calls a SOAP 1.1 web service on a .NET ASMX endpoint through ksoap2 and turns each reply, or
 * each failure, into a small response holder with a numeric rcode and a message. Every SOAP method
 * builds the same shape: a body element named after the operation that holds one "request" child,
 * which carries the parameters. If a call fails with SSLException, the method switches the shared
 * servidor field to plain HTTP and retries once. Because that field belongs to the instance, later
 * calls on the same Cws object go straight to HTTP. dpToPx is a separate display helper that uses
 * no network.
 */
package elraro.apppagaqui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;

import javax.net.ssl.SSLException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class Cws {
	/**
	 * Base URL that all SOAP methods add their ASMX path to. Any SSL fallback overwrites it with
	 * the HTTP base, and it stays that way for the rest of this instance's life.
	 */
	String servidor = "https://pagos.example/";
	/**
	 * Sends GetOperation and reads the reply by position: property 0 is parsed as rcode and
	 * property 1 is taken as mensaje. Failures are never thrown to the caller. Each one maps to an
	 * rcode: 101 if the HTTP retry fails, 1011 for IOException, 102 for a parse error and 103 for
	 * anything else.
	 */
	public GetOperationResponse GetOperation(String user,String licence,String pin,String com1,String com2, String complement,int operacion,String uniqueID)
	{
		GetOperationResponse resultado = new GetOperationResponse();
		String NAMESPACE="http://servicio.example/";
		String servicio = servidor+"desktop/appmobile.asmx";
		String METHOD_NAME = "GetOperation";//Nombre del servicio
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject structure = new SoapObject(NAMESPACE, METHOD_NAME);
		// Inner element that holds the parameters, so the body is nested as GetOperation > request
		// > GetOperationRequest fields.
		SoapObject structure2 = new SoapObject(NAMESPACE, "GetOperationRequest");
		
		structure2.addProperty("user", user);
		structure2.addProperty("licence", licence);
		structure2.addProperty("pin", pin);
		structure2.addProperty("com1", com1);
		structure2.addProperty("com2", com2);
		structure2.addProperty("complement", complement);
		structure2.addProperty("operation", operacion);

		structure.addProperty("request", structure2);
		
		// The pin value is replaced by asterisks in this debug log, while the other parameters are
		// logged as given.
		Log.d("GetOperation", "operacion: "+operacion +" user: "+user +" licence: "+licence +" pin: ****" +" com1: "+com1+" com2:"+com2+" complement: "+complement);
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);// Creamos el objeto soap y definimos la version de Soap
		// With dotNet set, ksoap2 namespace-qualifies the child elements the way ASMX services
		// expect.
		envelope.dotNet=true;// indicamos que el servicio es de dotnet
		envelope.setOutputSoapObject(structure);//Añadimos los datos a enviar
		// This is a process-wide system property. It turns off HTTP connection reuse for every
		// HttpURLConnection in the app, not just for this call.
		System.setProperty("http.keepAlive", "false");
        HttpTransportSE transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
		// With debug on, ksoap2 keeps the raw request and response text on the transport.
		transporte.debug=true;//Establecemos la depuracion
		try{
			transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
			SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
		  	transporte.getServiceConnection().disconnect();
		  	// The reply is read by index, so it depends on the server's element order. A
		  	// non-numeric first property throws NumberFormatException, which the final catch maps
		  	// to 103.
		  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
			resultado.mensaje =resSoap.getProperty(1).toString();
			Log.d("GetOperation", "operacion: "+operacion +" rcode: "+resultado.rcode +" mensaje: "+resultado.mensaje );
			return resultado;
		}catch(SSLException ex)
		{
			// This catch must come before the IOException catch because SSLException is a subclass
			// of it. It retries once over HTTP with the same envelope.
			Log.d("SSLEx GetOperation", "SSLException: "+ex.getMessage());
			// Changes the field, not a local copy, so every later call on this instance also uses
			// HTTP.
			servidor = "http://pagos.example/";
			servicio = servidor+"desktop/appmobile.asmx";
			transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
			transporte.debug=true;//Establecemos la depuracion
			try{
				transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
				SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
			  	transporte.getServiceConnection().disconnect();
			  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
				resultado.mensaje =resSoap.getProperty(1).toString();
				Log.d("GetOperation", "operacion: "+operacion +" rcode: "+resultado.rcode +" mensaje: "+resultado.mensaje );
				return resultado;
			}catch(Exception e)
			{
				// Any failure of the retry, whether network, parse or cast, ends here with rcode
				// 101. The method then falls through to the final return.
				resultado.rcode = 101;
				resultado.mensaje = "Favor de validar su conexión a internet.";
				Log.d("GetOperation", "IOException operacion: "+operacion +" "+e.getMessage() );
				
			}
		}catch(IOException ex)
		{
			// Covers the other I/O failures of the first attempt, such as timeouts and refused
			// connections.
			resultado.rcode = 1011;
			resultado.mensaje = "El servicio está tardando en responder, favor de intentar más tarde";
			Log.i("GetOperation", "IOException operacion: "+operacion +" "+ex.getMessage() );

		}catch(XmlPullParserException ex)
		{
			resultado.rcode = 102;
			resultado.mensaje = "Favor de validar su conexión a internet. (1)";
			Log.i("GetOperation", "XmlPullParserException operacion: "+operacion +" "+ex.getMessage() );

		}catch(Exception ex)
		{
			// Catches runtime failures such as ClassCastException, when the response is not a
			// SoapObject, or NumberFormatException on rcode.
			resultado.rcode = 103;
			resultado.mensaje = "No es posible accesar a la aplicación, Favor de ponerse en contacto con Pagos Ejemplo";
			Log.i("GetOperation", "Exception operacion: "+operacion +" "+ex.getMessage() );
		}	
		return resultado;
	}
	/**
	 * Sends GetLicence and fills a GetLicenceResponse. On the first attempt, properties are read
	 * by name. Each optional field is read in its own try, so one missing field falls back to its
	 * default without losing the fields already read. Only ConnectException, SSLException,
	 * IOException and XmlPullParserException are caught here. A missing required property or a bad
	 * number therefore leaves the method as an uncaught RuntimeException.
	 */
	public GetLicenceResponse GetLicence(String user,String password,String licence,int operacion, String descripcion, int opcion,String deviceId)
	{	
		GetLicenceResponse resultado = new GetLicenceResponse();
		String NAMESPACE="http://servicio.example/";
		String servicio = servidor+"desktop/appmobile.asmx";
		String METHOD_NAME = "GetLicence";//Nombre del servicio
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject structure = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapObject structure2 = new SoapObject(NAMESPACE, "GetLicenceRequest");
		
		structure2.addProperty("user", user);
		structure2.addProperty("password", password);
		structure2.addProperty("licence", licence);
		structure2.addProperty("operacion", operacion);
		structure2.addProperty("descripcion", descripcion);
		structure2.addProperty("opcion", opcion);
		structure2.addProperty("deviceId", deviceId);
		
		structure.addProperty("request", structure2);
		
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);// Creamos el objeto soap y definimos la version de Soap
		envelope.dotNet=true;// indicamos que el servicio es de dotnet
		envelope.setOutputSoapObject(structure);//Añadimos los datos a enviar
		System.setProperty("http.keepAlive", "false");
        HttpTransportSE transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
	    // Within the named-read block below, the required fields run first without a local catch,
	    // and the optional fields come after them.
	    try{
	    	transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
	    	SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
		  	transporte.getServiceConnection().disconnect();
		  	resultado.rcode = Integer.valueOf(resSoap.getProperty("rcode").toString());//Enviamos el codigo de respuesta		  	
		  	Log.i("ACCESO1", resultado.rcode + " " );
		  	resultado.mensaje =resSoap.getProperty("mensaje").toString();//Enviamos el mensaje
		  	resultado.token = resSoap.getProperty("token").toString();
		  	resultado.ParentID = Integer.parseInt(resSoap.getProperty("ParentID").toString());
		  	resultado.Direccion = resSoap.getProperty("Direccion").toString();
		  	resultado.Contacto = resSoap.getProperty("Contacto").toString();
		  	resultado.Cambio = Integer.parseInt(resSoap.getProperty("Cambio").toString());
		  	// calificado is parsed as a float. Its holder default is 5.
		  	resultado.calificado = Float.parseFloat(resSoap.getProperty("calificado").toString());
		  	// A b_referencia value that cannot be read becomes "0". The same rule applies to
		  	// b_premio, read into b_premiado, and to isQrRegistered.
		  	try{
		  		resultado.b_referencia = resSoap.getProperty("b_referencia").toString();
		  	}catch(Exception ex)
		  	{
		  		resultado.b_referencia = "0";
		  	}
		  	try{
		  		resultado.b_premiado = resSoap.getProperty("b_premio").toString();
		  	}catch(Exception ex)
		  	{
		  		resultado.b_premiado = "0";
		  	}
		  	try{
		  		resultado.isQrRegistered = resSoap.getProperty("isQrRegistered").toString();
		  	}catch(Exception ex)
		  	{
		  		resultado.isQrRegistered = "0";
		  	}
		  	try{
		  		// ksoap2 renders an empty element as the text anyType{}. That text is stored as an
		  		// empty string rather than copied through literally.
		  		if(resSoap.getProperty("premioPendiente").toString().equals("anyType{}"))
		  		{
		  			resultado.premioPendiente = "";
		  		}
		  		else
		  		{
		  			resultado.premioPendiente = resSoap.getProperty("premioPendiente").toString();
		  		}
		  			  		
		  	}catch(Exception ex)
		  	{
		  		resultado.premioPendiente = "";
		  	}
		  	
		  	// Both ids share one try. If usrId fails after eId has parsed, both are reset to -1.
		  	try{
		  		resultado.eId = Integer.parseInt(resSoap.getProperty("eId").toString());
		  	    resultado.usrId = Integer.parseInt(resSoap.getProperty("usrId").toString());  		
		  	}catch(Exception e)
		  	{
		  		resultado.eId = -1;
		  		resultado.usrId = -1;
		  	}
		  	
		  	try{
		  		// Boolean.parseBoolean gives true only for "true" in any case, which becomes 1.
		  		// Any other text gives 0, and a failed read defaults to 1.
		  		resultado.actualizarDatos = (Boolean.parseBoolean(resSoap.getProperty("actualiza").toString())?1:0);
		  	}catch(Exception e)
		  	{
		  		resultado.actualizarDatos = 1; 
		  	}
	    }
	    catch(ConnectException ex)
	    {
	    	// Must come before the IOException catch because ConnectException is a subclass of it.
	    	// This catch gives rcode -5.
	    	Log.i("GetLicence", "ConnectException: "+ ex.getMessage());
	    	resultado.rcode = -5;
	    	resultado.mensaje = "Favor de validar su conexión a internet (5)";
	    		
	    }catch(SSLException ex)
	    {
	    	Log.i("GetLicence", "SSLException: "+ ex.getMessage());
	    	// SSL fallback. The switch to plain HTTP persists on the instance, exactly as in
	    	// GetOperation.
	    	servidor = "http://pagos.example/";
	    	servicio = servidor+"desktop/appmobile.asmx";
	    	transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
			try{
			    	Log.i("GetLicence", servicio);
			    	transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
			    	SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
				  	transporte.getServiceConnection().disconnect();
				  	// The retry reads by position, indices 0 to 7 and then 9 to 12, instead of by
				  	// name. eId, usrId and actualizarDatos are not read on this path, so they keep
				  	// the holder defaults 0, 0 and 1.
				  	resultado.rcode = Integer.valueOf(resSoap.getProperty(0).toString());//Enviamos el codigo de respuesta		  	
				  	Log.i("GetLicence", resultado.rcode + " " );
				  	resultado.mensaje =resSoap.getProperty(1).toString();//Enviamos el mensaje
				  	resultado.token = resSoap.getProperty(2).toString();
				  	resultado.ParentID = Integer.parseInt(resSoap.getProperty(3).toString());
				  	resultado.Direccion = resSoap.getProperty(4).toString();
				  	resultado.Contacto = resSoap.getProperty(5).toString();
				  	resultado.Cambio = Integer.parseInt(resSoap.getProperty(6).toString());
				  	resultado.calificado = Float.parseFloat(resSoap.getProperty(7).toString());	
				  	
				  	try{
				  		resultado.b_referencia = resSoap.getProperty(9).toString();
				  	}catch(Exception ex1)
				  	{
				  		resultado.b_referencia = "0";
				  	}
				  	
				  	try{
				  		resultado.b_premiado = resSoap.getProperty(10).toString();
				  	}catch(Exception ex1)
				  	{
				  		resultado.b_premiado = "0";
				  	}
				  	try{
				  		resultado.isQrRegistered = resSoap.getProperty(11).toString();
				  	}catch(Exception ex1)
				  	{
				  		resultado.isQrRegistered = "0";
				  	}
				  	 	try{
				  	 		if(resSoap.getProperty(12).toString().equals("anyType{}"))
				  	 		{
				  	 		   resultado.premioPendiente = "";
				  	 		}
				  	 		else
				  	 		{
				  	 			resultado.premioPendiente = resSoap.getProperty(12).toString();
				  	 		}
				  	 		
				  		}catch(Exception ex1)
				  		{
				  			resultado.premioPendiente = "";
				  		}
			    }
			    catch(IOException ex1)
			    {
			    	// Retry failures map to the same codes as the first attempt: -3 for I/O and -4
			    	// for parsing.
			    	Log.i("GetLicenceSSL", "IOException: " + ex1.getMessage());
			    	resultado.rcode = -3;
		    		resultado.mensaje = "Favor de validar su conexión a internet (3)";
			    }catch(XmlPullParserException ex1)
			    {
			    	resultado.rcode = -4;
		    		resultado.mensaje = "Favor de validar su conexión a internet (4)";
		    		Log.i("GetLicenceSSL", "XmlPullParserException: " + ex1.getMessage());
			    }
	    }
	    catch(IOException e)
		{
	    	Log.i("GetLicence", "IOException: " + e.getMessage());
	    	resultado.rcode = -3;
    		resultado.mensaje = "Favor de validar su conexión a internet (3)";		
		}catch(XmlPullParserException ex)
		{
			resultado.rcode = -4;
    		resultado.mensaje = "Favor de validar su conexión a internet (4)";
    		Log.i("GetLicence", "XmlPullParserException: " + ex.getMessage());
		}
	    return resultado;
	}

	/**
	 * Converts density-independent pixels to physical pixels by multiplying by the screen density
	 * and rounding. For example, 15 dp at density 1.5 gives 22.5, which rounds to 23.
	 */
	public int dpToPx(Context context,int dp)
	{
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int px = Math.round(dp*displayMetrics.density);       
		Log.d("push1","DP: "+px);
		return px;
	}
	/**
	 * Sends GetVersionMobile with opc and versionDispositivo and reads rcode and mensaje by
	 * position. It maps errors the same way as GetOperation. There is no early return, so every
	 * path reaches the final return.
	 */
	public GetOperationResponse GetVersion(String opc,String versionDispositivo)
	{
		GetOperationResponse resultado = new GetOperationResponse();
		String NAMESPACE="http://servicio.example/";
		String servicio = servidor+"desktop/appmobile.asmx";
		String METHOD_NAME = "GetVersionMobile";//Nombre del servicio
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject structure = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapObject structure2 = new SoapObject(NAMESPACE, "GetVersionMovileRequest");
		
		structure2.addProperty("opc", opc);
		structure2.addProperty("versionDispositivo", versionDispositivo);
		
		structure.addProperty("request", structure2);
		
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);// Creamos el objeto soap y definimos la version de Soap
		envelope.dotNet=true;// indicamos que el servicio es de dotnet
		envelope.setOutputSoapObject(structure);//Añadimos los datos a enviar
		System.setProperty("http.keepAlive", "false");
        HttpTransportSE transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
		transporte.debug=true;//Establecemos la depuracion
		try{
			transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
			SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
		  	transporte.getServiceConnection().disconnect();
		  	// A successful first attempt falls through to the final return with rcode and mensaje
		  	// filled in.
		  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
			resultado.mensaje =resSoap.getProperty(1).toString();
			Log.d("GetVersion", "rcode: "+resultado.rcode +" mensaje: "+resultado.mensaje );
		}catch(SSLException ex)
		{
			Log.d("SSLEx GetOperation", "SSLException: "+ex.getMessage());
			// Switches the shared base to HTTP and builds the retry URL from it.
			servidor = "http://pagos.example/";
			servicio = servidor+"desktop/GetVersionMobile.asmx";
			transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
			transporte.debug=true;//Establecemos la depuracion
			try{
				transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
				SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
			  	transporte.getServiceConnection().disconnect();
			  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
				resultado.mensaje =resSoap.getProperty(1).toString();
				Log.d("GetVersionMobile", " rcode: "+resultado.rcode +" mensaje: "+resultado.mensaje );
			}catch(Exception e)
			{
				resultado.rcode = 101;
				resultado.mensaje = "Favor de validar su conexión a internet.";
				Log.d("GetVersionMobile", "GetVersionMobile IOException: "+e.getMessage() );
				
			}
		}catch(IOException ex)
		{
			resultado.rcode = 1011;
			resultado.mensaje = "El servicio está tardando en responder, favor de intentar más tarde";
			Log.i("GetVersionMobile", "GetVersionMobile IOException : " +ex.getMessage() );

		}catch(XmlPullParserException ex)
		{
			resultado.rcode = 102;
			resultado.mensaje = "Favor de validar su conexión a internet. (1)";
			Log.i("GetVersionMobile", "GetVersionMobile XmlPullParserException : " +ex.getMessage() );

		}catch(Exception ex)
		{
			resultado.rcode = 103;
			resultado.mensaje = "No es posible accesar a la aplicación, Favor de ponerse en contacto con Pagos Ejemplo";
			Log.i("GetVersionMobile", "GetVersionMobile Exception operacion: "+ex.getMessage() );
		}
		
		return resultado;
	}
	/**
	 * Sends the same GetVersionMobile SOAP action with opc and versionDispositivo and uses the
	 * same rcode mapping as GetVersion. Apart from a debug line with the request and the
	 * first-attempt result, it logs nothing.
	 */
	public GetOperationResponse GetVersionMobile(String opc,String versionDispositivo)
	{
		GetOperationResponse resultado = new GetOperationResponse();
		String NAMESPACE="http://servicio.example/";
		String servicio = servidor+"desktop/appmobile.asmx";
		String METHOD_NAME = "GetVersionMobile";//Nombre del servicio
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject structure = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapObject structure2 = new SoapObject(NAMESPACE, "GetOperationRequest");
		
		structure2.addProperty("opc", opc);
		structure2.addProperty("versionDispositivo", versionDispositivo);
		
		structure.addProperty("request", structure2);
		
		SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);// Creamos el objeto soap y definimos la version de Soap
		envelope.dotNet=true;// indicamos que el servicio es de dotnet
		envelope.setOutputSoapObject(structure);//Añadimos los datos a enviar
		System.setProperty("http.keepAlive", "false");
        HttpTransportSE transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
		transporte.debug=true;//Establecemos la depuracion
		Log.d("GetVersionMobile", "opc: "+opc +" version: "+versionDispositivo);
		try{
			transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
			SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
		  	transporte.getServiceConnection().disconnect();
		  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
			resultado.mensaje =resSoap.getProperty(1).toString();
			Log.d("GetVersionMobile", " rcode: "+resultado.rcode +" mensaje: "+resultado.mensaje );
		}catch(SSLException ex)
		{
			Log.d("SSLEx GetOperation", "SSLException: "+ex.getMessage());
			servidor = "http://pagos.example/";
			servicio = servidor+"desktop/appmobile.asmx";
			transporte=new HttpTransportSE(servicio);//Creamos el transporte y pasamos el servicio	
			transporte.debug=true;//Establecemos la depuracion
			try{
				transporte.call(SOAP_ACTION, envelope);//LLamada al servicio
				SoapObject resSoap = (SoapObject) envelope.getResponse();//Obtenemos la respuesta
			  	transporte.getServiceConnection().disconnect();
			  	resultado.rcode = Integer.parseInt(resSoap.getProperty(0).toString());
				resultado.mensaje =resSoap.getProperty(1).toString();
				
				// After a successful retry the method returns here. A failed retry falls through
				// with rcode 101.
				return resultado;
			}catch(Exception e)
			{
				resultado.rcode = 101;
				resultado.mensaje = "Favor de validar su conexión a internet.";				
			}
		}catch(IOException ex)
		{
			resultado.rcode = 1011;
			resultado.mensaje = "El servicio está tardando en responder, favor de intentar más tarde";

		}catch(XmlPullParserException ex)
		{
			resultado.rcode = 102;
			resultado.mensaje = "Favor de validar su conexión a internet. (1)";

		}catch(Exception ex)
		{
			resultado.rcode = 103;
			resultado.mensaje = "No es posible accesar a la aplicación, Favor de ponerse en contacto con Pagos Ejemplo";
		}
		return resultado;
	}
	/**
	 * Holder for operations that answer with only a code and a message. Its package-private fields
	 * are read directly by classes in the same package.
	 */
	public static class GetOperationResponse
	{
		/**
		 * This default is kept only if no path in the calling method assigns rcode.
		 */
		int rcode = 101;
		String mensaje ="Error: x500x";
	}
	
	 /**
	  * Holder for the GetLicence reply. Its defaults are what the caller sees for any field the
	  * reply leaves out, or that the retry path does not read.
	  */
	 public static class GetLicenceResponse
	    {
	    	/**
	    	 * GetLicence's own error codes are negative: -3 for I/O, -4 for parsing and -5 for
	    	 * connection failures.
	    	 */
	    	int rcode = 100;
	    	String mensaje = "Error: 500";
	    	String token = "";
	    	int ParentID = -1;
	    	String Direccion="";
	    	String Contacto = "";
	    	int Cambio = 0;
	    	float calificado = 5;
	    	String b_referencia = "0";
	    	String b_premiado="0";
	    	String isQrRegistered = "0";
	    	String premioPendiente = "";
	    	int eId = 0;
	    	int usrId = 0;
	    	int actualizarDatos  = 1;
	    }
}
