package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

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
 * A yearly execution figure of one SDS-P row; the D and E totals extend it with their
 * Składniki attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wykonanie-roczne", propOrder = {
    "wykonanie"
})
public class WykonanieRoczne implements Serializable {

    private static final long serialVersionUID = 1L;
    // A null wykonanie is written as an xsi:nil element rather than omitted. Integer caps it at
    // 2,147,483,647.
    @XmlElement(name = "Wykonanie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wykonanie;

    public Integer getWykonanie() {
        return wykonanie;
    }

    public void setWykonanie(Integer value) {
        this.wykonanie = value;
    }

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
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // D1, D2, E3 and E4 override this to return their own type. A new with method here needs the
    // same override in each, or chaining loses the subtype.
    public WykonanieRoczne withWykonanie(Integer value) {
        setWykonanie(value);
        return this;
    }

}
