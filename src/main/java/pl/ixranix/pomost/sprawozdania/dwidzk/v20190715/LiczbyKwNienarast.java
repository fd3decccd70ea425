package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Counts of one row given separately for each month of the quarter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczby-kw-nienarast", propOrder = {
    "pierwszyMiesiąc",
    "drugiMiesiąc",
    "trzeciMiesiąc"
})
public class LiczbyKwNienarast implements Serializable {

    private static final long serialVersionUID = 1L;
    // Nillable, so an unset month is marshalled as a nil element rather than dropped. Being
    // required alone would not keep it in the output.
    @XmlElement(name = "Pierwszy-miesiąc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer pierwszyMiesiąc;
    // Each month stands on its own: counts 4, 3 and 5 are stored as 4, 3 and 5, whereas
    // LiczbyKwNarast would hold 4, 7 and 12.
    @XmlElement(name = "Drugi-miesiąc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer drugiMiesiąc;
    @XmlElement(name = "Trzeci-miesiąc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer trzeciMiesiąc;

    public Integer getPierwszyMiesiąc() {
        return pierwszyMiesiąc;
    }

    public void setPierwszyMiesiąc(Integer value) {
        this.pierwszyMiesiąc = value;
    }

    public Integer getDrugiMiesiąc() {
        return drugiMiesiąc;
    }

    public void setDrugiMiesiąc(Integer value) {
        this.drugiMiesiąc = value;
    }

    public Integer getTrzeciMiesiąc() {
        return trzeciMiesiąc;
    }

    public void setTrzeciMiesiąc(Integer value) {
        this.trzeciMiesiąc = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // All three months count, nulls included, so a month left null never equals one set to 0.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field on this instance and returns it. No copy is made, so every holder of the
    // reference sees the change.
    public LiczbyKwNienarast withPierwszyMiesiąc(Integer value) {
        setPierwszyMiesiąc(value);
        return this;
    }

    public LiczbyKwNienarast withDrugiMiesiąc(Integer value) {
        setDrugiMiesiąc(value);
        return this;
    }

    public LiczbyKwNienarast withTrzeciMiesiąc(Integer value) {
        setTrzeciMiesiąc(value);
        return this;
    }

}
