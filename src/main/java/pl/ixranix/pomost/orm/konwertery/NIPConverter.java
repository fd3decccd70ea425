package pl.ixranix.pomost.orm.konwertery;

import javax.persistence.AttributeConverter;

import pl.ixranix.common.model.NIP;

/**
 * Stores a NIP as its text; null stays null both ways. A stored text that is not a valid NIP
 * fails the read with IllegalArgumentException.
 */
public final class NIPConverter implements AttributeConverter<NIP, String> {
    @Override
    public String convertToDatabaseColumn(NIP attribute) {
        // value() is what gets stored; NIP.valueOf must accept it back for the round trip to work.
        return attribute != null ? attribute.value() : null;
    }

    @Override
    public NIP convertToEntityAttribute(String dbData) {
        return dbData != null ? NIP.valueOf(dbData) : null;
    }
}
