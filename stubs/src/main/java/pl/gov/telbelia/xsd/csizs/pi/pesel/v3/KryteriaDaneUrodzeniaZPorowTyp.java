// Stand-in for the JAXB class generated from the CSiZS type KryteriaDaneUrodzeniaZPorowTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaDaneUrodzeniaZPorowTyp", propOrder = {"imieMatki", "imieOjca", "miejsceUrodzenia", "nazwiskoRodoweMatki"})
public class KryteriaDaneUrodzeniaZPorowTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "imieMatki")
    protected ImieOperacjaTyp imieMatki;

    @XmlElement(name = "imieOjca")
    protected ImieOperacjaTyp imieOjca;

    @XmlElement(name = "miejsceUrodzenia")
    protected MiejscowoscOperacjaTyp miejsceUrodzenia;

    @XmlElement(name = "nazwiskoRodoweMatki")
    protected NazwiskoOperacjaTyp nazwiskoRodoweMatki;

    public ImieOperacjaTyp getImieMatki() {
        return imieMatki;
    }

    public void setImieMatki(ImieOperacjaTyp value) {
        this.imieMatki = value;
    }

    public KryteriaDaneUrodzeniaZPorowTyp withImieMatki(ImieOperacjaTyp value) {
        setImieMatki(value);
        return this;
    }

    public ImieOperacjaTyp getImieOjca() {
        return imieOjca;
    }

    public void setImieOjca(ImieOperacjaTyp value) {
        this.imieOjca = value;
    }

    public KryteriaDaneUrodzeniaZPorowTyp withImieOjca(ImieOperacjaTyp value) {
        setImieOjca(value);
        return this;
    }

    public MiejscowoscOperacjaTyp getMiejsceUrodzenia() {
        return miejsceUrodzenia;
    }

    public void setMiejsceUrodzenia(MiejscowoscOperacjaTyp value) {
        this.miejsceUrodzenia = value;
    }

    public KryteriaDaneUrodzeniaZPorowTyp withMiejsceUrodzenia(MiejscowoscOperacjaTyp value) {
        setMiejsceUrodzenia(value);
        return this;
    }

    public NazwiskoOperacjaTyp getNazwiskoRodoweMatki() {
        return nazwiskoRodoweMatki;
    }

    public void setNazwiskoRodoweMatki(NazwiskoOperacjaTyp value) {
        this.nazwiskoRodoweMatki = value;
    }

    public KryteriaDaneUrodzeniaZPorowTyp withNazwiskoRodoweMatki(NazwiskoOperacjaTyp value) {
        setNazwiskoRodoweMatki(value);
        return this;
    }
}
