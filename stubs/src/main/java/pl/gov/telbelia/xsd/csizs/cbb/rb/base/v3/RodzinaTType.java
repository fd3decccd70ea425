// Stand-in for the JAXB class generated from the CSiZS type RodzinaTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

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
@XmlType(name = "RodzinaTType", propOrder = {"dataRejestracji", "nazwaRodziny"})
public class RodzinaTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataRejestracji")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataRejestracji;

    @XmlElement(name = "nazwaRodziny")
    protected String nazwaRodziny;

    public LocalDate getDataRejestracji() {
        return dataRejestracji;
    }

    public void setDataRejestracji(LocalDate value) {
        this.dataRejestracji = value;
    }

    public RodzinaTType withDataRejestracji(LocalDate value) {
        setDataRejestracji(value);
        return this;
    }

    public String getNazwaRodziny() {
        return nazwaRodziny;
    }

    public void setNazwaRodziny(String value) {
        this.nazwaRodziny = value;
    }

    public RodzinaTType withNazwaRodziny(String value) {
        setNazwaRodziny(value);
        return this;
    }
}
