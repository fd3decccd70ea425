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
		"objętychPomocą",
		"kontraktySocjalne",
})
@XmlRootElement(name = "Dział_3")
public class Dział3 implements Serializable {

	// This section holds two independent lists. The propOrder above writes all Objętych-pomocą
	// items before any Kontrakty-socjalne.
	private static final long serialVersionUID = 1L;
	// An empty list writes no Objętych-pomocą element, even though it is marked required.
	@XmlElement(name = "Objętych-pomocą", required = true)
	protected List<ObjętychPomocą> objętychPomocą;
	// The name must match the second propOrder entry. Swapping the two there changes the output
	// order.
	@XmlElement(name = "Kontrakty-socjalne", required = true)
	protected List<KontraktySocjalne> kontraktySocjalne;
	// Static, so it is excluded from XML binding and from the reflective equals and hashCode.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "RZECZYWISTA LICZBA RODZIN I OSÓB OBJĘTYCH POMOCĄ SPOŁECZNĄ";

	/**
	 * Gets the value of the objętychPomocą property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the objętychPomocą property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getObjętychPomocą().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ObjętychPomocą }
	 */
	public List<ObjętychPomocą> getObjętychPomocą() {
		// Lazily created, and each list is initialised independently of the other.
		if (objętychPomocą == null) {
			objętychPomocą = new ArrayList<>();
		}
		return this.objętychPomocą;
	}

	/**
	 * Gets the value of the kontraktySocjalne property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the kontraktySocjalne property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getKontraktySocjalne().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link KontraktySocjalne }
	 */
	public List<KontraktySocjalne> getKontraktySocjalne() {
		// Same lazy pattern. Calling this getter also turns a null field into an empty list, which
		// changes nothing in equals.
		if (kontraktySocjalne == null) {
			kontraktySocjalne = new ArrayList<>();
		}
		return this.kontraktySocjalne;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Both lists feed the hash, so changing either one changes the hash.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Appends to objętychPomocą only. A null array is ignored.
	public Dział3 withObjętychPomocą(ObjętychPomocą... values) {
		// A call with no arguments leaves objętychPomocą null, because the getter is never called.
		if (values != null) {
			for (ObjętychPomocą value : values) {
				getObjętychPomocą().add(value);
			}
		}
		return this;
	}

	// Calling the getter here creates the list even when the collection is empty.
	// kontraktySocjalne is left unchanged.
	public Dział3 withObjętychPomocą(Collection<ObjętychPomocą> values) {
		if (values != null) {
			getObjętychPomocą().addAll(values);
		}
		return this;
	}

	// Appends to kontraktySocjalne only. Null entries inside the array are still added.
	public Dział3 withKontraktySocjalne(KontraktySocjalne... values) {
		if (values != null) {
			for (KontraktySocjalne value : values) {
				getKontraktySocjalne().add(value);
			}
		}
		return this;
	}

	// Only kontraktySocjalne is touched. objętychPomocą keeps its current state, null included.
	public Dział3 withKontraktySocjalne(Collection<KontraktySocjalne> values) {
		if (values != null) {
			getKontraktySocjalne().addAll(values);
		}
		return this;
	}
}
