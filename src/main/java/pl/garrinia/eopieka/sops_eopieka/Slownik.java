package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for TSlownik complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TSlownik">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}kod"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}nazwa"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataOd"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataDo" minOccurs="0"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}pozycje"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSlownik", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "chwilaOd",
    "chwilaDo",
    "pozycje"
})
@SuppressWarnings("all")
public class Slownik implements Serializable {

    // kod is a RodzajSlownika rather than a plain string; the dictionary is valid from chwilaOd
    // and may have no end instant.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected RodzajSlownika kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    // InstantAdapter converts between the dataOd text and Instant; String.class names the XML-side
    // type the adapter works with.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    @XmlElement(name = "dataDo", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaDo;
    // Entries are written as TPozycjaSlownika children inside the pozycje wrapper; a null list
    // leaves the wrapper out, while an empty list may still write it.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaSlownika", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaSlownika> pozycje;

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
     * Gets the value of the nazwa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the chwilaOd property.
     * 
     * @return
     *     possible object is
     *     {@link Instant }
     *     
     */
    public Instant getChwilaOd() {
        return chwilaOd;
    }

    /**
     * Sets the value of the chwilaOd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Instant }
     *     
     */
    public void setChwilaOd(Instant value) {
        this.chwilaOd = value;
    }

    /**
     * Gets the value of the chwilaDo property.
     * 
     * @return
     *     possible object is
     *     {@link Instant }
     *     
     */
    public Instant getChwilaDo() {
        return chwilaDo;
    }

    /**
     * Sets the value of the chwilaDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Instant }
     *     
     */
    public void setChwilaDo(Instant value) {
        this.chwilaDo = value;
    }

    /**
     * Gets the value of the pozycje property.
     * 
     * <p>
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
     * {@link PozycjaSlownika }
     * 
     * 
     */
    public List<PozycjaSlownika> getPozycje() {
        // Never returns null; the first call stores an empty list in the object.
        if (pozycje == null) {
            pozycje = new ArrayList<PozycjaSlownika>();
        }
        return this.pozycje;
    }

    /**
     * Sets the value of the pozycje property.
     * 
     * @param pozycje
     *     allowed object is
     *     {@link PozycjaSlownika }
     *     
     */
    public void setPozycje(List<PozycjaSlownika> pozycje) {
        // Stores the caller's list without copying; passing null clears the entries until the
        // getter runs again.
        this.pozycje = pozycje;
    }

    public Slownik withKod(RodzajSlownika value) {
        setKod(value);
        return this;
    }

    public Slownik withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public Slownik withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public Slownik withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    // Appends entries in the order given; a null array adds nothing.
    public Slownik withPozycje(PozycjaSlownika... values) {
        if (values!= null) {
            for (PozycjaSlownika value: values) {
                getPozycje().add(value);
            }
        }
        return this;
    }

    public Slownik withPozycje(Collection<PozycjaSlownika> values) {
        if (values!= null) {
            getPozycje().addAll(values);
        }
        return this;
    }

    // Any List argument binds here instead of the Collection overload, so this replaces the
    // entries rather than adding to them.
    public Slownik withPozycje(List<PozycjaSlownika> pozycje) {
        setPozycje(pozycje);
        return this;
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
        // Reflection hash over all fields, including every entry; large dictionaries make hashing
        // cost grow with their size.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
