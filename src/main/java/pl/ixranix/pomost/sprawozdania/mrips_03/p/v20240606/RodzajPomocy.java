package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * <p>Java class for Rodzaj-pomocy complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaj-pomocy", propOrder = {
        "liczbaPlacówek",
        "liczbaOsób",
        "liczbaŚwiadczeń",
        "kwotaŚwiadczeń"
})
public class RodzajPomocy implements Serializable {

    private static final long serialVersionUID = 1L;
    // Declared as String in the schema but held as Integer, so IntegerAdapter converts in both
    // directions. With nillable, a null value is written as an element marked xsi:nil rather than
    // being left out.
    @XmlElement(name = "Liczba-placówek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaPlacówek;
    @XmlElement(name = "Liczba-osób", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsób;
    @XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeń;
    // Kept as Integer like the counts, so a fractional amount cannot be held here.
    @XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaŚwiadczeń;

    // Returns null when the element was nil or was never set.
    public Integer getLiczbaPlacówek() {
        return liczbaPlacówek;
    }

    public void setLiczbaPlacówek(Integer value) {
        this.liczbaPlacówek = value;
    }

    public Integer getLiczbaOsób() {
        return liczbaOsób;
    }

    public void setLiczbaOsób(Integer value) {
        this.liczbaOsób = value;
    }

    public Integer getLiczbaŚwiadczeń() {
        return liczbaŚwiadczeń;
    }

    public void setLiczbaŚwiadczeń(Integer value) {
        this.liczbaŚwiadczeń = value;
    }

    public Integer getKwotaŚwiadczeń() {
        return kwotaŚwiadczeń;
    }

    public void setKwotaŚwiadczeń(Integer value) {
        this.kwotaŚwiadczeń = value;
    }

    @Override
    public String toString() {
        // Built by reflection, so the output follows whatever fields the class declares.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares every field by reflection, so two instances are equal only when all four values
        // match, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reflection-based like equals, so the two stay consistent when a field is added; the hash
        // shifts whenever a field changes.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter; it changes this instance and returns it, it does not copy.
    public RodzajPomocy withLiczbaPlacówek(Integer value) {
        setLiczbaPlacówek(value);
        return this;
    }

    public RodzajPomocy withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    public RodzajPomocy withLiczbaŚwiadczeń(Integer value) {
        setLiczbaŚwiadczeń(value);
        return this;
    }

    public RodzajPomocy withKwotaŚwiadczeń(Integer value) {
        setKwotaŚwiadczeń(value);
        return this;
    }

}
