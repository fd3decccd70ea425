/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, 3rd revision, part "wywiad.slowniki" (package
 * pl.gov.du.r2021r3.poz893.wywiad.slowniki), which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021r3.poz893.wywiad.slowniki;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This stub has no getOpis; the generated class has one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Obywatelstwo", propOrder = {"kod", "opis"})
public class Obywatelstwo {

    @XmlElement(name = "Kod")
    protected String kod;
    @XmlElement(name = "Opis")
    protected String opis;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public Obywatelstwo withKod(String value) {
        this.kod = value;
        return this;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public Obywatelstwo withOpis(String value) {
        this.opis = value;
        return this;
    }

}
