package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * Maps to the XML element Pracownicy-specjalistyczne-usługi-opiekuńcze. It is a row that carries a
 * single required W-tym breakdown.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTym"
})
@XmlRootElement(name = "Pracownicy-specjalistyczne-usługi-opiekuńcze")
public class PracownicySpecjalistyczneUsługiOpiekuńcze
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Kept constant across recompiles; raise it if the fields change incompatibly.
    private static final long serialVersionUID = 1L;
    // Required by the schema. A null value is left out when marshalling rather than being rejected
    // here.
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyUsługiSpecjalistyczne wTym;

    public PracownicyUsługiSpecjalistyczne getWTym() {
        return wTym;
    }

    public void setWTym(PracownicyUsługiSpecjalistyczne value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Includes the fields inherited from CzęśćDział2Wiersz along with wTym, which is compared
        // by its own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the same fields as equals, so changing wTym or an inherited value
        // changes it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Replaces the breakdown and returns this; unlike withZatrudnienie it does not accumulate.
    public PracownicySpecjalistyczneUsługiOpiekuńcze withWTym(PracownicyUsługiSpecjalistyczne value) {
        setWTym(value);
        return this;
    }

    // Appends to the inherited list; it does not clear it. A null array is skipped, but null
    // elements are added.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Zatrudnienie... values) {
        // Overridden to narrow the return type, so chaining can continue with withWTym.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Appends the whole collection to the live list; a null collection leaves the list unchanged.
    @Override
    public PracownicySpecjalistyczneUsługiOpiekuńcze withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
