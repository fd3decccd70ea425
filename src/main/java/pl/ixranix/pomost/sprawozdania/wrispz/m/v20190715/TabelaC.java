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
 * Unlike tables A and B, Opis-tabeli here is a single optional object, not a list, so at most one
 * element is written after the Dzieci_C elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciC",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required, but an empty list marshals to zero Dzieci_C elements with no check in this class.
    @XmlElement(name = "Dzieci_C", required = true)
    protected List<DzieciC> dzieciC;
    @XmlElement(name = "Opis-tabeli")
    protected OpisTabeli opisTabeli;
    // OPIS is static, so it is the same for all instances and is not read back from XML into a
    // field.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Dzieci w instytucjonalnej pieczy zast\u0119pczej";

    /**
     * Gets the value of the dzieciC property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dzieciC property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDzieciC().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DzieciC }
     * 
     * 
     * @return
     *     The value of the dzieciC property.
     */
    public List<DzieciC> getDzieciC() {
        // Lazy creation means the getter never returns null. The raw field stays null until first
        // access.
        if (dzieciC == null) {
            dzieciC = new ArrayList<DzieciC>();
        }
        return this.dzieciC;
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
        // Setting null removes the Opis-tabeli element from the marshalled output.
        this.opisTabeli = value;
    }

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

    // Null arrays are ignored, null items are added, and items are appended without removing
    // duplicates.
    public TabelaC withDzieciC(DzieciC... values) {
        if (null != values) {
            for (DzieciC value : values) {
                getDzieciC().add(value);
            }
        }
        return this;
    }

    public TabelaC withDzieciC(Collection<DzieciC> values) {
        if (null != values) {
            getDzieciC().addAll(values);
        }
        return this;
    }

    // Replaces any earlier description rather than adding to it.
    public TabelaC withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }
}
