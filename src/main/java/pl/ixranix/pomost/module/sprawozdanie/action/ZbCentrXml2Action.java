package pl.ixranix.pomost.module.sprawozdanie.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Central collection (XML) at /ZbCentrXml2Action, and the printout of the warnings of its last
 * generation at /ZbCentrXml2WydrukBledowAction. The form (prepare) and the generation
 * (generujZbior) are those of {@link ZbCentrXmlAction}; before generating, the condition on the
 * chosen benefits is worked out ({@link #zasilkiWarunek}), and the warnings shown ("bledyZbc") are
 * kept in the session for the printout.
 */
public class ZbCentrXml2Action extends ZbCentrXmlAction {

	private static final String BLEDY_ZBC = "bledyZbc";

	/**
	 * SQL condition on the benefits of the last generated collection, appended by the benefit
	 * queries (ZbCenDAOJDBC.getListaSwiKw) for the sources "pcpr" and "-"; empty before the first
	 * generation.
	 */
	public static String zasilkiWarunek = "";

	/**
	 * The condition is worked out before super.generujZbior runs, because the benefit queries of
	 * that generation read it from the static field. The field is one per class, so it holds the
	 * condition of whichever generation set it last.
	 */
	@Override
	public ActionForward generujZbior(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		zasilkiWarunek = zasilkiWarunek((SprawozdanieForm) form);
		ActionForward forward = super.generujZbior(mapping, form, request, response);
		// Copies the warnings into the session for the printout. When the generation left none on
		// the request, null is stored, which removes the attribute, so an older printout is not
		// shown again.
		request.getSession().setAttribute(BLEDY_ZBC, request.getAttribute(BLEDY_ZBC));
		return forward;
	}

	/**
	 * Printout of the warnings of the last generation in this session ("bledyZbc").
	 */
	public ActionForward wydrukBledow(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// This is null when no generation has run in this session.
		request.setAttribute(BLEDY_ZBC, request.getSession().getAttribute(BLEDY_ZBC));
		return mapping.findForward("wydrukBledow");
	}

	/**
	 * Only the source "-" (benefits chosen by hand) filters by code: the benefits of the list
	 * shown on the form (ZasilkiUtils.listaZasilkowRZ) whose box is ticked ("1" at the same
	 * position of zaznaczoneSwiad); with none ticked no benefit matches. Every other source gets no
	 * condition.
	 */
	static String zasilkiWarunek(SprawozdanieForm sprawozdForm) {
		if (!"-".equals(sprawozdForm.getZrodloSwiadczen())) {
			return "";
		}
		List<?> zasilki = ZasilkiUtils.listaZasilkowRZ;
		String[] zaznaczone = sprawozdForm.getZaznaczoneSwiad();
		List<String> kody = new ArrayList<String>();
		// The loop stops at the shorter of the two lists. A null array gives no codes, which leads
		// to the "is null" condition.
		for (int i = 0; zaznaczone != null && i < zaznaczone.length && i < zasilki.size(); i++) {
			if ("1".equals(zaznaczone[i])) {
				// apostrofy podwojone, bo kody trafiaja do literalu SQL
				kody.add("'" + ((ZasilekBean) zasilki.get(i)).getKod().replace("'", "''") + "'");
			}
		}
		// With positions 0 and 2 ticked and codes A and B' at those positions, the result is " and
		// s.kod_swiadczenia in ('A', 'B''') ".
		return kody.isEmpty() ? " and s.kod_swiadczenia is null "
				: " and s.kod_swiadczenia in (" + String.join(", ", kody) + ") ";
	}
}
