package org.w3._2001.xmlschema;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between XML text and BigInteger, so integer values of any size are kept exactly.
 */
public class Adapter2
    extends XmlAdapter<String, BigInteger>
{


    @Override
    public BigInteger unmarshal(String value) {
        // A null string makes this throw, and text that is not a decimal integer throws
        // NumberFormatException.
        return (new BigInteger(value));
    }

    @Override
    public String marshal(BigInteger value) {
        // A null BigInteger becomes a null string instead of failing.
        if (value == null) {
            return null;
        }
        return (value.toString());
    }

}
