package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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

import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.PlacówkiPCPR;

/**
 * Root element for section 2C-1, which lists rows for PCPR facilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placówkiPCPR"
})
@XmlRootElement(name = "Dział_2C-1")
public class Dział2C1 implements Serializable {

    private static final long serialVersionUID = 1L;
    // Filled directly by JAXB through field access. Rows are compared with the reflective equals
    // of PlacówkiPCPR.
    @XmlElement(name = "Placówki-PCPR", required = true)
    protected List<PlacówkiPCPR> placówkiPCPR;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the placówkiPCPR property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the placówkiPCPR property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPlacówkiPCPR().add(newItem);
     * </pre>
     *
     */
    public List<PlacówkiPCPR> getPlacówkiPCPR() {
        // Lazy creation means merely reading the list turns a null field into an empty one, which
        // changes equals and hashCode.
        if (placówkiPCPR == null) {
            placówkiPCPR = new ArrayList<PlacówkiPCPR>();
        }
        return this.placówkiPCPR;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // Returns the fixed title when unset; marshalling reads the field, so the attribute is
        // left out unless it is set.
        if (opis == null) {
            return "DZIAŁ 1C. UDZIELONE ŚWIADCZENIA - ZADANIA WŁASNE REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        // Null restores the fallback title. Any non-null value is returned as stored.
        this.opis = value;
    }


    @Override
    public String toString() {
        // Prints the raw fields and every PlacówkiPCPR in multi-line style, so the output grows
        // with the number of rows.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares by reflection on the raw fields, so the fallback title is not taken into
        // account.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array leaves the list unchanged; each value is otherwise appended.
    public Dział2C1 withPlacówkiPCPR(PlacówkiPCPR... values) {
        if (values != null) {
            for (PlacówkiPCPR value: values) {
                // An empty array never reaches the getter, so a null list stays null, unlike with
                // the Collection overload.
                getPlacówkiPCPR().add(value);
            }
        }
        return this;
    }

    // Adds to existing rows; a null collection is a no-op.
    public Dział2C1 withPlacówkiPCPR(Collection<PlacówkiPCPR> values) {
        if (values != null) {
            // The getter runs even for an empty collection, so the list is created regardless.
            getPlacówkiPCPR().addAll(values);
        }
        return this;
    }

    public Dział2C1 withOpis(String value) {
        // Chained form of setOpis. Null here brings back the fallback title.
        setOpis(value);
        return this;
    }

}
