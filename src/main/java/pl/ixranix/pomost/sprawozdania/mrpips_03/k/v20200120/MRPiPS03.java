package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * JAXB root for the report document; element order in the output follows propOrder, so reordering
 * that list changes the XML that is produced. The six sections are all marked required, but
 * nothing here checks that they are set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "dział2A",
    "dział2B",
    "dział2C1",
    "dział2C3"
    })
@XmlRootElement(name = "MRPiPS-03")
public class MRPiPS03 implements Serializable {

    private static final long serialVersionUID = 1L;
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
    // Normalized strings have tabs and line breaks turned into spaces on unmarshalling, but runs
    // of spaces are kept.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // Collapsed strings are trimmed and inner whitespace runs shrink to one space, so "A  B "
    // reads back as "A B".
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // Static fields are ignored by JAXB field access, so this attribute annotation does not cause
    // the value to be written; the constant only documents the requirements version.
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.04";
    // Like the constant above, a static field is not bound by JAXB, so the form version reaches
    // the XML only if something else writes it.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.04d";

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

    public Dział2A getDział2A() {
        return dział2A;
    }

    public void setDział2A(Dział2A value) {
        this.dział2A = value;
    }

    public Dział2B getDział2B() {
        return dział2B;
    }

    public void setDział2B(Dział2B value) {
        this.dział2B = value;
    }

    public Dział2C1 getDział2C1() {
        return dział2C1;
    }

    public void setDział2C1(Dział2C1 value) {
        this.dział2C1 = value;
    }

    public Dział2C3 getDział2C3() {
        return dział2C3;
    }

    public void setDział2C3(Dział2C3 value) {
        this.dział2C3 = value;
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

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so every field of this object and its nested sections appears in the
        // output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all instance fields by reflection; a field added later joins equality
        // automatically, and transient fields are skipped.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay reflection-based like equals so that equal objects hash equally.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter returning this, for chained construction.
    public MRPiPS03 withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public MRPiPS03 withNagłówek(Nagłówek value) {
        setNagłówek(value);
        return this;
    }

    public MRPiPS03 withDział2A(Dział2A value) {
        setDział2A(value);
        return this;
    }

    public MRPiPS03 withDział2B(Dział2B value) {
        setDział2B(value);
        return this;
    }

    public MRPiPS03 withDział2C1(Dział2C1 value) {
        setDział2C1(value);
        return this;
    }

    public MRPiPS03 withDział2C3(Dział2C3 value) {
        setDział2C3(value);
        return this;
    }

    public MRPiPS03 withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public MRPiPS03 withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public MRPiPS03 withKodAplikacji(String value) {
        setKodAplikacji(value);
        return this;
    }

    public MRPiPS03 withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

}
