package pl.ixranix.pomost.util;

import org.apache.commons.beanutils.Converter;

/**
 * Converter to String used while dates are copied into text properties that go into SQL: a date
 * becomes "yyyy-MM-dd" (DateUtils.getDataString), null stays null, anything else its toString.
 */
class StringConverter implements Converter {

    @Override
    public Object convert(Class type, Object value) {
        if (value == null) {
            return null;
        }
        // Checked before toString, so subclasses of Date also come out as yyyy-MM-dd rather than
        // in their own format.
        if (value instanceof java.util.Date) {
            return DateUtils.getDataString((java.util.Date) value);
        }
        return value.toString();
    }
}
