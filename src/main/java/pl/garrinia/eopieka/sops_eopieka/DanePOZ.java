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
 * Both elements are optional and either may be null. propOrder writes lekarz before inny.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDanePOZ", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "lekarz",
    "inny"
})
public class DanePOZ
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected OsobaAdres lekarz;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected OsobaAdres inny;

    /**
     * Gets the value of the lekarz property.
     * 
     * @return possible object is {@link OsobaAdres }
     * 
     */
    public OsobaAdres getLekarz() {
        return lekarz;
    }

    /**
     * Sets the value of the lekarz property.
     * 
     * @param value allowed object is {@link OsobaAdres }
     * 
     */
    public void setLekarz(OsobaAdres value) {
        this.lekarz = value;
    }

    /**
     * Gets the value of the inny property.
     * 
     * @return possible object is {@link OsobaAdres }
     * 
     */
    public OsobaAdres getInny() {
        return inny;
    }

    /**
     * Sets the value of the inny property.
     * 
     * @param value allowed object is {@link OsobaAdres }
     * 
     */
    public void setInny(OsobaAdres value) {
        this.inny = value;
    }

	// Sets the field through its setter and returns this so calls can be chained.
	public DanePOZ withLekarz(OsobaAdres value) {
		setLekarz(value);
		return this;
	}

	public DanePOZ withInny(OsobaAdres value) {
		setInny(value);
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Reflective comparison of lekarz and inny, each compared through OsobaAdres.equals.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals. Changing either field while the object is in a
		// hash-based collection makes it unreachable there.
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
