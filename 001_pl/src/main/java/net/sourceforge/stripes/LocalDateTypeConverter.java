package net.sourceforge.stripes;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Locale;

import net.sourceforge.stripes.validation.ScopedLocalizableError;
import net.sourceforge.stripes.validation.TypeConverter;
import net.sourceforge.stripes.validation.ValidationError;

/**
 * Binds a {@link LocalDate} from the text of a form field: "2021-03-31" (the form LocalDate
 * writes itself in, as the forms show it), "31-03-2021" or "31.03.2021". Any other text is refused
 * with Stripes' own invalid date message.
 */
public class LocalDateTypeConverter implements TypeConverter<LocalDate> {

    private static final DateTimeFormatter[] FORMATY = {
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("dd-MM-uuuu"),
            DateTimeFormatter.ofPattern("dd.MM.uuuu")};

    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public LocalDate convert(String input, Class<? extends LocalDate> targetType, Collection<ValidationError> errors) {
        String tekst = input.trim();
        for (DateTimeFormatter format : FORMATY) {
            try {
                return LocalDate.parse(tekst, format);
            } catch (DateTimeParseException e) {
                // the next format
            }
        }
        errors.add(new ScopedLocalizableError("converter.date", "invalidDate"));
        return null;
    }
}
