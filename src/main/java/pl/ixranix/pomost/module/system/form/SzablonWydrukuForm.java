package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * Holds one print template that request parameters bind into through nested properties.
 */
public class SzablonWydrukuForm extends MutableValidatorForm {
    private SzablonWydruku szablon;

    public SzablonWydruku getSzablon() {
        return szablon;
    }

    public void setSzablon(SzablonWydruku szablon) {
        this.szablon = szablon;
    }

    /**
     * The template is replaced only while mutable, so a frozen form keeps the one it has.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            szablon = new SzablonWydruku();
        }
    }
}
