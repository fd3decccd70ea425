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
 * JAXB binds this type through its fields, so propOrder must list field names, not XML names, and
 * fixes the order in which the elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci_G", propOrder = {
    "rzSpokrewnione",
    "rzNiezawodowych",
    "rzZawodoweOgółem",
    "rzZawodowePogotowie",
    "rzZawodoweSpecjalistyczne",
    "rodzinneDomyDziecka",
    "powOgółem",
    "powSocjalizacyjne",
    "powInterwencyjne",
    "powSpecjalistycznoTerapeutyczny",
    "powRodzinna"
})
public class LiczbaDzieciG implements Serializable {

    // Kept at 1; changing the fields without changing this lets older serialized instances load
    // with missing or dropped counts.
    private static final long serialVersionUID = 1L;

    // Each count is required but nillable: the element must always be written, and a null value
    // goes out as xsi:nil instead of being left out.
    @XmlElement(name = "RZ-spokrewnione", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzSpokrewnione;
    @XmlElement(name = "RZ-niezawodowych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzNiezawodowych;
    @XmlElement(name = "RZ-zawodowe-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodoweOgółem;
    @XmlElement(name = "RZ-zawodowe-pogotowie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodowePogotowie;
    @XmlElement(name = "RZ-zawodowe-specjalistyczne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodoweSpecjalistyczne;
    @XmlElement(name = "Rodzinne-domy-dziecka", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinneDomyDziecka;
    @XmlElement(name = "POW-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powOgółem;
    @XmlElement(name = "POW-socjalizacyjne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powSocjalizacyjne;
    @XmlElement(name = "POW-interwencyjne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powInterwencyjne;
    @XmlElement(name = "POW-specjalistyczno-terapeutyczny", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powSpecjalistycznoTerapeutyczny;
    @XmlElement(name = "POW-rodzinna", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powRodzinna;

    public Integer getRZSpokrewnione() {
        return rzSpokrewnione;
    }

    public void setRZSpokrewnione(Integer value) {
        this.rzSpokrewnione = value;
    }

    public Integer getRZNiezawodowych() {
        return rzNiezawodowych;
    }

    public void setRZNiezawodowych(Integer value) {
        this.rzNiezawodowych = value;
    }

    public Integer getRZZawodoweOgółem() {
        return rzZawodoweOgółem;
    }

    public void setRZZawodoweOgółem(Integer value) {
        this.rzZawodoweOgółem = value;
    }

    public Integer getRZZawodowePogotowie() {
        return rzZawodowePogotowie;
    }

    public void setRZZawodowePogotowie(Integer value) {
        this.rzZawodowePogotowie = value;
    }

    public Integer getRZZawodoweSpecjalistyczne() {
        return rzZawodoweSpecjalistyczne;
    }

    public void setRZZawodoweSpecjalistyczne(Integer value) {
        this.rzZawodoweSpecjalistyczne = value;
    }

    public Integer getRodzinneDomyDziecka() {
        return rodzinneDomyDziecka;
    }

    public void setRodzinneDomyDziecka(Integer value) {
        this.rodzinneDomyDziecka = value;
    }

    public Integer getPOWOgółem() {
        return powOgółem;
    }

    public void setPOWOgółem(Integer value) {
        this.powOgółem = value;
    }

    public Integer getPOWSocjalizacyjne() {
        return powSocjalizacyjne;
    }

    public void setPOWSocjalizacyjne(Integer value) {
        this.powSocjalizacyjne = value;
    }

    public Integer getPOWInterwencyjne() {
        return powInterwencyjne;
    }

    public void setPOWInterwencyjne(Integer value) {
        this.powInterwencyjne = value;
    }

    public Integer getPOWSpecjalistycznoTerapeutyczny() {
        return powSpecjalistycznoTerapeutyczny;
    }

    public void setPOWSpecjalistycznoTerapeutyczny(Integer value) {
        this.powSpecjalistycznoTerapeutyczny = value;
    }

    public Integer getPOWRodzinna() {
        return powRodzinna;
    }

    public void setPOWRodzinna(Integer value) {
        this.powRodzinna = value;
    }

    // Reflection-based, so a field added later joins the output without any change here.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every non-static, non-transient field by reflection, so two instances with all
    // counts null are equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Uses the same reflected fields as equals, keeping the two consistent; as the counts are
    // mutable, changing one after putting the object in a hash set or map key loses it there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this rather than a copy, so chained calls change the same instance.
    public LiczbaDzieciG withRZSpokrewnione(Integer value) {
        setRZSpokrewnione(value);
        return this;
    }

    public LiczbaDzieciG withRZNiezawodowych(Integer value) {
        setRZNiezawodowych(value);
        return this;
    }

    public LiczbaDzieciG withRZZawodoweOgółem(Integer value) {
        setRZZawodoweOgółem(value);
        return this;
    }

    public LiczbaDzieciG withRZZawodowePogotowie(Integer value) {
        setRZZawodowePogotowie(value);
        return this;
    }

    public LiczbaDzieciG withRZZawodoweSpecjalistyczne(Integer value) {
        setRZZawodoweSpecjalistyczne(value);
        return this;
    }

    public LiczbaDzieciG withRodzinneDomyDziecka(Integer value) {
        setRodzinneDomyDziecka(value);
        return this;
    }

    public LiczbaDzieciG withPOWOgółem(Integer value) {
        setPOWOgółem(value);
        return this;
    }

    public LiczbaDzieciG withPOWSocjalizacyjne(Integer value) {
        setPOWSocjalizacyjne(value);
        return this;
    }

    public LiczbaDzieciG withPOWInterwencyjne(Integer value) {
        setPOWInterwencyjne(value);
        return this;
    }

    public LiczbaDzieciG withPOWSpecjalistycznoTerapeutyczny(Integer value) {
        setPOWSpecjalistycznoTerapeutyczny(value);
        return this;
    }

    public LiczbaDzieciG withPOWRodzinna(Integer value) {
        setPOWRodzinna(value);
        return this;
    }
}
