// Stand-in for the JAXB class generated from the CSiZS type KryteriaDaneAdresoweZPorowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaDaneAdresoweZPorowTyp", propOrder = {"miejscowosc", "kodPocztowy", "nrDomu", "nrLokalu", "ulica", "zakresWyszukiwania"})
public class KryteriaDaneAdresoweZPorowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "miejscowosc")
    protected MiejscowoscOperacjaTyp miejscowosc;

    @XmlElement(name = "kodPocztowy")
    protected KodPocztowyOperacjaTyp kodPocztowy;

    @XmlElement(name = "nrDomu")
    protected NrBudynkuOperacjaTyp nrDomu;

    @XmlElement(name = "nrLokalu")
    protected NrLokaluOperacjaTyp nrLokalu;

    @XmlElement(name = "ulica")
    protected UlicaOperacjaTyp ulica;

    @XmlElement(name = "zakresWyszukiwania")
    protected ZakresWyszukiwaniaEnumTyp zakresWyszukiwania;

    public MiejscowoscOperacjaTyp getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(MiejscowoscOperacjaTyp value) {
        this.miejscowosc = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withMiejscowosc(MiejscowoscOperacjaTyp value) {
        setMiejscowosc(value);
        return this;
    }

    public KodPocztowyOperacjaTyp getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(KodPocztowyOperacjaTyp value) {
        this.kodPocztowy = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withKodPocztowy(KodPocztowyOperacjaTyp value) {
        setKodPocztowy(value);
        return this;
    }

    public NrBudynkuOperacjaTyp getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(NrBudynkuOperacjaTyp value) {
        this.nrDomu = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withNrDomu(NrBudynkuOperacjaTyp value) {
        setNrDomu(value);
        return this;
    }

    public NrLokaluOperacjaTyp getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(NrLokaluOperacjaTyp value) {
        this.nrLokalu = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withNrLokalu(NrLokaluOperacjaTyp value) {
        setNrLokalu(value);
        return this;
    }

    public UlicaOperacjaTyp getUlica() {
        return ulica;
    }

    public void setUlica(UlicaOperacjaTyp value) {
        this.ulica = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withUlica(UlicaOperacjaTyp value) {
        setUlica(value);
        return this;
    }

    public ZakresWyszukiwaniaEnumTyp getZakresWyszukiwania() {
        return zakresWyszukiwania;
    }

    public void setZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        this.zakresWyszukiwania = value;
    }

    public KryteriaDaneAdresoweZPorowTyp withZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp value) {
        setZakresWyszukiwania(value);
        return this;
    }
}
