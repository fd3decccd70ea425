package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class LocalDateTimeAdapter extends XmlAdapter<String, LocalDateTime> {
    @Override
    public String marshal(LocalDateTime v) {
        // Interpreted in the default zone, so the printed offset is that zone's.
        return DateTimes.T_WITH_ZONE.print(v.toDateTime());
    }

    @Override
    public LocalDateTime unmarshal(String v) {
        DateTime _dt = v != null ? DateTimes.parse(v) : null;
        // Any offset in the text is kept as parsed, not converted to the default zone.
        return _dt != null ? _dt.toLocalDateTime() : null;
    }
}
