package pl.ixranix.pomost.integracja;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between xs:integer text and BigInteger; null passes through both ways. Surrounding
 * whitespace is ignored and leading zeros are not kept ("007" is written back as "7").
 */
public class BigIntegerAdapter extends XmlAdapter<String, BigInteger> {

    @Override
    public BigInteger unmarshal(String v) throws Exception {
        // Trimming lets padded text parse. Empty or non-numeric text throws NumberFormatException,
        // which fails the unmarshal.
        return v != null ? new BigInteger(v.trim()) : null;
    }

    @Override
    public String marshal(BigInteger v) throws Exception {
        return v != null ? v.toString() : null;
    }
}
