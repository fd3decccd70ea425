package pl.ixranix.pomost.orm.konwertery;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Binds the generic enum set converter to Swiadczenie.Teleopieka.Urzadzenie.
 */
public class RodzajUrzadzeniaEnumSetAttributeConverter extends AbstractEnumSetConverter<Swiadczenie.Teleopieka.Urzadzenie> {
    public RodzajUrzadzeniaEnumSetAttributeConverter() {
        super(Swiadczenie.Teleopieka.Urzadzenie.class);
    }
}
