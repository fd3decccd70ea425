package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * Root element "Metryczka". propOrder is binding: the seven children are written in exactly this
 * order, and reordering the list changes the output document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nadawca",
    "odbiorca",
    "symbolFormularza",
    "dataUtworzenia",
    "zaOkres",
    "numerSprawozdania",
    "opis"
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Typed as Object, so whatever is set must be a class the JAXB context can marshal, or
    // marshalling fails.
    @XmlElement(name = "Symbol-formularza", required = true)
    protected Object symbolFormularza;
    // The field is a LocalDate, but the XML holds a String; FuzzyLocalDateAdapter does the
    // conversion, and type = String.class tells JAXB the adapted type.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Written as text through BigIntegerAdapter, so any size of number survives the round trip.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // NormalizedStringAdapter turns tabs and line breaks into spaces but, unlike the collapsed
    // adapter, keeps repeated spaces.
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

    public Object getSymbolFormularza() {
        return symbolFormularza;
    }

    public void setSymbolFormularza(Object value) {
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

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Metryczka withNadawca(Nadawca value) {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(Odbiorca value) {
        setOdbiorca(value);
        return this;
    }

    // Takes any Object, so the compiler does not check what is stored; see the field note.
    public Metryczka withSymbolFormularza(Object value) {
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
