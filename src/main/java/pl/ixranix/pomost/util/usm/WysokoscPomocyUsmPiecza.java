package pl.ixranix.pomost.util.usm;

import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.UwagaBean;

/**
 * Variant with fixed amounts instead of multiples of PODSTAWA. It otherwise mirrors
 * WysokoscPomocyUsm.
 */
public class WysokoscPomocyUsmPiecza {
    /**
     * Mutable public statics; changing them at runtime alters the results of every later call.
     */
    public static double kwotaMinMax1_2 =1650;
    public static double kwotaMinMax2_3 =3300;
    public static double kwotaMinMax3_0 =6600; 
    public static double kwotaMinMax3_0_rz =3300; 
    public static double kwotaMinKontynuowanie =500; 
    public static double kwotaMinZagospodarowanie=1500; 
    
    public static WysokoscUsmUwaga getWysokoscPomocyKontynuacja(int wiek, double czasPobytuPlacowka) {
    double wartosc = 0;
    WysokoscUsmUwaga wysUwaga = new WysokoscUsmUwaga(0,UwagaBean.BLAD,"Przyznana pomoc na kontynuację nauki wynosi 0 z powowdu przekroczenia wieku lub braku czasu pobytu w placowce");
    if (wiek<=25 && czasPobytuPlacowka >0 ){                        
       wartosc = kwotaMinKontynuowanie;
       //przyznana kwota pomocy usamodzielnienie
       wysUwaga = new WysokoscUsmUwaga(wartosc,UwagaBean.INFORMACJA, "Przyznana pomoc na "
               + "kontynuację nauki wynosi " + NumberUtils.getProperPolishDouble(wartosc));
              
    }
    return (wysUwaga);
    }
    
    public static WysokoscUsmUwaga getWysokoscZagospodarowanie(int wiek, double czasPobytuPlacowka, boolean czyNiepelnosprawna) {
    double wartosc = 0;
    WysokoscUsmUwaga wysUwaga = new WysokoscUsmUwaga(0,UwagaBean.BLAD,"Przyznana pomoc na "
               + "zagospodarowanie wynosi 0 z powowdu braku niepełnosprawności lub braku czasu pobytu w placowce");
    if (czyNiepelnosprawna && czasPobytuPlacowka> 0.0 ){
       wartosc = kwotaMinZagospodarowanie; 
       wysUwaga = new WysokoscUsmUwaga(wartosc,UwagaBean.INFORMACJA, "Przyznana pomoc na "
               + "zagospodarowanie wynosi " + NumberUtils.getProperPolishDouble(wartosc));            
    }
    return (wysUwaga);
    }
    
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
     * Returns an amount for wiek up to 25; 26 and older gives 0 with BLAD. Any non-null code other
     * than "10" is treated as a stay in placowka.
     */
    public static WysokoscUsmUwaga getWysokoscUsamodzielnienie(int wiek,double czasPobytuPlacowka, String rodzajPobytuPrzed){
            double wysokosc = 0.0;
            WysokoscUsmUwaga wysUwaga = null;
            // Truncating cast; 2.9 counts as 2 years. Negative fractions become 0, and whole
            // negatives fall to default.
            int czasPobytuLata = (int)czasPobytuPlacowka; 
            if (wiek<26){
                // The comparison uses no trim, so " 10" is taken as a placowka stay. A null code
                // goes to the else branch and is treated like "10".
                if (rodzajPobytuPrzed!=null && !rodzajPobytuPrzed.equals(RZ_KOD_POMOCY_PRZED)){
                    switch (czasPobytuLata){
                        case 0:
                           wysokosc = 0.0;
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.OSTRZEZENIE, "Czas pobytu jest mniejszy od roku - wysokość pomocy na usamodzielnienie jest równa"+ "0");
                           break;
                        case 1:
                           wysokosc = kwotaMinMax1_2;
                           //przyznana kwota pomocy usamodzielnienie
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 1 do 2 lat - wysokość pomocy na usm. wynosi : " + NumberUtils.getProperPolishDouble(wysokosc));         
                           break;
                        case 2:
                           wysokosc = kwotaMinMax2_3;
                           //przyznana kwota pomocy usamodzielnienie
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest od 2 do 3 lat - wysokość pomocy na usm. wynosi : " + NumberUtils.getProperPolishDouble(wysokosc));                          
                           break;
                        default:
                           wysokosc = kwotaMinMax3_0;
                           // przyznania kwota pomocy usamodzielnienie
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu jest powyżej 3 lat - wysokość pomocy na usm. wynosi : " + NumberUtils.getProperPolishDouble(wysokosc));                                         
                           break;
                    }
                } else {						
					// For code "10" or null, stays under 3 whole years pay 0 with OSTRZEZENIE.
					// Three years or more pay kwotaMinMax3_0_rz.
					switch (czasPobytuLata){
                        case 0:
                        case 1:
                        case 2:
                           wysokosc = 0;
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.OSTRZEZENIE, "Czas pobytu w rodzinie zastępczej spokrewnionej jest poniżej 3 lat - wysokość pomocy na usm. wynosi : " + NumberUtils.getProperPolishDouble(wysokosc));                  
                           break;                            
                        default:                               
                           wysokosc = kwotaMinMax3_0_rz;
                           //przyznana kwota pomocy usamodzielnienie
                           wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.INFORMACJA, "Czas pobytu w rodzinie zastępczej spokrewnionej jest powyżej 3 lat - wysokość pomocy na usm. wynosi : " + NumberUtils.getProperPolishDouble(wysokosc));         
                           break;                            
                    }
                }
            } else {
                wysokosc = 0.0;
                wysUwaga = new WysokoscUsmUwaga(wysokosc,UwagaBean.BLAD, "Wiek osoby której próbójemy wypłacić usamodzielnienie jest większy niż 26 lat, <br>proponujemy zweryfikować czy osobie można wypłacić pomoc na usamodzielnienie.");
            }
            return wysUwaga;  
    } 
}
