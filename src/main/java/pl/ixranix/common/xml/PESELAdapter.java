package pl.ixranix.common.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.PESEL;

/**
 * JAXB adapter between the XML text and {@link PESEL}; null passes through both ways. Text that is not
 * a valid value fails the unmarshal with IllegalArgumentException.
 */
public class PESELAdapter extends XmlAdapter<String, PESEL> {

    @Override
    public PESEL unmarshal(String v) throws Exception {
        // Surrounding whitespace from the XML text is trimmed before PESEL.valueOf sees it.
        return v != null ? PESEL.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(PESEL v) throws Exception {
        return v != null ? v.value() : null;
    }
}
