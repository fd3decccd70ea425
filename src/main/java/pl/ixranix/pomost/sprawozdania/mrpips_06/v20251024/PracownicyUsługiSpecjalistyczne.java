package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * W-tym breakdown of the specialist care-services staff row: the staff serving people with
 * mental disorders.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-usługi-specjalistyczne", propOrder = {
    "pracownicyZaburzeniaPsychiczne"
})
public class PracownicyUsługiSpecjalistyczne extends WTym implements Serializable {

    // Serialized form version. Change it only on incompatible field changes.
    private static final long serialVersionUID = 1L;
    // Declared as the base row type CzęśćDział2Wiersz, unlike the sibling rows that subclass it to
    // add their own W-tym.
    @XmlElement(name = "Pracownicy-zaburzenia-psychiczne", required = true)
    protected CzęśćDział2Wiersz pracownicyZaburzeniaPsychiczne;

    public CzęśćDział2Wiersz getPracownicyZaburzeniaPsychiczne() {
        // Returns null until the row is set or unmarshalled.
        return pracownicyZaburzeniaPsychiczne;
    }

    public void setPracownicyZaburzeniaPsychiczne(CzęśćDział2Wiersz value) {
        // Stores the reference without a copy. Passing null leaves the required element out of the
        // output.
        this.pracownicyZaburzeniaPsychiczne = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers this row and the fields inherited from WTym.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyUsługiSpecjalistyczne withPracownicyZaburzeniaPsychiczne(CzęśćDział2Wiersz value) {
        setPracownicyZaburzeniaPsychiczne(value);
        return this;
    }

}
