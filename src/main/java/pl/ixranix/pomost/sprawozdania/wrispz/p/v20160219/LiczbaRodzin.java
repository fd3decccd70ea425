package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * Field order in propOrder decides output order of the three elements and must match the schema
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-rodzin", propOrder = {
    "ogółem",
    "powstałeWOkresie",
    "rozwiązaneWOkresie"
})
public class LiczbaRodzin implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required and nillable, so a missing count is written as xsi:nil, never omitted.
    @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogółem;
    @XmlElement(name = "Powstałe-w-okresie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powstałeWOkresie;
    @XmlElement(name = "Rozwiązane-w-okresie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rozwiązaneWOkresie;

    public Integer getOgółem() {
        return ogółem;
    }

    public void setOgółem(Integer value) {
        this.ogółem = value;
    }

    public Integer getPowstałeWOkresie() {
        return powstałeWOkresie;
    }

    public void setPowstałeWOkresie(Integer value) {
        this.powstałeWOkresie = value;
    }

    public Integer getRozwiązaneWOkresie() {
        return rozwiązaneWOkresie;
    }

    public void setRozwiązaneWOkresie(Integer value) {
        this.rozwiązaneWOkresie = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality over all three counts, nulls included.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field on this object and returns it; no copy is made.
    public LiczbaRodzin withOgółem(Integer value) {
        setOgółem(value);
        return this;
    }

    public LiczbaRodzin withPowstałeWOkresie(Integer value) {
        setPowstałeWOkresie(value);
        return this;
    }

    public LiczbaRodzin withRozwiązaneWOkresie(Integer value) {
        setRozwiązaneWOkresie(value);
        return this;
    }
}
