package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Dzia\u0142 I.B. - JEDNOSTKI ORGANIZACYJNE POMOCY SPO\u0141ECZNEJ I INNE JEDNOSTKI POMOCY SPO\u0141ECZNEJ O ZASI\u0118GU POWIATOWYM (PONADGMINNYM) - PROWADZONE W RAMACH ZADA\u0143 W\u0141ASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZ\u0104DOWEJ ZE \u015aRODK\u00d3W NA POMOC SPO\u0141ECZN\u0104
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jopsPonadgminne"
})
@XmlRootElement(name = "Dzia\u0142_1B")
public class Dział1B
    implements Serializable
{

    // Root element Dział_1B, the district-level twin of Dział_1A; it holds the required list of
    // supra-municipal units.
    private final static long serialVersionUID = 1L;
    // Repeated JOPS-ponadgminne elements follow list order directly under Dział_1B.
    @XmlElement(name = "JOPS-ponadgminne", required = true)
    protected List<JOPSPonadgminne> jopsPonadgminne;
    // A static final constant, like OPIS in Dział_1A, so JAXB may not write it as an attribute.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPO\u0141ECZNEJ I INNE JEDNOSTKI POMOCY SPO\u0141ECZNEJ O ZASI\u0118GU POWIATOWYM (PONADGMINNYM) - PROWADZONE W RAMACH ZADA\u0143 W\u0141ASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZ\u0104DOWEJ ZE \u015aRODK\u00d3W NA POMOC SPO\u0141ECZN\u0104";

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
        // Lazy creation keeps the getter non-null; the returned list is this object's own list,
        // not a copy.
        if (jopsPonadgminne == null) {
            // Created once and then reused, so every later call returns the same list instance.
            jopsPonadgminne = new ArrayList<>();
        }
        return this.jopsPonadgminne;
    }

    @Override
    public String toString() {
        // Static OPIS is left out by reflection; the output shows only the list of units.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the list alone. A section whose list was never created differs from one holding
        // an empty list.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use only the list. Mutating the list through the
        // getter changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is skipped; each element is appended in order, nulls included.
    public Dział1B withJOPSPonadgminne(JOPSPonadgminne... values) {
        if (values != null) {
            for (JOPSPonadgminne value: values) {
                getJOPSPonadgminne().add(value);
            }
        }
        return this;
    }

    // Adds after any entries already present, in iteration order. A null collection is skipped;
    // null elements inside it are kept.
    public Dział1B withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
        if (values != null) {
            getJOPSPonadgminne().addAll(values);
        }
        return this;
    }

}
