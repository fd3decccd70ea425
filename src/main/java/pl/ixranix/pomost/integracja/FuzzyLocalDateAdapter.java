package pl.ixranix.pomost.integracja;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class FuzzyLocalDateAdapter extends XmlAdapter<String, LocalDate>
{

    @Override
    public LocalDate unmarshal(String v) throws Exception {
        if (v == null) {
            return null;
        }
        try {
            return LocalDate.parse(v, DateTimeFormatter.ISO_DATE);
        } catch (DateTimeParseException ex) {
            // Falls back to the compact yyyyMMdd form; if that fails too, its
            // DateTimeParseException propagates.
            return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
        }
    }

    @Override
    public String marshal(LocalDate v) throws Exception {
        // Always writes the dashed form, whichever form was read.
        return v == null ? null : DateTimeFormatter.ISO_DATE.format(v);
    }

}
