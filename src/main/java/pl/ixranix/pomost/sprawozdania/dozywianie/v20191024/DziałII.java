package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * Pomoc w formie zasiłku celowego i świadczeń rzeczowych
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infDotŚwiadczeń"
})
@XmlRootElement(name = "Dział_II")
public class DziałII implements Serializable {

    // The fixed label comes from OPIS and the content is the Inf-dot-świadczeń entries, kept in
    // the order they were added.
    private final static long serialVersionUID = 1L;
    // The list is required but may be empty in memory; with no entries, output is missing the
    // element the schema expects.
    @XmlElement(name = "Inf-dot-świadczeń", required = true)
    protected List<InfDotŚwiadczeń> infDotŚwiadczeń;
    // Shared by all instances, so the label cannot differ between two sections of this type.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "POMOC W FORMIE ZASIŁKU CELOWEGO I ŚWIADCZEŃ RZECZOWYCH";

    /**
     * Gets the value of the infDotŚwiadczeń property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infDotŚwiadczeń property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfDotŚwiadczeń().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InfDotŚwiadczeń }
     * 
     * 
     */
    public List<InfDotŚwiadczeń> getInfDotŚwiadczeń() {
        // Lazy creation means reading through the getter changes the field from null to an empty
        // list, which can change the result of a reflection equals against another instance.
        if (infDotŚwiadczeń == null) {
            infDotŚwiadczeń = new ArrayList<>();
        }
        return this.infDotŚwiadczeń;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the list element by element and in order, so the same entries in a different
        // order are unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the list contents, so adding an entry through the live list changes it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Null varargs are a no-op; each non-null array element, or null entry, is appended after the
    // existing ones.
    public DziałII withInfDotŚwiadczeń(InfDotŚwiadczeń ... values) {
        // With no arguments the getter is never reached and a null list stays null. The collection
        // overload, by contrast, creates the list even when the collection is empty.
        if (values!= null) {
            for (InfDotŚwiadczeń value: values) {
                getInfDotŚwiadczeń().add(value);
            }
        }
        return this;
    }

    // Uses addAll, so the collection is copied in its iteration order and later changes to it do
    // not affect this list.
    public DziałII withInfDotŚwiadczeń(Collection<InfDotŚwiadczeń> values) {
        if (values!= null) {
            // Passing this section's own list doubles its entries, because ArrayList.addAll copies
            // the argument before appending.
            getInfDotŚwiadczeń().addAll(values);
        }
        return this;
    }

}
