// Stand-in for the JAXB class generated from the CSiZS type DokumentTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DokumentTyp", propOrder = {"trescDokumentu"})
public class DokumentTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "trescDokumentu")
    protected TrescDokumentuTyp trescDokumentu;

    public TrescDokumentuTyp getTrescDokumentu() {
        return trescDokumentu;
    }

    public void setTrescDokumentu(TrescDokumentuTyp value) {
        this.trescDokumentu = value;
    }

    public DokumentTyp withTrescDokumentu(TrescDokumentuTyp value) {
        setTrescDokumentu(value);
        return this;
    }
}
