package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Klasa Java dla anonymous complex type.
 * <p>
 * <p>W poniższym fragmencie schematu podano, jakie wyrażenie znajduje się w tej klasie.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Metryczka"/>
 *         &lt;element ref="{}Nagłówek"/>
 *         &lt;element ref="{}Część_A"/>
 *         &lt;element ref="{}Część_B"/>
 *         &lt;element ref="{}Część_C"/>
 *         &lt;element ref="{}Część_D"/>
 *         &lt;element ref="{}Część_E"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Dostawca-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Nazwa-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Wersja-aplikacji" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="Wersja-wymagań" use="required" type="{http://www.w3.org/2001/XMLSchema}token" fixed="1.03" />
 *       &lt;attribute name="Wersja-formularza" use="required" type="{http://www.w3.org/2001/XMLSchema}token" fixed="1.05" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"metryczka",
		"nagłówek",
		"częśćA",
		"częśćB",
		"częśćC",
		"częśćD",
		"częśćE"
})
@XmlRootElement(name = "SDS-P")
public class SDSP
		implements Serializable {

	// All seven parts are required and are written in the propOrder sequence, which must match the
	// sequence in the schema excerpt above. A null part is left out, not rejected.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Metryczka", required = true)
	protected Metryczka metryczka;
	@XmlElement(name = "Nagłówek", required = true)
	protected Nagłówek nagłówek;
	@XmlElement(name = "Część_A", required = true)
	protected CzęśćA częśćA;
	@XmlElement(name = "Część_B", required = true)
	protected CzęśćB częśćB;
	@XmlElement(name = "Część_C", required = true)
	protected CzęśćC częśćC;
	@XmlElement(name = "Część_D", required = true)
	protected CzęśćD częśćD;
	@XmlElement(name = "Część_E", required = true)
	protected CzęśćE częśćE;
	// The three application attributes are required but have no default; a caller must set them
	// before marshalling or the output breaks the schema.
	@XmlAttribute(name = "Dostawca-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dostawcaAplikacji;
	@XmlAttribute(name = "Nazwa-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String nazwaAplikacji;
	// CollapsedStringAdapter trims the value and collapses runs of whitespace to single spaces,
	// matching the token type.
	@XmlAttribute(name = "Wersja-aplikacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String wersjaAplikacji;
	// These two constants carry the schema's fixed attribute values. Since they are static final
	// they are not instance state: they take no part in reflection-based equals, hashCode or
	// toString and have no setter. Changing them must follow the fixed values in the schema, or
	// validation fails.
	@XmlAttribute(name = "Wersja-wymagań", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String WERSJA_WYMAGAŃ = "1.03";
	@XmlAttribute(name = "Wersja-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String WERSJA_FORMULARZA = "1.05";

	/**
	 * Pobiera wartość właściwości metryczka.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Metryczka }
	 */
	public Metryczka getMetryczka() {
		return metryczka;
	}

	/**
	 * Ustawia wartość właściwości metryczka.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Metryczka }
	 */
	public void setMetryczka(Metryczka value) {
		this.metryczka = value;
	}

	/**
	 * Pobiera wartość właściwości nagłówek.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Naglowek }
	 */
	public Nagłówek getNagłówek() {
		return nagłówek;
	}

	/**
	 * Ustawia wartość właściwości nagłówek.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Naglowek }
	 */
	public void setNagłówek(Nagłówek value) {
		this.nagłówek = value;
	}

	/**
	 * Pobiera wartość właściwości częśćA.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link CzęśćA }
	 */
	public CzęśćA getCzęśćA() {
		return częśćA;
	}

	/**
	 * Ustawia wartość właściwości częśćA.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link CzęśćA }
	 */
	public void setCzęśćA(CzęśćA value) {
		this.częśćA = value;
	}

	/**
	 * Pobiera wartość właściwości częśćB.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link CzęśćB }
	 */
	public CzęśćB getCzęśćB() {
		return częśćB;
	}

	/**
	 * Ustawia wartość właściwości częśćB.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link CzęśćB }
	 */
	public void setCzęśćB(CzęśćB value) {
		this.częśćB = value;
	}

	/**
	 * Pobiera wartość właściwości częśćC.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link CzęśćC }
	 */
	public CzęśćC getCzęśćC() {
		return częśćC;
	}

	/**
	 * Ustawia wartość właściwości częśćC.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link CzęśćC }
	 */
	public void setCzęśćC(CzęśćC value) {
		this.częśćC = value;
	}

	/**
	 * Pobiera wartość właściwości częśćD.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link CzęśćD }
	 */
	public CzęśćD getCzęśćD() {
		return częśćD;
	}

	/**
	 * Ustawia wartość właściwości częśćD.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link CzęśćD }
	 */
	public void setCzęśćD(CzęśćD value) {
		this.częśćD = value;
	}

	/**
	 * Pobiera wartość właściwości częśćE.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link CzęśćE }
	 */
	public CzęśćE getCzęśćE() {
		return częśćE;
	}

	/**
	 * Ustawia wartość właściwości częśćE.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link CzęśćE }
	 */
	public void setCzęśćE(CzęśćE value) {
		this.częśćE = value;
	}

	/**
	 * Pobiera wartość właściwości dostawcaAplikacji.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getDostawcaAplikacji() {
		return dostawcaAplikacji;
	}

	/**
	 * Ustawia wartość właściwości dostawcaAplikacji.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setDostawcaAplikacji(String value) {
		this.dostawcaAplikacji = value;
	}

	/**
	 * Pobiera wartość właściwości nazwaAplikacji.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getNazwaAplikacji() {
		return nazwaAplikacji;
	}

	/**
	 * Ustawia wartość właściwości nazwaAplikacji.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setNazwaAplikacji(String value) {
		this.nazwaAplikacji = value;
	}

	/**
	 * Pobiera wartość właściwości wersjaAplikacji.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getWersjaAplikacji() {
		return wersjaAplikacji;
	}

	/**
	 * Ustawia wartość właściwości wersjaAplikacji.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setWersjaAplikacji(String value) {
		this.wersjaAplikacji = value;
	}

	// Reflection covers only instance fields, so the fixed version constants never appear in this
	// text.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Two reports are equal only when every part compares equal through the nested classes' own
	// equals; a null part on one side and a filled one on the other makes them differ.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Each with method delegates to its setter and returns the same instance, allowing a whole
	// report to be built in one chain.
	public SDSP withMetryczka(Metryczka value) {
		setMetryczka(value);
		return this;
	}

	public SDSP withNagłówek(Nagłówek value) {
		setNagłówek(value);
		return this;
	}

	public SDSP withCzęśćA(CzęśćA value) {
		setCzęśćA(value);
		return this;
	}

	public SDSP withCzęśćB(CzęśćB value) {
		setCzęśćB(value);
		return this;
	}

	public SDSP withCzęśćC(CzęśćC value) {
		setCzęśćC(value);
		return this;
	}

	public SDSP withCzęśćD(CzęśćD value) {
		setCzęśćD(value);
		return this;
	}

	public SDSP withCzęśćE(CzęśćE value) {
		setCzęśćE(value);
		return this;
	}

	public SDSP withDostawcaAplikacji(String value) {
		setDostawcaAplikacji(value);
		return this;
	}

	public SDSP withNazwaAplikacji(String value) {
		setNazwaAplikacji(value);
		return this;
	}

	public SDSP withWersjaAplikacji(String value) {
		setWersjaAplikacji(value);
		return this;
	}
}
