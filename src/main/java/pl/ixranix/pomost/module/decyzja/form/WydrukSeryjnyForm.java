package pl.ixranix.pomost.module.decyzja.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form for batch printing: a plan, selection and status maps keyed by string, and date filters.
 */
public class WydrukSeryjnyForm extends MutableValidatorForm {

	/**
	 * Created at construction so a non-mutable form still has a plan before any reset.
	 */
	private PlanWydrukow plan=new PlanWydrukow();
	
	
	private Map<String, String> zaznacz= new HashMap<String, String>();
	private Map<String, String> statusy= new HashMap<String, String>();
	private String idPracownika=null;
	private String numerDecyzji=null;
	/**
	 * Both creation dates default to the date when the form object was built, not the date of each
	 * request, because neither is touched on reset.
	 */
	String dataUtwOd=DateUtils.getAktualnaData();//pobranie dzisiejszej daty
	String dataUtwDo=DateUtils.getAktualnaData();//pobranie dzisiejszej daty
	private String dataOstOd="";
	private String dataOstDo="";
	
	private String rodzajWydruku=null;

private String szablonWybor=null;
private String szablonWybor2=null;
	
	public String getSzablonWybor() {
		return szablonWybor;
	}

	public void setSzablonWybor(String szablonWybor) {
		this.szablonWybor = szablonWybor;
	}

	public PlanWydrukow getPlan() {
		return plan;
	}

	public void setPlan(PlanWydrukow plan) {
		this.plan = plan;
	}

	/**
	 * Only the plan is replaced. The maps, dates and choices keep their values on the same form
	 * instance.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {
			plan=new PlanWydrukow();
		}
	}

	public Map<String, String> getZaznacz() {
		return zaznacz;
	}

	public void setZaznacz(Map<String, String> zaznacz) {
		this.zaznacz = zaznacz;
	}
	
	/**
	 * Returns null for a key never set. Throws if setZaznacz was given null.
	 */
	public String getZaznaczValue(String key) {
		return zaznacz.get(key);
	}

	/**
	 * A repeated key replaces the earlier value.
	 */
	public void setZaznaczValue(String k,String v) {
		zaznacz.put(k,v);
	}

	
	public String getDataOstDo() {
		return dataOstDo;
	}

	public void setDataOstDo(String dataOstDo) {
		this.dataOstDo = dataOstDo;
	}

	public String getDataOstOd() {
		return dataOstOd;
	}

	public void setDataOstOd(String dataOstOd) {
		this.dataOstOd = dataOstOd;
	}

	public String getDataUtwDo() {
		return dataUtwDo;
	}

	public void setDataUtwDo(String dataUtwDo) {
		this.dataUtwDo = dataUtwDo;
	}

	public String getDataUtwOd() {
		return dataUtwOd;
	}

	public void setDataUtwOd(String dataUtwOd) {
		this.dataUtwOd = dataUtwOd;
	}

	public String getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

	public String getNumerDecyzji() {
		return numerDecyzji;
	}

	public void setNumerDecyzji(String numerDecyzji) {
		this.numerDecyzji = numerDecyzji;
	}

	public String getRodzajWydruku() {
		return rodzajWydruku;
	}

	public void setRodzajWydruku(String rodzajWydruku) {
		this.rodzajWydruku = rodzajWydruku;
	}

	public Map<String, String> getStatusy() {
		return statusy;
	}

	public void setStatusy(Map<String, String> statusy) {
		this.statusy = statusy;
	}

	/**
	 * Returns null for a key never set. Throws if setStatusy was given null.
	 */
	public String getStatusyValue(String k) {
		return statusy.get(k);
	}

	public void setStatusyValue(String k,String v) {
		statusy.put(k, v);
	}

	public String getSzablonWybor2() {
		return szablonWybor2;
	}

	public void setSzablonWybor2(String szablonWybor2) {
		this.szablonWybor2 = szablonWybor2;
	}


}
