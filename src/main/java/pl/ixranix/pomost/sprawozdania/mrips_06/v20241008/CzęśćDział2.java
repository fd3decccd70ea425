package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for Część_Dział_2 complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2", propOrder = {
    "zatrudnienieOgolem",
    "inspektor",
    "dyrektor",
    "zastepcaDyrektora",
    "kierownik",
    "pracownicyOgolem",
    "aspirant",
    "konsultant",
    "koordynatorKomputeryzacji",
    "radcaPrawny",
    "pracownicyUslugiOpiekuncze",
    "organizatorPomocy",
    "psycholodzy",
    "pedagodzy",
    "instruktorzyTerapii",
    "asystenciOsobyNiep",
    "inneSpecjalistyczne",
    "pracownicyZdrowie",
    "pracownicyPozostali"
})
public class CzęśćDział2
    implements Serializable
{

    // With field access binding the unmarshaller assigns these fields directly and never calls the
    // setters below, so checks placed in a setter are skipped for parsed input.
    private final static long serialVersionUID = 1L;
    // propOrder fixes the element sequence written for this section; reordering fields or that
    // list changes the output the schema validates.
    @XmlElement(name = "Zatrudnienie_ogółem", required = true)
    protected CzęśćDział2Wiersz zatrudnienieOgolem;
    // Element names are matched literally, Polish letters included. The first name uses an
    // underscore and the rest use hyphens. The Java names drop diacritics, so renaming a field
    // also means editing propOrder, or building the JAXB context fails.
    @XmlElement(name = "Inspektor", required = true)
    protected CzęśćDział2Wiersz inspektor;
    @XmlElement(name = "Dyrektor", required = true)
    protected CzęśćDział2Wiersz dyrektor;
    @XmlElement(name = "Zastępca-dyrektora", required = true)
    protected CzęśćDział2Wiersz zastepcaDyrektora;
    @XmlElement(name = "Kierownik", required = true)
    protected CzęśćDział2Wiersz kierownik;
    // This row and the three other subtype-typed fields extend the row class, so they carry the
    // common zatrudnienie list plus any extra content of their own.
    @XmlElement(name = "Pracownicy-ogółem", required = true)
    protected PracownicyOgółem pracownicyOgolem;
    @XmlElement(name = "Aspirant", required = true)
    protected CzęśćDział2Wiersz aspirant;
    @XmlElement(name = "Konsultant", required = true)
    protected CzęśćDział2Wiersz konsultant;
    @XmlElement(name = "Koordynator-komputeryzacji", required = true)
    protected CzęśćDział2Wiersz koordynatorKomputeryzacji;
    @XmlElement(name = "Radca-prawny", required = true)
    protected CzęśćDział2Wiersz radcaPrawny;
    // Typed as a subclass, so only that class's instances can be stored here; a plain row cannot
    // be passed.
    @XmlElement(name = "Pracownicy-usługi-opiekuńcze", required = true)
    protected PracownicyUsługiOpiekuńcze pracownicyUslugiOpiekuncze;
    @XmlElement(name = "Organizator-pomocy", required = true)
    protected CzęśćDział2Wiersz organizatorPomocy;
    @XmlElement(name = "Psycholodzy", required = true)
    protected CzęśćDział2Wiersz psycholodzy;
    @XmlElement(name = "Pedagodzy", required = true)
    protected CzęśćDział2Wiersz pedagodzy;
    @XmlElement(name = "Instruktorzy-terapii", required = true)
    protected CzęśćDział2Wiersz instruktorzyTerapii;
    @XmlElement(name = "Asystenci-osoby-niep", required = true)
    protected CzęśćDział2Wiersz asystenciOsobyNiep;
    @XmlElement(name = "Inne-specjalistyczne", required = true)
    protected CzęśćDział2Wiersz inneSpecjalistyczne;
    // Like the care-services row above, this slot accepts only the PracownicyZdrowie subclass.
    @XmlElement(name = "Pracownicy-zdrowie", required = true)
    protected PracownicyZdrowie pracownicyZdrowie;
    @XmlElement(name = "Pracownicy-pozostali", required = true)
    protected CzęśćDział2Wiersz pracownicyPozostali;
    // Opis is an optional attribute; a null value leaves it out of the XML entirely.
    @XmlAttribute(name = "Opis")
    protected String opis;

    /**
     * Gets the value of the zatrudnienieOgolem property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getZatrudnienieOgolem() {
        // Getters return the stored row itself, not a copy, so changing it changes this section. A
        // row that was never set reads as null.
        return zatrudnienieOgolem;
    }

    /**
     * Sets the value of the zatrudnienieOgolem property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        // Setters store the reference as given. Passing null clears the row, and marshalling then
        // omits the element although the schema marks it required.
        this.zatrudnienieOgolem = value;
    }

    /**
     * Gets the value of the inspektor property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getInspektor() {
        return inspektor;
    }

    /**
     * Sets the value of the inspektor property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setInspektor(CzęśćDział2Wiersz value) {
        this.inspektor = value;
    }

    /**
     * Gets the value of the dyrektor property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getDyrektor() {
        return dyrektor;
    }

    /**
     * Sets the value of the dyrektor property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setDyrektor(CzęśćDział2Wiersz value) {
        this.dyrektor = value;
    }

    /**
     * Gets the value of the zastepcaDyrektora property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getZastepcaDyrektora() {
        return zastepcaDyrektora;
    }

    /**
     * Sets the value of the zastepcaDyrektora property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setZastepcaDyrektora(CzęśćDział2Wiersz value) {
        this.zastepcaDyrektora = value;
    }

    /**
     * Gets the value of the kierownik property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getKierownik() {
        return kierownik;
    }

    /**
     * Sets the value of the kierownik property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setKierownik(CzęśćDział2Wiersz value) {
        this.kierownik = value;
    }

    /**
     * Gets the value of the pracownicyOgolem property.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyOgółem }
     *     
     */
    public PracownicyOgółem getPracownicyOgolem() {
        // Returns the subclass type, so its extra content is reachable without a cast.
        return pracownicyOgolem;
    }

    /**
     * Sets the value of the pracownicyOgolem property.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyOgółem }
     *     
     */
    public void setPracownicyOgolem(PracownicyOgółem value) {
        // Replaces the whole row; entries added to the previous instance stay with that instance.
        this.pracownicyOgolem = value;
    }

    /**
     * Gets the value of the aspirant property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getAspirant() {
        return aspirant;
    }

    /**
     * Sets the value of the aspirant property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setAspirant(CzęśćDział2Wiersz value) {
        this.aspirant = value;
    }

    /**
     * Gets the value of the konsultant property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getKonsultant() {
        return konsultant;
    }

    /**
     * Sets the value of the konsultant property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setKonsultant(CzęśćDział2Wiersz value) {
        this.konsultant = value;
    }

    /**
     * Gets the value of the koordynatorKomputeryzacji property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getKoordynatorKomputeryzacji() {
        return koordynatorKomputeryzacji;
    }

    /**
     * Sets the value of the koordynatorKomputeryzacji property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        this.koordynatorKomputeryzacji = value;
    }

    /**
     * Gets the value of the radcaPrawny property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getRadcaPrawny() {
        return radcaPrawny;
    }

    /**
     * Sets the value of the radcaPrawny property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setRadcaPrawny(CzęśćDział2Wiersz value) {
        this.radcaPrawny = value;
    }

    /**
     * Gets the value of the pracownicyUslugiOpiekuncze property.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyUsługiOpiekuńcze }
     *     
     */
    public PracownicyUsługiOpiekuńcze getPracownicyUslugiOpiekuncze() {
        return pracownicyUslugiOpiekuncze;
    }

    /**
     * Sets the value of the pracownicyUslugiOpiekuncze property.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyUsługiOpiekuńcze }
     *     
     */
    public void setPracownicyUslugiOpiekuncze(PracownicyUsługiOpiekuńcze value) {
        this.pracownicyUslugiOpiekuncze = value;
    }

    /**
     * Gets the value of the organizatorPomocy property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getOrganizatorPomocy() {
        return organizatorPomocy;
    }

    /**
     * Sets the value of the organizatorPomocy property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setOrganizatorPomocy(CzęśćDział2Wiersz value) {
        this.organizatorPomocy = value;
    }

    /**
     * Gets the value of the psycholodzy property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPsycholodzy() {
        return psycholodzy;
    }

    /**
     * Sets the value of the psycholodzy property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPsycholodzy(CzęśćDział2Wiersz value) {
        this.psycholodzy = value;
    }

    /**
     * Gets the value of the pedagodzy property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPedagodzy() {
        return pedagodzy;
    }

    /**
     * Sets the value of the pedagodzy property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPedagodzy(CzęśćDział2Wiersz value) {
        this.pedagodzy = value;
    }

    /**
     * Gets the value of the instruktorzyTerapii property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getInstruktorzyTerapii() {
        return instruktorzyTerapii;
    }

    /**
     * Sets the value of the instruktorzyTerapii property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        this.instruktorzyTerapii = value;
    }

    /**
     * Gets the value of the asystenciOsobyNiep property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getAsystenciOsobyNiep() {
        return asystenciOsobyNiep;
    }

    /**
     * Sets the value of the asystenciOsobyNiep property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        this.asystenciOsobyNiep = value;
    }

    /**
     * Gets the value of the inneSpecjalistyczne property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getInneSpecjalistyczne() {
        return inneSpecjalistyczne;
    }

    /**
     * Sets the value of the inneSpecjalistyczne property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        this.inneSpecjalistyczne = value;
    }

    /**
     * Gets the value of the pracownicyZdrowie property.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyZdrowie }
     *     
     */
    public PracownicyZdrowie getPracownicyZdrowie() {
        return pracownicyZdrowie;
    }

    /**
     * Sets the value of the pracownicyZdrowie property.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyZdrowie }
     *     
     */
    public void setPracownicyZdrowie(PracownicyZdrowie value) {
        this.pracownicyZdrowie = value;
    }

    /**
     * Gets the value of the pracownicyPozostali property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    /**
     * Sets the value of the pracownicyPozostali property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPracownicyPozostali(CzęśćDział2Wiersz value) {
        this.pracownicyPozostali = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        // Null when never set or when the parsed input had no Opis attribute.
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        // The text is not checked. An empty string is still written as an empty attribute, while
        // null leaves the attribute out.
        this.opis = value;
    }

    @Override
    public String toString() {
        // Prints every row recursively through the nested toString methods, so the output grows
        // with the employment lists.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality walks every row field, so it is only as meaningful as equals in the
        // nested row classes.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes all twenty fields, including the mutable row lists, so filling rows after adding
        // this object to a hash set moves it to a different bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method calls its setter and returns this instance, so a chain fills one object in
    // place. The order of the calls does not affect the output order, which propOrder fixes.
    public CzęśćDział2 withZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        setZatrudnienieOgolem(value);
        return this;
    }

    public CzęśćDział2 withInspektor(CzęśćDział2Wiersz value) {
        setInspektor(value);
        return this;
    }

    public CzęśćDział2 withDyrektor(CzęśćDział2Wiersz value) {
        setDyrektor(value);
        return this;
    }

    public CzęśćDział2 withZastepcaDyrektora(CzęśćDział2Wiersz value) {
        setZastepcaDyrektora(value);
        return this;
    }

    public CzęśćDział2 withKierownik(CzęśćDział2Wiersz value) {
        setKierownik(value);
        return this;
    }

    // Accepts only PracownicyOgółem; passing null clears the row.
    public CzęśćDział2 withPracownicyOgolem(PracownicyOgółem value) {
        setPracownicyOgolem(value);
        return this;
    }

    public CzęśćDział2 withAspirant(CzęśćDział2Wiersz value) {
        setAspirant(value);
        return this;
    }

    public CzęśćDział2 withKonsultant(CzęśćDział2Wiersz value) {
        setKonsultant(value);
        return this;
    }

    public CzęśćDział2 withKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        setKoordynatorKomputeryzacji(value);
        return this;
    }

    public CzęśćDział2 withRadcaPrawny(CzęśćDział2Wiersz value) {
        setRadcaPrawny(value);
        return this;
    }

    public CzęśćDział2 withPracownicyUslugiOpiekuncze(PracownicyUsługiOpiekuńcze value) {
        setPracownicyUslugiOpiekuncze(value);
        return this;
    }

    public CzęśćDział2 withOrganizatorPomocy(CzęśćDział2Wiersz value) {
        setOrganizatorPomocy(value);
        return this;
    }

    public CzęśćDział2 withPsycholodzy(CzęśćDział2Wiersz value) {
        setPsycholodzy(value);
        return this;
    }

    public CzęśćDział2 withPedagodzy(CzęśćDział2Wiersz value) {
        setPedagodzy(value);
        return this;
    }

    public CzęśćDział2 withInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        setInstruktorzyTerapii(value);
        return this;
    }

    public CzęśćDział2 withAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        setAsystenciOsobyNiep(value);
        return this;
    }

    public CzęśćDział2 withInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        setInneSpecjalistyczne(value);
        return this;
    }

    // Requires the PracownicyZdrowie subclass, matching the field type.
    public CzęśćDział2 withPracownicyZdrowie(PracownicyZdrowie value) {
        setPracownicyZdrowie(value);
        return this;
    }

    public CzęśćDział2 withPracownicyPozostali(CzęśćDział2Wiersz value) {
        setPracownicyPozostali(value);
        return this;
    }

    // Null removes the attribute from the output; there is no default text.
    public CzęśćDział2 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
