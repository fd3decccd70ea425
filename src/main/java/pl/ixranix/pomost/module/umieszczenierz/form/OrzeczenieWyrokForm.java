package pl.ixranix.pomost.module.umieszczenierz.form;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form for a court ruling on placing a child; fields hold raw request strings, and
 * validate() checks them before any conversion.
 */
public class OrzeczenieWyrokForm extends MutableValidatorForm {

	private List listaDzieci;
	private OrzeczenieWyrokSadu wyrok;
	private String nrAkt;
	private String nrSygnatury;
	private String nazwaRz;
	private String dataPrzebywaniaOd;
	private String dataPrzebywaniaDo;
	private boolean czyUmiescicNatychmiast;
	private String informacjeNtUmieszczenia;
	private String dataOrzeczenia;
	private String dataUprawomocnienia;
	private String przyjetyRz;
	private String idPrzyjetegoRz;
	private String idPodmiotGosp;
	private String idRodzinaZast;
	private String idOrzeczeniaWyrokSadu;
	private String kodRodzajuPieczyZastepczej;
	private String rodzaj;
	private String typPostanowienia;
	private String nazwaSadRz;
	private List listaOsob;
	private List sadyOpieki;
	
	public String getKodRodzajuPieczyZastepczej() {
		return kodRodzajuPieczyZastepczej;
	}
	public void setKodRodzajuPieczyZastepczej(String kodRodzajuPieczyZastepczej) {
		this.kodRodzajuPieczyZastepczej = kodRodzajuPieczyZastepczej;
	}
	public List getListaOsob() {
		return listaOsob;
	}
	public void setListaOsob(List listaOsob) {
		this.listaOsob = listaOsob;
	}
	private List lisztaSzblonowPostanowien;
	private String idSzablonuPostanowienia;
    
    public OrzeczenieWyrokForm() {
    	super();
    }
    
    /**
     * The idOsoba argument is stored in przyjetyRz, not idPrzyjetegoRz; validate() copies it
     * across only when it parses as an integer.
     */
    public OrzeczenieWyrokForm(OrzeczenieWyrokSadu wyrok,
			String nrAkt, String nrSygnatury, String nazwaRz,
			String dataPrzebywaniaOd, String dataPrzebywaniaDo, boolean czyUmiescicNatychmiast,
			String informacjeNtUmieszczenia,String dataOrzeczenia,String dataUprawomocnienia, String idOsoba,String idPodmiotGosp,String idRodzinaZast) {
    	super();
    	this.wyrok=wyrok;
    	this.nrAkt=nrAkt;
    	this.nrSygnatury=nrSygnatury;
    	this.nazwaRz=nazwaRz;
    	this.dataPrzebywaniaOd=dataPrzebywaniaOd;
    	this.dataPrzebywaniaDo=dataPrzebywaniaDo;
    	this.czyUmiescicNatychmiast=czyUmiescicNatychmiast;
    	this.informacjeNtUmieszczenia=informacjeNtUmieszczenia;
    	this.dataOrzeczenia=dataOrzeczenia;
    	this.dataUprawomocnienia=dataUprawomocnienia;
    	this.przyjetyRz=idOsoba;
    	this.idPodmiotGosp=idPodmiotGosp;
    	this.idRodzinaZast=idRodzinaZast;
				
	}
    
	/**
	 * Runs only when isMutable() is true. listaOsob, sadyOpieki, lisztaSzblonowPostanowien,
	 * czyUmiescicNatychmiast, idPrzyjetegoRz, kodRodzajuPieczyZastepczej, nazwaSadRz and
	 * typPostanowienia keep their values across requests.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
    	if (isMutable()) {
	    	// A fresh OrzeczenieWyrokSadu rather than null, so nested properties of wyrok can be
	    	// bound from the request without a null target.
	    	this.wyrok=new OrzeczenieWyrokSadu(); 
	    	this.nrAkt=null;
	    	this.nrSygnatury=null;
			this.nazwaRz=null;
			this.dataPrzebywaniaOd=null;
			this.dataPrzebywaniaDo=null;
			this.informacjeNtUmieszczenia=null;
			this.dataOrzeczenia=null;
			this.dataUprawomocnienia=null;
			this.przyjetyRz=null;
			this.idPodmiotGosp=null;
			this.idRodzinaZast=null;
			this.listaDzieci=null;
			this.idSzablonuPostanowienia=null;
			this.rodzaj=null;
			this.idOrzeczeniaWyrokSadu=null;			
    	}
	}
	/**
	 * Collects every failing rule instead of stopping at the first, so all messages show together;
	 * each key is used both as property and message key.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    	ActionErrors errors=super.validate(mapping, request);
    
    	if(dataOrzeczenia == null || !DateUtils.isDate(dataOrzeczenia))
    	{
    		errors.add("error.brakDatyOrzeczenia",new ActionMessage("error.brakDatyOrzeczenia"));
    	}
    	
    	// The stay-period dates are checked only when wyrok and its rodzaj are set and rodzaj is
    	// not 1; with rodzaj 1 or null both dates may be empty.
    	if(wyrok!=null)
    	if(wyrok.getRodzaj()!=null)
    	if(wyrok.getRodzaj().shortValue()!=1 )
    	{	
    		// A missing or unparsable start date yields one error and skips the range check, which
    		// needs a valid start.
    		if((dataPrzebywaniaOd == null || !DateUtils.isDate(dataPrzebywaniaOd)))
    		{ 			
    			errors.add("error.PrzebDataOd",new ActionMessage("error.PrzebDataOd"));
    		}
    		else
    		{
    			// An empty or invalid end date is silently accepted; the order check runs only
    			// when both dates parse, and an error is added when isSmollestDate returns false.
    			if((dataPrzebywaniaDo != null && DateUtils.isDate(dataPrzebywaniaDo)) && !DateUtils.isSmollestDate(dataPrzebywaniaOd, dataPrzebywaniaDo))    				
    			errors.add("error.dataPrzebOdWiekszDataDo",new ActionMessage("error.dataPrzebOdWiekszDataDo"));
    		}

    	}

    	// idPrzyjetegoRz takes precedence; przyjetyRz is consulted only when it is blank.
    	if(idPrzyjetegoRz==null || idPrzyjetegoRz.trim().length()==0)
    	{	
    		if(przyjetyRz==null || przyjetyRz.trim().length()==0)
    		{
    			errors.add("error.przyjetyOW",new ActionMessage("error.przyjetyOW"));
    		}
    		else
    			// przyjetyRz is accepted as the id only if it is numeric
    			try{
    				// Used only as a parse test, so "12" passes and is copied into idPrzyjetegoRz,
    				// while "12a" or values beyond int range give error.przyjetyOW. Leading or
    				// trailing spaces also fail even though the blank check trims.
    				new Integer(przyjetyRz);
    				// Side effect of validation: after a successful call idPrzyjetegoRz is set and
    				// later calls skip this branch.
    				idPrzyjetegoRz=przyjetyRz;
    			}
    			catch (NumberFormatException e) {
    				errors.add("error.przyjetyOW",new ActionMessage("error.przyjetyOW"));
				}
    	}

    	// The message key refers to a guardianship court while the field checked is idPodmiotGosp.
    	if(idPodmiotGosp==null || idPodmiotGosp.trim().length()==0)
    	{	
    		errors.add("error.sadOpiekRz",new ActionMessage("error.sadOpiekRz"));
    	}

    	
    	// Whitespace-only values count as missing, as for nrSygnatury below.
    	if(nrAkt==null || nrAkt.trim().length()==0)
    	{
    		errors.add("error.owsNrAkt",new ActionMessage("error.owsNrAkt"));
    	}
    	if(nrSygnatury==null || nrSygnatury.trim().length()==0)
    	{
    		errors.add("error.owsNrSyg",new ActionMessage("error.owsNrSyg"));
    	}
    
    	return errors;
	}

	
	public boolean isCzyUmiescicNatychmiast() {
		return czyUmiescicNatychmiast;
	}

	public void setCzyUmiescicNatychmiast(boolean czyUmiescicNatychmiast) {
		this.czyUmiescicNatychmiast = czyUmiescicNatychmiast;
	}

	public String getDataOrzeczenia() {
		return dataOrzeczenia;
	}

	public void setDataOrzeczenia(String dataOrzeczenia) {
		this.dataOrzeczenia = dataOrzeczenia;
	}

	public String getDataPrzebywaniaDo() {
		return dataPrzebywaniaDo;
	}

	public void setDataPrzebywaniaDo(String dataPrzebywaniaDo) {
		this.dataPrzebywaniaDo = dataPrzebywaniaDo;
	}

	public String getDataPrzebywaniaOd() {
		return dataPrzebywaniaOd;
	}

	public void setDataPrzebywaniaOd(String dataPrzebywaniaOd) {
		this.dataPrzebywaniaOd = dataPrzebywaniaOd;
	}

	public String getDataUprawomocnienia() {
		return dataUprawomocnienia;
	}

	public void setDataUprawomocnienia(String dataUprawomocnienia) {
		this.dataUprawomocnienia = dataUprawomocnienia;
	}

	public String getPrzyjetyRz() {
		return przyjetyRz;
	}

	public void setPrzyjetyRz(String idOsoba) {
		this.przyjetyRz = idOsoba;
	}

	public String getIdPodmiotGosp() {
		return idPodmiotGosp;
	}

	public void setIdPodmiotGosp(String idPodmiotGosp) {
		this.idPodmiotGosp = idPodmiotGosp;
	}

	public String getIdRodzinaZast() {
		return idRodzinaZast;
	}

	public void setIdRodzinaZast(String idRodzinaZast) {
		this.idRodzinaZast = idRodzinaZast;
	}

	public String getInformacjeNtUmieszczenia() {
		return informacjeNtUmieszczenia;
	}

	public void setInformacjeNtUmieszczenia(String informacjeNtUmieszczenia) {
		this.informacjeNtUmieszczenia = informacjeNtUmieszczenia;
	}

	public String getNazwaRz() {
		return nazwaRz;
	}

	public void setNazwaRz(String nazwaRz) {
		this.nazwaRz = nazwaRz;
	}

	public String getNrAkt() {
		return nrAkt;
	}

	public void setNrAkt(String nrAkt) {
		this.nrAkt = nrAkt;
	}

	public String getNrSygnatury() {
		return nrSygnatury;
	}

	public void setNrSygnatury(String nrSygnatury) {
		this.nrSygnatury = nrSygnatury;
	}

	public OrzeczenieWyrokSadu getWyrok() {
		return wyrok;
	}

	public void setWyrok(OrzeczenieWyrokSadu wyrok) {
		this.wyrok = wyrok;
	}
	public String getNazwaSadRz() {
		return nazwaSadRz;
	}

	public void setNazwaSadRz(String nazwaSadRz) {
		this.nazwaSadRz = nazwaSadRz;
	}
	public String getIdPrzyjetegoRz() {
		return idPrzyjetegoRz;
	}
	public void setIdPrzyjetegoRz(String idPrzyjetegoRz) {
		this.idPrzyjetegoRz = idPrzyjetegoRz;
	}
	public void setSadyOpieki(List sadyOpieki) {
		this.sadyOpieki = sadyOpieki;
	}
	public List getSadyOpieki() {
		return sadyOpieki;
	}
	public List getListaDzieci() {
		return listaDzieci;
	}
	public void setListaDzieci(List listaDzieci) {
		this.listaDzieci = listaDzieci;
	}
	public List getLisztaSzblonowPostanowien() {
		return lisztaSzblonowPostanowien;
	}
	public void setLisztaSzblonowPostanowien(List lisztaSzblonowPostanowien) {
		this.lisztaSzblonowPostanowien = lisztaSzblonowPostanowien;
	}
	public String getIdSzablonuPostanowienia() {
		return idSzablonuPostanowienia;
	}
	public void setIdSzablonuPostanowienia(String idSzablonuPostanowienia) {
		this.idSzablonuPostanowienia = idSzablonuPostanowienia;
	}
	public String getRodzaj() {
		return rodzaj;
	}
	public void setRodzaj(String rodzaj) {
		this.rodzaj = rodzaj;
	}
	public String getIdOrzeczeniaWyrokSadu() {
		return idOrzeczeniaWyrokSadu;
	}
	public void setIdOrzeczeniaWyrokSadu(String idOrzeczeniaWyrokSadu) {
		this.idOrzeczeniaWyrokSadu = idOrzeczeniaWyrokSadu;
	}
	public String getTypPostanowienia() {
		return typPostanowienia;
	}
	public void setTypPostanowienia(String typPostanowienia) {
		this.typPostanowienia = typPostanowienia;
	}
}
