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
    "szkolenie"
})
@XmlRootElement(name = "Tabela_L")
public class TabelaL implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Szkolenie", required = true)
    protected List<Szkolenie> szkolenie;
    // Final and static: identical for every instance and cannot be set when reading XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Szkolenia w zakresie pieczy zastępczej";

    // Returns the stored list, made on first call, so changes made through it persist.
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
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the list contents; mutating the list while the table is a map key breaks lookup.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Only a null array is skipped; null elements and duplicates go in as given.
    public TabelaL withSzkolenie(Szkolenie... values) {
        if (values != null) {
            for (Szkolenie value : values) {
                getSzkolenie().add(value);
            }
        }
        return this;
    }

    public TabelaL withSzkolenie(Collection<Szkolenie> values) {
        if (values != null) {
            getSzkolenie().addAll(values);
        }
        return this;
    }
}
