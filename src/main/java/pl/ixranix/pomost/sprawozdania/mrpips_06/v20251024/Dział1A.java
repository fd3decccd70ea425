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
 * Root element type, so instances can be marshalled or unmarshalled on their own without a
 * wrapping element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder= {
    "jopsLokalne"
})
@XmlRootElement(name = "Dział_1A")
public class Dział1A
    implements Serializable
{

    // Serialized form version. Instances written with a different value fail to deserialize, so
    // change it only when the fields change incompatibly.
    private final static long serialVersionUID = 1L;
    // Required list; an empty list still marshals to no JOPS-lokalne elements, which validation
    // against the schema may reject.
    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;
    // A static final constant: JAXB binds only instance fields under field access, so this
    // attribute value comes from the schema default rather than this field, and it cannot be
    // changed per instance.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU GMINNYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    /**
     * Gets the value of the jopsLokalne property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJOPSLokalne().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JOPSLokalne }
     *
     *
     */
    public List<JOPSLokalne> getJOPSLokalne() {
        // Created lazily so callers always get a non-null, modifiable list, also after
        // unmarshalling a document without entries.
        if (jopsLokalne == null) {
            jopsLokalne = new ArrayList<JOPSLokalne>();
        }
        return this.jopsLokalne;
    }

    @Override
    public String toString() {
        // Only instance fields are printed. The reflection builder skips static fields, so OPIS
        // does not appear.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the entry list field by field, with static OPIS excluded. A null list and an
        // empty list are not equal, so calling the getter on a fresh instance can change the
        // result.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Adding entries, or creating the list through the getter,
        // changes the hash, so do not modify an instance while it is kept in a hash-based
        // collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored; null elements are added as they are.
    public Dział1A withJOPSLokalne(JOPSLokalne... values) {
        if (values!= null) {
            for (JOPSLokalne value: values) {
                getJOPSLokalne().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise its elements are appended in iteration order.
    public Dział1A withJOPSLokalne(Collection<JOPSLokalne> values) {
        if (values!= null) {
            getJOPSLokalne().addAll(values);
        }
        return this;
    }

}
