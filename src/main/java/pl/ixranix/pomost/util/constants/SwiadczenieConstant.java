package pl.ixranix.pomost.util.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts.util.LabelValueBean;

/**
 * Statuses of a benefit. The map is keyed by code.
 */
public class SwiadczenieConstant {
  public static Map mapaStatusow = new HashMap();
  public static List listaStatusow = new ArrayList();

  static {
    mapaStatusow.put("1","zmienione");
    mapaStatusow.put("2","niezmienione");
    mapaStatusow.put("3","wstrzymane");
    mapaStatusow.put("4","uchylone");

    // Display order puts "niezmienione" (2) first. It is not numeric order.
    listaStatusow.add(new LabelValueBean("niezmienione","2"));
    listaStatusow.add(new LabelValueBean("zmienione","1"));
    listaStatusow.add(new LabelValueBean("wstrzymane","3"));
    listaStatusow.add(new LabelValueBean("uchylone","4"));
  }
  /**
   * These constants are declared after the static block, which uses literals, so the map does not
   * depend on them.
   */
  public static String STATUS_ZMIENIONE = "1";
  public static String STATUS_NIEZMIENIONE = "2";
  public static String STATUS_WSTRZYMANE = "3";
  public static String STATUS_UCHYLONE = "4";
}
