package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne;

import javax.annotation.Nullable;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;

public final class LogikaTakNie {

  private LogikaTakNie() {
  }

  /**
   * Null counts as "no", so its negation is T; only T maps to N.
   */
  public static TakNie not(@Nullable TakNie takNie) {
    return takNie == null
            ? TakNie.T
            : TakNie.T == takNie
            ? TakNie.N
            : TakNie.T;
  }

  /**
   * Only the value 1 gives T; null, 0 and any other number give N.
   */
  public static TakNie _2TakNie(@Nullable Short s) {
    return s != null && s == 1
            ? TakNie.T
            : TakNie.N;
  }

  /**
   * A primitive cannot be null, so the annotation has no effect here.
   */
  public static TakNie _2TakNie(@Nullable boolean b) {
    return b
            ? TakNie.T
            : TakNie.N;
  }

  public static TakNie _2TakNie01(@Nullable String s) {
    return _2TakNie("1".equals(s));
  }

  public static TakNie _2TakNieTN(@Nullable String s) {
    return _2TakNie("T".equals(s));
  }

  /**
   * Null and N both give 0, T gives 1.
   */
  public static Short _2Short(@Nullable TakNie takNie) {
    return _2Short(takNie != null
            ? takNie == TakNie.T
            : false);
  }

  public static Short _2Short(boolean b) {
    return b
            ? (short) 1
            : (short) 0;
  }

  /**
   * Narrows with shortValue, so values outside the short range wrap, e.g. 40000 becomes -25536;
   * null stays null.
   */
  public static Short _2Short(@Nullable Integer l) {
    return l != null ? l.shortValue() : null;
  }

  /**
   * Anything but T, including null, is written as "0" (or "N" below).
   */
  public static String _2String01(@Nullable TakNie takNie) {
    return TakNie.T == takNie
            ? "1"
            : "0";
  }

  public static String _2StringTN(@Nullable TakNie takNie) {
    return TakNie.T == takNie
            ? "T"
            : "N";
  }
}
