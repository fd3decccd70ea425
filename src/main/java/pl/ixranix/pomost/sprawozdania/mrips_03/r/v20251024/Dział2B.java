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
		"własneGmin",
})
@XmlRootElement(name = "Dział_2B")
public class Dział2B implements Serializable {

	private static final long serialVersionUID = 1L;
	// One Własne-gmin element is written per entry, in list order.
	@XmlElement(name = "Własne-gmin", required = true)
	protected List<WłasneGmin> własneGmin;
	// The constant is static, so JAXB does not marshal it through field binding.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "DZIAŁ 1B. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE GMIN";

	/**
	 * Gets the value of the własneGmin property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the własneGmin property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getWłasneGmin().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link WłasneGmin }
	 */
	public List<WłasneGmin> getWłasneGmin() {
		// Lazy creation means this getter always returns the same live list.
		if (własneGmin == null) {
			własneGmin = new ArrayList<>();
		}
		return this.własneGmin;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection compares the list field as it is, so a null list and an empty one are not equal.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Changing the live list changes this hash, so do not mutate an instance while it is a key in
	// a hash-based collection.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Appends, never clears. Calling it twice with the same item adds the item twice.
	public Dział2B withWłasneGmin(WłasneGmin... values) {
		if (values != null) {
			for (WłasneGmin value : values) {
				getWłasneGmin().add(value);
			}
		}
		return this;
	}

	// Null is a no-op. A non-null collection is appended after the existing items.
	public Dział2B withWłasneGmin(Collection<WłasneGmin> values) {
		if (values != null) {
			// Passing this instance's own list doubles its contents, because ArrayList copies the
			// argument before appending.
			getWłasneGmin().addAll(values);
		}
		return this;
	}
}
