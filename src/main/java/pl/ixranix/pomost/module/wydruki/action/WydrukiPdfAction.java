package pl.ixranix.pomost.module.wydruki.action;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JasperRunManager;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.WydrukiPdfDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiPdfForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;

public class WydrukiPdfAction extends SecureDispatchAction {
	DaneUzytkownikaService daneUzytkownikaService;
	PracownikService pracownikService;
	
	public PracownikService getPracownikService() {
		return pracownikService;
	}
	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}
	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}
	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public ActionForward listaWydrukow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{		
		WydrukiPdfForm wpf = (WydrukiPdfForm) form;

		return mapping.findForward("wydrukiPdf");
	}
	/**
	 * Runs the same query once for every decision code held in the context attribute
	 * DECYZJAWSPRAWIE. Results are keyed by that code. The form's wSprawie value is overwritten in
	 * every iteration, so it never reaches a query while the list is non-empty.
	 */
	public ActionForward wydruk3(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		List<Slowo> lwsprawie=(List<Slowo>)servlet.getServletContext().getAttribute("DECYZJAWSPRAWIE");
		Map<String,String> parametry=new HashMap<String, String>();
		WydrukiPdfForm wpf = (WydrukiPdfForm) form;
		// The cutoff birth date is today minus 18 years. Anyone born on or before it is passed to
		// the query as an adult.
		Calendar cWiek = Calendar.getInstance();
		cWiek.add(Calendar.YEAR,-18);
		parametry.put("dataUrDorosly", DateUtils.getDataString(cWiek.getTime()));
		parametry.put("rok", wpf.getRok());
		parametry.put("wSprawie", wpf.getwSprawie());
		Map<String,List> wyniki=new HashMap<String, List>(); 
		for(Slowo slowo : lwsprawie)
		{
			parametry.put("wSprawie", slowo.getKod());
			List<Map> wynik;
			try (Connection polaczenie = dataSource.getConnection()) {
				wynik =WydrukiPdfDAOJDBC.wydruk3(polaczenie,parametry);
			}
			wyniki.put(slowo.getKod(), wynik);
		}
		request.setAttribute("tabelka",wyniki);
		request.setAttribute("dzisiajData",DateUtils.getAktualnaData());
		return mapping.findForward("wydruk3Html");
	}
	
	public ActionForward wydruk2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Map<String,String> parametry=new HashMap<String, String>();
		WydrukiPdfForm wpf = (WydrukiPdfForm) form;
		Calendar cWiek = Calendar.getInstance();
		cWiek.add(Calendar.YEAR,-18);
		parametry.put("dataUrDorosly", DateUtils.getDataString(cWiek.getTime()));
		parametry.put("rok", wpf.getRok());
		parametry.put("wSprawie", wpf.getwSprawie());
		List<Map> wyniki;
		try (Connection polaczenie = dataSource.getConnection()) {
			wyniki =WydrukiPdfDAOJDBC.wydruk2(polaczenie,parametry);
		}
		request.setAttribute("tabelka",wyniki);
		request.setAttribute("dzisiajData",DateUtils.getAktualnaData());
		return mapping.findForward("wydruk2Html");
	}
	/**
	 * wydruk2 and wydruk3 are only redirects to their own forwards; every other value of
	 * wydrukNazwa produces the rejestr1 PDF.
	 */
	public ActionForward wydruk(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String wydruk=request.getParameter("wydrukNazwa");
		if("wydruk2".equals(wydruk))
			return mapping.findForward("wydruki2");
		if("wydruk3".equals(wydruk))
			return mapping.findForward("wydruki3");
		
		WydrukiPdfForm wpf = (WydrukiPdfForm) form;
		ServletOutputStream servletOutputStream = response.getOutputStream();
		InputStream reportStream = request.getSession().getServletContext().getResourceAsStream("/reports/compiled/rejestr1.jasper");
		HashMap parameterMap = new HashMap();
		// The DANE_OPS session attribute must be present; if it is null, the calls that follow
		// throw.
		DaneUzytkownika du=(DaneUzytkownika)(request.getSession().getAttribute("DANE_OPS"));
		parameterMap.put("osrodek", du.getNazwa());
		parameterMap.put("ulica", "ul. "+du.getUlica()+" "+du.getNrDomu());
		parameterMap.put("tel", du.getTelefon());
		parameterMap.put("fax", du.getFax());
		// Dates are wrapped in single quotes only when DateUtils.isDate accepts them, and an
		// invalid date becomes an empty string. The report appears to splice these values directly
		// into its SQL text.
		parameterMap.put("dataOd", DateUtils.isDate(wpf.getDataOd())?("'"+wpf.getDataOd()+"'"):"");
		parameterMap.put("dataDo", DateUtils.isDate(wpf.getDataDo())?("'"+wpf.getDataDo()+"'"):"");

		if(DateUtils.isDate(wpf.getDataOd()) && DateUtils.isDate(wpf.getDataDo()))
			parameterMap.put("tekstDaty","\nWydruk za okres od "+wpf.getDataOd()+" do "+wpf.getDataDo());
		else
			if(DateUtils.isDate(wpf.getDataOd()))
				parameterMap.put("tekstDaty","\nWydruk za okres od "+wpf.getDataOd());
			else
				if(DateUtils.isDate(wpf.getDataDo()))
					parameterMap.put("tekstDaty","\nWydruk za okres do "+wpf.getDataDo());
				else
					parameterMap.put("tekstDaty","");

		if(wpf.getRejon()!=null && wpf.getRejon().trim().length()>0)
		{
			// Doubling each quote keeps a region code from closing the quoted literal. For
			// example, O'K becomes ('O''K').
			parameterMap.put("rejon", "('"+wpf.getRejon().replace("'", "''")+"')");
		}
		if(wpf.getAdresatPrawy()!=null && wpf.getAdresatPrawy().trim().length()>0)
			parameterMap.put("adresatPrawy", wpf.getAdresatPrawy());
		else
			parameterMap.put("adresatPrawy", "");
		
		// The list is rebuilt through Integer.parseInt, so only integers reach the report's IN
		// clause. A non-numeric id throws NumberFormatException from here, before the try below.
		if(wpf.getIdPracownika()!=null && wpf.getIdPracownika().trim().length()>0)
			parameterMap.put("inidpracownika", listaIdentyfikatorow(wpf.getIdPracownika()));
		else
		{
			// no employee chosen: include every employee
			String idPracownikow="(0";
			List<Pracownik> lpr=pracownikService.findAll();
			for(Pracownik pracownik : lpr)
			{
				idPracownikow+=","+pracownik.getIdPracownika();
			}
			idPracownikow+=")";
			parameterMap.put("inidpracownika", idPracownikow);
		}
		try
		{
			Pracownik p=null;
			// An empty id makes new Integer throw NumberFormatException, which leaves the employee
			// name blank. A comma-separated id list reaches the same catch. An unknown single id
			// is not covered, and p.getImie() would then throw.
			p=pracownikService.findById(new Integer(wpf.getIdPracownika()));
			String pracownik=p.getImie().trim()+" "+p.getNazwisko().trim();
			parameterMap.put("pracownik", pracownik);
		}
		catch(java.lang.NumberFormatException e)
		{
			parameterMap.put("pracownik", "");
		}
		// Copies the session REJON collection. A missing attribute makes the constructor throw
		// NullPointerException.
		List<Slowo> rejony = new ArrayList<Slowo>((Collection<Slowo>)request.getSession().getAttribute("REJON"));
		boolean znalezionoREjon=false;
		for(Slowo slowo : rejony)
		{
			// Stored codes are trimmed before comparison, but the form value is not, so a form
			// value with surrounding spaces finds no match.
			if(wpf.getRejon()!=null && wpf.getRejon().equals(slowo.getKod().trim()))
			{
				znalezionoREjon=true;
				parameterMap.put("rejonNazwa", slowo.getTekst().trim());
				break;
			}
		}
		if(!znalezionoREjon)
			parameterMap.put("rejonNazwa", "");
		
		if(wpf.getTelefon()!=null && wpf.getTelefon().trim().length()>0)
		{
			parameterMap.put("telkontaktowy", wpf.getTelefon());				
		}
		else
		{
			parameterMap.put("telkontaktowy", "");
		}
		try {
			// The type goes out with the first bytes of the PDF, so it is set before the report is written.
			response.setContentType("application/pdf");
			try (Connection polaczenie = dataSource.getConnection()) {
				JasperRunManager.runReportToPdfStream(reportStream,servletOutputStream, parameterMap, polaczenie);
			}
			servletOutputStream.flush();
			servletOutputStream.close();
		}

		catch(Exception e)
		{
			// On failure the stack trace is written into the same response body, after any PDF
			// bytes that were already sent.
			StringWriter stringWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stringWriter);
			e.printStackTrace(printWriter);
			response.setContentType("text/plain");
			response.getOutputStream().print(stringWriter.toString());
		}
		
		return null;
		
	}	
	
	/**
	 * Turns "1, 2,3" into "(1,2,3)". Blank or non-numeric parts throw NumberFormatException, and
	 * an empty part between commas does the same.
	 */
	private static String listaIdentyfikatorow(String identyfikatory)
	{
		StringBuilder lista = new StringBuilder("(");
		String[] czesci = identyfikatory.split(",");
		for(int i = 0; i < czesci.length; i++)
		{
			if(i > 0)
				lista.append(",");
			lista.append(Integer.parseInt(czesci[i].trim()));
		}
		lista.append(")");
		return lista.toString();
	}
}
