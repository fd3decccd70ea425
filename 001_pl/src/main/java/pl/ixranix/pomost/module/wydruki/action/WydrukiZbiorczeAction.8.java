package pl.ixranix.pomost.module.wydruki.action;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Akcja odpowiedzialna za obsluge zestawien zbiorczych.
 */
public class WydrukiZbiorczeAction extends SecureDispatchAction {
 
    private DataSource dataSource;

    private KlientService klientService;

    private SlowoService slowoService;

    private SlownikService slownikService;
	
	/**
     * Przygotowuje raport mieszkaniowy.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward raportMieszkaniowy(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
        Map<String,String>parametry = new HashMap<String,String>();
        WydrukiZbiorczeForm wyForm = (WydrukiZbiorczeForm)form;
        
        Map wybraneSwiadczenia = wyForm.getRejestrSwiadczenia();
        String grupaPrac = wyForm.getGrupaPracownikow();
        Set keySet = wybraneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        String key = null;
        String value = null;
        Set wybraneSwiadczeniaKody = new HashSet();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String) wybraneSwiadczenia.get( key );
            if("1".equals(value)){
                if (log.isDebugEnabled()){
                    log.debug("zaznaczone swiadczenie: " + value );
                }
                wybraneSwiadczeniaKody.add("'"+key+"'");
            }
        }
        String dataOd =  "'" + Calendar.getInstance().get( Calendar.YEAR) + "-01-01"+ "'";
        String dataDo =  "'" + Calendar.getInstance().get( Calendar.YEAR) + "-12-31"+ "'";
        int rok = 0;
        try{
        	  rok = new Integer(wyForm.getRok());
        	  dataOd = "'" + rok + "-01-01"+ "'";
              dataDo =  "'" + rok + "-12-31"+ "'";
        }catch(NumberFormatException e){
        	e.printStackTrace();
        }
        Set wybraneInstytucjeKody = new HashSet();
        keySet = wyForm.getPodmiot().keySet();
        it = keySet.iterator();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String)wyForm.getPodmiot().get( key );
            if("1".equals(value)){
                if (log.isDebugEnabled()){
                    log.debug("zaznaczona instytucja:  " + value );
                }
                wybraneInstytucjeKody.add( key );
            }
        }
        
        //tworzenie postaci tablicowej zaznaczonych przez uzytkownika świadczeń
        //do zapytania SQL
        String podmiotyIn = wybraneInstytucjeKody.toString().replace( "[", "(" );
        String swiadczeniaIn = wybraneSwiadczeniaKody.toString().replace("[", "(" );
        
        podmiotyIn = podmiotyIn.replace( "]", ")" );
        swiadczeniaIn = swiadczeniaIn.replace( "]", ")" );
        
        parametry.put("podmioty", podmiotyIn);
        parametry.put("swiadczenia", swiadczeniaIn);
        
        List<PozycjaRaportu> wynik = WydrukiZbiorczeDAOJDBC.raportMieszkaniowy(dataSource.getConnection(), 
        		dataOd, 
        		dataDo,
        		parametry,
        		grupaPrac);
        Double suma = new Double(0);
        for(PozycjaRaportu raportu:wynik) suma +=raportu.getSumaDouble();
        
        request.setAttribute( "suma", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(suma));
        request.setAttribute("wynik",wynik);
        return new ActionForward("/velocity/wydrukiZbiorcze/raportMieszkaniowy.vm"); 
        
    } 
   
    /**
     * Zwraca liste odwolan do decyzji.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward listaOdwolanDoDecyzji(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
    	
    	ServletContext context = this.servlet.getServletContext();
    	request.getSession();
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
    	
    	String dataOd = wydrukiForm.getDataOd();
    	String dataDo = wydrukiForm.getDataDo();
    	String grupaPrac = wydrukiForm.getGrupaPracownikow();
    	if ( dataOd != null && dataOd.length() > 0 )
        { 
            if ( ! DateUtils.isDate( dataOd ) )
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataOd("");
                return mapping.findForward( "lista" ); 
            }
        } 
        
        if ( dataDo != null && dataDo.length() > 0 )
        { 
            if ( ! DateUtils.isDate( dataDo ) )
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataDo("");
                return mapping.findForward( "lista" ); 
            }
        } 
        
        Connection con = dataSource.getConnection();
        
        List<HashMap<String,String>> lista = WydrukiZbiorczeDAOJDBC.getlistaOdwolanDoDecyzji(con, dataOd, dataDo,grupaPrac);

        Map mapaKodowStatusuDecOdw = MapUtils.getMapaFromListaSlow((List)context.getAttribute("KODRODZAJUDECYZJIODWOLAWCZEJ"));
        request.setAttribute( "mapaKodowStatusuDecOdw", mapaKodowStatusuDecOdw );
        request.setAttribute( "listaWynikowa" , lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/odwolaniaDoDecyzji.vm"); 
    } 
    
    /**
     * Zwraca liste osob z celowkami
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward wydrukOsobZCelowkami(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
        String dataHarmOd = wydrukiForm.getDataOd() ;
        String dataHarmDo = wydrukiForm.getDataDo() ;
        String rodzajCelowki = wydrukiForm.getRodzajCelowki() ;
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String sortowanie = wydrukiForm.getSortowanie();
        //walidacja dat
        if ( ! DateUtils.isDate(dataHarmOd ))
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataOd("");
                return mapping.findForward( "lista" ); 
            }
            
       
            if ( ! DateUtils.isDate( dataHarmDo ))
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataDo("");
                return mapping.findForward( "lista" );
            }
       
        
        ArrayList lista = (ArrayList) WydrukiZbiorczeDAOJDBC.getListaOsobZCelowkami( 
                dataSource.getConnection(), dataHarmOd, dataHarmDo, rodzajCelowki, sortowanie, grupaPrac );

        Slownik slownik = slownikService.findById("188");
        List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
        
        Map mapaCele = MapUtils.getMapaFromListaSlow( listaCeleSw );

        request.setAttribute("mapaCele", mapaCele);
        request.setAttribute("lista", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/wydrukOsobZCelowkami.vm");
    }
    
    
    /**
     * Znajduje zestawienie osób zrealizowanych lub planowanych posiłków.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward listaOsobZPosilkami(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String dataOd = wydrukiForm.getDataOd() ;
          String dataDo = wydrukiForm.getDataDo() ;
          String dataHarOd = wydrukiForm.getDataHarOd();
          String dataHarDo = wydrukiForm.getDataHarDo();
          String rejon = wydrukiForm.getRejon();
          String sortowanie = wydrukiForm.getSortowanie();
          String kwotaOdplatnosciOd = wydrukiForm.getKwotaOdplatnosciOd();
          String kwotaOdplatnosciDo = wydrukiForm.getKwotaOdplatnosciDo();
          String status = wydrukiForm.getStatus();
          String grupaPrac = wydrukiForm.getGrupaPracownikow();
          Map wybraneSwiadczenia = wydrukiForm.getRejestrSwiadczenia();
          Map wybraneInstytucje = wydrukiForm.getPodmiot();
          List<String> wybraneSwiadczeniaIds = new ArrayList<String>();
          List<String> wybraneInstytucjeIds = new ArrayList<String>();
          boolean tylkoZrealizowane = false;
          boolean osobaWieleRazy = false;
          
          if ( request.getParameter("posilkiZrealizowane") != null )
             tylkoZrealizowane = true;
          
          if (request.getParameter("osobaWieleRazy") != null)
        	  osobaWieleRazy = true;
          
          if ( dataOd != null && dataOd.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataOd ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataOd("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          if ( dataDo != null && dataDo.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataDo ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataDo("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          if ( dataHarOd != null && dataHarOd.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataHarOd ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataOd("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          if ( dataHarDo != null && dataHarDo.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataHarDo ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataDo("");
                  return mapping.findForward( "lista" ); 
              }
          }
         
          if ( kwotaOdplatnosciOd != null)
          {
              kwotaOdplatnosciOd = kwotaOdplatnosciOd.trim();
        	  if ( kwotaOdplatnosciOd.length() > 0 )
        	  {
        		  kwotaOdplatnosciOd = kwotaOdplatnosciOd.replace(",",".");
	        	   try
	        	   {
	        		   Double.parseDouble(kwotaOdplatnosciOd);
	        	   }
        		   catch(Exception e)
        		   {
        			   ActionMessages errors = new ActionMessages(); 
                       errors.add( "error.zlaKwotaOd", new ActionMessage( "error.zlaKwotaOd" ) ); 
                       saveErrors( request, errors ); 
                       wydrukiForm.setKwotaOdplatnosciOd("");
                       return mapping.findForward( "lista" ); 
        		   }
        	  }
          }
          if ( kwotaOdplatnosciDo != null)
          {
              kwotaOdplatnosciDo = kwotaOdplatnosciDo.trim();
        	  if ( kwotaOdplatnosciDo.length() > 0 )
        	  {
        		  kwotaOdplatnosciDo = kwotaOdplatnosciDo.replace(",",".");
	        	   try
	        	   {
	        		   Double.parseDouble(kwotaOdplatnosciDo);
	        	   }
        		   catch(Exception e)
        		   {
        			   ActionMessages errors = new ActionMessages(); 
                       errors.add( "error.zlaKwotaDo", new ActionMessage( "error.zlaKwotaDo" ) ); 
                       saveErrors( request, errors ); 
                       wydrukiForm.setKwotaOdplatnosciDo("");
                       return mapping.findForward( "lista" ); 
        		   }
        	  }
          }
          
          Set keySet = wybraneSwiadczenia.keySet();
          Iterator it = keySet.iterator();
          String key = null;
          String value = null;
          while(it.hasNext()){
              key = (String)it.next();
              value = (String) wybraneSwiadczenia.get( key );
              if("1".equals(value)){
                  if (log.isDebugEnabled()){
                      log.debug("zaznaczone swiadczenie: " + value );
                  }
                  wybraneSwiadczeniaIds.add(key);
              }
          }
          
          if ( wybraneSwiadczeniaIds.size() == 0 )
          {
              ActionMessages errors = new ActionMessages(); 
              errors.add( "error.nieWybranoRodzajuSwiadczenia", new ActionMessage( "error.nieWybranoRodzajuSwiadczenia" ) ); 
              saveErrors( request, errors ); 
              return mapping.findForward( "lista" ); 
          }
          keySet = wybraneInstytucje.keySet();
          it = keySet.iterator();
          while(it.hasNext())
          {
              key = (String)it.next();
              value = (String)wybraneInstytucje.get( key );
              if("1".equals(value))
              {
                  if (log.isDebugEnabled())  log.debug("zaznaczona instytucja:  " + value );
                  wybraneInstytucjeIds.add( key );
              }
          }
          List<String> typyPosilkow = new ArrayList<String>();
          Map<String,String> typy = wydrukiForm.getTypPosilku();
          Set<Map.Entry<String,String>> eSet = typy.entrySet();
          for (Map.Entry<String, String> e : eSet) {
        	  if("true".equals(e.getValue())){
        		  typyPosilkow.add(e.getKey());
        	  }
			  
		  }
          
          int wiek0 = 0;
          int wiek1 = 0;
          try{
        	  wiek0 = new Integer(wydrukiForm.getWiek0());
              wiek1 = new Integer(wydrukiForm.getWiek1());
          }catch(NumberFormatException e){
        	  e.printStackTrace();
          }
          
          Date dataUrStarsza = null;
          Date dataUrMlodsza = null;
          // podany drugi wiek (z pierwszym lub bez)
          if ((wiek0 != 0 && wiek1 != 0) || (wiek0 == 0 && wiek1 != 0))
          {
        	  dataUrStarsza = new Date();
        	  dataUrMlodsza = new Date();
        	  Calendar c1 = Calendar.getInstance();
        	  c1.setTime(dataUrStarsza);
        	  c1.add(Calendar.YEAR,-wiek1);
        	  dataUrStarsza = c1.getTime();
        	  c1.setTime(dataUrMlodsza);
        	  c1.add(Calendar.YEAR,-wiek0);
        	  dataUrMlodsza = c1.getTime();
          }
          // podany tylko pierwszy wiek
          if ( (wiek1 == 0) && (wiek0 > 0) )
          {
        	  dataUrMlodsza = new Date();
        	  Calendar c1 = Calendar.getInstance();
        	  c1.setTime(dataUrMlodsza);
        	  c1.add(Calendar.YEAR,-wiek0);
        	  dataUrMlodsza = c1.getTime();
          }
          
          List lista = klientService.znajdzPosilki(dataOd, dataDo, dataHarOd,
					dataHarDo, wybraneSwiadczeniaIds, wybraneInstytucjeIds,
					sortowanie, rejon, tylkoZrealizowane, kwotaOdplatnosciOd,kwotaOdplatnosciDo,
					typyPosilkow, dataUrMlodsza, dataUrStarsza,
					wiek0, wiek1,wydrukiForm.getPrzedzial(), status,grupaPrac,wydrukiForm.getDataUrOd(),wydrukiForm.getDataUrDo(),wydrukiForm.getWiekDatyUr());
          List listaWynikowa = new ArrayList();
          java.util.HashSet idSwiadczeniaSet = new java.util.HashSet();
          HashSet idOsobySet = new HashSet();
          if ( lista != null )
          {	  
        	  for ( int i = 0, n = lista.size(); i < n; i++ )
        	  {
        		  HashMap mapa = (HashMap)lista.get(i);
        		  if ( mapa != null )
        		  {
        			  Integer id_swiadczenia = (Integer)mapa.get("id_swiadczenia");
        			  if ( id_swiadczenia != null && idSwiadczeniaSet.add(id_swiadczenia) )
        			  {	  
        				  listaWynikowa.add(mapa);
        			  }
        		  }
        	  }
        	  lista = listaWynikowa;
          }
          if ( !osobaWieleRazy ) {
          
          listaWynikowa = new ArrayList();
          if ( lista != null )
          {	  
        	  for ( int i = 0, n = lista.size(); i < n; i++ )
        	  {
        		  HashMap mapa = (HashMap)lista.get(i);
        		  if ( mapa != null )
        		  {
        			  Integer idOsoby = (Integer)mapa.get("idOsoby");
        			  if ( idOsoby != null && idOsobySet.add(idOsoby) )
        			  {	  
        				  listaWynikowa.add(mapa);
        			  }
        		  }
        	  }
        	  lista = listaWynikowa;
          }    
          }
          if(log.isDebugEnabled())log.debug("rozmiar listy: " + lista.size());
          Double d = 0d;
          for(Object object : lista){
        	  Map m = (Map)object;
        	  try{
        		  d += new Double(((BigDecimal) m.get("kwotaSwiadczen")).doubleValue());
        	  }
        	  catch (Exception e) {
				e.printStackTrace();
			}
          }
          request.setAttribute( "kwotaSwiadczen", d);
          request.setAttribute( "listaWynikowa" , lista);
          wydrukiForm.setTypPosilku( new HashMap());
          return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobZPosilkami.vm" ); 
    } 
   
    /**
     * Znajduje zestawienie osób do przeciwdziałania wykluczeniu cyfrowemu.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward osobyPrzeciwWykluczCyfr(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String checkBoxSwiadczenia = wydrukiForm.getCbxSwiad();
          String checkBoxNiepelnosprawni = wydrukiForm.getCbxNiepel();
          String checkBoxZastepcze = wydrukiForm.getCbxZastep();
          String txMiejsc = wydrukiForm.getTxbxMiejscowosc();
          String txPoczta = wydrukiForm.getTxbxKodPoczt();
          
          Connection con = dataSource.getConnection();
          List<HashMap<String,String>> lista = WydrukiZbiorczeDAOJDBC.getOsobyPrzeciwkoWykluczeniu(
        		  con, checkBoxSwiadczenia, checkBoxNiepelnosprawni, checkBoxZastepcze, txMiejsc, txPoczta);
          
          request.setAttribute( "listaWynikow" , lista);
          return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobPrzeciwdzialanieWykluczeniuCyfrowemu.vm" ); 
    }

    /**
     * Znajduje zestawienie rodzin zastępczych.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward listaRodzinZastepczych(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String rodzaj = wydrukiForm.getRodzajRodziny() ;
          String iloscDzieci = wydrukiForm.getIleDzieci() ;
          String dataUrOd = wydrukiForm.getDataUrDzieckaOd();
          String dataUrDo = wydrukiForm.getDataUrDzieckaDo();	
          Integer kryteriumOd = null;
          Integer kryteriumDo = null;
          String grupaPrac = wydrukiForm.getGrupaPracownikow();
          if ( pl.ixranix.pomost.util.NumberUtils.isInt(wydrukiForm.getKryteriumOd()))
        	  kryteriumOd = Integer.parseInt(wydrukiForm.getKryteriumOd());
          if ( pl.ixranix.pomost.util.NumberUtils.isInt(wydrukiForm.getKryteriumDo()))
        	  kryteriumDo = Integer.parseInt(wydrukiForm.getKryteriumDo());
          String orzeczenieOd = wydrukiForm.getOrzeczenieOd();
          String orzeczenieDo = wydrukiForm.getOrzeczenieDo();
          String rentaOd = wydrukiForm.getRentaOd();
          String rentaDo = wydrukiForm.getRentaDo();
          
          Connection con = dataSource.getConnection();
          List<HashMap<String,String>> lista = WydrukiZbiorczeDAOJDBC.getListaRodzinaDziecko(
        		  con, rodzaj, dataUrOd, dataUrDo, iloscDzieci, kryteriumOd, kryteriumDo, 
        		  orzeczenieOd, orzeczenieDo, rentaOd, rentaDo, grupaPrac);
          
          request.setAttribute( "listaWynikow" , lista);
          return new ActionForward( "/velocity/wydrukiZbiorcze/listarodzindziecko.vm" ); 
    }

}
