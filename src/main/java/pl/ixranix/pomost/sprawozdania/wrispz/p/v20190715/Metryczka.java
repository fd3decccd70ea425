package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * Anonymous type bound to the Metryczka root element; the propOrder list fixes the child element
 * order and must match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nadawca",
    "odbiorca",
    "symbolFormularza",
    "dataUtworzenia",
    "zaOkres",
    "numerSprawozdania",
    "opis"
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Declared as Object, so JAXB will not map it to any specific Java type; the value a caller
    // gets back depends on the JAXB runtime.
    @XmlElement(name = "Symbol-formularza", required = true)
    protected Object symbolFormularza;
    // Travels as a string through FuzzyLocalDateAdapter, so the lenient parsing rules live in that
    // adapter, not in the xs:date type named here.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Declared as String in XML and converted by BigIntegerAdapter, so report numbers are not
    // limited to the int or long range.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // Optional element, the only one without required; normalizedString makes the adapter replace
    // tabs and line breaks with spaces, without trimming.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    /**
     * Gets the value of the nadawca property.
     * 
     * @return
     *     possible object is
     *     {@link Nadawca }
     *     
     */
    public Nadawca getNadawca() {
        return nadawca;
    }

    /**
     * Sets the value of the nadawca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Nadawca }
     *     
     */
    public void setNadawca(Nadawca value) {
        this.nadawca = value;
    }

    /**
     * Gets the value of the odbiorca property.
     * 
     * @return
     *     possible object is
     *     {@link Odbiorca }
     *     
     */
    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Odbiorca }
     *     
     */
    public void setOdbiorca(Odbiorca value) {
        this.odbiorca = value;
    }

    /**
     * Gets the value of the symbolFormularza property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getSymbolFormularza() {
        return symbolFormularza;
    }

    /**
     * Sets the value of the symbolFormularza property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setSymbolFormularza(Object value) {
        this.symbolFormularza = value;
    }

    /**
     * Gets the value of the dataUtworzenia property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    /**
     * Sets the value of the dataUtworzenia property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    /**
     * Gets the value of the zaOkres property.
     * 
     * @return
     *     possible object is
     *     {@link ZaOkres }
     *     
     */
    public ZaOkres getZaOkres() {
        return zaOkres;
    }

    /**
     * Sets the value of the zaOkres property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZaOkres }
     *     
     */
    public void setZaOkres(ZaOkres value) {
        this.zaOkres = value;
    }

    /**
     * Gets the value of the numerSprawozdania property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    /**
     * Sets the value of the numerSprawozdania property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumerSprawozdania(BigInteger value) {
        this.numerSprawozdania = value;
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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflective equality recurses only as far as the nested objects' own equals methods, which
	// here are also reflective.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Mutates and returns this for chaining; the nested objects are stored by reference, not
	// copied.
	public Metryczka withNadawca(Nadawca value) {
		setNadawca(value);
		return this;
	}

	public Metryczka withOdbiorca(Odbiorca value) {
		setOdbiorca(value);
		return this;
	}

	public Metryczka withSymbolFormularza(Object value) {
		setSymbolFormularza(value);
		return this;
	}

	public Metryczka withDataUtworzenia(LocalDate value) {
		setDataUtworzenia(value);
		return this;
	}

	public Metryczka withZaOkres(ZaOkres value) {
		setZaOkres(value);
		return this;
	}

	public Metryczka withNumerSprawozdania(BigInteger value) {
		setNumerSprawozdania(value);
		return this;
	}

	public Metryczka withOpis(String value) {
		setOpis(value);
		return this;
	}

}
