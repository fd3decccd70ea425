package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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

import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ZleconeGminom;

/**
 * Root element of a section that holds a repeated row list and a required description attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zleconeGminom"
})
@XmlRootElement(name = "Dział_2A")
public class Dział2A implements Serializable {

    private static final long serialVersionUID = 1L;
    // Filled directly by JAXB under field access, and no setter replaces the list.
    @XmlElement(name = "Zlecone-gminom", required = true)
    protected List<ZleconeGminom> zleconeGminom;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the zleconeGminom property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getZleconeGminom().add(newItem);
     * </pre>
     *
     */
    public List<ZleconeGminom> getZleconeGminom() {
        // The list is created on first access, so callers never get null, but even reading it
        // leaves an empty list in the object.
        if (zleconeGminom == null) {
            zleconeGminom = new ArrayList<ZleconeGminom>();
        }
        return this.zleconeGminom;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // When no description has been set, the fixed section title is returned; the field itself
        // stays null.
        if (opis == null) {
            return "DZIAŁ 1A. UDZIELONE ŚWIADCZENIA - ZADANIA ZLECONE GMINOM";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        // Null restores the fallback title from getOpis. Any non-null value is returned as stored.
        this.opis = value;
    }


    @Override
    public String toString() {
        // Prints raw fields, so an unset opis shows as null, and the list shows as null until
        // something reads it.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality reads the raw opis field, so a null opis differs from one explicitly
        // set to the default text.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same raw fields as equals, so reading a never-filled list through its getter
        // changes the hash of a stored instance.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored; null elements inside it are added as they are.
    public Dział2A withZleconeGminom(ZleconeGminom... values) {
        if (values != null) {
            for (ZleconeGminom value: values) {
                // The getter is reached only when the array has elements, so an empty array leaves
                // a null list null.
                getZleconeGminom().add(value);
            }
        }
        return this;
    }

    // Appends to the existing entries rather than replacing them.
    public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
        if (values != null) {
            // The getter is called even for an empty collection, so the list is created
            // regardless.
            getZleconeGminom().addAll(values);
        }
        return this;
    }

    // Chained form of setOpis. Null here likewise brings back the fallback title.
    public Dział2A withOpis(String value) {
        setOpis(value);
        return this;
    }

}
