package pl.ixranix.pomost.util;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Klasa do przydatnych algorytmow, jednak jeszcze nie jako komponenty, tylko tak z palca...
 */
public class FormUtils {


	/**
	 * MD5 of the text as 32 lowercase hex digits. Each char keeps only its low 8 bits, so only
	 * texts made of chars up to U+00FF hash as their ISO-8859-1 bytes. If getting MD5 throws, the
	 * result is an empty string.
	 */
	public static String zaszyfrujMD5(String tekst) {

		char[] cs = tekst.toCharArray(); // String zamieniamy na tablice znakow
		byte[] b = new byte[cs.length]; // tablica bajtow o dlugosci cs (nie operujemy juz na Stringach)
		StringBuffer hexValue = new StringBuffer();
		
		// zmieniamy string na bajty

		try

		{

			MessageDigest messagedigest = MessageDigest.getInstance("MD5"); // tworzymy instancje obiektu MD5

			for (int i = 0; i < cs.length; i++) {

				b[i] = (byte) cs[i]; // przypisujemy kolejne znaki z char cs[] do byte b[]

			}

			byte[] encryptMD5 = messagedigest.digest(b); // obliczamy skrot MD5

			for (int i = 0; i < encryptMD5.length; i++) { // kazdy bajt skrotu zamieniamy na liczbe int

				// A Java byte is signed. Masking with 0xff gives 0..255, so byte -1 becomes 255
				// and prints "ff" instead of "ffffffff".
				int val = ((int) encryptMD5[i]) & 0xff;

				// Values below 16 would print as one digit. The leading zero keeps two digits per
				// byte, e.g. 10 gives "0a", and keeps the total at 32.
				if (val < 16)

					hexValue.append("0"); // uzupelniamy do dwoch cyfr szesnastkowych

				hexValue.append(Integer.toHexString(val)); // zapis szesnastkowy val

			}

		}

		catch (Exception e)

		{

		}

		return hexValue.toString(); // zwracamy tekst bedacy skrotem MD5

	}
	
	

	/**
	 * True only when Integer.parseInt accepts the text. Null, empty, spaces, decimals and numbers
	 * outside the int range all give false; a leading "+" or "-" is accepted.
	 */
	public static boolean isInt(String string){
		boolean isInt = true;
		try{
			Integer.parseInt(string);
		} catch (Exception e){ isInt=false;}
		return isInt;
	}
	
	
	/**
	 * Double.parseDouble trims surrounding whitespace and also accepts forms such as "1e3", "NaN"
	 * and "Infinity". Null gives false.
	 */
	public static boolean isDouble(String string){
		boolean isDouble = true;
		try{
			Double.parseDouble(string);
		} catch (Exception e){ isDouble=false;}
		return isDouble;
	}
	
	
	/**
	 * Same as the four-argument DajSta with czyZaokraglacTakJakPlatnik false.
	 */
	public static double[] DajSta(Swiadczenie swiadczenie, String rok, String miesiac){
		return DajSta(swiadczenie, rok, miesiac,false);
	}
	
	/**
	 * DajSta for the month given as YearMonth; with zPodstawy the amounts come from the benefit's
	 * podstawa as in DajSta2, otherwise from its kwota.
	 */
	public static double[] DajSta(Swiadczenie swiadczenie, java.time.YearMonth miesiac, boolean czyZaokraglacTakJakPlatnik, boolean zPodstawy){
		// Year and month go on as unpadded strings, e.g. March 2023 as "2023" and "3". The String
		// overloads read them back with Integer.parseInt.
		String rok = String.valueOf(miesiac.getYear());
		String nrMiesiaca = String.valueOf(miesiac.getMonthValue());
		return zPodstawy ? DajSta2(swiadczenie, rok, nrMiesiaca, czyZaokraglacTakJakPlatnik)
				: DajSta(swiadczenie, rok, nrMiesiaca, czyZaokraglacTakJakPlatnik);
	}

	/**
	 * Same as the four-argument DajSta2 with czyZaokraglacTakJakPlatnik false.
	 */
	public static double[] DajSta2(Swiadczenie swiadczenie, String rok, String miesiac){
		return DajSta2(swiadczenie, rok, miesiac,false);
	}
	
	/**
	 * Same period and day rules as DajSta, but the amounts come from podstawa and podstawa2
	 * instead of kwota and kwota2. Always returns two elements: {0, 0} when there is no podstawa
	 * or benefit code, or when the month lies outside the benefit period.
	 */
	public static double[] DajSta2(Swiadczenie swiadczenie, String rok, String miesiac,boolean czyZaokraglacTakJakPlatnik){
		double[] wynik = {0d,0d};
		
		if(swiadczenie.getPodstawa() == null){
			return wynik;
		}
		
		if(swiadczenie==null || swiadczenie.getKodSwiadczenia()==null){
			return wynik;
		}
		
		ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
		
		
		// naglowki, potrzebne do ladniejszego kodu pozniej:
		int[] t = ZasilkiUtils.DZIELONE_ZESTAWY;
		boolean dzielony=false;
		// Only benefits whose zestaw is listed in DZIELONE_ZESTAWY are split by days. All others
		// pay the full amount in every month of the period, the first and last included.
		for (int j = 0; j < t.length; j++) {if(t[j]==z.getZestaw()) dzielony=true;}
		
		String datdo = DateUtils.getDataString(swiadczenie.getDataDo());
		String datod = DateUtils.getDataString(swiadczenie.getDataOd());
		
		Date dataOd = DateUtils.getDate(datod);
		Date dataDo = null;
		// A date string of length 0 or 1 counts as no end date.
		if(datdo!=null && datdo.length()>1){
			dataDo = DateUtils.getDate(datdo);
		}	
		
		Date dataStop = null;
		Date faktStop = null;
		
		if(dataDo!=null && dataStop!=null){
			int i = dataDo.compareTo(dataStop);
			if(i==0) faktStop = dataDo; // jesli rowne sa, to cokolwiek
			if(i<0)  faktStop = dataDo; // jesli data do wczesniejsza, to bierzemy ta date
			if(i>0)  faktStop = dataStop;	// jesli data stop wczesniejsza, to date stop bierzemy
		}
		
		if(dataDo!=null) faktStop = dataDo;
		if(dataStop!=null) faktStop = dataStop;		
		if(dataDo==null && dataStop==null) faktStop = DateUtils.getDate(rok+150+"-"+miesiac+"-15"); // jesli zadnej nie ustawiono, to data zastepcza
		
		Calendar DataOd  = Calendar.getInstance(); DataOd.setTime(dataOd);
		Calendar DataFatkStop = Calendar.getInstance(); DataFatkStop.setTime(faktStop);
				
		int rokI = Integer.parseInt(rok);
		int miesiacI = Integer.parseInt(miesiac);
		
		
		// Months are compared as year*12+month. Calendar.MONTH counts from 0, hence the +1; e.g.
		// March 2023 is 2023*12+3 = 24279. A month before the start month gives zero.
		if(rokI*12+miesiacI < DataOd.get(Calendar.YEAR)*12+DataOd.get(Calendar.MONTH)+1){
			wynik[0]=0d;
			wynik[1]=0d;
			return wynik;
		}
			
		// The stop month itself still counts; only later months give zero.
		if(rokI*12+miesiacI > DataFatkStop.get(Calendar.YEAR)*12+DataFatkStop.get(Calendar.MONTH)+1){
			wynik[0]=0d;
			wynik[1]=0d;
			return wynik;
		}
		
		// jesli nie dzielony, to na razie w miare ok
		if(!dzielony){
			if(swiadczenie.getPodstawa()!=null) wynik[0]=swiadczenie.getPodstawa().doubleValue();
			else wynik[0] = 0d;				
			
			if(swiadczenie.getPodstawa2()!=null) wynik[1]=swiadczenie.getPodstawa2().doubleValue();
			else wynik[1] = 0d;	
		} else {			
			// jesli w miesiacu ustawiamy, to nie pelen
			
			int dni100 = Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiac, ""+rok)); // liczba dni
			
			// jesli swiadczenie zaczyna sie w tym miesiacu
			if(DataOd.get(Calendar.YEAR)==rokI && DataOd.get(Calendar.MONTH)+1==miesiacI){
				// jesli nie pierwszy dzien miesiaca, to odejmujemy dni przed data od
				if(DataOd.get(Calendar.DAY_OF_MONTH)!=1){
					// A start on day 10 of a 30-day month leaves 30 - 10 + 1 = 21 days.
					dni100 = dni100 - DataOd.get(Calendar.DAY_OF_MONTH);
					dni100++;  // dzien rozpoczecia tez sie liczy
				}
			}
			
			if(DataFatkStop.get(Calendar.YEAR)==rokI && DataFatkStop.get(Calendar.MONTH)+1==miesiacI){
				if(DataFatkStop.get(Calendar.DAY_OF_MONTH)!=Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))){
					// An end on day 20 of a 30-day month removes 30 - 20 = 10 days. With the start
					// on day 10 in the same month, this leaves 21 - 10 = 11 days.
					dni100 = dni100 - (Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))-DataFatkStop.get(Calendar.DAY_OF_MONTH));
				}
			}
			
			//uwaga - jesli to juz pelny miesiac, to ustaw pelne kwoty
			if(dni100 == Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))){
				// The days cover the whole month, so the stored amounts are returned as they are
				// rather than prorated.
				if(swiadczenie.getPodstawa()!=null) wynik[0]=Double.parseDouble(swiadczenie.getPodstawa().toString());
				else wynik[0] = 0d;
				
				if(swiadczenie.getPodstawa2()!=null) wynik[1]=Double.parseDouble(swiadczenie.getPodstawa2().toString());
				else wynik[1] = 0d;
				
				return wynik; // zwracamy te kwoty, bo pelne dni w tym miesiacu...
			} else {
				
				// kwoty proporcjonalne do liczby dni
				if(swiadczenie.getPodstawa()!=null) {
					// This branch rounds the daily rate before multiplying by the days, while the
					// other rounds only the product, so the two results can differ.
					if(czyZaokraglacTakJakPlatnik){
						wynik[0] = NumberUtils.round(Double.parseDouble(swiadczenie.getPodstawa().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))
								) * dni100;
					} else {
						wynik[0] = NumberUtils.round((Double.parseDouble(swiadczenie.getPodstawa().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100
								);
					}
					
				}
				else wynik[0] = 0d;
				
				
				if(swiadczenie.getPodstawa2()!=null){
				if(z.getZestaw()==3)
					wynik[1] = NumberUtils.round(NumberUtils.round(
								(Double.parseDouble(swiadczenie.getPodstawa2().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100)
								);
					else wynik[1] = NumberUtils.round((Double.parseDouble(swiadczenie.getPodstawa2().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100
								);
				}
				else wynik[1] = 0d;
				
				
			}
		}
		return wynik;
	}

	


	/**
	 * Metoda bada czy zasilek bedzie 'na caly' miesiac, czy w czesci, policzony proporcjonalnie do liczby dni miesiaca,
	 * i zwraca te kwoty. Tablica double[] zawsze ma 2 elementy (kwota i kwota2).
	 * @param swiadczenie
	 * @param rok
	 * @param miesiac
	 * @param czyZaokraglacTakJakPlatnik zaokragla kwote dzienna przed pomnozeniem przez liczbe dni, tak jak platnik
	 * @return kwota i kwota2 za podany miesiac
	 */
	public static double[] DajSta(Swiadczenie swiadczenie, String rok, String miesiac,boolean czyZaokraglacTakJakPlatnik){
		// Kept step for step in line with DajSta2, which applies the same rules to podstawa. A
		// change to the period or day counting belongs in both.
		double[] wynik = {0d,0d};
		
		if(swiadczenie.getKwota()==null)
			return wynik;
		
		if(swiadczenie==null || swiadczenie.getKodSwiadczenia()==null)
			return wynik;
		
		ZasilekBean z = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
		
		
		// naglowki, potrzebne do ladniejszego kodu pozniej:
		int[] t = ZasilkiUtils.DZIELONE_ZESTAWY;
		boolean dzielony=false;
		for (int j = 0; j < t.length; j++) {if(t[j]==z.getZestaw()) dzielony=true;}
		
		String datdo = DateUtils.getDataString(swiadczenie.getDataDo());
		String datod = DateUtils.getDataString(swiadczenie.getDataOd());
		
		Date dataOd = DateUtils.getDate(datod);
		Date dataDo = null;
		if(datdo!=null && datdo.length()>1){
			dataDo = DateUtils.getDate(datdo);
		}	
		
		Date dataStop = null;
		Date faktStop = null;
		
		if(dataDo!=null && dataStop!=null){
			int i = dataDo.compareTo(dataStop);
			if(i==0) faktStop = dataDo; // jesli rowne sa, to cokolwiek
			if(i<0)  faktStop = dataDo; // jesli data do wczesniejsza, to bierzemy ta date
			if(i>0)  faktStop = dataStop;	// jesli data stop wczesniejsza, to date stop bierzemy
		}
		
		if(dataDo!=null) faktStop = dataDo;
		if(dataStop!=null) faktStop = dataStop;		
		if(dataDo==null && dataStop==null) faktStop = DateUtils.getDate(rok+150+"-"+miesiac+"-15"); // jesli zadnej nie ustawiono, to data zastepcza
		
		Calendar DataOd  = Calendar.getInstance(); DataOd.setTime(dataOd);
		Calendar DataFatkStop = Calendar.getInstance(); DataFatkStop.setTime(faktStop);
				
		int rokI = Integer.parseInt(rok);
		int miesiacI = Integer.parseInt(miesiac);
		
		
		if(rokI*12+miesiacI < DataOd.get(Calendar.YEAR)*12+DataOd.get(Calendar.MONTH)+1){
			wynik[0]=0d;
			wynik[1]=0d;
			return wynik;
		}
			
		if(rokI*12+miesiacI > DataFatkStop.get(Calendar.YEAR)*12+DataFatkStop.get(Calendar.MONTH)+1){
			wynik[0]=0d;
			wynik[1]=0d;
			return wynik;
		}
		
		// jesli nie dzielony, to na razie w miare ok
		if(!dzielony){
			if(swiadczenie.getKwota()!=null) wynik[0]=swiadczenie.getKwota().doubleValue();
			else wynik[0] = 0d;				
			
			if(swiadczenie.getKwota2()!=null) wynik[1]=swiadczenie.getKwota2().doubleValue();
			else wynik[1] = 0d;	
		} else {			
			// jesli w miesiacu ustawiamy, to nie pelen
			
			int dni100 = Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiac, ""+rok)); // liczba dni
			
			// jesli swiadczenie zaczyna sie w tym miesiacu
			if(DataOd.get(Calendar.YEAR)==rokI && DataOd.get(Calendar.MONTH)+1==miesiacI){
				// jesli nie pierwszy dzien miesiaca, to odejmujemy dni przed data od
				if(DataOd.get(Calendar.DAY_OF_MONTH)!=1){
					dni100 = dni100 - DataOd.get(Calendar.DAY_OF_MONTH);
					dni100++;  // dzien rozpoczecia tez sie liczy
				}
			}
			
			if(DataFatkStop.get(Calendar.YEAR)==rokI && DataFatkStop.get(Calendar.MONTH)+1==miesiacI){
				if(DataFatkStop.get(Calendar.DAY_OF_MONTH)!=Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))){
					dni100 = dni100 - (Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))-DataFatkStop.get(Calendar.DAY_OF_MONTH));
				}
			}
			
			//uwaga - jesli to juz pelny miesiac, to ustaw pelne kwoty
			if(dni100 == Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))){
				if(swiadczenie.getKwota()!=null) wynik[0]=Double.parseDouble(swiadczenie.getKwota().toString());
				else wynik[0] = 0d;
				
				if(swiadczenie.getKwota2()!=null) wynik[1]=Double.parseDouble(swiadczenie.getKwota2().toString());
				else wynik[1] = 0d;
				
				return wynik; // zwracamy te kwoty, bo pelne dni w tym miesiacu...
			} else {
				
				// kwoty proporcjonalne do liczby dni
				if(swiadczenie.getKwota()!=null) {
					if(czyZaokraglacTakJakPlatnik){
						wynik[0] = NumberUtils.round(Double.parseDouble(swiadczenie.getKwota().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI))
								) * dni100;
					} else {
						wynik[0] = NumberUtils.round((Double.parseDouble(swiadczenie.getKwota().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100
								);
					}
					
				}
				else wynik[0] = 0d;
				
				
				if(swiadczenie.getKwota2()!=null){
				if(z.getZestaw()==3)
					wynik[1] = NumberUtils.round(NumberUtils.round(
								(Double.parseDouble(swiadczenie.getKwota2().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100)
								);
					else wynik[1] = NumberUtils.round((Double.parseDouble(swiadczenie.getKwota2().toString())
									/Integer.parseInt(DateUtils.getLastDayOfMonth(""+miesiacI, ""+rokI)))*dni100
								);
				}
				else wynik[1] = 0d;
				
			}
		}
		return wynik;
	}
		
	
	
	public static String fillPrzodujaceZera(String co, int iledolozyc){
		String formated = co.trim();
		int dlug = formated.length();
		if(dlug>iledolozyc){
			return formated.substring(iledolozyc);
		}
		
		// Left-pads the trimmed text with zeros up to iledolozyc characters, e.g. "42" with 5
		// gives "00042".
		for (int i = dlug; i < iledolozyc; i++) {
			formated = "0" + formated;
		}
		
		return formated;	
	}
	
	
	
	/**
	 * True when the month lies from the start month to the stop month inclusive. This is the same
	 * test on which DajSta and DajSta2 return {0, 0}.
	 */
	public static boolean czyPodanaDataWOkresieSwiadczenia(Swiadczenie swiadczenie, String rok, String miesiac){
		boolean czyWOkresie = true;
		
		String datdo = DateUtils.getDataString(swiadczenie.getDataDo());
		String datod = DateUtils.getDataString(swiadczenie.getDataOd());
		
		
		Date dataOd = DateUtils.getDate(datod);
		Date dataDo = null;
		if(datdo!=null && datdo.length()>1){
			dataDo = DateUtils.getDate(datdo);
		}
		
		Date dataStop = null;
		Date faktStop = null;
		
		if(dataDo!=null && dataStop!=null){
			int i = dataDo.compareTo(dataStop);
			if(i==0) faktStop = dataDo; // jesli rowne sa, to cokolwiek
			if(i<0)  faktStop = dataDo; // jesli data do wczesniejsza, to bierzemy ta date
			if(i>0)  faktStop = dataStop;	// jesli data stop wczesniejsza, to date stop bierzemy
		}
		
		if(dataDo!=null) faktStop = dataDo;
		if(dataStop!=null) faktStop = dataStop;		
		if(dataDo==null && dataStop==null) faktStop = DateUtils.getDate(rok+150+"-"+miesiac+"-15"); // jesli zadnej nie ustawiono, to data zastepcza
		
		Calendar DataOd  = Calendar.getInstance(); DataOd.setTime(dataOd);
		Calendar DataFatkStop = Calendar.getInstance(); DataFatkStop.setTime(faktStop);

		
		int rokI = Integer.parseInt(rok);
		int miesiacI = Integer.parseInt(miesiac);

		if(rokI*12+miesiacI < DataOd.get(Calendar.YEAR)*12+DataOd.get(Calendar.MONTH)+1) czyWOkresie=false;
		if(rokI*12+miesiacI > DataFatkStop.get(Calendar.YEAR)*12+DataFatkStop.get(Calendar.MONTH)+1) czyWOkresie=false;
		
		return czyWOkresie;
	
		
	}
	
	/**
	 * Metoda oblicza kwote za miesiac harmonogramu z sumy podstaw swiadczenia zapisanych w mapie,
	 * proporcjonalnie do liczby dni, gdy swiadczenie zaczyna sie lub konczy w tym miesiacu.
	 */
	public static double pobierzKwoteStalego2(double podstawa, Date dataZaHarmonogramu, Date dataOdSwiadczenia, Date dataDoSwiadczenia, HashMap zdrow) {
		double kwota = 0.00;
		Calendar harmonogram = Calendar.getInstance();
		harmonogram.setTime(dataZaHarmonogramu);
		Calendar dataOd = Calendar.getInstance();
		dataOd.setTime(dataOdSwiadczenia);
		Calendar dataDo = Calendar.getInstance();
		dataDo.setTime(dataDoSwiadczenia);
		
		((Double)zdrow.get("kwota2Double")).doubleValue();
		// The map must hold a Double under "kwota2Double", or the line above throws. Missing
		// podstawa keys count as 0, and present values must be Double or the cast throws
		// ClassCastException.
		double podstawa1 = (zdrow.get("swiadczenie.podstawa")!=null)?((Double)zdrow.get("swiadczenie.podstawa")).doubleValue():0d;
		double podstawa2 = (zdrow.get("swiadczenie.podstawa2")!=null)?((Double)zdrow.get("swiadczenie.podstawa2")).doubleValue():0d;
		// The prorated base is the sum of both podstawy from the map.
		double st1 = podstawa1+podstawa2;
		
		
		// getActualMaximum gives the real length of that month, 28 to 31.
		int liczbaDniWMiesiacuHarm = harmonogram.getActualMaximum(Calendar.DAY_OF_MONTH);
		int miesiacHarm = harmonogram.get(Calendar.MONTH),
			rokHarm	 = harmonogram.get(Calendar.YEAR),
			dzienHarm = harmonogram.get(Calendar.DAY_OF_MONTH),
			dzienDoSwiadczenia = dataDo.get(Calendar.DAY_OF_MONTH),
							
		
			miesiacOd = dataOd.get(Calendar.MONTH),
			rokOd	  = dataOd.get(Calendar.YEAR),

			miesiacDo = dataDo.get(Calendar.MONTH),
			rokDo	  = dataDo.get(Calendar.YEAR);
 
		
		
		// miesiac rozpoczecia swiadczenia
		if(miesiacHarm == miesiacOd && rokHarm==rokOd){
			// jesli nie od pierwszego dnia, to kwota za dni od dnia harmonogramu do konca miesiaca
			if(dzienHarm != 1){
				// The start month is checked first, so a benefit that starts and ends in the same
				// month is prorated only from the schedule day. E.g. day 10 of a 30-day month: 21
				// days, st1 / 30 * 21.
				int liczbaDni = liczbaDniWMiesiacuHarm - dzienHarm + 1;
				kwota = (st1 / (liczbaDniWMiesiacuHarm)) * liczbaDni;
			}
			else{
				kwota = st1;
			}
		} 		
		// miesiac zakonczenia swiadczenia
		else if(miesiacHarm == miesiacDo && rokHarm==rokDo){
			if (dzienHarm != liczbaDniWMiesiacuHarm && dzienDoSwiadczenia != liczbaDniWMiesiacuHarm) {// jesli nie konczy sie z koncem miesiaca
				if(dzienDoSwiadczenia == liczbaDniWMiesiacuHarm){
					kwota = (st1 / liczbaDniWMiesiacuHarm) * dzienHarm;
				} else {
					// Ending on day 20 of a 30-day month pays st1 / 30 * 20. Ending on the last
					// day pays the full st1.
					kwota = (st1 / liczbaDniWMiesiacuHarm) * dzienDoSwiadczenia;
				}
			} else {
				kwota = st1;
			}
		}
		// pelny miesiac w trakcie swiadczenia
		else {
			kwota = st1;
		}
		
		return NumberUtils.roundHalfUp(kwota);
	}
	
	
	
	
	
	
	/**
	 * Metoda oblicza kwote za miesiac harmonogramu z podanej podstawy,
	 * proporcjonalnie do liczby dni, gdy swiadczenie zaczyna sie lub konczy w tym miesiacu.
	 */
	public static double pobierzKwoteStalego(double podstawa, Date dataZaHarmonogramu, Date dataOdSwiadczenia, Date dataDoSwiadczenia, HashMap zdrow) {
		double kwota = 0.00;
		Calendar harmonogram = Calendar.getInstance();
		harmonogram.setTime(dataZaHarmonogramu);
		Calendar dataOd = Calendar.getInstance();
		dataOd.setTime(dataOdSwiadczenia);
		Calendar dataDo = Calendar.getInstance();
		dataDo.setTime(dataDoSwiadczenia);
		
		((Double)zdrow.get("kwota2Double")).doubleValue();
		
		
		// The map must hold a Double under "kwota2Double", or the line above throws.
		int liczbaDniWMiesiacuHarm = harmonogram.getActualMaximum(Calendar.DAY_OF_MONTH);
		int miesiacHarm = harmonogram.get(Calendar.MONTH),
			rokHarm	 = harmonogram.get(Calendar.YEAR),
			dzienHarm = harmonogram.get(Calendar.DAY_OF_MONTH),
			dzienDoSwiadczenia = dataDo.get(Calendar.DAY_OF_MONTH),
							
		
			miesiacOd = dataOd.get(Calendar.MONTH),
			rokOd	  = dataOd.get(Calendar.YEAR),

			miesiacDo = dataDo.get(Calendar.MONTH),
			rokDo	  = dataDo.get(Calendar.YEAR);
 
		
		
		// miesiac rozpoczecia swiadczenia
		if(miesiacHarm == miesiacOd && rokHarm==rokOd){
			// jesli nie od pierwszego dnia, to kwota za dni od dnia harmonogramu do konca miesiaca
			if(dzienHarm != 1){
				int liczbaDni = liczbaDniWMiesiacuHarm - dzienHarm + 1;
				// Same day rules as pobierzKwoteStalego2, applied to the podstawa argument; e.g.
				// day 10 of a 30-day month gives podstawa / 30 * 21.
				kwota = (podstawa / (liczbaDniWMiesiacuHarm)) * liczbaDni;
			}
			else{
				kwota = podstawa;
			}
		} 		
		// miesiac zakonczenia swiadczenia
		else if(miesiacHarm == miesiacDo && rokHarm==rokDo){
			if (dzienHarm != liczbaDniWMiesiacuHarm && dzienDoSwiadczenia != liczbaDniWMiesiacuHarm) {// jesli nie konczy sie z koncem miesiaca
				if(dzienDoSwiadczenia == liczbaDniWMiesiacuHarm){
					kwota = (podstawa / liczbaDniWMiesiacuHarm) * dzienHarm;
				} else {
					kwota = (podstawa / liczbaDniWMiesiacuHarm) * dzienDoSwiadczenia;
				}
			} else {
				kwota = podstawa;
			}
		}
		// pelny miesiac w trakcie swiadczenia
		else {
			kwota = podstawa;
		}
		
		return NumberUtils.roundHalfUp(kwota);
	}

	
	

		
	public static double pobierzKwoteStalego(double wynik, Integer idSwiadczenia, Integer idHarmonogramu, Date dataZa) {
		return wynik;
	}
	
}
