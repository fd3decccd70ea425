package pl.ixranix.pomost.util.rodzinyzastepcze;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Definiuje algorytm zarządzania w postaci tekstowej rodzaju pomocy udzielonej usamodzielnianemu wychowankowi RZ
 * 
 */
public class UsamodzielnienieRodzajPomocy {

  public final static String REHABILITACYJNE_RZECZY = "REHAB";
  public final static String MATERIALY_REMONT = "MATERIALY";
  public final static String URZADZENIA_DOMOWE = "RTVAGD";
  public final static String POMOCE_NAUKOWE = "NAUKA";
  public final static String ZATRUNIENIE_PRZEDMIOTY = "ZATRUDNIENIE";

  /**
   * Maps each help-type code to its display text; filled once in the static block and shared by
   * all instances.
   */
  public static final Map<String, String> kodTekst = new HashMap<String, String>();

  static {
    kodTekst.put(MATERIALY_REMONT, "materiały niezbędne do przeprowadzenia remontu i wyposażenia mieszkania");
    kodTekst.put(URZADZENIA_DOMOWE, "niezbędne urządzenia domowe");
    kodTekst.put(POMOCE_NAUKOWE, "pomoce naukowe");
    kodTekst.put(REHABILITACYJNE_RZECZY, "sprzęt rehabilitacyjny");
    kodTekst.put(ZATRUNIENIE_PRZEDMIOTY, "sprzęt, który może służyć do podjęcia zatrudnienia");
  }

  /**
   * Returns null for any code not put into the map above.
   */
  public String getTekst(String key) {
    return kodTekst.get(key);
  }

  /**
   * Zwraca string ze wszystkimi kodami pomocy, dla których w mapie jest wartość "1".
   * 
   * @param mapaZFORMA mapa kodów rodzajów pomocy
   * @return String z kodami rodzajów pomocy do których mamy prawo oddzielonymi przecinkiem np. "KOD1,KOD2,KOD3"
   */
  public static String getRodzajePomocyZMapy(Map<String, String> mapaZFORMA) {
    // Entries come out in HashMap iteration order, so the order of codes in the result is not the
    // order they were added.
    StringBuilder wynik = new StringBuilder();
    Set<Map.Entry<String, String>> es = mapaZFORMA.entrySet();
    for (Map.Entry<String, String> entry : es) {
      if ("1".equals(entry.getValue())) {
        wynik.append(entry.getKey()).append(",");
      }
    }
    // Drops the trailing comma, e.g. "MATERIALY,NAUKA," becomes "MATERIALY,NAUKA"; an empty
    // builder is left as "".
    if (wynik != null && wynik.length()>0 && wynik.lastIndexOf(",")>0) wynik.delete(wynik.lastIndexOf(","), wynik.length());
    return wynik.toString();
  }

  /**
   * Buduje mapę ze stringa z kodami oddzielonymi przecinkiem, np. "KOD1,KOD2,KOD3"; każdy kod dostaje wartość "1".
   * 
   * @param parametryZWniosku kody oddzielone przecinkiem
   * @return mapa kodów
   */
  public static Map<String, String> budujMapeZStringa(String parametryZWniosku) {
    Map<String, String> wynik = new HashMap<String, String>();
    // Only a comma after the first character sends the string to split; "A,B" gives {A=1, B=1}.
    if (parametryZWniosku != null && parametryZWniosku.length() > 0 && parametryZWniosku.lastIndexOf(",") > 0) {
      String[] parametry = parametryZWniosku.split(",");
      for (String string : parametry) {
        wynik.put(string, "1");
      }
      
    } else {
      // A single code without commas becomes one entry; a string that starts with its only comma,
      // such as ",A", fits neither branch and gives an empty map.
      if (parametryZWniosku != null && parametryZWniosku.length() > 0 && !parametryZWniosku.contains(",")) {
        wynik.put(parametryZWniosku, "1");
      }
    }
    return wynik;

  }
}
