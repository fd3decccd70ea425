package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Root of the whole report document, bound to the "WRiSPZ-M" element. The propOrder list fixes the
 * order of child elements on output, so it must name every element field exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "metryczka", "nagłówek", "tabelaA", "tabelaB", "tabelaC", "tabelaD", "tabelaE", "tabelaF", "tabelaG", "tabelaH", "tabelaI"})
@XmlRootElement(name = "WRiSPZ-M")
public class WRiSPZM
    implements Serializable {

    // Kept fixed so serialized instances stay compatible as long as the field layout matches.
    private static final long serialVersionUID = 1L;

    // All child elements are required by the schema. JAXB does not enforce this on marshal, so a
    // null field is simply left out of the output.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    // Field and element names contain Polish letters. They must match the propOrder entries
    // character for character, or JAXB rejects the class.
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek nagłówek;
    @XmlElement(name = "Tabela_A", required = true)
    protected TabelaA tabelaA;
    @XmlElement(name = "Tabela_B", required = true)
    protected TabelaB tabelaB;
    @XmlElement(name = "Tabela_C", required = true)
    protected TabelaC tabelaC;
    @XmlElement(name = "Tabela_D", required = true)
    protected TabelaD tabelaD;
    @XmlElement(name = "Tabela_E", required = true)
    protected TabelaE tabelaE;
    @XmlElement(name = "Tabela_F", required = true)
    protected TabelaF tabelaF;
    @XmlElement(name = "Tabela_G", required = true)
    protected TabelaG tabelaG;
    @XmlElement(name = "Tabela_H", required = true)
    protected TabelaH tabelaH;
    @XmlElement(name = "Tabela_I", required = true)
    protected TabelaI tabelaI;
    // NormalizedStringAdapter turns tabs and line breaks into spaces but keeps repeated spaces,
    // matching the schema type normalizedString.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // CollapsedStringAdapter also trims the value and collapses runs of whitespace into one space,
    // matching the schema type token. For example, " a  b " becomes "a b".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // Free-text name, so only normalized; inner spacing is kept as it was entered.
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Token-typed like the code attribute, so whitespace around the version is stripped on
    // reading.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wersjaAplikacji;
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_WYMAGAŃ = "1.0";
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_FORMULARZA = "1.0b";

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
     * Gets the value of the tabelaA property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaA }
     *     
     */
    public TabelaA getTabelaA() {
        return tabelaA;
    }

    /**
     * Sets the value of the tabelaA property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaA }
     *     
     */
    public void setTabelaA(TabelaA value) {
        this.tabelaA = value;
    }

    /**
     * Gets the value of the tabelaB property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaB }
     *     
     */
    public TabelaB getTabelaB() {
        return tabelaB;
    }

    /**
     * Sets the value of the tabelaB property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaB }
     *     
     */
    public void setTabelaB(TabelaB value) {
        this.tabelaB = value;
    }

    /**
     * Gets the value of the tabelaC property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaC }
     *     
     */
    public TabelaC getTabelaC() {
        return tabelaC;
    }

    /**
     * Sets the value of the tabelaC property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaC }
     *     
     */
    public void setTabelaC(TabelaC value) {
        this.tabelaC = value;
    }

    /**
     * Gets the value of the tabelaD property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaD }
     *     
     */
    public TabelaD getTabelaD() {
        return tabelaD;
    }

    /**
     * Sets the value of the tabelaD property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaD }
     *     
     */
    public void setTabelaD(TabelaD value) {
        this.tabelaD = value;
    }

    /**
     * Gets the value of the tabelaE property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaE }
     *     
     */
    public TabelaE getTabelaE() {
        return tabelaE;
    }

    /**
     * Sets the value of the tabelaE property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaE }
     *     
     */
    public void setTabelaE(TabelaE value) {
        this.tabelaE = value;
    }

    /**
     * Gets the value of the tabelaF property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaF }
     *     
     */
    public TabelaF getTabelaF() {
        return tabelaF;
    }

    /**
     * Sets the value of the tabelaF property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaF }
     *     
     */
    public void setTabelaF(TabelaF value) {
        this.tabelaF = value;
    }

    /**
     * Gets the value of the tabelaG property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaG }
     *     
     */
    public TabelaG getTabelaG() {
        return tabelaG;
    }

    /**
     * Sets the value of the tabelaG property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaG }
     *     
     */
    public void setTabelaG(TabelaG value) {
        this.tabelaG = value;
    }

    /**
     * Gets the value of the tabelaH property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaH }
     *     
     */
    public TabelaH getTabelaH() {
        return tabelaH;
    }

    /**
     * Sets the value of the tabelaH property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaH }
     *     
     */
    public void setTabelaH(TabelaH value) {
        this.tabelaH = value;
    }

    /**
     * Gets the value of the tabelaI property.
     * 
     * @return
     *     possible object is
     *     {@link TabelaI }
     *     
     */
    public TabelaI getTabelaI() {
        return tabelaI;
    }

    /**
     * Sets the value of the tabelaI property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabelaI }
     *     
     */
    public void setTabelaI(TabelaI value) {
        this.tabelaI = value;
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

    // Reflection also walks into the nested tables, so the output grows with the whole document.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Deep comparison: two reports are equal only if every table and attribute is equal by the
    // nested classes' own equals.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    // Consistent with equals because it hashes the same reflected fields.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Fluent setters return this so a whole report can be built in one chained expression. Each
    // one overwrites the field, including with null.
    public WRiSPZM withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public WRiSPZM withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public WRiSPZM withTabelaA(TabelaA value) {
        setTabelaA(value);
        return this;
    }

    public WRiSPZM withTabelaB(TabelaB value) {
        setTabelaB(value);
        return this;
    }

    public WRiSPZM withTabelaC(TabelaC value) {
        setTabelaC(value);
        return this;
    }

    public WRiSPZM withTabelaD(TabelaD value) {
        setTabelaD(value);
        return this;
    }

    public WRiSPZM withTabelaE(TabelaE value) {
        setTabelaE(value);
        return this;
    }

    public WRiSPZM withTabelaF(TabelaF value) {
        setTabelaF(value);
        return this;
    }

    public WRiSPZM withTabelaG(TabelaG value) {
        setTabelaG(value);
        return this;
    }

    public WRiSPZM withTabelaH(TabelaH value) {
        setTabelaH(value);
        return this;
    }

    public WRiSPZM withTabelaI(TabelaI value) {
        setTabelaI(value);
        return this;
    }

    // Stores the raw string. Whitespace normalization happens only in the adapter while reading
    // XML, not here.
    public WRiSPZM withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public WRiSPZM withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public WRiSPZM withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public WRiSPZM withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
