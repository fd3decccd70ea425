/*
 * Stand-in for the JAXB class generated (fluent API) from the schema of the form published in
 * Dz.U. 2021 poz. 893, 3rd revision, part "wywiad.wspolne" (package
 * pl.gov.du.r2021r3.poz893.wywiad.wspolne), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.gov.du.r2021r3.poz893.wywiad.wspolne;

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
    @XmlElement(name = "Status")
    protected Status status;

    public LocalDate getDataSlownikow() {
        return dataSlownikow;
    }

    public DaneDokumentuTyp withDataSlownikow(LocalDate value) {
        this.dataSlownikow = value;
        return this;
    }

    // Unlike the generated class, this stub has no getters for status or tytul and no setters.
    public DaneDokumentuTyp withStatus(Status value) {
        this.status = value;
        return this;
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
    @XmlElement(name = "Tytul")
    protected Tytul tytul;

    public DaneDokumentuTyp withTytul(Tytul value) {
        this.tytul = value;
        return this;
    }

}
