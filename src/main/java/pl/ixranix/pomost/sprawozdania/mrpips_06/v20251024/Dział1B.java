package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * Maps the XML element Dział_1B, whose only child is a sequence of JOPS-ponadgminne entries; with
 * field access, JAXB reads and writes the fields directly instead of going through the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jopsPonadgminne"
})
@XmlRootElement(name = "Dział_1B")
public class Dział1B implements Serializable
{

    // Serialized form version. Change it only when the fields change incompatibly, or stored
    // instances stop deserializing.
    private final static long serialVersionUID = 1L;
    // The schema requires this element, but the list here may be null or empty. An empty list
    // writes no JOPS-ponadgminne elements at all.
    @XmlElement(name = "JOPS-ponadgminne", required = true)
    protected List<JOPSPonadgminne> jopsPonadgminne;
    // A static final field gets no per-instance value, so with field access JAXB does not bind
    // this constant as an Opis attribute; it only holds the section's description.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU POWIATOWYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    /**
     * Gets the value of the jopsPonadgminne property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jopsPonadgminne property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJOPSPonadgminne().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JOPSPonadgminne }
     * 
     * 
     */
    public List<JOPSPonadgminne> getJOPSPonadgminne() {
        // The list is created on first access, so callers never get null, and an object with no
        // entries still reads as an empty list.
        if (jopsPonadgminne == null) {
            jopsPonadgminne = new ArrayList<JOPSPonadgminne>();
        }
        return this.jopsPonadgminne;
    }

    @Override
    public String toString() {
        // Static fields such as OPIS are skipped. Each nested entry is printed through its own
        // toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The comparison is field by field and walks into the nested entries, so two sections are
        // equal only when their entry lists are equal in order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with OPIS excluded. A null list and an empty one hash
        // differently, so the first getter call on a fresh instance changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing, but null elements inside a non-null array are added as they are.
    // Entries are appended, so calling this twice keeps both batches.
    public Dział1B withJOPSPonadgminne(JOPSPonadgminne... values) {
        if (values!= null) {
            for (JOPSPonadgminne value: values) {
                getJOPSPonadgminne().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise all elements are appended in the collection's
    // iteration order, after any existing entries.
    public Dział1B withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
        if (values!= null) {
            getJOPSPonadgminne().addAll(values);
        }
        return this;
    }

}
