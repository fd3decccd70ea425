package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * Root element of the report. Field access means JAXB reads and writes the fields directly, so
 * getters and setters are bypassed during marshalling. The element name is a Unicode escape, which
 * keeps the Polish letter independent of the source file encoding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "składkiWgŚwiadczeń"
})
@XmlRootElement(name = "SK\u0141-ZDR")
public class SKŁZDR implements Serializable {

    // Bump this number when the field layout changes incompatibly, or Java deserialization of
    // older instances will fail or misbehave.
    private final static long serialVersionUID = 1L;
    // Marked required in the schema, but nothing here enforces it. A null value is omitted on
    // output, unless schema validation is switched on.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    // The header follows the same rule as the metryczka: left null, it is dropped from the output
    // unless validation is on.
    @XmlElement(name = "Nag\u0142\u00f3wek", required = true)
    protected Nagłówek nagłówek;
    // A null value drops the whole block. An instance with no rows still writes this element, only
    // with no row elements inside.
    @XmlElement(name = "Sk\u0142adki-wg-\u015bwiadcze\u0144", required = true)
    protected SkładkiWgŚwiadczeń składkiWgŚwiadczeń;
    // The normalized string adapter turns tabs and line breaks into spaces on unmarshal, but it
    // does not trim the value or merge repeated spaces.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // As with the supplier, only reading normalizes. A name set in code as "A\tB" keeps its tab in
    // the object, and it becomes "A B" once the XML is read back.
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // The collapsed string adapter trims the value and merges runs of whitespace into one space.
    // For example, " A  B " is read as "A B".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // Collapsed like the code, so " 2.1 " is read as "2.1". A value set directly keeps its spaces
    // until the XML is written and read back.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // This is a static final constant rather than an instance field. It has no setter and is not
    // part of equals, hashCode or toString, which only read instance fields. Whether it appears as
    // an attribute depends on how the JAXB runtime treats static fields.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    public final static String WERSJA_FORMULARZA = "1.05a";

    /**
     * Gets the value of the metryczka property.
     *
     * @return possible object is {@link Metryczka }
     */
    public Metryczka getMetryczka() {
        return metryczka;
    }

    /**
     * Sets the value of the metryczka property.
     *
     * @param value allowed object is {@link Metryczka }
     */
    public void setMetryczka(Metryczka value) {
        // No null check is made here, and passing null clears the field.
        this.metryczka = value;
    }

    /**
     * Gets the value of the nagłówek property.
     *
     * @return possible object is {@link Nagłówek }
     */
    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    /**
     * Sets the value of the nagłówek property.
     *
     * @param value allowed object is {@link Nagłówek }
     */
    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    /**
     * Gets the value of the składkiWgŚwiadczeń property.
     *
     * @return possible object is {@link SkładkiWgŚwiadczeń }
     */
    public SkładkiWgŚwiadczeń getSkładkiWgŚwiadczeń() {
        return składkiWgŚwiadczeń;
    }

    /**
     * Sets the value of the składkiWgŚwiadczeń property.
     *
     * @param value allowed object is {@link SkładkiWgŚwiadczeń }
     */
    public void setSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value) {
        // Keeps the object passed in. Rows added later through its getter become part of this
        // report and change its equals and hashCode.
        this.składkiWgŚwiadczeń = value;
    }

    /**
     * Gets the value of the dostawcaAplikacji property.
     *
     * @return possible object is {@link String }
     */
    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    /**
     * Sets the value of the dostawcaAplikacji property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    /**
     * Gets the value of the nazwaAplikacji property.
     *
     * @return possible object is {@link String }
     */
    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    /**
     * Sets the value of the nazwaAplikacji property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    /**
     * Gets the value of the kodAplikacji property.
     *
     * @return possible object is {@link String }
     */
    public String getKodAplikacji() {
        return kodAplikacji;
    }

    /**
     * Sets the value of the kodAplikacji property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    /**
     * Gets the value of the wersjaAplikacji property.
     *
     * @return possible object is {@link String }
     */
    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    /**
     * Sets the value of the wersjaAplikacji property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    // Builds the string by reflection, so every instance field is printed, including nested
    // objects.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality compares all instance fields. It must stay consistent with hashCode,
    // which reads the same fields.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reads the same instance fields as equals, and nested objects add their own hashes. Setting
    // any part of the report, down to a single row amount, changes the hash, so do not change a
    // report used as a map key.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that returns this, so calls can be chained while building the report.
    public SKŁZDR withMetryczka(Metryczka value) {
        // Each with-method changes this report and returns it. No copy is made.
        setMetryczka(value);
        return this;
    }

    public SKŁZDR withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public SKŁZDR withSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value) {
        setSkładkiWgŚwiadczeń(value);
        return this;
    }

    public SKŁZDR withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public SKŁZDR withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public SKŁZDR withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public SKŁZDR withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }
}
