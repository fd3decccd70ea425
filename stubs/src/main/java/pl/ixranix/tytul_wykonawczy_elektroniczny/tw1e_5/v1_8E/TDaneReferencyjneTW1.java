/*
 * Stand-in for the JAXB class TDaneReferencyjneTW1 generated from the schema of the electronic
 * enforcement title TW-1(5) v1-8E (package bound to
 * pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E), which is not in the sources: the
 * reference data of the title (kind of document, number, date of issue) and the enumerations its
 * callers list on the form. The enumeration texts are the stand-in's own wording.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDaneReferencyjneTW1", propOrder = {"rodzajDokumentu", "sygnatura", "dataWystawienia"})
public class TDaneReferencyjneTW1 {

    @XmlElement(name = "RodzajDokumentu", required = true)
    @XmlSchemaType(name = "string")
    protected RodzajDokumentu rodzajDokumentu;
    @XmlElement(name = "Sygnatura", required = true)
    protected String sygnatura;
    @XmlElement(name = "DataWystawienia", required = true)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWystawienia;

    public RodzajDokumentu getRodzajDokumentu() {
        return rodzajDokumentu;
    }

    public void setRodzajDokumentu(RodzajDokumentu value) {
        this.rodzajDokumentu = value;
    }

    public String getSygnatura() {
        return sygnatura;
    }

    public void setSygnatura(String value) {
        this.sygnatura = value;
    }

    public LocalDate getDataWystawienia() {
        return dataWystawienia;
    }

    public void setDataWystawienia(LocalDate value) {
        this.dataWystawienia = value;
    }

    /** The kind of document: an enforcement title or a further enforcement title. */
    @XmlType(name = "")
    @XmlEnum
    public enum RodzajDokumentu {

        @XmlEnumValue("tytuł wykonawczy")
        TYTUL_WYKONAWCZY,
        @XmlEnumValue("dalszy tytuł wykonawczy")
        DALSZY_TYTUL_WYKONAWCZY
    }

    /** The further enforcement title (DTW) part. */
    public static class DTW {

        /** Why a further title is issued. */
        @XmlType(name = "")
        @XmlEnum
        public enum CelWydania {

            @XmlEnumValue("prowadzenie egzekucji przez inny organ egzekucyjny")
            INNY_ORGAN,
            @XmlEnumValue("prowadzenie egzekucji z kilku składników majątkowych")
            KILKA_SKLADNIKOW,
            @XmlEnumValue("zastąpienie utraconego tytułu wykonawczego")
            UTRACONY_TYTUL
        }
    }
}
