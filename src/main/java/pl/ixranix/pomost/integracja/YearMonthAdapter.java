package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.YearMonth;

public class YearMonthAdapter extends XmlAdapter<String, YearMonth> {
    @Override
    public YearMonth unmarshal(String v) throws Exception {
        // Unlike the other adapters, malformed text throws here instead of yielding null.
        return v != null ? new YearMonth(v) : null;
    }

    @Override
    public String marshal(YearMonth v) throws Exception {
        return v != null ? v.toString() : null;
    }
}
