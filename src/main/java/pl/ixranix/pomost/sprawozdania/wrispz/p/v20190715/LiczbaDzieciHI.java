package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * Field access binds the annotated fields directly; the getter names, with their uppercase RZ
 * prefix, play no part in the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci_HI", propOrder = {
		"rzSpokrewnione",
		"rzNiezawodowych",
		"rzZawodowe",
		"rodzinneDomyDziecka",
		"instytucjonalnaPieczaZastępcza"
})
public class LiczbaDzieciHI implements Serializable {

	// Kept at 1 for serialization compatibility while the field set is unchanged.
	private final static long serialVersionUID = 1L;
	// Counts travel as strings through IntegerAdapter; nillable lets a null count be written as an
	// explicit nil element while the element itself stays required.
	@XmlElement(name = "RZ-spokrewnione", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzSpokrewnione;
	@XmlElement(name = "RZ-niezawodowych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzNiezawodowych;
	@XmlElement(name = "RZ-zawodowe", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodowe;
	@XmlElement(name = "Rodzinne-domy-dziecka", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinneDomyDziecka;
	// The element name contains a non-ASCII letter, so the source and the XML must keep the same
	// encoding or the name will not match when reading.
	@XmlElement(name = "Instytucjonalna-piecza-zastępcza", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer instytucjonalnaPieczaZastępcza;

	/**
	 * Gets the value of the rzSpokrewnione property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZSpokrewnione() {
		return rzSpokrewnione;
	}

	/**
	 * Sets the value of the rzSpokrewnione property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZSpokrewnione(Integer value) {
		this.rzSpokrewnione = value;
	}

	/**
	 * Gets the value of the rzNiezawodowych property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZNiezawodowych() {
		return rzNiezawodowych;
	}

	/**
	 * Sets the value of the rzNiezawodowych property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZNiezawodowych(Integer value) {
		this.rzNiezawodowych = value;
	}

	/**
	 * Gets the value of the rzZawodowe property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZZawodowe() {
		return rzZawodowe;
	}

	/**
	 * Sets the value of the rzZawodowe property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZZawodowe(Integer value) {
		this.rzZawodowe = value;
	}

	/**
	 * Gets the value of the rodzinneDomyDziecka property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRodzinneDomyDziecka() {
		return rodzinneDomyDziecka;
	}

	/**
	 * Sets the value of the rodzinneDomyDziecka property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRodzinneDomyDziecka(Integer value) {
		this.rodzinneDomyDziecka = value;
	}

	/**
	 * Gets the value of the instytucjonalnaPieczaZastępcza property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getInstytucjonalnaPieczaZastępcza() {
		return instytucjonalnaPieczaZastępcza;
	}

	/**
	 * Sets the value of the instytucjonalnaPieczaZastępcza property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setInstytucjonalnaPieczaZastępcza(Integer value) {
		this.instytucjonalnaPieczaZastępcza = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflective equality covers all five counts, with nulls counted as equal to each other.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Mutates this instance and returns it so calls can be chained.
	public LiczbaDzieciHI withRZSpokrewnione(Integer value) {
		setRZSpokrewnione(value);
		return this;
	}

	public LiczbaDzieciHI withRZNiezawodowych(Integer value) {
		setRZNiezawodowych(value);
		return this;
	}

	public LiczbaDzieciHI withRZZawodowe(Integer value) {
		setRZZawodowe(value);
		return this;
	}

	public LiczbaDzieciHI withRodzinneDomyDziecka(Integer value) {
		setRodzinneDomyDziecka(value);
		return this;
	}

	public LiczbaDzieciHI withInstytucjonalnaPieczaZastępcza(Integer value) {
		setInstytucjonalnaPieczaZastępcza(value);
		return this;
	}

}
