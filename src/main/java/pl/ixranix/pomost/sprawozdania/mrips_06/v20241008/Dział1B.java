package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}JOPS-ponadgminne" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{}Opis use="required""/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlRootElement(name = "Dział_1B")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jopsPonadgminne"
})
public class Dział1B
    implements Serializable {

    // Kept constant so serialized instances still load after recompiling; an incompatible change
    // to the fields needs this value raised.
    private final static long serialVersionUID = 1L;
    // One or more items by schema; an empty list produces no elements and fails validation.
    @XmlElement(name = "JOPS-ponadgminne", required = true)
    protected List<JOPSPonadgminne> jopsPonadgminne;
    // Static, so it is never marshalled as an attribute; it only holds the fixed description text.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU POWIATOWYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    /**
     * Gets the value of the jopsPonadgminne property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the jopsPonadgminne property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getJOPSPonadgminne().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link JOPSPonadgminne }
     *
     *
     */
    public List<JOPSPonadgminne> getJOPSPonadgminne() {
        // Lazy creation means a fresh instance compares unequal to one whose getter has been
        // called, even though both hold no items.
        if (jopsPonadgminne == null) {
            jopsPonadgminne = new ArrayList<>();
        }
        return this.jopsPonadgminne;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // Static fields such as OPIS are skipped, so equality rests on the list alone; List.equals
        // compares element by element, so order and duplicates count.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. Adding an item changes the
        // hash, so do not change an instance while it is held in a hash set or used as a map key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Null array is ignored; null entries within it are kept.
    public Dział1B withJOPSPonadgminne(JOPSPonadgminne... values) {
        if (values!= null) {
            // An empty array runs no iterations, so the getter is never reached and a null list
            // stays null.
            for (JOPSPonadgminne value: values) {
                getJOPSPonadgminne().add(value);
            }
        }
        return this;
    }

    // Adds to, never replaces, the current contents.
    public Dział1B withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
        if (values!= null) {
            // Unlike the array form, a non-null empty collection still creates the list through
            // the getter, which changes the result of equals.
            getJOPSPonadgminne().addAll(values);
        }
        return this;
    }

}
