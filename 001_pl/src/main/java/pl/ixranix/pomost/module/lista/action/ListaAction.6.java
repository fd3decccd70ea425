package pl.ixranix.pomost.module.lista.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.export.util.ProgresBean;
import pl.ixranix.pomost.module.lista.form.ListaSzukajForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.Filie;

public class ListaAction extends SecureDispatchAction {
	private ListaWyplatService listaWyplatService;
	private PracownikService pracownikService;
	public ProgresBean progres = new ProgresBean();
	private HttpServletRequest request;
	private PodmiotGospService podmiotGospService;
	public ActionForward szukajListyDoZestawienia(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		ActionMessages messages = new ActionMessages();

		// Kept in a field so getDaneDoZestawienia can post progress to the same request without
		// taking it as a parameter.
		this.request = request;
		progres.setRunning(true); progres.setKomunikat("Zestawienie list - Start"); progres.putThis(request);
		// The session must hold a "grupa" attribute, or this line throws a NullPointerException.
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
		boolean zastepcza = false;
		// Substitute mode applies only when zastepcza equals exactly 1; null or any other value
		// leaves it false.
		if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == 1)
			zastepcza = true;

		String dest = (String)request.getParameter("dest");

		ListaSzukajForm lsf = (ListaSzukajForm)form;
		HashMap warunki = new HashMap();

		// The sort is fixed to "data", so this condition always holds and warunki always carries
		// sort "data". Line 117 reads it back from there.
		String sort = "data";	Set terminyRealizacji = null;
		if(sort == null || (sort != null && sort.length() > 0))
			warunki.put("sort", "data");
		if(lsf.getNumer() != null && lsf.getNumer().length() > 0)
			warunki.put("numer", lsf.getNumer().toLowerCase());
		if(lsf.getNazwa() != null && lsf.getNazwa().length() > 0)
			warunki.put("nazwa", lsf.getNazwa().toLowerCase());
		// An empty status is still stored as an empty string, so the "status" key is present
		// whenever the form field is non-null.
		if(lsf.getStatus() != null && lsf.getStatus().length() == 0)
			warunki.put("status", lsf.getStatus().toLowerCase());
		// A non-empty status replaces the entry with its lower-case form.
		if(lsf.getStatus() != null && lsf.getStatus().length() > 0)
			warunki.put("status", lsf.getStatus().toLowerCase());
		if(lsf.getStatusPozListy() != null && lsf.getStatusPozListy().length() > 0)
			warunki.put("statusPozListy", lsf.getStatusPozListy().toLowerCase());
		if(lsf.getStatusHarmonogramu() != null && lsf.getStatusHarmonogramu().length() > 0)
			warunki.put("statusHarmonogramu", lsf.getStatusHarmonogramu().toLowerCase());
		if (lsf.getPracownik() != null && lsf.getPracownik().length() > 0) {
			// The id is parsed with new Integer, so a non-numeric value throws
			// NumberFormatException before the search runs.
			warunki.put("pracownik", pracownikService.findById(new Integer(lsf.getPracownik())));
		}
		// No "filia" condition is added when the form asks for all branches or sends 0.
		if (lsf.getFilia() != null && lsf.getFilia().compareTo(Filie.WSZYSTKIE_FILIE) != 0 && lsf.getFilia().intValue() != 0) {
			warunki.put("filia", lsf.getFilia());
		}
		if(lsf.getRealizacja() != null && lsf.getRealizacja().length() > 0)
			warunki.put("sposob_realizacji", (lsf.getRealizacja() != null ? lsf.getRealizacja().toLowerCase().trim() : lsf.getRealizacja()));
		// terminyRealizacji collects only keys whose trimmed value is "1". If none match, the
		// entry is stored as null whenever the key set exists.
		if(lsf.getTerminRealizacji() != null){
			Set<String> keys = lsf.getTerminRealizacji().keySet();
			if(keys != null){
				for(String key : keys){
					String val = (String)lsf.getTerminRealizacji().get(key);
					if(val != null){
						val = val.trim();
						if(val.equals("1")){
							if(terminyRealizacji == null)	terminyRealizacji = new HashSet();
							terminyRealizacji.add(key);
						}
					}
				}
				warunki.put("terminyRealizacji", terminyRealizacji);
			}
		}
		if(lsf.getDataOd() != null && lsf.getDataOd().length() > 0)
			warunki.put("dataOd", lsf.getDataOd());
		if(lsf.getDataDo() != null && lsf.getDataDo().length() > 0)
			warunki.put("dataDo", lsf.getDataDo());
		// Same parsing rule as the employee id: a non-numeric id throws before the query.
		if(lsf.getIdPodmiotu() != null && lsf.getIdPodmiotu().length() > 0)
			warunki.put("id_podmiotu",podmiotGospService.findById(new Integer(lsf.getIdPodmiotu())));

		// przyznaneSwiadczenia is used without a null check, so the form must always supply a map.
		Map przyznaneSwiadczenia = lsf.getPrzyznaneSwiadczenia();
		List<String> kodySwiadczen = new ArrayList<String>(); String key, value;
		Set keySet = przyznaneSwiadczenia.keySet();
		Iterator it = keySet.iterator();
		while(it.hasNext()){
			key = (String)it.next();
			value = (String)przyznaneSwiadczenia.get(key);
			// Only entries with the exact value "1" are picked; {"A":"1","B":"0"} gives [A].
			if(key != null && "1".equals(value))
				kodySwiadczen.add(key);
		}
		request.setAttribute("doWyswietlenia",lsf.getDoWyswietlenia());

		// The benefit filter is added only when at least one code was picked.
		if(kodySwiadczen != null && kodySwiadczen.size() > 0)
			warunki.put("listaSwiadczen", kodySwiadczen);

		// The logged-in employee's branch limits the search, so a "logged" session attribute is
		// required.
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		// The toString form is exposed even when nothing was picked, giving "[]"; with one pick it
		// is "[A]".
		request.setAttribute("listaSwiadczen",kodySwiadczen.toString());
		progres.setRunning(true); progres.setKomunikat("Pobieranie danych z bazy"); progres.putThis(request);
		List listaListWyplat = listaWyplatService.findListyInFiliaDoZestawienia(warunki, (String)warunki.get("sort"), pracownik.getFilia(), zastepcza);
		List<HashMap<String, String>> listaMapDanych = getDaneDoZestawienia(listaListWyplat,lsf.getStatusPozListy());
		// Cleared once the row maps are built; only the maps are passed on to the view.
		listaListWyplat = null;
		request.setAttribute("warunkiWyszukiwania", warunki);
		request.setAttribute("suma_posilki",NumberUtils.getProperPolishDouble(suma_posilki));
		request.setAttribute("suma_posilki_wlasne",NumberUtils.getProperPolishDouble(suma_posilki_wlasne));
		request.setAttribute("suma_posilki_centralne",NumberUtils.getProperPolishDouble(suma_posilki_centralne));
		request.setAttribute("suma_okresowki",NumberUtils.getProperPolishDouble(suma_okresowki));
		request.setAttribute("suma_okresowki_wlasne",NumberUtils.getProperPolishDouble(suma_okresowki_wlasne));
		request.setAttribute("suma_okresowki_centralne",NumberUtils.getProperPolishDouble(suma_okresowki_centralne));
		request.setAttribute("suma_stale",NumberUtils.getProperPolishDouble(suma_stale));
		request.setAttribute("suma_stale_wlasne",NumberUtils.getProperPolishDouble(suma_stale_wlasne));
		request.setAttribute("suma_stale_centralne",NumberUtils.getProperPolishDouble(suma_stale_centralne));
		request.setAttribute("suma_celowe",NumberUtils.getProperPolishDouble(suma_celowe));
		request.setAttribute("suma_celowe_wlasne",NumberUtils.getProperPolishDouble(suma_celowe_wlasne));
		request.setAttribute("suma_celowe_centralne",NumberUtils.getProperPolishDouble(suma_celowe_centralne));
		request.setAttribute("suma_pobytowe",NumberUtils.getProperPolishDouble(suma_pobytowe));
		request.setAttribute("suma_pobytowe_wlasne",NumberUtils.getProperPolishDouble(suma_pobytowe_wlasne));
		request.setAttribute("suma_pobytowe_centralne",NumberUtils.getProperPolishDouble(suma_pobytowe_centralne));
		request.setAttribute("suma_pogrzebowe",NumberUtils.getProperPolishDouble(suma_pogrzebowe));
		request.setAttribute("suma_pogrzebowe_wlasne",NumberUtils.getProperPolishDouble(suma_pogrzebowe_wlasne));
		request.setAttribute("suma_pogrzebowe_centralne",NumberUtils.getProperPolishDouble(suma_pogrzebowe_centralne));
		request.setAttribute("suma_skladkowoZdr",NumberUtils.getProperPolishDouble(suma_skladkowoZdr));
		request.setAttribute("suma_skladkowoZdr_wlasne",NumberUtils.getProperPolishDouble(suma_skladkowoZdr_wlasne));
		request.setAttribute("suma_skladkowoZdr_centralne",NumberUtils.getProperPolishDouble(suma_skladkowoZdr_centralne));
		request.setAttribute("suma_skladkowoEme",NumberUtils.getProperPolishDouble(suma_skladkowoEme));
		request.setAttribute("suma_skladkowoEme_wlasne",NumberUtils.getProperPolishDouble(suma_skladkowoEme_wlasne));
		request.setAttribute("suma_skladkowoEme_centralne",NumberUtils.getProperPolishDouble(suma_skladkowoEme_centralne));
		request.setAttribute("suma_uslugowe",NumberUtils.getProperPolishDouble(suma_uslugowe));
		request.setAttribute("suma_uslugowe_wlasne",NumberUtils.getProperPolishDouble(suma_uslugowe_wlasne));
		request.setAttribute("suma_uslugowe_centralne",NumberUtils.getProperPolishDouble(suma_uslugowe_centralne));
		request.setAttribute("suma_uslugoweSpp",NumberUtils.getProperPolishDouble(suma_uslugoweSpp));
		request.setAttribute("suma_uslugoweSpp_wlasne",NumberUtils.getProperPolishDouble(suma_uslugoweSpp_wlasne));
		request.setAttribute("suma_uslugoweSpp_centralne",NumberUtils.getProperPolishDouble(suma_uslugoweSpp_centralne));
		request.setAttribute("suma_wlasne",NumberUtils.getProperPolishDouble(suma_wlasne));
		request.setAttribute("suma_centralne",NumberUtils.getProperPolishDouble(suma_centralne));
		request.setAttribute("suma_kwotaListy",NumberUtils.getProperPolishDouble(suma_kwotaListy));
		request.setAttribute("listaMapDanych",listaMapDanych);
		progres.setRunning(true); progres.setKomunikat("Zestawienie list - Koniec"); progres.putThis(request);
		// Progress is marked stopped, held for three seconds, then marked running again before the
		// session maps are built and the view is chosen.
		progres.setRunning(false); progres.putThis(request);
		Thread.sleep(3000);
		progres.setRunning(true); progres.putThis(request);
		// The lookup lists are turned into maps in the session for the view. The
		// "SPOSOB_REALIZACJI" and "TERMIN_REALIZACJI" session lists are read here.
		request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP", MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("SPOSOB_REALIZACJI")));
		request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("TERMIN_REALIZACJI")));
		// The Excel content type is set before the destination is chosen, so it applies to both
		// the xls and the vm forward.
		response.setContentType("application/vnd.ms-excel");
		// Only "xls", after trimming, selects the spreadsheet JSP; any other or missing dest gives
		// the Velocity page.
		if(dest != null && dest.trim().equals("xls"))
			return new ActionForward("/velocity/lista/zestawienieListWynikXls.jsp");
		else return new ActionForward("/velocity/lista/zestawienieListWynik.vm");
	}
	/**
	 * Turns each Lista into a row map via getDaneZListy. Rows that come back null are left out, so
	 * the result can be shorter than the input. A null input gives an empty list, never null.
	 */
	private List<HashMap<String, String>> getDaneDoZestawienia(List<Lista> listaList, String statusL){
		List<HashMap<String, String>> listaMap = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> mapaDanychZListy;
		Lista listaWyplat;
		if(listaList != null){
			System.out.println("\n\nPrzetwarzanie znalezionych list\n");
			int total = listaList.size();
			for (int i = 0; i < total; i++) {
				// Progress goes out on every fifth list after the first; with 12 lists it reports
				// at 5 and 10, and every other list prints a single "#".
				if (i > 0 && i % 5 == 0) {
					progres.setRunning(true); progres.setKomunikat("Analiza listy         [ "+i+" z "+total+" ]"); progres.putThis(request);
					System.out.println("# [ "+i+" z "+total+" ]");
				} else System.out.print("#");
				listaWyplat = (Lista)listaList.get(i);
				mapaDanychZListy = getDaneZListy(listaWyplat, statusL);
				if(mapaDanychZListy != null)
					listaMap.add(mapaDanychZListy);
				else System.out.print(" nie udalo sie wyciagnac danych");
			}
			System.out.println("\nkoniec przetwarzania list");
			return listaMap;
		}else
			return listaMap;
	}

	/**
	 * These totals are instance fields, not locals. The request attributes set in
	 * szukajListyDoZestawienia read them only after getDaneDoZestawienia has run.
	 */
	private BigDecimal suma_wlasne = new BigDecimal(0);
	private BigDecimal suma_centralne = new BigDecimal(0);
	private BigDecimal suma_kwotaListy = new BigDecimal(0);
	private BigDecimal suma_posilki = new BigDecimal(0);
	private BigDecimal suma_posilki_wlasne = new BigDecimal(0);
	private BigDecimal suma_posilki_centralne = new BigDecimal(0);
	private BigDecimal suma_okresowki = new BigDecimal(0);
	private BigDecimal suma_okresowki_wlasne = new BigDecimal(0);
	private BigDecimal suma_okresowki_centralne = new BigDecimal(0);
	private BigDecimal suma_stale = new BigDecimal(0);
	private BigDecimal suma_stale_wlasne = new BigDecimal(0);
	private BigDecimal suma_stale_centralne = new BigDecimal(0);
	private BigDecimal suma_celowe = new BigDecimal(0);
	private BigDecimal suma_celowe_wlasne = new BigDecimal(0);
	private BigDecimal suma_celowe_centralne = new BigDecimal(0);
	private BigDecimal suma_pobytowe = new BigDecimal(0);
	private BigDecimal suma_pobytowe_wlasne = new BigDecimal(0);
	private BigDecimal suma_pobytowe_centralne = new BigDecimal(0);
	private BigDecimal suma_pogrzebowe = new BigDecimal(0);
	private BigDecimal suma_pogrzebowe_wlasne = new BigDecimal(0);
	private BigDecimal suma_pogrzebowe_centralne = new BigDecimal(0);
	private BigDecimal suma_skladkowoZdr = new BigDecimal(0);
	private BigDecimal suma_skladkowoZdr_wlasne = new BigDecimal(0);
	private BigDecimal suma_skladkowoZdr_centralne = new BigDecimal(0);
	private BigDecimal suma_skladkowoEme = new BigDecimal(0);
	private BigDecimal suma_skladkowoEme_wlasne = new BigDecimal(0);
	private BigDecimal suma_skladkowoEme_centralne = new BigDecimal(0);
	private BigDecimal suma_uslugowe = new BigDecimal(0);
	private BigDecimal suma_uslugowe_wlasne = new BigDecimal(0);
	private BigDecimal suma_uslugowe_centralne = new BigDecimal(0);
	private BigDecimal suma_uslugoweSpp = new BigDecimal(0);
	private BigDecimal suma_uslugoweSpp_wlasne = new BigDecimal(0);
	private BigDecimal suma_uslugoweSpp_centralne = new BigDecimal(0);

}
