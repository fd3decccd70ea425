package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for Część_Dział_2_wiersz complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2_wiersz", propOrder = {
    "zatrudnienie"
})
@XmlSeeAlso({
    // XmlSeeAlso registers these subclasses with the JAXB context so they can be bound wherever
    // the base row type is declared.
    PracownicyZdrowie.class,
    PracownicySpecjalistyczneUsługiOpiekuńcze.class,
    PracownicyUsługiOpiekuńcze.class,
    PracownicyOgółem.class
})
public class CzęśćDział2Wiersz
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A repeated element: each Zatrudnienie becomes one child, and an empty list writes none even
    // though required is set.
    @XmlElement(name = "Zatrudnienie", required = true)
    protected List<Zatrudnienie> zatrudnienie;

    /**
     * Gets the value of the zatrudnienie property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zatrudnienie property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZatrudnienie().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Zatrudnienie }
     * 
     * 
     */
    public List<Zatrudnienie> getZatrudnienie() {
        // Lazy creation means the getter never returns null, and callers may add directly to the
        // returned live list.
        if (zatrudnienie == null) {
            // Calling the getter on an untouched row replaces null with an empty list. That can
            // change the result of equals against another untouched row, and the value of
            // hashCode.
            zatrudnienie = new ArrayList<>();
        }
        return this.zatrudnienie;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Lists compare element by element in order, so the same entries added in a different
        // order make two rows unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CzęśćDział2Wiersz withZatrudnienie(Zatrudnienie... values) {
        // A null array is ignored and leaves the list untouched; null elements inside the array
        // are still added.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                // Elements are appended in array order, which is also the order they are
                // marshalled in.
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Elements keep the iteration order of the given collection, so an unordered collection gives
    // an unpredictable output order.
    public CzęśćDział2Wiersz withZatrudnienie(Collection<Zatrudnienie> values) {
        // Appends to existing entries rather than replacing them; a null collection is a no-op.
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
