package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * Root element of the report. propOrder fixes the order of sections in the output, and required
 * sections are listed before the optional Dział_3, Dział_4 and Dział_5.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "metryczka",
    "nagłówek",
    "dział2A",
    "dział2B",
    "dział2C1",
    "dział2C3",
    "dział3",
    "dział4",
    "dział5"
})
@XmlRootElement(name = "MRPiPS-03")
public class MRPiPS03 implements Serializable {

    private final static long serialVersionUID = 1L;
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
    // Optional, so a null section is simply left out of the output, unlike the required sections
    // above.
    @XmlElement(name = "Dział_3")
    protected Dział3 dział3;
    @XmlElement(name = "Dział_4")
    protected Dział4 dział4;
    @XmlElement(name = "Dział_5")
    protected Dział5 dział5;
    // NormalizedStringAdapter replaces tabs and line breaks with spaces but keeps runs of spaces.
    @XmlAttribute(name = "Dostawca-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dostawcaAplikacji;
    @XmlAttribute(name = "Nazwa-aplikacji", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nazwaAplikacji;
    // CollapsedStringAdapter also trims the value and collapses runs of whitespace to one space,
    // so the stored value may differ from the text that was read.
    @XmlAttribute(name = "Kod-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodAplikacji;
    @XmlAttribute(name = "Wersja-aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;
    // Static, so JAXB with field access does not bind it; the form version attribute does not come
    // from this constant.
    @XmlAttribute(name = "Wersja-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public static final String WERSJA_FORMULARZA = "1.05c";

    /**
     * Metryczka sprawozdania w ujęciu dostawcy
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
     * Nagłówek dokumentu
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
     * Wykonanie zadań z zakresu ustawy o pomocy społecznej
     * 
     * @return
     *     possible object is
     *     {@link Dział2A }
     *     
     */
    public Dział2A getDział2A() {
        return dział2A;
    }

    /**
     * Sets the value of the dział2A property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział2A }
     *     
     */
    public void setDział2A(Dział2A value) {
        this.dział2A = value;
    }

    /**
     * Wykonanie zadań z zakresu innych ustaw
     * 
     * @return
     *     possible object is
     *     {@link Dział2B }
     *     
     */
    public Dział2B getDział2B() {
        return dział2B;
    }

    /**
     * Sets the value of the dział2B property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział2B }
     *     
     */
    public void setDział2B(Dział2B value) {
        this.dział2B = value;
    }

    /**
     * Wykonanie zadań z zakresu specjalistów ds. integracji i aktywizacji społecznej
     * 
     * @return
     *     possible object is
     *     {@link Dział2C1 }
     *     
     */
    public Dział2C1 getDział2C1() {
        return dział2C1;
    }

    /**
     * Sets the value of the dział2C1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział2C1 }
     *     
     */
    public void setDział2C1(Dział2C1 value) {
        this.dział2C1 = value;
    }

    /**
     * Współpraca z Funduszem Pracy w ramach realizacji projektów socjalnych
     * 
     * @return
     *     possible object is
     *     {@link Dział2C3 }
     *     
     */
    public Dział2C3 getDział2C3() {
        return dział2C3;
    }

    /**
     * Sets the value of the dział2C3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział2C3 }
     *     
     */
    public void setDział2C3(Dział2C3 value) {
        this.dział2C3 = value;
    }

    /**
     * Wykonanie zadań z zakresu ustawy o Karcie Dużej Rodziny
     * 
     * @return
     *     possible object is
     *     {@link Dział3 }
     *     
     */
    public Dział3 getDział3() {
        return dział3;
    }

    /**
     * Sets the value of the dział3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział3 }
     *     
     */
    public void setDział3(Dział3 value) {
        this.dział3 = value;
    }

    /**
     * Powody przyznania świadczeń pomocy społecznej
     * 
     * @return
     *     possible object is
     *     {@link Dział4 }
     *     
     */
    public Dział4 getDział4() {
        return dział4;
    }

    /**
     * Sets the value of the dział4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział4 }
     *     
     */
    public void setDział4(Dział4 value) {
        this.dział4 = value;
    }

    /**
     * Działania monitoringowe
     * 
     * @return
     *     possible object is
     *     {@link Dział5 }
     *     
     */
    public Dział5 getDział5() {
        return dział5;
    }

    /**
     * Sets the value of the dział5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dział5 }
     *     
     */
    public void setDział5(Dział5 value) {
        this.dział5 = value;
    }

    /**
     * Dostawca aplikacji do obsługi formularza sprawozdawczego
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
     * Nazwa aplikacji do obsługi formularza sprawozdawczego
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
     * Kod aplikacji do obsługi formularza sprawozdawczego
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
     * Wersja aplikacji do obsługi formularza sprawozdawczego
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based: every section must be equal in turn, so this depends on equals of each
        // nested section class.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with... methods replace the value through the setter and return this instance for
    // chaining; passing null clears the field.
    public MRPiPS03 withMetryczka(Metryczka metryczka) {
        setMetryczka(metryczka);
        return this;
    }

    public MRPiPS03 withNagłówek(Nagłówek nagłówek) {
        setNagłówek(nagłówek);
        return this;
    }

    public MRPiPS03 withDział2A(Dział2A dział2A) {
        setDział2A(dział2A);
        return this;
    }

    public MRPiPS03 withDział2B(Dział2B dział2B) {
        setDział2B(dział2B);
        return this;
    }

    public MRPiPS03 withDział2C1(Dział2C1 dział2C1) {
        setDział2C1(dział2C1);
        return this;
    }

    public MRPiPS03 withDział2C3(Dział2C3 dział2C3) {
        setDział2C3(dział2C3);
        return this;
    }

    public MRPiPS03 withDział3(Dział3 dział3) {
        setDział3(dział3);
        return this;
    }

    public MRPiPS03 withDział4(Dział4 dział4) {
        setDział4(dział4);
        return this;
    }

    public MRPiPS03 withDział5(Dział5 dział5) {
        setDział5(dział5);
        return this;
    }

    public MRPiPS03 withDostawcaAplikacji(String dostawcaAplikacji) {
        setDostawcaAplikacji(dostawcaAplikacji);
        return this;
    }

    public MRPiPS03 withNazwaAplikacji(String nazwaAplikacji) {
        setNazwaAplikacji(nazwaAplikacji);
        return this;
    }

    public MRPiPS03 withKodAplikacji(String kodAplikacji) {
        setKodAplikacji(kodAplikacji);
        return this;
    }

    public MRPiPS03 withWersjaAplikacji(String wersjaAplikacji) {
        setWersjaAplikacji(wersjaAplikacji);
        return this;
    }

}
