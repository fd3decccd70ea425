package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.common.xml.PESELAdapter;

/**
 * <p>Java class for TOdbiorcaUslugi complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TOdbiorcaUslugi">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="imie" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nazwisko" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataUrodzenia" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="pesel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telefonNajblizszejRodziny" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="adres" type="{http://pl.garrinia.eopieka/sops-eopieka}TAdres"/>
 *         &lt;element name="opiekunPrawny" type="{http://pl.garrinia.eopieka/sops-eopieka}TOpiekunPrawny" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOdbiorcaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "imie",
    "nazwisko",
    "telefon",
    "dataUrodzenia",
    "pesel",
    "telefonNajblizszejRodziny",
    "adres",
    "opiekunPrawny"
})
public class OdbiorcaUslugi
    implements Serializable
{

    // The person who receives the service. JAXB fills the fields directly and bypasses the
    // setters. Elements are written in propOrder, which follows the schema sequence, so reordering
    // that list changes the XML output.
    private final static long serialVersionUID = 1L;
    // required = true only affects the schema. Without a Schema on the Unmarshaller, a missing
    // imie arrives as null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String imie;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwisko;
    // Optional in the schema (minOccurs 0). Null here means the element is omitted on output.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String telefon;
    // Written as xs:date text through LocalDateAdapter, for example 1950-03-14. @XmlSchemaType
    // records the date type for schema generation.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class, required = true)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;
    // Held as the PESEL type but carried as a plain string in the XML. PESELAdapter performs the
    // conversion in both directions.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class, required = true)
    @XmlJavaTypeAdapter(PESELAdapter.class)
    protected PESEL pesel;
    // Optional like telefon; it stays null when the element is absent.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String telefonNajblizszejRodziny;
    // Nested complex type. equals and hashCode below call Adres's own equals and hashCode instead
    // of comparing its fields reflectively.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Adres adres;
    // Optional; it is null when the opiekunPrawny element is absent.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected OpiekunPrawny opiekunPrawny;

    /**
     * Pobiera wartość właściwości imie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImie() {
        return imie;
    }

    /**
     * Ustawia wartość właściwości imie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImie(String value) {
        this.imie = value;
    }

    /**
     * Pobiera wartość właściwości nazwisko.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwisko() {
        return nazwisko;
    }

    /**
     * Ustawia wartość właściwości nazwisko.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    /**
     * Pobiera wartość właściwości telefon.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Ustawia wartość właściwości telefon.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Pobiera wartość właściwości dataUrodzenia.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    /**
     * Ustawia wartość właściwości dataUrodzenia.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    /**
     * Pobiera wartość właściwości pesel.
     * 
     * @return
     *     possible object is
     *     {@link PESEL }
     *     
     */
    public PESEL getPesel() {
        return pesel;
    }

    /**
     * Ustawia wartość właściwości pesel.
     * 
     * @param value
     *     allowed object is
     *     {@link PESEL }
     *     
     */
    public void setPesel(PESEL value) {
        this.pesel = value;
    }

    /**
     * Pobiera wartość właściwości telefonNajblizszejRodziny.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefonNajblizszejRodziny() {
        return telefonNajblizszejRodziny;
    }

    /**
     * Ustawia wartość właściwości telefonNajblizszejRodziny.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefonNajblizszejRodziny(String value) {
        this.telefonNajblizszejRodziny = value;
    }

    /**
     * Pobiera wartość właściwości adres.
     * 
     * @return
     *     possible object is
     *     {@link Adres }
     *     
     */
    public Adres getAdres() {
        return adres;
    }

    /**
     * Ustawia wartość właściwości adres.
     * 
     * @param value
     *     allowed object is
     *     {@link Adres }
     *     
     */
    public void setAdres(Adres value) {
        this.adres = value;
    }

    /**
     * Pobiera wartość właściwości opiekunPrawny.
     * 
     * @return
     *     possible object is
     *     {@link OpiekunPrawny }
     *     
     */
    public OpiekunPrawny getOpiekunPrawny() {
        return opiekunPrawny;
    }

    /**
     * Ustawia wartość właściwości opiekunPrawny.
     * 
     * @param value
     *     allowed object is
     *     {@link OpiekunPrawny }
     *     
     */
    public void setOpiekunPrawny(OpiekunPrawny value) {
        this.opiekunPrawny = value;
    }

    /**
     * Ustawia wartość właściwości imie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public OdbiorcaUslugi withImie(String value) {
        // Chaining form of setImie; it changes and returns this instance.
        setImie(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości nazwisko.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public OdbiorcaUslugi withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości telefon.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public OdbiorcaUslugi withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości dataUrodzenia.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public OdbiorcaUslugi withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości pesel.
     * 
     * @param value
     *     allowed object is
     *     {@link PESEL }
     *     
     */
    public OdbiorcaUslugi withPesel(PESEL value) {
        setPesel(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości telefonNajblizszejRodziny.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public OdbiorcaUslugi withTelefonNajblizszejRodziny(String value) {
        setTelefonNajblizszejRodziny(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości adres.
     * 
     * @param value
     *     allowed object is
     *     {@link Adres }
     *     
     */
    public OdbiorcaUslugi withAdres(Adres value) {
        setAdres(value);
        return this;
    }

    /**
     * Ustawia wartość właściwości opiekunPrawny.
     * 
     * @param value
     *     allowed object is
     *     {@link OpiekunPrawny }
     *     
     */
    public OdbiorcaUslugi withOpiekunPrawny(OpiekunPrawny value) {
        setOpiekunPrawny(value);
        return this;
    }

    @Override
    public String toString() {
        // Prints every field by reflection, including names, PESEL and phone numbers. Anything
        // that logs this output stores those values.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all eight fields. Two recipients with the same PESEL but different phone
        // numbers are therefore not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Derived from all fields, so editing any field of an instance held in a hash-based
        // collection changes its hash code.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
