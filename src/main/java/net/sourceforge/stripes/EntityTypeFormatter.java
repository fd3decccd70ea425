package net.sourceforge.stripes;

import java.util.Locale;

import net.sourceforge.stripes.format.Formatter;

/**
 * Writes an entity (of a class marked {@link EntityTypeFormatterEntityAnnotation} or mapped by
 * Hibernate) in forms and links as its identifier, which {@link EntityTypeConverter} reads back.
 */
public class EntityTypeFormatter implements Formatter<Object> {

    /** Whether values of the type are written by this formatter. */
    public static boolean handles(Class<?> type) {
        // Uses the same test as EntityTypeConverter.handles, so every value written here is bound
        // back by that converter.
        return EntityIds.isEntity(type, EntityIds::springSessionFactory);
    }

    @Override
    public void setFormatType(String formatType) {
    }

    @Override
    public void setFormatPattern(String formatPattern) {
    }

    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public void init() {
    }

    @Override
    public String format(Object input) {
        Object id = EntityIds.idOf(input, EntityIds::springSessionFactory);
        // An entity without an identifier is written as null. Enums are written by name() because
        // Enum.valueOf reads the name back, whatever toString returns.
        return id == null ? null : id instanceof Enum ? ((Enum<?>) id).name() : id.toString();
    }
}
