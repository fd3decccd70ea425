package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the schema's textual integer values and BigInteger during JAXB binding.
 */
public class Adapter2
    extends XmlAdapter<String, BigInteger>
{


    /**
     * A null or non-numeric value throws from the BigInteger constructor, so absent values must be
     * filtered before this call.
     */
    public BigInteger unmarshal(String value) {
        return (new BigInteger(value));
    }

    /**
     * A null value yields null, so the element or attribute is left out instead of written as
     * "null".
     */
    public String marshal(BigInteger value) {
        if (value == null) {
            return null;
        }
        return (value.toString());
    }

}
