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
 * Fields are bound directly, so setters never run during unmarshal. propOrder fixes the output
 * order of the three elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-B", propOrder = {
    "liczbaOgółem",
    "liczbaPodwyższone",
    "wydatki"
})
public class SkładnikiTabelaB implements Serializable {

    private static final long serialVersionUID = 1L;
        
    // Required and nillable: a null value is still written, as an element marked xsi:nil.
    // IntegerAdapter converts between the Integer and the element text.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    @XmlElement(name = "Liczba-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaPodwyższone;
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;
    
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    public void setLiczbaOgółem(Integer value) {
        liczbaOgółem = value;
    }

    public Integer getLiczbaPodwyższone() {
        return liczbaPodwyższone;
    }

    public void setLiczbaPodwyższone(Integer value) {
        liczbaPodwyższone = value;
    }

    public Integer getWydatki() {
        return wydatki;
    }

    public void setWydatki(Integer value) {
        wydatki = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every instance field by reflection. hashCode follows the same fields, so changing a
    // field moves an instance already held in a hash set.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates this instance and returns it for chaining. No copy is made.
    public SkładnikiTabelaB withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public SkładnikiTabelaB withLiczbaPodwyższone(Integer value) {
        setLiczbaPodwyższone(value);
        return this;
    }

    public SkładnikiTabelaB withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

}
