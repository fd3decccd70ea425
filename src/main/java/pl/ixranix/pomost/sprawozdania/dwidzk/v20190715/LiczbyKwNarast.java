package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Counts of one row summed cumulatively over the quarter: after the first, the second and the
 * third month.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczby-kw-narast", propOrder = {
    "pierwszyMiesiąc",
    "dwaMiesiące",
    "trzyMiesiące"
})
public class LiczbyKwNarast implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required and nillable: a null month is still written, as an element marked xsi:nil, so all
    // three elements always appear in order. The XML type is integer, and the Integer field
    // reaches it through IntegerAdapter.
    @XmlElement(name = "Pierwszy-miesiąc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer pierwszyMiesiąc;
    // Running total, not the second month alone: with monthly counts 4, 3 and 5 the fields hold 4,
    // 7 and 12. Nothing here checks that the values grow.
    @XmlElement(name = "Dwa-miesiące", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer dwaMiesiące;
    @XmlElement(name = "Trzy-miesiące", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer trzyMiesiące;

    public Integer getPierwszyMiesiąc() {
        return pierwszyMiesiąc;
    }

    public void setPierwszyMiesiąc(Integer value) {
        this.pierwszyMiesiąc = value;
    }

    public Integer getDwaMiesiące() {
        return dwaMiesiące;
    }

    public void setDwaMiesiące(Integer value) {
        this.dwaMiesiące = value;
    }

    public Integer getTrzyMiesiące() {
        return trzyMiesiące;
    }

    public void setTrzyMiesiące(Integer value) {
        this.trzyMiesiące = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // All three fields count, nulls included, so a month left null never equals one set to 0.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LiczbyKwNarast withPierwszyMiesiąc(Integer value) {
        setPierwszyMiesiąc(value);
        return this;
    }

    public LiczbyKwNarast withDwaMiesiące(Integer value) {
        setDwaMiesiące(value);
        return this;
    }

    public LiczbyKwNarast withTrzyMiesiące(Integer value) {
        setTrzyMiesiące(value);
        return this;
    }

}
