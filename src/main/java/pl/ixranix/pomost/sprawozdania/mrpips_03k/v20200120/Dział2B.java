package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.WłasneGmin;

/**
 * JAXB reads fields directly, so getOpis() and the with* methods play no part in marshalling; only
 * the field values reach the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "w\u0142asneGmin"
})
@XmlRootElement(name = "Dzia\u0142_2B")
public class Dział2B implements Serializable
{

    private static final long serialVersionUID = 1L;
    // required=true is not checked here; a null własneGmin is left out of the marshalled XML
    // unless schema validation rejects it.
    @XmlElement(name = "W\u0142asne-gmin", required = true)
    protected WłasneGmin własneGmin;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public WłasneGmin getWłasneGmin() {
        return własneGmin;
    }

    public void setWłasneGmin(WłasneGmin value) {
        this.własneGmin = value;
    }

    // Falls back to the fixed 2B heading when Opis is null, so the attribute is never written as
    // missing.
    public String getOpis() {
        if (opis == null) {
            return "DZIA\u0141 2B. UDZIELONE \u015aWIADCZENIA - ZADANIA W\u0141ASNE GMIN";
        } else {
            return opis;
        }
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflection-based, so equality covers both własneGmin and opis, compared by their raw field
    // values; a null opis and the default heading therefore count as different.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash comes from the raw fields, as equals does, so changing either field while the
    // object is a hash key or set member loses it.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Dział2B withWłasneGmin(WłasneGmin value) {
        setWłasneGmin(value);
        return this;
    }

    // Passing null makes getOpis() return the default heading again.
    public Dział2B withOpis(String value) {
        setOpis(value);
        return this;
    }

}
