package net.sourceforge.stripes.validation;

import java.util.Locale;

import net.sourceforge.stripes.EntityTypeFormatter;
import net.sourceforge.stripes.NIPFormatter;
import net.sourceforge.stripes.NRBFormatter;
import net.sourceforge.stripes.PeselFormatter;
import net.sourceforge.stripes.UrzadSkarbowyFormatter;
import net.sourceforge.stripes.config.Configuration;
import net.sourceforge.stripes.format.DefaultFormatterFactory;
import net.sourceforge.stripes.format.Formatter;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;

public class TTTypeFormatterFactory extends DefaultFormatterFactory {

    @Override
    public void init(Configuration configuration) throws Exception {
        // The defaults must be registered first, so the lines below add these types on top of
        // them.
        super.init(configuration);
        // Each call below maps a domain type to the formatter Stripes uses when rendering values
        // of that type.
        add(PESEL.class, PeselFormatter.class);
        add(NRB.class, NRBFormatter.class);
        add(NIP.class, NIPFormatter.class);
        add(Jednostka.class, UrzadSkarbowyFormatter.class);
    }

    /**
     * Entities of the classes marked EntityTypeFormatterEntityAnnotation are written as their
     * identifier, which EntityTypeConverter reads back.
     */
    @Override
    public Formatter<?> getFormatter(Class<?> clazz, Locale locale, String formatType, String formatPattern) {
        if (EntityTypeFormatter.handles(clazz)) {
            try {
                return getInstance(EntityTypeFormatter.class, formatType, formatPattern, locale);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create the entity formatter", e);
            }
        }
        return super.getFormatter(clazz, locale, formatType, formatPattern);
    }
}
