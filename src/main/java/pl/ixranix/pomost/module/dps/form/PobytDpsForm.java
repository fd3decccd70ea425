package pl.ixranix.pomost.module.dps.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PobytDps;

/**
 * Form backing a DPS stay. It holds one set of break fields (przerwaOd, przerwaDo, powodPrzerwy)
 * plus three maps holding per-key break values.
 */
public class PobytDpsForm extends MutableValidatorForm {
	private PobytDps pobytDps;
	private String idDecyzjiDps;
	private String dataOd;
	private String dataDo;
	private Osoba osoba;
	private String idDps;
	private String rodzajPobytu;
	
	private String przerwaOd;
	private String przerwaDo;
	private Integer powodPrzerwy;
	private String infoNtPobytu;
	
	/**
	 * The three maps are exposed as mapped properties through the get/set...Value(key) pairs
	 * below. Each keyed request field fills one entry.
	 */
	private Map mprzerwaOd = new HashMap();
	private Map mprzerwaDo = new HashMap();
	private Map mpowodPrzerwy = new HashMap();

	
	@SuppressWarnings("unchecked")
	public String getInfoNtPobytu() {
		return infoNtPobytu;
	}

	@SuppressWarnings("unchecked")
	public void setInfoNtPobytu(String infoNtPobytu) {
		this.infoNtPobytu = infoNtPobytu;
	}
	
	@SuppressWarnings("unchecked")
	public Integer getPowodPrzerwy() {
		return powodPrzerwy;
	}

	@SuppressWarnings("unchecked")
	public void setPowodPrzerwy(Integer powodPrzewy) {
		this.powodPrzerwy = powodPrzewy;
	}

	@SuppressWarnings("unchecked")
	public String getPrzerwaDo() {
		return przerwaDo;
	}

	@SuppressWarnings("unchecked")
	public void setPrzerwaDo(String przerwaDo) {
		this.przerwaDo = przerwaDo;
	}

	@SuppressWarnings("unchecked")
	public String getPrzerwaOd() {
		return przerwaOd;
	}

	@SuppressWarnings("unchecked")
	public void setPrzerwaOd(String przerwaOd) {
		this.przerwaOd = przerwaOd;
	}
	@SuppressWarnings("unchecked")
	public String getRodzajPobytu() {
		return rodzajPobytu;
	}
	@SuppressWarnings("unchecked")
	public void setRodzajPobytu(String rodzajPobytu) {
		this.rodzajPobytu = rodzajPobytu;
	}

	/**
	 * Only a mutable form is cleared. rodzajPobytu, infoNtPobytu and the three maps are not
	 * touched here, so their contents carry over across resets.
	 */
	@Override
	public void reset(@SuppressWarnings("unused") final ActionMapping mapping,
			@SuppressWarnings("unused") final HttpServletRequest request) {
		if (isMutable()) {
			setPobytDps(new PobytDps());
			setIdDecyzjiDps("");
			setDataOd("");
			setDataDo("");
			// A fresh Osoba rather than null, so nested osoba.* fields can be populated.
			setOsoba(new Osoba());
			setIdDps("");
			
			// The break fields are reset to null, unlike the other text fields, which get the
			// empty string.
			przerwaOd = null;
			przerwaDo = null;
			powodPrzerwy = null;
		}
	}

	/* GET & SET */
	public PobytDps getPobytDps() {
		return pobytDps;
	}

	public void setPobytDps(PobytDps pobytDps) {
		this.pobytDps = pobytDps;
	}

	public String getIdDecyzjiDps() {
		return idDecyzjiDps;
	}

	public void setIdDecyzjiDps(String idDecyzjiDps) {
		this.idDecyzjiDps = idDecyzjiDps;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public String getDataOd() {
		return dataOd;
	}

	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public String getDataDo() {
		return dataDo;
	}

	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	public String getIdDps() {
		return idDps;
	}

	public void setIdDps(String idDps) {
		this.idDps = idDps;
	}

	@SuppressWarnings("unchecked")
	public Map getMpowodPrzerwy() {
		return mpowodPrzerwy;
	}

	@SuppressWarnings({ "unchecked", "unused" })
	public void setMpowodPrzerwy(Map mpowodPrzerwy) {
		this.mpowodPrzerwy = mpowodPrzerwy;
	}

	public Object getMpowodPrzerwyValue(Object key) {
		return this.mpowodPrzerwy.get(key);
	}

	@SuppressWarnings("unchecked")
	public void setMpowodPrzerwyValue(Object key, Object val) {
		this.mpowodPrzerwy.put(key, val);
	}

	public Map getMprzerwaDo() {
		return mprzerwaDo;
	}

	@SuppressWarnings("unchecked")
	public void setMprzerwaDo(Map mprzerwaDo) {
		this.mprzerwaDo = mprzerwaDo;
	}

	public Object getMprzerwaDoValue(Object key) {
		return this.mprzerwaDo.get(key);
	} 

	@SuppressWarnings("unchecked")
	public void setMprzerwaDoValue(Object key, Object val) {
		this.mprzerwaDo.put(key, val);
	}

	public Map getMprzerwaOd() {
		return mprzerwaOd;
	}

	@SuppressWarnings("unchecked")
	public void setMprzerwaOd(Map mprzerwaOd) {
		this.mprzerwaOd = mprzerwaOd;
	}

	public Object getMprzerwaOdValue(Object key) {
		return this.mprzerwaOd.get(key);
	}

	@SuppressWarnings("unchecked")
	public void setMprzerwaOdValue(Object key, Object val) {
		this.mprzerwaOd.put(key, val);
	}
}
