package org.hibernate;

import java.time.YearMonth;

import javax.persistence.Converter;

/**
 * Stores a YearMonth as its ISO-8601 text, e.g. "2024-03".
 */
@Converter
public class YearMonthConverter extends AbstractAttributeConverter<YearMonth, String> {
    public YearMonthConverter() {
        // Null stays null both ways; texts such as "2024-03" and "2024-11" sort in month order.
        super(
            attribute -> attribute == null ? null : attribute.toString(),
            dbData -> dbData == null ? null : YearMonth.parse(dbData)
        );
    }
}
