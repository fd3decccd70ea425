package pl.ixranix.pomost.util.rodzinyzastepcze;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RzPodstawaUmieszczenia {

	private static final int WYROK = 1;
	private static final int INTERWENCJA_POLICJI = 2;
	private static final int UMOWA_RZ = 3;
	private static final int INNA = 4;
	
	private static final int RODZINAZ_SPOKREWNIONA = 1;
	private static final int RODZINAZ_NIE_SPOKREWNIONA=2;
	private static final int RODZINAZ_ZAWODOWA_WIELODZIETNA = 3;
	private static final int RODZINAZ_ZAWODOWA_SPECJALISTYCZNA = 4;
	private static final int RODZINAZ_ZAWODOWA_POGOTOWIE_RODZINNE=5;
	public static final String SZABLON_UMOWYRZ = "umowa_rz"; 
	public static final String SZABLON_UMOWY_RODZINA_ZAWODOWA = "um_zawod";
	public static final String SZABL_WYDRUK_POROZUMIENIE = "por_szabl";
	public static final String SZABL_POW_ROZW_RODZIN = "rozw_rodziny";
    public static final String SZABL_WPOW = "WPOW";
    public static final String SZABL_SKIER = "skierowanie";
    public static final String SZABL_ZAW = "zawiadomienie";

    public static String getSZABL_WYDRUK_POROZUMIENIE(){
		return SZABL_WYDRUK_POROZUMIENIE;
	}

    public static String getSZABL_WPOW(){
		return SZABL_WPOW;
	}

    public static String getSZABL_SKIER(){
		return SZABL_SKIER;
	}
    public static String getSZABL_ZAW(){
		return SZABL_ZAW;
	}
    /**
     * Raw maps: the values are Strings, and the keys are Integers except in rodzajeSzablonow,
     * whose keys are the SZABL constants.
     */
    private static final Map podstawyUmieszczeniaRz = new HashMap();
	/**
	 * Insertion order is kept, so code 5 is listed before 3 and 4 when iterated.
	 */
	private static final  Map tekstRodzajeRz = new LinkedHashMap();
	private static final Map rodzajeSzablonow = new LinkedHashMap();
    private static final Map<String,LiczbaDzieciRz> rodzajRzLiczbaDzieci = new HashMap();
    private static final Map<String,OkresPobytuWRZ> rodzajRzOkresPobytuMaksymalny = new HashMap();

    static {
        rodzajRzLiczbaDzieci.put("110",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("120",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("13",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("131",new LiczbaDzieciRz(3,6));
        rodzajRzLiczbaDzieci.put("132",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("133",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("134",new LiczbaDzieciRz());
        rodzajRzLiczbaDzieci.put("135",new LiczbaDzieciRz());

        rodzajRzOkresPobytuMaksymalny.put("110",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("120",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("13",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("131",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("132",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("133",new OkresPobytuWRZ(12,3));
        rodzajRzOkresPobytuMaksymalny.put("134",new OkresPobytuWRZ());
        rodzajRzOkresPobytuMaksymalny.put("135",new OkresPobytuWRZ());

        // The keys must match the SZABLON and SZABL constants above; changing a constant without
        // its key here leaves its template with no description.
        rodzajeSzablonow.put("umowa_rz", "Umowa powierzenia dziecka");
        rodzajeSzablonow.put("um_zawod", "Umowa z rodziną zawodową");
        rodzajeSzablonow.put("por_szabl", "Szablon wydruku porozumienia");
        rodzajeSzablonow.put("rozw_rodziny", "Szablon powiadomienia o rozwiązaniu");
        rodzajeSzablonow.put("WPOW", "Szablon umieszczenia w WPOW");
        rodzajeSzablonow.put("zawiadomienie", "Szablon zawiadomienia o umieszczeniu");
        rodzajeSzablonow.put("skierowanie", "Szablon skierowania do placówki");

        tekstRodzajeRz.put(new Integer(1),"rodzina zastępcza spokrewniona z dzieckiem");
		tekstRodzajeRz.put(new Integer(2),"rodzina zastępcza nie spokrewniona z dzieckiem");
        tekstRodzajeRz.put(new Integer(5),"rodzina zawodowa o charakterze pogotowia rodzinnego");
        tekstRodzajeRz.put(new Integer(3),"rodzina zawodowa wielodzietna");
		tekstRodzajeRz.put(new Integer(4),"rodzina zawodowa specjalistyczna");

		podstawyUmieszczeniaRz.put(new Integer(1),"postanowienie sądu");
		podstawyUmieszczeniaRz.put(new Integer(2),"interwencja policji");
		podstawyUmieszczeniaRz.put(new Integer(3),"umowa powierzenia dziecka");
		podstawyUmieszczeniaRz.put(new Integer(4),"inna");
	}

	
	
	public static int getINNA() {
		return INNA;
	}

	public static int getINTERWENCJA_POLICJI() {
		return INTERWENCJA_POLICJI;
	}

	public static int getUMOWA_RZ() {
		return UMOWA_RZ;
	}

	public static int getWYROK() {
		return WYROK;
	}
	
	/**
	 * Lookup needs an Integer key; an int argument is boxed by the compiler.
	 */
	public static String getTekstPodstawy(Integer i){
		return (String) podstawyUmieszczeniaRz.get(i);
	}

    /**
     * Parses the code first; returns null for text that is not a number as well as for an unknown
     * code.
     */
    public static String getTekstPodstawy(String i){
        Integer in=null;
        try{
            in=new Integer(i);
        }catch(NumberFormatException e){
            return null;
        }
        return (String) podstawyUmieszczeniaRz.get(in);
    }

    public static int getRODZINAZ_NIE_SPOKREWNIONA() {
        return RODZINAZ_NIE_SPOKREWNIONA;
    }
    
    /**
     * Returns the live static map, so changes made by callers affect every later lookup.
     */
    public static Map getRodzajeSzablonow() {
        return rodzajeSzablonow;
    }
    
    public static String getSZABLON_UMOWY_RODZINA_ZAWODOWA() {
        return SZABLON_UMOWY_RODZINA_ZAWODOWA;
    }

    public static String getSZABLON_UMOWYRZ() {
        return SZABLON_UMOWYRZ;
    }

    public static int getRODZINAZ_SPOKREWNIONA() {
        return RODZINAZ_SPOKREWNIONA;
    }

    public static int getRODZINAZ_ZAWODOWA_POGOTOWIE_RODZINNE() {
        return RODZINAZ_ZAWODOWA_POGOTOWIE_RODZINNE;
    }

    public static int getRODZINAZ_ZAWODOWA_SPECJALISTYCZNA() {
        return RODZINAZ_ZAWODOWA_SPECJALISTYCZNA;
    }
    public static int getRODZINAZ_ZAWODOWA_WIELODZIETNA() {
        return RODZINAZ_ZAWODOWA_WIELODZIETNA;
    }

    public static String getTekstRodzajeRz(Integer i){
        return (String)tekstRodzajeRz.get(i);
    }

    public static Map getTekstRodzajeRz(){
        return tekstRodzajeRz;
    }

        public static Map<String, LiczbaDzieciRz> getRodzajRzLiczbaDzieci() {
        return rodzajRzLiczbaDzieci;
    }

    public static Map<String, OkresPobytuWRZ> getRodzajRzOkresPobytuMaksymalny() {
        return rodzajRzOkresPobytuMaksymalny;
    }

    /**
     * Trims the code before lookup, since stored codes may carry padding; a null code throws
     * NullPointerException, and an unknown code gives null.
     */
    public static LiczbaDzieciRz getLiczbaDzieci(String kodRodzajuRz){
        return rodzajRzLiczbaDzieci.get(kodRodzajuRz.trim());
    }

    public static String getSZABL_POW_ROZW_RODZIN() {
        return SZABL_POW_ROZW_RODZIN;
    }
}
