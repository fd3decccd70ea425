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
    "wTym"
})
@XmlRootElement(name = "Pracownicy-zdrowie")
public class PracownicyZdrowie
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Serialized form version; change it on incompatible field changes.
    private final static long serialVersionUID = 1L;
    // Mandatory nested category breakdown; the field is bound directly.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyZdrowieKategorie wTym;

    /**
     * Pobiera wartość właściwości wTym.
     *
     * @return possible object is
     * {@link PracownicyZdrowieKategorie }
     */
    public PracownicyZdrowieKategorie getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     *
     * @param value allowed object is
     *              {@link PracownicyZdrowieKategorie }
     */
    public void setWTym(PracownicyZdrowieKategorie value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        // Reflection output includes inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal only when the categories and inherited fields match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this instance for chaining.
    public PracownicyZdrowie withWTym(PracownicyZdrowieKategorie value) {
        setWTym(value);
        return this;
    }

    // Narrows the return type; null array ignored, elements appended in order.
    @Override
    public PracownicyZdrowie withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Null collection ignored; values appended, never replacing the list.
    @Override
    public PracownicyZdrowie withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
