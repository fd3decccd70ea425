package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * JAXB class for the "Dział_4" element, which holds only a list of "Powody-przyznania" entries;
 * the empty type name makes it an anonymous type bound to this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "powodyPrzyznania"
})
@XmlRootElement(name = "Dział_4")
public class Dział4 implements Serializable
{

    // The id stays fixed, and every PowodyPrzyznania entry is serialized with this object, so that
    // class must be Serializable too.
    private final static long serialVersionUID = 1L;
    // One Powody-przyznania element is written per entry, in list order. An empty list writes
    // none, despite required = true.
    @XmlElement(name = "Powody-przyznania", required = true)
    protected List<PowodyPrzyznania> powodyPrzyznania;
    // Static, so JAXB with field access does not bind it; the "Opis" attribute is never read from
    // or written to XML through this constant.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "POWODY PRZYZNANIA POMOCY SPOŁECZNEJ";

    /**
     * Powody przyznania świadczeń pomocy społecznej
     * 
     * Gets the value of the powodyPrzyznania property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the powodyPrzyznania property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPowodyPrzyznania().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.PowodyPrzyznania }
     * 
     * 
     * @return
     *     The value of the powodyPrzyznania property.
     */
    public List<PowodyPrzyznania> getPowodyPrzyznania() {
        // Created on first access, so an unmarshalled object with no entries and a new one both
        // return an empty list, never null.
        if (powodyPrzyznania == null) {
            powodyPrzyznania = new ArrayList<>();
        }
        return this.powodyPrzyznania;
    }

    // The list is printed through its own toString, so each entry appears as its own toString
    // output.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares every field, including the list, so two instances are equal only
        // when their entries are equal in the same order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash covers the list contents. Mutating the list while the object is in a HashSet or a
    // HashMap key makes it unfindable there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing, but null elements inside it are added as they are. Entries are
    // appended, so calling twice keeps both sets.
    public Dział4 withPowodyPrzyznania(PowodyPrzyznania... values) {
        // Zero arguments never reach the getter, so the field stays null and differs under equals
        // from an empty list.
        if (values != null) {
            for (PowodyPrzyznania value: values) {
                getPowodyPrzyznania().add(value);
            }
        }
        return this;
    }

    // A null collection adds nothing; otherwise all items are appended after any already present,
    // duplicates included.
    public Dział4 withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
        // An empty collection still creates the list. Passing this object's own list doubles it,
        // because ArrayList copies the argument first.
        if (values != null) {
            getPowodyPrzyznania().addAll(values);
        }
        return this;
    }

}
