package net.sourceforge.stripes;

import java.util.Locale;

import net.sourceforge.stripes.format.Formatter;

import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;

/**
 * Renders a tax office by its code, the value the e-TW documents carry (KodUrzedu).
 */
public class UrzadSkarbowyFormatter implements Formatter<Jednostka> {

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
    public String format(Jednostka input) {
        // The code must stay what the Jednostka(String) constructor takes, since
        // WartoscTypeConverter reads the posted value back that way.
        return input.kod();
    }
}
