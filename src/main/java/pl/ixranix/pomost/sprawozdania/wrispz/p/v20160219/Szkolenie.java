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
 * An empty propOrder leaves the child order unspecified, so the three child elements are not tied
 * to a sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Szkolenie", propOrder = {

})
public class Szkolenie implements Serializable {

    private static final long serialVersionUID = 1L;
        
    // Required but not nillable: a null value is left out on marshal, and the document then lacks
    // this element.
    @XmlElement(name = "Składniki-tabela-L", required = true)
    protected SkładnikiTabelaL składnikiTabelaL;
    // Optional breakdowns. Each one holds further Szkolenie rows, so entries nest into a tree.
    @XmlElement(name = "Z-tego")
    protected Szkolenie.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected Szkolenie.WTym wTym;
    // Used as the XML ID of this row. Whitespace is collapsed on read, and the value must be
    // unique within one document.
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

    public SkładnikiTabelaL getSkładnikiTabelaL() {
        return składnikiTabelaL;
    }

    public void setSkładnikiTabelaL(SkładnikiTabelaL value) {
        składnikiTabelaL = value;
    }

    public Szkolenie.ZTego getZTego() {
        return zTego;
    }

    public void setZTego(Szkolenie.ZTego value) {
        zTego = value;
    }

    public Szkolenie.WTym getWTym() {
        return wTym;
    }

    public void setWTym(Szkolenie.WTym value) {
        wTym = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    public void setPozycja(String value) {
        pozycja = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        opis = value;
    }

    public String getIndeks() {
        return indeks;
    }

    public void setIndeks(String value) {
        indeks = value;
    }

    public String getIndeksOpis() {
        return indeksOpis;
    }

    public void setIndeksOpis(String value) {
        indeksOpis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // The zTego and wTym subtrees are compared through their own equals, so equality covers the
    // whole nested tree.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Szkolenie withSkładnikiTabelaL(SkładnikiTabelaL value) {
        setSkładnikiTabelaL(value);
        return this;
    }

    public Szkolenie withZTego(Szkolenie.ZTego value) {
        setZTego(value);
        return this;
    }

    public Szkolenie withWTym(Szkolenie.WTym value) {
        setWTym(value);
        return this;
    }

    public Szkolenie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Szkolenie withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Szkolenie withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Szkolenie withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Anonymous type that extends the top-level WTym and exists only inside Szkolenie.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "szkolenie"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
            
        @XmlElement(name = "Szkolenie", required = true)
        protected List<Szkolenie> szkolenie;

        // The field stays null until the first call. An instance that was never read compares
        // unequal to one holding an empty list. The returned list is live, so changes go straight
        // into this object.
        public List<Szkolenie> getSzkolenie() {
            if (szkolenie == null) {
                szkolenie = new ArrayList<Szkolenie>();
            }
            return this.szkolenie;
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

        // A null array is ignored, but null elements inside it are added as they are.
        public Szkolenie.WTym withSzkolenie(Szkolenie... values) {
                    if (values!= null) {
            for (Szkolenie value: values) {
                getSzkolenie().add(value);
            }
        }
            return this;
        }

        public Szkolenie.WTym withSzkolenie(Collection<Szkolenie> values) {
                    if (values!= null) {
            getSzkolenie().addAll(values);
        }
            return this;
        }

        // Overridden only to narrow the return type, so chained calls keep the nested type.
        @Override
        public Szkolenie.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Same shape as WTym, built on the top-level ZTego.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "szkolenie"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
            
        @XmlElement(name = "Szkolenie", required = true)
        protected List<Szkolenie> szkolenie;

        public List<Szkolenie> getSzkolenie() {
            if (szkolenie == null) {
                szkolenie = new ArrayList<Szkolenie>();
            }
            return this.szkolenie;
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

        // A null array is ignored, while null elements in it are appended unchanged.
        public Szkolenie.ZTego withSzkolenie(Szkolenie... values) {
                    if (values!= null) {
            for (Szkolenie value: values) {
                getSzkolenie().add(value);
            }
        }
            return this;
        }

        public Szkolenie.ZTego withSzkolenie(Collection<Szkolenie> values) {
                    if (values!= null) {
            getSzkolenie().addAll(values);
        }
            return this;
        }

        // Narrows the return type so chaining stays on Szkolenie.ZTego.
        @Override
        public Szkolenie.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
