package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "placówkiWD"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element name keeps the Polish letter and hyphen, so the Java field name and the XML name
    // differ; both must stay as they are to match the schema.
    @XmlElement(name = "Placówki-WD", required = true)
    protected List<PlacówkiWD> placówkiWD;
    // Bound to a static final constant, so the Opis text is the same for every instance and is not
    // settable.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Placówki wsparcia dziennego";

    /**
     * Gets the value of the placówkiWD property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placówkiWD property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacówkiWD().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacówkiWD }
     *
     *
     */
    public List<PlacówkiWD> getPlacówkiWD() {
        // Lazy creation means the getter never returns null, even after unmarshalling input that
        // had no Placówki-WD elements.
        if (placówkiWD == null) {
            placówkiWD = new ArrayList<PlacówkiWD>();
        }
        return this.placówkiWD;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     *
     * Equals method.
     *
     */
    @Override
    public boolean equals(Object that) {
        // Field-by-field reflection comparison, so list order and contents both matter for
        // equality.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Returns a hash code value for the object.
     *
     */
    @Override
    public int hashCode() {
        // The hash follows the mutable list, so changing entries while the object is a key in a
        // hash collection breaks lookup.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaC withPlacówkiWD(PlacówkiWD... values) {
        // A null array is skipped; null elements within it are still appended.
        if (values!= null) {
            for (PlacówkiWD value: values) {
                this.getPlacówkiWD().add(value);
            }
        }
        return this;
    }

    // Adds to whatever is already present instead of replacing the list; passing null leaves the
    // list unchanged.
    public TabelaC withPlacówkiWD(Collection<PlacówkiWD> values) {
        if (values!= null) {
            this.getPlacówkiWD().addAll(values);
        }
        return this;
    }

}
