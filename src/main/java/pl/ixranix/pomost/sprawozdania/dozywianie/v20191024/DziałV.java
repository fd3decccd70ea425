package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * Dział V – pomoc w formie posiłku nie wymagająca przeprawadzenia wywiadu
 * środowiskowego
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Inf-dot-posiłków-bez-wyw" type="{}Inf-dot-posiłków-bez-wyw" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Opis" use="required" type="{http://www.w3.org/2001/XMLSchema}string" fixed="POMOC W FORMIE POSIŁKU NIE WYMAGAJĄCA PRZEPROWADZENIA WYWIADU ŚRODOWISKOWEGO" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "infDotPosiłkówBezWyw" })
@XmlRootElement(name = "Dział_V")
public class DziałV implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Required and unbounded in the schema, so a valid document carries at least one entry; an
	// empty list still marshals but gives a section the schema rejects.
	@XmlElement(name = "Inf-dot-posiłków-bez-wyw", required = true)
	protected List<InfDotPosiłkówBezWyw> infDotPosiłkówBezWyw;

	// A constant shared by every instance rather than per-object state; the schema fixes the
	// attribute to exactly this text, so it must not be edited.
	@XmlAttribute(name = "Opis", required = true)
	public static final String OPIS = "POMOC W FORMIE POSIŁKU NIE WYMAGAJĄCA PRZEPROWADZENIA WYWIADU ŚRODOWISKOWEGO";

	/**
	 * Gets the value of the infDotPosiłkówBezWyw property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the infDotPosiłkówBezWyw property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInfDotPosiłkówBezWyw().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link InfDotPosiłkówBezWyw }
	 * 
	 * 
	 */
	public List<InfDotPosiłkówBezWyw> getInfDotPosiłkówBezWyw() {
		// Created lazily so the getter never returns null. With field access, unmarshalling fills
		// the field directly, bypassing this method.
		if (infDotPosiłkówBezWyw == null) {
			// ArrayList keeps insertion order, and that order is the element order written out.
			infDotPosiłkówBezWyw = new ArrayList<InfDotPosiłkówBezWyw>();
		}
		return this.infDotPosiłkówBezWyw;
	}

	// Lists every entry through its own toString, so the text grows with the number of entries.
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection compares every non-static field, so a list left null and a list created empty by
	// the getter make two otherwise equal objects unequal.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		// Derived from the same fields as equals, so equal sections hash alike; adding an entry
		// changes the hash.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// A null array is ignored, but null elements inside it are added as they are. Returns this for
	// chaining.
	public DziałV withInfDotPosiłkówBezWyw(InfDotPosiłkówBezWyw... values) {
		// With no arguments the loop never calls the getter, so a null list stays null. The
		// collection overload creates an empty list even for an empty collection, and the two
		// results are not equal.
		if (values != null) {
			for (InfDotPosiłkówBezWyw value : values) {
				// Each iteration goes through the getter, which creates the list only on the first
				// call.
				getInfDotPosiłkówBezWyw().add(value);
			}
		}
		return this;
	}

	// A null collection is ignored; entries are appended in iteration order after any existing
	// ones.
	public DziałV withInfDotPosiłkówBezWyw(Collection<InfDotPosiłkówBezWyw> values) {
		if (values != null) {
			// ArrayList.addAll copies the argument first, so passing this section's own list
			// doubles its entries rather than looping.
			getInfDotPosiłkówBezWyw().addAll(values);
		}
		return this;
	}

}
