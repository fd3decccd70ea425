package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Root element of the report. Fields bind directly (FIELD access), so getters and setters are not
 * consulted by JAXB. propOrder fixes the element order on output: Metryczka, Nagłówek, Dział_1A,
 * Dział_1B, Dział_2. Renaming a field here without updating the list makes the JAXB context fail
 * to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"metryczka",
	"naglowek",
	"dzial1A",
	"dzial1B",
	"dzial2"
})
@XmlRootElement(name = "MRiPS-06")
public class MRiPS06 implements Serializable {

	private static final long serialVersionUID = 1L;
	// Every element and attribute marked required is only declared so in the schema. Nothing in
	// this class checks for null, so a missing part is caught by schema validation, if at all.
	@XmlElement(name = "Metryczka", required = true)
	protected Metryczka metryczka;
	@XmlElement(name = "Nagłówek", required = true)
	protected Nagłówek naglowek;
	@XmlElement(name = "Dział_1A", required = true)
	protected Dział1A dzial1A;
	@XmlElement(name = "Dział_1B", required = true)
	protected Dział1B dzial1B;
	@XmlElement(name = "Dział_2", required = true)
	protected Dział2 dzial2;
	// NormalizedStringAdapter turns each tab, newline and carriage return into a space but keeps
	// the length. For example, "A\tB" becomes "A B".
	@XmlAttribute(name = "Dostawca-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dostawcaAplikacji;
	@XmlAttribute(name = "Nazwa-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String nazwaAplikacji;
	// CollapsedStringAdapter also trims and shrinks runs of whitespace to one space. For example,
	// "  X  \n Y " becomes "X Y".
	@XmlAttribute(name = "Kod-aplikacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String kodAplikacji;
	@XmlAttribute(name = "Wersja-aplikacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String wersjaAplikacji;

	// These are fixed constants with no setter. Changing either value changes what every report
	// built from this class declares.
	@XmlAttribute(name = "Wersja-wymagań", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String wersjaWymagan = "1.04";
	@XmlAttribute(name = "Wersja-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String WERSJA_FORMULARZA = "1.04a";

	public Metryczka getMetryczka() {
		return metryczka;
	}

	public void setMetryczka(Metryczka value) {
		this.metryczka = value;
	}

	public Nagłówek getNaglowek() {
		return naglowek;
	}

	public void setNaglowek(Nagłówek value) {
		this.naglowek = value;
	}

	public Dział1A getDzial1A() {
		return dzial1A;
	}

	public void setDzial1A(Dział1A value) {
		this.dzial1A = value;
	}

	public Dział1B getDzial1B() {
		return dzial1B;
	}

	public void setDzial1B(Dział1B value) {
		this.dzial1B = value;
	}

	public Dział2 getDzial2() {
		return dzial2;
	}

	public void setDzial2(Dział2 value) {
		this.dzial2 = value;
	}

	public String getDostawcaAplikacji() {
		return dostawcaAplikacji;
	}

	public void setDostawcaAplikacji(String value) {
		this.dostawcaAplikacji = value;
	}

	public String getNazwaAplikacji() {
		return nazwaAplikacji;
	}

	public void setNazwaAplikacji(String value) {
		this.nazwaAplikacji = value;
	}

	public String getKodAplikacji() {
		return kodAplikacji;
	}

	public void setKodAplikacji(String value) {
		this.kodAplikacji = value;
	}

	public String getWersjaAplikacji() {
		return wersjaAplikacji;
	}

	public void setWersjaAplikacji(String value) {
		this.wersjaAplikacji = value;
	}

	// toString, equals and hashCode work by reflection over all instance fields, so a new field
	// takes part in them automatically. The static fields are left out.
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

	// The with* methods change this same instance and return it for chaining; they make no copy.
	public MRiPS06 withMetryczka(Metryczka value) {
		setMetryczka(value);
		return this;
	}

	public MRiPS06 withNaglowek(Nagłówek value) {
		setNaglowek(value);
		return this;
	}

	public MRiPS06 withDzial1A(Dział1A value) {
		setDzial1A(value);
		return this;
	}

	public MRiPS06 withDzial1B(Dział1B value) {
		setDzial1B(value);
		return this;
	}

	public MRiPS06 withDzial2(Dział2 value) {
		setDzial2(value);
		return this;
	}

	public MRiPS06 withDostawcaAplikacji(String value) {
		setDostawcaAplikacji(value);
		return this;
	}

	public MRiPS06 withNazwaAplikacji(String value) {
		setNazwaAplikacji(value);
		return this;
	}

	public MRiPS06 withKodAplikacji(String value) {
		setKodAplikacji(value);
		return this;
	}

	public MRiPS06 withWersjaAplikacji(String value) {
		setWersjaAplikacji(value);
		return this;
	}
}
