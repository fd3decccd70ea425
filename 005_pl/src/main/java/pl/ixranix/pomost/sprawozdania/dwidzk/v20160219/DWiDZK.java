package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"metryczka", "nagłówek", "częśćA", "częśćB", "częśćC", "częśćD", "częśćE"})
@XmlRootElement(name = "DWiDZK")
public
class DWiDZK implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;
    @XmlElement(name = "Nagłówek", required = true)
    protected Nagu142uf3wek nagłówek;
    @XmlElement(name = "Część_A", required = true)
    protected Czu119u15bu107A częśćA;
    @XmlElement(name = "Część_B", required = true)
    protected Czu119u15bu107B częśćB;
    @XmlElement(name = "Część_C", required = true)
    protected Czu119u15bu107C częśćC;
    @XmlElement(name = "Część_D", required = true)
    protected Czu119u15bu107D częśćD;
    @XmlElement(name = "Część_E", required = true)
    protected Czu119u15bu107E częśćE;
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
    @XmlAttribute(name = "Wersja-wymagań", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_WYMAGAŃ = "1.01";
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public final static String WERSJA_FORMULARZA = "1.01a";

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public Nagu142uf3wek getNagłówek() {
        return nagłówek;
    }

    public void setNagłówek(Nagu142uf3wek value) {
        this.nagłówek = value;
    }

    public Czu119u15bu107A getCzęśćA() {
        return częśćA;
    }

    public void setCzęśćA(Czu119u15bu107A value) {
        this.częśćA = value;
    }

    public Czu119u15bu107B getCzęśćB() {
        return częśćB;
    }

    public void setCzęśćB(Czu119u15bu107B value) {
        this.częśćB = value;
    }

    public Czu119u15bu107C getCzęśćC() {
        return częśćC;
    }

    public void setCzęśćC(Czu119u15bu107C value) {
        this.częśćC = value;
    }

    public Czu119u15bu107D getCzęśćD() {
        return częśćD;
    }

    public void setCzęśćD(Czu119u15bu107D value) {
        this.częśćD = value;
    }

    public Czu119u15bu107E getCzęśćE() {
        return częśćE;
    }

    public void setCzęśćE(Czu119u15bu107E value) {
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public DWiDZK withMetryczka(Metryczka value) {
        setMetryczka(value);
        return this;
    }

    public DWiDZK withNagłówek(Nagu142uf3wek value) {
        setNagłówek(value);
        return this;
    }

    public DWiDZK withCzęśćA(Czu119u15bu107A value) {
        setCzęśćA(value);
        return this;
    }

    public DWiDZK withCzęśćB(Czu119u15bu107B value) {
        setCzęśćB(value);
        return this;
    }

    public DWiDZK withCzęśćC(Czu119u15bu107C value) {
        setCzęśćC(value);
        return this;
    }

    public DWiDZK withCzęśćD(Czu119u15bu107D value) {
        setCzęśćD(value);
        return this;
    }

    public DWiDZK withCzęśćE(Czu119u15bu107E value) {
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
