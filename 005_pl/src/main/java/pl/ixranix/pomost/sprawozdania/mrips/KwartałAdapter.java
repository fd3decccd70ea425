package pl.ixranix.pomost.sprawozdania.mrips;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.threeten.extra.Quarter;

/**
 * Maps the report's Kwartał text (the quarter number, 1 to 4) to a ThreeTen-Extra Quarter and
 * back. Surrounding whitespace is ignored on read; a number outside 1-4 fails in Quarter.of.
 */
public class KwartałAdapter
        extends XmlAdapter<String, Quarter> {

    @Override
    public Quarter unmarshal(String value) {
        if (value == null) {
            return null;
        }
        return Quarter.of(Integer.parseInt(value.trim()));
    }

    @Override
    public String marshal(Quarter value) {
        if (value == null) {
            return null;
        }
        return String.valueOf(value.getValue());
    }

}
