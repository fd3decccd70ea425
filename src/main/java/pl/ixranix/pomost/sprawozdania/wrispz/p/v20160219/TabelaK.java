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

/**
 * propOrder uses the field name with its Polish letter, and it must match the field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placówka"
})
@XmlRootElement(name = "Tabela_K")
public class TabelaK implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Placówka", required = true)
    protected List<Placówka> placówka;
    // Static final text, shared by all instances and not settable from XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Placówki wsparcia dziennego o zasięgu ponadgminnym";

    // Live list, created on first use; there is no setter.
    public List<Placówka> getPlacówka() {
        if (placówka == null) {
            placówka = new ArrayList<>();
        }
        return this.placówka;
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

    public TabelaK withPlacówka(Placówka... values) {
        if (values != null) {
            for (Placówka value : values) {
                getPlacówka().add(value);
            }
        }
        return this;
    }

    // A null collection leaves the field null; an empty one creates an empty list, which changes
    // equals.
    public TabelaK withPlacówka(Collection<Placówka> values) {
        if (values != null) {
            getPlacówka().addAll(values);
        }
        return this;
    }
}
