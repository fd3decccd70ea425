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
public class Paczkau15awiadczeu144 {

    private String raportEmail;
    @XmlElement(name = "składnik")
    private List<Sku142adnik> składniki;

    public String getRaportEmail() {
        return raportEmail;
    }

    /** Never null: an empty list when no item was given. */
    public List<Sku142adnik> getSkładniki() {
        if (składniki == null) {
            składniki = new ArrayList<>();
        }
        return składniki;
    }

    public Paczkau15awiadczeu144 withRaportEmail(String value) {
        this.raportEmail = value;
        return this;
    }

    /** Adds the given items after those already held. */
    public Paczkau15awiadczeu144 withSkładniki(List<Sku142adnik> values) {
        if (values != null) {
            getSkładniki().addAll(values);
        }
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Sku142adnik {

        @XmlElement(name = "Świadczenie", required = true)
        private u15awiadczenie dane;

        public u15awiadczenie getDane() {
            return dane;
        }

        public Sku142adnik withDane(u15awiadczenie value) {
            this.dane = value;
            return this;
        }
    }
}
