package pl.ixranix.pomost.module.odwolanie.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.odwolanie.form.OdwolanieForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OdwolanieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.DniWolneISwieta;
import pl.ixranix.pomost.util.objects.UwagaBean;

public class OdwolanieAction extends SecureDispatchAction  {
	private static Log log = LogFactory.getLog(OdwolanieAction.class);
	private DecyzjaService decyzjaService;
	private KlientService klientService;
	private OdwolanieService odwolanieService;
	private DecyzjaOdwolawczaService decyzjaOdwolawczaService;

	
	public ActionForward listaOdwolan(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		
		Integer idKlienta = (Integer) session.getAttribute( "ID_KLIENTA_SESJA" );
        // A missing client id is only logged, and the lookup below still runs with null.
        if (idKlienta == null) log.error( "Nie znaleziono klienta w sesji id=null");
	
		List odwolania 	= this.getOdwolanieService().findByKlientId( idKlienta );
		
		request.setAttribute("idKlienta", 	idKlienta);
		request.setAttribute("listaOdwolan", odwolania);
		
		return mapping.findForward("listaOdwolanVm");	
	}
	
	public ActionForward prepareAddOdwolanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();		
		Integer idKlienta =  new Integer(request.getParameter("idKlienta"));
        if (idKlienta == null) log.error( "Nie znaleziono klienta id=null");
        
        OdwolanieForm odwolanieForm = (OdwolanieForm) form;
        odwolanieForm.setMutable(true);  
        odwolanieForm.reset(mapping, request);
		   
        List listaDecyzji = decyzjaService.findByKlientId(String.valueOf(idKlienta));
        // This is stored in the session rather than the request. saveOdwolanie can forward back to
        // "vm" without reloading the decision list.
        session.setAttribute("listaDecyzji", listaDecyzji);
	
		return mapping.findForward("vm");
	}

	public ActionForward prepareEditOdwolanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		Integer idOdwolania = null;
		String idOdwolaniaS = request.getParameter("idOdwolania");
		// Without the parameter, the id comes from the request attribute of the same name.
		// DecyzjaOdwolawczaAction sets that attribute before its "odwolanie" forward.
		if (idOdwolaniaS != null) {
			idOdwolania = new Integer(request.getParameter("idOdwolania"));						
		} else {
			idOdwolania	= 	(Integer) request.getAttribute("idOdwolania");	
		}
			
        if (idOdwolania == null) log.error( "Nie znaleziono odwolania id=null");
        
        Integer idKlienta = (Integer) session.getAttribute( "ID_KLIENTA_SESJA" );
        List listaDecyzji = decyzjaService.findByKlientId(String.valueOf(idKlienta));
        session.setAttribute("listaDecyzji", listaDecyzji);
	        
		Odwolanie odwolanie = odwolanieService.findById(idOdwolania); 
		OdwolanieForm odwolanieForm = (OdwolanieForm) form;
		odwolanieForm.setMutable(true);   
		odwolanieForm.reset(mapping, request);
		odwolanieForm.setMutable(false);
		
		odwolanieForm.setOdwolanie(odwolanie);
		odwolanieForm.setIdDecyzji(String.valueOf(odwolanie.getDecyzja().getIdDecyzji()));
		odwolanieForm.setDataZlozenia( DateUtils.getDataString( odwolanie.getDataZlozenia() ) );
		// saveOdwolanie also calls zeroId() once the deadline check is passed. Calling it here
		// gives each edit the same starting state for that check.
		odwolanieForm.zeroId();
		
		List listaDecyzjiOdw = decyzjaOdwolawczaService.findByOdwolanieId(idOdwolania);
		request.setAttribute("listaDecyzjiOdw", listaDecyzjiOdw);
        
		return mapping.findForward("vm");		
	}	
	
	public ActionForward saveOdwolanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		 ActionMessages errors = new ActionMessages();
		 HttpSession session   = request.getSession();
		 OdwolanieForm odwolanieForm = (OdwolanieForm) form;
		 Odwolanie odwolanie 	= new Odwolanie();
		 odwolanie				= odwolanieForm.getOdwolanie();
		 Decyzja decyzja = new Decyzja();
		 
		 // new Integer throws NumberFormatException when idDecyzji is empty or not numeric.
		 decyzja = decyzjaService.findById(new Integer(odwolanieForm.getIdDecyzji()));
		 
		 // sprawdzam czy nie przekroczono 14-dniowy termin
		 Date dataDoreczenia = decyzja.getDataDoreczenia();
		 // Decisions without a delivery date skip the deadline check and are saved directly.
		 if (dataDoreczenia!=null) {	
			
			 DateUtils.getDaysBetween(dataDoreczenia, DateUtils.getData(odwolanieForm.getDataZlozenia()));			 
			 
			 boolean ostatniDzienTerminuWolnyOdPracy = false;
			 			 
			 Calendar c = Calendar.getInstance();
			 c.setTime(DateUtils.getData(odwolanieForm.getDataZlozenia()));
			 
			 Calendar c2 = Calendar.getInstance();
			 c2.setTime(dataDoreczenia);
			 
			 int dayCount=0;
			 boolean wolnyDzien = false;
			 boolean terminOk	 = false;
			 boolean lastWolny	 = false;
			 
			 // The loop walks forward one day at a time from the delivery date. The first 14 days
			 // always run. After that it continues only while the day just checked is free, so a
			 // deadline that falls on a free day moves to the next working day. For example, with
			 // delivery on day D and both D+14 and D+15 free, a filing on D+16 still passes.
			 while ( (dayCount <=13) || (dayCount>13 && wolnyDzien ) ) {
				 c2.add( Calendar.DAY_OF_YEAR, 1 );
				 dayCount++;
				 
				 String dd = DateUtils.getDataString(c2.getTime());
				 wolnyDzien = DniWolneISwieta.czyDzienWolny(dd);
				 System.out.println(dd+"  "+dayCount+" "+c.getTime()+" "+wolnyDzien);
				 
				 // The filing counts as on time once the checked day is not before the filing
				 // date. A filing on or before the delivery date passes on the first step.
				 if (!c2.before(c) ) {
					 terminOk = true;
					 break;
				 } 
				 lastWolny = wolnyDzien;
			 }
			 
			 
			 // A late filing blocks the save only while getId() returns 0. addId() is called
			 // before returning, and the message asks the user to press "Zapisz" again to register
			 // the appeal anyway.
			 if ( !terminOk && odwolanieForm.getId() == 0) {
			 				 
				 errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("odwolanie.14dniError"));
				 saveErrors(request, errors);
				 odwolanieForm.addId();
				 
				 List listaUwag = new ArrayList();
				 UwagaBean uwagaBean	= null;
				 uwagaBean = new UwagaBean();
				 uwagaBean.setTyp( UwagaBean.OSTRZEZENIE );
				 uwagaBean.setOpis("Uwaga! Termin rejestracji odwołania ( 14 dni od daty doręczenia ) został przekroczony <br>"+
						 "aby mimo wszystko zarejestrować odwołanie kliknij ponownie przycisk \"Zapisz\" " );
				 listaUwag.add( uwagaBean );
				 request.setAttribute("listaUwag", listaUwag );
				 
				 return mapping.findForward("vm");
			 }
			 
			 // This is reached when the filing was on time or the check was bypassed. The zeroId()
			 // call matches the one in prepareEditOdwolanie.
			 odwolanieForm.zeroId();			 
		 }
		 
		 odwolanie.setDecyzja(decyzja);		 
		 odwolanie.setDataZlozenia( DateUtils.getDate( odwolanieForm.getDataZlozenia() ) );
		 
		 odwolanieService.save(odwolanie);
		 session.removeAttribute("listaOdwolan");	
		 
		 return mapping.findForward("listaOdwolan");	 
	}
	
	public ActionForward deleteOdwolanie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		 ActionMessages errors 	= new ActionMessages();
		 Integer idOdwolania 	= new Integer(request.getParameter("idOdwolania"));
		 
		 if (idOdwolania == null) log.error( "Nie znaleziono odwolania id=null");
		 
	     List listaDecyzji		= decyzjaOdwolawczaService.findByOdwolanieId(idOdwolania);
	     // An appeal that has any appellate decision is kept and an error is shown. Both paths
	     // return to the list.
	     if (listaDecyzji.size() == 0) {
	     	odwolanieService.remove(idOdwolania);
	     } else {
		    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("odwolanie.deleteError"));
		    saveErrors(request, errors);
	     }
		
		return mapping.findForward("listaOdwolan");	
	}
	
	
	/*
	 * Beans
	 */
	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public OdwolanieService getOdwolanieService() {
		return odwolanieService;
	}

	public void setOdwolanieService(OdwolanieService odwolanieService) {
		this.odwolanieService = odwolanieService;
	}

	public DecyzjaOdwolawczaService getDecyzjaOdwolawczaService() {
		return decyzjaOdwolawczaService;
	}

	public void setDecyzjaOdwolawczaService( DecyzjaOdwolawczaService decyzjaOdwolawczaService ) {
		this.decyzjaOdwolawczaService = decyzjaOdwolawczaService;
	}

	
}
