package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Same shape as DzieciG, but the count is LiczbaDzieciHI and the nested breakdowns hold DzieciH
 * rows and bind to Dzieci_H elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_H", propOrder = {
})
public class DzieciH
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Liczba-dzieci is required in the schema, while the Z-tego and W-tym breakdowns are optional.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciHI liczbaDzieci;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The ID must be unique across the whole document, shared with every other @XmlID value in it,
    // and it is whitespace-collapsed before being checked.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Pobiera wartość właściwości liczbaDzieci.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaDzieciHI }
     *     
     */
    public LiczbaDzieciHI getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Ustawia wartość właściwości liczbaDzieci.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciHI }
     *     
     */
    public void setLiczbaDzieci(LiczbaDzieciHI value) {
        this.liczbaDzieci = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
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
     * Ustawia wartość właściwości zTego.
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
     * Pobiera wartość właściwości wTym.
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
     * Ustawia wartość właściwości wTym.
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
     * Pobiera wartość właściwości pozycja.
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
     * Ustawia wartość właściwości pozycja.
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
     * Pobiera wartość właściwości opis.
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
     * Ustawia wartość właściwości opis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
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

    /**
     * Pobiera wartość właściwości indeksOpis.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Ustawia wartość właściwości indeksOpis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // Reflective toString follows nested DzieciH rows recursively, so an object that holds itself
    // would never finish.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality and hashCode both reflect over all fields including the nested lists, so they stay
    // consistent with each other but are costly for deep trees.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public DzieciH withLiczbaDzieci(LiczbaDzieciHI value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciH withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciH withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciH withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciH withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciH withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciH withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // The nested WTym shadows the package-level WTym it extends; inside DzieciH, the plain name
    // WTym means this class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciH"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The schema expects at least one Dzieci_H entry, but that is not enforced here; an empty
        // list is written with no such elements.
        @XmlElement(name = "Dzieci_H", required = true)
        protected List<DzieciH> dzieciH;

        /**
         * Gets the value of the dzieciH property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciH property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciH().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciH }
         * 
         * 
         */
        public List<DzieciH> getDzieciH() {
            // The list is created on first access and the live list is returned, so callers add
            // entries through it directly.
            if (dzieciH == null) {
                dzieciH = new ArrayList<>();
            }
            return this.dzieciH;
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

        // Appends in the order given; a null array is ignored, and null elements inside it are
        // added.
        public WTym withDzieciH(DzieciH... values) {
            if (values!= null) {
                for (DzieciH value: values) {
                    getDzieciH().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all entries are appended after any that are
        // already there.
        public WTym withDzieciH(Collection<DzieciH> values) {
            if (values!= null) {
                getDzieciH().addAll(values);
            }
            return this;
        }

        // Returns this subclass so that chaining keeps access to withDzieciH.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Mirror of WTym for the Z-tego breakdown, keeping its own list separate from the W-tym list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciH"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_H", required = true)
        protected List<DzieciH> dzieciH;

        /**
         * Gets the value of the dzieciH property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciH property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciH().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciH }
         * 
         * 
         */
        public List<DzieciH> getDzieciH() {
            // Creating the list lazily means reading it through the getter turns a null field into
            // an empty list, which can change reflective equals.
            if (dzieciH == null) {
                dzieciH = new ArrayList<>();
            }
            return this.dzieciH;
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

        // Appends rather than replaces; a null array adds nothing, and null elements inside it are
        // kept.
        public ZTego withDzieciH(DzieciH... values) {
            if (values!= null) {
                for (DzieciH value: values) {
                    getDzieciH().add(value);
                }
            }
            return this;
        }

        public ZTego withDzieciH(Collection<DzieciH> values) {
            if (values!= null) {
                getDzieciH().addAll(values);
            }
            return this;
        }

        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
