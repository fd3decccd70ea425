package pl.ixranix.pomost.integracja;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class FuzzyLocalTimeAdapter extends XmlAdapter<String, LocalTime> {

    @Override
    public LocalTime unmarshal(String v) throws Exception {
        if (v == null) {
            return null;
        }
        try {
            return LocalTime.parse(v, DateTimeFormatter.ISO_LOCAL_TIME);
        } catch (DateTimeParseException ex) {
            // Fallback for times carrying an offset, e.g. "10:15+01:00"; the offset is dropped,
            // not applied, giving 10:15.
            return LocalTime.parse(v, DateTimeFormatter.ISO_OFFSET_TIME);
        }
    }

    @Override
    public String marshal(LocalTime v) throws Exception {
        // No offset is written, so one read in is lost.
        return v == null ? null : DateTimeFormatter.ISO_LOCAL_TIME.format(v);
    }

}
