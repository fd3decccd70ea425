/*
 * Stand-in for the JAXB class generated from the community interview form schema v4, part
 * "wywiad.wspolne" (package pl.gov.telbelia.empatia.v4.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v4.wywiad.wspolne;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.empatia.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneDokumentuTyp", propOrder = {"tytul", "status", "dataSlownikow"})
public class DaneDokumentuTyp {

    @XmlElement(name = "Tytul")
    protected DaneDokumentuTyp.Tytul tytul;
    @XmlElement(name = "Status")
    protected Status status;
    @XmlElement(name = "DataSlownikow")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataSlownikow;

    public DaneDokumentuTyp.Tytul getTytul() {
        return tytul;
    }

    public void setTytul(DaneDokumentuTyp.Tytul value) {
        this.tytul = value;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public LocalDate getDataSlownikow() {
        return dataSlownikow;
    }


    public DaneDokumentuTyp withTytul(DaneDokumentuTyp.Tytul value) {
        this.tytul = value;
        return this;
    }

    public DaneDokumentuTyp withStatus(Status value) {
        this.status = value;
        return this;
    }

    public DaneDokumentuTyp withDataSlownikow(LocalDate value) {
        this.dataSlownikow = value;
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"id", "nazwa"})
    public static class Tytul {

        @XmlElement(name = "Id")
        protected Long id;
        @XmlElement(name = "Nazwa")
        protected String nazwa;

        public void setId(Long value) {
            this.id = value;
        }

        public String getNazwa() {
            return nazwa;
        }

        public void setNazwa(String value) {
            this.nazwa = value;
        }

        public Tytul withId(Long value) {
            this.id = value;
            return this;
        }

        public Tytul withNazwa(String value) {
            this.nazwa = value;
            return this;
        }

    }
}
