package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * Unlike Własne-gmin, this type holds at most one W-tym, and that W-tym holds a required,
 * repeatable list of nested rows. The empty propOrder allows any child order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zlecone-gminom", propOrder = {})
public class ZleconeGminom implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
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

    // This subclass shadows the package-level WTym by name. Inside this class, "WTym" refers to
    // this nested type, not the parent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "zleconeGminom"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.WTym
            implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Zlecone-gminom", required = true)
        protected List<ZleconeGminom> zleconeGminom;

        // The list is created lazily and returned live. Adding to the returned list is the only
        // way to fill it.
        public List<ZleconeGminom> getZleconeGminom() {
            if (zleconeGminom == null) {
                zleconeGminom = new ArrayList<>();
            }
            return this.zleconeGminom;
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

        // A null array is ignored. Items are appended after any existing entries.
        public WTym withZleconeGminom(ZleconeGminom... values) {
            if (values != null) {
                for (ZleconeGminom value : values) {
                    getZleconeGminom().add(value);
                }
            }
            return this;
        }

        public WTym withZleconeGminom(Collection<ZleconeGminom> values) {
            if (values != null) {
                getZleconeGminom().addAll(values);
            }
            return this;
        }

        // The override narrows the return type so that chained calls return this nested subclass.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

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

    public ZleconeGminom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public ZleconeGminom withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public ZleconeGminom withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public ZleconeGminom withOpis(String value) {
        setOpis(value);
        return this;
    }

}
