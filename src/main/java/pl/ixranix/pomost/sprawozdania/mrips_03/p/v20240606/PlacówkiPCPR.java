package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The propOrder fixes the order of the seven child elements in the output; it must list every
 * mapped element field exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placówki-PCPR", propOrder = {
    "usamodzielnienie",
    "kontynuowanieNauki",
    "uzyskanieWarunkówMieszk",
    "wMieszkaniuChronionym",
    "zagospodarowanie",
    "uzyskanieZatrudnienia",
    "pracaSocjalna"
})
public class PlacówkiPCPR
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Each of the seven categories uses the same RodzajPomocy type; only the element name
    // distinguishes them, so renaming a field without keeping its name attribute changes the XML.
    @XmlElement(name = "Usamodzielnienie", required = true)
    protected RodzajPomocy usamodzielnienie;
    @XmlElement(name = "Kontynuowanie-nauki", required = true)
    protected RodzajPomocy kontynuowanieNauki;
    @XmlElement(name = "Uzyskanie-warunków-mieszk", required = true)
    protected RodzajPomocy uzyskanieWarunkówMieszk;
    @XmlElement(name = "W-mieszkaniu-chronionym", required = true)
    protected RodzajPomocy wMieszkaniuChronionym;
    @XmlElement(name = "Zagospodarowanie", required = true)
    protected RodzajPomocy zagospodarowanie;
    @XmlElement(name = "Uzyskanie-zatrudnienia", required = true)
    protected RodzajPomocy uzyskanieZatrudnienia;
    @XmlElement(name = "Praca-socjalna", required = true)
    protected RodzajPomocy pracaSocjalna;
    // Pozycja doubles as an XML ID and so must be unique in the document, shared with the Pozycja
    // values of other row types.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the usamodzielnienie property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getUsamodzielnienie() {
        return usamodzielnienie;
    }

    /**
     * Sets the value of the usamodzielnienie property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setUsamodzielnienie(RodzajPomocy value) {
        this.usamodzielnienie = value;
    }

    /**
     * Gets the value of the kontynuowanieNauki property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getKontynuowanieNauki() {
        return kontynuowanieNauki;
    }

    /**
     * Sets the value of the kontynuowanieNauki property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setKontynuowanieNauki(RodzajPomocy value) {
        this.kontynuowanieNauki = value;
    }

    /**
     * Gets the value of the uzyskanieWarunkówMieszk property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getUzyskanieWarunkówMieszk() {
        return uzyskanieWarunkówMieszk;
    }

    /**
     * Sets the value of the uzyskanieWarunkówMieszk property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setUzyskanieWarunkówMieszk(RodzajPomocy value) {
        this.uzyskanieWarunkówMieszk = value;
    }

    /**
     * Gets the value of the wMieszkaniuChronionym property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getWMieszkaniuChronionym() {
        return wMieszkaniuChronionym;
    }

    /**
     * Sets the value of the wMieszkaniuChronionym property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setWMieszkaniuChronionym(RodzajPomocy value) {
        this.wMieszkaniuChronionym = value;
    }

    /**
     * Gets the value of the zagospodarowanie property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getZagospodarowanie() {
        return zagospodarowanie;
    }

    /**
     * Sets the value of the zagospodarowanie property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setZagospodarowanie(RodzajPomocy value) {
        this.zagospodarowanie = value;
    }

    /**
     * Gets the value of the uzyskanieZatrudnienia property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getUzyskanieZatrudnienia() {
        return uzyskanieZatrudnienia;
    }

    /**
     * Sets the value of the uzyskanieZatrudnienia property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setUzyskanieZatrudnienia(RodzajPomocy value) {
        this.uzyskanieZatrudnienia = value;
    }

    /**
     * Gets the value of the pracaSocjalna property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajPomocy }
     *     
     */
    public RodzajPomocy getPracaSocjalna() {
        return pracaSocjalna;
    }

    /**
     * Sets the value of the pracaSocjalna property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajPomocy }
     *     
     */
    public void setPracaSocjalna(RodzajPomocy value) {
        this.pracaSocjalna = value;
    }

    /**
     * Gets the value of the pozycja property.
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
     * Gets the value of the opis property.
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

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // Reflection equality covers all nine fields, so two rows with equal data but different
        // Opis text are unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method delegates to its setter and returns this, allowing a row to be built in one
    // chained expression.
    public PlacówkiPCPR withUsamodzielnienie(RodzajPomocy value) {
        setUsamodzielnienie(value);
        return this;
    }

    public PlacówkiPCPR withKontynuowanieNauki(RodzajPomocy value) {
        setKontynuowanieNauki(value);
        return this;
    }

    public PlacówkiPCPR withUzyskanieWarunkówMieszk(RodzajPomocy value) {
        setUzyskanieWarunkówMieszk(value);
        return this;
    }

    public PlacówkiPCPR withWMieszkaniuChronionym(RodzajPomocy value) {
        setWMieszkaniuChronionym(value);
        return this;
    }

    public PlacówkiPCPR withZagospodarowanie(RodzajPomocy value) {
        setZagospodarowanie(value);
        return this;
    }

    public PlacówkiPCPR withUzyskanieZatrudnienia(RodzajPomocy value) {
        setUzyskanieZatrudnienia(value);
        return this;
    }

    public PlacówkiPCPR withPracaSocjalna(RodzajPomocy value) {
        setPracaSocjalna(value);
        return this;
    }

    public PlacówkiPCPR withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PlacówkiPCPR withOpis(String value) {
        setOpis(value);
        return this;
    }

}
