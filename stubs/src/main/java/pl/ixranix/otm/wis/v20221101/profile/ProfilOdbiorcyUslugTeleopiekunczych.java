/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.profile, which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.profile;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.ixranix.otm.wis.v20221101.enumeracje.RodzajUrzadzenia;
import pl.ixranix.otm.wis.v20221101.kwestionariusz.TrybZycia;

/**
 * Unlike xjc output, this class has no setters, so its fields are filled only by JAXB
 * unmarshalling or by code in this package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilOdbiorcyUslugTeleopiekunczych", propOrder = {"kod", "opis", "rekomendowaneUrzadzenia", "stopienNiesamodzielnosciPoznawczej", "stopienNiesamodzielnosciRuchowej", "trybZycia"})
@XmlRootElement(name = "ProfilOdbiorcyUslugTeleopiekunczych")
public class ProfilOdbiorcyUslugTeleopiekunczych {

    @XmlElement(name = "Kod")
    protected String kod;
    @XmlElement(name = "Opis")
    protected String opis;
    @XmlElement(name = "RekomendowaneUrzadzenia")
    protected List<RodzajUrzadzenia> rekomendowaneUrzadzenia;
    @XmlElement(name = "StopienNiesamodzielnosciPoznawczej")
    protected StopienNiesamodzielnosci stopienNiesamodzielnosciPoznawczej;
    @XmlElement(name = "StopienNiesamodzielnosciRuchowej")
    protected StopienNiesamodzielnosci stopienNiesamodzielnosciRuchowej;
    @XmlElement(name = "TrybZycia")
    protected TrybZycia trybZycia;

    public String getKod() {
        return kod;
    }

    public String getOpis() {
        return opis;
    }

    public List<RodzajUrzadzenia> getRekomendowaneUrzadzenia() {
        if (rekomendowaneUrzadzenia == null) {
            rekomendowaneUrzadzenia = new ArrayList<RodzajUrzadzenia>();
        }
        return this.rekomendowaneUrzadzenia;
    }

    public StopienNiesamodzielnosci getStopienNiesamodzielnosciPoznawczej() {
        return stopienNiesamodzielnosciPoznawczej;
    }

    public StopienNiesamodzielnosci getStopienNiesamodzielnosciRuchowej() {
        return stopienNiesamodzielnosciRuchowej;
    }

    public TrybZycia getTrybZycia() {
        return trybZycia;
    }

}
