package pl.ixranix.pomost.util;

import java.net.MalformedURLException;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.orm.Opcje;

/**
 * 
 * Klasa udostepnia metody serwisowe. 
 * Sluzy do komunikacji z serwisem sieciowym.
 *
 */
public class IxraNixServices {
	public static String URL = "http://localhost:8080/WebServices/IxraNixServices.jws";
	private static Log log = LogFactory.getLog(IxraNixServices.class);
	
	/**
	 * Pobiera nowa wersje aplikacji i slownikow.
	 * 
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static Opcje doCheck() throws MalformedURLException, AxisFault {
		Opcje result = null;
		Call call = new Call(URL);
		// The service is expected to return an array with the application version as a String at
		// [0] and the dictionary version as a Short at [1]. Any other shape fails with a
		// ClassCastException or an index error.
		Object[] res = (Object[]) call.invoke("checkVersion", new Object[] {});
		result = new Opcje();
		result.setWersjaAplikacji((String)res[0]);
		result.setWersjaSlownika((Short)res[1]);
		return result;
	}
	
	/**
	 * Pobiera z serwisu nowe komunikaty (po keso)
	 * @param keso
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static Map getMessages(String keso) throws MalformedURLException, AxisFault {
		Map messages = null;
		Call call = new Call(URL);
		messages = (Map)call.invoke("findMessages", new Object[] {keso});
		return messages;
	}
	
	/**
	 * Zatwierdza wyslanie/odczytanie komunikatow w serwisie
	 * 
	 * @param keso
	 * @param ids
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static void confirmMessages(String keso, Map ids) throws MalformedURLException, AxisFault {
		Call call = new Call(URL);
		// Only the keys of ids are sent, and the values are ignored.
		call.invoke("confirmMessages", new Object[] {keso, ids.keySet()});
	}
	

	/**
	 * Pobiera nowa wersje aplikacji i slownikow.
	 * 
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static Opcje doCheck(String url) throws MalformedURLException, AxisFault {
		Opcje result = null;
		Call call = new Call(url);
		Object[] res = (Object[]) call.invoke("checkVersion", new Object[] {});
		result = new Opcje();
		result.setWersjaAplikacji((String)res[0]);
		result.setWersjaSlownika((Short)res[1]);
		return result;
	}
	
	/**
	 * Pobiera z serwisu nowe komunikaty (po keso)
	 * @param keso
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static Map getMessages(String keso, String url) throws MalformedURLException, AxisFault {
		Map messages = null;
		Call call = new Call(url);
		messages = (Map)call.invoke("findMessages", new Object[] {keso});
		return messages;
	}
	
	/**
	 * Zatwierdza wyslanie/odczytanie komunikatow w serwisie
	 * 
	 * @param keso
	 * @param ids
	 * @throws MalformedURLException
	 * @throws AxisFault
	 */
	public static void confirmMessages(String keso, Map ids, String url) throws MalformedURLException, AxisFault {
		Call call = new Call(url);
		call.invoke("confirmMessages", new Object[] {keso, ids.keySet()});
	}	
	
}
