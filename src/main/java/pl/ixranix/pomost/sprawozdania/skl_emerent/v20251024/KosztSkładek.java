package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * The three sums are written in the order Opłaconych, Nieopłaconych, Ogółem. The code does not
 * check whether Ogółem equals the other two added together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Koszt-składek", propOrder = {
    "opłaconych",
    "nieopłaconych",
    "ogółem"
})
public class KosztSkładek implements Serializable {

    // Kept at 1. If the fields change incompatibly, instances serialized earlier can no longer be
    // read back.
    private static final long serialVersionUID = 1L;
    // Each amount is an integer mapped through IntegerAdapter, so fractional values cannot be
    // held. None of these elements is nillable, so a null one is left out of the output.
    @XmlElement(name = "Opłaconych", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer opłaconych;
    // The output order comes from propOrder on the class, not from the order of the fields here.
    @XmlElement(name = "Nieopłaconych", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer nieopłaconych;
    @XmlElement(name = "Ogółem", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogółem;

    public Integer getOpłaconych() {
        return opłaconych;
    }

    public void setOpłaconych(Integer value) {
        this.opłaconych = value;
    }

    public Integer getNieopłaconych() {
        return nieopłaconych;
    }

    public void setNieopłaconych(Integer value) {
        this.nieopłaconych = value;
    }

    public Integer getOgółem() {
        return ogółem;
    }

    public void setOgółem(Integer value) {
        this.ogółem = value;
    }

    // Equality and hashing are reflection based over all three amounts.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Amounts compare by value, so two objects that each hold 100, 0 and 100 are equal. Two
        // objects with all amounts null are equal too.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reads the same fields as equals, so setting any amount changes the hash. Do not change
        // amounts while the object is a hash set member or map key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field and returns this instance to allow chaining.
    public KosztSkładek withOpłaconych(Integer value) {
        setOpłaconych(value);
        return this;
    }

    public KosztSkładek withNieopłaconych(Integer value) {
        setNieopłaconych(value);
        return this;
    }

    public KosztSkładek withOgółem(Integer value) {
        setOgółem(value);
        return this;
    }

}
