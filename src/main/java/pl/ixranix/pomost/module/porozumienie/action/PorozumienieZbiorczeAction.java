package pl.ixranix.pomost.module.porozumienie.action;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.porozumienie.form.PorozumienieZbiorczeForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWyplatWplat;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PorozumieniePow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PorozumienieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Dispatch actions for the combined payment plan view: generating, extending, realising, saving
 * and deleting plan entries across many agreements.
 */
public class PorozumienieZbiorczeAction extends SecureDispatchAction {

	PracownikService pracownikService;
	PodmiotGospService podmiotGospService;
	KlientService klientService;
	PorozumienieService porozumienieService;
	OrzeczenieWyrokService orzeczenieWyrokService;
	UmieszczenieRzService umieszczenieRzService;
	
	
	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

	public OrzeczenieWyrokService getOrzeczenieWyrokService() {
		return orzeczenieWyrokService;
	}

	public void setOrzeczenieWyrokService(
			OrzeczenieWyrokService orzeczenieWyrokService) {
		this.orzeczenieWyrokService = orzeczenieWyrokService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public PorozumienieService getPorozumienieService() {
		return porozumienieService;
	}

	public void setPorozumienieService(PorozumienieService porozumienieService) {
		this.porozumienieService = porozumienieService;
	}

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}


	/**
	 * Extends the plan of every agreement currently listed on the form, up to the form's
	 * przedluzDo date when that is later than the default end.
	 */
	public ActionForward przedluzWidoczne(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		for (PorozumieniePow p : pf.getListaPorozumien()) {
			PorozumieniePow pp = p; 
			List<PlanWyplatWplat> planWyn = generujPlan(pp, true, pf.getPrzedluzDo());
			for (PlanWyplatWplat wplat : planWyn) {
				porozumienieService.savePlanWyplatWplat(wplat);
			}
		}
		return new ActionForward("/planZbiorczy.do?reqCode=showPlan");
	}

	/**
	 * Regenerates the plan of one agreement from scratch; generujPlan deletes the old entries
	 * first.
	 */
	public ActionForward generujPlan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
		PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
		Integer idOsoby = pp.getOsoba().getIdOsoby();
		List<PlanWyplatWplat> plan = generujPlan(pp, false, null);
		//usuwamy plan i generujemy nowy
		Map<String, PlanWyplatWplat> m = new LinkedHashMap<String, PlanWyplatWplat>();
		int i = 0;
		for (PlanWyplatWplat pl : plan) {
			i++;
			m.put(i + "", pl);
			porozumienieService.savePlanWyplatWplat(pl);
		}
		ActionForward lista = new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
		// Refresh after saving so the agreement's plan collection reflects the new entries.
		porozumienieService.refresh(pp);
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		pf.setPlanWyplat(m);
		return lista;
	}

	/**
	 * Marks as realised every entry whose checkbox value is "1"; checkbox keys are entry ids, not
	 * the positional map keys.
	 */
	public ActionForward zrealizujZaznaczone(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		Collection<PlanWyplatWplat> ww = pf.getPlanWyplat().values();
		String idPozycji = request.getParameter("idPozycji");
		String idPorozumienia = request.getParameter("idPorozumienia");
		SqlDateConverter sqld = new SqlDateConverter(null);
		for (Map.Entry<String, String> me : pf.getZaznacz().entrySet()) {
			if ("1".equals(me.getValue())) {
				PlanWyplatWplat saveThis = porozumienieService.findByIdPlanWyplatWplat(new Integer(me.getKey()));
				// An existing java.sql.Date realisation date is kept; otherwise today's date is
				// set.
				if ((saveThis.getDataRealizacji() == null)
						|| !(saveThis.getDataRealizacji() instanceof java.sql.Date)
						) {
					saveThis.setDataRealizacji(new java.sql.Date((new java.util.Date()).getTime()));
				}
				setRokMiesiac(saveThis);
				porozumienieService.savePlanWyplatWplat(saveThis);
			}
		}
		// Toggling mutable on and off calls no reset, so the form's data is left unchanged.
		pf.setMutable(true);
		pf.setMutable(false);
		ActionForward edycjaPlanu = new ActionForward("/planZbiorczy.do?reqCode=showPlan");
		return edycjaPlanu;
	}

	/**
	 * Realises a single entry picked by its positional key idPozycji in the form's plan map.
	 */
	public ActionForward zrealizujWplateWyplate(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		Collection<PlanWyplatWplat> ww = pf.getPlanWyplat().values();
		String idPozycji = request.getParameter("idPozycji");
		String idPorozumienia = request.getParameter("idPorozumienia");
		SqlDateConverter sqld = new SqlDateConverter(null);
		Date dataRe = sqld.convert(Date.class, request.getParameter("dataRe"));
		PlanWyplatWplat saveThis = null;
		// Throws NullPointerException if idPozycji matches no key in the plan map.
		saveThis = pf.getPlanWyplatValue(idPozycji);
		if ((saveThis.getDataRealizacji() == null)
				|| !(saveThis.getDataRealizacji() instanceof java.sql.Date)
				) {
			saveThis.setDataRealizacji(new java.sql.Date((new java.util.Date()).getTime()));
		}
		setRokMiesiac(saveThis);
		pf.setMutable(true);
		pf.setMutable(false);
		porozumienieService.savePlanWyplatWplat(saveThis);
		ActionForward edycjaPlanu = new ActionForward("/planZbiorczy.do?reqCode=showPlan");
		return edycjaPlanu;
	}

	/**
	 * Saves every entry in the form's plan map after recomputing its year and month from dataZa.
	 */
	public ActionForward zapiszPlan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
		Integer idOsoby = pp.getOsoba().getIdOsoby();
		Collection<PlanWyplatWplat> c = pf.getPlanWyplat().values();
		for (PlanWyplatWplat pl : c) {
			setRokMiesiac(pl);
			porozumienieService.savePlanWyplatWplat(pl);
		}
		return new ActionForward("/porozumienie.do?reqCode=lista&idOsoby=" + idOsoby);
	}

	/**
	 * Extends one agreement's plan from its latest entry, then returns to that agreement's plan
	 * editor.
	 */
	public ActionForward przedluzPlan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
		PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
		List<PlanWyplatWplat> planWyn = generujPlan(pp, true, null);
		for (PlanWyplatWplat wplat : planWyn) {
			porozumienieService.savePlanWyplatWplat(wplat);
		}
		return new ActionForward("/generujPlan.do?reqCode=prepareEditPlan&idPorozumienia=" 
				+ request.getParameter("idPorozumienia"));
	}

	/**
	 * Here idPozycji is read as a database id, unlike zrealizujWplateWyplate where it is a map
	 * key.
	 */
	public ActionForward usunPozycjePlanu(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Integer idPlanu = new Integer(request.getParameter("idPozycji"));
		PlanWyplatWplat pww = porozumienieService.findByIdPlanWyplatWplat(idPlanu);
		porozumienieService.deletePlanWyplatWplat(pww);
		return new ActionForward("/planZbiorczy.do?reqCode=showPlan");
	}
	
	public ActionForward usunZaznaczone(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		for (Map.Entry<String, String> me : pf.getZaznacz().entrySet()) {
			if ("1".equals(me.getValue())) {
				Integer ki = new Integer(me.getKey());
				PlanWyplatWplat pww = porozumienieService.findByIdPlanWyplatWplat(ki);
				porozumienieService.deletePlanWyplatWplat(pww);
			}
		}
		return new ActionForward("/planZbiorczy.do?reqCode=showPlan");
	}

	/**
	 * The mutable flag lets reset clear the form once, after which request binding cannot clear it
	 * again.
	 */
	public ActionForward prepareEditPlan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		Integer idPorozumienia = new Integer(request.getParameter("idPorozumienia"));
		PorozumieniePow pp = porozumienieService.getById(idPorozumienia);
		pf.setMutable(true);
		pf.reset(mapping, request);
		pf.setMutable(false);
		pf.setPorozumienie(pp);
		return mapping.findForward("planWW");
	}
	
	/**
	 * Flattens the plans of all agreements into one map keyed "1", "2", ... in list order; an
	 * empty list gives an empty map.
	 */
	private LinkedHashMap<String, PlanWyplatWplat> createPlanMap(List<PorozumieniePow> lp) {
		int counterStatic = 0;
		LinkedHashMap<String, PlanWyplatWplat> hm = new LinkedHashMap<String, PlanWyplatWplat>();
		List plan = new ArrayList();
		for (PorozumieniePow pow : lp) {
			plan.addAll(pow.getPlanWyplatWplats());
		}
		if (plan != null) {
			int i = 0;
			Iterator iter = plan.iterator();
			while (iter.hasNext()) {
				PlanWyplatWplat pww = (PlanWyplatWplat)iter.next();
				hm.put(++i + "", pww);
			}
			return hm;
		}
		else return hm;
	}

	/**
	 * Metoda pomocnicza
	 * @param pp	porozumienie do usuniecia
	 */
	private void deletePorozumienie(PorozumieniePow pp) {
		List<PlanWyplatWplat> plan = new ArrayList<PlanWyplatWplat>(pp.getPlanWyplatWplats());
		deletePozycjePlanu(plan);
		porozumienieService.remove(pp);
	}

	/**
	 * Metoda pomocnicza usuwajaca listę pozycji planu wypłat i wpłat
	 * @param plan	plan ktory ma byc skasowany
	 */
	private void deletePozycjePlanu(List<PlanWyplatWplat> plan) {
		for (PlanWyplatWplat wplat : plan) {
			porozumienieService.deletePlanWyplatWplat(wplat);
		}
	}

	/**
	 * Builds the printout from the same filters as showPlan; any unparsable or missing filter
	 * becomes null, which the search treats as unrestricted.
	 */
	public ActionForward wydruk(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		Integer status = null;
		Osoba o =null; 
		Pracownik p1 =null; 
		Pracownik p2 =null;
		Date d1 =null; 
		Date d2 =null; 
		String osobaObca =null;
		Double kwotaMin =null; 
		Double kwotaMax =null;
		PodmiotGosp placPG = null;
		PodmiotGosp osrodekPG = null;
		
		try {
			// Only NumberFormatException is caught here, so other runtime errors from the child
			// lookup propagate.
			o= klientService.findById(new Integer(pf.getIdDziecka()));
		}
		catch (NumberFormatException e) {
			log.debug(e);
			o = null;
		}
		try {
			p1 = pracownikService.findById(new Integer(pf.getIdPracownika1()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			p1 = null;
		}
		try {
			p2 = pracownikService.findById(new Integer(pf.getIdPracownika2()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			p2 = null;
		}

		try {
			osrodekPG = podmiotGospService.findById(new Integer(pf.getIdPcpru()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			osrodekPG = null;
		}
		try {
			placPG = podmiotGospService.findById(new Integer(pf.getIdPlacowki()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			placPG = null;
		}

		try {
			d1 = new Date(DateUtils.getData(pf.getDataOd()).getTime());
		}
		catch (RuntimeException e) {
			log.debug(e);
			d1 = null;
		}
		try {
			d2 = new Date(DateUtils.getData(pf.getDataDo()).getTime());
		}
		catch (RuntimeException e) {
			log.debug(e);
			d2 = null;
		}
		try {
			// A comma decimal separator is accepted, so "12,50" parses as 12.5.
			kwotaMin = new Double(pf.getKwotaMin().replace(',', '.'));
		}
		catch (RuntimeException e) {
			log.debug(e);
			kwotaMin = null;
		}
		try {
			kwotaMax = new Double(pf.getKwotaMax().replace(',', '.'));
		}
		catch (RuntimeException e) {
			log.debug(e);
			kwotaMax = null;
		}

		if ((pf.getObcaOsoba() != null) && (pf.getObcaOsoba().length() > 0))
			osobaObca = pf.getObcaOsoba();
		List<PorozumieniePow> lista = porozumienieService.findPorozumienia(o, p1, p2,
				d1, d2, osobaObca, kwotaMin, kwotaMax, status, pf.getOdNasCzyDoNas(), osrodekPG, placPG);
		pf.setPlanWyplat(createPlanMap(lista));

		return mapping.findForward("wydrukPlanu");
	}

	/**
	 * Loads the filter lists (employees, children in any agreement, entities), then the agreements
	 * matching the form's filters and their plan entries.
	 */
	public ActionForward showPlan(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		PorozumienieZbiorczeForm pf = (PorozumienieZbiorczeForm)form;
		Integer status = null;
		Osoba o =null; 
		Pracownik p1 =null; 
		Pracownik p2 =null;
		Date d1 =null; 
		Date d2 =null; 
		String osobaObca =null;
		Double kwotaMin =null; 
		Double kwotaMax =null;
		PodmiotGosp placPG = null;
		PodmiotGosp osrodekPG = null;
		pf.setListaPracownikow(pracownikService.findAll());
		List<PorozumieniePow> lppw = porozumienieService.findPorozumienia(null,
				null, null, null, null, null, null, null, null, null, null, null);
		// The set removes children that appear in several agreements.
		Set<Osoba> listaOsob = new HashSet<Osoba>();
		for (PorozumieniePow pow : lppw) {
			Osoba dziecko = pow.getOsoba();
			listaOsob.add(dziecko);
		}
		pf.setListaOsob(new ArrayList<Osoba>(listaOsob));

		try {
			o= klientService.findById(new Integer(pf.getIdDziecka()));
		}
		catch (NumberFormatException e) {
			log.debug(e);
			o = null;
		}
		try {
			p1 = pracownikService.findById(new Integer(pf.getIdPracownika1()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			p1 = null;
		}
		try {
			p2 = pracownikService.findById(new Integer(pf.getIdPracownika2()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			p2 = null;
		}

		try {
			osrodekPG = podmiotGospService.findById(new Integer(pf.getIdPcpru()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			osrodekPG = null;
		}
		try {
			placPG = podmiotGospService.findById(new Integer(pf.getIdPlacowki()));
		}
		catch (RuntimeException e) {
			log.debug(e);
			placPG = null;
		}

		try {
			d1 = new Date(DateUtils.getData(pf.getDataOd()).getTime());
		}
		catch (RuntimeException e) {
			log.debug(e);
			d1 = null;
		}
		try {
			d2 = new Date(DateUtils.getData(pf.getDataDo()).getTime());
		}
		catch (RuntimeException e) {
			log.debug(e);
			d2 = null;
		}
		try {
			kwotaMin = new Double(pf.getKwotaMin().replace(',', '.'));
		}
		catch (RuntimeException e) {
			log.debug(e);
			kwotaMin = null;
		}
		try {
			kwotaMax = new Double(pf.getKwotaMax().replace(',', '.'));
		}
		catch (RuntimeException e) {
			log.debug(e);
			kwotaMax = null;
		}

		if ((pf.getObcaOsoba() != null) && (pf.getObcaOsoba().length() > 0))
			osobaObca = pf.getObcaOsoba();
		List<PorozumieniePow> lista = porozumienieService.findPorozumienia(o, p1, p2,
				d1, d2, osobaObca, kwotaMin, kwotaMax, status, pf.getOdNasCzyDoNas(), osrodekPG, placPG);
		// Reset runs after the filters are read, because it may clear the form fields they come
		// from.
		pf.setMutable(true);
		pf.reset(mapping, request);
		pf.setMutable(false);
		pf.setListaPorozumien(lista);
		pf.setPlanWyplat(createPlanMap(lista));
		pf.setListaPodmiotow(podmiotGospService.findAll());
		return mapping.findForward("planZbiorczy");
	}
	

	/**
	 * Metoda generuje pozycje planu wypłat i wpłat - do końca bieżącego roku
	 * lub do daty zakończenia porozumienia albo podanej daty, jeśli jest późniejsza.
	 * @param pp	Porozumienie, którego dotyczy plan
	 * @param bPrzedluz	true - plan jest przedłużany od ostatniej pozycji, false - istniejący plan jest usuwany
	 * @param date	data, do której plan może zostać przedłużony
	 */
	private List<PlanWyplatWplat> generujPlan(PorozumieniePow pp, boolean bPrzedluz, String date) {

		List<PlanWyplatWplat> plan = new ArrayList<PlanWyplatWplat>();

		// Every generated entry uses the agreement's full amount.
		double wielkoscRaty = pp.getKwota().doubleValue();
		Calendar c = Calendar.getInstance();
		c.setTime(pp.getDataOd());
		int poczatkowyRok = c.get(Calendar.YEAR);
		int poczatkowyMiesiac = c.get(Calendar.MONTH);
		int poczatkowyDzien = c.get(Calendar.DAY_OF_MONTH);
		int poczatkowyLiczbaPozostalychDni =
				c.getActualMaximum(Calendar.DAY_OF_MONTH) - poczatkowyDzien;

		c.setTime(new java.util.Date());
		int biezacyRok = c.get(Calendar.YEAR);
		// Month 11 is December in Calendar, so this is 31 December of the current year.
		c.set(biezacyRok, 11, 31);
		java.util.Date biezacyRokLastDate = c.getTime();		// ostatnia data kalendarzowa bieżącego roku
		int end = 0;
		Calendar c2 = Calendar.getInstance();
		if (pp.getDataDo() != null) {
			c2.setTime(pp.getDataDo());
			end = c2.get(Calendar.YEAR);
		}
		// koniec planu: data zakończenia porozumienia, jeśli przypada w bieżącym roku lub wcześniej, w przeciwnym razie koniec roku
		java.util.Date endDate = (pp.getDataDo() != null && end <= biezacyRok) ? pp.getDataDo() : biezacyRokLastDate;
		// A later valid date string overrides the end; an earlier one is ignored.
		java.util.Date endDate2 = (date != null && DateUtils.isDate(date)) ? DateUtils.getData(date) : null;
		if (endDate2 != null && endDate2.after(endDate))
			endDate = endDate2;
		c.setTime(endDate);	// data końca planu - zwykle 31 grudnia

		c.setTime(pp.getDataOd());
		// On extension, generation starts on the first day of the month after the latest dataZa,
		// or on dataOd when no entry is later than it.
		if (bPrzedluz) {
			Date poczData = pp.getDataOd();
			List<PlanWyplatWplat> plans = new ArrayList<PlanWyplatWplat>(pp.getPlanWyplatWplats());
			for (PlanWyplatWplat pl : plans) {
				if (pl.getDataZa().after(poczData))
					poczData = pl.getDataZa();
			}
			c.setTime(poczData);
			if (!poczData.equals(pp.getDataOd())) {
				c.add(Calendar.MONTH, 1);
				c.set(Calendar.DAY_OF_MONTH, 1);
			}
		}
		else {
			// Without extension the whole existing plan is deleted before new entries are made.
			List<PlanWyplatWplat> sPlan = new ArrayList<PlanWyplatWplat>(pp.getPlanWyplatWplats());
			deletePozycjePlanu(sPlan);
		}
		porozumienieService.refresh(pp);
		PlanWyplatWplat pww = null;
		Calendar cEnd = Calendar.getInstance();
		cEnd.setTime(endDate);
		// One entry per month while the cursor is before the end; a start on or after the end
		// gives an empty list.
		while (c.before(cEnd)) {
			pww = new PlanWyplatWplat();
			// The day is kept so the first entry falls on the agreement's start day, e.g. 15
			// March, and later months on the 1st.
			java.util.Date storeDayOfMonth = c.getTime();	// dzien sie wyzeruje, trzeba zachowac
			c.add(Calendar.MONTH, 1);
			c.set(Calendar.DAY_OF_MONTH, 1);
			// In the month containing the end date the entry is dated on the end date itself, e.g.
			// a plan ending 20 June gets a 20 June entry.
			if (!c.before(cEnd))	// poza zakresem - przycinamy do daty konca
				c.setTime(cEnd.getTime());
			else c.setTime(storeDayOfMonth);
			pww.setPorozumieniePow(pp);
			pww.setRok(c.get(Calendar.YEAR));
			pww.setMiesiac(c.get(Calendar.MONTH));
			pww.setDataZa(new Date(c.getTime().getTime()));
			pww.setWplataCzyWyplata(pp.getCzyOddajemyDziecko());
			pww.setKwota(pp.getKwota());
			plan.add(pww);
			// Resetting to the 1st before adding a month avoids day overflow, e.g. 31 January
			// jumping past February.
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.add(Calendar.MONTH, 1);
		}
		return plan;
	}

	/**
	 * Month is Calendar's 0-based value, so January stores 0.
	 */
	private void setRokMiesiac(PlanWyplatWplat pww) {
		Calendar c = Calendar.getInstance();
		c.setTime(pww.getDataZa());
		pww.setRok(c.get(Calendar.YEAR));
		pww.setMiesiac(c.get(Calendar.MONTH));
	}
	
}
