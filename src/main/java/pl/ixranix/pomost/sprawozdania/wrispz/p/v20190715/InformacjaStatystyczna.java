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
 * Content is an xs:all group, so the three child elements may come in any order; fields are bound
 * directly, skipping the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-statystyczna", propOrder = {})
public class InformacjaStatystyczna
        implements Serializable {

    private static final long serialVersionUID = 1L;
    // The field type name holds an escaped character where the element name has the Polish letter;
    // keep both as they stand, because the XML name is what the schema matches.
    @XmlElement(name = "Składniki-tabela-E", required = true)
    protected SkładnikiTabelaE składnikiTabelaE;
    // Refers to the nested InformacjaStatystyczna.ZTego, so a breakdown holds further
    // InformacjaStatystyczna entries and nests recursively.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // XmlID: must be unique within the document and serves as the target for XmlIDREF references;
    // whitespace is collapsed first.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // anySimpleType keeps the text exactly as written, without whitespace collapsing, unlike
    // Pozycja.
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
     * Gets the value of the składnikiTabelaE property.
     *
     * @return possible object is
     *         {@link SkładnikiTabelaE }
     *
     */
    public SkładnikiTabelaE getSkładnikiTabelaE() {
        return składnikiTabelaE;
    }

    /**
     * Sets the value of the składnikiTabelaE property.
     *
     * @param value
     *            allowed object is
     *            {@link SkładnikiTabelaE }
     *
     */
    public void setSkładnikiTabelaE(SkładnikiTabelaE value) {
        this.składnikiTabelaE = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is
     *         {@link ZTego }
     *
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value
     *            allowed object is
     *            {@link ZTego }
     *
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is
     *         {@link WTym }
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value
     *            allowed object is
     *            {@link WTym }
     *
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // Walks the whole nested tree through reflection.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Deep reflection equality over all fields, including the nested breakdown lists; superclass
    // fields are left out.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Matches equals; do not mutate an instance while it is used as a hash key.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate and return the same instance.
    public InformacjaStatystyczna withSkładnikiTabelaE(SkładnikiTabelaE value) {
        setSkładnikiTabelaE(value);
        return this;
    }

    public InformacjaStatystyczna withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public InformacjaStatystyczna withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public InformacjaStatystyczna withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public InformacjaStatystyczna withOpis(String value) {
        setOpis(value);
        return this;
    }

    public InformacjaStatystyczna withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public InformacjaStatystyczna withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://sprawozdania.telbelia.gov.pl/wrispz/p}W-tym">
     *       &lt;sequence>
     *         &lt;element ref="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Informacja-statystyczna" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "informacjaStatystyczna"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
            implements Serializable {

        // Separate serialVersionUID per nested class.
        private static final long serialVersionUID = 1L;
        // Required by the schema with maxOccurs unbounded; an empty list is still marshalled
        // without an error unless validation is on.
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaStatystyczna property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getInformacjaStatystyczna().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaStatystyczna }
         *
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // Never null; this list is created once and returned live, so changes made by callers
            // go straight into the object.
            if (informacjaStatystyczna == null) {
                informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
            }
            return this.informacjaStatystyczna;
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

        // Appends to existing items; a null array is skipped, null elements are added.
        public WTym withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            if (values != null) {
                for (InformacjaStatystyczna value : values) {
                    getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        // Null collection skipped; otherwise elements are appended in iteration order.
        public WTym withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values != null) {
                getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chaining stays on this subclass.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Z-tego">
     *       &lt;sequence>
     *         &lt;element ref="{http://sprawozdania.telbelia.gov.pl/wrispz/p}Informacja-statystyczna" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "informacjaStatystyczna"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
            implements Serializable {

        // Separate serialVersionUID per nested class.
        private static final long serialVersionUID = 1L;
        // At least one child required by the schema, not checked here.
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaStatystyczna property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getInformacjaStatystyczna().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaStatystyczna }
         *
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // Lazy creation guarantees a non-null, live list.
            if (informacjaStatystyczna == null) {
                informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
            }
            return this.informacjaStatystyczna;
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

        // Appends, keeping existing items; a null array is a no-op.
        public ZTego withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            if (values != null) {
                for (InformacjaStatystyczna value : values) {
                    getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        // Null collection is a no-op; otherwise everything is appended.
        public ZTego withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values != null) {
                getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        // Covariant override for chaining; the value is stored by the superclass setter.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
