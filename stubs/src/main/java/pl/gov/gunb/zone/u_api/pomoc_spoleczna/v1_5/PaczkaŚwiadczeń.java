// Stand-in for the ZONE universal API schema binding (pomoc społeczna v1.5), which no registry
// serves: the package of benefits sent in one file, with the e-mail address for the report. Only the
// members the callers use, in the fluent "with" style of the generated binding.
package pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaczkaŚwiadczeń", propOrder = {"raportEmail", "składniki"})
public class PaczkaŚwiadczeń {

    private String raportEmail;
    @XmlElement(name = "składnik")
    private List<Składnik> składniki;

    public String getRaportEmail() {
        return raportEmail;
    }

    /** Never null: an empty list when no item was given. */
    public List<Składnik> getSkładniki() {
        if (składniki == null) {
            składniki = new ArrayList<>();
        }
        return składniki;
    }

    public PaczkaŚwiadczeń withRaportEmail(String value) {
        this.raportEmail = value;
        return this;
    }

    /** Adds the given items after those already held. */
    public PaczkaŚwiadczeń withSkładniki(List<Składnik> values) {
        if (values != null) {
            getSkładniki().addAll(values);
        }
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Składnik {

        @XmlElement(name = "Świadczenie", required = true)
        private Świadczenie dane;

        public Świadczenie getDane() {
            return dane;
        }

        public Składnik withDane(Świadczenie value) {
            this.dane = value;
            return this;
        }
    }
}
