package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Both children are required XML elements and are written in propOrder order; renaming a field
 * without updating propOrder makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kwoty-i-liczby-kw-narast", propOrder = {"kwotyNarastająco", "liczbyNarastająco"})
public class KwotyILiczbyKwNarast
  implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Kwoty-narastająco", required = true)
    protected KwotyKwNarast kwotyNarastająco;
    @XmlElement(name = "Liczby-narastająco", required = true)
    protected LiczbyKwNarast liczbyNarastająco;

    public KwotyKwNarast getKwotyNarastająco() {
        return kwotyNarastająco;
    }

    public void setKwotyNarastająco(KwotyKwNarast value) {
        this.kwotyNarastająco = value;
    }

    public LiczbyKwNarast getLiczbyNarastająco() {
        return liczbyNarastająco;
    }

    public void setLiczbyNarastająco(LiczbyKwNarast value) {
        this.liczbyNarastająco = value;
    }

    // Reflection-based, so every field, including nested objects, is printed through their own
    // toString.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality compares every non-static, non-transient field, so two instances with
    // the same children are equal even if built separately.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hash follows the mutable fields; changing a child after putting this object in a hash set or
    // map loses it there.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that returns this, so calls can chain.
    public KwotyILiczbyKwNarast withKwotyNarastająco(KwotyKwNarast value) {
        setKwotyNarastająco(value);
        return this;
    }

    public KwotyILiczbyKwNarast withLiczbyNarastająco(LiczbyKwNarast value) {
        setLiczbyNarastająco(value);
        return this;
    }

}
