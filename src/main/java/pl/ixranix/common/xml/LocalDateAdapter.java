package pl.ixranix.common.xml;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between an xs:date text and {@link LocalDate}; null passes through both ways. Dates
 * are written without a zone, e.g. "2009-07-22"; on reading a zone suffix such as "2009-07-22+01:00"
 * is accepted and dropped.
 */
public class LocalDateAdapter extends XmlAdapter<String, LocalDate> {

    @Override
    public LocalDate unmarshal(String v) throws Exception {
        // ISO_DATE also takes a zone suffix, such as "2009-07-22Z". Text that is not a date fails
        // with DateTimeParseException.
        return v != null ? LocalDate.parse(v.trim(), DateTimeFormatter.ISO_DATE) : null;
    }

    @Override
    public String marshal(LocalDate v) throws Exception {
        // ISO_LOCAL_DATE never writes a zone.
        return v != null ? DateTimeFormatter.ISO_LOCAL_DATE.format(v) : null;
    }
}
