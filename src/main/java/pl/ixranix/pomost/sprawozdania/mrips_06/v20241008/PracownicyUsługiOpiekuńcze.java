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
 * PracownicyUsługi.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-usługi-opiekuńcze")
public class PracownicyUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Typed PracownicyUsługi, whose single child is the specialist-care row. This gives the
    // nesting usługi-opiekuńcze, then W-tym, then specjalistyczne.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługi wTym;

    public PracownicyUsługi getWTym() {
        return wTym;
    }

    public void setWTym(PracownicyUsługi value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Covers the inherited fields and the nested W-tym chain, each compared by its own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash changes with any field, so the object must not be mutated while it sits in a hashed
    // collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Replaces the breakdown, and null removes it from the output.
    public PracownicyUsługiOpiekuńcze withWTym(PracownicyUsługi value) {
        setWTym(value);
        return this;
    }

    // Adds to the existing list, so repeated calls accumulate entries. A null array is ignored.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        // The override narrows the return type so withWTym can follow in the same chain. A
        // non-null empty array adds nothing.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Uses addAll on the live list; a null collection does nothing, and duplicates are kept.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
