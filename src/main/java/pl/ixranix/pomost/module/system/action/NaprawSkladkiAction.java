package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

/**
 * Nie nadaje się do ogólnego użycia...
 */
public class NaprawSkladkiAction extends SecureDispatchAction {

	private HarmonogramService harmonogramService;

	/**
	 * @return the harmonogramService
	 */
	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	/**
	 * @param harmonogramService the harmonogramService to set
	 */
	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public ActionForward naprawSkladki9Procent(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Each schedule entry returned is recalculated from its benefit and its own month.
		List listaHarmonogramow = harmonogramService.findSkladkiNa9Procent();

		Harmonogram harmonogram = null;
		Swiadczenie swiadczenie = null;
		Calendar calendar = Calendar.getInstance();

		double kwotaSkladki = 0;
		double procentSkladki = 0;
		for (int i = 0; i < listaHarmonogramow.size(); i++) {
			harmonogram = (Harmonogram) listaHarmonogramow.get(i);
			// The calendar is reused for every entry, so it is reset from each entry's date before
			// the year and month are read.
			calendar.setTime(harmonogram.getDataZa());

			//--------------------------------
			// Wyliczanie nowych wartości

			// Pobranie świadczenia
			swiadczenie = harmonogram.getSwiadczenie();
			// Przywróć oryginalną kwotę
			swiadczenie.setKwota(swiadczenie.getKwota2());

			log.debug(FormUtils.DajSta(swiadczenie, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)+1)));
			// Calendar months run from 0, hence the +1. The contribution is the first value from
			// DajSta times the percentage for that date, divided by 100 and rounded; for example
			// 1000 at 9 percent gives 90.
			kwotaSkladki = NumberUtils.round(FormUtils.DajSta(swiadczenie, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)+1))[0]
					* ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(harmonogram.getDataZa()) / 100.0);

			// Zapisanie zmienionego harmonogramu
			harmonogram.setKwota(new BigDecimal(kwotaSkladki));
			// Clearing the central amount leaves only the recalculated amount on the entry.
			harmonogram.setKwotaCentralna(null);
			swiadczenie.setKwota(new BigDecimal(kwotaSkladki));
			harmonogramService.save(harmonogram);
		}
		return mapping.findForward("naprawSkladkiOk");
	}
}
