package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter3
    extends XmlAdapter<String, String>
{


    /**
     * Copies the lexical text unchanged; a null value fails here with a NullPointerException.
     */
    public String unmarshal(String value) {
        return (new String(value));
    }

    /**
     * Returns null for a null value so an absent attribute or element is left out of the output.
     */
    public String marshal(String value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

}
