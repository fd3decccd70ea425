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
		"zleconeGminom",
})
@XmlRootElement(name = "Dział_2A")
public class Dział2A implements Serializable {

	// The serial id stays at 1 while the list contents change, so the list elements must also be
	// Serializable for Java serialization to succeed.
	private static final long serialVersionUID = 1L;
	// One Zlecone-gminom element is written per entry, in list order. An empty list writes none,
	// and required = true does not add one.
	@XmlElement(name = "Zlecone-gminom", required = true)
	protected List<ZleconeGminom> zleconeGminom;
	// Static fields are not bound by field access, so this description constant never appears as
	// an XML attribute despite the annotation.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "DZIAŁ 1A. UDZIELONE ŚWIADCZENIA - ZADANIA ZLECONE GMINOM";

	/**
	 * Gets the value of the zleconeGminom property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getZleconeGminom().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ZleconeGminom }
	 */
	public List<ZleconeGminom> getZleconeGminom() {
		// The list is created lazily, so the getter never returns null and callers add to it
		// directly. A class with no items still marshals with no elements.
		if (zleconeGminom == null) {
			zleconeGminom = new ArrayList<>();
		}
		return this.zleconeGminom;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// A list that was never created (null) and an empty list created by the getter compare unequal
	// here.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// The hash includes the list contents, so changing the list after storing the object in a
	// hash-based collection loses it there.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Appends to the existing items and does not replace them. A null array is ignored, but null
	// entries inside it are added.
	public Dział2A withZleconeGminom(ZleconeGminom... values) {
		if (values != null) {
			for (ZleconeGminom value : values) {
				getZleconeGminom().add(value);
			}
		}
		return this;
	}

	// A null collection is ignored. Otherwise every entry is appended in iteration order.
	public Dział2A withZleconeGminom(Collection<ZleconeGminom> values) {
		if (values != null) {
			// addAll copies the references into this list. Later changes to the argument
			// collection do not affect it, but the entries themselves are shared.
			getZleconeGminom().addAll(values);
		}
		return this;
	}
}
