// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDokumentTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDokumentTyp", propOrder = {"seriaNrDokumentu"})
public class KryteriaWymDokumentTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "seriaNrDokumentu")
    protected String seriaNrDokumentu;

    public String getSeriaNrDokumentu() {
        return seriaNrDokumentu;
    }

    public void setSeriaNrDokumentu(String value) {
        this.seriaNrDokumentu = value;
    }

    public KryteriaWymDokumentTyp withSeriaNrDokumentu(String value) {
        setSeriaNrDokumentu(value);
        return this;
    }
}
