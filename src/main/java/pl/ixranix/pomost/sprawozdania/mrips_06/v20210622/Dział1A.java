package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Dzia\u0142 I.A. - JEDNOSTKI ORGANIZACYJNE POMOCY SPO\u0141ECZNEJ I INNE JEDNOSTKI POMOCY SPO\u0141ECZNEJ O ZASI\u0118GU GMINNYM - PROWADZONE W RAMACH ZADA\u0143 W\u0141ASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZ\u0104DOWEJ ZE \u015aRODK\u00d3W NA POMOC SPO\u0141ECZN\u0104
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jopsLokalne"
})
@XmlRootElement(name = "Dzia\u0142_1A")
public class Dział1A
    implements Serializable
{

    // Root element Dział_1A; the list of local units is required by the schema, but an empty list
    // is still marshalled, with no elements.
    private final static long serialVersionUID = 1L;
    // Entries are written as repeated JOPS-lokalne elements in list order, with no enclosing
    // wrapper element.
    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;
    // OPIS is static final; JAXB does not bind static fields, so this annotation may not put the
    // attribute on the element when it is marshalled.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPO\u0141ECZNEJ I INNE JEDNOSTKI POMOCY SPO\u0141ECZNEJ O ZASI\u0118GU GMINNYM - PROWADZONE W RAMACH ZADA\u0143 W\u0141ASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZ\u0104DOWEJ ZE \u015aRODK\u00d3W NA POMOC SPO\u0141ECZN\u0104";

    /**
     * Gets the value of the jopsLokalne property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJOPSLokalne().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JOPSLokalne }
     * 
     * 
     */
    public List<JOPSLokalne> getJOPSLokalne() {
        // Lazy creation means the getter never returns null and every change goes straight into
        // this object.
        if (jopsLokalne == null) {
            // A plain ArrayList, so duplicate and null entries are kept and marshalled as they
            // come.
            jopsLokalne = new ArrayList<>();
        }
        return this.jopsLokalne;
    }

    @Override
    public String toString() {
        // Reflection skips static fields, so OPIS does not appear in this output; only the list
        // does.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Only jopsLokalne is compared, because the static OPIS is skipped. A list still null and
        // an empty list compare unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Depends only on the list. It changes whenever entries are added through the live list or
        // the list is first created.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null varargs array is ignored; null elements inside it and duplicates are appended as they
    // are.
    public Dział1A withJOPSLokalne(JOPSLokalne... values) {
        if (values != null) {
            for (JOPSLokalne value: values) {
                getJOPSLokalne().add(value);
            }
        }
        return this;
    }

    // Adds to any entries already present instead of replacing them; a null collection is ignored.
    public Dział1A withJOPSLokalne(Collection<JOPSLokalne> values) {
        // Entries are added in the collection's iteration order.
        if (values != null) {
            getJOPSLokalne().addAll(values);
        }
        return this;
    }

}
