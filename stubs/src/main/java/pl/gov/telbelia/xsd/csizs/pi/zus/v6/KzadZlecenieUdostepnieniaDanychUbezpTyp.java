// Stand-in for the JAXB class generated from the CSiZS type KzadZlecenieUdostepnieniaDanychUbezpTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v6; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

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
@XmlType(name = "KzadZlecenieUdostepnieniaDanychUbezpTyp", propOrder = {"dataWeryfikacji", "kontekst", "kryteriaDaneOsoby"})
public class KzadZlecenieUdostepnieniaDanychUbezpTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataWeryfikacji")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWeryfikacji;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    @XmlElement(name = "kryteriaDaneOsoby")
    protected KryteriaDaneOsobyTyp kryteriaDaneOsoby;

    public LocalDate getDataWeryfikacji() {
        return dataWeryfikacji;
    }

    public void setDataWeryfikacji(LocalDate value) {
        this.dataWeryfikacji = value;
    }

    public KzadZlecenieUdostepnieniaDanychUbezpTyp withDataWeryfikacji(LocalDate value) {
        setDataWeryfikacji(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadZlecenieUdostepnieniaDanychUbezpTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }

    public KryteriaDaneOsobyTyp getKryteriaDaneOsoby() {
        return kryteriaDaneOsoby;
    }

    public void setKryteriaDaneOsoby(KryteriaDaneOsobyTyp value) {
        this.kryteriaDaneOsoby = value;
    }

    public KzadZlecenieUdostepnieniaDanychUbezpTyp withKryteriaDaneOsoby(KryteriaDaneOsobyTyp value) {
        setKryteriaDaneOsoby(value);
        return this;
    }
}
