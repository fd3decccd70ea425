package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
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
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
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
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {

	private DecyzjaService decyzjaService;
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PodmiotGospService podmiotGospService;
	private DaneUzytkownikaService daneUzytkownikaService;
	

	
	public ActionForward prepareSkladki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		boolean osobaSpelnia = true;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		// The id is passed as a string, so a null request or id throws before any lookup.
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		if(podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0)
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		Decyzja dec = new Decyzja();
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if(rodzina != null)
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		// Counts family members for this request; the result is not used later in this method.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		DaneUzytkownika du =
			daneUzytkownikaService.fillDaneUzytkownika(
				((Pracownik)request.getSession().getAttribute("logged")).getFilia());
	    List szablonyDecyzji = null;
	    Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // Parameter "76" equal to "1" switches to the template lists filtered by the group's
        // zastepcza flag. A missing group or flag uses 0.
        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	// Parameter "44" equal to "2" leaves out archival print templates in both branches.
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	else
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        } else {
         if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
          szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
         else
          szablonyDecyzji = szablonWydrukuService.findAll();
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
        	wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        // Defaults to "0" every time this screen is prepared.
        podpowiedzForm.setOdpladnosc("0");
        List podmiotyGosp=podmiotGospService.findAll();
		// The entity list is stored in the session so the form page can read it after this
		// forward.
		request.getSession().setAttribute("podmioty",podmiotyGosp);

//		Czesc o wnioskowanych skladkach
		List listaWnioskowanych = new ArrayList();
		if (wniosek != null && wniosek.getZalacznikiDoWniosku() != null) {
			Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
	        ZalacznikDoWniosku zalacznikDoWniosku = null;

	        ZasilekBean z = null;
	        int counter = 0;
	        int j = 0;
	        while (itzal.hasNext()) {
	        	zalacznikDoWniosku = (ZalacznikDoWniosku) itzal.next();
	        	// Attachments coded "DOK" and "IL_OS_RODZINA" are skipped; every other attachment
	        	// adds one contribution row.
	        	if (!"DOK".equals(zalacznikDoWniosku.getKod())
	        		&& !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod())) {
	        		// An integer value of exactly 1 gives a pension contribution. Any other value,
	        		// null included, gives a health contribution.
	        		if (zalacznikDoWniosku.getWartoscInteger() != null
	        			&& zalacznikDoWniosku.getWartoscInteger() == 1) {
	        			z = ZasilkiUtils.getZasilekByKod("SK_EME_01");
	        			// The counter is the row key and grows only for rows actually added. The
	        			// variable j counts every attachment and is never read.
	        			z.setTemp(""+counter);
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						// The base is split by the configured share. For example, a base of 1000
						// with a share of 30 gives 700 here and 300 in the second amount.
						z.setTempKwota(
								NumberUtils.getProperPolishDoubletoForm(
									(ParametrySystemoweUtils.getPodstawaSkladkiEmerytalnej(
										z.getTempDataOd()) *(100 - du.getPodzialStalych())/100)));
						z.setTempKwota2(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getPodstawaSkladkiEmerytalnej(
										z.getTempDataOd()) *du.getPodzialStalych()/100));
						z.setTempKwota3(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getProcentSkladkiEmerytalnej(z.getTempDataOd())));
	        		} else {
						z = ZasilkiUtils.getZasilekByKod("SK_ZDR_01");
						z.setTemp(""+counter);
						z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
						z.setTempKwota(
								NumberUtils.getProperPolishDoubletoForm(
									(ParametrySystemoweUtils.getPodstawaSkladkiZdrowotnej(
										z.getTempDataOd()) *(100 - du.getPodzialStalych())/100)));
						z.setTempKwota2(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getPodstawaSkladkiZdrowotnej(
											z.getTempDataOd()) *du.getPodzialStalych()/100));
						z.setTempKwota3(
								NumberUtils.getProperPolishDoubletoForm(
									ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(z.getTempDataOd())));
	        		}
					counter++;
					listaWnioskowanych.add(z);
				}
				j++;
	        }
		}
		// One selection slot is made per proposed contribution, so the form array matches the list
		// length.
		podpowiedzForm.setZaznaczoneSwiad(new String[listaWnioskowanych.size()]);
//		Czesc o zaznaczonych parametrach
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
				osobaSpelnia = false;
		}
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}
		podpowiedzForm.getDecyzja().setWsprawie("06");
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

	    // The session gets the shared static list of health contributions, not a copy.
	    request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaSkladekZdrowotnych);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaSkladki");
	}

	public void zapiszDecyzjeZmieniajacaJesliTrzeba(Decyzja decNowa, HttpSession session) {
		// Runs only when the change list is in the session. The attribute is removed at once, so a
		// second call for the same session does nothing.
		if (session.getAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA") == null) return;
		List swiadczeniaWszystkie = (List) session.getAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA");
		session.removeAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA");
		// Taken from the superseding decision's link before the loop; it is written back to the
		// old decision after the refresh below, so the refresh cannot lose it. A null date affects
		// every schedule entry still in status "1".
		Date datWstrz = decNowa.getDecyzjaByIdWstrzymywanej().getDataWstrzymania();
		for (int i = 0; i < swiadczeniaWszystkie.size(); i++) {
			// Each benefit in the list is reloaded by id and given the status it carries in the
			// list. Benefits with any other status, or none, are left untouched.
			if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_ZMIENIONE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				// The schedule set is read before saving; only entries in status "1" dated on or
				// after the suspension date are moved.
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						// Changed and suspended benefits both put their schedule entries in status
						// "4"; revoked ones use "3".
						h.setStatus("4");
						harmonogramService.save(h);
					}
				}
			} else if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						h.setStatus("4");	// wstrzymany
						harmonogramService.save(h);
					}
				}
			} else if (((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus() != null
					&& ((Swiadczenie) swiadczeniaWszystkie.get(i)).getStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE)) {
				Swiadczenie ss = swiadczenieService.findById(((Swiadczenie) swiadczeniaWszystkie.get(i)).getSwiadczenie().getIdSwiadczenia());
				ss.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
//				Od ktorej decyzji wstrzymane
				ss.setDecyzjaByWstrzymanePrzez(decNowa);
				Set harmonogramy = ss.getHarmonogramy();
				swiadczenieService.save(ss);
				Iterator it = harmonogramy.iterator();
				while (it.hasNext()) {
					Harmonogram h = (Harmonogram)it.next();
					if (h.getStatus() != null && h.getStatus().equals("1")
						&& ( datWstrz == null || ! h.getDataZa().before(datWstrz))) {
						h.setStatus("3");	// uchylony
						harmonogramService.save(h);
					}
				}
			}
		}
		// Reloads the new decision so the benefit set read below matches what was just saved.
		decyzjaService.refresh(decNowa);
		Decyzja stara = decNowa.getDecyzjaByIdWstrzymywanej();
		stara.setDataWstrzymania(datWstrz);
		Pracownik pr = (Pracownik) session.getAttribute("logged");
		// The save that takes a branch is used only when the logged-in worker and the worker's
		// branch are both present.
		if(pr!=null&&pr.getFilia()!=null) {
			decyzjaService.save(stara,pr.getFilia());
		}else {
			decyzjaService.save(stara);
		}
		Set swiadczeniaNowe = decNowa.getSwiadczeniaByIdDecyzji();
		if (swiadczeniaNowe != null && swiadczeniaNowe.size() > 0) {
			Iterator it = swiadczeniaNowe.iterator();
			while (it.hasNext()) {
				Swiadczenie sw = (Swiadczenie)it.next();
				// The changed status is cleared from the new decision's own benefits, so it stays
				// only on the benefits this decision replaced.
				if (sw.getStatus() != null && sw.getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
					sw.setStatus(null);
					swiadczenieService.save(sw);
				}
			}
			return;
		}
		return;
	}

	public ActionForward prepareCudzoziemiec(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du =
            daneUzytkownikaService.fillDaneUzytkownika(
                ((Pracownik)request.getSession().getAttribute("logged")).getFilia());
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	else
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        } else {
         if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
          szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
         else
          szablonyDecyzji = szablonWydrukuService.findAll();
        }
        List listaWzorcow = null;
        if (opsCzyPcpr) {
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null) iCzyZastepcza = g.getZastepcza().shortValue();
        	listaWzorcow = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            //Ograniczam liste do NIEARCHIWALNE
            listaWzorcow = wzorzecDecyzjiService.findNieArchiwalne();
        }
        
		List listaUwag = new ArrayList();
		Set<Osoba> swiadczeniobiorcyOle = new HashSet<Osoba>();
		listaWnioskowanych = new ArrayList();
		Set zalaczniki=wniosek.getZalacznikiDoWniosku();
		if (zalaczniki != null) {
			Iterator it=zalaczniki.iterator();
			while (it.hasNext()) {
				ZalacznikDoWniosku zdw=(ZalacznikDoWniosku)it.next();
				if ("RZ".equals(zdw.getKod()) &&
					zdw.getWartoscVarchar2() != null && zdw.getWartoscVarchar2().length() > 0) {
					// Walks the code string two characters at a time; a trailing odd character is
					// ignored, and pairs other than cs, cp, cu and cc add nothing.
					for (int i= 0; i< zdw.getWartoscVarchar2().length()/2; i++) {
						String a = zdw.getWartoscVarchar2().substring(i*2,i*2+2);
						System.out.println(a);
						ZasilekBean z = null;
						if ("cs".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"SCHR");
						else if ("cp".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"POSILEK");
						else if ("cu".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"UBRANIE");
						else if ("cc".equals(a))
							z = ZasilkiUtils.getZasilekByKod("CUDZO_"+"CEL");
						if (z != null) {
							z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							// The period covers one calendar month: the request month's first day
							// through the last day of that month.
							z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
							z.setSwiadczenie(new Swiadczenie());
		 					z.getSwiadczenie().setOsoba(zdw.getOsoba());
		 					swiadczeniobiorcyOle.add(zdw.getOsoba());
		 					// The amount starts at zero and is entered on the form.
		 					z.setTempKwota("0.00");
		 					// The key joins the two-letter code with the person's id, so the same
		 					// benefit requested for different people gets different keys.
		 					z.setTemp(a+zdw.getOsoba().getIdOsoby().toString());
		 					z.setTempImieNazwisko(zdw.getOsoba().getImie()+ " "+ zdw.getOsoba().getNazwisko());
							listaWnioskowanych.add(z);
	 					}
					}
				}
			}
		}
		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		boolean blad = false;
		try {
		// This chain is evaluated only for its effect: a null applicant or family throws here, and
		// the catch below then skips both eligibility checks, leaving the decision as granting.
		wniosek.getOsobaByIdOsoby().getRodzina().getOsoby();
		Iterator it = swiadczeniobiorcyOle.iterator();
		while (it.hasNext()) {
			Osoba osa = (Osoba)it.next();
			String beneficjent = osa.getKodRodzajuBeneficjenta();
			// One person with citizenship code "500" is enough to record one error and stop this
			// loop; the next loop still runs.
			if (osa.getKodObywatelstwa() != null && "500".equals(osa.getKodObywatelstwa().trim())) {
	        	UwagaBean uwagaBean = new UwagaBean();
	        	uwagaBean.setTyp(UwagaBean.BLAD);
	        	uwagaBean.setOpis("Przynajmniej jeden z członków rodziny posiada polskie obywatelstwo.");
	        	listaUwag.add(uwagaBean);
	        	blad = true;
	        	break;
			}
		}
		it = swiadczeniobiorcyOle.iterator();
		while (it.hasNext()) {
			Osoba osa = (Osoba)it.next();
			String beneficjent = osa.getKodRodzajuBeneficjenta();
			// A null beneficiary code counts as invalid. Only "62", "62x" and "62y" pass, and the
			// first failing person ends the loop.
			if (beneficjent == null || ! (beneficjent.equals("62x")
							|| beneficjent.equals("62y")
							|| beneficjent.equals("62")
							)) {
				UwagaBean uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.BLAD);
				uwagaBean.setOpis("Osoba "+ osa.getImie().trim()+" "
							+osa.getNazwisko().trim() +" ma nieprawidłowy kod beneficjenda (dane osoby) ");
				listaUwag.add(uwagaBean);
				blad = true;
				break;
			}
		}
		} catch (Exception e ) { e.printStackTrace();}

		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", listaWzorcow);

		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		// Decisions for foreigners are always marked with zastepcza set to 1.
		podpowiedzForm.getDecyzja().setZastepcza((short)1);
		podpowiedzForm.getDecyzja().setWsprawie("z09");
		// Any recorded error makes the decision "02"; otherwise it is "01".
		if (blad)
			podpowiedzForm.getDecyzja().setKodRodzaju("02");
		else 
			podpowiedzForm.getDecyzja().setKodRodzaju("01");
		podpowiedzForm.setForwardd("");
		return mapping.findForward("formatkaCudzoziemiec");
	}
}
