package net.sourceforge.stripes.validation;

import java.util.Locale;

import net.sourceforge.stripes.EntityTypeConverter;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;
import net.sourceforge.stripes.WartoscTypeConverter;

/**
 * The type converter factory Stripes is configured with: properties of an entity class marked
 * {@link EntityTypeFormatterEntityAnnotation} are bound by {@link EntityTypeConverter}, the value
 * types Stripes cannot read (dates, months, years, paths, the PESEL, NIP, NRB and REGON numbers,
 * tax offices) by {@link WartoscTypeConverter}, all others by Stripes' own converters.
 */
public class TTTypeConverterFactory extends DefaultTypeConverterFactory {

    @Override
    @SuppressWarnings("rawtypes")
    public TypeConverter getTypeConverter(Class forType, Locale locale) throws Exception {
        if (EntityTypeConverter.handles(forType)) {
            return getInstance(EntityTypeConverter.class, locale);
        }
        if (WartoscTypeConverter.handles(forType)) {
            return getInstance(WartoscTypeConverter.class, locale);
        }
        return super.getTypeConverter(forType, locale);
    }
}
