package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for W-tym complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="W-tym">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Prefiks" type="{}Akapit" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({
    // @XmlSeeAlso registers these nested subclasses with the JAXB context so they can be bound
    // where this base type is declared; each must stay in the list if it is to be recognised.
    InstytucjonalnaPieczaZastepcza.WTym.class,
    PlacowkiZatrudnienie.WTym.class,
    DzieciC.WTym.class,
    NapływDzieci.WTym.class,
    OdpływDzieci.WTym.class,
    PieczaZastępcza.WTym.class,
    InformacjaStatystyczna.WTym.class,
    InformacjaODzieciach.WTym.class,
    InformacjaFinansowa.WTym.class
})
public class WTym implements Serializable {

    // Shared base for "in which" breakdown rows; the only state is the optional Prefiks attribute,
    // which is null when absent.
    private static final long serialVersionUID = 1L;
    // Optional attribute: when null, nothing is written for it.
    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    /**
     * Gets the value of the prefiks property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefiks() {
        return prefiks;
    }

    /**
     * Sets the value of the prefiks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null value removes the attribute from the output.
    public WTym withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
