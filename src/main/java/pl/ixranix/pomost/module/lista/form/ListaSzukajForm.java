package pl.ixranix.pomost.module.lista.form;

import java.util.HashMap;
import java.util.Map;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Search form for lists. It has no reset of its own, so field values are cleared only by whatever
 * the superclass does.
 */
public class ListaSzukajForm extends MutableValidatorForm {
    private String numer;
    private String realizacja;
    private String termin;
    private String dataOd;
    private String dataDo;
    private String idPodmiotu;
    private String jakPokazac;
    private String nazwa;
    private String status;
    private Integer filia;
    private String pracownik;
    private String prefiksNazwa;
    private String statusHarmonogramu;
    private String statusPozListy;

	public String getStatusPozListy() {
		return statusPozListy;
	}

	public void setStatusPozListy(String statusPozListy) {
		this.statusPozListy = statusPozListy;
	}

	public String getPrefiksNazwa() {
		return prefiksNazwa;
	}

	public void setPrefiksNazwa(String prefiksNazwa) {
		this.prefiksNazwa = prefiksNazwa;
	}

	public String getStatusHarmonogramu() {
		return statusHarmonogramu;
	}

	public void setStatusHarmonogramu(String statusHarmonogramu) {
		this.statusHarmonogramu = statusHarmonogramu;
	}

	/**
	 * These maps are created once per form instance and are never cleared in this class, so
	 * entries added in one request stay for later requests on the same instance.
	 */
	private Map przyznaneSwiadczenia = new HashMap();
    private Map doWyswietlenia = new HashMap();
    private Map terminRealizacji = new HashMap();

    /**
     * Returns null for a key that was never set. Struts can use this pair as mapped properties,
     * such as terminRealizacji(key).
     */
    public Object getTerminRealizacjiValue(String key) {
        return terminRealizacji.get(key);
    }

    /**
     * This overload and setTerminRealizacji(Map) share a name; a single String key with a value
     * adds one entry, while a Map replaces the whole map.
     */
    public void setTerminRealizacji(String key, Object value) {
        terminRealizacji.put(key, value);
    }

    public Map getTerminRealizacji() {
        return terminRealizacji;
    }

    public void setTerminRealizacji(Map terminRealizacji) {
        this.terminRealizacji = terminRealizacji;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getJakPokazac() {
        return jakPokazac;
    }

    public void setJakPokazac(String jakPokazac) {
        this.jakPokazac = jakPokazac;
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

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getRealizacja() {
        return realizacja;
    }

    public void setRealizacja(String realizacja) {
        this.realizacja = realizacja;
    }

    public String getTermin() {
        return termin;
    }

    public void setTermin(String termin) {
        this.termin = termin;
    }

    public String getIdPodmiotu() {
        return idPodmiotu;
    }

    public void setIdPodmiotu(String idPodmiotu) {
        this.idPodmiotu = idPodmiotu;
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public Map getPrzyznaneSwiadczenia() {
        return przyznaneSwiadczenia;
    }

    public void setPrzyznaneSwiadczenia(Map przyznaneSwiadczenia) {
        this.przyznaneSwiadczenia = przyznaneSwiadczenia;
    }

    /**
     * Returns null for a missing key; a later put with the same key overwrites the earlier value.
     */
    public Object getPrzyznaneSwiadczeniaValue(String key) {
        return przyznaneSwiadczenia.get(key);
    }

    public void setPrzyznaneSwiadczeniaValue(String key, Object value) {
        przyznaneSwiadczenia.put(key, value);
    }

    /**
     * pracownik is held as a String, unlike filia, which is an Integer.
     */
    public String getPracownik() {
        return pracownik;
    }

    public void setPracownik(String pracownik) {
        this.pracownik = pracownik;
    }

    public Map getDoWyswietlenia() {
        return doWyswietlenia;
    }

    public void setDoWyswietlenia(Map doWyswietlenia) {
        this.doWyswietlenia = doWyswietlenia;
    }

    /**
     * Returns null for a key that was never set.
     */
    public Object getDoWyswietleniaValue(String key) {
        return doWyswietlenia.get(key);
    }

    /**
     * Overloads the map setter on name alone; it adds one entry and does not replace the map.
     */
    public void setDoWyswietlenia(String key, Object value) {
        doWyswietlenia.put(key, value);
    }
}
