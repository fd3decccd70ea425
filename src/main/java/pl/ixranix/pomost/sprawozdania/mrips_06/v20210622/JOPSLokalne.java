package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Bound to the schema type "JOPS-lokalne"; propOrder fixes the element order on marshalling, so
 * "Podmiot-prowadzący" is always written before "Z-tego" and before any "W-tym" entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-lokalne", propOrder = {"podmiotProwadzacy", "zTego", "wTym"})
public class JOPSLokalne implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required by the schema, but nothing here checks it; a null value simply leaves the element
    // out of the output.
    @XmlElement(name = "Podmiot-prowadz\u0105cy", required = true)
    protected GminaIInne podmiotProwadzacy;
    // Optional single breakdown; each entry in it is itself a JOPSLokalne, so rows nest
    // recursively.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Repeatable element; JAXB fills this list field directly when unmarshalling, which is why
    // there is no setter.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Declared as an XML ID, so the value must be unique across the whole document and a valid
    // NCName. The CollapsedStringAdapter trims the text and reduces internal whitespace runs to
    // one space before it is used as the key.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public GminaIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    public void setPodmiotProwadzacy(GminaIInne value) {
        this.podmiotProwadzacy = value;
    }

    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    // Returns the live list, created empty on first call, so callers add items through it and
    // never get null. It is not thread-safe.
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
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

    // Reflection-based toString, equals and hashCode walk every field, nested lists included. Deep
    // or cyclic trees make them costly, and changing an object while it sits in a hash set breaks
    // lookups.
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

    public JOPSLokalne withPodmiotProwadzacy(GminaIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSLokalne withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added as they are. Items are
    // appended, never replaced.
    public JOPSLokalne withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // addAll appends in the collection's iteration order; a null collection leaves the list
    // unchanged.
    public JOPSLokalne withWTym(Collection<WTym> values) {
        if (values != null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public JOPSLokalne withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public JOPSLokalne withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Nested "W-tym" wrapper. It extends the package-level WTym, so the prefiks value it inherits
    // is included in the reflective equality, and it holds at least one JOPSLokalne according to
    // the schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"jopsLokalne"})
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.WTym implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        // Same lazy, live-list contract as getWTym.
        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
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

        public WTym withJOPSLokalne(JOPSLokalne... values) {
            if (values != null) {
                for (JOPSLokalne value : values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }

        public WTym withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values != null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }

        /**
         * @return WTym
         */
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested "Z-tego" wrapper with the same shape as WTym; only the schema element name and the
    // superclass differ.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"jopsLokalne"})
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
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

        public ZTego withJOPSLokalne(JOPSLokalne... values) {
            if (values != null) {
                for (JOPSLokalne value : values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }

        public ZTego withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values != null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }

        /**
         * @return ZTego
         */
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
