// Stand-in for the JAXB class generated from the CSiZS type ZnacznikOperacjiType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import java.io.Serializable;
import java.time.LocalDateTime;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.LocalDateTimeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZnacznikOperacjiType", propOrder = {"dataCzasOperacji", "idUzytkownika", "operacja"})
public class ZnacznikOperacjiType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataCzasOperacji")
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected LocalDateTime dataCzasOperacji;

    @XmlElement(name = "idUzytkownika")
    protected String idUzytkownika;

    @XmlElement(name = "operacja")
    protected OperacjaType operacja;

    public LocalDateTime getDataCzasOperacji() {
        return dataCzasOperacji;
    }

    public void setDataCzasOperacji(LocalDateTime value) {
        this.dataCzasOperacji = value;
    }

    public ZnacznikOperacjiType withDataCzasOperacji(LocalDateTime value) {
        setDataCzasOperacji(value);
        return this;
    }

    public String getIdUzytkownika() {
        return idUzytkownika;
    }

    public void setIdUzytkownika(String value) {
        this.idUzytkownika = value;
    }

    public ZnacznikOperacjiType withIdUzytkownika(String value) {
        setIdUzytkownika(value);
        return this;
    }

    public OperacjaType getOperacja() {
        return operacja;
    }

    public void setOperacja(OperacjaType value) {
        this.operacja = value;
    }

    public ZnacznikOperacjiType withOperacja(OperacjaType value) {
        setOperacja(value);
        return this;
    }
}
