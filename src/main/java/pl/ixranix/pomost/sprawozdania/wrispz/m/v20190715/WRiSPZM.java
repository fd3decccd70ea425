package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Metryczka"/>
 *         &lt;element ref="{}Nagłówek"/>
 *         &lt;element ref="{}Tabela_A"/>
 *         &lt;element ref="{}Tabela_B"/>
 *         &lt;element ref="{}Tabela_C"/>
 *         &lt;element ref="{}Tabela_D"/>
 *         &lt;element ref="{}Tabela_E"/>
 *         &lt;element ref="{}Tabela_F"/>
 *         &lt;element ref="{}Tabela_G"/>
 *         &lt;element ref="{}Tabela_H"/>
 *         &lt;element ref="{}Tabela_I"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Dostawca-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Kod-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="Nazwa-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Wersja-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="Wersja-wymagań" use="required" type="{http://www.w3.org/2001/XMLSchema}token" fixed="1.0" />
 *       &lt;attribute name="Wersja-formularza" use="required" type="{http://www.w3.org/2001/XMLSchema}token" fixed="1.0c" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "tabelaA",
    "tabelaB",
    "tabelaC",
    "tabelaD",
    "tabelaE",
    "tabelaF",
    "tabelaG",
    "tabelaH",
    "tabelaI"
})
@XmlRootElement(name = "WRiSPZ-M")
public class WRiSPZM implements Serializable {

    // Root of the report: the order in propOrder must match the schema sequence, from Metryczka
    // through Tabela_I, or the written XML will not validate.
    private static final long serialVersionUID = 1L;
    // Every element is marked required, yet nothing here prevents a null; a null field is simply
    // left out when marshalled.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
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
    // NormalizedStringAdapter turns tabs and line breaks into spaces without trimming, matching
    // xs:normalizedString.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // CollapsedStringAdapter trims the value and collapses internal whitespace runs into single
    // spaces, as xs:token requires; for example "  A   B " becomes "A B".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    // Normalized rather than collapsed, so leading and trailing spaces survive.
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Collapsed like Kod-aplikacji, so a version string with padding is trimmed.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wersjaAplikacji;
    // Fixed in the schema at "1.0"; the static constant is written out and cannot be set per
    // instance.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.0";
    // Fixed in the schema at "1.0c"; changing it means targeting a different form version than the
    // schema accepts.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.0c";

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

    // Reflection walks all instance fields, including every nested table, so the output can be
    // long and every nested type needs its own toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares every non-static instance field by reflection, so it depends on each
    // nested table also implementing equals.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Kept consistent with equals because both reflect over the same fields; mutating a field
    // changes the hash, so avoid using instances as keys while they are being filled.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variants of the setters return this so a whole report can be built in one chained
    // expression; a null argument clears the field.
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
