package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Action methods that prepare the decision hints for the RZ forms.
 */
public class PodpowiedzAction extends SecureDispatchAction {
	private WniosekService wniosekService;
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Prepares the decision form for a random-event application: loads templates and patterns for
	 * the user's branch and builds one proposed benefit per RZ attachment, dated to the
	 * application's month.
	 */
	public ActionForward prepareLosoweRz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		//============= wybor wzorow decyzji i szablonow ====================
		boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			// Without a group in session, or with no flag set on it, zero is passed as the flag.
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			// Parameter 44 equal to "2" limits the print templates to non-archival ones; any other
			// value includes archival ones too.
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else {
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
	
		}
		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		
		List listaUwag = new ArrayList();
		listaWnioskowanych = new ArrayList();

		Set zalaczniki = wniosek.getZalacznikiDoWniosku();

	
		if (zalaczniki != null) {
			Iterator it = zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
				 
				// Only attachments coded "RZ" become entries; an application with no such
				// attachment, or none at all, yields an empty list rather than null.
				if ("RZ".equals(zdw.getKod())) {
					// Assumes the attachment's code value resolves to a benefit bean, since the
					// result is used without a null check.
					ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());

		        	// The period always spans the whole calendar month of the application date,
		        	// not the date itself; an application dated mid-March gives a range from the
		        	// first to the last day of March.
		        	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		        	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
					z.setSwiadczenie(new Swiadczenie());
					z.getSwiadczenie().setOsoba(zdw.getOsoba());
					// Each proposed entry starts at a zero amount, to be filled in on the form.
					z.setTempKwota("0.00");
					z.setTemp(zdw.getOsoba().getIdOsoby().toString());
					z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
					listaWnioskowanych.add(z);
				}
			}
			
		}
		
		
		// Only the random-event form publishes the list of one-off RZ application types to the
		// session.
		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		
		// The same list instance is stored under two session keys, so a change made through one
		// key is seen through the other.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		
		
		// The subject code preselects the decision's matter on the form: "z03" here, "z08" in the
		// repatriate variant.
		podpowiedzForm.getDecyzja().setWsprawie("z03");
		
		// Clears any forward target left in the form so the next submit does not follow it.
		podpowiedzForm.setForwardd(""); 
		
		return mapping.findForward("formatkaLosoweRZ");
	}

	
	
	/**
	 * Prepares the decision form for a repatriate application; it matches the random-event variant
	 * except that entries are tied to the applicant and a different subject code and forward are
	 * used.
	 */
	public ActionForward prepareRepatriantRz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		//============= wybor wzorow decyzji i szablonow ====================
		boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else {
			if (du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2") )
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
	
		}
		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		
		List listaUwag = new ArrayList();
		listaWnioskowanych = new ArrayList();

		Set zalaczniki = wniosek.getZalacznikiDoWniosku();

	
		if (zalaczniki != null) {
			Iterator it = zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
				 
				if ("RZ".equals(zdw.getKod())) {
					ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());

		        	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		        	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
					z.setSwiadczenie(new Swiadczenie());
					// Unlike the random-event variant, every entry here is tied to the applicant
					// rather than to the person named on the attachment.
					z.getSwiadczenie().setOsoba(wniosek.getOsobaByIdWnioskodawcy());
					z.setTempKwota("0.00");
					// Here the temp field carries the attachment's code value, whereas the
					// random-event variant stores the person's id in it.
					z.setTemp(zdw.getWartoscVarchar());
					z.setTempImieNazwisko(wniosek.getOsobaByIdWnioskodawcy().getImie() + " " + wniosek.getOsobaByIdWnioskodawcy().getNazwisko());
					listaWnioskowanych.add(z);
				}
			}
			
		}
		
		
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		
		
		podpowiedzForm.getDecyzja().setWsprawie("z08");
		
		podpowiedzForm.setForwardd(""); 
		
		return mapping.findForward("formatkaRepatriantRz");
	}
}
