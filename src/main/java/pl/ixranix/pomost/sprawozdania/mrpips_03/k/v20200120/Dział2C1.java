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
 *         <element ref="{}Placówki-PCPR"/>
 *       </sequence>
 *       <attribute ref="{}Opis use="required" fixed="DZIAŁ 2C. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE""/>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placówkiPCPR"
})
@XmlRootElement(name = "Dział_2C-1")
public class Dział2C1
    implements Serializable
{

    // Placówki-PCPR is a required single child; a null value will not validate.
    private final static long serialVersionUID = 1L;
    // Element names keep their Polish letters and must match the schema exactly; only the Java
    // field name may be chosen freely.
    @XmlElement(name = "Placówki-PCPR", required = true)
    protected PlacówkiPCPR placówkiPCPR;
    // The fixed description for Dział_2C-1 reads "DZIAŁ 2C"; it has to equal the schema's fixed
    // text.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "DZIAŁ 2C. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

    /**
     * Gets the value of the placówkiPCPR property.
     * 
     * @return
     *     possible object is
     *     {@link PlacówkiPCPR }
     *     
     */
    public PlacówkiPCPR getPlacówkiPCPR() {
        // Returns the stored reference, so callers who change it alter this object.
        return placówkiPCPR;
    }

    /**
     * Sets the value of the placówkiPCPR property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacówkiPCPR }
     *     
     */
    public void setPlacówkiPCPR(PlacówkiPCPR value) {
        // Accepts null without complaint, and a null value makes the required element disappear
        // from the written XML.
        this.placówkiPCPR = value;
    }

    @Override
    public String toString() {
        // Prints placówkiPCPR only; the static OPIS is excluded by the reflection builder's
        // defaults.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers only the instance field placówkiPCPR.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Matches equals by using the single instance field. A change to the PCPR object changes
        // this hash too, since its hashCode feeds in.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Changes this object in place and returns it, with no copy made.
    public Dział2C1 withPlacówkiPCPR(PlacówkiPCPR value) {
        setPlacówkiPCPR(value);
        return this;
    }

}
