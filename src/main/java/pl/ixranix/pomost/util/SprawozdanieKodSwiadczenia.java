package pl.ixranix.pomost.util;

import java.io.FileInputStream;
import java.util.Properties;

public class SprawozdanieKodSwiadczenia  {

	public static final String WIES = "1";

	public static final String TYPOS_DZIECI07 = "10";
	public static final String TYPOS_UCZNIOWIE = "15";
	public static final String TYPOS_WSZYSINNE = "25";
	
	public static final String TYPOS_UCZ_PODST = "20";
	public static final String TYPOS_UCZ_GIM = "30";
	public static final String TYPOS_UCZ_PONAD = "40";
	public static final String TYPOS_STARE = "50";
	public static final String TYPOS_CHORE = "60";
	public static final String TYPOS_NIEPEL = "70";
	public static final String TYPOS_INNE = "90";
	
	public static final String TYP_POSILKU_PELNY = "1";
	public static final String TYP_POSILKU_GORACE = "2";
	public static final String TYP_POSILKU_MLEKO = "3";

	public static final String POBYT_REALIZOWANY = "1";
	public static final String POBYT_OCZEKUJE = "9";

	public static final String DPS_POWIATOWY = "1";
	public static final String DPS_NIEPUBLICZNY = "2";

	/**
	 * Each array holds one condition string per row, indexed by the number used in the property
	 * key.
	 */
	public String[] A2 = new String[50];
	public String[] B2 = new String[50];
	public String[] A3 = new String[50];
	public String[] D4 = new String[50];
	public String[] E5 = new String[50];
	
	public String[] F6 = new String[50];
	public String[] G6 = new String[50];
	
	public String[] C1 = new String[50];
	public String[] C2 = new String[50];
	public String[] C3 = new String[50];
	
	public String[] posilek1 = new String[50];
	public String[] posilek2 = new String[50];
	public String[] posilek3 = new String[50];
	
	public String[] zdrowotne = new String[50];
	public String[] spoleczne = new String[50];
	public String[] dps = new String[50];
	public String[] mieszkanie = new String[50];
	public String[] sdsmchr = new String[50];
	
	public static String path;
	
	Properties props;

	/**
	 * Index 0 of every array is never loaded and keeps its default. Most arrays default to "1=1",
	 * while dps, mieszkanie and sdsmchr default to "". Indexes run from 0 to 49 and anything
	 * outside that throws.
	 */
	public SprawozdanieKodSwiadczenia() {
		for(int i = 0; i < 50; i++) {
		  	A2[i] = "1=1";
		  	B2[i] = "1=1";
		  	A3[i] = "1=1";
		  	D4[i] = "1=1";
		  	E5[i] = "1=1";		  	
		  	F6[i] = "1=1";		  	
		  	G6[i] = "1=1";		  	
		  	C1[i] = "1=1";		  	
		  	C2[i] = "1=1";		  	
		  	C3[i] = "1=1";		  	
		  	posilek1[i] = "1=1";		  	
		  	posilek2[i] = "1=1";		  	
		  	posilek3[i] = "1=1";		  	
		  	zdrowotne[i] = "1=1";
		  	spoleczne[i] = "1=1";
		  	dps[i] = "";		  	
		  	mieszkanie[i] = "";
		  	sdsmchr[i] = "";		  	
		}
		
		
	  	try {
	  		this.props = new Properties();
			// The file is read from the static path with the name appended directly, so path must
			// be set beforehand and end with a separator. Any failure here is only printed, and
			// the arrays keep whatever was loaded up to that point.
			props.load(new FileInputStream(path+"SprawozdanieKodSwiadczenia.properties"));

			// Slots 1-9 use a zero-padded key (2A_01 to 2A_09) and 10-28 the plain number. A key
			// missing from the file stores null and replaces the "1=1" default.
			for(int i = 1; i < 10; i++) {
				A2[i] = props.getProperty("2A_0"+i);
			}
			
			for(int i = 10; i < 29; i++) {
				A2[i] = props.getProperty("2A_"+i);
			}
			
			for(int i = 1; i < 10; i++) {
				B2[i] = props.getProperty("2B_0"+i);
			}
			
			for(int i = 10; i < 37; i++) {
				B2[i] = props.getProperty("2B_"+i);
			}
			
			// Sections from 2C1 onward use unpadded keys, so the split at 10 changes nothing for
			// them.
			for(int i = 1; i < 10; i++) {
				C1[i] = props.getProperty("2C1_"+i);
			}
			
			for(int i = 10; i < 50; i++) {
				C1[i] = props.getProperty("2C1_"+i);
			}
			
			for(int i = 1; i < 10; i++) {
				C2[i] = props.getProperty("2C2_"+i);
			}
			
			for(int i = 10; i < 50; i++) {
				C2[i] = props.getProperty("2C2_"+i);
			}
			
			for(int i = 1; i < 10; i++) {
				C3[i] = props.getProperty("2C3_"+i);
			}
			
			for(int i = 1; i < 10; i++) {
				A3[i] = props.getProperty("3_"+i);
			}
			for(int i = 1; i < 22; i++) {
				D4[i] = props.getProperty("4_"+i);
			}
			
			for(int i = 1; i < 26; i++) {
				E5[i] = props.getProperty("5_"+i);
			}
			
			for(int i = 1; i < 50; i++) {
				F6[i] = props.getProperty("6_"+i);
			}
			
			for(int i = 1; i < 50; i++) {
				G6[i] = props.getProperty("6B_"+i);
			}			
			
			
			for(int i = 1; i < 50; i++) {
				posilek1[i] = props.getProperty("posilek_1_"+i);
			}
			
			for(int i = 1; i < 19; i++) {
				posilek2[i] = props.getProperty("posilek_2_"+i);
			}
			
			for(int i = 1; i < 19; i++) {
				posilek3[i] = props.getProperty("posilek_3_"+i);
			}
			for(int i = 1; i < 10; i++) {
				zdrowotne[i] = props.getProperty("zdrowotne_"+i);
			}
			for(int i = 1; i < 5; i++) {
				spoleczne[i] = props.getProperty("spoleczne_"+i);
			}
			for(int i = 1; i < 12; i++) {
				dps[i] = props.getProperty("dps_"+i);
			}
			for(int i = 1; i < 20; i++) {
				mieszkanie[i] = props.getProperty("mieszkanie_"+i);
			}
			for(int i = 1; i < 10; i++) {
				sdsmchr[i] = props.getProperty("sdsmchr_"+i);
			}			
		} catch (Exception e) {
			System.out.println("EXCEPTION. Nie zaladowano poprawnie warunkow z pliku sprawozdanieKodSwiadczenia.");
		}
	}

	public String getA2(int ktory) {
		return A2[ktory];
	}
	
	public String getB2(int ktory) {
		return B2[ktory];
	}
	
	public String getC1(int ktory) {
		return C1[ktory];
	}
	
	public String getC2(int ktory) {
		return C2[ktory];
	}
	
	public String getC3(int ktory) {
		return C3[ktory];
	}
	
	/** Warunek wiersza ktory działu 2C3 w wersji od 2018Q13 (klucz 2C3_2018Q13_wiersz w pliku). */
	public String getC3_2018Q13(int ktory) {
		return getProperty("2C3_2018Q13_" + ktory);
	}

	/** Warunek wiersza ktory działu 2C3 w wersji od 2018Q2 (klucz 2C3_2018Q2_wiersz w pliku). */
	public String getC3_2018Q2(int ktory) {
		return getProperty("2C3_2018Q2_" + ktory);
	}

	/** Warunek wiersza ktory działu 2C3 w wersji od 2018Q4 (klucz 2C3_2018Q4_wiersz w pliku). */
	public String getC3_2018Q4(int ktory) {
		return getProperty("2C3_2018Q4_" + ktory);
	}

	/** Warunek wiersza ktory działu 2C3 w wersji od 2019Q13 (klucz 2C3_2019Q13_wiersz w pliku). */
	public String getC3_2019Q13(int ktory) {
		return getProperty("2C3_2019Q13_" + ktory);
	}

	public String getA3(int ktory) {
		return A3[ktory];
	}
	
	public String getD4(int ktory) {
		return D4[ktory];
	}	
	
	public String getE5(int ktory) {
		return E5[ktory];
	}

	public String getF6(int ktory) {
		return F6[ktory];
	}
	
	public String getG6(int ktory) {
		return G6[ktory];
	}	
	
	/**
	 * The replace works only when the stored text contains that exact sequence, including the
	 * quotes, comma and trailing space. replaceAll treats it as a regex, but it holds no special
	 * characters. A null slot throws NullPointerException.
	 */
	public String getPosilek1(int ktory,boolean programDozywiania) {
		// przy programie dozywiania pomijamy kody POSILEK_01 i POSILEK_02
		if(programDozywiania) {
			return posilek1[ktory].replaceAll("'POSILEK_01', 'POSILEK_02', ", "");
		}
		return posilek1[ktory];
	}

	public String getPosilek2(int ktory) {
		return posilek2[ktory];
	}	
	
	public String getPosilek3(int ktory,boolean programDozywiania) {
		// przy programie dozywiania pomijamy kody POSILEK_01 i POSILEK_02
		if(programDozywiania) {
			return posilek3[ktory].replaceAll("'POSILEK_01', 'POSILEK_02', ", "");
		}
		return posilek3[ktory];
	}

	public String getZdrowotne(int i) {
		return zdrowotne[i];
	}
	
	public String getSpoleczne(int i) {
		return spoleczne[i];
	}
	
	public String getDps(int i) {
		return dps[i];
	}
	
	public String getMieszkanie(int i) {
		return mieszkanie[i];
	}
	
	public String getSDSMCHR(int i) {
		return sdsmchr[i];
	}	
	
	/**
	 * Throws NullPointerException if the constructor failed before props was assigned.
	 */
	public String getProperty(String x) {
		return props.getProperty(x);
	}	

}
