// Stand-in for the JAXB class generated from the CSiZS type StatusOperacji of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusOperacji", propOrder = {"listaBledow", "status"})
public class StatusOperacji implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "listaBledow")
    protected List<String> listaBledow;

    @XmlElement(name = "status")
    protected StatusTyp status;

    public List<String> getListaBledow() {
        if (listaBledow == null) {
            listaBledow = new ArrayList<>();
        }
        return this.listaBledow;
    }

    public StatusOperacji withListaBledow(String... values) {
        if (values != null) {
            for (String value : values) {
                getListaBledow().add(value);
            }
        }
        return this;
    }

    public StatusOperacji withListaBledow(java.util.Collection<String> values) {
        if (values != null) {
            getListaBledow().addAll(values);
        }
        return this;
    }

    public StatusTyp getStatus() {
        return status;
    }

    public void setStatus(StatusTyp value) {
        this.status = value;
    }

    public StatusOperacji withStatus(StatusTyp value) {
        setStatus(value);
        return this;
    }
}
