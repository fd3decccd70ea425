package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;

/**
 * Formularz obslugi szablonow pol wyplaty klienta
 */
public class SzablonPolWyplatyForm extends MutableValidatorForm {

    /**
     * Package-private, unlike the other forms, so classes in this package can reach the field
     * directly.
     */
    SzablonWyplatyKlienta szablon;

    /**
     * @return the szablon
     */
    public SzablonWyplatyKlienta getSzablon() {
        return szablon;
    }

    /**
     * @param szablon the szablon to set
     */
    public void setSzablon(SzablonWyplatyKlienta szablon) {
        this.szablon = szablon;
    }

    /**
     * A fresh template is made only while mutable, so binding never writes into an instance left
     * from an earlier request.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            szablon = new SzablonWyplatyKlienta();
        }
    }
}
