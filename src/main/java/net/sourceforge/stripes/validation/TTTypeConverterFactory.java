package net.sourceforge.stripes.validation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import net.sourceforge.stripes.EntityTypeConverter;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;
import net.sourceforge.stripes.WartoscTypeConverter;
import net.sourceforge.stripes.config.Configuration;

/**
 * The type converter factory Stripes is configured with: properties of an entity class marked
 * {@link EntityTypeFormatterEntityAnnotation} are bound by {@link EntityTypeConverter}, the value
 * types Stripes cannot read (dates, months, years, paths, the PESEL, NIP, NRB and REGON numbers,
 * tax offices) by {@link WartoscTypeConverter}, amounts by {@link KwotaTypeConverter}, all others by
 * Stripes' own converters.
 */
public class TTTypeConverterFactory extends DefaultTypeConverterFactory {

    @Override
    public void init(Configuration configuration) {
        super.init(configuration);
        // Added after super.init so it replaces the default BigDecimal converter.
        add(BigDecimal.class, KwotaTypeConverter.class);
    }

    /**
     * Amounts as the Polish screens (LocalePicker.Locales) take them: with the decimal comma of the locale, or with
     * the decimal point that the pages write the amounts they show in plain fields with (BigDecimal.toString).
     */
    public static class KwotaTypeConverter extends BigDecimalTypeConverter {
        @Override
        protected NumberFormat[] getNumberFormats() {
            // With ROOT symbols the decimal separator is '.', so "1234.56" reads as 1234.56.
            // setParseBigDecimal keeps the digits exact instead of going through double.
            DecimalFormat kropka = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
            kropka.setParseBigDecimal(true);
            // The locale format comes first, so a text it reads is never reread with the point.
            return new NumberFormat[] {super.getNumberFormats()[0], kropka};
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public TypeConverter getTypeConverter(Class forType, Locale locale) throws Exception {
        // Checked first, so a type that is both an entity and a value type is bound as an entity.
        // The check consults the Hibernate mapping through Spring for each unmarked type on first
        // lookup.
        if (EntityTypeConverter.handles(forType)) {
            return getInstance(EntityTypeConverter.class, locale);
        }
        if (WartoscTypeConverter.handles(forType)) {
            return getInstance(WartoscTypeConverter.class, locale);
        }
        return super.getTypeConverter(forType, locale);
    }
}
