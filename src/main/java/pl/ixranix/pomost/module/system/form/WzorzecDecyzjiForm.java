package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.WzorzecDecyzji;

/**
 * Holds one decision pattern for nested binding, rebuilt on every mutable reset.
 */
public class WzorzecDecyzjiForm extends MutableValidatorForm {
    private WzorzecDecyzji wzorzec;

    public WzorzecDecyzji getWzorzec() {
        return wzorzec;
    }

    public void setWzorzec(WzorzecDecyzji wzorzec) {
        this.wzorzec = wzorzec;
    }

    /**
     * Skipped when the form is frozen, so the existing pattern is kept.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (isMutable()) {
            wzorzec = new WzorzecDecyzji();
        }
    }
}
