package pl.ixranix.pomost.action.wnioski;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Base of the application (wniosek) screens.
 */
public abstract class MainWniosekActionBean extends MainActionBean {

    /**
     * The account number as entered, trimmed; null when nothing but whitespace was entered, which
     * the forms accept as no account number.
     */
    protected String trimNrbToNull(String nrb) {
        // For example "  12 " gives "12", while "   " and null both give null.
        return StringUtils.trimToNull(nrb);
    }
}
