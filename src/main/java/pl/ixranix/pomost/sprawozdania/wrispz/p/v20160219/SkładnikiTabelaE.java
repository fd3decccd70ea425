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
 * Field-access binding. Elements are written in propOrder sequence, with Liczba-ogółem first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-E", propOrder = {
    "liczbaOgółem",
    "liczbaZleceniePowiatu"
})
public class SkładnikiTabelaE implements Serializable {

    private static final long serialVersionUID = 1L;
        
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Like the other count, this is required and nillable, so null marshals as an xsi:nil element
    // instead of being left out.
    @XmlElement(name = "Liczba-zlecenie-powiatu", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaZleceniePowiatu;
    
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    public void setLiczbaOgółem(Integer value) {
        liczbaOgółem = value;
    }

    public Integer getLiczbaZleceniePowiatu() {
        return liczbaZleceniePowiatu;
    }

    public void setLiczbaZleceniePowiatu(Integer value) {
        liczbaZleceniePowiatu = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Two instances with null in the same fields compare equal. The hash is derived from all
    // fields, so it changes after any setter call.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public SkładnikiTabelaE withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public SkładnikiTabelaE withLiczbaZleceniePowiatu(Integer value) {
        setLiczbaZleceniePowiatu(value);
        return this;
    }

}
