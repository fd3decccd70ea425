package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * <p>Klasa Java dla anonymous complex type.
 * 
 * <p>Powiązany schemat XML: MRPiPS-06, wersja 20251024
 * 
 * @see Metryczka
 * @see Nagłówek
 * @see Dział1A
 * @see Dział1B
 * @see Dział2
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "naglowek",
    "dzial1A",
    "dzial1B",
    "dzial2"
})
@XmlRootElement(name = "MRPiPS-06")
public class MRPiPS06
implements Serializable
{

    // Fixed serial id; changing the field set can make previously serialized instances unreadable
    // even though this value stays the same.
    private final static long serialVersionUID = 1L;
    // With FIELD access JAXB binds the fields directly, and propOrder fixes the order in which
    // these five sections are written: metryczka, naglowek, dzial1A, dzial1B, dzial2.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    // The XML element name contains a Polish letter that the Java type name does not, and only
    // this annotation value ties the two together.
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek naglowek;
    @XmlElement(name = "Dział_1A", required = true)
    protected Dział1A dzial1A;
    @XmlElement(name = "Dział_1B", required = true)
    protected Dział1B dzial1B;
    @XmlElement(name = "Dział_2", required = true)
    protected Dział2 dzial2;
    // NormalizedStringAdapter turns tabs and line breaks in the attribute into spaces, but keeps
    // runs of spaces and leading or trailing spaces.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // CollapsedStringAdapter also trims the value and squeezes inner whitespace runs to one space,
    // so for example "  A   B " becomes "A B".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // Collapsed like kodAplikacji, but there is no schema-type hint here, so the value is treated
    // as a plain string.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // A static final constant rather than an instance field. It has no setter and holds the same
    // version string for every report, so a new form version means editing this literal.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.05c";

    /**
     * Pobiera wartość pola metryczka.
     * 
     * @return
     *     possible object is
     *     {@link Metryczka }
     *     
     */
    public Metryczka getMetryczka() {
        return metryczka;
    }

    /**
     * Ustawia wartość pola metryczka.
     * 
     * @param value
     *     allowed object is
     *     {@link Metryczka }
     *     
     */
    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    /**
     * Pobiera wartość pola naglowek.
     * 
     * @return
     *     possible object is
     *     {@link Nagłówek }
     *     
     */
    public Nagłówek getNaglowek() {
        return naglowek;
    }

    /**
     * Ustawia wartość pola naglowek.
     * 
     * @param value
     *     allowed object is
     *     {@link Nagłówek }
     *     
     */
    public void setNaglowek(Nagłówek value) {
        this.naglowek = value;
    }

    /**
     * Pobiera wartość pola dzial1A.
     * 
     * @return
     *     possible object is
     *     {@link Dział1A }
     *     
     */
    public Dział1A getDzial1A() {
        return dzial1A;
    }

    /**
     * Ustawia wartość pola dzial1A.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział1A }
     *     
     */
    public void setDzial1A(Dział1A value) {
        this.dzial1A = value;
    }

    /**
     * Pobiera wartość pola dzial1B.
     * 
     * @return
     *     possible object is
     *     {@link Dział1B }
     *     
     */
    public Dział1B getDzial1B() {
        return dzial1B;
    }

    /**
     * Ustawia wartość pola dzial1B.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział1B }
     *     
     */
    public void setDzial1B(Dział1B value) {
        this.dzial1B = value;
    }

    /**
     * Pobiera wartość pola dzial2.
     * 
     * @return
     *     possible object is
     *     {@link Dział2 }
     *     
     */
    public Dział2 getDzial2() {
        return dzial2;
    }

    /**
     * Ustawia wartość pola dzial2.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział2 }
     *     
     */
    public void setDzial2(Dział2 value) {
        this.dzial2 = value;
    }

    /**
     * Pobiera wartość pola dostawcaAplikacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    /**
     * Ustawia wartość pola dostawcaAplikacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    /**
     * Pobiera wartość pola nazwaAplikacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    /**
     * Ustawia wartość pola nazwaAplikacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    /**
     * Pobiera wartość pola kodAplikacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodAplikacji() {
        return kodAplikacji;
    }

    /**
     * Ustawia wartość pola kodAplikacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    /**
     * Pobiera wartość pola wersjaAplikacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    /**
     * Ustawia wartość pola wersjaAplikacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    // Multi-line output that walks every field, including the nested sections, which can make the
    // text long for a full report.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality descends into the nested sections through their own equals, so two
    // reports are equal only if every section and every attribute matches.
    @Override
    public boolean equals(final Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Uses the same fields as equals. Mutating a report after putting it in a HashSet or HashMap
    // key can make it unreachable there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method delegates to its setter and returns this, so a whole report can be
    // assembled in one chained expression on a single mutable instance.
    public MRPiPS06 withMetryczka(final Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public MRPiPS06 withNaglowek(final Nagłówek value) {
        setNaglowek(value);
        return this;
    }

    public MRPiPS06 withDzial1A(final Dział1A value) {
        setDzial1A(value);
        return this;
    }

    public MRPiPS06 withDzial1B(final Dział1B value) {
        setDzial1B(value);
        return this;
    }

    public MRPiPS06 withDzial2(final Dział2 value) {
        setDzial2(value);
        return this;
    }

    // Passes the raw string through. Whitespace normalization happens only when JAXB reads or
    // writes XML, not in this setter.
    public MRPiPS06 withDostawcaAplikacji(final String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public MRPiPS06 withNazwaAplikacji(final String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public MRPiPS06 withKodAplikacji(final String value) {
        setKodAplikacji(value);
        return this;
    }

    public MRPiPS06 withWersjaAplikacji(final String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
