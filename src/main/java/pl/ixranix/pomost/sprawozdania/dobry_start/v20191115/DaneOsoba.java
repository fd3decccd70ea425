package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * An unordered all group, so the four elements may arrive in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-osoba", propOrder = {

})
public class DaneOsoba implements Serializable {

    private final static long serialVersionUID = 1L;
    // All four elements are required in the schema, but unmarshalling does not enforce this, so
    // any getter may return null.
    @XmlElement(name = "Imię-i-nazwisko", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String imięINazwisko;
    @XmlElement(name = "Telefon", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    // The type is declared as String because the adapter converts between the XML text and
    // LocalDate. Parsing and formatting depend entirely on FuzzyLocalDateAdapter.
    @XmlElement(name = "Data-wykonania", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWykonania;
    // The getter and setter are named getEMail and setEMail, but binding uses the field itself, so
    // the Java names do not affect the XML.
    @XmlElement(name = "E-mail", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String eMail;

    public String getImięINazwisko() {
        return imięINazwisko;
    }

    public void setImięINazwisko(String value) {
        this.imięINazwisko = value;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String value) {
        this.telefon = value;
    }

    public LocalDate getDataWykonania() {
        return dataWykonania;
    }

    public void setDataWykonania(LocalDate value) {
        this.dataWykonania = value;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String value) {
        this.eMail = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // LocalDate takes part in reflective equality through its own equals method.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public DaneOsoba withImięINazwisko(String value) {
        setImięINazwisko(value);
        return this;
    }

    public DaneOsoba withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    public DaneOsoba withDataWykonania(LocalDate value) {
        setDataWykonania(value);
        return this;
    }

    public DaneOsoba withEMail(String value) {
        setEMail(value);
        return this;
    }

}
