package pl.ixranix.common.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.REGON;

/**
 * JAXB adapter between the XML text and {@link REGON}; null passes through both ways. Text that is not
 * a valid value fails the unmarshal with IllegalArgumentException.
 */
public class REGONAdapter extends XmlAdapter<String, REGON> {

    @Override
    public REGON unmarshal(String v) throws Exception {
        // Surrounding whitespace from the XML text is trimmed before REGON.valueOf sees it.
        return v != null ? REGON.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(REGON v) throws Exception {
        return v != null ? v.value() : null;
    }
}
