package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;

public class PodpowiedzAction extends SecureDispatchAction {

    private WniosekService wniosekService;
    private KlientService klientService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
	/**
	 * Przygotowuje formatke decyzji o odplatnosci dla osob z zalacznikow "DZIEC_UM_RZ" wniosku.
	 */
	public ActionForward prepareOdplatnoscUtrzymanieDzRz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpForm = (PodpowiedzForm) form;
		podpForm.setDataDecyzji(DateUtils.getActualDate()); 
		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		// The person is reloaded through klientService by the id held in the "klientPasek" session
		// object, so the family read below comes from that loaded entity. A missing "klientPasek"
		// attribute makes this line throw.
		Osoba o      = klientService.findById(((Osoba) request.getSession().getAttribute("klientPasek")).getIdOsoby());
		Rodzina r    = o.getRodzina();
		List<Osoba> listaOsob     = new ArrayList<Osoba>();		
		// Every member of the client's family is offered, whether or not they appear on the
		// application; the people from the application are collected separately below.
		Set<OsobaRodzina> listaOsobWRodzinie = r.getOsobaRodzinas();
		for (OsobaRodzina rodzina: listaOsobWRodzinie) {			
			listaOsob.add(rodzina.getOsoba());
		}
		request.setAttribute("listaOsob", listaOsob);
		podpForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());
		Wniosek wniosek = podpForm.getWniosek();
		Pracownik pr = (Pracownik) request.getSession()
				.getAttribute("logged");
		wniosekService.refresh(wniosek);			
		if( pr!= null && pr.getFilia() != null )
			wniosekService.save(wniosek, pr.getFilia());
		else
			wniosekService.save(wniosek);

		// Runs only after refresh and save have already used the request's wniosek, so a null
		// wniosek fails in those calls before reaching this check.
		if (wniosek == null) 
			throw new Exception("wniosek == null");

		Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
		if (zalacznikiDoWniosku != null && zalacznikiDoWniosku.size() != 0) {
			Iterator it = zalacznikiDoWniosku.iterator();
			ZalacznikDoWniosku zalacznik = null;
			List osobyZwniosku = new ArrayList();
			while (it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku) it.next();

				// Only attachments with code "DZIEC_UM_RZ" contribute a person. If none match, the
				// list stays empty and the form is still shown.
				if ("DZIEC_UM_RZ".equals(zalacznik.getKod()))
					osobyZwniosku.add(zalacznik.getOsoba());
			}
			List szablonyDecyzji = null;
			Pracownik p = (Pracownik) request.getSession()
					.getAttribute("logged");

			Grupa g = (Grupa) request.getSession().getAttribute("grupa");
			// Parameter "76" set to "1" switches template lookup to the variants filtered by the
			// group's zastepcza flag. When the group or its flag is null, the flag value is 0.
			boolean opsCzyPcpr = (du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
			
			if (opsCzyPcpr) {
				int iCzyZastepcza = 0;
				if (g!= null && g.getZastepcza()!=null) iCzyZastepcza = g.getZastepcza().shortValue();
				// Parameter "44" set to "2" limits the choice to non-archival templates.
				if (du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")) {
					szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);					
				} else {
					szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);				
				}
			} else {
				if (du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")) {
					szablonyDecyzji = szablonWydrukuService.findAllNotArchival();					
				} else {				
					szablonyDecyzji = szablonWydrukuService.findAll();
				}
			}
			// These lists go into the session rather than the request, so they stay there after
			// this form is shown.
			session.setAttribute("osobyZWniosku", osobyZwniosku);
			session.setAttribute("szablony", szablonyDecyzji);
			List wzoryDecyzji = null;
			
			if (opsCzyPcpr) {
				int iCzyZastepcza = 0;
				if (g!= null && g.getZastepcza()!=null) iCzyZastepcza = g.getZastepcza().shortValue();
				wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
			} else {
				wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
			}
			session.setAttribute("wzorce", wzoryDecyzji);
			
			return mapping.findForward("formatkaOdplatnoscRz");
		}
		// Reached when the application has no attachments at all, even though it has already been
		// saved.
		throw new Exception("brak zalacznikow do wwybranego wniosku");
	}
}
