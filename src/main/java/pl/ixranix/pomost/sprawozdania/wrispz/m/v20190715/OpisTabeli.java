package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
     * Changing a field without changing this value breaks old serialized forms.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Required here, while the same attribute is optional on the row types; a null value is still
     * not rejected.
     */
    @XmlAttribute(name = "Indeks", required = true)
    protected String indeks;
    /**
     * Holds the text for Indeks. No check here ties the two values together.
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

    @Override
    public boolean equals(Object that) {
        // Equal when both attribute strings are equal by reflection; two instances with both
        // values null are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; do not change a field while the object is a key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns this same instance, so a chain of calls changes one object.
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
