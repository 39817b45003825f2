/*
 * Wraps a remote SOAP service for the app using ksoap2, plus one local form check and one image
 * download. Most methods follow the same path: they build a SoapObject request, wrap it in a
 * .NET-style envelope, send it through an HttpTransportSE to a URL made from the shared servidor
 * field, and flatten the reply into a string or a small string array. Network and parse failures
 * come back as Spanish messages or short numeric codes rather than as exceptions. The servidor
 * field is mutable shared state: on an SSL error, the request-ID and DoT calls reassign it to a
 * plain-http base, and every later call on the same instance then builds its URL from that value.
 * The transport calls are synchronous and block the calling thread until the server answers or the
 * timeout expires.
 */
package elraro.apppagaqui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.location.Location;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLException;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class comunWS {

	 /**
	  * Base address that each method reads when it builds its URL, appending a service path such
	  * as desktop/appchanger.asmx or transact.asmx. Because it is read on every call, a
	  * reassignment made during an SSL fallback changes the target of all later calls on this
	  * instance.
	  */
	 String servidor = "https://servicio.example/";
	 /**
	  * Sent as the "licence" property by many of the desktop-service calls, and as "licencia" by
	  * the promo call; obtenerRequestID sends an empty string instead, and llamarPutUser sends the
	  * caller's own value.
	  */
	 String licence = "YOUR_LICENCE_KEY";
	 
	/**
	 * Runs the ChkLicence check and encodes the reply as one ©-separated string. If the reply code
	 * is "0", the result starts with "ok" and continues with tipo, vigencia, fecha, saldo,
	 * descripcion, operacion and validRefer, then a tail that depends on tipo. With tipo "1", the
	 * tail is certificados followed by "0©0". With any other tipo, it is "0©0©" followed by pType;
	 * for example, tipo "2" with pType "X" ends in "©0©0©X". For a non-zero code, only the
	 * server's message text is returned, so callers can recognise success by the leading "ok".
	 */
	public String invocarWS(String usuario, String password) {

		String resultado = "";
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "ChkLicence";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("operacion", true);

		// 120 is ksoap2's SOAP 1.2 envelope version, used only by this call; the other calls pass
		// 110, which is SOAP 1.1.
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(120);
		// The dotNet flag makes ksoap2 serialize elements in the namespace style that .NET asmx
		// services expect.
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			try {
				// A SOAP fault thrown here is caught with its message unused, so execution goes on
				// to read the envelope's response.
				transporte.call(NAMESPACE + METHOD_NAME, soapEnvelope);
			} catch (SoapFault ex) {
				String msgErr = ex.getMessage();
			}
			
			// Properties 0 to 7 are read by position and must all be present; a reply that is
			// shorter, or that is not a complex object, throws an unchecked exception, which this
			// method does not catch.
			SoapObject response = (SoapObject) soapEnvelope.getResponse();
			String codigo = response.getProperty(0).toString();
			String descripcion = response.getProperty(1).toString();
			String lineas = response.getProperty(2).toString();
			String tipo = response.getProperty(3).toString();
			String vigencia = response.getProperty(4).toString();
			String fecha = response.getProperty(5).toString();
			String saldo = response.getProperty(6).toString();
			String certificados = response.getProperty(7).toString();
			String pType = "";
			
			// Propiedades opcionales: si no vienen en la respuesta se quedan con su valor por defecto
			String operacion = "0";
			String validRefer = "0";
			// Each optional read has its own try block, so a reply that carries property 8 but not
			// 9 or 10 still keeps the defaults for those last two.
			try {operacion = response.getProperty(8).toString();}catch (Exception ex){}
			try {validRefer = response.getProperty(9).toString();}catch (Exception ex){}
			try {pType = response.getProperty(10).toString();}catch (Exception ex){}
			
			if (codigo.equals("0")) {
				if(tipo.equals("1"))
					pType = "0" + "©" + "0";
				else
					certificados = "0" + "©" + "0" + "©"; 
				
				resultado = "ok" + "©" + tipo + "©" + vigencia + "©" + fecha + "©"+ saldo+ "©" + descripcion + "©" + operacion + "©" + validRefer+ "©" + certificados + pType;
			} else {
				// Reply code "5" appends an update notice to the server's message lines. Every
				// other non-zero code returns those lines unchanged.
				if(codigo.equals("5"))
					lineas += "\nActualizar aplicación.";
				resultado = lineas;
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			// The ":0:0:0:0" suffix gives the error text four extra colon-separated fields after
			// the message.
			resultado = "Favor de validar su conexión a internet.:0:0:0:0";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet (1).:0:0:0:0";
		}

		return resultado;

	}

	/**
	 * Requests a transaction ID from GetTRequestID and returns either the reply text or a
	 * one-digit failure code. The codes are "1" for an interrupted or timed-out read, "2" for an
	 * unparsable reply, "3" for a SOAP fault, and "4" for other I/O errors or a failed retry. The
	 * catch clauses are ordered because InterruptedIOException, SoapFault and SSLException are all
	 * IOException subclasses: they must come before the final IOException clause, or that clause
	 * would absorb them.
	 */
	public String obtenerRequestID(String username, String password) {

		// Starts at "4" so that any path that never assigns a value still reports the generic
		// failure code.
		String resultado = "4";
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "GetTRequestID";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("username", username);
		peticion.addProperty("password", password);
		// This endpoint gets an empty licence rather than the licence field.
		peticion.addProperty("licence", "");

		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(peticion);
		// The 10000 ms timeout applies to this transport. If it expires, the result is an
		// InterruptedIOException (SocketTimeoutException is a subclass), which maps to "1".
		HttpTransportSE transporte = new HttpTransportSE(URL, 10000);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, soapEnvelope);

			resultado = soapEnvelope.getResponse().toString();

		} catch (InterruptedIOException ie) {
			resultado = "1";
		} catch (XmlPullParserException e) {	
			resultado = "2";
		} catch (SoapFault e) {
			e.printStackTrace();
			resultado = "3";
		} catch (SSLException ie) {
			Log.i("ACCESO obtenerRequestID", "SSLException: " + ie.getMessage());
			
			// Ante un error SSL se cambia el servidor a http y se reintenta
			servidor ="http://servicio.example/";
					
			try {
				transporte.call(NAMESPACE + METHOD_NAME, soapEnvelope);
	
				resultado = soapEnvelope.getResponse().toString();
	
			} catch (Exception ex) {
				resultado = "4";
			}
			
		} catch (IOException ioe) {
			resultado = "4";
		}

		return resultado;

	}
	
	/**
	 * Builds the same GetTRequestID request as obtenerRequestID and maps failures to the same
	 * codes. It also keeps the SSL handling that rewrites servidor for every later call.
	 */
	public String obtenerRequestID_ant(String username, String password) {

		String resultado = "4";
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "GetTRequestID";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("username", username);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", "");

		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL, 10000);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, soapEnvelope);

			resultado = soapEnvelope.getResponse().toString();

		} catch (InterruptedIOException ie) {
			resultado = "1";
		} catch (XmlPullParserException e) {	
			resultado = "2";
		} catch (SoapFault e) {
			e.printStackTrace();
			resultado = "3";
		} catch (SSLException ie) {
			Log.i("ACCESO obtenerRequestID", "SSLException: " + ie.getMessage());
			
			servidor ="http://servicio.example/";
					
			try {
				transporte.call(NAMESPACE + METHOD_NAME, soapEnvelope);
	
				resultado = soapEnvelope.getResponse().toString();
	
			} catch (Exception ex) {
				resultado = "4";
			}
			
		} catch (IOException ioe) {
			resultado = "4";
		}

		return resultado;

	}


	/**
	 * Executes a DoT transaction and returns the five reply properties joined by commas. Property
	 * 3 is replaced by op_account when the server sends it empty. On an SSL error, it switches
	 * servidor to http, rebuilds the URL and a new transport, and resends the same envelope.
	 * Failures map to "3" for I/O, to "4" for parse errors or a failed retry, and, through the
	 * catch-all, to whatever respuestaDot holds at that point.
	 */
	public String llamarDoT(String TRequestID, String username, String skuCode, String op_account, String monto) {

		// "4" is returned only when no branch assigns a result. Branches that do assign may return
		// "3", the joined reply, or respuestaDot.
		String resultado = "4";
		// respuestaDot stays "5" until all five properties have been read, so the catch-all
		// returns "5" for a reply with fewer than five properties. For example, if getProperty(4)
		// throws on a four-property reply, the result is "5".
		String respuestaDot = "5";
		Log.e("llamarDoT", TRequestID + " " + username + " " + skuCode + " " + op_account + " " + monto);
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "DoT";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("TRequestID", TRequestID);
		request.addProperty("username", username);
		request.addProperty("skuCode", skuCode);
		request.addProperty("op_account", op_account);
		request.addProperty("monto", monto);

		// pv is always sent as the integer 10, and the coordinates as the fixed strings "0.0".
		// This call does not use a location.
		int pv = 10;
		request.addProperty("pv", pv);
		request.addProperty("latitude", "0.0");
		request.addProperty("longitude", "0.0");
		
		Log.d("GetOperation", " llamarDoT TRequestID: " + TRequestID + " username: " + username + " skuCode: " + skuCode + " op_account: " + op_account + " monto: " + monto + " pv: " + pv);
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE transporte = new HttpTransportSE(URL, 10000);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();
			String cuentaDot = response.getProperty(3).toString();

			// "anyType{}" is the text ksoap2 produces when it prints an empty complex element, so
			// a blank account field in the reply falls back to the account the caller sent.
			if(cuentaDot.equals("anyType{}"))
				cuentaDot = op_account;
			
			respuestaDot = response.getProperty(0).toString() + "," + response.getProperty(1).toString()
					+ "," + response.getProperty(2).toString() + "," + cuentaDot + "," + response.getProperty(4).toString();
			Log.d("GetOperation", " llamarDoT respuesta: " + respuestaDot);
		
			if (!respuestaDot.equals("anyType{}"))
				resultado = respuestaDot;

		} catch (SSLException ie) {
			Log.i("ACCESO llamarDoT", "SSLException: " + ie.getMessage());
			
			// Ante un error SSL se cambia el servidor a http y se reintenta con un nuevo transporte
			servidor ="http://servicio.example/";
			// The URL has to be rebuilt from the updated field because the local URL was computed
			// before the switch; the retry reuses the same envelope, so the request body is
			// unchanged.
			URL = servidor + "transact.asmx";
	
			HttpTransportSE transporte2 = new HttpTransportSE(URL, 10000);
			
			try {
				transporte2.call(NAMESPACE + METHOD_NAME, envelope);
	
				SoapObject response = (SoapObject) envelope.getResponse();
				
				String cuentaDot = response.getProperty(3).toString();
	
				if(cuentaDot.equals("anyType{}"))
					cuentaDot = op_account;
				
				respuestaDot = response.getProperty(0).toString() + "," + response.getProperty(1).toString()
						+ "," + response.getProperty(2).toString() + "," + cuentaDot + "," + response.getProperty(4).toString();
	
				if (!respuestaDot.equals("anyType{}"))
					resultado = respuestaDot;
	
			} catch (Exception ex) {
				resultado = "4";
			}
			
			
		} catch (IOException ioe) {
			// Unlike obtenerRequestID, a plain I/O failure here is reported as "3", and SoapFault
			// also lands here because it is an IOException.
			resultado = "3";
		} catch (XmlPullParserException e) {	
			resultado = "4";
		} catch (Exception e) {
			// Unchecked errors, such as a failed cast of the reply or a missing property, end
			// here. The result then depends on how far respuestaDot got before the error.
			if (!respuestaDot.equals("anyType{}"))
				resultado = respuestaDot;
		}

		return resultado;
	}
	

	/**
	 * Older DoS variant. It sends monto as a float and pv as the string "10", attaches the
	 * DatoSeguro object as a typed PropertyInfo, and sends the coordinates as floats. The reply is
	 * formatted like DoT's, with "3" for I/O failures and "4" for parse failures.
	 */
	public String llamarDoS_old(String TRequestID, String username, String skuCode, String op_account, String monto, DatoSeguro datoseguro, Location loc) {

		String resultado = "4";
		String respuestaDot = "5";
		Log.e("llamarDoS", TRequestID + " " + username + " " + skuCode + " " + op_account + " " + monto);
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "DoS";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("TRequestID", TRequestID);
		request.addProperty("username", username);
		request.addProperty("skuCode", skuCode);
		request.addProperty("op_account", op_account);
		// monto must be numeric text: "100.50" becomes 100.5f, while "abc" throws a
		// NumberFormatException before any request is sent, and nothing here catches it.
		float m = Float.parseFloat(monto);	
		request.addProperty("monto", m);

		String pv = "10";
		request.addProperty("pv", pv);
		
		
		@SuppressWarnings("rawtypes")
		PropertyInfo pi = new PropertyInfo();
		pi.setValue(datoseguro);
		pi.setName("DatoSeguro");
		// The runtime class of datoseguro becomes the declared type, so a null datoseguro throws a
		// NullPointerException at this point.
		pi.setType(datoseguro.getClass());
		request.addProperty(pi);
		
		try{
			// The coordinates go through string form into a float, so only about seven significant
			// digits survive; for example, 19.4326123 is sent as roughly 19.432613. A null loc is
			// caught below, and both coordinates become 0.
			m = Float.parseFloat(loc.getLatitude() + "");
			request.addProperty("latitude", m);
			m = Float.parseFloat(loc.getLongitude() + "");
			request.addProperty("longitude", m);
		}catch (Exception err){
			m = 0;
			request.addProperty("latitude", m);			
			request.addProperty("longitude", m);
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE transporte = new HttpTransportSE(URL, 10000);
		// Debug mode makes ksoap2 keep the request and response dumps on the transport object.
		transporte.debug = true;
		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();
			respuestaDot = response.getProperty(0).toString() + "," + response.getProperty(1).toString()
					+ "," + response.getProperty(2).toString() + "," + response.getProperty(3).toString() + "," + response.getProperty(4).toString();
			if (respuestaDot.equals("anyType{}"))
				resultado = "5";
			else
				resultado = respuestaDot;

		} catch (IOException ioe) {
			resultado = "3";
		} catch (XmlPullParserException e) {	
			resultado = "4";
		}
		return resultado;

	}

	

	/**
	 * Sends a DoS transaction whose personal data travel as a nested DatoSeguro element. monto and
	 * the coordinates are sent as strings and pv as the integer 10. The reply is formatted like
	 * DoT's five comma-joined properties, with "3" for I/O failures (SOAP faults included) and "4"
	 * for parse failures. There is no SSL fallback here, and unchecked errors, such as a failed
	 * cast of the reply, propagate to the caller.
	 */
	public String llamarDoS(String TRequestID, String username, String skuCode, String op_account, String monto, DatoSeguro datoseguro, Location loc) {

		String resultado = "4";
		String respuestaDot = "5";
		
		DatoSeguro d = new DatoSeguro();
		

		Log.e("llamarDoT", TRequestID + " " + username + " " + skuCode + " " + op_account + " " + monto);
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "DoS";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("TRequestID", TRequestID);
		request.addProperty("username", username);
		request.addProperty("skuCode", skuCode);
		request.addProperty("op_account", op_account);
		request.addProperty("monto", monto);

		int pv = 10;
		request.addProperty("pv", pv);
		
		// The eleven fields are copied from datoseguro one by one, so a null datoseguro throws
		// before the network call. The element type is named "DatoSeguro", while the property that
		// carries it is named "datoseguro".
		SoapObject property = new SoapObject("http://tempuri.org/", "DatoSeguro");
		property.addProperty("nombre", datoseguro.nombre);
		property.addProperty("segundonombre", datoseguro.segundonombre);
		property.addProperty("paterno", datoseguro.paterno);
		property.addProperty("materno", datoseguro.materno);
		property.addProperty("calle", datoseguro.calle);
		property.addProperty("interior", datoseguro.interior);
		property.addProperty("exterior", datoseguro.exterior);
		property.addProperty("colonia", datoseguro.colonia);
		property.addProperty("codigopostal", datoseguro.codigopostal);
		property.addProperty("estado", datoseguro.estado);
		property.addProperty("celular", datoseguro.celular);
		request.addProperty("datoseguro", property);
		
		
		// loc may be null: the resulting NullPointerException is caught, and both coordinates are
		// then sent as "0".
		try{
			request.addProperty("latitude", String.valueOf(loc.getLatitude()));
			request.addProperty("longitude", String.valueOf(loc.getLongitude()));
		}catch (Exception err){	
			request.addProperty("latitude", String.valueOf(0));			
			request.addProperty("longitude", String.valueOf(0));
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE transporte = new HttpTransportSE(URL, 10000);
		transporte.debug = true;
		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();
			respuestaDot = response.getProperty(0).toString() + "," + response.getProperty(1).toString()
					+ "," + response.getProperty(2).toString() + "," + response.getProperty(3).toString() + "," + response.getProperty(4).toString();
			if (respuestaDot.equals("anyType{}"))
				resultado = "5";
			else
				resultado = respuestaDot;

		} catch (IOException ioe) {
			resultado = "3";
		} catch (XmlPullParserException e) {	
			resultado = "4";
		}

		return resultado;

	}
	
	/**
	 * Queries CheckTransaction and joins reply properties 0 to 4 with commas. A value that
	 * contains a comma shifts the later fields for any caller that splits on commas. Failures
	 * return Spanish text with no commas in it.
	 */
	public String llamarCheck(String TRequestID, String username) {

		String resultado = "";		
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "CheckTransaction";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("TRequestID", TRequestID);
		peticion.addProperty("username", username);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		// No timeout argument is given, so this transport uses ksoap2's default timeout; the same
		// holds for the other calls built this way.
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado = response.getProperty(0).toString() + "," + response.getProperty(1).toString()
					+ "," + response.getProperty(2).toString() + "," + response.getProperty(3).toString()
					+ "," + response.getProperty(4).toString()
					;

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}

	/**
	 * Fetches the SKU list as the raw reply text. Only username and password are sent, with no
	 * licence. The full reply, and each error message, are written to the log at error level.
	 */
	public String llamarSkuList(String username, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetSkuList";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("username", username);
		peticion.addProperty("password", password);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

			Log.e("llamarSkuList",  resultado);
		} catch (IOException e) {
			// String.valueOf guards the log call, because getMessage can return null, which Log.e
			// does not accept as a message.
			Log.e("llamarSkuList1",  String.valueOf(e.getMessage()));
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			Log.e("llamarSkuList2",  String.valueOf(e.getMessage()));
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1) ";
		}
		return resultado;
	}


	/**
	 * Returns the notifications reply as raw text, or the Spanish connectivity message on I/O or
	 * parse failure.
	 */
	public String llamarGetNotificaciones(String usuario, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetNotificaciones";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Same raw-text pattern, for the clients list, with usuario, password and the licence field as
	 * the request properties.
	 */
	public String llamarGetClientes(String usuario, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetClientes";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}

	/**
	 * Returns a ten-slot array whose slot 0 is a status flag: "0" after a successful read, "-1"
	 * after a failure. Slots 1 to 8 hold reply properties 0 to 7. On failure, slot 1 holds the
	 * message and slots 2 to 9 stay null, so callers must check slot 0 before reading the other
	 * slots.
	 */
	public String[] llamarGetBalanceGeneral(String usuario, String password) {

		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetBalanceG";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);
		String r[] = new String[10];
		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			r[0] = "0";
			r[1] = response.getProperty(0).toString();
			r[2] = response.getProperty(1).toString();
			r[3] = response.getProperty(2).toString();
			r[4] = response.getProperty(3).toString();
			r[5] = response.getProperty(4).toString();
			r[6] = response.getProperty(5).toString();
			r[7] = response.getProperty(6).toString();
			r[8] = response.getProperty(7).toString();
			// Slot 9 is fixed text built from integer concatenation and does not depend on the
			// reply.
			r[9] = 262 + " " + "C" + 262;

		} catch (IOException e) {
			r[0] = "-1";
			r[1] = "Favor de validar su conexión a internet.";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			r[0] = "-1";
			r[1] = "Favor de validar su conexión a internet. (1)";
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * Submits a contact form. Only the licence and the four contact fields are sent, with no user
	 * credentials; the reply text is returned as is.
	 */
	public String android_contactanos(String nombre, String celular, String email, String comentario) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "android_contactanos";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("licence", licence);
		peticion.addProperty("nombre", nombre);
		peticion.addProperty("celular", celular);
		peticion.addProperty("email", email);
		peticion.addProperty("comentario", comentario);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Raw-text fetch of the banks list; the request properties match those of the clients call.
	 */
	public String llamarGetBancos(String usuario, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetBancos";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);
			
			resultado = envelope.getResponse().toString();
			
		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Passes a single caller-built string to the superWS operation with no credentials or licence,
	 * so any authentication has to be carried inside cadena itself.
	 */
	public String insertNotificacion(String cadena) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "superWS";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("cadena", cadena);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Registers a user's email through PosUser, sending usuario, correo and the licence, and
	 * returns the reply text.
	 */
	public String llamarPostUser(String usuario, String correo) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "PosUser";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("correo", correo);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Sends a PosPay payment and returns reply properties 0 and 1 joined by a comma. Failures come
	 * back as the bare codes "1" for I/O and "2" for parse errors, not as messages; a caller can
	 * tell them apart from a reply because the reply contains a comma.
	 */
	public String llamarPostPay(String usuario, String psw, Integer amount, String eid, String reference) {
		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "PosPay";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("psw", psw);
		peticion.addProperty("amount", amount);
		peticion.addProperty("eid", eid);
		peticion.addProperty("licence", licence);
		peticion.addProperty("reference", reference);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);
			
			SoapObject response = (SoapObject) envelope.getResponse();
			resultado = response.getProperty(0).toString() + "," + response.getProperty(1).toString();

		} catch (IOException e) {
			resultado = "1";
		} catch (XmlPullParserException e) {
			resultado = "2";
			
		}
		return resultado;
	}
	
	public String llamarGetClientesFacturacion(String usuario, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetClientesFacturacion";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	/**
	 * Downloads an image from the given address and decodes it into a Bitmap. It returns null if
	 * the connection or the read fails, or if BitmapFactory cannot decode the bytes. The connect
	 * timeout is 50 s, and no read timeout is set. The finally block closes the stream before
	 * disconnecting, and it runs on both the success path and the failure path.
	 */
	public Bitmap dialogoAvisosImportantes (String URL){
		   Bitmap imagen = null;
		   HttpURLConnection connection = null;
		   InputStream input = null;
		    try {
		        URL url = new URL(URL);
		        connection = (HttpURLConnection) url.openConnection();
		        connection.setConnectTimeout(50000);
		        connection.connect();
		        input = connection.getInputStream();
		        
		        BitmapFactory.Options options = new BitmapFactory.Options();
	            // A sample size of 1 decodes the image at full resolution, so memory use grows
	            // with the pixel count of the image.
	            options.inSampleSize = 1;
	            Rect outPadding = new Rect(0, 0, 0, 0);

		        imagen = BitmapFactory.decodeStream(input, outPadding, options); //Convert to bitmap
	        } catch (IOException e) {
		        e.printStackTrace();
		    } finally {
		        if (input != null) {
		            try { input.close(); } catch (IOException e) { e.printStackTrace(); }
		        }
		        if (connection != null)
		            connection.disconnect();
		    }
		    return imagen;
	}
	
	/**
	 * Returns the notices URL reply as raw text; that value is what dialogoAvisosImportantes can
	 * then download.
	 */
	public String llamarGetURLAvisos(String usuario, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetURLAvisos";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
 

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();
			

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	

	/**
	 * Updates user data through PutUser. The licence comes from the licencia parameter rather than
	 * the field, and "ap" is always "ANDROID".
	 */
	public String llamarPutUser(String user, String pass, String cadena, String licencia) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "PutUser";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("user", user);
		peticion.addProperty("pass", pass);
		peticion.addProperty("licence", licencia);
		peticion.addProperty("cadena", cadena);
		peticion.addProperty("ap", "ANDROID");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}


	/**
	 * Calls HazActive on the promo service path and returns reply properties 0 to 3. On failure,
	 * slot 0 is "false", slot 1 is the message with the ":0:0:0:0" suffix, and slots 2 and 3 are
	 * empty strings, so none of the slots is ever left null. The 80000 ms timeout is longer than
	 * that of most calls here.
	 */
	public String [] llamarHazActive(String usuario, String password, String celular, String codigo, String promoId) {

		String resultado[] = new String[4];		
		String URL = servidor + "promo/promoactive.asmx";
		String METHOD_NAME = "HazActive";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licencia", licence);
		peticion.addProperty("celular", celular);
		peticion.addProperty("codigo", codigo);
		peticion.addProperty("promoid", promoId);
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL, 80000);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado[0] = response.getProperty(0).toString();
			resultado[1] = response.getProperty(1).toString();
			resultado[2] = response.getProperty(2).toString();
			resultado[3] = response.getProperty(3).toString();

		} catch (IOException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet.:0:0:0:0";
			resultado[2] = "";
			resultado[3] = "";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet. (1):0:0:0:0";
			resultado[2] = "";
			resultado[3] = "";
			e.printStackTrace();
		}
		return resultado;
	}

	
	/**
	 * Looks up data for the text in cadena through getCP and returns the raw reply.
	 */
	public String llamarGetCP(String usuario, String password, String cadena) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "getCP";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("cadena", cadena);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	

	/**
	 * Checks the tax-registration form locally and returns the message for the first rule that
	 * fails, or "ok" if all pass; no network call is made. The order of the checks decides which
	 * message appears. For example, tipoPersona "X" with an empty razonSocial gets "Razón social
	 * no puede estar vacío" before it ever reaches "Tipo Persona incorrecto". A null String
	 * argument throws a NullPointerException on its check. A null numeroTelefonos or numeroCorreos
	 * throws when it is unboxed, but only if the checks before it pass.
	 */
	public String ValidaAltaRFC(String tipoPersona, String nombre, String apPaterno, String apMaterno, String fecha, String sexo, String rfc, String curp,
			Integer numeroCorreos, Integer numeroTelefonos, String cp, String calle, String numExterior, String imagenCP, String colonia, String vialidad, String razonSocial,
			String telefono1, String telefono2, String telefono3, String correo1, String correo2, String correo3){
	// Remains "ok" only if no branch of the chain below matches.
	String cadena = "ok";
	
	// The rules, in order: the RFC must be 12 or 13 characters long. Type "F" needs nombre, both
	// apellidos, fecha and an 18-character CURP. Other types need razonSocial and fecha. sexo must
	// be "H" or "M" for every type. Telephone 1 must have exactly 10 characters, and telephones 2
	// and 3 must have 10 if they are non-empty. Each email only needs an "@". cp must have 5
	// characters. colonia and vialidad must not be "0", and calle and numExterior must not be
	// empty.
	if(rfc.length() < 12 || rfc.length() > 13)
		cadena = "RFC incorrecto";
	
	else if(tipoPersona.equals("F") && nombre.equals("")) 
		cadena = "Nombre no puede estar vacío";
	
	else if((tipoPersona.equals("F") && apPaterno.equals("")))
		cadena = "Apellido paterno no puede estar vacío";
	
	else if((tipoPersona.equals("F") && apMaterno.equals("")))
		cadena = "Apellido materno no puede estar vacío";
	
	else if((tipoPersona.equals("F") && fecha.equals("")))
		cadena = "Ingresar fecha de nacimiento";
	else if(!tipoPersona.equals("F") && razonSocial.equals("")) 
		cadena = "Razón social no puede estar vacío";
	
	else if((!tipoPersona.equals("F")) && fecha.equals(""))
		cadena = "Ingresar fecha de constitución";
	
	else if((tipoPersona.equals("F")) && fecha.equals(""))
		cadena = "Ingresar fecha de nacimiento";
	
	else if(!"M".equals(tipoPersona) && !"F".equals(tipoPersona))
		cadena = "Tipo Persona incorrecto";
	
	else if(!"H".equals(sexo) && !"M".equals(sexo))
		cadena = "Sexo incorrecto";
	
	else if(tipoPersona.equals("F") && curp.length() != 18)
		cadena = "CURP incorrecto";
	
	else if(imagenCP.equals(""))
		cadena = "Subir cédula fiscal";
	
	else if(numeroTelefonos == 0)
		cadena = "Escribir por lo menos un teléfono";
	
	else if(telefono1.length() != 10)
		cadena = "Telefono 1 inválido";
	
	else if(!telefono2.equals("") && telefono2.length() != 10)
		cadena = "Telefono 2 inválido";
	
	else if(!telefono3.equals("") && telefono3.length() != 10)
		cadena = "Telefono 3 inválido";
	
	else if(numeroCorreos == 0)
		cadena = "Escribir por lo menos un correo electrónico";
	
	else if(!correo1.contains("@"))
		cadena = "El email 1 es inválido";
	
	else if(!correo2.equals("") && !correo2.contains("@"))
		cadena = "El email 2 es inválido";
	
	else if(!correo3.equals("") && !correo3.contains("@"))
		cadena = "El email 3 es inválido";
	
	else if(cp.length() != 5)
		cadena = "Código Postal incorrecto";
	
	else if(colonia.equals("0"))
		cadena = "Seleccionar una colónia";
	
	else if(vialidad.equals("0"))
		cadena = "Seleccionar tipo de vialidad";
	
	else if(calle.equals(""))
		cadena = "Calle inválida";
	
	else if(numExterior.equals(""))
		cadena = "Número exterior incorrecto";
	
	// The result is plain text, so callers compare it with "ok" to decide whether to go on to
	// llamarAltaRFC.
	return cadena;
	}
	
	/**
	 * Sends the pre-formatted data and the image string to AltaRFC unchanged. The 60 s timeout
	 * allows for a large image payload.
	 */
	public String llamarAltaRFC(String datos, String imagen) {
		
		
		
		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "AltaRFC";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("datos", datos);
		peticion.addProperty("imagen", imagen);
		

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL, 60000);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);
			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	
	/**
	 * Runs CheckSku on the transact service with a 180 s timeout and returns three reply
	 * properties. On failure the slots are "false", the message and "", so no slot is left null.
	 */
	public String[] llamarCheckSku(String username, String password, String referencia, String sku) {

		String resultado[] = new String[3];		
		String URL = servidor + "transact.asmx";
		String METHOD_NAME = "CheckSku";
		String NAMESPACE = "http://tempuri.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("username", username);
		peticion.addProperty("password", password);
		peticion.addProperty("referencia", referencia);
		peticion.addProperty("sku", sku);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL, 180000);


		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado[0] = response.getProperty(0).toString();
			resultado[1] = response.getProperty(1).toString();
			resultado[2] = response.getProperty(2).toString();
			Log.d("CheckSku", "llamarCheckSku: " + resultado[0] + " " + resultado[1] + " " + resultado[2]);


		} catch (IOException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet.:0:0:0:0";
			resultado[2] = "";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet. (1):0:0:0:0";
			resultado[2] = "";
			e.printStackTrace();
		}
		return resultado;
	}

	/**
	 * Asks GetTicketEmail to send ticket id to the given email, and returns two reply properties
	 * or the "false" and message pair.
	 */
	public String[] llamarGetTicketEmail(String usuario, String password, String email, int id) {

		String resultado[] = new String[2];		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetTicketEmail";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("email", email);
		peticion.addProperty("id", id);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL, 180000);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado[0] = response.getProperty(0).toString();
			resultado[1] = response.getProperty(1).toString();


		} catch (IOException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet.:0:0:0:0";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet. (1):0:0:0:0";
			e.printStackTrace();
		}
		return resultado;
	}

	
	
	/**
	 * Retrieves ticket data; cadena is sent as an integer property, and the reply is returned as
	 * raw text.
	 */
	public String llamarGetTicket(String usuario, String password, Integer cadena) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetTicket";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("cadena", cadena);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}


	/**
	 * Fetches the reference as raw text, using the "user" property name rather than "usuario".
	 */
	public String llamarGetReferencia(String user, String password) {

		String resultado = "";		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetReferencia";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("user", user);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			resultado = envelope.getResponse().toString();

		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet. (1)";
		}
		return resultado;
	}
	
	
	/**
	 * Requests transactions between dayone and daytwo for the given report. Slot 0 is "0", "1" or
	 * "2" for success, I/O failure or parse failure. Slot 1 holds the raw reply only on success
	 * and stays null otherwise.
	 */
	public String[] llamarGetTransactions(String user, String password, String dayone, String daytwo, String report) {

		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetTransactions";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("user", user);
		peticion.addProperty("password", password);
		peticion.addProperty("dayone", dayone);
		peticion.addProperty("daytwo", daytwo);
		peticion.addProperty("report", report);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);
		String resultado[] = null;
		try {
			// The array is created before the call, so both catch blocks can write slot 0 without
			// hitting a null array.
			resultado = new String[2];
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			String response = envelope.getResponse().toString();

			resultado[0] = "0";
			resultado[1] = response;

		} catch (IOException e) {
			resultado[0] = "1";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "2";
			e.printStackTrace();
		}
		return resultado;
	}
	

	
	/**
	 * Reads or changes favourites, depending on tipo, and turns certain exact reply texts into
	 * codes. An empty favourites list gives "-30", "true baja" gives "-29", "favorito ya
	 * registrado" gives "-28", and any other reply gives "0". Network failures give "-1". The
	 * matches are exact, so a reply that differs only in spacing or case falls through to "0".
	 */
	public String[] llamarGetFavoritos(String usuario, String password, int tipo, String cadena) {
			 
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GPFavoritos";

		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("tipo", tipo);
		peticion.addProperty("cadena", cadena);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);

		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);
		String resultado[] = null;
		try {
			resultado = new String[2];
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			String response = envelope.getResponse().toString();

			if(response.equals("{\"favoritos\":[]}")){
				resultado[0] = "-30";
				resultado[1] = response;
			}else if(response.equals("true baja")){
				resultado[0] = "-29";
				resultado[1] = response;
			}else if(response.equals("favorito ya registrado")){
				resultado[0] = "-28";
				resultado[1] = response;
			}else{	
				resultado[0] = "0";
				resultado[1] = response;
			}
			
		} catch (IOException e) {
			resultado[0] = "-1";
			resultado[1] = "Favor de validar su conexión a internet.";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "-1";
			resultado[1] = "Favor de validar su conexión a internet. (1)";
			e.printStackTrace();
		}
		return resultado;
	}
	
	/**
	 * Sends the rating value as text produced by String.valueOf; for example, 4.5f is sent as
	 * "4.5" and 5f as "5.0". A reply of exactly "0" maps to "ok" and any other reply to "x". The
	 * final catch turns unexpected errors, such as a null reply, into the "(2)" variant of the
	 * connection message.
	 */
	public String llamarCalificado(String usuario, String password, float operacion) {
		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "Calificado";

		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("usuario", usuario);
		peticion.addProperty("password", password);
		peticion.addProperty("licence", licence);
		peticion.addProperty("operacion", String.valueOf(operacion));
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);
		String resultado= "";
		
		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);
			
			String response = envelope.getResponse().toString();
			if (response.equals("0")) {
				resultado = "ok";
			} else {
				resultado = "x";
			}
		} catch (IOException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet.:0:0:0:0";
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet (1).:0:0:0:0";
		}catch (Exception e) {
			e.printStackTrace();
			resultado = "Favor de validar su conexión a internet (2).:0:0:0:0";

		}
		return resultado;
	}
	
	
	/**
	 * Requests a ticket by SMS and returns reply properties 0 and 1. carrier is converted to text
	 * before sending, so a null carrier throws before any request goes out.
	 */
	public String [] llamarGetTicketSms(String user, String password, String codigo, String cadena, Integer carrier) {

		String resultado[] = new String[2];
		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetTicketSms";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("user", user);
		peticion.addProperty("password", password);
		peticion.addProperty("cadena", cadena);
		peticion.addProperty("codigo", codigo);
		peticion.addProperty("carrier", carrier.toString());

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado[0] = response.getProperty(0).toString();
			resultado[1] = response.getProperty(1).toString();

		} catch (IOException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet.:0:0:0:0";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet. (1):0:0:0:0";
			e.printStackTrace();
		}
		return resultado;
	}
	
	/**
	 * Same two-slot pattern as the SMS ticket call, without a carrier, and calling GetFichaAzteca
	 * with user, password, cadena and codigo.
	 */
	public String [] llamarFichaDepAzteca(String user, String password, String codigo, String cadena) {

		String resultado[] = new String[2];
		
		String URL = servidor + "desktop/appchanger.asmx";
		String METHOD_NAME = "GetFichaAzteca";
		String NAMESPACE = "http://lomax.org/";
		SoapObject peticion = new SoapObject(NAMESPACE, METHOD_NAME);
		peticion.addProperty("user", user);
		peticion.addProperty("password", password);
		peticion.addProperty("cadena", cadena);
		peticion.addProperty("codigo", codigo);
		

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(peticion);
		HttpTransportSE transporte = new HttpTransportSE(URL);

		try {
			transporte.call(NAMESPACE + METHOD_NAME, envelope);

			SoapObject response = (SoapObject) envelope.getResponse();

			resultado[0] = response.getProperty(0).toString();
			resultado[1] = response.getProperty(1).toString();

		} catch (IOException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet.:0:0:0:0";
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			resultado[0] = "false";
			resultado[1] = "Favor de validar su conexión a internet. (1):0:0:0:0";
			e.printStackTrace();
		}
		return resultado;
	}
}
