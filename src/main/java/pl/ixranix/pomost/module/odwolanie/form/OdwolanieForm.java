package pl.ixranix.pomost.module.odwolanie.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Odwolanie;

public class OdwolanieForm extends MutableValidatorForm {

	private Odwolanie odwolanie;
	private String idDecyzji;
	private String dataZlozenia;
	/**
	 * getId and getIdCounter both read this counter, and zeroId and addId reset and step it. reset
	 * never touches it, so its value stays the same whether or not the form is mutable.
	 */
	public int idCounter = 0;
	
	public void zeroId(){
		idCounter = 0;
}
	public void addId(){
		idCounter++;
}
	public int getId() {
		return idCounter;
}
	/**
	 * @return the odwolanie
	 */
	public Odwolanie getOdwolanie() {
		return odwolanie;
	}
	/**
	 * @param odwolanie the odwolanie to set
	 */
	public void setOdwolanie(Odwolanie odwolanie) {
		this.odwolanie = odwolanie;
	}
	/* (non-Javadoc)
	 * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// When mutable, the appeal becomes a new empty Odwolanie and the two text fields become ""
		// rather than null.
		if (isMutable()) {
			setOdwolanie(new Odwolanie());
			setIdDecyzji("");
			setDataZlozenia("");
		}
	}
	/**
	 * @return the idDecyzji
	 */
	public String getIdDecyzji() {
		return idDecyzji;
	}
	/**
	 * @param idDecyzji the idDecyzji to set
	 */
	public void setIdDecyzji(String idDecyzji) {
		this.idDecyzji = idDecyzji;
	}
	/**
	 * @return the dataZlozenia
	 */
	public String getDataZlozenia() {
		return dataZlozenia;
	}
	/**
	 * @param dataZlozenia the dataZlozenia to set
	 */
	public void setDataZlozenia(String dataZlozenia) {
		this.dataZlozenia = dataZlozenia;
	}
	

	public int getIdCounter() {
		return idCounter;
	}

	public void setIdCounter(int idCounter) {
		this.idCounter = idCounter;
	}
}
