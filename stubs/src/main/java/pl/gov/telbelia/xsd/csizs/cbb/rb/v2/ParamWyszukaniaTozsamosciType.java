// Stand-in for the JAXB class generated from the CSiZS type ParamWyszukaniaTozsamosciType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.TrybWyszukiwaniaType;
import pl.gov.telbelia.xsd.csizs.typy.v2.ObszarZSType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamWyszukaniaTozsamosciType", propOrder = {"idTozsamosciCBB", "kryteria", "ograniczObszarZabezpieczeniaSpolecznegoKod"})
public class ParamWyszukaniaTozsamosciType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idTozsamosciCBB")
    protected long idTozsamosciCBB;

    @XmlElement(name = "kryteria")
    protected ParamWyszukaniaTozsamosciType.Kryteria kryteria;

    @XmlElement(name = "ograniczObszarZabezpieczeniaSpolecznegoKod")
    protected List<ObszarZSType> ograniczObszarZabezpieczeniaSpolecznegoKod;

    public long getIdTozsamosciCBB() {
        return idTozsamosciCBB;
    }

    public void setIdTozsamosciCBB(long value) {
        this.idTozsamosciCBB = value;
    }

    public ParamWyszukaniaTozsamosciType withIdTozsamosciCBB(long value) {
        setIdTozsamosciCBB(value);
        return this;
    }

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

    public List<ObszarZSType> getOgraniczObszarZabezpieczeniaSpolecznegoKod() {
        if (ograniczObszarZabezpieczeniaSpolecznegoKod == null) {
            ograniczObszarZabezpieczeniaSpolecznegoKod = new ArrayList<>();
        }
        return this.ograniczObszarZabezpieczeniaSpolecznegoKod;
    }

    public ParamWyszukaniaTozsamosciType withOgraniczObszarZabezpieczeniaSpolecznegoKod(ObszarZSType... values) {
        if (values != null) {
            for (ObszarZSType value : values) {
                getOgraniczObszarZabezpieczeniaSpolecznegoKod().add(value);
            }
        }
        return this;
    }

    public ParamWyszukaniaTozsamosciType withOgraniczObszarZabezpieczeniaSpolecznegoKod(java.util.Collection<ObszarZSType> values) {
        if (values != null) {
            getOgraniczObszarZabezpieczeniaSpolecznegoKod().addAll(values);
        }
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
