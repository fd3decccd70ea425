/*
 * Stand-in for the JAXB class generated from the community interview form schema v6, part
 * "wywiad.cz5" (package pl.gov.telbelia.empatia.v6.wywiad.cz5), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v6.wywiad.cz5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"notatkiUzytkownika"})
    public static class TrescDokumentu {

        @XmlElementRef(name = "NotatkiUzytkownika", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

    }
}
