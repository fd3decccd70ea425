package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * Powiat is a root element whose text content is held in value, while the two codes are
 * attributes. propOrder lists only value because attributes have no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Powiat")
public class Powiat
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The text content is treated as an xs:token. CollapsedStringAdapter trims it and collapses
    // inner whitespace, so "  a   b " is stored as "a b".
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // This is required by the schema but is not checked here. The text is collapsed in the same
    // way as value.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The text goes through BigIntegerAdapter, so the digits are not limited to a 32-bit or 64-bit
    // range. Whether leading zeros survive a round trip depends on that adapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    /**
     * Pobiera wartość właściwości value.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Ustawia wartość właściwości value.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Pobiera wartość właściwości kodLokalizacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Ustawia wartość właściwości kodLokalizacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Pobiera wartość właściwości kodNTS.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getKodNTS() {
        return kodNTS;
    }

    /**
     * Ustawia wartość właściwości kodNTS.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    /**
     * Generuje ciąg symboliczny tego obiektu. 
     * <p>
     * Domyślna implementacja zwraca ciąg symboliczny utworzony przez metodę {@code reflectionToString()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o inne arbitralnie niestandardowe narzędzia lub operacje.
     * @see ToStringBuilder#reflectionToString(Object, ToStringStyle)
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Stwierdza, że ten obiekt jest równy innemu.
     * <p>
     * Domyślna implementacja porównuje dane obu obiektów używając metody {@code reflectionEquals()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @return
     *     <code>true</code> jeżeli ten obiekt jest równy parametrowi, <code>false</code> w przeciwnym wypadku.
     * @see EqualsBuilder#reflectionEquals(Object, Object)
     */
    @Override
    public boolean equals(Object that) {
        // The comparison covers all three fields. Because value is stored already collapsed, text
        // that differs only in whitespace can compare equal after unmarshalling.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generuje wielomian ten obiekt identyfikujący.
     * <p>
     * Domyślna implementacja generuje wielomian przy użyciu metody {@code reflectionHashCode()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @see HashCodeBuilder#reflectionHashCode(Object)
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // This is a fluent setter that mutates and returns the same instance.
    public Powiat withValue(String value) {
        setValue(value);
        return this;
    }

    public Powiat withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Powiat withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

}
