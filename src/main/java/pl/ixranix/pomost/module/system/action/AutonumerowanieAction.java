package pl.ixranix.pomost.module.system.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.service.ElementZestawuAutomumService;
import pl.ixranix.pomost.service.ZestawAutonumerowaniaService;

/**
 * Akcje zwiazane z autonumerowaniem
 *
 */
public class AutonumerowanieAction extends SecureDispatchAction {

    
	/** Logger */
    private static Log log = LogFactory.getLog(AutonumerowanieAction.class);
   
    // Serwisy
    /** ZestawAutonumerowaniaService */
    ZestawAutonumerowaniaService zestawAutonumerowaniaService;
    /** ElementZestawuAutomumService */
    ElementZestawuAutomumService elementZestawuAutomumService;
    
    
    /** * Lista zestawow autonumerowania * @param mapping * @param form * @param request * @param response * @return * @throws Exception */    
    public ActionForward listaZestawow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
    	// Raw list with no paging, so every set is loaded at once.
    	List listaZestwowAuto = zestawAutonumerowaniaService.findAll();
    	request.setAttribute("listaZestawowAuto", listaZestwowAuto);    	
	// Only lists the sets; elementZestawuAutomumService is injected but not used by any method
	// here.
	return mapping.findForward("listaZestawowAutonum");            
    }       
    
    
    /** * @return the zestawAutonumerowaniaService */    
    public ZestawAutonumerowaniaService getZestawAutonumerowaniaService() {       
    	return zestawAutonumerowaniaService;         
    }             
    /** * @param zestawAutonumerowaniaService the zestawAutonumerowaniaService to set */     
    public void setZestawAutonumerowaniaService(ZestawAutonumerowaniaService zestawAutonumerowaniaService) {         
    	this.zestawAutonumerowaniaService = zestawAutonumerowaniaService;    
    }           
    
    /** * @return the elementZestawuAutomumService */    
    public ElementZestawuAutomumService getElementZestawuAutomumService() {        
    	return elementZestawuAutomumService;    
    }           /** * @param elementZestawuAutomumService the elementZestawuAutomumService to set */    
    public void setElementZestawuAutomumService(ElementZestawuAutomumService elementZestawuAutomumService) {       
    	this.elementZestawuAutomumService = elementZestawuAutomumService;  
    }      
	
}
