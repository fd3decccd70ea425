package net.sourceforge.stripes.validation;

import java.time.LocalDate;
import java.util.Locale;

import net.sourceforge.stripes.EntityTypeConverter;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;
import net.sourceforge.stripes.LocalDateTypeConverter;
import net.sourceforge.stripes.config.Configuration;

/**
 * The type converter factory Stripes is configured with: properties of an entity class marked
 * {@link EntityTypeFormatterEntityAnnotation} are bound by {@link EntityTypeConverter}, LocalDate
 * properties by {@link LocalDateTypeConverter}, all others by Stripes' own converters.
 */
public class TTTypeConverterFactory extends DefaultTypeConverterFactory {

    @Override
    public void init(Configuration configuration) {
        super.init(configuration);
        // Stripes has no converter of its own for java.time dates.
        add(LocalDate.class, LocalDateTypeConverter.class);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public TypeConverter getTypeConverter(Class forType, Locale locale) throws Exception {
        if (EntityTypeConverter.handles(forType)) {
            return getInstance(EntityTypeConverter.class, locale);
        }
        return super.getTypeConverter(forType, locale);
    }
}
