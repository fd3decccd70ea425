package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Opis-tabeli">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Indeks" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Indeks_opis" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opis-tabeli")
public class OpisTabeli
    implements Serializable
{

    /**
     * Pinned serial version; renaming or retyping the two attributes changes the stored form.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Plain String with no adapter, so whitespace is kept exactly as read; required is enforced
     * only by the schema, not by this class.
     */
    @XmlAttribute(name = "Indeks", required = true)
    protected String indeks;
    /**
     * Attribute name uses an underscore, unlike the hyphenated names elsewhere; the XML name must
     * match it exactly.
     */
    @XmlAttribute(name = "Indeks_opis", required = true)
    protected String indeksOpis;

    /**
     * Gets the value of the indeks property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares both attributes by reflection; two descriptions with the same index but different
     * text are not equal.
     */
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Fluent setter that returns this, so a chain mutates one instance.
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
