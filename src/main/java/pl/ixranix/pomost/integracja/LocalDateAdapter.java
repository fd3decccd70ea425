package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class LocalDateAdapter extends XmlAdapter<String, LocalDate> {
    @Override
    public String marshal(LocalDate v) {
        // Midnight in the default zone, printed with that zone's offset.
        return DateTimes.D_WITH_ZONE.print(v.toDateTimeAtStartOfDay());
    }

    @Override
    public LocalDate unmarshal(String v) {
        // Null and unparseable text both give null rather than an exception.
        DateTime _dt = v != null ? DateTimes.parse(v) : null;
        return _dt != null ? _dt.toLocalDate() : null;
    }
}
