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
 * Fields are bound directly by JAXB, and the empty propOrder allows the child elements in any
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-statystyczna", propOrder = {

})
public class InformacjaStatystyczna implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field name carries a non-ASCII letter, and its type name is spelled as it stands. The
    // XML element name keeps the original letter.
    @XmlElement(name = "Składniki-tabela-E", required = true)
    protected SkładnikiTabelaE składnikiTabelaE;
    // Optional breakdown into child entries. It stays null when the element is absent.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // This attribute acts as the XML ID, so it must be unique across the whole document. Duplicate
    // IDs break reference resolution. Whitespace is collapsed on read.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required in the schema but not checked when it is set in code.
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
     * @return possible object is {@link SkładnikiTabelaE }
     *
     */
    public SkładnikiTabelaE getSkładnikiTabelaE() {
        return składnikiTabelaE;
    }

    /**
     * Sets the value of the składnikiTabelaE property.
     *
     * @param value allowed object is {@link SkładnikiTabelaE }
     *
     */
    public void setSkładnikiTabelaE(SkładnikiTabelaE value) {
        this.składnikiTabelaE = value;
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

    // The reflection builders reach into the nested lists, so their cost grows with the depth and
    // size of the tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares all fields, including the nested ZTego and WTym subtrees.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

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

    // This nested type shadows the package-level WTym. Inside this class, the unqualified name
    // WTym refers to it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"informacjaStatystyczna"})
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The list is created lazily and filled in place, both during unmarshalling and by the
        // with methods.
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         *
         *         {@link InformacjaStatystyczna }
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // The getter never returns null. An absent element shows up as an empty, mutable list.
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

        // A null array is ignored. Null entries and duplicates are kept and appended after any
        // existing entries.
        public WTym withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            if (values!= null) {
                for (InformacjaStatystyczna value: values) {
                    getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise all of its elements are appended in iteration
        // order.
        public WTym withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values!= null) {
                getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        // This calls the inherited setter but returns the nested type, so a chain of calls keeps
        // this type.
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // This nested type shadows the package-level ZTego. It holds the entries that together make up
    // this one.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"informacjaStatystyczna"})
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         *
         *         {@link InformacjaStatystyczna }
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // The list is created lazily, so callers get a live list they can change, never null.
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

        // This appends to the current list and does not replace it. Repeated calls add up.
        public ZTego withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            if (values!= null) {
                for (InformacjaStatystyczna value: values) {
                    getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        public ZTego withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values!= null) {
                getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }
}
