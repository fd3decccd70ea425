package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * JAXB binding for the "JOPS-ponadgminne" schema type; fields are read and written directly, and
 * child elements are emitted in propOrder sequence, so reordering that list changes the XML
 * produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-ponadgminne", propOrder = {
    "podmiotProwadzacy",
    "zTego",
    "wTym"
})
public class JOPSPonadgminne implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected PowiatIInne podmiotProwadzacy;
    @XmlElement(name = "Z-tego")
    protected JOPSPonadgminne.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<JOPSPonadgminne.WTym> wTym;
    // Marked as the XML ID, so each Pozycja value must be unique within one document for
    // references to it to resolve; the collapsing adapter trims and squeezes whitespace before the
    // value is stored.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public PowiatIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    public void setPodmiotProwadzacy(PowiatIInne value) {
        this.podmiotProwadzacy = value;
    }

    public JOPSPonadgminne.ZTego getZTego() {
        return zTego;
    }

    public void setZTego(JOPSPonadgminne.ZTego value) {
        this.zTego = value;
    }

    // Returns the live list, created on first access, so callers add items to it directly; there
    // is no setter, and the field stays null until this is called.
    public List<JOPSPonadgminne.WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<JOPSPonadgminne.WTym>();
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection-based equality compares every field, including nested lists, so two instances are
    // equal only when their whole subtrees match.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public JOPSPonadgminne withPodmiotProwadzacy(PowiatIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSPonadgminne withZTego(JOPSPonadgminne.ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public JOPSPonadgminne withWTym(JOPSPonadgminne.WTym... values) {
        if (values != null) {
            for (JOPSPonadgminne.WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    public JOPSPonadgminne withWTym(Collection<JOPSPonadgminne.WTym> values) {
        if (values != null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public JOPSPonadgminne withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public JOPSPonadgminne withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Nested content for "Z-tego": holds child JOPS-ponadgminne entries, so the type nests
    // recursively to any depth.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsPonadgminne"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.ZTego implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

        // Same lazy creation as the outer list; the returned list is the one marshalled.
        public List<JOPSPonadgminne> getJOPSPonadgminne() {
            if (jopsPonadgminne == null) {
                jopsPonadgminne = new ArrayList<JOPSPonadgminne>();
            }
            return this.jopsPonadgminne;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[0]);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[0]);
        }

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values != null) {
                for (JOPSPonadgminne value : values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values != null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chained calls keep the nested type.
        @Override
        public JOPSPonadgminne.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested content for "W-tym", which may repeat under one parent; each holds its own list of
    // child entries.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsPonadgminne"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.WTym implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

        public List<JOPSPonadgminne> getJOPSPonadgminne() {
            if (jopsPonadgminne == null) {
                jopsPonadgminne = new ArrayList<JOPSPonadgminne>();
            }
            return this.jopsPonadgminne;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[0]);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[0]);
        }

        public JOPSPonadgminne.WTym withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values != null) {
                for (JOPSPonadgminne value : values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.WTym withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values != null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // Narrows the return type for chaining, as in ZTego.
        @Override
        public JOPSPonadgminne.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
