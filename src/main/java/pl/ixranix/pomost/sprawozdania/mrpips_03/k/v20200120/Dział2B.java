package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}Własne-gmin"/>
 *       </sequence>
 *       <attribute ref="{}Opis use="required" fixed="DZIAŁ 2B. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE GMIN""/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "własneGmin"
})
@XmlRootElement(name = "Dział_2B")
public class Dział2B
    implements Serializable
{

    // The single child is required; leaving it null produces output that the schema rejects.
    private final static long serialVersionUID = 1L;
    // Exactly one Własne-gmin is expected. There is no list form, so a second set replaces the
    // first.
    @XmlElement(name = "Własne-gmin", required = true)
    protected WłasneGmin własneGmin;
    // Static constant whose text must equal the schema's fixed value for Opis.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "DZIAŁ 2B. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE GMIN";

    /**
     * Gets the value of the własneGmin property.
     * 
     * @return
     *     possible object is
     *     {@link WłasneGmin }
     *     
     */
    public WłasneGmin getWłasneGmin() {
        // May return null until a value is set, because nothing creates it lazily.
        return własneGmin;
    }

    /**
     * Sets the value of the własneGmin property.
     * 
     * @param value
     *     allowed object is
     *     {@link WłasneGmin }
     *     
     */
    public void setWłasneGmin(WłasneGmin value) {
        // Stores the reference without copying or checking it, and null is accepted.
        this.własneGmin = value;
    }

    @Override
    public String toString() {
        // The output lists własneGmin only; the static OPIS is not printed.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Only the instance field is compared; the static OPIS is left out of reflection equality.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so only własneGmin contributes and two instances with
        // null children share a hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field on this instance and returns it for chaining.
    public Dział2B withWłasneGmin(WłasneGmin value) {
        setWłasneGmin(value);
        return this;
    }

}
