package pl.ixranix.pomost.orm.konwertery;

import java.time.DayOfWeek;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.AttributeConverter;

/**
 * Bit (getValue() - 1) marks each day, so MONDAY is bit 0 and SUNDAY is bit 6. {MONDAY, WEDNESDAY}
 * is stored as 5.
 */
public final class DayOfWeekSetConverter implements AttributeConverter<SortedSet<DayOfWeek>, Integer> {
    @Override
    public Integer convertToDatabaseColumn(SortedSet<DayOfWeek> attribute) {
        if (attribute == null) {
            return null;
        }
        int dbData = 0;
        for (DayOfWeek dayOfWeek : attribute) {
            dbData |= 1 << dayOfWeek.getValue() - 1;
        }
        return dbData;
    }

    @Override
    public SortedSet<DayOfWeek> convertToEntityAttribute(Integer dbData) {
        if (dbData == null) {
            return null;
        }
        SortedSet<DayOfWeek> attribute = new TreeSet<>();
        // Only bits 0 to 6 are checked. Any higher bits are ignored.
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            if ((dbData & 1 << dayOfWeek.getValue() - 1) != 0) {
                attribute.add(dayOfWeek);
            }
        }
        return attribute;
    }
}
