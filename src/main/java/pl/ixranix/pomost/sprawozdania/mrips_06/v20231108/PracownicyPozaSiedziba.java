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
 * Groups the three breakdowns of work done outside the main office. Field access and propOrder fix
 * the output order of the elements as work, interviews, then work and interviews together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-poza-siedziba", propOrder = {
    "pracaPozaSiedziba",
    "wywiadyPozaSiedziba",
    "pracaWywiadyPozaSiedziba"
})
public class PracownicyPozaSiedziba
    extends WTym
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each of the three elements is required by the schema, yet none is set by default. A freshly
    // built object therefore marshals without them until all three setters are called.
    @XmlElement(name = "Praca-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz pracaPozaSiedziba;
    @XmlElement(name = "Wywiady-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz wywiadyPozaSiedziba;
    @XmlElement(name = "Praca-wywiady-poza-siedzib\u0105", required = true)
    protected CzęśćDział2Wiersz pracaWywiadyPozaSiedziba;

    /**
     * Pobiera wartość właściwości pracaPozaSiedziba.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPracaPozaSiedziba() {
        return pracaPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości pracaPozaSiedziba.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPracaPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaPozaSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości wywiadyPozaSiedziba.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getWywiadyPozaSiedziba() {
        return wywiadyPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości wywiadyPozaSiedziba.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.wywiadyPozaSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości pracaWywiadyPozaSiedziba.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPracaWywiadyPozaSiedziba() {
        return pracaWywiadyPozaSiedziba;
    }

    /**
     * Ustawia wartość właściwości pracaWywiadyPozaSiedziba.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPracaWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaWywiadyPozaSiedziba = value;
    }

    /**
     * Zwraca tekstową reprezentację obiektu. Szczegóły formatowania można zmienic poprzez modyfikację stałej {@link ToStringStyle} dla metody  {@link ToStringBuilder#reflectionToString(Object, ToStringStyle)  ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)} do innej wartości.
     *
     */
    @Override
    public String toString() {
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
        // Reflection equality covers the three rows and the inherited prefix. Any difference in a
        // nested row makes the whole object unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Must stay consistent with equals, so it hashes the same reflected fields, nested rows
        // included.
        return HashCodeBuilder.reflectionHashCode(this);
    }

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

    // Narrows the inherited fluent setter to this type so calls can keep chaining into the setters
    // declared here.
    @Override
    public PracownicyPozaSiedziba withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
