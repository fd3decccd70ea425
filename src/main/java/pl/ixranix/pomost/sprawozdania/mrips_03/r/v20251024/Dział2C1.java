package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"placówkiPCPR",
})
@XmlRootElement(name = "Dział_2C-1")
public class Dział2C1 implements Serializable {

	// Java serialization writes every list entry too, so each entry's class must be Serializable
	// as well.
	private static final long serialVersionUID = 1L;
	// One Placówki-PCPR element is written per entry, in list order.
	@XmlElement(name = "Placówki-PCPR", required = true)
	protected List<PlacówkiPCPR> placówkiPCPR;
	// The constant is static and is not written out as an attribute under field access.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "DZIAŁ 1C. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

	/**
	 * Gets the value of the placówkiPCPR property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the placówkiPCPR property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getPlacówkiPCPR().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link PlacówkiPCPR }
	 */
	public List<PlacówkiPCPR> getPlacówkiPCPR() {
		// Lazily created, so it is never null after this call. An untouched instance keeps the
		// field null until first access.
		if (placówkiPCPR == null) {
			placówkiPCPR = new ArrayList<>();
		}
		return this.placówkiPCPR;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// A never-created list (null) and an empty list are not equal under this reflective
	// comparison.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Values are appended one by one, and duplicates and null elements are kept.
	public Dział2C1 withPlacówkiPCPR(PlacówkiPCPR... values) {
		// A call with no arguments never reaches the getter, so the field stays null.
		if (values != null) {
			for (PlacówkiPCPR value : values) {
				getPlacówkiPCPR().add(value);
			}
		}
		return this;
	}

	// The collection is added as-is, with null entries included. A null argument changes nothing.
	public Dział2C1 withPlacówkiPCPR(Collection<PlacówkiPCPR> values) {
		// An empty collection still calls the getter, which creates an empty list. The object then
		// no longer equals an untouched one.
		if (values != null) {
			getPlacówkiPCPR().addAll(values);
		}
		return this;
	}
}
