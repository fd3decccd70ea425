package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

/**
 * JAXB binding for the Tabela_L element, holding a repeated Szkolenie list accessed through
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "szkolenie"
})
@XmlRootElement(name = "Tabela_L")
public class TabelaL implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Szkolenie", required = true)
    protected List<Szkolenie> szkolenie;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Szkolenia w zakresie pieczy zastępczej";

    // Creates the list on first access and returns the live instance rather than a copy.
    public List<Szkolenie> getSzkolenie() {
        if (szkolenie == null) {
            szkolenie = new ArrayList<>();
        }
        return this.szkolenie;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality compares the lists element by element, in order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each value in order and returns this for chaining; a null array adds nothing.
    public TabelaL withSzkolenie(Szkolenie... values) {
        if (values!= null) {
            for (Szkolenie value: values) {
                getSzkolenie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all elements are appended after the existing rows.
    public TabelaL withSzkolenie(Collection<Szkolenie> values) {
        if (values!= null) {
            getSzkolenie().addAll(values);
        }
        return this;
    }

}
