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
 * Field access binding; the empty propOrder leaves the order of Liczba-dzieci, Z-tego and W-tym
 * unfixed. The type name contains a non-ASCII character, escaped here as a Unicode sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Piecza-zast\u0119pcza", propOrder = {

})
public class PieczaZastępcza implements Serializable
{

    // Kept at 1 by hand; since it does not follow the fields, older serialized rows still load,
    // with any new fields left null.
    private final static long serialVersionUID = 1L;
    // Required in the schema but not checked here; a null value omits the element when marshalled.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    // Z-tego and W-tym are optional and null when absent. Each holds further rows of this same
    // type, so one row is the root of a tree of any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The XML ID must be unique document-wide and be a valid NCName. Surrounding and repeated
    // whitespace is collapsed on unmarshal.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Only Opis is required; Indeks and Indeks_opis stay null when absent.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    // Null until set or unmarshalled; no default instance is created for the required element.
    public LiczbaDzieci getLiczbaDzieci()
    {
        return liczbaDzieci;
    }

    public void setLiczbaDzieci(LiczbaDzieci value)
    {
        this.liczbaDzieci = value;
    }

    // Null when the row has no Z-tego breakdown; unlike the child list inside it, nothing is
    // created on access.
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

    // Stored as given: the collapsing adapter changes whitespace only when reading, so spaces set
    // here are marshalled. Nothing here checks that positions are unique across rows.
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
        // Reflective traversal also includes nested breakdown rows.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective comparison covers all fields, including the nested subtrees.
    @Override
    public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Kept consistent with the reflective equals; mutating a row changes its hash.
    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chainable setters return the same instance, not a copy.
    public PieczaZastępcza withLiczbaDzieci(LiczbaDzieci value)
    {
        setLiczbaDzieci(value);
        return this;
    }

    // Replaces any existing breakdown rather than merging, so the old ZTego and all its rows leave
    // this row.
    public PieczaZastępcza withZTego(ZTego value)
    {
        setZTego(value);
        return this;
    }

    public PieczaZastępcza withWTym(WTym value)
    {
        setWTym(value);
        return this;
    }

    public PieczaZastępcza withPozycja(String value)
    {
        setPozycja(value);
        return this;
    }

    public PieczaZastępcza withOpis(String value)
    {
        setOpis(value);
        return this;
    }

    public PieczaZastępcza withIndeks(String value)
    {
        setIndeks(value);
        return this;
    }

    public PieczaZastępcza withIndeksOpis(String value)
    {
        setIndeksOpis(value);
        return this;
    }

    // Anonymous type local to the parent row. The property name uses a non-ASCII Java identifier,
    // so the propOrder entry must match the field name exactly.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "pieczaZast\u0119pcza"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Child rows nest recursively, with the same type as the parent.
        @XmlElement(name = "Piecza-zast\u0119pcza", required = true)
        protected List<PieczaZastępcza> pieczaZastępcza;

        // Lazily creates the list and returns it live; it is never null after this call, and there
        // is no setter.
        public List<PieczaZastępcza> getPieczaZastępcza()
        {
            // The first call swaps null for an empty list, and the reflective equals treats null
            // and empty as different, so merely reading the list changes equals, hashCode and
            // toString.
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<PieczaZastępcza>();
            }
            return this.pieczaZastępcza;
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

        // Appends to the list, so repeated calls accumulate. A null array is skipped, but null
        // elements inside it are added.
        public ZTego withPieczaZastępcza(PieczaZastępcza... values)
        {
            // An empty array never reaches the getter, so the list stays null; the collection
            // overload below creates an empty list even for an empty collection.
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // Null is skipped; insertion order follows the collection's iteration order.
        public ZTego withPieczaZastępcza(Collection<PieczaZastępcza> values)
        {
            // Even an empty collection calls the getter, so the list is non-null afterwards.
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chained calls stay on the nested type.
        @Override
        public ZTego withPrefiks(String value)
        {
            setPrefiks(value);
            return this;
        }

    }

    // Same contract as ZTego, but extends the package-level WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

                        "pieczaZast\u0119pcza"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Schema-required, yet a null or empty list writes no child rows, which yields an empty
        // W-tym element.
        @XmlElement(name = "Piecza-zast\u0119pcza", required = true)
        protected List<PieczaZastępcza> pieczaZastępcza;

        public List<PieczaZastępcza> getPieczaZastępcza()
        {
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<PieczaZastępcza>();
            }
            return this.pieczaZastępcza;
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

        public WTym withPieczaZastępcza(PieczaZastępcza... values)
        {
            // Same null-versus-empty difference between the two overloads as in ZTego.
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        public WTym withPieczaZastępcza(Collection<PieczaZastępcza> values)
        {
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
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
