package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Liczba_Pracownikow_Socjalnych_typ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba_Pracownikow_Socjalnych_typ", propOrder = {
    "wyksztalcenieWyzsze",
    "wyksztalcenieSrednie",
    "wyksztalceniePozostale",
    "wyksztalcenieBrakDanych"
})
public class LiczbaPracownikowSocjalnych implements Serializable {

    // Serialized form version for this class.
    private final static long serialVersionUID = 1L;
    // All four counts are optional, so each getter may return null; the schema restricts present
    // values to zero or more, while the setters accept any BigInteger.
    @XmlElement(name = "Wykszt_Wyzsze")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger wyksztalcenieWyzsze;
    // The Java name says "Srednie" while the element is Wykszt_Policealne_Pomaturalne; keep the
    // element name as it is, since it must match the schema.
    @XmlElement(name = "Wykszt_Policealne_Pomaturalne")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger wyksztalcenieSrednie;
    @XmlElement(name = "Wykszt_Pozostale")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger wyksztalceniePozostale;
    @XmlElement(name = "Wykszt_Brak_Danych")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger wyksztalcenieBrakDanych;

    /**
     * Gets the value of the wyksztalcenieWyzsze property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getWyksztalcenieWyzsze() {
        return wyksztalcenieWyzsze;
    }

    /**
     * Sets the value of the wyksztalcenieWyzsze property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setWyksztalcenieWyzsze(BigInteger value) {
        this.wyksztalcenieWyzsze = value;
    }

    /**
     * Gets the value of the wyksztalcenieSrednie property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getWyksztalcenieSrednie() {
        return wyksztalcenieSrednie;
    }

    /**
     * Sets the value of the wyksztalcenieSrednie property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setWyksztalcenieSrednie(BigInteger value) {
        this.wyksztalcenieSrednie = value;
    }

    /**
     * Gets the value of the wyksztalceniePozostale property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getWyksztalceniePozostale() {
        return wyksztalceniePozostale;
    }

    /**
     * Sets the value of the wyksztalceniePozostale property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setWyksztalceniePozostale(BigInteger value) {
        this.wyksztalceniePozostale = value;
    }

    /**
     * Gets the value of the wyksztalcenieBrakDanych property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getWyksztalcenieBrakDanych() {
        return wyksztalcenieBrakDanych;
    }

    /**
     * Sets the value of the wyksztalcenieBrakDanych property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setWyksztalcenieBrakDanych(BigInteger value) {
        this.wyksztalcenieBrakDanych = value;
    }

}
