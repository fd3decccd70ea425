package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * Maps the SKL-EMRENT root element. The three child elements must be written in the propOrder
 * sequence; reordering it changes the XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"metryczka", "nagłówek", "składkiWgŚwiadczeń"})
@XmlRootElement(name = "SKL-EMRENT")
public class SKLEMRENT implements Serializable {
    // Serialization and reflection-based equality both cover every instance field, so adding a
    // field changes equals, hashCode and toString.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek nagłówek;
    @XmlElement(name = "Składki-wg-świadczeń", required = true)
    protected SkładkiWgŚwiadczeń składkiWgŚwiadczeń;
    // NormalizedStringAdapter turns each tab, CR and LF into a space but keeps runs of spaces. For
    // example, "A\tB  C" becomes "A B  C".
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // CollapsedStringAdapter trims the value and shrinks inner whitespace runs to one space. For
    // example, "  X   1 " becomes "X 1".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // This is static final, so it is a form-level constant written as the attribute, not
    // per-instance state. Unmarshalling can never change it, and no setter exists.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    public static final String WERSJA_FORMULARZA = "1.05a";

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    public SkładkiWgŚwiadczeń getSkładkiWgŚwiadczeń() {
        return składkiWgŚwiadczeń;
    }

    public void setSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value) {
        this.składkiWgŚwiadczeń = value;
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
        // Reflection covers all non-static fields, including the nested objects, so the output can
        // be long.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality is by field value, not identity. Mutating an instance after putting it in a
    // hash-based collection makes it unreachable there.
    @Override
    public boolean equals(Object that) {
       return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method sets the field and returns this same instance, for chaining. It does not
    // make a copy.
    public SKLEMRENT withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public SKLEMRENT withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public SKLEMRENT withSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value) {
        setSkładkiWgŚwiadczeń(value);
        return this;
    }

    public SKLEMRENT withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public SKLEMRENT withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public SKLEMRENT withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public SKLEMRENT withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }
}
