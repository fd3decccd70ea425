package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter mapping a year between XML text and Integer; null passes through both ways.
 */
public class YearAdapter extends XmlAdapter<String, Integer> {

    @Override
    public Integer unmarshal(String v) throws Exception {
        // Non-numeric or whitespace-padded text throws NumberFormatException, failing the
        // unmarshal.
        return v != null ? Integer.parseInt(v) : null;
    }

    @Override
    public String marshal(Integer v) throws Exception {
        return v != null ? v.toString() : null;
    }
    
}
