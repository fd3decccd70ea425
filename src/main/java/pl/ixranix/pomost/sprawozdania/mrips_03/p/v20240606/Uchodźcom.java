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
 * <p>Java class for Uchodźcom complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Uchodźcom", propOrder = {
})
public class Uchodźcom implements Serializable {

    // An empty propOrder means the three child elements are not bound to a fixed order.
    private static final long serialVersionUID = 1L;
    // The only required child element; Z-tego and W-tym may be absent and then stay null.
    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    // The field name zTego differs from the element name, so the explicit name keeps the XML form.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Inside this class the simple name WTym means the nested Uchodźcom.WTym. It shadows the
    // package-level WTym it extends, so an instance of that parent cannot be stored here.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The attribute value is collapsed, so surrounding and repeated whitespace is trimmed, and it
    // serves as the XML ID. Every Pozycja must therefore be unique within one document.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // No adapter here, so the description keeps its whitespace exactly as written.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() {
        return udzieloneŚwiadczenia;
    }

    public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        this.udzieloneŚwiadczenia = value;
    }

    // Typed as the nested ZTego, so a caller holding the package-level ZTego must use this
    // subclass to set it.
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

    // Stored exactly as given. Whitespace is collapsed only when unmarshalling, so leading spaces
    // set from Java reach the output.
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
        // Recurses through nested ZTego and WTym by calling their own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality takes in the nested objects, which compare through their own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashing descends through the nested ZTego and WTym lists, so each call costs time in
        // proportion to the whole tree below.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates this instance and returns it. Nothing is copied.
    public Uchodźcom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public Uchodźcom withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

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

    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "uchodźcom"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WTym
            implements Serializable {

        private static final long serialVersionUID = 1L;
        // Required, yet the list is created lazily and may be empty; nothing here enforces at
        // least one entry.
        @XmlElement(name = "Uchodźcom", required = true)
        protected List<Uchodźcom> uchodźcom;

        // Returns the live list, never null; changes made through it change this object, and no
        // setter exists.
        public List<Uchodźcom> getUchodźcom() {
            if (uchodźcom == null) {
                uchodźcom = new ArrayList<>();
            }
            return this.uchodźcom;
        }

        @Override
        public String toString() {
            // Reflection here covers only fields declared in this class, so the prefix inherited
            // from the parent is left out unless the builder walks up the class tree.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Plain reflectionEquals skips superclass fields, so two instances that differ only in
            // prefix can compare as equal.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // Reflection hashing walks up the class tree, so fields inherited from the
            // package-level WTym enter the hash along with the list.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored. Null elements inside the array are still added to the list.
        public WTym withUchodźcom(Uchodźcom... values) {
            // With no arguments the getter is never called, so a list that was never created stays
            // null.
            if (values != null) {
                for (Uchodźcom value : values) {
                    getUchodźcom().add(value);
                }
            }
            return this;
        }

        // Appends and never replaces, so calling it twice keeps both batches.
        public WTym withUchodźcom(Collection<Uchodźcom> values) {
            if (values != null) {
                // The getter runs even for an empty collection, leaving a non-null list where the
                // varargs form would not.
                getUchodźcom().addAll(values);
            }
            return this;
        }

        // Overridden so the chained call returns the subtype and withUchodźcom stays reachable.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "uchodźcom"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.ZTego
            implements Serializable {

        private static final long serialVersionUID = 1L;
        // Each entry is a whole Uchodźcom, which may hold its own ZTego and WTym, so nesting has
        // no depth limit here.
        @XmlElement(name = "Uchodźcom", required = true)
        protected List<Uchodźcom> uchodźcom;

        // Lazily created live list, never null.
        public List<Uchodźcom> getUchodźcom() {
            // A read alone turns null into an empty list, which changes equality with an untouched
            // instance.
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
            // Reflection equality walks up the class tree, so inherited fields of the
            // package-level ZTego are compared too, along with the list in order.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored; each element, null included, is appended in order.
        public ZTego withUchodźcom(Uchodźcom... values) {
            if (values != null) {
                for (Uchodźcom value : values) {
                    getUchodźcom().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; the values are appended after existing entries.
        public ZTego withUchodźcom(Collection<Uchodźcom> values) {
            if (values != null) {
                getUchodźcom().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chaining keeps the ZTego type.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
