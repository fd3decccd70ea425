package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "metryczka", "nagłówek", "częśćA", "częśćB", "częśćC", "częśćD", "częśćE" })
@XmlRootElement(name = "DWiDZK")
public class DWiDZK implements Serializable {

    // Changing the fields without updating this value breaks deserialization of instances saved
    // earlier.
    private final static long serialVersionUID = 1L;
    // The seven child elements are written in the propOrder sequence, which must match the
    // schema's element order. Reordering the fields alone does not change the output, but changing
    // propOrder does.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagłówek nagłówek;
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
    // NormalizedStringAdapter turns tabs and line breaks into spaces when unmarshalling, but keeps
    // runs of spaces. The token attributes below use CollapsedStringAdapter, which also trims the
    // value and collapses runs of spaces.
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
    // Static fields are not instance state, and JAXB does not bind them by default, so these two
    // constants may be left out of the output unless the runtime handles static attributes. They
    // are also not covered by the reflection-based equals, hashCode and toString.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.01";
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.01b";

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public Nagłówek getNagłówek() {
        return nagłówek;
    }

    public void setNagłówek(Nagłówek value) {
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

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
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
        // The output lists every instance field, including the nested parts in full, so it can be
        // long for a complete report.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers all child parts and the four application attributes, compared by
        // reflection. The static version constants take no part in it.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        // This is kept consistent with equals: both reflect over the same instance fields with
        // nothing excluded.
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // The with methods modify this instance and return it for chaining. No copy is made.
    public DWiDZK withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public DWiDZK withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public DWiDZK withCzęśćA(CzęśćA value) {
        setCzęśćA(value);
        return this;
    }

    public DWiDZK withCzęśćB(CzęśćB value) {
        setCzęśćB(value);
        return this;
    }

    public DWiDZK withCzęśćC(CzęśćC value) {
        setCzęśćC(value);
        return this;
    }

    public DWiDZK withCzęśćD(CzęśćD value) {
        setCzęśćD(value);
        return this;
    }

    public DWiDZK withCzęśćE(CzęśćE value) {
        setCzęśćE(value);
        return this;
    }

    public DWiDZK withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public DWiDZK withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public DWiDZK withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public DWiDZK withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
