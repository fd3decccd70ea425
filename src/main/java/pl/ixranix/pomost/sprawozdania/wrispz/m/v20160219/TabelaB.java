package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Field access means JAXB fills the lists directly and may leave them null when no matching
 * elements were read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placowkiZatrudnienie",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB implements Serializable {

    // Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
    private final static long serialVersionUID = 1L;
    // Required by the schema, but an empty or null list is still marshalled without complaint.
    @XmlElement(name = "Placowki-zatrudnienie", required = true)
    protected List<PlacowkiZatrudnienie> placowkiZatrudnienie;
    @XmlElement(name = "Opis-tabeli")
    protected List<OpisTabeli> opisTabeli;
    // This static field is probably not bound by JAXB, so this value may never appear in the
    // output.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Instytucjonalna piecza zastępcza – placówki, zatrudnienie";

    /**
     * Gets the value of the placowkiZatrudnienie property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the placowkiZatrudnienie property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getPlacowkiZatrudnienie().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacowkiZatrudnienie }
     *
     *
     */
    public List<PlacowkiZatrudnienie> getPlacowkiZatrudnienie() {
        // Created lazily so callers never get null, even after unmarshalling an input with no such
        // elements.
        if (placowkiZatrudnienie == null) {
            placowkiZatrudnienie = new ArrayList<PlacowkiZatrudnienie>();
        }
        return this.placowkiZatrudnienie;
    }

    /**
     * Gets the value of the opisTabeli property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the opisTabeli property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getOpisTabeli().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OpisTabeli }
     *
     *
     */
    public List<OpisTabeli> getOpisTabeli() {
        if (opisTabeli == null) {
            opisTabeli = new ArrayList<OpisTabeli>();
        }
        return this.opisTabeli;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // Compares lists by content, so a null list and an empty list count as different until a
        // getter has been called.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public TabelaB withPlacowkiZatrudnienie(PlacowkiZatrudnienie... values) {
        if (values!= null) {
            for (PlacowkiZatrudnienie value: values) {
                getPlacowkiZatrudnienie().add(value);
            }
        }
        return this;
    }

    // addAll appends in iteration order and keeps duplicates; a null collection is ignored.
    public TabelaB withPlacowkiZatrudnienie(Collection<PlacowkiZatrudnienie> values) {
        if (values!= null) {
            getPlacowkiZatrudnienie().addAll(values);
        }
        return this;
    }

    // Appends to the existing list and never replaces it.
    public TabelaB withOpisTabeli(OpisTabeli... values) {
        if (values!= null) {
            for (OpisTabeli value: values) {
                getOpisTabeli().add(value);
            }
        }
        return this;
    }

    public TabelaB withOpisTabeli(Collection<OpisTabeli> values) {
        if (values!= null) {
            getOpisTabeli().addAll(values);
        }
        return this;
    }
}
