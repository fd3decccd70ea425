/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.metryczka, which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.metryczka;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.otm.wis.v20221101.LocalDateAdapter;

/**
 * This stub and its nested classes have getters only. A class generated with default JAXB settings
 * also has a setter for each element, so here fields are filled only by unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Metryczka", propOrder = {"osoba", "data"})
@XmlRootElement(name = "Metryczka")
public class Metryczka {

    @XmlElement(name = "Osoba")
    protected Metryczka.Osoba osoba;
    @XmlElement(name = "Data")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate data;

    public Metryczka.Osoba getOsoba() {
        return osoba;
    }

    public LocalDate getData() {
        return data;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"danePodstawowe", "idXML"})
    public static class Osoba {

        @XmlElement(name = "DanePodstawowe")
        protected Metryczka.Osoba.DanePodstawowe danePodstawowe;
        @XmlElement(name = "IdXML")
        protected String idXML;

        public Metryczka.Osoba.DanePodstawowe getDanePodstawowe() {
            return danePodstawowe;
        }

        public String getIdXML() {
            return idXML;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"imie1", "nazwisko1", "nazwisko2", "imie2"})
        public static class DanePodstawowe {

            @XmlElement(name = "Imie1")
            protected String imie1;
            @XmlElement(name = "Nazwisko1")
            protected String nazwisko1;
            @XmlElement(name = "Nazwisko2")
            protected String nazwisko2;
            @XmlElement(name = "Imie2")
            protected String imie2;

            public String getImie1() {
                return imie1;
            }

            public String getNazwisko1() {
                return nazwisko1;
            }

            public String getNazwisko2() {
                return nazwisko2;
            }

            public String getImie2() {
                return imie2;
            }

        }
    }
}
