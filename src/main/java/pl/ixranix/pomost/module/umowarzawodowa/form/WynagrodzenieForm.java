package pl.ixranix.pomost.module.umowarzawodowa.form;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Struts form bean for a pay record. Multi-row inputs live in maps keyed by the row key the page
 * submits, so one request can carry any number of rows; the indexed get/set pairs let Struts bind
 * those keyed fields.
 */
public class WynagrodzenieForm extends MutableValidatorForm {

	String kodZasilku;
	
	String dataWynagrodzenia;
	
	String dataOd;
	
	String dataDo;

	String kwotaWynagrodzenia;

	String kwotaZaPr;

	String sposobRealizacji;
	
	String kodRodzinyZastepczej;
	
	String idUmowy;

	/**
	 * Every map is raw and holds String values; the keyed getters cast to String, so putting any
	 * other type in through the map setters makes a later keyed read throw ClassCastException.
	 */
	private Map kwotyMap = new HashMap();

	private Map kwotyMap2 = new HashMap();

	private Map datyPoczatkuMap = new HashMap();

	private Map datyKoncaMap = new HashMap();
	
	private Map kodyMap = new HashMap();
	
	Swiadczenie swPodstawa = null;
	
	Swiadczenie swFUS = null;
	
	Swiadczenie swFUZ = null;
	
	/**
	 * The maps ending in Harm share one key space with the recipient maps below: a row exists when
	 * its key appears, and a key missing from any one map reads back as null rather than failing.
	 */
	private Map kwotyHarm = new HashMap();
	
	private Map sposobHarm = new HashMap();
	
	private Map terminHarm = new HashMap();
	
	private Map dataZaHarm = new HashMap();
	
	private Map dataReHarm = new HashMap();
	
	private Map statusHarm = new HashMap();
	
	private Map odbiorcaOsoba = new HashMap();
	
	private Map odbiorcaPodmiot = new HashMap();
	
	private Map typOdbiorcy = new HashMap();
	
	private List<Swiadczenie>listaWynagrodzen;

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


	public String getDataWynagrodzenia() {
		return dataWynagrodzenia;
	}


	public void setDataWynagrodzenia(String dataWynagrodzenia) {
		this.dataWynagrodzenia = dataWynagrodzenia;
	}


	public String getKodZasilku() {
		return kodZasilku;
	}


	public void setKodZasilku(String kodZasilku) {
		this.kodZasilku = kodZasilku;
	}


	public Map getKodyMap() {
		return kodyMap;
	}
	
	/**
	 * Overloads the map getter with a keyed one so Struts can reach single entries. A key that was
	 * never set gives null, not an empty string.
	 */
	public String getKodyMap(String key) {
		return (String)kodyMap.get(key);
	}


	/**
	 * Any later put for the same key replaces the earlier value, so a duplicate row key keeps only
	 * the last value submitted.
	 */
	public void setKodyMap(String key, String value) {
		kodyMap.put(key ,value);
	}
	
	public void setKodyMap(Map kodyMap) {
		this.kodyMap = kodyMap;
	}



	public Map getDatyKoncaMap() {
		return datyKoncaMap;
	}
	
	public String getDatyKoncaMap(String key) {
		return (String)datyKoncaMap.get(key);
	}
	
	public void setDatyKoncaMap(String key,String value) {
		datyKoncaMap.put(key,value);
	}
	
	public void setDatyKoncaMap(Map datyKoncaMap) {
		this.datyKoncaMap = datyKoncaMap;
	}
	
	public Map getDatyPoczatkuMap() {
		return datyPoczatkuMap;
	}

	public String getDatyPoczatkuMap(String key) {
		return (String)datyPoczatkuMap.get(key);
	}
	
	public void setDatyPoczatkuMap(String key,String value) {
		datyPoczatkuMap.put(key, value);
	}

	public void setDatyPoczatkuMap(Map datyPoczatkuMap) {
		this.datyPoczatkuMap = datyPoczatkuMap;
	}

	public Map getKwotyMap() {
		return kwotyMap;

	}

	public void setKwotyMap(Map kwotyMap) {
		this.kwotyMap = kwotyMap;

	}

	/**
	 * Uses a Value suffix instead of an overload, unlike the keyed date and code accessors, so
	 * page field names have to follow the suffix.
	 */
	public String getKwotyMapValue(String key) {

		return (String) kwotyMap.get(key);

	}
	
	public void setKwotyMapValue(String key, String value) {

		kwotyMap.put(key, value);

	}
	
	public String getKwotyMap2Value(String key) {
		return (String) kwotyMap2.get(key);

	}

	public void setKwotyMap2Value(String key, String value) {
		kwotyMap2.put(key, value);
	}

	public String getKwotaWynagrodzenia() {
		return this.kwotaWynagrodzenia;

	}

	public void setKwotaWynagrodzenia(String kwotaWynagrodzenia) {
		this.kwotaWynagrodzenia = kwotaWynagrodzenia;

	}

	public String getKwotaZaPr() {
		return kwotaZaPr;

	}

	public void setKwotaZaPr(String kwotaZaPr) {
		this.kwotaZaPr = kwotaZaPr;

	}

	public Map getKwotyMap2() {
		return kwotyMap2;

	}
	
	public String getKodRodzinyZastepczej() {
		return kodRodzinyZastepczej;
	}
	
	public void setKodRodzinyZastepczej(String kodRodzajuRodziny) {
		this.kodRodzinyZastepczej = kodRodzajuRodziny;
	}
	
	public String getIdUmowy() {
		return idUmowy;
	}

	public void setIdUmowy(String idUmowy) {
		this.idUmowy = idUmowy;
	}
	public String getSposobRealizacji() {
		return sposobRealizacji;
	}

	public void setSposobRealizacji(String sposobRealizacji) {
		this.sposobRealizacji = sposobRealizacji;
	}
	/**
	 * Replaces the whole map rather than copying entries in, so the form then shares the caller's
	 * map, and a null passed here makes the next keyed get or set throw NullPointerException.
	 */
	public void setKwotyMap2(Map kwotyMap2) {
		this.kwotyMap2 = kwotyMap2;
	}
	
	public Map getDataReHarm() {
	    return dataReHarm;
	}

	public void setDataReHarm(Map dataReHarm) {
	    this.dataReHarm = dataReHarm;
	}
	
	public String getDataReHarmValue(String key) {
	    return (String) this.dataReHarm.get(key);
	}
	
	public void setDataReHarmValue(String key, String date) {
	    this.dataReHarm.put(key, date);
	}
	
	public Map getDataZaHarm() {
	    return dataZaHarm;
	}

	public void setDataZaHarm(Map dataZaHarm) {
	    this.dataZaHarm = dataZaHarm;
	}
	
	public String getDataZaHarmValue(String key) {
	    return (String) this.dataZaHarm.get(key);
	}
	
	public void setDataZaHarmValue(String key, String value) {
	    this.dataZaHarm.put(key, value);
	}
	
	public Map getKwotyHarm() {
	    return kwotyHarm;
	}

	public void setKwotyHarm(Map kwotyHarm) {
	    this.kwotyHarm = kwotyHarm;
	}
	
	public String getKwotyHarmValue(String key) {
	    return (String) this.kwotyHarm.get(key);
	}
	
	public void setKwotyHarmValue(String key, String value) {
	    this.kwotyHarm.put(key, value);
	}
	
	public Map getSposobHarm() {
	    return sposobHarm;
	}

	public void setSposobHarm(Map sposobHarm) {
	    this.sposobHarm = sposobHarm;
	}
	
	public String getSposobHarmValue(String key) {
	    return (String) this.sposobHarm.get(key);
	}
	
	public void setSposobHarmValue(String key, String value) {
	    this.sposobHarm.put(key, value);
	}
	
	public Map getStatusHarm() {
	    return statusHarm;
	}

	public void setStatusHarm(Map status) {
	    this.statusHarm = status;
	}
	
	public String getStatusHarmValue(String key) {
	    return (String) this.statusHarm.get(key);
	}
	
	public void setStatusHarmValue(String key, String value) {
	    this.statusHarm.put(key, value);
	}
	
	public Map getTerminHarm() {
	    return terminHarm;
	}

	public void setTerminHarm(Map terminHarm) {
	    this.terminHarm = terminHarm;
	}
	
	public String getTerminHarmValue(String key) {
	    return (String) this.terminHarm.get(key);
	}
	
	public void setTerminHarmValue(String key, String value) {
	    this.terminHarm.put(key, value);
	}
	
	public Map getOdbiorcaOsoba() {
	    return odbiorcaOsoba;
	}

	public void setOdbiorcaOsoba(Map odbiorcaOsoba) {
	    this.odbiorcaOsoba = odbiorcaOsoba;
	}
	
	public String getOdbiorcaOsobaValue(String key) {
	    return (String) this.odbiorcaOsoba.get(key);
	}
	
	public void setOdbiorcaOsobaValue(String key, String value) {
	    this.odbiorcaOsoba.put(key, value);
	}

	public Map getOdbiorcaPodmiot() {
	    return odbiorcaPodmiot;
	}

	public void setOdbiorcaPodmiot(Map odbiorcaPodmiot) {
	    this.odbiorcaPodmiot = odbiorcaPodmiot;
	}
	
	public String getOdbiorcaPodmiotValue(String key) {
	    return (String) this.odbiorcaPodmiot.get(key);
	}
	
	public void setOdbiorcaPodmiotValue(String key, String value) {
	    this.odbiorcaPodmiot.put(key, value);
	}
	
	public Map getTypOdbiorcy() {
	    return typOdbiorcy;
	}

	public void setTypOdbiorcy(Map typOdbiorcy) {
	    this.typOdbiorcy = typOdbiorcy;
	}
	
	public String getTypOdbiorcyValue(String key) {
	    return (String) this.typOdbiorcy.get(key);
	}
	
	public void setTypOdbiorcyValue(String key, String value) {
	    this.typOdbiorcy.put(key, value);
	}
	
	/**
	 * Runs before Struts fills the form from a request. While the form is mutable it drops every
	 * field and builds fresh maps, so keyed rows from an earlier request cannot leak into this
	 * one. If the form is not mutable, nothing is cleared and the old values stay.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (isMutable()) {

			kodZasilku = null;
			dataWynagrodzenia = null;
			dataOd = null;
			dataDo = null;			
			kwotaWynagrodzenia = null;
			kwotaZaPr = null;
			sposobRealizacji = null;
			kodRodzinyZastepczej = null;
			idUmowy = null;
			// New instances rather than clear(), so a map handed out earlier or set from outside
			// is left untouched.
			kwotyMap = new HashMap();
			kwotyMap2 = new HashMap();
			datyPoczatkuMap=new HashMap();
			datyKoncaMap=new HashMap();
			kodyMap=new HashMap();
			kwotyHarm = new HashMap();
			sposobHarm = new HashMap();
			terminHarm = new HashMap();
			dataZaHarm = new HashMap();
			dataReHarm = new HashMap();
			statusHarm = new HashMap();
			odbiorcaOsoba = new HashMap();
			odbiorcaPodmiot = new HashMap();
			typOdbiorcy = new HashMap();
			// The loaded benefit objects are dropped too and must be set again after each reset.
			// The pay list is left as it is.
			swFUS=null;
			swFUZ = null;
			swPodstawa = null;

		}

	}

	public Swiadczenie getSwFUS() {
		return swFUS;
	}

	public void setSwFUS(Swiadczenie swFUS) {
		this.swFUS = swFUS;
	}

	public Swiadczenie getSwFUZ() {
		return swFUZ;
	}

	public void setSwFUZ(Swiadczenie swFUZ) {
		this.swFUZ = swFUZ;
	}

	public Swiadczenie getSwPodstawa() {
		return swPodstawa;
	}

	public void setSwPodstawa(Swiadczenie swPodstawa) {
		this.swPodstawa = swPodstawa;
	}

	public void setListaWynagrodzen(List<Swiadczenie> lista_wynagrodzen) {
		this.listaWynagrodzen = lista_wynagrodzen;
		
	}

	public List<Swiadczenie> getListaWynagrodzen() {
		return this.listaWynagrodzen;
	}

}
