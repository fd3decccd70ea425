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
 * Maps one row of the report to XML through its fields, not its getters, so renaming a field
 * changes nothing in the output but removing one drops its element. It adds two required
 * sub-elements after the columns it inherits from its superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTymSiedziba",
    "wTym"
})
@XmlRootElement(name = "Pracownicy-og\u00f3\u0142em")
public class PracownicyOgółem
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Static, so the reflection-based equals, hashCode and toString skip it.
    private final static long serialVersionUID = 1L;
    // Marked required in the schema, but the setter still accepts null; a null here is only caught
    // when the document is checked against the schema.
    @XmlElement(name = "W-tym-siedziba", required = true)
    protected PracownicyPozaSiedziba wTymSiedziba;
    // Written last. propOrder places W-tym after W-tym-siedziba, and both follow the inherited
    // Zatrudnienie entries.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyStanowiska wTym;

    /**
     * Pobiera wartość właściwości wTymSiedziba.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyPozaSiedziba }
     *     
     */
    public PracownicyPozaSiedziba getWTymSiedziba() {
        // Returns the stored object, not a copy, so edits made through it change this row.
        return wTymSiedziba;
    }

    /**
     * Ustawia wartość właściwości wTymSiedziba.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyPozaSiedziba }
     *     
     */
    public void setWTymSiedziba(PracownicyPozaSiedziba value) {
        this.wTymSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link PracownicyStanowiska }
     *     
     */
    public PracownicyStanowiska getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link PracownicyStanowiska }
     *     
     */
    public void setWTym(PracownicyStanowiska value) {
        this.wTym = value;
    }

    /**
     * Zwraca tekstową reprezentację obiektu. Szczegóły formatowania można zmienic poprzez modyfikację stałej {@link ToStringStyle} dla metody  {@link ToStringBuilder#reflectionToString(Object, ToStringStyle)  ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)} do innej wartości.
     *
     */
    @Override
    public String toString() {
        // Reflection also walks the superclass, so the text includes the inherited employment
        // entries.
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
        // Compares every field by reflection, including the inherited ones, so two rows are equal
        // only when all their values and sub-elements match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Zwraca wartość hashcode dla tego obiektu wyliczoną z wartości jego pól
     *
     */
    @Override
    public int hashCode() {
        // Built from the same fields as equals, so changing a field while the row sits in a hash
        // set or map key loses it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Replaces any earlier value. Passing null clears it.
    public PracownicyOgółem withWTymSiedziba(PracownicyPozaSiedziba value) {
        setWTymSiedziba(value);
        return this;
    }

    public PracownicyOgółem withWTym(PracownicyStanowiska value) {
        setWTym(value);
        return this;
    }

    // Appends to the inherited employment list and never replaces it; a null array is ignored. A
    // null element inside the array is still added.
    @Override
    public PracownicyOgółem withZatrudnienie(Zatrudnienie... values) {
        // Narrows the return type so a chain can carry on with withWTym or withWTymSiedziba. The
        // body mirrors the base method and must stay in step with it. An empty array leaves a null
        // list null.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise every element is appended in iteration order, after
    // any entries already in the list.
    @Override
    public PracownicyOgółem withZatrudnienie(Collection<Zatrudnienie> values) {
        // Unlike the array form, this calls the getter first. Even an empty collection therefore
        // turns a null list into an empty one, and that changes the result of equals.
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
