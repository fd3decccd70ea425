package pl.ixranix.pomost.module.lista.form;

import java.math.BigDecimal;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PozycjaListy;

/**
 * Struts form for list corrections. Item rows live in wektorPozycji and are addressed through
 * 1-based indexed setters.
 */
public class KorektaForm extends MutableValidatorForm {

	private String nazwa;
	private String numer;
	private String data;
	
	private String idListy;
	
	/**
	 * Filter fields start empty rather than null, so they can be read before the first reset.
	 */
	private String dataKorektyOd  = "";
	private String dataKorektyDo  = "";
	private String nazwaKorekty = "";
	private String numerKorekty = "";
	
	private Vector<PozycjaListy> wektorPozycji = new Vector<PozycjaListy>();
		
	
	
	/**
	 * wektorPozycji is not cleared here, so rows loaded earlier survive a reset.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			System.out.println("resetuje");
			nazwa = "";
			numer = "";
			data = "";
			
			idListy = "";
			
			dataKorektyOd = "";
			dataKorektyDo = "";
			nazwaKorekty = "";
			numerKorekty = "";
		}
    }

	
	public Vector<PozycjaListy> getWektorPozycji() {
		return wektorPozycji;
	}

    /**
     * Returns the same vector as a raw type, for callers that take an untyped collection.
     */
    public Vector getWektorPozycji2() {
        return wektorPozycji;
    }
	
	public void setWektorPozycji(Vector<PozycjaListy> wektorPozycji) {
		this.wektorPozycji = wektorPozycji;
	}
	
	/**
	 * Unlike the setters below, this index is 0-based.
	 */
	public PozycjaListy getPozycjaListy(int ktory) {
		return wektorPozycji.get(ktory);
	}
	
	/**
	 * ktory is 1-based: 1 updates element 0. An index of 0 or past the end throws
	 * ArrayIndexOutOfBoundsException, and a null wartosc throws NullPointerException.
	 */
	public void setPozycjaKwotaWlasna(int ktory, String wartosc) {
		// A decimal comma is accepted: "12,50" becomes 12.50. A value with both separators, such
		// as "1.234,5", fails to parse.
		wartosc = wartosc.replaceAll(",", ".");
		ktory--;
		BigDecimal BDwartosc = null;
		try {
			// Unparseable text, including an empty string, stores null and does not throw.
			BDwartosc = new BigDecimal(wartosc);
		} catch (NumberFormatException e) {}
		PozycjaListy pl1 = wektorPozycji.get(ktory);
		pl1.setKorektaKwotaWlasna(BDwartosc);
		// Writes the same object back to the same slot; the row was already changed in place by
		// the line above.
		wektorPozycji.set(ktory, pl1);
	}
	
	
	/**
	 * Same 1-based indexing and comma handling as setPozycjaKwotaWlasna.
	 */
	public void setPozycjaKwotaCentralna(int ktory, String wartosc) {
		wartosc = wartosc.replaceAll(",", ".");
		ktory--;
		BigDecimal BDwartosc = null;
		try {
			BDwartosc = new BigDecimal(wartosc);
		} catch (NumberFormatException e) {}
		PozycjaListy pl1 = wektorPozycji.get(ktory);
		pl1.setKorektaKwotaCentralna(BDwartosc);
		wektorPozycji.set(ktory, pl1);
	}
	
	
	
	/**
	 * Same parsing rules as the amount setters; a count is stored as BigDecimal, so "2,5" is
	 * accepted.
	 */
	public void setPozycjaIloscSwiadczen1(int ktory, String wartosc) {
		wartosc = wartosc.replaceAll(",", ".");
		ktory--;
		BigDecimal BDwartosc = null;
		try {
			BDwartosc = new BigDecimal(wartosc);
		} catch (NumberFormatException e) {}
		PozycjaListy pl1 = wektorPozycji.get(ktory);
		pl1.setKorektaIloscSwiadczen1(BDwartosc);
		wektorPozycji.set(ktory, pl1);
	}
	
	
	/**
	 * Same 1-based indexing and parsing as setPozycjaIloscSwiadczen1.
	 */
	public void setPozycjaIloscSwiadczen2(int ktory, String wartosc) {
		wartosc = wartosc.replaceAll(",", ".");
		ktory--;
		BigDecimal BDwartosc = null;
		try {
			BDwartosc = new BigDecimal(wartosc);
		} catch (NumberFormatException e) {}
		PozycjaListy pl1 = wektorPozycji.get(ktory);
		pl1.setKorektaIloscSwiadczen2(BDwartosc);
		wektorPozycji.set(ktory, pl1);
	}
	

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getNumer() {
		return numer;
	}

	public void setNumer(String numer) {
		this.numer = numer;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getIdListy() {
		return idListy;
	}

	public void setIdListy(String idListy) {
		this.idListy = idListy;
	}

	public String getDataKorektyOd() {
		return dataKorektyOd;
	}

	public void setDataKorektyOd(String dataKorektyOd) {
		this.dataKorektyOd = dataKorektyOd;
	}


	public String getDataKorektyDo() {
		return dataKorektyDo;
	}


	public void setDataKorektyDo(String dataKorektyDo) {
		this.dataKorektyDo = dataKorektyDo;
	}


	public String getNazwaKorekty() {
		return nazwaKorekty;
	}


	public void setNazwaKorekty(String nazwaKorekty) {
		this.nazwaKorekty = nazwaKorekty;
	}


	public String getNumerKorekty() {
		return numerKorekty;
	}


	public void setNumerKorekty(String numerKorekty) {
		this.numerKorekty = numerKorekty;
	}

	
	
	
}
