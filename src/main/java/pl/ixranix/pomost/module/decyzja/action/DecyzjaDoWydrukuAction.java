package pl.ixranix.pomost.module.decyzja.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaDoWydrukuForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.service.DecyzjaDoWydrukuService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;

public class DecyzjaDoWydrukuAction extends SecureDispatchAction {

    private static final Log log = LogFactory.getLog(DecyzjaDoWydrukuAction.class);
    private DecyzjaDoWydrukuService decyzjaDoWydrukuService;
    private DecyzjaService decyzjaService;

    public DecyzjaDoWydrukuService getDecyzjaDoWydrukuService() {
        return decyzjaDoWydrukuService;
    }

    public void setDecyzjaDoWydrukuService(DecyzjaDoWydrukuService decyzjaDoWydrukuService) {
        this.decyzjaDoWydrukuService = decyzjaDoWydrukuService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public ActionForward zapiszWydruk(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        DecyzjaDoWydrukuForm decyzjaDoWydrukuForm = (DecyzjaDoWydrukuForm) form;
        DecyzjaDoWydruku decyzjaDoWydruku = decyzjaDoWydrukuForm.getDecyzjaDoWydruku();
        // The branch depends on getIdDecyzji(). A print with no decision id is saved as new, and
        // any other print is updated. Both paths forward to "preview".
        if (decyzjaDoWydruku.getIdDecyzji() == null) {
            //save
            log.debug("zapisywanie nowego wydruku decyzji");
            // Writes the whole print text to the debug log.
            log.debug(decyzjaDoWydruku.getTresc());
            decyzjaDoWydrukuService.save(decyzjaDoWydruku);
        } else {
            //update
            log.debug("aktualizacja wydruku decyzji");
            log.debug(decyzjaDoWydruku.getTresc());
            decyzjaDoWydrukuService.update(decyzjaDoWydruku);
        }
        return mapping.findForward("preview");
    }

    public ActionForward skasujWydruk(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String idDecyzjiDoWydruku = request.getParameter("idDecyzjiDoWydruku");
        DecyzjaDoWydruku decyzjaDoWydruku = decyzjaDoWydrukuService.findById(idDecyzjiDoWydruku);
        // Read the decision id before the delete, because it is needed afterwards to load the
        // decision and build the redirect.
        Integer idDecyzji = decyzjaDoWydruku.getIdDecyzji();
        decyzjaDoWydrukuService.delete(decyzjaDoWydruku);

        //sprawdz jaka to decyzja i wybierz odpowiedni wydruk
        Decyzja decyzja = decyzjaService.findById(idDecyzji);
        // The print action depends on the decision's kodRodzaju. Refusal and repeal kinds get
        // their own reqCode, and every other kind uses drukujDecyzje. All three open in preview
        // mode.
        if (DecyzjaConstant.DECYZJA_ODMOWNA_KEY.equals(decyzja.getKodRodzaju()))
            return new ActionForward("/wydrukDecyzji.do?reqCode=drukujDecyzjeOdmowna&idDecyzji="+idDecyzji+"&preview=yes");
        else if (DecyzjaConstant.DECYZJA_UCHYLAJACA_KEY.equals(decyzja.getKodRodzaju()))
            return new ActionForward("/wydrukDecyzji.do?reqCode=drukujDecyzjeUchylajaca&idDecyzji="+idDecyzji+"&preview=yes");
        else
            return new ActionForward("/wydrukDecyzji.do?reqCode=drukujDecyzje&idDecyzji="+idDecyzji+"&preview=yes");
    }

}
