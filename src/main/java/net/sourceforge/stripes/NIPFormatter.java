package net.sourceforge.stripes;

import java.util.Locale;

import net.sourceforge.stripes.format.Formatter;

import pl.ixranix.common.model.NIP;

/**
 * Renders a NIP as its 10 digits, the form NIP.valueOf reads back.
 */
public class NIPFormatter implements Formatter<NIP> {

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
    public String format(NIP input) {
        // The output must stay text that NIP.valueOf accepts, since WartoscTypeConverter reads the
        // posted value back with it.
        return input.value();
    }
}
