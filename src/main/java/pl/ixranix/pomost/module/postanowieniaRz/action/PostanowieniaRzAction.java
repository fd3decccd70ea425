package pl.ixranix.pomost.module.postanowieniaRz.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.postanowieniaRz.form.PostanowieniaRzForm;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.SzablonWydrukuService;

//-----------------------------------------------------------------------------
// Klasa  PostanowieniaRzAction
//-----------------------------------------------------------------------------
public class PostanowieniaRzAction extends SecureDispatchAction
{
    private static final Log log = LogFactory.getLog(PostanowieniaRzAction.class);

    private SzablonWydrukuService szablonWydrukuService;

    public SzablonWydrukuService getSzablonWydrukuService() {
          return szablonWydrukuService;
      }

      /**
       * @param szablonWydrukuService The szablonWydrukuService to set.
       */
      public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
          this.szablonWydrukuService = szablonWydrukuService;
      }


    public ActionForward prepareAdd(ActionMapping        mapping,
                                    ActionForm           form,
                                    HttpServletRequest   request,
                                    HttpServletResponse  response) throws Exception {

        // The form is made mutable only around reset() and locked again afterwards, so later code
        // in this request sees it as not mutable.
        PostanowieniaRzForm szablonForm = (PostanowieniaRzForm)form;

        // Czyscimy formatke
        szablonForm.setMutable(true);
        szablonForm.reset(mapping, request);
        szablonForm.setMutable(false);

        return mapping.findForward("strona");
    }

//---------------------------------------------------------------------------------------------------------
    public ActionForward prepareEdit(ActionMapping        mapping,
                                     ActionForm           form,
                                     HttpServletRequest   request,
                                     HttpServletResponse  response) throws Exception {

        // The id stays a String here; it is passed to findById as-is and later posted back as the
        // "id" parameter that save parses.
        String id = request.getParameter("id");

        PostanowieniaRzForm szablonForm = (PostanowieniaRzForm)form;

           // czyscimy formatke
           szablonForm.setMutable(true);
           szablonForm.reset(mapping, request);
           szablonForm.setMutable(false);

           // pobieramy szablon o danym id
           SzablonWydruku szablonWydruku = szablonWydrukuService.findById(id);

           // The guard keeps the template content from being concatenated into a string when debug
           // logging is off.
           if(log.isDebugEnabled()){
               log.debug("tresc szablonu: "+szablonWydruku.getTresc());
           }

           // ustawiamy dane szablonu
           szablonForm.setNazwa(szablonWydruku.getNazwa());
           szablonForm.setTresc(szablonWydruku.getTresc());
           // The form holds the id as text, so it can be posted back as the "id" request
           // parameter.
           szablonForm.setId(szablonWydruku.getId().toString());

        return mapping.findForward("strona");
    }
//-----------------------------------------------------------------------------

    public ActionForward save(ActionMapping        mapping,
                              ActionForm           form,
                              HttpServletRequest   request,
                              HttpServletResponse  response) throws Exception {


        PostanowieniaRzForm szablonForm = (PostanowieniaRzForm)form;
         SzablonWydruku szablonWydruku = new SzablonWydruku();
         
         String nazwaSzablonu =szablonForm.getNazwa();
         String trescSzablonu =  szablonForm.getTresc();
         
         // The id is read from the request parameter, not from the form.
         String idSzablonu = request.getParameter("id");

         // If the id is missing or not a number, the object is saved without an id. The parse
         // exception is swallowed, so saving still goes ahead.
         if(idSzablonu != null){
             try{
             szablonWydruku.setId(new Integer(idSzablonu));
             }catch(Exception e){}
         }
         
         szablonWydruku.setNazwa(nazwaSzablonu);
         szablonWydruku.setTresc(trescSzablonu);
         // Every template saved through this action gets the fixed category "Postanowienie",
         // whatever the form holds.
         szablonWydruku.setKategoria("Postanowienie");
         
         // zapisujemy obiekt
         szablonWydrukuService.save(szablonWydruku);


         //czyszczenie pola w formularzu
         szablonForm.setMutable(true);
        szablonForm.reset(mapping, request);
        szablonForm.setMutable(false);
         
        return mapping.findForward("listaAkcja");

    }

//---------------------------------------------------------------------------------------------------------
    public ActionForward delete(ActionMapping        mapping,
                                ActionForm           form,
                                HttpServletRequest   request,
                                HttpServletResponse  response) throws Exception {

    	String id = request.getParameter("id");

        // Any failure in remove is turned into the "delete.szablon.action" error under the global
        // key "", and the list is still shown.
        try{
            szablonWydrukuService.remove(id);  
        }catch(Exception e){
            log.debug("Nie mozna usunac szablonu wydruku o id: "+id);
            ActionMessages messages = new ActionMessages();
            messages.add("",new ActionMessage("delete.szablon.action"));
            saveErrors(request,messages);
        }

    	return mapping.findForward("listaAkcja");
    }
}
