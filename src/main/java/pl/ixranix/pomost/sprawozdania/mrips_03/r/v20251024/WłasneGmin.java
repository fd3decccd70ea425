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
 * This has the same row shape as TypyRodzin, with Udzielone-świadczenia as the required figures.
 * W-tym may repeat, while Z-tego appears at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Własne-gmin", propOrder = {
        "udzieloneŚwiadczenia",
        "zTego",
        "wTym"
})
public class WłasneGmin implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Pozycja is collapsed, then used as the XML ID, so it must be unique within the document.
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

    // The list is created lazily and returned live, so callers add to it directly. Creating it
    // changes how reflective equals compares this row.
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

    public WłasneGmin withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public WłasneGmin withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored, null elements inside it are appended, and duplicates are kept.
    public WłasneGmin withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends the whole collection. A null collection leaves the list untouched and does not
    // create it.
    public WłasneGmin withWTym(Collection<WTym> values) {
        if (values != null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public WłasneGmin withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public WłasneGmin withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Each W-tym group lists nested Własne-gmin rows, so the tree can be arbitrarily deep.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "własneGmin"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        // Created on first access and returned live.
        public List<WłasneGmin> getWłasneGmin() {
            if (własneGmin == null) {
                własneGmin = new ArrayList<>();
            }
            return this.własneGmin;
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

        public WTym withWłasneGmin(WłasneGmin... values) {
            if (values != null) {
                for (WłasneGmin value : values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        public WTym withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
            }
            return this;
        }

        // This narrows the return type for chaining.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Z-tego is a single optional group of child Własne-gmin rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "własneGmin"
    })
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        public List<WłasneGmin> getWłasneGmin() {
            if (własneGmin == null) {
                własneGmin = new ArrayList<>();
            }
            return this.własneGmin;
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

        // Repeated calls append rather than replace.
        public ZTego withWłasneGmin(WłasneGmin... values) {
            if (values != null) {
                for (WłasneGmin value : values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        public ZTego withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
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
