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
 *         &lt;element ref="{}JOPS-lokalne" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{}Opis use="required""/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlRootElement(name = "Dział_1A")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jopsLokalne"
})
public class Dział1A
    implements Serializable {

    // Marked as a root element, so an instance can be marshalled on its own as Dział_1A.
    private final static long serialVersionUID = 1L;
    // The schema allows one or more items, but the list can be empty or null here; an empty list
    // writes no elements and the document then fails validation.
    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;
    // Static fields are not part of JAXB's field access, so this constant is never written as an
    // attribute; it only holds the fixed description text.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU GMINNYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    /**
     * Gets the value of the jopsLokalne property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getJOPSLokalne().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link JOPSLokalne }
     *
     *
     */
    public List<JOPSLokalne> getJOPSLokalne() {
        // The list is created on first access, so callers never get null, and reflection-based
        // equals treats a never-touched list (null) differently from an empty one.
        if (jopsLokalne == null) {
            jopsLokalne = new ArrayList<>();
        }
        // Items are marshalled in list order. The returned list is the stored one, so removals
        // made through it also take effect.
        return this.jopsLokalne;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // OPIS is static, so the reflective builders here skip it; output, equality and hash
        // depend only on the list.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // ArrayList equality compares the lists in order, so reordering the items makes two
        // instances unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash changes as items are added, so do not change an instance while it is held as a
        // hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing, but null elements inside the array are added as they are.
    public Dział1A withJOPSLokalne(JOPSLokalne... values) {
        if (values!= null) {
            for (JOPSLokalne value: values) {
                getJOPSLokalne().add(value);
            }
        }
        return this;
    }

    // Appends to the existing list rather than replacing it, so repeated calls accumulate items.
    public Dział1A withJOPSLokalne(Collection<JOPSLokalne> values) {
        if (values!= null) {
            // addAll copies references to the given elements. Later changes to those items still
            // show here, but later changes to the given collection do not.
            getJOPSLokalne().addAll(values);
        }
        return this;
    }

}
