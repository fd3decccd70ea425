package net.sourceforge.stripes;

import java.util.Locale;

import net.sourceforge.stripes.format.Formatter;

import pl.ixranix.common.model.NRB;

/**
 * Renders an account number (NRB) as its 26 digits, the form NRB.valueOf reads back.
 */
public class NRBFormatter implements Formatter<NRB> {

    @Override
    public void setFormatType(String formatType) {
    }

    @Override
    public void setFormatPattern(String formatPattern) {
    }

    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public void init() {
    }

    @Override
    public String format(NRB input) {
        // The output must stay text that NRB.valueOf accepts, since WartoscTypeConverter reads the
        // posted value back with it.
        return input.value();
    }
}
