package pl.ixranix.integracja.edoreczenia;

import javax.persistence.AttributeConverter;

/**
 * Stores the address as its string value. Null is kept as null in both directions.
 */
public class AdresDoEdoreczenConverter implements AttributeConverter<AdresDoEdoreczen, String> {

    @Override
    public String convertToDatabaseColumn(AdresDoEdoreczen attribute) {
        return attribute != null ? attribute.value() : null;
    }

    @Override
    public AdresDoEdoreczen convertToEntityAttribute(String dbData) {
        return dbData != null ? AdresDoEdoreczen.valueOf(dbData) : null;
    }

}
