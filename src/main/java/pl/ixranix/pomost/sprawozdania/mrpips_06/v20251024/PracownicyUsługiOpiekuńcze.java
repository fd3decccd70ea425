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
@XmlRootElement(name = "Pracownicy-us\u0142ugi-opieku\u0144cze")
public class PracownicyUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Serialized form version; change it on incompatible field changes.
    private final static long serialVersionUID = 1L;
    // Mandatory nested breakdown, bound directly through the field.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługi wTym;

    /**
     * Pobiera wartość właściwości wTym.
     *
     * @return possible object is
     * {@link PracownicyUsługi }
     */
    public PracownicyUsługi getWTym() {
        // Returns null until the value is set or unmarshalled.
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     *
     * @param value allowed object is
     *              {@link PracownicyUsługi }
     */
    public void setWTym(PracownicyUsługi value) {
        // Stores the reference without a copy. Passing null leaves the required W-tym element out
        // when marshalling.
        this.wTym = value;
    }

    @Override
    public String toString() {
        // Output includes inherited fields through reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares the nested breakdown and inherited fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; built from the same fields.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chains by returning this instance.
    public PracownicyUsługiOpiekuńcze withWTym(PracownicyUsługi value) {
        setWTym(value);
        return this;
    }

    // Narrows the return type; a null array is ignored, and elements are appended in order.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                // Entries are appended after the existing ones in the inherited list.
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; others are appended, so repeated calls accumulate entries.
    @Override
    public PracownicyUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
