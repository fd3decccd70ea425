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
 * Base type for the "W-tym" breakdown. Only the prefix is held here; each subclass listed in
 * XmlSeeAlso adds its own child list, and XmlSeeAlso lets JAXB know those subclasses when it reads
 * and writes this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({Świadczenie.WTym.class, Wynagrodzenie.WTym.class, InstytucjonalnaPieczaZastepcza.WTym.class, RodzajRz.WTym.class, InformacjaStatystyczna.WTym.class, PieczaZastępcza.WTym.class, DzieciG.WTym.class, DzieciH.WTym.class, DzieciI.WTym.class, OrganizacjaPieczy.WTym.class, Placówka.WTym.class, Szkolenie.WTym.class})
public class WTym implements Serializable {

	private static final long serialVersionUID = 1L;

	// Optional attribute; it stays null when absent and is then left out of the output.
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
		// Reflection equality also checks the runtime class, so a base instance never equals a
		// subclass instance with the same prefix.
		return EqualsBuilder.reflectionEquals(this, that, new String[]{});
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{});
	}

	// Subclasses override this to return their own type, so chains after it keep the subclass
	// methods.
	public WTym withPrefiks(String value) {
		this.setPrefiks(value);
		return this;
	}
}
