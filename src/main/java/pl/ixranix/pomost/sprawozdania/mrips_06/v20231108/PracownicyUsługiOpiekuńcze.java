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
 * A row whose single required W-tym element holds the service breakdown. It inherits its own
 * values and the employment list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-us\u0142ugi-opieku\u0144cze")
public class PracownicyUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // With field access JAXB fills wTym directly on unmarshalling and bypasses setWTym.
    private final static long serialVersionUID = 1L;
    // Required in the schema but null until set; marshalling a null value omits the element and
    // the result no longer validates.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługi wTym;

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyUsługi }
     *     
     */
    public PracownicyUsługi getWTym() {
        // Returns the held object itself, so edits made through it change this row. It is null if
        // never set or if the element was absent in the input.
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyUsługi }
     *     
     */
    public void setWTym(PracownicyUsługi value) {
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
        // Reflection equality includes the nested breakdown, so two rows with equal totals but
        // different details are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Reflection hashing includes superclass fields, so the value changes as employment
        // entries are added. Do not change an instance while it sits in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the value and returns this same instance, so a chain builds one object. Passing null
    // clears the breakdown.
    public PracownicyUsługiOpiekuńcze withWTym(PracownicyUsługi value) {
        setWTym(value);
        return this;
    }

    // Adds each element of the array to the inherited list, with nothing removed or deduplicated;
    // a null array changes nothing.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        // The override narrows the return type, so a chain started on this class can still reach
        // withWTym after adding entries.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; any other collection is appended whole, after the entries
    // already present.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
