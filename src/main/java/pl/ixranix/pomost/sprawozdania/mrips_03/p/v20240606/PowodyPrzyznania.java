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
 * The empty propOrder makes the children an unordered all-group: Rodzin-objętych, Z-tego and W-tym
 * may appear in any order, each at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powody-przyznania", propOrder = {

})
public class PowodyPrzyznania
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The only required child; Z-tego and W-tym are optional breakdowns of this total.
    @XmlElement(name = "Rodzin-objętych", required = true)
    protected RodzinObjętych rodzinObjętych;
    // The type here is the nested PowodyPrzyznania.ZTego, not the top-level ZTego, because the
    // simple name resolves to the member class.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Likewise the nested PowodyPrzyznania.WTym; unlike ObjętychPomocą, this is a single element
    // rather than a list.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // XML ID; must be unique across the whole document and is whitespace-collapsed before
    // registration.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the rodzinObjętych property.
     * 
     * @return
     *     possible object is
     *     {@link RodzinObjętych }
     *     
     */
    public RodzinObjętych getRodzinObjętych() {
        return rodzinObjętych;
    }

    /**
     * Sets the value of the rodzinObjętych property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzinObjętych }
     *     
     */
    public void setRodzinObjętych(RodzinObjętych value) {
        this.rodzinObjętych = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * @return
     *     possible object is
     *     {@link ZTego }
     *     
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZTego }
     *     
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * @return
     *     possible object is
     *     {@link WTym }
     *     
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     * 
     * @param value
     *     allowed object is
     *     {@link WTym }
     *     
     */
    public void setWTym(WTym value) {
        this.wTym = value;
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PowodyPrzyznania withRodzinObjętych(RodzinObjętych value) {
        setRodzinObjętych(value);
        return this;
    }

    public PowodyPrzyznania withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // Replaces any existing W-tym block rather than adding to it, since the field holds one value.
    public PowodyPrzyznania withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public PowodyPrzyznania withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PowodyPrzyznania withOpis(String value) {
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
     *         &lt;element name="Powody-przyznania" type="{}Powody-przyznania" maxOccurs="unbounded"/>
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
        "powodyPrzyznania"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WTym
        implements Serializable
    {

        // Extends the top-level WTym and holds nested Powody-przyznania rows, allowing recursive
        // breakdowns.
        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Powody-przyznania", required = true)
        protected List<PowodyPrzyznania> powodyPrzyznania;

        /**
         * Gets the value of the powodyPrzyznania property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the powodyPrzyznania property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPowodyPrzyznania().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PowodyPrzyznania }
         * 
         * 
         */
        public List<PowodyPrzyznania> getPowodyPrzyznania() {
            // Created on first access; until then the field stays null, which equals and hashCode
            // treat differently from an empty list.
            if (powodyPrzyznania == null) {
                powodyPrzyznania = new ArrayList<>();
            }
            return this.powodyPrzyznania;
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

        // A null array is skipped, but null entries inside it are added.
        public WTym withPowodyPrzyznania(PowodyPrzyznania... values) {
            if (values!= null) {
                for (PowodyPrzyznania value: values) {
                    getPowodyPrzyznania().add(value);
                }
            }
            return this;
        }

        public WTym withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
            if (values!= null) {
                getPowodyPrzyznania().addAll(values);
            }
            return this;
        }

        // Returns the subtype so chaining keeps access to withPowodyPrzyznania after setting the
        // inherited prefix.
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{}ZTego">
     *       &lt;sequence>
     *         &lt;element name="Powody-przyznania" type="{}Powody-przyznania" maxOccurs="unbounded"/>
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
        "powodyPrzyznania"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.ZTego
        implements Serializable
    {

        // Mirrors the nested WTym but extends the top-level ZTego, so it marshals as Z-tego.
        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Powody-przyznania", required = true)
        protected List<PowodyPrzyznania> powodyPrzyznania;

        /**
         * Gets the value of the powodyPrzyznania property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the powodyPrzyznania property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPowodyPrzyznania().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PowodyPrzyznania }
         * 
         * 
         */
        public List<PowodyPrzyznania> getPowodyPrzyznania() {
            // Lazily created list, as in the W-tym variant; direct edits to the returned list
            // change this object.
            if (powodyPrzyznania == null) {
                powodyPrzyznania = new ArrayList<>();
            }
            return this.powodyPrzyznania;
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

        public ZTego withPowodyPrzyznania(PowodyPrzyznania... values) {
            if (values!= null) {
                for (PowodyPrzyznania value: values) {
                    getPowodyPrzyznania().add(value);
                }
            }
            return this;
        }

        // A null collection is skipped; elements are appended after any already present.
        public ZTego withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
            if (values!= null) {
                getPowodyPrzyznania().addAll(values);
            }
            return this;
        }

        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
