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
 * Informacje ogółem
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infOgółem"
})
@XmlRootElement(name = "Dział_I")
public class DziałI implements Serializable {

    // Changing this number stops instances serialized under the old value from loading.
    private final static long serialVersionUID = 1L;
    // Declared required, yet an empty list marshals to no elements, so an empty section still
    // fails schema validation.
    @XmlElement(name = "Inf-ogółem", required = true)
    protected List<InfOgółem> infOgółem;
    // A static constant, so it takes no part in equality or hashing, and its output depends on
    // JAXB's treatment of static attributes.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "INFORMACJE OGÓŁEM";

    /**
     * Gets the value of the infOgółem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infOgółem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfOgółem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InfOgółem }
     * 
     * 
     */
    public List<InfOgółem> getInfOgółem() {
        // Created on first access, so callers never see null, although an untouched instance keeps
        // a null field and equals treats that differently from an empty list.
        if (infOgółem == null) {
            // ArrayList keeps insertion order, which becomes the order of the Inf-ogółem elements
            // on output. It accepts nulls and duplicates.
            infOgółem = new ArrayList<>();
        }
        return this.infOgółem;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Lists are compared element by element in order, so the same entries added in a different
        // order make two sections unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public DziałI withInfOgółem(InfOgółem... values) {
        // Called with no arguments, the loop never runs and the list stays null. The collection
        // overload with an empty collection creates an empty list instead, and the two results are
        // not equal.
        if (values!= null) {
            for (InfOgółem value: values) {
                getInfOgółem().add(value);
            }
        }
        return this;
    }

    // Appends rather than replaces, so calling it twice duplicates entries.
    public DziałI withInfOgółem(Collection<InfOgółem> values) {
        if (values!= null) {
            getInfOgółem().addAll(values);
        }
        return this;
    }

}
