package pl.ixranix.pomost.util.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Length-of-stay codes 1 to 3, with display names held in nazwyPongu.
 */
public class CzasPobytu {

    public final static Integer POBYT_CALODOBOWY = 1;
    public final static Integer POBYT_DO_CZASU_WYK_POST = 2;
    public final static Integer OKR_3_MIESIECY = 3;
    

  public static Integer getPOBYT_CALODOBOWY ( ) {
    return POBYT_CALODOBOWY;
  }

  public static Integer getPOBYT_DO_CZASU_WYK_POST ( ) {
    return POBYT_DO_CZASU_WYK_POST;
  }

  public static Integer getOKR_3_MIESIECY ( ) {
    return OKR_3_MIESIECY;
  }

    /**
     * Names are keyed by the boxed constants, so a lookup with an int matches through autoboxing
     * and Integer.equals.
     */
    public static final Map<Integer, String> nazwyPongu = new HashMap<Integer, String>();

    static {
        nazwyPongu.put(POBYT_CALODOBOWY, "pobyt całodobowy");
        nazwyPongu.put(POBYT_DO_CZASU_WYK_POST, "pobyt do czasu wykonania postanowienia");
        nazwyPongu.put(OKR_3_MIESIECY, "pobyt na okres 3 miesięcy");
        
    }

    public static Map<Integer, String> getNazwyPongu() {
        return nazwyPongu;
    }


}
