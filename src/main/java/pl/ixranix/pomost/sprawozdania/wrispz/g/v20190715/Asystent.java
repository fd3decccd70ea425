package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Bound by JAXB through its fields, so the getters and setters take no part in mapping; the empty
 * propOrder lets the child elements appear in any order (xs:all).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Asystent", propOrder = {})
public class Asystent
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Declared as String in the schema and turned into an Integer by IntegerAdapter; nillable
    // means a null value is written as an element with xsi:nil rather than left out.
    @XmlElement(name = "Wykonanie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wykonanie;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Serves as the XML ID of this row, so no two rows in one document may share a value;
    // CollapsedStringAdapter trims it and collapses inner whitespace first.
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

    public Integer getWykonanie() {
        return wykonanie;
    }

    public void setWykonanie(Integer value) {
        this.wykonanie = value;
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

    // The toString, equals and hashCode methods all reflect over every field, so a field added
    // later joins equality and hashing without further change.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares the nested ZTego and WTym trees, and through them every child Asystent, so
    // the cost grows with the depth of the tree.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Asystent withWykonanie(Integer value) {
        setWykonanie(value);
        return this;
    }

    public Asystent withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Asystent withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Asystent withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Asystent withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Asystent withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Asystent withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Holds the "W-tym" breakdown as child Asystent rows; the prefix is inherited from the outer
    // WTym type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"asystent"})
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.WTym
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Asystent", required = true)
        protected List<Asystent> asystent;

        // Created lazily and handed back live: callers add to this list directly, and a null field
        // is never returned.
        public List<Asystent> getAsystent() {
            if (asystent == null) {
                asystent = new ArrayList<>();
            }
            return this.asystent;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored, but a null entry inside it is added as given.
        public WTym withAsystent(Asystent... values) {
            if (values!= null) {
                for (Asystent value: values) {
                    getAsystent().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; the elements are appended after any already present and
        // nothing is replaced.
        public WTym withAsystent(Collection<Asystent> values) {
            if (values!= null) {
                getAsystent().addAll(values);
            }
            return this;
        }

        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Holds the "Z-tego" breakdown as child Asystent rows; apart from its base type and element
    // name it mirrors WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"asystent"})
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.ZTego
            implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Asystent", required = true)
        protected List<Asystent> asystent;

        // Created lazily, so a freshly unmarshalled object with no children still returns an
        // empty, modifiable list.
        public List<Asystent> getAsystent() {
            if (asystent == null) {
                asystent = new ArrayList<>();
            }
            return this.asystent;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public ZTego withAsystent(Asystent... values) {
            if (values!= null) {
                for (Asystent value: values) {
                    getAsystent().add(value);
                }
            }
            return this;
        }

        public ZTego withAsystent(Collection<Asystent> values) {
            if (values!= null) {
                getAsystent().addAll(values);
            }
            return this;
        }

        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
