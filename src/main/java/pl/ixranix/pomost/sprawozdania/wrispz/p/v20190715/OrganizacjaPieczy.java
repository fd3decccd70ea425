package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * JAXB reads and writes the fields directly, so the getters and setters play no part in
 * marshalling; the empty propOrder makes the child elements an unordered group, so Liczba-wydatek,
 * Z-tego and W-tym may come in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organizacja-pieczy", propOrder = {
})
public class OrganizacjaPieczy implements Serializable
{

    // Fixed at 1, so changing the fields will not by itself break deserialization of older
    // serialized instances; keep the field set compatible or raise this value.
    private static final long serialVersionUID = 1L;

    // Required in the schema, but nothing here enforces it: a null value is simply left out when
    // marshalling.
    @XmlElement(name = "Liczba-wydatek", required = true)
    protected LiczbaWydatek liczbaWydatek;
    // Optional breakdown holding nested OrganizacjaPieczy rows, so the type is recursive and the
    // depth is limited only by the data.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Optional "of which" group, nested in the same way as Z-tego; both may be present at once.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The ID of this row in the document, so it must be unique across the whole XML document, not
    // just among siblings; CollapsedStringAdapter trims it and collapses inner whitespace, so " 1
    // a " reads back as "1 a".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required by the schema but not checked here; anySimpleType means any text is taken as it
    // stands, with no whitespace collapsing.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional; a null value leaves the attribute out.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the liczbaWydatek property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaWydatek }
     *     
     */
    public LiczbaWydatek getLiczbaWydatek() {
        // May be null when the element was absent or never set.
        return liczbaWydatek;
    }

    /**
     * Sets the value of the liczbaWydatek property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaWydatek }
     *     
     */
    public void setLiczbaWydatek(LiczbaWydatek value) {
        this.liczbaWydatek = value;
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

    /**
     * Gets the value of the indeks property.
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
     * Sets the value of the indeks property.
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
     * Gets the value of the indeksOpis property.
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
     * Sets the value of the indeksOpis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    @Override
    public String toString() {
        // Reflection covers every field, including the nested Z-tego and W-tym trees, so the
        // output grows with the depth of the nesting.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, recursing into the nested rows through their own
        // equals; the instance must be an exact class match, not a subclass.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reflection-based and built from mutable fields, so the value changes when any field
        // changes; do not mutate an instance while it is used as a key in a hash set or map.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters return this instance rather than a copy, so chained calls change the
    // object they start from.
    public OrganizacjaPieczy withLiczbaWydatek(LiczbaWydatek value) {
        setLiczbaWydatek(value);
        return this;
    }

    public OrganizacjaPieczy withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public OrganizacjaPieczy withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public OrganizacjaPieczy withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public OrganizacjaPieczy withOpis(String value) {
        setOpis(value);
        return this;
    }

    public OrganizacjaPieczy withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public OrganizacjaPieczy withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // Wraps a list of nested OrganizacjaPieczy rows and inherits the prefix attribute from the
    // shared WTym base type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "organizacjaPieczy"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

        // Marked required, yet an empty list is possible; the list is created lazily, so null and
        // empty marshal the same way.
        @XmlElement(name = "Organizacja-pieczy", required = true)
        protected List<OrganizacjaPieczy> organizacjaPieczy;

        /**
         * Gets the value of the organizacjaPieczy property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the organizacjaPieczy property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOrganizacjaPieczy().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OrganizacjaPieczy }
         * 
         * 
         */
        public List<OrganizacjaPieczy> getOrganizacjaPieczy() {
            // Lazy creation means a getter call never returns null, and a caller can add to the
            // list in place.
            if (organizacjaPieczy == null) {
                organizacjaPieczy = new ArrayList<OrganizacjaPieczy>();
            }
            return this.organizacjaPieczy;
        }

        @Override
        public String toString() {
            // Reflection includes inherited fields, so the prefix from the base class appears as
            // well.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Lists are compared in order, so the same rows in a different order are not equal.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored, but null elements inside it are added as they are; calling this
        // twice appends rather than replaces.
        public WTym withOrganizacjaPieczy(OrganizacjaPieczy... values) {
            if (values!= null) {
                for (OrganizacjaPieczy value: values) {
                    getOrganizacjaPieczy().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all items are appended after any already
        // present.
        public WTym withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values) {
            if (values!= null) {
                getOrganizacjaPieczy().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chaining keeps the nested type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }


    }


    // Same shape as the nested WTym but mapped to the Z-tego element; the two are separate types,
    // so one cannot be set where the other is expected.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "organizacjaPieczy"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Organizacja-pieczy", required = true)
        protected List<OrganizacjaPieczy> organizacjaPieczy;

        /**
         * Gets the value of the organizacjaPieczy property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the organizacjaPieczy property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOrganizacjaPieczy().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OrganizacjaPieczy }
         * 
         * 
         */
        public List<OrganizacjaPieczy> getOrganizacjaPieczy() {
            // Created on first access, so a freshly unmarshalled object without this element still
            // returns an empty list and not null.
            if (organizacjaPieczy == null) {
                organizacjaPieczy = new ArrayList<OrganizacjaPieczy>();
            }
            return this.organizacjaPieczy;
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

        // Null array is skipped, null entries are kept, and every call appends.
        public ZTego withOrganizacjaPieczy(OrganizacjaPieczy... values) {
            if (values!= null) {
                for (OrganizacjaPieczy value: values) {
                    getOrganizacjaPieczy().add(value);
                }
            }
            return this;
        }

        // Appends the whole collection in its iteration order; null leaves the list unchanged.
        public ZTego withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values) {
            if (values!= null) {
                getOrganizacjaPieczy().addAll(values);
            }
            return this;
        }

        // Returns this same instance, narrowed to the nested type, after setting the inherited
        // prefix.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }


    }

}
