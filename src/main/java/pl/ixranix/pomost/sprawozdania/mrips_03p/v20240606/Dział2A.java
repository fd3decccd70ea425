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

import pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.ZleconeGminom;

/**
 * Root element Dział_2A, holding a list of ZleconeGminom rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zleconeGminom"
})
@XmlRootElement(name = "Dzia\u0142_2A")
public class Dział2A implements Serializable {

    private final static long serialVersionUID = 1L;
    // There is no setter. Under field access JAXB fills this list directly when unmarshalling.
    @XmlElement(name = "Zlecone-gminom", required = true)
    protected List<ZleconeGminom> zleconeGminom;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the zleconeGminom property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZleconeGminom().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZleconeGminom }
     * 
     * 
     */
    public List<ZleconeGminom> getZleconeGminom() {
        // The list is created on first access, so an instance that was never populated still
        // returns an empty, modifiable list.
        if (zleconeGminom == null) {
            zleconeGminom = new ArrayList<ZleconeGminom>();
        }
        return this.zleconeGminom;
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
        // Falls back to the fixed section title when no value is set. The field itself stays null,
        // so field-based marshalling omits the attribute and equals still sees null.
        if (opis == null) {
            return "DZIA\u0141 1A. UDZIELONE \u015aWIADCZENIA - ZADANIA ZLECONE GMINOM";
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
        // Passing null brings back the fallback title returned by getOpis.
        this.opis = value;
    }

    @Override
    public String toString() {
        // Prints the raw opis field, so an unset title shows as null here, not as the fallback
        // text.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Rows are compared as a List, in order, so the same rows in another order are not equal.
        // A null list also differs from an empty one.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored. Elements are appended to the current list.
    public Dział2A withZleconeGminom(ZleconeGminom... values) {
        if (values!= null) {
            for (ZleconeGminom value: values) {
                // The getter is reached only inside the loop, so an empty array leaves a null list
                // untouched, unlike the Collection overload.
                getZleconeGminom().add(value);
            }
        }
        return this;
    }

    // Appends all elements and ignores a null collection.
    public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
        if (values!= null) {
            // The getter runs even for an empty collection, so the field becomes an empty list and
            // equality with an untouched instance changes.
            getZleconeGminom().addAll(values);
        }
        return this;
    }

    public Dział2A withOpis(String value) {
        setOpis(value);
        return this;
    }

}
