package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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

import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WłasneGmin;

/**
 * Root element for section 2B, with the same structure as section 2A but with a different row
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "własneGmin"
})
@XmlRootElement(name = "Dział_2B")
public class Dział2B implements Serializable {

    private static final long serialVersionUID = 1L;
    // Field access lets JAXB fill this list directly, and no setter replaces it.
    @XmlElement(name = "Własne-gmin", required = true)
    protected List<WłasneGmin> własneGmin;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the własneGmin property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the własneGmin property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWłasneGmin().add(newItem);
     * </pre>
     *
     */
    public List<WłasneGmin> getWłasneGmin() {
        // Created lazily, so the getter always returns a live, non-null list.
        if (własneGmin == null) {
            własneGmin = new ArrayList<WłasneGmin>();
        }
        return this.własneGmin;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // A missing description falls back to the fixed section title without storing it.
        if (opis == null) {
            return "DZIAŁ 1B. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE GMIN";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        // Null restores the fallback title. Any non-null value is returned unchanged.
        this.opis = value;
    }


    @Override
    public String toString() {
        // Shows the raw fields, so an unset opis prints as null, and so does a list that was never
        // read.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the stored opis, not what getOpis returns, so a null opis is not equal to the
        // default text.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // A null list and an empty list hash differently, so calling getWłasneGmin on a fresh
        // instance changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null varargs array is skipped; each element is appended in order.
    public Dział2B withWłasneGmin(WłasneGmin... values) {
        if (values != null) {
            for (WłasneGmin value: values) {
                // An empty array never reaches the getter, so a null list stays null.
                getWłasneGmin().add(value);
            }
        }
        return this;
    }

    // Appends all items to the current list; a null collection is ignored.
    public Dział2B withWłasneGmin(Collection<WłasneGmin> values) {
        if (values != null) {
            // The getter creates the list even when the collection is empty.
            getWłasneGmin().addAll(values);
        }
        return this;
    }

    public Dział2B withOpis(String value) {
        setOpis(value);
        return this;
    }

}
