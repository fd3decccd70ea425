package pl.ixranix.pomost.util;

import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * Konwerter do java.util.Date; dla nulla zwraca wartość domyślną, jeśli została podana
 */


class JUtilDateConverter implements Converter {

    /**
     * useDefault decides whether defaultValue is returned or a ConversionException is thrown, both
     * for null input and for unparseable text.
     */
    private Object defaultValue = null;
    private boolean useDefault = true;

    public JUtilDateConverter() {
        defaultValue = null;
        useDefault = false;
    }

    public JUtilDateConverter(Object defaultValue) {
        this.defaultValue = defaultValue;
        useDefault = true;
    }

    /**
     * Converts data to a Date
     *
     * @param type  The type to converts to
     * @param value The object to convert from
     * @return Object The converted value
     */


    public Object convert(Class type, Object value) {


        if (value == null) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException("No value specified");
            }
        }

        // java.sql.Date is a subclass of java.util.Date, so it already returns here unchanged and
        // the next branch is never reached.
        if (value instanceof java.util.Date) {

            return value;
        }

        // java.sql.Date zamieniamy na java.util.Date
        if (value instanceof java.sql.Date) {

            java.sql.Date newval = (java.sql.Date) value;

            java.util.Date d = new java.util.Date(newval.getTime());

            return d;
        }


        // Text is first tried as yyyy-[m]m-[d]d through java.sql.Date.valueOf, then through the
        // lenient deprecated Date(String) parser.
        try {

            java.sql.Date d = java.sql.Date.valueOf(value.toString());
            return new java.util.Date(d.getTime());

        } catch (Exception e) {
            try {
                return new java.util.Date(value.toString());
            } catch (Exception ee) {
                if (useDefault) {
                    return defaultValue;
                } else {
                    // The exception from the first parse attempt is wrapped, not the one from the
                    // second.
                    throw new ConversionException(e);
                }
            }

        }


    }
}
