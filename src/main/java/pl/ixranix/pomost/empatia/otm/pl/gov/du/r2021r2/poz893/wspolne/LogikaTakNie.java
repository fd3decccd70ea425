package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne;

import javax.annotation.Nullable;

import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;

public final class LogikaTakNie {

  private LogikaTakNie() {


  }

  public static TakNie not(@Nullable TakNie takNie) {
    // A null input counts as "not T", so its negation is T.
    return takNie == null ? TakNie.T : TakNie.T.equals(takNie) ? TakNie.N : TakNie.T;
  }

  public static TakNie _2TakNie(@Nullable Short s) {
    // Only the value 1 maps to T; null, 0 and every other number map to N.
    return (s != null && s == 1) ? TakNie.T : TakNie.N;
  }

  public static TakNie _2TakNie(@Nullable boolean b) {
    return b ? TakNie.T : TakNie.N;
  }

  public static TakNie _2TakNie01(@Nullable String s) {
    return _2TakNie("1".equals(s));
  }

  public static TakNie _2TakNieTN(@Nullable String s) {
    return _2TakNie("T".equals(s));
  }

  public static Short _2Short(@Nullable TakNie takNie) {
    // A null value yields 0.
    return _2Short(takNie != null && takNie == TakNie.T);
  }

  public static Short _2Short(boolean b) {
    return b ? Short.valueOf((short)1) : Short.valueOf((short)0);
  }

  public static Short _2Short(@Nullable Integer l) {
    // A null value stays null; values outside the short range are truncated by shortValue, so
    // 65537 becomes 1.
    return l != null ? Short.valueOf(l.shortValue()) : null;
  }

  public static String _2String01(@Nullable TakNie takNie) {
    // A null value yields "0", just as N does.
    return TakNie.T.equals(takNie) ? "1" : "0";
  }

  public static String _2StringTN(@Nullable TakNie takNie) {
    return TakNie.T.equals(takNie) ? "T" : "N";
  }


}
