package pl.ixranix.pomost.module.lista.action;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class ListaAction extends SecureDispatchAction {
  private static Log log = LogFactory.getLog(ListaAction.class);


  private ListaWyplatService listaWyplatService;

  /**
   * Groups positions by "podmiot.id". The first map seen for each podmiot is kept and its
   * "kwotaSumaStr" is overwritten in place with the running total. Positions without a podmiot
   * pass through unchanged. Returns null when the input is null or empty.
   */
  private Vector zsumujPozyjePoPodmiocie(Vector wektorWe) {
    Vector wektor = null;
    Map<String, Map> mapaWyn = new HashMap<String, Map>();
    if (wektorWe != null) {
      for (int i = 0; i < wektorWe.size(); i++) {
        Map mapa = (Map) wektorWe.get(i);
        String idPodmiotu = (String) mapa.get("podmiot.id");
        if (idPodmiotu != null) {
          if (mapaWyn.containsKey(idPodmiotu)) { //juz pozycja pododmiotu jest w mapie wynikowej
            Map mapaPozPodWyn = mapaWyn.get(idPodmiotu);
            if (mapaPozPodWyn != null) {
              String kwotaSumaStr = (String) mapa.get("kwotaSumaStr");
              String kwotaSumaStrWyn = (String) mapaPozPodWyn.get("kwotaSumaStr");
              try {
                // Amounts use a comma as the decimal separator, so it is swapped for a dot before
                // parsing. For example, "12,50" plus "7,50" gives 20.0, which is written back in
                // Polish format.
                kwotaSumaStr = kwotaSumaStr.replace(",", ".");
                Double kwotaSumaDoub = new Double(kwotaSumaStr);
                kwotaSumaStrWyn = kwotaSumaStrWyn.replace(",", ".");
                Double kwotaSumaDoubWyn = new Double(kwotaSumaStrWyn);
                kwotaSumaDoubWyn += kwotaSumaDoub;
                mapaPozPodWyn.put("kwotaSumaStr", NumberUtils.getProperPolishDouble(kwotaSumaDoubWyn));
                // If either amount fails to parse, the total keeps its earlier value and this
                // position's amount is not added.
                mapaWyn.put(idPodmiotu, mapaPozPodWyn);
              } catch (Exception e) {
              }
            }
          } else {
            mapaWyn.put(idPodmiotu, mapa);
          }
        } else {
          if (wektor == null) {
            wektor = new Vector();
          }
          wektor.add(mapa);
        }
      }
      if (mapaWyn != null && !mapaWyn.isEmpty()) {
        // pozycje bez podmiotu zostaja, dochodza do nich sumy po podmiotach
        if (wektor == null) {
          wektor = new Vector();
        }
        // HashMap iteration gives no fixed order, so summed podmiot entries follow the positions
        // without a podmiot in arbitrary order.
        Set<String> keySet = mapaWyn.keySet();
        for (String key : keySet) {
          wektor.add(mapaWyn.get(key));
        }
        return wektor;
      }
    }
    return wektor;
  }

  public ActionForward drukuj2Przelewy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    HttpSession session = request.getSession();
    String idListy = request.getParameter("idListy");

    Vector wektor = null;
    DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

    session.setAttribute("daneUzytkownika", daneUzytkownika);
    session.setAttribute("dzisiejszaData", DateUtils.getActualDate());
    // A missing or non-numeric idListy throws here, before the try block and its logging.
    Integer idListyInt = new Integer(idListy);
    Lista listaWyplat = listaWyplatService.findById(idListyInt);
    Connection con = null;
    String part1, part2, token, nazwaListy;
    StringTokenizer tokenizer;
    try {
      con = dataSource.getConnection();

      // Positions of this list are sorted by OSOBADEC_ID_OSOBY.
      wektor = ListaWyplatDAOJDBC.getPozycjeListy(con, " pozListy.id_listy=" + idListyInt.intValue(), "OSOBADEC_ID_OSOBY");

      // Summing by podmiot happens only when user parameter "55" equals exactly "1".
      if (daneUzytkownika.getParametryValue("55") != null && daneUzytkownika.getParametryValue("55").equals("1")) {
        wektor = zsumujPozyjePoPodmiocie(wektor);
      }

      nazwaListy = listaWyplat.getNazwa();
      if (nazwaListy != null) {
        // nazwa listy dzielona na dwie linie, pierwsza krotsza niz 36 znakow
        part1 = "";
        part2 = "";
        tokenizer = new StringTokenizer(nazwaListy);
        token = null;
        // The length check ignores the added leading space. Once a token overflows into part2,
        // later short tokens can still go to part1. For example, "Lista wyplat" gives part1 "
        // Lista wyplat" and part2 "".
        while (tokenizer.hasMoreTokens()) {
          token = tokenizer.nextToken();
          if ((part1 + token).length() < 36) {
            part1 += " " + token;
          } else {
            part2 += " " + token;
          }
        }
        // part1 and part2 are set only when the list has a name, so otherwise earlier session
        // values stay.
        session.setAttribute("part1", part1);
        session.setAttribute("part2", part2);
      }
      log.fatal("Dlugosc wektora: " + wektor.size());


      session.setAttribute("nazwaListy", listaWyplat.getNazwa());
      session.setAttribute("wydrukPrzelew", wektor);

    } catch (Exception e) {
      log.error("problem z wydrukiem przelewow", e);
      // The original exception is logged, and the caller sees only a generic message.
      throw new Exception("problem z wydrukiem przelewow");
    } finally {
      try {
        // The connection is closed on both success and failure.
        if (con != null && !con.isClosed()) {
          con.close();
        }
      } catch (Exception e) {
        log.error(e);
      }
    }

    return mapping.findForward("przelewy2");
  }


  /**
   * Picks one element from a list stored in the session under the key named by the request
   * parameter. The index must be a valid position in that list.
   */
  public ActionForward jedenPrzekaz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    String wydrukPrzekazow = request.getParameter("wydrukPrzekazow");
    String index = request.getParameter("index");

    List list = (List) session.getAttribute(wydrukPrzekazow);
    if (list != null) {
      int indexI = Integer.parseInt(index);
      Object obj = list.get(indexI);
      request.setAttribute("przekaz", obj);
      return mapping.findForward("przekazGraficzny");
    } else {
      log.error("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
      throw new Exception("nie ma w sessji list z przelewami pod kluczem: " + wydrukPrzekazow);
    }
  }


}
