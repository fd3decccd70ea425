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
 * Pomoc w formie posiłku
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infDotPosiłków"
})
@XmlRootElement(name = "Dział_III")
public class DziałIII implements Serializable {

    // The fixed label comes from OPIS and the content is the Inf-dot-posiłków entries.
    private final static long serialVersionUID = 1L;
    // Required by the schema and not checked here; an empty list writes no entries.
    @XmlElement(name = "Inf-dot-posiłków", required = true)
    protected List<InfDotPosiłków> infDotPosiłków;
    // Static, so it is shared by all instances and left out of equals, hashCode and toString.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "POMOC W FORMIE POSIŁKU";

    /**
     * Gets the value of the infDotPosiłków property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infDotPosiłków property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfDotPosiłków().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InfDotPosiłków }
     * 
     * 
     */
    public List<InfDotPosiłków> getInfDotPosiłków() {
        // Getter-based lazy init is the only way to add entries because there is no setter; this
        // keeps the JAXB-bound list and the caller's list the same object.
        if (infDotPosiłków == null) {
            // ArrayList accepts null and duplicate entries and keeps them in the order added,
            // which is the order written.
            infDotPosiłków = new ArrayList<>();
        }
        return this.infDotPosiłków;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Element-by-element list comparison means order counts: the same entries added in a
        // different order give unequal sections.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Changes whenever an entry is added through the live list, so an instance should not
        // change while held in a hash set.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends in argument order; a null array adds nothing.
    public DziałIII withInfDotPosiłków(InfDotPosiłków... values) {
        if (values!= null) {
            for (InfDotPosiłków value: values) {
                // A null element is stored too; the loop does not stop at it. With no arguments
                // the list is left null.
                getInfDotPosiłków().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped, while repeated calls accumulate entries and do not remove
    // duplicates.
    public DziałIII withInfDotPosiłków(Collection<InfDotPosiłków> values) {
        if (values!= null) {
            // An empty collection still creates the list. Passing this section's own list doubles
            // its entries.
            getInfDotPosiłków().addAll(values);
        }
        return this;
    }

}
