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
 * <p>Java class for TOsobaOpcjaPesel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaOpcjaPesel", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "pesel"
})
@XmlSeeAlso({
    // Lets JAXB marshal PracownikSocjalny instances placed where this type or Osoba is declared.
    PracownikSocjalny.class
})
public class OsobaOpcjaPesel
    extends Osoba
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Unlike in OsobaPesel, pesel is optional here and may be null. PESELAdapter converts it to
    // and from its String form.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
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

    public OsobaOpcjaPesel withPesel(PESEL value) {
        setPesel(value);
        return this;
    }

    // Covariant overrides keep fluent chains typed as OsobaOpcjaPesel, so withPesel can be called
    // after withImie.
    @Override
    public OsobaOpcjaPesel withImie(String value) {
        setImie(value);
        return this;
    }

    @Override
    public OsobaOpcjaPesel withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    @Override
    public OsobaOpcjaPesel withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public OsobaOpcjaPesel withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection also walks inherited Osoba fields, so two instances are equal only if pesel
        // and all personal fields match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
