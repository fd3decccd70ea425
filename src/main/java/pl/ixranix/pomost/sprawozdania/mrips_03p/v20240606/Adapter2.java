package pl.ixranix.pomost.sprawozdania.mrips_03p.v20240606;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between XML integer text and BigInteger, so values of any size are kept without
 * overflow.
 */
public class Adapter2
    extends XmlAdapter<String, BigInteger>
{


    @Override
    public BigInteger unmarshal(String value) {
        // No null guard here. Text that is not a valid integer makes BigInteger throw
        // NumberFormatException.
        return (new BigInteger(value));
    }

    @Override
    public String marshal(BigInteger value) {
        // Null maps to null, so the element or attribute is omitted rather than written empty.
        if (value == null) {
            return null;
        }
        return (value.toString());
    }

}
