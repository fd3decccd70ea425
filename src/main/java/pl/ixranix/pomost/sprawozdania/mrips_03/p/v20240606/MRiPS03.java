package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * Maps the root element MRiPS-03. With FIELD access, JAXB binds the annotated fields directly and
 * never calls the getters or setters, so any logic added to the accessors is skipped when XML is
 * read or written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "dział2A",
    "dział2B",
    "dział2C1",
    "dział2C3",
    "dział3",
    "dział4"
})
@XmlRootElement(name = "MRiPS-03")
public class MRiPS03 implements Serializable {

    // Kept at 1L, so Java serialization treats changed field layouts as compatible. A stream
    // written by an older layout may therefore load with some fields left null.
    private static final long serialVersionUID = 1L;
    // The required flags on these elements describe the schema only. The setters accept null, and
    // nothing in this class rejects a missing section.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek nagłówek;
    @XmlElement(name = "Dział_2A", required = true)
    protected Dział2A dział2A;
    @XmlElement(name = "Dział_2B", required = true)
    protected Dział2B dział2B;
    @XmlElement(name = "Dział_2C-1", required = true)
    protected Dział2C1 dział2C1;
    @XmlElement(name = "Dział_2C-3", required = true)
    protected Dział2C3 dział2C3;
    // Dział_3 and Dział_4 are optional, unlike the sections above them. Callers must expect null
    // here after reading XML that leaves them out.
    @XmlElement(name = "Dział_3")
    protected Dział3 dział3;
    @XmlElement(name = "Dział_4")
    protected Dział4 dział4;
    // NormalizedStringAdapter turns each tab, CR and LF into a space but keeps leading, trailing
    // and repeated spaces. For example, "A\tB " becomes "A B ".
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // CollapsedStringAdapter trims the text and collapses runs of whitespace into one space. For
    // example, "  X   1 " becomes "X 1", so the value read back can differ from the value that was
    // set.
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // This attribute is also collapsed, but it declares no schema type, unlike Kod-aplikacji.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // A static final constant has no setter, so every instance reports the same form version.
    // Reflective equals and hashCode skip static fields, so this value never affects comparisons.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_FORMULARZA = "1.05a";

    /**
     * Gets the value of the metryczka property.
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
     * Sets the value of the metryczka property.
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
     * Gets the value of the nagłówek property.
     *
     * @return
     *     possible object is
     *     {@link Nagłówek }
     *
     */
    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    /**
     * Sets the value of the nagłówek property.
     *
     * @param value
     *     allowed object is
     *     {@link Nagłówek }
     *
     */
    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    /**
     * Gets the value of the dział2A property.
     *
     * @return
     *     possible object is
     *     {@link Dział2A }
     *
     */
    public Dział2A getDział2A() {
        return dział2A;
    }

    /**
     * Sets the value of the dział2A property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział2A }
     *
     */
    public void setDział2A(Dział2A value) {
        this.dział2A = value;
    }

    /**
     * Gets the value of the dział2B property.
     *
     * @return
     *     possible object is
     *     {@link Dział2B }
     *
     */
    public Dział2B getDział2B() {
        return dział2B;
    }

    /**
     * Sets the value of the dział2B property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział2B }
     *
     */
    public void setDział2B(Dział2B value) {
        this.dział2B = value;
    }

    /**
     * Gets the value of the dział2C1 property.
     *
     * @return
     *     possible object is
     *     {@link Dział2C1 }
     *
     */
    public Dział2C1 getDział2C1() {
        return dział2C1;
    }

    /**
     * Sets the value of the dział2C1 property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział2C1 }
     *
     */
    public void setDział2C1(Dział2C1 value) {
        this.dział2C1 = value;
    }

    /**
     * Gets the value of the dział2C3 property.
     *
     * @return
     *     possible object is
     *     {@link Dział2C3 }
     *
     */
    public Dział2C3 getDział2C3() {
        return dział2C3;
    }

    /**
     * Sets the value of the dział2C3 property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział2C3 }
     *
     */
    public void setDział2C3(Dział2C3 value) {
        this.dział2C3 = value;
    }

    /**
     * Gets the value of the dział3 property.
     *
     * @return
     *     possible object is
     *     {@link Dział3 }
     *
     */
    public Dział3 getDział3() {
        return dział3;
    }

    /**
     * Sets the value of the dział3 property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział3 }
     *
     */
    public void setDział3(Dział3 value) {
        this.dział3 = value;
    }

    /**
     * Gets the value of the dział4 property.
     *
     * @return
     *     possible object is
     *     {@link Dział4 }
     *
     */
    public Dział4 getDział4() {
        return dział4;
    }

    /**
     * Sets the value of the dział4 property.
     *
     * @param value
     *     allowed object is
     *     {@link Dział4 }
     *
     */
    public void setDział4(Dział4 value) {
        this.dział4 = value;
    }

    /**
     * Gets the value of the dostawcaAplikacji property.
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
     * Sets the value of the dostawcaAplikacji property.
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
     * Gets the value of the nazwaAplikacji property.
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
     * Sets the value of the nazwaAplikacji property.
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
     * Gets the value of the kodAplikacji property.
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
     * Sets the value of the kodAplikacji property.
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
     * Gets the value of the wersjaAplikacji property.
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
     * Sets the value of the wersjaAplikacji property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    // Lists every instance field through reflection. Nested sections are printed through their own
    // toString, so the output grows with the whole report tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all non-static, non-transient fields by reflection, and the section objects are
    // compared with their own equals. Two reports are equal only when every nested value matches.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflective hashCode uses the same fields as equals, which keeps the two consistent. Changing
    // a field after the object is placed in a hash set or map changes its hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with* methods delegate to the setters and return this, so chained calls change one
    // shared instance rather than a copy.
    public MRiPS03 withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public MRiPS03 withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public MRiPS03 withDział2A(Dział2A value) {
        setDział2A(value);
        return this;
    }

    public MRiPS03 withDział2B(Dział2B value) {
        setDział2B(value);
        return this;
    }

    public MRiPS03 withDział2C1(Dział2C1 value) {
        setDział2C1(value);
        return this;
    }

    public MRiPS03 withDział2C3(Dział2C3 value) {
        setDział2C3(value);
        return this;
    }

    public MRiPS03 withDział3(Dział3 value) {
        setDział3(value);
        return this;
    }

    public MRiPS03 withDział4(Dział4 value) {
        setDział4(value);
        return this;
    }

    public MRiPS03 withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public MRiPS03 withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public MRiPS03 withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public MRiPS03 withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
