package pl.ixranix.common.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.NTS;

/**
 * JAXB adapter between the XML text and {@link NTS}; null passes through both ways. Text that is not
 * a valid value fails the unmarshal with IllegalArgumentException.
 */
public class NTSAdapter extends XmlAdapter<String, NTS> {

    @Override
    public NTS unmarshal(String v) throws Exception {
        // Surrounding whitespace from the XML text is trimmed before NTS.valueOf sees it.
        return v != null ? NTS.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(NTS v) throws Exception {
        return v != null ? v.value() : null;
    }
}
