package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Bound by field access, so JAXB reads and writes the fields directly and the setters are bypassed
 * on unmarshal. The empty propOrder lets the child element appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Uchodźcom", propOrder = {})
public class Uchodu17acom implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Udzielone-świadczenia", required = true)
    protected Udzieloneu15awiadczenia udzieloneŚwiadczenia;
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    public Udzieloneu15awiadczenia getUdzieloneŚwiadczenia() {
        return udzieloneŚwiadczenia;
    }

    public void setUdzieloneŚwiadczenia(Udzieloneu15awiadczenia value) {
        this.udzieloneŚwiadczenia = value;
    }

    public String getPozycja() {
        return pozycja;
    }

    public void setPozycja(String value) {
        this.pozycja = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality and hash are computed reflectively over every field, so two objects match only
        // if the nested Udzielone-świadczenia tree is equal as well.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Uchodu17acom withUdzieloneŚwiadczenia(Udzieloneu15awiadczenia value) {
        setUdzieloneŚwiadczenia(value);
        return this;
    }

    public Uchodu17acom withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Uchodu17acom withOpis(String value) {
        setOpis(value);
        return this;
    }

}
