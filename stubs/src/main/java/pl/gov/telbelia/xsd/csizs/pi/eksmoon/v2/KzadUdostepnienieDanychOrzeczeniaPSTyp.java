// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnienieDanychOrzeczeniaPSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnienieDanychOrzeczeniaPSTyp", propOrder = {"dataWeryfikacji", "kontekstSwiadczenia", "kryteriaOsoba", "kryteriaNiepelnosprawnosc", "wyborDanych", "kontekst"})
public class KzadUdostepnienieDanychOrzeczeniaPSTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataWeryfikacji")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWeryfikacji;

    @XmlElement(name = "kontekstSwiadczenia")
    protected KontekstEKSMOONTyp kontekstSwiadczenia;

    @XmlElement(name = "kryteriaOsoba")
    protected KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba kryteriaOsoba;

    @XmlElement(name = "kryteriaNiepelnosprawnosc")
    protected KryteriaNiepelnosprawnoscType kryteriaNiepelnosprawnosc;

    @XmlElement(name = "wyborDanych")
    protected WyborDanychOrzeczeniaTyp wyborDanych;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    public LocalDate getDataWeryfikacji() {
        return dataWeryfikacji;
    }

    public void setDataWeryfikacji(LocalDate value) {
        this.dataWeryfikacji = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withDataWeryfikacji(LocalDate value) {
        setDataWeryfikacji(value);
        return this;
    }

    public KontekstEKSMOONTyp getKontekstSwiadczenia() {
        return kontekstSwiadczenia;
    }

    public void setKontekstSwiadczenia(KontekstEKSMOONTyp value) {
        this.kontekstSwiadczenia = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withKontekstSwiadczenia(KontekstEKSMOONTyp value) {
        setKontekstSwiadczenia(value);
        return this;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba getKryteriaOsoba() {
        return kryteriaOsoba;
    }

    public void setKryteriaOsoba(KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba value) {
        this.kryteriaOsoba = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withKryteriaOsoba(KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba value) {
        setKryteriaOsoba(value);
        return this;
    }

    public KryteriaNiepelnosprawnoscType getKryteriaNiepelnosprawnosc() {
        return kryteriaNiepelnosprawnosc;
    }

    public void setKryteriaNiepelnosprawnosc(KryteriaNiepelnosprawnoscType value) {
        this.kryteriaNiepelnosprawnosc = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withKryteriaNiepelnosprawnosc(KryteriaNiepelnosprawnoscType value) {
        setKryteriaNiepelnosprawnosc(value);
        return this;
    }

    public WyborDanychOrzeczeniaTyp getWyborDanych() {
        return wyborDanych;
    }

    public void setWyborDanych(WyborDanychOrzeczeniaTyp value) {
        this.wyborDanych = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withWyborDanych(WyborDanychOrzeczeniaTyp value) {
        setWyborDanych(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kryteriaWymDaneOsoby", "kryteriaWymPesel"})
    public static class KryteriaOsoba implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "kryteriaWymDaneOsoby")
        protected KryteriaWymDaneOsobyTyp kryteriaWymDaneOsoby;

        @XmlElement(name = "kryteriaWymPesel")
        protected KryteriaWymPeselTyp kryteriaWymPesel;

        public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsoby() {
            return kryteriaWymDaneOsoby;
        }

        public void setKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
            this.kryteriaWymDaneOsoby = value;
        }

        public KryteriaOsoba withKryteriaWymDaneOsoby(KryteriaWymDaneOsobyTyp value) {
            setKryteriaWymDaneOsoby(value);
            return this;
        }

        public KryteriaWymPeselTyp getKryteriaWymPesel() {
            return kryteriaWymPesel;
        }

        public void setKryteriaWymPesel(KryteriaWymPeselTyp value) {
            this.kryteriaWymPesel = value;
        }

        public KryteriaOsoba withKryteriaWymPesel(KryteriaWymPeselTyp value) {
            setKryteriaWymPesel(value);
            return this;
        }
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }
}
