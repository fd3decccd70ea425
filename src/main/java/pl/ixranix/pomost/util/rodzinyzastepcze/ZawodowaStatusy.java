package pl.ixranix.pomost.util.rodzinyzastepcze;

/**
 * Statusy zawodowych rodzin zastępczych.
 * 
 */
public class ZawodowaStatusy {
  /**
   * Zawodowa aktualna.
   */
  public final static short AKTUALNA = 0;
  /**
   * Zawodowa do rozwiązania.
   */
  public final static short ROZWIAZYWANA = 1;
  /**
   * Zawodowa rozwiązana.
   */
  public final static short ROZWIAZANA = 2;

  /**
   * Instance getters expose the static codes to callers that need bean-style property access.
   */
  public short getAKTUALNA() {
    return AKTUALNA;
  }

  public short getROZWIAZANA() {
    return ROZWIAZANA;
  }

  public short getROZWIAZYWANA() {
    return ROZWIAZYWANA;
  }
}
