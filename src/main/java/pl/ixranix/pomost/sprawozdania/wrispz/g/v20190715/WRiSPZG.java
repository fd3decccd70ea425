package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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
 * Elements are written in propOrder order, so reordering the fields does not change the output;
 * reorder this list to change element order.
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

    private final static long serialVersionUID = 1L;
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
    // The four application attributes are required by the schema, but nothing here enforces that;
    // a null field simply omits the attribute when marshalling.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    // CollapsedStringAdapter trims and collapses inner whitespace on unmarshal, so "  a   b "
    // reads as "a b"; the normalizedString attributes only turn tabs and newlines into spaces.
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
    // With field access JAXB skips static fields, so these annotations do not make the constants
    // appear as attributes; they are fixed values for callers.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.0";
    // Form version identifier; a different value means a different form layout, so change it only
    // together with the schema.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.0c";

    /**
     * Metryczka formularza
     *
     */
    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    /**
     * Sekcja nagłówka sprawozdania
     *
     */
    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    public void setNagłówek(Nagłówek value) {
        this.nagłówek = value;
    }

    /**
     * Sekcja tabeli A
     *
     */
    public TabelaA getTabelaA() {
        return tabelaA;
    }

    public void setTabelaA(TabelaA value) {
        this.tabelaA = value;
    }

    /**
     * Sekcja tabeli B
     *
     */
    public TabelaB getTabelaB() {
        return tabelaB;
    }

    public void setTabelaB(TabelaB value) {
        this.tabelaB = value;
    }

    /**
     * Sekcja tabeli C
     *
     */
    public TabelaC getTabelaC() {
        return tabelaC;
    }

    public void setTabelaC(TabelaC value) {
        this.tabelaC = value;
    }

    /**
     * Dostawca aplikacji generującej dokument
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
     * Ustawia wartość właściwości dostawcaAplikacji.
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
     * Kod aplikacji, za pomocą której wygenerowano formularz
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
     * Ustawia wartość właściwości kodAplikacji.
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
     * Nazwa aplikacji, za pomocą której wygenerowano formularz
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
     * Ustawia wartość właściwości nazwaAplikacji.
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
     * Wersja aplikacji, za pomocą której wygenerowano formularz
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
     * Ustawia wartość właściwości wersjaAplikacji.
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
        // Reflection walks every field, including the nested sections, so output grows with the
        // whole report tree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality compares all non-static, non-transient fields, so two reports are
        // equal only when every section and attribute is equal; nested sections compare by their
        // own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; both use reflection over the same fields, so adding a
        // field changes both together.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate and return this, not a copy, so a chained call on a shared instance
    // changes it for every holder.
    public WRiSPZG withMetryczka(final Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public WRiSPZG withNagłówek(final Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public WRiSPZG withTabelaA(final TabelaA value) {
        setTabelaA(value);
        return this;
    }

    public WRiSPZG withTabelaB(final TabelaB value) {
        setTabelaB(value);
        return this;
    }

    public WRiSPZG withTabelaC(final TabelaC value) {
        setTabelaC(value);
        return this;
    }

    public WRiSPZG withDostawcaAplikacji(final String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public WRiSPZG withKodAplikacji(final String value) {
        setKodAplikacji(value);
        return this;
    }

    public WRiSPZG withNazwaAplikacji(final String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public WRiSPZG withWersjaAplikacji(final String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
