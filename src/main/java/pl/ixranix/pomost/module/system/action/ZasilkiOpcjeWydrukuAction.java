package pl.ixranix.pomost.module.system.action;

import java.util.List;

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
import pl.ixranix.pomost.module.system.form.ZasilkiOpcjeWydrukuForm;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.service.ZasilekService;

/**
 * Struts dispatch action for the benefit types and the printout templates attached to them. It
 * lists them, opens one for editing, and saves the edited templates.
 */
public class ZasilkiOpcjeWydrukuAction extends SecureDispatchAction {
	
	/**
	 * Set through setZasilekService before any dispatch method runs; every method dereferences it.
	 */
	private ZasilekService zasilekService;
	
	/** Logger of this class */
    private static final Log log = LogFactory.getLog(ZasilkiOpcjeWydrukuAction.class);
	
	/**
	 * Before listing, every known code is made sure to exist with its expected display name.
	 * Missing codes are created through saveZasilek, and existing ones are saved only when the
	 * stored name differs, so repeated calls add no rows. The blocks run in order, and the
	 * POSILEK_04 alternative step depends on the POSILEK_04 block before it.
	 */
	public ActionForward listaSposobow(ActionMapping mapping, ActionForm form, HttpServletRequest request,
	            HttpServletResponse response) throws Exception {
		
		Zasilek zasilek = new Zasilek();
				
		zasilek = this.zasilekService.findByKodZasilku("OKRES_01");
		if (zasilek == null) {
			zasilekService.saveZasilek("OKRES_01");
		} else if (
				!"Zasiłek okresowy (długotrwała choroba)".equals(zasilek.getNazwaZasilku())) {
			zasilek.setNazwaZasilku("Zasiłek okresowy (długotrwała choroba)");
			zasilekService.save(zasilek);
		}
			
		zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("OKRES_02");
        if (zasilek == null) {
        	zasilekService.saveZasilek("OKRES_02");
    	} else if (!"Zasiłek okresowy (niepełnosprawność)".equals(zasilek.getNazwaZasilku())) {
        	zasilek.setNazwaZasilku("Zasiłek okresowy (niepełnosprawność)");
        	zasilekService.save(zasilek);
        }
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("OKRES_03");
        if (zasilek == null) {
        	zasilekService.saveZasilek("OKRES_03");
    	} else if (!"Zasiłek okresowy (bezrobocie)".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Zasiłek okresowy (bezrobocie)");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("OKRES_06");
        if (zasilek == null) {
        	zasilekService.saveZasilek("OKRES_06");
    	} else if (!"Zasiłek okresowy (inne systemy zab.społ)".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Zasiłek okresowy (inne systemy zab.społ)");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("OKRES_07");
        if (zasilek == null) {
        	zasilekService.saveZasilek("OKRES_07");
    	} else if (!"Zasiłek okresowy (inne przyczyny)".equals(zasilek.getNazwaZasilku())) {   		
    		zasilek.setNazwaZasilku("Zasiłek okresowy (inne przyczyny)");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("STALY_01");
        if (zasilek == null) {
        	zasilekService.saveZasilek("STALY_01");
    	} else if (!"Zasiłek stały dla osoby samotnie gospodarującej".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Zasiłek stały dla osoby samotnie gospodarującej");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("STALY_02");
        if (zasilek == null) {
        	zasilekService.saveZasilek("STALY_02");
    	} else if (!"Zasiłek stały dla osoby w rodzinie".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Zasiłek stały dla osoby w rodzinie");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POSILEK_01");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POSILEK_01");
    	} else if (!"Posiłek w szkole".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Posiłek w szkole");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POSILEK_02");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POSILEK_02");
    	} else if (!"Posiłek dla innych osób".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Posiłek dla innych osób");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POSILEK_04");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POSILEK_04");
    	} else if (!"Pomoc w zakresie dożywiania - posiłek - program rządowy".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Pomoc w zakresie dożywiania - posiłek - program rządowy");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        // The second POSILEK_04 lookup uses the alternative finder. When nothing matches there,
        // the record found by the plain code is marked with type "A" and renamed to the adult
        // variant. That record is the one just created or renamed above. On later calls the
        // alternative finder returns it, so the rename is applied only once. If no POSILEK_04
        // record exists at all, nothing is changed.
        zasilek = this.zasilekService.findByKodZasilkuAlternatywa("POSILEK_04");
        if (zasilek == null) {
        	zasilek = this.zasilekService.findByKodZasilku("POSILEK_04");
    		if (zasilek != null) {
    			zasilek.setTyp("A");
    			zasilek.setNazwaZasilku("Pomoc w zakresie dożywiania - posiłek - program rządowy - osoba dorosła");
    			zasilekService.save(zasilek);
    		}
    	} else if (!"Pomoc w zakresie dożywiania - posiłek - program rządowy - osoba dorosła".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Pomoc w zakresie dożywiania - posiłek - program rządowy - osoba dorosła");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POSILEK_05");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POSILEK_05");
    	} else if (!"Świadczenie pieniężne na posiłki lub żywność".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Świadczenie pieniężne na posiłki lub żywność");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POSILEK_06");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POSILEK_06");
    	} else if (!"Świadczenie rzeczowe na posiłki lub żywność".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Świadczenie rzeczowe na posiłki lub żywność");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_01");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_ZDR_01");
    	} else if (!"Składka zdrowotna dla osoby samotnej".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka zdrowotna dla osoby samotnej");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_02");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_ZDR_02");
    	} else if (!"Składka zdrowotna dla osoby w rodzinie".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka zdrowotna dla osoby w rodzinie");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_03");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_ZDR_03");
    	} else if (!"Składka zdrowotna dla osoby bezdomnej".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka zdrowotna dla osoby bezdomnej");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_04");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_ZDR_04");
    	} else if (!"Składka zdrowotna - na dziecko".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka zdrowotna - na dziecko");
    		zasilekService.save(zasilek);
    	}
        
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_05");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_ZDR_05");
    	} else if (!"Składka zdrowotna dla osoby z zatrudnieniem soc.".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka zdrowotna dla osoby z zatrudnieniem soc.");
    		zasilekService.save(zasilek);
    	}
        
        // Unlike the other codes, SK_ZDR_06 is never created here, only renamed when it already
        // exists. The expected name ends with a space, and equals compares it exactly, so removing
        // that space makes every call save the record again.
        zasilek = this.zasilekService.findByKodZasilku("SK_ZDR_06");
        if (zasilek != null && !"Skł. zdr. - bezrobotny z kontr. soc. ".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Skł. zdr. - bezrobotny z kontr. soc. ");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("SK_EME_01");
        if (zasilek == null) {
        	zasilekService.saveZasilek("SK_EME_01");
    	} else if (!"Składka społeczna".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Składka społeczna");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("OBCIAZENIA");
        if (zasilek == null) {
        	zasilekService.saveZasilek("OBCIAZENIA");
    	} else if (!"Obciążenia".equals(zasilek.getNazwaZasilku())) {
    		zasilek.setNazwaZasilku("Obciążenia");
    		zasilekService.save(zasilek);
    	}
		
        zasilek = new Zasilek();
        // The CELOWY and POGRZEB codes and POMOC_RZECZOWA are only created when missing. Their
        // stored names are left as they are, so renames made elsewhere persist.
        zasilek = this.zasilekService.findByKodZasilku("CELOWY_MPS");
        if (zasilek == null) {
        	zasilekService.saveZasilek("CELOWY_MPS");
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("CELOWY_INNE_CELE");
        if (zasilek == null) {
        	zasilekService.saveZasilek("CELOWY_INNE_CELE");
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POGRZEB");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POGRZEB");
    	}
		
        zasilek = new Zasilek();
        zasilek = this.zasilekService.findByKodZasilku("POMOC_RZECZOWA");
        if (zasilek == null) {
        	zasilekService.saveZasilek("POMOC_RZECZOWA");
    	}
		
        // The list is read after all the inserts and renames, so the view always shows the
        // synchronised names.
        List listaSposobow = this.zasilekService.findAll();
        request.setAttribute("lista", listaSposobow);
        return mapping.findForward("listaSposobowVm");
    }
	
	/**
	 * Opens the edit view for one benefit type. It is called directly by users and re-entered from
	 * saveSposob after a validation error.
	 */
	public ActionForward prepareEditSposob(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
		
		request.getSession();
        String idSposobuS = request.getParameter("idSposobu");
        boolean noFormReset = false;
        
        // A request parameter means a fresh entry from the list, so the form is reset and
        // reloaded. A request attribute means a redirect from saveSposob after failed validation.
        // In that case noFormReset stays true and the form keeps the values the user typed.
        if (idSposobuS == null) {
            idSposobuS = (String) request.getAttribute("idSposobu");
            if (idSposobuS != null)
                noFormReset = true;
            else {
                log.error("Nie znaleziono id=null");
            }
        }
        
        ZasilkiOpcjeWydrukuForm zasilekForm = (ZasilkiOpcjeWydrukuForm) form;
                
        // Mutable is switched on only around reset, so the form cannot be changed through the
        // usual population outside this window.
        if (!noFormReset) {
        	// setting new formBean.setMutable(true) as soon as possible    
            zasilekForm.setMutable(true);
            
            zasilekForm.reset(mapping, request);
            
            // setting formBean.setMutable(false) as late as possible       
            zasilekForm.setMutable(false);
            
            // Reached with a null id when neither the parameter nor the attribute is present. The
            // Integer constructor then throws NumberFormatException, after the error above has
            // been logged.
            Zasilek zasilek = this.zasilekService.findById(new Integer(idSposobuS));
        	
            zasilekForm.setZasilek(zasilek);
        }

        return mapping.findForward("edycjaSposobuVm");
    }
	
	/**
	 * Validates template lengths and persists the Zasilek held by the form. On a length error it
	 * returns to the edit view instead of saving.
	 */
	public ActionForward saveSposob(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
		
		ZasilkiOpcjeWydrukuForm zasilkiForm = (ZasilkiOpcjeWydrukuForm) form;
		
		Zasilek zasilek = new Zasilek();
		
		zasilek = zasilkiForm.getZasilek();
		
		// With no Zasilek in the form, validation is skipped and save is still called with null.
		if ( zasilek != null) {
			String trescSzabPrzyznaje = zasilek.getWydruk();
			String trescSzabPrzyznajeSzczegoly = zasilek.getWydrukSzczegoly();
					
			// The limits are 1000 characters for the main template and 1500 for the details
			// template. Only the first failing check produces an error message, so a text over
			// both limits reports the main template error alone.
			if (trescSzabPrzyznaje != null && trescSzabPrzyznaje.length() > 1000) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.szablon.tresc", new ActionMessage("error.szablon.tresc"));
                saveErrors(request, errors);
                // The id is passed as a request attribute, not a parameter. prepareEditSposob then
                // skips the form reset and shows the rejected text again with the error. A null id
                // becomes the string "null" here.
                request.setAttribute("idSposobu", zasilek.getId() + "");
                return prepareEditSposob(mapping, form, request, response);
			} else if (trescSzabPrzyznajeSzczegoly != null && trescSzabPrzyznajeSzczegoly.length() > 1500) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.szablon.szczeg", new ActionMessage("error.szablon.szczeg"));
                saveErrors(request, errors);
                request.setAttribute("idSposobu", zasilek.getId() + "");
                return prepareEditSposob(mapping, form, request, response);
			}
		}
		
		// Reached only when both templates are within their limits or absent. On success the
		// response forwards back to the list.
		zasilekService.save(zasilek);
		
		return mapping.findForward("listaSposobow");
	}

	public ZasilekService getZasilekService() {
		return zasilekService;
	}

	public void setZasilekService(ZasilekService zasilekService) {
		this.zasilekService = zasilekService;
	}
	
	
}
