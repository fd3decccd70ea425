// Stand-in for the JAXB class generated from the CSiZS type ParamWyszukaniaTozsamosciType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.TrybWyszukiwaniaType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamWyszukaniaTozsamosciType", propOrder = {"ograniczObszarZabezpieczeniaSpolecznegoKod", "kryteria"})
public class ParamWyszukaniaTozsamosciType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ograniczObszarZabezpieczeniaSpolecznegoKod")
    protected List<ObszarZSType> ograniczObszarZabezpieczeniaSpolecznegoKod;

    public List<ObszarZSType> getOgraniczObszarZabezpieczeniaSpolecznegoKod() {
        if (ograniczObszarZabezpieczeniaSpolecznegoKod == null) {
            ograniczObszarZabezpieczeniaSpolecznegoKod = new ArrayList<>();
        }
        return this.ograniczObszarZabezpieczeniaSpolecznegoKod;
    }

    @XmlElement(name = "kryteria")
    protected ParamWyszukaniaTozsamosciType.Kryteria kryteria;

    public ParamWyszukaniaTozsamosciType.Kryteria getKryteria() {
        return kryteria;
    }

    public void setKryteria(ParamWyszukaniaTozsamosciType.Kryteria value) {
        this.kryteria = value;
    }

    public ParamWyszukaniaTozsamosciType withKryteria(ParamWyszukaniaTozsamosciType.Kryteria value) {
        setKryteria(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"zestawIdentyfikacyjny", "trybWyszukiwania"})
    public static class Kryteria implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "zestawIdentyfikacyjny")
        protected ZestawIdentyfikacyjnyType zestawIdentyfikacyjny;

        @XmlElement(name = "trybWyszukiwania")
        protected TrybWyszukiwaniaType trybWyszukiwania;

        public ZestawIdentyfikacyjnyType getZestawIdentyfikacyjny() {
            return zestawIdentyfikacyjny;
        }

        public void setZestawIdentyfikacyjny(ZestawIdentyfikacyjnyType value) {
            this.zestawIdentyfikacyjny = value;
        }

        public Kryteria withZestawIdentyfikacyjny(ZestawIdentyfikacyjnyType value) {
            setZestawIdentyfikacyjny(value);
            return this;
        }

        public TrybWyszukiwaniaType getTrybWyszukiwania() {
            return trybWyszukiwania;
        }

        public void setTrybWyszukiwania(TrybWyszukiwaniaType value) {
            this.trybWyszukiwania = value;
        }

        public Kryteria withTrybWyszukiwania(TrybWyszukiwaniaType value) {
            setTrybWyszukiwania(value);
            return this;
        }
    }
}
