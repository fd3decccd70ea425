package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * Mirrors JOPSLokalne for the "JOPS-ponadgminne" type; the running entity is a PowiatIInne rather
 * than a GminaIInne.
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
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // XML ID of this entry; CollapsedStringAdapter trims and collapses whitespace before the value
    // is used as the ID, so it must be unique after collapsing.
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


    public ZTego getZTego() {
        return zTego;
    }


    public void setZTego(ZTego value) {
        this.zTego = value;
    }


    // The list is created lazily and returned live, with no setter; additions through the returned
    // list change this object.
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


    @Override
    public java.lang.String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality includes the child lists, so order matters: the same entries in a
        // different order are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    public JOPSPonadgminne withPodmiotProwadzacy(PowiatIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }


    public JOPSPonadgminne withZTego(ZTego value) {
        setZTego(value);
        return this;
    }


    // Appends rather than replaces; a null array is skipped, but null elements are kept.
    public JOPSPonadgminne withWTym(WTym... values) {
        if (values!= null) {
            for (WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }


    // A null collection is a no-op; otherwise the new entries go after the existing ones.
    public JOPSPonadgminne withWTym(Collection<WTym> values) {
        if (values!= null) {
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


    // "W-tym" group of nested JOPS-ponadgminne entries. The element is required, so at least one
    // is expected when the group is present.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsPonadgminne"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.WTym
            implements Serializable
    {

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
        public java.lang.String toString() {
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


        public WTym withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }


        public WTym withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }


        // Covariant override so that chaining keeps the nested type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // "Z-tego" group; the parent holds a single instance of it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsPonadgminne"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.ZTego
            implements Serializable
    {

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
        public java.lang.String toString() {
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


        public ZTego withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }


        public ZTego withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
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
