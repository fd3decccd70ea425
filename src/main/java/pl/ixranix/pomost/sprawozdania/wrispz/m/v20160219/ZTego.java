package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Shared base for the "Z-tego" schema type. It mirrors the W-tym base and lists its nested
 * subclasses for JAXB registration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Z-tego")
@XmlSeeAlso({
    // Each listed subclass must exist as a nested class of the named type; a class added there
    // also needs adding here.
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
public class ZTego
    implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional attribute; null means absent.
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
        // Runs on the runtime class, so subclass fields appear as well.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Instances of different subclasses are generally not equal even with the same prefix.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Chaining returns the base type.
    public ZTego withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }
    
}
