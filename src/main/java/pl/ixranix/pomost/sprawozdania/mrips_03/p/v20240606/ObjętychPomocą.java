package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Field access means JAXB reads and writes the fields directly, so setters are bypassed on
 * unmarshal and any logic added to them will not run then.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Objętych-pomocą", propOrder = {
    "decyzjiIRodzin",
    "wTym"
})
public class ObjętychPomocą
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Required only affects schema generation and validation; the marshaller still writes nothing
    // if this is left null.
    @XmlElement(name = "Decyzji-i-rodzin", required = true)
    protected DecyzjiIRodzin decyzjiIRodzin;
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Pozycja is an XML ID, so its value must be unique across the whole document and a valid
    // NCName; the adapter collapses whitespace before the ID is registered.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the decyzjiIRodzin property.
     * 
     * @return
     *     possible object is
     *     {@link DecyzjiIRodzin }
     *     
     */
    public DecyzjiIRodzin getDecyzjiIRodzin() {
        return decyzjiIRodzin;
    }

    /**
     * Sets the value of the decyzjiIRodzin property.
     * 
     * @param value
     *     allowed object is
     *     {@link DecyzjiIRodzin }
     *     
     */
    public void setDecyzjiIRodzin(DecyzjiIRodzin value) {
        this.decyzjiIRodzin = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wTym property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWTym().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WTym }
     * 
     * 
     */
    public List<WTym> getWTym() {
        // The list is created on first access, so a fresh or unmarshalled object with no W-tym
        // children holds null until a getter runs; equals and hashCode compare the raw field, so
        // null and an empty list differ.
        if (wTym == null) {
            wTym = new ArrayList<>();
        }
        return this.wTym;
    }

    /**
     * Gets the value of the pozycja property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    public String toString() {
        // Reflection walks every field, including nested lists, so printing a large report tree
        // can be long and deep.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // Compares all fields by reflection, including the lazily created lists; two objects
        // differ if one getter was called and the other was not.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public ObjętychPomocą withDecyzjiIRodzin(DecyzjiIRodzin value) {
        setDecyzjiIRodzin(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added to the list as they are.
    public ObjętychPomocą withWTym(WTym... values) {
        if (values!= null) {
            for (WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all elements, nulls included, are appended after
    // existing ones.
    public ObjętychPomocą withWTym(Collection<WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public ObjętychPomocą withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public ObjętychPomocą withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{}WTym">
     *       &lt;sequence>
     *         &lt;element name="Objętych-pomocą" type="{}Objętych-pomocą" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "objętychPomocą"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WTym
        implements Serializable
    {

        // This nested WTym extends the top-level WTym and adds a repeated Objętych-pomocą list, so
        // rows can nest to any depth.
        private static final long serialVersionUID = 1L;
        // The schema requires at least one entry, but an empty list here still marshals with no
        // child elements.
        @XmlElement(name = "Objętych-pomocą", required = true)
        protected List<ObjętychPomocą> objętychPomocą;

        /**
         * Gets the value of the objętychPomocą property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the objętychPomocą property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getObjętychPomocą().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ObjętychPomocą }
         * 
         * 
         */
        public List<ObjętychPomocą> getObjętychPomocą() {
            if (objętychPomocą == null) {
                objętychPomocą = new ArrayList<>();
            }
            return this.objętychPomocą;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public WTym withObjętychPomocą(ObjętychPomocą... values) {
            if (values!= null) {
                for (ObjętychPomocą value: values) {
                    getObjętychPomocą().add(value);
                }
            }
            return this;
        }

        public WTym withObjętychPomocą(Collection<ObjętychPomocą> values) {
            if (values!= null) {
                getObjętychPomocą().addAll(values);
            }
            return this;
        }

        // Overrides the return type so the chain keeps this subtype; setPrefiks is inherited from
        // the base WTym.
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
