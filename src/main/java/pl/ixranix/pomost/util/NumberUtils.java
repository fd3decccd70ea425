package pl.ixranix.pomost.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for Polish number formatting, spelling numbers out as words, splitting amounts
 * into denominations and rounding; the shared formatter is static and mutable-state-free after
 * class init.
 */
public class NumberUtils {

	private static DecimalFormat df;
	private static String pattern = "###,###,##0.00";
	private static DecimalFormatSymbols dfs =  new DecimalFormatSymbols();
	static {
		// Tworzymy instancję DecimalFormatSymbols i zmieniamo domyślnie kropkę na
		// przecinek
		dfs.setDecimalSeparator(',');
		dfs.setGroupingSeparator(' ');

		// Instancję DecimalFormat tworzymy podając jako drugi parametr
		// nasz nowo stworzony DecimalFormatSymbols
		df = new DecimalFormat(pattern, dfs);

		// Grupowanie cyfr co 9
		df.setGroupingSize(9);
	}

	/** Zero, one and one hundred as amounts of scale 2 (0.00, 1.00, 100.00). */
	public static final BigDecimal ZERO_2 = new BigDecimal("0.00");
	public static final BigDecimal JEDEN_2 = new BigDecimal("1.00");
	public static final BigDecimal STO_2 = new BigDecimal("100.00");

	/**
	 * Shared formatters with the separators of df (comma for decimals, space for groups): amounts
	 * as "1234,50", whole numbers as "1234" (rounded half up). Like df they are not thread-safe.
	 */
	public static final DecimalFormat DECIMAL_FORMAT = format(pattern);
	public static final DecimalFormat INTEGER_FORMAT = format("###,###,##0");

	private static DecimalFormat format(String wzorzec) {
		DecimalFormat format = new DecimalFormat(wzorzec, dfs);
		format.setGroupingSize(9);
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format;
	}

	/**
	 * Word tables indexed from one less than the value: l0 covers 1..10, l1 holds stems for
	 * 11..19, l2 tens from 20, l3 hundreds from 100.
	 */
	static final String[] l0 = {
		"jeden", "dwa", "trzy", "cztery", "pięć", "sześć", "siedem", "osiem", "dziewięć", "dziesięć",
	};
	
	static final String[] l1 = {
		"jede", "dwa", "trzy", "czter", "pięt", "szes", "siedem", "osiem", "dziewięt",
	};
	
	static final String[] l2 = {
		"dwadzieścia", "trzydzieści", "czterdzieści", "pięćdziesiąt", "sześćdziesiąt", "siedemdziesiąt",
		"osiemdziesiąt", "dziewięćdziesiąt",
	};
	
	static final String[] l3 = {
		"sto", "dwieście", "trzysta", "czterysta", "pięćset", "sześćset", "siedemset",
		"osiemset", "dziewięćset",
	};
	
	/**
	 * Spells 0..999999 in words; 0 yields an empty string, so round tens and hundreds carry a
	 * trailing space, e.g. 120 -> "sto dwadzieścia ". Negative input reaches l0[n-1] and throws.
	 */
	public static String getSpelletNumber(int n) {
		if (n==0) return "";
		if (n<11) return l0[n-1];
		if (n>10 && n<20) return l1[n-11]+"naście";
		if (n>19 && n<100) return l2[(n-20)/10]+" "+(n-((n/10)*10)>0?l0[n-((n/10)*10)-1]:"");
		if (n>99 && n<1000) return l3[(n-100)/100]+" "+getSpelletNumber(n-((n/100)*100));
		// The thousand word depends only on the total: below 2000 "tysiąc", below 5000 "tysiące",
		// else "tysięcy", so 22000 gives "dwadzieścia dwa tysięcy".
		if (n>999) return getSpelletNumber(n/1000)+" "+(n<2000?"tysiąc":n<5000?"tysiące":"tysięcy")+" "+getSpelletNumber(n-((n/1000)*1000));
		return "nic pusto";
	}
	
		
	public static String getSpelletNumber(double n) {
		String zl = " zł. ";
		String gr = " gr. ";
		if (n == 0) {
			return "zero "+zl;
		}
		// Cents come from the fraction rounded to two places, e.g. 12.345 -> left 12, right 35;
		// the truncation to int assumes a non-negative amount.
		int left = (int) n;
		int right = (int)round((n - left)*100);
		
		return "" +
		(left > 0 ? getSpelletNumber(left) + zl : " ") +
		(right > 0 ? getSpelletNumber(right) + gr : " ");
	}	
		
	public static String getSpelletNumber(Double n) {
		return getSpelletNumber(n.doubleValue());
	}
	
	/**
	 * Denominations in descending order; getMoneyPasSingle relies on this greedy order and the
	 * count arrays share these indexes.
	 */
	public static final double[] b = {200,100,50,20,10,5,2,1,0.5,0.20,0.10,0.05,0.02,0.01};
	
	/**
	 * Zwraca wyzerowaną tablicę, której elementy odpowiadają wartościom 
	 * w b
	 */
	public static int[] prepareEmptyMoneyPas() {
		int[] tabkwot = new int[b.length];
		for (int i = 0; i < tabkwot.length; i++) {
			tabkwot[i] = 0;
		}
		return tabkwot;
	}
	
	/**
	 * Builds an HTML strip "denomination/count" for each non-zero count; tabkwot must be no longer
	 * than b.
	 */
	public static String getMoneyPas(int[] tabkwot,boolean zawijanie) {
		String pasek = "";
		for (int i = 0; i<tabkwot.length; i++) {
			if (tabkwot[i] > 0) {
				if (zawijanie)
					pasek += "\t&nbsp;&nbsp;&nbsp;"+NumberUtils.getProperPolishDouble(new Double(b[i]))+"/"+tabkwot[i]+" ";
				else								
					pasek += "&nbsp;&nbsp;&nbsp;"+NumberUtils.getProperPolishDouble(new Double(b[i]))+"/"+tabkwot[i];
			}
		}
		return pasek;
	}
	
	/**
	 * Greedy split of an amount into denominations, added onto tabkwot; e.g. 7.30 -> 5x1, 2x1,
	 * 0.2x1, 0.1x1.
	 */
	public static void getMoneyPasSingle(int[] tabkwot, double kwota) {
		double tmp;
		
		tmp = NumberUtils.round(kwota);
		List lBankn = new ArrayList();

		class bankn {
			private int ile = 0;
			private double banknot = 0;
		}
		
		bankn dane = null;
		bankn danet = null;
		
		for (int i = 0; i<b.length; i++) {
			if (tmp >= b[i]) {				
				dane = new bankn();
				dane.banknot = b[i];
				dane.ile = (int) (tmp / b[i]);
				lBankn.add(dane);
				tmp -= dane.ile*dane.banknot;
				// Rounding after each subtraction keeps double error from dropping a grosz at the
				// 0.01 step.
				tmp = NumberUtils.round(tmp);
			}
		}
		// Any remainder left is counted in grosze and added to the 0.01 slot.
		if (tmp>0) {
			dane = new bankn();
			dane.ile = (int) NumberUtils.round(tmp*100);
			dane.banknot = b[b.length-1];
			lBankn.add(dane);
		}
		tmp=0;
		int srodkuj=50;
		Iterator itbank = lBankn.iterator();
		while (itbank.hasNext()) {
			danet = (bankn) itbank.next();
			for (int i = 0; i<b.length; i++) {
				// Exact double equality holds because banknot was copied straight from b.
				if (b[i] == danet.banknot) {
					tabkwot[i] += danet.ile;					
				}				
			}
		}
	}
	
	public static String getProperPolishDoubleBezZer(Double d) {
		String ret = getProperPolishDouble(d);
		// Removes every ",00" occurrence, not only a trailing one.
		ret = ret.replaceAll(",00", "");		
		return ret;
	}
	
	/**
	 * Rounds HALF_UP to two places before formatting; null or any failure yields an empty string.
	 */
	public static String getProperPolishDouble(Double d) {
		if (d==null) return "";
		try {
			// new BigDecimal(double) keeps the binary value, so 1.005 is below 1.005 exactly and
			// rounds to 1.00.
			double dob = new BigDecimal(d.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			return df.format(dob);
		} catch (Exception e) {
			return "";
		}
	}

	public static String getProperPolishDouble2(Double d) {
		if (d==null) return "";
		try {
			double dob = new BigDecimal(d.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			DecimalFormat df = new DecimalFormat( "#,##" );
			return df.format(dob);
		} catch (Exception e) {
			return "";
		}
	}

	public static String getProperPolishInteger(Double d) {
		if (d==null) return "";
		DecimalFormat myDf = new DecimalFormat( "##00" );
		try {
			double dob = new BigDecimal(d.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			return myDf.format((int)dob);
		} catch (Exception e) {
			return "";
		}
	}
	
	
	
	public static String getProperPolishDouble(String ds) {
		try {
			return getProperPolishDouble(new Double(ds));
		} catch (Exception e) {
			return "";
		}
	}

	public static String getProperPolishDouble(BigDecimal d) {
		if (d==null) return "";
		double dob = d.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return df.format(dob);
	}

	public static String getProperPolishDoubleDot(double d) {
		return getProperPolishDouble(new Double(d)).replaceAll(",", ".");
	}
	
	public static String getProperPolishDouble(double d) {
		return getProperPolishDouble(new Double(d));
	}
	
	public static String getProperPolishDoubletoForm(double d) {
		return getProperPolishDouble(new Double(d)).replaceAll(",", ".");
	}
	
      /**
	   * Zaokrąglenie HALF_UP double do podanej liczby
	   * miejsc po przecinku, 0 = liczba całkowita
	   */
	  public static double roundHalfUpWithPrecision(double value, int precision) {
		return new BigDecimal(value).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
	  }
	  
		public static int roundAndCut(double value) {
			return (int) roundHalfUpWithPrecision(value, 0);
		}
	
		public static double round(Double d1) {
			if (d1==null) return 0;
			double d = d1.doubleValue();
			// Truncating rounding to cents; the tiny addend pushes values like x.xx4999999 up.
			// Correct only for non-negative amounts, since the int cast truncates toward zero.
			int cents = (int)(d * 100 + 0.50000001); 
			d = (cents + 0.00);
			d = d / 100;
			
			return d;
		}
	public static double round(double d) {
		// Passes through the decimal string of d so round sees the shortest representation.
		return round(new Double("" + d));
	}

	/**
	 * Rounds half up to the given number of decimal places, through the decimal string of d
	 * (so 2.675 gives 2.68).
	 */
	public static double round(double d, int miejsca) {
		return BigDecimal.valueOf(d).setScale(miejsca, RoundingMode.HALF_UP).doubleValue();
	}
	
	// zaokrąglenie w górę do dziesiątych części
	public static double round10(Double d) {
		return round10(d.doubleValue());
	}
	public static double round10(double liczba) {
		// Rounds up to tenths: 2.31 -> 2.4, while 2.305 stays 2.3 because the remainder is
		// computed in whole hundredths.
		float temp = (int)(liczba * 10)/10f;
		int reszta = (int)((liczba - temp)*100);
		if (reszta > 0) temp += 0.1;
		return  NumberUtils.round(temp);
		
	}
	
	
	public static Integer roundSpr(Double d) {
		return new Integer(new BigDecimal(d.doubleValue()).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
	}
	
	public static Integer roundSpr(double d) {
		return new Integer(new BigDecimal(d).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
	}
	
	
	/**
	 * Zaokrąglenie interesującego nas procentu zbiórki do 
	 * wartości całkowitej wg zasady z BigDecimala ROUND_DOWN
	 * 
	 * @param d - procent, który chcemy zaokrąglić
	 */
	public static Integer roundProcentZbc(double d) {
		return new Integer(new BigDecimal(d).setScale(0, BigDecimal.ROUND_DOWN).intValue());
	}
	
	public static double roundHalfUp( double d ) {
		return(round(d));
    }
	
	public static boolean isInt(String stringValue) {
		try {
			int value = Integer.parseInt( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}
	public static boolean isFloat(String stringValue) {
		if (stringValue == null) return false;
		try {
			float value = Float.parseFloat( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}	
	public static boolean isByte(String stringValue) {
		try {
			byte value = Byte.parseByte( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}	
	public static boolean isDouble(String stringValue) {
		if (stringValue == null) return false;
		try {
			double value = Double.parseDouble( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}	
	public static boolean isLong(String stringValue) {
		try {
			long value = Long.parseLong( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}	
	public static boolean isShort(String stringValue) {
		try {
			short value = Short.parseShort( stringValue );
			return true;
		}
		catch ( NumberFormatException e) {
			return false;
		}
	}	
	
	public static final int INTEGER = 0;
	public static final int LONG = 1;
	public static final int FLOAT = 2;
	public static final int DOUBLE = 3;
	public static final int STRING = 4;
	
	/**
	 * Checks types from narrowest to widest, so "5" is INTEGER and "1e3" is FLOAT; null falls
	 * through to STRING.
	 */
	public static int chceckType(String stringValue) {

		if (isInt(stringValue))
			return INTEGER;
		if (isLong(stringValue))
			return LONG;
		if (isFloat(stringValue))
			return FLOAT;
		if (isDouble(stringValue))
			return DOUBLE;
			
		return STRING;
	}
	
	public static String getSpelletNumber(String duble) {
		double kwotaDoSkonwertowania;

		String wynik = "";
		try{
			if(duble == null || duble.length() <=0){					
				return wynik;
			}
			// Accepts a comma decimal separator; empty, null or unparsable input yields an empty
			// string.
			duble = duble.replaceAll(",", ".");
			kwotaDoSkonwertowania = Double.parseDouble(duble);
		}catch (Exception e) {
			e.printStackTrace();
			return wynik;
		}

		wynik = getSpelletNumber(kwotaDoSkonwertowania);

		return wynik;
	}
	
	public static int getGrosze(double kwota){
		int iKwota =(int) kwota;
		return (int)NumberUtils.round((kwota-iKwota)*100);
	}
	public static int getZlote(double kwota){
		return (int)kwota;
	}
		
	public static String getHtmlKwotaString(String kwotaString){
		return getSpelletNumber(kwotaString);
	}
	
	
}
