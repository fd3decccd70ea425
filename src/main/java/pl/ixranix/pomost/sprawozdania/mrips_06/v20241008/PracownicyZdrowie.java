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
 * Maps to the XML element Pracownicy-zdrowie. Note that the W-tym child uses the separately named
 * type PracownicyZdrowieKategorie.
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

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyZdrowieKategorie wTym;

    public PracownicyZdrowieKategorie getWTym() {
        return wTym;
    }

    public void setWTym(PracownicyZdrowieKategorie value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality includes the inherited fields together with wTym.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyZdrowie withWTym(PracownicyZdrowieKategorie value) {
        setWTym(value);
        return this;
    }

    // Appends each array element to the inherited list; a null array is skipped and existing
    // entries remain.
    @Override
    public PracownicyZdrowie withZatrudnienie(Zatrudnienie... values) {
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // Appends the collection to the live list. A null collection is a no-op, and duplicates are
    // not filtered.
    @Override
    public PracownicyZdrowie withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
