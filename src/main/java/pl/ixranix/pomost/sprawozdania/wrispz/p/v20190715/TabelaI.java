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
 * JAXB binding for the Tabela_I element, holding a repeated Dzieci_I list accessed through fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciI"
})
@XmlRootElement(name = "Tabela_I")
public class TabelaI implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Dzieci_I", required = true)
    protected List<DzieciI> dzieciI;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Odpływ dzieci z pieczy zastępczej";

    // Lazily creates and returns the live list; a table with no rows marshals with no Dzieci_I
    // elements.
    public List<DzieciI> getDzieciI() {
        if (dzieciI == null) {
            dzieciI = new ArrayList<>();
        }
        return this.dzieciI;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares fields by reflection, so two tables with the same rows in a different
        // order are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends in argument order and returns this for chaining; a null array is skipped.
    public TabelaI withDzieciI(DzieciI... values) {
        if (values!= null) {
            for (DzieciI value: values) {
                getDzieciI().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise its elements are appended.
    public TabelaI withDzieciI(Collection<DzieciI> values) {
        if (values!= null) {
            getDzieciI().addAll(values);
        }
        return this;
    }

}
