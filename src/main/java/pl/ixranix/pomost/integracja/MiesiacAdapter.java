package pl.ixranix.pomost.integracja;

import java.time.Month;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between a month number token "1" to "12" and {@link Month}; null passes through both
 * ways. Other numbers throw DateTimeException.
 */
public class MiesiacAdapter extends XmlAdapter<String, Month> {

    @Override
    public Month unmarshal(String v) throws Exception {
        // There are two failure points: non-numeric text fails in parseInt, while "13" parses and
        // then fails in Month.of.
        return v != null ? Month.of(Integer.parseInt(v.trim())) : null;
    }

    @Override
    public String marshal(Month v) throws Exception {
        return v != null ? Integer.toString(v.getValue()) : null;
    }
}
