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
public class CzęśćDział2
    implements Serializable
{

    // Serialized form is tied to this value; changing field types or names without bumping it lets
    // old streams deserialize into a mismatched layout.
    private final static long serialVersionUID = 1L;
    // Each element is marked required, but nothing here enforces it: a null field is simply
    // omitted on marshalling, and schema validation, if enabled, is what rejects it.
    @XmlElement(name = "Zatrudnienie_ogółem", required = true)
    protected CzęśćDział2Wiersz zatrudnienieOgolem;
    // propOrder lists these Java field names, not the XML names, so renaming a field without its
    // propOrder entry makes JAXB reject the class when the context is created.
    @XmlElement(name = "Inspektor", required = true)
    protected CzęśćDział2Wiersz inspektor;
    // Elements are written in propOrder order, which matches declaration order here; moving a
    // field declaration alone does not change the XML.
    @XmlElement(name = "Dyrektor", required = true)
    protected CzęśćDział2Wiersz dyrektor;
    // The element name keeps the Polish letter that the field name drops; the annotation, not the
    // field name, fixes what appears in the XML.
    @XmlElement(name = "Zastępca-dyrektora", required = true)
    protected CzęśćDział2Wiersz zastepcaDyrektora;
    @XmlElement(name = "Kierownik", required = true)
    protected CzęśćDział2Wiersz kierownik;
    // This field and the other two with their own types are subclasses of the row type (listed in
    // its XmlSeeAlso), so they share the Zatrudnienie list and can add more.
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
    // Declared as the subtype, so a plain CzęśćDział2Wiersz object cannot be stored in this field.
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
    // Also typed as a subtype; the field type decides which class JAXB creates for this element.
    @XmlElement(name = "Pracownicy-zdrowie", required = true)
    protected PracownicyZdrowie pracownicyZdrowie;
    // Last in propOrder, so when present this is always the final child element written.
    @XmlElement(name = "Pracownicy-pozostali", required = true)
    protected CzęśćDział2Wiersz pracownicyPozostali;
    // Optional attribute; when null it is left out of the XML entirely.
    @XmlAttribute(name = "Opis")
    protected String opis;

    /**
     * Pobiera wartość właściwości zatrudnienieOgolem.
     *
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *
     */
    public CzęśćDział2Wiersz getZatrudnienieOgolem() {
        // Returns null when the row was never set or the element was absent from the parsed XML;
        // no empty row is created on demand, unlike the row's list getter.
        return zatrudnienieOgolem;
    }

    /**
     * Ustawia wartość właściwości zatrudnienieOgolem.
     *
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *
     */
    public void setZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        // Stores the given reference, so one row object set on two fields or sections is changed
        // through all of them.
        this.zatrudnienieOgolem = value;
    }

    /**
     * Pobiera wartość właściwości inspektor.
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
     * Ustawia wartość właściwości inspektor.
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
     * Pobiera wartość właściwości dyrektor.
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
     * Ustawia wartość właściwości dyrektor.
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
     * Pobiera wartość właściwości zastepcaDyrektora.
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
     * Ustawia wartość właściwości zastepcaDyrektora.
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
     * Pobiera wartość właściwości kierownik.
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
     * Ustawia wartość właściwości kierownik.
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
     * Pobiera wartość właściwości pracownicyOgolem.
     *
     * @return
     *     possible object is
     *     {@link PracownicyOgółem }
     *
     */
    public PracownicyOgółem getPracownicyOgolem() {
        // Typed as the subtype, so callers get a PracownicyOgółem without a cast.
        return pracownicyOgolem;
    }

    /**
     * Ustawia wartość właściwości pracownicyOgolem.
     *
     * @param value
     *     allowed object is
     *     {@link PracownicyOgółem }
     *
     */
    public void setPracownicyOgolem(PracownicyOgółem value) {
        // Only a PracownicyOgółem is accepted; a base row built elsewhere has to be rebuilt as
        // this subtype.
        this.pracownicyOgolem = value;
    }

    /**
     * Pobiera wartość właściwości aspirant.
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
     * Ustawia wartość właściwości aspirant.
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
     * Pobiera wartość właściwości konsultant.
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
     * Ustawia wartość właściwości konsultant.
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
     * Pobiera wartość właściwości koordynatorKomputeryzacji.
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
     * Ustawia wartość właściwości koordynatorKomputeryzacji.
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
     * Pobiera wartość właściwości radcaPrawny.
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
     * Ustawia wartość właściwości radcaPrawny.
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
     * Pobiera wartość właściwości pracownicyUslugiOpiekuncze.
     *
     * @return
     *     possible object is
     *     {@link PracownicyUsługiOpiekuńcze }
     *
     */
    public PracownicyUsługiOpiekuńcze getPracownicyUslugiOpiekuncze() {
        // Null until set or unmarshalled; the returned object is the subtype declared on the
        // field.
        return pracownicyUslugiOpiekuncze;
    }

    /**
     * Ustawia wartość właściwości pracownicyUslugiOpiekuncze.
     *
     * @param value
     *     allowed object is
     *     {@link PracownicyUsługiOpiekuńcze }
     *
     */
    public void setPracownicyUslugiOpiekuncze(PracownicyUsługiOpiekuńcze value) {
        // Replacing the row drops the previous object; its Zatrudnienie entries are not carried
        // over.
        this.pracownicyUslugiOpiekuncze = value;
    }

    /**
     * Pobiera wartość właściwości organizatorPomocy.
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
     * Ustawia wartość właściwości organizatorPomocy.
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
     * Pobiera wartość właściwości psycholodzy.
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
     * Ustawia wartość właściwości psycholodzy.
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
     * Pobiera wartość właściwości pedagodzy.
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
     * Ustawia wartość właściwości pedagodzy.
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
     * Pobiera wartość właściwości instruktorzyTerapii.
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
     * Ustawia wartość właściwości instruktorzyTerapii.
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
     * Pobiera wartość właściwości asystenciOsobyNiep.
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
     * Ustawia wartość właściwości asystenciOsobyNiep.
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
     * Pobiera wartość właściwości inneSpecjalistyczne.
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
     * Ustawia wartość właściwości inneSpecjalistyczne.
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
     * Pobiera wartość właściwości pracownicyZdrowie.
     *
     * @return
     *     possible object is
     *     {@link PracownicyZdrowie }
     *
     */
    public PracownicyZdrowie getPracownicyZdrowie() {
        // Null until set or unmarshalled, like the other row getters.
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
     *     {@link CzęśćDział2Wiersz }
     *
     */
    public CzęśćDział2Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    /**
     * Ustawia wartość właściwości pracownicyPozostali.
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
     * Pobiera wartość właściwości opis.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOpis() {
        // No fallback text here: null is returned as is and the Opis attribute is then left out of
        // the XML.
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
        // Any string, null included, is stored unchecked.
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
    public CzęśćDział2 withZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        setZatrudnienieOgolem(value);
        return this;
    }

    // Like the other with* methods this mutates and returns this instance, not a copy, so chaining
    // on a shared section changes it for every holder.
    public CzęśćDział2 withInspektor(CzęśćDział2Wiersz value) {
        setInspektor(value);
        return this;
    }

    // Passing null clears the row, and marshalling then omits the Dyrektor element although it is
    // marked required.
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

    // Accepts only the dedicated subtype here, matching the field type, even though the XML
    // element holds row content.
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

    // Takes the subtype to match the field; a plain CzęśćDział2Wiersz does not compile here.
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

    // Requires PracownicyZdrowie for the same reason as the field type.
    public CzęśćDział2 withPracownicyZdrowie(PracownicyZdrowie value) {
        setPracownicyZdrowie(value);
        return this;
    }

    public CzęśćDział2 withPracownicyPozostali(CzęśćDział2Wiersz value) {
        setPracownicyPozostali(value);
        return this;
    }

    // Passing null removes the attribute from the marshalled output.
    public CzęśćDział2 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
