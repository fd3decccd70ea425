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
 * The same type nests recursively through its Z-tego and W-tym breakdowns, so one row can carry a
 * whole tree of sub-rows. Child elements follow the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Własne-gmin", propOrder = {
        "udzieloneŚwiadczenia",
        "zTego",
        "wTym"
})
public class WłasneGmin implements Serializable {
    private static final long serialVersionUID = 1L;

    // Every row, at any depth of the tree, carries its own required set of counts.
    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    // Inside this class ZTego resolves to the nested subclass below, not the package-level ZTego
    // it extends.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // W-tym may repeat, while Z-tego occurs at most once.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // @XmlID spans the whole document, so Pozycja must be unique across every nested row, not only
    // among siblings.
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

    // Unlike getWTym, this returns null when no Z-tego is present. Nothing is created lazily.
    public ZTego getZTego() {
        return zTego;
    }

    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    // The list is created on first access and handed back live. Callers add to it directly, since
    // there is no setter. Reading it on an object that never had W-tym leaves an empty list
    // behind, and that empty list then takes part in equals and hashCode.
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<>();
        }
        return this.wTym;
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

    // This subclass of the package-level ZTego adds a required, repeatable list of nested rows.
    // The prefix handling is inherited from the parent type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "własneGmin"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.ZTego
            implements Serializable {
        private static final long serialVersionUID = 1L;

        // A Z-tego whose list is empty is still written, just with no Własne-gmin rows inside it.
        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        // Lazily created and returned live. Callers add rows directly, and the first read leaves
        // an empty list that then takes part in equals.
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
            // reflectionEquals also compares the fields inherited from the parent ZTego, not just
            // własneGmin.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored. Null elements inside a non-null array are added as they are.
        // Values are appended, never replacing what is already in the list.
        public ZTego withWłasneGmin(WłasneGmin... values) {
            if (values != null) {
                for (WłasneGmin value : values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise all of its items are appended in iteration
        // order.
        public ZTego withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
            }
            return this;
        }

        // The override narrows the return type, so chained calls keep this subclass.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // This is the same structure as the Z-tego breakdown above, but bound to the W-tym element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "własneGmin"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.WTym
            implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Własne-gmin", required = true)
        protected List<WłasneGmin> własneGmin;

        // This getter creates the list on first access and returns it live, like the one in ZTego.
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
            // Inherited fields of the parent WTym are compared as well as własneGmin.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Same rules as ZTego.withWłasneGmin: a null array is ignored, null items are kept, and
        // values are appended.
        public WTym withWłasneGmin(WłasneGmin... values) {
            if (values != null) {
                for (WłasneGmin value : values) {
                    getWłasneGmin().add(value);
                }
            }
            return this;
        }

        // Items are appended in iteration order, and a null collection is ignored.
        public WTym withWłasneGmin(Collection<WłasneGmin> values) {
            if (values != null) {
                getWłasneGmin().addAll(values);
            }
            return this;
        }

        // The narrowed return type keeps chained calls on this subclass, so withWłasneGmin can
        // follow.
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
        // Comparison recurses through Z-tego and every W-tym, so equality of a row depends on its
        // whole subtree. The cost grows with the tree's size.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash walks the same subtree as equals. Editing any nested row changes the hash of
        // every ancestor.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public WłasneGmin withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    // This replaces any existing Z-tego, unlike withWTym, which appends.
    public WłasneGmin withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // Entries are appended to any existing W-tym elements. A null array leaves the list untouched.
    public WłasneGmin withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // All items are appended after the existing W-tym entries, and a null collection is ignored.
    public WłasneGmin withWTym(Collection<WTym> values) {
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

}
