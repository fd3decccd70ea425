package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * A region entry: the text content is the name, and two required attributes carry its codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "treść")
@XmlRootElement(name = "Województwo")
public class Województwo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * XmlValue makes this the element text; it is collapsed like xs:token, so surrounding and
	 * repeated whitespace is lost when read.
	 */
	@XmlValue
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String treść;
	@XmlAttribute(name = "Kod-lokalizacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String kodLokalizacji;
	/**
	 * NTSAdapter converts between the attribute text and the NTS type; a value it cannot convert
	 * fails there, not in this class.
	 */
	@XmlAttribute(name = "Kod-NTS", required = true)
	@XmlJavaTypeAdapter(NTSAdapter.class)
	protected NTS kodNTS;

	public String getTreść() {
		return treść;
	}

	public void setTreść(String value) {
		this.treść = value;
	}

	public String getKodLokalizacji() {
		return kodLokalizacji;
	}

	public void setKodLokalizacji(String value) {
		this.kodLokalizacji = value;
	}

	public NTS getKodNTS() {
		return kodNTS;
	}

	public void setKodNTS(NTS value) {
		this.kodNTS = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// kodNTS is compared with NTS.equals, so equality depends on that type.
		return EqualsBuilder.reflectionEquals(this, that, new String[]{});
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{});
	}

	public Województwo withTreść(String value) {
		this.setTreść(value);
		return this;
	}

	public Województwo withKodLokalizacji(String value) {
		this.setKodLokalizacji(value);
		return this;
	}

	public Województwo withKodNTS(NTS value) {
		this.setKodNTS(value);
		return this;
	}
}
