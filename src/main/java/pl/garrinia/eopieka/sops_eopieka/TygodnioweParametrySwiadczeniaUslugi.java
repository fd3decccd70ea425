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
 * Element names come from the name attribute on each field, for example liczbaDniUslugi.
 * propOrder, however, must list the Java field names, not the element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTygodnioweParametrySwiadczeniaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "liczbaDni",
    "liczbaGodzinWPoniedzialki",
    "liczbaGodzinWeWtorki",
    "liczbaGodzinWSrody",
    "liczbaGodzinWCzwartki",
    "liczbaGodzinWPiatki",
    "liczbaGodzinWSoboty",
    "liczbaGodzinWNiedziele",
    "sredniaLiczbaGodzinNaDzien"
})
public class TygodnioweParametrySwiadczeniaUslugi implements Serializable {

    // The fixed UID keeps older serialized forms readable after field changes. Changing it breaks
    // them.
    private final static long serialVersionUID = 1L;
    // Integer rather than int, so a missing element unmarshals to null and stays distinct from an
    // explicit 0.
    @XmlElement(name = "liczbaDniUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Integer liczbaDni;
    // Hours per weekday are BigDecimal and all optional, so an absent day is null, not zero.
    // BigDecimal keeps its scale, so 2.5 and 2.50 are kept as different values.
    @XmlElement(name = "liczbaGodzinUslugiPoniedzialek", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWPoniedzialki;
    @XmlElement(name = "liczbaGodzinUslugiWtorek", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWeWtorki;
    @XmlElement(name = "liczbaGodzinUslugiSroda", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWSrody;
    @XmlElement(name = "liczbaGodzinUslugiCzwartek", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWCzwartki;
    @XmlElement(name = "liczbaGodzinUslugiPiatek", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWPiatki;
    @XmlElement(name = "liczbaGodzinUslugiSobota", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWSoboty;
    @XmlElement(name = "liczbaGodzinUslugiNiedziela", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal liczbaGodzinWNiedziele;
    // The average is stored independently of the weekday fields. Setting the daily hours or
    // liczbaDni never recalculates it, so the caller must keep it consistent.
    @XmlElement(name = "sredniaLiczbaGodzinUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal sredniaLiczbaGodzinNaDzien;

    /**
     * Gets the value of the liczbaDni property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getLiczbaDni() {
        return liczbaDni;
    }

    /**
     * Sets the value of the liczbaDni property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setLiczbaDni(Integer value) {
        this.liczbaDni = value;
    }

    /**
     * Gets the value of the liczbaGodzinWPoniedzialki property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWPoniedzialki() {
        return liczbaGodzinWPoniedzialki;
    }

    /**
     * Sets the value of the liczbaGodzinWPoniedzialki property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWPoniedzialki(BigDecimal value) {
        this.liczbaGodzinWPoniedzialki = value;
    }

    /**
     * Gets the value of the liczbaGodzinWeWtorki property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWeWtorki() {
        return liczbaGodzinWeWtorki;
    }

    /**
     * Sets the value of the liczbaGodzinWeWtorki property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWeWtorki(BigDecimal value) {
        this.liczbaGodzinWeWtorki = value;
    }

    /**
     * Gets the value of the liczbaGodzinWSrody property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWSrody() {
        return liczbaGodzinWSrody;
    }

    /**
     * Sets the value of the liczbaGodzinWSrody property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWSrody(BigDecimal value) {
        this.liczbaGodzinWSrody = value;
    }

    /**
     * Gets the value of the liczbaGodzinWCzwartki property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWCzwartki() {
        return liczbaGodzinWCzwartki;
    }

    /**
     * Sets the value of the liczbaGodzinWCzwartki property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWCzwartki(BigDecimal value) {
        this.liczbaGodzinWCzwartki = value;
    }

    /**
     * Gets the value of the liczbaGodzinWPiatki property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWPiatki() {
        return liczbaGodzinWPiatki;
    }

    /**
     * Sets the value of the liczbaGodzinWPiatki property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWPiatki(BigDecimal value) {
        this.liczbaGodzinWPiatki = value;
    }

    /**
     * Gets the value of the liczbaGodzinWSoboty property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWSoboty() {
        return liczbaGodzinWSoboty;
    }

    /**
     * Sets the value of the liczbaGodzinWSoboty property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWSoboty(BigDecimal value) {
        this.liczbaGodzinWSoboty = value;
    }

    /**
     * Gets the value of the liczbaGodzinWNiedziele property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getLiczbaGodzinWNiedziele() {
        return liczbaGodzinWNiedziele;
    }

    /**
     * Sets the value of the liczbaGodzinWNiedziele property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setLiczbaGodzinWNiedziele(BigDecimal value) {
        this.liczbaGodzinWNiedziele = value;
    }

    /**
     * Gets the value of the sredniaLiczbaGodzinNaDzien property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getSredniaLiczbaGodzinNaDzien() {
        return sredniaLiczbaGodzinNaDzien;
    }

    /**
     * Sets the value of the sredniaLiczbaGodzinNaDzien property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSredniaLiczbaGodzinNaDzien(BigDecimal value) {
        this.sredniaLiczbaGodzinNaDzien = value;
    }

    // The with methods delegate to the setters and return this, which allows chaining on the same
    // mutable instance.
    public TygodnioweParametrySwiadczeniaUslugi withLiczbaDni(Integer value) {
        setLiczbaDni(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWPoniedzialki(BigDecimal value) {
        setLiczbaGodzinWPoniedzialki(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWeWtorki(BigDecimal value) {
        setLiczbaGodzinWeWtorki(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWSrody(BigDecimal value) {
        setLiczbaGodzinWSrody(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWCzwartki(BigDecimal value) {
        setLiczbaGodzinWCzwartki(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWPiatki(BigDecimal value) {
        setLiczbaGodzinWPiatki(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWSoboty(BigDecimal value) {
        setLiczbaGodzinWSoboty(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withLiczbaGodzinWNiedziele(BigDecimal value) {
        setLiczbaGodzinWNiedziele(value);
        return this;
    }

    public TygodnioweParametrySwiadczeniaUslugi withSredniaLiczbaGodzinNaDzien(BigDecimal value) {
        setSredniaLiczbaGodzinNaDzien(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Fields are compared with BigDecimal.equals, which is scale-sensitive. Two objects
        // holding 2.5 and 2.50 for the same day are therefore not equal, even though the hours
        // match numerically.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash is built over the same fields as equals, so it follows the same scale-sensitive
        // rule. It also changes whenever a setter is called.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
