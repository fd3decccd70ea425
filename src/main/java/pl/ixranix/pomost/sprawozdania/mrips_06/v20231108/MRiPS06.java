package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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

/**
 * Root element "MRiPS-06"; the five sections are emitted in the propOrder sequence, which the
 * schema requires.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "naglowek",
    "dzial1A",
    "dzial1B",
    "dzial2"
})
@XmlRootElement(name = "MRiPS-06")
public class MRiPS06 implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek naglowek;
    @XmlElement(name = "Dział_1A", required = true)
    protected Dział1A dzial1A;
    @XmlElement(name = "Dział_1B", required = true)
    protected Dział1B dzial1B;
    @XmlElement(name = "Dział_2", required = true)
    protected Dział2 dzial2;
    // The normalizing adapter turns tabs and line breaks into spaces but keeps runs of spaces,
    // unlike the collapsing adapter used for the code and version attributes.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Bound as a token, so leading and trailing whitespace is removed and inner runs shrink to one
    // space.
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // A static final constant is not an instance field, so with field access JAXB does not bind it
    // and these attribute annotations have no effect on output; changing the string changes no
    // marshalled attribute.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.05a";

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public Nagłówek getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(Nagłówek value) {
        this.naglowek = value;
    }

    public Dział1A getDzial1A() {
        return dzial1A;
    }

    public void setDzial1A(Dział1A value) {
        this.dzial1A = value;
    }

    public Dział1B getDzial1B() {
        return dzial1B;
    }

    public void setDzial1B(Dział1B value) {
        this.dzial1B = value;
    }

    public Dział2 getDzial2() {
        return dzial2;
    }

    public void setDzial2(Dział2 value) {
        this.dzial2 = value;
    }

    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares every non-static field, including whole section subtrees, so equality is
    // deep and costly on large reports.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Fluent setters return this so a report can be built in one chained expression; each one
    // replaces the previous value.
    public MRiPS06 withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public MRiPS06 withNaglowek(Nagłówek value) {
        setNaglowek(value);
        return this;
    }

    public MRiPS06 withDzial1A(Dział1A value) {
        setDzial1A(value);
        return this;
    }

    public MRiPS06 withDzial1B(Dział1B value) {
        setDzial1B(value);
        return this;
    }

    public MRiPS06 withDzial2(Dział2 value) {
        setDzial2(value);
        return this;
    }

    public MRiPS06 withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public MRiPS06 withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public MRiPS06 withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public MRiPS06 withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
