package pl.ixranix.pomost.util.usm;

import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;

/**
 * Computes support amounts as multiples of PODSTAWA and pairs each amount with a message of type
 * INFORMACJA, OSTRZEZENIE or BLAD.
 */
public class WysokoscPomocyUsm {

	/**
	 * Read once when the class is initialised, so a later change to RzConstants.podstawa does not
	 * reach these calculations.
	 */
	public static final Double PODSTAWA = RzConstants.podstawa;
    
    /**
     * Age 25 is still accepted and any positive stay qualifies. For example, PODSTAWA 1000 gives
     * 300. Otherwise the amount is 0, typed BLAD.
     */
    public static WysokoscUsmUwaga getWysokoscPomocyKontynuacja(int wiek, double czasPobytuPlacowka) {
    double wartosc = 0;
    WysokoscUsmUwaga wysUwaga = new WysokoscUsmUwaga(0,UwagaBean.BLAD,"Przyznana pomoc na kontynuację nauki wynosi 0 z powowdu przekroczenia wieku lub braku czasu pobytu w placowce");
    // Both conditions must hold; a stay of exactly 0 or a negative stay falls through to the
    // preset zero result.
    if (wiek<=25 && czasPobytuPlacowka >0 ){                        
       wartosc = 0.3*PODSTAWA;
       //przyznana kwota pomocy usamodzielnienie
       wysUwaga = new WysokoscUsmUwaga(wartosc,UwagaBean.INFORMACJA, "Przyznana pomoc na "
               + "kontynuację nauki wynosi " + NumberUtils.getProperPolishDouble(wartosc));
              
    }
    return (wysUwaga);
    }
    
    /**
     * The wiek argument is not consulted here; only disability and a positive stay decide the
     * outcome.
     */
    public static WysokoscUsmUwaga getWysokoscZagospodarowanie(int wiek, double czasPobytuPlacowka, boolean czyNiepelnosprawna) {
    double wartosc = 0;
    WysokoscUsmUwaga wysUwaga = new WysokoscUsmUwaga(0,UwagaBean.BLAD,"Przyznana pomoc na "
               + "zagospodarowanie wynosi 0 z powowdu braku niepełnosprawności lub braku czasu pobytu w placowce");
    if (czyNiepelnosprawna && czasPobytuPlacowka> 0.0 ){
       // Three times the base; for example, PODSTAWA 1000 gives 3000.
       wartosc = 3*PODSTAWA; 
       wysUwaga = new WysokoscUsmUwaga(wartosc,UwagaBean.INFORMACJA, "Przyznana pomoc na "
               + "zagospodarowanie wynosi " + NumberUtils.getProperPolishDouble(wartosc));            
    }
    return (wysUwaga);
    }
    
    /**
     * The codes are public and non-final, so any caller can reassign them and change how every
     * later call classifies its input.
     */
    public static String RZ_KOD_POMOCY_PRZED = "10";
    public static String PLAC_KOD_POMOCY_PRZED = "22";
    public static String PLAC_SOC_KOD_POMOCY_PRZED = "23";
    public static String POW_KOD_POMOCY_PRZED = "2";
    public static String DPS_KOD_POMOCY_PRZED = "30";
    public static String ZP_KOD_POMOCY_PRZED = "40";        
    public static String SCH_DL_NIE18_KOD_POMOCY_PRZED = "50";
    public static String SP_OS_SZK_WYCH_KOD_POMOCY_PRZED = "60";
    public static String DOM_MATEK_Z_MAL_DZIEC_KOD_POMOCY_PRZED = "70";
    public static String MLODZ_OSR_WYCH_KOD_POMOCY_PRZED = "80";
    public static String SPEC_OSR_WYCH_KOD_POMOCY_PRZED = "62";
    public static String MLODZ_OSR_SOCTERAP_KOD_POMOCY_PRZED = "82";
    
    /**
     * Returns null when rodzajPobytuPrzed is null. Callers must handle null. The wiek argument
     * is not consulted.
     */
    public static WysokoscUsmUwaga getWysokoscUsamodzielnienie(int wiek,double czasPobytuPlacowka, String rodzajPobytuPrzed){
            double wysokosc = 0.0;
            WysokoscUsmUwaga wysUwaga = null;
            // The cast truncates toward zero, so 2.9 years counts as 2 and 0.99 as 0. A negative
            // value above -1 also becomes 0.
            int czasPobytuLata = (int)czasPobytuPlacowka;             
            if (rodzajPobytuPrzed!=null){
            // Every comparison trims the code, so surrounding spaces do not affect the group.
            if (DOM_MATEK_Z_MAL_DZIEC_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())){
            //pojedyncza dopłata  
            wysokosc = PODSTAWA * 4;         
            wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Wysokość pomocy na usm. wynosi (400%): " + NumberUtils.getProperPolishDouble(wysokosc));
            // zrodla pochodzenia dzieci   
            } else if (PLAC_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             PLAC_SOC_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             POW_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())){
            // In this group a stay of 3 years or more gets four times the base; the group below
            // gets three times.
            switch (czasPobytuLata){
                case 0:
                    wysokosc = 0.0;         
                    wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.OSTRZEZENIE, "Czas pobytu jest mniejszy od roku - wysokość pomocy na usm jest 0");       
                   break;
                case 1:
                    wysokosc =PODSTAWA;               
                    //przyznana kwota pomocy usamodzielnienie
                    wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 1 do 2 lat - wysokość pomocy na usm. wynosi (100%): " + NumberUtils.getProperPolishDouble(wysokosc));         
                    break;
                case 2:         
                    wysokosc = PODSTAWA * 2;               
                    //przyznana kwota pomocy usamodzielnienie
                     wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 2 do 3 lat - wysokość pomocy na usm. wynosi (200%): " + NumberUtils.getProperPolishDouble(wysokosc));        
                    break;
               // Negative whole years such as -2 also land in default and receive the full amount.
               default:
                    wysokosc = PODSTAWA * 4;          
                    // przyznania kwota pomocy usamodzielnienie
                    wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest powyżej 3 lat - wysokość pomocy na usm. wynosi (400%): " + NumberUtils.getProperPolishDouble(wysokosc));        
                    break;               
            }        
            } else if (RZ_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             MLODZ_OSR_WYCH_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             MLODZ_OSR_SOCTERAP_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             ZP_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             SCH_DL_NIE18_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             SP_OS_SZK_WYCH_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())||
             SPEC_OSR_WYCH_KOD_POMOCY_PRZED.equals(rodzajPobytuPrzed.trim())){
           // Same year bands as above, except the top band pays 300% instead of 400%.
           switch (czasPobytuLata){
                case 0:
                    wysokosc = 0.0;         
                    wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.OSTRZEZENIE, "Czas pobytu jest mniejszy od roku - wysokość pomocy na usm jest 0");                  
                   break;
                case 1:
                    wysokosc =PODSTAWA;               
                     //przyznana kwota pomocy usamodzielnienie
                     wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 1 do 2 lat - wysokość pomocy na usm. wynosi (100%): " + NumberUtils.getProperPolishDouble(wysokosc));         
                     break;
                case 2:         
                    wysokosc = PODSTAWA * 2;               
                    //przyznana kwota pomocy usamodzielnienie
                    wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 2 do 3 lat - wysokość pomocy na usm. wynosi (200%): " + NumberUtils.getProperPolishDouble(wysokosc));                               
                    break;
               default:
                    wysokosc = PODSTAWA * 3;          
                    // przyznania kwota pomocy usamodzielnienie
                     wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu powyżej 3 lat - wysokość pomocy na usm. wynosi (300%): " + NumberUtils.getProperPolishDouble(wysokosc));                                         
                    break;               
            }        
            } else {
           // Unmatched codes, including DPS "30", get amount 0 with a BLAD message. The amount in
           // the message is taken before the reset below, so it shows 0.
           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.BLAD,"Nie znaleziono wszystkich potrzebnych danych, wysokość pomocy na usm. wynosi (300%): " + NumberUtils.getProperPolishDouble(wysokosc));         
            //do wyrzucenia              
            wysokosc= 0.0;
            }           
            }
            return wysUwaga;  
            } 
}
