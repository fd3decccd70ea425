package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne;

import javax.annotation.Nullable;

import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;

/**
 * Converts between TakNie and the 0/1, T/N and short encodings. Every conversion to TakNie maps
 * null to N, never to null.
 */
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
   * Only uppercase "T" gives T; "t", null and any other text give N.
   */
  public static TakNie _2TakNieTN(@Nullable String s) {
    return _2TakNie("T".equals(s));
  }

  /**
   * Only "1" gives T; null, "0" and any other text give N.
   */
  public static TakNie _2TakNie01(@Nullable String s) {
    return _2TakNie("1".equals(s));
  }

  /**
   * Null and N both give 0, T gives 1.
   */
  public static Short _2Short(@Nullable TakNie takNie) {
    return _2Short(TakNie.T == takNie);
  }

  public static Short _2Short(boolean b) {
    return b ? (short) 1 : (short) 0;
  }

  /**
   * Null stays null; values outside the short range are narrowed by shortValue.
   */
  public static Short _2Short(@Nullable Integer l) {
    // For example, 70000 becomes 4464 and 32768 becomes -32768.
    return l != null ? l.shortValue() : null;
  }

  /**
   * Only T gives "1"; null and N give "0".
   */
  public static String _2String01(@Nullable TakNie takNie) {
    return TakNie.T == takNie
            ? "1"
            : "0";
  }
}
