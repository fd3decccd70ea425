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
 * Bound by field access: JAXB reads and writes the fields directly, so the getters and setters
 * below are never called during marshalling. The empty propOrder leaves child element order
 * unfixed, so Liczba-wydatek, Z-tego and W-tym may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organizacja-pieczy", propOrder = {

})
public class OrganizacjaPieczy implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Marked required in the schema, but nothing here enforces it; a null value is marshalled by
    // leaving the element out.
    @XmlElement(name = "Liczba-wydatek", required = true)
    protected LiczbaWydatek liczbaWydatek;
    // Z-tego and W-tym are the optional breakdowns of this row; each holds further
    // Organizacja-pieczy rows, so the structure nests recursively.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XML ID, so it must be unique across the whole document and be a valid NCName.
    // The collapsing adapter trims surrounding whitespace and folds inner runs into single spaces
    // on unmarshal.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis, Indeks and Indeks_opis are plain text attributes; only Opis is required, and the other
    // two stay null when absent.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    public LiczbaWydatek getLiczbaWydatek()
    {
        return liczbaWydatek;
    }

    public void setLiczbaWydatek(LiczbaWydatek value)
    {
        this.liczbaWydatek = value;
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
        // Reflection-based, so it walks every field, including nested breakdown rows, and grows
        // with the depth of the tree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every field by reflection, including the nested Z-tego and W-tym subtrees. Two rows
    // with the same Pozycja but different content are not equal.
    @Override
    public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Derived from the same fields as equals, so a row whose fields change after being stored in a
    // hash-based collection can no longer be found there.
    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods set the field and return this, so calls can be chained while building a
    // row.
    public OrganizacjaPieczy withLiczbaWydatek(LiczbaWydatek value)
    {
        setLiczbaWydatek(value);
        return this;
    }

    public OrganizacjaPieczy withZTego(ZTego value)
    {
        setZTego(value);
        return this;
    }

    public OrganizacjaPieczy withWTym(WTym value)
    {
        setWTym(value);
        return this;
    }

    public OrganizacjaPieczy withPozycja(String value)
    {
        setPozycja(value);
        return this;
    }

    public OrganizacjaPieczy withOpis(String value)
    {
        setOpis(value);
        return this;
    }

    public OrganizacjaPieczy withIndeks(String value)
    {
        setIndeks(value);
        return this;
    }

    public OrganizacjaPieczy withIndeksOpis(String value)
    {
        setIndeksOpis(value);
        return this;
    }

    // Anonymous nested type: the type name is empty, so it exists only inside the parent row and
    // is not a global schema type. It extends the package-level ZTego, which supplies the prefiks
    // property.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "organizacjaPieczy"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // At least one child row is required by the schema, but an empty list is still accepted
        // here and simply marshals to no elements.
        @XmlElement(name = "Organizacja-pieczy", required = true)
        protected List<OrganizacjaPieczy> organizacjaPieczy;

        // Creates the list on first call and returns the live list, so callers add to it directly.
        // There is no setter, and the list is never null after this call.
        public List<OrganizacjaPieczy> getOrganizacjaPieczy()
        {
            if (organizacjaPieczy == null) {
                organizacjaPieczy = new ArrayList<OrganizacjaPieczy>();
            }
            return this.organizacjaPieczy;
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

        // Appends the values rather than replacing them, so repeated calls accumulate rows. A null
        // array is ignored, but null elements inside it are added as they are.
        public ZTego withOrganizacjaPieczy(OrganizacjaPieczy... values)
        {
            if (values!= null) {
                for (OrganizacjaPieczy value: values) {
                    getOrganizacjaPieczy().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise addAll keeps the collection's iteration order,
        // which becomes the element order in the XML.
        public ZTego withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values)
        {
            if (values!= null) {
                getOrganizacjaPieczy().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chained calls keep the nested type.
        @Override
        public ZTego withPrefiks(String value)
        {
            setPrefiks(value);
            return this;
        }

    }

    // Mirrors ZTego with the same list contract; the two types differ only in the base class they
    // extend and the element name they appear under.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "organizacjaPieczy"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Organizacja-pieczy", required = true)
        protected List<OrganizacjaPieczy> organizacjaPieczy;

        public List<OrganizacjaPieczy> getOrganizacjaPieczy()
        {
            if (organizacjaPieczy == null) {
                organizacjaPieczy = new ArrayList<OrganizacjaPieczy>();
            }
            return this.organizacjaPieczy;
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

        public WTym withOrganizacjaPieczy(OrganizacjaPieczy... values)
        {
            if (values!= null) {
                for (OrganizacjaPieczy value: values) {
                    getOrganizacjaPieczy().add(value);
                }
            }
            return this;
        }

        public WTym withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values)
        {
            if (values!= null) {
                getOrganizacjaPieczy().addAll(values);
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
