// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnijDaneType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.NaglowekRBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnijDaneType", propOrder = {"paramPobraniaTozsamosci", "naglowek"})
public class KzadUdostepnijDaneType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "paramPobraniaTozsamosci")
    protected ParamPobraniaTozsamosciType paramPobraniaTozsamosci;

    public ParamPobraniaTozsamosciType getParamPobraniaTozsamosci() {
        return paramPobraniaTozsamosci;
    }

    public void setParamPobraniaTozsamosci(ParamPobraniaTozsamosciType value) {
        this.paramPobraniaTozsamosci = value;
    }

    public KzadUdostepnijDaneType withParamPobraniaTozsamosci(ParamPobraniaTozsamosciType value) {
        setParamPobraniaTozsamosci(value);
        return this;
    }

    @XmlElement(name = "naglowek")
    protected NaglowekRBType naglowek;

    public NaglowekRBType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekRBType value) {
        this.naglowek = value;
    }

    public KzadUdostepnijDaneType withNaglowek(NaglowekRBType value) {
        setNaglowek(value);
        return this;
    }
}
