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
@XmlRootElement(name = "Pracownicy-specjalistyczne-us\u0142ugi-opieku\u0144cze")
public class PracownicySpecjalistyczneUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Serialized form version; change it on incompatible field changes.
    private final static long serialVersionUID = 1L;
    // Mandatory nested element; the field is bound directly because access type is FIELD.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługiSpecjalistyczne wTym;

    /**
     * Pobiera wartość właściwości wTym.
     *
     * @return possible object is
     * {@link PracownicyUsługiSpecjalistyczne }
     */
    public PracownicyUsługiSpecjalistyczne getWTym() {
        // Returns null until the value is set or unmarshalled.
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     *
     * @param value allowed object is
     *              {@link PracownicyUsługiSpecjalistyczne }
     */
    public void setWTym(PracownicyUsługiSpecjalistyczne value) {
        // Stores the reference without a copy. Passing null leaves the required W-tym element out
        // of the marshalled output.
        this.wTym = value;
    }

    @Override
    public String toString() {
        // Reflection output also lists the inherited employment list.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers the nested breakdown and every inherited field.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the same reflected fields.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this instance so calls can be chained.
    public PracownicySpecjalistyczneUsługiOpiekuńcze withWTym(PracownicyUsługiSpecjalistyczne value) {
        setWTym(value);
        return this;
    }

    // Narrows the return type; a null array is skipped, and each element, null included, is
    // appended in order.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                // Existing entries stay in place, and each call adds the new ones after them.
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; otherwise all values are appended to the existing list.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
