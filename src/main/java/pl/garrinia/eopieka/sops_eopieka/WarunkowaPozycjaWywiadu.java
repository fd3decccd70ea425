package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWarunkowaPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "pozycja",
    "czyWystepuje"
})
public class WarunkowaPozycjaWywiadu implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected PozycjaSlownika pozycja;
    // Primitive boolean, so a missing element unmarshals as false and cannot be told apart from an
    // explicit false. The element is always written, because the field can never be null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected boolean czyWystepuje;

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is {@link PozycjaSlownika }
     *
     */
    public PozycjaSlownika getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link PozycjaSlownika }
     *
     */
    public void setPozycja(PozycjaSlownika value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the czyWystepuje property.
     *
     */
    public boolean isCzyWystepuje() {
        // The getter uses the is prefix, which has no effect on XML binding because JAXB reads the
        // field directly.
        return czyWystepuje;
    }

    /**
     * Sets the value of the czyWystepuje property.
     *
     */
    public void setCzyWystepuje(boolean value) {
        this.czyWystepuje = value;
    }

    public WarunkowaPozycjaWywiadu withPozycja(PozycjaSlownika value) {
        setPozycja(value);
        return this;
    }

    public WarunkowaPozycjaWywiadu withCzyWystepuje(boolean value) {
        setCzyWystepuje(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality includes czyWystepuje and depends on PozycjaSlownika's own equals for the
        // pozycja field.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
