package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciG"
})
@XmlRootElement(name = "Tabela_G")
public class TabelaG implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Dzieci_G", required = true)
    protected List<DzieciG> dzieciG;
    // Constant text written for every instance; it is final, so XML input cannot set it.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Dzieci w pieczy zastępczej";

    // Returns the stored list, creating it if null; there is no setter to replace it.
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

    // Lists are compared element by element, so order and null versus empty both count.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaG withDzieciG(DzieciG... values) {
        if (values != null) {
            for (DzieciG value : values) {
                getDzieciG().add(value);
            }
        }
        return this;
    }

    // Elements are appended after existing ones; a null collection is ignored.
    public TabelaG withDzieciG(Collection<DzieciG> values) {
        if (values != null) {
            getDzieciG().addAll(values);
        }
        return this;
    }
}
