package pl.ixranix.pomost.module.system.form;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Form for a single Sws record. Each setter copies its parsed value straight into sws, so reset
 * must build sws before any setter runs.
 */
public class SrodkiForm extends MutableValidatorForm {

    private Sws sws;
    private String data;
    private String wartosc;
    private String wartoscCentralna;
    private String ilosc;

    public String getIlosc() {
        return ilosc;
    }

    public void setIlosc(String ilosc) {
        // A decimal comma becomes a dot, so "1,5" is stored as "1.5" and parsed as 1.5. When the
        // text is not a number, the string keeps the new text but sws keeps its earlier amount.
        try {
            this.ilosc = ilosc.replaceAll(",", ".");

            BigDecimal bd = new BigDecimal(ilosc.replaceAll(",", "."));
            sws.setIlosc(bd);
        } catch (Exception e) {
            // invalid number is ignored
        }
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String wartosc) {

        try {
            this.wartosc = wartosc.replaceAll(",", ".");

            BigDecimal bd = new BigDecimal(wartosc.replaceAll(",", "."));

            sws.setWartosc(bd);

        } catch (Exception e) {
            // invalid number is ignored
        }

    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            sws = new Sws();
        }
    }

    /**
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(String data) {
        this.data = data;
        // Text that is not a valid date falls back to today's date rather than leaving the earlier
        // one, so an empty field saves the current date.
        if (DateUtils.isDate(data)) {
            sws.setData(DateUtils.getData(data));
        } else {
            sws.setData(DateUtils.getAktualnaDataDate());
        }
    }

    public Sws getSws() {
        return sws;
    }

    public void setSws(Sws sws) {
        this.sws = sws;
    }

    /**
     * @return the wartoscCentralna
     */
    public String getWartoscCentralna() {
        return wartoscCentralna;
    }

    /**
     * @param wartoscCentralna the wartoscCentralna to set
     */
    public void setWartoscCentralna(String wartoscCentralna) {

        // Follows the same comma-to-dot rule and the same silent ignore of bad input as setIlosc.
        try {
            this.wartoscCentralna = wartoscCentralna.replaceAll(",", ".");
            BigDecimal bd = new BigDecimal(wartoscCentralna.replaceAll(",", "."));
            sws.setWartoscCentralna(bd);
        } catch (Exception e) {
            // invalid number is ignored
        }
    }
}
