package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Row for health workers with one required breakdown by category. The element name is shared with
 * the XML type name of the category class, but they are different elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-zdrowie")
public class PracownicyZdrowie
    extends CzęśćDział2Wiersz
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Required in the schema, and nothing fills it by default, so callers must set it before
    // marshalling.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyZdrowieKategorie wTym;

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyZdrowieKategorie }
     *     
     */
    public PracownicyZdrowieKategorie getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyZdrowieKategorie }
     *     
     */
    public void setWTym(PracownicyZdrowieKategorie value) {
        this.wTym = value;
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
        // Equality covers the nested categories and the inherited fields through reflection.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyZdrowie withWTym(PracownicyZdrowieKategorie value) {
        setWTym(value);
        return this;
    }

    // Only appends to the list and never clears it. A null array is ignored, while null entries
    // are still added.
    @Override
    public PracownicyZdrowie withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection leaves the list unchanged. Otherwise all elements are appended in the
    // order the collection iterates.
    @Override
    public PracownicyZdrowie withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
