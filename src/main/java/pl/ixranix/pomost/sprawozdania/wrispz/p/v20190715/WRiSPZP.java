package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * Root element of the WRiSPZ-P report. Children are written in the propOrder listed below, so
 * reordering fields does not change the XML, but editing propOrder does, and every listed name
 * must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"metryczka", "nagłówek", "tabelaA", "tabelaB", "tabelaC", "tabelaD", "tabelaE", "tabelaF", "tabelaG", "tabelaH", "tabelaI", "tabelaJ", "tabelaK", "tabelaL"})
@XmlRootElement(name = "WRiSPZ-P")
public class WRiSPZP implements Serializable {

	// Kept at 1 while the serialized form stays compatible; change it if fields are added or
	// removed.
	private static final long serialVersionUID = 1L;

	// required = true affects schema generation and validation only; a null field is simply
	// omitted on marshalling, with no error raised here.
	@XmlElement(name = "Metryczka", required = true)
	protected Metryczka metryczka;
	@XmlElement(name = "Nagłówek", required = true)
	protected Nagłówek nagłówek;
	@XmlElement(name = "Tabela_A", required = true)
	protected TabelaA tabelaA;
	@XmlElement(name = "Tabela_B", required = true)
	protected TabelaB tabelaB;
	@XmlElement(name = "Tabela_C", required = true)
	protected TabelaC tabelaC;
	@XmlElement(name = "Tabela_D", required = true)
	protected TabelaD tabelaD;
	@XmlElement(name = "Tabela_E", required = true)
	protected TabelaE tabelaE;
	@XmlElement(name = "Tabela_F", required = true)
	protected TabelaF tabelaF;
	@XmlElement(name = "Tabela_G", required = true)
	protected TabelaG tabelaG;
	@XmlElement(name = "Tabela_H", required = true)
	protected TabelaH tabelaH;
	@XmlElement(name = "Tabela_I", required = true)
	protected TabelaI tabelaI;
	@XmlElement(name = "Tabela_J", required = true)
	protected TabelaJ tabelaJ;
	@XmlElement(name = "Tabela_K", required = true)
	protected TabelaK tabelaK;
	@XmlElement(name = "Tabela_L", required = true)
	protected TabelaL tabelaL;
	// NormalizedStringAdapter turns tabs and line breaks into spaces but keeps repeated spaces, so
	// the provider name survives with its inner spacing.
	@XmlAttribute(name = "Dostawca-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dostawcaAplikacji;
	// CollapsedStringAdapter trims the value and collapses runs of whitespace to one space,
	// matching the xs:token type, so "  A   B " is read as "A B".
	@XmlAttribute(name = "Kod-aplikacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String kodAplikacji;
	@XmlAttribute(name = "Nazwa-aplikacji", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String nazwaAplikacji;
	@XmlAttribute(name = "Wersja-aplikacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String wersjaAplikacji;

	// JAXB does not bind static final fields, so this annotation and its adapter have no effect;
	// the constant is not written as an attribute by this mapping.
	@XmlAttribute(name = "Wersja-wymagań", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String WERSJA_WYMAGAŃ = "1.0";

	// Same as above: a static constant that JAXB does not write, so the form version must reach
	// the output by some other path.
	@XmlAttribute(name = "Wersja-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public static final String WERSJA_FORMULARZA = "1.0c";

	public Metryczka getMetryczka() {
		return metryczka;
	}

	public void setMetryczka(Metryczka value) {
		this.metryczka = value;
	}

	public Nagłówek getNagłówek() {
		return nagłówek;
	}

	public void setNagłówek(Nagłówek value) {
		this.nagłówek = value;
	}

	public TabelaA getTabelaA() {
		return tabelaA;
	}

	public void setTabelaA(TabelaA value) {
		this.tabelaA = value;
	}

	public TabelaB getTabelaB() {
		return tabelaB;
	}

	public void setTabelaB(TabelaB value) {
		this.tabelaB = value;
	}

	public TabelaC getTabelaC() {
		return tabelaC;
	}

	public void setTabelaC(TabelaC value) {
		this.tabelaC = value;
	}

	public TabelaD getTabelaD() {
		return tabelaD;
	}

	public void setTabelaD(TabelaD value) {
		this.tabelaD = value;
	}

	public TabelaE getTabelaE() {
		return tabelaE;
	}

	public void setTabelaE(TabelaE value) {
		this.tabelaE = value;
	}

	public TabelaF getTabelaF() {
		return tabelaF;
	}

	public void setTabelaF(TabelaF value) {
		this.tabelaF = value;
	}

	public TabelaG getTabelaG() {
		return tabelaG;
	}

	public void setTabelaG(TabelaG value) {
		this.tabelaG = value;
	}

	public TabelaH getTabelaH() {
		return tabelaH;
	}

	public void setTabelaH(TabelaH value) {
		this.tabelaH = value;
	}

	public TabelaI getTabelaI() {
		return tabelaI;
	}

	public void setTabelaI(TabelaI value) {
		this.tabelaI = value;
	}

	public TabelaJ getTabelaJ() {
		return tabelaJ;
	}

	public void setTabelaJ(TabelaJ value) {
		this.tabelaJ = value;
	}

	public TabelaK getTabelaK() {
		return tabelaK;
	}

	public void setTabelaK(TabelaK value) {
		this.tabelaK = value;
	}

	public TabelaL getTabelaL() {
		return tabelaL;
	}

	public void setTabelaL(TabelaL value) {
		this.tabelaL = value;
	}

	public String getDostawcaAplikacji() {
		return dostawcaAplikacji;
	}

	public void setDostawcaAplikacji(String value) {
		this.dostawcaAplikacji = value;
	}

	public String getKodAplikacji() {
		return kodAplikacji;
	}

	public void setKodAplikacji(String value) {
		this.kodAplikacji = value;
	}

	public String getNazwaAplikacji() {
		return nazwaAplikacji;
	}

	public void setNazwaAplikacji(String value) {
		this.nazwaAplikacji = value;
	}

	public String getWersjaAplikacji() {
		return wersjaAplikacji;
	}

	public void setWersjaAplikacji(String value) {
		this.wersjaAplikacji = value;
	}

	@Override
	public String toString() {
		// Reflection prints every field on its own line, nested tables included, so the output
		// grows with the whole report tree.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Reflection equality compares all instance fields with an empty exclusion list; the
		// static version constants play no part. Nested tables are compared through their own
		// equals.
		return EqualsBuilder.reflectionEquals(this, that, new String[]{});
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals, so the two stay consistent; changing any field
		// after the object is put in a hash set or map breaks lookups.
		return HashCodeBuilder.reflectionHashCode(this, new String[]{});
	}

	// Fluent setter: it changes this instance and returns it rather than a copy, so chained calls
	// all modify one object.
	public WRiSPZP withMetryczka(Metryczka value) {
		this.setMetryczka(value);
		return this;
	}

	public WRiSPZP withNagłówek(Nagłówek value) {
		this.setNagłówek(value);
		return this;
	}

	public WRiSPZP withTabelaA(TabelaA value) {
		this.setTabelaA(value);
		return this;
	}

	public WRiSPZP withTabelaB(TabelaB value) {
		this.setTabelaB(value);
		return this;
	}

	public WRiSPZP withTabelaC(TabelaC value) {
		this.setTabelaC(value);
		return this;
	}

	public WRiSPZP withTabelaD(TabelaD value) {
		this.setTabelaD(value);
		return this;
	}

	public WRiSPZP withTabelaE(TabelaE value) {
		this.setTabelaE(value);
		return this;
	}

	public WRiSPZP withTabelaF(TabelaF value) {
		this.setTabelaF(value);
		return this;
	}

	public WRiSPZP withTabelaG(TabelaG value) {
		this.setTabelaG(value);
		return this;
	}

	public WRiSPZP withTabelaH(TabelaH value) {
		this.setTabelaH(value);
		return this;
	}

	public WRiSPZP withTabelaI(TabelaI value) {
		this.setTabelaI(value);
		return this;
	}

	public WRiSPZP withTabelaJ(TabelaJ value) {
		this.setTabelaJ(value);
		return this;
	}

	public WRiSPZP withTabelaK(TabelaK value) {
		this.setTabelaK(value);
		return this;
	}

	public WRiSPZP withTabelaL(TabelaL value) {
		this.setTabelaL(value);
		return this;
	}

	public WRiSPZP withDostawcaAplikacji(String value) {
		this.setDostawcaAplikacji(value);
		return this;
	}

	public WRiSPZP withKodAplikacji(String value) {
		this.setKodAplikacji(value);
		return this;
	}

	public WRiSPZP withNazwaAplikacji(String value) {
		this.setNazwaAplikacji(value);
		return this;
	}

	public WRiSPZP withWersjaAplikacji(String value) {
		this.setWersjaAplikacji(value);
		return this;
	}
}
