package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB reads and writes the fields directly, so the getters and setters are skipped during
 * marshalling and unmarshalling. propOrder lists Java field names and fixes the element order kod,
 * pozycje, inne, so renaming a field means updating it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWarunkowePozycjeWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "pozycje",
    "inne"
})
public class WarunkowePozycjeWywiadu
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected RodzajSlownika kod;
    // Written as a wrapper element "pozycje" holding one "TWarunkowaPozycjaWywiadu" element per
    // list entry. A null list omits the wrapper, while an empty list writes an empty wrapper.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TWarunkowaPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<WarunkowaPozycjaWywiadu> pozycje;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String inne;

    /**
     * Gets the value of the kod property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajSlownika }
     *     
     */
    public RodzajSlownika getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajSlownika }
     *     
     */
    public void setKod(RodzajSlownika value) {
        this.kod = value;
    }

    /**
     * Gets the value of the inne property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInne() {
        return inne;
    }

    /**
     * Sets the value of the inne property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInne(String value) {
        this.inne = value;
    }

    /**
     * Gets the value of the pozycje property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPozycje().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WarunkowaPozycjaWywiadu }
     * 
     * 
     */
    public List<WarunkowaPozycjaWywiadu> getPozycje() {
        // The getter never returns null, but calling it turns a null field into an empty list.
        // That changes the XML and the result of the reflective equals.
        if (pozycje == null) {
            pozycje = new ArrayList<WarunkowaPozycjaWywiadu>();
        }
        return this.pozycje;
    }

    /**
     * Sets the value of the pozycje property.
     * 
     * @param pozycje
     *     allowed object is
     *     {@link WarunkowaPozycjaWywiadu }
     *     
     */
    public void setPozycje(List<WarunkowaPozycjaWywiadu> pozycje) {
        this.pozycje = pozycje;
    }

    /**
     * Sets the new value of kod
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajSlownika }
     *     
     * @return
     *     the current instance of {@link WarunkowePozycjeWywiadu }
     */
    public WarunkowePozycjeWywiadu withKod(RodzajSlownika value) {
        setKod(value);
        return this;
    }

    /**
     * Sets the new value of inne
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link WarunkowePozycjeWywiadu }
     */
    public WarunkowePozycjeWywiadu withInne(String value) {
        setInne(value);
        return this;
    }

    /**
     * Add the given varargs values to pozycje, return the current instance
     * for method chaining.
     * 
     * @param values
     *     the values to add
     * @return
     *     the current instance of {@link WarunkowePozycjeWywiadu }
     */
    public WarunkowePozycjeWywiadu withPozycje(WarunkowaPozycjaWywiadu... values) {
        // A null array is ignored, but null entries inside it are added as they are. Items are
        // appended after the existing ones and never replace them.
        if (values!= null) {
            for (WarunkowaPozycjaWywiadu value: values) {
                getPozycje().add(value);
            }
        }
        return this;
    }

    /**
     * Add the given collection of values to pozycje, return the current instance
     * for method chaining.
     * 
     * @param values
     *     the values to add
     * @return
     *     the current instance of {@link WarunkowePozycjeWywiadu }
     */
    public WarunkowePozycjeWywiadu withPozycje(Collection<WarunkowaPozycjaWywiadu> values) {
        if (values!= null) {
            getPozycje().addAll(values);
        }
        return this;
    }

    /**
     * Sets the new value of pozycje
     * 
     * @param pozycje
     *     allowed object is
     *     {@link List }
     *     
     * @return
     *     the current instance of {@link WarunkowePozycjeWywiadu }
     */
    public WarunkowePozycjeWywiadu withPozycje(List<WarunkowaPozycjaWywiadu> pozycje) {
        // A List argument resolves to this overload rather than the Collection one. So
        // withPozycje(list) replaces the contents while withPozycje(set) appends. The list is
        // stored by reference, not copied.
        setPozycje(pozycje);
        return this;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every field reflectively, so two instances differ when one holds null pozycje and
    // the other an empty list.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
