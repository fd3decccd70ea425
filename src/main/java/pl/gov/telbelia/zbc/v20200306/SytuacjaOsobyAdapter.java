package pl.gov.telbelia.zbc.v20200306;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Maps a SytuacjaOsoby to just its identifier string, so a reference carries only the id and the
 * other fields are lost on the round trip.
 */
public class SytuacjaOsobyAdapter extends XmlAdapter<String, SytuacjaOsoby> {

    @Override
    public SytuacjaOsoby unmarshal(String v) throws Exception {
        // Absent input gives null rather than an object with a null id.
        if (v == null) {
            return null;
        }
        // Every field besides the id stays unset.
        SytuacjaOsoby sytuacjaOsoby = new SytuacjaOsoby();
        sytuacjaOsoby.setIdSytuacjiOsoby(v);
        return sytuacjaOsoby;
    }

    /**
     * A null object and an object with a null id both marshal to null.
     */
    @Override
    public String marshal(SytuacjaOsoby v) throws Exception {
        return v == null ? null : v.getIdSytuacjiOsoby();
    }

}
