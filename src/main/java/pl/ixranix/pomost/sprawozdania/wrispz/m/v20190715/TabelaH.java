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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * propOrder writes the Informacja-o-dzieciach elements before the optional single Opis-tabeli.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaODzieciach",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_H")
public class TabelaH implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required, yet an empty list writes no elements, and this class does not check that.
    @XmlElement(name = "Informacja-o-dzieciach", required = true)
    protected List<InformacjaODzieciach> informacjaODzieciach;
    // A single optional object: setting it replaces the previous one, and null omits the element.
    @XmlElement(name = "Opis-tabeli")
    protected OpisTabeli opisTabeli;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja o dzieciach przysposobionych";
    // Indeks is an optional attribute with no adapter, so its text is kept exactly as read,
    // without whitespace collapsing. A null value omits the attribute.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;

    /**
     * Gets the value of the informacjaODzieciach property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the informacjaODzieciach property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInformacjaODzieciach().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InformacjaODzieciach }
     * 
     * 
     * @return
     *     The value of the informacjaODzieciach property.
     */
    public List<InformacjaODzieciach> getInformacjaODzieciach() {
        // Lazy creation keeps the getter non-null, while reflective equals, hashCode and toString
        // see the raw field.
        if (informacjaODzieciach == null) {
            informacjaODzieciach = new ArrayList<InformacjaODzieciach>();
        }
        return this.informacjaODzieciach;
    }

    /**
     * Pobiera wartość właściwości opisTabeli.
     * 
     * @return
     *     possible object is
     *     {@link OpisTabeli }
     *     
     */
    public OpisTabeli getOpisTabeli() {
        return opisTabeli;
    }

    /**
     * Ustawia wartość właściwości opisTabeli.
     * 
     * @param value
     *     allowed object is
     *     {@link OpisTabeli }
     *     
     */
    public void setOpisTabeli(OpisTabeli value) {
        this.opisTabeli = value;
    }

    /**
     * Pobiera wartość właściwości indeks.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Ustawia wartość właściwości indeks.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    // Reflection includes indeks and opisTabeli, so two tables with the same children but
    // different indeks are not equal.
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

    // A null array is ignored, null items are added, and items are appended with duplicates kept.
    public TabelaH withInformacjaODzieciach(InformacjaODzieciach... values) {
        if (values != null) {
            for (InformacjaODzieciach value : values) {
                getInformacjaODzieciach().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored, otherwise all items are appended in iteration order.
    public TabelaH withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
        if (values != null) {
            getInformacjaODzieciach().addAll(values);
        }
        return this;
    }

    public TabelaH withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }

    // Sets the attribute and returns this for chaining, replacing any earlier value.
    public TabelaH withIndeks(String value) {
        setIndeks(value);
        return this;
    }
}
