package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB reads and writes the fields directly, not the getters. propOrder fixes the element order in
 * the XML, so a renamed or added field must be listed here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdres", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "miejscowosc",
    "ulica",
    "nrBudynku",
    "nrLokalu",
    "kodPocztowy",
    "dzielnica",
    "teryt"
})
public class Adres
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // required = true only marks the element as mandatory in the schema. The setters still accept
    // null, and nothing in this class checks it.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String miejscowosc;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String ulica;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nrBudynku;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String nrLokalu;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kodPocztowy;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String dzielnica;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Teryt teryt;

    /**
     * Gets the value of the miejscowosc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMiejscowosc() {
        return miejscowosc;
    }

    /**
     * Sets the value of the miejscowosc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    /**
     * Gets the value of the ulica property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUlica() {
        return ulica;
    }

    /**
     * Sets the value of the ulica property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUlica(String value) {
        this.ulica = value;
    }

    /**
     * Gets the value of the nrBudynku property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNrBudynku() {
        return nrBudynku;
    }

    /**
     * Sets the value of the nrBudynku property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNrBudynku(String value) {
        this.nrBudynku = value;
    }

    /**
     * Gets the value of the nrLokalu property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNrLokalu() {
        return nrLokalu;
    }

    /**
     * Sets the value of the nrLokalu property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    /**
     * Gets the value of the kodPocztowy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKodPocztowy() {
        return kodPocztowy;
    }

    /**
     * Sets the value of the kodPocztowy property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    /**
     * Gets the value of the dzielnica property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDzielnica() {
        return dzielnica;
    }

    /**
     * Sets the value of the dzielnica property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDzielnica(String value) {
        this.dzielnica = value;
    }

    /**
     * Gets the value of the teryt property.
     * 
     * @return possible object is {@link Teryt }
     * 
     */
    public Teryt getTeryt() {
        return teryt;
    }

    /**
     * Sets the value of the teryt property.
     * 
     * @param value allowed object is {@link Teryt }
     * 
     */
    public void setTeryt(Teryt value) {
        this.teryt = value;
    }

	// The with methods call the matching setter and return this, so calls can be chained. A setter
	// overridden in a subclass is still the one that runs.
	public Adres withMiejscowosc(String value) {
		setMiejscowosc(value);
		return this;
	}

	public Adres withUlica(String value) {
		setUlica(value);
		return this;
	}

	public Adres withNrBudynku(String value) {
		setNrBudynku(value);
		return this;
	}

	public Adres withNrLokalu(String value) {
		setNrLokalu(value);
		return this;
	}

	public Adres withKodPocztowy(String value) {
		setKodPocztowy(value);
		return this;
	}

	public Adres withDzielnica(String value) {
		setDzielnica(value);
		return this;
	}

	public Adres withTeryt(Teryt value) {
		setTeryt(value);
		return this;
	}

	@Override
	public String toString() {
		// Lists every instance field through reflection, across several lines. The nested Teryt is
		// printed through its own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Compares all non-static, non-transient fields through reflection. A field added later
		// joins equality with no change here.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals, so the two stay consistent. The fields are
		// mutable, so changing one while the object sits in a hash-based collection stops it from
		// being found there.
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
