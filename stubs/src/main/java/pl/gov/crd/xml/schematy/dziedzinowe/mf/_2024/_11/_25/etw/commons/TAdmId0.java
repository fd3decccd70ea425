/*
 * Stand-in for the JAXB class TAdmId0 generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the mandatory administrative
 * identifiers: a choice of NIP, PESEL and REGON elements, in document order.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdmId0", propOrder = {"obowiazkoweID"})
public class TAdmId0 {

    @XmlElement(name = "ObowiazkoweID", required = true)
    protected ObowiazkoweID obowiazkoweID;

    public ObowiazkoweID getObowiazkoweID() {
        return obowiazkoweID;
    }

    public void setObowiazkoweID(ObowiazkoweID value) {
        this.obowiazkoweID = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nipOrPESELOrREGON"})
    public static class ObowiazkoweID {

        @XmlElements({
            @XmlElement(name = "NIP", type = ObowiazkoweID.NIP.class),
            @XmlElement(name = "PESEL", type = ObowiazkoweID.PESEL.class),
            @XmlElement(name = "REGON", type = ObowiazkoweID.REGON.class)
        })
        protected List<Serializable> nipOrPESELOrREGON;

        /** The live list (created on first use): callers clear and fill it directly. */
        public List<Serializable> getNIPOrPESELOrREGON() {
            if (nipOrPESELOrREGON == null) {
                nipOrPESELOrREGON = new ArrayList<Serializable>();
            }
            return this.nipOrPESELOrREGON;
        }

        /** A NIP in the identifier choice. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class NIP implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlValue
            protected pl.ixranix.common.model.NIP value;

            public pl.ixranix.common.model.NIP getValue() {
                return value;
            }

            public void setValue(pl.ixranix.common.model.NIP value) {
                this.value = value;
            }
        }

        /** A PESEL in the identifier choice. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class PESEL implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlValue
            protected pl.ixranix.common.model.PESEL value;

            public pl.ixranix.common.model.PESEL getValue() {
                return value;
            }

            public void setValue(pl.ixranix.common.model.PESEL value) {
                this.value = value;
            }
        }

        /** A REGON in the identifier choice. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class REGON implements Serializable {

            private static final long serialVersionUID = 1L;

            @XmlValue
            protected pl.ixranix.common.model.REGON value;

            public pl.ixranix.common.model.REGON getValue() {
                return value;
            }

            public void setValue(pl.ixranix.common.model.REGON value) {
                this.value = value;
            }
        }
    }
}
