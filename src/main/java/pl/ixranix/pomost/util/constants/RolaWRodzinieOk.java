package pl.ixranix.pomost.util.constants;

public class RolaWRodzinieOk {
  /**
   * Role code compared as a string.
   */
  public static final String  INNA_OSOBA_NIEWSP                    = "9";
}
