package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Klasa Java dla Pracownicy-stanowiska complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-stanowiska", propOrder = {
    "glownySpecjalistaPracySocjalnej",
    "starszySpecjalistaPracySocjalnejKoord",
    "starszySpecjalistaPracySocjalnej",
    "specjalistaPracySocjalnej",
    "starszyPracownikSocjalny",
    "pracownikSocjalny",
    "glownySpecjalista"
})
public class PracownicyStanowiska
    extends WTym
    implements Serializable
{

    // Serialized form version; change it when the field set changes incompatibly.
    private final static long serialVersionUID = 1L;
    // Field order in the class does not matter for XML; propOrder alone fixes the element
    // sequence, and every name listed there must match a field here.
    @XmlElement(name = "G\u0142\u00f3wny-specjalista-pracy-socjalnej", required = true)
    protected Czu119u15bu107Dziau1422Wiersz glownySpecjalistaPracySocjalnej;
    // Second in propOrder, so it is written between the two other specialist positions.
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej-koord", required = true)
    protected Czu119u15bu107Dziau1422Wiersz starszySpecjalistaPracySocjalnejKoord;
    // Element names are matched literally; a spelling change here breaks reading existing
    // documents.
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej", required = true)
    protected Czu119u15bu107Dziau1422Wiersz starszySpecjalistaPracySocjalnej;
    // Required in the schema, but the setter accepts null and marshalling then omits the element.
    @XmlElement(name = "Specjalista-pracy-socjalnej", required = true)
    protected Czu119u15bu107Dziau1422Wiersz specjalistaPracySocjalnej;
    // Each position holds its own row object; sharing one instance between positions would make
    // later edits show up in both.
    @XmlElement(name = "Starszy-pracownik-socjalny", required = true)
    protected Czu119u15bu107Dziau1422Wiersz starszyPracownikSocjalny;
    // Sixth in the fixed propOrder sequence.
    @XmlElement(name = "Pracownik-socjalny", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pracownikSocjalny;
    // Written last, after the social work positions, as propOrder requires.
    @XmlElement(name = "G\u0142\u00f3wny-specjalista", required = true)
    protected Czu119u15bu107Dziau1422Wiersz glownySpecjalista;

    /**
     * Pobiera wartość właściwości glownySpecjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getGlownySpecjalistaPracySocjalnej() {
        return glownySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości glownySpecjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setGlownySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        this.glownySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getStarszySpecjalistaPracySocjalnejKoord() {
        return starszySpecjalistaPracySocjalnejKoord;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setStarszySpecjalistaPracySocjalnejKoord(Czu119u15bu107Dziau1422Wiersz value) {
        this.starszySpecjalistaPracySocjalnejKoord = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getStarszySpecjalistaPracySocjalnej() {
        return starszySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setStarszySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        this.starszySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości specjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getSpecjalistaPracySocjalnej() {
        return specjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości specjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setSpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        this.specjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszyPracownikSocjalny.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getStarszyPracownikSocjalny() {
        return starszyPracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości starszyPracownikSocjalny.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setStarszyPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        this.starszyPracownikSocjalny = value;
    }

    /**
     * Pobiera wartość właściwości pracownikSocjalny.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getPracownikSocjalny() {
        return pracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości pracownikSocjalny.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        this.pracownikSocjalny = value;
    }

    /**
     * Pobiera wartość właściwości glownySpecjalista.
     *
     * @return possible object is
     * {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public Czu119u15bu107Dziau1422Wiersz getGlownySpecjalista() {
        return glownySpecjalista;
    }

    /**
     * Ustawia wartość właściwości glownySpecjalista.
     *
     * @param value allowed object is
     *              {@link Czu119u15bu107Dziau1422Wiersz }
     */
    public void setGlownySpecjalista(Czu119u15bu107Dziau1422Wiersz value) {
        this.glownySpecjalista = value;
    }

    @Override
    public String toString() {
        // Reflection prints all seven rows and the inherited prefix.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal only when all seven rows and inherited fields are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Same reflected fields as equals; mutating a row changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // All with-methods set one field and return this same instance for chaining.
    public PracownicyStanowiska withGlownySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        setGlownySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnejKoord(Czu119u15bu107Dziau1422Wiersz value) {
        setStarszySpecjalistaPracySocjalnejKoord(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        setStarszySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withSpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        setSpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszyPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        setStarszyPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        setPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withGlownySpecjalista(Czu119u15bu107Dziau1422Wiersz value) {
        setGlownySpecjalista(value);
        return this;
    }

    // Overridden only to keep this subtype as the return type in a chain.
    @Override
    public PracownicyStanowiska withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
