package net.sourceforge.stripes;

import java.util.Locale;

import net.sourceforge.stripes.format.Formatter;

import pl.ixranix.common.model.PESEL;

/**
 * Renders a PESEL as its 11 digits, the form PESEL.valueOf reads back.
 */
public class PeselFormatter implements Formatter<PESEL> {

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
    public String format(PESEL input) {
        // The output must stay text that PESEL.valueOf accepts, since WartoscTypeConverter reads
        // the posted value back with it.
        return input.value();
    }
}
