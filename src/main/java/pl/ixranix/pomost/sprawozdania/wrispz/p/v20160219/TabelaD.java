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
    "rodzajRz"
})
@XmlRootElement(name = "Tabela_D")
public class TabelaD implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Rodzaj-rz", required = true)
    protected List<RodzajRz> rodzajRz;
    // Same for every instance; being final, it cannot be set from XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Informacja statystyczna na temat rodzinnej pieczy zastępczej";

    // Creates the list on first call and returns it live; this is the only way to change it.
    public List<RodzajRz> getRodzajRz() {
        if (rodzajRz == null) {
            rodzajRz = new ArrayList<>();
        }
        return this.rodzajRz;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Null and empty lists are unequal here, so calling the getter alters equals and hashCode.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaD withRodzajRz(RodzajRz... values) {
        if (values != null) {
            for (RodzajRz value : values) {
                getRodzajRz().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; an empty one still creates the list.
    public TabelaD withRodzajRz(Collection<RodzajRz> values) {
        if (values != null) {
            getRodzajRz().addAll(values);
        }
        return this;
    }
}
