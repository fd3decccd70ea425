/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, part "wywiad.wspolne" (package pl.gov.du.r2021.poz893.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.wspolne;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.du.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneDokumentuTyp", propOrder = {"dataSlownikow", "status", "tytul"})
public class DaneDokumentuTyp {

    @XmlElement(name = "DataSlownikow")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataSlownikow;

    public LocalDate getDataSlownikow() {
        return dataSlownikow;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nazwa"})
    public static class Tytul {

        @XmlElement(name = "Nazwa")
        protected String nazwa;

        public Tytul withNazwa(String value) {
            this.nazwa = value;
            return this;
        }

    }
    public DaneDokumentuTyp withDataSlownikow(LocalDate value) {
        this.dataSlownikow = value;
        return this;
    }

    @XmlElement(name = "Status")
    protected Status status;

    public DaneDokumentuTyp withStatus(Status value) {
        this.status = value;
        return this;
    }

    @XmlElement(name = "Tytul")
    protected Tytul tytul;

    public DaneDokumentuTyp withTytul(Tytul value) {
        this.tytul = value;
        return this;
    }

}
