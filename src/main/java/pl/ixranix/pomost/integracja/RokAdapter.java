package pl.ixranix.pomost.integracja;

import java.time.Year;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between a year token such as "2009" and {@link Year}; null passes through both ways.
 */
public class RokAdapter extends XmlAdapter<String, Year> {

    @Override
    public Year unmarshal(String v) throws Exception {
        // Any int that Year.of accepts passes, including "0" and negative years. Year 7 is written
        // back as "7".
        return v != null ? Year.of(Integer.parseInt(v.trim())) : null;
    }

    @Override
    public String marshal(Year v) throws Exception {
        return v != null ? Integer.toString(v.getValue()) : null;
    }
}
