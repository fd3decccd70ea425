package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.LocalDate;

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

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * Field access with propOrder fixes the element sequence as keso, decyzjaUchylana,
 * decyzjaUchylajaca, dataUchylenia. Renaming a field requires updating the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TUchylenie", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "keso",
    "decyzjaUchylana",
    "decyzjaUchylajaca",
    "dataUchylenia"
})
public class Uchylenie implements Serializable {

    // The fixed UID keeps earlier serialized instances readable. Changing it invalidates them.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String keso;
    // Both decisions share the Decyzja type, so the compiler cannot catch swapped arguments. The
    // setters do not check that the two decisions differ.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Decyzja decyzjaUchylana;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Decyzja decyzjaUchylajaca;
    // type = String.class tells JAXB that the XML side is a string, which LocalDateAdapter
    // converts to LocalDate. The schema type is declared as xsd:date, with no time part.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUchylenia;

    /**
     * Gets the value of the keso property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKeso() {
        return keso;
    }

    /**
     * Sets the value of the keso property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKeso(String value) {
        this.keso = value;
    }

    /**
     * Gets the value of the decyzjaUchylana property.
     *
     * @return possible object is {@link Decyzja }
     *
     */
    public Decyzja getDecyzjaUchylana() {
        return decyzjaUchylana;
    }

    /**
     * Sets the value of the decyzjaUchylana property.
     *
     * @param value allowed object is {@link Decyzja }
     *
     */
    public void setDecyzjaUchylana(Decyzja value) {
        this.decyzjaUchylana = value;
    }

    /**
     * Gets the value of the decyzjaUchylajaca property.
     *
     * @return possible object is {@link Decyzja }
     *
     */
    public Decyzja getDecyzjaUchylajaca() {
        return decyzjaUchylajaca;
    }

    /**
     * Sets the value of the decyzjaUchylajaca property.
     *
     * @param value allowed object is {@link Decyzja }
     *
     */
    public void setDecyzjaUchylajaca(Decyzja value) {
        this.decyzjaUchylajaca = value;
    }

    /**
     * Gets the value of the dataUchylenia property.
     *
     * @return possible object is {@link LocalDate }
     *
     */
    public LocalDate getDataUchylenia() {
        return dataUchylenia;
    }

    /**
     * Sets the value of the dataUchylenia property.
     *
     * @param value allowed object is {@link LocalDate }
     *
     */
    public void setDataUchylenia(LocalDate value) {
        this.dataUchylenia = value;
    }

    public Uchylenie withKeso(String value) {
        setKeso(value);
        return this;
    }

    public Uchylenie withDecyzjaUchylana(Decyzja value) {
        setDecyzjaUchylana(value);
        return this;
    }

    public Uchylenie withDecyzjaUchylajaca(Decyzja value) {
        setDecyzjaUchylajaca(value);
        return this;
    }

    public Uchylenie withDataUchylenia(LocalDate value) {
        setDataUchylenia(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // For the two Decyzja fields, equality relies on Decyzja's own equals. If that class does
        // not override it, only identical references compare equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
