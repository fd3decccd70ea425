package pl.ixranix.pomost.util.constants;

/**
 * These keys name attachment parameters, so renaming a value detaches data already stored under
 * it.
 */
public class ZalacznikSwiadczenieConstant {
	
    
    //stale pomocnicze
	public static final String GODZIN_DZIENNIE_SWIATECZNE = "GODZIN_DZIENNIE_SWIATECZNE";
	
	/**
	 * The constant name ends in _LIKE but its value has no underscore ("CELSWIADCZENIALIKE"),
	 * while ZAKRES_USLUG_LIKE holds plain "ZAKRES_USLUG"; use the values as they stand.
	 */
	public static final String CELSWIADCZENIA_LIKE = "CELSWIADCZENIALIKE";
	public static final String CELOKRESOWKI = "CELOKRESOWKI";

	public static final String TYP_POSILKU_KEY = "TYP_POSILKU";
	
	public static final String ADRESAT_POSILKU = "ADRESAT_POSILKU";
	public static final String ADRESAT_POSILKU_CELOWKI = "ADRESAT_POSILKU_CELOWKI";
	
	public static final String CENA_SWIADCZENIA_POWSZEDNIE = "CENA_SWIADCZENIA_POWSZEDNIE";
	public static final String CENA_SWIADCZENIA_SWIATECZNE = "CENA_SWIADCZENIA_SWIATECZNE";
	
	public static final String ODPLATNOSC_PROCENTOWA = "ODPLATNOSC_PROCENTOWA";
	public static final String ODPLATNOSC_PROCENTOWA_2 ="ODPLATNOSC_PROCENTOWA_2";
	public static final String GODZIN_DZIENNIE = "GODZIN_DZIENNIE";
	public static final String ODPLATNOSC_KWOTOWA ="ODPLATNOSC_KWOTOWA";
	public static final String ZAKRES_USLUG_LIKE = "ZAKRES_USLUG";
	public static final String DZIEN_TYGODNIA = "DZIEN_TYGODNIA";
	public static final String RODZAJ_POMOCY_RZECZOWEJ_USAMODZIELNIENIE = "RODZAJ_POM_UMS";



}
