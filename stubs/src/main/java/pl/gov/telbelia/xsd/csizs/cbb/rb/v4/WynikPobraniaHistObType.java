// Stand-in for the JAXB class generated from the CSiZS type WynikPobraniaHistObType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WynikPobraniaHistObType", propOrder = {"znacznikStronyDanych"})
public class WynikPobraniaHistObType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "znacznikStronyDanych")
    protected ZnacznikPobraniaStronyDanychType znacznikStronyDanych;

    public ZnacznikPobraniaStronyDanychType getZnacznikStronyDanych() {
        return znacznikStronyDanych;
    }

    public void setZnacznikStronyDanych(ZnacznikPobraniaStronyDanychType value) {
        this.znacznikStronyDanych = value;
    }

    public WynikPobraniaHistObType withZnacznikStronyDanych(ZnacznikPobraniaStronyDanychType value) {
        setZnacznikStronyDanych(value);
        return this;
    }
}
