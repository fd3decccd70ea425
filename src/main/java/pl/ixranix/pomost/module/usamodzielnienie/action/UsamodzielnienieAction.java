package pl.ixranix.pomost.module.usamodzielnienie.action;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.converters.ShortConverter;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.usamodzielnienie.form.UsamodzielnienieForm;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.ZakresDzialan;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.util.BeanUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;

/**
 * Struts dispatch action for independence programs (IPrUsamodzielniania): adding, editing,
 * creating an update of an existing program, deleting, and listing the programs of the client's
 * family. The services are set through the setters below.
 */
public class UsamodzielnienieAction extends SecureDispatchAction {

	UsamodzielnienieService	usamodzielnienieService;	

	KlientService			klientService;

	PodmiotGospService		podmiotGospService;

	RodzinaService			rodzinaService;

	PracownikService		pracownikService;



	public PracownikService getPracownikService() {
		return pracownikService;
	}



	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}



	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}



	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}



	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}



	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}



	public KlientService getKlientService() {
		return klientService;
	}



	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}



	
	/**
	 * Prepares an empty form for a new program of the client given by idKlienta. The program gets
	 * today's date, that person, their family and status STATUS_TRWA. A missing or non-numeric
	 * idKlienta throws NumberFormatException.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward prepareAddProgram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{	
		UsamodzielnienieForm uForm = (UsamodzielnienieForm) form;
		
		// The form is made mutable only for the reset and locked again right after. Every prepare
		// method in this class uses the same pattern.
		uForm.setMutable(true);
		uForm.reset(mapping, request);
		uForm.setMutable(false);
		
		IPrUsamodzielniania iPrUs = uForm.getPrUsamodzielniania();
		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		uForm.setIdOsobyUsamodzielnianej(idKlienta.toString());
		iPrUs.setData(new Date((new java.util.Date()).getTime()));
		Osoba usamodzielniana = klientService.findById(idKlienta);
		iPrUs.setOsoba(usamodzielniana);
		Rodzina r = usamodzielniana.getRodzina();
		iPrUs.setRodzina(r);
		iPrUs.setStatus(UsamodzielnienieC.STATUS_TRWA);
		List listaPodmiotow = podmiotGospService.findAll();
        request.getSession().setAttribute("podmiotyGospodarcze", listaPodmiotow);
		// A person without a family gets an empty list of persons rather than null.
		uForm.setListaOsob(r!=null?new ArrayList<Osoba>(r.getOsoby()):new ArrayList<Osoba>());	
		request.setAttribute("idKlienta",idKlienta.toString());
		List listaPracownikow = pracownikService.findAll();
		uForm.setPracownicy(listaPracownikow);
		// osobyRodzina is given the same list instance as listaOsob.
		uForm.setOsobyRodzina(uForm.getListaOsob());

		
		return mapping.findForward("programUsamodzielniania");

	}
	
	
	/**
	 * Creates a new program as an update of an existing one, copies its scopes of action
	 * and forwards to editing of the new program.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward aktualizujProgram(ActionMapping mapping,ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
		// The configured forward is copied because its path is changed below. Setting the path on
		// the copy leaves the mapping's own forward untouched.
		ActionForward edycjaForward = new ActionForward(mapping.findForward("aktualizacjaToEdycjaForward"));
		UsamodzielnienieForm uForm = (UsamodzielnienieForm)form;
		uForm.setMutable(true);
		uForm.reset(mapping, request);
		uForm.setMutable(false);
		java.util.Date d = new java.util.Date();
		java.sql.Date sqlToday = new Date(d.getTime());

		Integer idProgra = new Integer(request.getParameter("idProgramu"));
		IPrUsamodzielniania aktualizowanyIpru = usamodzielnienieService.getProgramById(idProgra);
		// The update starts as a copy of the program being updated and is then given today's
		// update date.
		IPrUsamodzielniania aktualizacjaIpru = new IPrUsamodzielniania(aktualizowanyIpru);
		aktualizacjaIpru.setDataAktualizacji(sqlToday);
		// The new program is saved before it is linked to the old one and saved again after. The
		// refresh that follows reloads its state before its id is read.
		usamodzielnienieService.save(aktualizacjaIpru);
		aktualizacjaIpru.setAktualizowany(aktualizowanyIpru);
		usamodzielnienieService.save(aktualizacjaIpru);
		usamodzielnienieService.refresh(aktualizacjaIpru);
		// The old program is dated, pointed at its update and marked with czyAktualizowany 1.
		// deleteProgram clears exactly these three fields when the update is removed.
		aktualizowanyIpru.setDataAktualizowania(sqlToday);

		aktualizowanyIpru.setAktualizacja(aktualizacjaIpru);
		aktualizowanyIpru.setCzyAktualizowany((short)1);
		usamodzielnienieService.save(aktualizowanyIpru);
		Set<ZakresDzialan> aktualizowane = aktualizowanyIpru.getZakresDzialans();
		Set<ZakresDzialan> aktualizacjaZakresy = new HashSet<ZakresDzialan>();
		usamodzielnienieService.save(aktualizowanyIpru);

		// Each scope of action is copied and attached to the new program, so the old program keeps
		// its own scopes.
		for(ZakresDzialan dzialan : aktualizowane){
			ZakresDzialan zakresAktual = new ZakresDzialan(dzialan);
			zakresAktual.setIPrUsamodzielniania(aktualizacjaIpru);
			aktualizacjaZakresy.add(zakresAktual);
		}
		
		aktualizacjaIpru.setZakresDzialans(aktualizacjaZakresy);	
		

		usamodzielnienieService.save(aktualizacjaIpru);
		
		Integer idProgramu = aktualizacjaIpru.getIdProgramu();
		String aktualizacjaInfo = "&aktualizacjaProgramu=true";
		
		// The path is extended with "&", so the configured forward path must already hold a query
		// string. prepareEditProgram skips its form reset when aktualizacjaProgramu is present, so
		// the program set on the form here is kept.
		edycjaForward.setPath(edycjaForward.getPath()+"&idProgramu="+idProgramu+aktualizacjaInfo);
		
		uForm.setPrUsamodzielniania(aktualizacjaIpru);
	
		return edycjaForward;
	}
	
	
	/**
	 * Deletes the program given by idProgramu together with its scopes of action. If the program
	 * was an update, the program it updated is first returned to the not-updated state.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward deleteProgram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		String sidKlient = request.getParameter("idKlienta");
		// The session client id is kept only when the request carries a numeric idKlienta.
		// Otherwise it is set to null.
		request.getSession().setAttribute("idKlienta_SES",sidKlient!=null&&sidKlient.matches("\\d+")?request.getSession().getAttribute("idKlienta_SES"):null);

		Integer idProgra = new Integer(request.getParameter("idProgramu"));
		IPrUsamodzielniania remove = usamodzielnienieService.getProgramById(idProgra);
		// the program being removed was an update: restore the original one
		if(remove.getAktualizowany()!=null){
		remove.getAktualizowany().setAktualizacja(null);
		remove.getAktualizowany().setCzyAktualizowany((short)0);
		remove.getAktualizowany().setDataAktualizowania(null);
		usamodzielnienieService.save(remove.getAktualizowany());
		}
		// Both update links are cleared before removal, so neither side refers to the removed
		// program.
		remove.setAktualizacja(null);
		remove.setAktualizowany(null);

		// Each scope is taken out of the program's set through the iterator and then removed on
		// its own. Only after that is the program saved and removed.
		Iterator s = remove.getZakresDzialans().iterator();

		while(s.hasNext()){
			ZakresDzialan z = (ZakresDzialan)s.next();
			s.remove();
			usamodzielnienieService.remove(z);
		}
		usamodzielnienieService.save(remove);
		usamodzielnienieService.remove(remove);
		return mapping.findForward("listaProgramow");
	}

	
	
	public ActionForward printProgram(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		return mapping.findForward("");
	}
	
	
	/**
	 * Loads the program given by idProgramu into the form and spreads each of the four kinds of
	 * scope into the form's index-keyed maps. The reset is skipped when aktualizacjaProgramu is
	 * present, which keeps what aktualizujProgram put into the form.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward prepareEditProgram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		UsamodzielnienieForm uForm = (UsamodzielnienieForm) form;
		if(request.getParameter("aktualizacjaProgramu")==null){
		uForm.setMutable(true);
		uForm.reset(mapping, request);
		uForm.setMutable(false);
		}
		
		Integer idProgra = new Integer(request.getParameter("idProgramu"));
		uForm.setPrUsamodzielniania(usamodzielnienieService.getProgramById(idProgra));
		
		{
			Set opsy = uForm.getPrUsamodzielniania().getZakresDzialanOps();
			loadSetIntoMaps(opsy,uForm.getListaDzialanOps(),uForm.getZakresDataOdOps(),uForm.getZakresDataDoOps(),uForm.getZakresDzialaniaOps(),uForm.getZakonczoneOps());
		}
		{
			Set opiekuny = uForm.getPrUsamodzielniania().getZakresDzialanOpiekuna();
			// Only the first scope of this kind is read for the caretaker. saveProgram sets the
			// same worker on every scope of the kind, so any one of them holds it.
			if(opiekuny.size()>0){

				ZakresDzialan z = (ZakresDzialan)opiekuny.iterator().next();
				if(z.getPracownik() != null){
				uForm.setIdOpiekuna(z.getPracownik().getIdPracownika());
				}
				
			}
			loadSetIntoMaps(opiekuny,uForm.getListaDzialanOpiekuna(),uForm.getZakresDataOdOpiekuna(),uForm.getZakresDataDoOpiekuna(),uForm.getZakresDzialaniaOpiekuna(),uForm.getZakonczoneOpiekuna());
		}
		List listaPodmiotow = podmiotGospService.findAll();
		{
			Set usamodzielniany = uForm.getPrUsamodzielniania().getZakresDzialanUsamodzielnianego();
			loadSetIntoMaps(usamodzielniany,uForm.getListaDzialanUsamodzielniany(),uForm.getZakresDataOdUsamodzielniany(),uForm.getZakresDataDoUsamodzielniany(),uForm.getZakresDzialaniaUsamodzielniany(),uForm.getZakonczoneUsamodzielniany());
		}
		{
			Set inny = uForm.getPrUsamodzielniania().getZakresDzialenInnejOs();
			// Only the first scope of this kind is read for the other person. saveProgram sets the
			// same person on every scope of the kind.
			if(inny.size()>0){

				ZakresDzialan z = (ZakresDzialan)inny.iterator().next();
				if(z.getOsoba() != null){
				uForm.setIdInny(z.getOsoba().getIdOsoby());
				}
				
			}
			loadSetIntoMaps(inny,uForm.getListaDzialanInny(),uForm.getZakresDataOdInny(),uForm.getZakresDataDoInny(),uForm.getZakresDzialaniaInny(),uForm.getZakonczoneInny());		
		}		
        request.getSession().setAttribute("podmiotyGospodarcze", listaPodmiotow);
        // The program must have a family here. Its members become the selectable persons.
        uForm.setListaOsob(new ArrayList<Osoba>(uForm.getPrUsamodzielniania().getRodzina().getOsoby()));	
		uForm.setMutable(false);
		String sidKlient = request.getParameter("idKlienta");

		List listaPracownikow = pracownikService.findAll();
		uForm.setPracownicy(listaPracownikow);
		uForm.setOsobyRodzina(uForm.getListaOsob());

		// The session client id is replaced only by a numeric idKlienta from the request.
		request.getSession().setAttribute("idKlienta_SES",sidKlient!=null&&sidKlient.matches("\\d+")?sidKlient:request.getSession().getAttribute("idKlienta_SES"));

		return mapping.findForward("programUsamodzielniania");
	}
	
	/**
	 * Copies the form onto the program, resolves the person, family and business entity, then
	 * rebuilds all scopes of action from the form and saves. Without a business entity the form is
	 * returned with error.usamPodmiot and nothing is saved, unless the care before independence
	 * was a foster family.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward saveProgram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		UsamodzielnienieForm uForm = (UsamodzielnienieForm)form;
		IPrUsamodzielniania  progUs =  uForm.getPrUsamodzielniania();
		// The special date converters are active only around copyProperties. copyProperties may
		// also overwrite idProgramu from the form, so the stored id is put back before anything is
		// saved.
		BeanUtils.saveConvertersDateToSqlString();
		Integer saveAjdi =  progUs.getIdProgramu();
		org.apache.commons.beanutils.BeanUtils.copyProperties(progUs,uForm);
		progUs.setIdProgramu(saveAjdi);
		BeanUtils.restoreConvertersDateTosSqlString();
		// The person found by id takes priority. If none is found, the program keeps its current
		// person.
		Osoba doUsamodzielnienia = klientService.findById(new Integer(uForm.getIdOsobyUsamodzielnianej()));
		Osoba usamodzielnijMnie = doUsamodzielnienia!=null?doUsamodzielnienia:progUs.getOsoba(); 
		progUs.setOsoba(usamodzielnijMnie);
		try{
			// A missing or non-numeric idRodziny leaves the family unchanged and is only logged.
			Rodzina rodzina = rodzinaService.findById(new Integer(uForm.getIdRodziny()));
			progUs.setRodzina(rodzina);
		}catch(NumberFormatException e){
			log.error("Brak rodziny usamodzielnianego trzeba dodac rodzine");
		}
		// a business entity is required unless the person was in a foster family before
		boolean czyBylWRZPrzedUsamodzielnieniem= false;
		// The care-type words are read from the servlet context. A word matches when its code
		// equals the form's code after trimming and its text is "rodzina zastępcza", ignoring
		// case.
		List<? extends Slowo> listaSlow = (List <? extends Slowo>)servlet.getServletContext().getAttribute("KODRODZAJUOPIEKI-USAMODZ");
        for(Slowo slowo : listaSlow){
        	if(slowo.getKod().trim().equals(uForm.getKodRodzajuOpiekiPrzed().trim()) && slowo.getTekst().trim().equalsIgnoreCase("rodzina zastępcza") ){
        		czyBylWRZPrzedUsamodzielnieniem=true;
        	}
        }
        if(!czyBylWRZPrzedUsamodzielnieniem){
        	if(uForm.getIdPodmiotu()!=null && uForm.getIdPodmiotu().matches("\\d+")){
				
			}else{
				ActionMessages errors = new ActionMessages();
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.usamPodmiot"));
				saveErrors(request, errors);
				return mapping.findForward("programUsamodzielniania");
			}
        }

		// In the foster family case a missing or non-numeric id leaves the business entity
		// unchanged.
		try{
			PodmiotGosp  pgsp  = podmiotGospService.findById(new Integer(uForm.getIdPodmiotu()));
			progUs.setPodmiotGosp(pgsp);
		}catch(NumberFormatException e){
		}
		progUs.setNrProgramu(uForm.getNrProgramu());		
		String sidKlient = request.getParameter("idKlienta");
		String attrib =(String) (sidKlient!=null&&sidKlient.matches("\\d+")?sidKlient:request.getSession().getAttribute("idKlienta_SES"));
		request.getSession().setAttribute("idKlienta_SES",attrib);

		// All scopes are rebuilt from the form on every save and replace the program's whole set.
		// Rows loaded earlier keep their database id through the id maps.
		Set<ZakresDzialan> saveDataSet = new HashSet<ZakresDzialan>();
			
		{
			setMapsIntoSet(saveDataSet,uForm.getOPSlicznik(),progUs,UsamodzielnienieC.ZAKRES_OPS,uForm.getListaDzialanOps(), uForm.getZakresDataOdOps(), uForm.getZakresDataDoOps(), uForm.getZakresDzialaniaOps(),uForm.getZakonczoneOps(),null,null);
		}
		{
			Pracownik p = null;
			try{
				// Any failure, including no caretaker chosen, leaves the worker null on the
				// caretaker scopes.
				p = pracownikService.findById(new Integer(uForm.getIdOpiekuna().intValue()));
			}catch(Exception e){
				e.printStackTrace();
			}
			setMapsIntoSet(saveDataSet,uForm.getOPIEKUNlicznik(),progUs,UsamodzielnienieC.ZAKRES_OPIEKUN,uForm.getListaDzialanOpiekuna(),uForm.getZakresDataOdOpiekuna(),uForm.getZakresDataDoOpiekuna(),uForm.getZakresDzialaniaOpiekuna(),uForm.getZakonczoneOpiekuna(),p,null);
		}
		{
			setMapsIntoSet(saveDataSet,uForm.getUSAMODZIELNIANYlicznik(),progUs,UsamodzielnienieC.ZAKRES_USAMODZIELNIANY,uForm.getListaDzialanUsamodzielniany(),uForm.getZakresDataOdUsamodzielniany(),uForm.getZakresDataDoUsamodzielniany(),uForm.getZakresDzialaniaUsamodzielniany(),uForm.getZakonczoneUsamodzielniany(),null,null);
		}
		{
			Osoba o = null;
			o = klientService.findById(new Integer(uForm.getIdInny().intValue()));
			setMapsIntoSet(saveDataSet,uForm.getINNYlicznik(),progUs,UsamodzielnienieC.ZAKRES_INNY,uForm.getListaDzialanInny(),uForm.getZakresDataOdInny(),uForm.getZakresDataDoInny(),uForm.getZakresDzialaniaInny(),uForm.getZakonczoneInny(),null,o);
		}
		progUs.setZakresDzialans(saveDataSet);
        usamodzielnienieService.save(progUs);
		return mapping.findForward("listaProgramow");
	}
	
	/**
	 * Lists the programs of the family of the person stored as klientPasek in the session. A
	 * person without a family gets an empty list and the "Brak usamodzielnień" message.
	 */
	public ActionForward programyUsamodzielnien(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		Osoba klient = (Osoba)request.getSession().getAttribute("klientPasek");
		Osoba o = klientService.findById(klient.getIdOsoby());
		Rodzina r = o.getRodzina();
		List listaUsamodzielnien = new ArrayList();
		if(r!=null){
			listaUsamodzielnien = usamodzielnienieService.findUsamodzielnienia(r);	
		}
		if(listaUsamodzielnien.size()==0){
			request.setAttribute("wiadomoscUsam","Brak usamodzielnień <br>");
		}
		request.getSession().setAttribute("listaUsamodzielnien",listaUsamodzielnien);
		return mapping.findForward("listaUsamodzielnien");
	}

	public UsamodzielnienieService getUsamodzielnienieService() {
		return usamodzielnienieService;
	}

	public void setUsamodzielnienieService(UsamodzielnienieService usamodzielnienieService) {
		this.usamodzielnienieService = usamodzielnienieService;
	}


	
	/**
	 * Writes each scope under the keys "0", "1", ... in the set's iteration order. For example,
	 * three scopes give the keys "0" to "2" in every map. setMapsIntoSet reads the same keys back
	 * up to the form's counter.
	 */
	private void loadSetIntoMaps(Set<ZakresDzialan> set, Map idMapping, Map dataOd,
			Map dataDo, Map opisDzialan, Map zakonczone) {
		int licznik = 0;
		for(ZakresDzialan zakres : set){
			idMapping.put(new String(""+licznik),zakres.getId());
			dataOd.put(""+licznik,zakres.getDataOd());
			dataDo.put(""+licznik,zakres.getDataDo());
			opisDzialan.put(""+licznik,zakres.getOpisDzialania());
			zakonczone.put(""+licznik,zakres.getZakonczony());
			licznik++;
		}
		
	}

	/**
	 * Builds licznik scopes of one kind from the index-keyed maps and adds them to the set. Each
	 * scope gets the given program, kind, worker and person.
	 */
	private void setMapsIntoSet(Set<ZakresDzialan> set,Integer licznik,IPrUsamodzielniania ipru,Short rodzaj,Map idMapping,Map dataOd,Map dataDo,Map opisDzialan,Map zakonczone,Pracownik p,Osoba o) {
		for(int i = 0;i < licznik.intValue(); i++){
			String formAjdi = ""+i;
			// Rows added in the form have no entry in the id map. Their null id makes them new
			// scopes.
			Integer baseAjdi = (Integer) idMapping.get(formAjdi);
			ZakresDzialan zd = new ZakresDzialan(); 
			// Missing dates convert to null, and a missing completion flag converts to 0.
			SqlDateConverter sqld = new SqlDateConverter(null);
			ShortConverter shortCon = new ShortConverter ((short)0);
			zd.setDataOd(sqld.convert(Date.class,dataOd.get(formAjdi)));
			zd.setDataDo(sqld.convert(Date.class,dataDo.get(formAjdi)));
			zd.setOpisDzialania((""+(String)opisDzialan.get(formAjdi)).trim());
			zd.setZakonczony(shortCon.convert(Short.class,zakonczone.get(formAjdi)));
			zd.setId(baseAjdi);
			zd.setIPrUsamodzielniania(ipru);
			zd.setRodzaj(rodzaj);
			zd.setPracownik(p);
			zd.setOsoba(o);
			set.add(zd);
		}
		
	}


}
