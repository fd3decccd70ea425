package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binding for "Domy-pomocy-społecznej": one total and two breakdowns of the same type, plus a
 * description. Field access means JAXB reads and writes the fields directly and never calls the
 * setters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Domy-pomocy-społecznej", propOrder = {
    "ogółem",
    "samorządów",
    "podmiotówNiepublicznych"
})
@XmlSeeAlso({
    // These nested subclasses are registered here so JAXB can handle them when this base type is
    // bound.
    TelbeLia05.Tabela2 .DomyPomocySpołecznej.class,
    TelbeLia05.Tabela2G.DomyPomocySpołecznej.class
})
public class DomyPomocySpołecznej implements Serializable {

    private final static long serialVersionUID = 1L;
    // The three counts are written in the fixed order set by propOrder above, and each is required
    // by the schema; a null value is still not rejected here.
    @XmlElement(name = "Ogółem", required = true)
    protected DomówMiejscMieszkańców ogółem;
    // This has the same type as ogółem. Only the element name and the propOrder position tell the
    // three counts apart, so editing propOrder changes their order in the XML.
    @XmlElement(name = "Samorządów", required = true)
    protected DomówMiejscMieszkańców samorządów;
    @XmlElement(name = "Podmiotów-niepublicznych", required = true)
    protected DomówMiejscMieszkańców podmiotówNiepublicznych;
    // Written as an attribute, not a child element, and required by the schema although nothing
    // here enforces it.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the ogółem property.
     * 
     * @return
     *     possible object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public DomówMiejscMieszkańców getOgółem() {
        return ogółem;
    }

    /**
     * Sets the value of the ogółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public void setOgółem(DomówMiejscMieszkańców value) {
        this.ogółem = value;
    }

    /**
     * Gets the value of the samorządów property.
     * 
     * @return
     *     possible object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public DomówMiejscMieszkańców getSamorządów() {
        return samorządów;
    }

    /**
     * Sets the value of the samorządów property.
     * 
     * @param value
     *     allowed object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public void setSamorządów(DomówMiejscMieszkańców value) {
        this.samorządów = value;
    }

    /**
     * Gets the value of the podmiotówNiepublicznych property.
     * 
     * @return
     *     possible object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public DomówMiejscMieszkańców getPodmiotówNiepublicznych() {
        return podmiotówNiepublicznych;
    }

    /**
     * Sets the value of the podmiotówNiepublicznych property.
     * 
     * @param value
     *     allowed object is
     *     {@link DomówMiejscMieszkańców }
     *     
     */
    public void setPodmiotówNiepublicznych(DomówMiejscMieszkańców value) {
        this.podmiotówNiepublicznych = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        // DomówMiejscMieszkańców does not override toString, so the nested counts print in
        // Object's default class-and-hash form.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // EqualsBuilder accepts a pair when one class is an instance of the other. So a base object
    // can equal a Tabela2 subclass object, while Tabela2 and Tabela2G objects never equal each
    // other. Nested counts compare by identity, because DomówMiejscMieszkańców does not override
    // equals.
    @Override
    public boolean equals(Object that) {
        // Reflection-based equality covers opis as well, so two objects with the same counts but
        // different descriptions are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // This must stay reflective, like equals. The identity hashes of the nested objects feed into
    // it, and setting any field changes the result, so do not mutate an instance held in a hash
    // set or used as a map key.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate this object and return it to allow chaining.
    public DomyPomocySpołecznej withOgółem(DomówMiejscMieszkańców value) {
        setOgółem(value);
        return this;
    }

    public DomyPomocySpołecznej withSamorządów(DomówMiejscMieszkańców value) {
        setSamorządów(value);
        return this;
    }

    public DomyPomocySpołecznej withPodmiotówNiepublicznych(DomówMiejscMieszkańców value) {
        setPodmiotówNiepublicznych(value);
        return this;
    }

    public DomyPomocySpołecznej withOpis(String value) {
        setOpis(value);
        return this;
    }

}
