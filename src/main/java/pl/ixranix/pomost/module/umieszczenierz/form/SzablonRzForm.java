package pl.ixranix.pomost.module.umieszczenierz.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form for a contract template; dates are kept as strings and checked in validate().
 */
public class SzablonRzForm extends MutableValidatorForm {

	private SzablonUmowyRz szablonUmowyRz;
	private String nazwaUmowy;
	private String nazwaSzablonu;
	private String dataOd;
	private String dataDo;
	private String tresc;
	
	/**
	 * Runs only when isMutable() is true. szablonUmowyRz is replaced by a new object rather than
	 * null so nested properties can still be bound.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
    	if (isMutable()) 
    	{
    		szablonUmowyRz=new SzablonUmowyRz();
    		nazwaSzablonu=null;
    		nazwaUmowy=null;
    		dataDo=null;
    		dataOd=null;
    		tresc=null;
    	}
	}
public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    	
	ActionErrors errors=super.validate(mapping, request);
    
    	// Set only when dataOd parses, so the from/to order check never runs on an invalid start
    	// date.
    	boolean bdataOdValid=false;
    	if(nazwaSzablonu==null||nazwaSzablonu.trim().length()==0)
    	{
    		errors.add("error.szablonNazwa",new ActionMessage("error.szablonNazwa"));
    	}
    	if(nazwaUmowy==null||nazwaUmowy.trim().length()==0)
    	{
    		errors.add("error.szablonRodzaj",new ActionMessage("error.szablonRodzaj"));
    	}
    	if(dataOd == null|| !DateUtils.isDate(dataOd))
    	{ 
    		errors.add("error.szablonDataOd",new ActionMessage("error.szablonDataOd"));
    	}
    	else
    		bdataOdValid=true;
    	
    	// an empty end date is allowed
    	if((dataDo == null || dataDo.trim().length()==0)  || DateUtils.isDate(dataDo))
    	{ 
    		// The dataDo null test is needed because the outer branch also admits null or blank
    		// dataDo. An ordering error is reported only when both dates parse.
    		if(bdataOdValid && dataDo != null && DateUtils.isDate(dataDo))
    		{
    			if(!DateUtils.isSmollestDate(dataOd, dataDo))
    				errors.add("error.szablonDataOdDo",new ActionMessage("error.szablonDataOdDo"));

    		}
    			    	
    	} 
    	else
    	{
    		// Reached only for a non-blank dataDo that does not parse as a date.
    		errors.add("error.szablonDataDo",new ActionMessage("error.szablonDataDo"));
    	}
    	// Whitespace-only content counts as empty.
    	if(tresc==null||tresc.trim().length()==0)
    	{
    		errors.add("error.szablonTresc",new ActionMessage("error.szablonTresc"));
    		
    	}
    	return errors;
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
	public String getNazwaSzablonu() {
		return nazwaSzablonu;
	}
	public void setNazwaSzablonu(String nazwaSzablonu) {
		this.nazwaSzablonu = nazwaSzablonu;
	}
	public String getNazwaUmowy() {
		return nazwaUmowy;
	}
	public void setNazwaUmowy(String nazwaUmowy) {
		this.nazwaUmowy = nazwaUmowy;
	}
	public SzablonUmowyRz getSzablonUmowyRz() {
		return szablonUmowyRz;
	}
	public void setSzablonUmowyRz(SzablonUmowyRz szablonUmowyRz) {
		this.szablonUmowyRz = szablonUmowyRz;
	}
	public String getTresc() {
		return tresc;
	}
	public void setTresc(String tresc) {
		this.tresc = tresc;
	}

}
