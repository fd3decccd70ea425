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
    "dzieciI"
})
@XmlRootElement(name = "Tabela_I")
public class TabelaI implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Dzieci_I", required = true)
    protected List<DzieciI> dzieciI;
    // Static final, so every instance has the same text, and XML cannot set it.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Odpływ dzieci z pieczy zastępczej";

    // Creates the list on first call and returns it live, not a copy.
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
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is computed from the current list, so it changes whenever the list does.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaI withDzieciI(DzieciI... values) {
        if (values != null) {
            for (DzieciI value : values) {
                getDzieciI().add(value);
            }
        }
        return this;
    }

    // Null input adds nothing; duplicates and null elements are added as given.
    public TabelaI withDzieciI(Collection<DzieciI> values) {
        if (values != null) {
            getDzieciI().addAll(values);
        }
        return this;
    }
}
