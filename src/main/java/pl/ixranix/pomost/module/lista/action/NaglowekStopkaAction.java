package pl.ixranix.pomost.module.lista.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.NaglowekStopkaForm;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.service.NaglowekStopkaService;

/**
 * Manages headers and footers stored as one entity told apart by its type field, with list, add,
 * edit, save and delete actions for each.
 */
public class NaglowekStopkaAction extends SecureDispatchAction {
    private NaglowekStopkaService naglowekStopkaService;
    
    //naglowki

    public ActionForward listaNaglowkow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        List listaNaglowkow = naglowekStopkaService.findAllNaglowki();
        
        session.setAttribute("listaNaglowkow", listaNaglowkow);
        
        return mapping.findForward("listaNaglowkow");
    }

    /**
     * Clears the form before showing the header editor so no values from a previous edit remain.
     */
    public ActionForward preapreAddNaglowek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        //reset form
        naglowekStopkaForm.setMutable( true );
        naglowekStopkaForm.reset( mapping, request );
        naglowekStopkaForm.setMutable( false );
        
        return mapping.findForward("edycjaDodawanieNaglowka");
    }
    
    public ActionForward preapreEditNaglowek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        //reset form
        naglowekStopkaForm.setMutable( true );
        naglowekStopkaForm.reset( mapping, request );
        naglowekStopkaForm.setMutable( false );
        
        String idNaglowkaStopkiStr = request.getParameter("idNaglowkaStopki");
        // Without a parameter, or on an unparsable id or lookup failure, the exception is
        // swallowed and the form stays reset, so the page opens as if adding a new header.
        if(idNaglowkaStopkiStr!=null){
            try{
                Integer idNaglowkaStopki = Integer.valueOf(idNaglowkaStopkiStr);
                NaglowekStopka naglowekStopka = naglowekStopkaService.findById(idNaglowkaStopki);
                if(naglowekStopka!=null){
                    naglowekStopkaForm.setNaglowekStopka(naglowekStopka);
                }
            }catch(Exception e){
                
            }
        }
        
        return mapping.findForward("edycjaDodawanieNaglowka");
    }

    public ActionForward saveNaglowek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        NaglowekStopka naglowekStopka = naglowekStopkaForm.getNaglowekStopka();
        // Header and footer share one entity; the type "n" marks a header and is what
        // findAllNaglowki is expected to select on.
        naglowekStopka.setTyp("n");
        
        // A blank name is replaced with a placeholder so every saved record has a visible name in
        // the list.
        if(naglowekStopka.getNazwa()==null || naglowekStopka.getNazwa().trim().length()==0){
            naglowekStopka.setNazwa("brak nazwy");
        }
        // Blank content, including whitespace only, is stored as an empty string rather than null.
        if(naglowekStopka.getTresc()==null || naglowekStopka.getTresc().trim().length()==0){
            naglowekStopka.setTresc("");
        }
        naglowekStopkaService.save(naglowekStopka);
        return listaNaglowkow(mapping, form, request, response);
    }
    
    public ActionForward deleteNaglowek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        
        String idNaglowkaStopkiStr = request.getParameter("idNaglowkaStopki");
        // A non-numeric id or a failed removal is silently ignored and the header list is shown
        // again unchanged.
        if(idNaglowkaStopkiStr!=null){
            try{
                Integer idNaglowkaStopki = Integer.valueOf(idNaglowkaStopkiStr);
                naglowekStopkaService.remove(idNaglowkaStopki);
                
            }catch(Exception e){
                
            }
        }
        
        return listaNaglowkow(mapping, form, request, response);
    }
  //end naglowki  
    //stopki

    public ActionForward listaStopek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        HttpSession session = request.getSession();
        List listaStopek = naglowekStopkaService.findAllStopki();
        
        session.setAttribute("listaStopek", listaStopek);
        
        return mapping.findForward("listaStopek");
    }

    public ActionForward preapreAddStopka(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        //reset form
        naglowekStopkaForm.setMutable( true );
        naglowekStopkaForm.reset( mapping, request );
        naglowekStopkaForm.setMutable( false );
        
        return mapping.findForward("edycjaDodawanieStopki");
    }
    
    public ActionForward preapreEditStopka(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        //reset form
        naglowekStopkaForm.setMutable( true );
        naglowekStopkaForm.reset( mapping, request );
        naglowekStopkaForm.setMutable( false );
        
        String idNaglowkaStopkiStr = request.getParameter("idNaglowkaStopki");
        // Any failure to parse or load the id leaves the form reset, so the editor opens empty as
        // if adding.
        if(idNaglowkaStopkiStr!=null){
            try{
                Integer idNaglowkaStopki = Integer.valueOf(idNaglowkaStopkiStr);
                NaglowekStopka naglowekStopka = naglowekStopkaService.findById(idNaglowkaStopki);
                if(naglowekStopka!=null){
                    naglowekStopkaForm.setNaglowekStopka(naglowekStopka);
                }
            }catch(Exception e){
                
            }
        }
        
        return mapping.findForward("edycjaDodawanieStopki");
    }

    public ActionForward saveStopka(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        NaglowekStopkaForm naglowekStopkaForm = (NaglowekStopkaForm)form;
        NaglowekStopka naglowekStopka = naglowekStopkaForm.getNaglowekStopka();
        // Type "s" marks a footer; saveNaglowek writes "n" for the same entity.
        naglowekStopka.setTyp("s");
        
        // Blank names become a placeholder and blank content an empty string, the same rules as
        // for headers.
        if(naglowekStopka.getNazwa()==null || naglowekStopka.getNazwa().trim().length()==0){
            naglowekStopka.setNazwa("brak nazwy");
        }
        if(naglowekStopka.getTresc()==null || naglowekStopka.getTresc().trim().length()==0){
            naglowekStopka.setTresc("");
        }
        naglowekStopkaService.save(naglowekStopka);
        return listaStopek(mapping, form, request, response);
    }
    
    public ActionForward deleteStopka(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        
        String idNaglowkaStopkiStr = request.getParameter("idNaglowkaStopki");
        // Errors during removal are swallowed; the footer list is redisplayed either way.
        if(idNaglowkaStopkiStr!=null){
            try{
                Integer idNaglowkaStopki = Integer.valueOf(idNaglowkaStopkiStr);
                naglowekStopkaService.remove(idNaglowkaStopki);
                
            }catch(Exception e){
                
            }
        }
        
        return listaStopek(mapping, form, request, response);
    }
    
    //end stopki

    public NaglowekStopkaService getNaglowekStopkaService() {
        return naglowekStopkaService;
    }

    public void setNaglowekStopkaService(NaglowekStopkaService naglowekStopkaService) {
        this.naglowekStopkaService = naglowekStopkaService;
    }

}
