package pl.ixranix.pomost.orm.konwertery;

import com.google.common.base.Strings;

import java.util.EnumSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hibernate.AbstractAttributeConverter;

/**
 * Stores an enum set as a comma-joined list of constant names, for example {A, C} becomes "A,C".
 */
public abstract class AbstractEnumSetConverter<E extends Enum<E>> extends AbstractAttributeConverter<EnumSet<E>, String> {

    private static final String SERPARATOR = ",";

    protected AbstractEnumSetConverter(Class<E> clazz) {
        // Both null and empty sets are stored as null. Reading null or "" gives an empty set,
        // never null. An unknown name makes Enum.valueOf throw.
        super(
            values -> values != null && !values.isEmpty() ? values.stream().map(Enum::name).collect(Collectors.joining(SERPARATOR)) : null,
            string -> !Strings.isNullOrEmpty(string) ? Stream.of(string.split(SERPARATOR)).map(e -> Enum.valueOf(clazz, e)).collect(Collectors.toCollection(() -> EnumSet.noneOf(clazz))) : EnumSet.noneOf(clazz)
        );
    }
}
