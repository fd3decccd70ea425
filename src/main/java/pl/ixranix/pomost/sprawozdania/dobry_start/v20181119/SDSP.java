package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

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
 * Root element of the SDS-P report, bound through JAXB field access. The propOrder fixes the order
 * in which the seven child elements are written, so a reordering here changes the XML output and
 * may break validation against the form's schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"metryczka", "nagłówek", "częśćA", "częśćB", "częśćC", "częśćD", "częśćE"}, name = "")
@XmlRootElement(name = "SDS-P")
public class SDSP implements Serializable {

    // Kept at 1 across the generated classes; changing the fields without bumping it lets stale
    // serialized instances deserialize into a mismatched shape.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Naglowek nagłówek;
    @XmlElement(name = "Część_A", required = true)
    protected CzęśćA częśćA;
    @XmlElement(name = "Część_B", required = true)
    protected CzęśćB częśćB;
    @XmlElement(name = "Część_C", required = true)
    protected CzęśćC częśćC;
    @XmlElement(name = "Część_D", required = true)
    protected CzęśćD częśćD;
    @XmlElement(name = "Część_E", required = true)
    protected CzęśćE częśćE;
    // NormalizedStringAdapter turns tabs and line breaks into spaces, so the stored value can
    // differ from what the XML carried.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // CollapsedStringAdapter trims and collapses inner whitespace to single spaces, matching the
    // schema token type.
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wersjaAplikacji;
    // The requirements version is a static constant rather than an instance field, so every report
    // states the same value and callers cannot override it per document.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.03";
    // The form version is fixed the same way; a report for another form version needs a different
    // generated package rather than a setter.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.04";

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public Naglowek getNagłówek() {
        return nagłówek;
    }

    public void setNagłówek(Naglowek value) {
        this.nagłówek = value;
    }

    public CzęśćA getCzęśćA() {
        return częśćA;
    }

    public void setCzęśćA(CzęśćA value) {
        this.częśćA = value;
    }

    public CzęśćB getCzęśćB() {
        return częśćB;
    }

    public void setCzęśćB(CzęśćB value) {
        this.częśćB = value;
    }

    public CzęśćC getCzęśćC() {
        return częśćC;
    }

    public void setCzęśćC(CzęśćC value) {
        this.częśćC = value;
    }

    public CzęśćD getCzęśćD() {
        return częśćD;
    }

    public void setCzęśćD(CzęśćD value) {
        this.częśćD = value;
    }

    public CzęśćE getCzęśćE() {
        return częśćE;
    }

    public void setCzęśćE(CzęśćE value) {
        this.częśćE = value;
    }

    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    @Override
    public String toString() {
        // Reflection-based output includes every non-static field, so nested report parts are
        // printed in full.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares all non-static instance fields; the static version constants take no
        // part in equality.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a report can be built in one chained expression; they mutate
    // the same instance and never copy it.
    public SDSP withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public SDSP withNagłówek(Naglowek value) {
        setNagłówek(value);
        return this;
    }

    public SDSP withCzęśćA(CzęśćA value) {
        setCzęśćA(value);
        return this;
    }

    public SDSP withCzęśćB(CzęśćB value) {
        setCzęśćB(value);
        return this;
    }

    public SDSP withCzęśćC(CzęśćC value) {
        setCzęśćC(value);
        return this;
    }

    public SDSP withCzęśćD(CzęśćD value) {
        setCzęśćD(value);
        return this;
    }

    public SDSP withCzęśćE(CzęśćE value) {
        setCzęśćE(value);
        return this;
    }

    public SDSP withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public SDSP withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public SDSP withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
