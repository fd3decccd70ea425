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
 * Empty propOrder marks the schema's all group: the child elements may appear in any order, and
 * each at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaj-rz", propOrder = {

})
public class RodzajRz implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required in the schema, but a document that omits it still unmarshals with this left null.
    @XmlElement(name = "Liczba-rodzin", required = true)
    protected LiczbaRodzin liczbaRodzin;
    // Optional breakdown of this position; null when the element is absent, not an empty list.
    @XmlElement(name = "Z-tego")
    protected RodzajRz.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected RodzajRz.WTym wTym;
    // @XmlID makes Pozycja a document-wide identifier. Two RodzajRz with the same value in one
    // document break IDREF resolution, and a null value cannot be referenced.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // anySimpleType with no adapter keeps the attribute text exactly as written, whitespace
    // included, unlike pozycja.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    public LiczbaRodzin getLiczbaRodzin() {
        return liczbaRodzin;
    }

    public void setLiczbaRodzin(LiczbaRodzin value) {
        this.liczbaRodzin = value;
    }

    public RodzajRz.ZTego getZTego() {
        return zTego;
    }

    public void setZTego(RodzajRz.ZTego value) {
        this.zTego = value;
    }

    public RodzajRz.WTym getWTym() {
        return wTym;
    }

    public void setWTym(RodzajRz.WTym value) {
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality walks zTego and wTym down to nested RodzajRz. The cost of comparing and
    // hashing grows with the size of the whole subtree.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public RodzajRz withLiczbaRodzin(LiczbaRodzin value) {
        setLiczbaRodzin(value);
        return this;
    }

    public RodzajRz withZTego(RodzajRz.ZTego value) {
        setZTego(value);
        return this;
    }

    public RodzajRz withWTym(RodzajRz.WTym value) {
        setWTym(value);
        return this;
    }

    public RodzajRz withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public RodzajRz withOpis(String value) {
        setOpis(value);
        return this;
    }

    public RodzajRz withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public RodzajRz withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Sub-items listed under W-tym. Each item is itself a RodzajRz, so the structure nests to any
    // depth. The prefix comes from the superclass of the same simple name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rodzajRz"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym  implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Rodzaj-rz", required = true)
        protected List<RodzajRz> rodzajRz;

        // Returns the live list, created on first call, so callers add to it rather than set it.
        // It is never null, and an absent element reads back as an empty list.
        public List<RodzajRz> getRodzajRz() {
            if (rodzajRz == null) {
                rodzajRz = new ArrayList<RodzajRz>();
            }
            return this.rodzajRz;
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

        // A null array is ignored, but null entries inside it are added as they are. Repeated
        // calls append, never replace.
        public RodzajRz.WTym withRodzajRz(RodzajRz... values) {
            if (values!= null) {
                for (RodzajRz value: values) {
                    getRodzajRz().add(value);
                }
            }
            return this;
        }

        // addAll keeps the given collection's order and duplicates. A null collection leaves the
        // list unchanged.
        public RodzajRz.WTym withRodzajRz(Collection<RodzajRz> values) {
            if (values!= null) {
                getRodzajRz().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chaining keeps the WTym type.
        @Override
        public RodzajRz.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Sub-items listed under Z-tego, same shape as WTym but on the other superclass.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rodzajRz"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego  implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Rodzaj-rz", required = true)
        protected List<RodzajRz> rodzajRz;

        // Lazily created and returned live, as in WTym.getRodzajRz. An absent element reads back
        // as an empty list.
        public List<RodzajRz> getRodzajRz() {
            if (rodzajRz == null) {
                rodzajRz = new ArrayList<RodzajRz>();
            }
            return this.rodzajRz;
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

        // Null array ignored, null elements kept, existing entries preserved.
        public RodzajRz.ZTego withRodzajRz(RodzajRz... values) {
            if (values!= null) {
                for (RodzajRz value: values) {
                    getRodzajRz().add(value);
                }
            }
            return this;
        }

        public RodzajRz.ZTego withRodzajRz(Collection<RodzajRz> values) {
            if (values!= null) {
                getRodzajRz().addAll(values);
            }
            return this;
        }

        @Override
        public RodzajRz.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
