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
 * Splits health workers into doctors, nurses and others. Its XML type name matches the root
 * element name of the row that holds it, so renaming one does not require renaming the other.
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

    private final static long serialVersionUID = 1L;
    // All three categories are required, so each needs a row object even when its count is zero.
    @XmlElement(name = "Lekarze", required = true)
    protected CzęśćDział2Wiersz lekarze;
    // The field name spells the word without Polish letters, but the element name keeps them
    // through the unicode escape. Keep the two as they are when editing.
    @XmlElement(name = "Piel\u0119gniarki", required = true)
    protected CzęśćDział2Wiersz pielegniarki;
    @XmlElement(name = "Pracownicy-zdrowie-inni", required = true)
    protected CzęśćDział2Wiersz pracownicyZdrowieInni;

    /**
     * Pobiera wartość właściwości lekarze.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getLekarze() {
        return lekarze;
    }

    /**
     * Ustawia wartość właściwości lekarze.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setLekarze(CzęśćDział2Wiersz value) {
        this.lekarze = value;
    }

    /**
     * Pobiera wartość właściwości pielegniarki.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPielegniarki() {
        return pielegniarki;
    }

    /**
     * Ustawia wartość właściwości pielegniarki.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPielegniarki(CzęśćDział2Wiersz value) {
        this.pielegniarki = value;
    }

    /**
     * Pobiera wartość właściwości pracownicyZdrowieInni.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public CzęśćDział2Wiersz getPracownicyZdrowieInni() {
        return pracownicyZdrowieInni;
    }

    /**
     * Ustawia wartość właściwości pracownicyZdrowieInni.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2Wiersz }
     *     
     */
    public void setPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        this.pracownicyZdrowieInni = value;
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
        // Compares the three category rows and the inherited prefix by reflection.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Uses the same reflected fields as equals, so equal objects always hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }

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

    // Returns this type instead of the supertype so the fluent chain can go on to the category
    // setters.
    @Override
    public PracownicyZdrowieKategorie withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
