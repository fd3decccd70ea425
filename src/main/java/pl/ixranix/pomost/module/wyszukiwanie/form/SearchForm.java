package pl.ixranix.pomost.module.wyszukiwanie.form;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Struts search form for people and their applications, interviews, decisions, benefits and
 * services. Multi-choice criteria are held in maps reached through keyed getters and setters.
 */
public class SearchForm extends MutableValidatorForm {

	private Boolean czySql;
	private String imie;

	private String nazwisko;

	private String miejscowosc;

	private String ulica;

	private String nrDomu;

	private String dataUrOd;

	private String dataUrDo;

	private String bezdomny;

	private String plec;

	private String rejon;
	
	private Integer filia;

	/**
	 * Starts null. The keyed accessors for this map, and for the other maps without an
	 * initializer, need reset to have run first. Before that they throw NullPointerException.
	 */
	private Map typOsoby;
	
	private String idPracownika;
	private String idPracownikaPCPR;
	private String idPodmiotuGsp;

	private String grupaPracownikow;

	private String nrWniosku;

	private String dataWnioskuOd;

	private String dataWnioskuDo;

	private Map rodzajWniosku;

	private String nrWywiadu;

	private String dataWywiaduOd;

	private String dataWywiaduDo;

	private String dochodyWiekszeOd;

	private String dochodyMniejszeOd;

	private Map skladRodziny;

	private String dataOrzOd_od;
	private String dataOrzOd_do;
	private String dataOrzDo_od;
	private String dataOrzDo_do;

	private Map typOrzeczenia;

	private String typWyszukiwaniaPowody;

	private Map powody;

	private String typWyszukiwaniaWyksztalcenie;

	private Map wyksztalcenie;

	private String dataOdSwiadczenia;

	private String dataDoSwiadczenia;

	private Map przyznaneSwiadczenia;

	/**
	 * Built at construction, unlike the other maps, so its keyed accessors work even before any
	 * reset.
	 */
	private Map zakresUslug = new HashMap();

	private BigDecimal kwotaOd;

	private BigDecimal kwotaDo;

	private Boolean czyZywiony;
	
	private String rodzajOdplatnosci;
	
	private String wynik;
	
	/**
	 * Income bounds start as empty strings, not null, and reset restores the empty string. Code
	 * that reads them should treat "" as "no bound".
	 */
	private String dochodOd = "";
	private String dochodDo = "";
	/**
	 * The reset method leaves this field alone, so a chosen status carries over between
	 * submissions.
	 */
	private String statusHarmonogramu = null;
	
	private String uzycWydruk;
	
	private String zwrotny;
	private String zwykly;
	private String specjalny;
	private String odstOd;
	private String odstDo;
	
	private String dataZglOd;
	private String dataZglDo;
	
	private String kwDoOdpl;
	private String kwOdOdpl;
	
	private String wiesMiasto;
	
	
	public String getWiesMiasto() {
		return wiesMiasto;
	}

	public void setWiesMiasto(String wiesMiasto) {
		this.wiesMiasto = wiesMiasto;
	}

	public String getOdstDo() {
		return odstDo;
	}

	public void setOdstDo(String odstDo) {
		this.odstDo = odstDo;
	}

	public String getOdstOd() {
		return odstOd;
	}

	public void setOdstOd(String odstOd) {
		this.odstOd = odstOd;
	}

	public String getUzycWydruk() {
		return uzycWydruk;
	}

	public void setUzycWydruk(String uzycWydruk) {
		this.uzycWydruk = uzycWydruk;
	}

	public String getDochodOd() {
		return dochodOd;
	}

	public void setDochodOd(String dochodOd) {
		this.dochodOd = dochodOd;
	}

	public String getDochodDo() {
		return dochodDo;
	}

	public void setDochodDo(String dochodDo) {
		this.dochodDo = dochodDo;
	}

	public String getWynik() {
		return wynik;
	}

	public void setWynik(String wynik) {
		this.wynik = wynik;
	}

	public String getImie() {
		return imie;
	}

	public void setImie(String imie) {
		this.imie = imie;
	}

	public String getNazwisko() {
		return nazwisko;
	}

	public void setNazwisko(String nazwisko) {
		this.nazwisko = nazwisko;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public String getUlica() {
		return ulica;
	}

	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	public String getNrDomu() {
		return nrDomu;
	}

	public void setNrDomu(String nrDomu) {
		this.nrDomu = nrDomu;
	}

	public String getPlec() {
		return plec;
	}

	public void setPlec(String plec) {
		this.plec = plec;
	}

	public String getDataUrOd() {
		return dataUrOd;
	}

	public void setDataUrOd(String dataUrOd) {
		this.dataUrOd = dataUrOd;
	}

	public String getDataUrDo() {
		return dataUrDo;
	}

	public void setDataUrDo(String dataUrDo) {
		this.dataUrDo = dataUrDo;
	}

	public Map getTypOsoby() {
		return typOsoby;
	}

	public void setTypOsoby(Map typOsoby) {
		this.typOsoby = typOsoby;
	}

	/**
	 * Mapped-property accessor for one entry. It reads or writes the current map, so a replaced
	 * map takes effect at once.
	 */
	public Object getTypOsobyValue(String key) {
		return typOsoby.get(key);
	}

	public void setTypOsobyValue(String key, Object value) {
		typOsoby.put(key, value);
	}

	public Map getWyksztalcenie() {
		return wyksztalcenie;
	}

	public void setWyksztalcenie(Map wyksztalcenie) {
		this.wyksztalcenie = wyksztalcenie;
	}

	/**
	 * This getter is spelled differently from the setter below. The getter that follows it
	 * matches the setter's name.
	 */
	public Object getWyszktalcenieValue(String key) {
		return wyksztalcenie.get(key);
	}

	public Object getWyksztalcenieValue(String key) {
		return wyksztalcenie.get(key);
	}

	public void setWyksztalcenieValue(String key, Object value) {
		wyksztalcenie.put(key, value);
	}

	public Map getSkladRodziny() {
		return skladRodziny;
	}

	public void setSkladRodziny(Map skladRodziny) {
		this.skladRodziny = skladRodziny;
	}

	public Object getSkladRodzinyValue(String key) {
		return skladRodziny.get(key);
	}

	public void setSkladRodzinyValue(String key, Object value) {
		skladRodziny.put(key, value);
	}

	public String getBezdomny() {
		return bezdomny;
	}

	public void setBezdomny(String bezdomny) {
		this.bezdomny = bezdomny;
	}

	public String getDataWnioskuDo() {
		return dataWnioskuDo;
	}

	public void setDataWnioskuDo(String dataWnioskuDo) {
		this.dataWnioskuDo = dataWnioskuDo;
	}

	public String getDataWnioskuOd() {
		return dataWnioskuOd;
	}

	/**
	 * Stores the start date of the application date range.
	 */
	public void setDataWnioskuOd(String dataWniosuOd) {
		this.dataWnioskuOd = dataWniosuOd;
	}

	public String getDataWywiaduDo() {
		return dataWywiaduDo;
	}

	public void setDataWywiaduDo(String dataWywiaduDo) {
		this.dataWywiaduDo = dataWywiaduDo;
	}

	public String getDataWywiaduOd() {
		return dataWywiaduOd;
	}

	public void setDataWywiaduOd(String dataWywiaduOd) {
		this.dataWywiaduOd = dataWywiaduOd;
	}

	public String getDochodyMniejszeOd() {
		return dochodyMniejszeOd;
	}

	public void setDochodyMniejszeOd(String dochodyMniejszeOd) {
		this.dochodyMniejszeOd = dochodyMniejszeOd;
	}

	public String getDochodyWiekszeOd() {
		return dochodyWiekszeOd;
	}

	public void setDochodyWiekszeOd(String dochodyWiekszeOd) {
		this.dochodyWiekszeOd = dochodyWiekszeOd;
	}

	public String getNrWniosku() {
		return nrWniosku;
	}

	public void setNrWniosku(String nrWniosku) {
		this.nrWniosku = nrWniosku;
	}

	public String getNrWywiadu() {
		return nrWywiadu;
	}

	public void setNrWywiadu(String nrWywiadu) {
		this.nrWywiadu = nrWywiadu;
	}

	public Map getPowody() {
		return powody;
	}

	public void setPowody(Map powody) {
		this.powody = powody;
	}

	public Object getPowodyValue(String key) {
		return powody.get(key);
	}

	public void setPowodyValue(String key, Object value) {
		powody.put(key, value);
	}

	public Map getRodzajWniosku() {
		return rodzajWniosku;
	}

	public void setRodzajWniosku(Map rodzajWniosku) {
		this.rodzajWniosku = rodzajWniosku;
	}

	public Object getRodzajWnioskuValue(String key) {
		return rodzajWniosku.get(key);
	}

	public void setRodzajWnioskuValue(String key, Object value) {
		rodzajWniosku.put(key, value);
	}

	public Map getTypOrzeczenia() {
		return typOrzeczenia;
	}

	public void setTypOrzeczenia(Map typOrzeczenia) {
		this.typOrzeczenia = typOrzeczenia;
	}

	public Object getTypOrzeczeniaValue(String key) {
		return typOrzeczenia.get(key);
	}

	public void setTypOrzeczeniaValue(String key, Object value) {
		typOrzeczenia.put(key, value);
	}

	public String getTypWyszukiwaniaPowody() {
		return typWyszukiwaniaPowody;
	}

	public void setTypWyszukiwaniaPowody(String typWyszukiwania) {
		this.typWyszukiwaniaPowody = typWyszukiwania;
	}

	public String getTypWyszukiwaniaWyksztalcenie() {
		return typWyszukiwaniaWyksztalcenie;
	}

	public void setTypWyszukiwaniaWyksztalcenie(String typWyszukiwaniaWyksztalcenie) {
		this.typWyszukiwaniaWyksztalcenie = typWyszukiwaniaWyksztalcenie;
	}

	public String getDataDoSwiadczenia() {
		return dataDoSwiadczenia;
	}

	public void setDataDoSwiadczenia(String dataDoSwiadczenia) {
		this.dataDoSwiadczenia = dataDoSwiadczenia;
	}

	public String getDataOdSwiadczenia() {
		return dataOdSwiadczenia;
	}

	public void setDataOdSwiadczenia(String dataOdSwiadczenia) {
		this.dataOdSwiadczenia = dataOdSwiadczenia;
	}

	public Map getPrzyznaneSwiadczenia() {

		return przyznaneSwiadczenia;
	}

	public void setPrzyznaneSwiadczenia(Map przyznaneSwiadczenia) {
		this.przyznaneSwiadczenia = przyznaneSwiadczenia;
	}

	public Object getPrzyznaneSwiadczeniaValue(String key) {
		return przyznaneSwiadczenia.get(key);
	}

	public void setPrzyznaneSwiadczeniaValue(String key, Object value) {
		przyznaneSwiadczenia.put(key, value);
	}

	public String getRejon() {
		return rejon;
	}

	public void setRejon(String rejon) {
		this.rejon = rejon;
	}

	/**
	 * Struts calls reset before it fills the form from request parameters. Clearing first makes
	 * each search use only what this request sends. Unticked checkboxes send nothing, so without
	 * this they would stay set.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// When the form is not mutable, nothing is cleared and every previous criterion stays.
		if (isMutable()) {
			rejon = null;
			imie = null;
			nazwisko = null;
			miejscowosc = null;
			ulica = null;
			nrDomu = null;
			dataUrOd = null;
			dataUrDo = null;
			bezdomny = null;
			plec = null;
			// Each map is replaced with a new instance rather than cleared. A reference obtained
			// earlier from a getter therefore keeps the old entries.
			typOsoby = new HashMap();
			idPracownika = null;
			idPracownikaPCPR = null;
			nrWniosku = null;
			dataWnioskuOd = null;
			dataWnioskuDo = null;
			rodzajWniosku = new HashMap();
			nrWywiadu = null;
			dataWywiaduOd = null;
			dataWywiaduDo = null;
			dochodyWiekszeOd = null;
			dochodyMniejszeOd = null;
			skladRodziny = new HashMap();
			dataOrzOd_od = null;
			dataOrzDo_od = null;
			
			dataOrzOd_do = null;
			dataOrzDo_do = null;
			typOrzeczenia = new HashMap();
			typWyszukiwaniaPowody = null;
			powody = new HashMap();
			typWyszukiwaniaWyksztalcenie = null;
			wyksztalcenie = new HashMap();
			dataOdSwiadczenia = null;
			dataDoSwiadczenia = null;
			// After reset this is an explicit false, not null, so the "fed" criterion is never
			// left unset.
			czyZywiony = new Boolean(false);
			kwotaOd = null;
			kwotaDo = null;
			
			przyznaneSwiadczenia = new HashMap();
			zakresUslug = new HashMap();
			dochodOd = "";
			dochodDo = "";
			// Distance bounds and the GSP entity id go back to "", not null, matching the income
			// bounds.
			odstOd = "";
			odstDo = "";
			// Fields missing from this method keep their value across submissions. This covers
			// filia, grupaPracownikow, czySql, rodzajOdplatnosci, wynik, uzycWydruk, the three
			// type flags, the notification dates, the payment amounts, wiesMiasto and
			// statusHarmonogramu.
			idPodmiotuGsp = "";
		}
	}

	public Integer getFilia() {
		return filia;
	}

	public void setFilia(Integer filia) {
		this.filia = filia;
	}

	public BigDecimal getKwotaDo() {
		return kwotaDo;
	}

	public void setKwotaDo(BigDecimal kwotaDo) {
		this.kwotaDo = kwotaDo;
	}

	public BigDecimal getKwotaOd() {
		return kwotaOd;
	}

	public void setKwotaOd(BigDecimal kwotaOd) {
		this.kwotaOd = kwotaOd;
	}

	public Boolean getCzyZywiony() {
		return czyZywiony;
	}

	public void setCzyZywiony(Boolean czyZywiony) {
		this.czyZywiony = czyZywiony;
	}

	public String getIdPracownika() {
		return idPracownika;
	}

	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

	public String getRodzajOdplatnosci() {
		return rodzajOdplatnosci;
	}

	public void setRodzajOdplatnosci(String odplatnosc) {
		this.rodzajOdplatnosci = odplatnosc;
	}

	public String getIdPodmiotuGsp() {
		return idPodmiotuGsp;
	}

	public void setIdPodmiotuGsp(String idPodmiotuGsp) {
		this.idPodmiotuGsp = idPodmiotuGsp;
	}

	public String getStatusHarmonogramu() {
		return statusHarmonogramu;
	}

	public void setStatusHarmonogramu(String statusHarmonogramu) {
		this.statusHarmonogramu = statusHarmonogramu;
	}

	public String getDataOrzOd_od() {
		return dataOrzOd_od;
	}

	public void setDataOrzOd_od(String dataOrzOd_od) {
		this.dataOrzOd_od = dataOrzOd_od;
	}

	public String getDataOrzOd_do() {
		return dataOrzOd_do;
	}

	public void setDataOrzOd_do(String dataOrzOd_do) {
		this.dataOrzOd_do = dataOrzOd_do;
	}

	public String getDataOrzDo_od() {
		return dataOrzDo_od;
	}

	public void setDataOrzDo_od(String dataOrzDo_od) {
		this.dataOrzDo_od = dataOrzDo_od;
	}

	public String getDataOrzDo_do() {
		return dataOrzDo_do;
	}

	public void setDataOrzDo_do(String dataOrzDo_do) {
		this.dataOrzDo_do = dataOrzDo_do;
	}

	public String getSpecjalny() {
		return specjalny;
	}

	public void setSpecjalny(String specjalny) {
		this.specjalny = specjalny;
	}

	public String getZwrotny() {
		return zwrotny;
	}

	public void setZwrotny(String zwrotny) {
		this.zwrotny = zwrotny;
	}

	public String getZwykly() {
		return zwykly;
	}

	public void setZwykly(String zwykly) {
		this.zwykly = zwykly;
	}

	public Map getZakresUslug() {
		return zakresUslug;
	}

	public void setZakresUslug(Map zakresUslug) {
		this.zakresUslug = zakresUslug;
	}

	public Object getZakresUslugValue(String key) {
		return zakresUslug.get(key);
	}

	public void setZakresUslugValue(String key, Object value) {
		zakresUslug.put(key, value);
	}

	public String getDataZglDo() {
		return dataZglDo;
	}

	public void setDataZglDo(String dataZglDo) {
		this.dataZglDo = dataZglDo;
	}

	public String getDataZglOd() {
		return dataZglOd;
	}

	public void setDataZglOd(String dataZglOd) {
		this.dataZglOd = dataZglOd;
	}

	public String getKwDoOdpl() {
		return kwDoOdpl;
	}

	public void setKwDoOdpl(String kwDoOdpl) {
		this.kwDoOdpl = kwDoOdpl;
	}

	public String getKwOdOdpl() {
		return kwOdOdpl;
	}

	public void setKwOdOdpl(String kwOdOdpl) {
		this.kwOdOdpl = kwOdOdpl;
	}

	/**
	 * A Boolean that can be null. Nothing in this form sets it except this setter.
	 */
	public Boolean getCzySql() {
		return czySql;
	}

	public void setCzySql(Boolean czySql) {
		this.czySql = czySql;
	}

	public String getGrupaPracownikow() {
		return grupaPracownikow;
	}

	public void setGrupaPracownikow(String grupaPracownikow) {
		this.grupaPracownikow = grupaPracownikow;
	}

	public String getIdPracownikaPCPR() {
		return idPracownikaPCPR;
	}

	public void setIdPracownikaPCPR(String idPracownikaPCPR) {
		this.idPracownikaPCPR = idPracownikaPCPR;
	}
	

	private String alimentacyjny;
	private String kodStatusuPieczyZastepczej;
	private String osiedle;
	private String rodzajBeneficjenta;

	public String getAlimentacyjny() {
		return alimentacyjny;
	}

	public void setAlimentacyjny(String alimentacyjny) {
		this.alimentacyjny = alimentacyjny;
	}

	public String getKodStatusuPieczyZastepczej() {
		return kodStatusuPieczyZastepczej;
	}

	public void setKodStatusuPieczyZastepczej(String kodStatusuPieczyZastepczej) {
		this.kodStatusuPieczyZastepczej = kodStatusuPieczyZastepczej;
	}

	public String getOsiedle() {
		return osiedle;
	}

	public void setOsiedle(String osiedle) {
		this.osiedle = osiedle;
	}

	public String getRodzajBeneficjenta() {
		return rodzajBeneficjenta;
	}

	public void setRodzajBeneficjenta(String rodzajBeneficjenta) {
		this.rodzajBeneficjenta = rodzajBeneficjenta;
	}
}
