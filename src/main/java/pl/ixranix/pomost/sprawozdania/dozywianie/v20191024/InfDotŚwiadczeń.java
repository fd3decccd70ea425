package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * Empty propOrder maps to xs:all in the schema: Dane, Z-tego and W-tym may appear in any order,
 * each at most once, unlike Inf-ogółem, which fixes a sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inf-dot-świadczeń", propOrder = {

})
public class InfDotŚwiadczeń implements
    Serializable {

    // Kept at 1L, so Java serialization treats every build of this class as compatible: fields
    // added later read back as null, and removed ones are dropped.
    private final static long serialVersionUID = 1L;
    // Required in the schema, but nothing here enforces it; a null value is simply left out when
    // marshalled.
    @XmlElement(name = "Dane", required = true)
    protected RozbicieWgŚwiadczeń dane;
    // Z-tego holds a single breakdown object here, while Inf-ogółem allows a list of them.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // The WTym type here is the nested InfDotŚwiadczeń.WTym, which shadows the package-level WTym
    // it extends. The element is optional, so null leaves it out.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XmlID, so its value must be unique across the whole unmarshalled document or
    // IDREF resolution breaks; the collapsed-string adapter trims and collapses whitespace before
    // the value is used as an ID, so " 1  a " becomes "1 a".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis has no collapsing adapter, so its whitespace is kept exactly as read, unlike Pozycja.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;
    // Grosze is optional and boxed; null means the attribute was absent, which is not the same as
    // false.
    @XmlAttribute(name = "Grosze")
    protected Boolean grosze;

    /**
     * Pobiera wartość właściwości dane.
     * 
     * @return
     *     possible object is
     *     {@link RozbicieWgŚwiadczeń }
     *     
     */
    public RozbicieWgŚwiadczeń getDane() {
        return dane;
    }

    /**
     * Ustawia wartość właściwości dane.
     * 
     * @param value
     *     allowed object is
     *     {@link RozbicieWgŚwiadczeń }
     *     
     */
    public void setDane(RozbicieWgŚwiadczeń value) {
        this.dane = value;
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
     * Pobiera wartość właściwości grosze.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isGrosze() {
        // Returns the boxed value as is. Assigning it to a primitive boolean throws
        // NullPointerException when the attribute was absent.
        return grosze;
    }

    /**
     * Ustawia wartość właściwości grosze.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGrosze(Boolean value) {
        this.grosze = value;
    }

    @Override
    public String toString() {
        // Reflection-based toString walks every field, including the nested Z-tego and W-tym
        // trees, so large reports give long output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality compares all fields, including the nested lists; two positions are
        // equal only if their whole subtrees match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reflection-based hash follows the same fields as equals; mutating a field after putting
        // the object in a hash set or map makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a position can be built in one chain; each one just delegates
    // to the plain setter.
    public InfDotŚwiadczeń withDane(RozbicieWgŚwiadczeń value) {
        setDane(value);
        return this;
    }

    public InfDotŚwiadczeń withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public InfDotŚwiadczeń withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public InfDotŚwiadczeń withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public InfDotŚwiadczeń withOpis(String value) {
        setOpis(value);
        return this;
    }

    public InfDotŚwiadczeń withGrosze(Boolean value) {
        setGrosze(value);
        return this;
    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "infDotŚwiadczeń"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.ZTego
        implements Serializable
    {

        // Each entry of this Z-tego is itself an Inf-dot-świadczeń, so positions nest to any
        // depth. The reflection-based methods below descend the whole tree.
        private final static long serialVersionUID = 1L;
        // Required by the schema, but an empty list marshals no Inf-dot-świadczeń element at all,
        // and nothing here checks for at least one.
        @XmlElement(name = "Inf-dot-świadczeń", required = true)
        protected List<InfDotŚwiadczeń> infDotŚwiadczeń;

        /**
         * Gets the value of the infDotŚwiadczeń property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the infDotŚwiadczeń property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInfDotŚwiadczeń().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InfDotŚwiadczeń }
         * 
         * 
         */
        public List<InfDotŚwiadczeń> getInfDotŚwiadczeń() {
            // The list is created lazily, so the getter never returns null and an element left out
            // of the XML reads as an empty list.
            if (infDotŚwiadczeń == null) {
                infDotŚwiadczeń = new ArrayList<InfDotŚwiadczeń>();
            }
            return this.infDotŚwiadczeń;
        }

        // Reflection also walks the fields inherited from the package-level ZTego, so they appear
        // in the output and take part in equals and hashCode.
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Inherited fields count as well, so two Z-tego blocks with the same entries but different
        // inherited values are not equal.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null varargs array is ignored; null elements inside it are still added.
        public ZTego withInfDotŚwiadczeń(InfDotŚwiadczeń ... values) {
            if (values!= null) {
                for (InfDotŚwiadczeń value: values) {
                    getInfDotŚwiadczeń().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; items are appended to whatever the list already holds, not
        // swapped in.
        public ZTego withInfDotŚwiadczeń(Collection<InfDotŚwiadczeń> values) {
            if (values!= null) {
                getInfDotŚwiadczeń().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chaining keeps the nested ZTego type.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "infDotŚwiadczeń"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.WTym
        implements Serializable
    {

        // Like ZTego, each W-tym entry is a full Inf-dot-świadczeń, so W-tym can itself contain
        // further Z-tego and W-tym levels.
        private final static long serialVersionUID = 1L;
        // Required, yet an empty list writes nothing. At least one entry must be added before
        // marshalling for schema-valid output.
        @XmlElement(name = "Inf-dot-świadczeń", required = true)
        protected List<InfDotŚwiadczeń> infDotŚwiadczeń;

        /**
         * Gets the value of the infDotŚwiadczeń property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the infDotŚwiadczeń property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInfDotŚwiadczeń().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InfDotŚwiadczeń }
         * 
         * 
         */
        public List<InfDotŚwiadczeń> getInfDotŚwiadczeń() {
            // Lazy creation, as in ZTego: never null, empty when no element was read.
            if (infDotŚwiadczeń == null) {
                infDotŚwiadczeń = new ArrayList<InfDotŚwiadczeń>();
            }
            return this.infDotŚwiadczeń;
        }

        // Includes fields inherited from the package-level WTym, as the equals and hashCode below
        // do.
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

        // A null array is skipped; null elements are added as they are.
        public WTym withInfDotŚwiadczeń(InfDotŚwiadczeń ... values) {
            if (values!= null) {
                for (InfDotŚwiadczeń value: values) {
                    getInfDotŚwiadczeń().add(value);
                }
            }
            return this;
        }

        // Appends to the existing entries; a null collection changes nothing.
        public WTym withInfDotŚwiadczeń(Collection<InfDotŚwiadczeń> values) {
            if (values!= null) {
                getInfDotŚwiadczeń().addAll(values);
            }
            return this;
        }

        // Narrows the return type so fluent calls stay on WTym.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
