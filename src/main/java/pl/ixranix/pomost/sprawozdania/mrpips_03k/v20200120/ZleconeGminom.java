package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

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

import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.UdzieloneŚwiadczenia;

/**
 * Sprawozdanie MRPiPS-03k
 *
 * <p>Java class for Zlecone-gminom complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zlecone-gminom", propOrder = {

})
public class ZleconeGminom implements Serializable {

    /**
     * A serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // Required element. Its absence makes the document invalid against the schema, although the
    // Java field itself may still be null.
    @XmlElement(name = "Udzielone-\u015bwiadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;

    // Optional element, so this field is null when W-tym is absent from the document.
    @XmlElement(name = "W-tym")
    protected WTym wTym;

    // Pozycja is an XML ID, so its value must be unique among all IDs in one document. Whitespace
    // is collapsed before use.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    // Required attribute. It has no whitespace adapter, so the text is kept as given.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Udzielone świadczenia
     *
     */
    public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() {
        return udzieloneŚwiadczenia;
    }

    /**
     * Udzielone świadczenia
     *
     */
    public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        this.udzieloneŚwiadczenia = value;
    }

    /**
     * W tym
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * W tym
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

    // Reflection over all fields. Nested W-tym content is printed through its own toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers every field, including the nested W-tym tree.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Derived from the same fields as equals. Any change to the nested list changes this hash
        // as well.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Udzielone świadczenia
     *
     */
    public ZleconeGminom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    /**
     * W tym
     *
     */
    public ZleconeGminom withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    // Chaining setters return this instance after mutating it.
    public ZleconeGminom withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public ZleconeGminom withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * W tym
     *
     *
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zleconeGminom"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120.WTym implements Serializable {

        /**
         * A serial version UID.
         */
		private static final long serialVersionUID = 1L;
		
		// Each W-tym holds further Zlecone-gminom entries, so the structure can nest to any depth.
		@XmlElement(name = "Zlecone-gminom", required = true)
        protected List<ZleconeGminom> zleconeGminom;

        /**
         * Gets the value of the zleconeGminom property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getZleconeGminom().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ZleconeGminom }
         *
         *
         */
        public List<ZleconeGminom> getZleconeGminom() {
            // The list is created lazily, so this getter never returns null. With nothing set it
            // yields an empty list that callers can add to.
            if (zleconeGminom == null) {
                zleconeGminom = new ArrayList<ZleconeGminom>();
            }
            return this.zleconeGminom;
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

        // A null array is ignored. Null elements inside the array are still appended, and existing
        // entries are kept, not replaced.
        public WTym withZleconeGminom(ZleconeGminom... values) {
            if (values!= null) {
                for (ZleconeGminom value: values) {
                    getZleconeGminom().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise every element is appended after the current
        // entries.
        public WTym withZleconeGminom(Collection<ZleconeGminom> values) {
            if (values!= null) {
                getZleconeGminom().addAll(values);
            }
            return this;
        }

        // Overridden to narrow the return type, so a chain started here keeps this WTym type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
