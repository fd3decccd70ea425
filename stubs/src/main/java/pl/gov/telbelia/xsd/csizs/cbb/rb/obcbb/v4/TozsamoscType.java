// Stand-in for the JAXB class generated from the CSiZS type TozsamoscType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obcbb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TozsamoscType", propOrder = {"osoby"})
public class TozsamoscType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "osoby")
    protected TozsamoscType.Osoby osoby;

    public TozsamoscType.Osoby getOsoby() {
        return osoby;
    }

    public void setOsoby(TozsamoscType.Osoby value) {
        this.osoby = value;
    }

    public TozsamoscType withOsoby(TozsamoscType.Osoby value) {
        setOsoby(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"osoba", "znacznikStrony"})
    public static class Osoby implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "osoba")
        protected List<OsobaCBBType> osoba;

        @XmlElement(name = "znacznikStrony")
        protected pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType znacznikStrony;

        public pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType getZnacznikStrony() {
            return znacznikStrony;
        }

        public void setZnacznikStrony(pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType value) {
            this.znacznikStrony = value;
        }

        public List<OsobaCBBType> getOsoba() {
            if (osoba == null) {
                osoba = new ArrayList<>();
            }
            return this.osoba;
        }

        public Osoby withOsoba(OsobaCBBType... values) {
            if (values != null) {
                for (OsobaCBBType value : values) {
                    getOsoba().add(value);
                }
            }
            return this;
        }

        public Osoby withOsoba(java.util.Collection<OsobaCBBType> values) {
            if (values != null) {
                getOsoba().addAll(values);
            }
            return this;
        }
    }
}
