package pl.ixranix.pomost.module.wniosek.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.constants.WniosekOSkierowanie;

public class WniosekAction extends SecureDispatchAction {

	private static final Log log = LogFactory.getLog(WniosekAction.class);
	
	private WniosekService wniosekService;
	
	private KlientService klientService;
	
	private KlientRodzinaService klientRodzinaService;
	
	private UmieszczenieRzService umieszczenieService;
	
	public ActionForward listaWnioskow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception{
		HttpSession session = request.getSession();
		Integer idKlienta = null;
		String idKlientaReq = request.getParameter("idKlienta");
		if(idKlientaReq != null) {
			
			try {
				idKlienta = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlienta);
			}catch(Exception e) {
				
			}			
		}else {
			idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		}
		Osoba klientek = klientService.findById(idKlienta);
		if(klientek != null)
		session.setAttribute("klientPasek", klientek);
		int zastepcza = 0;
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
			
			String pageNoS = request.getParameter("pageNo");
			int pageNo = 1;
			if(pageNoS != null)
				pageNo = Integer.parseInt(pageNoS);
			int from = (pageNo - 1) * 10;
	
			int liczbaWnioskow = 0 ;
			liczbaWnioskow = wniosekService.count(idKlienta, grupa.getZastepcza());
			int pageCount = liczbaWnioskow/10;
			if(liczbaWnioskow%10 > 0)
				pageCount++;
			int[] pagesTab = new int[pageCount];
			for(int i = 0; i < pageCount; i++)
				pagesTab[i] = i + 1;
			session.setAttribute("iloscStron", pagesTab);
			session.setAttribute("liczbaStron", new Integer(pageCount));
			session.setAttribute("actualPage", new Integer(pageNo));
			klientek = klientService.findById(klientek.getIdOsoby());
			Rodzina r = klientek.getRodzina();
			List<Osoba> l = klientRodzinaService.findOsobyByTyp(r, KlientService.TYPDZIECKOBIOLOGICZNE);
			Integer idDzieckaBiol = null;
			List<Integer> idLista = new ArrayList<Integer>();
			for (Iterator iterator = l.iterator(); iterator.hasNext();) {
				Osoba osoba = (Osoba) iterator.next();
				idLista.add(osoba.getIdOsoby());
			}
			List wnioski = null;
			if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.intValue()){
				wnioski = wniosekService.findWnioskiFrom( from, 10, idKlienta, new Short("0"), new Short("1"),idLista);
			}else if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()){
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short(""+PrawaUtils.POZIOM_PIECZA_GMINA),idLista);
			}else if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()){
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short(""+PrawaUtils.POZIOM_PIECZA_POWIAT),idLista);
			}else{
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short("0"),idLista);
			}
			log.debug("rozmiar listy wnioskow: " + wnioski.size());
			session.setAttribute("wnioski",wnioski);
		return mapping.findForward("listaWnioskow");
	}

	public ActionForward searchWnioski(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
		HttpSession session = request.getSession();
		DynaValidatorForm dynaForm = (DynaValidatorForm)form;
		
		String numerWniosku = (String)dynaForm.getString("numerWniosku");
		String rodzajWniosku = (String)dynaForm.getString("rodzajWniosku");
		String dataOd = (String)dynaForm.getString("dataOd");
		String dataDo = (String)dynaForm.getString("dataDo");
		String czyArchiwum = (String)dynaForm.getString("czyArchiwum");
		String zastepcza = (String) dynaForm.getString("zastepcza");
		String kodRodzajuWnioskuTyp = (String) dynaForm.getString("kodRodzajuWniosku");
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		Osoba model = klientService.findById(idKlienta);
		Date dataOdD = null;
		if(dataOd != null && dataOd.length() > 0)
			dataOdD = DateUtils.getDate(dataOd);
		Date dataDoD = null;
		if(dataDo != null && dataDo.length() > 0)
			dataDoD = DateUtils.getDate(dataDo);

		Osoba klient =  klientService.findById( idKlienta);
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
		List wnioski = null;
		if(grupa.getZastepcza() != null && grupa.getZastepcza() == 1)
			wnioski = wniosekService.findWnioski( numerWniosku, rodzajWniosku, dataOdD, dataDoD,klient, new Short(czyArchiwum), new Short("1"),kodRodzajuWnioskuTyp,kodRodzajuWnioskuTyp);
		else
			wnioski = wniosekService.findWnioski( numerWniosku, rodzajWniosku, dataOdD, dataDoD, klient, new Short(czyArchiwum), new Short("0"),kodRodzajuWnioskuTyp,kodRodzajuWnioskuTyp);
		session.setAttribute("wnioski",wnioski);
		session.removeAttribute( "iloscStron");
		session.removeAttribute( "liczbaStron"); 
		return mapping.findForward("listaWnioskow");
	}
	
	public ActionForward prepareDokumenty(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WniosekForm wniosekForm = (WniosekForm) form;
		return mapping.findForward("dokumenty");
	}

	public ActionForward saveDokumenty(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return new ActionForward("/velocity/wniosek/dokumentyOk.vm");
	}
	
	/**
	 * Metoda przenosi wniosek do archiwum ("do") lub z archiwum ("z")
	 */
	public ActionForward przeniesDoZArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
		String idWniosku = request.getParameter("idWniosku");
		String operation = request.getParameter("operation");
		
		if(idWniosku != null && operation != null){
			Wniosek wniosek = wniosekService.findById(idWniosku);
			if("do".equals(operation)){
				wniosek.setCzyArchiwum(new Short("1"));
				wniosekService.save(wniosek);
			}else if("z".equals(operation)){
				wniosek.setCzyArchiwum(new Short("0"));
				wniosekService.save(wniosek);
			}else{
				throw new Exception("niepoprawny parametr operation");
			}
			
		}else{
			throw new Exception("Niepoprawna liczba parametrow");
		}
		
		
		return mapping.findForward("listaWnioskowAction");
	}
	
	/**
	 * Metoda umorzenia sprawy
	 */
	public ActionForward umorzenieSprawy(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {		
		Integer idWniosku=new Integer(request.getParameter("idWniosku"));
		boolean czyUmorzyc=new Boolean(request.getParameter("umorz")).booleanValue();
		if (czyUmorzyc) {
			Wniosek wn=wniosekService.findById(idWniosku.toString());
			wn.setStatusWnOSkr(WniosekOSkierowanie.SPRAWA_UMORZONA);
			wniosekService.save(wn);
		}
		return mapping.findForward("listaWnioskowAction");
	}
	
	public UmieszczenieRzService getUmieszczenieService() {
		return umieszczenieService;
	}

	public void setUmieszczenieService(UmieszczenieRzService umieszczenieService) {
		this.umieszczenieService = umieszczenieService;
	}
}
