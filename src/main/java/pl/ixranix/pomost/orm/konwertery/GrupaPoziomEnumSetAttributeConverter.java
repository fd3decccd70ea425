package pl.ixranix.pomost.orm.konwertery;

import pl.ixranix.pomost.orm.Grupa;

/**
 * Binds the generic enum set converter to Grupa.Poziom.
 */
public class GrupaPoziomEnumSetAttributeConverter extends AbstractEnumSetConverter<Grupa.Poziom> {
    public GrupaPoziomEnumSetAttributeConverter() {
        super(Grupa.Poziom.class);
    }
}
