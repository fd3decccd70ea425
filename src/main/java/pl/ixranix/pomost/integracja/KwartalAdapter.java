package pl.ixranix.pomost.integracja;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.threeten.extra.Quarter;

/**
 * JAXB adapter between a quarter number token "1" to "4" and {@link Quarter}; null passes through
 * both ways. Other numbers throw DateTimeException.
 */
public class KwartalAdapter extends XmlAdapter<String, Quarter> {

    @Override
    public Quarter unmarshal(String v) throws Exception {
        // Non-numeric text fails in parseInt with NumberFormatException before Quarter.of runs.
        // "0" or "5" parse and then fail in Quarter.of.
        return v != null ? Quarter.of(Integer.parseInt(v.trim())) : null;
    }

    @Override
    public String marshal(Quarter v) throws Exception {
        return v != null ? Integer.toString(v.getValue()) : null;
    }
}
