package net.sourceforge.stripes;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.TypeConverter;
import net.sourceforge.stripes.validation.ValidationError;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.NRB;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;

/**
 * Binds the value types the Stripes screens hold that Stripes has no converter for, reading the
 * text their formatters write: dates and months (ISO, as toString writes them; a date also as
 * dd.MM.yyyy), years, paths, the PESEL, NIP, NRB and REGON numbers, and tax offices by code. A text
 * that does not read is refused with an error of its field.
 */
public class WartoscTypeConverter implements TypeConverter<Object> {

    /**
     * For example, "05.03.2024" is 5 March 2024.
     */
    private static final DateTimeFormatter DATA_PL = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Keyed by exact class, so handles matches no subclass. The map is immutable and shared by all
     * threads.
     */
    private static final Map<Class<?>, Function<String, ?>> ODCZYTY = ImmutableMap.<Class<?>, Function<String, ?>>builder()
            .put(LocalDate.class, WartoscTypeConverter::data)
            .put(YearMonth.class, YearMonth::parse)
            .put(Year.class, Year::parse)
            .put(Path.class, Paths::get)
            .put(PESEL.class, PESEL::valueOf)
            .put(NIP.class, NIP::valueOf)
            .put(NRB.class, NRB::valueOf)
            .put(REGON.class, REGON::valueOf)
            .put(Jednostka.class, Jednostka::new)
            .build();

    /** Whether properties of the type are bound by this converter. */
    public static boolean handles(Class<?> type) {
        return ODCZYTY.containsKey(type);
    }

    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public Object convert(String input, Class<? extends Object> targetType, Collection<ValidationError> errors) {
        try {
            // get is non-null only because the factory routes a type here after handles has
            // accepted it.
            return ODCZYTY.get(targetType).apply(input.trim());
        } catch (DateTimeParseException | IllegalArgumentException e) {
            // In Stripes messages, {0} is the field name and {1} the value entered.
            errors.add(new SimpleError("Wartość {1} pola {0} jest niepoprawna."));
            return null;
        }
    }

    private static LocalDate data(String tekst) {
        // A dot selects the Polish form, so "05.03.2024" and "2024-03-05" give the same date.
        return tekst.indexOf('.') >= 0 ? LocalDate.parse(tekst, DATA_PL) : LocalDate.parse(tekst);
    }
}
