// Stand-in for the JAXB class generated from the CSiZS type Przekroczenia of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Przekroczenia", propOrder = {"przekroczenie"})
public class Przekroczenia implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "przekroczenie")
    protected List<Przekroczenia.Przekroczenie> przekroczenie;

    public List<Przekroczenia.Przekroczenie> getPrzekroczenie() {
        if (przekroczenie == null) {
            przekroczenie = new ArrayList<>();
        }
        return this.przekroczenie;
    }

    public Przekroczenia withPrzekroczenie(Przekroczenia.Przekroczenie... values) {
        if (values != null) {
            for (Przekroczenia.Przekroczenie value : values) {
                getPrzekroczenie().add(value);
            }
        }
        return this;
    }

    public Przekroczenia withPrzekroczenie(java.util.Collection<Przekroczenia.Przekroczenie> values) {
        if (values != null) {
            getPrzekroczenie().addAll(values);
        }
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"czyEwakuacja", "data", "kierunek"})
    public static class Przekroczenie implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "czyEwakuacja")
        protected boolean czyEwakuacja;

        @XmlElement(name = "data")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate data;

        @XmlElement(name = "kierunek")
        protected KierunekTyp kierunek;

        public boolean isCzyEwakuacja() {
            return czyEwakuacja;
        }

        public void setCzyEwakuacja(boolean value) {
            this.czyEwakuacja = value;
        }

        public Przekroczenie withCzyEwakuacja(boolean value) {
            setCzyEwakuacja(value);
            return this;
        }

        public LocalDate getData() {
            return data;
        }

        public void setData(LocalDate value) {
            this.data = value;
        }

        public Przekroczenie withData(LocalDate value) {
            setData(value);
            return this;
        }

        public KierunekTyp getKierunek() {
            return kierunek;
        }

        public void setKierunek(KierunekTyp value) {
            this.kierunek = value;
        }

        public Przekroczenie withKierunek(KierunekTyp value) {
            setKierunek(value);
            return this;
        }
    }
}
