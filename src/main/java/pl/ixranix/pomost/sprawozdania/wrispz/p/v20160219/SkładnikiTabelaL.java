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
 * Field-access binding. Liczba-osób is always written before Wydatki.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-L", propOrder = {
    "liczbaOsób",
    "wydatki"
})
public class SkładnikiTabelaL implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // Required and nillable: null still produces the element, marked xsi:nil, instead of omitting
    // it.
    @XmlElement(name = "Liczba-osób", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsób;
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;

    public Integer getLiczbaOsób() {
        return liczbaOsób;
    }

    public void setLiczbaOsób(Integer value) {
        liczbaOsób = value;
    }

    public Integer getWydatki() {
        return wydatki;
    }

    public void setWydatki(Integer value) {
        wydatki = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality over both counts. Two instances with the same nulls are equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the value on this same instance and returns it for chaining.
    public SkładnikiTabelaL withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    public SkładnikiTabelaL withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

}
