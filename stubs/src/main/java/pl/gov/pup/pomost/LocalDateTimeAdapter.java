// Stand-in for the date-time adapter of the classes generated (JAXB) from the labour office (PUP)
// exchange schema "pomost".
package pl.gov.pup.pomost;

import java.time.LocalDateTime;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/** Date and time as yyyy-MM-ddTHH:mm:ss. */
public class LocalDateTimeAdapter extends XmlAdapter<String, LocalDateTime> {

    @Override
    public LocalDateTime unmarshal(String v) {
        return v == null ? null : LocalDateTime.parse(v.trim());
    }

    @Override
    public String marshal(LocalDateTime v) {
        return v == null ? null : v.withNano(0).toString();
    }
}
