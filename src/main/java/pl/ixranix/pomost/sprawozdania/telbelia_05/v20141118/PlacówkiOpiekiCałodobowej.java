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
 * JAXB binding for "Placówki-opieki-całodobowej". It holds one total and two breakdowns, all of
 * the same type. The setters perform no check that the parts add up to the total.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Plac\u00f3wki-opieki-ca\u0142odobowej", propOrder = {
    "og\u00f3\u0142em",
    "dzia\u0142alno\u015b\u0107Statutowa",
    "dzia\u0142alno\u015b\u0107Gospodarcza"
})
@XmlSeeAlso({
    // Lists the nested subclass inside the report root so JAXB can bind it where this type is
    // declared.
    pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.TelbeLia05.Tabela11 .PlacówkiOpiekiCałodobowej.class
})
public class PlacówkiOpiekiCałodobowej
    implements Serializable
{

    // The Tabela11 subclass keeps its own serialVersionUID, and both must stay stable for
    // previously serialized rows to read back.
    private final static long serialVersionUID = 1L;
    // All three elements share one type, so only the element name and the propOrder position tell
    // them apart. Reordering the fields does not change the XML order, but editing propOrder does.
    @XmlElement(name = "Og\u00f3\u0142em", required = true)
    protected PlacówekMiejscMieszkańców ogółem;
    @XmlElement(name = "Dzia\u0142alno\u015b\u0107-statutowa", required = true)
    protected PlacówekMiejscMieszkańców działalnośćStatutowa;
    @XmlElement(name = "Dzia\u0142alno\u015b\u0107-gospodarcza", required = true)
    protected PlacówekMiejscMieszkańców działalnośćGospodarcza;
    // A required attribute. JAXB does not enforce this when marshalling, so a null opis is simply
    // omitted and the output then fails schema validation.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the ogółem property.
     * 
     * @return
     *     possible object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public PlacówekMiejscMieszkańców getOgółem() {
        return this.ogółem;
    }

    /**
     * Sets the value of the ogółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public void setOgółem(PlacówekMiejscMieszkańców value) {
        // Null is accepted here. A null total is then left out of the XML although the schema
        // requires it. The same holds for both breakdowns.
        this.ogółem = value;
    }

    /**
     * Gets the value of the działalnośćStatutowa property.
     * 
     * @return
     *     possible object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public PlacówekMiejscMieszkańców getDziałalnośćStatutowa() {
        return this.działalnośćStatutowa;
    }

    /**
     * Sets the value of the działalnośćStatutowa property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public void setDziałalnośćStatutowa(PlacówekMiejscMieszkańców value) {
        this.działalnośćStatutowa = value;
    }

    /**
     * Gets the value of the działalnośćGospodarcza property.
     * 
     * @return
     *     possible object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public PlacówekMiejscMieszkańców getDziałalnośćGospodarcza() {
        return this.działalnośćGospodarcza;
    }

    /**
     * Sets the value of the działalnośćGospodarcza property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacówekMiejscMieszkańców }
     *     
     */
    public void setDziałalnośćGospodarcza(PlacówekMiejscMieszkańców value) {
        this.działalnośćGospodarcza = value;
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
        return this.opis;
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
        // PlacówekMiejscMieszkańców does not override toString, so the three nested objects print
        // in Object's default class-and-hash form.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // PlacówekMiejscMieszkańców does not override equals, so nested objects compare by identity. A
    // deserialized copy is therefore not equal to its original, nor are rows built from separate
    // breakdown instances. A base object can equal a Tabela11 subclass object with the same
    // fields.
    @Override
    public boolean equals(Object that) {
        // Reflection equality compares the nested objects with their own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The nested identity hashes enter the result, so it changes across deserialization, and
    // setting any field changes it too. Do not mutate an instance while it is a key in a
    // hash-based collection.
    @Override
    public int hashCode() {
        // Reflection-based, like equals, so the two stay consistent as long as both are left
        // reflective.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters return this, so calls can be chained.
    public PlacówkiOpiekiCałodobowej withOgółem(PlacówekMiejscMieszkańców value) {
        setOgółem(value);
        return this;
    }

    public PlacówkiOpiekiCałodobowej withDziałalnośćStatutowa(PlacówekMiejscMieszkańców value) {
        setDziałalnośćStatutowa(value);
        return this;
    }

    public PlacówkiOpiekiCałodobowej withDziałalnośćGospodarcza(PlacówekMiejscMieszkańców value) {
        setDziałalnośćGospodarcza(value);
        return this;
    }

    public PlacówkiOpiekiCałodobowej withOpis(String value) {
        setOpis(value);
        return this;
    }

}
