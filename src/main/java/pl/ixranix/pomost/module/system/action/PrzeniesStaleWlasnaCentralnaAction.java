package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;

/**
 * Admin action that moves each selected schedule's amount from kwota into kwotaCentralna.
 */
public class PrzeniesStaleWlasnaCentralnaAction extends SecureDispatchAction {

	private DecyzjaService decyzjaService;

	private HarmonogramService harmonogramService;

	private SwiadczenieService swiadczenieService;

	private RodzinaService rodzinaService;
	
	private KlientRodzinaService klientRodzinaService;

	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public ActionForward preparePrzenies(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		return mapping.findForward("przeniesStaleWlasnaCentralnaFormatka");
	}

	public ActionForward przenies(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A raw List is used, so each element is cast to Harmonogram, and an element of another
		// type throws ClassCastException.
		List lista = harmonogramService.findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone();
		Harmonogram h;
		int liczbaZmienionych = 0;
		for (int i = 0; i < lista.size(); i++) {
			h = (Harmonogram) lista.get(i);
			// A row is moved only when kwota is positive and kwotaCentralna is empty or zero. Rows
			// already moved therefore fail this test, and running the action again changes
			// nothing. For example, kwota 150.00 with kwotaCentralna null becomes kwotaCentralna
			// 150.00 and kwota 0.
			if (h.getKwota()!=null && h.getKwota().doubleValue() > 0 && (h.getKwotaCentralna() == null || h.getKwotaCentralna().doubleValue() == 0)) {
				h.setKwotaCentralna(h.getKwota());
				h.setKwota(BigDecimal.ZERO);
				// "zmfin" is appended with no separator. If opis is null, the string concatenation
				// gives "nullzmfin".
				h.setOpis(h.getOpis() + "zmfin");
				harmonogramService.save(h);
				liczbaZmienionych++;
			}
		}
		// lista.size() counts every row that was found, including rows the test above skipped.
		// Only liczbaZmienionych counts the rows that were saved.
		request.setAttribute("komunikat", "<b>Znaleziono pozycji: " + lista.size() + ".<BR><BR>Zmodyfikowano: " + liczbaZmienionych + ".</b><BR><BR>Operacja zakonczona.");
		return mapping.findForward("przeniesStaleWlasnaCentralnaFormatka");
	}
}
