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
    protected CzęśćDział2Wiersz glownySpecjalistaPracySocjalnej;
    // Second in propOrder, so it is written between the two other specialist positions.
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej-koord", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnejKoord;
    // Element names are matched literally; a spelling change here breaks reading existing
    // documents.
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnej;
    // Required in the schema, but the setter accepts null and marshalling then omits the element.
    @XmlElement(name = "Specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz specjalistaPracySocjalnej;
    // Each position holds its own row object; sharing one instance between positions would make
    // later edits show up in both.
    @XmlElement(name = "Starszy-pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz starszyPracownikSocjalny;
    // Sixth in the fixed propOrder sequence.
    @XmlElement(name = "Pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz pracownikSocjalny;
    // Written last, after the social work positions, as propOrder requires.
    @XmlElement(name = "G\u0142\u00f3wny-specjalista", required = true)
    protected CzęśćDział2Wiersz glownySpecjalista;

    /**
     * Pobiera wartość właściwości glownySpecjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getGlownySpecjalistaPracySocjalnej() {
        return glownySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości glownySpecjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setGlownySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.glownySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnejKoord() {
        return starszySpecjalistaPracySocjalnejKoord;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnejKoord = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnej() {
        return starszySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości specjalistaPracySocjalnej.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getSpecjalistaPracySocjalnej() {
        return specjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości specjalistaPracySocjalnej.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.specjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszyPracownikSocjalny.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getStarszyPracownikSocjalny() {
        return starszyPracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości starszyPracownikSocjalny.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.starszyPracownikSocjalny = value;
    }

    /**
     * Pobiera wartość właściwości pracownikSocjalny.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPracownikSocjalny() {
        return pracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości pracownikSocjalny.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.pracownikSocjalny = value;
    }

    /**
     * Pobiera wartość właściwości glownySpecjalista.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getGlownySpecjalista() {
        return glownySpecjalista;
    }

    /**
     * Ustawia wartość właściwości glownySpecjalista.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setGlownySpecjalista(CzęśćDział2Wiersz value) {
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
    public PracownicyStanowiska withGlownySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setGlownySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        setStarszySpecjalistaPracySocjalnejKoord(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setStarszySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setSpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        setStarszyPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withPracownikSocjalny(CzęśćDział2Wiersz value) {
        setPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withGlownySpecjalista(CzęśćDział2Wiersz value) {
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
