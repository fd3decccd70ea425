// Stand-in for the JAXB adapter generated with the CSiZS schema classes for xs:dateTime values bound to LocalDateTime.
package pl.gov.telbelia.xsd.csizs.typy;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * xs:dateTime text and LocalDateTime; null passes through both ways. Written without a zone, e.g.
 * "2024-03-05T10:15:30"; a text with an offset is read as the local time of the system zone at
 * that instant.
 */
public class LocalDateTimeAdapter extends XmlAdapter<String, LocalDateTime> {

    @Override
    public LocalDateTime unmarshal(String v) {
        if (v == null) {
            return null;
        }
        String tekst = v.trim();
        try {
            return LocalDateTime.parse(tekst, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        } catch (DateTimeParseException e) {
            return OffsetDateTime.parse(tekst, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        }
    }

    @Override
    public String marshal(LocalDateTime v) {
        return v != null ? DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(v) : null;
    }
}
