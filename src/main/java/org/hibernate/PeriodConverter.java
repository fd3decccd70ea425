package org.hibernate;

import java.time.Period;

import javax.persistence.Converter;

/**
 * Stores a Period as its ISO-8601 text, e.g. "P1M3D".
 */
@Converter
public class PeriodConverter extends AbstractAttributeConverter<Period, String> {
    public PeriodConverter() {
        // Null stays null both ways; for example, Period.ofDays(3) is stored as "P3D".
        super(
            attribute -> attribute == null ? null : attribute.toString(),
            dbData -> dbData == null ? null : Period.parse(dbData)
        );
    }
}
