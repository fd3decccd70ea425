package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * JAXB binding for the "Zatrudnienie" type; every field is read and written directly because
 * access is FIELD, so getters and setters are bypassed during marshalling and unmarshalling.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zatrudnienie", propOrder = {
        "ogolem",
        "pelneEtaty",
        "wTym",
        "zTego"
})
public class Zatrudnienie implements Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as String in the schema but held as Integer; IntegerAdapter converts both ways, and
    // nillable means a null value is written as an explicit nil element rather than being left
    // out.
    @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogolem;

    // Required and nillable: a null still produces the element, marked nil, so the document keeps
    // its shape.
    @XmlElement(name = "Pełne-etaty", required = true, nillable = true)
    protected BigDecimal pelneEtaty;

    // Optional and repeatable; null and an empty list both produce no "W-tym" elements.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;

    @XmlElement(name = "Z-tego")
    protected ZTego zTego;

    // Marked as an XML ID, so the value must be unique across the whole document and a valid
    // NCName; the adapter collapses whitespace before it is used as an identifier.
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

    // Creates the list lazily and returns the live list itself; callers add to it directly, since
    // there is no setter.
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<>();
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

    // Reflection-based, so every field, nested lists included, takes part in equals, hashCode and
    // toString; a new field changes all three.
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

    // A null array is ignored, but null elements inside it are added as they are.
    public Zatrudnienie withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends to existing entries rather than replacing them; a null collection leaves the list
    // unchanged.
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

    // Nested type whose entries are themselves Zatrudnienie, so the structure can be nested
    // recursively to any depth.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "zatrudnienie"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.WTym implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Zatrudnienie", required = true)
        protected List<Zatrudnienie> zatrudnienie;

        public List<Zatrudnienie> getZatrudnienie() {
            if (zatrudnienie == null) {
                zatrudnienie = new ArrayList<>();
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

        // Overridden only to narrow the return type, so chained calls stay typed as this nested
        // class.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Same shape as WTym, but reached through the single optional "Z-tego" element rather than a
    // list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "zatrudnienie"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Zatrudnienie", required = true)
        protected List<Zatrudnienie> zatrudnienie;

        public List<Zatrudnienie> getZatrudnienie() {
            if (zatrudnienie == null) {
                zatrudnienie = new ArrayList<>();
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

        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
