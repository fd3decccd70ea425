// Stand-in for the JAXB class generated from the CSiZS type WAWTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WAWTyp", propOrder = {"wartosci", "ograniczenia"})
public class WAWTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wartosci")
    protected WartosciTyp wartosci;

    @XmlElement(name = "ograniczenia")
    protected WAWTyp.Ograniczenia ograniczenia;

    public WartosciTyp getWartosci() {
        return wartosci;
    }

    public void setWartosci(WartosciTyp value) {
        this.wartosci = value;
    }

    public WAWTyp withWartosci(WartosciTyp value) {
        setWartosci(value);
        return this;
    }

    public WAWTyp.Ograniczenia getOgraniczenia() {
        return ograniczenia;
    }

    public void setOgraniczenia(WAWTyp.Ograniczenia value) {
        this.ograniczenia = value;
    }

    public WAWTyp withOgraniczenia(WAWTyp.Ograniczenia value) {
        setOgraniczenia(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"warunekOrOperatorLogiczny"})
    public static class Ograniczenia implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElements({
            @XmlElement(name = "Warunek", type = WarunekTyp.class),
            @XmlElement(name = "OperatorLogiczny", type = OperatorLogicznyTyp.class)
        })
        protected List<Object> warunekOrOperatorLogiczny;

        public List<Object> getWarunekOrOperatorLogiczny() {
            if (warunekOrOperatorLogiczny == null) {
                warunekOrOperatorLogiczny = new ArrayList<>();
            }
            return this.warunekOrOperatorLogiczny;
        }

        public Ograniczenia withWarunekOrOperatorLogiczny(Object... values) {
            if (values != null) {
                for (Object value : values) {
                    getWarunekOrOperatorLogiczny().add(value);
                }
            }
            return this;
        }

        public Ograniczenia withWarunekOrOperatorLogiczny(java.util.Collection<Object> values) {
            if (values != null) {
                getWarunekOrOperatorLogiczny().addAll(values);
            }
            return this;
        }
    }
}
