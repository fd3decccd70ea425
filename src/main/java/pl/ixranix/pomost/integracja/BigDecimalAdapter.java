package pl.ixranix.pomost.integracja;

import java.math.BigDecimal;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class BigDecimalAdapter extends XmlAdapter<String, BigDecimal>
{
    @Override
    public String marshal(BigDecimal v) throws Exception {
        // toPlainString never uses exponent notation: 1E+3 is sent as "1000", not "1E+3".
        return v != null ? v.toPlainString() : null;
    }

    @Override
    public BigDecimal unmarshal(String v) throws Exception {
        return v != null ? new BigDecimal(v) : null;
    }
}
