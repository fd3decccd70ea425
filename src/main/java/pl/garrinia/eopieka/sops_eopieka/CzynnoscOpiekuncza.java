package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * propOrder fixes the element order in the XML and must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCzynnoscOpiekuncza", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "opis",
    "dataOd",
    "dataDo"
})
public class CzynnoscOpiekuncza
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String opis;
    // type = String.class together with LocalDateAdapter keeps the field a LocalDate in Java while
    // the adapter turns it into and out of xs:date text.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;
    // Optional end date; a null value leaves the element out of the XML. Nothing in this class
    // requires it to be on or after dataOd.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    /**
     * Gets the value of the kod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKod(String value) {
        this.kod = value;
    }

    /**
     * Gets the value of the nazwa property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the dataOd property.
     * 
     * @return possible object is {@link LocalDate }
     * 
     */
    public LocalDate getDataOd() {
        return dataOd;
    }

    /**
     * Sets the value of the dataOd property.
     * 
     * @param value allowed object is {@link LocalDate }
     * 
     */
    public void setDataOd(LocalDate value) {
        this.dataOd = value;
    }

    /**
     * Gets the value of the dataDo property.
     * 
     * @return possible object is {@link LocalDate }
     * 
     */
    public LocalDate getDataDo() {
        return dataDo;
    }

    /**
     * Sets the value of the dataDo property.
     * 
     * @param value allowed object is {@link LocalDate }
     * 
     */
    public void setDataDo(LocalDate value) {
        this.dataDo = value;
    }

	public CzynnoscOpiekuncza withKod(String value) {
		setKod(value);
		return this;
	}

	public CzynnoscOpiekuncza withNazwa(String value) {
		setNazwa(value);
		return this;
	}

	public CzynnoscOpiekuncza withOpis(String value) {
		setOpis(value);
		return this;
	}

	// These setters accept any LocalDate, including null, without comparing it to the other date.
	public CzynnoscOpiekuncza withDataOd(LocalDate value) {
		setDataOd(value);
		return this;
	}

	public CzynnoscOpiekuncza withDataDo(LocalDate value) {
		setDataDo(value);
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Reflective comparison over all five fields, including both dates.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals. Changing a field while the object is in a hash-based
		// collection makes it unreachable there.
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
