package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;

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

/**
 * <p>Klasa Java dla anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"powiat",
		"wojewoda",
		"ministerstwo",
		"daneJednostkiOrg",
		"osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek
		implements Serializable {

	private static final long serialVersionUID = 1L;
	// The three authority names are optional and are written in propOrder sequence ahead of the
	// required unit and preparer elements. Reordering propOrder changes the element order in
	// output, which a schema with a sequence will reject.
	@XmlElement(name = "Powiat")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String powiat;
	@XmlElement(name = "Wojewoda")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String wojewoda;
	@XmlElement(name = "Ministerstwo")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String ministerstwo;
	// Required by the annotation. Marshalling still proceeds with null and leaves the element out,
	// so an invalid document comes only from schema validation.
	@XmlElement(name = "Dane-jednostki-org", required = true)
	protected DaneAdresowe daneJednostkiOrg;
	// The Java field keeps the Polish diacritics in its name; propOrder refers to it by this exact
	// spelling, and renaming one without the other breaks the JAXB context.
	@XmlElement(name = "Osoba-sporządzająca", required = true)
	protected DaneOsoba osobaSporządzająca;

	/**
	 * Pobiera wartość właściwości powiat.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getPowiat() {
		return powiat;
	}

	/**
	 * Ustawia wartość właściwości powiat.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setPowiat(String value) {
		this.powiat = value;
	}

	/**
	 * Pobiera wartość właściwości wojewoda.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getWojewoda() {
		return wojewoda;
	}

	/**
	 * Ustawia wartość właściwości wojewoda.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setWojewoda(String value) {
		this.wojewoda = value;
	}

	/**
	 * Pobiera wartość właściwości ministerstwo.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getMinisterstwo() {
		return ministerstwo;
	}

	/**
	 * Ustawia wartość właściwości ministerstwo.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setMinisterstwo(String value) {
		this.ministerstwo = value;
	}

	/**
	 * Pobiera wartość właściwości daneJednostkiOrg.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link DaneAdresowe }
	 */
	public DaneAdresowe getDaneJednostkiOrg() {
		return daneJednostkiOrg;
	}

	/**
	 * Ustawia wartość właściwości daneJednostkiOrg.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link DaneAdresowe }
	 */
	public void setDaneJednostkiOrg(DaneAdresowe value) {
		this.daneJednostkiOrg = value;
	}

	/**
	 * Pobiera wartość właściwości osobaSporządzająca.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link DaneOsoba }
	 */
	public DaneOsoba getOsobaSporządzająca() {
		return osobaSporządzająca;
	}

	/**
	 * Ustawia wartość właściwości osobaSporządzająca.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link DaneOsoba }
	 */
	public void setOsobaSporządzająca(DaneOsoba value) {
		this.osobaSporządzająca = value;
	}

	// Reflection-based, like equals and hashCode below, so every field including nested address
	// and person data appears in the text.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters that return this, for building the header in one expression.
	public Nagłówek withPowiat(String value) {
		setPowiat(value);
		return this;
	}

	public Nagłówek withWojewoda(String value) {
		setWojewoda(value);
		return this;
	}

	public Nagłówek withMinisterstwo(String value) {
		setMinisterstwo(value);
		return this;
	}

	public Nagłówek withDaneJednostkiOrg(DaneAdresowe value) {
		setDaneJednostkiOrg(value);
		return this;
	}

	public Nagłówek withOsobaSporządzająca(DaneOsoba value) {
		setOsobaSporządzająca(value);
		return this;
	}
}
