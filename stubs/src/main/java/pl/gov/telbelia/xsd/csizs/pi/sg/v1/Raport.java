// Stand-in for the JAXB class generated from the CSiZS type Raport of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlRootElement(name = "raport")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Raport", propOrder = {"osoba"})
public class Raport implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "osoba")
    protected List<Raport.Osoba> osoba;

    public List<Raport.Osoba> getOsoba() {
        if (osoba == null) {
            osoba = new ArrayList<>();
        }
        return this.osoba;
    }

    public Raport withOsoba(Raport.Osoba... values) {
        if (values != null) {
            for (Raport.Osoba value : values) {
                getOsoba().add(value);
            }
        }
        return this;
    }

    public Raport withOsoba(java.util.Collection<Raport.Osoba> values) {
        if (values != null) {
            getOsoba().addAll(values);
        }
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"przekroczenia", "dataKoncaUprawnien", "dataUrodzenia", "imie", "nazwisko", "pesel"})
    public static class Osoba implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "przekroczenia")
        protected Przekroczenia przekroczenia;

        @XmlElement(name = "dataKoncaUprawnien")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataKoncaUprawnien;

        @XmlElement(name = "dataUrodzenia")
        protected String dataUrodzenia;

        @XmlElement(name = "imie")
        protected String imie;

        @XmlElement(name = "nazwisko")
        protected String nazwisko;

        @XmlElement(name = "pesel")
        protected String pesel;

        public Przekroczenia getPrzekroczenia() {
            return przekroczenia;
        }

        public void setPrzekroczenia(Przekroczenia value) {
            this.przekroczenia = value;
        }

        public Osoba withPrzekroczenia(Przekroczenia value) {
            setPrzekroczenia(value);
            return this;
        }

        public LocalDate getDataKoncaUprawnien() {
            return dataKoncaUprawnien;
        }

        public void setDataKoncaUprawnien(LocalDate value) {
            this.dataKoncaUprawnien = value;
        }

        public Osoba withDataKoncaUprawnien(LocalDate value) {
            setDataKoncaUprawnien(value);
            return this;
        }

        public String getDataUrodzenia() {
            return dataUrodzenia;
        }

        public void setDataUrodzenia(String value) {
            this.dataUrodzenia = value;
        }

        public Osoba withDataUrodzenia(String value) {
            setDataUrodzenia(value);
            return this;
        }

        public String getImie() {
            return imie;
        }

        public void setImie(String value) {
            this.imie = value;
        }

        public Osoba withImie(String value) {
            setImie(value);
            return this;
        }

        public String getNazwisko() {
            return nazwisko;
        }

        public void setNazwisko(String value) {
            this.nazwisko = value;
        }

        public Osoba withNazwisko(String value) {
            setNazwisko(value);
            return this;
        }

        public String getPesel() {
            return pesel;
        }

        public void setPesel(String value) {
            this.pesel = value;
        }

        public Osoba withPesel(String value) {
            setPesel(value);
            return this;
        }
    }
}
