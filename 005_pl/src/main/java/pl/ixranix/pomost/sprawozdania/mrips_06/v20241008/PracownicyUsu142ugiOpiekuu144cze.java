package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Maps to the XML element Pracownicy-usługi-opiekuńcze, a row with one required breakdown of type
 * PracownicyUsu142ugi.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-usługi-opiekuńcze")
public class PracownicyUsu142ugiOpiekuu144cze
    extends Czu119u15bu107Dziau1422Wiersz
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsu142ugi wTym;

    public PracownicyUsu142ugi getWTym() {
        return wTym;
    }

    public void setWTym(PracownicyUsu142ugi value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash changes with any field, so the object must not be mutated while it sits in a hashed
    // collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyUsu142ugiOpiekuu144cze withWTym(PracownicyUsu142ugi value) {
        setWTym(value);
        return this;
    }

    // Adds to the existing list, so repeated calls accumulate entries. A null array is ignored.
    @Override
    public PracownicyUsu142ugiOpiekuu144cze withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Uses addAll on the live list; a null collection does nothing, and duplicates are kept.
    @Override
    public PracownicyUsu142ugiOpiekuu144cze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
