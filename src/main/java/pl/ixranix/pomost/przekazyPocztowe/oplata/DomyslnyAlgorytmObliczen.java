package pl.ixranix.pomost.przekazyPocztowe.oplata;

import javax.annotation.Nullable;

import pl.ixranix.pomost.orm.DaneUzytkownika;

public final class DomyslnyAlgorytmObliczen {

  private DomyslnyAlgorytmObliczen() {
  }

  public static ParametryObliczen.Algorytm get(@Nullable DaneUzytkownika du) {
    if (du == null) {
      return ParametryObliczen.Algorytm.STALA_PLUS_PROCENT_KWOTY;
    } else {
      // Only the exact, case-sensitive value "Algorytm 2" selects the percentage-with-minimum
      // rule. Null, empty or any other text, like a null user, falls back to fixed amount plus
      // percentage.
      final String alg = du.getPrzekazTypAlg();
      return (alg != null && alg.equals("Algorytm 2"))
        ? ParametryObliczen.Algorytm.PROCENT_KWOTY_NIE_MNIEJ_NIZ_STALA
        : ParametryObliczen.Algorytm.STALA_PLUS_PROCENT_KWOTY;
    }
  }

}
