package pl.ixranix.pomost.orm.konwertery;

import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.AttributeConverter;

import org.threeten.extra.DayOfMonth;

/**
 * Bit (n - 1) marks day n of the month. For example, days {1, 3} are stored as 0b101 = 5.
 */
public final class DayOfMonthSetConverter implements AttributeConverter<SortedSet<DayOfMonth>, Integer> {
    @Override
    public Integer convertToDatabaseColumn(SortedSet<DayOfMonth> attribute) {
        if (attribute == null) {
            return null;
        }
        int dbData = 0;
        for (DayOfMonth dayOfMonth : attribute) {
            // Day 31 sets bit 30, so every value stays a non-negative int.
            dbData |= 1 << dayOfMonth.getValue() - 1;
        }
        return dbData;
    }

    @Override
    public SortedSet<DayOfMonth> convertToEntityAttribute(Integer dbData) {
        if (dbData == null) {
            return null;
        }
        SortedSet<DayOfMonth> attribute = new TreeSet<>();
        // Only bits 0 to 30 are read. Other bits are ignored.
        for (int dayOfMonth = 1; dayOfMonth <= 31; dayOfMonth++) {
            if ((dbData & 1 << dayOfMonth - 1) != 0) {
                attribute.add(DayOfMonth.of(dayOfMonth));
            }
        }
        return attribute;
    }
}
