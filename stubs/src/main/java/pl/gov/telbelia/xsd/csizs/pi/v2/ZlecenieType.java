// Stand-in for the JAXB class generated from the CSiZS type ZlecenieType of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlRootElement(name = "zlecenieType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZlecenieType", propOrder = {"kryteria", "kontekst"})
public class ZlecenieType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kryteria")
    protected ZlecenieType.Kryteria kryteria;

    @XmlElement(name = "kontekst")
    protected ZlecenieKontekstType kontekst;

    public ZlecenieType.Kryteria getKryteria() {
        return kryteria;
    }

    public void setKryteria(ZlecenieType.Kryteria value) {
        this.kryteria = value;
    }

    public ZlecenieType withKryteria(ZlecenieType.Kryteria value) {
        setKryteria(value);
        return this;
    }

    public ZlecenieKontekstType getKontekst() {
        return kontekst;
    }

    public void setKontekst(ZlecenieKontekstType value) {
        this.kontekst = value;
    }

    public ZlecenieType withKontekst(ZlecenieKontekstType value) {
        setKontekst(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dataOd", "dataDo"})
    public static class Kryteria implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "dataOd")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataOd;

        @XmlElement(name = "dataDo")
        @XmlJavaTypeAdapter(LocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataDo;

        public LocalDate getDataOd() {
            return dataOd;
        }

        public void setDataOd(LocalDate value) {
            this.dataOd = value;
        }

        public Kryteria withDataOd(LocalDate value) {
            setDataOd(value);
            return this;
        }

        public LocalDate getDataDo() {
            return dataDo;
        }

        public void setDataDo(LocalDate value) {
            this.dataDo = value;
        }

        public Kryteria withDataDo(LocalDate value) {
            setDataDo(value);
            return this;
        }
    }
}
