// Stand-in for the JAXB class generated from the CSiZS type WyborDanychOrzeczeniaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyborDanychOrzeczeniaTyp", propOrder = {"dataPowstNiepelnosprawnosci", "dataWniosku", "dataWydania", "nrOrzeczenia", "okresWaznosci", "rodzajOrzeczenia", "stopienNiepelnosprawnosci", "wskazania"})
public class WyborDanychOrzeczeniaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataPowstNiepelnosprawnosci")
    protected boolean dataPowstNiepelnosprawnosci;

    @XmlElement(name = "dataWniosku")
    protected boolean dataWniosku;

    @XmlElement(name = "dataWydania")
    protected boolean dataWydania;

    @XmlElement(name = "nrOrzeczenia")
    protected boolean nrOrzeczenia;

    @XmlElement(name = "okresWaznosci")
    protected boolean okresWaznosci;

    @XmlElement(name = "rodzajOrzeczenia")
    protected boolean rodzajOrzeczenia;

    @XmlElement(name = "stopienNiepelnosprawnosci")
    protected boolean stopienNiepelnosprawnosci;

    @XmlElement(name = "wskazania")
    protected boolean wskazania;

    public boolean isDataPowstNiepelnosprawnosci() {
        return dataPowstNiepelnosprawnosci;
    }

    public void setDataPowstNiepelnosprawnosci(boolean value) {
        this.dataPowstNiepelnosprawnosci = value;
    }

    public WyborDanychOrzeczeniaTyp withDataPowstNiepelnosprawnosci(boolean value) {
        setDataPowstNiepelnosprawnosci(value);
        return this;
    }

    public boolean isDataWniosku() {
        return dataWniosku;
    }

    public void setDataWniosku(boolean value) {
        this.dataWniosku = value;
    }

    public WyborDanychOrzeczeniaTyp withDataWniosku(boolean value) {
        setDataWniosku(value);
        return this;
    }

    public boolean isDataWydania() {
        return dataWydania;
    }

    public void setDataWydania(boolean value) {
        this.dataWydania = value;
    }

    public WyborDanychOrzeczeniaTyp withDataWydania(boolean value) {
        setDataWydania(value);
        return this;
    }

    public boolean isNrOrzeczenia() {
        return nrOrzeczenia;
    }

    public void setNrOrzeczenia(boolean value) {
        this.nrOrzeczenia = value;
    }

    public WyborDanychOrzeczeniaTyp withNrOrzeczenia(boolean value) {
        setNrOrzeczenia(value);
        return this;
    }

    public boolean isOkresWaznosci() {
        return okresWaznosci;
    }

    public void setOkresWaznosci(boolean value) {
        this.okresWaznosci = value;
    }

    public WyborDanychOrzeczeniaTyp withOkresWaznosci(boolean value) {
        setOkresWaznosci(value);
        return this;
    }

    public boolean isRodzajOrzeczenia() {
        return rodzajOrzeczenia;
    }

    public void setRodzajOrzeczenia(boolean value) {
        this.rodzajOrzeczenia = value;
    }

    public WyborDanychOrzeczeniaTyp withRodzajOrzeczenia(boolean value) {
        setRodzajOrzeczenia(value);
        return this;
    }

    public boolean isStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    public void setStopienNiepelnosprawnosci(boolean value) {
        this.stopienNiepelnosprawnosci = value;
    }

    public WyborDanychOrzeczeniaTyp withStopienNiepelnosprawnosci(boolean value) {
        setStopienNiepelnosprawnosci(value);
        return this;
    }

    public boolean isWskazania() {
        return wskazania;
    }

    public void setWskazania(boolean value) {
        this.wskazania = value;
    }

    public WyborDanychOrzeczeniaTyp withWskazania(boolean value) {
        setWskazania(value);
        return this;
    }
}
