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
 * <p>Java class for Z-tego complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Z-tego">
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
@XmlType(name = "Z-tego")
@XmlSeeAlso({
    // Each listed nested type is a subclass that JAXB must know about to bind it; removing one
    // drops its support from the context.
    InstytucjonalnaPieczaZastepcza.ZTego.class,
    PlacowkiZatrudnienie.ZTego.class,
    DzieciC.ZTego.class,
    NapływDzieci.ZTego.class,
    OdpływDzieci.ZTego.class,
    PieczaZastępcza.ZTego.class,
    InformacjaStatystyczna.ZTego.class,
    InformacjaODzieciach.ZTego.class,
    InformacjaFinansowa.ZTego.class
})
public class ZTego implements Serializable {

    // Shared base for "of which" breakdown rows, carrying only the optional Prefiks attribute.
    private static final long serialVersionUID = 1L;
    // Optional attribute; null means it is omitted from the output.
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

    // A null value removes the attribute.
    public ZTego withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
