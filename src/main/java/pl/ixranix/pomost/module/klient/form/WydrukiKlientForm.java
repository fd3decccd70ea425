package pl.ixranix.pomost.module.klient.form;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Form dla drukow wydrukow z modulu klienta
 */
public class WydrukiKlientForm extends MutableValidatorForm {

    private String dataOd = "";
    private String dataDo = "";
    private String dataListyOd = "";
    private String dataListyDo = "";
    private String zasilkiOpcja = "";
    private String statusHarmOpcja = "";
    private String statusPozListyOpcja = "";
    /**
     * Kept as strings. "0" is the value before any year or quarter is chosen, and rodzFilt
     * defaults to "rok_kwartal".
     */
    private String rok = "0";
    private String kwartal = "0";
    private String rodzFilt = "rok_kwartal";
    /**
     * A string, not a boolean, so compare it with the text "true" or "false".
     */
    private String showFiltrTable = "false";
    /**
     * Starts as a sorted TreeMap, but reset swaps in a HashMap. Iteration follows key order only
     * until the first reset.
     */
    private Map<String, String> listIndex = new TreeMap<String, String>();
    private String idSzablonuWydrukuZaswiadczenia = "";

    public String getIdSzablonuWydrukuZaswiadczenia() {
        return idSzablonuWydrukuZaswiadczenia;
    }

    public void setIdSzablonuWydrukuZaswiadczenia(String idSzablonuWydrukuZaswiadczenia) {
        this.idSzablonuWydrukuZaswiadczenia = idSzablonuWydrukuZaswiadczenia;
    }

    public String getStatusHarmOpcja() {
        return statusHarmOpcja;
    }

    public void setStatusHarmOpcja(String statusHarmOpcja) {
        this.statusHarmOpcja = statusHarmOpcja;
    }

    public String getZasilkiOpcja() {
        return zasilkiOpcja;
    }

    public void setZasilkiOpcja(String zasilkiOpcja) {
        this.zasilkiOpcja = zasilkiOpcja;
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

    public Map<String, String> getListIndex() {
        return listIndex;
    }

    public String getListIndex(String key) {
        return listIndex.get(key);
    }

    public void setListIndex(Map<String, String> listIndex) {
        this.listIndex = listIndex;
    }

    /**
     * Mapped setter for names like listIndex(key). It puts into the current map, so listIndex must
     * not be null.
     */
    public void setListIndex(String key, String value) {
        this.listIndex.put(key, value);
    }

    public String getRodzFilt() {
        return rodzFilt;
    }

    public void setRodzFilt(String rodzFilt) {
        this.rodzFilt = rodzFilt;
    }

    public String getRok() {
        return rok;
    }

    public void setRok(String rok) {
        this.rok = rok;
    }

    public String getKwartal() {
        return kwartal;
    }

    public void setKwartal(String kwartal) {
        this.kwartal = kwartal;
    }

    public String getDataListyOd() {
        return dataListyOd;
    }

    public void setDataListyOd(String dataListyOd) {
        this.dataListyOd = dataListyOd;
    }

    public String getDataListyDo() {
        return dataListyDo;
    }

    public void setDataListyDo(String dataListyDo) {
        this.dataListyDo = dataListyDo;
    }

    public String getStatusPozListyOpcja() {
        return statusPozListyOpcja;
    }

    public void setStatusPozListyOpcja(String statusPozListyOpcja) {
        this.statusPozListyOpcja = statusPozListyOpcja;
    }

    public String getShowFiltrTable() {
        return showFiltrTable;
    }

    public void setShowFiltrTable(String showFiltrTable) {
        this.showFiltrTable = showFiltrTable;
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {

        // Runs on every request regardless of isMutable. Only listIndex and the template id are
        // cleared; the date, option and filter fields keep their values between requests.
        this.listIndex = new HashMap<String, String>();
        idSzablonuWydrukuZaswiadczenia = "";
    }

	private String grupowanie;
	// "lista" or "harmonogram": whether the quarter filter goes by the payment lists' dates or the
	// schedules' (the action reads it as the request parameter of that name)
	private String listaHarmonogram;
	private String rodzajFiltru;

	public String getGrupowanie() {
		return grupowanie;
	}

	public void setGrupowanie(String grupowanie) {
		this.grupowanie = grupowanie;
	}

	public String getListaHarmonogram() {
		return listaHarmonogram;
	}

	public void setListaHarmonogram(String listaHarmonogram) {
		this.listaHarmonogram = listaHarmonogram;
	}

	public String getRodzajFiltru() {
		return rodzajFiltru;
	}

	public void setRodzajFiltru(String rodzajFiltru) {
		this.rodzajFiltru = rodzajFiltru;
	}
}
