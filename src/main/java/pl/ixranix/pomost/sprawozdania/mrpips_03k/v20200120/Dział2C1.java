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

import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.PlacówkiPCPR;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "plac\u00f3wkiPCPR"
})
@XmlRootElement(name = "Dzia\u0142_2C-1")
public class Dział2C1 implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Nothing here enforces required=true; a null placówkiPCPR is simply omitted when marshalling.
    @XmlElement(name = "Plac\u00f3wki-PCPR", required = true)
    protected PlacówkiPCPR placówkiPCPR;
    // With field access JAXB takes this field, not getOpis(), so a null here leaves the Opis
    // attribute out and the heading appears only through the getter.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public PlacówkiPCPR getPlacówkiPCPR() {
        return placówkiPCPR;
    }

    public void setPlacówkiPCPR(PlacówkiPCPR value) {
        this.placówkiPCPR = value;
    }

    // Falls back to the fixed 2C heading when Opis is null. The heading reads "2C" while the
    // element name is "2C-1".
    public String getOpis() {
        if (opis == null) {
            return "DZIA\u0141 2C. UDZIELONE \u015aWIADCZENIA - ZADANIA W\u0141ASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";
        } else {
            return opis;
        }
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflection-based over the raw fields, so a null opis and an explicitly set default heading
    // are not equal.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Derived from the same raw fields as equals; mutating an instance held in a hash-based
        // collection strands it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Dział2C1 withPlacówkiPCPR(PlacówkiPCPR value) {
        setPlacówkiPCPR(value);
        return this;
    }

    // A null value restores the getOpis() fallback heading.
    public Dział2C1 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
