/*
 * Stand-in for the date adapter that the binding of the schemas under
 * pl.gov.du generates
 * for xs:date elements bound to java.time.LocalDate.
 */
package pl.gov.du;

import java.time.LocalDate;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class LocalDateAdapter extends XmlAdapter<String, LocalDate> {

    @Override
    public LocalDate unmarshal(String value) {
        return value == null ? null : LocalDate.parse(value.trim().length() > 10 ? value.trim().substring(0, 10) : value.trim());
    }

    @Override
    public String marshal(LocalDate value) {
        return value == null ? null : value.toString();
    }
}
