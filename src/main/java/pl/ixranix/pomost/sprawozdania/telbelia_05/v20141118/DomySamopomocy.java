package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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
 * Root element with an anonymous type; its children must follow propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "stanLubZmiana"
})
@XmlRootElement(name = "Domy-samopomocy")
public class DomySamopomocy implements Serializable {

    private final static long serialVersionUID = 1L;
    // Repeated element; the schema requires at least one, but an empty list is not rejected here.
    @XmlElement(name = "Stan-lub-zmiana", required = true)
    protected List<StanLubZmianaŚDS> stanLubZmiana;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the stanLubZmiana property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stanLubZmiana property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStanLubZmiana().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StanLubZmianaŚDS }
     * 
     * 
     */
    public List<StanLubZmianaŚDS> getStanLubZmiana() {
        // Created lazily, so a freshly built or unmarshalled object with no entries still returns
        // an empty list instead of null.
        if (stanLubZmiana == null) {
            stanLubZmiana = new ArrayList<StanLubZmianaŚDS>();
        }
        return this.stanLubZmiana;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        // A missing attribute reads as this fixed text; the field stays null, so the default is
        // not written back out unless it is set explicitly.
        if (opis == null) {
            return "Środowiskowe Domy Samopomocy w roku sprawozdawczym";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends to the existing list rather than replacing it; a null array is ignored, but null
    // elements inside it are added as they are.
    public DomySamopomocy withStanLubZmiana(StanLubZmianaŚDS... values) {
        if (values!= null) {
            for (StanLubZmianaŚDS value: values) {
                getStanLubZmiana().add(value);
            }
        }
        return this;
    }

    // Also appends; a null collection is ignored.
    public DomySamopomocy withStanLubZmiana(Collection<StanLubZmianaŚDS> values) {
        if (values!= null) {
            getStanLubZmiana().addAll(values);
        }
        return this;
    }

    public DomySamopomocy withOpis(String value) {
        setOpis(value);
        return this;
    }



}
