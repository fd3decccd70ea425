package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * One row of social contracts. The empty propOrder means the two child elements may appear in any
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kontrakty-socjalne", propOrder = {

})
public class KontraktySocjalne implements Serializable {

    private final static long serialVersionUID = 1L;
    // Nillable, so a null count is written as an element marked xsi:nil rather than left out.
    // IntegerAdapter converts between the text form and Integer.
    @XmlElement(name = "Liczba-kontraktów", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaKontraktów;
    @XmlElement(name = "Liczba-osób-objętych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsóbObjętych;
    // Marked as XmlID, so the collapsed value has to be unique among all IDs in one document, or
    // references to this row become ambiguous.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Specjalist(ka) ds. integracji i aktywizacji społecznej - liczba zawartych kontraktów socjalnych lub innych umów lub porozumień ustalających działania w zakresie aktywnej integracji
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaKontraktów() {
        return liczbaKontraktów;
    }

    /**
     * Sets the value of the liczbaKontraktów property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaKontraktów(Integer value) {
        this.liczbaKontraktów = value;
    }

    /**
     * Specjalist(ka) ds. integracji i aktywizacji społecznej - liczba objętych kontraktami socjalnymi lub innymi umowami lub porozumieniami ustalającymi działania w zakresie aktywnej integracji
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOsóbObjętych() {
        return liczbaOsóbObjętych;
    }

    /**
     * Sets the value of the liczbaOsóbObjętych property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOsóbObjętych(Integer value) {
        this.liczbaOsóbObjętych = value;
    }

    /**
     * Pozycja w wierszu
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Opis pozycji w wierszu
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based, so every field counts, including pozycja and opis.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter. It returns this instance, not a copy, so calls can be chained.
    public KontraktySocjalne withLiczbaKontraktów(Integer liczbaKontraktów) {
        setLiczbaKontraktów(liczbaKontraktów);
        return this;
    }

    public KontraktySocjalne withLiczbaOsóbObjętych(Integer liczbaOsóbObjętych) {
        setLiczbaOsóbObjętych(liczbaOsóbObjętych);
        return this;
    }

    public KontraktySocjalne withPozycja(String pozycja) {
        setPozycja(pozycja);
        return this;
    }

    public KontraktySocjalne withOpis(String opis) {
        setOpis(opis);
        return this;
    }

}
