package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * <p>Klasa Java dla anonymous complex type.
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

    // Serialized form version; change it if the field set changes incompatibly, or older
    // serialized instances stop deserializing.
    private final static long serialVersionUID = 1L;
    // With field access, JAXB binds this field directly, so the element name comes from this
    // annotation, not from the getter name.
    @XmlElement(name = "W-tym-siedziba", required = true)
    protected PracownicyPozaSiedziba wTymSiedziba;
    // Written after W-tym-siedziba because propOrder lists it second; required = true marks it
    // mandatory in the schema, but nothing here rejects a null.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyStanowiska wTym;

    /**
     * Pobiera wartość właściwości wTymSiedziba.
     *
     * @return possible object is
     * {@link PracownicyPozaSiedziba }
     */
    public PracownicyPozaSiedziba getWTymSiedziba() {
        // Returns null until the value is set or unmarshalled. Nothing creates a default
        // breakdown.
        return wTymSiedziba;
    }

    /**
     * Ustawia wartość właściwości wTymSiedziba.
     *
     * @param value allowed object is
     *              {@link PracownicyPozaSiedziba }
     */
    public void setWTymSiedziba(PracownicyPozaSiedziba value) {
        // Stores the reference as given, so the caller and this row share one breakdown object.
        this.wTymSiedziba = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     *
     * @return possible object is
     * {@link PracownicyStanowiska }
     */
    public PracownicyStanowiska getWTym() {
        // Returns null when W-tym was never set. Callers must check before walking the breakdown.
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     *
     * @param value allowed object is
     *              {@link PracownicyStanowiska }
     */
    public void setWTym(PracownicyStanowiska value) {
        // Passing null clears the breakdown, and the required W-tym element is then left out when
        // marshalling.
        this.wTym = value;
    }

    @Override
    public String toString() {
        // Reflection picks up every field, including the ones inherited from the parent row type,
        // so new fields appear without editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, so two instances are equal only when every field,
        // nested rows included, is equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; both are built from the same reflected fields, so a
        // mutated instance inside a hash set can no longer be found.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter; returns this instance, not a copy, so calls can be chained.
    public PracownicyOgółem withWTymSiedziba(PracownicyPozaSiedziba value) {
        setWTymSiedziba(value);
        return this;
    }

    // Chainable form of setWTym. It returns this instance, not a copy.
    public PracownicyOgółem withWTym(PracownicyStanowiska value) {
        setWTym(value);
        return this;
    }

    // Overridden only to narrow the return type for chaining; a null array is ignored, and null
    // elements inside it are still added.
    @Override
    public PracownicyOgółem withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                // The entries go into the list inherited from CzęśćDział2Wiersz, after any it
                // already holds, in array order.
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; values are appended to the existing list, never replacing it,
    // so calling twice adds duplicates.
    @Override
    public PracownicyOgółem withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
