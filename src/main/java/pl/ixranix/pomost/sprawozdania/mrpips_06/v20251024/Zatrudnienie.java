package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * The type's children are written in the fixed order Ogółem, then Pełne-etaty, as propOrder lists
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zatrudnienie", propOrder = {
    "ogolem",
    "pelneEtaty"
})
public class Zatrudnienie implements Serializable {

    private static final long serialVersionUID = 1L;
    // Ogółem is nillable, so a null is written as an empty element with xsi:nil rather than being
    // left out.
    @XmlElement(name = "Ogółem", type = String.class, required = true, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogolem;
    // Pełne-etaty is kept as BigDecimal so a part-time total such as 12.5 keeps its decimal
    // places.
    @XmlElement(name = "Pełne-etaty", required = true, nillable = true)
    protected BigDecimal pelneEtaty;
    // Pozycja is an XML ID, so its value has to be unique across the whole document. Surrounding
    // whitespace is collapsed when it is read.
    @XmlAttribute(name = "Pozycja")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    public Integer getOgolem() {
        return ogolem;
    }

    public void setOgolem(Integer value) {
        this.ogolem = value;
    }

    public BigDecimal getPelneEtaty() {
        return pelneEtaty;
    }

    public void setPelneEtaty(BigDecimal value) {
        this.pelneEtaty = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    public void setPozycja(String value) {
        this.pozycja = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality is by reflection over all fields, including pozycja, so two rows with the same
    // numbers but different positions are not equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Zatrudnienie withOgolem(Integer value) {
        setOgolem(value);
        return this;
    }

    public Zatrudnienie withPelneEtaty(BigDecimal value) {
        setPelneEtaty(value);
        return this;
    }

    public Zatrudnienie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

}
