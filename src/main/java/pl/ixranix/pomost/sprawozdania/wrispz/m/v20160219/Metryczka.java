package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import java.io.Serializable;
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
 * Report header. Its elements must come out in the propOrder sequence, because the schema defines
 * them as an ordered sequence.
 */
@SuppressWarnings({"all"})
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
public class Metryczka
    implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Declared as Object, so JAXB keeps whatever the element holds without checking it; the caller
    // decides what to put in.
    @XmlElement(name = "Symbol-formularza", required = true)
    protected Object symbolFormularza;
    // Written as a String through FuzzyLocalDateAdapter instead of a plain date mapping, so
    // parsing follows that adapter's rules.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Report number kept as BigInteger, so there is no upper limit.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected java.math.BigInteger numerSprawozdania;
    // The only optional element; null leaves it out. The normalizing adapter turns tabs and line
    // breaks into spaces but keeps repeated spaces.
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

    public java.math.BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    public void setNumerSprawozdania(java.math.BigInteger value) {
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
        // Compares the nested sender, receiver and period through their own equals methods, so it
        // depends on those classes.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // All with-methods change this object and return it, so sharing an instance between reports
    // shares the changes.
    public Metryczka withNadawca(Nadawca value) {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(Odbiorca value) {
        setOdbiorca(value);
        return this;
    }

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

    public Metryczka withNumerSprawozdania(java.math.BigInteger value) {
        setNumerSprawozdania(value);
        return this;
    }

    public Metryczka withOpis(String value) {
        setOpis(value);
        return this;
    }

}
