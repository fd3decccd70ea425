// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnijDaneType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnijDaneType", propOrder = {"wynikPobraniaTozsamosciSzczeg", "wynikPobraniaHistOb"})
public class KodpUdostepnijDaneType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wynikPobraniaTozsamosciSzczeg")
    protected WynikPobraniaTozsamosciSzczegType wynikPobraniaTozsamosciSzczeg;

    @XmlElement(name = "wynikPobraniaHistOb")
    protected WynikPobraniaHistObType wynikPobraniaHistOb;

    public WynikPobraniaTozsamosciSzczegType getWynikPobraniaTozsamosciSzczeg() {
        return wynikPobraniaTozsamosciSzczeg;
    }

    public void setWynikPobraniaTozsamosciSzczeg(WynikPobraniaTozsamosciSzczegType value) {
        this.wynikPobraniaTozsamosciSzczeg = value;
    }

    public KodpUdostepnijDaneType withWynikPobraniaTozsamosciSzczeg(WynikPobraniaTozsamosciSzczegType value) {
        setWynikPobraniaTozsamosciSzczeg(value);
        return this;
    }

    public WynikPobraniaHistObType getWynikPobraniaHistOb() {
        return wynikPobraniaHistOb;
    }

    public void setWynikPobraniaHistOb(WynikPobraniaHistObType value) {
        this.wynikPobraniaHistOb = value;
    }

    public KodpUdostepnijDaneType withWynikPobraniaHistOb(WynikPobraniaHistObType value) {
        setWynikPobraniaHistOb(value);
        return this;
    }
}
