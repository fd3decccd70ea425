package pl.ixranix.pomost.module.system.form;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Struts form behind the dictionary screen. The keyed maps are rebuilt by reset only while the
 * form is mutable; grupy alone is created once at construction and is never cleared by reset.
 */
public class SlowoForm extends MutableValidatorForm {
    private Map slowa;
    private Map kodySpr;
    private String text;
    private Map wartosci;
    private Map dataOd;
    private Map dataDo;
    private Map grupy = new HashMap();
    private String wartosc;
    private String waznoscOd;
    private String waznoscDo;
    private boolean czyAktualne;
    private Integer filia;
    private String miesiac;
    private String dzien;
    private String miesiacDo;
    private String dzienDo;
    private Map miesiacMap;
    private Map dzienMap;
    private Map miesiacDoMap;
    private Map dzienDoMap;
    private Map opis;
    private String opisAdd;
    private String miesiacOdAdd;
    private String dzienOdAdd;
    private String miesiacDoAdd;
    private String dzienDoAdd;
    private String methodParam;
    private String dataOdS;
    private String dataDoS;

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String wartosc) {
        this.wartosc = wartosc;
    }

    public String getWaznoscDo() {
        return waznoscDo;
    }

    public void setWaznoscDo(String waznoscDo) {
        this.waznoscDo = waznoscDo;
    }

    public String getWaznoscOd() {
        return waznoscOd;
    }

    public void setWaznoscOd(String waznoscOd) {
        this.waznoscOd = waznoscOd;
    }

    /**
     * Throws NullPointerException if called before reset has built the map. The same holds for
     * every keyed accessor of a map that reset creates.
     */
    public Object getSlowo(String key) {
        return slowa.get(key);
    }

    public void setSlowo(String key, Object value) {
        this.slowa.put(key, value);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Map getSlowa() {
        return slowa;
    }

    public void setSlowa(Map slowa) {
        this.slowa = slowa;
    }

    public Map getKodySpr() {
        return kodySpr;
    }

    public void setKodySpr(Map kodySpr) {
        this.kodySpr = kodySpr;
    }

    public void setKodySprValue(Object key, Object value) {
        this.kodySpr.put(key, value);
    }

    public Object getKodySprValue(Object key) {
        return this.kodySpr.get(key);
    }

    public Map getDataDo() {
        return dataDo;
    }

    public void setDataDo(Map dataDo) {
        this.dataDo = dataDo;
    }

    public Map getDataOd() {
        return dataOd;
    }

    public void setDataOd(Map dataOd) {
        this.dataOd = dataOd;
    }

    public Map getWartosci() {
        return wartosci;
    }

    public void setWartosci(Map wartosci) {
        this.wartosci = wartosci;
    }

    public Object getWartosciValue(String key) {
        return this.wartosci.get(key);
    }

    public void setWartosciValue(String key, Object value) {
        this.wartosci.put(key, value);
    }

    public Object getDataOdValue(String key) {
        return this.dataOd.get(key);
    }

    public void setDataOdValue(String key, Object value) {
        this.dataOd.put(key, value);
    }

    public Object getDataDoValue(String key) {
        return this.dataDo.get(key);
    }

    public void setDataDoValue(String key, Object value) {
        this.dataDo.put(key, value);
    }

    public String getDzien() {
        return dzien;
    }

    public void setDzien(String dzien) {
        this.dzien = dzien;
    }

    public Map getDzienMap() {
        return dzienMap;
    }

    public void setDzienMap(Map dzienMap) {
        this.dzienMap = dzienMap;
    }

    /**
     * Keyed access for the posted fields, e.g. dzienMapValue(key); a keyed property named like the
     * whole map (dzienMap(key)) would put the posted text array into the map itself.
     */
    public Object getDzienMapValue(String key) {
        return this.dzienMap.get(key);
    }

    public void setDzienMapValue(String key, Object value) {
        this.dzienMap.put(key, value);
    }

    public String getMiesiac() {
        return miesiac;
    }

    public void setMiesiac(String miesiac) {
        this.miesiac = miesiac;
    }

    public Map getMiesiacMap() {
        return miesiacMap;
    }

    public void setMiesiacMap(Map miesiacMap) {
        this.miesiacMap = miesiacMap;
    }

    public Object getMiesiacMapValue(String key) {
        return this.miesiacMap.get(key);
    }

    public void setMiesiacMapValue(String key, Object value) {
        this.miesiacMap.put(key, value);
    }

    public String getDzienDo() {
        return dzienDo;
    }

    public void setDzienDo(String dzienDo) {
        this.dzienDo = dzienDo;
    }

    public Map getDzienDoMap() {
        return dzienDoMap;
    }

    public void setDzienDoMap(Map dzienDoMap) {
        this.dzienDoMap = dzienDoMap;
    }

    public Object getDzienDoMapValue(String key) {
        return this.dzienDoMap.get(key);
    }

    public void setDzienDoMapValue(String key, Object value) {
        this.dzienDoMap.put(key, value);
    }

    public String getMiesiacDo() {
        return miesiacDo;
    }

    public void setMiesiacDo(String miesiacDo) {
        this.miesiacDo = miesiacDo;
    }

    public Map getMiesiacDoMap() {
        return miesiacDoMap;
    }

    public void setMiesiacDoMap(Map miesiacDoMap) {
        this.miesiacDoMap = miesiacDoMap;
    }

    public Object getMiesiacDoMapValue(String key) {
        return this.miesiacDoMap.get(key);
    }

    public void setMiesiacDoMapValue(String key, Object value) {
        this.miesiacDoMap.put(key, value);
    }

    public Map getOpis() {
        return opis;
    }

    public void setOpis(Map opis) {
        this.opis = opis;
    }

    public Object getOpisValue(String key) {
        return this.opis.get(key);
    }

    public void setOpisValue(String key, Object value) {
        this.opis.put(key, value);
    }

    public Integer getFilia() {
        return filia;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public String getDzienDoAdd() {
        return dzienDoAdd;
    }

    public void setDzienDoAdd(String dzienDoAdd) {
        this.dzienDoAdd = dzienDoAdd;
    }

    public String getDzienOdAdd() {
        return dzienOdAdd;
    }

    public void setDzienOdAdd(String dzienOdAdd) {
        this.dzienOdAdd = dzienOdAdd;
    }

    public String getMiesiacDoAdd() {
        return miesiacDoAdd;
    }

    public void setMiesiacDoAdd(String miesiacDoAdd) {
        this.miesiacDoAdd = miesiacDoAdd;
    }

    public String getMiesiacOdAdd() {
        return miesiacOdAdd;
    }

    public void setMiesiacOdAdd(String miesiacOdAdd) {
        this.miesiacOdAdd = miesiacOdAdd;
    }

    public String getOpisAdd() {
        return opisAdd;
    }

    public void setOpisAdd(String opisAdd) {
        this.opisAdd = opisAdd;
    }

    public String getMethodParam() {
        return methodParam;
    }

    public void setMethodParam(String methodParam) {
        this.methodParam = methodParam;
    }

    public String getDataDoS() {
        return dataDoS;
    }

    public void setDataDoS(String dataDoS) {
        this.dataDoS = dataDoS;
    }

    public String getDataOdS() {
        return dataOdS;
    }

    public void setDataOdS(String dataOdS) {
        this.dataOdS = dataOdS;
    }

    /**
     * Runs only while the form is mutable, so a frozen form keeps the values it holds. slowa is a
     * TreeMap so its entries iterate in key order, while the other maps have no order.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            slowa = new TreeMap();
            kodySpr = new HashMap();
            // The posted parameter values and dates (wartosci(id), dataOd(id), dataDo(id)) land here.
            wartosci = new HashMap();
            dataOd = new HashMap();
            dataDo = new HashMap();
            text = "";
            wartosc = "";
            waznoscOd = "";
            waznoscDo = "";
            // filia goes back to null, not to a default number, so callers must handle a missing
            // branch.
            filia = null;
            miesiacMap = new HashMap();
            dzienMap = new HashMap();
            miesiacDoMap = new HashMap();
            dzienDoMap = new HashMap();
            opis = new HashMap();
            opisAdd = "";
            miesiacOdAdd = "";
            dzienOdAdd = "";
            miesiacDoAdd = "";
            dzienDoAdd = "";
            methodParam = "";
            dataDoS = "";
            dataOdS = "";
        }
    }


    /**
     * Ignores the czyAktualne field, which only its setter writes. The result comes wholly from
     * the dataDo entry for the key.
     */
    public boolean isCzyAktualne(String key) {
        // The returned Calendar is discarded, so this call has no effect on the result.
        Calendar.getInstance();
        // boundary date: current date moved to year 2100
        Date datGraniczna = new Date();
        // The deprecated year field counts from 1900, so 200 gives 2100 with today's month, day
        // and time kept.
        datGraniczna.setYear(200);
        try {
            Date dataDo = (Date) getDataDoValue(key);
            // An end date after the boundary counts as not current, so only entries ending beyond
            // 2100 return false.
            if (dataDo.getTime() > datGraniczna.getTime()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    public void setCzyAktualne(boolean czyAktualne) {
        this.czyAktualne = czyAktualne;
    }

    public Map getGrupy() {
        return grupy;
    }

    public void setGrupy(Map grupy) {
        this.grupy = grupy;
    }

    public Object getGrupyValue(Object key) {
        return this.grupy.get(key);
    }

    public void setGrupyValue(Object key, Object value) {
        this.grupy.put(key, value);
    }

	private Map kody;
	private Map kolejnosc;
	private List kolejnosci;
	private String parametr;
	private String rodzajKolejnosci;
	private String wartoscCalk;
	private Map wartosciCalk;

	public Map getKody() {
		return kody;
	}

	public void setKody(Map kody) {
		this.kody = kody;
	}

	public Map getKolejnosc() {
		return kolejnosc;
	}

	public void setKolejnosc(Map kolejnosc) {
		this.kolejnosc = kolejnosc;
	}

	public List getKolejnosci() {
		return kolejnosci;
	}

	public void setKolejnosci(List kolejnosci) {
		this.kolejnosci = kolejnosci;
	}

	public String getParametr() {
		return parametr;
	}

	public void setParametr(String parametr) {
		this.parametr = parametr;
	}

	public String getRodzajKolejnosci() {
		return rodzajKolejnosci;
	}

	public void setRodzajKolejnosci(String rodzajKolejnosci) {
		this.rodzajKolejnosci = rodzajKolejnosci;
	}

	public String getWartoscCalk() {
		return wartoscCalk;
	}

	public void setWartoscCalk(String wartoscCalk) {
		this.wartoscCalk = wartoscCalk;
	}

	public Map getWartosciCalk() {
		return wartosciCalk;
	}

	public void setWartosciCalk(Map wartosciCalk) {
		this.wartosciCalk = wartosciCalk;
	}
}
