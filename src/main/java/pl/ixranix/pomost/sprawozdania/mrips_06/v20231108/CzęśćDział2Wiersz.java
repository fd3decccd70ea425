package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Base row type bound to "Część_Dział_2_wiersz". XmlSeeAlso registers the subtypes so the JAXB
 * context can marshal them when they sit in fields typed as this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2_wiersz", propOrder = {
    "zatrudnienie"
})
@XmlSeeAlso({
    // A new row subtype should be listed here too, so that a context built from this class can
    // write it when it sits in a field of the base type.
    PracownicyZdrowie.class,
    PracownicySpecjalistyczneUsługiOpiekuńcze.class,
    PracownicyUsługiOpiekuńcze.class,
    PracownicyOgółem.class
})
public class CzęśćDział2Wiersz
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required in the schema but created lazily, so an untouched row holds null rather than an
    // empty list.
    @XmlElement(name = "Zatrudnienie", required = true)
    protected List<Zatrudnienie> zatrudnienie;

    // Returns the live list, creating it on first call. Callers change the row content through it.
    public List<Zatrudnienie> getZatrudnienie() {
        if (zatrudnienie == null) {
            zatrudnienie = new ArrayList<Zatrudnienie>();
        }
        return this.zatrudnienie;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A list that was never requested stays null and does not equal an empty list. A row whose
        // getter was only called therefore differs from an untouched one, and its hashCode differs
        // too.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends values, skipping only a null array. Null elements are still added.
    public CzęśćDział2Wiersz withZatrudnienie(Zatrudnienie... values) {
        // An empty array adds nothing and leaves a null list null. The Collection form below
        // creates the list even for an empty collection.
        if (values != null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Appends to the existing entries, and a null collection leaves the list unchanged.
    public CzęśćDział2Wiersz withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values != null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
