package pl.ixranix.pomost.module.klient.action;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.AsystentForm;
import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Assistants of a client's family. The client comes from the session attribute "ID_KLIENTA_SESJA",
 * so a client has to have been opened in this session before either action runs.
 */
public class AsystentAction extends SecureDispatchAction {
	
	private KlientService klientService;
	private PracownikService pracownikService;
	
	
	public ActionForward showAsystenci (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		AsystentForm asystentForm = (AsystentForm)form;
		// Reset takes effect only between setMutable(true) and setMutable(false), the same pattern
		// every form in these actions follows.
		asystentForm.setMutable(true);
		asystentForm.reset(mapping, request);
		
		Integer idKlienta = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);
		// The freshly loaded client replaces the one in the session, so the view shows what is
		// stored now.
		request.getSession().setAttribute("klient", klient);
		
		Vector wektor = new Vector();
		// The client must belong to a family, since getRodzina() is used without a check; a null
		// or empty assistant set leaves the list empty.
		Set set = klient.getRodzina().getAsystenciRodziny();
		if (set!=null && set.size()>0) {
			 for(Iterator it = set.iterator(); it.hasNext(); ) 
				 wektor.add((AsystentRodzina)it.next());
			 
		}
		// Copied into a Vector so the form holds an indexed list; saveAsystenci walks it by
		// position.
		asystentForm.setAsystenci(wektor);
		asystentForm.setMutable(false);
		
		// Only current assistants are offered for a new assignment.
		List aktualniAsystenci = pracownikService.findAktualniAsystenci();
		asystentForm.setListaAsystentowDoWyboru(aktualniAsystenci);
		
		return mapping.findForward("asystenciVm");
	}
	
	public ActionForward saveAsystenci (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		AsystentForm asystentForm = (AsystentForm)form;
		// Every row the form carries is saved, in order, before the list is rebuilt.
		for (int i=0; i<asystentForm.getAsystenci().size(); i++) {
			pracownikService.save((AsystentRodzina)asystentForm.getAsystenci().get(i));
		}
		
		Integer idKlienta = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);
		request.getSession().setAttribute("klient", klient);
		
		// Rebuilt from the reloaded family, so the form shows the rows as stored after the saves
		// above.
		Vector wektor = new Vector();
		Set set = klient.getRodzina().getAsystenciRodziny();
		if (set!=null && set.size()>0) {
			 for(Iterator it = set.iterator(); it.hasNext(); ) 
				 wektor.add((AsystentRodzina)it.next());
		}
		asystentForm.setAsystenci(wektor);
		
		// A new assistant is added only when an employee was chosen; a null or empty id means
		// none.
		if (asystentForm.getIdPracownikaNowy()!=null && asystentForm.getIdPracownikaNowy().length()>0) {
			AsystentRodzina nowyAs = new AsystentRodzina();
			nowyAs.setPracownik(pracownikService.findById(new Integer(asystentForm.getIdPracownikaNowy())));
			nowyAs.setRodzina(klient.getRodzina());
			nowyAs.setPrzynaleznoscOd(DateUtils.getData(asystentForm.getPrzynaleznoscOdNowy()));
			nowyAs.setPrzynaleznoscDo(DateUtils.getDate(asystentForm.getPrzynaleznoscDoNowy()));
			nowyAs.setAktualne(asystentForm.getAktualneNowy());
			
			pracownikService.save(nowyAs);
			// Appended after the rebuild, so the new row shows without loading the family again.
			wektor.add(nowyAs);
		}
		
		return mapping.findForward("pokazPanel");
	}


	public KlientService getKlientService() {
		return klientService;
	}


	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}


	public PracownikService getPracownikService() {
		return pracownikService;
	}


	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

}
