// Stand-in for the JAXB class generated from the CSiZS type DaneSystemuDzType of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneSystemuDzType", propOrder = {"idSystemuDz", "dostawca", "nazwa", "metodaWywiadu", "wersja"})
public class DaneSystemuDzType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idSystemuDz")
    protected String idSystemuDz;

    @XmlElement(name = "dostawca")
    protected String dostawca;

    @XmlElement(name = "nazwa")
    protected String nazwa;

    @XmlElement(name = "metodaWywiadu")
    protected MetodaWywiaduEnumTyp metodaWywiadu;

    @XmlElement(name = "wersja")
    protected String wersja;

    public String getIdSystemuDz() {
        return idSystemuDz;
    }

    public void setIdSystemuDz(String value) {
        this.idSystemuDz = value;
    }

    public DaneSystemuDzType withIdSystemuDz(String value) {
        setIdSystemuDz(value);
        return this;
    }

    public String getDostawca() {
        return dostawca;
    }

    public void setDostawca(String value) {
        this.dostawca = value;
    }

    public DaneSystemuDzType withDostawca(String value) {
        setDostawca(value);
        return this;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public DaneSystemuDzType withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public MetodaWywiaduEnumTyp getMetodaWywiadu() {
        return metodaWywiadu;
    }

    public void setMetodaWywiadu(MetodaWywiaduEnumTyp value) {
        this.metodaWywiadu = value;
    }

    public DaneSystemuDzType withMetodaWywiadu(MetodaWywiaduEnumTyp value) {
        setMetodaWywiadu(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public DaneSystemuDzType withWersja(String value) {
        setWersja(value);
        return this;
    }
}
