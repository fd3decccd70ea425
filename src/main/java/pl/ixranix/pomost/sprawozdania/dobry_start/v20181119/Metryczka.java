package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * The root element of the report header; the empty propOrder allows its children in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Preset so a newly built header already carries the form symbol; a setter call can still
    // replace it, and unmarshalling replaces it with the symbol in the file.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza = "SDS-P";
    // The type attribute tells JAXB the XML side is a string, which FuzzyLocalDateAdapter converts
    // to and from LocalDate.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Marked as a string on the XML side and converted by BigIntegerAdapter, so the report number
    // is not held as a fixed-width int.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // The normalizing adapter turns tabs and line breaks into spaces but, unlike collapsing, keeps
    // leading, trailing and repeated spaces.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    public Nadawca getNadawca() {
        return nadawca;
    }

    public void setNadawca(Nadawca value) {
        this.nadawca = value;
    }

    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(Odbiorca value) {
        this.odbiorca = value;
    }

    public String getSymbolFormularza() {
        return symbolFormularza;
    }

    public void setSymbolFormularza(String value) {
        this.symbolFormularza = value;
    }

    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    public ZaOkres getZaOkres() {
        return zaOkres;
    }

    public void setZaOkres(ZaOkres value) {
        this.zaOkres = value;
    }

    public BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    public void setNumerSprawozdania(BigInteger value) {
        this.numerSprawozdania = value;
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

    // Reflection covers every field, the preset form symbol included.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    public Metryczka withNadawca(Nadawca value) {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(Odbiorca value) {
        setOdbiorca(value);
        return this;
    }

    public Metryczka withSymbolFormularza(String value) {
        setSymbolFormularza(value);
        return this;
    }

    public Metryczka withDataUtworzenia(LocalDate value) {
        setDataUtworzenia(value);
        return this;
    }

    public Metryczka withZaOkres(ZaOkres value) {
        setZaOkres(value);
        return this;
    }

    public Metryczka withNumerSprawozdania(BigInteger value) {
        setNumerSprawozdania(value);
        return this;
    }

    public Metryczka withOpis(String value) {
        setOpis(value);
        return this;
    }
}
