package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for TMiesieczneParametrySwiadczeniaUslugi complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TMiesieczneParametrySwiadczeniaUslugi">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="liczbaDniUslugiRobocze" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="liczbaDniUslugiSoboty" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="liczbaDniUslugiNiedzieleSwieta" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="sredniaLiczbaGodzinUslugiRobocze" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="sredniaLiczbaGodzinUslugiSoboty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="sredniaLiczbaGodzinUslugiNiedzieleSwieta" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TMiesieczneParametrySwiadczeniaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "liczbaDniRoboczych",
    "liczbaSobot",
    "liczbaNiedzielISwiat",
    "sredniaLiczbaGodzinWDniRobocze",
    "sredniaLiczbaGodzinWSoboty",
    "sredniaLiczbaGodzinWNiedzieleISwieta"
})
public class MiesieczneParametrySwiadczeniaUslugi
    implements Serializable
{

    // Monthly counts of service days and average hours, split into working days, Saturdays, and
    // Sundays with holidays. With FIELD access JAXB reads and writes the fields directly, so the
    // setters and with-methods are not called during unmarshalling. serialVersionUID stays 1L, and
    // Java serialization refuses a stream whose number differs from the class's.
    private final static long serialVersionUID = 1L;
    // Java field names differ from the XML element names, so this field is written as
    // liczbaDniUslugiRobocze. The propOrder list uses the Java field names. Renaming a field
    // therefore means renaming it in propOrder too, or building the JAXB context fails.
    @XmlElement(name = "liczbaDniUslugiRobocze",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Integer liczbaDniRoboczych;
    // Wrapper types let an absent element (minOccurs 0) stay null instead of turning into 0. A
    // null field is left out when marshalled.
    @XmlElement(name = "liczbaDniUslugiSoboty",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Integer liczbaSobot;
    @XmlElement(name = "liczbaDniUslugiNiedzieleSwieta",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Integer liczbaNiedzielISwiat;
    // BigDecimal keeps the scale read from the XML, so 2.5 and 2.50 count as different values in
    // equals below.
    @XmlElement(name = "sredniaLiczbaGodzinUslugiRobocze",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal sredniaLiczbaGodzinWDniRobocze;
    @XmlElement(name = "sredniaLiczbaGodzinUslugiSoboty",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal sredniaLiczbaGodzinWSoboty;
    @XmlElement(name = "sredniaLiczbaGodzinUslugiNiedzieleSwieta",  namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal sredniaLiczbaGodzinWNiedzieleISwieta;

    /**
     * Pobiera wartość właściwości liczbaDniRoboczych.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaDniRoboczych() {
        return liczbaDniRoboczych;
    }

    /**
     * Ustawia wartość właściwości liczbaDniRoboczych.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaDniRoboczych(Integer value) {
        this.liczbaDniRoboczych = value;
    }

    /**
     * Pobiera wartość właściwości liczbaSobot.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaSobot() {
        return liczbaSobot;
    }

    /**
     * Ustawia wartość właściwości liczbaSobot.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaSobot(Integer value) {
        this.liczbaSobot = value;
    }

    /**
     * Pobiera wartość właściwości liczbaNiedzielISwiat.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaNiedzielISwiat() {
        return liczbaNiedzielISwiat;
    }

    /**
     * Ustawia wartość właściwości liczbaNiedzielISwiat.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaNiedzielISwiat(Integer value) {
        this.liczbaNiedzielISwiat = value;
    }

    /**
     * Pobiera wartość właściwości sredniaLiczbaGodzinWDniRobocze.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSredniaLiczbaGodzinWDniRobocze() {
        return sredniaLiczbaGodzinWDniRobocze;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWDniRobocze.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSredniaLiczbaGodzinWDniRobocze(BigDecimal value) {
        this.sredniaLiczbaGodzinWDniRobocze = value;
    }

    /**
     * Pobiera wartość właściwości sredniaLiczbaGodzinWSoboty.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSredniaLiczbaGodzinWSoboty() {
        return sredniaLiczbaGodzinWSoboty;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWSoboty.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSredniaLiczbaGodzinWSoboty(BigDecimal value) {
        this.sredniaLiczbaGodzinWSoboty = value;
    }

    /**
     * Pobiera wartość właściwości sredniaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSredniaLiczbaGodzinWNiedzieleISwieta() {
        return sredniaLiczbaGodzinWNiedzieleISwieta;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSredniaLiczbaGodzinWNiedzieleISwieta(BigDecimal value) {
        this.sredniaLiczbaGodzinWNiedzieleISwieta = value;
    }

    /**
     * Ustawia wartość właściwości liczbaDniRoboczych.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withLiczbaDniRoboczych(Integer value) {
        // Same as the setter but returns this, so calls can be chained, for example
        // withLiczbaSobot(4).withSredniaLiczbaGodzinWSoboty(new BigDecimal("2.5")). It changes
        // this instance; no copy is made.
        setLiczbaDniRoboczych(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości liczbaSobot.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withLiczbaSobot(Integer value) {
        setLiczbaSobot(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości liczbaNiedzielISwiat.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withLiczbaNiedzielISwiat(Integer value) {
        setLiczbaNiedzielISwiat(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWDniRobocze.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withSredniaLiczbaGodzinWDniRobocze(BigDecimal value) {
        setSredniaLiczbaGodzinWDniRobocze(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWSoboty.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withSredniaLiczbaGodzinWSoboty(BigDecimal value) {
        setSredniaLiczbaGodzinWSoboty(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości sredniaLiczbaGodzinWNiedzieleISwieta.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi withSredniaLiczbaGodzinWNiedzieleISwieta(BigDecimal value) {
        setSredniaLiczbaGodzinWNiedzieleISwieta(value);
        return this;
    }

    @Override
    public String toString() {
        // Reflection-based output that lists every non-static, non-transient field, one per line.
        // Newly added fields appear here without edits.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, each through its own equals. BigDecimal.equals counts
        // scale, so averages of 2.5 and 2.50 make two objects unequal. Returns false for null or
        // for an unrelated class.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, which keeps the two consistent. Any setter call
        // changes the result, so an instance must not be modified while it sits in a HashSet or
        // serves as a HashMap key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
