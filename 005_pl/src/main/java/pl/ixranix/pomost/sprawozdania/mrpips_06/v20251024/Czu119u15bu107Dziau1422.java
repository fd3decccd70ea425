package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * JAXB binds this type through its fields, not its getters, so the field names and annotations
 * below decide the XML shape; renaming a field changes nothing in the XML, but dropping its
 * annotation does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2", propOrder= {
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
public class Czu119u15bu107Dziau1422
    implements Serializable
{

    // Serialized form is tied to this value; changing field types or names without bumping it lets
    // old streams deserialize into a mismatched layout.
    private final static long serialVersionUID = 1L;
    // Each element is marked required, but nothing here enforces it: a null field is simply
    // omitted on marshalling, and schema validation, if enabled, is what rejects it.
    @XmlElement(name = "Zatrudnienie_ogółem", required = true)
    protected Czu119u15bu107Dziau1422Wiersz zatrudnienieOgolem;
    @XmlElement(name = "Inspektor", required = true)
    protected Czu119u15bu107Dziau1422Wiersz inspektor;
    @XmlElement(name = "Dyrektor", required = true)
    protected Czu119u15bu107Dziau1422Wiersz dyrektor;
    @XmlElement(name = "Zastępca-dyrektora", required = true)
    protected Czu119u15bu107Dziau1422Wiersz zastepcaDyrektora;
    @XmlElement(name = "Kierownik", required = true)
    protected Czu119u15bu107Dziau1422Wiersz kierownik;
    // This field and the other two with their own types are subclasses of the row type (listed in
    // its XmlSeeAlso), so they share the Zatrudnienie list and can add more.
    @XmlElement(name = "Pracownicy-ogółem", required = true)
    protected PracownicyOguf3u142em pracownicyOgolem;
    @XmlElement(name = "Aspirant", required = true)
    protected Czu119u15bu107Dziau1422Wiersz aspirant;
    @XmlElement(name = "Konsultant", required = true)
    protected Czu119u15bu107Dziau1422Wiersz konsultant;
    @XmlElement(name = "Koordynator-komputeryzacji", required = true)
    protected Czu119u15bu107Dziau1422Wiersz koordynatorKomputeryzacji;
    @XmlElement(name = "Radca-prawny", required = true)
    protected Czu119u15bu107Dziau1422Wiersz radcaPrawny;
    @XmlElement(name = "Pracownicy-usługi-opiekuńcze", required = true)
    protected PracownicyUsu142ugiOpiekuu144cze pracownicyUslugiOpiekuncze;
    @XmlElement(name = "Organizator-pomocy", required = true)
    protected Czu119u15bu107Dziau1422Wiersz organizatorPomocy;
    @XmlElement(name = "Psycholodzy", required = true)
    protected Czu119u15bu107Dziau1422Wiersz psycholodzy;
    @XmlElement(name = "Pedagodzy", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pedagodzy;
    @XmlElement(name = "Instruktorzy-terapii", required = true)
    protected Czu119u15bu107Dziau1422Wiersz instruktorzyTerapii;
    @XmlElement(name = "Asystenci-osoby-niep", required = true)
    protected Czu119u15bu107Dziau1422Wiersz asystenciOsobyNiep;
    @XmlElement(name = "Inne-specjalistyczne", required = true)
    protected Czu119u15bu107Dziau1422Wiersz inneSpecjalistyczne;
    @XmlElement(name = "Pracownicy-zdrowie", required = true)
    protected PracownicyZdrowie pracownicyZdrowie;
    @XmlElement(name = "Pracownicy-pozostali", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pracownicyPozostali;
    // Optional attribute; when null it is left out of the XML entirely.
    @XmlAttribute(name = "Opis")
    protected String opis;

    /**
     * Pobiera wartość właściwości zatrudnienieOgolem.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getZatrudnienieOgolem() {
        return zatrudnienieOgolem;
    }

    /**
     * Ustawia wartość właściwości zatrudnienieOgolem.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setZatrudnienieOgolem(Czu119u15bu107Dziau1422Wiersz value) {
        this.zatrudnienieOgolem = value;
    }

    /**
     * Pobiera wartość właściwości inspektor.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getInspektor() {
        return inspektor;
    }

    /**
     * Ustawia wartość właściwości inspektor.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setInspektor(Czu119u15bu107Dziau1422Wiersz value) {
        this.inspektor = value;
    }

    /**
     * Pobiera wartość właściwości dyrektor.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getDyrektor() {
        return dyrektor;
    }

    /**
     * Ustawia wartość właściwości dyrektor.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setDyrektor(Czu119u15bu107Dziau1422Wiersz value) {
        this.dyrektor = value;
    }

    /**
     * Pobiera wartość właściwości zastepcaDyrektora.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getZastepcaDyrektora() {
        return zastepcaDyrektora;
    }

    /**
     * Ustawia wartość właściwości zastepcaDyrektora.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setZastepcaDyrektora(Czu119u15bu107Dziau1422Wiersz value) {
        this.zastepcaDyrektora = value;
    }

    /**
     * Pobiera wartość właściwości kierownik.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getKierownik() {
        return kierownik;
    }

    /**
     * Ustawia wartość właściwości kierownik.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setKierownik(Czu119u15bu107Dziau1422Wiersz value) {
        this.kierownik = value;
    }

    /**
     * Pobiera wartość właściwości pracownicyOgolem.
     *
     * @return
     *     possible object is
     *     {@link PracownicyOguf3u142em }
     *
     */
    public PracownicyOguf3u142em getPracownicyOgolem() {
        return pracownicyOgolem;
    }

    /**
     * Ustawia wartość właściwości pracownicyOgolem.
     *
     * @param value
     *     allowed object is
     *     {@link PracownicyOguf3u142em }
     *
     */
    public void setPracownicyOgolem(PracownicyOguf3u142em value) {
        this.pracownicyOgolem = value;
    }

    /**
     * Pobiera wartość właściwości aspirant.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getAspirant() {
        return aspirant;
    }

    /**
     * Ustawia wartość właściwości aspirant.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setAspirant(Czu119u15bu107Dziau1422Wiersz value) {
        this.aspirant = value;
    }

    /**
     * Pobiera wartość właściwości konsultant.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getKonsultant() {
        return konsultant;
    }

    /**
     * Ustawia wartość właściwości konsultant.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setKonsultant(Czu119u15bu107Dziau1422Wiersz value) {
        this.konsultant = value;
    }

    /**
     * Pobiera wartość właściwości koordynatorKomputeryzacji.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getKoordynatorKomputeryzacji() {
        return koordynatorKomputeryzacji;
    }

    /**
     * Ustawia wartość właściwości koordynatorKomputeryzacji.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setKoordynatorKomputeryzacji(Czu119u15bu107Dziau1422Wiersz value) {
        this.koordynatorKomputeryzacji = value;
    }

    /**
     * Pobiera wartość właściwości radcaPrawny.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getRadcaPrawny() {
        return radcaPrawny;
    }

    /**
     * Ustawia wartość właściwości radcaPrawny.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setRadcaPrawny(Czu119u15bu107Dziau1422Wiersz value) {
        this.radcaPrawny = value;
    }

    /**
     * Pobiera wartość właściwości pracownicyUslugiOpiekuncze.
     *
     * @return
     *     possible object is
     *     {@link PracownicyUsu142ugiOpiekuu144cze }
     *
     */
    public PracownicyUsu142ugiOpiekuu144cze getPracownicyUslugiOpiekuncze() {
        return pracownicyUslugiOpiekuncze;
    }

    /**
     * Ustawia wartość właściwości pracownicyUslugiOpiekuncze.
     *
     * @param value
     *     allowed object is
     *     {@link PracownicyUsu142ugiOpiekuu144cze }
     *
     */
    public void setPracownicyUslugiOpiekuncze(PracownicyUsu142ugiOpiekuu144cze value) {
        this.pracownicyUslugiOpiekuncze = value;
    }

    /**
     * Pobiera wartość właściwości organizatorPomocy.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getOrganizatorPomocy() {
        return organizatorPomocy;
    }

    /**
     * Ustawia wartość właściwości organizatorPomocy.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setOrganizatorPomocy(Czu119u15bu107Dziau1422Wiersz value) {
        this.organizatorPomocy = value;
    }

    /**
     * Pobiera wartość właściwości psycholodzy.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getPsycholodzy() {
        return psycholodzy;
    }

    /**
     * Ustawia wartość właściwości psycholodzy.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setPsycholodzy(Czu119u15bu107Dziau1422Wiersz value) {
        this.psycholodzy = value;
    }

    /**
     * Pobiera wartość właściwości pedagodzy.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getPedagodzy() {
        return pedagodzy;
    }

    /**
     * Ustawia wartość właściwości pedagodzy.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setPedagodzy(Czu119u15bu107Dziau1422Wiersz value) {
        this.pedagodzy = value;
    }

    /**
     * Pobiera wartość właściwości instruktorzyTerapii.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getInstruktorzyTerapii() {
        return instruktorzyTerapii;
    }

    /**
     * Ustawia wartość właściwości instruktorzyTerapii.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setInstruktorzyTerapii(Czu119u15bu107Dziau1422Wiersz value) {
        this.instruktorzyTerapii = value;
    }

    /**
     * Pobiera wartość właściwości asystenciOsobyNiep.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getAsystenciOsobyNiep() {
        return asystenciOsobyNiep;
    }

    /**
     * Ustawia wartość właściwości asystenciOsobyNiep.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setAsystenciOsobyNiep(Czu119u15bu107Dziau1422Wiersz value) {
        this.asystenciOsobyNiep = value;
    }

    /**
     * Pobiera wartość właściwości inneSpecjalistyczne.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getInneSpecjalistyczne() {
        return inneSpecjalistyczne;
    }

    /**
     * Ustawia wartość właściwości inneSpecjalistyczne.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setInneSpecjalistyczne(Czu119u15bu107Dziau1422Wiersz value) {
        this.inneSpecjalistyczne = value;
    }

    /**
     * Pobiera wartość właściwości pracownicyZdrowie.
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
     * Ustawia wartość właściwości pracownicyZdrowie.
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
     * Pobiera wartość właściwości pracownicyPozostali.
     *
     * @return
     *     possible object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    /**
     * Ustawia wartość właściwości pracownicyPozostali.
     *
     * @param value
     *     allowed object is
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public void setPracownicyPozostali(Czu119u15bu107Dziau1422Wiersz value) {
        this.pracownicyPozostali = value;
    }

    /**
     * Pobiera wartość właściwości opis.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Ustawia wartość właściwości opis.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflection walks every field, including nested rows, so output grows with the whole tree of
    // this section.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every field by reflection, and nested rows by their own equals; two sections
    // differing only in opis are therefore unequal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built by reflection from the same fields as equals, so the two stay consistent; mutating a
    // field changes the hash, so do not mutate instances held in hash-based collections.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variant of the setter returning this, so a section can be built in one chained
    // expression; the value is stored as given, null included.
    public Czu119u15bu107Dziau1422 withZatrudnienieOgolem(Czu119u15bu107Dziau1422Wiersz value) {
        setZatrudnienieOgolem(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withInspektor(Czu119u15bu107Dziau1422Wiersz value) {
        setInspektor(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withDyrektor(Czu119u15bu107Dziau1422Wiersz value) {
        setDyrektor(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withZastepcaDyrektora(Czu119u15bu107Dziau1422Wiersz value) {
        setZastepcaDyrektora(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withKierownik(Czu119u15bu107Dziau1422Wiersz value) {
        setKierownik(value);
        return this;
    }

    // Accepts only the dedicated subtype here, matching the field type, even though the XML
    // element holds row content.
    public Czu119u15bu107Dziau1422 withPracownicyOgolem(PracownicyOguf3u142em value) {
        setPracownicyOgolem(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withAspirant(Czu119u15bu107Dziau1422Wiersz value) {
        setAspirant(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withKonsultant(Czu119u15bu107Dziau1422Wiersz value) {
        setKonsultant(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withKoordynatorKomputeryzacji(Czu119u15bu107Dziau1422Wiersz value) {
        setKoordynatorKomputeryzacji(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withRadcaPrawny(Czu119u15bu107Dziau1422Wiersz value) {
        setRadcaPrawny(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withPracownicyUslugiOpiekuncze(PracownicyUsu142ugiOpiekuu144cze value) {
        setPracownicyUslugiOpiekuncze(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withOrganizatorPomocy(Czu119u15bu107Dziau1422Wiersz value) {
        setOrganizatorPomocy(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withPsycholodzy(Czu119u15bu107Dziau1422Wiersz value) {
        setPsycholodzy(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withPedagodzy(Czu119u15bu107Dziau1422Wiersz value) {
        setPedagodzy(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withInstruktorzyTerapii(Czu119u15bu107Dziau1422Wiersz value) {
        setInstruktorzyTerapii(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withAsystenciOsobyNiep(Czu119u15bu107Dziau1422Wiersz value) {
        setAsystenciOsobyNiep(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withInneSpecjalistyczne(Czu119u15bu107Dziau1422Wiersz value) {
        setInneSpecjalistyczne(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withPracownicyZdrowie(PracownicyZdrowie value) {
        setPracownicyZdrowie(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withPracownicyPozostali(Czu119u15bu107Dziau1422Wiersz value) {
        setPracownicyPozostali(value);
        return this;
    }

    // Passing null removes the attribute from the marshalled output.
    public Czu119u15bu107Dziau1422 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
