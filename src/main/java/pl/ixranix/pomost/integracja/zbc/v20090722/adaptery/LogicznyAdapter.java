package pl.ixranix.pomost.integracja.zbc.v20090722.adaptery;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter between the register's logical token "TAK" / "NIE" and Boolean; null passes through
 * both ways. Reading ignores case, so "Tak" and "Nie" are accepted too; any other text fails the
 * unmarshal with IllegalArgumentException.
 */
public class LogicznyAdapter extends XmlAdapter<String, Boolean> {

    private static final String TAK = "TAK";
    private static final String NIE = "NIE";

    @Override
    public Boolean unmarshal(String v) throws Exception {
        if (v == null) {
            return null;
        }
        String _v = v.trim();
        if (TAK.equalsIgnoreCase(_v)) {
            return Boolean.TRUE;
        }
        if (NIE.equalsIgnoreCase(_v)) {
            return Boolean.FALSE;
        }
        throw new IllegalArgumentException("Niepoprawna wartość logiczna: '" + v + "'");
    }

    @Override
    public String marshal(Boolean v) throws Exception {
        return v == null ? null : (v ? TAK : NIE);
    }
}
