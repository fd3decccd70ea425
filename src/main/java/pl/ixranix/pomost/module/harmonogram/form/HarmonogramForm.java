package pl.ixranix.pomost.module.harmonogram.form;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts form for a schedule entry. All input fields are kept as raw strings and are only checked
 * for format in validate; conversion to numbers and dates happens elsewhere.
 */
public class HarmonogramForm extends MutableValidatorForm {

    private Harmonogram harmonogram;
    private String idOsoby;
    private String idInstytucji;
    private String typOdbiorcy;
    private String dataRealizacji;
    private String dataZa;
    private String kwota;
    private String refKwotaCentralne;
    private String refKwotaWlasne;
    private String kwotaZlecona;
    private String iloscSwiadczen;
    private String iloscSwiadczen2;
    private String zestaw;
    private String odplatnosc;
    private String odplatnoscRodziny;
    private String dataOd;
    private String dataDo;
    private boolean multi;
    /**
     * In group edit, the keys of this map name the fields the user chose to change. Only those
     * fields are checked when reqCode is saveGroup.
     */
    private Map values = new HashMap();

    public HarmonogramForm() {
    }

    public Harmonogram getHarmonogram() {
        return harmonogram;
    }

    private boolean czyOdplatnoscPlacowkiRodziny = false;
    public boolean getCzyOdplatnoscPlacowkiRodziny() {
		return czyOdplatnoscPlacowkiRodziny;
	}
    
    public boolean isCzyOdplatnoscPlacowkiRodziny() {
        return czyOdplatnoscPlacowkiRodziny;
    }

	public void setCzyOdplatnoscPlacowkiRodziny(boolean czyOdplatnoscPlacowkiRodziny) {
		this.czyOdplatnoscPlacowkiRodziny = czyOdplatnoscPlacowkiRodziny;
	}

	public void setHarmonogram(Harmonogram harmonogram) {
        this.harmonogram = harmonogram;
    }

    public String getIdOsoby() {
        return idOsoby;
    }

    public void setIdOsoby(String idOsoby) {
        this.idOsoby = idOsoby;
    }

    public String getIdInstytucji() {
        return idInstytucji;
    }

    public void setIdInstytucji(String idInstytucji) {
        this.idInstytucji = idInstytucji;
    }

    public String getTypOdbiorcy() {
        return typOdbiorcy;
    }

    public void setTypOdbiorcy(String typOdbiorcy) {
        this.typOdbiorcy = typOdbiorcy;
    }

    public String getDataRealizacji() {
        return dataRealizacji;
    }

    public void setDataRealizacji(String dataRealizacji) {
        this.dataRealizacji = dataRealizacji;
    }

    public String getDataZa() {
        return dataZa;
    }

    public void setDataZa(String dataZa) {
        this.dataZa = dataZa;
    }

    public String getKwota() {
        return kwota;
    }

    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    public String getKwotaZlecona() {
        return kwotaZlecona;
    }

    public void setKwotaZlecona(String kwotaZlecona) {
        this.kwotaZlecona = kwotaZlecona;
    }

    public String getIloscSwiadczen() {
        return iloscSwiadczen;
    }

    public void setIloscSwiadczen(String iloscSwiadczen) {
        this.iloscSwiadczen = iloscSwiadczen;
    }

    public String getIloscSwiadczen2() {
        return iloscSwiadczen2;
    }

    public void setIloscSwiadczen2(String iloscSwiadczen2) {
        this.iloscSwiadczen2 = iloscSwiadczen2;
    }

    public String getZestaw() {
        return zestaw;
    }

    public void setZestaw(String zestaw) {
        this.zestaw = zestaw;
    }

    public String getOdplatnosc() {
        return odplatnosc;
    }

    public void setOdplatnosc(String odplatnosc) {
        this.odplatnosc = odplatnosc;
    }
    
    public String getOdplatnoscRodziny() {
        return odplatnoscRodziny;
    }

    public void setOdplatnoscRodziny(String odplatnoscRodziny) {
        this.odplatnoscRodziny = odplatnoscRodziny;
    }

    public Map getValues() {
        return values;
    }

    public void setValues(Map values) {
        this.values = values;
    }

    public Object getValue(Object key) {
        return values.get(key);
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Clears fields only when the form is mutable. An immutable form keeps its state across the
     * request so values set earlier survive population. Empty strings rather than null keep the
     * later length() and equals("") checks in validate from throwing.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            harmonogram = new Harmonogram();
            idOsoby = "";
            idInstytucji = "";
            typOdbiorcy = "";
            dataRealizacji = "";
            dataZa = "";
            kwota = "";
            kwotaZlecona = "";
            refKwotaCentralne = "";
            refKwotaWlasne = "";
            iloscSwiadczen = "";
            iloscSwiadczen2 = "";
            zestaw = "";
            odplatnosc = "";
            odplatnoscRodziny = "";
            dataDo = "";
            dataOd = "";
            values.clear();
            multi = false;
        }
    }

    /**
     * Three exclusive modes. Multi mode checks only the date range. Single entry (empty values
     * map) checks that a recipient was picked. A saveGroup request discards everything before it
     * and checks only the fields named in values.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);
        if (errors == null) {
            errors = new ActionErrors();
        }
        if (isMulti()) {
            // Discards the base validator result, so the generic field rules do not apply in multi
            // mode.
            errors = new ActionErrors();
            boolean flag = true;
            // Only the first bad date is reported, so the user gets a single error5 even when both
            // dates are invalid.
            if (!DateUtils.isDate(dataDo)) {
                errors.add("", new ActionMessage("harmonogram.error5"));
                flag = false;
            } else if (!DateUtils.isDate(dataOd)) {
                errors.add("", new ActionMessage("harmonogram.error5"));
                flag = false;
            }
            if (flag) {
                // A reversed range adds miesiace2 here, and the month count below can add the same
                // message a second time.
                if (DateUtils.getDate(dataOd).compareTo(DateUtils.getDate(dataDo)) > 0) {
                    errors.add("", new ActionMessage("harmonogram.miesiace2"));
                }
                int months = 0;
                try {
                    // Both dates passed isDate above, so a failure here is not expected. If it
                    // happens anyway, months stays 0 and the range is rejected as too short.
                    months = DateUtils.getMonthBetween(DateUtils.getDate(dataOd), DateUtils.getDate(dataDo));
                } catch (Exception e) {
                    // ignore - wyzej sprawdzane
                }
                // The range must span at least two months by DateUtils.getMonthBetween. For
                // example, one from January to February fails if that counts as 1.
                if (months < 2) {
                    errors.add("", new ActionMessage("harmonogram.miesiace2"));
                }
            }
        } else if (values == null || values.size() == 0) {
            try {
                // Type 0 means a person recipient, and any other number means an institution. If
                // typOdbiorcy is empty or not a number, the recipient check is skipped entirely.
                int typOsobyI = Integer.parseInt(typOdbiorcy);
                if (typOsobyI == 0) {
                    if (idOsoby == null || idOsoby.length() == 0) {
                        errors.add("", new ActionMessage("harmonogram.wybierzOdbiorce"));
                    }
                } else {
                    if (idInstytucji == null || idInstytucji.length() == 0) {
                        errors.add("", new ActionMessage("harmonogram.wybierzOdbiorce"));
                    }
                }
            } catch (NumberFormatException e) {
                // ignore - nie wybrano typu osoby
            }
        }
        String par = request.getParameter("reqCode");
        if (par != null && par.equals("saveGroup")) {
            // Replaces all earlier errors. A group save is judged only by the selected fields, not
            // by the base validator or the recipient check.
            errors = new ActionErrors();
            Iterator iter = values.keySet().iterator();
            String field;
            while (iter.hasNext()) {
                field = (String) iter.next();
                // Keys are matched ignoring case. A key that matches no branch is silently
                // accepted.
                if (field.equalsIgnoreCase("iloscSwiadczen")) {
                    if (getIloscSwiadczen() != null && getIloscSwiadczen().length() > 0) {
                        try {
                            // Counts may be fractional, so a value like "1.5" passes. Amounts
                            // below use BigDecimal, which rejects forms such as "1,5", while
                            // Double accepts exponent forms such as "1e3".
                            Double.parseDouble(getIloscSwiadczen());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.iloscSwiadczen"));
                    }
                }
                if (field.equalsIgnoreCase("iloscSwiadczen2")) {
                    if (getIloscSwiadczen2() != null && getIloscSwiadczen2().length() > 0) {
                        try {
                            Double.parseDouble(getIloscSwiadczen2());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.iloscSwiadczen"));
                    }
                }
                if (field.equalsIgnoreCase("kwota")) {
                    if (getKwota() != null && getKwota().length() > 0) {
                        try {
                            new BigDecimal(getKwota());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.error1"));
                    }
                }
                if (field.equalsIgnoreCase("kwotaZlecona")) {
                    if (getKwotaZlecona() != null && getKwotaZlecona().length() > 0) {
                        try {
                            new BigDecimal(getKwotaZlecona());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.error1"));
                    }
                }
                if (field.equalsIgnoreCase("odplatnosc")) {
                    if (getOdplatnosc() != null && getOdplatnosc().length() > 0) {
                        try {
                            new BigDecimal(getOdplatnosc());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.brakOdplatnosci"));
                    }
                }
                if (field.equalsIgnoreCase("odplatnoscRodziny")) {
                    if (getOdplatnoscRodziny() != null && getOdplatnoscRodziny().length() > 0) {
                        try {
                            new BigDecimal(getOdplatnoscRodziny());
                        } catch (NumberFormatException e) {
                            errors.add("", new ActionMessage("harmonogram.niepoprawna"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.brakOdplatnosci"));
                    }
                }
                if (field.equalsIgnoreCase("dataZa")) {
                    if (getDataZa() != null && getDataZa().length() > 0) {
                        if (!DateUtils.isDate(getDataZa())) {
                            errors.add("", new ActionMessage("harmonogram.error5"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.data"));
                    }
                }
                if (field.equalsIgnoreCase("dataRealizacji")) {
                    if (getDataRealizacji() != null && getDataRealizacji().length() > 0) {
                        if (!DateUtils.isDate(getDataRealizacji())) {
                            errors.add("", new ActionMessage("harmonogram.error5"));
                        }
                    } else {
                        errors.add("", new ActionMessage("harmonogram.data"));
                    }
                }
                // Assumes harmonogram and its sposobRealizacji are non-null. The reset above
                // supplies a new Harmonogram, but whether its field is set is not shown here.
                if (field.equalsIgnoreCase("harmonogramSposobRealizacji") && getHarmonogram().getSposobRealizacji().trim().equalsIgnoreCase("")) {
                    errors.add("", new ActionMessage("harmonogram.error4"));
                }
                if (field.equalsIgnoreCase("idOsoby")) {
                    // Unlike the single-entry path, this compares the raw strings, so only exactly
                    // "0" or "1" is checked. These calls also throw if a field is null rather than
                    // the empty string reset leaves.
                    if (getTypOdbiorcy().equals("0")) {
                        if (getIdOsoby().equals("")) {
                            errors.add("", new ActionMessage("harmonogram.odbiorca"));
                        }
                    } else if (getTypOdbiorcy().equals("1")) {
                        if (getIdInstytucji().equals("")) {
                            errors.add("", new ActionMessage("harmonogram.odbiorca"));
                        }
                    }
                }
            }
            return errors;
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

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public String getRefKwotaCentralne() {
        return refKwotaCentralne;
    }

    public void setRefKwotaCentralne(String refKwotaCentralne) {
        this.refKwotaCentralne = refKwotaCentralne;
    }

    public String getRefKwotaWlasne() {
        return refKwotaWlasne;
    }

    public void setRefKwotaWlasne(String refKwotaWlasne) {
        this.refKwotaWlasne = refKwotaWlasne;
    }

	private String odplatnoscGminy;

	public String getOdplatnoscGminy() {
		return odplatnoscGminy;
	}

	public void setOdplatnoscGminy(String odplatnoscGminy) {
		this.odplatnoscGminy = odplatnoscGminy;
	}
}
