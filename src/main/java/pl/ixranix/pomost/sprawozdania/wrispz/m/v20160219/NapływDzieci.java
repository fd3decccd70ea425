package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * An empty propOrder matches the schema's unordered content; the three child elements may come in
 * any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Napływ-dzieci", propOrder = {

})
public class NapływDzieci implements Serializable {

    // Serialization id; keep it at 1 while the fields are unchanged.
    private final static long serialVersionUID = 1L;
    // Only Liczba-dzieci is required among the child elements; Z-tego and W-tym may be null.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XML ID, so its value must be unique across the whole document and must be a
    // valid XML name after whitespace is collapsed.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis is required as an attribute; anySimpleType leaves its text unnormalized.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Indeks and Indeks_opis are optional attributes and stay null when absent.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the liczbaDzieci property.
     *
     * @return possible object is {@link LiczbaDzieci }
     *
     */
    public LiczbaDzieci getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is {@link LiczbaDzieci }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieci value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is {@link ZTego }
     *
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is {@link ZTego }
     *
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is {@link WTym }
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is {@link WTym }
     *
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    @Override
    public String toString() {
        // Reflection output recurses into the nested breakdown lists, so deep trees print at
        // length.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality includes the nested ZTego and WTym lists, so order within those
        // lists matters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hash over the same fields as equals, including the live nested lists.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is {@link LiczbaDzieci }
     * @return a reference to this object.
     */
    public NapływDzieci withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is {@link ZTego }
     * @return a reference to this object.
     */
    public NapływDzieci withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is {@link WTym }
     * @return a reference to this object.
     */
    public NapływDzieci withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link String }
     * @return a reference to this object.
     */
    public NapływDzieci withPozycja(String value) {
        // Setting the same Pozycja on two instances in one document breaks XML ID uniqueness.
        setPozycja(value);
        return this;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     * @return a reference to this object.
     */
    public NapływDzieci withOpis(String value) {
        setOpis(value);
        return this;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is {@link String }
     * @return a reference to this object.
     */
    public NapływDzieci withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is {@link String }
     * @return a reference to this object.
     */
    public NapływDzieci withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>{@code
     * <complexType>
     *
     *	<complexContent>
     *	
     *	<restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *
     *		<sequence>
     *
     *			<element ref="{}Napływ-dzieci" maxOccurs="unbounded"/>
     *
     *		</sequence>
     *
     *	</restriction>
     *
     * </complexContent>
     *
     * </complexType>
     * }</pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "napływDzieci"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym implements Serializable {

        // Serialization id of the nested breakdown type.
        private final static long serialVersionUID = 1L;
        // Elements of this list nest the enclosing type again, so a breakdown can hold further
        // breakdowns of its own.
        @XmlElement(name = "Napływ-dzieci", required = true)
        protected List<NapływDzieci> napływDzieci;

        /**
         * Gets the value of the napływDzieci property.
         *
         *
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the napływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre> getNapływDzieci().add(newItem); </pre>
         *
         *
         * <p> Objects of the following type(s) are allowed in the list
         * {@link NapływDzieci }
         *
         *
         * @return The value of the napływDzieci property.
         */
        public List<NapływDzieci> getNapływDzieci() {
            // Lazily creates the list, so callers never see null, though a fresh instance has an
            // empty list.
            if (napływDzieci == null) {
                napływDzieci = new ArrayList<NapływDzieci>();
            }
            return this.napływDzieci;
        }

        @Override
        public String toString() {
            // Reflection output of this subclass; inherited fields such as prefiks may not be
            // printed.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // reflectionEquals by default does not look at superclass fields, so two instances
            // with different prefiks may still be equal.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // Hash over the same fields as equals.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Adds the given items to the value of the napływDzieci property.
         *
         * @param values Objects of the following type(s) are allowed in the
         * list {@link NapływDzieci }
         * @return a reference to this object.
         */
        public WTym withNapływDzieci(NapływDzieci... values) {
            // A null array adds nothing; null elements inside the array are still added to the
            // list.
            if (values != null) {
                for (NapływDzieci value : values) {
                    getNapływDzieci().add(value);
                }
            }
            return this;
        }

        /**
         * Adds the given items to the value of the napływDzieci property.
         *
         * @param values Objects of the following type(s) are allowed in the
         * list {@link NapływDzieci }
         * @return a reference to this object.
         */
        public WTym withNapływDzieci(Collection<NapływDzieci> values) {
            if (values != null) {
                // Appends in the collection's order without removing duplicates; a null collection
                // is ignored.
                getNapływDzieci().addAll(values);
            }
            return this;
        }

        /**
         * Sets the value of the prefiks property.
         *
         * @param value allowed object is {@link String }
         * @return a reference to this object.
         */
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>{@code
     * <complexType>
     *
     *	<complexContent>
     *	
     *	<restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *
     *		<sequence>
     *
     *			<element ref="{}Napływ-dzieci" maxOccurs="unbounded"/>
     *
     *		</sequence>
     *
     *	</restriction>
     *
     * </complexContent>
     *
     * </complexType>
     * }</pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "napływDzieci"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego implements Serializable {

        // Serialization id of the nested breakdown type.
        private final static long serialVersionUID = 1L;
        // Same layout as the W-tym breakdown; the two differ only in their element name within the
        // parent.
        @XmlElement(name = "Napływ-dzieci", required = true)
        protected List<NapływDzieci> napływDzieci;

        /**
         * Gets the value of the napływDzieci property.
         *
         *
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the napływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre> getNapływDzieci().add(newItem); </pre>
         *
         *
         * <p> Objects of the following type(s) are allowed in the list
         * {@link NapływDzieci }
         *
         *
         * @return The value of the napływDzieci property.
         */
        public List<NapływDzieci> getNapływDzieci() {
            // Lazily creates the list, so callers never get null back.
            if (napływDzieci == null) {
                napływDzieci = new ArrayList<NapływDzieci>();
            }
            return this.napływDzieci;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Superclass fields such as prefiks are left out of this reflection comparison.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Adds the given items to the value of the napływDzieci property.
         *
         * @param values Objects of the following type(s) are allowed in the
         * list {@link NapływDzieci }
         * @return a reference to this object.
         */
        public ZTego withNapływDzieci(NapływDzieci... values) {
            // A null array adds nothing; null elements are added as they are.
            if (values != null) {
                for (NapływDzieci value : values) {
                    getNapływDzieci().add(value);
                }
            }
            return this;
        }

        /**
         * Adds the given items to the value of the napływDzieci property.
         *
         * @param values Objects of the following type(s) are allowed in the
         * list {@link NapływDzieci }
         * @return a reference to this object.
         */
        public ZTego withNapływDzieci(Collection<NapływDzieci> values) {
            if (values != null) {
                // Appends all items, duplicates and nulls included, and ignores a null collection.
                getNapływDzieci().addAll(values);
            }
            return this;
        }

        /**
         * Sets the value of the prefiks property.
         *
         * @param value allowed object is {@link String }
         * @return a reference to this object.
         */
        @Override
        public ZTego withPrefiks(String value) {
            // Narrows the return type so chained calls keep the nested type.
            setPrefiks(value);
            return this;
        }

    }

}
