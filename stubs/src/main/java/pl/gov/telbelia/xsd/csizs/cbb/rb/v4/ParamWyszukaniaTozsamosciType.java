// Stand-in for the JAXB class generated from the CSiZS type ParamWyszukaniaTozsamosciType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamWyszukaniaTozsamosciType", propOrder = {"ograniczObszarZabezpieczeniaSpolecznegoKod"})
public class ParamWyszukaniaTozsamosciType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ograniczObszarZabezpieczeniaSpolecznegoKod")
    protected List<ObszarZSType> ograniczObszarZabezpieczeniaSpolecznegoKod;

    public List<ObszarZSType> getOgraniczObszarZabezpieczeniaSpolecznegoKod() {
        if (ograniczObszarZabezpieczeniaSpolecznegoKod == null) {
            ograniczObszarZabezpieczeniaSpolecznegoKod = new ArrayList<>();
        }
        return this.ograniczObszarZabezpieczeniaSpolecznegoKod;
    }
}
