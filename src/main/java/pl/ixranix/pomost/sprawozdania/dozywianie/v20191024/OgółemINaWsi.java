package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
* <p>Klasa Java dla Ogółem-i-na-wsi complex type.
* 
* <p>Poniższy fragment schematu określa, jakie treści zawiera ta klasa.
* 
* <pre>
* &lt;complexType name="Ogółem-i-na-wsi">
* &lt;complexContent>
* &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
* &lt;sequence>
* &lt;element name="Ogółem" type="{http://www.w3.org/2001/XMLSchema}float"/>
* &lt;element name="Na-wsi" type="{http://www.w3.org/2001/XMLSchema}float"/>
* &lt;/sequence>
* &lt;/restriction>
* &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ogółem-i-na-wsi", propOrder = {
    "ogółem",
    "naWsi"
})
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB load DaneWgGrupOsób together with this type, so a subtype instance
    // held in an OgółemINaWsi field can be marshalled.
    DaneWgGrupOsób.class
})
public class OgółemINaWsi implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Both values are primitive floats, so an element missing in the XML stays 0.0 and cannot be
    // told apart from a real zero; a float holds exact whole numbers only up to about 16.7
    // million.
    @XmlElement(name = "Ogółem")
    protected float ogółem;
    @XmlElement(name = "Na-wsi")
    protected float naWsi;

    /**
     * Pobiera wartość właściwości ogółem.
     * 
     */
    public float getOgółem() {
        return ogółem;
    }

    /**
     * Ustawia wartość właściwości ogółem.
     * 
     */
    public void setOgółem(float value) {
        this.ogółem = value;
    }

    /**
     * Pobiera wartość właściwości naWsi.
     * 
     */
    public float getNaWsi() {
        return naWsi;
    }

    /**
     * Ustawia wartość właściwości naWsi.
     * 
     */
    public void setNaWsi(float value) {
        this.naWsi = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares the float fields through reflection, so NaN equals NaN here, and 0.0
        // and -0.0 count as different values.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public OgółemINaWsi withOgółem(float value) {
        setOgółem(value);
        return this;
    }

    public OgółemINaWsi withNaWsi(float value) {
        setNaWsi(value);
        return this;
    }

}
