package pl.ixranix.pomost.module.system.action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.MiesiaceForm;
import pl.ixranix.pomost.orm.Miesiace;
import pl.ixranix.pomost.service.MiesiaceService;

public class MiesiaceAction extends SecureDispatchAction {
	private DataSource dataSource;
	private MiesiaceService miesiaceService;

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.generic.SecureDispatchAction#getDataSource()
	 */
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.generic.SecureDispatchAction#setDataSource(javax.sql.DataSource)
	 */
	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return the miesiaceService
	 */
	public MiesiaceService getMiesiaceService() {
		return miesiaceService;
	}

	/**
	 * @param miesiaceService the miesiaceService to set
	 */
	public void setMiesiaceService(MiesiaceService miesiaceService) {
		this.miesiaceService = miesiaceService;
	}

	/**
	 * Builds a map from the month number as text to its stored value, the same key shape the form
	 * and the save method use.
	 */
	private Map loadByKlucz(String klucz) {
		List<Miesiace> l = miesiaceService.findAll(klucz);
		Map m = new HashMap();
		for (Miesiace miesiace : l) {
			m.put(miesiace.getKtory().toString(), miesiace.getWartosc());
		}
		return m;
	}

	public ActionForward edit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		MiesiaceForm mf = (MiesiaceForm) form;

		// sprawdzenie czy sa wpisy
		miesiaceService.findAll();
		// An absent or empty stored set falls back to the built-in defaults, so the form is never
		// left without entries.
		if ((miesiaceService.findAll("miesiace") == null) || (miesiaceService.findAll("miesiace").size() == 0)) {
			mf.setMiesiace(pl.ixranix.pomost.util.constants.Miesiace.miesiace);
		} else {
			mf.setMiesiace(loadByKlucz("miesiace"));
		}
		if ((miesiaceService.findAll("miesiaceW") == null) || (miesiaceService.findAll("miesiaceW").size() == 0)) {
			mf.setMiesiaceW(pl.ixranix.pomost.util.constants.Miesiace.miesiaceW);
		} else {
			mf.setMiesiaceW(loadByKlucz("miesiaceW"));
		}
		if ((miesiaceService.findAll("miesiaceOdDo") == null) || (miesiaceService.findAll("miesiaceOdDo").size() == 0)) {
			mf.setMiesiaceOdDo(pl.ixranix.pomost.util.constants.Miesiace.miesiaceOdDo);
		} else {
			mf.setMiesiaceOdDo(loadByKlucz("miesiaceOdDo"));
		}
		if ((miesiaceService.findAll("dniTygodniaMap") == null) || (miesiaceService.findAll("dniTygodniaMap").size() == 0)) {
			mf.setDniTygodniaMap(pl.ixranix.pomost.util.constants.Miesiace.dniTygodniaMap);
		} else {
			mf.setDniTygodniaMap(loadByKlucz("dniTygodniaMap"));
		}
		// Exposes a fresh constants instance to the view alongside the form data.
		request.setAttribute("miesiace", new pl.ixranix.pomost.util.constants.Miesiace());
		return mapping.findForward("nazwyMiesiecy");
	}

	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		MiesiaceForm mf = (MiesiaceForm) form;

		save("miesiace", mf.getMiesiace());
		save("miesiaceW", mf.getMiesiaceW());
		save("miesiaceOdDo", mf.getMiesiaceOdDo());
		save("dniTygodniaMap", mf.getDniTygodniaMap());
		return mapping.findForward("stronaGlowna");
	}

	/**
	 * Overwrites all four stored sets with the stored defaults from the constants class.
	 */
	public ActionForward przywroc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		MiesiaceForm mf = (MiesiaceForm) form;

		save("miesiace", pl.ixranix.pomost.util.constants.Miesiace.miesiaceStored);
		save("miesiaceW", pl.ixranix.pomost.util.constants.Miesiace.miesiaceWStored);
		save("miesiaceOdDo", pl.ixranix.pomost.util.constants.Miesiace.miesiaceOdDoStored);
		save("dniTygodniaMap", pl.ixranix.pomost.util.constants.Miesiace.dniTygodniaMapStored);
		return mapping.findForward("przywrocMiesiace");
	}

	/**
	 * Each map key must parse as an integer, because it becomes the ktory number; a non-numeric
	 * key throws here.
	 */
	private void save(String klucz, Map<String, String> m) {
		for (Map.Entry<String, String> entry : m.entrySet()) {
			// The service is expected to return an existing or new row for every key; the result
			// is dereferenced without a null check.
			Miesiace mm = miesiaceService.findByKluczKtory(klucz, entry.getKey());
			mm.setKlucz(klucz);
			mm.setKtory(new Integer(entry.getKey()));
			mm.setWartosc(entry.getValue());
			miesiaceService.save(mm);
		}
	}
}
