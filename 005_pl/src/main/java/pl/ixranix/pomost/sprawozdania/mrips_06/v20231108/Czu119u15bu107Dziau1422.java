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
public class Czu119u15bu107Dziau1422
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Every row element is marked required, but a null field is simply left out on output. The
    // schema, not this class, is what enforces presence.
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
    // Uses the PracownicyOguf3u142em subtype of the row type so the extra content of that subtype
    // is bound.
    @XmlElement(name = "Pracownicy-ogółem", required = true)
    protected PracownicyOguf3u142em pracownicyOgolem;
    @XmlElement(name = "Główny-specjalista", required = true)
    protected Czu119u15bu107Dziau1422Wiersz glownySpecjalista;
    @XmlElement(name = "Aspirant", required = true)
    protected Czu119u15bu107Dziau1422Wiersz aspirant;
    @XmlElement(name = "Konsultant", required = true)
    protected Czu119u15bu107Dziau1422Wiersz konsultant;
    @XmlElement(name = "Koordynator-komputeryzacji", required = true)
    protected Czu119u15bu107Dziau1422Wiersz koordynatorKomputeryzacji;
    @XmlElement(name = "Radca-prawny", required = true)
    protected Czu119u15bu107Dziau1422Wiersz radcaPrawny;
    // Uses a row subtype, so this getter and setter accept only that subtype and not the base row.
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
    // Another row subtype. It is listed in XmlSeeAlso on the row class so JAXB knows it.
    @XmlElement(name = "Pracownicy-zdrowie", required = true)
    protected PracownicyZdrowie pracownicyZdrowie;
    @XmlElement(name = "Pracownicy-pozostali", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pracownicyPozostali;
    // Optional attribute. It is omitted from the output when null.
    @XmlAttribute(name = "Opis")
    protected String opis;

    public Czu119u15bu107Dziau1422Wiersz getZatrudnienieOgolem() {
        return zatrudnienieOgolem;
    }

    public void setZatrudnienieOgolem(Czu119u15bu107Dziau1422Wiersz value) {
        this.zatrudnienieOgolem = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getInspektor() {
        return inspektor;
    }

    public void setInspektor(Czu119u15bu107Dziau1422Wiersz value) {
        this.inspektor = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getDyrektor() {
        return dyrektor;
    }

    public void setDyrektor(Czu119u15bu107Dziau1422Wiersz value) {
        this.dyrektor = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getZastepcaDyrektora() {
        return zastepcaDyrektora;
    }

    public void setZastepcaDyrektora(Czu119u15bu107Dziau1422Wiersz value) {
        this.zastepcaDyrektora = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getKierownik() {
        return kierownik;
    }

    public void setKierownik(Czu119u15bu107Dziau1422Wiersz value) {
        this.kierownik = value;
    }

    public PracownicyOguf3u142em getPracownicyOgolem() {
        return pracownicyOgolem;
    }

    public void setPracownicyOgolem(PracownicyOguf3u142em value) {
        this.pracownicyOgolem = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getGlownySpecjalista() {
        return glownySpecjalista;
    }

    public void setGlownySpecjalista(Czu119u15bu107Dziau1422Wiersz value) {
        this.glownySpecjalista = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getAspirant() {
        return aspirant;
    }

    public void setAspirant(Czu119u15bu107Dziau1422Wiersz value) {
        this.aspirant = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getKonsultant() {
        return konsultant;
    }

    public void setKonsultant(Czu119u15bu107Dziau1422Wiersz value) {
        this.konsultant = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getKoordynatorKomputeryzacji() {
        return koordynatorKomputeryzacji;
    }

    public void setKoordynatorKomputeryzacji(Czu119u15bu107Dziau1422Wiersz value) {
        this.koordynatorKomputeryzacji = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getRadcaPrawny() {
        return radcaPrawny;
    }

    public void setRadcaPrawny(Czu119u15bu107Dziau1422Wiersz value) {
        this.radcaPrawny = value;
    }

    public PracownicyUsu142ugiOpiekuu144cze getPracownicyUslugiOpiekuncze() {
        return pracownicyUslugiOpiekuncze;
    }

    public void setPracownicyUslugiOpiekuncze(PracownicyUsu142ugiOpiekuu144cze value) {
        this.pracownicyUslugiOpiekuncze = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getOrganizatorPomocy() {
        return organizatorPomocy;
    }

    public void setOrganizatorPomocy(Czu119u15bu107Dziau1422Wiersz value) {
        this.organizatorPomocy = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getPsycholodzy() {
        return psycholodzy;
    }

    public void setPsycholodzy(Czu119u15bu107Dziau1422Wiersz value) {
        this.psycholodzy = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getPedagodzy() {
        return pedagodzy;
    }

    public void setPedagodzy(Czu119u15bu107Dziau1422Wiersz value) {
        this.pedagodzy = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getInstruktorzyTerapii() {
        return instruktorzyTerapii;
    }

    public void setInstruktorzyTerapii(Czu119u15bu107Dziau1422Wiersz value) {
        this.instruktorzyTerapii = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getAsystenciOsobyNiep() {
        return asystenciOsobyNiep;
    }

    public void setAsystenciOsobyNiep(Czu119u15bu107Dziau1422Wiersz value) {
        this.asystenciOsobyNiep = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getInneSpecjalistyczne() {
        return inneSpecjalistyczne;
    }

    public void setInneSpecjalistyczne(Czu119u15bu107Dziau1422Wiersz value) {
        this.inneSpecjalistyczne = value;
    }

    public PracownicyZdrowie getPracownicyZdrowie() {
        return pracownicyZdrowie;
    }

    public void setPracownicyZdrowie(PracownicyZdrowie value) {
        this.pracownicyZdrowie = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    public void setPracownicyPozostali(Czu119u15bu107Dziau1422Wiersz value) {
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters replace the row and return this section for chaining.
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

    public Czu119u15bu107Dziau1422 withPracownicyOgolem(PracownicyOguf3u142em value) {
        setPracownicyOgolem(value);
        return this;
    }

    public Czu119u15bu107Dziau1422 withGlownySpecjalista(Czu119u15bu107Dziau1422Wiersz value) {
        setGlownySpecjalista(value);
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

    public Czu119u15bu107Dziau1422 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
