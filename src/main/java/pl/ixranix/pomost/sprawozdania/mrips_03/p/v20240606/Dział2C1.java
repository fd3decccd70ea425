package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * A root element that holds one repeated list of entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placówkiPCPR"
})
@XmlRootElement(name = "Dział_2C-1")
public class Dział2C1 implements Serializable {

	private static final long serialVersionUID = 1L;

	// Filled only through the getter or the with-methods, because no setter exists.
	@XmlElement(name = "Placówki-PCPR", required = true)
    protected List<PlacówkiPCPR> placówkiPCPR;
    // Static fields are not bound by JAXB field access, so this annotation does not by itself
    // write the attribute.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "DZIAŁ 1C. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

    // Creates the list on first access, so the result is never null. It returns the live list.
    public List<PlacówkiPCPR> getPlacówkiPCPR() {
        // Creating the list here means a read changes state: equality with an untouched instance,
        // whose field is still null, no longer holds.
        if (placówkiPCPR == null) {
            placówkiPCPR = new ArrayList<>();
        }
        return placówkiPCPR;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality skips the static OPIS and compares the list with List.equals, so
        // order matters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends the given values. A null array is ignored, but null elements inside it are added.
    public Dział2C1 withPlacówkiPCPR(PlacówkiPCPR... values) {
        // Called with no arguments, the loop body never runs and the field keeps whatever it held,
        // null included.
        if (values!= null) {
            for (PlacówkiPCPR value: values) {
                getPlacówkiPCPR().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise its items are appended after existing entries.
    public Dział2C1 withPlacówkiPCPR(Collection<PlacówkiPCPR> values) {
        if (values!= null) {
            // Even an empty collection goes through the getter here, so the field ends up
            // non-null.
            getPlacówkiPCPR().addAll(values);
        }
        return this;
    }

}
