package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Unlike DaneAdresowe, propOrder here fixes the element sequence. Reordering or renaming fields
 * must keep this list in step, or JAXB fails when building the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Decyzji-i-rodzin", propOrder = {
		"osóbWDecyzjach",
		"rodzinOgółem",
		"rodzinNaWsi",
		"osóbWRodzinach"
})
public class DecyzjiIRodzin implements Serializable {

	private static final long serialVersionUID = 1L;
	// Declared as String in the XML and converted by IntegerAdapter. Nillable means a null value
	// is written as an explicit xsi:nil element rather than omitted.
	@XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(value = IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer osóbWDecyzjach;
	// Not nillable, so a null value drops the element even though the schema requires it.
	@XmlElement(name = "Rodzin-ogółem", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer rodzinOgółem;
	// Nillable like Osób-w-decyzjach, so null becomes an explicit nil element.
	@XmlElement(name = "Rodzin-na-wsi", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(value = IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer rodzinNaWsi;
	// Required and not nillable. Null omits the element, the same as Rodzin-ogółem.
	@XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer osóbWRodzinach;

	/**
	 * Gets the value of the osóbWDecyzjach property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getOsóbWDecyzjach() {
		return osóbWDecyzjach;
	}

	/**
	 * Sets the value of the osóbWDecyzjach property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setOsóbWDecyzjach(Integer value) {
		this.osóbWDecyzjach = value;
	}

	/**
	 * Gets the value of the rodzinOgółem property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getRodzinOgółem() {
		return rodzinOgółem;
	}

	/**
	 * Sets the value of the rodzinOgółem property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setRodzinOgółem(Integer value) {
		this.rodzinOgółem = value;
	}

	/**
	 * Gets the value of the rodzinNaWsi property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getRodzinNaWsi() {
		return rodzinNaWsi;
	}

	/**
	 * Sets the value of the rodzinNaWsi property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setRodzinNaWsi(Integer value) {
		this.rodzinNaWsi = value;
	}

	/**
	 * Gets the value of the osóbWRodzinach property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getOsóbWRodzinach() {
		return osóbWRodzinach;
	}

	/**
	 * Sets the value of the osóbWRodzinach property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setOsóbWRodzinach(Integer value) {
		this.osóbWRodzinach = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Integer fields compare by value through equals, so two separately parsed counts match.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Null is accepted and stored. How it is written depends on the field's nillable setting.
	public DecyzjiIRodzin withOsóbWDecyzjach(Integer value) {
		setOsóbWDecyzjach(value);
		return this;
	}

	public DecyzjiIRodzin withRodzinOgółem(Integer value) {
		setRodzinOgółem(value);
		return this;
	}

	public DecyzjiIRodzin withRodzinNaWsi(Integer value) {
		setRodzinNaWsi(value);
		return this;
	}

	public DecyzjiIRodzin withOsóbWRodzinach(Integer value) {
		setOsóbWRodzinach(value);
		return this;
	}

}
