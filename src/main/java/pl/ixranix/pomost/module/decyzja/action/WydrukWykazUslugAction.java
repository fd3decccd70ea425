package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Prints the service-scope attachments of one decision: collects the ZAKRES_USLUG attachments of
 * its benefits, picks a heading from the benefit codes and hands everything to the "wydruk"
 * forward.
 */
public class WydrukWykazUslugAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(WydrukWykazUslugAction.class);

	private DecyzjaService decyzjaService;
	private SwiadczenieService swiadczenieService;
	private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
	private SlownikService slownikService;

	public SlownikService getSlownikService() {
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}
	
	
	/**
	 * Wczytanie listy załączników na decyzji podpietych do swiadczen
	 */
	public ActionForward drukuj(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception {

		String idDecyzji = request.getParameter("idDecyzji");
		request.getSession();
		
		// idDecyzji comes straight from the request; a missing or non-numeric value throws
		// NumberFormatException here, before any lookup.
		Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
		List listaSwiadczen = swiadczenieService.listaSwiadczenWDecyzji(decyzja);

		// The session must already hold ZAKRESUSLUG as a list of words; the map built from it is
		// passed to the view unchanged as ZAKRESUSLUG_MAPA.
		Map zakresUslug = (Map<String, String>) MapUtils
		.getMapaFromListaSlow((List) request.getSession().getAttribute(
				"ZAKRESUSLUG"));

		// The view reads indexes 0 and 1, so the returned array needs at least two entries.
		String[] adresKlienta = AdresUtils.getAdresSafeMode(decyzja.getOsoba());
		
		final String PODSTAWOWY_TEKST = "Zakres Usług opiekuńczych";
		final String SPECJALISTYCZNE_TEKST = "Zakres Specjalistycznych usług opiekuńczych";
		final String Z_ZAB_PSYCH_TEKST = "Zakres Specjalistycznych usługi opiekuńczych dla osób z zaburzeniami psychicznymi";
	
		String kodWnioskowanejPomocy="";

		String nazwaZalacznika=" - załącznik do decyzji nr "+decyzja.getUrzNr()
		   +" z dnia "+DateUtils.getDataString(decyzja.getDataPodjecia());
		
		String nazwaZakresu="";
		
		// Attachments from every benefit are collected into one list, but nazwaZakresu keeps only
		// the value set by the last benefit whose code matched.
		Iterator it = listaSwiadczen.iterator();
			Swiadczenie swiadczenie = null;
			ZalacznikDoSwiadczenia zalacznik = null;
			List zalaczniki = null;
			List listaWynik = new ArrayList();
		
			while (it.hasNext()) {
				swiadczenie=(Swiadczenie)it.next();
				kodWnioskowanejPomocy=swiadczenie.getKodSwiadczenia();
	
				if (kodWnioskowanejPomocy != null)
				{
					// The order of checks matters: a code containing USLUGI wins over the US_SP_
					// and US_SPP checks. A code matching none of the three, or a null code, leaves
					// the previous value in place.
					if (kodWnioskowanejPomocy.contains("USLUGI"))
					{
						nazwaZakresu = PODSTAWOWY_TEKST;
					}
					else if (kodWnioskowanejPomocy.contains("US_SP_"))
					{
						nazwaZakresu = SPECJALISTYCZNE_TEKST;
					}
					else if (kodWnioskowanejPomocy.contains("US_SPP"))
					{
						nazwaZakresu = Z_ZAB_PSYCH_TEKST;
					}
				}	
			
		       // Runs for every benefit, including those with a null or unmatched code, so their
		       // ZAKRES_USLUG attachments are still listed.
		       zalaczniki = zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie, "ZAKRES_USLUG");

				Iterator zalIt = zalaczniki.iterator();
				
				while (zalIt.hasNext()) {
					zalacznik=(ZalacznikDoSwiadczenia)zalIt.next();
					listaWynik.add(zalacznik);

					}
 }
		
			   // With no benefits, or no matching code, the heading falls back to the basic care
			   // text.
			   if (nazwaZakresu == null || nazwaZakresu.length() == 0) {
			    nazwaZakresu = PODSTAWOWY_TEKST;
		    }

			   // The dictionary is looked up by name with a space; if it is not found, the next
			   // line fails on null.
			   Slownik slownik=slownikService.findByNazwaSlownika("ZAKRES USLUG");
			   // A copy is taken so the view gets a list in insertion order.
			   List<Slowo> slowa=new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());

		request.setAttribute("nazwaZalacznika", nazwaZalacznika);
		request.setAttribute("uslugiZ", slowa);
		request.setAttribute("nazwaZakresu", nazwaZakresu);
		request.setAttribute("LISTA", listaWynik);
		request.setAttribute("klient", decyzja.getOsoba());
		request.setAttribute("adres1", adresKlienta[0]);
		request.setAttribute("adres2", adresKlienta[1]);
		request.setAttribute("ZAKRESUSLUG_MAPA",
				zakresUslug);
		request.setAttribute("dataDecyzji",DateUtils.getDataString(decyzja.getDataPodjecia()));

	return mapping.findForward("wydruk");
	}
		
	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
		return zalacznikDoSwiadczeniaService;
	}

	public void setZalacznikDoSwiadczeniaService(
			ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
		this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
	}

	
	
}
