package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import java.math.BigInteger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps xs:integer text to BigInteger. Only marshal guards null; unmarshal throws
 * NumberFormatException on blank or non-numeric text.
 */
public class Adapter2
        extends XmlAdapter<String, BigInteger> {


    @Override
    public BigInteger unmarshal(String value) {
        return (new BigInteger(value));
    }

    @Override
    public String marshal(BigInteger value) {
        if (value == null) {
            return null;
        }
        return (value.toString());
    }

}
