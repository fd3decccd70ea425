package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Binding for "Gmina-i-inne", which pairs two required JednostkiOrg groups; the empty propOrder
 * gives xs:all, so they may appear in either order.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gmina-i-inne", propOrder = {

})
public class GminaIInne implements Serializable {

    private final static long serialVersionUID = 1L;

    // Required by the schema, but a null is not rejected here; it simply leaves the element out.
    @XmlElement(name = "Gmina", required = true)
    protected JednostkiOrg gmina;

    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    public JednostkiOrg getGmina() {
        return gmina;
    }

    public void setGmina(JednostkiOrg value) {
        this.gmina = value;
    }

    public JednostkiOrg getInne() {
        return inne;
    }

    public void setInne(JednostkiOrg value) {
        this.inne = value;
    }

    // Reflection over both fields, so equality depends on how JednostkiOrg defines its own equals.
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

    public GminaIInne withGmina(JednostkiOrg value) {
        setGmina(value);
        return this;
    }

    public GminaIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
