package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;
import java.math.BigDecimal;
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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Bound to the schema type "Zatrudnienie" with field access, so the annotated fields and not the
 * getters drive binding. The propOrder list fixes the element order on output and must name every
 * element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zatrudnienie", propOrder = {
    "ogolem",
    "pelneEtaty",
    "wTym",
    "zTego"
})
public class Zatrudnienie
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Written to XML as a string through IntegerAdapter and declared as an xs:integer. With
    // nillable set, a null value is written as an element marked xsi:nil rather than left out.
    @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogolem;
    // Required and nillable, so a null is emitted as an explicit nil element. BigDecimal keeps
    // fractional full-time counts without binary rounding.
    @XmlElement(name = "Pełne-etaty", required = true, nillable = true)
    protected BigDecimal pelneEtaty;
    // Optional repeating element. It stays null until read or filled, so an empty list and a
    // never-touched one may marshal the same way but compare differently under reflection
    // equality.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Serves as the XML ID of this element, so values must be unique across the whole document.
    // CollapsedStringAdapter trims the value and folds runs of whitespace into single spaces on
    // unmarshal.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public Integer getOgolem() {
        return ogolem;
    }

    public void setOgolem(Integer value) {
        this.ogolem = value;
    }

    public BigDecimal getPelneEtaty() {
        return pelneEtaty;
    }

    public void setPelneEtaty(BigDecimal value) {
        this.pelneEtaty = value;
    }

    // Creates the list on first access and returns the live instance. Callers add to it directly,
    // and there is no setter for this property.
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
        }
        return this.wTym;
    }

    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    public void setPozycja(String value) {
        this.pozycja = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflection-based toString, equals and hashCode cover every field, including nested lists.
    // Adding a field changes equality without any further edit here.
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

    public Zatrudnienie withOgolem(Integer value) {
        setOgolem(value);
        return this;
    }

    public Zatrudnienie withPelneEtaty(BigDecimal value) {
        setPelneEtaty(value);
        return this;
    }

    // A null array is ignored. Null elements inside it are still appended as they are.
    public Zatrudnienie withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends to the existing entries rather than replacing them, and a null collection is a
    // no-op.
    public Zatrudnienie withWTym(Collection<WTym> values) {
        if (values != null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public Zatrudnienie withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Zatrudnienie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Zatrudnienie withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Nested schema type that extends the package-level WTym and holds a list of child
    // Zatrudnienie entries, so rows can nest recursively.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zatrudnienie"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.WTym
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Zatrudnienie", required = true)
        protected List<Zatrudnienie> zatrudnienie;

        public List<Zatrudnienie> getZatrudnienie() {
            if (zatrudnienie == null) {
                zatrudnienie = new ArrayList<Zatrudnienie>();
            }
            return this.zatrudnienie;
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

        public WTym withZatrudnienie(Zatrudnienie... values) {
            if (values != null) {
                for (Zatrudnienie value : values) {
                    getZatrudnienie().add(value);
                }
            }
            return this;
        }

        public WTym withZatrudnienie(Collection<Zatrudnienie> values) {
            if (values != null) {
                getZatrudnienie().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chained calls keep the nested type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Nested type mirroring WTym, built on the package-level ZTego and holding its own list of
    // child rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zatrudnienie"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.ZTego
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Zatrudnienie", required = true)
        protected List<Zatrudnienie> zatrudnienie;

        public List<Zatrudnienie> getZatrudnienie() {
            if (zatrudnienie == null) {
                zatrudnienie = new ArrayList<Zatrudnienie>();
            }
            return this.zatrudnienie;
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

        public ZTego withZatrudnienie(Zatrudnienie... values) {
            if (values != null) {
                for (Zatrudnienie value : values) {
                    getZatrudnienie().add(value);
                }
            }
            return this;
        }

        public ZTego withZatrudnienie(Collection<Zatrudnienie> values) {
            if (values != null) {
                getZatrudnienie().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chained calls stay on the nested type.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
