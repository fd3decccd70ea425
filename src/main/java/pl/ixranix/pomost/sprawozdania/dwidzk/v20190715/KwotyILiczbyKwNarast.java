package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * Unlike the address types, propOrder fixes the sequence: Kwoty-narastająco must come before
 * Liczby-narastająco when written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kwoty-i-liczby-kw-narast", propOrder = {
    "kwotyNarastająco",
    "liczbyNarastająco"
})
public class KwotyILiczbyKwNarast implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both children are required by the schema; a null still marshals silently with no element
    // written unless validation is on.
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality is deep through the two child objects, since it relies on their own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public KwotyILiczbyKwNarast withKwotyNarastająco(KwotyKwNarast value) {
        setKwotyNarastająco(value);
        return this;
    }

    public KwotyILiczbyKwNarast withLiczbyNarastająco(LiczbyKwNarast value) {
        setLiczbyNarastająco(value);
        return this;
    }
}
