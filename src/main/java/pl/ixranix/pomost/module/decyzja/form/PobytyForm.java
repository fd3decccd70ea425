package pl.ixranix.pomost.module.decyzja.form;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;

/**
 * Struts form for a stay decision (pobyt). The indexed Map fields hold one value per row key and
 * are filled through the setXxxValue or setXxxHarmonogram(key, value) accessors. validate checks
 * only page "1" and reports at most one error for the whole group of row maps.
 */
public class PobytyForm extends MutableValidatorForm {
	private static final Log log = LogFactory.getLog(PobytyForm.class);
	private String pageNumber;
	private String gdzieUmieszczony;
	private String typWniosku;
	private String typDecyzji;
	private String typDecyzjiDPS;
	private String sposobZarejestrowaniaDecyzjiDps;
    private String idSzablonu;
    private String idWzorca;
    private String dataDecyzji;
    private String numerDecyzji;
    private boolean generujGminaPowiat;
    private String sposobLiczenia = "";
    
	private Map dataOd;
	private Map dataDo;
	private Map dataSkierowania;
	private Map dataUmieszczenia;
	private Map oplataGminy;
	private Map oplataRodziny;
	private Map oplataOsoby;
	private Map sugerowanaKwota;
	private Map dochodOsoby = new HashMap();
	private Map iloscSwiadczenHarmonogram;
	private Map oplataGminyHarmonogram;
	private Map oplataOsobyHarmonogram;
	private Map oplataRodzinyHarmonogram;
	private Map dataRealizacjiHarmonogram;
	private Map dataZaHarmonogram;
	private String dochodNaOsobe;
	private String dochodNaOsobeTyp;

	private String oplataOsobyH;
	private String oplataRodzinyH;
	private String oplataGminyH;
	
	private String idDecyzjiPierwotnej;
	private String czyDomDlaOsobZZaburzeniami;
	
	private String idOsobyPOWOdpl;
	
	private boolean czyDomDlaMatek;
	
	//procent odplatnosci ustalony dla osoby 1 i osoby 2
	private String procentOdplatnosciOsoby;
	private String procentOdplatnosciOsoby2;

	private String idDecyzjiSkierowujacej;
	private String numerDecyzjiSkierowujacej;

	private String idDecyzjiDotOdplatnosci;
	private String numerDecyzjiDotOdplatnosci;

    private String idDecyzjiDotUmieszczenia;
    public String getIdDecyzjiDotUmieszczenia() {
        return idDecyzjiDotUmieszczenia;
    }

    public void setIdDecyzjiDotUmieszczenia(String idDecyzjiDotUmieszczenia) {
        this.idDecyzjiDotUmieszczenia = idDecyzjiDotUmieszczenia;
    }

    private String numerDecyzjiDotUmieszczenia;
    public String getNumerDecyzjiDotUmieszczenia() {
        return numerDecyzjiDotUmieszczenia;
    }

    public void setNumerDecyzjiDotUmieszczenia(String numerDecyzjiDotUmieszczenia) {
        this.numerDecyzjiDotUmieszczenia = numerDecyzjiDotUmieszczenia;
    }
    
	private Wniosek wniosek;
    private Wywiad wywiad;
    private Skierowanie skierowanie;
    private String rodzajPlacowka;
    
    public String getRodzajPlacowka() {
		return rodzajPlacowka;
	}

	public void setRodzajPlacowka(String rodzajPlacowka) {
		this.rodzajPlacowka = rodzajPlacowka;
	}

	public Skierowanie getSkierowanie() {
		return skierowanie;
	}

	public void setSkierowanie(Skierowanie skierowanie) {
		this.skierowanie = skierowanie;
	}

	public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
    

	public String getNumerDecyzjiSkierowujacej() {
		return numerDecyzjiSkierowujacej;
	}

	public void setNumerDecyzjiSkierowujacej(String numerDecyzjiSkierowujacej) {
		this.numerDecyzjiSkierowujacej = numerDecyzjiSkierowujacej;
	}

	public String getIdDecyzjiSkierowujacej() {
		return idDecyzjiSkierowujacej;
	}

	public void setIdDecyzjiSkierowujacej(String idDecyzjiSkierowujacej) {
		this.idDecyzjiSkierowujacej = idDecyzjiSkierowujacej;
	}

	public String getProcentOdplatnosciOsoby() {
		return procentOdplatnosciOsoby;
	}

	public void setProcentOdplatnosciOsoby(String procentOdplatnosciOsoby) {
		this.procentOdplatnosciOsoby = procentOdplatnosciOsoby;
	}

	public String getProcentOdplatnosciOsoby2() {
		return procentOdplatnosciOsoby2;
	}

	public void setProcentOdplatnosciOsoby2(String procentOdplatnosciOsoby2) {
		this.procentOdplatnosciOsoby2 = procentOdplatnosciOsoby2;
	}

	public String getIdOsobyPOWOdpl() {
		return idOsobyPOWOdpl;
	}

	public void setIdOsobyPOWOdpl(String idOsobyPOWOdpl) {
		this.idOsobyPOWOdpl = idOsobyPOWOdpl;
	}

	public Map getDataDo() {
		return dataDo;
	}

	public void setDataDo(Map dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * Indexed accessors let request parameters address single rows by key. They put into and read
	 * from the current map, so they rely on reset having created it first.
	 */
	public Object getDataDoValue(Object key) {
		return dataDo.get(key);
	}

	public void setDataDoValue(Object key, Object value) {
		this.dataDo.put(key, value);
	}

	public Map getDataOd() {
		return dataOd;
	}

	public void setDataOd(Map dataOd) {
		this.dataOd = dataOd;
	}

	public Object getDataOdValue(Object key) {
		return dataOd.get(key);
	}

	public void setDataOdValue(Object key, Object value) {
		this.dataOd.put(key, value);
	}

	public Map getDataSkierowania() {
		return dataSkierowania;
	}

	public void setDataSkierowania(Map dataSkierowania) {
		this.dataSkierowania = dataSkierowania;
	}

	public Object getDataSkierowaniaValue(Object key) {
		return dataSkierowania.get(key);
	}

	public void setDataSkierowaniaValue(Object key, Object value) {
		this.dataSkierowania.put(key, value);
	}

	public String getGdzieUmieszczony() {
		return gdzieUmieszczony;
	}

	public void setGdzieUmieszczony(String gdzieUmieszczony) {
		this.gdzieUmieszczony = gdzieUmieszczony;
	}

	public Map getOplataGminy() {
		return oplataGminy;
	}

	public void setOplataGminy(Map oplataGminy) {
		this.oplataGminy = oplataGminy;
	}

	public String getOplataGminyValue(Object key) {
		return (String) oplataGminy.get(key);
	}

	public void setOplataGminyValue(Object key, Object value) {
		this.oplataGminy.put(key, value);
	}

	public Map getOplataOsoby() {
		return oplataOsoby;
	}

	public void setOplataOsoby(Map oplataOsoby) {
		this.oplataOsoby = oplataOsoby;
	}

	public String getOplataOsobyValue(Object key) {
		return (String) oplataOsoby.get(key);
	}

	public void setOplataOsobyValue(Object key, Object value) {
		this.oplataOsoby.put(key, value);
	}

	public Map getOplataRodziny() {
		return oplataRodziny;
	}

	public void setOplataRodziny(Map oplataRodziny) {
		this.oplataRodziny = oplataRodziny;
	}

	public String getOplataRodzinyValue(Object key) {
		return (String) oplataRodziny.get(key);
	}

	public void setOplataRodzinyValue(Object key, Object value) {
		this.oplataRodziny.put(key, value);
	}

	public Map getSugerowanaKwota() {
		return sugerowanaKwota;
	}

	public void setSugerowanaKwota(Map sugerowanaKwota) {
		this.sugerowanaKwota = sugerowanaKwota;
	}

	public String getSugerowanaKwotaValue(Object key) {
		return (String) sugerowanaKwota.get(key);
	}

	public void setSugerowanaKwotaValue(Object key, Object value) {
		this.sugerowanaKwota.put(key, value);
	}

	/**
	 * The indexed accessors for dochodOsoby write into whatever map setDochodOsoby last set,
	 * because reset does not recreate this one.
	 */
	public Object getDochoOsobyValue(Object key) {
		return dochodOsoby.get(key);
	}

	public void setDochoOsobyValue(Object key, Object value) {
		this.dochodOsoby.put(key, value);
	}


	
	public Map getDataUmieszczenia() {
		return dataUmieszczenia;
	}

	public void setDataUmieszczenia(Map dataUmieszczenia) {
		this.dataUmieszczenia = dataUmieszczenia;
	}

	public Object getDataUmieszczeniaValue(Object key) {
		return dataUmieszczenia.get(key);
	}

	public void setDataUmieszczeniaValue(Object key, Object value) {
		this.dataUmieszczenia.put(key, value);
	}

	public String getTypWniosku() {
		return typWniosku;
	}

	public void setTypWniosku(String typWniosku) {
		this.typWniosku = typWniosku;
	}

	public String getTypDecyzji() {
		return typDecyzji;
	}

	public void setTypDecyzji(String typDecyzji) {
		this.typDecyzji = typDecyzji;
	}

	public Map getIloscSwiadczenHarmonogram() {
		return iloscSwiadczenHarmonogram;
	}

	public void setIloscSwiadczenHarmonogram(Map iloscSwiadczenHarmonogram) {
		this.iloscSwiadczenHarmonogram = iloscSwiadczenHarmonogram;
	}

	/**
	 * These get and set overloads take a key and share their names with the whole-map accessors.
	 * They are told apart only by parameter count and type.
	 */
	public Object getIloscSwiadczenHarmonogram(Object key) {
		return iloscSwiadczenHarmonogram.get(key);
	}

	public void setIloscSwiadczenHarmonogram(Object key, Object value) {
		this.iloscSwiadczenHarmonogram.put(key, value);
	}

	public Map getOplataGminyHarmonogram() {
		return oplataGminyHarmonogram;
	}

	public void setOplataGminyHarmonogram(Map oplataGminyHarmonogram) {
		this.oplataGminyHarmonogram = oplataGminyHarmonogram;
	}

	public Object getOplataGminyHarmonogram(Object key) {
		return oplataGminyHarmonogram.get(key);
	}

	public void setOplataGminyHarmonogram(Object key, Object value) {
		this.oplataGminyHarmonogram.put(key, value);
	}

	public Map getOplataOsobyHarmonogram() {
		return oplataOsobyHarmonogram;
	}

	public void setOplataOsobyHarmonogram(Map oplataOsobyHarmonogram) {
		this.oplataOsobyHarmonogram = oplataOsobyHarmonogram;
	}

	public Object getOplataOsobyHarmonogram(Object key) {
		return oplataOsobyHarmonogram.get(key);
	}

	public void setOplataOsobyHarmonogram(Object key, Object value) {
		this.oplataOsobyHarmonogram.put(key, value);
	}

	public Map getOplataRodzinyHarmonogram() {
		return oplataRodzinyHarmonogram;
	}

	public void setOplataRodzinyHarmonogram(Map oplataRodzinyHarmonogram) {
		this.oplataRodzinyHarmonogram = oplataRodzinyHarmonogram;
	}

	public Object getOplataRodzinyHarmonogram(Object key) {
		return oplataRodzinyHarmonogram.get(key);
	}

	public void setOplataRodzinyHarmonogram(Object key, Object value) {
		this.oplataRodzinyHarmonogram.put(key, value);
	}

	public Map getDataRealizacjiHarmonogram() {
		return dataRealizacjiHarmonogram;
	}

	public void setDataRealizacjiHarmonogram(Map dataRealizacjiHarmonogram) {
		this.dataRealizacjiHarmonogram = dataRealizacjiHarmonogram;
	}

	public Object getDataRealizacjiHarmonogram(Object key) {
		return dataRealizacjiHarmonogram.get(key);
	}

	public void setDataRealizacjiHarmonogram(Object key, Object value) {
		this.dataRealizacjiHarmonogram.put(key, value);
	}

	public Map getDataZaHarmonogram() {
		return dataZaHarmonogram;
	}

	public void setDataZaHarmonogram(Map dataZaHarmonogram) {
		this.dataZaHarmonogram = dataZaHarmonogram;
	}

	public Object getDataZaHarmonogram(Object key) {
		return dataZaHarmonogram.get(key);
	}

	public void setDataZaHarmonogram(Object key, Object value) {
		this.dataZaHarmonogram.put(key, value);
	}

	
	public String getDataDecyzji() {
		return dataDecyzji;
	}

	public void setDataDecyzji(String dataDecyzji) {
		this.dataDecyzji = dataDecyzji;
	}
	
	public String getIdSzablonu() {
		return idSzablonu;
	}

	public void setIdSzablonu(String idSzablonu) {
		this.idSzablonu = idSzablonu;
	}
	
	public String getIdWzorca() {
		return idWzorca;
	}

	public void setIdWzorca(String idWzorca) {
		this.idWzorca = idWzorca;
	}
	
	public String getNumerDecyzji() {
		return numerDecyzji;
	}

	public void setNumerDecyzji(String numerDecyzji) {
		this.numerDecyzji = numerDecyzji;
	}

	
	public String getTypDecyzjiDPS() {
		return typDecyzjiDPS;
	}

	public void setTypDecyzjiDPS(String typDecyzjiDPS) {
		this.typDecyzjiDPS = typDecyzjiDPS;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getOplataGminyH() {
		return oplataGminyH;
	}

	public void setOplataGminyH(String oplataGminyH) {
		this.oplataGminyH = oplataGminyH;
	}

	public String getOplataOsobyH() {
		return oplataOsobyH;
	}

	public void setOplataOsobyH(String oplataOsobyH) {
		this.oplataOsobyH = oplataOsobyH;
	}

	public String getOplataRodzinyH() {
		return oplataRodzinyH;
	}

	public void setOplataRodzinyH(String oplataRodzinyH) {
		this.oplataRodzinyH = oplataRodzinyH;
	}

	public String getIdDecyzjiPierwotnej() {
		return idDecyzjiPierwotnej;
	}

	public void setIdDecyzjiPierwotnej(String idDecyzjiPierwotnej) {
		this.idDecyzjiPierwotnej = idDecyzjiPierwotnej;
	}

	public String getCzyDomDlaOsobZZaburzeniami() {
		return czyDomDlaOsobZZaburzeniami;
	}

	public void setCzyDomDlaOsobZZaburzeniami(String czyDomDlaOsobZZaburzeniami) {
		this.czyDomDlaOsobZZaburzeniami = czyDomDlaOsobZZaburzeniami;
	}
	
	/**
	 * Returns the same flag as isCzyDomDlaMatek.
	 */
	public boolean getsCzyDomDlaMatek() {
		return czyDomDlaMatek;
	}
	
	public boolean isCzyDomDlaMatek() {
		return czyDomDlaMatek;
	}

	public void setCzyDomDlaMatek(boolean czyDomDlaMatek) {
		this.czyDomDlaMatek = czyDomDlaMatek;
	}

	/**
	 * Clears the form before Struts fills it from a request. When the form is not mutable nothing
	 * is cleared, so values from the earlier request stay in place.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (!this.isMutable()) return;
		this.idDecyzjiPierwotnej = null;
		this.pageNumber = null;
		this.numerDecyzji = null;
		this.gdzieUmieszczony = null;
		this.typWniosku = null;
		this.typDecyzji = null;
		this.dataDecyzji = null;
	    this.idWzorca = null;
	    this.idSzablonu = null;
	    this.typDecyzjiDPS = null;
	    this.sposobZarejestrowaniaDecyzjiDps = null;
    
		// Fresh maps drop rows left from the previous submission and give the indexed setters a
		// map to put into. If these lines were removed, an indexed setter would meet null on a new
		// form.
		this.dataOd = new HashMap();
		this.dataDo = new HashMap();
		this.dataSkierowania = new HashMap();
		this.oplataGminy = new HashMap();
		this.oplataRodziny = new HashMap();
		this.oplataOsoby = new HashMap();
		this.sugerowanaKwota = new HashMap();
		this.dataUmieszczenia = new HashMap();
		this.iloscSwiadczenHarmonogram = new HashMap();
		this.oplataGminyHarmonogram = new HashMap();
		this.oplataOsobyHarmonogram = new HashMap();
		this.oplataRodzinyHarmonogram = new HashMap();
		this.dataZaHarmonogram = new HashMap();
		this.dataRealizacjiHarmonogram = new HashMap();
		this.oplataOsobyH = null;
		this.oplataRodzinyH= null;
		this.oplataGminyH= null;
		
		this.czyDomDlaMatek = false;
		
		// These fields reset to "" while the ones above reset to null. Code that reads them sees
		// an empty string, not null, after reset.
		this.idDecyzjiSkierowujacej = "";
		this.numerDecyzjiSkierowujacej = "";
		this.idDecyzjiDotOdplatnosci = "";
		this.numerDecyzjiDotOdplatnosci = "";
		
		this.procentOdplatnosciOsoby = "";
		this.procentOdplatnosciOsoby2 = "";
		
		this.wniosek = null;
		this.wywiad = null;
        this.idDecyzjiDotUmieszczenia = "";
        this.numerDecyzjiDotUmieszczenia = "";
        
        this.sposobLiczenia = "";
	}
	/**
	 * Only page "1" is checked. Page "2" and any other or missing pageNumber give an empty
	 * ActionErrors. On page "1" all header fields are checked and each reports its own error.
	 * After that the row maps are checked in a fixed order, and checking stops at the first map
	 * with a bad value.
	 */
	public ActionErrors validate(ActionMapping arg0, HttpServletRequest arg1) {
		String rodzajDecyzjiDPS = arg1.getParameter("rodzajDecyzjiDPS");
		// A missing parameter becomes "-1", so the equals call below cannot meet null and does not
		// match "1".
		rodzajDecyzjiDPS = rodzajDecyzjiDPS == null ? "-1" : rodzajDecyzjiDPS;
		
		// Schedules are assumed wanted unless the request says otherwise. Boolean parsing gives
		// true only for "true" in any letter case, so "1" or "yes" turn the schedule date checks
		// off.
		boolean tworzHarmonogramy = true;
		String tworzHarmonogramyStr = arg1.getParameter("tworzHarmonogramyName");
		if (tworzHarmonogramyStr != null) {
			tworzHarmonogramy = new Boolean(tworzHarmonogramyStr);
		}
		
		ActionErrors errors = new ActionErrors();
		
		if ("1".equals(this.pageNumber))
		{
			// Empty and null are treated alike for each required header field.
			if (this.numerDecyzji == null || this.numerDecyzji.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.numerDecyzji"));
			if (this.dataDecyzji == null || this.dataDecyzji.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.dataDecyzji"));
			else {
				// The format check runs only when a date is present, so an empty date reports only
				// the "empty" message, not both.
				if (!DateUtils.isDate(this.dataDecyzji))
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.wrongdataDecyzji"));
			}
			if (this.idWzorca == null || this.idWzorca.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.emptyWzorzec"));
			if (this.idSzablonu == null || this.idSzablonu.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.emptySzablon"));
			if (this.gdzieUmieszczony == null || this.gdzieUmieszczony.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.gdzieUmieszczony"));
			if (this.typDecyzji == null || this.typDecyzji.length() == 0)
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.empty.typDecyzji"));

			// dla decyzji rodzaju "1" lub typu "02" kwoty i daty nie sa sprawdzane
			if (rodzajDecyzjiDPS.equals("1") || "02".equals(typDecyzji))
				return errors;
			
			// Each block below takes String keys and String values from its map. It stops at the
			// first bad entry, so a map adds at most one message whatever the number of bad rows.
			// An empty map always passes.
			Set keySet;
			Iterator it;
			String key;
			String value;
			boolean isOk = true;

			// Every municipality payment row must hold a number; an empty value is an error here.
			keySet = this.oplataGminy.keySet();
			it = keySet.iterator();
			while (it.hasNext()) {
				key = (String)it.next();
				value = (String)this.oplataGminy.get(key);
				if (value == null || value.length() == 0 || !FormUtils.isDouble(value)) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.oplataGminyError"));
					isOk = false;
					break;
				}
			}
			// Because each failing block returns at once, later maps are not examined. With a bad
			// oplataGminy row and a bad dataOd row, only error.oplataGminyError is shown.
			if (!isOk)
				return errors;	
			
			// Person and family payment rows may be left empty; only non-empty values must parse
			// as numbers.
			keySet = this.oplataOsoby.keySet();
			it = keySet.iterator();
			while (it.hasNext()) {
				key = (String)it.next();
				value = (String)this.oplataOsoby.get(key);
				if (value.length() > 0 && !FormUtils.isDouble(value)) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.oplataOsoby"));
					isOk = false;
					break;
				}
			}
			if (!isOk)
				return errors;
			keySet = this.oplataRodziny.keySet();
			it = keySet.iterator();
			while (it.hasNext()) {
				key = (String)it.next();
				value = (String)this.oplataRodziny.get(key);
				if (value.length() > 0 && !FormUtils.isDouble(value)) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.oplataRodziny"));
					isOk = false;
					break;
				}
			}
			if (!isOk)
				return errors;
			// Start dates are required for every row only when schedules are to be created. When
			// they are not, start and end dates are not checked at all.
			if (tworzHarmonogramy)
			{
				keySet = this.dataOd.keySet();
				it = keySet.iterator();
				while (it.hasNext()) {
					key = (String)it.next();
					value = (String)this.dataOd.get(key);
					// Unlike the end date, an empty start date is an error.
					if (value == null || value.length() == 0 || !DateUtils.isDate(value)) {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.dataOdError"));
						isOk = false;
						break;
					}
				}
				if (!isOk)
					return errors;
			}
			if (tworzHarmonogramy) {
				keySet = this.dataDo.keySet();
				it = keySet.iterator();
				while (it.hasNext()) {
					key = (String)it.next();
					value = (String)this.dataDo.get(key);
					// An empty end date is allowed, so a row may have no end.
					if (value.length() > 0 && !DateUtils.isDate(value)) {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.dataDoError"));
						isOk = false;
						break;
					}
				}
			}
			// Sits outside the schedule branch so the referral and placement checks still run when
			// schedules are off.
			if (!isOk)
				return errors;	
			
			// Referral and placement dates are checked whether or not schedules are created. Each
			// may be empty but must be a valid date when given.
			keySet = this.dataSkierowania.keySet();
			it = keySet.iterator();
			while (it.hasNext()) {
				key = (String)it.next();
				value = (String)this.dataSkierowania.get(key);
				if (value.length() > 0 && !DateUtils.isDate(value)) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.dataSkierowaniaError"));
					isOk = false;
					break;
				}
			}		
			if (!isOk)
				return errors;	
			
			keySet = this.dataUmieszczenia.keySet();
			it = keySet.iterator();
			while (it.hasNext()) {
				key = (String)it.next();
				value = (String)this.dataUmieszczenia.get(key);
				if (value.length() > 0 && !DateUtils.isDate(value)) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("error.dataUmieszczeniaError"));
					isOk = false;
					break;
				}
			}
			// Both branches return the same collection, so it may be empty or hold at most the
			// header errors plus one row error.
			if (!isOk)
				return errors;
			else
				return errors;
		} else if ("2".equals(this.pageNumber))
		{
			return errors;
		}
		
		return errors;
	}

	public String getIdDecyzjiDotOdplatnosci() {
		return idDecyzjiDotOdplatnosci;
	}

	public void setIdDecyzjiDotOdplatnosci(String idDecyzjiDotOdplatnosci) {
		this.idDecyzjiDotOdplatnosci = idDecyzjiDotOdplatnosci;
	}

	public String getNumerDecyzjiDotOdplatnosci() {
		return numerDecyzjiDotOdplatnosci;
	}

	public void setNumerDecyzjiDotOdplatnosci(String numerDecyzjiDotOdplatnosci) {
		this.numerDecyzjiDotOdplatnosci = numerDecyzjiDotOdplatnosci;
	}

    public Map getDochodOsoby() {
        return dochodOsoby;
    }

    public void setDochodOsoby(Map dochodOsoby) {
        this.dochodOsoby = dochodOsoby;
    }

	public boolean isGenerujGminaPowiat() {
		return generujGminaPowiat;
	}

	public void setGenerujGminaPowiat(boolean generujGminaPowiat) {
		this.generujGminaPowiat = generujGminaPowiat;
	}

	public String getSposobZarejestrowaniaDecyzjiDps() {
		return sposobZarejestrowaniaDecyzjiDps;
	}

	public void setSposobZarejestrowaniaDecyzjiDps(
			String sposobZarejestrowaniaDecyzjiDps) {
		this.sposobZarejestrowaniaDecyzjiDps = sposobZarejestrowaniaDecyzjiDps;
	}

	public String getSposobLiczenia() {
		return sposobLiczenia;
	}

	public void setSposobLiczenia(String sposobLiczenia) {
		this.sposobLiczenia = sposobLiczenia;
	}

	public String getDochodNaOsobe() {
		return dochodNaOsobe;
	}

	public void setDochodNaOsobe(String dochodNaOsobe) {
		this.dochodNaOsobe = dochodNaOsobe;
	}

	public String getDochodNaOsobeTyp() {
		return dochodNaOsobeTyp;
	}

	public void setDochodNaOsobeTyp(String dochodNaOsobeTyp) {
		this.dochodNaOsobeTyp = dochodNaOsobeTyp;
	}

	

	private String dodatkowyRokHarmonogramow;
	private boolean czyOplataZastepczaZaRodzine;
	private Map kodSwiadczenia = new HashMap();

	public String getDodatkowyRokHarmonogramow() {
		return dodatkowyRokHarmonogramow;
	}

	public void setDodatkowyRokHarmonogramow(String dodatkowyRokHarmonogramow) {
		this.dodatkowyRokHarmonogramow = dodatkowyRokHarmonogramow;
	}

	public boolean isCzyOplataZastepczaZaRodzine() {
		return czyOplataZastepczaZaRodzine;
	}

	public void setCzyOplataZastepczaZaRodzine(boolean czyOplataZastepczaZaRodzine) {
		this.czyOplataZastepczaZaRodzine = czyOplataZastepczaZaRodzine;
	}

	public Map getKodSwiadczenia() {
		return kodSwiadczenia;
	}

	public void setKodSwiadczenia(Map kodSwiadczenia) {
		this.kodSwiadczenia = kodSwiadczenia;
	}

	public Object getKodSwiadczenia(String klucz) {
		return kodSwiadczenia.get(klucz);
	}

	public void setKodSwiadczenia(String klucz, Object kod) {
		kodSwiadczenia.put(klucz, kod);
	}
}
