package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * Sprawozdanie - dożywianie
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "działI",
    "działII",
    "działIII",
    "działV"
})
@XmlRootElement(name = "Dożywianie")
public class Dożywianie implements Serializable {

    // Java serialization checks this number, so changing it stops earlier serialized reports from
    // loading. Every section object held here must also be serializable at runtime, or writing the
    // report throws NotSerializableException.
    private final static long serialVersionUID = 1L;
    // Every section is schema-required, yet the setters accept null; marshalling does not validate
    // unless a schema is set on the marshaller.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    // Each field name must match its propOrder entry exactly; renaming one without the other makes
    // creating the JAXB context fail.
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek nagłówek;
    // Elements are written in propOrder sequence, which goes from Dział_III straight to Dział_V
    // with no Dział_IV.
    @XmlElement(name = "Dział_I", required = true)
    protected DziałI działI;
    @XmlElement(name = "Dział_II", required = true)
    protected DziałII działII;
    @XmlElement(name = "Dział_III", required = true)
    protected DziałIII działIII;
    @XmlElement(name = "Dział_V", required = true)
    protected DziałV działV;
    // NormalizedStringAdapter replaces tabs and newlines with spaces but keeps repeated spaces,
    // unlike the collapsing adapter used for token attributes.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // The adapter acts when reading. A value set from Java is written as given, so tabs or
    // newlines put in here reach the output unchanged.
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Collapsing applies on unmarshalling: for example "  AB   12 " is read back as "AB 12". A
    // value set in Java is written without this change.
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // Collapsed like a token but without the token schema type, so only the generated schema
    // differs.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // Static constants are not fields of an instance, so field access does not bind them. Whether
    // this attribute is emitted depends on the JAXB implementation's handling of static final
    // values, and equals, hashCode and toString ignore it.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.2";
    // Fixed form version tied to the schema in this package; it is a constant, so it cannot be set
    // per document.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    public final static String WERSJA_FORMULARZA = "1.2g";

    /**
     * Gets the value of the metryczka property.
     * 
     * @return
     *     possible object is
     *     {@link Metryczka }
     *     
     */
    public Metryczka getMetryczka() {
        // Returns the held reference, so changes made to the returned section appear in this
        // report.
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
        // Replaces the whole section; the previous one is no longer referenced by this report.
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
     * Gets the value of the działI property.
     * 
     * @return
     *     possible object is
     *     {@link DziałI }
     *     
     */
    public DziałI getDziałI() {
        return działI;
    }

    /**
     * Sets the value of the działI property.
     * 
     * @param value
     *     allowed object is
     *     {@link DziałI }
     *     
     */
    public void setDziałI(DziałI value) {
        this.działI = value;
    }

    /**
     * Gets the value of the działII property.
     * 
     * @return
     *     possible object is
     *     {@link DziałII }
     *     
     */
    public DziałII getDziałII() {
        return działII;
    }

    /**
     * Sets the value of the działII property.
     * 
     * @param value
     *     allowed object is
     *     {@link DziałII }
     *     
     */
    public void setDziałII(DziałII value) {
        this.działII = value;
    }

    /**
     * Gets the value of the działIII property.
     * 
     * @return
     *     possible object is
     *     {@link DziałIII }
     *     
     */
    public DziałIII getDziałIII() {
        return działIII;
    }

    /**
     * Sets the value of the działIII property.
     * 
     * @param value
     *     allowed object is
     *     {@link DziałIII }
     *     
     */
    public void setDziałIII(DziałIII value) {
        this.działIII = value;
    }

    /**
     * Gets the value of the działV property.
     * 
     * @return
     *     possible object is
     *     {@link DziałV }
     *     
     */
    public DziałV getDziałV() {
        return działV;
    }

    /**
     * Sets the value of the działV property.
     * 
     * @param value
     *     allowed object is
     *     {@link DziałV }
     *     
     */
    public void setDziałV(DziałV value) {
        this.działV = value;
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
        // No check is made here; a null value leaves the attribute out of the output entirely.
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

    @Override
    public String toString() {
        // The multi-line output walks the whole report tree through each child's toString, so its
        // size grows with the sections.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality compares all sections and attribute fields; the static version
        // constants never take part.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal reports hash alike. Any setter call
        // changes the hash, so a report must not be changed while it is a key in a hash-based
        // collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field on this same instance and returns it, so a chain modifies the object it
    // starts from rather than a copy.
    public Dożywianie withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public Dożywianie withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public Dożywianie withDziałI(DziałI value) {
        setDziałI(value);
        return this;
    }

    public Dożywianie withDziałII(DziałII value) {
        setDziałII(value);
        return this;
    }

    public Dożywianie withDziałIII(DziałIII value) {
        setDziałIII(value);
        return this;
    }

    public Dożywianie withDziałV(DziałV value) {
        setDziałV(value);
        return this;
    }

    public Dożywianie withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public Dożywianie withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public Dożywianie withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public Dożywianie withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
