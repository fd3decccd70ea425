package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * Root element of the report; propOrder fixes the sections in the order header, heading, then
 * sections 1A, 1B and 2.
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
public class MRiPS06
    implements Serializable
{
    private final static long serialVersionUID = 1L;
    // All five sections are required by the schema, but the setters accept null and nothing here
    // checks them before marshalling.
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
    // Normalized-string adapter replaces tabs and line breaks with spaces but keeps repeated
    // spaces, unlike the collapsed adapter used for the code and version.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Collapsed to a token: leading and trailing whitespace removed and internal runs folded to
    // one space.
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // A static final constant rather than an instance field, so with field access it is not
    // written by the field binding; the value is fixed for this package's form version.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.05b";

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
     * Gets the value of the naglowek property.
     * 
     * @return
     *     possible object is
     *     {@link Naglowek }
     *     
     */
    public Nagłówek getNaglowek() {
        return naglowek;
    }

    /**
     * Sets the value of the naglowek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Naglowek }
     *     
     */
    public void setNaglowek(Nagłówek value) {
        this.naglowek = value;
    }

    /**
     * Gets the value of the dzial1A property.
     * 
     * @return
     *     possible object is
     *     {@link Dzial1A }
     *     
     */
    public Dział1A getDzial1A() {
        return dzial1A;
    }

    /**
     * Sets the value of the dzial1A property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dzial1A }
     *     
     */
    public void setDzial1A(Dział1A value) {
        this.dzial1A = value;
    }

    /**
     * Gets the value of the dzial1B property.
     * 
     * @return
     *     possible object is
     *     {@link Dzial1B }
     *     
     */
    public Dział1B getDzial1B() {
        return dzial1B;
    }

    /**
     * Sets the value of the dzial1B property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dzial1B }
     *     
     */
    public void setDzial1B(Dział1B value) {
        this.dzial1B = value;
    }

    /**
     * Gets the value of the dzial2 property.
     * 
     * @return
     *     possible object is
     *     {@link Dzial2 }
     *     
     */
    public Dział2 getDzial2() {
        return dzial2;
    }

    /**
     * Sets the value of the dzial2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dzial2 }
     *     
     */
    public void setDzial2(Dział2 value) {
        this.dzial2 = value;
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

    @Override
    public String toString() {
        // Reflection-based printing walks the whole report tree through each section's own
        // toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Deep reflective equality across all sections; a large report makes this and hashCode
        // costly.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    // Fluent setters return this so a whole report can be built in one chained expression.
    public MRiPS06 withMetryczka(Metryczka value){
        setMetryczka(value);
        return this;
    }

    public MRiPS06 withNaglowek(Nagłówek value){
        setNaglowek(value);
        return this;
    }

    public MRiPS06 withDzial1A(Dział1A value){
        setDzial1A(value);
        return this;
    }

    public MRiPS06 withDzial1B(Dział1B value){
        setDzial1B(value);
        return this;
    }

    public MRiPS06 withDzial2(Dział2 value){
        setDzial2(value);
        return this;
    }

    public MRiPS06 withDostawcaAplikacji(String value){
        setDostawcaAplikacji(value);
        return this;
    }

    public MRiPS06 withNazwaAplikacji(String value){
        setNazwaAplikacji(value);
        return this;
    }

    public MRiPS06 withKodAplikacji(String value){
        setKodAplikacji(value);
        return this;
    }

    public MRiPS06 withWersjaAplikacji(String value){
        setWersjaAplikacji(value);
        return this;
    }

}
