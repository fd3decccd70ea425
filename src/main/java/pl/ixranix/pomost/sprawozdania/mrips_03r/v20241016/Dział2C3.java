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

import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.Uchodźcom;

/**
 * Root element for section 2C-3, which holds rows on refugees.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uchodźcom"
})
@XmlRootElement(name = "Dział_2C-3")
public class Dział2C3 implements Serializable {

    // Fixed at 1, so serialized instances stay readable after recompiling; adding or removing
    // fields does not change it by itself.
    private static final long serialVersionUID = 1L;
    // Each list entry is written as its own Uchodźcom element, in list order, with no wrapper. A
    // null or empty list writes none, even though the schema marks it required.
    @XmlElement(name = "Uchodźcom", required = true)
    protected List<Uchodźcom> uchodźcom;
    // JAXB reads this field directly, not getOpis. While it is null, no Opis attribute is written,
    // although getOpis returns a title.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the uchodźcom property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the uchodźcom property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getUchodźcom().add(newItem);
     * </pre>
     *
     */
    public List<Uchodźcom> getUchodźcom() {
        // Created on first access, so the returned list is never null and writes to it go straight
        // into this object.
        if (uchodźcom == null) {
            uchodźcom = new ArrayList<Uchodźcom>();
        }
        return this.uchodźcom;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // Unset description reads as the fixed title, but the field stays null.
        if (opis == null) {
            return "DZIAŁ 1D. UDZIELONE ŚWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZĄDOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";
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
        this.opis = value;
    }


    @Override
    public String toString() {
        // Prints the stored fields, so a null opis shows as null here rather than as the getOpis
        // fallback.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares stored fields; the default title returned by getOpis plays no part.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same stored fields as equals. Calling getUchodźcom on a fresh object
        // turns null into an empty list and can change this value.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Ignores a null array; each element, null ones included, is appended.
    public Dział2C3 withUchodźcom(Uchodźcom... values) {
        if (values != null) {
            for (Uchodźcom value: values) {
                getUchodźcom().add(value);
            }
        }
        return this;
    }

    // Appends the whole collection; null input changes nothing.
    public Dział2C3 withUchodźcom(Collection<Uchodźcom> values) {
        if (values != null) {
            getUchodźcom().addAll(values);
        }
        return this;
    }

    // Goes through setOpis, so passing null makes getOpis fall back to the fixed title again.
    public Dział2C3 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
