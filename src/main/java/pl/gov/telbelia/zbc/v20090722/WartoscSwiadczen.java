package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wartosc_Swiadczen_Kwart_typ complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="Wartosc_Swiadczen_Kwart_typ"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="Mies_1" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Mies_2" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Mies_3" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wartosc_Swiadczen_Kwart_typ", propOrder = {"miesiac1", "miesiac2", "miesiac3"})
public class WartoscSwiadczen implements Serializable {

    private static final long serialVersionUID = 1L;
    // The XML element names differ from the Java field names. propOrder uses the field names,
    // while the XML uses Mies_1 to Mies_3.
    @XmlElement(name = "Mies_1", required = true)
    protected BigDecimal miesiac1;
    @XmlElement(name = "Mies_2", required = true)
    protected BigDecimal miesiac2;
    @XmlElement(name = "Mies_3", required = true)
    protected BigDecimal miesiac3;

    /**
     * Gets the value of the miesiac1 property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getMiesiac1() {
        return miesiac1;
    }

    /**
     * Sets the value of the miesiac1 property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setMiesiac1(BigDecimal value) {
        this.miesiac1 = value;
    }

    /**
     * Gets the value of the miesiac2 property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getMiesiac2() {
        return miesiac2;
    }

    /**
     * Sets the value of the miesiac2 property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setMiesiac2(BigDecimal value) {
        this.miesiac2 = value;
    }

    /**
     * Gets the value of the miesiac3 property.
     *
     * @return possible object is
     *         {@link BigDecimal }
     */
    public BigDecimal getMiesiac3() {
        return miesiac3;
    }

    /**
     * Sets the value of the miesiac3 property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setMiesiac3(BigDecimal value) {
        this.miesiac3 = value;
    }
}
