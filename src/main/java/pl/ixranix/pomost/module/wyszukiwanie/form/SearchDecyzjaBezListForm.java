package pl.ixranix.pomost.module.wyszukiwanie.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Search form for decisions, backed by Struts. Scalar criteria are plain strings; the
 * granted-benefit selection is a map keyed by the page.
 */
public class SearchDecyzjaBezListForm extends MutableValidatorForm{

	private String dataOd;

	private String dataDo;

	private String dataOdHarmZa;

	private String dataDoHarmZa;

	private String statusHarmonogramu;

	private String bezZadnegoSwiadczenia;

	private String listaWydruk;

	private Map przyznaneSwiadczenia = new HashMap();

	/**
	 * The reset method leaves this flag alone, so its value carries over between submissions.
	 */
	private boolean switchShowKwota;

	/**
	 * Struts calls reset before copying request parameters in. Clearing here keeps criteria from
	 * an earlier submission from leaking into this one.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// When the form is not mutable, every field keeps its current value.
		if (isMutable()) {
			bezZadnegoSwiadczenia = null;
			dataOd = null;
			dataDo = null;
			dataOdHarmZa = null;
			dataDoHarmZa = null;
			statusHarmonogramu = null;
			listaWydruk = null;
			// A fresh map, not a cleared one, so a map handed out earlier through the getter is
			// left untouched. Keys the request does not send come back absent, not stale.
			przyznaneSwiadczenia = new HashMap();
		}
	}

	public String getBezZadnegoSwiadczenia() {
		return bezZadnegoSwiadczenia;
	}

	public void setBezZadnegoSwiadczenia(String bezZadnegoSwiadczenia) {
		this.bezZadnegoSwiadczenia = bezZadnegoSwiadczenia;
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getListaWydruk() {
		return listaWydruk;
	}

	public void setListaWydruk(String listaWydruk) {
		this.listaWydruk = listaWydruk;
	}

	public Map getPrzyznaneSwiadczenia() {

		return przyznaneSwiadczenia;
	}

	public void setPrzyznaneSwiadczenia(Map przyznaneSwiadczenia) {
		this.przyznaneSwiadczenia = przyznaneSwiadczenia;
	}

	/**
	 * The keyed getter and setter give a mapped property, so a page can address one entry by key.
	 * They read and write whichever map is current.
	 */
	public Object getPrzyznaneSwiadczeniaValue(String key) {
		return przyznaneSwiadczenia.get(key);
	}

	public void setPrzyznaneSwiadczeniaValue(String key, Object value) {
		przyznaneSwiadczenia.put(key, value);
	}

	public boolean getSwitchShowKwota() {
		return switchShowKwota;
	}

	public boolean isSwitchShowKwota() {
		return switchShowKwota;
	}

	public void setSwitchShowKwota(boolean switchShowKwota) {
		this.switchShowKwota = switchShowKwota;
	}

	public String getDataOdHarmZa() {
		return dataOdHarmZa;
	}

	public void setDataOdHarmZa(String dataOdHarmZa) {
		this.dataOdHarmZa = dataOdHarmZa;
	}

	public String getDataDoHarmZa() {
		return dataDoHarmZa;
	}

	public void setDataDoHarmZa(String dataDoHarmZa) {
		this.dataDoHarmZa = dataDoHarmZa;
	}

	public String getStatusHarmonogramu() {
		return statusHarmonogramu;
	}

	public void setStatusHarmonogramu(String statusHarmonogramu) {
		this.statusHarmonogramu = statusHarmonogramu;
	}

}
