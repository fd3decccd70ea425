// Stand-in for the JAXB class generated from the CSiZS type KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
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
@XmlType(name = "KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp", propOrder = {"dataWeryfikacji", "kontekst", "kontekstSwiadczenia", "kryteriaOsoba"})
public class KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataWeryfikacji")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWeryfikacji;

    @XmlElement(name = "kontekst")
    protected KontekstWywolaniaTyp kontekst;

    @XmlElement(name = "kontekstSwiadczenia")
    protected KontekstEKSMOONTyp kontekstSwiadczenia;

    @XmlElement(name = "kryteriaOsoba")
    protected KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba kryteriaOsoba;

    public LocalDate getDataWeryfikacji() {
        return dataWeryfikacji;
    }

    public void setDataWeryfikacji(LocalDate value) {
        this.dataWeryfikacji = value;
    }

    public KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp withDataWeryfikacji(LocalDate value) {
        setDataWeryfikacji(value);
        return this;
    }

    public KontekstWywolaniaTyp getKontekst() {
        return kontekst;
    }

    public void setKontekst(KontekstWywolaniaTyp value) {
        this.kontekst = value;
    }

    public KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp withKontekst(KontekstWywolaniaTyp value) {
        setKontekst(value);
        return this;
    }

    public KontekstEKSMOONTyp getKontekstSwiadczenia() {
        return kontekstSwiadczenia;
    }

    public void setKontekstSwiadczenia(KontekstEKSMOONTyp value) {
        this.kontekstSwiadczenia = value;
    }

    public KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp withKontekstSwiadczenia(KontekstEKSMOONTyp value) {
        setKontekstSwiadczenia(value);
        return this;
    }

    public KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba getKryteriaOsoba() {
        return kryteriaOsoba;
    }

    public void setKryteriaOsoba(KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba value) {
        this.kryteriaOsoba = value;
    }

    public KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp withKryteriaOsoba(KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba value) {
        setKryteriaOsoba(value);
        return this;
    }
}
