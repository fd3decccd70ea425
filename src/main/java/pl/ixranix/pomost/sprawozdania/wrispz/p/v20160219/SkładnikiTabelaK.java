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
 * Field-access binding. Output element order follows propOrder, not the order in which the fields
 * are declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-K", propOrder = {
    "liczbaOgółem",
    "liczbaInnePodmiotyNiżPowiat"
})
public class SkładnikiTabelaK implements Serializable {

    private static final long serialVersionUID = 1L;
        
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // The element name must match the schema exactly, including the Polish letters and hyphens.
    // The value passes through IntegerAdapter, and null is written with xsi:nil.
    @XmlElement(name = "Liczba-inne-podmioty-niż-powiat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaInnePodmiotyNiżPowiat;
    
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    public void setLiczbaOgółem(Integer value) {
        liczbaOgółem = value;
    }

    public Integer getLiczbaInnePodmiotyNiżPowiat() {
        return liczbaInnePodmiotyNiżPowiat;
    }

    public void setLiczbaInnePodmiotyNiżPowiat(Integer value) {
        liczbaInnePodmiotyNiżPowiat = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflection over both counts, so the hash changes whenever either setter is called.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public SkładnikiTabelaK withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public SkładnikiTabelaK withLiczbaInnePodmiotyNiżPowiat(Integer value) {
        setLiczbaInnePodmiotyNiżPowiat(value);
        return this;
    }

}
