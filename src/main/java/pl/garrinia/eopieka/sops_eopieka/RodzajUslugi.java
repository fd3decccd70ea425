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
 * <p>Java class for TRodzajUslugi complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TRodzajUslugi">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}kod"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}nazwa"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}klasa"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}uslugi"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}czynnosci"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRodzajUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "klasa",
    "uslugi",
    "czynnosci"
})
@SuppressWarnings("all")
public class RodzajUslugi implements Serializable {

    // klasa and both lists are required by the schema, yet the lists are only created on demand;
    // when the lists are left null, marshalling leaves out their wrapper elements.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected KlasaRodzajuUslugi klasa;
    // Each entry is written as a TUsluga child inside the uslugi wrapper element.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TUsluga", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<Usluga> uslugi;
    // Each entry is written as a TCzynnoscOpiekuncza child inside the czynnosci wrapper element.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TCzynnoscOpiekuncza", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<CzynnoscOpiekuncza> czynnosci;

    /**
     * Gets the value of the kod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKod(String value) {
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
     * Gets the value of the klasa property.
     * 
     * @return
     *     possible object is
     *     {@link KlasaRodzajuUslugi }
     *     
     */
    public KlasaRodzajuUslugi getKlasa() {
        return klasa;
    }

    /**
     * Sets the value of the klasa property.
     * 
     * @param value
     *     allowed object is
     *     {@link KlasaRodzajuUslugi }
     *     
     */
    public void setKlasa(KlasaRodzajuUslugi value) {
        this.klasa = value;
    }

    /**
     * Gets the value of the uslugi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUslugi().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Usluga }
     * 
     * 
     */
    public List<Usluga> getUslugi() {
        // Lazy creation keeps callers from ever seeing null, at the cost of changing the object's
        // equality on the first read.
        if (uslugi == null) {
            uslugi = new ArrayList<Usluga>();
        }
        return this.uslugi;
    }

    /**
     * Sets the value of the uslugi property.
     * 
     * @param uslugi
     *     allowed object is
     *     {@link Usluga }
     *     
     */
    public void setUslugi(List<Usluga> uslugi) {
        this.uslugi = uslugi;
    }

    /**
     * Gets the value of the czynnosci property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCzynnosci().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CzynnoscOpiekuncza }
     * 
     * 
     */
    public List<CzynnoscOpiekuncza> getCzynnosci() {
        // Same lazy rule as getUslugi; read through the getter, not the field, to avoid null.
        if (czynnosci == null) {
            czynnosci = new ArrayList<CzynnoscOpiekuncza>();
        }
        return this.czynnosci;
    }

    /**
     * Sets the value of the czynnosci property.
     * 
     * @param czynnosci
     *     allowed object is
     *     {@link CzynnoscOpiekuncza }
     *     
     */
    public void setCzynnosci(List<CzynnoscOpiekuncza> czynnosci) {
        this.czynnosci = czynnosci;
    }

    public RodzajUslugi withKod(String value) {
        setKod(value);
        return this;
    }

    public RodzajUslugi withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public RodzajUslugi withKlasa(KlasaRodzajuUslugi value) {
        setKlasa(value);
        return this;
    }

    // Appends to the live list of services; a null array is ignored, but null elements inside it
    // are added.
    public RodzajUslugi withUslugi(Usluga... values) {
        if (values!= null) {
            for (Usluga value: values) {
                getUslugi().add(value);
            }
        }
        return this;
    }

    public RodzajUslugi withUslugi(Collection<Usluga> values) {
        if (values!= null) {
            getUslugi().addAll(values);
        }
        return this;
    }

    // Replaces rather than appends, and is the overload chosen for any List argument, so for a
    // List use getUslugi().addAll to append instead.
    public RodzajUslugi withUslugi(List<Usluga> uslugi) {
        setUslugi(uslugi);
        return this;
    }

    public RodzajUslugi withCzynnosci(CzynnoscOpiekuncza... values) {
        if (values!= null) {
            for (CzynnoscOpiekuncza value: values) {
                getCzynnosci().add(value);
            }
        }
        return this;
    }

    public RodzajUslugi withCzynnosci(Collection<CzynnoscOpiekuncza> values) {
        if (values!= null) {
            getCzynnosci().addAll(values);
        }
        return this;
    }

    // Replaces the list by reference; later changes the caller makes to the passed list show up
    // here.
    public RodzajUslugi withCzynnosci(List<CzynnoscOpiekuncza> czynnosci) {
        setCzynnosci(czynnosci);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality compares both lists in order, so the same items in a different order
        // make two objects unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
