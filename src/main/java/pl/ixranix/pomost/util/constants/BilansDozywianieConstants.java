package pl.ixranix.pomost.util.constants;

/**
 * Integer selectors 0, 1 and 2 for kinds of data in a feeding balance report.
 */
public class BilansDozywianieConstants {
    public final static Integer SWIADCZENIE_ZALACZNIK_DANE = 0;
    
    public final static Integer SWIADCZENIE_ZALACZNIK_WIEK_DANE = 1;
    public final static Integer WIEK_DANE = 2;

    public static Integer getSwiadczenieZalacznikDane ( ) {
        return SWIADCZENIE_ZALACZNIK_DANE;
    }

    public static Integer getSwiadczenieZalacznikWiekDane ( ) {
        return SWIADCZENIE_ZALACZNIK_WIEK_DANE;
    }

    public static Integer getWiekDane ( ) {
        return WIEK_DANE;
    }

}
