package pl.ixranix.pomost.module.wywiad.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.PracownikService;

public class WywiadAction extends SecureDispatchAction {

	private PracownikService pracownikService;

	public ActionForward prepareAddAlimentacyjny(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The form setup is shared with the generic interview path; only the forward differs.
		prepareAddWywiad(mapping, form, request, response);
		return mapping.findForward("editAlimentacyjnyVm");
	}
	
	
	/**
	 * Returns null when editing is allowed, including when the interview, either employee or
	 * either group is missing. Otherwise it returns the message key of the parameter that forbids
	 * crossing between groups.
	 */
	private ActionMessage checkPermissionToEdit(Wywiad wywiad, Pracownik zalogowanyPracownik, DaneUzytkownika daneOps){
		ActionMessage error = null;
		if (wywiad != null) {
			Pracownik pracownikWprowadzajacy = wywiad.getPracownik();
			if (pracownikWprowadzajacy != null && zalogowanyPracownik != null) {
				Grupa grupaWprowadzajacy = pracownikService.findGrupaById(pracownikWprowadzajacy.getIdGrupy());
				Grupa grupaZalogowany = pracownikService.findGrupaById(zalogowanyPracownik.getIdGrupy());

				if (grupaWprowadzajacy != null && grupaZalogowany != null) {
					Short wprowadzajacyZastepcza = grupaWprowadzajacy.getZastepcza();
					Short zalogowanyZastepcza = grupaZalogowany.getZastepcza();

					boolean wprowadzajacyIsPCPR = true;
					boolean zalogowanyIsPCPR = true;

					// A group counts as PCPR only when its zastepcza flag is non-null and
					// non-zero, so a null flag is treated like 0.
					if (wprowadzajacyZastepcza == null
							|| wprowadzajacyZastepcza == 0) {
						wprowadzajacyIsPCPR = false;
					}

					if (zalogowanyZastepcza == null
							|| zalogowanyZastepcza == 0) {
						zalogowanyIsPCPR = false;
					}

					// These two results are discarded; the checks below read the parameters again.
					daneOps.getParametryValue("56");
					daneOps.getParametryValue("57");
					

					// Only a value of exactly "0" blocks the edit. A missing parameter or any
					// other value lets it through, so the check is opt-in per installation.
					if (zalogowanyIsPCPR && !wprowadzajacyIsPCPR && daneOps
							.getParametryValue("56") != null && daneOps
							.getParametryValue("56").equals("0")) {
						return new ActionMessage(
								"wywiad.no.edit.permission.param.56");
					} else if (!zalogowanyIsPCPR && wprowadzajacyIsPCPR && daneOps
							.getParametryValue("57") != null && daneOps
							.getParametryValue("57").equals("0")) {
						return new ActionMessage(
								"wywiad.no.edit.permission.param.57");

					}
				}
			}
		}
		return error;
	}
	

}
