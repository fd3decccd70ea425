package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.xml.PESELAdapter;

/**
 * <p>Java class for TOsobaPesel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaPesel", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "pesel"
})
@XmlSeeAlso({
    // Lets JAXB marshal OpiekunPrawny instances placed where this type or Osoba is declared.
    OpiekunPrawny.class
})
public class OsobaPesel
    extends Osoba
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Here pesel is required by the schema, unlike in OsobaOpcjaPesel, but the setter still
    // accepts null. PESELAdapter converts it to and from its String form.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(PESELAdapter.class)
    protected PESEL pesel;

    /**
     * Gets the value of the pesel property.
     * 
     * @return
     *     possible object is
     *     {@link PESEL }
     *     
     */
    public PESEL getPesel() {
        return pesel;
    }

    /**
     * Sets the value of the pesel property.
     * 
     * @param value
     *     allowed object is
     *     {@link PESEL }
     *     
     */
    public void setPesel(PESEL value) {
        this.pesel = value;
    }

    public OsobaPesel withPesel(PESEL value) {
        setPesel(value);
        return this;
    }

    // Covariant overrides keep fluent chains typed as OsobaPesel, so withPesel can follow
    // withImie.
    @Override
    public OsobaPesel withImie(String value) {
        setImie(value);
        return this;
    }

    @Override
    public OsobaPesel withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    @Override
    public OsobaPesel withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public OsobaPesel withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection includes the inherited Osoba fields along with pesel; hashCode covers the
        // same set.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
