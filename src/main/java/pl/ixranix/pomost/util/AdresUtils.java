package pl.ixranix.pomost.util;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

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

	/**
	 * The two lines of an address made of parts that may be null or empty: [0] the street (or,
	 * where there is none, the town) with the house and flat number, e.g. "Polna 5 m. 2";
	 * [1] the postal code and the town, e.g. "00-950 Wola". Missing parts leave no extra spaces.
	 */
	public static String[] adres(String ulica, String nrDomu, String nrLokalu, String kodPocztowy, String miejscowosc) {
		return adres(ulica, nrDomu, nrLokalu, kodPocztowy, miejscowosc, miejscowosc);
	}

	public static String[] adres(Adres adres) {
		return adres(adres.getUlica(), adres.getNrDomu(), adres.getNrLokalu(), adres.getKodPocztowy(), adres.getMiejscowosc(), adres.getPoczta());
	}

	public static String[] adres(pl.ixranix.common.model.kontakty.Adres adres) {
		return adres(adres.getUlica(), adres.getBudynek(), adres.getLokal(), adres.getKod(), adres.getMiejscowosc());
	}

	public static String[] adres(Osoba osoba) {
		return adres(osoba.getUlica(), osoba.getNrDomu(), osoba.getNrLokalu(), osoba.getKodPocztowy(), osoba.getMiejscowosc(), osoba.getPoczta());
	}

	public static String[] adres(Rodzina rodzina) {
		return adres(rodzina.getUlica(), rodzina.getNrDomu(), rodzina.getNrLokalu(), rodzina.getKodPocztowy(), rodzina.getMiejscowosc(), rodzina.getPoczta());
	}

	public static String[] adres(PodmiotGosp podmiot) {
		return adres(podmiot.getUlica(), podmiot.getNrDomu(), podmiot.getNrLokalu(), podmiot.getKodPocztowy(), podmiot.getMiejscowosc(), podmiot.getPoczta());
	}

	/**
	 * The rules of getAdres, safe for null parts: when the post office differs from the town and
	 * there is a street, the town comes first ("Wola, Polna 5"); the second line names the post
	 * office, or the town when there is none.
	 */
	private static String[] adres(String ulica, String nrDomu, String nrLokalu, String kodPocztowy, String miejscowosc, String poczta) {
		String _ulica = Strings.nullToEmpty(ulica).trim();
		String _miejscowosc = Strings.nullToEmpty(miejscowosc).trim();
		String _poczta = Strings.nullToEmpty(poczta).trim();
		if (_poczta.isEmpty()) {
			_poczta = _miejscowosc;
		}
		String _lokal = Strings.nullToEmpty(nrLokalu).trim();
		String miejsce;
		if (_ulica.isEmpty()) {
			miejsce = _miejscowosc;
		} else if (!_poczta.equals(_miejscowosc) && !_miejscowosc.isEmpty()) {
			miejsce = _miejscowosc + ", " + _ulica;
		} else {
			miejsce = _ulica;
		}
		String linia1 = Joiner.on(" ").skipNulls().join(
				Strings.emptyToNull(miejsce),
				Strings.emptyToNull(Strings.nullToEmpty(nrDomu).trim()),
				_lokal.isEmpty() ? null : "m. " + _lokal);
		String linia2 = Joiner.on(" ").skipNulls().join(
				Strings.emptyToNull(Strings.nullToEmpty(kodPocztowy).trim()),
				Strings.emptyToNull(_poczta));
		return new String[] { linia1, linia2 };
	}
}
