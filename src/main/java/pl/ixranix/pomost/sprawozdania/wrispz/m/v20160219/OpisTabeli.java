package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Carries only the two required attributes that label a table's index; it has no child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opis-tabeli")
public class OpisTabeli implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Required in the schema, but the setter accepts null, and only validation reports it when it
     * is missing.
     */
    @XmlAttribute(name = "Indeks", required = true)
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis", required = true)
    protected String indeksOpis;

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is
     *              {@link String }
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
     * Equality and the hash compare both attributes by reflection, so a copy made with the same
     * strings is equal.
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
     * Returns this so the label can be built in one chained expression.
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
