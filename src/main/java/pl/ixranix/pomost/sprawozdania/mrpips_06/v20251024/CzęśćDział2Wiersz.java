package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * Base row type; the XmlSeeAlso list makes JAXB know the subclasses so they can be bound wherever
 * this type is declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2_wiersz", propOrder= {
    "zatrudnienie"
})
@XmlSeeAlso({
    // Listing the subclasses here lets a JAXBContext built from this class also know them.
    PracownicyZdrowie.class,
    PracownicySpecjalistyczneUsługiOpiekuńcze.class,
    PracownicyUsługiOpiekuńcze.class,
    PracownicyOgółem.class
})
public class CzęśćDział2Wiersz
    implements Serializable
{

    // Serialized form depends on this value and on the field layout.
    private final static long serialVersionUID = 1L;
    // Written as repeated Zatrudnienie elements in list order; an empty or null list writes none,
    // since required=true is not enforced here.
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
        // Created lazily, so a freshly built or unmarshalled row with no entries returns an empty
        // modifiable list rather than null; callers always get the same live list afterwards.
        if (zatrudnienie == null) {
            zatrudnienie = new ArrayList<Zatrudnienie>();
        }
        return this.zatrudnienie;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The list is compared as stored, so a null list and an empty one are unequal; calling
        // getZatrudnienie() can change equality and the hash.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored; null elements inside the array are added as they are.
    public CzęśćDział2Wiersz withZatrudnienie(Zatrudnienie... values) {
        // Values are appended in array order after existing entries; duplicates are kept.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; the elements are appended to the live list, not copied into a
    // new one.
    public CzęśćDział2Wiersz withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
