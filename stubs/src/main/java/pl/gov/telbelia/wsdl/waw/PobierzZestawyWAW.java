// Stand-in for the JAXB class generated from the CSiZS type PobierzZestawyWAW of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import java.io.Serializable;
import java.time.LocalDateTime;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.LocalDateTimeAdapter;

@XmlRootElement(name = "pobierzZestawyWAW")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PobierzZestawyWAW", propOrder = {"terminPrzekazaniaPo"})
public class PobierzZestawyWAW implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "terminPrzekazaniaPo")
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected LocalDateTime terminPrzekazaniaPo;

    public LocalDateTime getTerminPrzekazaniaPo() {
        return terminPrzekazaniaPo;
    }

    public void setTerminPrzekazaniaPo(LocalDateTime value) {
        this.terminPrzekazaniaPo = value;
    }

    public PobierzZestawyWAW withTerminPrzekazaniaPo(LocalDateTime value) {
        setTerminPrzekazaniaPo(value);
        return this;
    }
}
