package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * A root element that holds one repeated list of entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "własneGmin"
})
@XmlRootElement(name = "Dział_2B")
public class Dział2B implements Serializable {

	private static final long serialVersionUID = 1L;

	// Created lazily by the getter. An empty list is marshalled as no elements at all.
	@XmlElement(name = "Własne-gmin", required = true)
    protected List<WłasneGmin> własneGmin;
    // Static and final, so JAXB field binding skips it. The annotation alone does not emit an
    // attribute.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "DZIAŁ 1B. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE GMIN";

    // Returns the live list, created on first call. Changes made through it change this object.
    public List<WłasneGmin> getWłasneGmin() {
        // A fresh instance holds null, and one whose getter was called holds an empty list.
        // Reflection equality does not treat these two as equal.
        if (własneGmin == null) {
            własneGmin = new ArrayList<>();
        }
        return własneGmin;
    }

    @Override
    public String toString() {
        // The static OPIS is left out of the reflected output, so only the list field is printed.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the live list, so adding entries after storing this in a hash-based
        // collection makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends the given values. A null array is a no-op, but null entries are kept.
    public Dział2B withWłasneGmin(WłasneGmin... values) {
        // An empty varargs call leaves the field null, while an empty collection passed to the
        // other overload creates the list.
        if (values!= null) {
            for (WłasneGmin value: values) {
                getWłasneGmin().add(value);
            }
        }
        return this;
    }

    // A null collection is a no-op. Otherwise the items are appended, and duplicates are allowed.
    public Dział2B withWłasneGmin(Collection<WłasneGmin> values) {
        if (values!= null) {
            getWłasneGmin().addAll(values);
        }
        return this;
    }

}
