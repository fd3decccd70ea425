package pl.ixranix.pomost.module.ajax;

import java.sql.Connection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.KomorkaBilansuDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;

public class KomorkaBilansuAction extends SecureDispatchAction {

    private static int counter = 0;
	
    /**	
     * Zwraca liste osób na podstawie wybranego numeru komórki w formacie JSON
     * */
	public ActionForward listaOsob(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
	     
		System.out.println(++counter + " :: uruchommienie");
		int recordsPerPage=25;
		
	    List<JSONObject> lson=new LinkedList<JSONObject>();
	    System.out.println(request.getParameterMap());
 	   Map<String,?> m=request.getParameterMap();
 	   for (Map.Entry ss:m.entrySet()){
 		   System.out.println("----"+((String[])ss.getValue())[0]);
 	   }
 	   System.out.println("namiarKomorka"+request.getParameter("namiarKomorka"));
	    System.out.println(request.getParameter("results"));
	    System.out.println(request.getParameter("startIndex"));
	    
	    String namiarKomorka = request.getParameter("namiarKomorka");
	    String sessionNamiarKomorka =(String)request.getSession().getAttribute("namiarKomorka");
	    boolean doNotLoad = false;
	    boolean sortOrderChanged=false;
	    String sortBy = request.getParameter("sort");
	    String direction=request.getParameter("dir");
	    String sesSortBy =(String)request.getSession().getAttribute("sortBy");
	    
	    String sesDirection= (String)request.getSession().getAttribute("direction");
	    if (!(sortBy==null || direction==null || sortBy.equals("id"))) 
	    	if (!(sortBy.equals(sesSortBy) && direction.equals(sesDirection))){
	    sortOrderChanged=true; 
	    	}
	    if (namiarKomorka == null && sessionNamiarKomorka == null) 
	    	namiarKomorka = "%";
	    else if (namiarKomorka != null) request.getSession().setAttribute("namiarKomorka",namiarKomorka);
	    
	    else if (sessionNamiarKomorka != null) { 
	    	doNotLoad = true;
	    	namiarKomorka=sessionNamiarKomorka; 
	    }
	   
	    if(null!=namiarKomorka&&namiarKomorka.contains("SUM")){	    	
			namiarKomorka=namiarKomorka.replace("REAL", "");
			namiarKomorka=namiarKomorka.replace("ZAPL", "");
			namiarKomorka=namiarKomorka.replace("SUM", "%");
			
		}
        int size=0;
        List ll=(List)request.getSession().getAttribute("namiarKomorkaList");
        if (ll!=null){
        	size=ll.size();
        }
        if(!doNotLoad||size==0){
        Connection c = dataSource.getConnection();
        //wywolanie funkcji zwracajacej liczbe rekordow
          size = KomorkaBilansuDAOJDBC.countRecords(c,"ID_OSOBY","LIKE", namiarKomorka, "DISTINCT",(String)request.getSession().getAttribute("TEMP_OSOBY_BILANS"));
        c.close();
      
        }
       
        
        List<Map<String, Object>> l=null;
        int st=1;
        if (!(doNotLoad&&(!sortOrderChanged))){
                   
                 Connection c = dataSource.getConnection();
           String lSortBy=null;
          String lDir=null;
           if (sortBy!=null) lSortBy=sortBy;
           if (direction!=null) lDir=direction;
                 l = KomorkaBilansuDAOJDBC.returnRecords(c,"ID_OSOBY", "LIKE", namiarKomorka, "DISTINCT",(String)request.getSession().getAttribute("TEMP_OSOBY_BILANS"),st,size,lDir,lSortBy);
                 request.getSession().setAttribute("namiarKomorkaList", l);
                 
                 c.close();
            	
            }
        else {
        	l=(List<Map<String, Object>>)request.getSession().getAttribute("namiarKomorkaList");
        	size=l.size();
        }
        
        JSONObject records = new JSONObject();
        
        JSONObject object   = new JSONObject();
		
		
		object.accumulate("recordsReturned", recordsPerPage);
		object.accumulate("totalRecords", size);
		object.accumulate("startIndex", 0);
		object.element("namiarKomorka",request.getParameter("namiarKomorka"));
		object.accumulate("sort",  request.getParameter("sort"));
		object.accumulate("dir", "asc");
		int zeroCzyJeden=(size%recordsPerPage>0?1:0);
		object.accumulate("pageSize", size/recordsPerPage+zeroCzyJeden);
		records.element("id", "0");
		records.accumulate("imie", "imie");
		records.accumulate("nazwisko", "nazwisko");
		records.accumulate("pesel", "adres");
		records.accumulate("ilosci", "ilosc");
		
        try
        {
        	st = new Integer(request.getParameter("startIndex")) + 1;
        }
        catch (Exception e)
        {}
		
		
		
		records = new JSONObject();
		
		Object startIndex=request.getParameter("startIndex");
		int iStartIndex=0;
		if (startIndex!=null) iStartIndex  = new Integer(startIndex.toString());
		int maxIdx=((l.size()>(iStartIndex+recordsPerPage)?(iStartIndex+recordsPerPage):l.size()));
		List<Map<String, Object>> l2=l.subList(iStartIndex, maxIdx);
		boolean czyBrakRekordow=true;
		for(Map<String, Object> map:l2) {
			czyBrakRekordow=false;				
			records.element("id",st++);
			records.element("imie",map.get("IMIE"));
			records.element("nazwisko",map.get("NAZWISKO"));
			records.element("pesel",map.get("PESEL"));
			records.element("idosoby",map.get("ID_OSOBY"));
			records.element("ilosci", map.get("ILOSC"));
            object.accumulate("records", records);
		}
		if (czyBrakRekordow){
			records.element("id", 1);
			records.element("imie", "Brak danych !");
			records.element("nazwisko", "Brak danych !");
			records.element("pesel", "Brak danych !");
			records.element("idosoby", "Brak danych !");
			records.element("ilosci", "Brak danych !");           
            object.accumulate("records", records);
		}
		
		
		request.getSession().setAttribute("sortBy", sortBy);
		request.getSession().setAttribute("direction",direction);
		populateWithJSON(response, object);
		return null;
	}
	
	 /**	
     * Zwraca listę osób na podstawie wybranego numeru komóki
     * */
	public ActionForward listaOsobWydruk(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		System.out.println(++counter + " :: uruchommienie");
		int recordsPerPage=25;
		
	    System.out.println(request.getParameterMap());
 	   Map<String,?> m=request.getParameterMap();
 	   for (Map.Entry ss:m.entrySet()){
 		   System.out.println("----"+((String[])ss.getValue())[0]);
 	   }
 	   System.out.println("namiarKomorka"+request.getParameter("namiarKomorka"));
	    System.out.println(request.getParameter("results"));
	    System.out.println(request.getParameter("startIndex"));
	    
	    String namiarKomorka = request.getParameter("namiarKomorka");
	    String sessionNamiarKomorka =(String)request.getSession().getAttribute("namiarKomorka");
	    boolean doNotLoad = false;
	    boolean sortOrderChanged=false;
	    String sortBy = request.getParameter("sort");
	    String direction=request.getParameter("dir");
	    String sesSortBy =(String)request.getSession().getAttribute("sortBy");
	    
	    String sesDirection= (String)request.getSession().getAttribute("direction");
	    if (!(sortBy==null || direction==null || sortBy.equals("id"))) 
	    	if (!(sortBy.equals(sesSortBy) && direction.equals(sesDirection))){
	    sortOrderChanged=true; 
	    	}
	    if (namiarKomorka == null && sessionNamiarKomorka == null) 
	    	namiarKomorka = "%";
	    else if (namiarKomorka != null) request.getSession().setAttribute("namiarKomorka",namiarKomorka);
	    
	    else if (sessionNamiarKomorka != null) { 
	    	doNotLoad = true;
	    	namiarKomorka=sessionNamiarKomorka; 
	    }
	   
	    if(null!=namiarKomorka&&namiarKomorka.contains("SUM")){	    	
			namiarKomorka=namiarKomorka.replace("REAL", "");
			namiarKomorka=namiarKomorka.replace("ZAPL", "");
			namiarKomorka=namiarKomorka.replace("SUM", "%");
			
		}
        int size=0;
        List ll=(List)request.getSession().getAttribute("namiarKomorkaList");
        if (ll!=null){
        	size=ll.size();
        }
        if(!doNotLoad||size==0){
        Connection c = dataSource.getConnection();
        //wywolanie funkcji zwracajacej liczbe rekordow
          size = KomorkaBilansuDAOJDBC.countRecords(c,"ID_OSOBY","LIKE", namiarKomorka, "DISTINCT",(String)request.getSession().getAttribute("TEMP_OSOBY_BILANS"));
        c.close();
      
        }
       
        
        List<Map<String, Object>> l=null;
        int st=1;
        if (!(doNotLoad&&(!sortOrderChanged))){
                   
                 Connection c = dataSource.getConnection();
           String lSortBy=null;
          String lDir=null;
           if (sortBy!=null) lSortBy=sortBy;
           if (direction!=null) lDir=direction;
                 l = KomorkaBilansuDAOJDBC.returnRecords2(c,"ID_OSOBY", "LIKE", namiarKomorka, "DISTINCT",(String)request.getSession().getAttribute("TEMP_OSOBY_BILANS"),st,size,lDir,lSortBy);
                 request.getSession().setAttribute("namiarKomorkaList", l);
                 
                 c.close();
            	
            }
        else {
        	l=(List<Map<String, Object>>)request.getSession().getAttribute("namiarKomorkaList");
        	size=l.size();
        }
        
  		
  		
        try
        {
        	st = new Integer(request.getParameter("startIndex")) + 1;
        }
        catch (Exception e)
        {}
		
		
		
		
		Object startIndex=request.getParameter("startIndex");
		int iStartIndex=0;
		if (startIndex!=null) iStartIndex  = new Integer(startIndex.toString());
		int maxIdx=((l.size()>(iStartIndex+recordsPerPage)?(iStartIndex+recordsPerPage):l.size()));
		List<Map<String, Object>> l2=l.subList(iStartIndex, maxIdx);
		boolean czyBrakRekordow=true;
		
		 request.getSession().setAttribute("osoby",l);
		request.getSession().setAttribute("sortBy", sortBy);
		request.getSession().setAttribute("direction",direction);
		return new ActionForward("/velocity/bilans/listaOsobWydruk.vm");
	}
    
    
	
	public ActionForward testFunction(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
	    List<JSONObject> lson=new LinkedList<JSONObject>();
	    System.out.println(request.getParameterMap());
	    
	    System.out.println(request.getParameter("results"));
	    System.out.println(request.getParameter("startIndex"));

		JSONObject records = new JSONObject();
		
		JSONObject object   = new JSONObject();
		
		
		object.accumulate("recordsReturned", 25);
		object.accumulate("totalRecords", 100);
		object.accumulate("startIndex", 0);
		object.accumulate("sort",  null);
		object.accumulate("dir", "asc");
		object.accumulate("pageSize", 4);
		records.element("id", "0");
		records.accumulate("imie", "imie");
		records.accumulate("nazwisko", "nazwisko");
		records.accumulate("adres", "adres");
		
        int st=0;
        try
        {
        	st = new Integer(request.getParameter("startIndex"));
        }
        catch (Exception e)
        {}		
		
		for(int i=0;i<100;i++) {
			records = new JSONObject();
			records.element("id", i+"");
			records.element("imie", i+"imie");
			records.element("nazwisko", i+"nazwisko");
			records.element("adres", i+"adres");
			
			lson.add(records);
		}
		
        Collections.sort(lson, new Comparator<JSONObject>(){
			
			@Override
			public int compare(JSONObject o1, JSONObject o2) {
				
				 String sortBy = request.getParameter("sort");
			     String dir = request.getParameter("dir");
			     
			     int result = ((String) o1.get(sortBy))
                     .compareTo(o2.getString(sortBy));
		         if (dir != null && !dir.equals("asc")) result = -result;
		         return result;
				
				//dir: 'asc', 'desc'
			}
        	
        	
        });
        int i=0;
        for(JSONObject obj:lson){
        	  if (i>=st)object.accumulate("records", obj);
        	i++;
        }
		
		populateWithJSON(response, object);
		return null;
	}
	
	public static void populateWithJSON(HttpServletResponse response, JSONObject json) {
        if (json != null) {
            
		            // Set content type
		            response.setCharacterEncoding("Cp1250"); // Characterset
		            response.setContentType("text/plain");    // Content type

		            response.setHeader("Cache-Control", "no-cache");
					
					try {
						json.write(response.getWriter());
						
	    	            System.out.println(json);
	    	            System.out.println("ok");
					}catch (Exception e) {
						log.error(e);
					}
        }
	}
}
