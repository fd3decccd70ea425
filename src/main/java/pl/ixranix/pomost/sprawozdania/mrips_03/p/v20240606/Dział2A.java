package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * A root element holding a single repeated list. Only the list field is marshalled as an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zleconeGminom"
})
@XmlRootElement(name = "Dział_2A")
public class Dział2A implements Serializable {

	private static final long serialVersionUID = 1L;

	// The list is created on first access, so a freshly built instance reports an empty list,
	// never null.
	@XmlElement(name = "Zlecone-gminom", required = true)
    protected List<ZleconeGminom> zleconeGminom;
    // Static fields are not bound by JAXB field access, so this annotation does not by itself
    // write the attribute.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "DZIAŁ 1A. UDZIELONE ŚWIADCZENIA - ZADANIA ZLECONE GMINOM";

    // The getter returns the live list, not a copy. Callers add to it directly, since there is no
    // setter.
    public List<ZleconeGminom> getZleconeGminom() {
        // Until this first runs the field is null. Afterwards it is an empty list, and reflection
        // equality and hashing treat the two states as different.
        if (zleconeGminom == null) {
            zleconeGminom = new ArrayList<>();
        }
        return zleconeGminom;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // OPIS is static, so reflection equality ignores it. The lists decide, element by element
        // and in order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
 
    // A null array is ignored. Null elements inside the array are added as they are, and repeated
    // calls keep appending.
    public Dział2A withZleconeGminom(ZleconeGminom... values) {
        // With no arguments the array is empty, the loop never calls the getter, and a list that
        // was never touched stays null.
        if (values != null) {
            for (ZleconeGminom value: values) {
                getZleconeGminom().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise all of its items are appended after any existing
    // entries.
    public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
        if (values != null) {
            // Calls the getter even for an empty collection, so this creates the list where the
            // varargs form would not.
            getZleconeGminom().addAll(values);
        }
        return this;
    }

}
