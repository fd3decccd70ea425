package pl.ixranix.pomost.orm.konwertery;

import javax.persistence.AttributeConverter;

import pl.ixranix.common.model.REGON;

/**
 * Stores a REGON as its text; null stays null both ways. A stored text that is not a valid REGON
 * fails the read with IllegalArgumentException.
 */
public final class REGONConverter implements AttributeConverter<REGON, String> {
    @Override
    public String convertToDatabaseColumn(REGON attribute) {
        // value() is what gets stored; REGON.valueOf must accept it back for the round trip to
        // work.
        return attribute != null ? attribute.value() : null;
    }

    @Override
    public REGON convertToEntityAttribute(String dbData) {
        return dbData != null ? REGON.valueOf(dbData) : null;
    }
}
