package pl.ixranix.pomost.module.system.action;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.DziennikLogowanForm;
import pl.ixranix.pomost.service.LogowanieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * 
 * Klasa Action, obsluguje przegladanie dziennika logowan uzytkownikow systemu
 *
 */
public class DziennikLogowanAction extends SecureDispatchAction {
	
	/** Inject - komunikacja z DB */
	private LogowanieService logowanieService;
	/** Inject - komunikacja z DB */
	private PracownikService pracownikService;
	
	/**
	 * Umieszcza w sesji liste logowan, ich liczbe, liczbe stron
	 * oraz liste pracownikow
	 */	
	public ActionForward lista(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{	
		HttpSession session = request.getSession();
		
		int iloscLogowan = 0;
		int iloscStronLogowan = 0;
		
		iloscLogowan = this.logowanieService.countLogowania(null, null, null, null, null);
		// 200 matches the page size that the pagination view expects; for example 401 logins gives
		// ceil(2.005) = 3 pages, and 0 gives 0.
		iloscStronLogowan = (int)Math.ceil(iloscLogowan/200.0);
			
		// Null filters and page -1 are passed; whether -1 means the first page or everything
		// depends on the service.
		List listaLogowan = logowanieService.findByIdPracownikaAndData(null, null, null, null, null, -1);
		List listaPracownikow = pracownikService.findAll();
		
		session.setAttribute("iloscLogowan", iloscLogowan);
		session.setAttribute("iloscStronLogowan", iloscStronLogowan);
		session.setAttribute("listaLogowan", listaLogowan);
		session.setAttribute("listaPracownikow", listaPracownikow);
		
		return mapping.findForward("lista");
	}	
	
	
	
	public ActionForward wyszukajLogowania(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
		{	
			HttpSession session = request.getSession();
			
			String idPracownika = "";
			String szDataOd = "";
			String szDataDo = "";
			String szIP = "";
			String szCzyUdane = "";
			// -1 stays when the page parameter is missing or blank; a non-numeric value throws
			// NumberFormatException out of the action.
			int page = -1;
			String pageStr = request.getParameter("page");
			if (pageStr != null && pageStr.trim().length() > 0) 
			{
				page = Integer.parseInt(pageStr.trim());
			}
			
			DziennikLogowanForm dziennikLogowanForm = (DziennikLogowanForm)form;
			
			if (dziennikLogowanForm.getIdPracownika() != null)
			{
				idPracownika = dziennikLogowanForm.getIdPracownika().trim();
			}
			if (dziennikLogowanForm.getSzDataDo() != null)
			{
				szDataDo = dziennikLogowanForm.getSzDataDo().trim();
			}
			if (dziennikLogowanForm.getSzDataOd() != null)
			{
				szDataOd = dziennikLogowanForm.getSzDataOd().trim();
			}
			if (dziennikLogowanForm.getSzIP() != null)
			{
				szIP = dziennikLogowanForm.getSzIP().trim();
			}
			if (dziennikLogowanForm.getSzCzyUdane() != null)
			{
				szCzyUdane = dziennikLogowanForm.getSzCzyUdane().trim();
			}
			
			// Every filter that fails to parse quietly becomes null, which the service calls
			// receive as that filter not being set.
			Integer idPracInt = null;
			try
			{
				idPracInt = new Integer(idPracownika);
			}
			catch(Exception e){}
			
			Date dataOd = null;
			Date dataDo = null;
			try
			{
				dataOd = DateUtils.getData(szDataOd);
			}
			catch(Exception e){}
			try
			{
				dataDo = DateUtils.getData(szDataDo);
			}
			catch(Exception e){}
			
			Integer szCzyUdaneInt = null;
			try
			{
				szCzyUdaneInt = new Integer(szCzyUdane);
			}
			catch(Exception e){}
			
			
			int iloscLogowan = 0;
			int iloscStronLogowan = 0;
			
			// Count and list use the same filters so that the number of pages matches the results.
			iloscLogowan = this.logowanieService.countLogowania(idPracInt, dataOd, dataDo, szCzyUdaneInt, szIP);
			iloscStronLogowan = (int)Math.ceil(iloscLogowan/200.0);
			
			List listaLogowan = logowanieService.findByIdPracownikaAndData(idPracInt, dataOd, dataDo, szCzyUdaneInt, szIP, page);
			
			session.setAttribute("iloscLogowan", iloscLogowan);
			session.setAttribute("iloscStronLogowan", iloscStronLogowan);
			session.setAttribute("listaLogowan", listaLogowan);
			// The page goes in the request, while the results go in the session and stay there for
			// later requests.
			request.setAttribute("currentPageNumeber", page);
			
			return mapping.findForward("lista");
		}	
		
	
	public LogowanieService getLogowanieService()
	{
		return logowanieService;
	}
	public void setLogowanieService(LogowanieService logowanieService)
	{
		this.logowanieService = logowanieService;
	}
	public PracownikService getPracownikService()
	{
		return pracownikService;
	}
	public void setPracownikService(PracownikService pracownikService)
	{
		this.pracownikService = pracownikService;
	}
	
}
