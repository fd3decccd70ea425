package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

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
 * An amount for the year, used by the rows of part B.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kwota-w-roku", propOrder = {
    "kwotaWRoku"
})
public class KwotaWRoku implements Serializable {

    private static final long serialVersionUID = 1L;
    // With required and nillable together, the element is expected in every instance, and xsi:nil
    // is how it carries no amount. The adapter maps the String form to Integer, which stops at
    // 2147483647, although xs:integer has no bound.
    @XmlElement(name = "Kwota-w-roku", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaWRoku;

    public Integer getKwotaWRoku() {
        return kwotaWRoku;
    }

    public void setKwotaWRoku(Integer value) {
        this.kwotaWRoku = value;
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

    // This returns the same instance, so chained calls mutate it in place.
    public KwotaWRoku withKwotaWRoku(Integer value) {
        setKwotaWRoku(value);
        return this;
    }

}
