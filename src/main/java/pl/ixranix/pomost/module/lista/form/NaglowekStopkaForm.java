package pl.ixranix.pomost.module.lista.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.NaglowekStopka;

/**
 * Form wrapping a single NaglowekStopka. It is replaced with a new instance on reset only when the
 * form is mutable.
 */
public class NaglowekStopkaForm extends MutableValidatorForm {

    /*
     * wlasnosci
     */
    private NaglowekStopka naglowekStopka;

    /*
     * getery i setery
     */
    public NaglowekStopka getNaglowekStopka() {
        return this.naglowekStopka;
    }

    public void setNaglowekStopka(final NaglowekStopka naglowekStopka) {
        this.naglowekStopka = naglowekStopka;
    }

    @Override
    public void reset(final ActionMapping mapping, final HttpServletRequest request) {
        if (isMutable()) {
            this.naglowekStopka = new NaglowekStopka();
        }
    }
}
