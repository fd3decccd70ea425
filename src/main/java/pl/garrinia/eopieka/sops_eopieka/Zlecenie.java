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

import pl.ixranix.common.model.KESO;
import pl.ixranix.common.xml.KESOAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * Zlecenie usługi dla wykonawcy.
 * 
 * Obejmuje dane decyzji, odbiorcy usługi, przedmiotu zlecenia, wykonawcy
 * oraz wywiadu.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TZlecenie", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "keso",
    "decyzja",
    "zmienianaDecyzja",
    "odbiorca",
    "dataRozpoczecia",
    "dataZakonczenia",
    "komentarz",
    "przedmiot",
    "wykonawca",
    "wywiad",
    "profilDiety",
    "profilTeleopieki",
    "profilOpieki"
})
public class Zlecenie
    implements Serializable
{

    // Fixed at 1 so serialized instances stay readable after field changes. Fields added later
    // deserialize as null.
    private final static long serialVersionUID = 1L;
    // KESO travels as a plain string through KESOAdapter. required = true shapes the schema only:
    // unmarshalling without schema validation does not reject a missing keso, so the field may be
    // null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(KESOAdapter.class)
    protected KESO keso;
    // Required in the schema, unlike zmienianaDecyzja below, which shares the Decyzja type and may
    // be absent.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Decyzja decyzja;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Decyzja zmienianaDecyzja;
    // The XML element is odbiorcaUslugi, while propOrder and the accessors use the field name
    // odbiorca. Both names must be changed together with the schema.
    @XmlElement(name = "odbiorcaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected OdbiorcaUslugi odbiorca;
    // LocalDateAdapter converts the value to text, and @XmlSchemaType declares it as xs:date, so
    // the element holds a calendar date without time or zone.
    @XmlElement(name = "dataRozpoczeciaZlecenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataRozpoczecia;
    /**
     * Data zakończenia zlecenia.
     * 
     */
    @XmlElement(name = "dataZakonczeniaZlecenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZakonczenia;
    // Optional free text; a null value omits the element.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String komentarz;
    // The element name is przedmiotZlecenia, while the field and propOrder use przedmiot.
    @XmlElement(name = "przedmiotZlecenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected DaneUslugi przedmiot;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Wykonawca wykonawca;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected DaneWywiadu wywiad;
    // The three profiles are each optional and independent. Nothing here requires exactly one of
    // them to be set.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected ProfilDiety profilDiety;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected ProfilTeleopieki profilTeleopieki;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected ProfilOpieki profilOpieki;

    /**
     * Gets the value of the keso property.
     * 
     * @return
     *     possible object is
     *     {@link KESO }
     *     
     */
    public KESO getKeso() {
        return keso;
    }

    /**
     * Sets the value of the keso property.
     * 
     * @param value
     *     allowed object is
     *     {@link KESO }
     *     
     */
    public void setKeso(KESO value) {
        this.keso = value;
    }

    /**
     * Gets the value of the decyzja property.
     * 
     * @return
     *     possible object is
     *     {@link Decyzja }
     *     
     */
    public Decyzja getDecyzja() {
        return decyzja;
    }

    /**
     * Sets the value of the decyzja property.
     * 
     * @param value
     *     allowed object is
     *     {@link Decyzja }
     *     
     */
    public void setDecyzja(Decyzja value) {
        this.decyzja = value;
    }

    /**
     * Gets the value of the zmienianaDecyzja property.
     * 
     * @return
     *     possible object is
     *     {@link Decyzja }
     *     
     */
    public Decyzja getZmienianaDecyzja() {
        return zmienianaDecyzja;
    }

    /**
     * Sets the value of the zmienianaDecyzja property.
     * 
     * @param value
     *     allowed object is
     *     {@link Decyzja }
     *     
     */
    public void setZmienianaDecyzja(Decyzja value) {
        this.zmienianaDecyzja = value;
    }

    /**
     * Gets the value of the odbiorca property.
     * 
     * @return
     *     possible object is
     *     {@link OdbiorcaUslugi }
     *     
     */
    public OdbiorcaUslugi getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     * 
     * @param value
     *     allowed object is
     *     {@link OdbiorcaUslugi }
     *     
     */
    public void setOdbiorca(OdbiorcaUslugi value) {
        this.odbiorca = value;
    }

    /**
     * Gets the value of the dataRozpoczecia property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataRozpoczecia() {
        return dataRozpoczecia;
    }

    /**
     * Sets the value of the dataRozpoczecia property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataRozpoczecia(LocalDate value) {
        // No check that this date comes before dataZakonczenia. Either order is accepted, as is
        // null.
        this.dataRozpoczecia = value;
    }

    /**
     * Gets the value of the dataZakonczenia property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataZakonczenia() {
        return dataZakonczenia;
    }

    /**
     * Sets the value of the dataZakonczenia property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataZakonczenia(LocalDate value) {
        // No check against dataRozpoczecia; an end date earlier than the start is stored as given.
        this.dataZakonczenia = value;
    }

    /**
     * Gets the value of the komentarz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKomentarz() {
        return komentarz;
    }

    /**
     * Sets the value of the komentarz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKomentarz(String value) {
        this.komentarz = value;
    }

    /**
     * Gets the value of the przedmiot property.
     * 
     * @return
     *     possible object is
     *     {@link DaneUslugi }
     *     
     */
    public DaneUslugi getPrzedmiot() {
        return przedmiot;
    }

    /**
     * Sets the value of the przedmiot property.
     * 
     * @param value
     *     allowed object is
     *     {@link DaneUslugi }
     *     
     */
    public void setPrzedmiot(DaneUslugi value) {
        this.przedmiot = value;
    }

    /**
     * Gets the value of the wykonawca property.
     * 
     * @return
     *     possible object is
     *     {@link Wykonawca }
     *     
     */
    public Wykonawca getWykonawca() {
        return wykonawca;
    }

    /**
     * Sets the value of the wykonawca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wykonawca }
     *     
     */
    public void setWykonawca(Wykonawca value) {
        // Stores the reference. A Wykonawca shared between several Zlecenie objects is changed in
        // all of them by one setter call on it.
        this.wykonawca = value;
    }

    /**
     * Wywiad z odbiorcą usługi
     * 
     * @return
     *     possible object is
     *     {@link DaneWywiadu }
     *     
     */
    public DaneWywiadu getWywiad() {
        return wywiad;
    }

    /**
     * Sets the value of the wywiad property.
     * 
     * @param value
     *     allowed object is
     *     {@link DaneWywiadu }
     *     
     */
    public void setWywiad(DaneWywiadu value) {
        this.wywiad = value;
    }

    /**
     * Gets the value of the profilDiety property.
     * 
     * @return
     *     possible object is
     *     {@link ProfilDiety }
     *     
     */
    public ProfilDiety getProfilDiety() {
        return profilDiety;
    }

    /**
     * Sets the value of the profilDiety property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilDiety }
     *     
     */
    public void setProfilDiety(ProfilDiety value) {
        this.profilDiety = value;
    }

    /**
     * Gets the value of the profilTeleopieki property.
     * 
     * @return
     *     possible object is
     *     {@link ProfilTeleopieki }
     *     
     */
    public ProfilTeleopieki getProfilTeleopieki() {
        return profilTeleopieki;
    }

    /**
     * Sets the value of the profilTeleopieki property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilTeleopieki }
     *     
     */
    public void setProfilTeleopieki(ProfilTeleopieki value) {
        this.profilTeleopieki = value;
    }

    /**
     * Gets the value of the profilOpieki property.
     * 
     * @return
     *     possible object is
     *     {@link ProfilOpieki }
     *     
     */
    public ProfilOpieki getProfilOpieki() {
        return profilOpieki;
    }

    /**
     * Sets the value of the profilOpieki property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilOpieki }
     *     
     */
    public void setProfilOpieki(ProfilOpieki value) {
        this.profilOpieki = value;
    }

    /**
     * Sets the new value of keso
     * 
     * @param value
     *     allowed object is
     *     {@link KESO }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withKeso(KESO value) {
        // Fluent setter that returns this for chaining, e.g. new
        // Zlecenie().withKeso(k).withDecyzja(d).
        setKeso(value);
        return this;
    }

    /**
     * Sets the new value of decyzja
     * 
     * @param value
     *     allowed object is
     *     {@link Decyzja }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withDecyzja(Decyzja value) {
        setDecyzja(value);
        return this;
    }

    /**
     * Sets the new value of zmienianaDecyzja
     * 
     * @param value
     *     allowed object is
     *     {@link Decyzja }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withZmienianaDecyzja(Decyzja value) {
        setZmienianaDecyzja(value);
        return this;
    }

    /**
     * Sets the new value of odbiorca
     * 
     * @param value
     *     allowed object is
     *     {@link OdbiorcaUslugi }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withOdbiorca(OdbiorcaUslugi value) {
        setOdbiorca(value);
        return this;
    }

    /**
     * Sets the new value of dataRozpoczecia
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withDataRozpoczecia(LocalDate value) {
        setDataRozpoczecia(value);
        return this;
    }

    /**
     * Sets the new value of dataZakonczenia
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withDataZakonczenia(LocalDate value) {
        setDataZakonczenia(value);
        return this;
    }

    /**
     * Sets the new value of komentarz
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withKomentarz(String value) {
        setKomentarz(value);
        return this;
    }

    /**
     * Sets the new value of przedmiot
     * 
     * @param value
     *     allowed object is
     *     {@link DaneUslugi }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withPrzedmiot(DaneUslugi value) {
        setPrzedmiot(value);
        return this;
    }

    /**
     * Sets the new value of wykonawca
     * 
     * @param value
     *     allowed object is
     *     {@link Wykonawca }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withWykonawca(Wykonawca value) {
        setWykonawca(value);
        return this;
    }

    /**
     * Wywiad z odbiorcą usługi
     * 
     * @param value
     *     allowed object is
     *     {@link DaneWywiadu }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withWywiad(DaneWywiadu value) {
        setWywiad(value);
        return this;
    }

    /**
     * Sets the new value of profilDiety
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilDiety }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withProfilDiety(ProfilDiety value) {
        setProfilDiety(value);
        return this;
    }

    /**
     * Sets the new value of profilTeleopieki
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilTeleopieki }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withProfilTeleopieki(ProfilTeleopieki value) {
        setProfilTeleopieki(value);
        return this;
    }

    /**
     * Sets the new value of profilOpieki
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilOpieki }
     *     
     * @return
     *     the current instance of {@link Zlecenie }
     */
    public Zlecenie withProfilOpieki(ProfilOpieki value) {
        setProfilOpieki(value);
        return this;
    }

    // Prints every field on its own line, with nested objects through their own toString. The
    // output therefore includes the whole Wykonawca, odbiorca and wywiad.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Deep reflective comparison: nested objects are compared with their own equals, which for
    // Wykonawca is reflective as well.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Computed from mutable fields. Mutating a Zlecenie after putting it into a hashed collection
    // makes it unfindable there.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
