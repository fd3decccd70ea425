package pl.ixranix.pomost.module.decyzja.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.SzablonUniForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SzablonWydrukuUniService;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Struts dispatch action for universal print templates. Only delete and save check the
 * DOSTEP_SYSTEM_WZORCESZABL right. Preparing a form and listing are open to any session.
 */
public class SzablonUniAction extends SecureDispatchAction {

  SzablonWydrukuUniService szablonWydrukuUniService;
  KlientService klientService;

  public KlientService getKlientService() {
    return klientService;
  }

  public void setKlientService(KlientService owkService) {

    this.klientService = owkService;
  }

  public SzablonUniAction() {
  }

  public SzablonWydrukuUniService getSzablonWydrukuUniService() {
    return szablonWydrukuUniService;
  }

  public void setSzablonWydrukuUniService(SzablonWydrukuUniService szuwUniService) {

    this.szablonWydrukuUniService = szuwUniService;
  }

  public ActionForward prepareAdd(ActionMapping map, ActionForm abf, HttpServletRequest r, HttpServletResponse hsr1) throws Exception {

    SzablonUniForm szForm = (SzablonUniForm) abf;
    List szablony = szablonWydrukuUniService.findAll();
    r.getSession().setAttribute("szablonyU", szablony);
    szForm.setMutable(true);
    szForm.reset(map, r);
    return map.findForward("szablonU");
  }

  public ActionForward prepareEdit(ActionMapping map, ActionForm abf, HttpServletRequest r, HttpServletResponse hsr1) throws Exception {

    SzablonUniForm szablonUniForm = (SzablonUniForm) abf;
    szablonUniForm.setMutable(true);
    szablonUniForm.reset(map, r);
    List szablony = szablonWydrukuUniService.findAll();
    r.getSession().setAttribute("szablonyU", szablony);
    String id = r.getParameter("id");
    SzablonWydrukuUniwersalny szabl = szablonWydrukuUniService.findById(id);
    szablonUniForm.setSzablon(szabl);
    szablonUniForm.setMutable(false);
    return map.findForward("szablonU");
  }

  public ActionForward delete(ActionMapping map, ActionForm abf, HttpServletRequest r, HttpServletResponse hsr1) throws Exception {
    // The right is checked first, so nothing is loaded or removed without it.
    if (brakUprawnien(r)) {
      return map.findForward("listaAkcja");
    }

    SzablonUniForm szablonUniForm = (SzablonUniForm) abf;
    szablonUniForm.setMutable(true);
    szablonUniForm.reset(map, r);
    List szablony = szablonWydrukuUniService.findAll();
    r.getSession().setAttribute("szablonyU", szablony);
    String id = r.getParameter("id");
    SzablonWydrukuUniwersalny szabl = szablonWydrukuUniService.findById(id);
    // Any exception from the removal, including a null template when the id matched nothing, is
    // reported with message key error.Uni.Szabl.Powiazania, and the list is shown.
    try {
      szablonWydrukuUniService.remove(szabl.getId() + "");
    } catch (Exception e) {
      System.out.println(e);
      ActionMessages errors = new ActionMessages();
      errors.add("error", new ActionMessage("error.Uni.Szabl.Powiazania"));
      saveErrors(r, errors);
      return map.findForward("listaAkcja");

    }
    szablonUniForm.setMutable(false);
    return map.findForward("listaAkcja");
  }

  public ActionForward save(ActionMapping map, ActionForm form, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
    hsr.getSession();
    // The right is checked before the form's template is touched, so nothing is saved without it.
    if (brakUprawnien(hsr)) {
      return map.findForward("listaAkcja");
    }
    SzablonUniForm szablonForm = (SzablonUniForm) form;
    SzablonWydrukuUniwersalny szabl = szablonForm.getSzablon();
    szablonWydrukuUniService.save(szabl);
    return map.findForward("listaAkcja");
  }

  public ActionForward lista(ActionMapping map, ActionForm form, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {

    hsr.getSession();
    hsr.removeAttribute("szablonyU");
    SzablonUniForm szForm = (SzablonUniForm) form;
    String rodzajSzablonu = szForm.getRodzaj();
    List szablony = null;
    // A null, empty or whitespace-only kind lists every template.
    if (rodzajSzablonu == null || rodzajSzablonu.trim().length() == 0) {
      szablony = szablonWydrukuUniService.findAll();
    } else {
      szablony = szablonWydrukuUniService.findListaSzablonowByRodzaj(rodzajSzablonu);
    }
    hsr.setAttribute("szablonyU", szablony);
    return map.findForward("listaSzablU");
  }

  /** True, with error.brakUprawnienia saved, when the session's group lacks the templates right. */
  private boolean brakUprawnien(HttpServletRequest r) {
    Grupa g = (Grupa) r.getSession().getAttribute("grupa");
    // When the session has no grupa, this check passes and the method returns false.
    if (g != null && !PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_SYSTEM_WZORCESZABL)) {
      ActionMessages errors = new ActionMessages();
      errors.add("error", new ActionMessage("error.brakUprawnienia"));
      saveErrors(r, errors);
      return true;
    }
    return false;
  }
}
