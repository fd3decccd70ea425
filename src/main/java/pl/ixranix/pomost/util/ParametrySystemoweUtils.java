package pl.ixranix.pomost.util;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.dao.impl.ParametrySystemoweDAOJDBC;

/**
 * Statutory amounts and rates chosen by the date of the application, plus thresholds read from the
 * database.
 */
public class ParametrySystemoweUtils {
	
	private static Log log = LogFactory.getLog(ParametrySystemoweUtils.class);
	
	
	public static final double kryteriumDochodoweOneDo20121001 = 477;
	public static final double kryteriumDochodoweManyDo20121001 = 351;
	public static final double kryteriumDochodoweOneOd20121001 = 542;
	public static final double kryteriumDochodoweManyOd20121001 = 456;
	public static final double maksymalnaKwotaZasilkuDo20121001 = 444;
	public static final double maksymalnaKwotaZasilkuOd20121001 = 529;
	/** Zasiłek stały: the lowest monthly amount, and the part of the criterion it starts from (in percent). */
	public static final double minimalnaKwotaZasilku = 30;
	public static final double kryteriaDochodoweZasilekWspolczynnik = 100;
	
	public static double getKryteriumDochodoweOne(Date data) {
		// Dates before 2012-10-01 take the earlier amounts; the day itself and later take the new
		// ones.
		if (DateUtils.isSmollestDate(data, DateUtils.getData("2012-10-01"))) 
			return kryteriumDochodoweOneDo20121001;
		else
			return kryteriumDochodoweOneOd20121001;
	}

	public static double getKryteriumDochodoweMany(Date data) {
		if (DateUtils.isSmollestDate(data, DateUtils.getData("2012-10-01")))
			return kryteriumDochodoweManyDo20121001;
		else
			return kryteriumDochodoweManyOd20121001;
	}

	public static double getMaksymalnaKwotaZasilku(Date data) {
		if (DateUtils.isSmollestDate(data, DateUtils.getData("2012-10-01")))
			return maksymalnaKwotaZasilkuDo20121001;
		else
			return maksymalnaKwotaZasilkuOd20121001;
	}

	
	/**
	 * Zasiłek stały: the lowest amount paid, the same for every date.
	 */
	public static double getMinimalnaKwotaZasilku(Date data) {
		return minimalnaKwotaZasilku;
	}

	/**
	 * Zasiłek stały: the percentage of the income criterion the amount is counted from (100, so
	 * the amount is the criterion less the income), the same for every date.
	 */
	public static double getKryteriaDochodoweZasilekWspolczynnik(Date data) {
		return kryteriaDochodoweZasilekWspolczynnik;
	}

	/**
	 * The income criterion per person on the given day, from the same table as the text version
	 * below.
	 */
	public static double getKryteriumDochodoweNaOsobe(int ileOsob, Date data) {
		return getKryteriumDochodoweNaOsobe(ileOsob, DateUtils.getDataString(data));
	}

	/**
	 * Metoda zwraca kryterium dochodowe na osobę w rodzinie
	 * @param ileOsob
	 * @param data - data okna wniosku (przesłana w formacie jdbc, czyli YYYY-MM-DD)
	 */
	public static double getKryteriumDochodoweNaOsobe(int ileOsob, String data) {

		double kwota = 0;
		
		// Three periods: before 2006-09-01, before 2012-10-01, and from then on; ileOsob above one
		// selects the per-person amount for families.
		if ( DateUtils.isSmollestDate(data, "2006-09-01") )
		{	if (ileOsob > 1)
				kwota = 316;
			else
				kwota = 461;
		}
		else if ( DateUtils.isSmollestDate(data, "2012-10-01") ) {
		
			if (ileOsob > 1)
				kwota = 351;
			else
				kwota = 477;
		}
		else
		{
			if (ileOsob > 1)
				kwota = 456; // NOWE KRYTERIUM DOCHODOWE OD 2012 ROKU
			else
				kwota = 542;
		}

		return kwota;		
	}

	/**
	 * Metoda zwraca podstawę składki zdrowotnej
	 * @param data - data okna wniosku (przesłana w formacie jdbc, czyli YYYY-MM-DD)
	 */
	public static double getPodstawaSkladkiZdrowotnej(String data) {

		if ( DateUtils.isSmollestDate(data, "2006-09-01") )
		{	
			return 418;
		}
		else if ( DateUtils.isSmollestDate(data, "2012-10-01") ) {
		
			return 444;
		}
		else
		{
			return 529;
		}
	}
	/**
	 * Metoda zwraca podstawę składki emerytalnej
	 * @param data - data okna wniosku (przesłana w formacie jdbc, czyli YYYY-MM-DD)
	 */
	public static double getPodstawaSkladkiEmerytalnej(String data) {

		if ( DateUtils.isSmollestDate(data, "2006-09-01") )
		{	
			return 316;
		}
		else
			return 351;
	}
	/**
	 * Metoda zwraca procent składki zdrowotnej
	 * @param data - data w postaci YYYY-MM-DD
	 */
	public static double getProcentSkladkiZdrowotnej(String data){
	
		Date dataD = DateUtils.getData(data);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dataD);		
		
		// Both branches return 9 so the year check has no effect on the result.
		if(calendar.get(Calendar.YEAR)>=2007)
			return 9f;
		else
			return 9f;
	}

	/**
	 * Metoda zwraca procent składki zdrowotnej
	 * @param data - data
	 */
	public static double getProcentSkladkiZdrowotnej(Date data){
	
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);		
		
		if(calendar.get(Calendar.YEAR)==2008)
			return 9f;
		else if(calendar.get(Calendar.YEAR)==2007)
			return 9f;
		else
			return 9f;
	}
	/**
	 * Metoda zwraca procent składki emerytalnej
	 * @param data - data w postaci YYYY-MM-DD
	 */
	public static double getProcentSkladkiEmerytalnej(String data){
		
		if (DateUtils.isSmollestDate(data, "2012-02-01")){
			return 25.52;
		} else {
			return 27.52;
		}
	}	
	

	/**
	 * Metoda zwraca procent dofinansowania okresówek
	 * {@code <0:,:1>}
	 * @param data - data w postaci YYYY-MM-DD
	 * @param ileOsob
	 */
	public static double getProcentDofinansowaniaOkresowek(String data, int ileOsob){
		// Returns a fraction in 0..1, not a percentage.
		if (DateUtils.isSmollestDate(data, "2008-01-01")) {
			if(ileOsob<2)
				return 0.35;
			else
				return 0.25;
		} else {
			if(ileOsob<2)
				return 0.5;
			else 
				return 0.5;
		}
		
		
	}
	
	/**
	 * The share (0..1) of periodic benefits covered centrally on the given day, from the same
	 * table as getProcentDofinansowaniaOkresowek.
	 */
	public static double getOdsetekDofinansowaniaOkresowek(Date data, int ileOsob){
		return getProcentDofinansowaniaOkresowek(DateUtils.getDataString(data), ileOsob);
	}

	/**
	 * Zwraca wartość dochodu z 1 hektara przeliczeniowego
	 * @param data - data w postaci YYYY-MM-DD
	 */
	public static double getDochodZHektara(String data) {
		double kwota = 0;
		if ( DateUtils.isSmollestDate(data, "2006-09-01") )
		{	
			kwota = 194;
		}
		else if ( DateUtils.isSmollestDate(data, "2012-10-01") ) {
			kwota = 207;
		}
		else
		{
			kwota = 250;
		}
		return kwota;
	}
	
	public static double getProcentOdplatnosci(double dochod, int ileOsob) {
		return 0f;
	}
	
	/**
	 * Zwraca procent odpłatności przeliczony na podstawie dochodu i samotności
	 * @param dochod - dochód rodziny na osobę
	 * @param czySamotna
	 * @param con - połączenie, z którego pobierane są progi
	 */
	public static double getProcentOdplatnosci(double dochod, boolean czySamotna, Connection con) {
		// prog starts at 1 for income below every threshold and becomes x+2 for the last threshold
		// reached, giving 1..14; thresholds are expected ascending.
		double wynik = 0f;
		int prog = 1;
		
		double[] tablicaPrzedzialow = new double[13];
		
		tablicaPrzedzialow[0] = ParametrySystemoweDAOJDBC.getProg(con, 1);
		tablicaPrzedzialow[1] = ParametrySystemoweDAOJDBC.getProg(con, 2);
		tablicaPrzedzialow[2] = ParametrySystemoweDAOJDBC.getProg(con, 3);
		tablicaPrzedzialow[3] = ParametrySystemoweDAOJDBC.getProg(con, 4);
		tablicaPrzedzialow[4] = ParametrySystemoweDAOJDBC.getProg(con, 5);
		tablicaPrzedzialow[5] = ParametrySystemoweDAOJDBC.getProg(con, 6);
		tablicaPrzedzialow[6] = ParametrySystemoweDAOJDBC.getProg(con, 7);
		tablicaPrzedzialow[7] = ParametrySystemoweDAOJDBC.getProg(con, 8);
		tablicaPrzedzialow[8] = ParametrySystemoweDAOJDBC.getProg(con, 9);
		tablicaPrzedzialow[9] = ParametrySystemoweDAOJDBC.getProg(con, 10);
		tablicaPrzedzialow[10] = ParametrySystemoweDAOJDBC.getProg(con, 11);
		tablicaPrzedzialow[11] = ParametrySystemoweDAOJDBC.getProg(con, 12);
		tablicaPrzedzialow[12] = ParametrySystemoweDAOJDBC.getProg(con, 13);				

		
		for ( int x = 0; x < tablicaPrzedzialow.length; x++ ) {
			// Income equal to a threshold already counts as reaching it.
			if (dochod >= tablicaPrzedzialow[x] )
			{
				prog = x+2;
			}
		}
		if (czySamotna) {
			wynik = ParametrySystemoweDAOJDBC.getProcentOdplatnosciSamotna(con, prog);
			System.out.println ( "SAM: " + wynik );
		}
		else {
			wynik = ParametrySystemoweDAOJDBC.getProcentOdplatnosciNieSamotna(con, prog);
			System.out.println ( "NIESAM: " + wynik );
		}

		return wynik;
	}
	
	/**
	 * Przeciętne wynagrodzenie ze słownika; 0 gdy brak poprawnej wartości.
	 */
	public static double getPrzecietneWynagrodzenie(Connection c) {
		// Only a NumberFormatException from the dictionary value is turned into 0; other failures
		// propagate.
		try {
			return new Double(ParametrySystemoweDAOJDBC.getValue(c, "Przeciętne wynagrodzenie"));
		} catch (NumberFormatException e) {
			log.error("Nie było aktualnej wartości w słowniku \"Przeciętne wynagrodzenie\"", e);
			return 0;
		}
	}
}
