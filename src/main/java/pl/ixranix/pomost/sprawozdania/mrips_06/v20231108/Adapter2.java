package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, BigInteger>
{


    /**
     * Parses decimal text, so "0042" becomes 42 and marshals back as "42"; signs are accepted,
     * while blank or non-digit text throws NumberFormatException.
     */
    public BigInteger unmarshal(String value) {
        return (new BigInteger(value));
    }

    /**
     * A null value gives null, so the attribute is omitted rather than written empty.
     */
    public String marshal(BigInteger value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

}
