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
 * Maps to the XML element Pracownicy-ogółem and extends the row type
 * CzęśćDział2Wiersz. Child elements are written in propOrder sequence, W-tym-siedziba
 * then W-tym, after whatever the parent type contributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wTymSiedziba",
    "wTym"
})
@XmlRootElement(name = "Pracownicy-ogółem")
public class PracownicyOgółem
    extends CzęśćDział2Wiersz
    implements Serializable
{

    // Kept constant across recompiles; raise it if the fields change in a way old streams cannot
    // match.
    private static final long serialVersionUID = 1L;
    // Both children are required by the schema. A null value is simply omitted on output, so set
    // both before marshalling.
    @XmlElement(name = "W-tym-siedziba", required = true)
    protected PracownicyPozaSiedziba wTymSiedziba;
    @XmlElement(name = "W-tym", required = true)
    protected PracownicyStanowiska wTym;

    public PracownicyPozaSiedziba getWTymSiedziba() {
        return wTymSiedziba;
    }

    public void setWTymSiedziba(PracownicyPozaSiedziba value) {
        this.wTymSiedziba = value;
    }

    public PracownicyStanowiska getWTym() {
        return wTym;
    }

    public void setWTym(PracownicyStanowiska value) {
        this.wTym = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares every field, including those inherited from the parent, so two rows are
    // equal only when all of their values match.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Like equals, this includes the fields inherited from CzęśćDział2Wiersz, so any change to the
    // row alters its hash. Do not change a row while it is a key in a hashed collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that replaces the current value and returns this same instance for chaining.
    public PracownicyOgółem withWTymSiedziba(PracownicyPozaSiedziba value) {
        setWTymSiedziba(value);
        return this;
    }

    // Replaces the W-tym breakdown, and null clears it.
    public PracownicyOgółem withWTym(PracownicyStanowiska value) {
        setWTym(value);
        return this;
    }

    // Appends rather than replaces, so calling it twice keeps the earlier entries. A null array is
    // ignored, but null elements inside it are added as they are.
    @Override
    public PracownicyOgółem withZatrudnienie(Zatrudnienie... values) {
        // The override exists to return PracownicyOgółem, so chained calls keep subclass methods
        // such as withWTym available.
        if (values!= null) {
            for (Zatrudnienie value: values) {
                getZatrudnienie().add(value);
            }
        }
        return this;
    }

    // A null collection is a no-op; otherwise every element is appended to the live list, which
    // keeps duplicates.
    @Override
    public PracownicyOgółem withZatrudnienie(Collection<Zatrudnienie> values) {
        if (values!= null) {
            getZatrudnienie().addAll(values);
        }
        return this;
    }

}
