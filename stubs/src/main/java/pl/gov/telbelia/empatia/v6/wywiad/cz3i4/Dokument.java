/*
 * Stand-in for the JAXB class generated from the community interview form schema v6, part
 * "wywiad.cz3i4" (package pl.gov.telbelia.empatia.v6.wywiad.cz3i4), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v6.wywiad.cz3i4;

import java.time.LocalDate;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.empatia.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"trescDokumentu", "daneDokumentu"})
@XmlRootElement(name = "Dokument")
public class Dokument {

    @XmlElement(name = "TrescDokumentu")
    protected Dokument.TrescDokumentu trescDokumentu;
    @XmlElement(name = "DaneDokumentu")
    protected Dokument.DaneDokumentu daneDokumentu;

    public Dokument.TrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public Dokument.DaneDokumentu getDaneDokumentu() {
        return daneDokumentu;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"planPomocyIDzialan", "notatkiUzytkownika", "wywiad"})
    public static class TrescDokumentu {

        @XmlElement(name = "PlanPomocyIDzialan")
        protected String planPomocyIDzialan;
        @XmlElementRef(name = "NotatkiUzytkownika", type = JAXBElement.class, required = false)
        protected JAXBElement<String> notatkiUzytkownika;
        @XmlElement(name = "Wywiad")
        protected Dokument.TrescDokumentu.Wywiad wywiad;

        public void setPlanPomocyIDzialan(String value) {
            this.planPomocyIDzialan = value;
        }

        public JAXBElement<String> getNotatkiUzytkownika() {
            return notatkiUzytkownika;
        }

        public void setNotatkiUzytkownika(JAXBElement<String> value) {
            this.notatkiUzytkownika = value;
        }

        public Dokument.TrescDokumentu.Wywiad getWywiad() {
            return wywiad;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dataWywiadu"})
        public static class Wywiad {

            @XmlElement(name = "DataWywiadu")
            @XmlJavaTypeAdapter(LocalDateAdapter.class)
            @XmlSchemaType(name = "date")
            protected LocalDate dataWywiadu;

            public LocalDate getDataWywiadu() {
                return dataWywiadu;
            }

        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dataSlownikow"})
    public static class DaneDokumentu {

        @XmlElement(name = "DataSlownikow")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataSlownikow;

        public LocalDate getDataSlownikow() {
            return dataSlownikow;
        }

    }
}
