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
 * Fields are bound directly, so the JAXB runtime reads and writes them without calling the setters
 * below; logic added to a setter is skipped during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_I", propOrder = {})
public class DzieciI implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required only in the schema: a null value here is still marshalled, simply omitting the
    // element, unless validation is switched on.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciHI liczbaDzieci;
    // The nested DzieciI.ZTego type is used here, not the package-level ZTego, so a breakdown
    // holds further DzieciI rows and the structure can nest to any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // As an XmlID, the value must be unique across the whole document and is the key by which
    // XmlIDREF attributes elsewhere refer to this row; duplicates break reference resolution.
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
     * Gets the value of the liczbaDzieci property.
     *
     * @return possible object is
     * {@link LiczbaDzieciHI }
     */
    public LiczbaDzieciHI getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is
     *              {@link LiczbaDzieciHI }
     */
    public void setLiczbaDzieci(LiczbaDzieciHI value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is
     * {@link ZTego }
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is
     *              {@link ZTego }
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is
     * {@link WTym }
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is
     *              {@link WTym }
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // Reflection walks every field, including nested Z-tego and W-tym trees, so output for a deep
    // structure can be long.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares all non-static, non-transient fields, so two rows are equal only if
    // their whole nested trees are equal; fields on superclasses are not compared.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Consistent with equals because it uses the same reflection over fields; mutating a row while
    // it sits in a HashSet or as a map key loses it.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a row can be built in one chained expression; they mutate the
    // receiver rather than copying it.
    public DzieciI withLiczbaDzieci(LiczbaDzieciHI value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciI withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciI withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciI withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciI withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciI withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciI withIndeksOpis(String value) {
        setIndeksOpis(value);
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
     *     &lt;extension base="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Z-tego">
     *       &lt;sequence>
     *         &lt;element ref="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Dzieci_I" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "dzieciI"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego implements Serializable {

        // Nested types carry their own serialVersionUID; changing a field without bumping it makes
        // old serialized forms load with mismatched data.
        private static final long serialVersionUID = 1L;
        // The schema demands at least one Dzieci_I child, but nothing here enforces it; an empty
        // list marshals as a Z-tego element with no children.
        @XmlElement(name = "Dzieci_I", required = true)
        protected List<DzieciI> dzieciI;

        /**
         * Gets the value of the dzieciI property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciI property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciI().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DzieciI }
         */
        public List<DzieciI> getDzieciI() {
            // Lazy creation means the getter never returns null, and unmarshalling or callers fill
            // the same list in place.
            if (dzieciI == null) {
                dzieciI = new ArrayList<>();
            }
            return this.dzieciI;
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

        // A null array is ignored, but null entries inside it are added as they are; existing
        // items are kept, so calling twice appends rather than replaces.
        public ZTego withDzieciI(DzieciI... values) {
            if (values != null) {
                for (DzieciI value : values) {
                    getDzieciI().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all elements are appended in the collection's
        // iteration order.
        public ZTego withDzieciI(Collection<DzieciI> values) {
            if (values != null) {
                getDzieciI().addAll(values);
            }
            return this;
        }


        // Overridden only to narrow the return type, so chaining keeps the nested type instead of
        // falling back to the superclass.
        @Override
        public ZTego withPrefiks(String value) {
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
     *     &lt;extension base="{http://sprawozdania.telbelia.gov.pl/wrispz/p}W-tym">
     *       &lt;sequence>
     *         &lt;element ref="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Dzieci_I" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "dzieciI"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym implements Serializable {

        private static final long serialVersionUID = 1L;

        // Same rule as in ZTego: one or more children required by the schema, none enforced in
        // code.
        @XmlElement(name = "Dzieci_I", required = true)
        protected List<DzieciI> dzieciI;

        /**
         * Gets the value of the dzieciI property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciI property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciI().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DzieciI }
         */
        public List<DzieciI> getDzieciI() {
            // Never returns null; the list is created on first access and shared with the caller.
            if (dzieciI == null) {
                dzieciI = new ArrayList<DzieciI>();
            }
            return this.dzieciI;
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

        // Appends; null array skipped, null elements kept.
        public WTym withDzieciI(DzieciI... values) {
            if (values != null) {
                for (DzieciI value : values) {
                    getDzieciI().add(value);
                }
            }
            return this;
        }

        public WTym withDzieciI(Collection<DzieciI> values) {
            if (values != null) {
                getDzieciI().addAll(values);
            }
            return this;
        }

        // Narrows the return type for chaining; the prefix itself is stored by the superclass.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
