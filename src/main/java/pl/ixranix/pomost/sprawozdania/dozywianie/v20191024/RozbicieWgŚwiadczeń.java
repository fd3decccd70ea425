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
* <p>Klasa Java dla Rozbicie-wg-świadczeń complex type.
* 
* <p>Poniższy fragment schematu określa, jakie treści zawiera ta klasa.
* 
* <pre>
* &lt;complexType name="Rozbicie-wg-świadczeń">
* &lt;complexContent>
* &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
* &lt;sequence>
* &lt;element name="Zasiłek-celowy" type="{}Ogółem-i-na-wsi"/>
* &lt;element name="Świadczenie-rzeczowe" type="{}Ogółem-i-na-wsi" nillable="true"/>
* &lt;/sequence>
* &lt;/restriction>
* &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rozbicie-wg-świadczeń", propOrder = {
    "zasiłekCelowy",
    "świadczenieRzeczowe"
})
public class RozbicieWgŚwiadczeń implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Zasiłek-celowy", required = true)
    protected OgółemINaWsi zasiłekCelowy;
    // Świadczenie-rzeczowe is both required and nillable, so a null here is written as an empty
    // element with xsi:nil="true" rather than left out; Zasiłek-celowy is left out when null.
    @XmlElement(name = "Świadczenie-rzeczowe", required = true, nillable = true)
    protected OgółemINaWsi świadczenieRzeczowe;

    /**
     * Pobiera wartość właściwości zasiłekCelowy.
     * 
     * @return
     *     possible object is
     *     {@link OgółemINaWsi }
     *     
     */
    public OgółemINaWsi getZasiłekCelowy() {
        return zasiłekCelowy;
    }

    /**
     * Ustawia wartość właściwości zasiłekCelowy.
     * 
     * @param value
     *     allowed object is
     *     {@link OgółemINaWsi }
     *     
     */
    public void setZasiłekCelowy(OgółemINaWsi value) {
        this.zasiłekCelowy = value;
    }

    /**
     * Pobiera wartość właściwości świadczenieRzeczowe.
     * 
     * @return
     *     possible object is
     *     {@link OgółemINaWsi }
     *     
     */
    public OgółemINaWsi getŚwiadczenieRzeczowe() {
        return świadczenieRzeczowe;
    }

    /**
     * Ustawia wartość właściwości świadczenieRzeczowe.
     * 
     * @param value
     *     allowed object is
     *     {@link OgółemINaWsi }
     *     
     */
    public void setŚwiadczenieRzeczowe(OgółemINaWsi value) {
        this.świadczenieRzeczowe = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Because the comparison is by reflection, a nil Świadczenie-rzeczowe and a missing one
        // both read as null and cannot be told apart.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public RozbicieWgŚwiadczeń withZasiłekCelowy(OgółemINaWsi value) {
        setZasiłekCelowy(value);
        return this;
    }

    // Passing null writes the element as nil, which the schema allows only for this field of the
    // two.
    public RozbicieWgŚwiadczeń withŚwiadczenieRzeczowe(OgółemINaWsi value) {
        setŚwiadczenieRzeczowe(value);
        return this;
    }

}
