package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
* <p>Klasa Java dla Rozbicie-wg-grup-osób complex type.
* 
* <p>Poniższy fragment schematu określa, jakie treści zawiera ta klasa.
* 
* <pre>
* &lt;complexType name="Rozbicie-wg-grup-osób">
* &lt;complexContent>
* &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
* &lt;sequence>
* &lt;element name="Dzieci-do-lat-7" type="{}Ogółem-i-na-wsi"/>
* &lt;element name="Uczniowie" type="{}Ogółem-i-na-wsi"/>
* &lt;element name="Pozostałe-osoby" type="{}Ogółem-i-na-wsi"/>
* &lt;/sequence>
* &lt;/restriction>
* &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rozbicie-wg-grup-osób", propOrder = {
    "dzieciDoLat7",
    "uczniowie",
    "pozostałeOsoby"
})
public class RozbicieWgGrupOsób implements Serializable
{

    private static final long serialVersionUID = 1L;
    // All three groups are marked required in the schema, but JAXB does not check this when
    // marshalling, so a null group is simply left out of the output and the file then fails schema
    // validation.
    @XmlElement(name = "Dzieci-do-lat-7", required = true)
    protected OgółemINaWsi dzieciDoLat7;
    @XmlElement(name = "Uczniowie", required = true)
    protected OgółemINaWsi uczniowie;
    @XmlElement(name = "Pozostałe-osoby", required = true)
    protected OgółemINaWsi pozostałeOsoby;

    /**
     * Pobiera wartość właściwości dzieciDoLat7.
     * 
     * @return
     *     possible object is
     *     {@link OgółemINaWsi }
     *     
     */
    public OgółemINaWsi getDzieciDoLat7() {
        return dzieciDoLat7;
    }

    /**
     * Ustawia wartość właściwości dzieciDoLat7.
     * 
     * @param value
     *     allowed object is
     *     {@link OgółemINaWsi }
     *     
     */
    public void setDzieciDoLat7(OgółemINaWsi value) {
        this.dzieciDoLat7 = value;
    }

    /**
     * Pobiera wartość właściwości uczniowie.
     * 
     * @return
     *     possible object is
     *     {@link OgółemINaWsi }
     *     
     */
    public OgółemINaWsi getUczniowie() {
        return uczniowie;
    }

    /**
     * Ustawia wartość właściwości uczniowie.
     * 
     * @param value
     *     allowed object is
     *     {@link OgółemINaWsi }
     *     
     */
    public void setUczniowie(OgółemINaWsi value) {
        this.uczniowie = value;
    }

    /**
     * Pobiera wartość właściwości pozostałeOsoby.
     * 
     * @return
     *     possible object is
     *     {@link OgółemINaWsi }
     *     
     */
    public OgółemINaWsi getPozostałeOsoby() {
        return pozostałeOsoby;
    }

    /**
     * Ustawia wartość właściwości pozostałeOsoby.
     * 
     * @param value
     *     allowed object is
     *     {@link OgółemINaWsi }
     *     
     */
    public void setPozostałeOsoby(OgółemINaWsi value) {
        this.pozostałeOsoby = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality goes through the nested OgółemINaWsi objects by their own equals, so two
        // breakdowns with the same numbers in different objects are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters store the given object itself, so one OgółemINaWsi passed to two groups
    // is shared, and a later change to it shows up in both.
    public RozbicieWgGrupOsób withDzieciDoLat7(OgółemINaWsi value) {
        setDzieciDoLat7(value);
        return this;
    }

    public RozbicieWgGrupOsób withUczniowie(OgółemINaWsi value) {
        setUczniowie(value);
        return this;
    }

    public RozbicieWgGrupOsób withPozostałeOsoby(OgółemINaWsi value) {
        setPozostałeOsoby(value);
        return this;
    }

}
