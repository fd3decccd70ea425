// Stand-in for the JAXB class generated from the CSiZS type Osoba of the schema http://mrips.gov.pl/wsdl/csizs/pi/zgon/xsd; only the members the project uses.
package pl.gov.mrips.wsdl.csizs.pi.zgon.xsd;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Osoba", propOrder = {"dataZgonu", "pesel"})
public class Osoba implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataZgonu")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZgonu;

    @XmlElement(name = "pesel")
    protected String pesel;

    public LocalDate getDataZgonu() {
        return dataZgonu;
    }

    public void setDataZgonu(LocalDate value) {
        this.dataZgonu = value;
    }

    public Osoba withDataZgonu(LocalDate value) {
        setDataZgonu(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public Osoba withPesel(String value) {
        setPesel(value);
        return this;
    }
}
