package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * Field access binds the fields directly, so the getters and setters play no part in marshalling.
 * The propOrder fixes the element order as Udzielone-świadczenia, Z-tego, W-tym, and renaming one
 * of these fields means updating this list too.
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
    // Repeated W-tym elements each unmarshal into one entry of this list, and the field stays null
    // until the getter is first called.
    @XmlElement(name = "W-tym")
    protected List<WłasneGmin.WTym> wTym;
    // @XmlID makes this value the identifier other elements can reference, so it should be unique
    // within a document. The collapsing adapter trims the value and squeezes internal whitespace
    // when reading.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() { return udzieloneŚwiadczenia; }

    public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) { this.udzieloneŚwiadczenia = value; }

    public ZTego getZTego() { return zTego; }

    public void setZTego(ZTego value) { this.zTego = value; }

    // Returns the live list, created empty on first call, never null. Callers add to it directly
    // because there is no setter.
    public List<WłasneGmin.WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<>();
        }
        return this.wTym;
    }

    public String getPozycja() { return pozycja; }

    public void setPozycja(String value) { this.pozycja = value; }

    public String getOpis() { return opis; }

    public void setOpis(String value) { this.opis = value; }

    @Override

    public String toString() {
        // The reflection-based toString, equals and hashCode walk every field, nested lists
        // included, so two instances are equal only when all fields are equal. Mutating a list
        // changes the hash of an instance already stored in a hash set.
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

    // A null array is ignored, but null elements inside it are appended as they are.
    public WłasneGmin withWTym(WłasneGmin.WTym... values) {
        if (values != null) {
            for (WłasneGmin.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. The elements are appended to the existing list, not used to
    // replace it.
    public WłasneGmin withWTym(Collection<WłasneGmin.WTym> values) {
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

    // This nested type extends the package-level WTym, which supplies the prefix setter. It wraps
    // one or more nested Własne-gmin entries, so the structure can recurse.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = ""
    ,propOrder = { "własneGmin" })
    @SuppressWarnings({
        "FieldMayBeFinal",
        "ConstantConditions",
        "RedundantSuppression"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WTym
        implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        // Created lazily like the outer list. An empty list still fails the schema, because
        // Własne-gmin is marked required.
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

        public WłasneGmin.WTym withWłasneGmin(WłasneGmin... values) {
            if (values!= null) {
                for (WłasneGmin value: values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        public WłasneGmin.WTym withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
            }
            return this;
        }

        // Returns this subtype rather than the base type, so calls can still be chained
        // afterwards.
        public WłasneGmin.WTym withPrefiks(String value) {
            super.setPrefiks(value);
            return this;
        }

    }

    // Same shape as WTym but built on the package-level ZTego. Only one Z-tego element is allowed
    // per entry, while W-tym may repeat.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = ""
    ,propOrder = { "własneGmin" })
    @SuppressWarnings({
        "FieldMayBeFinal",
        "ConstantConditions",
        "RedundantSuppression"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.ZTego
        implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        public List<WłasneGmin> getWłasneGmin() {
            if (własneGmin == null){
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

        public WłasneGmin.ZTego withWłasneGmin(WłasneGmin... values) {
            if (values != null) {
                for (WłasneGmin value: values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        public WłasneGmin.ZTego withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
            }
            return this;
        }

        // Sets the prefix inherited from the base ZTego and keeps the chain typed as
        // WłasneGmin.ZTego.
        public WłasneGmin.ZTego withPrefiks(String value) {
            super.setPrefiks(value);
            return this;
        }

    }

}
