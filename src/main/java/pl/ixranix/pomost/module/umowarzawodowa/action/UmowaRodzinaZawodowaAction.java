package pl.ixranix.pomost.module.umowarzawodowa.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umowarzawodowa.form.UmowaRodzinaZawodowaForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UmowaRodzinaZawodowaService;
import pl.ixranix.pomost.util.BeanUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.piecza.ObliczWynagrodzeniePiecza;
import pl.ixranix.pomost.util.piecza.UwagaWynagrodzenie;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

/**
 * Struts dispatch action for UmowaRodzinaZawodowa contracts: listing, adding, editing, annexing,
 * terminating, printing and removal together with their swiadczenia. The services are set through
 * the setters below.
 */
public class UmowaRodzinaZawodowaAction extends SecureDispatchAction {

  KlientService klientService;
  PracownikService pracownikService;
  RodzinaService rodzinaService;
  UmowaRodzinaZawodowaService umowaRodzinaZawodowaService;
  UmieszczenieRzService umieszczenieRzService;
  DecyzjaService decyzjaService;
  SwiadczenieService swiadczenieService;
  HarmonogramService harmonogramService;

  public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    // The session family id is replaced on every call by the request parameter, which may be null.
    request.getSession().setAttribute("idRodzinyZastepczej", request.getParameter("idRodzinyZastepczej"));
    String sidRz = (String) request.getSession().getAttribute("idRodzinyZastepczej");
    // With aktualnaRodzina=true, the family of the client in session under ID_KLIENTA_SESJA is
    // used instead, and it is stored back into the session.
    if (new Boolean(request.getParameter("aktualnaRodzina"))) {
      Object okliAjdi = request.getSession().getAttribute("ID_KLIENTA_SESJA");
      Integer kliAjdi = new Integer(okliAjdi.toString());
      Osoba kli = klientService.findById(kliAjdi);
      Rodzina r = kli.getRodzina();
      sidRz = r.getIdRodziny().toString();
      request.getSession().setAttribute("idRodzinyZastepczej", sidRz);
    }
    Integer idRz = null;
    Rodzina r = null;
    try {
      idRz = new Integer(sidRz);
      r = this.rodzinaService.findById(idRz);
    } catch (NumberFormatException e) {
      log.error("Brak rodziny,id rodziny  ", e);
    }
    List<UmowaRodzinaZawodowa> listaURZaw = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(r.getIdRodziny());

    Map<String, String> mNumeryList = new HashMap<String, String>();
    for (UmowaRodzinaZawodowa zawodowa : listaURZaw) {
      // Keyed by contract id as text. The value is the list numbers from checkPozycjeListy, or an
      // empty string when the contract is on no list.
      mNumeryList.put(zawodowa.getIdUmowy() + "", checkPozycjeListy(zawodowa));
    }
    request.setAttribute("mNumeryList", mNumeryList);

    request.setAttribute("listaUmowRZaw", listaURZaw);
    return mapping.findForward("listaUmowRodzinaZawodowa");
  }

  public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    request.getSession().setAttribute("idRodzinyZastepczej", request.getSession().getAttribute("idRodzinyZastepczej"));
    String sidRz = (String) request.getSession().getAttribute("idRodzinyZastepczej");
    Integer idRz = null;
    Rodzina r = null;
    boolean noErrors = true;
    Integer idURZaw = null;
    try {
      idURZaw = new Integer(request.getParameter("idUmowy"));

    } catch (NumberFormatException e) {
      noErrors = false;
      log.error("Brak id umowy rodzina zawodowa", e);
    }
    // The contract is removed only when idUmowy parses. The list is reloaded from the session
    // family either way.
    if (noErrors) {
      UmowaRodzinaZawodowa uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);
      this.kasujJakLeci(uRZaw);
    }

    try {
      idRz = new Integer(sidRz);
      r = this.rodzinaService.findById(idRz);
    } catch (NumberFormatException e) {
      log.error("Brak rodziny,id rodziny  ", e);
    }
    // The list is read from the family's collection, not from a new query.
    List listaURZaw = new ArrayList<UmowaRodzinaZawodowa>(r.getUmowaRodzinaZawodowas());
    request.setAttribute("listaUmowRZaw", listaURZaw);
    return mapping.findForward("listaUmowRodzinaZawodowa");
  }

  /**
   * Removes a contract together with everything that hangs off it, children before parents:
   * harmonogramy, then swiadczenia, then decyzje, then the contract. Every swiadczenie of each
   * collected decyzja is removed, not only those reached from this contract. The result is always
   * true.
   */
  private boolean kasujJakLeci(UmowaRodzinaZawodowa urz) {
    boolean pokasowalem = true;
    Set<Swiadczenie> swSet = urz.getSwiadczenia();
    // A HashSet, so a decyzja shared by several swiadczenia of the contract is removed only once.
    HashSet<Decyzja> decyzje = new HashSet<Decyzja>();
    for (Swiadczenie swiadczenie : swSet) {
      Decyzja d = swiadczenie.getDecyzjaByIdDecyzji();
      decyzje.add(d);
    }

    for (Decyzja decyzja : decyzje) {
      Set<Swiadczenie> s = decyzja.getSwiadczeniaByIdDecyzji();
      for (Swiadczenie swiadczenie : s) {
        Set<Harmonogram> harmony = swiadczenie.getHarmonogramy();
        for (Harmonogram harmonogram : harmony) {
          this.harmonogramService.remove(harmonogram);
        }
        this.swiadczenieService.remove(swiadczenie);
      }
      this.decyzjaService.remove(decyzja);
    }
    this.umowaRodzinaZawodowaService.remove(urz);
    return pokasowalem;
  }

  /**
   * Builds the comma-separated list numbers reachable from the contract through swiadczenia,
   * harmonogramy and pozycje listy. Numbers are trimmed and kept once each, and their order
   * follows HashSet iteration, so it is not stable. For example " 12", "12 " and "7" give "12,7"
   * or "7,12". A contract with no pozycje listy gives an empty string.
   */
  private String checkPozycjeListy(UmowaRodzinaZawodowa urz) {
    StringBuilder numerListy = new StringBuilder();
    Set<String> numeryListDoKasacji = new HashSet<String>();
    Set<Swiadczenie> swSet = urz.getSwiadczenia();
    for (Swiadczenie swiadczenie : swSet) {
      Set<Harmonogram> harmony = swiadczenie.getHarmonogramy();
      for (Harmonogram harmonogram : harmony) {
        Set<PozycjaListy> pozListySet = harmonogram.getPozycjeListy();
        for (PozycjaListy listy : pozListySet) {
          numeryListDoKasacji.add(listy.getLista().getNumer().trim());
        }
      }
    }
    for (String string : numeryListDoKasacji) {
      numerListy.append(string);
      numerListy.append(",");
    }
    // Drops only the trailing comma, so "12,7," becomes "12,7". The length check keeps lastIndexOf
    // from returning -1 on an empty builder.
    if (numerListy.length() > 0) {
      numerListy.delete(numerListy.lastIndexOf(","), numerListy.lastIndexOf(",") + 1);
    }
    return numerListy.toString();
  }

  public ActionForward savePiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowaForm uRZawForm = (UmowaRodzinaZawodowaForm) form;
    UmowaRodzinaZawodowa uRZaw = uRZawForm.getUmowaRodzinaZawodowa();
    // The temporary converters must be put in place before the copy and restored right after it,
    // so that later copies use the defaults again.
    BeanUtils.saveDefaultsConvertersSetNew();
    // This is set before copyProperties, so a form property with the same name would replace it.
    uRZaw.setCzyPiecza("T");

    // Commons BeanUtils copies from the form (second argument) into the entity (first argument).
    org.apache.commons.beanutils.BeanUtils.copyProperties(uRZaw, uRZawForm);

    BeanUtils.restoreDefaultConverters();

    boolean bNoErrors = false;
    try {
      Integer idAnektowanej = null;
      Integer idOsoba = null;
      Integer idPracownik = null;
      Integer idRodzina = null;
      String idSzabPow = uRZawForm.getIdSzablonuPowiadomienia();
      if (idSzabPow != null) {
        try {
          Integer intIdSzabPow = new Integer(idSzabPow);
          SzablonUmowyRz sz = this.umieszczenieRzService.findSzablonById(intIdSzabPow);
          uRZaw.setPowiadomienie(sz);
        } catch (Exception e) {
        }
      }

      idRodzina = new Integer(uRZawForm.getIdRodzinaZastepcza());
      idOsoba = new Integer(uRZawForm.getIdOsobaUmowa());
      idPracownik = new Integer(uRZawForm.getIdPracownik());
      // Only all-digit ids, after trimming, make this an annex. "12 " gives 12, while "" or "abc"
      // gives no annex.
      idAnektowanej = (uRZawForm.getIdAneksu() != null && uRZawForm.getIdAneksu().trim().matches("\\d+") ? new Integer(uRZawForm.getIdAneksu().trim()) : null);

      uRZaw.setRodzinaZastepcza(this.rodzinaService.findById(idRodzina));
      uRZaw.setOsobaUmowa(this.klientService.findById(idOsoba));
      uRZaw.setPracownik(this.pracownikService.findById(idPracownik));
      uRZaw.setStatus(new Short(uRZawForm.getStats().shortValue()));
      uRZaw.setRodzajUmowy(new Integer(uRZawForm.getRodzajUmowy()));
      // The form uses a decimal comma: "1234,50" is parsed as 1234.5.
      uRZaw.setKwotaWynagrodzenia(new Double(uRZawForm.getKwotaWynagrodzenia().replaceAll(",", ".")));
      uRZaw.setProcentWynagrodzenia(new Double(uRZawForm.getProcentWynagrodzenia().replaceAll(",", ".")));
      try {
        // This field is optional. If it is missing or unparsable, the value left by the copy
        // stays.
        uRZaw.setProcentZaPr(new Double(uRZawForm.getProcentZaPr().replaceAll(",", ".")));
      } catch (Exception e) {
      }
      // The annexed contract is flagged and saved before the annex itself is saved.
      if (idAnektowanej != null) {
        UmowaRodzinaZawodowa umowaAnektowana = this.umowaRodzinaZawodowaService.getById(idAnektowanej);
        umowaAnektowana.setCzyAneksowana(true);
        this.umowaRodzinaZawodowaService.save(umowaAnektowana);
        uRZaw.setAneksDoUmowy(umowaAnektowana);
        uRZaw.setCzyJestAneksem(true);
      }
      uRZawForm.setUmowaRodzinaZawodowa(null);
      Integer idUmowy = uRZaw.getIdUmowy();
      // An id of 0 is handled like no id, so save receives the contract as not yet stored.
      if (idUmowy == null || idUmowy.intValue() == 0) {
        uRZaw.setIdUmowy(null);
      }

      this.umowaRodzinaZawodowaService.save(uRZaw);
      uRZawForm.setUmowaRodzinaZawodowa(uRZaw);
      // The id is read only after refresh, so a newly generated id is available for the form.
      this.umowaRodzinaZawodowaService.refresh(uRZaw);
      uRZawForm.setIdUmowy(uRZaw.getIdUmowy().toString());

      List listaURZaw = new ArrayList<UmowaRodzinaZawodowa>(uRZaw.getRodzinaZastepcza().getUmowaRodzinaZawodowas());
      request.setAttribute("listaUmowRZaw", listaURZaw);
      bNoErrors = true;

    } catch (NumberFormatException e) {
      log.error("Bledne idRodziny,osoby lub pracownika", e);
    } catch (Exception e) {
      log.error("Brak rodziny zastepczej w umowie lub bledna umowa", e);
    }
    // Only "true" (any case) sends a successful save on to analizujUmowePiecza.
    boolean bwynagrodzenie = Boolean.parseBoolean(request.getParameter("wynagrodzenie"));
    if (bwynagrodzenie && bNoErrors) {
      request.setAttribute("idUmowy", uRZawForm.getIdUmowy());
      return mapping.findForward("analizujUmowePiecza");
    } else {
      request.setAttribute("idRodzinyZastepczej", request.getSession().getAttribute("idRodzinyZastepczej"));
      return mapping.findForward("listaUmowRodzinaZawodowa");
    }
  }

  /**
   * Same steps as savePiecza, except czyPiecza is not set and success forwards to analizujUmowe.
   */
  public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowaForm uRZawForm = (UmowaRodzinaZawodowaForm) form;
    UmowaRodzinaZawodowa uRZaw = uRZawForm.getUmowaRodzinaZawodowa();
    BeanUtils.saveDefaultsConvertersSetNew();

    org.apache.commons.beanutils.BeanUtils.copyProperties(uRZaw, uRZawForm);

    BeanUtils.restoreDefaultConverters();

    boolean bNoErrors = false;
    try {
      Integer idAnektowanej = null;
      Integer idOsoba = null;
      Integer idPracownik = null;
      Integer idRodzina = null;
      String idSzabPow = uRZawForm.getIdSzablonuPowiadomienia();
      if (idSzabPow != null) {
        try {
          Integer intIdSzabPow = new Integer(idSzabPow);
          SzablonUmowyRz sz = this.umieszczenieRzService.findSzablonById(intIdSzabPow);
          uRZaw.setPowiadomienie(sz);
        } catch (Exception e) {
        }
      }

      // A null or non-numeric id throws NumberFormatException here and ends the save before
      // anything is stored.
      idRodzina = new Integer(uRZawForm.getIdRodzinaZastepcza());
      idOsoba = new Integer(uRZawForm.getIdOsobaUmowa());
      idPracownik = new Integer(uRZawForm.getIdPracownik());
      idAnektowanej = (uRZawForm.getIdAneksu() != null && uRZawForm.getIdAneksu().trim().matches("\\d+") ? new Integer(uRZawForm.getIdAneksu().trim()) : null);

      uRZaw.setRodzinaZastepcza(this.rodzinaService.findById(idRodzina));
      uRZaw.setOsobaUmowa(this.klientService.findById(idOsoba));
      uRZaw.setPracownik(this.pracownikService.findById(idPracownik));
      uRZaw.setStatus(new Short(uRZawForm.getStats().shortValue()));
      uRZaw.setRodzajUmowy(new Integer(uRZawForm.getRodzajUmowy()));
      uRZaw.setKwotaWynagrodzenia(new Double(uRZawForm.getKwotaWynagrodzenia().replaceAll(",", ".")));
      uRZaw.setProcentWynagrodzenia(new Double(uRZawForm.getProcentWynagrodzenia().replaceAll(",", ".")));
      try {
        uRZaw.setProcentZaPr(new Double(uRZawForm.getProcentZaPr().replaceAll(",", ".")));
      } catch (Exception e) {
      }
      if (idAnektowanej != null) {
        UmowaRodzinaZawodowa umowaAnektowana = this.umowaRodzinaZawodowaService.getById(idAnektowanej);
        umowaAnektowana.setCzyAneksowana(true);
        this.umowaRodzinaZawodowaService.save(umowaAnektowana);
        uRZaw.setAneksDoUmowy(umowaAnektowana);
        uRZaw.setCzyJestAneksem(true);
      }
      uRZawForm.setUmowaRodzinaZawodowa(null);
      Integer idUmowy = uRZaw.getIdUmowy();
      if (idUmowy == null || idUmowy.intValue() == 0) {
        uRZaw.setIdUmowy(null);
      }

      this.umowaRodzinaZawodowaService.save(uRZaw);
      uRZawForm.setUmowaRodzinaZawodowa(uRZaw);
      this.umowaRodzinaZawodowaService.refresh(uRZaw);
      uRZawForm.setIdUmowy(uRZaw.getIdUmowy().toString());

      List listaURZaw = new ArrayList<UmowaRodzinaZawodowa>(uRZaw.getRodzinaZastepcza().getUmowaRodzinaZawodowas());
      request.setAttribute("listaUmowRZaw", listaURZaw);
      bNoErrors = true;

    } catch (NumberFormatException e) {
      log.error("Bledne idRodziny,osoby lub pracownika", e);
    } catch (Exception e) {
      log.error("Brak rodziny zastepczej w umowie lub bledna umowa", e);
    }
    boolean bwynagrodzenie = Boolean.parseBoolean(request.getParameter("wynagrodzenie"));
    if (bwynagrodzenie && bNoErrors) {
      request.setAttribute("idUmowy", uRZawForm.getIdUmowy());
      return mapping.findForward("analizujUmowe");
    } else {
      request.setAttribute("idRodzinyZastepczej", request.getSession().getAttribute("idRodzinyZastepczej"));
      return mapping.findForward("listaUmowRodzinaZawodowa");
    }
  }

  /**
   * Prepares an empty piecza contract form for the family kept in the session. Unlike prepareAdd,
   * it also checks the RDP and wspierajaca flags.
   */
  public ActionForward prepareAddPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowaForm uRZForm = (UmowaRodzinaZawodowaForm) form;
    // Reset runs while mutable is false. The edit methods use the reverse order.
    uRZForm.setMutable(false);
    uRZForm.reset(mapping, request);
    uRZForm.setMutable(true);
    Rodzina rodzinaZ = null;
    List listaUmowDoAneksowania = null;
    List listaOsobRz = null;

    String sRodzinaZ = null;
    Integer idRZ = null;
    try {
      sRodzinaZ = (String) request.getSession().getAttribute("idRodzinyZastepczej");
      uRZForm.setProcentZaPr("");
      uRZForm.setKwotaPr("");
      // A missing session id makes new Integer(null) throw NumberFormatException, which leads to
      // the home page.
      idRZ = new Integer(sRodzinaZ);
      rodzinaZ = this.rodzinaService.findById(idRZ);

      List <UmieszczenieRz> listaUmieszczen = new ArrayList<UmieszczenieRz>(rodzinaZ.getUmieszczenieRzsByIdRz());

      // The RDP and wspierajaca flags count as true only when they equal 1, so null is handled as
      // false. The pay is worked out for today.
      ObliczWynagrodzeniePiecza obp = new ObliczWynagrodzeniePiecza(rodzinaZ.getKodStatusuPieczyZastepczej(), rodzinaZ.getCzyRdp() != null && rodzinaZ.getCzyRdp() == (short) 1, listaUmieszczen, (rodzinaZ.getCzyWspierajaca() != null && rodzinaZ.getCzyWspierajaca() == (short) 1), new java.util.Date());
      UwagaWynagrodzenie uw = obp.getWysokoscWynagrodzeniaZawodowa();
      List<UwagaBean> listaUwag = new ArrayList<UwagaBean>();
      listaUwag.add(uw.getUwaga());

      listaOsobRz = new ArrayList<Osoba>(rodzinaZ.getOsoby());
      listaUmowDoAneksowania = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(idRZ);
      uRZForm.setListaOsobZRodziny((List<Osoba>) listaOsobRz);
      uRZForm.setListaUmowRzDoAneksowania(listaUmowDoAneksowania);
      uRZForm.setIdRodzinaZastepcza(sRodzinaZ);
      uRZForm.setNazwaRodziny(rodzinaZ.getNazwaRodziny());

      Date dateToday = new Date();
      java.sql.Date sqlToday = new java.sql.Date(dateToday.getTime());
      // java.sql.Date.toString gives today in yyyy-mm-dd form.
      uRZForm.setDataUmowy(sqlToday.toString());

      uRZForm.setKodRodzinyZastepczej(rodzinaZ.getRodzinaZastepcza().getKodRodzRodziny());
      uRZForm.setSaHarmonogramy(false);

      ActionMessages errors = null;
      
      // One ActionMessages object is shared by both checks below and created only when one of them
      // applies. When both flags are null, the second saveErrors stores both messages.
      if(rodzinaZ.getCzyRdp()==null||rodzinaZ.getCzyWspierajaca()==null)
          errors = new ActionMessages();
      
      if(rodzinaZ.getCzyRdp()==null)
      {
          ActionMessage error = new ActionMessage("uwaga.brakUstawieniaRDD"); 
          errors.add(ActionMessages.GLOBAL_MESSAGE,error);
          saveErrors(request, errors);
      }
         
      if(rodzinaZ.getCzyWspierajaca()==null)
      {
          ActionMessage error = new ActionMessage("uwaga.brakUstawieniaWspierajaca"); 
          errors.add(ActionMessages.GLOBAL_MESSAGE,error);
          saveErrors(request, errors);
      }

    } catch (NumberFormatException e) {
      log.error("Brak rodziny zastepczej lub nie podane id", e);
      return mapping.findForward("stronaGlowna");
    }

    uRZForm.setListaRodzajowUmow(getListaSzablonowUmowRZaw(this.umieszczenieRzService));
    uRZForm.setListaRodzajowWydrukowPowiadomien(getListaSzablonowPowiadomienia(this.umieszczenieRzService));
    request.setAttribute("listaOsobRZ", listaOsobRz);
    request.setAttribute("listaUmowDoAneksowania", listaUmowDoAneksowania);
    request.setAttribute("addingTrue", "true");
    return mapping.findForward("umowaPiecza");
  }

  public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowaForm uRZForm = (UmowaRodzinaZawodowaForm) form;
    uRZForm.setMutable(false);
    uRZForm.reset(mapping, request);
    uRZForm.setMutable(true);
    Rodzina rodzinaZ = null;
    List listaUmowDoAneksowania = null;
    List listaOsobRz = null;

    String sRodzinaZ = null;
    Integer idRZ = null;
    try {
      sRodzinaZ = (String) request.getSession().getAttribute("idRodzinyZastepczej");
      uRZForm.setProcentZaPr("");
      uRZForm.setKwotaPr("");
      idRZ = new Integer(sRodzinaZ);
      rodzinaZ = this.rodzinaService.findById(idRZ);
      listaOsobRz = new ArrayList<Osoba>(rodzinaZ.getOsoby());
      listaUmowDoAneksowania = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(idRZ);
      uRZForm.setListaOsobZRodziny((List<Osoba>) listaOsobRz);
      uRZForm.setListaUmowRzDoAneksowania(listaUmowDoAneksowania);
      uRZForm.setIdRodzinaZastepcza(sRodzinaZ);
      uRZForm.setNazwaRodziny(rodzinaZ.getNazwaRodziny());

      Date dateToday = new Date();
      java.sql.Date sqlToday = new java.sql.Date(dateToday.getTime());
      uRZForm.setDataUmowy(sqlToday.toString());

      uRZForm.setKodRodzinyZastepczej(rodzinaZ.getRodzinaZastepcza().getKodRodzRodziny());
      uRZForm.setSaHarmonogramy(false);

    } catch (NumberFormatException e) {
      log.error("Brak rodziny zastepczej lub nie podane id", e);
      return mapping.findForward("stronaGlowna");
    }

    uRZForm.setListaRodzajowUmow(getListaSzablonowUmowRZaw(this.umieszczenieRzService));
    uRZForm.setListaRodzajowWydrukowPowiadomien(getListaSzablonowPowiadomienia(this.umieszczenieRzService));
    request.setAttribute("listaOsobRZ", listaOsobRz);
    request.setAttribute("listaUmowDoAneksowania", listaUmowDoAneksowania);
    request.setAttribute("addingTrue", "true");
    return mapping.findForward("umowaRodzinaZawodowa");
  }

  private List getListaSzablonowPowiadomienia(UmieszczenieRzService umieszczenieRzService) {
    List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
    List listaSzablonowPowiadomienRz = new ArrayList();

    Iterator iterPow = listaSzablonowRz.iterator();
    while (iterPow.hasNext()) {
      SzablonUmowyRz szablonPowiadomieniaRz = (SzablonUmowyRz) iterPow.next();
      String nazwaUmowy = szablonPowiadomieniaRz.getNazwaUmowy();
      // The match ignores case and surrounding whitespace: " ROZW_RODZINY" qualifies.
      if (nazwaUmowy != null && nazwaUmowy.trim().toLowerCase().equals("rozw_rodziny")) {
        listaSzablonowPowiadomienRz.add(szablonPowiadomieniaRz);
      }
    }
    return listaSzablonowPowiadomienRz;
  }

  /**
   * Loads a contract into the form for editing in the piecza view. Apart from the forward target,
   * this matches prepareEdit.
   */
  public ActionForward prepareEditPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {

    UmowaRodzinaZawodowaForm uRZForm = (UmowaRodzinaZawodowaForm) form;
    uRZForm.setMutable(true);
    uRZForm.reset(mapping, request);
    uRZForm.setMutable(false);

    Integer idURZaw = null;
    boolean noErrors = true;
    try {
      idURZaw = new Integer(request.getParameter("idUmowy"));

    } catch (NumberFormatException e) {
      noErrors = false;
      log.error("Brak id umowy rodzina zawodowa", e);
    }
    // When idUmowy is invalid, only the template lists are filled and the form view is still
    // shown.
    if (noErrors) {
      UmowaRodzinaZawodowa uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);
      uRZForm.setUmowaRodzinaZawodowa(uRZaw);

      // A contract without a notice template throws here. The exception is ignored, so the form
      // keeps its reset value.
      try {
        uRZForm.setIdSzablonuPowiadomienia(uRZaw.getPowiadomienie().getIdSzablonu() + "");
      } catch (Exception e) {
      }

      // saHarmonogramy is true whenever any swiadczenie exists. swiadczeniaPuste is true only when
      // the first swiadczenie in set order, which is arbitrary, has no harmonogramy.
      Set swiadcz = uRZaw.getSwiadczenia();
      if (swiadcz.size() > 0) {
        uRZForm.setSaHarmonogramy(true);
        List l = new ArrayList(swiadcz);
        Swiadczenie s = ((Swiadczenie) l.get(0));
        Set harmonyy = s.getHarmonogramy();
        if (harmonyy.size() > 0) {
          request.setAttribute("swiadczeniaPuste", false);
        } else {
          request.setAttribute("swiadczeniaPuste", true);
        }
      } else {
        uRZForm.setSaHarmonogramy(false);
        request.setAttribute("swiadczeniaPuste", false);
      }

      BeanUtils.saveDefaultsConvertersSetNew();
      // The copy runs from the entity into the form. The explicit setters below must come after
      // it, or the copy would overwrite the ids and the comma-formatted amounts.
      org.apache.commons.beanutils.BeanUtils.copyProperties(uRZForm, uRZaw);
      BeanUtils.restoreDefaultConverters();
      Rodzina rodzinaZ = uRZaw.getRodzinaZastepcza();
      if (uRZaw.isCzyJestAneksem()) {
        uRZForm.setIdAneksu(uRZaw.getAneksDoUmowy().getIdUmowy().toString());
      }
      uRZForm.setIdRodzinaZastepcza(rodzinaZ.getIdRodziny().toString());
      uRZForm.setIdOsobaUmowa(uRZaw.getOsobaUmowa().getIdOsoby().toString());
      uRZForm.setIdPracownik(uRZaw.getPracownik().getIdPracownika().toString());
      List listaOsobRz = new ArrayList(rodzinaZ.getOsoby());
      List listaUmowDoAneksowania = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(rodzinaZ.getIdRodziny());

      uRZForm.setListaOsobZRodziny((List<Osoba>) listaOsobRz);
      uRZForm.setListaUmowRzDoAneksowania(listaUmowDoAneksowania);
      uRZForm.setNazwaRodziny(rodzinaZ.getNazwaRodziny());

      // Back to a decimal comma for display: 1234.5 becomes "1234,5".
      uRZForm.setKwotaWynagrodzenia(uRZaw.getKwotaWynagrodzenia().toString().replaceAll("\\.", ","));
      uRZForm.setProcentWynagrodzenia(uRZaw.getProcentWynagrodzenia().toString().replaceAll("\\.", ","));

      request.setAttribute("listaOsobRZ", listaOsobRz);
      request.setAttribute("listaUmowDoAneksowania", listaUmowDoAneksowania);
      request.setAttribute("listaSwiadczen", new ArrayList(swiadcz));

    }
    uRZForm.setListaRodzajowUmow(getListaSzablonowUmowRZaw(this.umieszczenieRzService));
    uRZForm.setListaRodzajowWydrukowPowiadomien(getListaSzablonowPowiadomienia(this.umieszczenieRzService));
    uRZForm.setMutable(false);
    return mapping.findForward("umowaPiecza");
  }

  public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {

    UmowaRodzinaZawodowaForm uRZForm = (UmowaRodzinaZawodowaForm) form;
    uRZForm.setMutable(true);
    uRZForm.reset(mapping, request);
    uRZForm.setMutable(false);

    Integer idURZaw = null;
    boolean noErrors = true;
    try {
      idURZaw = new Integer(request.getParameter("idUmowy"));

    } catch (NumberFormatException e) {
      noErrors = false;
      log.error("Brak id umowy rodzina zawodowa", e);
    }
    if (noErrors) {
      UmowaRodzinaZawodowa uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);
      uRZForm.setUmowaRodzinaZawodowa(uRZaw);

      try {
        uRZForm.setIdSzablonuPowiadomienia(uRZaw.getPowiadomienie().getIdSzablonu() + "");
      } catch (Exception e) {
      }

      Set swiadcz = uRZaw.getSwiadczenia();
      if (swiadcz.size() > 0) {
        uRZForm.setSaHarmonogramy(true);
        List l = new ArrayList(swiadcz);
        Swiadczenie s = ((Swiadczenie) l.get(0));
        Set harmonyy = s.getHarmonogramy();
        if (harmonyy.size() > 0) {
          request.setAttribute("swiadczeniaPuste", false);
        } else {
          request.setAttribute("swiadczeniaPuste", true);
        }
      } else {
        uRZForm.setSaHarmonogramy(false);
        request.setAttribute("swiadczeniaPuste", false);
      }

      BeanUtils.saveDefaultsConvertersSetNew();
      org.apache.commons.beanutils.BeanUtils.copyProperties(uRZForm, uRZaw);
      BeanUtils.restoreDefaultConverters();
      Rodzina rodzinaZ = uRZaw.getRodzinaZastepcza();
      if (uRZaw.isCzyJestAneksem()) {
        uRZForm.setIdAneksu(uRZaw.getAneksDoUmowy().getIdUmowy().toString());
      }
      uRZForm.setIdRodzinaZastepcza(rodzinaZ.getIdRodziny().toString());
      uRZForm.setIdOsobaUmowa(uRZaw.getOsobaUmowa().getIdOsoby().toString());
      uRZForm.setIdPracownik(uRZaw.getPracownik().getIdPracownika().toString());
      List listaOsobRz = new ArrayList(rodzinaZ.getOsoby());
      List listaUmowDoAneksowania = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(rodzinaZ.getIdRodziny());

      uRZForm.setListaOsobZRodziny((List<Osoba>) listaOsobRz);
      uRZForm.setListaUmowRzDoAneksowania(listaUmowDoAneksowania);
      uRZForm.setNazwaRodziny(rodzinaZ.getNazwaRodziny());

      uRZForm.setKwotaWynagrodzenia(uRZaw.getKwotaWynagrodzenia().toString().replaceAll("\\.", ","));
      uRZForm.setProcentWynagrodzenia(uRZaw.getProcentWynagrodzenia().toString().replaceAll("\\.", ","));

      request.setAttribute("listaOsobRZ", listaOsobRz);
      request.setAttribute("listaUmowDoAneksowania", listaUmowDoAneksowania);
      request.setAttribute("listaSwiadczen", new ArrayList(swiadcz));

    }
    uRZForm.setListaRodzajowUmow(getListaSzablonowUmowRZaw(this.umieszczenieRzService));
    uRZForm.setListaRodzajowWydrukowPowiadomien(getListaSzablonowPowiadomienia(this.umieszczenieRzService));
    uRZForm.setMutable(false);
    return mapping.findForward("umowaRodzinaZawodowa");
  }

  private List getListaSzablonowUmowRZaw(UmieszczenieRzService umieszczenieRzService) {
    List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
    List listaSzablonowUmowZRz = new ArrayList();

    Iterator iterSzabUm = listaSzablonowRz.iterator();
    while (iterSzabUm.hasNext()) {
      SzablonUmowyRz szablonUmowyRz = (SzablonUmowyRz) iterSzabUm.next();
      String nazwaUmowy = szablonUmowyRz.getNazwaUmowy();
      // The match ignores case and surrounding whitespace, as in getListaSzablonowPowiadomienia.
      if (nazwaUmowy != null && nazwaUmowy.trim().toLowerCase().equals("um_zawod")) {
        listaSzablonowUmowZRz.add(szablonUmowyRz);
      }
    }
    return listaSzablonowUmowZRz;
  }

  /**
   * Opens the termination view for a contract. A warning is added when the contract already has
   * swiadczenia, but the view is still shown.
   */
  public ActionForward rozwiazUmowe(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    boolean bRozwiazuj = (new Boolean(request.getParameter("rozpocznij"))).booleanValue();
    Integer idURZaw = null;
    UmowaRodzinaZawodowa uRZaw = null;
    boolean noErrors = true;
    UmowaRodzinaZawodowaForm ufrm = (UmowaRodzinaZawodowaForm) form;
    try {
      idURZaw = new Integer(request.getParameter("idUmowy"));
      uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);
      ufrm.setUmowaRodzinaZawodowa(uRZaw);
    } catch (NumberFormatException e) {
      noErrors = false;
      log.error("Brak id umowy rodzina zawodowa", e);
    }

    // Fills the form's status, reason and dates from the contract. Dates become yyyy-mm-dd text,
    // and null dates stay null.
    copyRozwiazanieFormData(KIERUNEK.Z_BEAN_DO_FORM, uRZaw, ufrm);

    List swiadczenia = new ArrayList(uRZaw.getSwiadczenia());
    if (swiadczenia != null && swiadczenia.size() > 0) {
      ActionMessages errors = new ActionMessages();
      ActionMessage error = new ActionMessage("warning.UmRZawodowaSaSwiadczenia");
      errors.add(ActionMessages.GLOBAL_MESSAGE, error);
      saveErrors(request, errors);
    }
    request.setAttribute("listaSzablonoww", this.umieszczenieRzService.findSzablonByRodzaj(RzPodstawaUmieszczenia.getSZABL_POW_ROZW_RODZIN(), true));
    request.setAttribute("rozpocznij", new Boolean(bRozwiazuj).toString());
    return mapping.findForward("rozwiazuj");
  }

  /**
   * Loads the contract's notice template text into a freshly reset form so it can be edited before
   * printing. A contract without a template gives empty text.
   */
  public ActionForward preparePrintPowiadomienie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {

    UmowaRodzinaZawodowaForm uform = (UmowaRodzinaZawodowaForm) form;
    Integer idURZaw = new Integer(request.getParameter("idUmowy"));

    UmowaRodzinaZawodowa urz = this.umowaRodzinaZawodowaService.getById(idURZaw);
    uform.setMutable(true);
    uform.reset(mapping, request);
    uform.setMutable(false);

    SzablonUmowyRz szablonPowiadomienia = urz.getPowiadomienie();
    if (szablonPowiadomienia != null) {
      uform.setTrescPow(szablonPowiadomienia.getTresc());
    } else {
      uform.setTrescPow("");
    }
    uform.setUmowaRodzinaZawodowa(urz);
    return mapping.findForward("editWydrukZ");
  }

  public ActionForward printPowiadomienie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowaForm urform = (UmowaRodzinaZawodowaForm) form;

    // Only the exact value "true" (any case) counts as edited. Without it, the text comes from the
    // template saved on the contract.
    if (!new Boolean(request.getParameter("edited")).booleanValue()) {

      Integer idURZaw = new Integer(request.getParameter("idUmowy"));
      UmowaRodzinaZawodowa uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);

      String tresc = "";
      try {
        SzablonUmowyRz szablonPowiadomienia = uRZaw.getPowiadomienie();
        tresc = szablonPowiadomienia.getTresc();
      } catch (
              Exception e) {
      }

      request.setAttribute("wydruk", putZmienne(uRZaw, tresc));
    } else {
      // The form bean is read before reset below, which clears the form.
      UmowaRodzinaZawodowa urz = urform.getUmowaRodzinaZawodowa();

      String tresc = "";
      try {
        Integer idURZaw = new Integer(request.getParameter("idUmowy"));
        UmowaRodzinaZawodowa uRZaw = this.umowaRodzinaZawodowaService.getById(idURZaw);

        SzablonUmowyRz szablonPowiadomienia = uRZaw.getPowiadomienie();
        tresc = szablonPowiadomienia.getTresc();
      } catch (Exception e) {
      }
      // Edited text from the form takes precedence over the stored template. The stored text is
      // used only when the form sends no text.
      if (urform.getTrescPow() != null) {
        tresc = urform.getTrescPow();
      }

      urform.setMutable(true);
      urform.reset(mapping, request);
      urform.setMutable(false);
      request.setAttribute("wydruk", putZmienne(urz, tresc));
    }

    return mapping.findForward("powiadomienieRozwiazanie");
  }

  public ActionForward saveRozwiaz(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    UmowaRodzinaZawodowa ur = null;
    UmowaRodzinaZawodowaForm urzForm = (UmowaRodzinaZawodowaForm) form;
    try {
      ur = this.umowaRodzinaZawodowaService.getById(new Integer(request.getParameter("idUmowy")));
    } catch (NumberFormatException e1) {
      e1.printStackTrace();
    }
    boolean bRozwiazuj = (new Boolean(request.getParameter("rozpocznij"))).booleanValue();
    // With null as the default, a blank or unparsable date becomes null instead of throwing.
    SqlDateConverter sqlConv = new SqlDateConverter(null);
    // rozpocznij=true records only the notice: status 1, notice date and reason 1. Otherwise the
    // contract is terminated: status 2, both dates, reason, description and template.
    if (bRozwiazuj) {
      ur.setStatus((short) 1);
      ur.setWypowiedzeniaData(sqlConv.convert(java.sql.Date.class, urzForm.getWypowiedzeniaData()));
      ur.setPowod(new Short((short) 1));

    } else {
      ur.setWypowiedzeniaData(sqlConv.convert(java.sql.Date.class, urzForm.getWypowiedzeniaData()));
      ur.setRozwiazaniaData(sqlConv.convert(java.sql.Date.class, urzForm.getRozwiazaniaData()));
      ur.setPowod(new Short(urzForm.getPowod().shortValue()));
      ur.setPowodOpis(urzForm.getPowodOpis());

      try {
        Integer idPow = new Integer(urzForm.getIdSzablonuPowiadomienia());
        SzablonUmowyRz szabl = this.umieszczenieRzService.findSzablonById(idPow);
        ur.setIdSzablonuRozwiazania(szabl);
      } catch (Exception e) {
      }

      ur.setStatus((short) 2);
    }
    Integer idRodziny = null;
    Rodzina r = null;
    Integer kli = null;
    // The list is built for the family of the client in session, not for idRodzinyZastepczej. Any
    // failure here, including a non-Integer session value, leaves idRodziny null.
    try {
      kli = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
      Osoba os = this.klientService.findById(kli);
      r = os.getRodzina();
      idRodziny = new Integer(r.getIdRodziny().intValue());
    } catch (Exception e) {
      log.error("W kliencie bez klienta ");
    }

    List listaURZaw = new ArrayList(this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(idRodziny));
    request.setAttribute("listaUmowRZaw", listaURZaw);
    request.setAttribute("idRodzinyZastepczej", request.getSession().getAttribute("idRodzinyZastepczej"));
    return mapping.findForward("listaUmowRodzinaZawodowa");
  }

  public ActionForward printUmowa(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    Integer idUmowy = null;
    Integer idRodzinki = null;
    Map zmienne = new HashMap();

    try {
      String sIdUmowy = request.getParameter("idUmowy");
      idUmowy = new Integer(sIdUmowy.trim());

    } catch (NumberFormatException e) {
      ActionMessages errors = new ActionMessages();
      if (idRodzinki == null) {
        log.error("bledne id umowy", e);
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                "errors.idUmowyRz"));
      } else {
        log.error("bledne id rodzinki zastepczej", e);
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                "errors.bledneIdRZ"));
      }

      saveErrors(request, errors);
      List listaURZaw = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(idRodzinki);
      request.setAttribute("listaUmowRZaw", listaURZaw);
      return mapping.findForward("listaUmowRodzinaZawodowa");

    }

    UmowaRodzinaZawodowa umowaRz = this.umowaRodzinaZawodowaService.getById(idUmowy);
    // Placeholder names used by the contract template. Contract values are put even when null.
    if (umowaRz != null) {
      zmienne.put("$data_do", umowaRz.getDataDo());
      zmienne.put("$data_od", umowaRz.getDataOd());
      zmienne.put("$data_umowy", umowaRz.getDataUmowy());
      zmienne.put("$imie_nazwisko", umowaRz.getImieNazwisko());
      zmienne.put("$kwota_procentowo", umowaRz.getKwotaPr());
      zmienne.put("$kwota_wynagrodzenia", umowaRz.getKwotaWynagrodzenia());
      zmienne.put("$numer_umowy", umowaRz.getNrUmowy());
      zmienne.put("$powod_opis", umowaRz.getPowodOpis());
      zmienne.put("$prcent_wynagrodzenia", umowaRz.getProcentWynagrodzenia());
      zmienne.put("$uwagi", umowaRz.getUwagi());
      zmienne.put("$data_wypowiedzenia", umowaRz.getWypowiedzeniaData());
    }

    Rodzina rodzZast = umowaRz.getRodzinaZastepcza();
    if (rodzZast != null) {
      zmienne.put("$nazwa_rodziny", rodzZast.getNazwaRodziny());
      zmienne.put("$numer_rodziny", rodzZast.getNumerRodziny());
      zmienne.put("$gmina_rodz", rodzZast.getGmina());
      zmienne.put("$kod_pocz_rodz", rodzZast.getKodPocztowy());
      zmienne.put("$poczta_rodz", rodzZast.getPoczta());
      zmienne.put("$miejscow_rodz", rodzZast.getMiejscowosc());
      zmienne.put("$nr_domu_rodz", rodzZast.getNrDomu());
      zmienne.put("$nr_lokalu_rodz", rodzZast.getNrLokalu());
      zmienne.put("$ulica_rodz", rodzZast.getUlica());
      zmienne.put("$tel_rodz", rodzZast.getTelefon());
    }

    Integer idRz = umowaRz.getRodzinaZastepcza().getIdRodziny();
    // Locale normalises the arguments to language pl and country PL.
    Calendar c = Calendar.getInstance(new Locale("PL", "pl"));
    c.setTime(umowaRz.getDataUmowy());

    List listaURZaw = this.umowaRodzinaZawodowaService.findUmowyByIdRodzina(idRz);
    request.setAttribute("listaUmowRZaw", listaURZaw);
    request.setAttribute("umowaRz", umowaRz);
    // Field 5 is the day of month, 2 is the zero-based month and 1 is the year. January is 0, so
    // it is passed on as "1".
    request.setAttribute("dzien", (c.get(5)) + "");
    request.setAttribute("miesiac", "" + DateUtils.getNazweMiesiaca((c.get(2)) + 1 + ""));
    request.setAttribute("rok", (c.get(1)) + "");
    Object o = request.getParameter("id");
    Object os = request.getSession();
    Osoba osoba = umowaRz.getOsobaUmowa();
    if (osoba != null) {
      Integer idInt = osoba.getIdOsoby();
      if (idInt != null) {
        String id = idInt.intValue() + "";
        int i = 0;
      }
      zmienne.put("$osoba_pesel", osoba.getPesel());
      zmienne.put("$osoba_dataUr", DateUtils.getDataString(osoba.getDataUr()));
      zmienne.put("$osoba_ulica", osoba.getUlica());
      zmienne.put("$osoba_nrDomu", osoba.getNrDomu());
      zmienne.put("$osoba_nrLokalu", osoba.getNrLokalu());
      zmienne.put("$osoba_poczta", osoba.getPoczta());
      zmienne.put("$osoba_miejscowosc", osoba.getMiejscowosc());
      zmienne.put("$osoba_kodPocztowy", osoba.getKodPocztowy());
      zmienne.put("$osoba_biezacaData", DateUtils.getActualDate());
      zmienne.put("$osoba_imie", osoba.getImie());
      zmienne.put("$osoba_nazwisko", osoba.getNazwisko());
      zmienne.put("$osoba_imie2", osoba.getImie2());
      zmienne.put("$osoba_imieOjca", osoba.getImieOjca());
      zmienne.put("$osoba_imieMatki", osoba.getImieMatki());
      zmienne.put("$osoba_dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
      zmienne.put("$osoba_numerDokumentu", osoba.getNumerDokumentu());
      zmienne.put("$osoba_rejon", osoba.getRejon());
      zmienne.put("$osoba_wojewodztwo", osoba.getWojewodztwo());
      zmienne.put("$osoba_gmina", osoba.getGmina());
      zmienne.put("$osoba_telefon", osoba.getTelefon());
      zmienne.put("$osoba_nip", osoba.getNip());
      zmienne.put("$osoba_nrKartoteki", osoba.getNrKartoteki());
      zmienne.put("$osoba_nrKonta", osoba.getNrKonta());

    }
    // The template text stored on the contract is filled with the collected placeholders.
    String wydruk = ParseWydruk.parseToStringNullClear(zmienne, umowaRz.getTresc());

    request.setAttribute("wydruk", wydruk);

    return mapping.findForward("wydrukUmowaRz");
  }

  public KlientService getKlientService() {
    return this.klientService;
  }

  public void setKlientService(KlientService klientService) {
    this.klientService = klientService;
  }

  public PracownikService getPracownikService() {
    return this.pracownikService;
  }

  public void setPracownikService(PracownikService pracownikService) {
    this.pracownikService = pracownikService;
  }

  public RodzinaService getRodzinaService() {
    return this.rodzinaService;
  }

  public void setRodzinaService(RodzinaService rodzinaService) {
    this.rodzinaService = rodzinaService;
  }

  public UmowaRodzinaZawodowaService getUmowaRodzinaZawodowaService() {
    return this.umowaRodzinaZawodowaService;
  }

  public void setUmowaRodzinaZawodowaService(UmowaRodzinaZawodowaService umowaRodzinaZawodowaService) {
    this.umowaRodzinaZawodowaService = umowaRodzinaZawodowaService;
  }

  public UmieszczenieRzService getUmieszczenieRzService() {
    return this.umieszczenieRzService;
  }

  public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
    this.umieszczenieRzService = umieszczenieRzService;
  }

  /**
   * Direction of copyRozwiazanieFormData: from the form to the entity, or from the entity to the
   * form.
   */
  enum KIERUNEK {

    Z_FORMU_DO_BEAN,
    Z_BEAN_DO_FORM
  }

  /**
   * Copies the termination fields (status, reason, description and both dates) in the chosen
   * direction. Form dates are text, and entity dates are java.sql.Date.
   */
  private void copyRozwiazanieFormData(KIERUNEK k,
          UmowaRodzinaZawodowa bean,
          UmowaRodzinaZawodowaForm form) {
    SqlDateConverter sqlConv = new SqlDateConverter(null);
    switch (k) {
      case Z_FORMU_DO_BEAN:
        bean.setStatus(form.getStats());
        bean.setPowod(form.getPowod());
        bean.setPowodOpis(form.getPowodOpis());
        // A blank or unparsable date becomes null through the converter default.
        bean.setRozwiazaniaData(sqlConv.convert(java.sql.Date.class, form.getRozwiazaniaData()));
        bean.setWypowiedzeniaData(sqlConv.convert(java.sql.Date.class, form.getWypowiedzeniaData()));
        break;
      case Z_BEAN_DO_FORM:
        form.setStats(bean.getStatus());
        form.setPowod(bean.getPowod());
        form.setPowodOpis(bean.getPowodOpis());
        form.setRozwiazaniaData(bean.getRozwiazaniaData() != null ? bean.getRozwiazaniaData().toString() : null);
        form.setWypowiedzeniaData(bean.getWypowiedzeniaData() != null ? bean.getWypowiedzeniaData().toString() : null);
        break;
      default:
        break;
    }

  }

  /**
   * Fills template placeholders from the contract and its person. Person fields are added only
   * when they are non-null, while contract fields are added even when null. The result is null if
   * parsing throws IOException.
   */
  private String putZmienne(UmowaRodzinaZawodowa um, String szablon) {
    String wydruk = null;
    Osoba osoba = um.getOsobaUmowa();
    Map zmienne = new HashMap();

    // Both the contract and the person are refreshed before any field is read, so the values come
    // from the refreshed state.
    this.umowaRodzinaZawodowaService.refresh(um);
    this.klientService.refresh(osoba);

    if (um.getWypowiedzeniaData() != null) {
      zmienne.put("$dataWypowiedzenia", um.getWypowiedzeniaData());
    }
    if (um.getRozwiazaniaData() != null) {
      zmienne.put("$dataRozwiazania", um.getRozwiazaniaData());
    }
    if (um.getPowodOpis() != null) {
      zmienne.put("$powod", um.getPowodOpis());
    }

    if (osoba.getPesel() != null) {
      zmienne.put("$pesel", osoba.getPesel());
    }
    if (osoba.getDataUr() != null) {
      zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
    }
    if (osoba.getUlica() != null) {
      zmienne.put("$ulica", osoba.getUlica());
    }
    if (osoba.getNrDomu() != null) {
      zmienne.put("$nrDomu", osoba.getNrDomu());
    }
    if (osoba.getNrLokalu() != null) {
      zmienne.put("$nrLokalu", osoba.getNrLokalu());
    }
    if (osoba.getPoczta() != null) {
      zmienne.put("$poczta", osoba.getPoczta());
    }
    if (osoba.getMiejscowosc() != null) {
      zmienne.put("$miejscowosc", osoba.getMiejscowosc());
    }
    if (osoba.getKodPocztowy() != null) {
      zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
    }
    if (DateUtils.getActualDate() != null) {
      zmienne.put("$biezacaData", DateUtils.getActualDate());
    }
    if (osoba.getImie() != null) {
      zmienne.put("$imie", osoba.getImie());
    }
    if (osoba.getNazwisko() != null) {
      zmienne.put("$nazwisko", osoba.getNazwisko());
    }
    if (osoba.getImie2() != null) {
      zmienne.put("$imie2", osoba.getImie2());
    }
    if (osoba.getImieOjca() != null) {
      zmienne.put("$imieOjca", osoba.getImieOjca());
    }
    if (osoba.getImieMatki() != null) {
      zmienne.put("$imieMatki", osoba.getImieMatki());
    }
    if (osoba.getDataZgonu() != null) {
      zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
    }
    if (osoba.getNumerDokumentu() != null) {
      zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
    }
    if (osoba.getRejon() != null) {
      zmienne.put("$rejon", osoba.getRejon());
    }
    if (osoba.getWojewodztwo() != null) {
      zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
    }
    if (osoba.getGmina() != null) {
      zmienne.put("$gmina", osoba.getGmina());
    }
    if (osoba.getTelefon() != null) {
      zmienne.put("$telefon", osoba.getTelefon());
    }
    if (osoba.getNip() != null) {
      zmienne.put("$nip", osoba.getNip());
    }
    if (osoba.getNrKartoteki() != null) {
      zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
    }
    if (osoba.getNrKonta() != null) {
      zmienne.put("$nrKonta", osoba.getNrKonta());
    }

    zmienne.put("$umowa_rodzZaw_data_do", um.getDataDo());
    zmienne.put("$umowa_rodzZaw_data_od", um.getDataOd());
    zmienne.put("$umowa_rodzZaw_data_umowy", um.getDataUmowy());
    zmienne.put("$umowa_rodzZaw_imie_nazwisko", um.getImieNazwisko());
    zmienne.put("$umowa_rodzZaw_kwota_pr", um.getKwotaPr());
    zmienne.put("$umowa_rodzZaw_kwota_wynagr", um.getKwotaWynagrodzenia());
    zmienne.put("$umowa_rodzZaw_nr_umowy", um.getNrUmowy());
    zmienne.put("$umowa_rodzZaw_powod_opis", um.getPowodOpis());
    zmienne.put("$umowa_rodzZaw_pr_wynagr", um.getProcentWynagrodzenia());
    zmienne.put("$umowa_rodzZaw_data_rozw", um.getRozwiazaniaData());
    zmienne.put("$umowa_rodzZaw_spos_real", um.getSposobRealizacji());
    zmienne.put("$umowa_rodzZaw_uwagi", um.getUwagi());

    if (um.getRodzinaZastepcza() != null) {
      zmienne.put("$umowa_rodzZaw_rodzZastemp_nazwa", um.getRodzinaZastepcza().getNazwaRodziny());
    }
    try {
      wydruk = ParseWydruk.parseToStringNullClear(zmienne, szablon);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return wydruk;
  }

  public ActionForward usunWszystkieSwiadczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
    String idUMowa = request.getParameter("idUmowaRZ");
    Integer intUmowa = new Integer(idUMowa);
    UmowaRodzinaZawodowa umRZ = this.umowaRodzinaZawodowaService.getById(intUmowa);

    // A copy of the set, so that removing entities cannot change the collection being looped over.
    Set<Swiadczenie> setSwiadczenies = new HashSet<Swiadczenie>(umRZ.getSwiadczenia());

    // A swiadczenie blocks deletion when any of its harmonogramy is on a list (has pozycje listy)
    // or when it has swiadczenia of its own.
    for (Swiadczenie swiadczenie : setSwiadczenies) {
      ActionMessages errors = new ActionMessages();
      if (swiadczenie.getHarmonogramy() != null) {
        Iterator itH = swiadczenie.getHarmonogramy().iterator();
        while (itH.hasNext()) {
          Harmonogram harmonogram = (Harmonogram) itH.next();
          if (harmonogram.getPozycjeListy() != null && harmonogram.getPozycjeListy().size() > 0) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.pozycje.listy"));
            saveErrors(request, errors);
            return mapping.findForward("listujUmowyRz");
          }
        }
      }
      if (swiadczenie.getSwiadczenia() != null && swiadczenie.getSwiadczenia().size() > 0) {
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.aktualizacje"));
        saveErrors(request, errors);
        return mapping.findForward("listujUmowyRz");
      }
    }

    // Nothing is removed until the first loop has checked every swiadczenie, so a single blocked
    // one leaves the whole contract untouched. Harmonogramy go before their swiadczenie.
    for (Swiadczenie swiadczenie : setSwiadczenies) {
      if (swiadczenie.getHarmonogramy() != null) {
        Iterator itH = swiadczenie.getHarmonogramy().iterator();
        while (itH.hasNext()) {
          this.harmonogramService.remove((Harmonogram) itH.next());
        }
      }
      try {
        this.swiadczenieService.remove(swiadczenie);
      } catch (Exception e) {
        ActionMessages errors = new ActionMessages();
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.nieSkasowano"));
        saveErrors(request, errors);
      }
    }
    return mapping.findForward("listujUmowyRz");

  }

  /**
   * Removes one swiadczenie with its harmonogramy. It refuses when a harmonogram is on a list or
   * when the swiadczenie has swiadczenia of its own, the same rules as usunWszystkieSwiadczenia.
   */
  public ActionForward usunSwiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws Exception {
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
    String idSwiadczeniaS = request.getParameter("idSwiadczenia");
    Swiadczenie swiadczenie = this.swiadczenieService.findById(new Integer(idSwiadczeniaS));
    Harmonogram harmonogram = null;

    ActionMessages errors = new ActionMessages();
    if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
      Iterator itH = swiadczenie.getHarmonogramy().iterator();
      while (itH.hasNext()) {
        harmonogram = (Harmonogram) itH.next();
        if (harmonogram.getPozycjeListy() != null && harmonogram.getPozycjeListy().size() > 0) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.pozycje.listy"));
          saveErrors(request, errors);
          return mapping.findForward("listujUmowyRz");
        }
      }
    }
    if (swiadczenie.getSwiadczenia() != null && swiadczenie.getSwiadczenia().size() > 0) {
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.aktualizacje"));
      saveErrors(request, errors);
      return mapping.findForward("listujUmowyRz");
    }

    if (errors.size() > 0) {
      saveErrors(request, errors);
      return mapping.findForward("listujUmowyRz");
    } else {
      if (swiadczenie.getHarmonogramy() != null
              && swiadczenie.getHarmonogramy().size() > 0) {
        Iterator itH = swiadczenie.getHarmonogramy().iterator();
        while (itH.hasNext()) {
          harmonogram = (Harmonogram) itH.next();
          this.harmonogramService.remove(harmonogram);
        }
      }
      try {
        this.swiadczenieService.remove(swiadczenie);
      } catch (Exception e) {
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.nieSkasowano"));
        saveErrors(request, errors);
      }
    }

    return mapping.findForward("listujUmowyRz");

  }

  /**
   * The result is RzConstants.podstawa multiplied by whatever wezProcent returns for the code.
   */
  public static double popdpowiedzKwote(String kod) {
    return RzConstants.podstawa * wezProcent(kod);
  }

  public static double wezProcent(String kod) {
    double procent = 0.0;
    if (kod != null && "130".equals(kod)) {
      return 160;
    } else {
      return 160;
    }
  }

  public DecyzjaService getDecyzjaService() {
    return this.decyzjaService;
  }

  public void setDecyzjaService(DecyzjaService decyzjaService) {
    this.decyzjaService = decyzjaService;
  }

  public HarmonogramService getHarmonogramService() {
    return this.harmonogramService;
  }

  public void setHarmonogramService(HarmonogramService harmonogramService) {
    this.harmonogramService = harmonogramService;
  }

  public SwiadczenieService getSwiadczenieService() {
    return this.swiadczenieService;
  }

  public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
    this.swiadczenieService = swiadczenieService;
  }
}
