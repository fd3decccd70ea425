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
    "powodyPrzyznania"
})
@XmlRootElement(name = "Dział_4")
public class Dział4 implements Serializable {

	private static final long serialVersionUID = 1L;

	// Created lazily by the getter. An empty list is marshalled as no elements.
	@XmlElement(name = "Powody-przyznania", required = true)
    protected List<PowodyPrzyznania> powodyPrzyznania;
    // Static and final, so JAXB field binding skips it. The annotation alone does not emit an
    // attribute.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "POWODY PRZYZNANIA POMOCY SPOŁECZNEJ";

    // Returns the live list, created on first access. Callers add to it directly.
    public List<PowodyPrzyznania> getPowodyPrzyznania() {
        // A fresh instance holds null here, and a read leaves an empty list. Reflection equality
        // sees those as different.
        if (powodyPrzyznania == null) {
            powodyPrzyznania = new ArrayList<>();
        }
        return powodyPrzyznania;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The static OPIS takes no part. Equality rests on the list alone, compared in order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the live list, so entries added after this is placed in a hash-based
        // collection hide it there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each value in order. A null array is a no-op, but null entries are kept.
    public Dział4 withPowodyPrzyznania(PowodyPrzyznania... values) {
        // Without arguments the array is empty, and the list is neither created nor changed.
        if (values!= null) {
            for (PowodyPrzyznania value: values) {
                getPowodyPrzyznania().add(value);
            }
        }
        return this;
    }

    // A null collection is a no-op. Otherwise all items are appended after existing ones.
    public Dział4 withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
        if (values!= null) {
            // This always reaches the getter, so even an empty collection creates the list.
            getPowodyPrzyznania().addAll(values);
        }
        return this;
    }

}
