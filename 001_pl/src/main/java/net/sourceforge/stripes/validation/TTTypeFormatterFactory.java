package net.sourceforge.stripes.validation;

import net.sourceforge.stripes.NIPFormatter;
import net.sourceforge.stripes.NRBFormatter;
import net.sourceforge.stripes.PeselFormatter;
import net.sourceforge.stripes.UrzadSkarbowyFormatter;
import net.sourceforge.stripes.config.Configuration;
import net.sourceforge.stripes.format.DefaultFormatterFactory;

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
}
