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
 * A row with a single required breakdown under W-tym. Its own counts and employment list come from
 * the superclass and are written before that element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-specjalistyczne-us\u0142ugi-opieku\u0144cze")
public class PracownicySpecjalistyczneUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Static, so the reflection-based equals, hashCode and toString skip it.
    private final static long serialVersionUID = 1L;
    // Required in the schema, though nothing here enforces it; leaving it null makes the output
    // fail schema validation.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługiSpecjalistyczne wTym;

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyUsługiSpecjalistyczne }
     *     
     */
    public PracownicyUsługiSpecjalistyczne getWTym() {
        // Returns the stored breakdown, so changes made through it appear in this row's output.
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyUsługiSpecjalistyczne }
     *     
     */
    public void setWTym(PracownicyUsługiSpecjalistyczne value) {
        // Replaces any previous breakdown and accepts null.
        this.wTym = value;
    }

    /**
     * Zwraca tekstową reprezentację obiektu. Szczegóły formatowania można zmienic poprzez modyfikację stałej {@link ToStringStyle} dla metody  {@link ToStringBuilder#reflectionToString(Object, ToStringStyle)  ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)} do innej wartości.
     *
     */
    @Override
    public String toString() {
        // Lists the inherited Zatrudnienie entries as well as W-tym, because reflection includes
        // superclass fields.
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
        // Equality and hashing both reflect over this field and the inherited ones, so both
        // methods must see the same fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Mutable fields feed the hash. A row changed while it is held in a hash-based set, or as
        // a map key, can no longer be found there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this subtype, so it can sit in one chain with the overridden withZatrudnienie calls.
    public PracownicySpecjalistyczneUsługiOpiekuńcze withWTym(PracownicyUsługiSpecjalistyczne value) {
        setWTym(value);
        return this;
    }

    // The employment list only grows here. Calling it twice with the same values adds them twice,
    // and a null array leaves the list as it is.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        // The narrowed return type keeps the chain typed as this class. With an empty array the
        // list is not created.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Appends in the order the collection iterates; a null argument is silently skipped.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        // Calls the getter before adding, so an empty collection still turns a null list into an
        // empty one.
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
