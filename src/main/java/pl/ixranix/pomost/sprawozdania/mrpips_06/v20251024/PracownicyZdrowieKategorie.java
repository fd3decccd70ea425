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
 * <p>Klasa Java dla Pracownicy-zdrowie complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-zdrowie", propOrder = {
    "lekarze",
    "pielegniarki",
    "pracownicyZdrowieInni"
})
public class PracownicyZdrowieKategorie
    extends WTym
    implements Serializable
{

    // Serialized form version; change it on incompatible field changes.
    private final static long serialVersionUID = 1L;
    // propOrder writes Lekarze first; names must match the schema literally.
    @XmlElement(name = "Lekarze", required = true)
    protected CzęśćDział2Wiersz lekarze;
    // The escaped name keeps the Polish character; a plain ASCII spelling would not match the
    // schema element.
    @XmlElement(name = "Piel\u0119gniarki", required = true)
    protected CzęśćDział2Wiersz pielegniarki;
    // Written last; required in the schema, but a null is simply left out when marshalling.
    @XmlElement(name = "Pracownicy-zdrowie-inni", required = true)
    protected CzęśćDział2Wiersz pracownicyZdrowieInni;

    /**
     * Pobiera wartość właściwości lekarze.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getLekarze() {
        return lekarze;
    }

    /**
     * Ustawia wartość właściwości lekarze.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setLekarze(CzęśćDział2Wiersz value) {
        this.lekarze = value;
    }

    /**
     * Pobiera wartość właściwości pielegniarki.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPielegniarki() {
        return pielegniarki;
    }

    /**
     * Ustawia wartość właściwości pielegniarki.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPielegniarki(CzęśćDział2Wiersz value) {
        this.pielegniarki = value;
    }

    /**
     * Pobiera wartość właściwości pracownicyZdrowieInni.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPracownicyZdrowieInni() {
        return pracownicyZdrowieInni;
    }

    /**
     * Ustawia wartość właściwości pracownicyZdrowieInni.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        this.pracownicyZdrowieInni = value;
    }

    @Override
    public String toString() {
        // Reflection lists all three rows and the inherited prefix.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality over all three rows and inherited state.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals through the same reflected fields.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with-method sets its field and returns this same instance for chaining.
    public PracownicyZdrowieKategorie withLekarze(CzęśćDział2Wiersz value) {
        setLekarze(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPielegniarki(CzęśćDział2Wiersz value) {
        setPielegniarki(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        setPracownicyZdrowieInni(value);
        return this;
    }

    // Overridden to keep this subtype as the return type; stores the value through the inherited
    // setter.
    @Override
    public PracownicyZdrowieKategorie withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
