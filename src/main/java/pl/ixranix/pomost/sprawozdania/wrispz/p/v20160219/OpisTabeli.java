package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for Opis-tabeli complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opis-tabeli")
public class OpisTabeli implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No adapter is applied, so the attribute text is kept exactly as read, including surrounding
     * whitespace.
     */
    @XmlAttribute(name = "Indeks", required = true)
    protected String indeks;

    /**
     * The XML name uses an underscore while the Java name drops it. Only the annotation name
     * decides the attribute that is read or written.
     */
    @XmlAttribute(name = "Indeks_opis", required = true)
    protected String indeksOpis;

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Equal only when both the index and its description match. Null fields are equal only to
     * null.
     */
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Chainable setter that mutates this instance. It changes the hash of an instance already
     * stored in a hashed collection.
     */
    public OpisTabeli withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public OpisTabeli withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

}
