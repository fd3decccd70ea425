package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * Bound to schema type "Część_Dział_2". The propOrder sets the output order of the rows and must
 * stay in step with the field list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Część_Dział_2", propOrder = {
    "zatrudnienieOgolem",
    "inspektor",
    "dyrektor",
    "zastepcaDyrektora",
    "kierownik",
    "pracownicyOgolem",
    "glownySpecjalista",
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
        implements Serializable {

    // Fixed at 1, so Java serialization treats old and new class shapes as compatible. A stream
    // written before a row field was added reads back with that field null.
    private final static long serialVersionUID = 1L;
    // Every row element is marked required, but a null field is simply left out on output. The
    // schema, not this class, is what enforces presence.
    @XmlElement(name = "Zatrudnienie_ogółem", required = true)
    protected CzęśćDział2Wiersz zatrudnienieOgolem;
    // Every row field must also be named in the propOrder list above. propOrder uses the Java
    // field names, not the XML element names, so renaming a field means renaming its entry there
    // as well.
    @XmlElement(name = "Inspektor", required = true)
    protected CzęśćDział2Wiersz inspektor;
    @XmlElement(name = "Dyrektor", required = true)
    protected CzęśćDział2Wiersz dyrektor;
    @XmlElement(name = "Zastępca-dyrektora", required = true)
    protected CzęśćDział2Wiersz zastepcaDyrektora;
    @XmlElement(name = "Kierownik", required = true)
    protected CzęśćDział2Wiersz kierownik;
    // Uses the PracownicyOgółem subtype of the row type so the extra content of that subtype
    // is bound.
    @XmlElement(name = "Pracownicy-ogółem", required = true)
    protected PracownicyOgółem pracownicyOgolem;
    @XmlElement(name = "Główny-specjalista", required = true)
    protected CzęśćDział2Wiersz glownySpecjalista;
    @XmlElement(name = "Aspirant", required = true)
    protected CzęśćDział2Wiersz aspirant;
    @XmlElement(name = "Konsultant", required = true)
    protected CzęśćDział2Wiersz konsultant;
    @XmlElement(name = "Koordynator-komputeryzacji", required = true)
    protected CzęśćDział2Wiersz koordynatorKomputeryzacji;
    @XmlElement(name = "Radca-prawny", required = true)
    protected CzęśćDział2Wiersz radcaPrawny;
    // Uses a row subtype, so this getter and setter accept only that subtype and not the base row.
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
    // Another row subtype. It is listed in XmlSeeAlso on the row class so JAXB knows it.
    @XmlElement(name = "Pracownicy-zdrowie", required = true)
    protected PracownicyZdrowie pracownicyZdrowie;
    @XmlElement(name = "Pracownicy-pozostali", required = true)
    protected CzęśćDział2Wiersz pracownicyPozostali;
    // Optional attribute. It is omitted from the output when null.
    @XmlAttribute(name = "Opis")
    protected String opis;

    // Returns the stored row itself, not a copy, so changes made through it show up in this
    // section and its XML. The same holds for every getter here. The value is null until a row is
    // set or read from XML.
    public CzęśćDział2Wiersz getZatrudnienieOgolem() {
        return zatrudnienieOgolem;
    }

    public void setZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        this.zatrudnienieOgolem = value;
    }

    public CzęśćDział2Wiersz getInspektor() {
        return inspektor;
    }

    public void setInspektor(CzęśćDział2Wiersz value) {
        this.inspektor = value;
    }

    public CzęśćDział2Wiersz getDyrektor() {
        return dyrektor;
    }

    public void setDyrektor(CzęśćDział2Wiersz value) {
        this.dyrektor = value;
    }

    public CzęśćDział2Wiersz getZastepcaDyrektora() {
        return zastepcaDyrektora;
    }

    public void setZastepcaDyrektora(CzęśćDział2Wiersz value) {
        this.zastepcaDyrektora = value;
    }

    public CzęśćDział2Wiersz getKierownik() {
        return kierownik;
    }

    public void setKierownik(CzęśćDział2Wiersz value) {
        this.kierownik = value;
    }

    // Returns the subtype, so the extra elements of this row can be reached without a cast.
    public PracownicyOgółem getPracownicyOgolem() {
        return pracownicyOgolem;
    }

    // Accepts only the PracownicyOgółem subtype. Passing a plain CzęśćDział2Wiersz does not
    // compile.
    public void setPracownicyOgolem(PracownicyOgółem value) {
        this.pracownicyOgolem = value;
    }

    public CzęśćDział2Wiersz getGlownySpecjalista() {
        return glownySpecjalista;
    }

    public void setGlownySpecjalista(CzęśćDział2Wiersz value) {
        this.glownySpecjalista = value;
    }

    public CzęśćDział2Wiersz getAspirant() {
        return aspirant;
    }

    public void setAspirant(CzęśćDział2Wiersz value) {
        this.aspirant = value;
    }

    public CzęśćDział2Wiersz getKonsultant() {
        return konsultant;
    }

    public void setKonsultant(CzęśćDział2Wiersz value) {
        this.konsultant = value;
    }

    public CzęśćDział2Wiersz getKoordynatorKomputeryzacji() {
        return koordynatorKomputeryzacji;
    }

    public void setKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        this.koordynatorKomputeryzacji = value;
    }

    public CzęśćDział2Wiersz getRadcaPrawny() {
        return radcaPrawny;
    }

    public void setRadcaPrawny(CzęśćDział2Wiersz value) {
        this.radcaPrawny = value;
    }

    // Returns the subtype, so this row's own extra content is reachable without a cast.
    public PracownicyUsługiOpiekuńcze getPracownicyUslugiOpiekuncze() {
        return pracownicyUslugiOpiekuncze;
    }

    public void setPracownicyUslugiOpiekuncze(PracownicyUsługiOpiekuńcze value) {
        this.pracownicyUslugiOpiekuncze = value;
    }

    public CzęśćDział2Wiersz getOrganizatorPomocy() {
        return organizatorPomocy;
    }

    public void setOrganizatorPomocy(CzęśćDział2Wiersz value) {
        this.organizatorPomocy = value;
    }

    public CzęśćDział2Wiersz getPsycholodzy() {
        return psycholodzy;
    }

    public void setPsycholodzy(CzęśćDział2Wiersz value) {
        this.psycholodzy = value;
    }

    public CzęśćDział2Wiersz getPedagodzy() {
        return pedagodzy;
    }

    public void setPedagodzy(CzęśćDział2Wiersz value) {
        this.pedagodzy = value;
    }

    public CzęśćDział2Wiersz getInstruktorzyTerapii() {
        return instruktorzyTerapii;
    }

    public void setInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        this.instruktorzyTerapii = value;
    }

    public CzęśćDział2Wiersz getAsystenciOsobyNiep() {
        return asystenciOsobyNiep;
    }

    public void setAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        this.asystenciOsobyNiep = value;
    }

    public CzęśćDział2Wiersz getInneSpecjalistyczne() {
        return inneSpecjalistyczne;
    }

    public void setInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        this.inneSpecjalistyczne = value;
    }

    public PracownicyZdrowie getPracownicyZdrowie() {
        return pracownicyZdrowie;
    }

    // Takes only PracownicyZdrowie. Passing null takes the row out of the output.
    public void setPracownicyZdrowie(PracownicyZdrowie value) {
        this.pracownicyZdrowie = value;
    }

    public CzęśćDział2Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    public void setPracownicyPozostali(CzęśćDział2Wiersz value) {
        this.pracownicyPozostali = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflection-based methods compare all twenty rows and the attribute. Two sections are equal
    // only if every row is equal, including the order of entries inside each row list.
    @Override
    public String toString() {
        // Prints each row through that row's own toString, so the text covers all twenty rows with
        // their entries and the description.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A null row and a row object are never equal, even when that row holds no entries. A row
        // whose list was never created also differs from one with an empty list.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash is built from the mutable rows. A section changed after it is put in a
        // hash-based set, or used as a map key, can no longer be found there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters replace the row and return this section for chaining.
    public CzęśćDział2 withZatrudnienieOgolem(CzęśćDział2Wiersz value) {
        // Every fluent method goes through its setter, so anything added to a setter also applies
        // to the fluent form.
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

    // Takes the subtype to match its setter. Chaining a base row here does not compile.
    public CzęśćDział2 withPracownicyOgolem(PracownicyOgółem value) {
        setPracownicyOgolem(value);
        return this;
    }

    public CzęśćDział2 withGlownySpecjalista(CzęśćDział2Wiersz value) {
        setGlownySpecjalista(value);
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

    public CzęśćDział2 withPracownicyZdrowie(PracownicyZdrowie value) {
        setPracownicyZdrowie(value);
        return this;
    }

    public CzęśćDział2 withPracownicyPozostali(CzęśćDział2Wiersz value) {
        setPracownicyPozostali(value);
        return this;
    }

    public CzęśćDział2 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
