package pl.ixranix.common.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.KESO;

/**
 * JAXB adapter between the XML text and {@link KESO}; null passes through both ways. Text that is not
 * a valid value fails the unmarshal with IllegalArgumentException.
 */
public class KESOAdapter extends XmlAdapter<String, KESO> {

    @Override
    public KESO unmarshal(String v) throws Exception {
        // Blanks around the text, as indentation or line breaks leave them, are dropped before
        // parsing.
        return v != null ? KESO.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(KESO v) throws Exception {
        return v != null ? v.value() : null;
    }
}
