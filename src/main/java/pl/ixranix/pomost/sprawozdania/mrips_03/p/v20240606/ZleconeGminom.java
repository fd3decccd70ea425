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
 * The empty propOrder allows the child elements to appear in any order. Unlike WłasneGmin, W-tym
 * here is a single element that holds a list, rather than a repeated element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zlecone-gminom", propOrder = {

})
public class ZleconeGminom implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
    // Null means the W-tym element is left out entirely, and there is no lazy creation for this
    // field.
    @XmlElement(name = "W-tym")
    protected ZleconeGminom.WTym wTym;
    // Serves as the XML ID for this position. The adapter collapses whitespace, and the value must
    // be unique among all ID values in the same document.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() { return udzieloneŚwiadczenia; }

    public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) { udzieloneŚwiadczenia = value; }

    // May return null, so callers should check it before reading the nested list.
    public WTym getWTym() { return wTym; }

    public void setWTym(WTym value) { wTym = value; }

    public String getPozycja() { return pozycja; }

    public void setPozycja(String value) { pozycja = value; }

    public String getOpis() { return opis; }

    public void setOpis(String value) { opis = value; }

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

    public ZleconeGminom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public ZleconeGminom withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public ZleconeGminom withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public ZleconeGminom withOpis(String value) {
        setOpis(value);
        return this;
    }

    // A breakdown node that holds nested Zlecone-gminom entries, allowing positions to nest
    // recursively. The prefix comes from the base WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = ""
    ,propOrder = { "zleconeGminom" })
    @SuppressWarnings({
        "FieldMayBeFinal",
        "ConstantConditions",
        "RedundantSuppression"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606.WTym
        implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Zlecone-gminom", required = true)
        protected List<ZleconeGminom> zleconeGminom;

        // Created empty on first call and returned live. An empty list marshals no children even
        // though the element is required, which makes the output invalid against the schema.
        public List<ZleconeGminom> getZleconeGminom() {
            if (zleconeGminom == null) {
                zleconeGminom = new ArrayList<>();
            }
            return this.zleconeGminom;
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

        // A null array is skipped, and null elements are appended without any check.
        public ZleconeGminom.WTym withZleconeGminom(ZleconeGminom... values) {
            if (values != null) {
                for (ZleconeGminom value: values) {
                    getZleconeGminom().add(value);
                }
            }
            return this;
        }

        // Appends to the current list rather than replacing it, and ignores a null argument.
        public ZleconeGminom.WTym withZleconeGminom(Collection<ZleconeGminom> values) {
            if (values != null) {
                getZleconeGminom().addAll(values);
            }
            return this;
        }

        public ZleconeGminom.WTym withPrefiks(String value) {
            super.setPrefiks(value);
            return this;
        }

    }

}
