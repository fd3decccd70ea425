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
public class Czu119u15bu107Dziau1422
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // propOrder fixes the element sequence written for this section; reordering fields or that
    // list changes the output the schema validates.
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
    // This row and the three other subtype-typed fields extend the row class, so they carry the
    // common zatrudnienie list plus any extra content of their own.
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
    // Opis is an optional attribute; a null value leaves it out of the XML entirely.
    @XmlAttribute(name = "Opis")
    protected String opis;

    /**
     * Gets the value of the zatrudnienieOgolem property.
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
     * Sets the value of the zatrudnienieOgolem property.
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
     * Gets the value of the inspektor property.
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
     * Sets the value of the inspektor property.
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
     * Gets the value of the dyrektor property.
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
     * Sets the value of the dyrektor property.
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
     * Gets the value of the zastepcaDyrektora property.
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
     * Sets the value of the zastepcaDyrektora property.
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
     * Gets the value of the kierownik property.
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
     * Sets the value of the kierownik property.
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
     * Gets the value of the pracownicyOgolem property.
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
     * Sets the value of the pracownicyOgolem property.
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
     * Gets the value of the aspirant property.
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
     * Sets the value of the aspirant property.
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
     * Gets the value of the konsultant property.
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
     * Sets the value of the konsultant property.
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
     * Gets the value of the koordynatorKomputeryzacji property.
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
     * Sets the value of the koordynatorKomputeryzacji property.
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
     * Gets the value of the radcaPrawny property.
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
     * Sets the value of the radcaPrawny property.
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
     * Gets the value of the pracownicyUslugiOpiekuncze property.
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
     * Sets the value of the pracownicyUslugiOpiekuncze property.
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
     * Gets the value of the organizatorPomocy property.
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
     * Sets the value of the organizatorPomocy property.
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
     * Gets the value of the psycholodzy property.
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
     * Sets the value of the psycholodzy property.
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
     * Gets the value of the pedagodzy property.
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
     * Sets the value of the pedagodzy property.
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
     * Gets the value of the instruktorzyTerapii property.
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
     * Sets the value of the instruktorzyTerapii property.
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
     * Gets the value of the asystenciOsobyNiep property.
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
     * Sets the value of the asystenciOsobyNiep property.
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
     * Gets the value of the inneSpecjalistyczne property.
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
     * Sets the value of the inneSpecjalistyczne property.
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
     *     {@link Czu119u15bu107Dziau1422Wiersz }
     *     
     */
    public Czu119u15bu107Dziau1422Wiersz getPracownicyPozostali() {
        return pracownicyPozostali;
    }

    /**
     * Sets the value of the pracownicyPozostali property.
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
     * Gets the value of the opis property.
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
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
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
        return HashCodeBuilder.reflectionHashCode(this);
    }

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
