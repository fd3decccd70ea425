package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Zasilek;

public class ZasilkiOpcjeWydrukuForm extends MutableValidatorForm {
    
    /**
     * Package-private like the field in SzablonPolWyplatyForm. It is replaced only while the form
     * is mutable.
     */
    Zasilek zasilek;

    public Zasilek getZasilek() {
        return zasilek;
    }

    public void setZasilek(Zasilek zasilek) {
        this.zasilek = zasilek;
    }
    
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            zasilek = new Zasilek();
        }
    }
}
