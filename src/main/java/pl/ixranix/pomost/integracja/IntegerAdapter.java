package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between xs:integer text and Integer; null passes through both ways. Surrounding
 * whitespace is ignored; text that is not a number within int range throws NumberFormatException,
 * failing the unmarshal.
 */
public class IntegerAdapter extends XmlAdapter<String, Integer> {

    @Override
    public Integer unmarshal(String v) throws Exception {
        // valueOf accepts a leading sign, so "+5" and "-5" both parse. Blank text trims to "" and
        // throws.
        return v != null ? Integer.valueOf(v.trim()) : null;
    }

    @Override
    public String marshal(Integer v) throws Exception {
        return v != null ? v.toString() : null;
    }
}
