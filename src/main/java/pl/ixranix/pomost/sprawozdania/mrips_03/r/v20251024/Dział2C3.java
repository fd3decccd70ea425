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
		"uchodźcom",
})
@XmlRootElement(name = "Dział_2C-3")
public class Dział2C3 implements Serializable {

	private static final long serialVersionUID = 1L;
	// The field name must match the propOrder entry, or the JAXB context fails to build.
	@XmlElement(name = "Uchodźcom", required = true)
	protected List<Uchodźcom> uchodźcom;
	// The static description constant is not marshalled through field access.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "DZIAŁ 1D. UDZIELONE ŚWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZĄDOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

	/**
	 * Gets the value of the uchodźcom property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the uchodźcom property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getUchodźcom().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Uchodźcom }
	 */
	public List<Uchodźcom> getUchodźcom() {
		// The live list is returned, so edits by the caller show up in marshalled output and in
		// equals.
		if (uchodźcom == null) {
			uchodźcom = new ArrayList<>();
		}
		return this.uchodźcom;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Entries are compared in order with their own equals. A null list differs from an empty one.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Appends only. To replace the contents, clear getUchodźcom() first.
	public Dział2C3 withUchodźcom(Uchodźcom... values) {
		// Zero arguments leave the field null, because the getter is only reached inside the loop.
		if (values != null) {
			for (Uchodźcom value : values) {
				getUchodźcom().add(value);
			}
		}
		return this;
	}

	// A null collection is skipped. Otherwise all entries are appended in order.
	public Dział2C3 withUchodźcom(Collection<Uchodźcom> values) {
		// Even an empty collection creates the list through the getter.
		if (values != null) {
			getUchodźcom().addAll(values);
		}
		return this;
	}
}
