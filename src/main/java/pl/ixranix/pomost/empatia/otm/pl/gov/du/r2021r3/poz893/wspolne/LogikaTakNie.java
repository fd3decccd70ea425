package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne;

import javax.annotation.Nullable;

import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

public final class LogikaTakNie {

  private LogikaTakNie() {
  }

  /**
   * Null counts as "no", so its negation is T; only T maps to N.
   */
  public static TakNie not(@Nullable TakNie takNie) {
    return TakNie.T == takNie ? TakNie.N : TakNie.T;
  }

  /**
   * Only the value 1 gives T; null, 0 and any other number give N.
   */
  public static TakNie _2TakNie(@Nullable Short s) {
    return _2TakNie(s != null && s == 1);
  }

  public static TakNie _2TakNie(boolean b) {
    return b ? TakNie.T : TakNie.N;
  }

  /**
   * Only "1" gives T; null, "0" and other text give N, so values written by _2String01 read back
   * the same.
   */
  public static TakNie _2TakNie01(@Nullable String s) {
    return _2TakNie("1".equals(s));
  }

  /**
   * Only an exact "T" gives T; lowercase "t", null and other text give N.
   */
  public static TakNie _2TakNieTN(@Nullable String s) {
    return _2TakNie("T".equals(s));
  }

  /**
   * Anything but T, including null, is written as "0".
   */
  public static String _2String01(@Nullable TakNie takNie) {
    return TakNie.T == takNie ? "1" : "0";
  }
}
