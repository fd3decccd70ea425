package pl.ixranix.pomost.module.lista.action.eksport;

import static com.google.common.base.MoreObjects.firstNonNull;
import static java.math.BigDecimal.ZERO;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Writes raw bytes straight to a printer device or file, encoding text either as ISO-8859-2 or as
 * Mazovia. Closing it closes the device or file opened last.
 */
public abstract class TextPrinter implements AutoCloseable {
	public static final int DEFAULT = 0;
	public static final int LATIN2 = 1;
	public static final int MAZOVIA = 2;

	public String output;
	protected FileOutputStream out;

	public TextPrinter() {
		// substring(0, 5) throws StringIndexOutOfBoundsException if the OS name is shorter than
		// five characters.
		String os = System.getProperty("os.name").toLowerCase();
		os = os.substring(0, 5);
		System.out.println(os);
		
		// Only an OS name starting with "windo" selects LPT1. Linux and every other system use
		// /dev/lp0.
		if (os.compareTo("windo") == 0) {
		    output = "LPT1";
		} else if (os.compareTo("linux") == 0) {
			output = "/dev/lp0";
		} else {
			output = "/dev/lp0";
		}
		
		out = null;
	} 

	public boolean openPrinter() {
		System.out.println("Otwieram drukarke");
		try {
			// If the constructor throws, the assignment does not happen. out keeps the stream it
			// held before, so a failed open leaves the earlier target in place.
			out = new FileOutputStream(output);
		} catch (FileNotFoundException e) {
			System.out.println("Nie znaleziono pliku.");
			return false;
		}
		return true;
	}

	/**
	 * Same as openPrinter, but targets an arbitrary path, for example to capture output in a file.
	 */
	public boolean openPrinterOrFile(String path) {
		System.out.println("Otwieram pliczek");
		try {
			// FileOutputStream truncates an existing file at this path. On failure out keeps its
			// previous stream.
			out = new FileOutputStream(path);
		} catch (FileNotFoundException e) {
			System.out.println("Nie znaleziono pliku.");
			return false;
		}
		return true;
	}

	/**
	 * Throws NullPointerException if nothing was opened.
	 */
	public boolean closePrinter() {
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			System.out.println("Nie mozna zamknac pliku");
			// close() ignores this result, so a failed close still lets it drop the reference.
			return false;
		}
		return true;
	}

	/**
	 * DEFAULT is treated as LATIN2. Any other unknown typ writes nothing and raises no error.
	 */
	public void myWrite(String input, int typ) throws IOException {
		if (typ == DEFAULT) {
			typ = LATIN2;
		}
		// Writing throws NullPointerException when no stream has been opened.
		if (typ == MAZOVIA) {
			byte[] prn = encode2Maz(input);
			out.write(prn);
		} else if (typ == LATIN2) {
			byte[] prn = encode2Lat(input);
			out.write(prn);
		}
	}



	public byte[] encode2Lat(String input) {
		byte[] prn;
		try {
			// "latin2" is a Java alias for ISO-8859-2. The fallback uses the platform default
			// charset, so Polish letters may come out as other bytes.
			prn = input.getBytes("latin2");
		} catch (UnsupportedEncodingException e) {
			prn = input.getBytes();
			System.out.println("Nie mozna zmienic kodowania -> " + input);
		}
		return prn;
	}

	/**
	 * Mazovia is built by encoding to windows-1250 and then remapping single bytes. Characters
	 * outside windows-1250 are already replaced before the remapping.
	 */
	public byte[] encode2Maz(String input) {
		byte[] prn;
		try {
			prn = win2maz(input.getBytes("windows-1250"));
		} catch (UnsupportedEncodingException e) {
			// The fallback skips the Mazovia remapping and writes platform-default bytes.
			prn = input.getBytes();
			System.out.println("Nie mozna zmienic kodowania -> " + input);
		}
		return prn;
	}

	private byte[] win2maz(byte[] prn) {
		// One byte in gives one byte out, so the output length always equals the windows-1250
		// length.
		byte[] conv = new byte[prn.length];
		for (int i = 0; i < prn.length; i++)
			conv[i] = win2maz_char(prn[i]);
		return conv;
	}

	// maps Polish letters from windows-1250 to the Mazovia code page
	private byte win2maz_char(byte b) {
		// Bytes not listed below pass through unchanged; every listed byte is negative, so all of
		// ASCII stays as it is.
		byte out = b;

		if (b == -91)
			out = -113;
		else if (b == -58)
			out = -107;
		else if (b == -54)
			out = -112;
		else if (b == -93)
			out = -100;
		else if (b == -47)
			out = -91;
		else if (b == -45)
			out = -93;
		else if (b == -116)
			out = -104;
		else if (b == -113)
			out = -96;
		else if (b == -81)
			out = -95;
		else if (b == -71)
			out = -122;
		else if (b == -26)
			out = -115;
		else if (b == -22)
			out = -111;
		else if (b == -77)
			out = -110;
		else if (b == -15)
			out = -92;
		else if (b == -13)
			out = -94;
		else if (b == -100)
			out = -98;
		else if (b == -97)
			out = -90;
		else if (b == -65)
			out = -89;
		
		return out;
	}

	/**
	 * Closes the device or file if one is open; nothing happens otherwise.
	 */
	@Override
	public void close() {
		if (out != null) {
			closePrinter();
			out = null;
		}
	}

	/**
	 * Klasa pomocnicza. Przechowuje informacje dotyczace pozycji przekazu pocztowego.
	 */
	public static class PozycjaPrzekazu {

		/**
		 * With the default 0.0, prepare gives zlote "      0", grosze "00" and a fee of 0.00
		 * without calling the calculator.
		 */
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
	
		  /**
		   * Address parts start as empty strings; odbiorcaNazwa and za_co2 stay null.
		   */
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
  
	  /**
	   * Fills the fixed-width print fields from kwota, za_co, nadawca and odbiorca, trimming those
	   * source fields in place. A null za_co, nadawca or odbiorca field throws
	   * NullPointerException at trim. du is always read for parameter 13, but kalkulator is only
	   * called when kwota is at least 0.01.
	   */
	  public void prepare(KalkulatorOplatyZaPrzekaz kalkulator, DaneUzytkownika du, LocalDate naDzien) {
	  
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
  
	    // Spelled-out zlote are right-padded to 39 characters; longer text is kept whole.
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

	    /* para oplata_zl, oplata_gr jest wyliczana przez podany KalkulatorOplatyZaPrzekaz */

	    // upust pomijany, gdy parametr 13 ma wartosc "1"
	    boolean _stosujUpust = !"1".equals(du.getParametryValue(13));

	    // Amounts below 0.01 get a fee of 0.00 without calling the calculator.
	    BigDecimal _oplata = kwota.doubleValue() >= 0.01 ? kalkulator.oblicz(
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
	     // For a fee of 12.30 this gives "   12" and "30".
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
	    // za_co is left-aligned in 45 characters; longer text is kept whole, not cut.
	    len = za_co.length();
	    if(len < ZA_CO_LEN) {
	        za_co = za_co + getSpaces(ZA_CO_LEN - len);
	    }

	    /* dane nadawcy */
	    nadawca1 = nadawca1.trim();
	    len = nadawca1.length();
	    // The _left field takes the whole sender line when it is 36 characters or more.
	    if(len < NADAWCA1_LEN) {
	        // Sender lines are right-aligned, with the spaces in front of the text.
	        nadawca1_left = getSpaces(NADAWCA1_LEN - len) + nadawca1;
	    } else {
	        nadawca1_left = nadawca1;
	    }

	    nadawca2 = nadawca2.trim();
	    len = nadawca2.length();
	    if(len < NADAWCA2_LEN) {
	        nadawca2_left = getSpaces(NADAWCA2_LEN - len) + nadawca2;
	    } else {
	        nadawca2_left = nadawca2;
	    }

	    /* dane odbiorcy */
	    odbiorca1 = odbiorca1.trim();
	    len = odbiorca1.length();
	    if(len < ODBIORCA1_LEN) {
	        // Recipient lines are left-aligned, with the spaces after the text.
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
	          // odbiorca2a holds the bare continuation; only odbiorca2a_left is padded to 28.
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


	}
}
