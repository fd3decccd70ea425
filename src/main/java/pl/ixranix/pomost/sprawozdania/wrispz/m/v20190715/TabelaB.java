package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * Element order on marshal follows propOrder: Placowki-zatrudnienie first, then Opis-tabeli.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placowkiZatrudnienie",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required in the schema, but an empty list writes nothing, and no check here rejects it.
    @XmlElement(name = "Placowki-zatrudnienie", required = true)
    protected List<PlacowkiZatrudnienie> placowkiZatrudnienie;
    @XmlElement(name = "Opis-tabeli")
    protected List<OpisTabeli> opisTabeli;
    // OPIS is a shared static constant. The en dash in its text differs from the hyphen used in
    // table A's description.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Instytucjonalna piecza zast\u0119pcza \u2013 plac\u00f3wki, zatrudnienie";

    /**
     * Gets the value of the placowkiZatrudnienie property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placowkiZatrudnienie property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacowkiZatrudnienie().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacowkiZatrudnienie }
     * 
     * 
     * @return
     *     The value of the placowkiZatrudnienie property.
     */
    public List<PlacowkiZatrudnienie> getPlacowkiZatrudnienie() {
        // The list is created lazily, so callers can add to it directly, while reflective equals
        // and toString see null until the first get.
        if (placowkiZatrudnienie == null) {
            placowkiZatrudnienie = new ArrayList<PlacowkiZatrudnienie>();
        }
        return this.placowkiZatrudnienie;
    }

    /**
     * Gets the value of the opisTabeli property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opisTabeli property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpisTabeli().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OpisTabeli }
     * 
     * 
     * @return
     *     The value of the opisTabeli property.
     */
    public List<OpisTabeli> getOpisTabeli() {
        if (opisTabeli == null) {
            opisTabeli = new ArrayList<OpisTabeli>();
        }
        return this.opisTabeli;
    }

    // The reflection-based methods read the list fields as stored, so null and empty lists are not
    // interchangeable for equality.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is skipped, null elements are added, and repeated calls append again, keeping
    // duplicates.
    public TabelaB withPlacowkiZatrudnienie(final PlacowkiZatrudnienie... values) {
        if (null != values) {
            for (PlacowkiZatrudnienie value : values) {
                getPlacowkiZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored, otherwise every element is appended in iteration order.
    public TabelaB withPlacowkiZatrudnienie(final Collection<PlacowkiZatrudnienie> values) {
        if (null != values) {
            getPlacowkiZatrudnienie().addAll(values);
        }
        return this;
    }

    public TabelaB withOpisTabeli(final OpisTabeli... values) {
        if (null != values) {
            for (OpisTabeli value : values) {
                getOpisTabeli().add(value);
            }
        }
        return this;
    }

    public TabelaB withOpisTabeli(final Collection<OpisTabeli> values) {
        if (null != values) {
            getOpisTabeli().addAll(values);
        }
        return this;
    }
}
