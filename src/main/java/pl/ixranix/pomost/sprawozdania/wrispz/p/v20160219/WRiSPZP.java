package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * Root element of the report. Field access means JAXB reads and writes the fields directly, so the
 * getters and setters are not consulted during marshalling and renaming a field changes nothing in
 * the XML unless its annotation name changes too.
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
    "tabelaI",
    "tabelaJ",
    "tabelaK",
    "tabelaL"
})
@XmlRootElement(name = "WRiSPZ-P")
@SuppressWarnings("all")
public class WRiSPZP implements Serializable {

    // Kept at 1 so serialized instances stay readable after compatible edits; bump it when the
    // field set changes incompatibly.
    private static final long serialVersionUID = 1L;
    // All fourteen child elements are marked required, but that only shapes the generated schema;
    // a null field is simply omitted on marshalling, and no check is made here.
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
    @XmlElement(name = "Tabela_J", required = true)
    protected TabelaJ tabelaJ;
    @XmlElement(name = "Tabela_K", required = true)
    protected TabelaK tabelaK;
    @XmlElement(name = "Tabela_L", required = true)
    protected TabelaL tabelaL;
    // Normalized strings have tabs and line breaks turned into spaces on reading, while the token
    // attributes below are also collapsed, with leading, trailing and repeated spaces removed.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wersjaAplikacji;
    // The annotations sit on a static final constant, and JAXB does not bind static fields, so
    // this attribute is not written by this class; the value is only available to Java code.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_WYMAGAŃ = "1.0";
    // Same as above: a static constant, so the annotation has no effect on the XML output.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.0b";

    /**
     * Gets the value of the metryczka property.
     *
     *
     */
    public Metryczka getMetryczka() {
        return metryczka;
    }

    /**
     * Sets the value of the metryczka property.
     *
     *
     */
    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    /**
     * Gets the value of the nagłówek property.
     *
     *
     */
    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    /**
     * Sets the value of the nagłówek property.
     *
     *
     */
    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    /**
     * Gets the value of the tabelaA property.
     *
     *
     */
    public TabelaA getTabelaA() {
        return tabelaA;
    }

    /**
     * Sets the value of the tabelaA property.
     *
     *
     */
    public void setTabelaA(TabelaA value) {
        this.tabelaA = value;
    }

    /**
     * Gets the value of the tabelaB property.
     *
     *
     */
    public TabelaB getTabelaB() {
        return tabelaB;
    }

    /**
     * Sets the value of the tabelaB property.
     *
     *
     */
    public void setTabelaB(TabelaB value) {
        this.tabelaB = value;
    }

    /**
     * Gets the value of the tabelaC property.
     *
     *
     */
    public TabelaC getTabelaC() {
        return tabelaC;
    }

    /**
     * Sets the value of the tabelaC property.
     *
     *
     */
    public void setTabelaC(TabelaC value) {
        this.tabelaC = value;
    }

    /**
     * Gets the value of the tabelaD property.
     *
     *
     */
    public TabelaD getTabelaD() {
        return tabelaD;
    }

    /**
     * Sets the value of the tabelaD property.
     *
     *
     */
    public void setTabelaD(TabelaD value) {
        this.tabelaD = value;
    }

    /**
     * Gets the value of the tabelaE property.
     *
     *
     */
    public TabelaE getTabelaE() {
        return tabelaE;
    }

    /**
     * Sets the value of the tabelaE property.
     *
     *
     */
    public void setTabelaE(TabelaE value) {
        this.tabelaE = value;
    }

    /**
     * Gets the value of the tabelaF property.
     *
     *
     */
    public TabelaF getTabelaF() {
        return tabelaF;
    }

    /**
     * Sets the value of the tabelaF property.
     *
     *
     */
    public void setTabelaF(TabelaF value) {
        this.tabelaF = value;
    }

    /**
     * Gets the value of the tabelaG property.
     *
     *
     */
    public TabelaG getTabelaG() {
        return tabelaG;
    }

    /**
     * Sets the value of the tabelaG property.
     *
     *
     */
    public void setTabelaG(TabelaG value) {
        this.tabelaG = value;
    }

    /**
     * Gets the value of the tabelaH property.
     *
     *
     */
    public TabelaH getTabelaH() {
        return tabelaH;
    }

    /**
     * Sets the value of the tabelaH property.
     *
     *
     */
    public void setTabelaH(TabelaH value) {
        this.tabelaH = value;
    }

    /**
     * Gets the value of the tabelaI property.
     *
     *
     */
    public TabelaI getTabelaI() {
        return tabelaI;
    }

    /**
     * Sets the value of the tabelaI property.
     *
     *
     */
    public void setTabelaI(TabelaI value) {
        this.tabelaI = value;
    }

    /**
     * Gets the value of the tabelaJ property.
     *
     *
     */
    public TabelaJ getTabelaJ() {
        return tabelaJ;
    }

    /**
     * Sets the value of the tabelaJ property.
     *
     *
     */
    public void setTabelaJ(TabelaJ value) {
        this.tabelaJ = value;
    }

    /**
     * Gets the value of the tabelaK property.
     *
     *
     */
    public TabelaK getTabelaK() {
        return tabelaK;
    }

    /**
     * Sets the value of the tabelaK property.
     *
     *
     */
    public void setTabelaK(TabelaK value) {
        this.tabelaK = value;
    }

    /**
     * Gets the value of the tabelaL property.
     *
     *
     */
    public TabelaL getTabelaL() {
        return tabelaL;
    }

    /**
     * Sets the value of the tabelaL property.
     *
     *
     */
    public void setTabelaL(TabelaL value) {
        this.tabelaL = value;
    }

    /**
     * Gets the value of the dostawcaAplikacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    /**
     * Sets the value of the dostawcaAplikacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    /**
     * Gets the value of the kodAplikacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKodAplikacji() {
        return kodAplikacji;
    }

    /**
     * Sets the value of the kodAplikacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    /**
     * Gets the value of the nazwaAplikacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    /**
     * Sets the value of the nazwaAplikacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    /**
     * Gets the value of the wersjaAplikacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    /**
     * Sets the value of the wersjaAplikacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    // The multi-line reflective dump walks every field, including the nested tables, so the output
    // can be long for a full report.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality compares all instance fields, including nested tables, and relies on
    // their own equals; two reports with the same content are equal even if built separately.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Kept consistent with equals by hashing the same fields reflectively; since the object is
    // mutable, changing a field after it is put in a hash set or map makes it unfindable.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a report can be assembled in one chained expression; they
    // mutate the instance rather than copy it.
    public WRiSPZP withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public WRiSPZP withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public WRiSPZP withTabelaA(TabelaA value) {
        setTabelaA(value);
        return this;
    }

    public WRiSPZP withTabelaB(TabelaB value) {
        setTabelaB(value);
        return this;
    }

    public WRiSPZP withTabelaC(TabelaC value) {
        setTabelaC(value);
        return this;
    }

    public WRiSPZP withTabelaD(TabelaD value) {
        setTabelaD(value);
        return this;
    }

    public WRiSPZP withTabelaE(TabelaE value) {
        setTabelaE(value);
        return this;
    }

    public WRiSPZP withTabelaF(TabelaF value) {
        setTabelaF(value);
        return this;
    }

    public WRiSPZP withTabelaG(TabelaG value) {
        setTabelaG(value);
        return this;
    }

    public WRiSPZP withTabelaH(TabelaH value) {
        setTabelaH(value);
        return this;
    }

    public WRiSPZP withTabelaI(TabelaI value) {
        setTabelaI(value);
        return this;
    }

    public WRiSPZP withTabelaJ(TabelaJ value) {
        setTabelaJ(value);
        return this;
    }

    public WRiSPZP withTabelaK(TabelaK value) {
        setTabelaK(value);
        return this;
    }

    public WRiSPZP withTabelaL(TabelaL value) {
        setTabelaL(value);
        return this;
    }

    public WRiSPZP withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public WRiSPZP withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public WRiSPZP withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public WRiSPZP withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
