package pl.ixranix.pomost.sprawozdania.mrips_03p.v20240606;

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

import pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WłasneGmin;

/**
 * Root element Dział_2B, holding a list of WłasneGmin rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "własneGmin"
})
@XmlRootElement(name = "Dzia\u0142_2B")
public class Dział2B implements Serializable {

    private final static long serialVersionUID = 1L;
    // Filled directly by JAXB through field access; no setter exists to replace the list.
    @XmlElement(name = "W\u0142asne-gmin", required = true)
    protected List<WłasneGmin> własneGmin;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the własneGmin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the własneGmin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWłasneGmin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WłasneGmin }
     * 
     * 
     */
    public List<WłasneGmin> getWłasneGmin() {
        // Lazy initialization, so the getter never returns null.
        if (własneGmin == null) {
            własneGmin = new ArrayList<WłasneGmin>();
        }
        return this.własneGmin;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        // Returns the fixed default title when unset, without storing it. Marshalling reads the
        // field, so the attribute is omitted while it is null.
        if (opis == null) {
            return "DZIA\u0141 1B. UDZIELONE \u015aWIADCZENIA - ZADANIA W\u0141ASNE GMIN";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        // A null value makes getOpis return the fallback title again.
        this.opis = value;
    }

    @Override
    public String toString() {
        // Prints the stored fields, so an unset opis appears as null rather than as the fallback
        // text.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Lists compare element by element in order, and a null list is not equal to an empty one.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored. Elements are appended, not replaced.
    public Dział2B withWłasneGmin(WłasneGmin... values) {
        if (values!= null) {
            for (WłasneGmin value: values) {
                // With a zero-length array the getter is never reached, so a null list stays null.
                // The Collection overload creates it instead.
                getWłasneGmin().add(value);
            }
        }
        return this;
    }

    // Appends the collection and ignores null.
    public Dział2B withWłasneGmin(Collection<WłasneGmin> values) {
        if (values!= null) {
            // An empty collection still creates the list through the getter.
            getWłasneGmin().addAll(values);
        }
        return this;
    }

    public Dział2B withOpis(String value) {
        setOpis(value);
        return this;
    }

}
