package pl.ixranix.common.xml;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import pl.ixranix.common.model.NIP;

/**
 * JAXB adapter between the XML text and {@link NIP}; null passes through both ways. Text that is not
 * a valid value fails the unmarshal with IllegalArgumentException.
 */
public class NIPAdapter extends XmlAdapter<String, NIP> {

    @Override
    public NIP unmarshal(String v) throws Exception {
        // Surrounding whitespace from the XML text is trimmed before NIP.valueOf sees it.
        return v != null ? NIP.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(NIP v) throws Exception {
        return v != null ? v.value() : null;
    }
}
