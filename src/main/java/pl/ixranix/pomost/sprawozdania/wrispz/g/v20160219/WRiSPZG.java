package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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
 * Sprawozdawczość z zakresu wspierania rodzin i pieczy zastępczej
 *
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "metryczka",
        "nagłówek",
        "tabelaA",
        "tabelaB",
        "tabelaC"
})
@XmlRootElement(name = "WRiSPZ-G")
public class WRiSPZG implements Serializable {

    private static final long serialVersionUID = 1L;
    // propOrder fixes the child order Metryczka, Nagłówek, Tabela_A, Tabela_B, Tabela_C;
    // reordering the fields does not change output, but editing propOrder does.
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
    // NormalizedStringAdapter turns tabs and line breaks into spaces but keeps spacing otherwise,
    // matching normalizedString.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // CollapsedStringAdapter also trims and collapses runs of spaces, so "  a   b " is written and
    // read as "a b", as the token type requires.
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
    // Static constants carry the required version attributes; they are the same for every report
    // and have no setters.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_WYMAGAŃ = "1.0";
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_FORMULARZA = "1.0b";

    /**
     * Gets the value of the metryczka property.
     *
     * @return possible object is
     * {@link Metryczka }
     */
    public Metryczka getMetryczka() {
        return metryczka;
    }

    /**
     * Sets the value of the metryczka property.
     *
     * @param value allowed object is
     *              {@link Metryczka }
     */
    public void setMetryczka(Metryczka value) {
        // Setters store the value as given, with no null or required-field checks; missing
        // required children surface only at schema validation.
        this.metryczka = value;
    }

    /**
     * Gets the value of the nagłówek property.
     *
     * @return possible object is
     * {@link Nagłówek }
     */
    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    /**
     * Sets the value of the nagłówek property.
     *
     * @param value allowed object is
     *              {@link Nagłówek }
     */
    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    /**
     * Gets the value of the tabelaA property.
     *
     * @return possible object is
     * {@link TabelaA }
     */
    public TabelaA getTabelaA() {
        return tabelaA;
    }

    /**
     * Sets the value of the tabelaA property.
     *
     * @param value allowed object is
     *              {@link TabelaA }
     */
    public void setTabelaA(TabelaA value) {
        this.tabelaA = value;
    }

    /**
     * Gets the value of the tabelaB property.
     *
     * @return possible object is
     * {@link TabelaB }
     */
    public TabelaB getTabelaB() {
        return tabelaB;
    }

    /**
     * Sets the value of the tabelaB property.
     *
     * @param value allowed object is
     *              {@link TabelaB }
     */
    public void setTabelaB(TabelaB value) {
        this.tabelaB = value;
    }

    /**
     * Gets the value of the tabelaC property.
     *
     * @return possible object is
     * {@link TabelaC }
     */
    public TabelaC getTabelaC() {
        return tabelaC;
    }

    /**
     * Sets the value of the tabelaC property.
     *
     * @param value allowed object is
     *              {@link TabelaC }
     */
    public void setTabelaC(TabelaC value) {
        this.tabelaC = value;
    }

    /**
     * Gets the value of the dostawcaAplikacji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    /**
     * Sets the value of the dostawcaAplikacji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    /**
     * Gets the value of the kodAplikacji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKodAplikacji() {
        return kodAplikacji;
    }

    /**
     * Sets the value of the kodAplikacji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    /**
     * Gets the value of the nazwaAplikacji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    /**
     * Sets the value of the nazwaAplikacji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    /**
     * Gets the value of the wersjaAplikacji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    /**
     * Sets the value of the wersjaAplikacji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     *
     * Equals method.
     *
     */
    @Override
    public boolean equals(Object that) {
        // Reflection compares all instance fields, including the nested tables, so equality is
        // deep only as far as each nested type's own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Returns a hash code value for the object.
     *
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variants return this so a whole report can be built in one chained expression.
    public WRiSPZG withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public WRiSPZG withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public WRiSPZG withTabelaA(TabelaA value) {
        setTabelaA(value);
        return this;
    }

    public WRiSPZG withTabelaB(TabelaB value) {
        setTabelaB(value);
        return this;
    }

    public WRiSPZG withTabelaC(TabelaC value) {
        setTabelaC(value);
        return this;
    }

    public WRiSPZG withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public WRiSPZG withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public WRiSPZG withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public WRiSPZG withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
