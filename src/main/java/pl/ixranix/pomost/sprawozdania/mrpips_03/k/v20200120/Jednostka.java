package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * <p>Java class for Jednostka complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="Jednostka">
 *   <complexContent>
 *     <extension base="{}Dane-adresowe">
 *       <attribute name="Kod-KESO" use="required" type="{}t-kod-KESO" />
 *       <attribute ref="{}Kod-lokalizacji"/>
 *       <attribute ref="{}Kod-NTS"/>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
    // Lets JAXB find both subclasses when binding Jednostka.
    Odbiorca.class,
    Nadawca.class
})
public class Jednostka
    extends DaneAdresowe
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Kod-KESO is a required attribute; whitespace is collapsed before it is stored.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Kod-NTS is parsed and written through BigIntegerAdapter, which fixes the text form of this
    // numeric code.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected java.math.BigInteger kodNTS;

    /**
     * Gets the value of the kodKESO property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodKESO() {
        return kodKESO;
    }

    /**
     * Sets the value of the kodKESO property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    /**
     * Gets the value of the kodLokalizacji property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *     
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Sets the value of the kodLokalizacji property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Gets the value of the kodNTS property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigInteger }
     *     
     */
    public BigInteger getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigInteger }
     *     
     */
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        // This override reflects only over Jednostka's own declared fields in its output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality also compares the inherited DaneAdresowe fields, and equality is
        // decided here rather than by the parent's method.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Jednostka withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

    // Overridden only to narrow the return type, so a chain that starts with a Jednostka keeps its
    // attribute setters available.
    @Override
    public Jednostka withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public Jednostka withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public Jednostka withFaks(String value) {
        setFaks(value);
        return this;
    }

}
