package pl.ixranix.common.xml;

import java.time.Year;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between an xs:gYear text such as "2024" and {@link Year}; null passes through both
 * ways.
 */
public class YearAdapter extends XmlAdapter<String, Year> {

    @Override
    public Year unmarshal(String v) throws Exception {
        // At least four digits are needed: "24" fails with DateTimeParseException.
        return v != null ? Year.parse(v.trim()) : null;
    }

    @Override
    public String marshal(Year v) throws Exception {
        // The plain number, e.g. "2024".
        return v != null ? v.toString() : null;
    }
}
