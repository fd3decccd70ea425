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
 * Field access binding with an unordered element group. Unlike the other row types, the data
 * element here is Składniki-tabela-K rather than a count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Plac\u00f3wka", propOrder = {

})
public class Placówka implements Serializable
{

    // Fixed at 1 independent of the fields, so older serialized rows keep loading after fields are
    // added, with those fields left null.
    private final static long serialVersionUID = 1L;
    // Required in the schema but not enforced; null omits the element when marshalled.
    @XmlElement(name = "Sk\u0142adniki-tabela-K", required = true)
    protected SkładnikiTabelaK składnikiTabelaK;
    // Optional breakdowns, null when absent; each nests further Placówka rows, so a row heads a
    // tree of any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The XML ID must be unique in the document and be an NCName; its whitespace is collapsed on
    // unmarshal.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Only Opis is required among the descriptive attributes.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    // Null until set or unmarshalled; no default components object is created.
    public SkładnikiTabelaK getSkładnikiTabelaK()
    {
        return składnikiTabelaK;
    }

    public void setSkładnikiTabelaK(SkładnikiTabelaK value)
    {
        this.składnikiTabelaK = value;
    }

    public ZTego getZTego()
    {
        return zTego;
    }

    public void setZTego(ZTego value)
    {
        this.zTego = value;
    }

    public WTym getWTym()
    {
        return wTym;
    }

    public void setWTym(WTym value)
    {
        this.wTym = value;
    }

    public String getPozycja()
    {
        return pozycja;
    }

    // Stored exactly as passed; whitespace is collapsed only on unmarshal, and uniqueness across
    // rows is not checked here.
    public void setPozycja(String value)
    {
        this.pozycja = value;
    }

    public String getOpis()
    {
        return opis;
    }

    public void setOpis(String value)
    {
        this.opis = value;
    }

    public String getIndeks()
    {
        return indeks;
    }

    public void setIndeks(String value)
    {
        this.indeks = value;
    }

    public String getIndeksOpis()
    {
        return indeksOpis;
    }

    public void setIndeksOpis(String value)
    {
        this.indeksOpis = value;
    }

    @Override
    public String toString()
    {
        // The reflective output includes all nested rows.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that)
    {
        // Compares every field by reflection, subtrees included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode()
    {
        // Matches equals, so it changes whenever the row is mutated.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Stored by reference, so later changes to the passed components object show through this row
    // and its equals and hashCode.
    public Placówka withSkładnikiTabelaK(SkładnikiTabelaK value)
    {
        setSkładnikiTabelaK(value);
        return this;
    }

    // Replaces any existing breakdown; its child rows are dropped from this row, not merged.
    public Placówka withZTego(ZTego value)
    {
        setZTego(value);
        return this;
    }

    public Placówka withWTym(WTym value)
    {
        setWTym(value);
        return this;
    }

    public Placówka withPozycja(String value)
    {
        setPozycja(value);
        return this;
    }

    public Placówka withOpis(String value)
    {
        setOpis(value);
        return this;
    }

    public Placówka withIndeks(String value)
    {
        setIndeks(value);
        return this;
    }

    public Placówka withIndeksOpis(String value)
    {
        setIndeksOpis(value);
        return this;
    }

    // Anonymous nested type whose propOrder entry must match the non-ASCII field name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "plac\u00f3wka"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Plac\u00f3wka", required = true)
        protected List<Placówka> placówka;

        // Lazily initialized live list with no setter; it is never null after this call.
        public List<Placówka> getPlacówka()
        {
            // Creating the list turns null into empty, which the reflective equals sees as a
            // different value, so a plain read changes equality and the hash.
            if (placówka == null) {
                placówka = new ArrayList<Placówka>();
            }
            return this.placówka;
        }

        @Override
        public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Appends rather than replaces. A null array is skipped, but null elements are kept.
        public ZTego withPlacówka(Placówka... values)
        {
            // With an empty array the getter is never called and the list stays null, whereas an
            // empty collection below leaves an empty list.
            if (values!= null) {
                for (Placówka value: values) {
                    getPlacówka().add(value);
                }
            }
            return this;
        }

        // Null is skipped; the elements keep the collection's iteration order.
        public ZTego withPlacówka(Collection<Placówka> values)
        {
            // The getter runs even for an empty collection, so the list exists afterwards.
            if (values!= null) {
                getPlacówka().addAll(values);
            }
            return this;
        }

        // Covariant override for chaining.
        @Override
        public ZTego withPrefiks(String value)
        {
            setPrefiks(value);
            return this;
        }

    }

    // Same contract as ZTego, extending the package-level WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "plac\u00f3wka"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Required in the schema, but a null or empty list writes no Placówka children, leaving an
        // empty W-tym element.
        @XmlElement(name = "Plac\u00f3wka", required = true)
        protected List<Placówka> placówka;

        public List<Placówka> getPlacówka()
        {
            if (placówka == null) {
                placówka = new ArrayList<Placówka>();
            }
            return this.placówka;
        }

        @Override
        public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public WTym withPlacówka(Placówka... values)
        {
            // As in ZTego, an empty array leaves the list null while an empty collection creates
            // it.
            if (values!= null) {
                for (Placówka value: values) {
                    getPlacówka().add(value);
                }
            }
            return this;
        }

        public WTym withPlacówka(Collection<Placówka> values)
        {
            if (values!= null) {
                getPlacówka().addAll(values);
            }
            return this;
        }

        @Override
        public WTym withPrefiks(String value)
        {
            setPrefiks(value);
            return this;
        }

    }

}
