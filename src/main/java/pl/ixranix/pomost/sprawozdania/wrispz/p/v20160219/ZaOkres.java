package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.threeten.extra.Quarter;

import pl.ixranix.common.xml.YearAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;
import pl.ixranix.pomost.integracja.KwartalAdapter;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="Rok" type="{http://www.w3.org/2001/XMLSchema}gYear"/>
 *         &lt;element name="Data-początku" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Data-końca" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Kwartał" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

	private final static long serialVersionUID = 1L;
	// Rok is written to XML as a string through YearAdapter and declared as gYear; the field
	// itself holds a java.time.Year.
	@XmlElement(name = "Rok", type = String.class, required = true)
	@XmlJavaTypeAdapter(YearAdapter.class)
	@XmlSchemaType(name = "gYear")
	protected Year rok;
	// The start date passes through FuzzyLocalDateAdapter rather than the standard date mapping,
	// so parsing follows that adapter's rules.
	@XmlElement(name = "Data-początku", type = String.class, required = true)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataPoczątku;
	// The end date uses the same adapter as the start date; nothing here checks that it is not
	// before the start date.
	@XmlElement(name = "Data-końca", type = String.class, required = true)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataKońca;
	// Kwartał is carried as a string in XML and converted to a Quarter by KwartalAdapter; no
	// schema type is declared for it.
	@XmlElement(name = "Kwartał", type = String.class, required = true)
	@XmlJavaTypeAdapter(KwartalAdapter.class)
	protected Quarter kwartał;

	/**
	 * Gets the value of the rok property.
	 *
	 * @return possible object is
	 * {@link Year }
	 */
	public Year getRok() {
		return rok;
	}

	/**
	 * Sets the value of the rok property.
	 *
	 * @param value allowed object is
	 *              {@link Year }
	 */
	public void setRok(Year value) {
		this.rok = value;
	}

	/**
	 * Gets the value of the dataPoczątku property.
	 *
	 * @return possible object is
	 * {@link LocalDate }
	 */
	public LocalDate getDataPoczątku() {
		return dataPoczątku;
	}

	/**
	 * Sets the value of the dataPoczątku property.
	 *
	 * @param value allowed object is
	 *              {@link LocalDate }
	 */
	public void setDataPoczątku(LocalDate value) {
		this.dataPoczątku = value;
	}

	/**
	 * Gets the value of the dataKońca property.
	 *
	 * @return possible object is
	 * {@link LocalDate }
	 */
	public LocalDate getDataKońca() {
		return dataKońca;
	}

	/**
	 * Sets the value of the dataKońca property.
	 *
	 * @param value allowed object is
	 *              {@link LocalDate }
	 */
	public void setDataKońca(LocalDate value) {
		this.dataKońca = value;
	}

	/**
	 * Gets the value of the kwartał property.
	 *
	 * @return possible object is
	 * {@link Quarter }
	 */
	public Quarter getKwartał() {
		return kwartał;
	}

	/**
	 * Sets the value of the kwartał property.
	 *
	 * @param value allowed object is
	 *              {@link Quarter }
	 */
	public void setKwartał(Quarter value) {
		this.kwartał = value;
	}

	// Reflection output lists every field, including null ones, one per line.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Equality compares all non-static, non-transient fields by reflection, so two periods are
	// equal only when year, both dates and quarter all match.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Built from the same fields as equals, so equal objects hash alike; changing a field after
	// insertion into a hash set changes the hash.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setter: mutates this instance and returns it, it does not copy.
	public ZaOkres withRok(Year value) {
		setRok(value);
		return this;
	}

	public ZaOkres withDataPoczątku(LocalDate value) {
		setDataPoczątku(value);
		return this;
	}

	public ZaOkres withDataKońca(LocalDate value) {
		setDataKońca(value);
		return this;
	}

	public ZaOkres withKwartał(Quarter value) {
		setKwartał(value);
		return this;
	}

}
