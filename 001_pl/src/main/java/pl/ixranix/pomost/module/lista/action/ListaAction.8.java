package pl.ixranix.pomost.module.lista.action;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaSzukajForm;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.NaglowekStopkaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Filie;

public class ListaAction extends SecureDispatchAction {

  private static Log log = LogFactory.getLog(ListaAction.class);
  private ListaWyplatService listaWyplatService;
  private PracownikService pracownikService;
  private PodmiotGospService podmiotGospService;
  private DaneUzytkownikaService daneUzytkownikaService;
  private NaglowekStopkaService naglowekStopkaService;

  /**
   * lista w widoku drzewa
   */
  public ActionForward listyDrzewo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    class Czas {

      long start = System.currentTimeMillis();
      long stop;

      public String getStop() {
        stop = System.currentTimeMillis();
        return new StringBuilder(" ").append((stop - start) / 1000).append(" s ").toString();
      }

      @Override
      public String toString() {
        stop = System.currentTimeMillis();
        return new StringBuilder(" ").append((stop - start) / 1000).append(" s ").toString();
      }

    }
    request.setAttribute("czas", new Czas());
    ListaWyplatForm lwf = (ListaWyplatForm) form;
    lwf.setMutable(true);
    lwf.reset(mapping, request);
    lwf.setMutable(false);
    HashMap warunki = new HashMap();

    if (request.getParameter("status") != null) {
      warunki.put("status", request.getParameter("status"));
    }

    String wiadomosc = request.getParameter("wiadomosc");
    request.setAttribute("wiadomosc", wiadomosc);
    Integer filijka = null;
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

    String sFilia = request.getParameter("numerFiliiListy");
    try {
      filijka = Integer.decode(sFilia);
    } catch (Exception e) {
      filijka = null;
    }
    if (filijka == null && pracownik != null) {
      filijka = pracownik.getFilia();
    }

    String statusik = request.getParameter("status");
    if (statusik == null) {
      statusik = request.getParameter("statusParam");
    }
    request.setAttribute("statusParam", statusik);
    request.setAttribute("wyborfilii", filijka);


    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.shortValue()) {
      zastepcza = PrawaUtils.POZIOM_PCPR.shortValue();
    } else if (grupa.getZastepcza() == null
            || (grupa.getZastepcza().shortValue() != PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()
            && grupa.getZastepcza().shortValue() != PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())) {
      zastepcza = PrawaUtils.POZIOM_GMINA.shortValue();
    } else {
      zastepcza = PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue();
    }


    List lista = null;

    if (filijka != null && !filijka.equals(Filie.WSZYSTKIE_FILIE)) { // rzuć tylko filię
      lista = listaWyplatService.findAllStatusInFilia(null, statusik, filijka, zastepcza);
    } else { // wszystko
      lista = listaWyplatService.findAllStatus(null, statusik, zastepcza);
    }
    Map mapaSposobow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("SPOSOB_REALIZACJI"));
    Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));

    request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", mapaSposobow);
    request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
    HashMap realSposobReal = new HashMap();
    List sprA = (List) request.getSession().getAttribute("SPOSOB_REALIZACJI");
    for (int i = 0; i < sprA.size(); i++) {
      Slowo sl = (Slowo) sprA.get(i);
      if (sl.getKodSprawozd() != null) {
        realSposobReal.put(sl.getKod().trim(), sl.getKodSprawozd().trim());
      }
    }
    request.getSession().setAttribute("kodSposobu", realSposobReal);
    request.getSession().setAttribute("warunki", warunki);

    List podmioty = podmiotGospService.findAll();
    request.getSession().setAttribute("PODMIOTY_LISTA", podmioty);
    request.getSession().setAttribute("lista", lista);
    List listaFilii = daneUzytkownikaService.getAll();
    request.getSession().setAttribute("listaFilii", listaFilii);

    return mapping.findForward("listyDrzewo");
  }

  /**
   * lista w widoku tabeli
   */
  public ActionForward listyTabela(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    ListaWyplatForm lwf = (ListaWyplatForm) form;
    lwf.setMutable(true);
    lwf.reset(mapping, request);
    lwf.setMutable(false);
    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    if (grupa.getZastepcza() != null) {
      zastepcza = grupa.getZastepcza();
    }

    HashMap warunki = new HashMap();
    int page = 0;
    try {
      page = new Integer(request.getParameter("page")).intValue();
      if (page > 0) {
        page--;
      }
    } catch (Exception e) {
    }
    String status = request.getParameter("status");

    if (status == null || status.trim().length() == 0) {
      status = (String) request.getSession().getAttribute("status");
    } else if (status != null && status.trim().length() > 0) {
      request.getSession().setAttribute("status", status);
    }

    String wiadomosc = request.getParameter("wiadomosc");
    request.setAttribute("wiadomosc", wiadomosc);
    if (status != null) {
      warunki.put("status", status);
    }
    if (request.getParameter("numer") != null && request.getParameter("numer").length() > 0) {
      warunki.put("numer", request.getParameter("numer"));
    }

    if (request.getParameter("sposob_realizacji") != null && request.getParameter("sposob_realizacji").length() > 0) {
      warunki.put("sposob_realizacji", request.getParameter("sposob_realizacji"));
    }
    if (request.getParameter("termin_realizacji") != null && request.getParameter("termin_realizacji").length() > 0) {
      warunki.put("termin_realizacji", request.getParameter("termin_realizacji"));
    }
    if (request.getParameter("dataOd") != null && request.getParameter("dataOd").length() > 0) {
      warunki.put("dataOd", request.getParameter("dataOd"));
    }
    if (request.getParameter("dataDo") != null && request.getParameter("dataDo").length() > 0) {
      warunki.put("dataDo", request.getParameter("dataDo"));
    }
    String idp = request.getParameter("id_podmiotu");
    if (request.getParameter("id_podmiotu") != null && request.getParameter("id_podmiotu").length() > 0) {
      warunki.put("id_podmiotu", podmiotGospService.findById(new Integer(idp)));
    }
    String idprac = request.getParameter("id_pracownika");
    if (idprac != null && idprac.length() > 0) {
      warunki.put("pracownik", pracownikService.findById(new Integer(idprac)));

    }
    if (request.getParameter("page") != null && request.getParameter("page").length() > 0) {
      warunki.put("page", new StringBuilder().append(page).toString());
    }
    if (request.getParameter("nazwa") != null && request.getParameter("nazwa").length() > 0) {
      warunki.put("nazwa", request.getParameter("nazwa"));
    }
    if (request.getParameter("prefiksNazwa") != null && request.getParameter("prefiksNazwa").length() > 0) {
      warunki.put("prefiksNazwa", request.getParameter("prefiksNazwa"));
    }

    if (request.getParameter("sort") != null && request.getParameter("sort").length() > 0) {
      warunki.put("sort", request.getParameter("sort"));
    }

    try {
      if (request.getParameter("listaSwiadczen") != null && request.getParameter("listaSwiadczen").length() > 0) {
        warunki.put("listaSwiadczen", new ArrayList(Arrays.asList(request.getParameter("listaSwiadczen").replaceAll("[\\[\\]]", "").split(","))));

      }
    } catch (Exception e) {
      log.error(new StringBuilder("Nie prawidlowo sformatowany parametr").append(e.getStackTrace().toString()).toString());
    }
    Integer filijka = null;
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

    String sFilia = request.getParameter("numerFiliiListy");
    try {
      filijka = Integer.decode(sFilia);
    } catch (Exception e) {
      filijka = null;
    }
    if (filijka == null && pracownik != null) {
      filijka = pracownik.getFilia();
    }
    request.setAttribute("wyborfilii", filijka);

    // kodowanie

    Set entySet = warunki.entrySet();
    Iterator iter = entySet.iterator();

    while (iter.hasNext()) {
      Map.Entry element = (Map.Entry) iter.next();
      String key = (String) element.getKey();
      Object value = (Object) element.getValue();
      if (value instanceof String) {
        String valueString = (String) value;
        Charset charset = Charset.forName("windows-1250");
        Charset charset2 = Charset.forName("ISO-8859-1");
        CharsetDecoder decoder = charset.newDecoder();
        CharsetEncoder encoder = charset2.newEncoder();
        try {
// Convert a string to ISO-LATIN-1 bytes in a ByteBuffer
          ByteBuffer bbuf = encoder.encode(CharBuffer.wrap(valueString));
// Decode those bytes as windows-1250 and turn them into a string
          CharBuffer cbuf = decoder.decode(bbuf);
          String win1250String = (String) cbuf.toString();
          warunki.put(key, win1250String);
        } catch (CharacterCodingException e) {
        }
      }
    }

// koniec kodowanie

    warunki.put("pokazac", 1);

    if (warunki.get("status") == null) {
      warunki.put("status", "");
    }

    int ileJeszcze = listaWyplatService.findListyCountInFilia(warunki, (String) warunki.get("sort"), filijka, zastepcza);
    List lista = listaWyplatService.findListyInFilia(warunki, (String) warunki.get("sort"), filijka, zastepcza);
    Pager pager = new Pager(ileJeszcze, page, "");

    Map mapaSposobow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("SPOSOB_REALIZACJI"));
    Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));

    request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", mapaSposobow);
    request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
    HashMap realSposobReal = new HashMap();
    List sprA = (List) request.getSession().getAttribute("SPOSOB_REALIZACJI");
    for (int i = 0; i < sprA.size(); i++) {
      Slowo sl = (Slowo) sprA.get(i);
      if (sl.getKodSprawozd() != null) {
        realSposobReal.put(sl.getKod().trim(), sl.getKodSprawozd().trim());
      }
    }
    request.getSession().setAttribute("kodSposobu", realSposobReal);
    request.getSession().setAttribute("warunki", warunki);
    request.getSession().setAttribute("ileJeszcze", new Double(ileJeszcze));
    request.getSession().setAttribute("lista", lista);
    List listaFilii = daneUzytkownikaService.getAll();
    request.getSession().setAttribute("listaFilii", listaFilii);
    request.setAttribute("pager", pager);

    return mapping.findForward("listyTabela");
  }

  /**
   * szukanie list
   *
   * @param form    info do filtrowania
   */
  public ActionForward szukajListy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
          throws Exception {
    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); 	// wyłuskaj grupę zalogowanego pracownika
    Short zastepcza = null;
    if (grupa.getZastepcza() != null) {
      zastepcza = grupa.getZastepcza();
    }
    ListaSzukajForm lsf = (ListaSzukajForm) form;
    ListaWyplatForm lsw = (ListaWyplatForm) request.getSession().getAttribute("ListaWyplatForm");
    lsw.setMutable(true);
    lsw.reset(mapping, request);
    lsw.setMutable(false);
    HashMap warunki = new HashMap();
    String sort = (String) warunki.get("sort");
    if (sort == null || (sort != null && sort.length() > 0)) {
      warunki.put("sort", "data");
    }
    if (lsf.getNumer() != null && lsf.getNumer().length() > 0) {
      warunki.put("numer", lsf.getNumer().toLowerCase());
    }
    if (lsf.getPrefiksNazwa() != null && lsf.getPrefiksNazwa().length() > 0) {
      warunki.put("prefiksNazwa", lsf.getPrefiksNazwa().toLowerCase());
    }
    if (lsf.getNazwa() != null && lsf.getNazwa().length() > 0) {
      warunki.put("nazwa", lsf.getNazwa().toLowerCase());
    }
    if (lsf.getStatus() != null && lsf.getStatus().length() == 0) {
      warunki.put("status", lsf.getStatus().toLowerCase());
    }

    if (lsf.getStatus() != null && lsf.getStatus().length() > 0) {
      warunki.put("status", lsf.getStatus().toLowerCase());
    }

    if (lsf.getPracownik() != null && lsf.getPracownik().length() > 0) {
      warunki.put("pracownik", (pracownikService.findById(new Integer(lsf.getPracownik()))));

    }
    if (lsf.getFilia() != null && lsf.getFilia().compareTo(Filie.WSZYSTKIE_FILIE) != 0 && !(lsf.getFilia() == 0)) {
      warunki.put("filia", lsf.getFilia());
    }

    if (lsf.getRealizacja() != null && lsf.getRealizacja().length() > 0) {
      warunki.put("sposob_realizacji", lsf.getRealizacja().toLowerCase().trim());
    }
    if (lsf.getTermin() != null && lsf.getTermin().length() > 0) {
      warunki.put("termin_realizacji", lsf.getTermin().toLowerCase().trim());
    }
    if (lsf.getDataOd() != null && lsf.getDataOd().length() > 0) {
      warunki.put("dataOd", lsf.getDataOd());
    }
    if (lsf.getDataDo() != null && lsf.getDataDo().length() > 0) {
      warunki.put("dataDo", lsf.getDataDo());
    }
    if (lsf.getIdPodmiotu() != null && lsf.getIdPodmiotu().length() > 0) {
      warunki.put("id_podmiotu", (podmiotGospService.findById(new Integer(lsf.getIdPodmiotu()))));
    }
    if (lsf.getJakPokazac() != null && lsf.getJakPokazac().length() > 0) {

      warunki.put("pokazac", lsf.getJakPokazac());

    }

    Map przyznaneSwiadczenia = lsf.getPrzyznaneSwiadczenia();

    List kodySwiadczen = new ArrayList();
    Set keySet = przyznaneSwiadczenia.keySet();
    Iterator it = keySet.iterator();

    while (it.hasNext()) {
      String key = (String) it.next();
      String value = (String) przyznaneSwiadczenia.get(key);
      if (key != null && "1".equals(value)) {
        kodySwiadczen.add(key);
      }
    }
    if (kodySwiadczen != null && kodySwiadczen.size() > 0) {
      warunki.put("listaSwiadczen", kodySwiadczen);
    }
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");


    request.setAttribute("listaSwiadczen", kodySwiadczen.toString());
    int ileJeszcze = listaWyplatService.findListyCountInFilia(warunki, (String) warunki.get("sort"), pracownik.getFilia(), zastepcza);
    List lista = listaWyplatService.findListyInFilia(warunki, (String) warunki.get("sort"), pracownik.getFilia(), zastepcza);
    if (lsf.getJakPokazac() != null && lsf.getJakPokazac().equals("1")) {

      Pager pager = new Pager(ileJeszcze, 0, "");
      request.getSession().setAttribute("warunki", warunki);
      request.getSession().setAttribute("lista", lista);
      List listaFilii = daneUzytkownikaService.getAll();
      request.getSession().setAttribute("listaFilii", listaFilii);
      request.getSession().setAttribute("pager", pager);
      request.getSession().setAttribute("sortowanie", (String) warunki.get("sort"));

      return mapping.findForward("listyTabela");
    } else {
      request.getSession().setAttribute("lista", lista);

      return mapping.findForward("listyDrzewo");
    }
  }

  public ActionForward prepareTworzenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

    ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
    listaWyplatForm.setMutable(true);
    listaWyplatForm.reset(mapping, request);
    listaWyplatForm.setMutable(false);
    Lista lista = new Lista();
    DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
    lista.setNumer(du.getAutonumListaNumer());

    listaWyplatForm.setLista(lista);
    listaWyplatForm.setMutable(false);
    listaWyplatForm.setHarmonPlanowanDataRealOd(DateUtils.getFirstDayOfMonth(DateUtils.getAktualnaData()));
    listaWyplatForm.setHarmonPlanowanDataRealDo(DateUtils.getLastDayOfMonth(DateUtils.getAktualnaData()));
    listaWyplatForm.setDataRealizacji(DateUtils.getAktualnaData());


    List listaZasilkow;

    Grupa grupa = (Grupa) request.getSession().getAttribute("grupa"); // wyłuskaj grupę zalogowanego pracownika

    if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.shortValue()) { // jeżeli operator PCPR to tylko niektóre świadczenia
      listaZasilkow = ZasilkiUtils.listaZasilkowRZ;
    } else if (grupa.getZastepcza() != null && (grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue() || grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.shortValue())) {
      listaZasilkow = ZasilkiUtils.listaZasilkowPiecza;
    } else {
      listaZasilkow = ZasilkiUtils.listaZasilkow;
    }
    List listaPodmiotow = podmiotGospService.findAll();
    request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
    List listaAktual = podmiotGospService.findAktualne();
    request.getSession().setAttribute("listaPodmiotowAktual", listaAktual);
    listaWyplatForm.setInstytucja(new String[listaAktual.size() + 1]);
    request.getSession().setAttribute("listaZasilkow", listaZasilkow);

    request.getSession().setAttribute("listaFilii", daneUzytkownikaService.getAll());
    listaWyplatForm.setZaznaczoneSwiad(new String[listaZasilkow.size() + 1]);

    Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
    user.getFilia();
    Integer filiaDoListy;
    try {
      String filija = request.getParameter("filiadlalistapracownik");
      filiaDoListy = Integer.decode(filija);

    } catch (Exception e) {
      filiaDoListy = null;
    }
    if (filiaDoListy == null || filiaDoListy == 0) {

      filiaDoListy = user.getFilia();
    }

    List listaPracownikow = pracownikService.findInFiliaAll(filiaDoListy);
    request.setAttribute("listaPracownikow", listaPracownikow);

    List listaTypowPodmiotow = podmiotGospService.listOfTypes();
    request.getSession().setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);

    List listaNaglowkow = naglowekStopkaService.findAllNaglowki();
    request.getSession().setAttribute("listaNaglowkow", listaNaglowkow);
    List listaStopek = naglowekStopkaService.findAllStopki();
    request.getSession().setAttribute("listaStopek", listaStopek);

    return mapping.findForward("tworzenieFormatka");
  }

}
