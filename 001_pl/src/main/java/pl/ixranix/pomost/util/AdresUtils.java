package pl.ixranix.pomost.util;

import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;

/**
 * Builds two-line addresses: [0] street line, [1] postal code and post office.
 */
public class AdresUtils {
	
	/**
	 * Overwrites null fields of the entity itself with "", which leaves the object changed. Any
	 * exception yields an array of two nulls.
	 */
	public static String[] getAdresSafeMode(PodmiotGosp podmiot){
		String[] adres = new String[2];
		try{
			if(podmiot.getKodPocztowy() == null)podmiot.setKodPocztowy("");
			if(podmiot.getPoczta() == null)podmiot.setPoczta("");
			if(podmiot.getMiejscowosc() == null)podmiot.setMiejscowosc("");
			if(podmiot.getUlica() == null)podmiot.setUlica("");
			if(podmiot.getNrDomu() == null)podmiot.setNrDomu("");
			if(podmiot.getNrLokalu() == null)podmiot.setNrLokalu("");			
			return getAdres(podmiot);
		}catch(Exception e){
			return adres;
		}		
	}
	public static String[] getAdresSafeMode(Osoba klient){
		String[] adres = new String[2];
		try{
			if(klient.getKodPocztowy() == null)klient.setKodPocztowy("");
			if(klient.getPoczta() == null)klient.setPoczta("");
			if(klient.getMiejscowosc() == null)klient.setMiejscowosc("");
			if(klient.getUlica() == null)klient.setUlica("");
			if(klient.getNrDomu() == null)klient.setNrDomu("");
			if(klient.getNrLokalu() == null)klient.setNrLokalu("");			
			return getAdres(klient);
		}catch(Exception e){
			return adres;
		}		
	}
	/**
	 * Every field except the postal code must be non-null, or NullPointerException is thrown; use
	 * getAdresSafeMode for incomplete data.
	 */
	public static String[] getAdres(Osoba klient){
		String[] adres = new String[2];
		String kod = klient.getKodPocztowy();
		String poczta = klient.getPoczta().trim();
		String miejscowosc = klient.getMiejscowosc().trim();
		String ulica = klient.getUlica().trim();		
		String nrDomu = klient.getNrDomu().trim();
		String nrLokalu = klient.getNrLokalu().trim();
		String tymcz = "";
		// The town is prefixed only when it differs from the post office and a street exists, e.g.
		// "Wola,  Polna 5".
		if(!poczta.equals(miejscowosc)){
			if(ulica.length() > 0){
				tymcz = new StringBuilder(miejscowosc).append(", ").toString();
			}			
		}
		// != compares references, not text, so an equal but separate street string still takes
		// this branch.
		if(ulica.length() != 0 && ulica != miejscowosc){
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}else{
			ulica = miejscowosc;
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}
		tymcz = new StringBuilder(tymcz).append(" ").append(nrDomu).toString();
		if(nrLokalu.length() > 0)tymcz = new StringBuilder(tymcz).append(" m. ").append(nrLokalu).toString();
		// A null code becomes the text "null" through String.valueOf.
		poczta = new StringBuilder(String.valueOf(kod)).append(" ").append(poczta).toString();
		adres[0] = tymcz;
		adres[1] = poczta;
		return adres;
	}
	public static String[] getAdres(PodmiotGosp podmiot){
		String[] adres = new String[2];
		String kod = podmiot.getKodPocztowy();
		String poczta = podmiot.getPoczta().trim();
		String miejscowosc = podmiot.getMiejscowosc().trim();
		String ulica = podmiot.getUlica().trim();		
		String nrDomu = podmiot.getNrDomu().trim();
		String nrLokalu = podmiot.getNrLokalu().trim();
		String tymcz = "";
		if(!poczta.equals(miejscowosc)){
			if(ulica.length() > 0){
				tymcz = new StringBuilder(miejscowosc).append(", ").toString();
			}			
		}
		if(ulica.length() != 0 && ulica != miejscowosc){
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}else{
			ulica = miejscowosc;
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}
		tymcz = new StringBuilder(tymcz).append(" ").append(nrDomu).toString();
		if(nrLokalu.length() > 0)tymcz = new StringBuilder(tymcz).append(" m. ").append(nrLokalu).toString();
		poczta = new StringBuilder(String.valueOf(kod)).append(" ").append(poczta).toString();
		adres[0] = tymcz;
		adres[1] = poczta;
		return adres;
	}
	/**
	 * Null fields count as empty, so this overload needs no safe-mode variant.
	 */
	public static String[] getAdres(Adres adress){
		String[] adres = new String[2];
		String kod = "";
		String poczta = "";
		String miejscowosc = "";
		String ulica = "";		
		String nrDomu = "";
		String nrLokalu = "";
		if(adress.getKodPocztowy() != null) kod = adress.getKodPocztowy();
		if(adress.getPoczta() != null) poczta = adress.getPoczta().trim();
		if(adress.getMiejscowosc() != null) miejscowosc = adress.getMiejscowosc().trim();
		if(adress.getUlica() != null) ulica = adress.getUlica().trim();		
		if(adress.getNrDomu() != null) nrDomu = adress.getNrDomu().trim();
		if(adress.getNrLokalu() != null) nrLokalu = adress.getNrLokalu().trim();
		String tymcz = "";
		if(!poczta.equals(miejscowosc)){
			if(ulica.length() > 0){
				tymcz = new StringBuilder(miejscowosc).append(", ").toString();
			}			
		}
		if(ulica.length() != 0 && ulica != miejscowosc){
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}else{
			ulica = miejscowosc;
			tymcz = new StringBuilder(tymcz).append(" ").append(ulica).toString();
		}
		tymcz = new StringBuilder(tymcz).append(" ").append(nrDomu).toString();
		if(nrLokalu.length() > 0)tymcz = new StringBuilder(tymcz).append(" m. ").append(nrLokalu).toString();
		poczta = new StringBuilder(kod).append(" ").append(poczta).toString();
		adres[0] = tymcz;
		adres[1] = poczta;
		return adres;
	}
}
