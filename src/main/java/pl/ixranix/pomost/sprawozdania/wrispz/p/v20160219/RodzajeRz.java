package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * propOrder fixes the element order on output. It must match the schema sequence, and each group
 * writes its three values in a row: total, raised, expenses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaje-rz", propOrder = {
    "rzsLiczbaŚwiadczeńOgółem",
    "rzsLiczbaŚwiadczeńPodwyższone",
    "rzsWydatki",
    "rznLiczbaŚwiadczeńOgółem",
    "rznLiczbaŚwiadczeńPodwyższone",
    "rznWydatki",
    "rzzLiczbaŚwiadczeńOgółem",
    "rzzLiczbaŚwiadczeńPodwyższone",
    "rzzWydatki",
    "rddLiczbaŚwiadczeńOgółem",
    "rddLiczbaŚwiadczeńPodwyższone",
    "rddWydatki",
    "rpLiczbaŚwiadczeńOgółem",
    "rpLiczbaŚwiadczeńPodwyższone",
    "rpWydatki"
})
public class RodzajeRz implements Serializable {

    private static final long serialVersionUID = 1L;
    // type = String.class plus IntegerAdapter means the XML text is converted to an Integer by
    // that adapter. How blank or non-numeric text ends up depends on IntegerAdapter.
    @XmlElement(name = "RZS-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzsLiczbaŚwiadczeńOgółem;
    @XmlElement(name = "RZS-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzsLiczbaŚwiadczeńPodwyższone;
    @XmlElement(name = "RZS-Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzsWydatki;
    @XmlElement(name = "RZN-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rznLiczbaŚwiadczeńOgółem;
    @XmlElement(name = "RZN-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rznLiczbaŚwiadczeńPodwyższone;
    @XmlElement(name = "RZN-Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rznWydatki;
    @XmlElement(name = "RZZ-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzzLiczbaŚwiadczeńOgółem;
    @XmlElement(name = "RZZ-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzzLiczbaŚwiadczeńPodwyższone;
    @XmlElement(name = "RZZ-Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzzWydatki;
    @XmlElement(name = "RDD-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rddLiczbaŚwiadczeńOgółem;
    @XmlElement(name = "RDD-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rddLiczbaŚwiadczeńPodwyższone;
    @XmlElement(name = "RDD-Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rddWydatki;
    @XmlElement(name = "RP-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rpLiczbaŚwiadczeńOgółem;
    @XmlElement(name = "RP-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rpLiczbaŚwiadczeńPodwyższone;
    @XmlElement(name = "RP-Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rpWydatki;

    // The accessor spells the prefix in capitals (RZS) while the field uses rzs. JAXB ignores this
    // because it reads fields directly.
    public Integer getRZSLiczbaŚwiadczeńOgółem() {
        return rzsLiczbaŚwiadczeńOgółem;
    }

    public void setRZSLiczbaŚwiadczeńOgółem(Integer value) {
        this.rzsLiczbaŚwiadczeńOgółem = value;
    }

    public Integer getRZSLiczbaŚwiadczeńPodwyższone() {
        return rzsLiczbaŚwiadczeńPodwyższone;
    }

    public void setRZSLiczbaŚwiadczeńPodwyższone(Integer value) {
        this.rzsLiczbaŚwiadczeńPodwyższone = value;
    }

    public Integer getRZSWydatki() {
        return rzsWydatki;
    }

    public void setRZSWydatki(Integer value) {
        this.rzsWydatki = value;
    }

    public Integer getRZNLiczbaŚwiadczeńOgółem() {
        return rznLiczbaŚwiadczeńOgółem;
    }

    public void setRZNLiczbaŚwiadczeńOgółem(Integer value) {
        this.rznLiczbaŚwiadczeńOgółem = value;
    }

    public Integer getRZNLiczbaŚwiadczeńPodwyższone() {
        return rznLiczbaŚwiadczeńPodwyższone;
    }

    public void setRZNLiczbaŚwiadczeńPodwyższone(Integer value) {
        this.rznLiczbaŚwiadczeńPodwyższone = value;
    }

    public Integer getRZNWydatki() {
        return rznWydatki;
    }

    public void setRZNWydatki(Integer value) {
        this.rznWydatki = value;
    }

    public Integer getRZZLiczbaŚwiadczeńOgółem() {
        return rzzLiczbaŚwiadczeńOgółem;
    }

    public void setRZZLiczbaŚwiadczeńOgółem(Integer value) {
        this.rzzLiczbaŚwiadczeńOgółem = value;
    }

    public Integer getRZZLiczbaŚwiadczeńPodwyższone() {
        return rzzLiczbaŚwiadczeńPodwyższone;
    }

    public void setRZZLiczbaŚwiadczeńPodwyższone(Integer value) {
        this.rzzLiczbaŚwiadczeńPodwyższone = value;
    }

    public Integer getRZZWydatki() {
        return rzzWydatki;
    }

    public void setRZZWydatki(Integer value) {
        this.rzzWydatki = value;
    }

    public Integer getRDDLiczbaŚwiadczeńOgółem() {
        return rddLiczbaŚwiadczeńOgółem;
    }

    public void setRDDLiczbaŚwiadczeńOgółem(Integer value) {
        this.rddLiczbaŚwiadczeńOgółem = value;
    }

    public Integer getRDDLiczbaŚwiadczeńPodwyższone() {
        return rddLiczbaŚwiadczeńPodwyższone;
    }

    public void setRDDLiczbaŚwiadczeńPodwyższone(Integer value) {
        this.rddLiczbaŚwiadczeńPodwyższone = value;
    }

    public Integer getRDDWydatki() {
        return rddWydatki;
    }

    public void setRDDWydatki(Integer value) {
        this.rddWydatki = value;
    }

    public Integer getRPLiczbaŚwiadczeńOgółem() {
        return rpLiczbaŚwiadczeńOgółem;
    }

    public void setRPLiczbaŚwiadczeńOgółem(Integer value) {
        this.rpLiczbaŚwiadczeńOgółem = value;
    }

    public Integer getRPLiczbaŚwiadczeńPodwyższone() {
        return rpLiczbaŚwiadczeńPodwyższone;
    }

    public void setRPLiczbaŚwiadczeńPodwyższone(Integer value) {
        this.rpLiczbaŚwiadczeńPodwyższone = value;
    }

    public Integer getRPWydatki() {
        return rpWydatki;
    }

    public void setRPWydatki(Integer value) {
        this.rpWydatki = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality treats two null counts as equal, and a null as different from zero.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Every with-method below sets one field and returns this, so a whole row can be filled in a
    // single chained expression. Passing null yields a nil element on output.
    public RodzajeRz withRZSLiczbaŚwiadczeńOgółem(Integer value) {
        setRZSLiczbaŚwiadczeńOgółem(value);
        return this;
    }

    public RodzajeRz withRZSLiczbaŚwiadczeńPodwyższone(Integer value) {
        setRZSLiczbaŚwiadczeńPodwyższone(value);
        return this;
    }

    public RodzajeRz withRZSWydatki(Integer value) {
        setRZSWydatki(value);
        return this;
    }

    public RodzajeRz withRZNLiczbaŚwiadczeńOgółem(Integer value) {
        setRZNLiczbaŚwiadczeńOgółem(value);
        return this;
    }

    public RodzajeRz withRZNLiczbaŚwiadczeńPodwyższone(Integer value) {
        setRZNLiczbaŚwiadczeńPodwyższone(value);
        return this;
    }

    public RodzajeRz withRZNWydatki(Integer value) {
        setRZNWydatki(value);
        return this;
    }

    public RodzajeRz withRZZLiczbaŚwiadczeńOgółem(Integer value) {
        setRZZLiczbaŚwiadczeńOgółem(value);
        return this;
    }

    public RodzajeRz withRZZLiczbaŚwiadczeńPodwyższone(Integer value) {
        setRZZLiczbaŚwiadczeńPodwyższone(value);
        return this;
    }

    public RodzajeRz withRZZWydatki(Integer value) {
        setRZZWydatki(value);
        return this;
    }

    public RodzajeRz withRDDLiczbaŚwiadczeńOgółem(Integer value) {
        setRDDLiczbaŚwiadczeńOgółem(value);
        return this;
    }

    public RodzajeRz withRDDLiczbaŚwiadczeńPodwyższone(Integer value) {
        setRDDLiczbaŚwiadczeńPodwyższone(value);
        return this;
    }

    public RodzajeRz withRDDWydatki(Integer value) {
        setRDDWydatki(value);
        return this;
    }

    public RodzajeRz withRPLiczbaŚwiadczeńOgółem(Integer value) {
        setRPLiczbaŚwiadczeńOgółem(value);
        return this;
    }

    public RodzajeRz withRPLiczbaŚwiadczeńPodwyższone(Integer value) {
        setRPLiczbaŚwiadczeńPodwyższone(value);
        return this;
    }

    public RodzajeRz withRPWydatki(Integer value) {
        setRPWydatki(value);
        return this;
    }

}
