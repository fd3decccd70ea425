package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Groups the per-benefit contribution rows. The Opis attribute is fixed to a constant and cannot
 * be set per instance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sk\u0142adki-wg-\u015bwiadcze\u0144", propOrder = {
    "liczbaIKosztSkładek"
})
public class SkładkiWgŚwiadczeń implements Serializable {

    private final static long serialVersionUID = 1L;
    // Rows are written in list order, one element per row. An empty list writes no rows even
    // though the element is marked required.
    @XmlElement(name = "Liczba-i-koszt-sk\u0142adek", required = true)
    protected List<LiczbaIKosztSkładek> liczbaIKosztSkładek;
    // Static constant. Like the form version on the root, it is not an instance field, so equals
    // and hashCode ignore it.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "zdrowotna";

    /**
     * Gets the value of the liczbaIKosztSkładek property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the liczbaIKosztSkładek property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getLiczbaIKosztSkładek().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LiczbaIKosztSkładek }
     *
     *
     */
    public List<LiczbaIKosztSkładek> getLiczbaIKosztSkładek() {
        // The list is created lazily, so this getter never returns null. Callers may add to the
        // result directly.
        if (liczbaIKosztSkładek == null) {
            liczbaIKosztSkładek = new ArrayList<LiczbaIKosztSkładek>();
        }
        return this.liczbaIKosztSkładek;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // An instance whose list was never touched holds null, while calling the getter leaves an
        // empty list. Two instances with no rows can therefore compare unequal, and their hash
        // codes differ the same way.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing. Null elements inside the array are added as they are, and
    // repeated calls append rather than replace.
    public SkładkiWgŚwiadczeń withLiczbaIKosztSkładek(LiczbaIKosztSkładek... values) {
        if (values!= null) {
            for (LiczbaIKosztSkładek value: values) {
                getLiczbaIKosztSkładek().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise its elements are appended to the existing list in
    // iteration order.
    public SkładkiWgŚwiadczeń withLiczbaIKosztSkładek(Collection<LiczbaIKosztSkładek> values) {
        if (values!= null) {
            // Only the row references are copied. Later changes to the passed collection do not
            // reach this list, but changes made to the row objects do.
            getLiczbaIKosztSkładek().addAll(values);
        }
        return this;
    }
}
