// Stand-in for the JAXB class generated from the CSiZS type KzadZlecenieUdostepnieniaSkladekTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadZlecenieUdostepnieniaSkladekTyp", propOrder = {"okresOdDo"})
public class KzadZlecenieUdostepnieniaSkladekTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "okresOdDo")
    protected OkresOdDoTyp okresOdDo;

    public OkresOdDoTyp getOkresOdDo() {
        return okresOdDo;
    }

    public void setOkresOdDo(OkresOdDoTyp value) {
        this.okresOdDo = value;
    }

    public KzadZlecenieUdostepnieniaSkladekTyp withOkresOdDo(OkresOdDoTyp value) {
        setOkresOdDo(value);
        return this;
    }
}
