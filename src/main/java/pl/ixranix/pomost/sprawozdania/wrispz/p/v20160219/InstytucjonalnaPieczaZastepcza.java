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
 * The empty propOrder maps to an unordered group, so the three child elements may appear in any
 * order on input, and none of them is forced to a fixed position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Instytucjonalna-piecza-zastepcza", propOrder = {

})
public class InstytucjonalnaPieczaZastepcza implements Serializable {

    private static final long serialVersionUID = 1L;
    // Only this element is marked required; Z-tego and W-tym may be null and are then left out of
    // the output.
    @XmlElement(name = "Świadczenia-wydatki", required = true)
    protected ŚwiadczeniaWydatki świadczeniaWydatki;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Being an XmlID, Pozycja must be unique across the whole document; after whitespace
    // collapsing, two rows with the same position text clash when references are resolved.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    public ŚwiadczeniaWydatki getŚwiadczeniaWydatki() {
        return świadczeniaWydatki;
    }

    public void setŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
        this.świadczeniaWydatki = value;
    }

    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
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

    public String getIndeks() {
        return indeks;
    }

    public void setIndeks(String value) {
        this.indeks = value;
    }

    public String getIndeksOpis() {
        return indeksOpis;
    }

    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // toString, equals and hashCode all walk the fields by reflection, so a child row that points
    // back to this object would recurse without end.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares every field, including the nested breakdowns, so two rows are equal only
    // if their whole subtrees match.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public InstytucjonalnaPieczaZastepcza withŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
        setŚwiadczeniaWydatki(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withOpis(String value) {
        setOpis(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public InstytucjonalnaPieczaZastepcza withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Breakdown of this row into child rows of the same type, so rows nest to any depth through
    // Z-tego and W-tym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "instytucjonalnaPieczaZastepcza"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
            implements Serializable {

        private static final long serialVersionUID = 1L;
        // required here only marks the element as mandatory in the schema; an empty list still
        // marshals to no elements at all.
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        // The list is created lazily and returned live, so callers add to it directly; there is no
        // setter, and null is never returned.
        public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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

        // A null array is ignored; null entries inside it are added as they are. Calls append, so
        // calling twice with the same row stores it twice.
        public ZTego withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
            if (values != null) {
                for (InstytucjonalnaPieczaZastepcza value : values) {
                    getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        // Appends the whole collection; a null collection leaves the list untouched and returns
        // this.
        public ZTego withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
            if (values != null) {
                getInstytucjonalnaPieczaZastepcza().addAll(values);
            }
            return this;
        }

        // Overridden only so the chained call keeps returning ZTego instead of the parent type.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }

    // Same shape as ZTego, with the same lazy list and append rules, but bound to the W-tym
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "instytucjonalnaPieczaZastepcza"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
            implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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

        public WTym withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
            if (values != null) {
                for (InstytucjonalnaPieczaZastepcza value : values) {
                    getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        public WTym withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
            if (values != null) {
                getInstytucjonalnaPieczaZastepcza().addAll(values);
            }
            return this;
        }

        // Overridden so chaining keeps the WTym return type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }
}
