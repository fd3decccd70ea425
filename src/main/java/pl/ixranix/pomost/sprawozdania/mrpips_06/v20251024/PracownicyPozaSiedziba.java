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
 * <p>Klasa Java dla Pracownicy-poza-siedziba complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-poza-siedziba", propOrder = {
    "pracaPozaSiedziba",
    "wywiadyPozaSiedziba",
    "pracaWywiadyPozaSiedziba",
    "pracaJedynieSiedziba"
})
public class PracownicyPozaSiedziba
    extends WTym
    implements Serializable
{

    // Serialized form version; keep it in step with incompatible field changes.
    private final static long serialVersionUID = 1L;
    // Element names keep the Polish characters through escapes and must match the schema exactly,
    // or unmarshalling leaves the field null.
    @XmlElement(name = "Praca-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz pracaPozaSiedziba;
    // propOrder fixes output order: this element always follows Praca-poza-siedzibą.
    @XmlElement(name = "Wywiady-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz wywiadyPozaSiedziba;
    // Required in the schema; a null here is still marshalled by omitting the element, which a
    // validating reader would reject.
    @XmlElement(name = "Praca-wywiady-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz pracaWywiadyPozaSiedziba;
    // Last in propOrder, so it is written after the three off-site elements.
    @XmlElement(name = "Praca-jedynie-siedziba", required = true)
    protected CzęśćDział2Wiersz pracaJedynieSiedziba;

    /**
     * Pobiera wartość właściwości pracaPozaSiedziba.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPracaPozaSiedziba() {
        return pracaPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości pracaPozaSiedziba.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPracaPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaPozaSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości wywiadyPozaSiedziba.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getWywiadyPozaSiedziba() {
        return wywiadyPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości wywiadyPozaSiedziba.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.wywiadyPozaSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości pracaWywiadyPozaSiedziba.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPracaWywiadyPozaSiedziba() {
        return pracaWywiadyPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości pracaWywiadyPozaSiedziba.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPracaWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaWywiadyPozaSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości pracaJedynieSiedziba.
     *
     * @return possible object is
     * {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz getPracaJedynieSiedziba() {
        return pracaJedynieSiedziba;
    }

    /**
     * Ustawia wartość właściwości pracaJedynieSiedziba.
     *
     * @param value allowed object is
     *              {@link CzęśćDział2Wiersz }
     */
    public void setPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        this.pracaJedynieSiedziba = value;
    }

    @Override
    public String toString() {
        // Reflection includes inherited fields such as the prefix set through withPrefiks.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality over all four rows plus inherited state.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Derived from the same fields as equals, so equal instances always hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with-method delegates to its setter and returns this same instance for chaining.
    public PracownicyPozaSiedziba withPracaPozaSiedziba(CzęśćDział2Wiersz value) {
        setPracaPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        setWywiadyPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withPracaWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        setPracaWywiadyPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        setPracaJedynieSiedziba(value);
        return this;
    }

    // Overridden only so the chain keeps this subtype as its return type; the value is stored by
    // the inherited setter.
    @Override
    public PracownicyPozaSiedziba withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
