package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * Breaks a row down by position title. propOrder sets the six elements from the most senior
 * position to the plain social worker, and that order must match the schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-stanowiska", propOrder = {
    "glownySpecjalistaPracySocjalnej",
    "starszySpecjalistaPracySocjalnejKoord",
    "starszySpecjalistaPracySocjalnej",
    "specjalistaPracySocjalnej",
    "starszyPracownikSocjalny",
    "pracownikSocjalny"
})
public class PracownicyStanowiska
    extends WTym
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Every position element is required. A position with no staff still needs a row object, or
    // the document does not validate.
    @XmlElement(name = "G\u0142\u00f3wny-specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz glownySpecjalistaPracySocjalnej;
    // The Koord variant is written as a separate element just before the plain senior specialist.
    // Swapping them in propOrder would break the schema order.
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej-koord", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnejKoord;
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnej;
    @XmlElement(name = "Specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz specjalistaPracySocjalnej;
    @XmlElement(name = "Starszy-pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz starszyPracownikSocjalny;
    @XmlElement(name = "Pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz pracownikSocjalny;

    /**
     * Pobiera wartość właściwości glownySpecjalistaPracySocjalnej.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getGlownySpecjalistaPracySocjalnej() {
        return glownySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości glownySpecjalistaPracySocjalnej.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setGlownySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.glownySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnejKoord() {
        return starszySpecjalistaPracySocjalnejKoord;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnejKoord.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnejKoord = value;
    }

    /**
     * Pobiera wartość właściwości starszySpecjalistaPracySocjalnej.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnej() {
        return starszySpecjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości starszySpecjalistaPracySocjalnej.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości specjalistaPracySocjalnej.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getSpecjalistaPracySocjalnej() {
        return specjalistaPracySocjalnej;
    }

    /**
     * Ustawia wartość właściwości specjalistaPracySocjalnej.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.specjalistaPracySocjalnej = value;
    }

    /**
     * Pobiera wartość właściwości starszyPracownikSocjalny.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getStarszyPracownikSocjalny() {
        return starszyPracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości starszyPracownikSocjalny.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.starszyPracownikSocjalny = value;
    }

    /**
     * Pobiera wartość właściwości pracownikSocjalny.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPracownikSocjalny() {
        return pracownikSocjalny;
    }

    /**
     * Ustawia wartość właściwości pracownikSocjalny.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.pracownikSocjalny = value;
    }

    /**
     * Zwraca tekstową reprezentację obiektu. Szczegóły formatowania można zmienic poprzez modyfikację stałej {@link ToStringStyle} dla metody  {@link ToStringBuilder#reflectionToString(Object, ToStringStyle)  ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)} do innej wartości.
     *
     */
    @Override
    public String toString() {
        // Multi-line output of every field by reflection; with six nested rows it can run long.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Testuje czy obiekt porównywany jest równy temu obiektowi. Metoda zwraca {@code true} jeśli i tylko jeśli argument nie jest nullem oraz jest obiektem tej samej klasy i posiada identyczne wartości pól
     *
     * @param that obiekt z którym porównywany jest ten obiekt
     * @return {@code true} jeśli ten obiekt jest identyczny z obiektem przekazywanym w argumencie, {@code false} w przepadku przeciwnym
     */
    @Override
    public boolean equals(final Object that) {
        // Equal only when all six position rows and the inherited prefix are equal by reflection.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Reflects over the same fields as equals, so it must not be mixed with mutating a row
        // that is already used as a hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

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

    // Redeclared so the call returns this type and chaining into the position setters still
    // compiles.
    @Override
    public PracownicyStanowiska withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
