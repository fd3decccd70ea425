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
 * JAXB binding for the Tabela_G element, holding a repeated Dzieci_G list accessed through fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciG"
})
@XmlRootElement(name = "Tabela_G")
public class TabelaG implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Dzieci_G", required = true)
    protected List<DzieciG> dzieciG;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Dzieci w pieczy zastępczej";

    // Creates the list on first access and returns the live instance rather than a copy.
    public List<DzieciG> getDzieciG() {
        if (dzieciG == null) {
            dzieciG = new ArrayList<>();
        }
        return this.dzieciG;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality compares the row lists element by element, so order matters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each value in order and returns this; a null array adds nothing.
    public TabelaG withDzieciG(DzieciG... values) {
        if (values!= null) {
            for (DzieciG value: values) {
                getDzieciG().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all elements are appended after the existing ones.
    public TabelaG withDzieciG(Collection<DzieciG> values) {
        if (values!= null) {
            getDzieciG().addAll(values);
        }
        return this;
    }

}
