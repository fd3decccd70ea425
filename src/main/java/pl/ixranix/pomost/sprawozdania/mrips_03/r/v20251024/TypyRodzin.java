package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * JAXB binds this row by its fields, not by getters, so renaming a field changes reflection-based
 * equals, hashCode and toString but not the XML element names. propOrder fixes the child order on
 * output as Rodzin-objętych, then Z-tego, then W-tym.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Typy-rodzin", propOrder = {
        "rodzinObjętych",
        "zTego",
        "wTym"
})
public class TypyRodzin implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Rodzin-objętych", required = true)
    protected RodzinObjętych rodzinObjętych;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Pozycja is the XML ID of this row. CollapsedStringAdapter trims it and collapses inner
    // whitespace, so " 1  a " and "1 a" bind to the same ID. Two rows with the same Pozycja in one
    // document clash as IDs.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public RodzinObjętych getRodzinObjętych() {
        return rodzinObjętych;
    }

    public void setRodzinObjętych(RodzinObjętych value) {
        this.rodzinObjętych = value;
    }

    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    // The list is created on first access and returned live, so callers add to it directly and
    // there is no setter. A document without W-tym elements leaves the field null until this is
    // called.
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<>();
        }
        return this.wTym;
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

    // reflectionToString walks the nested Z-tego and W-tym rows as well, so the output grows with
    // the depth of the tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // equals compares every field by reflection, including pozycja, opis and the nested lists.
    // Calling getWTym() on only one of two otherwise equal rows turns null into an empty list, and
    // the two rows are then no longer equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TypyRodzin withRodzinObjętych(RodzinObjętych value) {
        setRodzinObjętych(value);
        return this;
    }

    public TypyRodzin withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added as they are. Values are
    // appended, so calling this twice keeps both batches.
    public TypyRodzin withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. A non-null collection is appended whole, including any null
    // entries.
    public TypyRodzin withWTym(Collection<WTym> values) {
        if (values != null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public TypyRodzin withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public TypyRodzin withOpis(String value) {
        setOpis(value);
        return this;
    }

    // A W-tym group holds child Typy-rodzin rows, so TypyRodzin and this class nest into each
    // other to any depth. The prefix handling comes from the package-level WTym base class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "typyRodzin"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Typy-rodzin", required = true)
        protected List<TypyRodzin> typyRodzin;

        public List<TypyRodzin> getTypyRodzin() {
            if (typyRodzin == null) {
                typyRodzin = new ArrayList<>();
            }
            return this.typyRodzin;
        }

        // Reflection here covers only this class's own fields unless the builder is told to
        // include the base class's fields.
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

        public WTym withTypyRodzin(TypyRodzin... values) {
            if (values != null) {
                for (TypyRodzin value : values) {
                    getTypyRodzin().add(value);
                }
            }
            return this;
        }

        public WTym withTypyRodzin(Collection<TypyRodzin> values) {
            if (values != null) {
                getTypyRodzin().addAll(values);
            }
            return this;
        }

        // This is overridden only to narrow the return type, so chained calls keep the WTym type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Z-tego has the same shape as W-tym but is a single optional element on the row, not a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "typyRodzin"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Typy-rodzin", required = true)
        protected List<TypyRodzin> typyRodzin;

        public List<TypyRodzin> getTypyRodzin() {
            if (typyRodzin == null) {
                typyRodzin = new ArrayList<>();
            }
            return this.typyRodzin;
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

        public ZTego withTypyRodzin(TypyRodzin... values) {
            if (values != null) {
                for (TypyRodzin value : values) {
                    getTypyRodzin().add(value);
                }
            }
            return this;
        }

        public ZTego withTypyRodzin(Collection<TypyRodzin> values) {
            if (values != null) {
                getTypyRodzin().addAll(values);
            }
            return this;
        }

        // This narrows the return type for chaining, the same as WTym.withPrefiks.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
