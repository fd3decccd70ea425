/*
 * Serves as the common base of the Z-tego breakdowns. ObjectFactory creates it directly and also
 * creates each of the twelve nested classes listed in XmlSeeAlso, which share this prefix together
 * with its accessors and the reflection-based equality and hashing.
 */
package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Base type for the "Z-tego" breakdown; the subclasses listed in XmlSeeAlso hold the child lists,
 * and only the optional prefix lives here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Z-tego")
@XmlSeeAlso({Świadczenie.ZTego.class, Wynagrodzenie.ZTego.class, InstytucjonalnaPieczaZastepcza.ZTego.class, RodzajRz.ZTego.class, InformacjaStatystyczna.ZTego.class, PieczaZastępcza.ZTego.class, DzieciG.ZTego.class, DzieciH.ZTego.class, DzieciI.ZTego.class, OrganizacjaPieczy.ZTego.class, Placówka.ZTego.class, Szkolenie.ZTego.class})
public class ZTego implements Serializable {

	private static final long serialVersionUID = 1L;

	// The attribute has no required flag, so JAXB writes no Prefiks while the value is null and
	// leaves the field null when the attribute is absent.
	@XmlAttribute(name = "Prefiks")
	protected String prefiks;

	public String getPrefiks() {
		return prefiks;
	}

	public void setPrefiks(String value) {
		this.prefiks = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// The empty array excludes no field, and reflection also reads fields declared in a
		// subclass, so two objects of the same nested class compare their child lists too.
		return EqualsBuilder.reflectionEquals(this, that, new String[]{});
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{});
	}

	// Fluent setter; subclasses override it to return their own type.
	public ZTego withPrefiks(String value) {
		this.setPrefiks(value);
		return this;
	}
}
