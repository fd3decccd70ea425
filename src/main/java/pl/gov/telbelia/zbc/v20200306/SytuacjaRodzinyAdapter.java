package pl.gov.telbelia.zbc.v20200306;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps a SytuacjaRodziny to its identifier string only; unmarshalling yields an object with just
 * the id set.
 */
public class SytuacjaRodzinyAdapter extends XmlAdapter<String, SytuacjaRodziny> {

    @Override
    public SytuacjaRodziny unmarshal(String v) throws Exception {
        // Absent input gives null rather than an object with a null id.
        if (v == null) {
            return null;
        }
        // Every field besides the id stays unset.
        SytuacjaRodziny sytuacjaRodziny = new SytuacjaRodziny();
        sytuacjaRodziny.setIdSytuacjiRodziny(v);
        return sytuacjaRodziny;
    }

    /**
     * A null object and an object with a null id both marshal to null.
     */
    @Override
    public String marshal(SytuacjaRodziny v) throws Exception {
        return v == null ? null : v.getIdSytuacjiRodziny();
    }

}
