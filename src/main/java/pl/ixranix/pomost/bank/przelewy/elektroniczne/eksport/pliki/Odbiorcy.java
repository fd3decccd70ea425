package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.util.constants.Miesiace;

@Component
class Odbiorcy {
  
  @Autowired
  private ListaWyplatDAOJDBC listaWyplatDAOJDBC;

  /**
   * Returns one recipient per run of consecutive rows with the same podmiot. Grouping holds only
   * while the query returns rows ordered so that equal podmiot ids are adjacent.
   */
  public List<OdbiorcaPrzelewu> listaOdbiorcow(Set<Integer> idList) {
    List<OdbiorcaPrzelewu> odbiorcy = Lists.newArrayList();
    List<Map<String, Object>> wektor = listaWyplatDAOJDBC.getPozycjeListy(
        "pozListy.id_listy in (" + sqlIdList(idList) + ")",
        "PODMIOT_ID, OSOBADEC_NAZWISKO,OSOBADEC_TELEFON, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, OSOBAHARID, OSSW_ID_OSOBY", true, true);
    for (int x = 0; x < wektor.size(); x++) {
      Map<String, Object> rekord = wektor.get(x);
      String idPodmiotuObecne = (String) rekord.get("podmiot.id");
      // The amount paid is kwotaSumaDouble minus naleznosc. Both must be present as Double, or the
      // unboxing throws.
      BigDecimal wynik = BigDecimal.valueOf((Double) rekord.get("kwotaSumaDouble")).subtract(BigDecimal.valueOf((Double) rekord.get("naleznosc")));
      // sprawdzenie, czy kolejne podmioty nie są takie same jak obecny, jeżeli tak to należy do wynik dodać wszystkie należności

      for (int j = x + 1; j < wektor.size(); j++) {
        // Adds each following row of the same podmiot to this one. For example, rows 100-20 and
        // 50-0 give 130.
        if (Listy.porownajPodmioty(idPodmiotuObecne, wektor.get(j))) {
          Map<String, Object> map2 = wektor.get(j);
          wynik = wynik.add(BigDecimal.valueOf((Double) map2.get("kwotaSumaDouble"))).subtract(BigDecimal.valueOf((Double) map2.get("naleznosc")));
          // Moving x to the last merged row makes the outer loop skip the merged rows.
          x = j;
        } else {
          break;
        }

      }

      // First and last name are passed as null and stay "". The amount is the decimal's plain
      // string form, such as "130.0".
      odbiorcy.add(new OdbiorcaPrzelewu(null, null, rekord.get("podmiot.nazwa"),
          rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"),
          rekord.get("podmiot.poczta"), rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"),
          rekord.get("podmiot.nr_konta"), wynik.toPlainString()));

    }
    return odbiorcy;
  }

  /**
   * Returns one recipient per row, with no merging. It also sets the person's name, PESEL and a
   * transfer title.
   */
  public List<OdbiorcaPrzelewu> listaOdbiorcow2(Set<Integer> idList) {
    List<OdbiorcaPrzelewu> odbiorcy = Lists.newArrayList();
    List<Map<String, Object>> wektor = listaWyplatDAOJDBC.getPozycjeListy(
        "pozListy.id_listy in (" + sqlIdList(idList) + ")",
        "PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY", true, true);

    for (int x = 0; x < wektor.size(); x++) {
      Map<String, Object> rekord = wektor.get(x);

      double wynik = ((Double) rekord.get("kwotaSumaDouble")) - ((Double) rekord.get("naleznosc"));

      OdbiorcaPrzelewu o = new OdbiorcaPrzelewu(null, null, rekord.get("podmiot.nazwa"),
          rekord.get("podmiot.miejscowosc"), rekord.get("podmiot.kod"),
          rekord.get("podmiot.poczta"), rekord.get("podmiot.ulica"), rekord.get("podmiot.nrdomu"), rekord.get("podmiot.nrlokalu"),
          rekord.get("podmiot.nr_konta"), String.valueOf(wynik));
      String imie = rekord.get("osobaDec.imie") != null ? (String) rekord.get("osobaDec.imie") : "";
      String nazwisko = rekord.get("osobaDec.nazwisko") != null ? (String) rekord.get("osobaDec.nazwisko") : "";
      // The label is always present, so PESEL is "Pesel: " even when the number is missing.
      String pesel = "Pesel: " + (rekord.get("osobaDec.pesel") != null ? (String) rekord.get("osobaDec.pesel") : "");
      String nazwaPrzelewu = rekord.get("nazwa_listy") != null ? (String) rekord.get("nazwa_listy") : "";
      // lista.data must be an ISO date such as 2020-03-15, or parsing throws.
      LocalDate data = LocalDate.parse((String) rekord.get("lista.data"));
      // The month key is the number without a leading zero, such as "3".
      String nazwaMiesiaca = Miesiace.miesiace.get(String.valueOf(data.getMonthValue()));
      String miesiacSlownie = " za " + nazwaMiesiaca;

      o.setImie(imie.trim());
      o.setNazwisko(nazwisko.trim());
      o.setPesel(pesel.trim());
      o.setNazwaPrzelewu(nazwaPrzelewu.trim() + miesiacSlownie);
      odbiorcy.add(o);

    }
    return odbiorcy;
  }

  private String sqlIdList(Set<Integer> idList) {
    // Ids are joined with ", " straight into the IN clause.
    return Joiner.on(", ").join(idList);
  }
}
