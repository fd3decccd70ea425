package pl.ixranix.pomost.util.piecza;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Computes the pay amounts for a foster family from its code and its placements. Call
 * getWysokoscWynagrodzeniaZawodowa first, because the other getters read the amount it stores and
 * report an error while that amount is 0.
 */
public class ObliczWynagrodzeniePiecza {

	String kodRodzajuRodziny;
	private Integer czasPobytuWMiesiacach = new Integer(0);
	private Integer czasPobytuWDniach = new Integer(0);
	private Integer czasPobytuWDniachWMiesiacu = new Integer(0);

	boolean czyRDD = false;
	static final double wynagrodzeniePodstawowe = 2000.00D;
	static final double wynagrodzeniePodsawowePr = 2600.00D;
	
	static final double dodatekZaPrPROCENT = 30.00D;
	static final double wysokoscWynagrodzeniePomocowaMinPROCENT = 20.0D ;
	static final double  wysokoscDodatkuDoWynagrodzeniaPROCENT = 20.0D ;
	static final double wysokoscWynagrodzeniaWGotowosciPROCENT = 80.0D ;
	
	
	/**
	 * laczna ilosc dzieci w rodzinie
	 */
	Integer ileAktualnieDzieci = 0;

	boolean czyWspierajaca = false;
	private boolean czyZawodowa = false;
	private boolean czyPogotowieRodzinne = false;
	private boolean czyRodzinaWGotowosci = false;
	private double ustaloneWynagrodzenia = 0.0D;
	private boolean czyNiepelnosprawny = false;

	public static double getWynagrodzeniePodstawowe() {
		return wynagrodzeniePodstawowe;
	}

	public static double getDodatekZaPrPROCENT() {
		return dodatekZaPrPROCENT;
	}

	public static double getWynagrodzeniePodsawowePr() {
		return wynagrodzeniePodsawowePr;
	}
	
	public static String getWynagrodzeniePodstawoweSTR() {
		return NumberUtils.getProperPolishDoubleDot(wynagrodzeniePodstawowe);
	}

	public static String getDodatekZaPrPROCENTSTR() {
		return NumberUtils.getProperPolishDoubleDot(dodatekZaPrPROCENT);
	}

	public static String getWynagrodzeniePodsawowePrSTR() {
		return NumberUtils.getProperPolishDoubleDot(wynagrodzeniePodsawowePr);
	}


	
	/**
	 * Counts the days from the 1st of the current month that fall after the start date and before
	 * the 1st of the end date's month. The loop stops after at most 31 steps. A null end date
	 * counts as open-ended (year 3000).
	 */
	private int liczDniWMiesiacu(Date dUmieszczeniaOD,Date dUmieszczeniaDo) {

		int liczbaDni = 0;
		//ustaw pierwszy dzień miesiąca
		Calendar cCount = Calendar.getInstance();
		cCount.set(Calendar.DATE, 1);
		
		Calendar cOd = Calendar.getInstance();
		cOd.setTime(dUmieszczeniaOD);
		cOd.set(Calendar.DATE, -1);
		
		Calendar cDo = Calendar.getInstance();
		if (dUmieszczeniaDo == null) {
			dUmieszczeniaDo = pl.ixranix.pomost.util.DateUtils.getData("3000-01-01");
		}
		cDo.setTime(dUmieszczeniaDo);
		cDo.set(Calendar.DATE, 1);
		int i = 0;
		
		
		// getActualMaximum(DATE) is the length of the current month, so only its days are counted.
		int dniWMiesiacu = cCount.getActualMaximum(Calendar.DATE);
		for (i = 1; i <= dniWMiesiacu; i++) {
			if (cCount.before(cDo)) {
				if (cCount.getTime().after(dUmieszczeniaOD)) {
					liczbaDni++;
				}
				cCount.add(Calendar.DATE, 1);
			} else {
				break;
			}

		} 

		return liczbaDni;

	}

	public ObliczWynagrodzeniePiecza() {

	}

	/**
	 * Flags are set by the rodzaj checks first and then by the status checks. Code 133 is in both
	 * tables and sets the same flags in both. A null or unknown code leaves every flag false,
	 * because equals(null) is false.
	 */
	public ObliczWynagrodzeniePiecza(String kodRodzajuLubStatusuRodziny, boolean czyRDD, List<UmieszczenieRz> listaUmieszczen,
			boolean czyWspierajaca,Date dataUmowyOd) {

		// Trimming lets codes padded with spaces still match.
		if (kodRodzajuLubStatusuRodziny != null) {
			kodRodzajuLubStatusuRodziny = kodRodzajuLubStatusuRodziny.trim();
		}
		
		if (KodStatusuPieczyZastepczej.getNiezawodowaNiespokrewniona().equals(kodRodzajuLubStatusuRodziny) ||
			KodStatusuPieczyZastepczej.getNiezawodowaSpokrewniona().equals(kodRodzajuLubStatusuRodziny) 
				) {
			czyZawodowa = false;
		}
		if (
			(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_PR().equals(kodRodzajuLubStatusuRodziny))||
			(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC().equals(kodRodzajuLubStatusuRodziny))||
			(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE().equals(kodRodzajuLubStatusuRodziny))||
			(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE().equals(kodRodzajuLubStatusuRodziny))||
			(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_WIELODZIETNA().equals(kodRodzajuLubStatusuRodziny))
		) {
			czyZawodowa = true;
		}
		
		if(
				(KodRodzajuRodzinyZastepczej.getRODZINA_ZASTEPCZA_ZAW_NSPOKR_PR().equals(kodRodzajuLubStatusuRodziny))
				
		  ) {
			czyPogotowieRodzinne = true;
		}
		
		if (KodStatusuPieczyZastepczej.getNiezawodowaNiespokrewniona().equals(kodRodzajuLubStatusuRodziny) ||
				KodStatusuPieczyZastepczej.getNiezawodowaSpokrewniona().equals(kodRodzajuLubStatusuRodziny)
					) {
				czyZawodowa = false;
			}
			if (KodStatusuPieczyZastepczej.getZawodowa().equals(kodRodzajuLubStatusuRodziny) ||
				KodStatusuPieczyZastepczej.getZawodowaPogotowieRodzinne().equals(kodRodzajuLubStatusuRodziny) ||
				KodStatusuPieczyZastepczej.getZawodowaSpecjalistyczna().equals(kodRodzajuLubStatusuRodziny)) {
				czyZawodowa = true;
			}
			
			if(KodStatusuPieczyZastepczej.getZawodowaPogotowieRodzinne().equals(kodRodzajuLubStatusuRodziny)) {
				czyPogotowieRodzinne = true;
			}

		Date today = null;
		// Without a contract start date, placements are judged against the current date.
		if (dataUmowyOd == null) {
			today = new Date();
		} else {
			today = dataUmowyOd;
		}
		
		Calendar firstDayOfThisMonth = Calendar.getInstance();
		firstDayOfThisMonth.set(Calendar.DATE, 1);

		int liczbaAktualnieUmieszczonychWRodzinie = 0;

		// A null list throws NullPointerException here. An empty list leaves all counts at 0.
		for (UmieszczenieRz umieszczenieRz : listaUmieszczen) {

			// A failing placement is logged and skipped, so maxima taken from earlier placements
			// stay in effect.
			try {

				//uwzglednij tylko aktualne umieszczenia obejmujace date odniesienia
				
				if (1==umieszczenieRz.getCzyAktualne() && pl.ixranix.pomost.util.DateUtils.dateBetweenOrEqualSafe(umieszczenieRz.getDataOd(),
						umieszczenieRz.getDataDo(), today)) {

					//sprawdz czy sa dzieci wspierajace
					if (RodzajPieczyZastepczej.RODZINA_POMOCOWA.equals(umieszczenieRz.getKodRodzajuPieczyZastepczej())) {
						// A current placement with code 150 marks the family as supporting,
						// regardless of the argument.
						this.czyWspierajaca = true;
					}
					
						liczbaAktualnieUmieszczonychWRodzinie++;

						//korzystaj z najwiekszej wielkosci
						if (czasPobytuWDniachWMiesiacu < liczDniWMiesiacu(umieszczenieRz.getDataOd(),umieszczenieRz.getDataDo())) {
							czasPobytuWDniachWMiesiacu = liczDniWMiesiacu(umieszczenieRz.getDataOd(),umieszczenieRz.getDataDo());
						}
						
						if (czasPobytuWMiesiacach < pl.ixranix.pomost.util.DateUtils.getElapsedMonths(umieszczenieRz.getDataOd(), today)) {
							czasPobytuWMiesiacach = pl.ixranix.pomost.util.DateUtils.getElapsedMonths(umieszczenieRz.getDataOd(), today);
						
							
						}
						if (czasPobytuWDniach < pl.ixranix.pomost.util.DateUtils.getElapsedDays(umieszczenieRz.getDataOd())) {
							czasPobytuWDniach = pl.ixranix.pomost.util.DateUtils.getElapsedDays(umieszczenieRz.getDataOd());
						}
						

				}

			} catch (Exception e) {

				e.printStackTrace();
			}

		}

		// Counts only current placements that cover the reference date.
		ileAktualnieDzieci = liczbaAktualnieUmieszczonychWRodzinie;
		kodRodzajuRodziny = kodRodzajuLubStatusuRodziny;
		this.czyRDD = czyRDD;

		// The argument can only turn the flag on when no placement with code 150 was found. It
		// never clears it.
		if (!this.czyWspierajaca) {
			this.czyWspierajaca = czyWspierajaca;
		}
		// Code 140 forces the family children's home path, whatever czyRDD was passed.
		if (KodStatusuPieczyZastepczej.getRodzinnyDomDziecka().equals(kodRodzajuLubStatusuRodziny)) {
			this.czyRDD = true;
		}

	}

	/**
	 * The family children's home path is checked first, so it wins over the professional flags.
	 * Results: a home or a professional non-emergency family gets 2000, an emergency family gets
	 * 2600. The standby path takes 80%, e.g. 2000 gives 1600. Any other code gives 0 and an error
	 * note.
	 */
	public UwagaWynagrodzenie getWysokoscWynagrodzeniaZawodowa() {

		UwagaWynagrodzenie uw = null;
		double kwota = 0.0D;
		String tekstUwagi = " Wysokość wynagrodzenia dla ";
		String kodUwagi = UwagaBean.INFORMACJA;
		
		if (this.czyRDD) {
			//czy rodzinny dom dziecka
			tekstUwagi += (" rodzinnego domu pomocy ");
			kwota = wynagrodzeniePodstawowe;
		} else if (this.czyZawodowa && !czyPogotowieRodzinne) {
			//jesli rodzina zawodowa ale nie PR
			tekstUwagi += (" rodziny zawodowej ");
			kwota = wynagrodzeniePodstawowe;
		} else if (this.czyPogotowieRodzinne) {
			//rod zawodowa PR
			tekstUwagi += (" rodziny zawodowej o charakterze pogotowia rodzinnego ");
			kwota = wynagrodzeniePodsawowePr;
		} else {
			tekstUwagi = (" Uwaga! Rodzina nie jest rodziną zawodową ani RDP ");
			czyRodzinaWGotowosci = false;
			kodUwagi = UwagaBean.BLAD;
		}

		if (czyRodzinaWGotowosci) {
			kwota = kwota * (wysokoscWynagrodzeniaWGotowosciPROCENT / 100);
			tekstUwagi += (" pozostającej w gotowości wynosi: ");
		} else {
			tekstUwagi += (" wynosi: ");
		}
		
		tekstUwagi += (NumberUtils.getProperPolishDouble(kwota));
		
		// Stored for the allowance getters. They treat 0 as "pay not yet determined".
		this.ustaloneWynagrodzenia = kwota;

		ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_01");
		// String concatenation gives Java's double form, e.g. "2000.0", not the Polish-formatted
		// text.
		zb.setTempKwota("" + kwota);
		uw = new UwagaWynagrodzenie(kwota, kodUwagi, tekstUwagi,zb);
		return uw;

	}
	
	
	/**
	 * Only the first matching reason is applied, and each reason gives 20% of the stored pay. For
	 * example, 2000 gives 400 and 2600 gives 520. More than 10 days in the month is checked before
	 * disability, and disability before more than three children.
	 */
	public UwagaWynagrodzenie getWysokoscDodatekWynagrodzenie() {
		
		UwagaWynagrodzenie uw = null;
		double kwota = 0.0D;
		String tekst = "";	
		String kodUwaga = UwagaBean.INFORMACJA;
				
		if (ustaloneWynagrodzenia > 0.0D) {
			
			// The test is strictly greater than 10, so exactly 10 days does not qualify.
			if (czasPobytuWDniachWMiesiacu > 10) {
				tekst = " należy się dodatek do wynagrodzenia - czas pobytu dziecka większy niż 10 dni w miesiącu, ";
				
				kwota = (ustaloneWynagrodzenia * (wysokoscDodatkuDoWynagrodzeniaPROCENT)/ 100);
				
			} else if (czyNiepelnosprawny) {
				tekst = " należy się dodatek do wynagrodzenia - dziecko niepełnosprawne,  ";
				kwota = (ustaloneWynagrodzenia * (wysokoscDodatkuDoWynagrodzeniaPROCENT)/ 100);
								
			} else if (ileAktualnieDzieci > 3) {
				tekst =  " należy się dodatek do wynagrodzenia - więcej niż troje dzieci w miesiącu, ";
				kwota = (ustaloneWynagrodzenia * (wysokoscDodatkuDoWynagrodzeniaPROCENT)/ 100);
				
			} else {
				tekst = " żaden z warunków doliczenia dodatku niespełniony,   ";
				kwota = 0.0D;
				kodUwaga = UwagaBean.BLAD;
			}
			
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_02");
			zb.setTempKwota("" + kwota);
			tekst += ("dodatek wynosi: "  + (NumberUtils.getProperPolishDouble(kwota)));
			uw = new UwagaWynagrodzenie(kwota, kodUwaga, tekst,zb);
		}else {
			
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_02");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(0.0D, UwagaBean.BLAD, ("Uwaga! wynagrodzenie nie zostało wcześniej ustalone - dodatek automatycznie ustawiony na " + (NumberUtils.getProperPolishDouble(kwota))) + " <br>Sprawdź kod rodziny",zb);
		}
		
		return uw;
	}
	
	/**
	 * Stored pay is above 0 for a non-professional family only on the family children's home path,
	 * so that is the only case that reaches the amount. It pays 20% of the stored pay, e.g. 2000
	 * gives 400, and only when at least one day of stay falls in the month.
	 */
	public UwagaWynagrodzenie getWysokoscSwiadczeniePomocowaNiezawodowa() {
		
		UwagaWynagrodzenie uw = null;
		double kwota = 0.0D;
		String tekst = "";
		String kodUwaga = UwagaBean.INFORMACJA;
				
		if (ustaloneWynagrodzenia > 0.0D && !czyZawodowa) {

			
		if (czyWspierajaca) {
			if (czasPobytuWDniachWMiesiacu > 0) {
				tekst = " należy się wynagrodzenie dla rodziny wspierającej niezawodowej, czas pobytu w dniach w miesiacu " + czasPobytuWDniachWMiesiacu + " ,sugerowana wysokość to  " ;
				kwota = (ustaloneWynagrodzenia * wysokoscWynagrodzeniePomocowaMinPROCENT / 100);
			} else {
				tekst = " Uwaga !Czas pobytu dziecka w dniach w miesiącu wynosi " + czasPobytuWDniachWMiesiacu + " ,sugerowana wysokość to  " ;
				kwota = 0.0D;
				kodUwaga = UwagaBean.BLAD;
			}
			
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_03");
			zb.setTempKwota("" + kwota);
			tekst += (NumberUtils.getProperPolishDouble(kwota));
			uw = new UwagaWynagrodzenie(kwota, kodUwaga, tekst,zb);
			
		}else {
			

			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_03");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(0.0D, UwagaBean.BLAD, ("Uwaga! rodzina niezawodowej nie jest wspierająca - wynagrodzenie nie przysługuje , ustalona wysokość to  " + (NumberUtils.getProperPolishDouble(kwota))) + " <br>Sprawdź kod rodziny",zb);
		}

		}else {
			
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_03");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(0.0D, UwagaBean.BLAD, ("Uwaga! wynagrodzenie nie zostało wcześniej ustalone - wynagrodzenie dla pomocowej rodziny niezawodowej  automatycznie ustawione na " + NumberUtils.getProperPolishDouble(kwota) + " <br> lub rodzina  jest zawodową, sprawdź kod rodzaju rodziny"),zb);
		}
		
		return uw;
	}
	
	/**
	 * This is the same rule as the non-professional variant but requires the professional flag.
	 * For example, 2600 gives 520 when the family is supporting and has days of stay in the month.
	 */
	public UwagaWynagrodzenie getWysokoscSwiadczeniePomocowaZawodowa() {
		UwagaWynagrodzenie uw = null;
		double kwota = 0.0D;
		String tekst = "";
		String kodUwaga = UwagaBean.INFORMACJA;
				
		if (ustaloneWynagrodzenia > 0.0D && czyZawodowa ) {

			
		if (czyWspierajaca) {
			if (czasPobytuWDniachWMiesiacu > 0) {
				tekst = " należy się wynagrodzenie dla rodziny wspierającej zawodowej, czas pobytu w dniach w miesiacu " + czasPobytuWDniachWMiesiacu + " ,sugerowana wysokość to  " ;
				kwota = (ustaloneWynagrodzenia * wysokoscWynagrodzeniePomocowaMinPROCENT / 100);
			} else {
				tekst = " Uwaga !Czas pobytu dziecka w dniach w miesiącu wynosi " + czasPobytuWDniachWMiesiacu + " ,sugerowana wysokość to  " ;
				kwota = 0.0D;
				kodUwaga = UwagaBean.BLAD;
			}
			
			tekst += NumberUtils.getProperPolishDouble(kwota);
			
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_04");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(kwota, kodUwaga, tekst,zb);
		}else {
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_04");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(0.0D, UwagaBean.BLAD, ("Uwaga! rodzina zawodowej nie jest wspierająca - wynagrodzenie nie przysługuje , ustalona wysokość to  " + NumberUtils.getProperPolishDouble(kwota)) + " <br>Sprawdź kod rodziny",zb);
		}

		}else {
			ZasilekBean zb = ZasilkiUtils.getZasilekByKod("WYNAGRODZENIE_PIECZA_04");
			zb.setTempKwota("" + kwota);
			uw = new UwagaWynagrodzenie(0.0D, UwagaBean.BLAD, ("Uwaga! wynagrodzenie nie zostało wcześniej ustalone - wynagrodzenie dla pomocowej rodziny zawodowej  automatycznie ustawione na " + NumberUtils.getProperPolishDouble(kwota) + " <br> lub rodzina  jest nie jest zawodową, sprawdź kod rodzaju rodziny"),zb);
		}
		
		return uw;
		
	}
}
