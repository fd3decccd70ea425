package pl.ixranix.pomost.orm.konwertery;

import java.time.Month;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.AttributeConverter;

/**
 * Bit (getValue() - 1) marks each month, so JANUARY is bit 0 and DECEMBER is bit 11. {JANUARY,
 * MARCH} is stored as 5.
 */
public final class MonthSetConverter implements AttributeConverter<SortedSet<Month>, Integer> {
    @Override
    public Integer convertToDatabaseColumn(SortedSet<Month> attribute) {
        if (attribute == null) {
            return null;
        }
        int dbData = 0;
        for (Month month : attribute) {
            dbData |= 1 << month.getValue() - 1;
        }
        return dbData;
    }

    @Override
    public SortedSet<Month> convertToEntityAttribute(Integer dbData) {
        if (dbData == null) {
            return null;
        }
        SortedSet<Month> attribute = new TreeSet<>();
        // Month.of only accepts 1 to 12, so a set bit at index 12 or above makes it throw.
        for (int month = 1; month <= 31; month++) {
            if ((dbData & 1 << month - 1) != 0) {
                attribute.add(Month.of(month));
            }
        }
        return attribute;
    }
}
