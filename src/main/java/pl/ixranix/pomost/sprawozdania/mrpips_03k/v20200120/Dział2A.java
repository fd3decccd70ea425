package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Section 2A: a required list of Zlecone-gminom elements and a required Opis attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zleconeGminom"
})
@XmlRootElement(name = "Dzia\u0142_2A")
public class Dział2A implements Serializable
{

    // The root element name spells ł as a Unicode escape, so it stays the same however this source
    // file is encoded.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Zlecone-gminom", required = true)
    protected List<ZleconeGminom> zleconeGminom;
    // Only this field takes part in equals and hashCode, not the getter's default. An unset Opis
    // and one set to the default heading therefore compare unequal.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    // Creates the list lazily and returns the live list, so callers add to it directly; there is
    // no setter. An empty list writes no elements.
    public List<ZleconeGminom> getZleconeGminom() {
        if (zleconeGminom == null) {
            zleconeGminom = new ArrayList<ZleconeGminom>();
        }
        return this.zleconeGminom;
    }

    // When no Opis was set or read, the fixed section heading is returned instead of null, so the
    // attribute always has a value when it is written.
    public String getOpis() {
        if (opis == null) {
            // The escapes keep this heading the same however the source file is encoded.
            return "DZIA\u0141 2A. UDZIELONE \u015aWIADCZENIA - ZADANIA ZLECONE GMINOM";
        } else {
            return opis;
        }
    }

    // Passing null makes getOpis fall back to the default heading again.
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        // toString reads the field, not the getter, so an unset Opis prints as <null> rather than
        // the heading.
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

    // Appends rather than replaces; a null array is ignored, but null elements inside it are added
    // as they are.
    public Dział2A withZleconeGminom(ZleconeGminom... values) {
        if (values!= null) {
            for (ZleconeGminom value: values) {
                getZleconeGminom().add(value);
            }
        }
        return this;
    }

    // Appends all elements; a null collection is ignored.
    public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
        if (values!= null) {
            getZleconeGminom().addAll(values);
        }
        return this;
    }

    public Dział2A withOpis(String value) {
        setOpis(value);
        return this;
    }

}
