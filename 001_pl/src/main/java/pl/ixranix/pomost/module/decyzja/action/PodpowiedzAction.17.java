package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/*
 * Prepares the decision-suggestion pages: gathers the applicant, family,
 * interview and attachment data, builds the benefit lists and messages,
 * and picks the forward to show.
 */
public class PodpowiedzAction extends SecureDispatchAction {
	
	private WniosekService wniosekService;    
	private WywiadService wywiadService;  
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private DaneUzytkownikaService daneUzytkownikaService;

		public ActionForward preparePosilek(ActionMapping mapping,
											ActionForm form, HttpServletRequest request,
											HttpServletResponse response) throws Exception {
		
			HttpSession session = request.getSession();
			PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
			// The user data is taken from the session here, while prepareDPS rebuilds it from the
			// logged worker's branch.
			DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
			if (du.getProcentDofinPosilkow() != null)
				podpowiedzForm.setProcentKwotaWlasna(du.getProcentDofinPosilkow().toString());
	
			List listaUwag = new ArrayList();
	
			int ileCzlonkow = 0;
			boolean osobaSpelnia = true;
	
			List wszystkieOsobRodziny = null;
			List czlonkowieWspolnieGospodarujacy = null; 
			Wniosek wniosek =  wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());

			Osoba klient  = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
			Rodzina rodzina = null;

			rodzina = rodzinaService.findByKlient(klient);

			if(rodzina !=null) {
				// Pobranie listy osób tworzących rodzinę razem z klientem
				// Nie pobierane są członkowie oznaczeni do archiwum
				wszystkieOsobRodziny = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina); 
				czlonkowieWspolnieGospodarujacy = klientRodzinaService.findTylkoWspolnieGospodarujacy(rodzina); 
			}
			ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
			
			List szablonyDecyzji = null;
			Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
			Grupa g= (Grupa) request.getSession().getAttribute("grupa");
			//coby wzory dostosowac do standardu OPS lub PCPR
			boolean opsCzyPcpr=(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
			if (opsCzyPcpr){
				// The group's substitute-care value defaults to 0 when there is no group in
				// session or the value is null.
				int iCzyZastepcza=0;
				if(g!=null && g.getZastepcza()!=null)
					iCzyZastepcza = g.getZastepcza().shortValue();
				// Parameter 44 equal to "2" restricts print templates to non-archival ones.
				if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
					szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
				else
					szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
			else{
				if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
					szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
				else
					szablonyDecyzji = szablonWydrukuService.findAll();
			}
			
			List wzoryDecyzji = null;
			if (opsCzyPcpr){
				int iCzyZastepcza=0;
				if(g!=null && g.getZastepcza()!=null)
					iCzyZastepcza = g.getZastepcza().shortValue();
				wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
			}
			else
				wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
			
			podpowiedzForm.setOdpladnosc("0");
			
			// Clears addressees left in session by an earlier request before this one builds new
			// ones.
			request.getSession().removeAttribute("ADRESACI");
			
			List listaWnioskowanych = new ArrayList();
			Map adresaciMap = new HashMap();
			List adresaciList = null;
			
			Map datyOdMap = new HashMap();
			Map datyDoMap = new HashMap();
			Map adresaciPosilkow = new HashMap();
	
			Osoba tmpOsoba = null;
			if(wniosek!=null && wniosek.getZalacznikiDoWniosku() != null){
				Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
				ZalacznikDoWniosku zalacznikDoWniosku = null;
				ZasilekBean z = null;
				
				int counter = 0;
				int j =0;
				while(itzal.hasNext()){
					zalacznikDoWniosku  = (ZalacznikDoWniosku)itzal.next();
					
					// zalaczniki DOK i IL_OS_RODZINA nie sa wnioskowanymi swiadczeniami
					if((!"DOK".equals(zalacznikDoWniosku.getKod())
					&&  !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))){
					        // The benefit bean is looked up by the code held in the attachment's
					        // text value. If there is no code, or the lookup gives nothing, the
					        // general meal type POSILEK_NADTYP is used.
					        if(zalacznikDoWniosku.getWartoscVarchar()!=null)
							z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if (z == null)
							z = ZasilkiUtils.getZasilekByKod("POSILEK_NADTYP");
	
						z.setTempImieNazwisko(zalacznikDoWniosku.getOsoba().getImie()+" "+zalacznikDoWniosku.getOsoba().getNazwisko());
						z.setWiekOsoby((zalacznikDoWniosku.getOsoba().getWiek()) + "");
						
						if(zalacznikDoWniosku.getOsoba().getDataUr() != null){
	                                z.setDataUrodzeniaOsoby(DateUtils.getDataString(zalacznikDoWniosku.getOsoba().getDataUr()));
						}
	                	               	z.setSwiadczenie(new Swiadczenie());
	                	               	z.getSwiadczenie().setOsoba(zalacznikDoWniosku.getOsoba());
						// The start date is the first day of the month of the application date, so
						// an application dated mid-month yields a date on the 1st of that month.
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						// The date maps and adresaciPosilkow are keyed by person id. Two
						// attachments for the same person leave one entry, the last one written.
						datyOdMap.put (zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						
						z.setTempAdresatPos(ZasilkiUtils.getAdresatPosilkow(zalacznikDoWniosku.getOsoba()));
						adresaciPosilkow.put(zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), ZasilkiUtils.getAdresatPosilkow(zalacznikDoWniosku.getOsoba()));

						
						z.setTempKwota("0.00");
						// An end date is set only for addressee codes 20, 30 and 40. Rows with
						// other codes have no entry in datyDoMap.
						if (z.getTempAdresatPos().equals("20") || z.getTempAdresatPos().equals("30") || z.getTempAdresatPos().equals("40")){
							z.setTempDataDo(DateUtils.getDateKoncaPosilkow(z.getTempDataOd()));
							datyDoMap.put(zalacznikDoWniosku.getOsoba().getIdOsoby().toString(), DateUtils.getDateKoncaPosilkow(z.getTempDataOd()));
						}
							
						System.out.println(zalacznikDoWniosku.getOsoba().getImie());
						z.setTemp("" + zalacznikDoWniosku.getOsoba().getIdOsoby());	
						counter++;
						listaWnioskowanych.add(listaWnioskowanych.size(), z);
	
						// For these two meal codes the addressees of the row are all household
						// members sharing the budget, and each of them gets an addressee code in
						// adresaciPosilkow. Any other code has the applicant of the attachment as
						// its only addressee.
						if (z.getKod().equals("POSILEK_05") || z.getKod().equals("POSILEK_06")){
							// POKAZAC_RODZAJ is a single session flag rewritten on every row, so
							// the last requested benefit decides its value.
							session.setAttribute("POKAZAC_RODZAJ", "0");
							for (int k=0; k < czlonkowieWspolnieGospodarujacy.size(); k++){
								tmpOsoba = (Osoba) czlonkowieWspolnieGospodarujacy.get(k);
								adresaciPosilkow.put(tmpOsoba.getIdOsoby().toString(), ZasilkiUtils.getAdresatPosilkow(tmpOsoba));
							}
							// The key is the list size after the add, so it is the 1-based
							// position of this row in listaWnioskowanych. The first requested
							// benefit is stored under "1", the second under "2", and so on.
							adresaciMap.put(listaWnioskowanych.size()+"", czlonkowieWspolnieGospodarujacy);
						}
						else{
							session.setAttribute("POKAZAC_RODZAJ", "1");
							adresaciList = new ArrayList();
							adresaciList.add(zalacznikDoWniosku.getOsoba());
							// Same 1-based key as above: the size of listaWnioskowanych right
							// after this row was added.
							adresaciMap.put(listaWnioskowanych.size()+"", adresaciList);
						}
							
					}
					j++;
				}
				request.getSession().setAttribute("adresaciMap", adresaciMap);
			}
			// One empty slot per requested benefit row, so the checkbox array lines up with
			// listaWnioskowanych.
			podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych.size()]);
			podpowiedzForm.setDatyPoczatkuMap(datyOdMap);
			podpowiedzForm.setDatyKoncaMap(datyDoMap);
			podpowiedzForm.setAdresaciPosMap(adresaciPosilkow);
	
			// listaUwag is still empty here, because the only note is added later and is
			// INFORMACJA. This check therefore always leaves a granting decision kind at this
			// point.
			for (int i=0; i < listaUwag.size(); i++){
				if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
					osobaSpelnia = false;
			}
			if (osobaSpelnia)
				podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
			else
				podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	
			// Subject code 05 marks a meal decision. prepareDPS uses 02.
			podpowiedzForm.getDecyzja().setWsprawie("05");
			
			// The income-criterion note is informational only. Any failure while loading the
			// interview is printed and skipped, so the page still opens.
			try {
				if (podpowiedzForm.getWywiad() != null) {
					Wywiad wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
					BigDecimal procentKryterium = wywiad.getProcentKryterium();
					UwagaBean ub = new UwagaBean();
					if( procentKryterium == null)
						ub.setOpis("Procent kryterium dochodowego nie jest przeliczony dla wybranego wywiadu. Aby si\u0119 tu pojawi\u0142, nale\u017cy skorzysta\u0107 z funkcji System->Naprawa danych->Przelicz dochody w wywiadach.");
					else
						ub.setOpis("Procent kryterium dochodowego w tej rodzinie wynosi "+procentKryterium+"%.");
					ub.setTyp(UwagaBean.INFORMACJA);
					listaUwag.add(ub);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
			request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
			request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
			request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowStalych);
			request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
			podpowiedzForm.setMutable(false);
	
			podpowiedzForm.setForwardd("formatkaPosilek");
			return mapping.findForward("formatkaPosilek");
		}
		               	
	public ActionForward prepareDPS(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		int ileCzlonkow = 0;

		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		boolean osobaSpelnia = true;
		
		WywiadOsoba wo = null;	//encja przechowujaca czlonka rodziny
		WywiadOsobaDochod wod = null;	//encja przechowujaca wyliczony dochod czlonka rodziny
		WywiadOsobaSchorzenie wos = null;	//encja przechowujaca schorzenie czlonka rodziny
		
		
		List wszystkieOsobRodziny = null;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek()
				.getIdWniosku().toString());
		Wywiad wywiad = null;
		// The interview is loaded only for a positive id. With no interview the incomes stay 0, so
		// no income error is raised.
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null
				&& podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0)
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad()
					.getIdWywiadu());
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba()
				.getIdOsoby());
		Decyzja d = new Decyzja();
		Rodzina rodzina = null;

		rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null)
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);

		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		
		// The per-person income criterion depends on the member count and the application date.
		kryteriumDochodowe = ParametrySystemoweUtils
				.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils
						.getDataString(wniosek.getData()));

		if (wywiad != null && wywiad.getWywiadyOsoby() != null
				&& wywiad.getWywiadyOsoby().size() > 0) {
			Set set = wywiad.getWywiadyOsoby();
			Set setZ = null;
			Iterator itZ = null;

			for (Iterator it = set.iterator(); it.hasNext();) {
				wo = (WywiadOsoba) it.next();
				setZ = wo.getWywiadyOsobyDochody();

				if (setZ != null && setZ.size() > 0) {
					itZ = setZ.iterator();
					for (; itZ.hasNext();) {
						wod = (WywiadOsobaDochod) itZ.next();
						// Incomes flagged nieBrac with a nonzero value, or with no amount, are
						// left out of the family total.
						if (wod.getKwotaDochodu() != null
								&& (wod.getNieBrac() == null || wod
										.getNieBrac().intValue() == 0)) {
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu()
									.doubleValue();

							// This keeps the client's last counted income entry, not a sum of
							// their entries.
							if (wo.getOsoba().getIdOsoby().equals(
									klient.getIdOsoby()))
								dochodyOsobyZWywiadu = wod.getKwotaDochodu()
										.doubleValue();
						}
					}
				}
				setZ = wo.getWywiadyOsobySchorzenia();

				if (setZ != null && setZ.size() > 0) {
					itZ = setZ.iterator();
					for (; itZ.hasNext();) {
						wos = (WywiadOsobaSchorzenie) itZ.next();
						// The form keeps the client's last illness entry from the set iteration.
						if (wo.getOsoba().getIdOsoby().equals(
								klient.getIdOsoby()))
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
					}
				}
			}
		}
		
		// Only the rounded family total is compared with the per-person criterion. For example, a
		// total of 1200.004 rounds to 1200.00 and exceeds a criterion of 1000.00, which adds a
		// BLAD note.
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu) > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean
					.setOpis("Doch\u00f3d w tej osoby("
							+ NumberUtils
									.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))
							+ ") lub rodziny ("
							+ NumberUtils
									.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))
							+ ") "
							+ "przekracza kryterium na osob\u0119("
							+ NumberUtils.getProperPolishDouble(kryteriumDochodowe)
							+ ") Sugeruj\u0119 decyzj\u0119 odmown\u0105.");
			listaUwag.add(uwagaBean);
		}
		// trzeba odzyskac swoje
		// dane
		DaneUzytkownika du = daneUzytkownikaService
				.fillDaneUzytkownika((((Pracownik) request.getSession()
						.getAttribute("logged")).getFilia()));
		List szablonyDecyzji = null;
		Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
		Grupa g= (Grupa) request.getSession().getAttribute("grupa");
		//coby wzory dostosowac do standardu OPS czy PCPR
		boolean opsCzyPcpr=(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
		if (opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else{
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji = szablonWydrukuService.findAll();
		}
		
		List wzoryDecyzji = null;
		if (opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		podpowiedzForm.setOdpladnosc("0");
		List listaWnioskowanych = new ArrayList();
		if (wniosek != null) {

			ZasilekBean z = null;
			// The DPS page always offers the single DPS_01 benefit, with temp "0", a start on the
			// first of the application month, and amount 0.00.
			z = ZasilkiUtils.getZasilekByKod("DPS_01");
			z.setTemp("0");
			z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils
					.getDataString(wniosek.getData())));
			z.setTempKwota("0.00");
			listaWnioskowanych.add(z);
		}

		podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych
				.size()]);

		// Any BLAD note switches the suggestion to a refusal.
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
				osobaSpelnia = false;
		}

		if (osobaSpelnia) {
				podpowiedzForm.getDecyzja().setKodRodzaju(
						DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else
			podpowiedzForm.getDecyzja().setKodRodzaju(
					DecyzjaConstant.DECYZJA_ODMOWNA_KEY);

		// Subject code 02 marks a DPS decision.
		podpowiedzForm.getDecyzja().setWsprawie("02");
		request.getSession()
				.setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW",
				ZasilkiUtils.listaDPS);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		// An empty forward name is stored, unlike the meal page, while the mapping still goes to
		// formatkaDPS.
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaDPS");
	}

}
