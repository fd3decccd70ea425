package pl.ixranix.pomost.module.lista.action;

import static com.google.common.base.MoreObjects.firstNonNull;
import static java.math.BigDecimal.ZERO;

import java.math.BigDecimal;
import java.time.LocalDate;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Klasa pomocnicza. Przechowuje informacje dotyczace pozycji przekazu pocztowego.
 */
class PozycjaPrzekazu {
	
	public Double kwota = new Double(0.0);
  
	/** szczegoly platnosci */
	public String za_co = "";
	public String za_co2;
  
	/** dane odbiorcy i nadawcy */
	public String odbiorca1 = "";
	public String odbiorca2 = "";
	public String odbiorca2a = "";
	public String odbiorca3 = "";
	public String nadawca1 = "";
	public String nadawca2 = "";
	
	/** dane odbiorcy i nadawcy */
	
	public String odbiorca1_left = "";
	public String odbiorca2_left = "";
	public String odbiorca2a_left = "";
	public String odbiorca3_left = "";
	public String nadawca1_left = "";
	public String nadawca2_left = "";
	
	/** kwota w zlotych, groszach i slownie */
	public String kwota_zl = "";
	public String kwota_gr = "";
	public String kwota_zl_slownie = "";
	public String kwota_gr_slownie = "";
	
	/** oplata w zlotych z groszach */
	public String oplata_zl = "";
	public String oplata_gr = "";
	
	/* dane adresowe odbiorcy */
	public String odbiorcaNazwa;
	public String odbiorcaUlica;
	public String odbiorcaDom;
	public String odbiorcaLokal;
	public String odbiorcaKodPocz;
	public String odbiorcaMiejscowosc;

	/** definicje dlugosci pol w przekazie pocztowym */
	public static final int KWOTA_ZL_LEN=7;
	public static final int KWOTA_GR_LEN=2;
	
	public static final int KWOTA_ZL_SLOWNIE_LEN=39;
	public static final int KWOTA_GR_SLOWNIE_LEN=39;
	
	public static final int OPLATA_ZL_LEN=5;
	public static final int OPLATA_GR_LEN=2;

	public static final int ZA_CO_LEN=45;
	
	public static final int NADAWCA1_LEN=36;
	public static final int NADAWCA2_LEN=36;
	
	public static final int ODBIORCA1_LEN=28;
	public static final int ODBIORCA2_LEN=28;
	public static final int ODBIORCA3_LEN=28;
	
  public PozycjaPrzekazu() {
    odbiorca1_left = "";
    odbiorca2_left = "";
    odbiorca2a_left = "";
    odbiorca3_left = "";
    nadawca1_left = "";
    nadawca2_left = "";
    odbiorcaUlica="";
    odbiorcaDom="";
    odbiorcaLokal="";
    odbiorcaKodPocz="";
    odbiorcaMiejscowosc="";
  }
  
  public void prepare(DaneUzytkownika du, LocalDate naDzien) {
	  
	/* obcinamy kwote do postaci kwota_zl, kwota_gr */
    int high_kwota = (int)kwota.doubleValue();
    // Grosze are the rounded fraction, e.g. 12.345 gives zl 12 and round(1234.5 - 1200) = 35.
    int low_kwota =
            (int)NumberUtils.round(
                kwota.doubleValue() * 100 - high_kwota * 100);

    kwota_zl = Integer.toString(high_kwota);
    int len = kwota_zl.length();
    // Right-aligns zlote in 7 characters, e.g. 12 becomes five spaces then "12"; longer values
    // stay unpadded.
    if(len < KWOTA_ZL_LEN) {
        kwota_zl = getSpaces(KWOTA_ZL_LEN - len) + kwota_zl;
    }

    kwota_gr = Integer.toString(low_kwota);
    // Pads one-digit grosze with a leading zero, e.g. 5 becomes "05", so the padding below only
    // applies if the value were empty.
    if (kwota_gr.length() == 1) {
        kwota_gr = "0" + kwota_gr;
    }

    len = kwota_gr.length();
    if (len < KWOTA_GR_LEN) {
        kwota_gr = kwota_gr + getSpaces(KWOTA_GR_LEN - len);
    }
  
    kwota_zl_slownie = NumberUtils.getSpelletNumber(high_kwota);
    len = kwota_zl_slownie.length();
    if(len < KWOTA_ZL_SLOWNIE_LEN) {
        kwota_zl_slownie = kwota_zl_slownie + getSpaces(KWOTA_ZL_SLOWNIE_LEN - len);
    }

    kwota_gr_slownie = NumberUtils.getSpelletNumber(low_kwota);
    // Length is taken from kwota_zl_slownie, so the grosze text is padded to 39 minus the zlote
    // text length, not to its own length.
    len = kwota_zl_slownie.length(); // dopelnienie liczone wzgledem kwoty w zlotych slownie
    if(len < KWOTA_GR_SLOWNIE_LEN) {
        kwota_gr_slownie = kwota_gr_slownie + getSpaces(KWOTA_GR_SLOWNIE_LEN - len);
    }

    /* para oplata_zl, oplata_gr jest wyliczana przez KalkulatorOplatyZaPrzekaz */

    // upust pomijany, gdy parametr 13 ma wartosc "1"
    boolean _stosujUpust = !"1".equals(du.getParametryValue(13));

    // Amounts below 0.01 get a fee of 0.00 without calling the calculator.
    BigDecimal _oplata = kwota.doubleValue() >= 0.01 ? KalkulatorOplatyZaPrzekaz.oblicz(
        new Przekaz().withKwota(BigDecimal.valueOf(kwota.doubleValue())), 
        new ParametryObliczen().
        withAlgorytm(du.getPrzekazAlgorytm()).
        withCena(firstNonNull(du.getPrzekazKwota(), ZERO)).
        withNaDzien(naDzien).
        withProcentKwoty(firstNonNull(du.getPrzekazProcent(), ZERO)).
        withProcentUpust(_stosujUpust ? (du.getPrzekazUpust() != null ? du.getPrzekazUpust() : ZERO) : ZERO).
        withSposobNadania(du.getPrzekazSposobNadania())) : ZERO.setScale(2);
     high_kwota = (int)_oplata.doubleValue();
    
     // Same split as for the amount: 3.50 gives zl 3 and gr 50.
     low_kwota = (int)NumberUtils.round(_oplata.doubleValue() * 100 - high_kwota * 100);
     oplata_zl = Integer.toString(high_kwota);
     len = oplata_zl.length();
     if(len < OPLATA_ZL_LEN) {
         oplata_zl = getSpaces(OPLATA_ZL_LEN - len) + oplata_zl;
     }

     oplata_gr = Integer.toString(low_kwota);
     len = oplata_gr.length();
     if(len < OPLATA_GR_LEN) {
         // Fee grosze are left-padded with zeros, e.g. 5 becomes "05".
         oplata_gr = getZeros(OPLATA_GR_LEN - len) + oplata_gr;
     }
         
     /* za co - opis platnosci */
    za_co = za_co.trim();
    len = za_co.length();
    if(len < ZA_CO_LEN) {
        za_co = za_co + getSpaces(ZA_CO_LEN - len);
    }

    /* dane nadawcy */
    nadawca1 = nadawca1.trim();
    len = nadawca1.length();
    // The _left field keeps its previous value when the sender line is 36 characters or more.
    if(len < NADAWCA1_LEN) {
        nadawca1_left = getSpaces(NADAWCA1_LEN - len) + nadawca1;
    }

    nadawca2 = nadawca2.trim();
    len = nadawca2.length();
    if(len < NADAWCA2_LEN) {
        nadawca2_left = getSpaces(NADAWCA2_LEN - len) + nadawca2;
    }

    /* dane odbiorcy */
    odbiorca1 = odbiorca1.trim();
    len = odbiorca1.length();
    if(len < ODBIORCA1_LEN) {
        odbiorca1_left = odbiorca1 + getSpaces(ODBIORCA1_LEN - len);
    }
    else {
        // Lines of 28 or more characters keep the first 27 characters and one space, so the field
        // is always 28 wide.
        odbiorca1_left = odbiorca1.substring(0, ODBIORCA1_LEN - 1) + getSpaces(1);
    }

    odbiorca2 = odbiorca2.trim();
    len = odbiorca2.length();
    if(len < ODBIORCA2_LEN) {
        odbiorca2_left = odbiorca2 + getSpaces(ODBIORCA2_LEN - len);
        // A short second line clears the continuation fields to null, not to an empty string.
        odbiorca2a = null;
        odbiorca2a_left = null;
    } 
    else 
    {
          odbiorca2_left = odbiorca2.substring(0, ODBIORCA2_LEN - 1) + getSpaces(1);
          // The continuation takes characters 27 to at most 54, e.g. a 40-character line gives 13
          // characters padded to 28; anything past 54 is dropped.
          int koniec = 2 * (ODBIORCA2_LEN - 1);
          if (koniec > len) {
        	  koniec = len;
          } 
          odbiorca2a = odbiorca2.substring(ODBIORCA2_LEN - 1, koniec);
          odbiorca2a_left = odbiorca2.substring(ODBIORCA2_LEN - 1, koniec);
          odbiorca2a_left = odbiorca2a_left + getSpaces(ODBIORCA2_LEN - odbiorca2a_left.length());
          // Shortened last, because the substrings above read the full trimmed text.
          odbiorca2 = odbiorca2.substring(0, ODBIORCA2_LEN - 1);
    }

    odbiorca3 = odbiorca3.trim();
    len = odbiorca3.length();
    if(len < ODBIORCA3_LEN) {
        odbiorca3_left = odbiorca3 + getSpaces(ODBIORCA3_LEN - len);
    }
    else {
        odbiorca3_left = odbiorca3.substring(0, ODBIORCA3_LEN - 1) + getSpaces(1);
    }
  }
  
    /**
     * Returns "" for zero or negative len.
     */
    public String getSpaces(int len) {
        String out = "";
        for (int i=0; i<len; i++) {
            out += " ";
        }
        return out;
    }

    public String getZeros(int len) {
        String out = "";
        for (int i=0; i<len; i++) {
            out += "0";
        }
        return out;
    }

	public String getZa_co2() {
		return za_co2;
	}
	public void setZa_co2(String za_co2) {
		this.za_co2 = za_co2;
	}
  
}
