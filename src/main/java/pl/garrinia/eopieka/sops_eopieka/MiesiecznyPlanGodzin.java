package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Month;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.YearAdapter;

/**
 * <p>Java class for TMiesiecznyPlanGodzin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TMiesiecznyPlanGodzin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rok" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="miesiac" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="liczbaGodzinUslugiRobocze" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="liczbaGodzinUslugiSoboty" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="liczbaGodzinUslugiNiedzieleSwieta" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="liczbaGodzinOgolem" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TMiesiecznyPlanGodzin", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "rok",
    "miesiac",
    "lacznaLiczbaGodzinWDniRobocze",
    "lacznaLiczbaGodzinWSoboty",
    "lacznaLiczbaGodzinWNiedzieleISwieta",
    "lacznaLiczbaGodzinWMiesiacu"
})
public class MiesiecznyPlanGodzin
    implements Serializable
{

    // Planned hours for one calendar month, split into working days, Saturdays, and Sundays with
    // holidays, plus a monthly total. JAXB accesses the fields directly and bypasses the setters.
    // The total is stored as given; nothing in this class computes it from the other three.
    private final static long serialVersionUID = 1L;
    // The year is written as an XML string through YearAdapter. type = String.class names the
    // adapted form that the element carries.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class, required = true)
    @XmlJavaTypeAdapter(YearAdapter.class)
    protected Year rok;
    // The month is written as its number without padding. Month.MARCH marshals to "3", and both
    // "3" and "03" unmarshal to MARCH. Any number outside 1 to 12 fails during unmarshalling.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class, required = true)
    @XmlJavaTypeAdapter(MonthAdapter.class)
    protected Month miesiac;
    // required = true marks the element as mandatory in the schema. JAXB does not reject a
    // document that lacks it unless a Schema is set on the Unmarshaller, so a missing value
    // arrives as null.
    @XmlElement(name = "liczbaGodzinUslugiRobocze",namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected BigDecimal lacznaLiczbaGodzinWDniRobocze;
    @XmlElement(name = "liczbaGodzinUslugiSoboty",namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected BigDecimal lacznaLiczbaGodzinWSoboty;
    @XmlElement(name = "liczbaGodzinUslugiNiedzieleSwieta",namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected BigDecimal lacznaLiczbaGodzinWNiedzieleISwieta;
    // The XML name is liczbaGodzinOgolem, while propOrder refers to the Java name
    // lacznaLiczbaGodzinWMiesiacu.
    @XmlElement(name = "liczbaGodzinOgolem",namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected BigDecimal lacznaLiczbaGodzinWMiesiacu;

    /**
     * Pobiera wartość właściwości rok.
     * 
     * @return
     *     possible object is
     *     {@link Year }
     *     
     */
    public Year getRok() {
        return rok;
    }

    /**
     * Ustawia wartość właściwości rok.
     * 
     * @param value
     *     allowed object is
     *     {@link Year }
     *     
     */
    public void setRok(Year value) {
        this.rok = value;
    }

    /**
     * Pobiera wartość właściwości miesiac.
     * 
     * @return
     *     possible object is
     *     {@link Month }
     *     
     */
    public Month getMiesiac() {
        return miesiac;
    }

    /**
     * Ustawia wartość właściwości miesiac.
     * 
     * @param value
     *     allowed object is
     *     {@link Month }
     *     
     */
    public void setMiesiac(Month value) {
        this.miesiac = value;
    }

    /**
     * Pobiera wartość właściwości lacznaLiczbaGodzinWDniRobocze.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLacznaLiczbaGodzinWDniRobocze() {
        return lacznaLiczbaGodzinWDniRobocze;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWDniRobocze.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLacznaLiczbaGodzinWDniRobocze(BigDecimal value) {
        this.lacznaLiczbaGodzinWDniRobocze = value;
    }

    /**
     * Pobiera wartość właściwości lacznaLiczbaGodzinWSoboty.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLacznaLiczbaGodzinWSoboty() {
        return lacznaLiczbaGodzinWSoboty;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWSoboty.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLacznaLiczbaGodzinWSoboty(BigDecimal value) {
        this.lacznaLiczbaGodzinWSoboty = value;
    }

    /**
     * Pobiera wartość właściwości lacznaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLacznaLiczbaGodzinWNiedzieleISwieta() {
        return lacznaLiczbaGodzinWNiedzieleISwieta;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLacznaLiczbaGodzinWNiedzieleISwieta(BigDecimal value) {
        this.lacznaLiczbaGodzinWNiedzieleISwieta = value;
    }

    /**
     * Pobiera wartość właściwości lacznaLiczbaGodzinWMiesiacu.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLacznaLiczbaGodzinWMiesiacu() {
        return lacznaLiczbaGodzinWMiesiacu;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWMiesiacu.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLacznaLiczbaGodzinWMiesiacu(BigDecimal value) {
        this.lacznaLiczbaGodzinWMiesiacu = value;
    }

    /**
     * Ustawia wartość właściwości rok.
     * 
     * @param value
     *     allowed object is
     *     {@link Year }
     *     
     */
    public MiesiecznyPlanGodzin withRok(Year value) {
        // Chaining form of setRok; it changes and returns this instance.
        setRok(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości miesiac.
     * 
     * @param value
     *     allowed object is
     *     {@link Month }
     *     
     */
    public MiesiecznyPlanGodzin withMiesiac(Month value) {
        setMiesiac(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWDniRobocze.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesiecznyPlanGodzin withLacznaLiczbaGodzinWDniRobocze(BigDecimal value) {
        setLacznaLiczbaGodzinWDniRobocze(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWSoboty.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesiecznyPlanGodzin withLacznaLiczbaGodzinWSoboty(BigDecimal value) {
        setLacznaLiczbaGodzinWSoboty(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesiecznyPlanGodzin withLacznaLiczbaGodzinWNiedzieleISwieta(BigDecimal value) {
        setLacznaLiczbaGodzinWNiedzieleISwieta(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości lacznaLiczbaGodzinWMiesiacu.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesiecznyPlanGodzin withLacznaLiczbaGodzinWMiesiacu(BigDecimal value) {
        setLacznaLiczbaGodzinWMiesiacu(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective comparison of all six fields. Year and Month compare by value. The BigDecimal
        // hours also compare scale, so 40 and 40.0 differ.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so changing any of them changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
