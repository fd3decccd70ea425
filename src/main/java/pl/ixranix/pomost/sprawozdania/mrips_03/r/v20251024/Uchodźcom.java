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
 * The empty propOrder means JAXB is not asked for a fixed child order. Unlike TypyRodzin, both
 * W-tym and Z-tego hold at most one group here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Uchodźcom", propOrder = {

})
public class Uchodźcom implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is whitespace-collapsed before it is used as the XML ID, so it must be unique across
    // the whole document, not only among Uchodźcom rows.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() {
        return udzieloneŚwiadczenia;
    }

    public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        this.udzieloneŚwiadczenia = value;
    }

    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    // W-tym is a single nullable group here, with no lazy creation. Callers must handle null, and
    // must set a group before adding rows to it.
    public WTym getWTym() {
        return wTym;
    }

    public void setWTym(WTym value) {
        this.wTym = value;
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

    // equals and hashCode recurse into the child groups by reflection, so a deep tree costs a full
    // walk. A row that ends up inside its own groups would not terminate.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Uchodźcom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public Uchodźcom withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // This replaces any existing W-tym group rather than merging with it.
    public Uchodźcom withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Uchodźcom withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Uchodźcom withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Each W-tym group lists child Uchodźcom rows, so the structure can recurse.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "uchodźcom"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Uchodźcom", required = true)
        protected List<Uchodźcom> uchodźcom;

        // The list is created on first access and is live. Reading it on one of two otherwise
        // equal objects changes the equals result, because null and an empty list differ.
        public List<Uchodźcom> getUchodźcom() {
            if (uchodźcom == null) {
                uchodźcom = new ArrayList<>();
            }
            return this.uchodźcom;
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

        // A null array is ignored, null elements inside it are kept, and repeated calls append.
        public WTym withUchodźcom(Uchodźcom... values) {
            if (values != null) {
                for (Uchodźcom value : values) {
                    getUchodźcom().add(value);
                }
            }
            return this;
        }

        public WTym withUchodźcom(Collection<Uchodźcom> values) {
            if (values != null) {
                getUchodźcom().addAll(values);
            }
            return this;
        }

        // This is overridden only so chained calls return the WTym type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Z-tego holds at most one group, and that group lists child Uchodźcom rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "uchodźcom"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Uchodźcom", required = true)
        protected List<Uchodźcom> uchodźcom;

        public List<Uchodźcom> getUchodźcom() {
            if (uchodźcom == null) {
                uchodźcom = new ArrayList<>();
            }
            return this.uchodźcom;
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

        // Adds to the existing list and never replaces it.
        public ZTego withUchodźcom(Uchodźcom... values) {
            if (values != null) {
                for (Uchodźcom value : values) {
                    getUchodźcom().add(value);
                }
            }
            return this;
        }

        public ZTego withUchodźcom(Collection<Uchodźcom> values) {
            if (values != null) {
                getUchodźcom().addAll(values);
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
